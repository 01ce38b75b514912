/*
 * Requests one page of coupon logs from CouponLogService with six positional arguments, two of
 * them null, and prints each log's time from the page's list.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.CouponLog;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestCouponLogService extends BaseTest {
	@Autowired
	private CouponLogService couponLogService;

	@Test
	public void getCouponPagerList() {
		PageInfo<CouponLog> page = couponLogService.getCouponPagerList("willbuy", "3", null, null, 3, "0");
		List<CouponLog> list = page.getList();
		for (CouponLog couponLog : list) {
			System.out.println(couponLog.getTime());

		}
	}
}
