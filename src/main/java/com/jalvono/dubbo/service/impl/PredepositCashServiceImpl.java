package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.PredepositCashMapper;
import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.dubbo.enums.BalanceType;
import com.jalvono.dubbo.service.BalanceService;
import com.jalvono.dubbo.service.PredepositCashService;
import com.jalvono.entity.PredepositCash;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("predepositCashService")
public class PredepositCashServiceImpl implements PredepositCashService {

    @Autowired
    private PredepositCashMapper predepositCashMapper;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private BalanceService balanceService;

    @Override
    @Transactional
    public boolean insertPredepositCashAndBalance(PredepositCash cashlog) {
        BigDecimal amount = cashlog.getPdc_amount();
        if (!balanceService.saveBalance(BalanceServiceImpl.entry(userMapper.selectById(cashlog.getPdc_user_id())
                .getUserName(), BalanceType.WITHDRAWAL, amount.negate(), amount, "提现申请，冻结金额增加"))) {
            return false;
        }
        predepositCashMapper.insertPredepositCash(cashlog);
        return true;
    }

    @Override
    @Transactional
    public int insertPredepositCashAndBalance(Long userid, Long pdc_payment_id, String pdc_amount, String bank_no,
                                              String mobile) {
        // 1 成功, 0 余额不足, -1 金额有误
        BigDecimal amount = GoldBondServiceImpl.positive(pdc_amount);
        if (amount == null) {
            return -1;
        }
        PredepositCash cash = new PredepositCash();
        cash.setPdc_user_id(userid);
        cash.setPdc_payment_id(pdc_payment_id);
        cash.setPdc_amount(amount);
        cash.setPdc_bank_no(bank_no);
        cash.setPdc_mobile(mobile);
        return insertPredepositCashAndBalance(cash) ? 1 : 0;
    }
}
