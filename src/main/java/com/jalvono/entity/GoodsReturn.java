/*
 * A serializable record of one return request, carrying the buyer's reason and photos, the return
 * shipment, the seller's refusal and photos, and the prices and points involved. The status is a
 * plain int meant to hold one of the constants below, and nothing here checks or orders its
 * changes. The product snapshot is kept as JSON text in goods_info, and the two helper methods
 * parse that text again on every call. The item and log lists are stored and returned by
 * reference.
 */
package com.jalvono.entity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 本地退货实体
 * 
 */
public class GoodsReturn implements Serializable {
	/**
	 * Fixes the serialized form's identity, so changing it stops previously serialized instances
	 * from deserializing.
	 */
	private static final long serialVersionUID = -2282548213575325621L;
	/** goodsReturn_status: 申请 -> 同意/拒绝 -> 买家退回 -> 已退款; 撤销即结束 */
	public static final int REFUSED = -1, UNDONE = 0, APPLIED = 1, AGREED = 2, SHIPPED = 3, REFUNDED = 4;
	private Long id;
	private Date addTime;
	/**
	 * Defaults to 0 as an int, and no meaning for its values is defined in this class.
	 */
	private int deleteStatus;
	private String return_id; // 退货编号
	private String gr_uuid; // 退货UUID
	private Long of_id; // 退货主订单id
	private Long item_id; // 退货订单详情id
	private String buyer_name; // 买家名
	private Long user_id; // 操作用户
	/**
	 * Expected to hold one of REFUSED..REFUNDED, but the setter accepts any int. A fresh instance
	 * reads 0, which equals UNDONE, until a status is set.
	 */
	private int goodsReturn_status; // 退货状态
	private BigDecimal totalPrice; // 商品价格
	private BigDecimal totalIntegral; // 订单支付福分积分

	/**
	 * The amounts actually refunded are kept apart from totalPrice and totalIntegral, and no
	 * relation between them is enforced here.
	 */
	private BigDecimal real_integral; // 实际退款福分
	private BigDecimal real_price; // 实际退款现金
	private Long goods_id; // 商品ID
	/**
	 * Raw JSON text read by getGoodsInfo and getGoodsSpecInfo; it may be null or blank.
	 */
	private String goods_info;
	
	/**
	 * The text fields from here on start as empty strings, so their getters return "" rather than
	 * null unless a setter stores null.
	 */
	private String return_info = ""; // 退货原因
	private String return_content = ""; // 退货说明
	private String from_buyer_img1 = "";
	private String from_buyer_img2 = "";
	private String from_buyer_img3 = "";
	
	/**
	 * Buyer's return shipment details; return_type and return_ec_id have no defined values in this
	 * class.
	 */
	private int return_type;
	private Long return_ec_id;
	private String return_shipCode = "";
	private String return_remark = ""; // 售后说明
	private String buyer_return_img1 = "";
	private String buyer_return_img2 = "";
	private String buyer_return_img3 = "";
	
	/**
	 * Seller's side of a refusal, filled separately from the buyer's fields above.
	 */
	private String repulse_info = ""; // 拒绝原因
	private String repulse_content = ""; // 卖家说明
	private String from_seller_img1 = "";
	private String from_seller_img2 = "";
	private String from_seller_img3 = "";
	
	/**
	 * Left null until set, so callers must handle a missing list.
	 */
	private List<GoodsReturnItem> gris;
	private List<GoodsReturnLog> logs;
	
	/**
	 * Parses goods_info afresh on each call and returns a new object, so changes to the result are
	 * never written back to goods_info. Blank or null text gives an empty object.
	 */
	public JSONObject getGoodsInfo() {
		JSONObject object = new JSONObject();
		if(StringUtils.isNotBlank(this.goods_info)) object =  JSONObject.parseObject(this.goods_info);
		return object;
	}
	
	/**
	 * Flattens every entry of the "spec_info" array into one map. For
	 * [{"color":"red"},{"size":"L","color":"blue"}] the result is {color=blue, size=L}, because a
	 * later entry overwrites an earlier key. A missing array or blank goods_info gives an empty
	 * map. Each element is cast to JSONObject, so a non-object element throws ClassCastException.
	 */
	public Map<String, Object> getGoodsSpecInfo() {
		Map<String, Object> goodsInfo = new HashMap<>();
		
		JSONObject object = new JSONObject();
		if(StringUtils.isNotBlank(this.goods_info)) object =  JSONObject.parseObject(this.goods_info);
		
		JSONArray specInfo = object.getJSONArray("spec_info");
		if(specInfo != null) {
			for(Object info: specInfo) {
				goodsInfo.putAll((JSONObject)info);
			}
		}
		return goodsInfo;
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

	public int getDeleteStatus() {
		return deleteStatus;
	}

	public void setDeleteStatus(int deleteStatus) {
		this.deleteStatus = deleteStatus;
	}

	public String getReturn_id() {
		return return_id;
	}

	public void setReturn_id(String return_id) {
		this.return_id = return_id;
	}

	public String getGr_uuid() {
		return gr_uuid;
	}

	public void setGr_uuid(String gr_uuid) {
		this.gr_uuid = gr_uuid;
	}

	public Long getOf_id() {
		return of_id;
	}

	public void setOf_id(Long of_id) {
		this.of_id = of_id;
	}

	public String getBuyer_name() {
		return buyer_name;
	}

	public void setBuyer_name(String buyer_name) {
		this.buyer_name = buyer_name;
	}

	public Long getUser_id() {
		return user_id;
	}

	public void setUser_id(Long user_id) {
		this.user_id = user_id;
	}

	public int getGoodsReturn_status() {
		return goodsReturn_status;
	}

	/**
	 * No transition check is made; any value, including one outside the constants, is stored as
	 * is.
	 */
	public void setGoodsReturn_status(int goodsReturn_status) {
		this.goodsReturn_status = goodsReturn_status;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	public BigDecimal getTotalIntegral() {
		return totalIntegral;
	}

	public void setTotalIntegral(BigDecimal totalIntegral) {
		this.totalIntegral = totalIntegral;
	}

	public BigDecimal getReal_integral() {
		return real_integral;
	}

	public void setReal_integral(BigDecimal real_integral) {
		this.real_integral = real_integral;
	}

	public BigDecimal getReal_price() {
		return real_price;
	}

	public void setReal_price(BigDecimal real_price) {
		this.real_price = real_price;
	}

	public Long getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(Long goods_id) {
		this.goods_id = goods_id;
	}

	public String getGoods_info() {
		return goods_info;
	}

	public void setGoods_info(String goods_info) {
		this.goods_info = goods_info;
	}

	public String getReturn_info() {
		return return_info;
	}

	public void setReturn_info(String return_info) {
		this.return_info = return_info;
	}

	public String getReturn_content() {
		return return_content;
	}

	public void setReturn_content(String return_content) {
		this.return_content = return_content;
	}

	public String getFrom_buyer_img1() {
		return from_buyer_img1;
	}

	public void setFrom_buyer_img1(String from_buyer_img1) {
		this.from_buyer_img1 = from_buyer_img1;
	}

	public String getFrom_buyer_img2() {
		return from_buyer_img2;
	}

	public void setFrom_buyer_img2(String from_buyer_img2) {
		this.from_buyer_img2 = from_buyer_img2;
	}

	public String getFrom_buyer_img3() {
		return from_buyer_img3;
	}

	public void setFrom_buyer_img3(String from_buyer_img3) {
		this.from_buyer_img3 = from_buyer_img3;
	}

	public int getReturn_type() {
		return return_type;
	}

	public void setReturn_type(int return_type) {
		this.return_type = return_type;
	}

	public Long getReturn_ec_id() {
		return return_ec_id;
	}

	public void setReturn_ec_id(Long return_ec_id) {
		this.return_ec_id = return_ec_id;
	}

	public String getReturn_shipCode() {
		return return_shipCode;
	}

	public void setReturn_shipCode(String return_shipCode) {
		this.return_shipCode = return_shipCode;
	}

	public String getReturn_remark() {
		return return_remark;
	}

	public void setReturn_remark(String return_remark) {
		this.return_remark = return_remark;
	}

	public String getBuyer_return_img1() {
		return buyer_return_img1;
	}

	public void setBuyer_return_img1(String buyer_return_img1) {
		this.buyer_return_img1 = buyer_return_img1;
	}

	public String getBuyer_return_img2() {
		return buyer_return_img2;
	}

	public void setBuyer_return_img2(String buyer_return_img2) {
		this.buyer_return_img2 = buyer_return_img2;
	}

	public String getBuyer_return_img3() {
		return buyer_return_img3;
	}

	public void setBuyer_return_img3(String buyer_return_img3) {
		this.buyer_return_img3 = buyer_return_img3;
	}

	public String getRepulse_info() {
		return repulse_info;
	}

	public void setRepulse_info(String repulse_info) {
		this.repulse_info = repulse_info;
	}

	public String getRepulse_content() {
		return repulse_content;
	}

	public void setRepulse_content(String repulse_content) {
		this.repulse_content = repulse_content;
	}

	public String getFrom_seller_img1() {
		return from_seller_img1;
	}

	public void setFrom_seller_img1(String from_seller_img1) {
		this.from_seller_img1 = from_seller_img1;
	}

	public String getFrom_seller_img2() {
		return from_seller_img2;
	}

	public void setFrom_seller_img2(String from_seller_img2) {
		this.from_seller_img2 = from_seller_img2;
	}

	public String getFrom_seller_img3() {
		return from_seller_img3;
	}

	public void setFrom_seller_img3(String from_seller_img3) {
		this.from_seller_img3 = from_seller_img3;
	}

	public List<GoodsReturnItem> getGris() {
		return gris;
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list show through getGris.
	 */
	public void setGris(List<GoodsReturnItem> gris) {
		this.gris = gris;
	}

	public List<GoodsReturnLog> getLogs() {
		return logs;
	}

	public void setLogs(List<GoodsReturnLog> logs) {
		this.logs = logs;
	}

	/**
	 * The id of the single order detail line this return is for, as opposed to of_id for the whole
	 * order.
	 */
	public Long getItem_id() {
		return item_id;
	}

	public void setItem_id(Long item_id) {
		this.item_id = item_id;
	}
	
	
}
