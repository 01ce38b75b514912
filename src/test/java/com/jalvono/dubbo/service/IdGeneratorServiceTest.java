package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.dao.OrderMapper;
import com.jalvono.entity.Order;

import java.util.Date;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class IdGeneratorServiceTest extends BaseTest {

    @Autowired
    private IdGeneratorService idGeneratorService;
    @Autowired
    private OrderMapper orderMapper;

    @Test
    public void givesTheNextUnusedOrderId() {
        long first = idGeneratorService.getOrderFormId();
        assertTrue(first >= 100000000L);
        assertTrue(idGeneratorService.getOrderFormId() > first);

        Order order = new Order();
        order.setId(idGeneratorService.getOrderFormId() + 10);
        order.setAddTime(new Date());
        orderMapper.insertOrder(order);
        assertEquals(order.getId() + 1, (long) idGeneratorService.getOrderFormId());
    }
}
