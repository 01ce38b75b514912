/*
 * Declares the single step that applies a payment update to an order, given buyer, seller, balance
 * and bond log.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.Balance;
import com.jalvono.entity.GoldBondLog;
import com.jalvono.entity.Order;
import com.jalvono.entity.User;

/**
 * 订单付款更新
 */
public interface OrderNotifyUpdateService {

    public void orderNotifyUpdate(Order orderEdit, User u, User seller,
                                  Balance transferBalance, GoldBondLog gbl, String orders) throws Exception;
}
