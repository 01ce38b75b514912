/*
 * Integration tests for the order flow: placing orders from carts, changing prices, paying by
 * balance or by payment notice, timers and settlement, id generation, offline orders, and the
 * buyer and seller steps from shipping to tallying. Helpers insert stores, goods, carts and users
 * directly and place unpaid orders. stock() reads the red variant's stock, and money() prints a
 * user's available and frozen balance as "a/f". Several tests repeat an operation to check that it
 * applies once, and expect an exception when a step is not allowed.
 */
package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.dao.GoodsMapper;
import com.jalvono.dubbo.dao.OrderMapper;
import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.dubbo.pojo.*;
import com.jalvono.dubbo.enums.BalanceType;
import com.jalvono.dubbo.service.impl.BalanceServiceImpl;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.dubbo.vo.OrdersParams;
import com.jalvono.entity.*;

import java.math.BigDecimal;
import java.util.*;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class OrderServiceTest extends BaseTest {

    @Autowired
    private OrderService orderService;
    @Autowired
    private OrderParamsService orderParamsService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private IdGeneratorService idGeneratorService;
    @Autowired
    private OrderNotifyUpdateService orderNotifyUpdateService;
    @Autowired
    private BalanceService balanceService;
    @Autowired
    private OrderBuyerService buyerService;
    @Autowired
    private OrderSellerService sellerService;
    @Autowired
    private StatManageService statManageService;
    @Autowired
    private TallyOrderService tallyOrderService;
    @Autowired
    private LocalOrderService localOrderService;
    @Autowired
    private GoodsMapper goodsMapper;
    @Autowired
    private OrderMapper orderMapper;
    @Autowired
    private UserMapper userMapper;
    private JdbcTemplate jdbc;

    /**
     * The JdbcTemplate is built once from the injected data source, and the insert helpers reuse
     * its getDataSource().
     */
    @Autowired
    void setDataSource(DataSource dataSource) {
        jdbc = new JdbcTemplate(dataSource);
    }

    /**
     * Inserts a user named by a fresh UUID and returns its id.
     */
    private long user() {
        return SqlRows.insert(jdbc.getDataSource(), "user", "userName", UUIDGenerator.getUUID());
    }

    /** 店铺(名为 name)及其一件商品: 总库存 5, 红色规格库存 5; 返回 {店铺id, 商品id} */
    private long[] goods(String name, boolean spec) {
        long store = SqlRows.insert(jdbc.getDataSource(), "store", "store_name", name);
        return new long[]{store, SqlRows.insert(jdbc.getDataSource(), "goods", "goods_store_id", store, "inventory_type",
                spec ? "spec" : "all", "goods_inventory", 5, "goods_inventory_detail", "[{\"spec\":[{\"c\":\"red\"}],\"stock\":5}]")};
    }

    /**
     * user_id is stored as a string, and each cart line costs 10 for the red variant. The same
     * string form is used later when counting cart rows.
     */
    private String cart(long user, long[] goods, int amount) {
        String id = UUIDGenerator.getUUID();
        jdbc.update("INSERT INTO cart (id, user_id, store_id, goods_id, amount, price, spec_info) "
                + "VALUES (?, ?, ?, ?, ?, 10, '[{\"c\":\"red\"}]')", id, "" + user, goods[0], goods[1], amount);
        return id;
    }

    /**
     * shipPrice lists "storeId:price" pairs separated by commas. Every model switches on gold bond
     * deduction at 70 and a 1.00 coupon.
     */
    private PlaceOrderModel model(long user, String cartIds, String shipPrice, String goldBond) {
        PlaceOrderModel model = new PlaceOrderModel();
        model.setUserId("" + user);
        model.setCartIds(cartIds);
        model.setShipPrice(shipPrice);
        model.setDelivery_time("0");
        model.setUse_gold_bond(true);
        model.setGold_bond(new BigDecimal(goldBond));
        model.setGb_deduction_per(70);
        model.setUse_coupon(true);
        model.setUse_coupon_amount(BigDecimal.ONE);
        return model;
    }

    /**
     * Places a 10.00 order for one red item through the item-list overload and reloads it by the
     * returned id.
     */
    private Order unpaid(long user, long[] goods) throws Exception {
        Order order = new Order();
        order.setUser_id(user);
        order.setTotalPrice(BigDecimal.TEN);
        OrderItem item = new OrderItem();
        item.setGoods_id(goods[1]);
        item.setCount(1);
        item.setSpec_info("[{\"c\":\"red\"}]");
        return orderService.selectById(orderService.placeOrder(order, List.of(item)));
    }

    /**
     * The goods row is reloaded on each call, so the stock reflects the latest writes.
     */
    private int stock(long[] goods) {
        return goodsMapper.selectById(goods[1]).getStock(Map.of("c", "red"));
    }

    /** 可用/冻结 */
    private String money(long user) {
        Balance total = balanceService.getTotalBalanceUserName(userMapper.selectById(user).getUserName());
        return total.getTotal_available_balance().intValue() + "/" + total.getTotal_freeze_blance().intValue();
    }

    @Test
    public void placesOneOrderPerStoreAndTakesStock() throws Exception {
        long user = user();
        long[] g1 = goods("a", false), g2 = goods("b", true);
        // Two cart lines in different stores: 2 of g1 and 3 of g2, both at 10.
        String carts = cart(user, g1, 2) + "," + cart(user, g2, 3);
        // Shipping is 5.00 for g1's store and 0 for g2's, with a gold bond of 2 for the whole
        // checkout.
        List<Order> orders = orderService.placeOrder(model(user, carts, g1[0] + ":5.00," + g2[0] + ":0", "2"));
        // The order of the returned list isn't relied on; i is the index of g1's order.
        int i = orders.get(0).getStore_id() == g1[0] ? 0 : 1;
        Order first = orderService.selectById(orders.get(i).getId().toString());
        assertEquals(10, first.getOrder_status());
        // 20 goods + 5 shipping − 0.80 gold bond − 0.40 coupon = 23.80. The 2 bond and the 1
        // coupon are split by goods value, 20 of 50, so g2's order gets 2 × 30/50 = 1.20.
        assertEquals(new BigDecimal("23.80"), first.getTotalPrice());
        assertEquals(g1[1], (long) first.getOrderItems().get(0).getGoods_id());
        assertEquals(new BigDecimal("1.20"), orders.get(1 - i).getTotal_gold_bond());
        // Stock drops by the amounts bought, 5 − 2 and 5 − 3, and the carts are removed.
        assertEquals(3, stock(g1));
        assertEquals(2, stock(g2));
        assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM cart WHERE user_id = ?", Integer.class, "" + user));

        // One model asks for 4 more of g1 when 3 are left. The other asks for a gold bond of 8 on
        // a 10 order. Each must throw and leave g1 at 3, so a refused order keeps no stock.
        for (PlaceOrderModel refused : List.of(model(user, cart(user, g1, 4), "", "0"), model(user, cart(user, g1, 1), "", "8"))) {
            assertThrows(Exception.class, () -> orderService.placeOrder(refused));
            assertEquals(3, stock(g1));
        }
    }

    @Test
    public void operatesOrders() throws Exception {
        long user = user();
        long[] goods = goods("c", true);
        String[] ids = {unpaid(user, goods).getId().toString()};
        // setPayment answers per id; an unknown id "1" gets something other than "success".
        assertEquals("success", orderService.setPayment(ids, "3").get(ids[0]));
        assertNotEquals("success", orderService.setPayment(new String[]{"1"}, "3").get("1"));
        // An unpaid order can't be received.
        assertFalse((Boolean) orderService.operationOrder(ids, "receive", null, null, user, null).get("success"));
        // Sets the deductions directly, so the modify step has a bond of 2 and a coupon of 1 to
        // take into account.
        jdbc.update("UPDATE orderform SET total_gold_bond = 2, total_coupon = 1 WHERE id = ?", ids[0]);
        orderService.operationOrder(ids, "modify", new BigDecimal("15"), new BigDecimal("2"), user, null);
        // The expected 14.00 equals 15 + 2 − 2 − 1.
        assertEquals(new BigDecimal("14.00"), orderService.selectById(ids[0]).getTotalPrice());
        // Dropping sets status 0 and gives the red item back, so stock returns to 5.
        assertTrue((Boolean) orderService.operationOrder(ids, "drop", null, null, user, null).get("success"));
        assertEquals(0, orderService.selectById(ids[0]).getOrder_status());
        assertEquals(5, stock(goods));
        // Four log rows are expected for this order's operations.
        assertEquals(4, orderService.getOrderLogs(Long.valueOf(ids[0])).size());
    }

    @Test
    public void paysFromBalanceOrByNotice() throws Exception {
        long[] goods = goods("d", false);
        User user = userMapper.selectById(user());
        Balance balance = new Balance();
        balance.setPd_log_user_name(user.getUserName());
        // Credits 15 through a balance that has only pay_available_balance set.
        balance.setPay_available_balance(new BigDecimal("15"));
        balanceService.saveBalance(balance);
        Order first = unpaid(user.getId(), goods), second = unpaid(user.getId(), goods);
        // The first 10 order is paid and reaches status 20. The second fails because only 5 is
        // left.
        orderService.payByBalance(user.getId(), first.getId().toString());
        assertEquals(20, orderService.selectById(first.getId().toString()).getOrder_status());
        assertThrows(Exception.class, () -> orderService.payByBalance(user.getId(), second.getId().toString()));
        assertEquals(new BigDecimal("5.00"), balanceService.getTotalBalanceUserName(user.getUserName()).getTotal_available_balance());
        // The notice carries trade number T1 and 1 of balance. It is sent twice but must apply
        // once: 5 + 1 = 6.00 available, not 7.00.
        second.setTrade_no("T1");
        balance.setPay_available_balance(BigDecimal.ONE);
        for (int i = 0; i < 2; i++) {
            orderNotifyUpdateService.orderNotifyUpdate(second, user, null, balance, null, "");
        }
        assertEquals("T1", orderService.selectById(second.getId().toString()).getTrade_no());
        assertEquals(new BigDecimal("6.00"), balanceService.getTotalBalanceUserName(user.getUserName()).getTotal_available_balance());
    }

    @Test
    public void findsOrdersAndRunsTimers() throws Exception {
        String name = UUIDGenerator.getUUID();
        long user = user();
        long[] goods = goods("店" + name, false);
        Order unpaid = unpaid(user, goods), shipped = unpaid(user, goods);
        // Makes the second order look shipped 400 days ago from the test's store, with this user
        // as seller, so timers and queries treat it as long overdue.
        jdbc.update("UPDATE orderform SET order_status = 30, store_id = ?, seller_id = ?, "
                + "shipTime = NOW() - INTERVAL 400 DAY WHERE id = ?", goods[0], user, shipped.getId());
        OrderQuery query = new OrderQuery();
        query.setUserId(user);
        // Store names are "店" plus the UUID, so a LIKE pattern on the UUID finds only this test's
        // store.
        query.setStoreName("%" + name + "%");
        query.setCurrentPage(1);
        query.setPageSize(10);
        assertEquals(shipped.getId().longValue(), orderService.selectOrdersByArgs(query).getList().get(0).getOrderId());

        Date now = new Date();
        // The unpaid order, created moments ago, falls inside the last minute's addTime window.
        assertTrue(orderService.selectOrdersForTimer("addTime", 10, new Date(now.getTime() - 60000), now).stream()
                .anyMatch(o -> o.getId().equals(unpaid.getId())));
        // The timer cancels the unpaid order, returning one unit (stock 3 → 4). It completes the
        // shipped one and freezes its 10 for the seller, shown as 0/10.
        orderService.updateOrderForTimer(unpaid);
        orderService.updateOrderForTimer(shipped);
        assertEquals(0, orderService.selectById(unpaid.getId().toString()).getOrder_status());
        assertEquals(40, orderService.selectById(shipped.getId().toString()).getOrder_status());
        assertEquals("0/10", money(user));
        assertEquals(4, stock(goods));
        // Completed orders up to a second from now are due for settlement. updateSettlement then
        // sets the integral status to 1.
        assertTrue(orderService.getOrdersForSettlement(40, 0, new Date(now.getTime() + 1000)).stream()
                .anyMatch(o -> o.getId().equals(shipped.getId())));
        orderService.updateSettlement(shipped.getId().toString());
        assertEquals(1, orderService.getOrderForIntegral("" + user, 40).get(0).getIntegral_status());
    }

    @Test
    public void givesTheNextUnusedOrderId() {
        long first = idGeneratorService.getOrderFormId();
        // Ids start at 100000000 or above and increase between calls.
        assertTrue(first >= 100000000L);
        assertTrue(idGeneratorService.getOrderFormId() > first);

        Order order = new Order();
        // Inserts an order 10 past the next id. The generator is then expected to continue from
        // that highest used id plus 1, skipping the gap.
        order.setId(idGeneratorService.getOrderFormId() + 10);
        order.setAddTime(new Date());
        orderMapper.insertOrder(order);
        assertEquals(order.getId() + 1, (long) idGeneratorService.getOrderFormId());
    }

    @Test
    public void keepsAndPagesOfflineOrders() {
        long store = System.nanoTime();
        String sn = UUIDGenerator.getUUID();
        for (int i = 0; i < 11; i++) {
            LocalOrder order = new LocalOrder();
            order.setLof_store_id(store);
            order.setLof_order_sn(sn + i);
            localOrderService.insertLocalOrder(order);
        }
        // Eleven rows at 10 per page: page 2 holds one row, and a far-future start date excludes
        // them all.
        assertEquals(11, localOrderService.getPager("", "2000-01-01", null, store, null, null, 1).getTotal());
        assertEquals(1, localOrderService.getPager(null, null, null, store, null, null, 2).getList().size());
        assertEquals(0, localOrderService.getPager(null, "2999-01-01", null, store, null, null, 1).getTotal());
        // Searching by sn + 3 finds exactly one row without a store filter, because sn is a fresh
        // UUID.
        List<LocalOrder> found = localOrderService.getPager(null, null, null, null, null, sn + 3, 1).getList();
        assertEquals(1, found.size());
        // updateSettlement takes the id as a string and sets lof_settlement.
        localOrderService.updateSettlement(found.get(0).getId().toString());
        assertTrue(localOrderService.getLocalOrderById(found.get(0).getId()).getLof_settlement());
    }

    @Test
    public void writesGeneratedOrderItems() {
        Order order = new Order();
        order.setId(idGeneratorService.getOrderFormId());
        OrderItem item = new OrderItem();
        OrdersParams params = new OrdersParams();
        params.setOrder(order);
        params.setOrderItems(List.of(item));
        params.setOrderFormLog(new OrderFormLog());
        // The first ordersUpdate writes the new order, its item and a log. The second, after
        // status and count change, is expected to update them: still one item, now with count 3,
        // and two log rows.
        orderParamsService.ordersUpdate(params);
        order.setOrder_status(20);
        item.setCount(3);
        orderParamsService.ordersUpdate(params);
        assertEquals(20, orderService.selectById(order.getId().toString()).getOrder_status());
        List<OrderItem> items = orderItemService.selectByOrderId(order.getId());
        assertEquals(1, items.size());
        assertEquals(3, orderItemService.getOrderItembyId(items.get(0).getId()).getCount());
        assertEquals(2, orderService.getOrderLogs(order.getId()).size());
    }

    /** 卖家的一件 10 元、3 积分的订单, 卖家得 7; 返回 {买家, 卖家, 订单, 商品} */
    private long[] paid(String store, String status) throws Exception {
        long[] goods = goods(store, false);
        // The seller is a user row whose store_id is the goods' store. It is named after the store
        // and the buyer id to stay unique.
        long buyer = user(), seller = SqlRows.insert(jdbc.getDataSource(), "user", "userName", store + buyer, "store_id", goods[0]);
        long order = unpaid(buyer, goods).getId();
        // The status is passed as a string. A shipTime 400 days back makes the order overdue for
        // automatic receipt.
        jdbc.update("UPDATE orderform SET order_status = ?, store_id = ?, seller_id = ?, totalIntegral = 3, "
                + "shipTime = NOW() - INTERVAL 400 DAY WHERE id = ?", status, goods[0], seller, order);
        return new long[]{buyer, seller, order, goods[1]};
    }

    @Test
    public void sellerShipsBuyerReceivesEvaluatesAndTheOrderIsTallied() throws Exception {
        long[] ids = paid("e", "20");
        Order order = orderService.selectById("" + ids[2]);
        order.setShipCode("SF1");
        // Shipping the same order a second time must throw IllegalStateException.
        sellerService.sellerOrderShip(order, new OrderFormLog());
        assertThrows(IllegalStateException.class, () -> sellerService.sellerOrderShip(order, new OrderFormLog()));
        OrderSellerQuery sellerQuery = new OrderSellerQuery();
        sellerQuery.setSellerId(ids[1]);
        sellerQuery.setCurrentPage(1);
        sellerQuery.setPageSize(10);
        assertEquals("SF1", sellerService.selectOrdersByArgs(sellerQuery).getList().get(0).getShipCode());
        // Receipt freezes the seller's share, 10 − 3 = 7. Tallying moves it to available once,
        // even when run twice.
        buyerService.confirmReceiptSave(order);
        assertEquals("0/7", money(ids[1]));
        tallyOrderService.tallyOrder();
        tallyOrderService.tallyOrder();
        assertEquals("7/0", money(ids[1]));

        buyerService.orderEvaluateSave(order, "good");
        order.setReturn_content("broken");
        // Only the buyer may apply for a return: the seller's id is refused and the buyer's is
        // accepted.
        assertThrows(IllegalStateException.class, () -> buyerService.orderReturnApplySave(order, "" + ids[1]));
        buyerService.orderReturnApplySave(order, "" + ids[0]);
        OrderQuery query = new OrderQuery();
        query.setUserId(ids[0]);
        query.setCurrentPage(1);
        query.setPageSize(10);
        assertEquals("broken", buyerService.buyerOrderList(query).getList().get(0).getReturn_content());
        assertEquals(ids[3], (long) buyerService.selectGoodsByOrder(query).getList().get(0).getId());
        // After deletion the order drops out of the buyer's list, but its six log rows can still
        // be read.
        buyerService.buyerOrderDelete(order);
        assertEquals(0, buyerService.buyerOrderList(query).getTotal());
        assertEquals(6, buyerService.getOrderLogs(order.getId()).size());
    }

    @Test
    public void oldShippedOrdersAreReceivedUnpaidOnesCancelledAndOfflineSalesPaid() throws Exception {
        long[] shipped = paid("f", "30"), unpaid = paid("g", "10"), stuck = paid("h", "30");
        jdbc.update("UPDATE orderform SET seller_id = -1 WHERE id = ?", stuck[2]);
        // Shipped 400 days ago, the first order is received automatically: status 40, with 7
        // frozen for its seller.
        statManageService.autoOrderConfirmReceipt();
        assertEquals(40, orderService.selectById("" + shipped[2]).getOrder_status());
        assertEquals("0/7", money(shipped[1]));
        Order cancelled = orderService.selectById("" + unpaid[2]);
        // Once its buyer cancels it, the order can no longer be confirmed as received.
        buyerService.buyerOrderCancel(cancelled, "" + unpaid[0], "changed my mind");
        assertThrows(IllegalStateException.class, () -> buyerService.confirmReceiptSave(cancelled));

        String uuid = UUIDGenerator.getUUID();
        SqlRows.insert(jdbc.getDataSource(), "goods_return", "gr_uuid", uuid, "goodsReturn_status", 2);
        // Saves the return's shipping code and sets status 3, read back as "3 YT1".
        sellerService.orderRefundSave(uuid, "YT1", "3", "1");
        assertEquals("3 YT1", jdbc.queryForObject("SELECT CONCAT_WS(' ', goodsReturn_status, return_shipCode) "
                + "FROM goods_return WHERE gr_uuid = ?", String.class, uuid));

        User buyer = userMapper.selectById(shipped[0]), seller = userMapper.selectById(shipped[1]);
        // Gives the buyer 10 to pay for an offline sale of 6.
        balanceService.saveBalance(BalanceServiceImpl.entry(buyer.getUserName(), BalanceType.RECHARGE, BigDecimal.TEN,
                BigDecimal.ZERO, ""));
        LocalOrder sale = new LocalOrder();
        sale.setTotalPrice(new BigDecimal(6));
        // The buyer ends at 10 − 6 = 4. The seller's available becomes 0 + 6 − 1 = 5, with the
        // earlier 7 still frozen.
        assertNotNull(sellerService.saveLocalOrder(buyer, seller, BigDecimal.ONE, sale).getId());
        assertEquals("4/0 5/7", money(shipped[0]) + " " + money(shipped[1]));
        // Saving again with 0 as the third argument is expected to throw.
        assertThrows(IllegalStateException.class, () -> sellerService.saveLocalOrder(buyer, seller, BigDecimal.ZERO, sale));
    }
}
