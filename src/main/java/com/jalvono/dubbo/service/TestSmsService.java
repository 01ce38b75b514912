/*
 * Sends a plain SMS and sends order notifications for order 100000202, selected by the SMS and
 * email template marks set on the loaded order. testSMSService calls the SMS sender and the email
 * sender separately, while testOrderMSG sets both marks and leaves sending to sendOrderMSG.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.Order;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestSmsService extends BaseTest{
	@Autowired SMSService sMSService;
	@Autowired OrderService orderService;
	@Autowired OrderMessageSenderService orderMessageSenderService;
	@Test
	public void sendSMS(){
		sMSService.sendSMS("13000000000", "尊敬的用户 ，您本次的手机验证码为：123456。【示例店铺】");
	}
	@Test
	public void testSMSService(){
		Order order = orderService.selectById("100000202");
		// Status 10 is set only on the loaded object; nothing here writes it back.
		order.setOrder_status(10);
		String sms = "sms_toseller_order_submit_ok_notify";
		order.setTemplateSMSMark(sms);
		orderMessageSenderService.orderSMSSender(order);
		String email = "email_toseller_order_submit_ok_notify";
		order.setTemplateEmailMark(email);
		orderMessageSenderService.orderEmailSender(order);
	}
	@Test
	public void testOrderMSG(){
		Order order = orderService.selectById("100000202");
		order.setOrder_status(10);
		String sms="sms_toseller_order_submit_ok_notify";
		order.setTemplateSMSMark(sms);
		String email="email_toseller_order_submit_ok_notify";
		order.setTemplateEmailMark(email);
		// Both template marks are set before this single call, which receives the whole order.
		orderService.sendOrderMSG(order);
	}
	
	
}
