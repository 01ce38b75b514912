/*
 * Declares saving, listing by order id, updating and fetching single order items.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.OrderItem;

import java.util.List;

/**
 * 商品订单
 */
public interface OrderItemService {
    void insertOrderItem(OrderItem orderItem);

    List<OrderItem> selectByOrderId(Long orderId);

    void updateOrderItem(OrderItem orderItem);

    OrderItem getOrderItembyId(Long oi_id);

}
