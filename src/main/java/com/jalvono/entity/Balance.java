/*
 * Records one change to a member's balance: how much the available and frozen amounts moved, their
 * totals afterward, the operation type, the acting admin, the member name, a status and a JSON
 * text of notes. A new record starts with the current time, deleteStatus false, notes set to an
 * empty JSON object and all four amounts at 0.00. getPdLogInfoMsg reads the message back out of
 * the notes, and getPdOpTypeName maps a type code to its name through BalanceType.
 */
package com.jalvono.entity;

import com.alibaba.fastjson.JSONObject;
import com.jalvono.dubbo.enums.BalanceType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class Balance implements Serializable{
	/**
	 * Fixed so that serialized records stay readable as long as the field layout stays compatible.
	 */
	private static final long serialVersionUID = -2231096014823199157L;
	
	private Long id;
	/**
	 * 添加时间
	 */
	private Date addTime = new Date();
	/**
	 * 是否删除
	 */
	private Boolean deleteStatus = false;
	/**
	 * 说明（JSON格式）
	 */
	private String pd_log_info = new JSONObject().toJSONString();
	/**
	 * 变化类型
	 */
	private Integer pd_op_type;
	/**
	 * 平台管理员id
	 */
	private Long pd_log_admin_id;
	/**
	 * 会员名称
	 */
	private String pd_log_user_name;
	/**
	 * 日志状态
	 */
	private String pd_log_status;
	/**
	 * 可用余额变动
	 */
	private BigDecimal pay_available_balance = new BigDecimal("0.00");
	/**
	 * 可用余额总额
	 */
	private BigDecimal total_available_balance = new BigDecimal("0.00");
	/**
	 * 冻结余额变动
	 */
	private BigDecimal pay_freeze_blance = new BigDecimal("0.00");
	/**
	 * 冻结余额总额
	 */
	private BigDecimal total_freeze_blance = new BigDecimal("0.00");
	
	public BigDecimal getTotal_available_balance() {
		return total_available_balance;
	}
	public void setTotal_available_balance(BigDecimal total_available_balance) {
		this.total_available_balance = total_available_balance;
	}
	public BigDecimal getTotal_freeze_blance() {
		return total_freeze_blance;
	}
	public void setTotal_freeze_blance(BigDecimal total_freeze_blance) {
		this.total_freeze_blance = total_freeze_blance;
	}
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
	public String getPd_log_info() {
		return pd_log_info;
	}
	public String getPdLogInfoMsg(){
		// Parses the notes on every call and returns the message entry as text; for example,
		// {"message":5} gives "5". When the parse yields null, or there is no message entry, the
		// result is null.
		JSONObject obj = JSONObject.parseObject(pd_log_info);
		if(obj!=null){
			if(obj.get("message")!=null){
				return obj.get("message").toString();
			}else{
				return null;
			}
		}else{
			return null;
		}
	}
	public void setPd_log_info(String pd_log_info) {
		this.pd_log_info = pd_log_info;
	}
	
	public Integer getPd_op_type() {
		return pd_op_type;
	}
	public void setPd_op_type(Integer pd_op_type) {
		this.pd_op_type = pd_op_type;
	}
	
	public Long getPd_log_admin_id() {
		return pd_log_admin_id;
	}
	public void setPd_log_admin_id(Long pd_log_admin_id) {
		this.pd_log_admin_id = pd_log_admin_id;
	}
	public String getPd_log_user_name() {
		return pd_log_user_name;
	}
	public void setPd_log_user_name(String pd_log_user_name) {
		this.pd_log_user_name = pd_log_user_name;
	}
	public String getPd_log_status() {
		return pd_log_status;
	}
	public void setPd_log_status(String pd_log_status) {
		this.pd_log_status = pd_log_status;
	}
	
	
	
	/**
	 * The amounts start as 0.00 with scale 2. That value equals BigDecimal.ZERO under compareTo
	 * but not under equals, so compare balances with compareTo.
	 */
	public BigDecimal getPay_available_balance() {
		return pay_available_balance;
	}
	public void setPay_available_balance(BigDecimal pay_available_balance) {
		this.pay_available_balance = pay_available_balance;
	}
	public BigDecimal getPay_freeze_blance() {
		return pay_freeze_blance;
	}
	public void setPay_freeze_blance(BigDecimal pay_freeze_blance) {
		this.pay_freeze_blance = pay_freeze_blance;
	}
	/**
	 * 变化类型对应的名称
	 */
	public String getPdOpTypeName(Integer pd_op_type){
		// Looks up the code passed in as the argument, not this record's own pd_op_type, so
		// callers must supply the code themselves.
		return BalanceType.getValueByKey(pd_op_type);
	}
}
