/*
 * Drives CartService and CartMapper: adding, removing and updating cart rows, deleting one row by
 * id, and a test that rebuilds a per-store checkout summary. In that test, selectByIds loads the
 * chosen cart rows and selectAllStore supplies the user's store rows. Each chosen row is attached
 * to the store whose id it matches and is given its Goods. Points and price are then summed per
 * store and overall.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.dao.CartMapper;
import com.jalvono.dubbo.dao.GoodsMapper;
import com.jalvono.dubbo.utils.CommUtil;
import com.jalvono.entity.Cart;
import com.jalvono.entity.Goods;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.DateFormatUtils;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestCartService extends BaseTest {
	@Autowired
	CartMapper cartMapper;
	@Autowired
	CartService cartService;

	@Autowired
	GoodsMapper goodsMapper;

	@Test
	public void addGoods() {
		Cart cart = new Cart();
		// The id is "100" followed by the current time down to the second, so two runs within the
		// same second produce the same id.
		cart.setId("100" + DateFormatUtils.format(new Date(), "yyyyMMddHHmmss"));
		cart.setAddTime(new Date());
		cart.setGoods_id(180L);
		cart.setUser_id("100");
		cart.setPrice(new BigDecimal("123.00"));
		cart.setDeleteStatus(0);
		cart.setAmount(1);
		cartService.addGoods(cart);
	}

	@Test
	public void removeGoods() {
		cartService.removeGoods("33747", new String[] { "2015060815532053f0ca23-eb34-4d2a-881b-39739cf12e0e" });
	}

	@Test
	public void updateCart() {
		Cart cart = new Cart();
		cart.setId("10020150608155710");
		cart.setDeleteStatus(0);
		cart.setStore_id(2L);
		cart.setStore_name("超人77");
		cart.setUser_id("32895");
		cart.setGoods_id(72L);
		cart.setAmount(2);
		cart.setPrice(new BigDecimal("98.00"));
		cart.setSpec_info("{[1:2],[3:4]}");
		cartService.updateCart(cart);
	}

	@Test
	public void deleteCart() {
		cartMapper.deleteCartById("20150716144148cb3ce84c-1a9f-49d2-9837-1ed48649df98");
	}

	@Test
	public void selectByIds() {
		String userId = "32895";
		String[] ids = new String[] { "10020150608142706", "10020150608150827", "10020150608155710",
				"10020150609152709" };
		List<Cart> uCarts = cartMapper.selectByIds(ids);
		// 选出哪些商品，属于哪个店铺

		List<Cart> allStoresCart = cartMapper.selectAllStore(userId);
		// LinkedHashMap keeps stores in the order selectAllStore returned them, so the printed
		// summary follows that order.
		LinkedHashMap<Cart, List<Cart>> cart = new LinkedHashMap<Cart, List<Cart>>();
		// With no chosen rows or no store rows the map stays empty and both totals print as 0.
		if (uCarts != null && uCarts.size() > 0) {
			if (allStoresCart != null && allStoresCart.size() > 0) {
				// Every store gets an entry even when no rows match it; such a store prints a
				// count of 0 and zero sums.
				for (Cart store : allStoresCart) {
					List<Cart> carts = new ArrayList<Cart>();
					for (Cart uCart : uCarts) {
						// compareTo(...) == 0 matches store ids by value. Rows whose store id
						// matches no store row are left out of the summary.
						if (uCart.getStore_id().compareTo(store.getStore_id()) == 0) {
							// Goods are loaded for each matched row because the points sum below
							// reads cart2.getGoods().getIntegral().
							Goods goods = goodsMapper.selectById(uCart.getGoods_id());
							uCart.setGoods(goods);
							carts.add(uCart);
						}
					}
					cart.put(store, carts);
				}
			}

		}
		Iterator<Map.Entry<Cart, List<Cart>>> iter = cart.entrySet().iterator();
		double totalIntegral = 0;
		double totalPrice = 0;
		while (iter.hasNext()) {
			Map.Entry<Cart, List<Cart>> c = iter.next();
			System.out.println("store_name: " + c.getKey().getStore_name());
			List<Cart> CartList = c.getValue();
			double integral = 0;
			double price = 0;
			for (Cart cart2 : CartList) {
				// Points and price are both weighted by the row amount. Each store's sums are then
				// folded into the overall totals with CommUtil.add.
				integral += CommUtil.mul(cart2.getGoods().getIntegral(), cart2.getAmount());
				price += CommUtil.mul(cart2.getPrice(), cart2.getAmount());
				System.out.println("cart: " + cart2.getId() + " goods_id: " + cart2.getGoods_id() + " store_name: "
						+ cart2.getStore_name());
			}
			System.out.println("共" + CartList.size() + "件商品,可获商城积分" + integral + "分," + "店铺合计: ¥"
					+ CommUtil.format2Double(price));
			totalIntegral = CommUtil.add(totalIntegral, integral);
			totalPrice = CommUtil.add(totalPrice, price);
		}
		System.out.println("应付总额: " + totalPrice);
		System.out.println("可获商城积分: " + totalIntegral);
		System.out.println(" ");
	}
}
