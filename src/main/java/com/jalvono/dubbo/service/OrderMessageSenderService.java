/*
 * Declares order notifications to a buyer, by SMS or by email.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.Order;

/**
 * 订单消息
 */
public interface OrderMessageSenderService {
    /**
     * 订单消息
     *
     * @param order
     */
    void orderSMSSender(Order order);

    void orderEmailSender(Order order);

}
