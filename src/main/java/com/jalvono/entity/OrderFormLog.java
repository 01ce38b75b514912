/*
 * Records one logged action on an order as a serializable bean: the order, the acting user's id
 * and name, the action text and the order state.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.util.Date;

/*****
 * 订单日志实体
 *
 */
public class OrderFormLog implements Serializable {

	private static final long serialVersionUID = 4248341983220940156L;

	private Long id;
	/**
	 * Evaluated once per construction, so a log built early and saved later keeps its construction
	 * time unless setAddTime replaces it; deleteStatus likewise starts at 0 and every other field
	 * starts null.
	 */
	private Date addTime = new Date();// 添加时间
	private int deleteStatus = 0;// 删除状态
	private Long of_id;// 订单ID
	private Long log_user_id;// 操作用户ID
	private String log_info; // 操作信息 
	private String state_info; // 订单状态  
	private String user_name; // 操作用户名称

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

	public Long getOf_id() {
		return of_id;
	}

	public void setOf_id(Long ofId) {
		of_id = ofId;
	}

	public Long getLog_user_id() {
		return log_user_id;
	}

	public void setLog_user_id(Long logUserId) {
		log_user_id = logUserId;
	}

	public String getLog_info() {
		return log_info;
	}

	public void setLog_info(String logInfo) {
		log_info = logInfo;
	}

	public String getState_info() {
		return state_info;
	}

	public void setState_info(String stateInfo) {
		state_info = stateInfo;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String userName) {
		user_name = userName;
	}
}
