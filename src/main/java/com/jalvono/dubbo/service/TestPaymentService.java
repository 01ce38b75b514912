/*
 * Looks up a payment method by id 25 and another by the admin mark "alipay", printing each name; a
 * missing row makes getName throw NullPointerException.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.dao.PaymentMapper;
import com.jalvono.entity.Payment;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestPaymentService extends BaseTest{
	
	@Autowired PaymentMapper paymentMapper;
	@Test
	public void selectById(){
		Long id = 25L;
		Payment payment = paymentMapper.selectById(id);
		System.out.println("支付方式: " +payment.getName());
		Payment p=paymentMapper.selectByMarkOfAdmin("alipay");
		System.out.println(p.getName());
	}
	
}
