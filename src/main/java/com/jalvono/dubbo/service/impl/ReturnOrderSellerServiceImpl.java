/*
 * Carries the seller's side of a goods return: agreeing, refusing, and refunding once the goods
 * are back. Each step hands the submitted GoodsReturn to GoodsReturnSteps.current with the status
 * listed for it, then saves the result through steps.save with the next status. The refund moves
 * money between the buyer's and seller's balances via BalanceService, writes a RefundLog, and then
 * marks the return REFUNDED. A failed balance change throws, which rolls back the transaction
 * before the log and status are written.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.enums.*;
import com.jalvono.dubbo.service.*;
import com.jalvono.entity.*;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("returnOrderSellerService")
public class ReturnOrderSellerServiceImpl implements ReturnOrderSellerService {

    @Autowired
    private GoodsReturnSteps steps;
    @Autowired
    private OrderMapper orderMapper;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private BalanceService balanceService;
    @Autowired
    private RefundLogService refundLogService;

    @Override
    @Transactional
    public void orderReturnAgreeSave(OrderItem orderItem, GoodsReturn goodsReturn) {
        steps.save(steps.current(goodsReturn, GoodsReturn.APPLIED), GoodsReturn.AGREED, "卖家同意退货");
    }

    @Override
    @Transactional
    public void orderReturnRepulseSave(OrderItem orderItem, GoodsReturn goodsReturn, User buyer) {
        // Refusing lists APPLIED alone; the refusal reason goes into the log text after it has
        // been copied onto gr.
        GoodsReturn gr = steps.current(goodsReturn, GoodsReturn.APPLIED);
        gr.setRepulse_info(goodsReturn.getRepulse_info());
        gr.setRepulse_content(goodsReturn.getRepulse_content());
        gr.setFrom_seller_img1(goodsReturn.getFrom_seller_img1());
        gr.setFrom_seller_img2(goodsReturn.getFrom_seller_img2());
        gr.setFrom_seller_img3(goodsReturn.getFrom_seller_img3());
        steps.save(gr, GoodsReturn.REFUSED, "卖家拒绝退货: " + gr.getRepulse_info());
    }

    /** 买家余额加 real_price; 卖家余额减 real_price - real_integral (福分所占的钱卖家未曾收到) */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void orderReturnRefund(User buyer, Balance balance, OrderItem orderItem, GoodsReturn goodsReturn)
            throws Exception {
        // real_price must be set; a null real_integral counts as zero. With real_price 100 and
        // real_integral 30, the buyer gains 100 and the seller's amount is
        // integral.subtract(price), which is -70.
        GoodsReturn gr = steps.current(goodsReturn, GoodsReturn.SHIPPED);
        BigDecimal price = gr.getReal_price();
        BigDecimal integral = gr.getReal_integral() == null ? BigDecimal.ZERO : gr.getReal_integral();
        // The seller is found through the order: of_id is turned into a String for the order
        // lookup, and the order's seller_id leads to the user.
        User seller = userMapper.selectById(orderMapper.selectById(String.valueOf(gr.getOf_id())).getSeller_id());
        String info = "退货单 " + gr.getReturn_id() + " 退款";

        // The buyer is credited before the seller is debited; if the seller's move fails, the
        // exception rolls back the transaction before the log and status change.
        move(buyer.getUserName(), price, info);
        move(seller.getUserName(), integral.subtract(price), info);
        RefundLog rl = new RefundLog();
        rl.setOf_id(gr.getOf_id());
        rl.setRefund_log(info + " " + price + " 元, 福分 " + integral + ", 退给 " + buyer.getUserName());
        refundLogService.insertRefundLog(rl);
        steps.save(gr, GoodsReturn.REFUNDED, info + " " + price + " 元");
    }

    /**
     * Builds an ORDERS balance entry with the amount keeping its sign (+100 for the buyer and -70
     * for the seller in the example above). A false from saveBalance becomes
     * IllegalStateException, which ends the refund at that point.
     */
    private void move(String userName, BigDecimal amount, String info) {
        Balance entry = BalanceServiceImpl.entry(userName, BalanceType.ORDERS, amount, BigDecimal.ZERO, info);
        if (!balanceService.saveBalance(entry)) {
            throw new IllegalStateException(userName + " 余额不足, " + info + "失败");
        }
    }
}
