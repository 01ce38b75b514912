/*
 * Holds one order's data as a serializable bean: ids, timestamps, amounts, shipping, refund and
 * payment details, plus the buyer and the item list. Two fields, store_info and addr_info, keep
 * JSON text rather than parsed values. getStoreInfo and getAddrInfo parse that text into a new map
 * on each call, so edits to a returned map never reach the stored string, and getJsonInfo applies
 * the same array parsing to any string passed in. getOrderStatusMsg turns the numeric order_status
 * into text through OrderType. Apart from these four methods, every accessor only reads or writes
 * its own field.
 */
package com.jalvono.entity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalvono.dubbo.enums.OrderType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/*****
 * 订单实体
 *
 */
public class Order implements Serializable {
	/**
	 * Fixed so that serialized orders stay readable after compatible class changes; changing it
	 * makes previously serialized forms fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 2653245646096530152L;
	private Long id;//订单ID
	private Date addTime;//添加时间
	/**
	 * Primitive int, so it reads 0 until set; the same holds for every int field here.
	 */
	private int deleteStatus;//删除状态
	private int auto_confirm_email;//是否给卖家发送过自动收货邮件 
	private int auto_confirm_sms;//是否给卖家发送过自动收货短信
	/**
	 * The key passed to OrderType.getValueByKey by getOrderStatusMsg.
	 */
	private int order_status ;// 订单状态
	private String order_type; //订单类型
	private Date confirmTime;//确认订单时间 
	private Date finishTime;//订单完成时间
	private Date shipTime;//发货时间
	private Date payTime;//付款时间
	private int delivery_time;//发货时间
	private BigDecimal totalIntegral;//总积分
	/**
	 * BigDecimal amounts without an initializer start null, unlike total_gold_bond and
	 * total_coupon, so arithmetic on them needs a null check.
	 */
	private BigDecimal totalPrice;//总价  实际支付金额
	private BigDecimal goods_amount;//商品总额
	private BigDecimal ship_price;//物流价格
	private int integral_status;//是否绑定订单
	private int settlement;//订单结算
	private String invoice;//发票抬头
	private int invoiceType;//发票类型
	private String msg;//留言
	private String order_seller_intro;//卖家备注
	/**
	 * Starts null like the other uninitialized amounts, so a missing refund reads as null, not
	 * zero.
	 */
	private BigDecimal refund	;//待退金额
	private String refund_type;//退货方式 hand:手动退款 online:线上退款
	private String return_content;// 退货描述
	private String return_shipCode;//退货物流单号
	private Date return_shipTime;//退货物流下单时间
	private String trade_no;// 第三方支付接口用于流水号
	private String out_order_id;//第三方支付产生的外部ID
	private Long ci_id; // 蚂蚁花呗和花花账户明细id
	private String transport; // 物流信息
	private String shipCode; // 发货物流单号
	private Long ec_id;//物流公司ID
	private Long return_ec_id;//退货物流公司ID
	private Long payment_id;//支付方式ID
	private String pay_msg;//支付方式描述
	private Long store_id;//店铺ID
	private Long user_id;//用户ID
	private Long seller_id;//卖家ID
	private String addr_id;// 用户送货地址的id 
	private String addr_info;// 用户送货地址地址信息
	/**
	 * Starts at 0.00 with scale 2, so adding to it works without a null check unless a setter
	 * later stores null.
	 */
	private BigDecimal total_gold_bond = new BigDecimal("0.00");// 购物累积金豆
	private BigDecimal total_coupon = new BigDecimal("0.00");// 购物累积优惠券
	// 所属订单商品
	private List<OrderItem> orderItems;
	private String store_info;//店铺信息
	/**
	 * Part of the Java serialization graph along with orderItems, so User and OrderItem must also
	 * be Serializable or ObjectOutputStream throws NotSerializableException when either is set.
	 */
	private User buyer;// 买家，订单关联买家
	/**
	 * Plain text; nothing in this class splits it on the separator.
	 */
	private String templateSMSMark;   //模板标识,用--隔开。
	private String templateEmailMark;    //模板标识,用--隔开。
	
	/**
	 * Parses store_info as a JSON array of objects and merges every object's entries into one map,
	 * with later objects overwriting earlier keys: [{"a":1},{"a":2,"b":3}] yields {a=2, b=3}.
	 * Null, empty or whitespace-only text yields an empty map, an array element that is not a JSON
	 * object throws ClassCastException, and text that is not an array fails in parseArray.
	 */
	public Map<String,Object> getStoreInfo(){
		Map<String,Object> storeInfo=new HashMap<String,Object>();
		if(StringUtils.isNotBlank(store_info)){
			JSONArray info= JSONArray.parseArray(store_info);
			for (Object object : info) {
				storeInfo.putAll(((JSONObject)object));
			}
			// Both branches return the same map, which stays empty when the text is blank.
			return storeInfo;
		}else{
			return storeInfo;
		}
	}
	
	/**
	 * Expects a single JSON object rather than an array. For non-blank text it returns the parsed
	 * fastjson JSONObject itself, which implements Map<String,Object>, in place of the empty
	 * HashMap; blank text returns that empty HashMap.
	 */
	public Map<String,Object> getAddrInfo(){
		Map<String,Object> addrInfo=new HashMap<String,Object>();
		if(StringUtils.isNotBlank(addr_info)){
			addrInfo= JSONObject.parseObject(addr_info);
		}
		return addrInfo;
	}
	
	/**
	 * Same merge as getStoreInfo, but on the string argument instead of a field, so it reads and
	 * changes no order state; an empty JSON array "[]" also gives an empty map.
	 */
	public Map<String,Object> getJsonInfo(String str){
		Map<String,Object> jsonInfo=new HashMap<String,Object>();
		if(StringUtils.isNotBlank(str)){
			JSONArray info= JSONArray.parseArray(str);
			for (Object object : info) {
				jsonInfo.putAll(((JSONObject)object));
			}
			return jsonInfo;
		}else{
			return jsonInfo;
		}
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

	public int getAuto_confirm_email() {
		return auto_confirm_email;
	}

	public void setAuto_confirm_email(int autoConfirmEmail) {
		auto_confirm_email = autoConfirmEmail;
	}

	public int getAuto_confirm_sms() {
		return auto_confirm_sms;
	}

	public void setAuto_confirm_sms(int autoConfirmSms) {
		auto_confirm_sms = autoConfirmSms;
	}

	public Date getConfirmTime() {
		return confirmTime;
	}

	public void setConfirmTime(Date confirmTime) {
		this.confirmTime = confirmTime;
	}

	public Date getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}

	public BigDecimal getGoods_amount() {
		return goods_amount;
	}

	public void setGoods_amount(BigDecimal goodsAmount) {
		goods_amount = goodsAmount;
	}

	

	public int getIntegral_status() {
		return integral_status;
	}

	public void setIntegral_status(int integralStatus) {
		integral_status = integralStatus;
	}

	public String getInvoice() {
		return invoice;
	}

	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}

	public int getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(int invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getOrder_seller_intro() {
		return order_seller_intro;
	}

	public void setOrder_seller_intro(String orderSellerIntro) {
		order_seller_intro = orderSellerIntro;
	}

	public int getOrder_status() {
		return order_status;
	}

	public void setOrder_status(int orderStatus) {
		order_status = orderStatus;
	}

	public String getOrder_type() {
		return order_type;
	}

	public void setOrder_type(String orderType) {
		order_type = orderType;
	}

	public String getOut_order_id() {
		return out_order_id;
	}

	public void setOut_order_id(String outOrderId) {
		out_order_id = outOrderId;
	}

	public Date getPayTime() {
		return payTime;
	}

	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}

	public String getPay_msg() {
		return pay_msg;
	}

	public void setPay_msg(String payMsg) {
		pay_msg = payMsg;
	}

	public BigDecimal getRefund() {
		return refund;
	}

	public void setRefund(BigDecimal refund) {
		this.refund = refund;
	}

	public String getRefund_type() {
		return refund_type;
	}

	public void setRefund_type(String refundType) {
		refund_type = refundType;
	}

	public String getReturn_content() {
		return return_content;
	}

	public void setReturn_content(String returnContent) {
		return_content = returnContent;
	}

	public String getReturn_shipCode() {
		return return_shipCode;
	}

	public void setReturn_shipCode(String returnShipCode) {
		return_shipCode = returnShipCode;
	}

	public Date getReturn_shipTime() {
		return return_shipTime;
	}

	public void setReturn_shipTime(Date returnShipTime) {
		return_shipTime = returnShipTime;
	}

	public int getSettlement() {
		return settlement;
	}

	public void setSettlement(int settlement) {
		this.settlement = settlement;
	}

	public String getShipCode() {
		return shipCode;
	}

	public void setShipCode(String shipCode) {
		this.shipCode = shipCode;
	}

	public Date getShipTime() {
		return shipTime;
	}

	public void setShipTime(Date shipTime) {
		this.shipTime = shipTime;
	}

	public BigDecimal getShip_price() {
		return ship_price;
	}

	public void setShip_price(BigDecimal shipPrice) {
		ship_price = shipPrice;
	}

	public BigDecimal getTotalIntegral() {
		return totalIntegral;
	}

	public void setTotalIntegral(BigDecimal totalIntegral) {
		this.totalIntegral = totalIntegral;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	public String getTrade_no() {
		return trade_no;
	}

	public void setTrade_no(String tradeNo) {
		trade_no = tradeNo;
	}

	public String getTransport() {
		return transport;
	}

	public void setTransport(String transport) {
		this.transport = transport;
	}

	public String getAddr_id() {
		return addr_id;
	}

	public void setAddr_id(String addrId) {
		addr_id = addrId;
	}

	public Long getCi_id() {
		return ci_id;
	}

	public void setCi_id(Long ciId) {
		ci_id = ciId;
	}

	public Long getEc_id() {
		return ec_id;
	}

	public void setEc_id(Long ecId) {
		ec_id = ecId;
	}

	public Long getPayment_id() {
		return payment_id;
	}

	public void setPayment_id(Long paymentId) {
		payment_id = paymentId;
	}

	public Long getReturn_ec_id() {
		return return_ec_id;
	}

	public void setReturn_ec_id(Long returnEcId) {
		return_ec_id = returnEcId;
	}

	public Long getStore_id() {
		return store_id;
	}

	public void setStore_id(Long storeId) {
		store_id = storeId;
	}

	public Long getUser_id() {
		return user_id;
	}

	public void setUser_id(Long userId) {
		user_id = userId;
	}

	public String getAddr_info() {
		return addr_info;
	}

	public void setAddr_info(String addrInfo) {
		addr_info = addrInfo;
	}
    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * order's items.
     */
    public List<OrderItem> getOrderItems() {
		return orderItems;
	}
	public void setOrderItems(List<OrderItem> orderItems) {
		this.orderItems = orderItems;
	}
	/**
	 * An int count, unlike the Date fields such as shipTime.
	 */
	public int getDelivery_time() {
		return delivery_time;
	}

	public void setDelivery_time(int deliveryTime) {
		delivery_time = deliveryTime;
	}

	/**
	 * Returns the stored value directly; BigDecimal is immutable, so callers cannot change the
	 * stored amount through it.
	 */
	public BigDecimal getTotal_gold_bond() {
		return total_gold_bond;
	}

	/**
	 * Accepts null, which replaces the 0.00 default.
	 */
	public void setTotal_gold_bond(BigDecimal totalGoldBond) {
		total_gold_bond = totalGoldBond;
	}

	public BigDecimal getTotal_coupon() {
		return total_coupon;
	}

	public void setTotal_coupon(BigDecimal totalCoupon) {
		total_coupon = totalCoupon;
	}
	public String getStore_info() {
		return store_info;
	}

	public void setStore_info(String storeInfo) {
		store_info = storeInfo;
	}

	/**
	 * Returns the stored User reference, so changes made through it apply to this order's buyer.
	 */
	public User getBuyer() {
		return buyer;
	}

	public void setBuyer(User buyer) {
		this.buyer = buyer;
	}

	public Long getSeller_id() {
		return seller_id;
	}

	public void setSeller_id(Long sellerId) {
		seller_id = sellerId;
	}
	/**
	 * Computed on each call from order_status, with no backing field, so it always follows the
	 * latest setOrder_status value.
	 */
	public String getOrderStatusMsg(){
		return OrderType.getValueByKey(order_status);
	}

	/**
	 * Returns the raw joined text; callers split it themselves.
	 */
	public String getTemplateSMSMark() {
		return templateSMSMark;
	}

	public void setTemplateSMSMark(String templateSMSMark) {
		this.templateSMSMark = templateSMSMark;
	}

	public String getTemplateEmailMark() {
		return templateEmailMark;
	}

	public void setTemplateEmailMark(String templateEmailMark) {
		this.templateEmailMark = templateEmailMark;
	}

}
