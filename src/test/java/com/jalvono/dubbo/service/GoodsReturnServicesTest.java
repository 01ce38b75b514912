package com.jalvono.dubbo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.jalvono.dubbo.dao.OrderItemMapper;
import com.jalvono.dubbo.dao.OrderMapper;
import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.dubbo.pojo.GoodsReturnQuery;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.GoodsReturn;
import com.jalvono.entity.Order;
import com.jalvono.entity.OrderItem;
import com.jalvono.entity.User;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class GoodsReturnServicesTest extends BaseTest {

    @Autowired
    private GoodsReturnService goodsReturnService;
    @Autowired
    private GoodsReturnItemService goodsReturnItemService;
    @Autowired
    private GoodsReturnLogService goodsReturnLogService;
    @Autowired
    private GoodsReturnSellerService goodsReturnSellerService;
    @Autowired
    private ReturnOrderBuyerService buyerService;
    @Autowired
    private ReturnOrderSellerService sellerService;
    @Autowired
    private OrderMapper orderMapper;
    @Autowired
    private OrderItemMapper orderItemMapper;
    @Autowired
    private UserMapper userMapper;

    private User buyer = user(), seller = user();
    private OrderItem item;

    private User user() {
        User u = new User();
        u.setUserName("gr_" + UUIDGenerator.getUUID().substring(0, 12));
        return u;
    }

    /** 卖家 seller 的一个订单, 含 2 件单价 5 元的商品 */
    private void order() {
        userMapper.insertUser(buyer);
        userMapper.insertUser(seller);
        Order o = new Order();
        o.setId(System.nanoTime());
        o.setAddTime(new Date());
        o.setUser_id(buyer.getId());
        o.setSeller_id(seller.getId());
        orderMapper.insertOrder(o);
        item = new OrderItem();
        item.setOf_id(o.getId());
        item.setGoods_id(7L);
        item.setCount(2);
        item.setPrice(new BigDecimal("5"));
        item.setSpec_info("XL");
        orderItemMapper.insertOrderItem(item);
    }

    private GoodsReturn apply(String realPrice) {
        GoodsReturn gr = new GoodsReturn();
        gr.setTotalPrice(new BigDecimal("10"));
        gr.setReal_price(new BigDecimal(realPrice));
        gr.setReturn_info("broken");
        gr.setGoods_info("{\"count\":1}");
        buyerService.orderReturnApplySave(buyer, gr, item);
        return gr;
    }

    private int status(GoodsReturn gr) {
        return goodsReturnService.getGoodsReturnById(gr.getId()).getGoodsReturn_status();
    }

    interface Step {
        void run() throws Exception;
    }

    private static void refused(Step step) throws Exception {
        try {
            step.run();
            fail("step allowed");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void buyerAppliesChangesAndUndoesOneOpenReturnPerItem() throws Exception {
        order();
        GoodsReturn gr = apply("5");
        GoodsReturn saved = goodsReturnService.getGoodsReturnByOrderItemId(item.getId());
        assertEquals(GoodsReturn.APPLIED, saved.getGoodsReturn_status());
        assertEquals(buyer.getUserName(), saved.getBuyer_name());
        assertEquals(1, saved.getGris().get(0).getCount());
        assertEquals("XL", goodsReturnItemService.selectGoodsReturnItembyGrUuid(gr.getGr_uuid()).get(0).getSpec_info());
        refused(() -> apply("1"));

        saved.setReal_price(new BigDecimal("3"));
        buyerService.orderReturnApplyUpdate(buyer, saved, item);
        assertEquals(0, new BigDecimal("3").compareTo(goodsReturnService.selectByUuid(gr.getGr_uuid()).getReal_price()));

        buyerService.orderReturnUndo(gr, item);
        assertEquals(GoodsReturn.UNDONE, status(gr));
        GoodsReturn again = apply("2");
        assertEquals(again.getId(), goodsReturnService.getGoodsReturnByOrderItemId(item.getId()).getId());
        assertEquals(2, goodsReturnService.getGoodsReturnByOrderId(item.getOf_id()).size());
        Map<String, Object> params = new HashMap<>();
        params.put("username", buyer.getUserName());
        params.put("currentPage", 1);
        assertEquals(2, buyerService.getGoodsReturnList(params).getTotal());
        assertEquals(4, goodsReturnLogService.getGoodsReturnLog(item.getOf_id()).size());
        assertEquals(gr.getId(), goodsReturnLogService.getGoodsReturnLog(item.getOf_id()).get(2).getGr().getId());
    }

    @Test
    public void sellerRefusesOrAgreesAndStepsOutOfTurnAreRefused() throws Exception {
        order();
        GoodsReturn gr = apply("5");
        refused(() -> buyerService.orderReturnShipSave(gr, item));
        gr.setRepulse_info("used");
        sellerService.orderReturnRepulseSave(item, gr, buyer);
        GoodsReturn saved = goodsReturnSellerService.getGoodsReturn(gr.getId());
        assertEquals(GoodsReturn.REFUSED, saved.getGoodsReturn_status());
        assertEquals("used", saved.getRepulse_info());
        assertEquals(GoodsReturn.REFUSED, saved.getLogs().get(1).getGoodsReturn_status());
        refused(() -> sellerService.orderReturnAgreeSave(item, gr));

        buyerService.orderReturnApplyUpdate(buyer, saved, item);
        sellerService.orderReturnAgreeSave(item, gr);
        refused(() -> sellerService.orderReturnRefund(buyer, null, item, gr));
        gr.setReturn_shipCode("SF1");
        buyerService.orderReturnShipSave(gr, item);
        assertEquals("SF1", goodsReturnService.getGoodsReturnById(gr.getId()).getReturn_shipCode());
        assertEquals(GoodsReturn.SHIPPED, status(gr));
        refused(() -> buyerService.orderReturnUndo(gr, item));
        refused(() -> sellerService.orderReturnRepulseSave(item, gr, buyer));
    }

    @Test
    public void sellerListsItsReturnsByBuyerNameOrReturnNumberWithGoods() {
        order();
        GoodsReturn gr = apply("5");
        GoodsReturnQuery q = new GoodsReturnQuery();
        q.setSellerId(seller.getId());
        q.setCurrentPage(1);
        q.setPageSize(10);
        q.setType("buyer_name");
        q.setUserName(buyer.getUserName());
        List<GoodsReturn> rows = goodsReturnSellerService.goodsReturnList(q).getList();
        assertEquals(1, rows.size());
        assertEquals(Long.valueOf(7), rows.get(0).getGris().get(0).getGoods_id());
        q.setType("return_id");
        q.setUserName(gr.getReturn_id());
        assertEquals(1, goodsReturnSellerService.goodsReturnList(q).getTotal());
        q.setUserName(buyer.getUserName());
        assertEquals(0, goodsReturnSellerService.goodsReturnList(q).getTotal());
        q.setSellerId(buyer.getId());
        q.setUserName(null);
        assertEquals(0, goodsReturnSellerService.goodsReturnList(q).getTotal());

        assertEquals(1, goodsReturnService.selectGoodsReturnByOrderId(item.getOf_id(), GoodsReturn.APPLIED).size());
        assertEquals(0, goodsReturnService.selectGoodsReturnByOrderId(item.getOf_id(), GoodsReturn.AGREED).size());
    }
}
