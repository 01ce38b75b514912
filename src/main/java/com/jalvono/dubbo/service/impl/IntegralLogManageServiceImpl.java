/*
 * Records an order's integral change for a user as one integral log of the ORDER type; the running
 * total is left to the integral log service's save.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.enums.IntegralType;
import com.jalvono.dubbo.service.*;
import com.jalvono.entity.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("integralLogManageService")
public class IntegralLogManageServiceImpl implements IntegralLogManageService {

    @Autowired
    private IntegralLogService integralLogService;

    /** 记入 order 的 totalIntegral (负数为扣除), integral_type 1 增加 0 扣除 */
    @Override
    public void userIntegralSave(User user, Order order, String remark) {
        IntegralLog log = new IntegralLog();
        log.setIntegral_user_id(user.getId());
        log.setOrder_id(order.getId());
        log.setIntegral(order.getTotalIntegral());
        // Zero counts as an increase, so a zero total gets type 1. A null totalIntegral throws a
        // NullPointerException here.
        log.setIntegral_type(order.getTotalIntegral().signum() < 0 ? 0 : 1);
        log.setType(IntegralType.ORDER.getKey());
        // With a remark, the content is the ORDER label, a colon, then the remark; a null remark
        // leaves just the label.
        log.setContent(remark == null ? IntegralType.ORDER.getValue() : IntegralType.ORDER.getValue() + ":" + remark);
        integralLogService.save(log);
    }
}
