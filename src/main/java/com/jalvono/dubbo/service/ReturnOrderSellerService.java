package com.jalvono.dubbo.service;

import com.jalvono.entity.Balance;
import com.jalvono.entity.GoodsReturn;
import com.jalvono.entity.OrderItem;
import com.jalvono.entity.User;

/**
 * Seller answers to a return: agree, repulse or refund. Only the refund, which also takes the
 * buyer's Balance, declares a checked exception.
 */
public interface ReturnOrderSellerService {


    /**
     * 退货功能同意
     *
     * @param orderItem
     * @param goodsReturn
     */
    void orderReturnAgreeSave(OrderItem orderItem, GoodsReturn goodsReturn);

    /**
     * 退货功能拒绝
     *
     * @param orderItem
     * @param goodsReturn
     * @param buyer
     */
    void orderReturnRepulseSave(OrderItem orderItem, GoodsReturn goodsReturn,
                                User buyer);


    /**
     * 退款退货
     *
     * @param buyer
     * @param balance
     * @param orderItem
     * @param goodsReturn
     */
    void orderReturnRefund(User buyer, Balance balance, OrderItem orderItem, GoodsReturn goodsReturn) throws Exception;
}
