package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.LocalOrder;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LocalOrderServiceTest extends BaseTest {

    @Autowired
    private LocalOrderService localOrderService;

    @Test
    public void keepsAndPagesOfflineOrders() {
        long store = System.nanoTime();
        String sn = UUIDGenerator.getUUID();
        for (int i = 0; i < 11; i++) {
            LocalOrder order = new LocalOrder();
            order.setLof_store_id(store);
            order.setLof_order_sn(sn + i);
            localOrderService.insertLocalOrder(order);
        }
        assertEquals(11, localOrderService.getPager("", "2000-01-01", null, store, null, null, 1).getTotal());
        assertEquals(1, localOrderService.getPager(null, null, null, store, null, null, 2).getList().size());
        assertEquals(0, localOrderService.getPager(null, "2999-01-01", null, store, null, null, 1).getTotal());
        List<LocalOrder> found = localOrderService.getPager(null, null, null, null, null, sn + 3, 1).getList();
        assertEquals(1, found.size());
        localOrderService.updateSettlement(found.get(0).getId().toString());
        assertTrue(localOrderService.getLocalOrderById(found.get(0).getId()).getLof_settlement());
    }
}
