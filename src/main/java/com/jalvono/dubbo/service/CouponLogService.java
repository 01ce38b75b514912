/*
 * Declares coupon log recording, plus a paged search filtered by user name, coupon code, a string
 * time range and status. Page size is not a parameter.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.CouponLog;

public interface CouponLogService {

	/**
	 * <p>Title:(代金券代币记录接口)</p>
	 * <p>Description: 新增记录</p>
	 */
	void insert(CouponLog couponLog);

	/**
	 * <p>Description: 代金券代币记录分页查询</p>
	 */
	PageInfo<CouponLog> getCouponPagerList(String userName, String couponCode, String startTime,
                                           String endTime, int pageNum, String status);

}
