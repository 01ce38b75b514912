/*
 * Follows a goods return through the buyer and seller services: applying, changing and undoing,
 * seller refusal and agreement, return shipment, and the refund that moves money from seller to
 * buyer. Each test creates a buyer and a seller with random names and an order with one item
 * through the mappers. It then checks status, items, logs, lists and balances after each step.
 * Steps taken out of turn must throw IllegalStateException.
 */
package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.dao.IntegralLogMapper;
import com.jalvono.dubbo.dao.OrderItemMapper;
import com.jalvono.dubbo.dao.OrderMapper;
import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.dubbo.pojo.GoodsReturnQuery;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.*;

import java.math.BigDecimal;
import java.util.*;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.springframework.beans.factory.annotation.Autowired;

public class GoodsReturnServicesTest extends BaseTest {

    @Autowired private GoodsReturnService returns;
    @Autowired private GoodsReturnItemService returnItems;
    @Autowired private GoodsReturnLogService returnLogs;
    @Autowired private GoodsReturnSellerService sellerReturns;
    @Autowired private ReturnOrderBuyerService buyerService;
    @Autowired private ReturnOrderSellerService sellerService;
    @Autowired private IntegralLogMapper integralLogMapper;
    @Autowired private BalanceService balanceService;
    @Autowired private RefundLogService refundLogService;
    @Autowired private OrderMapper orderMapper;
    @Autowired private OrderItemMapper orderItemMapper;
    @Autowired private UserMapper userMapper;

    /**
     * Built with the instance but stored only when order() runs, which also sets their ids.
     */
    private User buyer = user(), seller = user();
    private OrderItem item;

    private User user() {
        User u = new User();
        u.setUserName("gr_" + UUIDGenerator.getUUID().substring(0, 12));
        return u;
    }

    /**
     * Must run first, because it stores both users and sets item, which later helpers read. The
     * item has count 2 and spec XL.
     */
    private void order() {
        userMapper.insertUser(buyer);
        userMapper.insertUser(seller);
        Order o = new Order();
        o.setId(System.nanoTime());
        o.setUser_id(buyer.getId());
        o.setSeller_id(seller.getId());
        orderMapper.insertOrder(o);
        item = new OrderItem();
        item.setOf_id(o.getId());
        item.setGoods_id(7L);
        item.setCount(2);
        item.setSpec_info("XL");
        orderItemMapper.insertOrderItem(item);
    }

    /**
     * Applies for one of the two units at price 5 and integral 2. The return's item count comes
     * from goods_info.
     */
    private GoodsReturn apply() {
        GoodsReturn gr = new GoodsReturn();
        gr.setReal_price(new BigDecimal("5"));
        gr.setReal_integral(new BigDecimal("2"));
        gr.setGoods_info("{\"count\":1}");
        buyerService.orderReturnApplySave(buyer, gr, item);
        return gr;
    }

    private int status(GoodsReturn gr) {
        return returns.getGoodsReturnById(gr.getId()).getGoodsReturn_status();
    }

    private static void refused(ThrowingRunnable step) {
        assertThrows(IllegalStateException.class, step);
    }

    @Test
    public void buyerAppliesChangesAndUndoesOneOpenReturnPerItem() {
        order();
        GoodsReturn gr = apply();
        GoodsReturn saved = returns.getGoodsReturnByOrderItemId(item.getId());
        assertEquals(GoodsReturn.APPLIED, saved.getGoodsReturn_status());
        assertEquals(1, saved.getGris().get(0).getCount());
        // The return item copies the spec from the order item.
        assertEquals("XL", returnItems.selectGoodsReturnItembyGrUuid(gr.getGr_uuid()).get(0).getSpec_info());
        // A second open return for the same item is refused.
        refused(() -> apply());

        saved.setReal_price(new BigDecimal("3"));
        buyerService.orderReturnApplyUpdate(buyer, saved, item);
        // The price is stored at two decimals, so 3 reads back as 3.00.
        assertEquals(new BigDecimal("3.00"), returns.selectByUuid(gr.getGr_uuid()).getReal_price());

        buyerService.orderReturnUndo(gr, item);
        assertEquals(GoodsReturn.UNDONE, status(gr));
        // After an undo the item accepts a new application, and that newest return is the one
        // found by item.
        GoodsReturn again = apply();
        assertEquals(again.getId(), returns.getGoodsReturnByOrderItemId(item.getId()).getId());
        assertEquals(2, buyerService.getGoodsReturnList(Map.of("username", buyer.getUserName(), "currentPage", 1)).getTotal());
        List<GoodsReturnLog> logs = returnLogs.getGoodsReturnLog(item.getOf_id());
        // There are four log rows, for apply, change, undo and the new application. The third
        // belongs to the first return.
        assertEquals(4, logs.size());
        assertEquals(gr.getId(), logs.get(2).getGr().getId());
    }

    @Test
    public void sellerListsRefusesOrAgreesAndStepsOutOfTurnAreRefused() {
        order();
        GoodsReturn gr = apply();
        GoodsReturnQuery q = new GoodsReturnQuery();
        q.setSellerId(seller.getId());
        q.setCurrentPage(1);
        q.setPageSize(10);
        q.setType("buyer_name");
        q.setUserName(buyer.getUserName());
        GoodsReturn listed = sellerReturns.goodsReturnList(q).getList().get(0);
        // Listing by buyer name carries the return items with the order item's goods id 7.
        assertEquals(Long.valueOf(7), listed.getGris().get(0).getGoods_id());
        q.setType("return_id");
        q.setUserName(gr.getReturn_id());
        assertEquals(1, sellerReturns.goodsReturnList(q).getTotal());
        assertEquals(1, returns.selectGoodsReturnByOrderId(item.getOf_id(), GoodsReturn.APPLIED).size());

        // Shipping is refused while the return is only applied.
        refused(() -> buyerService.orderReturnShipSave(gr, item));
        gr.setRepulse_info("used");
        sellerService.orderReturnRepulseSave(item, gr, buyer);
        GoodsReturn saved = sellerReturns.getGoodsReturn(gr.getId());
        assertEquals(GoodsReturn.REFUSED, saved.getGoodsReturn_status());
        assertEquals("used", saved.getRepulse_info());
        assertEquals(GoodsReturn.REFUSED, saved.getLogs().get(1).getGoodsReturn_status());
        // Agreeing to a refused return is refused until the buyer applies again through an update.
        refused(() -> sellerService.orderReturnAgreeSave(item, gr));

        buyerService.orderReturnApplyUpdate(buyer, saved, item);
        sellerService.orderReturnAgreeSave(item, gr);
        // A refund before the goods are shipped back is refused.
        refused(() -> sellerService.orderReturnRefund(buyer, null, item, gr));
        gr.setReturn_shipCode("SF1");
        buyerService.orderReturnShipSave(gr, item);
        assertEquals("SF1", returns.getGoodsReturnById(gr.getId()).getReturn_shipCode());
        // Undo is refused once the goods are shipped.
        refused(() -> buyerService.orderReturnUndo(gr, item));
    }

    @Test
    public void refundPaysTheBuyerFromTheSellerOnceAndIsRefusedOnAShortBalance() throws Exception {
        order();
        GoodsReturn gr = apply();
        sellerService.orderReturnAgreeSave(item, gr);
        buyerService.orderReturnShipSave(gr, item);
        // The seller has no balance yet, so the refund is refused and the buyer's balance stays at
        // zero.
        refused(() -> sellerService.orderReturnRefund(buyer, new Balance(), item, gr));
        assertEquals(0, available(buyer).signum());

        Balance income = new Balance();
        income.setPd_log_user_name(seller.getUserName());
        income.setPay_available_balance(new BigDecimal("20"));
        balanceService.saveBalance(income);
        // With 20 in the seller's balance the refund succeeds. The buyer ends with 5, the seller
        // with 17, and the buyer's latest balance entry carries the success status. No integral
        // log is written for the buyer, and one refund log exists for the order.
        sellerService.orderReturnRefund(buyer, new Balance(), item, gr);
        assertEquals(0, new BigDecimal("5").compareTo(available(buyer)));
        assertEquals(0, new BigDecimal("17").compareTo(available(seller)));
        assertEquals("成功", balanceService.getTotalBalanceUserName(buyer.getUserName()).getPd_log_status());
        assertNull(integralLogMapper.selectLatest(buyer.getId()));
        assertEquals(GoodsReturn.REFUNDED, status(gr));
        assertEquals(1, refundLogService.selectByOrderId(item.getOf_id()).size());
        // A second refund of the same return is refused.
        refused(() -> sellerService.orderReturnRefund(buyer, new Balance(), item, gr));
    }

    private BigDecimal available(User u) {
        return balanceService.getTotalBalanceUserName(u.getUserName()).getTotal_available_balance();
    }
}
