/*
 * Tests local-order persistence in two ways. LocalOrderMapper is used directly for an insert and a
 * filtered query, and LocalOrderService is used for lookup by id.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.dao.LocalOrderMapper;
import com.jalvono.entity.LocalOrder;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestLocalOrderService extends BaseTest {

	@Autowired
	private LocalOrderMapper localOrderMapper;
	
	@Autowired
	private LocalOrderService localOrderService;
	
	@Test
	public void testInsert() {
		// Wraps any exception from building or inserting the order in a RuntimeException, so JUnit
		// reports a failure with the original cause attached.
		try {
			LocalOrder localOrder = new LocalOrder();
			localOrder.setLof_msg("123234");
			localOrder.setLof_name("goodsName");
			localOrder.setLof_number(2);
			localOrder.setLof_order_sn("dsfsdfasdfsdf");
			localOrder.setLof_pay_time(new Date());
			localOrder.setLof_payment("local");
			localOrder.setLof_remark("");
			localOrder.setLof_settlement(true);
			// The order is saved as settled, with status 60, 2 items, 12 points and a total price
			// of 120.
			localOrder.setLof_status(60);
			localOrder.setLof_store_id(127L);
			localOrder.setLof_total_integral(new BigDecimal("12"));
			localOrder.setTotalPrice(new BigDecimal("120"));
			
			localOrderMapper.insertLocalOrder(localOrder);
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@Test
	public void testGet() {
		LocalOrder localOrder = localOrderService.getLocalOrderById(20L);
		// If no local order has id 20 and the service returns null, this line throws
		// NullPointerException.
		System.out.println(localOrder.getLof_name());
	}
	
	@Test
	public void testSelectPager() {
		// Passes a pattern string ending in %, start and end times as strings, and 2. The result
		// is discarded, so the test only shows that the query runs.
		localOrderMapper.selectLocalOrderForProxy("4521984_4521985_%", "2015-11-01 00:00:00", "2015-11-30 00:00:00", 2);
	}
}
