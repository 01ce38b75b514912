/*
 * Codes 0 to 15 for kinds of balance entries, each paired with a Chinese label. getValueByKey
 * turns a stored code into its label, and getBalanceTypes gives every code/label pair.
 */
package com.jalvono.dubbo.enums;

import java.util.Map;
import java.util.TreeMap;

public enum BalanceType {
	
	INITDATA(0, "初始化数据"),
	TRANSFER(1, "转账"),
	RECHARGE(2, "充值"),
	DECLARATION(3, "报单"),
	POUNDAGE_GOLDBOND(4, "金券转账手续费"),
	WITHDRAWAL(5, "提现"),
	CONSUMPTION(6, "消费"),
	ORDERS(7, "商城订单"),
	FIELD_SALES(8, "现场销售"),
	BONUS(9, "奖金分红"),
	ARTIFICIAL(10, "人工操作"),
	STORE(11, "店铺花费"),
	OFFLINEPAY(12, "收款支付"),
	STORE_REWARD(13,"专营店提成"),
	MEM_DAY_REWARD(14,"联盟日结奖金"),
	MEM_MONTH_REWARD(15,"联盟月结奖金");
	
	private Integer key;
	
	private String value;
	
	private BalanceType(Integer key, String value) {
		this.key = key;
		this.value = value;
	}
	
	public Integer getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
	
	/**
	 * Linear scan over the constants; a code with no constant, such as 16, returns null.
	 */
	public static String getValueByKey(Integer key){
		for(BalanceType balanceType : BalanceType.values()){
			if(key == balanceType.getKey()){
				return balanceType.getValue();
			}
		}
		return null;
	}
	
	/**
	 * The TreeMap keeps entries in ascending code order, 0 to 15, and a new map is built on each
	 * call.
	 */
	public static Map<Integer,String> getBalanceTypes(){
		Map<Integer,String> map = new TreeMap<Integer,String>();
		for(BalanceType type : BalanceType.values()){
			map.put(type.getKey(), type.getValue());
		}
		return map;
	}
}
