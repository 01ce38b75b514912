package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.LocalOrderMapper;
import com.jalvono.dubbo.service.LocalOrderService;
import com.jalvono.dubbo.utils.pagehelper.PageHelper;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.LocalOrder;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("localOrderService")
public class LocalOrderServiceImpl implements LocalOrderService {

    private static final int PAGE_SIZE = 10;

    @Autowired
    private LocalOrderMapper localOrderMapper;

    @Override
    public void insertLocalOrder(LocalOrder localOrder) {
        localOrderMapper.insertLocalOrder(localOrder);
    }

    @Override
    public LocalOrder getLocalOrderById(Long lrId) {
        return localOrderMapper.selectById(lrId);
    }

    @Override
    public PageInfo<LocalOrder> getPager(String userName, String startTime, String endTime, Long storeId,
                                         Long memberId, String lrsn, Integer pageNum) {
        PageHelper.startPage(pageNum == null ? 1 : pageNum, PAGE_SIZE);
        return new PageInfo<>(localOrderMapper.selectPager(userName, startTime, endTime, storeId, memberId, lrsn));
    }

    @Override
    public void updateSettlement(String lrid) {
        localOrderMapper.updateSettlement(Long.valueOf(lrid));
    }
}
