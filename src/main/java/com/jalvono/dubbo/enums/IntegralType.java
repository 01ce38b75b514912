/*
 * String-keyed kinds of points entries with Chinese labels; getValueByKey finds a label by key,
 * and IntegralTypes lists all pairs.
 */
package com.jalvono.dubbo.enums;

import java.util.Map;
import java.util.TreeMap;

/**
 * 积分类型定义
 *
 */
public enum IntegralType {
	REG("reg", "注册赠送"),
	SYSTEM("system", "管理员操作"),
	LOGIN("login", "用户登录"),
	ORDER("order", "订单获得"),
	INTEGRAL_ORDER("integral_order", "积分兑换"),
	LOCAL_SELLING("local_selling", "现场销售"),
	OFFLINEPAY("offlinePay", "线下支付");

	private String key;
	
	private String value;

	private IntegralType(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}
	
	public String getValue() {
		return value;
	}
	
	/**
	 * The match is exact and case-sensitive, so "offlinepay" misses "offlinePay"; no match, or a
	 * null key, returns null.
	 */
	public static String getValueByKey(String key){
		for(IntegralType integralType : IntegralType.values()){
			if(integralType.getKey().equals(key)){
				return integralType.getValue();
			}
		}
		return null;
	}
	
	/**
	 * Entries are sorted alphabetically by key, not in declaration order, so integral_order comes
	 * first and system comes last.
	 */
	public static Map<String,String> IntegralTypes(){
		Map<String,String> map = new TreeMap<String,String>();
		for(IntegralType type : IntegralType.values()){
			map.put(type.getKey(), type.getValue());
		}
		return map;
	}
	
}
