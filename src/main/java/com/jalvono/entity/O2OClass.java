/*
 * A serializable shop category record holding an icon, a colour, a name, a parent id, a sort
 * position and display flags, with plain getters and setters only. All fields are wrapper or
 * String types and stay null until set.
 */
package com.jalvono.entity;

import java.io.Serializable;

/**
 * 
 * 商家分类.
 * 
 */
public class O2OClass implements Serializable  {
	private static final long serialVersionUID = 8828688028475329587L;

	private Long id; //分类id
	private String classIoc; //分类图标
	private String classIocColor; // 分类颜色
	private String name; //分类名称
	private Long parentId; //父类id
	/**
	 * Null until set, so sorting on it must handle missing values.
	 */
	private Integer show_sequence; //排序
	private Boolean show_status; //显示状态
	/**
	 * Kept as a String, not a Boolean, and this class defines no accepted values for it.
	 */
	private String is_floor; //是楼层推荐
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getClassIoc() {
		return classIoc;
	}
	public void setClassIoc(String classIoc) {
		this.classIoc = classIoc;
	}
	public String getClassIocColor() {
		return classIocColor;
	}
	public void setClassIocColor(String classIocColor) {
		this.classIocColor = classIocColor;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Long getParentId() {
		return parentId;
	}
	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}
	public Integer getShow_sequence() {
		return show_sequence;
	}
	public void setShow_sequence(Integer show_sequence) {
		this.show_sequence = show_sequence;
	}
	
	public Boolean getShow_status() {
		return show_status;
	}
	public void setShow_status(Boolean show_status) {
		this.show_status = show_status;
	}
	public String getIs_floor() {
		return is_floor;
	}
	public void setIs_floor(String is_floor) {
		this.is_floor = is_floor;
	}
	
	
}
