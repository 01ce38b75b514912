/*
 * Exercises point and balance settlement for orders against live services. The task tests load a
 * fixed order, resolve its buyer and seller, and print the order's totals along with figures
 * derived from them. testTaskReturnService also looks for APPLIED return records for the order. If
 * there are any, it totals and prints them. If there are none, it marks the order and writes it
 * back. testIntegralTaskService calls orderFinish directly.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.GoodsReturn;
import com.jalvono.entity.Order;
import com.jalvono.entity.User;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestIntegralTaskService extends BaseTest {
	
	@Autowired
	OrderService orderService; 
	@Autowired
	UserService userService; 
	@Autowired
	BalanceService balanceService;
	@Autowired
	IntegralTasksService integralTasksService ;
	@Autowired
	GoodsReturnService goodsReturnService;
	
	
	@Test
	public void testOrder() {
		
	}

	@Test
	public void testIntegralTaskService() throws Exception {
		// Runs the whole order-finish task in one call, with no order chosen by the test.
		integralTasksService.orderFinish();
	}
	@Test
	public void testTaskReturnService() {
		
		String orderId = "100000273";
		
		// The order id is passed as a string. The buyer comes from the order's user_id and the
		// seller from the user who owns its store_id.
		Order order = orderService.selectById(orderId);
		User buyer = userService.selectUserById(order.getUser_id());
		User seller = userService.selectUserByStoreId(order.getStore_id());
		
		balanceService.getTotalBalanceUserName(seller.getUserName());
		BigDecimal totalPrice = order.getTotalPrice();//订单去除优惠券离的总的钱
		BigDecimal totalIntegral = order.getTotalIntegral();//全部售价计算的积分
		BigDecimal totalGoldBond = order.getTotal_gold_bond();//总的金额凭证的金额
		BigDecimal totalConpon = order.getTotal_coupon();//总的优惠券金额
		// Points left for the buyer are total points minus the sum of gold bond and coupon. For
		// example, 100 points with a bond of 10 and a coupon of 5 gives 85.
		BigDecimal remainIntegral4Buyer = totalIntegral.subtract(totalGoldBond.add(totalConpon));
		
		System.out.println("orderId: "+order.getId());
		System.out.println("buyer: "+buyer.getUserName());
		System.out.println("seller: "+seller.getUserName());
		
		System.out.println("totalPrice: "+totalPrice);
		System.out.println("totalIntegral: "+totalIntegral);
		System.out.println("totalGoldBond: "+totalGoldBond);
		System.out.println("totalConpon: "+totalConpon);
		System.out.println("remainIntegral4Buyer: "+remainIntegral4Buyer);
		
		//判断订单退货情况  
	    List<GoodsReturn> grs = goodsReturnService.selectGoodsReturnByOrderId(order.getId(), GoodsReturn.APPLIED);
	    System.out.println("grs: "+grs.size());
	    
	    // Any APPLIED return sends the test down the summing branch. That branch only prints and
	    // returns, and the order is not updated.
	    if (grs != null && grs.size() >0) {
	    	//存在签收后退货订单
	        BigDecimal returnTotalPrice = new BigDecimal(0.0), returnTotalIntegral = new BigDecimal(0.0), totalIntegral4Buyer = new BigDecimal(0.0);
	        for (GoodsReturn gr : grs) {
	            returnTotalPrice = returnTotalPrice.add(gr.getTotalPrice());
	            returnTotalIntegral = returnTotalIntegral.add(gr.getTotalIntegral());
	            totalIntegral4Buyer = totalIntegral4Buyer.add(gr.getReal_integral());
	        }
	                
	        System.out.println("returnTotalPrice: "+returnTotalPrice);
	        System.out.println("returnTotalIntegral: "+returnTotalIntegral);
	        System.out.println("totalIntegral4Buyer: "+totalIntegral4Buyer);
	        
	        // Returning here skips the update below, so an order with APPLIED returns keeps its
	        // current integral_status.
	        return ;
	    }else {
	    	//不存在签收后退货订单
	    	order.setIntegral_status(1);
			orderService.updateOrder(order);
	    }

	}
	
	@Test
	public void testTaskService() {
		
		String orderId = "100000082";
		Order order = orderService.selectById(orderId);
		User buyer = userService.selectUserById(order.getUser_id());
		User seller = userService.selectUserByStoreId(order.getStore_id());
		
		balanceService.getTotalBalanceUserName(seller.getUserName());
		BigDecimal totalPrice = order.getTotalPrice();//订单去除优惠券离的总的钱
		BigDecimal totalIntegral = order.getTotalIntegral();//全部售价计算的积分
		BigDecimal totalGoldBond = order.getTotal_gold_bond();//总的金额凭证的金额
		BigDecimal totalConpon = order.getTotal_coupon();//总的优惠券金额
		
		// The seller's balance is price minus points. For example, a price of 200 with 50 points
		// gives 150.
		BigDecimal balance4Seller = totalPrice.subtract(totalIntegral);
		BigDecimal integral4Buyer = totalIntegral.subtract(totalGoldBond.add(totalConpon));
		
		System.out.println("orderId: "+order.getId());
		System.out.println("buyer: "+buyer.getUserName());
		System.out.println("seller: "+seller.getUserName());
		
		System.out.println("totalPrice: "+totalPrice);
		System.out.println("totalIntegral: "+totalIntegral);
		System.out.println("totalGoldBond: "+totalGoldBond);
		System.out.println("totalConpon: "+totalConpon);
		
		System.out.println("integral4Buyer: "+integral4Buyer);
		System.out.println("balance4Seller: "+balance4Seller);
	}
	
}
