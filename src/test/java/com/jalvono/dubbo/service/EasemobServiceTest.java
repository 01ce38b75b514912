/*
 * Drives the IM service end to end: user registration, friend requests and their approval, groups
 * with a member limit, offline payment across balance, gold bonds and integral, and phone
 * captchas. Each user gets a random name. The contacts check reads the IM server's contact list
 * directly over its HTTP API. The payment test seeds funds through the balance, gold bond and
 * integral services and then reads each ledger's latest state back.
 */
package com.jalvono.dubbo.service;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.jalvono.dubbo.dao.IntegralLogMapper;
import com.jalvono.dubbo.enums.BalanceType;
import com.jalvono.dubbo.enums.GoldBondType;
import com.jalvono.dubbo.enums.HttpMethod;
import com.jalvono.dubbo.service.impl.BalanceServiceImpl;
import com.jalvono.dubbo.service.impl.GoldBondLogServiceImpl;
import com.jalvono.dubbo.utils.HttpUtil;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.*;

import java.math.BigDecimal;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class EasemobServiceTest extends BaseTest {

    @Autowired
    private EasemobService im;
    @Autowired
    private BalanceService balances;
    @Autowired
    private GoldBondLogService goldBonds;
    @Autowired
    private IntegralLogService integrals;
    @Autowired
    private IntegralLogMapper integralLogs;
    @Value("${sms.url}")
    private String smsUrl;

    /**
     * Registration must report 1 for a new name. The photo path is derived from the name so that
     * group photo lists can be compared later.
     */
    private User register() {
        User user = new User();
        user.setUserName("im" + UUIDGenerator.getUUID().substring(0, 12));
        user.setPhoto("/" + user.getUserName());
        assertEquals(1, (int) im.registerUser(user));
        return user;
    }

    private String contacts(User user) {
        return im.http("users/" + user.getUserName() + "/contacts/users", null, HttpMethod.GET);
    }

    @Test
    public void registersAndBefriends() {
        User a = register(), b = register();
        // Registering the same user twice reports 0.
        assertEquals(0, (int) im.registerUser(a));
        AppRecordingUser2user ask = new AppRecordingUser2user();
        ask.setUser_id(a.getId());
        ask.setFriend_id(b.getId());
        assertEquals(1, (int) im.newFriend(ask));
        // A repeated request for the same pair reports 0.
        assertEquals(0, (int) im.newFriend(ask));
        assertEquals(a.getUserName(), im.getFriendRequest(b.getId()).get(0).get("userName"));
        // Only the user who received the request can agree, so after a asks b, b must be the first
        // argument.
        assertFalse(im.agreeFriend(a.getId(), b.getId()));
        assertTrue(im.agreeFriend(b.getId(), a.getId()));
        assertTrue(contacts(b).contains(a.getUserName()));
        assertEquals(1, (int) im.updateNote(b.getId(), a.getId(), "old friend"));
        assertEquals("old friend", im.getAllFriends(b.getId()).get(0).getNote());
        assertEquals(b.getUserName(), im.getAllFriends(a.getId()).get(0).getUserName());
        im.deleteFriend(a.getId(), b.getId());
        // Deleting the friendship empties both users' friend lists, not just the caller's.
        assertTrue(im.getAllFriends(a.getId()).isEmpty() && im.getAllFriends(b.getId()).isEmpty());
        assertFalse(contacts(b).contains(a.getUserName()));
    }

    @Test
    public void makesJoinsAndLeavesGroups() {
        User owner = register(), a = register(), b = register();
        String ida = a.getId().toString(), idb = b.getId().toString();
        AppGroup group = new AppGroup();
        group.setGroupname("g" + ida);
        group.setMaxusers(2);
        im.createGroup(owner.getId().toString(), group);
        String id = group.getGroupid();
        // With a limit of two, one more member fits and two do not, because the owner already
        // counts toward the limit.
        assertEquals(1, (int) im.canJoinGroup(new String[]{ida}, id));
        assertEquals(0, (int) im.canJoinGroup(new String[]{ida, idb}, id));
        im.invitation2group(ida, id);
        assertEquals(asList(owner.getUserName(), a.getUserName()), im.getMembersByGroupId(id));
        assertEquals(asList(owner.getPhoto(), a.getPhoto()), im.getUserPhotoPathByGroupId(id));
        // The group is full once a has joined, so inviting b must throw and b must have no
        // membership row.
        assertThrows(IllegalStateException.class, () -> im.invitation2group(idb, id));
        assertNull(im.getAppGroupByGroupIdAndUserId(id, b.getId()));
        assertEquals(1, im.updateBlockStatus(id, a.getId(), 1));
        assertEquals(1, (int) im.getAppGroupByGroupIdAndUserId(id, a.getId()).getBlock_status());
        group.setGroupname("renamed");
        assertEquals(1, im.updateGroupInfoByGroupId(group));
        assertEquals("renamed", im.getAppGroupByUserId(a.getId()).get(0).get("groupname"));
        im.remove2group(ida, id);
        assertEquals(asList(owner.getUserName()), im.getMembersByGroupId(id));
        // Deletion is judged from the raw response text. Afterwards the owner belongs to no group.
        assertTrue(im.deleteGroup(id).contains("success"));
        assertTrue(im.getAppGroupByUserId(owner.getId()).isEmpty());
    }

    private static BigDecimal n(int value) {
        return new BigDecimal(value);
    }

    private int balance(User user) {
        return balances.getTotalBalanceUserName(user.getUserName()).getTotal_available_balance().intValue();
    }

    @Test
    public void paysOfflineWithinWhatTheUserHolds() {
        User payer = register(), payee = register();
        String name = payer.getUserName();
        balances.saveBalance(BalanceServiceImpl.entry(name, BalanceType.RECHARGE, n(100), n(0), "in"));
        goldBonds.insert(GoldBondLogServiceImpl.entry(name, GoldBondType.RECHARGE, n(50), "in"));
        IntegralLog integral = new IntegralLog();
        integral.setIntegral_user_id(payer.getId());
        integral.setIntegral(n(10));
        integrals.save(integral);
        // Pays 54 in total: 30 from balance (100 to 70), 20 from gold bonds (50 to 30) and 4 from
        // integral (10 to 6). The payee's balance receives the 54.
        im.offlinePay(payer.getId(), payee.getId(), n(30), n(20), n(0), n(4), n(54));
        // Each row asks for more than one ledger still holds: 80 against 70 balance, 40 against 30
        // gold bonds and 7 against 6 integral. The asserts below show that a rejected payment
        // changes nothing.
        for (int[] parts : new int[][]{{80, 0, 0}, {10, 40, 0}, {0, 0, 7}}) {
            assertThrows(IllegalArgumentException.class, () -> im.offlinePay(payer.getId(), payee.getId(),
                    n(parts[0]), n(parts[1]), n(0), n(parts[2]), n(90)));
        }
        assertEquals(6, integralLogs.selectLatest(payer.getId()).getRemain_integral().intValue());
        assertEquals(70, balance(payer));
        assertEquals(30, goldBonds.getLatestByUserName(name).getTotal().intValue());
        assertEquals(54, balance(payee));
    }

    @Test
    public void textsAndChecksCaptchas() {
        // Builds a phone number unique to this run, so earlier captchas for it cannot interfere.
        String phone = "139" + System.nanoTime() % 100000000;
        Long guessed = im.getCaptcha(1, phone);
        // A wrong code fails, and the right code also fails after it, so a wrong attempt is
        // expected to use up the code.
        assertEquals(0, (int) im.verifyCaptcha(phone, String.valueOf(guessed + 1)));
        assertEquals(0, (int) im.verifyCaptcha(phone, guessed.toString()));
        Long code = im.getCaptcha(1, phone);
        // The fresh code must appear in what the SMS endpoint returns for this number. It verifies
        // once and then never again.
        assertTrue(HttpUtil.get(smsUrl, "mobile=" + phone).contains(code.toString()));
        assertEquals(1, (int) im.verifyCaptcha(phone, code.toString()));
        assertEquals(0, (int) im.verifyCaptcha(phone, code.toString()));
    }
}
