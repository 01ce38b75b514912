package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.GoldBondLogMapper;
import com.jalvono.dubbo.enums.GoldBondType;
import com.jalvono.dubbo.service.GoldBondLogService;
import com.jalvono.dubbo.utils.pagehelper.PageHelper;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.GoldBondLog;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("goldBondLogService")
public class GoldBondLogServiceImpl implements GoldBondLogService {

    @Autowired
    private GoldBondLogMapper goldBondLogMapper;

    @Override
    public int insert(GoldBondLog log, BigDecimal amount) {
        log.setAmount(amount.negate());
        return insert(log) ? 1 : 0;
    }

    @Override
    public PageInfo<GoldBondLog> getGoldBondList(Map<String, Object> params) {
        PageHelper.startPage((Integer) params.getOrDefault("pageNum", 1), (Integer) params.getOrDefault("pageSize", 10));
        return new PageInfo<>(goldBondLogMapper.select(params));
    }

    @Override
    public PageInfo<GoldBondLog> getBonusrecordList(Map<String, Object> params) {
        Map<String, Object> bonus = new HashMap<>(params);
        bonus.put("types", Arrays.stream(GoldBondType.values()).filter(t -> t.name().endsWith("_REWARD"))
                .map(GoldBondType::getKey).collect(Collectors.toList()));
        return getGoldBondList(bonus);
    }

    @Override
    public GoldBondLog getLatestByUserName(String userName) {
        GoldBondLog latest = goldBondLogMapper.selectLatest(userName);
        if (latest == null) {
            latest = new GoldBondLog();
            latest.setUser_name(userName);
            latest.setTotal(BigDecimal.ZERO);
        }
        return latest;
    }

    public static GoldBondLog entry(String userName, GoldBondType type, BigDecimal amount, String remark) {
        GoldBondLog log = new GoldBondLog();
        log.setUser_name(userName);
        log.setType(type.getKey());
        log.setAmount(amount);
        log.setRemark(remark);
        return log;
    }

    @Override
    public boolean insert(GoldBondLog log) {
        BigDecimal total = getLatestByUserName(log.getUser_name()).getTotal().add(log.getAmount());
        if (total.signum() < 0) {
            return false;
        }
        log.setTotal(total);
        return goldBondLogMapper.insertGoldBondLog(log) == 1;
    }
}
