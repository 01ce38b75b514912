package com.jalvono.dubbo.service;

import com.jalvono.entity.GoldBondLog;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestGoldBondLog extends BaseTest {
	@Autowired
	GoldBondLogService goldBondLogService;

	@Test
	public void getLatestByUserName() {
		GoldBondLog log = goldBondLogService.getLatestByUserName("test01");
		System.out.println("金豆记录: " + log);
	}
}
