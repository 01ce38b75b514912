/*
 * Calls MUserMapper.updatePassWordPay for user test01 with a new value and prints the int it
 * returns.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.dao.MUserMapper;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestMUserService extends BaseTest {
	
	@Autowired
	MUserMapper muserMapper;
	
	@Test
	public void updatePassWordPay() {
		int i = muserMapper.updatePassWordPay("test01","ssssssssssss");
		System.out.println("------------------------"+i+"-------------------------------------");
		
	}
}
