/*
 * Looks up the verification code record for a fixed mobile number through MobileverifyCodeService
 * and prints its code. A null result makes getCode throw.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.Mobileverifycode;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestMobilevercodeService extends BaseTest {
	
	@Autowired
	MobileverifyCodeService mobileverifyCodeService;
	
	@Test
	public void getMobileverifyCodeByMobileTable() {
		Mobileverifycode mobileverifyCode = mobileverifyCodeService.getMobileverifyCodeByMobileTable("13900001111");
		System.out.println(mobileverifyCode.getCode());
	}
}
