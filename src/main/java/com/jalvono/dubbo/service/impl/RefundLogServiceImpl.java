/*
 * Records and reads refund log rows through RefundLogMapper;
 * ReturnOrderSellerServiceImpl.orderReturnRefund inserts one row per completed refund, and
 * selectByOrderId returns the mapper's list for an order id.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.RefundLogMapper;
import com.jalvono.dubbo.service.RefundLogService;
import com.jalvono.entity.RefundLog;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("refundLogService")
public class RefundLogServiceImpl implements RefundLogService {

    @Autowired
    private RefundLogMapper refundLogMapper;

    @Override
    public void insertRefundLog(RefundLog rl) {
        refundLogMapper.insertRefundLog(rl);
    }

    @Override
    public List<RefundLog> selectByOrderId(Long orderId) {
        return refundLogMapper.selectByOrderId(orderId);
    }
}
