/*
 * Connects app users to the Easemob instant-messaging REST service and keeps local tables in step
 * with it for registration, friends and chat groups; it also handles SMS captchas and offline
 * payment. Every IM call goes through http, which adds a bearer admin token that token() fetches
 * with the configured client id and secret and caches. Methods that touch both sides pair mapper
 * writes with an IM call inside one @Transactional method. They find IM user names from local user
 * ids through userName.
 */
package com.jalvono.dubbo.service.impl;

import com.alibaba.fastjson.*;
import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.enums.*;
import com.jalvono.dubbo.service.*;
import com.jalvono.dubbo.utils.HttpUtil;
import com.jalvono.dubbo.vo.AppUser;
import com.jalvono.entity.*;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.*;

import org.springframework.beans.factory.annotation.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("easemobService")
public class EasemobServiceImpl implements EasemobService {

    @Autowired
    private UserMapper userMapper;
    @Autowired
    private AppRecordingUser2userMapper relationMapper;
    @Autowired
    private AppGroupMapper appGroupMapper;
    @Autowired
    private MobileverifyCodeService mobileverifyCodeService;
    @Autowired
    private SMSService sMSService;
    @Autowired
    private BalanceService balanceService;
    @Autowired
    private GoldBondLogService goldBondLogService;
    @Autowired
    private IntegralLogService integralLogService;
    @Autowired
    private IntegralLogMapper integralLogMapper;
    /**
     * Base URL of the IM app, built from three properties and ending in a slash. Every path passed
     * to send is relative to it.
     */
    @Value("${easemob.url}/${easemob.org}/${easemob.app}/")
    private String base;
    @Value("${easemob.client_id}")
    private String clientId;
    @Value("${easemob.client_secret}")
    private String clientSecret;
    @Value("${easemob.password}")
    private String imPassword;
    /**
     * The cached admin token and the epoch-millisecond moment after which token() fetches a new
     * one. Both fields are read and written only inside the synchronized token().
     */
    private String token;
    private long tokenExpires;

    @Override
    public String http(String url, String json, HttpMethod method) {
        return send(url, json, method, "Bearer " + token());
    }

    /** 环信管理员 token, 过期前重复使用 */
    private synchronized String token() {
        if (token == null || System.currentTimeMillis() >= tokenExpires) {
            JSONObject asked = new JSONObject().fluentPut("grant_type", "client_credentials")
                    .fluentPut("client_id", clientId).fluentPut("client_secret", clientSecret);
            // The token request itself carries no Authorization header, which is why it calls send
            // with null instead of going through http.
            JSONObject answer = JSON.parseObject(send("token", asked.toJSONString(), HttpMethod.POST, null));
            token = answer.getString("access_token");
            // Expiry is set 60 seconds before the server's expires_in, so the token is renewed
            // early. For example, expires_in 3600 means the cached token is reused for 3540
            // seconds.
            tokenExpires = System.currentTimeMillis() + (answer.getLongValue("expires_in") - 60) * 1000;
        }
        return token;
    }

    private String send(String url, String json, HttpMethod method, String authorization) {
        return HttpUtil.send(base + url, method.name(), json, "application/json;charset=UTF-8", authorization);
    }

    private String userName(Object userId) {
        // userId may be any object whose toString is a decimal id. An unknown user makes
        // getUserName throw NullPointerException.
        return userMapper.selectById(Long.parseLong(userId.toString())).getUserName();
    }

    @Override
    public Long getCaptcha(int type, String phone) {
        // Always six digits: nextInt(900000) gives 0 to 899999, so the code runs from 100000 to
        // 999999.
        long code = 100000 + new SecureRandom().nextInt(900000);
        Mobileverifycode kept = mobileverifyCodeService.getMobileverifyCodeByMobileTable(phone);
        // There is one captcha row per phone. An existing row is overwritten with the new code;
        // otherwise a new row is saved.
        Mobileverifycode made = kept == null ? new Mobileverifycode() : kept;
        made.setMobile(phone);
        made.setCode(String.valueOf(code));
        if (kept == null) {
            mobileverifyCodeService.saveMobileverifyCode2Table(made);
        } else {
            mobileverifyCodeService.updateMobileverifyCodeTable(made);
        }
        // The code is stored before the SMS goes out. The caller gets the code only if sending
        // succeeded and null otherwise, while the stored code stays in place either way.
        return sMSService.sendSMS(phone, "您的验证码是" + code + "，请勿告诉他人。") ? code : null;
    }

    @Override
    public Integer verifyCaptcha(String phone, String captcha) {
        Mobileverifycode kept = mobileverifyCodeService.getMobileverifyCodeByMobileTable(phone);
        if (kept == null || kept.getCode() == null) {
            return 0;
        }
        String code = kept.getCode();
        // The stored code is cleared before comparing, so each code can be checked only once. A
        // wrong guess also uses it up, and any later try returns 0.
        kept.setCode(null);
        mobileverifyCodeService.updateMobileverifyCodeTable(kept);
        return code.equals(captcha) ? 1 : 0;
    }

    @Override
    @Transactional
    public Integer registerUser(User user) {
        // User names must be unique: an existing name returns 0 before anything is written.
        if (userMapper.selectByUserName(user.getUserName()) != null) {
            return 0;
        }
        userMapper.insertUser(user);
        // Every IM account gets the same configured password. The users endpoint takes a JSON
        // array, here holding one user.
        JSONObject imUser = new JSONObject().fluentPut("username", user.getUserName())
                .fluentPut("password", imPassword);
        http("users", new JSONArray().fluentAdd(imUser).toJSONString(), HttpMethod.POST);
        return 1;
    }

    @Override
    public List<AppUser> getAllFriends(Long id) {
        return relationMapper.selectFriends(id);
    }

    @Override
    public Integer newFriend(AppRecordingUser2user relation) {
        // A second request for the same pair returns 0. New rows start at status 0, which
        // agreeFriend treats as pending.
        if (relationMapper.select(relation.getUser_id(), relation.getFriend_id()) != null) {
            return 0;
        }
        relation.setStatus(0);
        return relationMapper.insert(relation);
    }

    @Override
    @Transactional
    public Boolean agreeFriend(Long user_id, Long friend_id) {
        // The pending request is the row from friend_id to user_id. It must exist with status 0;
        // otherwise nothing changes and false is returned.
        AppRecordingUser2user asked = relationMapper.select(friend_id, user_id);
        if (asked == null || asked.getStatus() != 0) {
            return false;
        }
        relationMapper.agree(asked.getId());
        AppRecordingUser2user mine = relationMapper.select(user_id, friend_id);
        // If the reverse row is missing, it is created through newFriend, so both directions end
        // up agreed before the contact is added on the IM side.
        if (mine == null) {
            mine = new AppRecordingUser2user();
            mine.setUser_id(user_id);
            mine.setFriend_id(friend_id);
            newFriend(mine);
        }
        relationMapper.agree(mine.getId());
        http("users/" + userName(user_id) + "/contacts/users/" + userName(friend_id), null, HttpMethod.POST);
        return true;
    }

    @Override
    public List<Map<String, Object>> getFriendRequest(Long userId) {
        return relationMapper.selectRequests(userId);
    }

    @Override
    public Integer updateNote(Long userId, Long note_friend_id, String note) {
        return relationMapper.updateNote(userId, note_friend_id, note);
    }

    @Override
    @Transactional
    public void deleteFriend(Long userId, Long res) {
        // The IM contact is removed only when deleteBoth removed at least one local row.
        if (relationMapper.deleteBoth(userId, res) > 0) {
            http("users/" + userName(userId) + "/contacts/users/" + userName(res), null, HttpMethod.DELETE);
        }
    }

    @Override
    @Transactional
    public void offlinePay(Long userId, Long destination, BigDecimal payAmount, BigDecimal goldBondAmount,
                           BigDecimal couponAmount, BigDecimal integralAmount, BigDecimal totalAmount) {
        String payer = userName(userId), payee = userName(destination);
        String note = "线下支付: " + payer + " -> " + payee;
        // Debits run in this order: balance, then gold bonds, then points, each only when its
        // amount is positive. Any shortfall throws IllegalArgumentException, a runtime exception,
        // which rolls back the debits already made in this transaction.
        if (payAmount.signum() > 0 && !balanceService.saveBalance(BalanceServiceImpl.entry(payer,
                BalanceType.OFFLINEPAY, payAmount.negate(), BigDecimal.ZERO, note))) {
            throw new IllegalArgumentException("余额不足");
        }
        if (goldBondAmount.signum() > 0 && !goldBondLogService.insert(GoldBondLogServiceImpl.entry(payer,
                GoldBondType.OFFLINEPAY, goldBondAmount.negate(), note))) {
            throw new IllegalArgumentException("金券不足");
        }
        if (integralAmount.signum() > 0) {
            IntegralLog held = integralLogMapper.selectLatest(userId);
            // Points are checked against remain_integral of the user's latest log before a
            // negative entry is saved. For example, 80 remaining and 100 requested throws.
            if (held == null || held.getRemain_integral().compareTo(integralAmount) < 0) {
                throw new IllegalArgumentException("积分不足");
            }
            IntegralLog log = new IntegralLog();
            log.setIntegral_user_id(userId);
            log.setIntegral(integralAmount.negate());
            log.setType(IntegralType.OFFLINEPAY.getKey());
            log.setContent(note);
            integralLogService.save(log);
        }
        // The payee is credited totalAmount to balance alone, whichever mix of sources the payer
        // used.
        balanceService.saveBalance(BalanceServiceImpl.entry(payee, BalanceType.OFFLINEPAY, totalAmount,
                BigDecimal.ZERO, note));
    }

    @Override
    public List<Map<String, Object>> getAppGroupByUserId(Long userId) {
        return appGroupMapper.selectByUser(userId);
    }

    @Override
    public AppGroup getAppGroupByGroupIdAndUserId(String groupId, Long userId) {
        return appGroupMapper.selectByGroupAndUser(groupId, userId);
    }

    @Override
    @Transactional
    public int updateGroupInfoByGroupId(AppGroup group) {
        int updated = appGroupMapper.update(group);
        // The IM group is updated only when the local update matched a row. The name, description
        // and size limit are sent as groupname, description and maxusers.
        if (updated > 0) {
            JSONObject info = new JSONObject().fluentPut("groupname", group.getGroupname())
                    .fluentPut("description", group.getDescription()).fluentPut("maxusers", group.getMaxusers());
            http("chatgroups/" + group.getGroupid(), info.toJSONString(), HttpMethod.PUT);
        }
        return updated;
    }

    @Override
    @Transactional
    public void createGroup(String userId, AppGroup appGroup) {
        if (appGroup.getMaxusers() == null) {
            // Groups without a size limit get 200, the value canJoinGroup later checks against.
            appGroup.setMaxusers(200);
        }
        JSONObject asked = new JSONObject().fluentPut("groupname", appGroup.getGroupname())
                .fluentPut("desc", appGroup.getDescription()).fluentPut("public", true)
                .fluentPut("maxusers", appGroup.getMaxusers()).fluentPut("owner", userName(userId));
        // The IM group is created first because the local row needs the groupid from the
        // response's data object. The owner is then stored as the first member.
        String answer = http("chatgroups", asked.toJSONString(), HttpMethod.POST);
        appGroup.setGroupid(JSON.parseObject(answer).getJSONObject("data").getString("groupid"));
        appGroup.setOwner_id(Long.valueOf(userId));
        appGroupMapper.insert(appGroup);
        appGroupMapper.insertMember(appGroup.getGroupid(), userId);
    }

    @Override
    @Transactional
    public void invitation2group(String friendId, String groupId) {
        // friendId is a comma-separated list used without trimming. Each id is added locally and
        // on the IM side, one at a time.
        for (String id : friendId.split(",")) {
            appGroupMapper.insertMember(groupId, id);
            http("chatgroups/" + groupId + "/users/" + userName(id), null, HttpMethod.POST);
        }
    }

    @Override
    @Transactional
    public void remove2group(String friendId, String groupId) {
        // The IM removal happens only when a local member row was deleted.
        if (appGroupMapper.deleteMember(groupId, friendId) > 0) {
            http("chatgroups/" + groupId + "/users/" + userName(friendId), null, HttpMethod.DELETE);
        }
    }

    @Override
    @Transactional
    public String deleteGroup(String groupId) {
        // The local group is deleted regardless of the IM answer, and the raw IM response is
        // returned.
        appGroupMapper.delete(groupId);
        return http("chatgroups/" + groupId, null, HttpMethod.DELETE);
    }

    @Override
    public List<String> getUserPhotoPathByGroupId(String groupId) {
        return appGroupMapper.selectPhotos(groupId);
    }

    @Override
    public Integer canJoinGroup(String[] split, String groupId) {
        AppGroup group = appGroupMapper.selectByGroupId(groupId);
        // Returns 1 only if three things hold: the group exists, none of the listed ids is already
        // a member, and the member count taken with a null filter plus the new ids stays within
        // maxusers. For example, maxusers 200, 198 members and three ids gives 201, so 0 is
        // returned.
        return group != null && appGroupMapper.countMembers(groupId, split) == 0
                && appGroupMapper.countMembers(groupId, null) + split.length <= group.getMaxusers() ? 1 : 0;
    }

    @Override
    public int updateBlockStatus(String groupId, Long userId, Integer open) {
        return appGroupMapper.updateBlockStatus(groupId, userId, open);
    }

    @Override
    public List<String> getMembersByGroupId(String groupId) {
        // Members are read from the IM service, not from the local table. Each entry of data is an
        // object whose values are all converted to strings and appended, so an entry with one
        // field adds one name.
        JSONArray data = JSON.parseObject(http("chatgroups/" + groupId + "/users", null, HttpMethod.GET))
                .getJSONArray("data");
        List<String> members = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            members.addAll(data.getJSONObject(i).values().stream().map(String::valueOf).toList());
        }
        return members;
    }
}
