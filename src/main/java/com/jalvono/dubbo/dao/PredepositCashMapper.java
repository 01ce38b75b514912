/*
 * Inserts one cash-out row with user, payment, amount, bank number and mobile; no generated id is
 * read back.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.PredepositCash;
import org.apache.ibatis.annotations.Insert;

public interface PredepositCashMapper {

    @Insert("INSERT INTO predeposit_cash (pdc_user_id, pdc_payment_id, pdc_amount, pdc_bank_no, pdc_mobile)"
            + " VALUES (#{pdc_user_id}, #{pdc_payment_id}, #{pdc_amount}, #{pdc_bank_no}, #{pdc_mobile})")
    int insertPredepositCash(PredepositCash cash);
}
