/*
 * Runs IntegralLogService inside a Spring context. One test loads the log with id 16 and prints
 * its user id. The other builds a registration log entry and saves it.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.IntegralLog;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations={"classpath:/META-INF/spring/*.xml"})  
public class TestIntegralLogService {

	@Autowired
	IntegralLogService integralLogService ;
	
	@Test
	public void findById() {
		IntegralLog integralLog = integralLogService.findByid(16L) ;
		// If findByid returns null for id 16, this dereference throws NullPointerException and the
		// test fails.
		System.out.println("=============================\t==============\t"+integralLog.getIntegral_user_id()); 
	}
	
	@Test
	public void save() {
		IntegralLog integralLog = new IntegralLog();
		integralLog.setContent("用户注册增加:积分");
		integralLog.setIntegral_type(1);
		// The entry records 0 points added, with 5166 points remaining and type reg.
		integralLog.setIntegral(new BigDecimal("0"));
		integralLog.setRemain_integral(new BigDecimal("5166"));
		integralLog.setType("reg");
		
		 
		integralLogService.save(integralLog);
	}
	
}
