/*
 * Keeps a balance ledger where each change is a new row carrying the signed change and the
 * resulting totals. The totals are computed from earlier ones in write. saveBalance takes the
 * earlier totals from the user's latest row and reports a rejection as false. insertBalance takes
 * them from the caller and throws instead. entry builds an unsaved change row for either path.
 */
package com.jalvono.dubbo.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.jalvono.dubbo.dao.BalanceMapper;
import com.jalvono.dubbo.enums.BalanceType;
import com.jalvono.dubbo.service.BalanceService;
import com.jalvono.dubbo.utils.pagehelper.*;
import com.jalvono.entity.Balance;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("balanceService")
public class BalanceServiceImpl implements BalanceService {

    @Autowired
    private BalanceMapper balanceMapper;

    @Override
    public void deleteById(Long balaceId) {
        balanceMapper.deleteById(balaceId);
    }

    /**
     * The caller passes the totals before the change; a change that would make the available total
     * negative raises IllegalStateException, and nothing is written.
     */
    @Override
    public void insertBalance(Balance balance, BigDecimal availableBefore, BigDecimal freezeBefore) {
        if (!write(balance, availableBefore, freezeBefore)) {
            throw new IllegalStateException("余额不足");
        }
    }

    /** 写入一条变动, 总额 = 变动前总额 + 变动; 可用余额不够扣时不写, 返回 false */
    private boolean write(Balance balance, BigDecimal availableBefore, BigDecimal freezeBefore) {
        // Example: availableBefore 100 and a change of -30 give 70, which is stored; a change of
        // -120 gives -20, which is rejected before any insert.
        BigDecimal available = availableBefore.add(balance.getPay_available_balance());
        if (available.signum() < 0) {
            return false;
        }
        balance.setTotal_available_balance(available);
        // Only the available total is checked; the frozen total is written whatever its sign.
        balance.setTotal_freeze_blance(freezeBefore.add(balance.getPay_freeze_blance()));
        balanceMapper.insertBalance(balance);
        return true;
    }

    @Override
    public Balance getBalanceById(Long id) {
        return balanceMapper.selectById(id);
    }

    @Override
    public void updateBalanceById(Balance balance) {
        balanceMapper.updateBalance(balance);
    }

    @Override
    public List<Balance> selectByDateAndType(String userName, String start, String end, Integer status) {
        // The method's status argument is passed as the operation type filter (pd_op_type), and
        // the log status filter is left null.
        return balanceMapper.select(userName, start, end, status, null);
    }

    @Override
    public Balance getTotalBalanceUserName(String userName) {
        // A user with no rows gets a fresh Balance holding only the name, so callers never receive
        // null.
        Balance latest = balanceMapper.selectLatest(userName);
        if (latest == null) {
            latest = new Balance();
            latest.setPd_log_user_name(userName);
        }
        return latest;
    }

    @Override
    public PageInfo<Balance> selectPager(String userName, String start, String end, Integer pagenum, Integer pageSize,
                                         String status) {
        // Page settings are set directly before the select they page. Here status goes to the log
        // status filter, and the type filter is null.
        PageHelper.startPage(pagenum, pageSize);
        return new PageInfo<>(balanceMapper.select(userName, start, end, null, status));
    }

    /**
     * Builds an unsaved change row whose amounts are signed deltas; the message is stored as JSON
     * {"message": ...}. The totals are left for write to fill. Example: available -30 with freeze
     * 30, applied to totals 100 and 0, gives 70 and 30.
     */
    public static Balance entry(String userName, BalanceType type, BigDecimal available, BigDecimal freeze,
                                String message) {
        Balance balance = new Balance();
        balance.setPd_log_user_name(userName);
        balance.setPd_op_type(type.getKey());
        balance.setPay_available_balance(available);
        balance.setPay_freeze_blance(freeze);
        balance.setPd_log_info(new JSONObject().fluentPut("message", message).toJSONString());
        balance.setPd_log_status("成功");
        return balance;
    }

    @Override
    public boolean saveBalance(Balance rechargeBalance) {
        // Reads the user's latest totals, then appends the change through write; false means the
        // available total would have gone negative.
        Balance total = getTotalBalanceUserName(rechargeBalance.getPd_log_user_name());
        return write(rechargeBalance, total.getTotal_available_balance(), total.getTotal_freeze_blance());
    }
}
