/*
 * Works on order form logs directly through the mappers. One test inserts a log for order 123
 * written by user 33796, copying that user's name from UserMapper. Another lists the logs for
 * order 123. The third sets deleteStatus to 1 on every log of order 646.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.dao.OrderFormLogMapper;
import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.entity.OrderFormLog;
import com.jalvono.entity.User;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestOrderFormLogService extends BaseTest {
	@Autowired
	OrderFormLogMapper ofLogMapper;
	@Autowired
	UserMapper userMapper;
	
	
	@Test
	public void insertOrderFormLog() {
		OrderFormLog ofl = new OrderFormLog();
		ofl.setAddTime(new Date());
		ofl.setDeleteStatus(0);
		ofl.setOf_id(123L);
		ofl.setLog_user_id(33796L);
		// The user is looked up before insertion so that the log stores the name alongside
		// log_user_id. A missing user makes getUserName throw.
		User user = userMapper.selectById(33796L);
		ofl.setUser_name(user.getUserName());
		ofl.setLog_info("log_info");
		ofl.setState_info("state_info");
		
		ofLogMapper.insertOrderFormLog(ofl);
		System.out.println("保存订单日志接收~~~~~~~~");
	}
	
	@Test
	public void selectByOrderId() {
		List<OrderFormLog> ofls = ofLogMapper.selectByOrderId(123L);
		for (OrderFormLog ofl : ofls) {
			System.out.println("用户订单日志: "+ofl.getLog_user_id());
		}
	}
	
	@Test
	public void updateOrderFormLog() {
		List<OrderFormLog> ofls = ofLogMapper.selectByOrderId(646L);
		for (OrderFormLog ofl : ofls) {
			// Logs are updated one call each. The rows stay, and only deleteStatus changes to 1,
			// while the insert test uses 0.
			ofl.setDeleteStatus(1);
			ofLogMapper.updateOrderFormLog(ofl);
		}
	}
	
}
