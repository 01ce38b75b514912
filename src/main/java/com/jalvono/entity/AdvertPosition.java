/*
 * Plain mutable holder for one advertising slot: its type, display mode, caption text, image URL
 * and stored relative path, status, pixel size, and the list of Advert items it carries. Every
 * field is read and written only through its getter and setter, with no checks and no required
 * call order.
 */
package com.jalvono.entity;

import java.util.ArrayList;
import java.util.List;

public class AdvertPosition {
	private String id;
	private String ap_type;//广告位类型
	private int ap_show_type;//广告展示方式
	private String ap_text;//广告位文字
	private String ap_acc_url;//广告位图片储存路径url
	private String ap_acc_path;//广告位图片储存物理相对路径
	private int ap_status;//广告位状态
	private int ap_width;//广告位宽度
	private int ap_height;//广告位高度
	private String adv_id;
	/**
	 * Starts as an empty list, so a fresh slot reports no items rather than null. getAdvs hands
	 * out this same list, so adding to the returned list changes the slot itself.
	 */
	private List<Advert> Advs = new ArrayList< Advert>();//广告位素材列表
	


	public String getId() {
		return id;
	}


	public void setId(String id) {
		this.id = id;
	}


	public String getAp_type() {
		return ap_type;
	}


	public void setAp_type(String ap_type) {
		this.ap_type = ap_type;
	}


	public int getAp_show_type() {
		return ap_show_type;
	}


	public void setAp_show_type(int ap_show_type) {
		this.ap_show_type = ap_show_type;
	}


	public String getAp_text() {
		return ap_text;
	}


	public void setAp_text(String ap_text) {
		this.ap_text = ap_text;
	}


	public String getAp_acc_url() {
		return ap_acc_url;
	}


	public void setAp_acc_url(String ap_acc_url) {
		this.ap_acc_url = ap_acc_url;
	}


	public String getAp_acc_path() {
		return ap_acc_path;
	}


	public void setAp_acc_path(String ap_acc_path) {
		this.ap_acc_path = ap_acc_path;
	}


	public int getAp_status() {
		return ap_status;
	}


	public void setAp_status(int ap_status) {
		this.ap_status = ap_status;
	}


	public int getAp_width() {
		return ap_width;
	}


	public void setAp_width(int ap_width) {
		this.ap_width = ap_width;
	}


	public int getAp_height() {
		return ap_height;
	}


	public void setAp_height(int ap_height) {
		this.ap_height = ap_height;
	}




	
	public String getAdv_id() {
		return adv_id;
	}


	public void setAdv_id(String adv_id) {
		this.adv_id = adv_id;
	}


	public List<Advert> getAdvs() {
		return Advs;
	}


	/**
	 * Stores the given list reference as is, so passing null here makes getAdvs return null.
	 */
	public void setAdvs(List<Advert> advs) {
		Advs = advs;
	}


	

}
