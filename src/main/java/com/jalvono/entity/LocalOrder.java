/*
 * A serializable order record holding the order number, the seller, buyer and store ids, status,
 * payment details and totals, with only getters and setters and no logic of its own. addTime
 * starts at the moment the object is built and deleteStatus starts false. Every other field is
 * null until set. Several fields begin with a capital letter while their accessors use the usual
 * lower-case property names, so property-based tools see lower-case names.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 本地订单.
 * 
 */
public class LocalOrder implements Serializable {
	private static final long serialVersionUID = 1326657605621328860L;

	private Long id; // id
	/**
	 * Taken from the clock when the object is constructed, so it marks creation of this instance
	 * until a setter replaces it.
	 */
	private Date addTime = new Date(); // 增加时间
	/**
	 * A Boolean defaulting to false, unlike Lof_settlement, which stays null until set, so
	 * unboxing that one without a check can throw NullPointerException.
	 */
	private Boolean deleteStatus = false; // 是否删除
	private String lof_order_sn; // 订单号
	private Long lof_sell_user_id; // 商家id
	private Long lof_buy_user_id; // 用户id
	private Long Lof_store_id; // 商户id
	private Boolean Lof_settlement; // 是否结算
	/**
	 * Null until set; no status values are defined in this class.
	 */
	private Integer lof_status; // 订单状态
	private BigDecimal lof_total_integral; // 总抵扣福分
	private String Lof_name; // 商品名称
	private String lof_msg; // 默认留言
	private Integer Lof_number; // 数量
	private String lof_payment; // 支付方式
	private String lof_remark; // 备注
	private Date lof_pay_time;
	/**
	 * Like the other BigDecimal amounts, it is null until set, so arithmetic on it needs a null
	 * check.
	 */
	private BigDecimal totalPrice; // 总计
	private BigDecimal TotalGoldBond; // 购物劵
	
	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public Date getAddTime() {
		return addTime;
	}
	
	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}
	
	public Boolean getDeleteStatus() {
		return deleteStatus;
	}
	
	public void setDeleteStatus(Boolean deleteStatus) {
		this.deleteStatus = deleteStatus;
	}
	
	public String getLof_order_sn() {
		return lof_order_sn;
	}
	
	public void setLof_order_sn(String lof_order_sn) {
		this.lof_order_sn = lof_order_sn;
	}
	
	public Long getLof_sell_user_id() {
		return lof_sell_user_id;
	}
	
	public void setLof_sell_user_id(Long lof_sell_user_id) {
		this.lof_sell_user_id = lof_sell_user_id;
	}
	
	public Long getLof_buy_user_id() {
		return lof_buy_user_id;
	}
	
	public void setLof_buy_user_id(Long lof_buy_user_id) {
		this.lof_buy_user_id = lof_buy_user_id;
	}
	
	public Long getLof_store_id() {
		return Lof_store_id;
	}
	
	public void setLof_store_id(Long lof_store_id) {
		// No "this." is needed because the parameter differs from the field only in the case of
		// its first letter.
		Lof_store_id = lof_store_id;
	}
	
	public Boolean getLof_settlement() {
		return Lof_settlement;
	}
	
	public void setLof_settlement(Boolean lof_settlement) {
		Lof_settlement = lof_settlement;
	}
	
	public Integer getLof_status() {
		return lof_status;
	}
	
	public void setLof_status(Integer lof_status) {
		this.lof_status = lof_status;
	}
	
	public BigDecimal getLof_total_integral() {
		return lof_total_integral;
	}
	
	public void setLof_total_integral(BigDecimal lof_total_integral) {
		this.lof_total_integral = lof_total_integral;
	}
	
	public String getLof_name() {
		return Lof_name;
	}
	
	public void setLof_name(String lof_name) {
		Lof_name = lof_name;
	}
	
	public String getLof_msg() {
		return lof_msg;
	}
	
	public void setLof_msg(String lof_msg) {
		this.lof_msg = lof_msg;
	}
	
	public Integer getLof_number() {
		return Lof_number;
	}
	
	public void setLof_number(Integer lof_number) {
		Lof_number = lof_number;
	}
	
	public String getLof_payment() {
		return lof_payment;
	}
	
	public void setLof_payment(String lof_payment) {
		this.lof_payment = lof_payment;
	}
	
	public String getLof_remark() {
		return lof_remark;
	}
	
	public void setLof_remark(String lof_remark) {
		this.lof_remark = lof_remark;
	}
	
	public Date getLof_pay_time() {
		return lof_pay_time;
	}
	
	public void setLof_pay_time(Date lof_pay_time) {
		this.lof_pay_time = lof_pay_time;
	}
	
	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	public BigDecimal getTotalGoldBond() {
		return TotalGoldBond;
	}
	
	public void setTotalGoldBond(BigDecimal totalGoldBond) {
		TotalGoldBond = totalGoldBond;
	}
}
