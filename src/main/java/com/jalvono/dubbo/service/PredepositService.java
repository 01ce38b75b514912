package com.jalvono.dubbo.service;

import com.jalvono.entity.Predeposit;

/**
 * 预存款接口
 */
public interface PredepositService {

    /**
     * 根据id获取predeposit
     *
     * @param id
     * @return
     */
    public Predeposit selectById(Long id);

    /**
     * 根据uuid获取predeposit
     *
     * @param uuid
     * @return
     */
    public Predeposit getPredepositByUuid(String uuid);

    /**
     * 保存余额充值/金豆充值接口
     *
     * @param userId
     * @param payId
     * @param pdAmount
     * @param predeposit
     * @return message
     */
    public String insertPredepositAndBalance(Long userId, Long payId, String pdAmount, Predeposit predeposit);


    /**
     * 充值单变更状态 -- 支付成功(fromAlipay || fromWxPay || fromBalance) || 取消订单 || 删除订单(fromAdmin)
     *
     * @param predeposit
     * @param userId
     */
    public void updatePredepositAndBalance(Predeposit predeposit, Long userId) throws Exception;
}
