/*
 * Holds one shopping-cart line: the store, the user, the goods id and count, the unit price, a
 * JSON array of spec choices, stock handling fields, a reduced price and an optional Goods object
 * attached by callers. getSpecInfo merges the spec array into one key-sorted map, and main runs it
 * once on a sample array and prints the result. The other members only store and return values.
 */
package com.jalvono.entity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;

public class Cart implements Serializable{
	private static final long serialVersionUID = -5476907612203663025L;
	
	private String id;
	/**
	 * 购物车创建时间
	 */
	private Date addTime;
	/**
	 * 是否删除
	 */
	private Integer deleteStatus;
	/**
	 * 商贾id
	 */
	private Long store_id;
	/**
	 * 商贾名称
	 */
	private String store_name;
	/**
	 * 用户id
	 */
	private String user_id;
	/**
	 * 购物车状态
	 */
	private Integer sc_status;
	/**
	 * 商品编号
	 */
	private Long goods_id;
	/**
	 * 商品数量
	 */
	private Integer amount = 0;
	/**
	 * 商品单价
	 */
	private BigDecimal price;
	/**
	 * 商品规格详情（JSON数组）
	 */
	private String spec_info;
	/**
	 * 购物车标记
	 */
	private Integer sign;
	/**
	 * 库存处理类型
	 */
	private Integer stock_type;
	/**
	 * 当前库存
	 */
	private Integer current_stock;
	private Integer change_type;
	private BigDecimal reduce_price;
	
	/**
	 * Sample run: the two single-entry objects merge into {尺寸=26, 颜色=白色}. 尺寸 comes first because
	 * TreeMap orders String keys by their char codes.
	 */
	public static void main(String[] args){
		Cart cart = new Cart();
		cart.setSpec_info("[{\"颜色\": \"白色\"},{\"尺寸\": \"26\"}]");
		Map<String, Object> map = cart.getSpecInfo();
		System.out.println(map);
	}
	// 将规格数组中的各项合并为一个有序的映射
	public Map<String, Object> getSpecInfo(){
		// A TreeMap keeps keys sorted, so the result does not depend on the order of the array
		// items. When two items share a key, the later item wins through putAll.
		Map<String, Object> spec =  new TreeMap<>();
		// Null or blank spec_info skips parsing and yields an empty map, never null.
		if(StringUtils.isNotBlank(spec_info)){
			JSONArray specItem = JSONArray.parseArray(spec_info);
			for(Object object : specItem){
				// Each array element must be a JSON object; any other element, such as a bare
				// string, fails this cast with ClassCastException.
				spec.putAll((JSONObject)object);
			}
			return spec;
		}
		return spec;
	}
	private Goods goods;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Date getAddTime() {
		return addTime;
	}
	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}
	public Integer getDeleteStatus() {
		return deleteStatus;
	}
	public void setDeleteStatus(Integer deleteStatus) {
		this.deleteStatus = deleteStatus;
	}
	public Long getStore_id() {
		return store_id;
	}
	public void setStore_id(Long store_id) {
		this.store_id = store_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public Integer getSc_status() {
		return sc_status;
	}
	public void setSc_status(Integer sc_status) {
		this.sc_status = sc_status;
	}
	public Long getGoods_id() {
		return goods_id;
	}
	public void setGoods_id(Long goods_id) {
		this.goods_id = goods_id;
	}
	/**
	 * The count starts at 0 on a new cart line, while the other Integer fields start as null.
	 */
	public Integer getAmount() {
		return amount;
	}
	public void setAmount(Integer amount) {
		this.amount = amount;
	}
	public String getStore_name() {
		return store_name;
	}
	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}
	public BigDecimal getPrice() {
		return price;
	}
	public void setPrice(BigDecimal price) {
		this.price = price;
	}
	public String getSpec_info() {
		return spec_info;
	}
	public void setSpec_info(String spec_info) {
		this.spec_info = spec_info;
	}
	public Integer getSign() {
		return sign;
	}
	public void setSign(Integer sign) {
		this.sign = sign;
	}
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public Integer getStock_type() {
		return stock_type;
	}
	public void setStock_type(Integer stockType) {
		stock_type = stockType;
	}
	
	public Integer getChange_type() {
		return change_type;
	}
	public void setChange_type(Integer change_type) {
		this.change_type = change_type;
	}
	public BigDecimal getReduce_price() {
		return reduce_price;
	}
	public void setReduce_price(BigDecimal reduce_price) {
		this.reduce_price = reduce_price;
	}
	public Integer getCurrent_stock() {
		return current_stock;
	}
	public void setCurrent_stock(Integer current_stock) {
		this.current_stock = current_stock;
	}
}
