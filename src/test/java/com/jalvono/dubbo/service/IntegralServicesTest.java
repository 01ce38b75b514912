/*
 * Integration tests for points (integral) bookkeeping, daily referral settlement and the
 * order-finish and return tasks, run against the autowired data source. Helpers create users by
 * inserting rows directly, write point log entries, and read a user's current points or available
 * balance as plain strings such as "25". Reading points appends a zero entry and takes its running
 * remainder, so each read also adds a log row. Every test makes users with random names, and its
 * queries filter on those users' ids.
 */
package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.dao.OrderMapper;
import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.*;

import java.math.BigDecimal;
import java.util.*;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class IntegralServicesTest extends BaseTest {

    @Autowired UserMapper userMapper;
    @Autowired OrderMapper orderMapper;
    @Autowired IntegralLogService logService;
    @Autowired IntegralLogManageService manageService;
    @Autowired IntegralSettlementService settlementService;
    @Autowired IntegralTasksService tasksService;
    @Autowired BalanceService balanceService;
    @Autowired DataSource dataSource;

    /**
     * Creates a user in two tables. The m_user row holds the name and, when a referrer is given,
     * the referrer's m_user id as pid, looked up by username. The user row holds the same name and
     * a nanoTime store_id. The id returned by the second insert loads the User. A null referrer
     * stores a null pid, which is how the settlement test ends its chain at grand.
     */
    User newUser(User referrer) {
        String name = "i" + UUIDGenerator.getUUID().substring(0, 12);
        SqlRows.insert(dataSource, "m_user", "username", name, "pid", referrer == null ? null : new JdbcTemplate(
                dataSource).queryForObject("SELECT id FROM m_user WHERE username = ?", Long.class, referrer.getUserName()));
        return userMapper.selectById(SqlRows.insert(dataSource, "user", "userName", name, "store_id", System.nanoTime()));
    }

    /**
     * Saves a point entry dated time and asserts that the save succeeds. The saved object is
     * expected to carry the remain_integral computed during the save.
     */
    IntegralLog log(User user, String integral, Date time) {
        IntegralLog log = new IntegralLog();
        log.setIntegral_user_id(user.getId());
        log.setIntegral(new BigDecimal(integral));
        log.setAddTime(time);
        assertTrue(logService.save(log));
        return log;
    }

    /**
     * Points are read by logging 0 and taking that entry's remainder. stripTrailingZeros turns
     * 37.50 into "37.5". Example: after +30 and −5, the zero entry's remainder is 25.
     */
    String integral(User user) {
        return log(user, "0", new Date()).getRemain_integral().stripTrailingZeros().toPlainString();
    }

    String money(User user) {
        return balanceService.getTotalBalanceUserName(user.getUserName()).getTotal_available_balance()
                .stripTrailingZeros().toPlainString();
    }

    @Test
    public void logKeepsTheRunningTotal() {
        User user = newUser(null);
        log(user, "30", new Date());
        IntegralLog log = log(user, "-5", new Date());
        assertEquals("25", integral(user));
        log.setContent("changed");
        assertTrue(logService.update(log));
        assertEquals("changed", logService.findByid(log.getId()).getContent());
        // Delete succeeds once and returns false for an id that is already gone.
        assertTrue(logService.delete(log.getId()));
        assertFalse(logService.delete(log.getId()));

        // Deleting the −5 entry doesn't raise later totals. The zero entry written by integral()
        // already holds 25, so crediting the order's 12.5 gives 37.5.
        Order order = new Order();
        order.setId(System.nanoTime());
        order.setTotalIntegral(new BigDecimal("12.5"));
        manageService.userIntegralSave(user, order, "remark");
        assertEquals("37.5", integral(user));
        // queryForMap keeps the select's column order, so values() lists type and then content.
        // The content is a fixed prefix followed by the remark.
        assertEquals(List.of("order", "订单获得:remark"), new ArrayList<>(new JdbcTemplate(dataSource).queryForMap(
                "SELECT type, content FROM integral_log WHERE order_id = ?", order.getId()).values()));
    }

    /** parent 得 child 昨日积分的 2%, grand 得 4%, 按 0.5 折现入余额; grand 无推荐人即止 */
    @Test
    public void dailySettlementSharesUpTwoLevels() {
        // Referral chain is child → parent → grand. The child earns 60 + 40 = 100 points dated 24
        // hours ago. The 1000 dated now must be left out of yesterday's total.
        User grand = newUser(null);
        User parent = newUser(grand);
        User child = newUser(parent);
        Date yesterday = new Date(System.currentTimeMillis() - 24 * 3600 * 1000);
        log(child, "60", yesterday);
        log(child, "40", yesterday);
        log(child, "1000", new Date());

        settlementService.integralSettlementTask(1, 0.5);

        // The query filters on the three new users' ids, so settlement rows for other users don't
        // change the counts.
        List<Map<String, Object>> paid = new JdbcTemplate(dataSource).queryForList("SELECT sl_user_id, sl_integral,"
                + " share_ratio, sl_money, sl_count FROM settlment_log WHERE sl_user_id IN (?, ?, ?) ORDER BY id",
                grand.getId(), parent.getId(), child.getId());
        // Only parent and grand are paid, because no user names the child as referrer. Ordered by
        // id, the parent row comes first.
        assertEquals(2, paid.size());
        // Parent gets 2% of 100 = 2.00 points, × 0.5 = 1.00 money. Grand gets 4% = 4.00, × 0.5 =
        // 2.00. The 2.00 is also grand's whole available balance, checked below.
        assertEquals(Arrays.asList(parent.getId(), new BigDecimal("2.00"), "1-2%", new BigDecimal("1.00"), 2),
                new ArrayList<>(paid.get(0).values()));
        assertEquals(Arrays.asList(grand.getId(), new BigDecimal("4.00"), "2-4%", new BigDecimal("2.00"), 2),
                new ArrayList<>(paid.get(1).values()));
        assertEquals("2", money(grand));
        assertEquals(14, balanceService.getTotalBalanceUserName(grand.getUserName()).getPd_op_type().intValue());
    }

    /**
     * Inserts a refunded return for the order and its status log, dated when milliseconds from
     * now. A negative offset dates the refund in the past and a positive one in the future.
     */
    void refund(Order order, String price, String integral, String realIntegral, long when) {
        String uuid = UUIDGenerator.getUUID();
        SqlRows.insert(dataSource, "goods_return", "gr_uuid", uuid, "of_id", order.getId(), "goodsReturn_status",
                GoodsReturn.REFUNDED, "totalPrice", price, "totalIntegral", integral, "real_integral", realIntegral);
        SqlRows.insert(dataSource, "goods_return_log", "gr_uuid", uuid, "goodsReturn_status",
                GoodsReturn.REFUNDED, "addTime", new Date(System.currentTimeMillis() + when));
    }

    /** 买家得 30 - (5 + 5) 积分, 只结算一次, 卖家不得余额; 结算前退款的 4 福分先扣出;
     *  结算后退款的 3 福分扣回, 只一次 */
    @Test
    public void returnsTakenOutBeforeAndTakenBackAfter() throws Exception {
        User buyer = newUser(null), seller = newUser(null);
        Order order = new Order();
        order.setId(System.nanoTime());
        order.setOrder_status(40);
        order.setFinishTime(new Date(System.currentTimeMillis() - 60000));
        order.setTotalPrice(new BigDecimal("100"));
        order.setTotalIntegral(new BigDecimal("30"));
        order.setTotal_gold_bond(new BigDecimal("5"));
        order.setTotal_coupon(new BigDecimal("5"));
        order.setUser_id(buyer.getId());
        order.setStore_id(seller.getStore_id());
        orderMapper.insertOrder(order);
        // The first refund returns 10 points at price 40, with real_integral 4, dated a minute
        // ago.
        refund(order, "40", "10", "4", -60000);
        // Running orderFinish twice checks that the buyer is credited only once. 30 − 5 gold bond
        // − 5 coupon = 20, and less the earlier refund's 4 this leaves 16. A doubled credit would
        // show more.
        tasksService.orderFinish();
        tasksService.orderFinish();
        tasksService.orderReturnFinish();
        assertEquals("16", integral(buyer));
        // The seller's available balance must stay 0.
        assertEquals("0", money(seller));

        // A refund dated a minute ahead is taken back by orderReturnFinish: 16 − 3 = 13. The
        // second run must not deduct it again.
        refund(order, "20", "5", "3", 60000);
        tasksService.orderReturnFinish();
        tasksService.orderReturnFinish();
        assertEquals("13", integral(buyer));
    }
}
