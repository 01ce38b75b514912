package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.CouponLogMapper;
import com.jalvono.dubbo.service.CouponLogService;
import com.jalvono.dubbo.utils.pagehelper.PageHelper;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.CouponLog;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("couponLogService")
public class CouponLogServiceImpl implements CouponLogService {

    @Autowired
    private CouponLogMapper couponLogMapper;

    @Override
    public void insert(CouponLog couponLog) {
        couponLogMapper.insertCouponLog(couponLog);
    }

    @Override
    public PageInfo<CouponLog> getCouponPagerList(String userName, String couponCode, String startTime, String endTime,
                                                  int pageNum, String status) {
        PageHelper.startPage(pageNum, 10);
        return new PageInfo<>(couponLogMapper.select(userName, couponCode, startTime, endTime, status));
    }
}
