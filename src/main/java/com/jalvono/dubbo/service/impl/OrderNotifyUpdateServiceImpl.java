package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.OrderFormLogMapper;
import com.jalvono.dubbo.dao.OrderMapper;
import com.jalvono.dubbo.enums.OrderType;
import com.jalvono.dubbo.service.BalanceService;
import com.jalvono.dubbo.service.GoldBondLogService;
import com.jalvono.dubbo.service.OrderNotifyUpdateService;
import com.jalvono.entity.Balance;
import com.jalvono.entity.GoldBondLog;
import com.jalvono.entity.Order;
import com.jalvono.entity.User;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("orderNotifyUpdateService")
public class OrderNotifyUpdateServiceImpl implements OrderNotifyUpdateService {

    @Autowired
    private OrderMapper orderMapper;
    @Autowired
    private OrderFormLogMapper orderFormLogMapper;
    @Autowired
    private BalanceService balanceService;
    @Autowired
    private GoldBondLogService goldBondLogService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void orderNotifyUpdate(Order orderEdit, User u, User seller, Balance transferBalance, GoldBondLog gbl,
                                  String orders) throws Exception {
        boolean paid = false;
        for (String id : (StringUtils.isBlank(orders) ? orderEdit.getId().toString() : orders).split(",")) {
            Order order = orderMapper.selectById(id.trim());
            if (order == null || order.getOrder_status() != OrderType.WAITING_PAY.getKey()) {
                continue;
            }
            order.setOrder_status(OrderType.ORDER_PAY.getKey());
            order.setPayTime(new Date());
            order.setPayment_id(orderEdit.getPayment_id());
            order.setPay_msg(orderEdit.getPay_msg());
            order.setTrade_no(orderEdit.getTrade_no());
            order.setOut_order_id(orderEdit.getOut_order_id());
            orderMapper.updateOrder(order);
            orderFormLogMapper.insertOrderFormLog(OrderServiceImpl.newLog(order, u.getId(), u.getUserName(), "在线付款"));
            paid = true;
        }
        if (!paid) {
            return;
        }
        if (transferBalance != null) {
            balanceService.saveBalance(transferBalance);
        }
        if (gbl != null) {
            goldBondLogService.insert(gbl);
        }
    }
}
