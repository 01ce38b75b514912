/*
 * Exercises order queries and order writes against live mappers and services, mostly printing
 * results to standard output rather than asserting on them. Every test works on hard-coded order,
 * user and cart ids, so each depends on those rows existing in the connected database. Several
 * tests change stored data (soft deletes, status changes, inserts, payments), so rerunning them
 * can give different output. Paging is done in two ways: with PageHelper.startPage directly before
 * a mapper call, or by setting currentPage and pageSize on a query object handed to a service.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.dao.GoodsReturnLogMapper;
import com.jalvono.dubbo.dao.OrderItemMapper;
import com.jalvono.dubbo.dao.OrderMapper;
import com.jalvono.dubbo.dao.RefundLogMapper;
import com.jalvono.dubbo.dao.SysConfigMapper;
import com.jalvono.dubbo.enums.OrderType;
import com.jalvono.dubbo.pojo.OrderQuery;
import com.jalvono.dubbo.pojo.OrderSellerQuery;
import com.jalvono.dubbo.pojo.PlaceOrderModel;
import com.jalvono.dubbo.utils.CommUtil;
import com.jalvono.dubbo.utils.pagehelper.PageHelper;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.ExpressCompany;
import com.jalvono.entity.GoodsReturnLog;
import com.jalvono.entity.LocalOrder;
import com.jalvono.entity.Order;
import com.jalvono.entity.OrderItem;
import com.jalvono.entity.RefundLog;
import com.jalvono.entity.SysConfig;
import com.jalvono.entity.User;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestOrderService extends BaseTest{
	/**
	 * Used only by TestPayByBalance, to log the failure before rethrowing it.
	 */
	private static Logger logger = Logger.getLogger(TestOrderService.class);
	/**
	 * These fields are filled in by Spring autowiring, so the tests run only inside an application
	 * context that provides each of these beans.
	 */
	@Autowired OrderService orderService;
	@Autowired OrderMapper orderMapper;
	@Autowired OrderItemMapper orderItemMapper;
	@Autowired IdGeneratorService idGeneratorService;
	@Autowired OrderBuyerService orderBuyerService;
	@Autowired ExpressCompanyService expressCompanyService;
	@Autowired RefundLogMapper refundLogMapper;
	@Autowired GoodsReturnLogMapper goodsReturnLogMapper;
	@Autowired SysConfigMapper configMapper;
	@Autowired OrderSellerService orderSellerService;
	@Autowired UserService userService;
	@Test
	public void testGetOrdersForSettlement(){
		// Settlement lookup for finished orders whose integral status is 0, with the confirm time
		// set to now.
		int orderStatus = OrderType.ORDER_FINISHED.getKey();
		int integralStatus = 0;
		Date confirmTime = new Date();
		List<Order> orders = orderService.getOrdersForSettlement(orderStatus, integralStatus, confirmTime);
		System.out.println(orders.size());
		for(Order order:orders){
			System.out.println(order.getId());
		}
		
	}
	@Test
    public void testOrderStatusAndTime(){
    	SysConfig config = configMapper.getIndexConfig();
    	// autoConfirm is an Integer, so a null config value throws NullPointerException when it is
    	// negated on the next line.
    	Integer autoConfirm = config.getAuto_order_confirm();
    	Calendar cal = Calendar.getInstance();
		// This moves the cutoff back by autoConfirm days; with a value of 7, a call at noon gives
		// noon one week earlier.
		cal.add(Calendar.DAY_OF_YEAR, -autoConfirm);
    	List<Order> orders = orderMapper.selectByStatusAndTime(OrderType.ORDER_SHIPPING.getKey(), cal.getTime(),null,null);
		System.out.println(orders.size());
    }
	@Test
	public void testOrderDelete(){
		String orderId = "646";
		// If no row matches and the mapper returns null, setDeleteStatus throws
		// NullPointerException.
		Order order = orderMapper.selectById(orderId);
		// Soft delete: the order and each of its items get deleteStatus 1 and are written back one
		// by one, with no rows removed.
		order.setDeleteStatus(1);
		orderMapper.updateOrder(order);
		// The same id is used as a String for the order lookup and as a Long for the item lookup.
		List<OrderItem> items = orderItemMapper.selectByOrderId(Long.valueOf(orderId));
		for(OrderItem item : items){
			item.setDeleteStatus(1);
			orderItemMapper.updateOrderItem(item);
		}
		Long userId = 32895L;
		// Lists the user's orders after the delete; whether order 646 still appears depends on how
		// selectByUserId treats deleteStatus.
		List<Order> orders = orderMapper.selectByUserId(userId);
		System.out.println(orders.size());
		for(Order o:orders){
			System.out.println(o.getId());
		}
	}
	@Test
	public void testRefundLog(){
		// Refund logs and goods-return logs are read for the same order id.
		List<RefundLog> list= refundLogMapper.selectByOrderId(100000002L);
		for(RefundLog refundLog : list){
			System.out.println(refundLog.getRefund_log());
		}
		List<GoodsReturnLog> grls = goodsReturnLogMapper.selectByOrderId(100000002L);
		for(GoodsReturnLog grl:grls){
			System.out.println("" + grl.getGr_uuid());
		}
	}
	@Test
	public void testExpressCompany(){
		Long id = 2L;
		// A missing company row makes getCompany_name throw NullPointerException.
		ExpressCompany ec = expressCompanyService.selectById(id);
		System.out.println("物流公司: " + ec.getCompany_name());
	}
	@Test
	public void testPageHelper(){
		Long userId = 32895L;
		// startPage comes directly before the query it is meant to page; at 10 rows per page, page
		// 2 would cover rows 11 to 20.
		PageHelper.startPage(2, 10);
		List<Order> orders = orderMapper.selectByUserId(userId);
		// PageInfo wraps the returned list to expose the total count, the current page and the
		// page count printed below.
		PageInfo<Order> pageInfo = new PageInfo<Order>(orders);
		System.out.println("查询的总数量: " + pageInfo.getTotal());
		System.out.println("分页的每页数: " + orders.size());
		System.out.println("当前页: " + pageInfo.getPageNum());
		System.out.println("总页数: " + pageInfo.getPages());
		for(Order order:orders){
			System.out.println("订单id: " + order.getId());
		}
	}
	@Test
	public void selectOrder() throws Exception{
		OrderQuery oq = new OrderQuery();
		Long userId = 32895L;
		oq.setUserId(userId);
		// Here paging travels in the query object, and buyerOrderList returns the PageInfo itself.
		oq.setCurrentPage(1);
		oq.setPageSize(10);
		PageInfo<Order> result = orderBuyerService.buyerOrderList(oq);
		System.out.println("当前页: " + result.getPageNum());
		System.out.println("总页数: " + result.getPages());
		List<Order> orders = result.getList();
		System.out.println("查询出来的总数: " + orders.size());
		for(Order order:orders){
			System.out.println("订单id: " + order.getId());
			// The inner loop expects each order to arrive with its items already attached.
			List<OrderItem> items = order.getOrderItems();
			for(OrderItem item : items){
				System.out.println("购物详情id: " + item.getId());
				System.out.println("规格: " + item.getSpec_info());
			}
			System.out.println("=======================");
		}
	}
	@Test
	public void placeOrder(){
		Order order=new Order();
		order.setUser_id(32895L);
		// The id is taken from idGeneratorService before the insert, so it can be printed
		// afterwards without relying on the insert to fill it.
		order.setId(idGeneratorService.getOrderFormId());
		order.setAddTime(new Date());
		order.setOrder_status(OrderType.WAITING_PAY.getKey());
		order.setDeleteStatus(0);
		order.setTotal_gold_bond(new BigDecimal(1));
		order.setAddr_info("iiiiiii");
		order.setInvoiceType(0);
		orderMapper.insertOrder(order);
		System.out.println("order_id: " +order.getId());
	}
	@Test
	public void updateOrder(){
		Order of = orderMapper.selectById("100000097");
		// Cancels the order and sets its integral status to 1 in one update.
		of.setOrder_status(OrderType.ORDER_CANCEL.getKey());
		of.setIntegral_status(1);
		orderMapper.updateOrder(of);
	}
	
	@Test
	public void selectById(){
		String id = "100000003";
		Order order = orderService.selectById(id);
		Assert.assertNotNull(order.getUser_id());
		System.out.println("---------------------------");
		String[] ids = {"100000003","100000002"};
		// Looks up both ids in one call, and each returned order must carry a user id.
		List<Order> orders = orderService.selectByIds(ids);
		for(Order of:orders){
			Assert.assertNotNull(of.getUser_id());
		}
	}
	
	@Test
	public void insert(){
		Order order = new Order();
		order.setAddTime(new Date());
		DateFormatUtils.format(new Date(), "yyyyMMddHHmmss-SSS");
		order.setAddr_info("sdfs");
		order.setDelivery_time(0);
		order.setOrder_status(OrderType.WAITING_PAY.getKey());
		order.setUser_id(32895L);
		order.setMsg("msg");
		order.setOrder_type("web");
		// Unlike placeOrder, no id is set here, so the printed id comes from whatever insertOrder
		// writes back into the object; if nothing does, getId().toString() throws
		// NullPointerException.
		orderMapper.insertOrder(order);
		System.out.println("OrderId: " + order.getId().toString());
	}
	
	@Test
	public void TestOperationOrder() {
		String[] orderIds = { "100000098","100000099" };
		String payType = "balance";
		BigDecimal goldBond = new BigDecimal("7.00");
		BigDecimal coupon = new BigDecimal("3.00");
		Long userId = 33799L;
		BigDecimal totalIntegral = new BigDecimal("11.00");
		try {
			// Pays two orders together by balance, with 7.00 of gold bond, a 3.00 coupon and 11.00
			// of total integral.
			orderService.operationOrder(orderIds, payType, goldBond, coupon, userId,
					totalIntegral);
		} catch (Exception e) {
			// Checked exceptions are wrapped so that JUnit reports them as a failure, with the
			// cause kept.
			throw new RuntimeException(e);
		}
	}
	@Test
	public void TestOrderItemUpdate() {
		List<OrderItem> orderItem = orderItemMapper.selectByOrderId(100000092L);
		for(OrderItem oi : orderItem){
			// Each item is written back unchanged as it was read.
			orderItemMapper.updateOrderItem(oi);
		}
		
		
	}
	
	@Test
	public void TestPayByBalance() {
		try {
			orderService.payByBalance(33799L, "100000623");
		} catch (Exception e) {
			// The exception is printed, logged and then rethrown, so it appears in both outputs
			// and still fails the test.
			e.printStackTrace();
			logger.error("",e);
			throw new RuntimeException(e);
		}
	}
	
	@Test
	public void TestSaveLocalOrder() {
		LocalOrder localOrder = new LocalOrder();
		localOrder.setLof_name("ssss");
		localOrder.setTotalPrice(new BigDecimal("1.00"));
		localOrder.setLof_number(2);
		localOrder.setLof_total_integral(new BigDecimal("0.00"));
		localOrder.setLof_msg("sdafs");
		localOrder.setLof_remark("sdfd");
		// Seller and buyer are both loaded from stored users, so both ids must exist.
		User seller = userService.selectUserById(33799L);
		User buyer = userService.selectUserById(32841L);
		try {
			orderSellerService.saveLocalOrder( seller, buyer, new BigDecimal("0.00"), localOrder);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	@Test
	public void placeOrders() {
		PlaceOrderModel orderModel = new PlaceOrderModel();
		orderModel.setAddr_id("8fd6b6111caf455fa34c52c56602297d");
		// Two cart ids in one comma-separated string.
		orderModel.setCartIds("20160118143358b28fb07f-0b58-45b3-bb20-aaa7ad07df86,2016011814330938d26e3e-de84-48fa-9ba0-c46105fabef3");
		orderModel.setDelivery_time("0");
		orderModel.setGb_deduction_per(70);
		orderModel.setGold_bond(new BigDecimal("1"));
		orderModel.setUse_coupon(true);
		orderModel.setUse_coupon_amount(new BigDecimal("3"));
		orderModel.setMsgs("");
		// Colon-separated pairs joined by commas, with a trailing comma kept.
		orderModel.setShipPrice("134:5.00,159:0.00,");
		orderModel.setTotal_integral(new BigDecimal("7.20"));
		orderModel.setTransport("快递");
		orderModel.setUse_gold_bond(true);
		orderModel.setUserId("33799");
		try {
			orderService.placeOrder(orderModel );
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	@Test
	public void testSelectOrdersByArgs() {
		
		OrderQuery orderQuery = new OrderQuery();
		
		// Every filter is set at once, so a row must satisfy all of them together to be returned.
		orderQuery.setOrderId(100000300L);
		orderQuery.setOrderStatus(OrderType.ORDER_PAY.getKey());
		// Begin and end times span a single calendar day, from 00:00:00 to 23:59:59.
		orderQuery.setBeginTime(CommUtil.formatDate("2015-12-17 00:00:00", "yyyy-MM-dd HH:mm:ss"));
		orderQuery.setEndTime(CommUtil.formatDate("2015-12-17 23:59:59", "yyyy-MM-dd HH:mm:ss"));
		orderQuery.setPaymentId(24L);
		orderQuery.setMinPrice(new BigDecimal("54"));
		// Minimum and maximum price are both 54.
		orderQuery.setMaxPrice(new BigDecimal("54"));
		// The % signs are passed along as part of the store name value.
		orderQuery.setStoreName("%示例店铺自营%");
		orderQuery.setCurrentPage(1);
		orderQuery.setPageSize(12);
		PageInfo<OrderQuery> pager = orderService.selectOrdersByArgs( orderQuery);
		List<OrderQuery> list = pager.getList();
		for(OrderQuery order:list){
			System.out.println( order.getStoreName());
		}
	}
	
	@Test
	public void testSelectSellerOrdersByArgs() {
		
		OrderSellerQuery orderQuery = new OrderSellerQuery();
		// Only paging is set, so no other filter narrows the seller orders.
		orderQuery.setCurrentPage(1);
		orderQuery.setPageSize(12);
		PageInfo<Order> pager = orderSellerService.selectOrdersByArgs( orderQuery);
		List<Order> list = pager.getList();
		for(Order order:list){
			System.out.println( order.getSeller_id());
		}
	}
	
	@Test
	public void testSelectOrdersForTimer() {
		
		// "addTime" names the time field to check, and the window runs from getStartTime() up to
		// now.
		List<Order> orders = orderService.selectOrdersForTimer("addTime", OrderType.WAITING_PAY.getKey(), getStartTime(), new Date());
		for(Order order:orders){
			System.out.println( order.getId());
		}
	}
	
	/**
	 * Returns now minus 5 minutes and 5 seconds; a call at 12:00:00 returns 11:54:55.
	 */
	private static Date getStartTime() {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MINUTE, -5);
		calendar.add(Calendar.SECOND, -5);
		return calendar.getTime();
	}
	
	@Test
	public void TestBuyerOrderDelete() {
		
		try {
			Order order = new Order();
			// Only the id is set on the order handed to buyerOrderDelete.
			order.setId(100000307L);
			orderBuyerService.buyerOrderDelete(order);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@Test
	public void TestUpdateOrderForTimer (){
		// Each call updates a different order and passes a different time field name, with 0 and
		// the current time.
		orderMapper.updateOrderForTimer(100000322L,"addTime", 0,new Date());
		orderMapper.updateOrderForTimer(100000323L,"payTime", 0,new Date());
		orderMapper.updateOrderForTimer(100000324L,"shipTime", 0,new Date());
	}
}
