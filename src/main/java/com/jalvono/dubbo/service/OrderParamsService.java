package com.jalvono.dubbo.service;

import com.jalvono.dubbo.vo.OrdersParams;

/**
 * 自动生成订单后需要传递的参数
 */
public interface OrderParamsService {

    /**
     * 将订单相关数据更新入库
     *
     * @param ordersParams
     */
    void ordersUpdate(OrdersParams ordersParams);
}
