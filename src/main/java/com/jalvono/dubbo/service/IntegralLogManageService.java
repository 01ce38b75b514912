package com.jalvono.dubbo.service;

import com.jalvono.entity.Order;
import com.jalvono.entity.User;

/**
 * 积分日志
 */
public interface IntegralLogManageService {
    /**
     * 积分变化
     *
     * @param user
     * @param order
     * @param remark
     */
    public void userIntegralSave(User user, Order order, String remark);
}
