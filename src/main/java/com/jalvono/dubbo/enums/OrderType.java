/*
 * Order states coded 0 to 40 in steps of ten, with Chinese labels, offering lookup of a label by
 * code and a map of all states.
 */
package com.jalvono.dubbo.enums;

import java.util.Map;
import java.util.TreeMap;

public enum OrderType {

	//(0交易终止 10等待付款 20已付款 30卖家已发货 40交易成功)
	ORDER_CANCEL(0, "交易终止"),
	WAITING_PAY(10, "等待付款"),
	ORDER_PAY(20, "已付款"),
	ORDER_SHIPPING(30, "卖家已发货"),
	ORDER_FINISHED(40, "交易成功");

	private int key;

	private String value; 

	private OrderType(int key, String value) {
		this.key = key;
		this.value = value;
	}

	public int getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Compares primitive ints; a code between the steps, such as 15, returns null.
	 */
	public static String getValueByKey(int key) {
		for (OrderType orderType : OrderType.values()) {
			if (key == orderType.getKey()) {
				return orderType.getValue();
			}
		}
		return null;
	}

	/**
	 * Codes are boxed into a TreeMap, giving ascending order 0, 10, 20, 30, 40.
	 */
	public static Map<Integer, String> getOrderTypes() {
		Map<Integer, String> map = new TreeMap<Integer, String>();
		for (OrderType type : OrderType.values()) {
			map.put(type.getKey(), type.getValue());
		}
		return map;
	}

}
