package com.jalvono.dubbo.service;

import com.jalvono.entity.GoldRecord;

/**
 * 金豆余额充值
 */
public interface GoldSellerService {

    /**
     * 根据uuid获取金豆充值单
     *
     * @param uuid
     * @return
     */
    public GoldRecord getGoldRecordByUuid(String uuid);

    /**
     * 保存金豆充值单
     *
     * @param userId
     * @param pdcUuid
     * @param paymentId
     * @param total
     * @param sessionId
     * @return
     */
    public String goldRecordSave(Long userId, String pdcUuid, Integer paymentId,
                                 String total, String sessionId);

    /**
     * 充值支付 - 使用余额支付
     *
     * @param userId
     * @param id
     * @return
     */
    public Boolean payGoldRecordByBalance(Long userId, Long id) throws Exception;
}
