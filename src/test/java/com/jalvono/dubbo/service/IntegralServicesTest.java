package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.dao.SettlmentLogMapper;
import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.IntegralLog;
import com.jalvono.entity.Order;
import com.jalvono.entity.SettlmentLog;
import com.jalvono.entity.User;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class IntegralServicesTest extends BaseTest {

    @Autowired UserMapper userMapper;
    @Autowired SettlmentLogMapper settlmentLogMapper;
    @Autowired IntegralLogService logService;
    @Autowired IntegralLogManageService manageService;
    @Autowired IntegralSettlementService settlementService;
    @Autowired BalanceService balanceService;
    @Autowired DataSource dataSource;

    User newUser(Long storeId) {
        User user = new User();
        user.setUserName("i" + UUIDGenerator.getUUID().substring(0, 12));
        user.setStore_id(storeId);
        userMapper.insertUser(user);
        return user;
    }

    IntegralLog log(User user, String integral, Date time) {
        IntegralLog log = new IntegralLog();
        log.setIntegral_user_id(user.getId());
        log.setIntegral(new BigDecimal(integral));
        log.setType("system");
        log.setAddTime(time);
        assertTrue(logService.save(log));
        return log;
    }

    BigDecimal remain(Long id) {
        return logService.findByid(id).getRemain_integral().stripTrailingZeros();
    }

    @Test
    public void logKeepsTheRunningTotal() {
        User user = newUser(null);
        log(user, "30", new Date());
        IntegralLog log = log(user, "-5", new Date());
        assertEquals(new BigDecimal("25"), remain(log.getId()));

        log.setContent("changed");
        assertTrue(logService.update(log));
        assertEquals("changed", logService.findByid(log.getId()).getContent());
        assertTrue(logService.delete(log.getId()));
        assertNull(logService.findByid(log.getId()));
        assertFalse(logService.delete(log.getId()));

        Order order = new Order();
        order.setId(System.nanoTime());
        order.setTotalIntegral(new BigDecimal("12.5"));
        manageService.userIntegralSave(user, order, "remark");
        IntegralLog credited = log(user, "0", new Date());
        assertEquals(new BigDecimal("42.5"), remain(credited.getId()));
        IntegralLog orderLog = logService.findByid(credited.getId() - 1);
        assertEquals("order", orderLog.getType());
        assertEquals(order.getId(), orderLog.getOrder_id());
        assertEquals("订单获得:remark", orderLog.getContent());
    }

    /** child 的推荐人 parent 得 2%, parent 的推荐人 grand 得 4%, 各按比例折现入余额; grand 无推荐人即止 */
    @Test
    public void dailySettlementSharesUpTwoLevels() {
        User grand = newUser(null), parent = newUser(null), child = newUser(null);
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        jdbc.update("INSERT INTO m_user (username) VALUES (?)", grand.getUserName());
        jdbc.update("INSERT INTO m_user (username, pid) SELECT ?, id FROM m_user WHERE username = ?",
                parent.getUserName(), grand.getUserName());
        jdbc.update("INSERT INTO m_user (username, pid) SELECT ?, id FROM m_user WHERE username = ?",
                child.getUserName(), parent.getUserName());
        Date yesterday = new Date(System.currentTimeMillis() - 24 * 3600 * 1000);
        log(child, "60", yesterday);
        log(child, "40", yesterday);
        log(child, "1000", new Date());

        settlementService.integralSettlementTask(1, 0.5);

        List<SettlmentLog> paid = settlmentLogMapper.selectByUser(parent.getId());
        assertEquals(1, paid.size());
        assertEquals(new BigDecimal("2.00"), paid.get(0).getSl_integral());
        assertEquals(new BigDecimal("1.00"), paid.get(0).getSl_money());
        assertEquals("1-2%", paid.get(0).getShare_ratio());
        assertEquals(2, paid.get(0).getSl_count().intValue());
        paid = settlmentLogMapper.selectByUser(grand.getId());
        assertEquals(new BigDecimal("4.00"), paid.get(0).getSl_integral());
        assertEquals(new BigDecimal("2.00"), balanceService.getTotalBalanceUserName(grand.getUserName())
                .getTotal_available_balance());
        assertEquals(Integer.valueOf(14), balanceService.getTotalBalanceUserName(grand.getUserName()).getPd_op_type());
        assertTrue(settlmentLogMapper.selectByUser(child.getId()).isEmpty());
    }
}
