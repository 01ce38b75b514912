/*
 * Declares gold-bond log operations: an insert with an amount, a plain insert, paged lists driven
 * by parameter maps, and the latest log for a user name.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.GoldBondLog;

import java.math.BigDecimal;
import java.util.Map;

public interface GoldBondLogService {

	/**
	 * <p>
	 * Title:(添加日志，扣除总代币或通证代币)
	 * </p>
	 *
	 * @param log
	 * @param amount
	 */
	int insert(GoldBondLog log, BigDecimal amount);

	PageInfo<GoldBondLog> getGoldBondList(Map<String, Object> params);


	/**
	 * 查询会员返点列表
	 * @param params
	 */
	PageInfo<GoldBondLog> getBonusrecordList(Map<String, Object> params);

	GoldBondLog getLatestByUserName(String userName);

	/**
	 * This overload without an amount returns a boolean, while the amount overload returns an int.
	 */
	boolean insert(GoldBondLog log);




}
