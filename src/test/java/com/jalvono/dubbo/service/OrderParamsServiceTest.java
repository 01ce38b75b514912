package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.vo.OrdersParams;
import com.jalvono.entity.Order;
import com.jalvono.entity.OrderFormLog;
import com.jalvono.entity.OrderItem;
import com.jalvono.entity.RefundLog;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class OrderParamsServiceTest extends BaseTest {

    @Autowired
    private OrderParamsService orderParamsService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private RefundLogService refundLogService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private IdGeneratorService idGeneratorService;

    @Test
    public void writesGeneratedOrderItemsAndRefundLog() {
        Order order = new Order();
        order.setId(idGeneratorService.getOrderFormId());
        order.setAddTime(new Date());
        order.setOrder_status(10);
        OrderItem item = new OrderItem();
        item.setCount(2);
        OrdersParams params = new OrdersParams();
        params.setOrder(order);
        params.setOrderItems(List.of(item));
        params.setOrderFormLog(new OrderFormLog());
        orderParamsService.ordersUpdate(params);
        order.setOrder_status(20);
        item.setCount(3);
        orderParamsService.ordersUpdate(params);

        assertEquals(20, orderService.selectById(order.getId().toString()).getOrder_status());
        List<OrderItem> items = orderItemService.selectByOrderId(order.getId());
        assertEquals(1, items.size());
        assertEquals(3, orderItemService.getOrderItembyId(items.get(0).getId()).getCount());
        assertEquals(2, orderService.getOrderLogs(order.getId()).size());

        RefundLog refund = new RefundLog();
        refund.setOf_id(order.getId());
        refund.setRefund_log("退款 3.00");
        refundLogService.insertRefundLog(refund);
        assertEquals("退款 3.00", refundLogService.selectByOrderId(order.getId()).get(0).getRefund_log());
    }
}
