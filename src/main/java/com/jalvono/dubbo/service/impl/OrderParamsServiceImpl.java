package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.OrderFormLogMapper;
import com.jalvono.dubbo.dao.OrderItemMapper;
import com.jalvono.dubbo.dao.OrderMapper;
import com.jalvono.dubbo.service.OrderParamsService;
import com.jalvono.dubbo.vo.OrdersParams;
import com.jalvono.entity.Order;
import com.jalvono.entity.OrderItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("orderParamsService")
public class OrderParamsServiceImpl implements OrderParamsService {

    @Autowired
    private OrderMapper orderMapper;
    @Autowired
    private OrderItemMapper orderItemMapper;
    @Autowired
    private OrderFormLogMapper orderFormLogMapper;

    @Override
    @Transactional
    public void ordersUpdate(OrdersParams ordersParams) {
        Order order = ordersParams.getOrder();
        if (orderMapper.selectById(order.getId().toString()) == null) {
            orderMapper.insertOrder(order);
        } else {
            orderMapper.updateOrder(order);
        }
        if (ordersParams.getOrderItems() != null) {
            for (OrderItem item : ordersParams.getOrderItems()) {
                item.setOf_id(order.getId());
                if (item.getId() == null) {
                    orderItemMapper.insertOrderItem(item);
                } else {
                    orderItemMapper.updateOrderItem(item);
                }
            }
        }
        if (ordersParams.getOrderFormLog() != null) {
            ordersParams.getOrderFormLog().setOf_id(order.getId());
            orderFormLogMapper.insertOrderFormLog(ordersParams.getOrderFormLog());
        }
    }
}
