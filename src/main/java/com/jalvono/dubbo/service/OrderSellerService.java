package com.jalvono.dubbo.service;

import com.jalvono.dubbo.pojo.OrderSellerQuery;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.Goods;
import com.jalvono.entity.LocalOrder;
import com.jalvono.entity.Order;
import com.jalvono.entity.OrderFormLog;
import com.jalvono.entity.User;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Seller-side order operations; stock restore, cancel, return, refund and local order steps
 * declare checked exceptions.
 */
public interface OrderSellerService {
    /**
     * 恢复商品
     *
     * @param goods
     * @param quantity
     * @param configMap
     */
    void addStock(Goods goods, int quantity, Map<String, Object> configMap) throws Exception;

    /**
     * 取消订单
     *
     * @param orderId
     * @param userId
     */
    void orderCancel(Long orderId, Long userId) throws Exception;

    /**
     * 订单退货 - 保存退货单
     *
     * @param goods_return_uuid
     * @param returnShipCode
     * @param returnShipMessage
     */
    void orderReturnSave(String goods_return_uuid, String returnShipCode, String returnShipMessage) throws Exception;

    /**
     * 填写物流单号
     *
     * @param grUuid
     * @param shipCode
     * @param gr_delay_time
     * @param gr_shouhuo
     */
    void orderRefundSave(String grUuid, String shipCode, String gr_delay_time, String gr_shouhuo) throws Exception;


    /**
     * 生成线下支付订单
     *
     * @param buyer
     * @param seller
     * @param platformBalance
     * @param lo
     * @return
     */
    LocalOrder saveLocalOrder(User buyer, User seller, BigDecimal platformBalance, LocalOrder lo) throws Exception;

    /**
     * 获取卖家对应的订单
     *
     * @param query
     * @return
     */
    PageInfo<Order> selectOrdersByArgs(OrderSellerQuery query);

    /**
     * Cancels an order and takes the log entry to record with it; unlike orderCancel it declares
     * no checked exception.
     */
    void sellerOrderCancel(Order order, OrderFormLog orderFormLog);


    /**
     * Marks the order shipped, recording the given log entry; it declares no checked exception.
     */
    void sellerOrderShip(Order order, OrderFormLog orderFormLog);
}
