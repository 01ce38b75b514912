/*
 * Spring service for order items. It inserts and updates an item, lists the items of an order and
 * fetches one item by id, each through a single order item mapper call with no checks of its own.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.OrderItemMapper;
import com.jalvono.dubbo.service.OrderItemService;
import com.jalvono.entity.OrderItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("orderItemService")
public class OrderItemServiceImpl implements OrderItemService {

    @Autowired
    private OrderItemMapper orderItemMapper;

    @Override
    public void insertOrderItem(OrderItem orderItem) {
        orderItemMapper.insertOrderItem(orderItem);
    }

    @Override
    public List<OrderItem> selectByOrderId(Long orderId) {
        return orderItemMapper.selectByOrderId(orderId);
    }

    @Override
    public void updateOrderItem(OrderItem orderItem) {
        orderItemMapper.updateOrderItem(orderItem);
    }

    @Override
    public OrderItem getOrderItembyId(Long oi_id) {
        return orderItemMapper.selectById(oi_id);
    }
}
