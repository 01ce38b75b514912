/*
 * Creates deposit rows keyed by uuid and later changes their pay status and process status.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.Predeposit;
import org.apache.ibatis.annotations.*;

public interface PredepositMapper {

    /**
     * pd_pay_status always starts at 0 here, whatever the object holds.
     */
    @Insert("INSERT INTO predeposit (uuid, pd_sn, pd_amount, pd_payment, pd_pay_status, pd_status, pd_remittance_info)"
            + " VALUES (#{uuid}, #{pd_sn}, #{pd_amount}, #{pd_payment}, 0, #{pd_status}, #{pd_remittance_info})")
    int insertPredeposit(Predeposit predeposit);

    @Select("SELECT * FROM predeposit WHERE id = #{id}")
    Predeposit selectById(Long id);

    @Select("SELECT * FROM predeposit WHERE uuid = #{uuid}")
    Predeposit selectByUuid(String uuid);

    /**
     * A row whose pd_pay_status is 2 or NULL is left unchanged, and the method then returns 0.
     */
    @Update("UPDATE predeposit SET pd_pay_status = #{pd_pay_status}, pd_status = #{pd_status}"
            + " WHERE id = #{id} AND pd_pay_status <> 2")
    int updateStatusUnlessPaid(Predeposit predeposit);
}
