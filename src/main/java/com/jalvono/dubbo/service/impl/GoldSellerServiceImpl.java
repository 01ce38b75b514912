/*
 * Creates gold-bond purchase records and pays them from the user's balance. goldRecordSave stores
 * a record with a positive amount under a given or generated uuid. payGoldRecordByBalance then
 * works in one transaction: it marks the record paid, debits the buyer's balance by the amount and
 * posts a matching gold-bond recharge whose pay number is the record's uuid. If either booking
 * fails, the transaction is marked rollback-only so the paid mark and any debit are undone.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.enums.BalanceType;
import com.jalvono.dubbo.service.*;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.GoldRecord;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service("goldSellerService")
public class GoldSellerServiceImpl implements GoldSellerService {

    @Autowired
    private GoldRecordMapper goldRecordMapper;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private BalanceService balanceService;
    @Autowired
    private GoldBondService goldBondService;

    @Override
    public GoldRecord getGoldRecordByUuid(String uuid) {
        return goldRecordMapper.selectByUuid(uuid);
    }

    @Override
    public String goldRecordSave(Long userId, String pdcUuid, Integer paymentId, String total, String sessionId) {
        // Reuses the shared positive parser: a missing, non-numeric or non-positive total returns
        // null and stores nothing.
        BigDecimal amount = GoldBondServiceImpl.positive(total);
        if (amount == null) {
            return null;
        }
        GoldRecord record = new GoldRecord();
        // A null or empty pdcUuid gets a fresh id from UUIDGenerator. The returned uuid later
        // serves as the pay number of the recharge.
        record.setUuid(pdcUuid == null || pdcUuid.isEmpty() ? UUIDGenerator.getUUID() : pdcUuid);
        record.setUser_id(userId);
        record.setAmount(amount);
        goldRecordMapper.insertGoldRecord(record);
        return record.getUuid();
    }

    @Override
    @Transactional
    public Boolean payGoldRecordByBalance(Long userId, Long id) {
        GoldRecord record = goldRecordMapper.selectById(id);
        // The conditions short-circuit in order: unknown record, record of another user, then
        // markPaid. A zero row count from markPaid also returns false, so the debit below runs
        // only after a successful paid mark.
        if (record == null || !userId.equals(record.getUser_id()) || goldRecordMapper.markPaid(id) == 0) {
            return false;
        }
        // The debit is a CONSUMPTION entry of the negated amount (30.00 becomes -30.00) with no
        // frozen change. The recharge reuses the uuid as pay number, so if that pay number is
        // already logged the recharge returns "repeated" and this counts as a failure.
        if (!balanceService.saveBalance(BalanceServiceImpl.entry(userMapper.selectById(userId).getUserName(),
                BalanceType.CONSUMPTION, record.getAmount().negate(), BigDecimal.ZERO, "金豆充值：" + record.getUuid()))
                || !"success".equals(goldBondService.goldBondChargeSave(userId, record.getUuid(),
                record.getAmount().toPlainString(), "余额支付金豆充值"))) {
            // Returning false throws nothing, so the rollback has to be requested here; without it
            // the paid mark and the debit would commit.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
        return true;
    }
}
