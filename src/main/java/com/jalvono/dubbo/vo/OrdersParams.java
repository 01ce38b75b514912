/*
 * Bundles one Order, its OrderItem list and an OrderFormLog into a single serializable argument.
 * The setters store the given references and the getters return them unchanged.
 */
package com.jalvono.dubbo.vo;

import com.jalvono.entity.*;

import java.io.Serializable;
import java.util.List;

public class OrdersParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private Order order;
    /**
     * This is null until it is set. The list is not copied, so changes the caller makes to it
     * later are visible through getOrderItems.
     */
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
