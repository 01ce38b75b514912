/*
 * Carries a buyer's order-placement choices: the selected carts, address, delivery time, messages,
 * shipping and transport, and whether coupon and gold-bond deductions apply, with their amounts.
 * It is a plain mutable bean with getters and setters and no validation. It is Serializable, so it
 * can be passed as a whole.
 */
package com.jalvono.dubbo.pojo;

import java.io.Serializable;
import java.math.BigDecimal;

public class PlaceOrderModel implements Serializable {
	/**
	 * A fixed serial id keeps serialized instances compatible when fields change.
	 */
	private static final long serialVersionUID = 5144957812907182040L;

	/** 购物车id拼接的字符串 */
	private String cartIds;
	private String delivery_time;
	/** 收货地址id */
	private String addr_id;
	private String msgs;
	/** 买家id */
	private String userId;
	/**
	 * The shipping price is kept as text rather than a number, so any arithmetic on it needs
	 * parsing first.
	 */
	private String shipPrice;
	/** 物流信息 */
	private String transport;

	/**
	 * Both flags default to false, so no deduction applies unless a setter turns it on. The amount
	 * fields below start at zero, not null, so their getters return 0 until set. gb_deduction_per
	 * has no default and stays null.
	 */
	private boolean use_coupon;
	private boolean use_gold_bond;
	/** 要扣除的金牛债券 */
	private BigDecimal gold_bond = new BigDecimal(0);
	/**  使用代金券的金额 */
	private BigDecimal use_coupon_amount = new BigDecimal(0);
	/** 所有商品要使用的积分总额 */
	private BigDecimal total_integral = new BigDecimal(0);
	/** 抵用百分比 */
	private Integer gb_deduction_per;

	/**
	 * @return cartIds
	 */
	public String getCartIds() {
		return cartIds;
	}

	/**
	 * @param cartIds
	 *            要设置的 cartIds
	 */
	public void setCartIds(String cartIds) {
		this.cartIds = cartIds;
	}

	/**
	 * @return delivery_time
	 */
	public String getDelivery_time() {
		return delivery_time;
	}

	/**
	 * @param delivery_time
	 *            要设置的 delivery_time
	 */
	public void setDelivery_time(String delivery_time) {
		this.delivery_time = delivery_time;
	}

	/**
	 * @return addr_id
	 */
	public String getAddr_id() {
		return addr_id;
	}

	/**
	 * @param addr_id
	 *            要设置的 addr_id
	 */
	public void setAddr_id(String addr_id) {
		this.addr_id = addr_id;
	}

	/**
	 * @return msgs
	 */
	public String getMsgs() {
		return msgs;
	}

	/**
	 * @param msgs
	 *            要设置的 msgs
	 */
	public void setMsgs(String msgs) {
		this.msgs = msgs;
	}

	/**
	 * @return userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 *            要设置的 userId
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return shipPrice
	 */
	public String getShipPrice() {
		return shipPrice;
	}

	/**
	 * @param shipPrice
	 *            要设置的 shipPrice
	 */
	public void setShipPrice(String shipPrice) {
		this.shipPrice = shipPrice;
	}

	/**
	 * @return transport
	 */
	public String getTransport() {
		return transport;
	}

	/**
	 * @param transport
	 *            要设置的 transport
	 */
	public void setTransport(String transport) {
		this.transport = transport;
	}

	/**
	 * Boxes the primitive flag, so this getter never returns null.
	 */
	public Boolean getUse_gold_bond() {
		return use_gold_bond;
	}

	/**
	 * Unboxes into the primitive field, so a null argument throws NullPointerException. The
	 * boolean overload further down sets the same field.
	 */
	public void setUse_gold_bond(Boolean use_gold_bond) {
		this.use_gold_bond = use_gold_bond;
	}

	public BigDecimal getGold_bond() {
		return gold_bond;
	}

	public void setGold_bond(BigDecimal gold_bond) {
		this.gold_bond = gold_bond;
	}

	public BigDecimal getTotal_integral() {
		return total_integral;
	}

	public void setTotal_integral(BigDecimal total_integral) {
		this.total_integral = total_integral;
	}

	/**
	 * Primitive overload of the Boolean setter. Java picks this one for a plain boolean argument,
	 * because no boxing is needed.
	 */
	public void setUse_gold_bond(boolean use_gold_bond) {
		this.use_gold_bond = use_gold_bond;
	}

	public Integer getGb_deduction_per() {
		return gb_deduction_per;
	}

	public void setGb_deduction_per(Integer gb_deduction_per) {
		this.gb_deduction_per = gb_deduction_per;
	}

	public BigDecimal getUse_coupon_amount() {
		return use_coupon_amount;
	}

	public void setUse_coupon_amount(BigDecimal use_coupon_amount) {
		this.use_coupon_amount = use_coupon_amount;
	}

	/**
	 * Uses the is-prefix form that JavaBeans expects for a primitive boolean, while the gold-bond
	 * flag is read through a get-prefixed Boolean getter.
	 */
	public boolean isUse_coupon() {
		return use_coupon;
	}

	public void setUse_coupon(boolean use_coupon) {
		this.use_coupon = use_coupon;
	}

}
