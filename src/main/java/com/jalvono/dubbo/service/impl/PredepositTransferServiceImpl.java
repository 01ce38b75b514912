/*
 * Moves either the ordinary balance or gold bonds between users, and lists and shows past balance
 * transfers. A transfer turns a JSON recipient list into per-name totals and checks the sender's
 * holding against the grand total. For each recipient it then writes a debit for the sender
 * followed by a credit for the recipient. Balance transfers first check the pay password against
 * the member record that shares the user's name.
 */
package com.jalvono.dubbo.service.impl;

import com.alibaba.fastjson.*;
import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.enums.*;
import com.jalvono.dubbo.service.*;
import com.jalvono.entity.*;

import java.math.BigDecimal;
import java.util.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("predepositTransferService")
public class PredepositTransferServiceImpl implements PredepositTransferService {

    @Autowired
    private UserMapper userMapper;
    @Autowired
    private MUserMapper mUserMapper;
    @Autowired
    private BalanceService balanceService;
    @Autowired
    private GoldBondLogService goldBondLogService;

    @Override
    public List<Balance> getPredepositTransferList(Long userId) {
        return balanceService.selectByDateAndType(userMapper.selectById(userId).getUserName(), null, null,
                BalanceType.TRANSFER.getKey());
    }

    @Override
    public Balance getPredepositTransferDetail(Long id) {
        Balance balance = balanceService.getBalanceById(id);
        // An entry of another type gives null, just as a missing id does, so this method returns
        // only transfer entries.
        return balance != null && BalanceType.TRANSFER.getKey().equals(balance.getPd_op_type()) ? balance : null;
    }

    @Override
    public Map<String, Object> checkPasswordPay(Long userid, String vcode) {
        // 支付密码是同名联盟会员 (m_user) 的 paypassword
        User user = userMapper.selectById(userid);
        MUser member = user == null ? null : mUserMapper.selectByName(user.getUserName());
        // An empty stored password counts as unset, the same as a missing user or member.
        String password = member == null || "".equals(member.getPaypassword()) ? null : member.getPaypassword();
        Map<String, Object> result = new HashMap<>();
        // result and msg come from the same comparison, so msg is one of three texts: not set,
        // correct or wrong.
        result.put("result", password != null && password.equals(vcode));
        result.put("msg", password == null ? "未设置支付密码" : password.equals(vcode) ? "支付密码正确" : "支付密码错误");
        return result;
    }

    @Override
    @Transactional
    public String savePredepositTransfer(Long userid, String password, String pdtAmount) {
        // checkPasswordPay always puts a Boolean under result, so this unboxing cast never meets
        // null.
        if (!(Boolean) checkPasswordPay(userid, password).get("result")) {
            return "password_error";
        }
        return transfer(userMapper.selectById(userid).getUserName(), pdtAmount, false);
    }

    @Override
    @Transactional
    public String saveGoldenTicketTransfer(Long userid, String list) {
        return transfer(userMapper.selectById(userid).getUserName(), list, true);
    }

    private String transfer(String from, String list, boolean goldBonds) {
        Map<String, BigDecimal> targets = targets(list);
        if (targets == null) {
            return "invalid";
        }
        // held is the sender's latest gold bond total or their available balance, depending on
        // what is being moved.
        BigDecimal held = goldBonds ? goldBondLogService.getLatestByUserName(from).getTotal()
                : balanceService.getTotalBalanceUserName(from).getTotal_available_balance();
        // The check uses the merged sum. Sending 30 and 50 against a holding of 70 returns
        // insufficient before any entry is written.
        if (held.compareTo(targets.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add)) < 0) {
            return "insufficient";
        }
        // Recipients are handled in list order. A refused debit throws, so the surrounding
        // transaction undoes the pairs already written.
        targets.forEach((to, money) -> {
            if (!move(goldBonds, from, money.negate(), "转账给 " + to)) {
                throw new IllegalStateException("insufficient");
            }
            move(goldBonds, to, money, "收到 " + from + " 的转账");
        });
        return "success";
    }

    /**
     * Writes one signed entry for the named user, in the gold bond log or the balance table.
     * Negative money is a debit and positive money a credit.
     */
    private boolean move(boolean goldBonds, String userName, BigDecimal money, String note) {
        if (goldBonds) {
            return goldBondLogService.insert(GoldBondLogServiceImpl.entry(userName, GoldBondType.TRANSFER, money, note));
        } else {
            return balanceService.saveBalance(BalanceServiceImpl.entry(userName, BalanceType.TRANSFER, money, BigDecimal.ZERO,
                    note));
        }
    }

    /** [{"userName", "money"}] 按收款人合计; 收款人不存在或金额不为正时为 null */
    private Map<String, BigDecimal> targets(String list) {
        // LinkedHashMap keeps recipients in the order they first appear, which is the order the
        // transfers are written.
        Map<String, BigDecimal> targets = new LinkedHashMap<>();
        try {
            for (Object item : JSON.parseArray(list)) {
                JSONObject target = (JSONObject) item;
                BigDecimal money = target.getBigDecimal("money");
                String userName = target.getString("userName");
                // One bad item rejects the whole list, so no partial transfer is started.
                if (money == null || money.signum() <= 0 || userMapper.selectByUserName(userName) == null) {
                    return null;
                }
                // Repeated names are summed. Entries of 10 and 5 for the same name become one
                // transfer of 15.
                targets.merge(userName, money, BigDecimal::add);
            }
        } catch (RuntimeException e) {
            return null;
        }
        // An empty array also counts as invalid.
        return targets.isEmpty() ? null : targets;
    }
}
