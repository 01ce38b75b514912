/*
 * Codes for gold-bond entry kinds, each paired with a Chinese label; getValueByKey maps a code to
 * its label, and getGoldBondTypes lists all pairs.
 */
package com.jalvono.dubbo.enums;

import java.util.Map;
import java.util.TreeMap;

public enum GoldBondType {
	//(0初始化数据 2转账 3充值 4报单 5订单消费 6推荐奖 7报单奖 8静态分红奖 9领导奖 10联盟返券 ,11收款支付，12：专营店提成)
	INITDATA(0, "初始化数据"),
	/**
	 * Codes skip 1: TRANSFER starts at 2, so getValueByKey(1) returns null.
	 */
	TRANSFER(2, "转账"),
	RECHARGE(3, "充值"),
	DECLARATION(4, "报单"),
	CONSUMPTION(5, "订单消费"),
	RECOMMEND_REWARD(6, "推荐奖"),
	DECLARATION_REWARD(7, "报单奖"),
	STATIC_REWARD(8, "静态分红奖"),
	LEADER_REWARD(9, "领导奖"),
	MEMBER_REWARD(10, "联盟返券"),
	OFFLINEPAY(11, "收款支付"),
	STORE_REWARD(12,"专营店提成");

	private Integer key;
	
	private String value;

	private GoldBondType(Integer key, String value) {
		this.key = key;
		this.value = value;
	}

	public Integer getKey() {
		return key;
	}
	
	public String getValue() {
		return value;
	}
	
	public static String getValueByKey(Integer key){
		for(GoldBondType goldBondType : GoldBondType.values()){
			if(key == goldBondType.getKey()){
				return goldBondType.getValue();
			}
		}
		return null;
	}
	
	/**
	 * A fresh TreeMap is built on each call, ordered by code: 0, 2, 3 and on up to 12.
	 */
	public static Map<Integer,String> getGoldBondTypes(){
		Map<Integer,String> map = new TreeMap<Integer,String>();
		for(GoldBondType type : GoldBondType.values()){
			map.put(type.getKey(), type.getValue());
		}
		return map;
	}
	
}
