package com.jalvono.dubbo.service;

import com.jalvono.entity.PredepositCash;

/**
 * 提现接口
 */
public interface PredepositCashService {

    /**
     * 保存提现单
     *
     * @param cashlog
     * @return
     */
    public boolean insertPredepositCashAndBalance(PredepositCash cashlog)throws Exception;


    /**
     * 保存提现单接口专用
     *
     * @param userid
     * @param pdc_payment_id
     * @param pdc_amount
     * @param bank_no
     * @param mobile
     * @return
     */
    public int insertPredepositCashAndBalance(Long userid, Long pdc_payment_id, String pdc_amount, String bank_no, String mobile) throws Exception;
}
