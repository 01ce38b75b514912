/*
 * JUnit test printing the latest gold bond log for user name test01; it makes no assertions.
 */
package com.jalvono.dubbo.service;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestGoldBondLog extends BaseTest {
	@Autowired
	GoldBondLogService goldBondLogService;

	@Test
	public void getLatestByUserName() {
		System.out.println(goldBondLogService.getLatestByUserName("test01"));
	}
}
