/*
 * Carries the buyer's side of a goods return: listing their returns page by page, opening a return
 * for one order item, editing it, withdrawing it, and recording the parcel sent back. The open
 * step builds a GoodsReturn and one GoodsReturnItem itself. The later steps hand the submitted
 * object to GoodsReturnSteps.current with the statuses listed for that step, copy the buyer's
 * fields onto the object it returns, and pass that to steps.save with the next status and a log
 * text. Across this service and ReturnOrderSellerServiceImpl, the statuses run APPLIED, then
 * AGREED or REFUSED, then SHIPPED and REFUNDED, with UNDONE as the buyer's exit.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.service.ReturnOrderBuyerService;
import com.jalvono.dubbo.utils.*;
import com.jalvono.dubbo.utils.pagehelper.*;
import com.jalvono.entity.*;

import java.util.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("returnOrderBuyerService")
public class ReturnOrderBuyerServiceImpl implements ReturnOrderBuyerService {

    static final int PAGE_SIZE = 10;

    @Autowired
    private GoodsReturnMapper goodsReturnMapper;
    @Autowired
    private GoodsReturnItemMapper goodsReturnItemMapper;
    @Autowired
    private GoodsReturnSteps steps;

    @Override
    public PageInfo<GoodsReturn> getGoodsReturnList(Map<String, Object> params) {
        // params must hold currentPage as a Number and username as a String; a missing currentPage
        // throws NullPointerException, and a value of another type throws ClassCastException.
        PageHelper.startPage(((Number) params.get("currentPage")).intValue(), PAGE_SIZE);
        return new PageInfo<>(goodsReturnMapper.selectByBuyerName((String) params.get("username")));
    }

    /** 一个订单商品同时只有一个未撤销的退货单; 退货数量取 goods_info 的 count, 没有时为订单商品数量 */
    @Override
    @Transactional
    public void orderReturnApplySave(User buyer, GoodsReturn goodsReturn, OrderItem orderItem) {
        // Only the latest return for the item is checked. A new one is allowed when there is none,
        // or when the latest was withdrawn (UNDONE); any other status throws
        // IllegalStateException, which rolls back the transaction.
        GoodsReturn last = goodsReturnMapper.selectLatestByItemId(orderItem.getId());
        if (last != null && last.getGoodsReturn_status() != GoodsReturn.UNDONE) {
            throw new IllegalStateException("订单商品 " + orderItem.getId() + " 已有退货单 " + last.getReturn_id());
        }
        // One Date serves both addTime and the return number, so the two agree to the millisecond.
        Date now = new Date();
        goodsReturn.setAddTime(now);
        goodsReturn.setGr_uuid(UUIDGenerator.getUUID());
        // The return number is the time formatted to 17 digits down to milliseconds, followed by
        // the order item id, so item 58 gets those 17 digits plus "58".
        goodsReturn.setReturn_id(CommUtil.formatTime("yyyyMMddHHmmssSSS", now) + orderItem.getId());
        goodsReturn.setOf_id(orderItem.getOf_id());
        goodsReturn.setItem_id(orderItem.getId());
        goodsReturn.setGoods_id(orderItem.getGoods_id());
        goodsReturn.setBuyer_name(buyer.getUserName());
        goodsReturn.setUser_id(buyer.getId());
        goodsReturn.setGoodsReturn_status(GoodsReturn.APPLIED);
        // The item row below reads goodsReturn.getId() after this insert, so the insert has to
        // come first.
        goodsReturnMapper.insert(goodsReturn);

        GoodsReturnItem gri = new GoodsReturnItem();
        gri.setGr_id(goodsReturn.getId());
        gri.setGoods_id(orderItem.getGoods_id());
        gri.setSpec_info(orderItem.getSpec_info());
        // The count in goods_info wins when present: with count 2 in goods_info and an order item
        // count of 5, the return item records 2, and without it, 5. getGoodsInfo must not be null
        // here.
        Integer count = goodsReturn.getGoodsInfo().getInteger("count");
        gri.setCount(count != null ? count : orderItem.getCount());
        goodsReturnItemMapper.insert(gri);
        // Logs the opening step through the same GoodsReturnSteps helper that the later steps use.
        steps.log(goodsReturn, "买家申请退货");
    }

    @Override
    @Transactional
    public void orderReturnApplyUpdate(User buyer, GoodsReturn goodsReturn, OrderItem orderItem) {
        // Edits list APPLIED and REFUSED for this step and are saved as APPLIED, so a refused
        // return comes back to APPLIED. Only the fields copied below carry over from the submitted
        // object.
        GoodsReturn gr = steps.current(goodsReturn, GoodsReturn.APPLIED, GoodsReturn.REFUSED);
        gr.setReturn_type(goodsReturn.getReturn_type());
        gr.setReturn_info(goodsReturn.getReturn_info());
        gr.setReturn_content(goodsReturn.getReturn_content());
        gr.setFrom_buyer_img1(goodsReturn.getFrom_buyer_img1());
        gr.setFrom_buyer_img2(goodsReturn.getFrom_buyer_img2());
        gr.setFrom_buyer_img3(goodsReturn.getFrom_buyer_img3());
        gr.setReal_price(goodsReturn.getReal_price());
        gr.setReal_integral(goodsReturn.getReal_integral());
        steps.save(gr, GoodsReturn.APPLIED, "买家修改退货申请");
    }

    @Override
    @Transactional
    public void orderReturnUndo(GoodsReturn goodsReturn, OrderItem orderItem) {
        // Withdrawal lists APPLIED, AGREED and REFUSED, but not SHIPPED or REFUNDED. Setting
        // UNDONE is what lets orderReturnApplySave open a new return for the same item.
        GoodsReturn gr = steps.current(goodsReturn, GoodsReturn.APPLIED, GoodsReturn.AGREED, GoodsReturn.REFUSED);
        steps.save(gr, GoodsReturn.UNDONE, "买家撤销退货");
    }

    @Override
    @Transactional
    public void orderReturnShipSave(GoodsReturn goodsReturn, OrderItem orderItem) {
        // Shipping lists AGREED alone. The log text is built after the copy, so it carries the
        // newly submitted waybill code.
        GoodsReturn gr = steps.current(goodsReturn, GoodsReturn.AGREED);
        gr.setReturn_ec_id(goodsReturn.getReturn_ec_id());
        gr.setReturn_shipCode(goodsReturn.getReturn_shipCode());
        gr.setReturn_remark(goodsReturn.getReturn_remark());
        gr.setBuyer_return_img1(goodsReturn.getBuyer_return_img1());
        gr.setBuyer_return_img2(goodsReturn.getBuyer_return_img2());
        gr.setBuyer_return_img3(goodsReturn.getBuyer_return_img3());
        steps.save(gr, GoodsReturn.SHIPPED, "买家退回商品, 运单号 " + gr.getReturn_shipCode());
    }
}
