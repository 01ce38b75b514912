package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.dao.GoodsMapper;
import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.dubbo.pojo.OrderQuery;
import com.jalvono.dubbo.pojo.PlaceOrderModel;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.Order;
import com.jalvono.entity.OrderItem;
import com.jalvono.entity.User;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class OrderServiceTest extends BaseTest {

    @Autowired
    private OrderService orderService;
    @Autowired
    private GoodsMapper goodsMapper;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private DataSource dataSource;

    private final Random random = new Random();

    private JdbcTemplate jdbc() {
        return new JdbcTemplate(dataSource);
    }

    private long user() {
        User user = new User();
        user.setUserName("u" + UUIDGenerator.getUUID());
        userMapper.insertUser(user);
        return user.getId();
    }

    private long store(String name) {
        long id = 1000000 + random.nextInt(1000000000);
        jdbc().update("INSERT INTO store (id, store_name) VALUES (?, ?)", id, name);
        return id;
    }

    /** 总库存 5 件的商品; spec 为 true 时红色规格有 5 件 */
    private long goods(long store, boolean spec) {
        String name = UUIDGenerator.getUUID();
        jdbc().update("INSERT INTO goods (goods_name, goods_store_id, inventory_type, goods_inventory, goods_salenum, "
                + "goods_inventory_detail, goods_current_price) VALUES (?, ?, ?, 5, 0, ?, 10)", name, store,
                spec ? "spec" : "all", "[{\"spec\":[{\"颜色\":\"红\"}],\"stock\":5,\"price\":10}]");
        return jdbc().queryForObject("SELECT id FROM goods WHERE goods_name = ?", Long.class, name);
    }

    private String cart(long user, long store, long goods, int amount) {
        String id = UUIDGenerator.getUUID();
        jdbc().update("INSERT INTO cart (id, addTime, user_id, store_id, goods_id, amount, price, spec_info) "
                + "VALUES (?, NOW(), ?, ?, ?, ?, 10, '[{\"颜色\":\"红\"}]')", id, "" + user, store, goods, amount);
        return id;
    }

    private PlaceOrderModel model(long user, String cartIds, String shipPrice) {
        PlaceOrderModel model = new PlaceOrderModel();
        model.setUserId("" + user);
        model.setCartIds(cartIds);
        model.setShipPrice(shipPrice);
        model.setDelivery_time("0");
        model.setUse_gold_bond(true);
        model.setGold_bond(new BigDecimal("2"));
        model.setGb_deduction_per(70);
        model.setUse_coupon(true);
        model.setUse_coupon_amount(new BigDecimal("1"));
        return model;
    }

    private Order unpaid(long user, long goods, int count) throws Exception {
        Order order = new Order();
        order.setUser_id(user);
        order.setTotalPrice(new BigDecimal("20.00"));
        OrderItem item = new OrderItem();
        item.setGoods_id(goods);
        item.setCount(count);
        item.setSpec_info("[{\"颜色\":\"红\"}]");
        return orderService.selectById(orderService.placeOrder(order, List.of(item)));
    }

    @Test
    public void placesOneOrderPerStoreAndTakesStock() throws Exception {
        long user = user(), s1 = store("s1"), s2 = store("s2"), g1 = goods(s1, false), g2 = goods(s2, true);
        String c1 = cart(user, s1, g1, 2), c2 = cart(user, s2, g2, 3);
        List<Order> orders = orderService.placeOrder(model(user, c1 + "," + c2, s1 + ":5.00," + s2 + ":0,"));
        assertEquals(2, orders.size());
        int i = orders.get(0).getStore_id() == s1 ? 0 : 1;
        Order first = orderService.selectById(orders.get(i).getId().toString());
        assertEquals(10, first.getOrder_status());
        assertEquals(new BigDecimal("23.80"), first.getTotalPrice());
        assertEquals(g1, (long) first.getOrderItems().get(0).getGoods_id());
        assertEquals(new BigDecimal("1.20"), orders.get(1 - i).getTotal_gold_bond());
        assertEquals(3, (int) goodsMapper.selectById(g1).getGoods_inventory());
        assertEquals(2, goodsMapper.selectById(g2).getStock4Spec(Map.of("颜色", "红")));
        assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM cart WHERE user_id = ?", Integer.class, "" + user).intValue());

        String tooMany = cart(user, s1, g1, 4);
        PlaceOrderModel bondTooLarge = model(user, cart(user, s1, g1, 1), "");
        bondTooLarge.setGold_bond(new BigDecimal("8"));
        for (PlaceOrderModel refused : List.of(model(user, tooMany, ""), bondTooLarge)) {
            try {
                orderService.placeOrder(refused);
                fail();
            } catch (Exception expected) {
                assertEquals(3, (int) goodsMapper.selectById(g1).getGoods_inventory());
            }
        }
    }

    @Test
    public void operatesOrders() throws Exception {
        long user = user(), goods = goods(store("s"), true);
        Order order = unpaid(user, goods, 2);
        String[] ids = {order.getId().toString()};
        assertEquals("success", orderService.setPayment(ids, "3").get(ids[0]));
        assertNotEquals("success", orderService.setPayment(new String[]{"1"}, "3").get("1"));
        assertFalse((Boolean) orderService.operationOrder(ids, "receive", null, null, user, null).get("success"));
        orderService.operationOrder(ids, "modify", new BigDecimal("15"), new BigDecimal("2"), user, null);
        assertEquals(new BigDecimal("17.00"), orderService.selectById(ids[0]).getTotalPrice());
        assertTrue((Boolean) orderService.operationOrder(ids, "drop", null, null, user, null).get("success"));
        assertEquals(0, orderService.selectById(ids[0]).getOrder_status());
        assertEquals(5, goodsMapper.selectById(goods).getStock4Spec(Map.of("颜色", "红")));
        assertEquals(4, orderService.getOrderLogs(order.getId()).size());
    }

    @Test
    public void findsOrdersAndRunsTimers() throws Exception {
        String name = UUIDGenerator.getUUID();
        long user = user(), store = store("店" + name), goods = goods(store, false);
        Order unpaid = unpaid(user, goods, 1), shipped = unpaid(user, goods, 1);
        jdbc().update("INSERT INTO sys_config (auto_order_confirm) SELECT 7 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM sys_config)");
        jdbc().update("UPDATE orderform SET order_status = 30, store_id = ?, shipTime = NOW() - INTERVAL 400 DAY "
                + "WHERE id = ?", store, shipped.getId());
        OrderQuery query = new OrderQuery();
        query.setUserId(user);
        query.setStoreName("%" + name + "%");
        query.setPageSize(10);
        query.setCurrentPage(1);
        assertEquals(shipped.getId().longValue(), orderService.selectOrdersByArgs(query).getList().get(0).getOrderId());

        Date now = new Date();
        List<Order> due = orderService.selectOrdersForTimer("addTime", 10, new Date(now.getTime() - 60000), now);
        assertTrue(due.stream().anyMatch(o -> o.getId().equals(unpaid.getId())));
        orderService.updateOrderForTimer(unpaid);
        orderService.updateOrderForTimer(shipped);
        assertEquals(0, orderService.selectById(unpaid.getId().toString()).getOrder_status());
        assertEquals(40, orderService.selectById(shipped.getId().toString()).getOrder_status());
        assertEquals(4, (int) goodsMapper.selectById(goods).getGoods_inventory());

        assertTrue(orderService.getOrdersForSettlement(40, 0, new Date(now.getTime() + 1000)).stream()
                .anyMatch(o -> o.getId().equals(shipped.getId())));
        orderService.updateSettlement(shipped.getId().toString());
        assertEquals(1, orderService.getOrderForIntegral("" + user, 40).get(0).getIntegral_status());
    }
}
