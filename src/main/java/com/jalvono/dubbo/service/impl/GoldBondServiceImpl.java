/*
 * Records a gold-bond recharge for a user. The amount text must parse to a positive number, and
 * the pay number must not already be in the log. Then one RECHARGE entry is built from the user's
 * name by GoldBondLogServiceImpl.entry, tagged with the pay number, and written through
 * GoldBondLogService.insert. The static positive parser is also used by GoldSellerServiceImpl.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.enums.GoldBondType;
import com.jalvono.dubbo.service.*;
import com.jalvono.entity.GoldBondLog;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("goldBondService")
public class GoldBondServiceImpl implements GoldBondService {

    @Autowired
    private GoldBondLogMapper goldBondLogMapper;
    @Autowired
    private GoldBondLogService goldBondLogService;
    @Autowired
    private UserMapper userMapper;

    @Override
    public String goldBondChargeSave(Long userId, String payNo, String offline_total_amount, String remark) {
        // The amount is checked before the pay number is looked up, so a bad amount returns
        // "invalid" without touching the log.
        BigDecimal amount = positive(offline_total_amount);
        if (amount == null) {
            return "invalid";
        }
        // The pay number guards against duplicates: a second call with the same payNo returns
        // "repeated" and writes nothing.
        if (goldBondLogMapper.countByPayNo(payNo) > 0) {
            return "repeated";
        }
        GoldBondLog log = GoldBondLogServiceImpl.entry(userMapper.selectById(userId).getUserName(),
                GoldBondType.RECHARGE, amount, remark);
        log.setPay_no(payNo);
        goldBondLogService.insert(log);
        return "success";
    }

    /**
     * Returns the trimmed text as a BigDecimal only when it is above zero. "12.50" gives 12.50,
     * while "0", "-3", unparsable text or null (its trim throws) all give null.
     */
    static BigDecimal positive(String amount) {
        try {
            BigDecimal value = new BigDecimal(amount.trim());
            return value.signum() > 0 ? value : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
