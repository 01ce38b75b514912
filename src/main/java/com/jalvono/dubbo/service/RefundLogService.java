/*
 * Declares adding refund log entries and listing them by order id.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.RefundLog;

import java.util.List;

/**
 * 退款日志
 */
public interface RefundLogService {

    void insertRefundLog(RefundLog rl);

    List<RefundLog> selectByOrderId(Long orderId);
}
