package com.jalvono.dubbo.vo;

import com.jalvono.entity.Order;
import com.jalvono.entity.OrderFormLog;
import com.jalvono.entity.OrderItem;

import java.io.Serializable;
import java.util.List;

/** 自动生成的订单: 订单、其商品及订单日志 */
public class OrdersParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private Order order;
    private List<OrderItem> orderItems;
    private OrderFormLog orderFormLog;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public OrderFormLog getOrderFormLog() {
        return orderFormLog;
    }

    public void setOrderFormLog(OrderFormLog orderFormLog) {
        this.orderFormLog = orderFormLog;
    }
}
