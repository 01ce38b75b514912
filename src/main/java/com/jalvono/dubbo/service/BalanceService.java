/*
 * Declares Balance records per user name: lookup, update, delete and save, listing and paging by
 * date range and status, and a total per user.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.Balance;

import java.math.BigDecimal;
import java.util.List;

public interface BalanceService {

	void deleteById(Long balaceId);

	/**
	 * Insert also takes two gold-bond usage amounts and declares Exception, so callers must handle
	 * checked failures.
	 */
	void insertBalance(Balance balance, BigDecimal goldbond_use, BigDecimal time_goldbond_use) throws Exception;

	Balance getBalanceById(Long id);

	void updateBalanceById(Balance balance);

	List<Balance> selectByDateAndType(String userName, String start, String end,Integer status);

	Balance getTotalBalanceUserName(String userName);

	/**
	 * Here status is a String, unlike the Integer status in selectByDateAndType.
	 */
	PageInfo<Balance> selectPager(String userName, String start, String end, Integer pagenum, Integer pageSize,
								  String status);

	boolean saveBalance(Balance rechargeBalance);
}
