/*
 * Integral jobs for orders. orderFinish credits buyers for finished orders returned by the
 * settlement query, and orderReturnFinish logs negative amounts to take integral back for refunded
 * returns. Both write through integralLogManageService and roll back on any exception.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.IntegralLogMapper;
import com.jalvono.dubbo.enums.*;
import com.jalvono.dubbo.service.*;
import com.jalvono.entity.*;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("integralTasksService")
public class IntegralTasksServiceImpl implements IntegralTasksService {

    @Autowired
    private OrderService orderService;
    @Autowired
    private UserService userService;
    @Autowired
    private GoodsReturnService goodsReturnService;
    @Autowired
    private IntegralLogManageService integralLogManageService;
    @Autowired
    private IntegralLogMapper integralLogMapper;

    /** 买家积分得 totalIntegral - (金豆 + 优惠券) - 已退款退货的 real_integral; 卖家的钱只经收货与结算 */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void orderFinish() throws Exception {
        for (Order order : orderService.getOrdersForSettlement(OrderType.ORDER_FINISHED.getKey(), 0, new Date())) {
            BigDecimal integral = order.getTotalIntegral() == null ? BigDecimal.ZERO : order.getTotalIntegral();
            // Example: integral 100, gold bond 10, coupon 5 and one refunded return of 20 leave 65
            // to credit. A null gold bond or coupon throws here.
            BigDecimal buyer = integral.subtract(order.getTotal_gold_bond().add(order.getTotal_coupon()));
            for (GoodsReturn gr : goodsReturnService.selectGoodsReturnByOrderId(order.getId(), GoodsReturn.REFUNDED)) {
                if (gr.getReal_integral() != null) {
                    buyer = buyer.subtract(gr.getReal_integral());
                }
            }
            if (buyer.signum() > 0) {
                // A fresh Order carries only the id and the computed amount, because
                // userIntegralSave logs the order's totalIntegral and would otherwise record the
                // full total.
                Order credit = new Order();
                credit.setId(order.getId());
                credit.setTotalIntegral(buyer);
                integralLogManageService.userIntegralSave(userService.selectUserById(order.getUser_id()), credit,
                        "订单 " + order.getId());
            }
            // The order is marked integral_status 1 whether or not any integral was credited.
            order.setIntegral_status(1);
            orderService.updateOrder(order);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void orderReturnFinish() throws Exception {
        // Each selected log is reversed by logging its integral negated, which userIntegralSave
        // records as type 0 with a take-back remark.
        for (IntegralLog log : integralLogMapper.selectToTakeBack(GoodsReturn.REFUNDED)) {
            Order debit = new Order();
            debit.setId(log.getOrder_id());
            debit.setTotalIntegral(log.getIntegral().negate());
            integralLogManageService.userIntegralSave(userService.selectUserById(log.getIntegral_user_id()), debit,
                    "订单 " + log.getOrder_id() + " 退货扣回");
        }
    }
}
