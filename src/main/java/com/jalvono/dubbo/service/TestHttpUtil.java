/*
 * Builds a payment request body and sends it over HTTP with HttpUtil, printing the response. A
 * JSON object with zero goldBond and coupon amounts and an id is put into a query-style string.
 * The value held in payment chooses between a POST, a GET or an error message.
 */
package com.jalvono.dubbo.service;

import com.alibaba.fastjson.JSONObject;
import com.jalvono.dubbo.utils.HttpUtil;

import java.math.BigDecimal;

import org.junit.Test;

public class TestHttpUtil extends BaseTest {
	
	@Test
	public void test() {
		
		String payment = "alipay";
		
		  JSONObject  object = new JSONObject();
		  object.put("goldBond", new BigDecimal(0.0));
		  object.put("coupon", new BigDecimal(0.0));
		  object.put("id", "100000183,");
		  
		// The JSON text is put into the id parameter as it is, next to a fixed return address,
		// paymentId 25 and type goods.
		String data = "returnUrl="+"http://172.16.151.127:8080/jalvono-br&id="+object.toJSONString()+"&paymentId="+25+"&type="+"goods";
		
		// payment is fixed above, so only this branch runs. The other branches are reached only by
		// changing that value.
		if (payment.equals("alipay")) {
			//测试阿里支付
			String content = HttpUtil.post("http://172.16.151.127:8088/jalvono-pay/jalvonoPayOfAlipay.html", data);
			System.out.println(content);
			System.out.println(content);
			System.out.println(content);
			System.out.println(content);
			System.out.println(content);
			System.out.println(content);
		} else if (payment.equals("unionpay")) {
			//测试银联支付
			String content = HttpUtil.get("http://pay.shop.example/jalvonoPayOfUnionpay.html", data);
			System.out.println(content);
		} else {
			System.out.println("支付方式错误...");
		}
		
	}
}
