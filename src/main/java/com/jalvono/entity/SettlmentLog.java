/*
 * Records one settlement run as a serializable bean: amounts, a tax ratio and tax, counts, the
 * settled user, address and admin, payment details, and the service and next-settlement dates.
 * addTime is set when an instance is built and deleteStatus starts at 0. No method computes
 * anything; each accessor reads or writes one field, so any relation among the amounts, such as
 * tax against sl_money and tax_ratio, holds only if callers set consistent values.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/*****
 * 结算日志实体
 *
 */
public class SettlmentLog implements Serializable {

	private static final long serialVersionUID = 8289197315029586177L;

	private Long id;
	private Date addTime = new Date();// 添加时间
	private int deleteStatus = 0;// 删除状态
	private BigDecimal sl_pre_money;
	/**
	 * Integer wrapper like sl_user_count, sl_cycle and sl_interval, so it starts null and unboxing
	 * it into an int before it is set throws NullPointerException.
	 */
	private Integer sl_count;// 结算数量
	private BigDecimal sl_integral;// 积分(含分红)
	private String share_ratio;// 分享利润收益比例(等级-积分比例,.....)
	private BigDecimal sl_money;// 实际折现金额

	/**
	 * A Double while the amounts are BigDecimal. Convert it with BigDecimal.valueOf before
	 * combining: BigDecimal.valueOf(0.2) is exactly 0.2, whereas new BigDecimal(0.2) carries
	 * binary error (0.2000000000000000111...).
	 */
	private Double tax_ratio;// 折现纳税比例
	private BigDecimal tax;// 税额
	private BigDecimal true_bonus;// 实际涵盖税后融入红包
	/**
	 * Primitive boolean, so a log whose status was never set reads as false; its getter is named
	 * isSl_status, following the bean convention for boolean properties.
	 */
	private boolean sl_status; // 结算状态--成功/失败
	private String sl_payment;// 付款方式
	private String sl_content;// 款项备注 
	private Long sl_user_id; // 收益结算用户(经销商) 
	private Long sl_address_id;// 收益结算地址
	private Integer sl_user_count;// 用户数量
	private Date sl_start_time;// 服务起始时间

	private Date sl_end_time;// 服务结束时间
	private Date sl_settlement_time;// 下次线结算时间
	private Long sl_admin_id;// 结算管理员ID
	private Integer sl_cycle;// 结算周期
	private Integer sl_interval;// 结算周期间隔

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

	public int getDeleteStatus() {
		return deleteStatus;
	}

	public void setDeleteStatus(int deleteStatus) {
		this.deleteStatus = deleteStatus;
	}

	public BigDecimal getSl_pre_money() {
		return sl_pre_money;
	}

	public void setSl_pre_money(BigDecimal slPreMoney) {
		sl_pre_money = slPreMoney;
	}

	public Integer getSl_count() {
		return sl_count;
	}

	public void setSl_count(Integer slCount) {
		sl_count = slCount;
	}

	public BigDecimal getSl_integral() {
		return sl_integral;
	}

	public void setSl_integral(BigDecimal slIntegral) {
		sl_integral = slIntegral;
	}

	public String getShare_ratio() {
		return share_ratio;
	}

	public void setShare_ratio(String shareRatio) {
		share_ratio = shareRatio;
	}

	public BigDecimal getSl_money() {
		return sl_money;
	}

	public void setSl_money(BigDecimal slMoney) {
		sl_money = slMoney;
	}

	public Double getTax_ratio() {
		return tax_ratio;
	}

	public void setTax_ratio(Double taxRatio) {
		tax_ratio = taxRatio;
	}

	public BigDecimal getTax() {
		return tax;
	}

	public void setTax(BigDecimal tax) {
		this.tax = tax;
	}

	public BigDecimal getTrue_bonus() {
		return true_bonus;
	}

	public void setTrue_bonus(BigDecimal trueBonus) {
		true_bonus = trueBonus;
	}

	/**
	 * Reads false on a fresh instance.
	 */
	public boolean isSl_status() {
		return sl_status;
	}

	public void setSl_status(boolean slStatus) {
		sl_status = slStatus;
	}

	public String getSl_payment() {
		return sl_payment;
	}

	public void setSl_payment(String slPayment) {
		sl_payment = slPayment;
	}

	public String getSl_content() {
		return sl_content;
	}

	public void setSl_content(String slContent) {
		sl_content = slContent;
	}

	public Long getSl_user_id() {
		return sl_user_id;
	}

	public void setSl_user_id(Long slUserId) {
		sl_user_id = slUserId;
	}

	public Long getSl_address_id() {
		return sl_address_id;
	}

	public void setSl_address_id(Long slAddressId) {
		sl_address_id = slAddressId;
	}

	public Integer getSl_user_count() {
		return sl_user_count;
	}

	public void setSl_user_count(Integer slUserCount) {
		sl_user_count = slUserCount;
	}

	public Date getSl_start_time() {
		return sl_start_time;
	}

	public void setSl_start_time(Date slStartTime) {
		sl_start_time = slStartTime;
	}

	public Date getSl_end_time() {
		return sl_end_time;
	}

	public void setSl_end_time(Date slEndTime) {
		sl_end_time = slEndTime;
	}

	/**
	 * Returns the stored Date itself; Date is mutable, so changing the returned object changes
	 * this log's value, as with every Date getter here.
	 */
	public Date getSl_settlement_time() {
		return sl_settlement_time;
	}

	public void setSl_settlement_time(Date slSettlementTime) {
		sl_settlement_time = slSettlementTime;
	}

	public Long getSl_admin_id() {
		return sl_admin_id;
	}

	public void setSl_admin_id(Long slAdminId) {
		sl_admin_id = slAdminId;
	}

	public Integer getSl_cycle() {
		return sl_cycle;
	}

	public void setSl_cycle(Integer slCycle) {
		sl_cycle = slCycle;
	}

	public Integer getSl_interval() {
		return sl_interval;
	}

	/**
	 * Accepts null, which is the starting value of this field and of the other Integer fields.
	 */
	public void setSl_interval(Integer slInterval) {
		sl_interval = slInterval;
	}

}
