package com.jalvono.dubbo.service;

import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.LocalOrder;

/**
 * 线下订单
 */
public interface LocalOrderService {

    /**
     * 插入订单
     *
     * @param localOrder
     */
    void insertLocalOrder(LocalOrder localOrder);

    /**
     * 获取详情
     *
     * @param lrId
     * @return
     */
    LocalOrder getLocalOrderById(Long lrId);

    /**
     * 线下支付订单列表
     *
     * @param userName
     * @param startTime
     * @param endTime
     * @param storeId
     * @param memberId
     * @param lrsn
     * @param pageNum
     * @return
     */
    PageInfo<LocalOrder> getPager(String userName, String startTime,
                                  String endTime, Long storeId, Long memberId, String lrsn,
                                  Integer pageNum);

    /**
     * 更改状态
     *
     * @param lrid
     */
    void updateSettlement(String lrid);
}
