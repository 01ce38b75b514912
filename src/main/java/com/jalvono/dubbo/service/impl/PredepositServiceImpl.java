package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.PredepositMapper;
import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.dubbo.enums.BalanceType;
import com.jalvono.dubbo.service.BalanceService;
import com.jalvono.dubbo.service.PredepositService;
import com.jalvono.dubbo.utils.CommUtil;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.Predeposit;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("predepositService")
public class PredepositServiceImpl implements PredepositService {

    @Autowired
    private PredepositMapper predepositMapper;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private BalanceService balanceService;

    @Override
    public Predeposit selectById(Long id) {
        return predepositMapper.selectById(id);
    }

    @Override
    public Predeposit getPredepositByUuid(String uuid) {
        return predepositMapper.selectByUuid(uuid);
    }

    @Override
    public String insertPredepositAndBalance(Long userId, Long payId, String pdAmount, Predeposit predeposit) {
        if (predeposit.getPd_amount() == null) {
            predeposit.setPd_amount(new BigDecimal(pdAmount));
        }
        predeposit.setUuid(UUIDGenerator.getUUID());
        predeposit.setPd_sn("pd" + CommUtil.formatTime("yyyyMMddHHmmssSSS", new Date()) + (userId == null ? "" : userId));
        predepositMapper.insertPredeposit(predeposit);
        return predeposit.getUuid();
    }

    @Override
    @Transactional
    public void updatePredepositAndBalance(Predeposit predeposit, Long userId) {
        // pd_pay_status 2: 已支付
        if (predepositMapper.updateStatusUnlessPaid(predeposit) == 0 || predeposit.getPd_pay_status() != 2) {
            return;
        }
        Predeposit saved = predepositMapper.selectById(predeposit.getId());
        balanceService.saveBalance(BalanceServiceImpl.entry(userMapper.selectById(userId).getUserName(),
                BalanceType.RECHARGE, saved.getPd_amount(), BigDecimal.ZERO, "充值单号：" + saved.getPd_sn()));
    }
}
