/*
 * Integration tests for money accounts: balance log totals, paid and cancelled recharges,
 * withdrawals, money and gold bond transfers, gold bond charges and spending, gold records paid
 * from the balance, and coupon log paging. Each user is created with a starting recharge and a
 * gold bond charge. Results are checked through totals(), which prints the available, frozen and
 * gold bond totals as whole numbers in the form "a/f/g". Many checks call an operation twice to
 * show it applies once, and compare the return codes or strings that services use to report
 * refusals.
 */
package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.dubbo.enums.BalanceType;
import com.jalvono.dubbo.enums.GoldBondType;
import com.jalvono.dubbo.service.impl.BalanceServiceImpl;
import com.jalvono.dubbo.service.impl.GoldBondLogServiceImpl;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.*;

import java.math.BigDecimal;
import java.util.*;
import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MoneyServicesTest extends BaseTest {

    @Autowired UserMapper userMapper;
    @Autowired BalanceService balanceService;
    @Autowired PredepositService predepositService;
    @Autowired PredepositCashService cashService;
    @Autowired PredepositTransferService transferService;
    @Autowired GoldBondService goldBondService;
    @Autowired GoldBondLogService logService;
    @Autowired GoldSellerService sellerService;
    @Autowired CouponLogService couponLogService;
    @Autowired DataSource dataSource;

    /**
     * Creates a user, recharges money into the balance log and charges bonds under a fresh pay
     * number. Both run even for "0", so each user starts with one balance row and one gold bond
     * row.
     */
    User newUser(String money, String bonds) {
        User user = new User();
        user.setUserName("m" + UUIDGenerator.getUUID().substring(0, 12));
        userMapper.insertUser(user);
        assertTrue(balanceService.saveBalance(change(user, BalanceType.RECHARGE, money, "0")));
        goldBondService.goldBondChargeSave(user.getId(), UUIDGenerator.getUUID(), bonds, null);
        return user;
    }

    /**
     * Builds a balance change with the given available and frozen deltas and an empty remark.
     */
    static Balance change(User user, BalanceType type, String available, String freeze) {
        return BalanceServiceImpl.entry(user.getUserName(), type, new BigDecimal(available), new BigDecimal(freeze), "");
    }

    /** 可用/冻结/金豆 */
    String totals(User user) {
        // Reads the latest totals by user name. For a user without rows, such as new User() at the
        // end of the first test, the expected result is "0/0/0".
        Balance total = balanceService.getTotalBalanceUserName(user.getUserName());
        return total.getTotal_available_balance().intValue() + "/" + total.getTotal_freeze_blance().intValue() + "/"
                + logService.getLatestByUserName(user.getUserName()).getTotal().intValue();
    }

    @Test
    public void balanceLogKeepsTotalsAndRefusesOverdraft() throws Exception {
        User user = newUser("100", "0");
        // insertBalance takes the previous available and frozen totals explicitly. Here that gives
        // 100 − 30 = 70 available and 0 + 5 = 5 frozen.
        balanceService.insertBalance(change(user, BalanceType.ORDERS, "-30", "5"), new BigDecimal(100), BigDecimal.ZERO);
        assertEquals("70/5/0", totals(user));
        // saveBalance reports an overdraft by returning false, since 70.01 exceeds the 70
        // available.
        assertFalse(balanceService.saveBalance(change(user, BalanceType.ORDERS, "-70.01", "0")));
        // insertBalance instead throws IllegalStateException when the change exceeds the total
        // passed in, here −71 against 70.
        assertThrows(IllegalStateException.class, () -> balanceService.insertBalance(
                change(user, BalanceType.ORDERS, "-71", "0"), new BigDecimal(70), BigDecimal.ZERO));
        assertEquals(1, balanceService.selectByDateAndType(user.getUserName(), "2000-01-01", null, 7).size());
        // Two successful rows are expected: the starting recharge and the order change. The
        // refused attempts add none.
        assertEquals(2, balanceService.selectPager(user.getUserName(), null, null, 1, 10, "成功").getTotal());
        assertEquals("0/0/0", totals(new User()));
    }

    @Test
    public void paidRechargeIsCreditedOnceAndCancelOnlyChangesStatus() throws Exception {
        User user = newUser("0", "0");
        // Creates two unpaid recharges of 25 and 8, then reloads each by the uuid its insert
        // returns.
        Predeposit paid = predepositService.getPredepositByUuid(
                predepositService.insertPredepositAndBalance(user.getId(), null, "25", new Predeposit()));
        Predeposit cancelled = predepositService.getPredepositByUuid(
                predepositService.insertPredepositAndBalance(user.getId(), null, "8", new Predeposit()));
        // Marking the first one paid and updating it twice must credit 25 only once.
        paid.setPd_pay_status(2);
        predepositService.updatePredepositAndBalance(paid, user.getId());
        predepositService.updatePredepositAndBalance(paid, user.getId());
        // Cancelling the second one (pd_status 1) changes only its status. Its 8 is never
        // credited, so the totals stay 25/0/0.
        cancelled.setPd_status(1);
        predepositService.updatePredepositAndBalance(cancelled, user.getId());
        assertEquals(1, predepositService.selectById(cancelled.getId()).getPd_status());
        assertEquals("25/0/0", totals(user));
    }

    @Test
    public void withdrawalFreezesMoneyOrAnswersWhyNot() throws Exception {
        User user = newUser("50", "0");
        // Return codes are −1 for a negative amount and 0 when 51 exceeds the 50 available. A
        // result of 1 means 20 moved from available to frozen, leaving 30/20.
        assertEquals(-1, cashService.insertPredepositCashAndBalance(user.getId(), 1L, "-5", "6222", "139"));
        assertEquals(0, cashService.insertPredepositCashAndBalance(user.getId(), 1L, "51", "6222", "139"));
        assertEquals(1, cashService.insertPredepositCashAndBalance(user.getId(), 1L, "20", "6222", "139"));
        assertEquals("30/20/0", totals(user));
    }

    @Test
    public void transfersNeedThePayPasswordAndCoverEachListedUser() throws Exception {
        User from = newUser("100", "12"), a = newUser("0", "0"), b = newUser("0", "0");
        // Sets the sender's pay password on its m_user row, which transfers check the given
        // password against.
        SqlRows.insert(dataSource, "m_user", "username", from.getUserName(), "paypassword", "65");
        // The transfer list is JSON with two recipients, with the money given once as a string and
        // once as a number.
        String list = "[{userName:'" + a.getUserName() + "',money:'30'},{userName:'" + b.getUserName() + "',money:6}]";
        assertEquals("password_error", transferService.savePredepositTransfer(from.getId(), "00", list));
        // Replacing "'m" turns both recipient names, which start with "m", into names no user has.
        assertEquals("invalid", transferService.savePredepositTransfer(from.getId(), "65", list.replace("'m", "'x")));
        // 95 + 6 = 101 exceeds the 100 available.
        assertEquals("insufficient", transferService.savePredepositTransfer(from.getId(), "65", list.replace("'30'", "'95'")));
        // A gold bond transfer of 30 + 6 = 36 exceeds the sender's 12 bonds.
        assertEquals("insufficient", transferService.saveGoldenTicketTransfer(from.getId(), list));
        assertEquals("success", transferService.savePredepositTransfer(from.getId(), "65", list));
        // Sending 6 + 6 = 12 bonds uses them all, and money falls to 100 − 30 − 6 = 64. The
        // expected totals are sender 64/0/0, a 30/0/6 and b 6/0/6.
        assertEquals("success", transferService.saveGoldenTicketTransfer(from.getId(), list.replace("'30'", "'6'")));
        assertEquals("64/0/0 30/0/6 6/0/6", totals(from) + " " + totals(a) + " " + totals(b));
        assertEquals(2, transferService.getPredepositTransferList(from.getId()).size());
        List<Balance> rows = balanceService.selectByDateAndType(a.getUserName(), null, null, null);
        assertNotNull(transferService.getPredepositTransferDetail(rows.get(0).getId()));
        // The test expects a's rows to list the transfer first, which has a detail, and then the
        // starting recharge, which has none.
        assertNull(transferService.getPredepositTransferDetail(rows.get(1).getId()));
    }

    @Test
    public void goldBondRechargeIsCreditedOncePerPayNoAndSpendingIsCapped() {
        User user = newUser("0", "1");
        String payNo = UUIDGenerator.getUUID();
        // A non-numeric amount is "invalid". The same pay number is accepted once and reported
        // "repeated" afterwards, so the user holds 1 + 40 = 41.
        assertEquals("invalid", goldBondService.goldBondChargeSave(user.getId(), payNo, "x", null));
        assertEquals("success", goldBondService.goldBondChargeSave(user.getId(), payNo, "40", "cash"));
        assertEquals("repeated", goldBondService.goldBondChargeSave(user.getId(), payNo, "40", "cash"));
        // insert with an amount of 42 returns 0 because it exceeds the 41 held. An amount of 15
        // returns 1 and leaves 41 − 15 = 26.
        assertEquals(0, logService.insert(GoldBondLogServiceImpl.entry(user.getUserName(), GoldBondType.MEMBER_REWARD,
                null, null), new BigDecimal(42)));
        assertEquals(1, logService.insert(GoldBondLogServiceImpl.entry(user.getUserName(), GoldBondType.MEMBER_REWARD,
                null, null), new BigDecimal(15)));
        assertEquals("0/0/26", totals(user));
        Map<String, Object> params = Collections.singletonMap("userName", user.getUserName());
        // Three gold bond rows are expected: the starting charge, the 40 charge and the 15 spend.
        // Only one counts as a bonus record, and an empty types list filters nothing.
        assertEquals(3, logService.getGoldBondList(params).getTotal());
        assertEquals(1, logService.getBonusrecordList(params).getTotal());
        assertEquals(3, logService.getGoldBondList(Map.of("userName", user.getUserName(), "types", new ArrayList<>())).getTotal());
    }

    @Test
    public void goldRecordIsPaidFromTheBalanceOnce() throws Exception {
        User user = newUser("59", "1");
        // A negative amount yields no record, signalled by null.
        assertNull(sellerService.goldRecordSave(user.getId(), null, 1, "-60", ""));
        GoldRecord record = sellerService.getGoldRecordByUuid(sellerService.goldRecordSave(user.getId(), null, 1, "60", ""));
        // Paying 60 with 59 available fails and leaves pay_status at 0.
        assertFalse(sellerService.payGoldRecordByBalance(user.getId(), record.getId()));
        assertEquals(0, sellerService.getGoldRecordByUuid(record.getUuid()).getPay_status());
        // After a recharge of 2, the 61 available covers the payment and leaves 1. A second
        // payment of the same record is refused.
        balanceService.saveBalance(change(user, BalanceType.RECHARGE, "2", "0"));
        assertTrue(sellerService.payGoldRecordByBalance(user.getId(), record.getId()));
        assertFalse(sellerService.payGoldRecordByBalance(user.getId(), record.getId()));
        String payNo = UUIDGenerator.getUUID();
        // A record tied to a pay number that was just charged is expected not to be payable from
        // the balance. The totals end at 1/0/62, where 62 = the 1 starting bond + 60 from the paid
        // record + 1 from this charge.
        goldBondService.goldBondChargeSave(user.getId(), payNo, "1", null);
        record = sellerService.getGoldRecordByUuid(sellerService.goldRecordSave(user.getId(), payNo, 1, "1", ""));
        assertFalse(sellerService.payGoldRecordByBalance(user.getId(), record.getId()));
        assertEquals("1/0/62", totals(user));
    }

    @Test
    public void couponRowsArePagedByFilter() {
        String name = UUIDGenerator.getUUID();
        // For i = 1..3, both code and status are i % 2, giving the rows (1,1), (0,0) and (1,1).
        for (int i = 1; i <= 3; i++) {
            CouponLog log = new CouponLog();
            log.setUser_name(name);
            log.setCoupon_code("" + i % 2);
            log.setStatus(i % 2);
            couponLogService.insert(log);
        }
        assertEquals(3, couponLogService.getCouponPagerList(name, null, "2000-01-01", null, 1, null).getTotal());
        // Filtering on code "1", with "1" as the last argument, matches rows 1 and 3.
        assertEquals(2, couponLogService.getCouponPagerList(name, "1", null, null, 1, "1").getTotal());
        // Code "0" combined with an early date in the later date position finds nothing, although
        // one row has that code.
        assertEquals(0, couponLogService.getCouponPagerList(name, "0", null, "2000-01-01", 1, null).getTotal());
    }
}
