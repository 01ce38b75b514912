package com.jalvono.dubbo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalvono.dubbo.enums.HttpMethod;
import com.jalvono.dubbo.utils.HttpUtil;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.AppGroup;
import com.jalvono.entity.AppRecordingUser2user;
import com.jalvono.entity.User;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class EasemobServiceTest extends BaseTest {

    @Autowired
    private EasemobService easemobService;
    @Value("${sms.url}")
    private String smsUrl;

    private User register() {
        User user = new User();
        user.setUserName("im" + UUIDGenerator.getUUID().substring(0, 12));
        user.setPhoto("/photo/" + user.getUserName() + ".png");
        assertEquals(1, (int) easemobService.registerUser(user));
        return user;
    }

    @Test
    public void registersAndBefriends() {
        User a = register(), b = register();
        assertTrue(easemobService.http("users/" + a.getUserName(), null, HttpMethod.GET).contains(a.getUserName()));
        assertEquals(0, (int) easemobService.registerUser(a));
        AppRecordingUser2user ask = new AppRecordingUser2user();
        ask.setUser_id(a.getId());
        ask.setFriend_id(b.getId());
        assertEquals(1, (int) easemobService.newFriend(ask));
        assertEquals(0, (int) easemobService.newFriend(ask));
        assertEquals(a.getUserName(), easemobService.getFriendRequest(b.getId()).get(0).get("userName"));
        assertFalse(easemobService.agreeFriend(a.getId(), b.getId()));
        assertTrue(easemobService.agreeFriend(b.getId(), a.getId()));
        assertTrue(easemobService.getFriendRequest(b.getId()).isEmpty());
        assertEquals("[\"" + a.getUserName() + "\"]", contacts(b));
        assertEquals(1, (int) easemobService.updateNote(b.getId(), a.getId(), "old friend"));
        assertEquals("old friend", easemobService.getAllFriends(b.getId()).get(0).getNote());
        assertEquals(b.getUserName(), easemobService.getAllFriends(a.getId()).get(0).getUserName());
        easemobService.deleteFriend(a.getId(), b.getId());
        assertTrue(easemobService.getAllFriends(a.getId()).isEmpty());
        assertTrue(easemobService.getAllFriends(b.getId()).isEmpty());
        assertEquals("[]", contacts(b));
    }

    private String contacts(User user) {
        return easemobService.http("users/" + user.getUserName() + "/contacts/users", null, HttpMethod.GET)
                .replaceAll(".*\"data\": (\\[.*?\\]).*", "$1");
    }

    @Test
    public void makesJoinsAndLeavesGroups() {
        User owner = register(), a = register(), b = register();
        AppGroup group = new AppGroup();
        group.setGroupname("g" + owner.getId());
        group.setMaxusers(2);
        easemobService.createGroup(owner.getId().toString(), group);
        String id = group.getGroupid();
        assertNull(easemobService.getAppGroupByGroupIdAndUserId(id, a.getId()));
        assertEquals(1, (int) easemobService.canJoinGroup(new String[]{a.getId().toString()}, id));
        assertEquals(0, (int) easemobService.canJoinGroup(new String[]{a.getId() + "", b.getId() + ""}, id));
        easemobService.invitation2group(a.getId().toString(), id);
        assertEquals(Arrays.asList(owner.getUserName(), a.getUserName()), easemobService.getMembersByGroupId(id));
        assertEquals(Arrays.asList(owner.getPhoto(), a.getPhoto()), easemobService.getUserPhotoPathByGroupId(id));
        try {
            easemobService.invitation2group(b.getId().toString(), id);
            fail("the IM group is full");
        } catch (IllegalStateException e) {
            assertNull(easemobService.getAppGroupByGroupIdAndUserId(id, b.getId()));
        }
        assertEquals(1, easemobService.updateBlockStatus(id, a.getId(), 1));
        assertEquals(1, (int) easemobService.getAppGroupByGroupIdAndUserId(id, a.getId()).getBlock_status());
        group.setGroupname("renamed");
        assertEquals(1, easemobService.updateGroupInfoByGroupId(group));
        assertEquals("renamed", easemobService.getAppGroupByUserId(a.getId()).get(0).get("groupname"));
        assertTrue(easemobService.http("chatgroups/" + id, null, HttpMethod.GET).contains("renamed"));
        easemobService.remove2group(a.getId().toString(), id);
        assertEquals(Arrays.asList(owner.getUserName()), easemobService.getMembersByGroupId(id));
        assertTrue(easemobService.deleteGroup(id).contains("success"));
        assertTrue(easemobService.getAppGroupByUserId(owner.getId()).isEmpty());
    }

    @Test
    public void textsAndChecksCaptchas() {
        String phone = "139" + System.nanoTime() % 100000000;
        easemobService.getCaptcha(1, phone);
        Long code = easemobService.getCaptcha(1, phone);
        assertTrue(HttpUtil.get(smsUrl, "mobile=" + phone).contains(code.toString()));
        assertEquals(1, (int) easemobService.verifyCaptcha(phone, code.toString()));
        assertEquals(0, (int) easemobService.verifyCaptcha(phone, String.valueOf(code + 1)));
        assertEquals(0, (int) easemobService.verifyCaptcha(phone + "0", code.toString()));
    }
}
