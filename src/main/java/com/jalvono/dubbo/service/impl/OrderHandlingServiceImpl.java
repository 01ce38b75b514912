/*
 * Implements four service interfaces over orders placed by OrderServiceImpl. Receipt, cancel and
 * delete requests are forwarded as single-order operations to OrderService.operationOrder, and a
 * non-success result becomes IllegalStateException. Evaluation, return application and shipping
 * first reload the order and require one exact status. Stock changes from OrderServiceImpl come
 * back here through addStock, and money moves through BalanceService entries, including settlement
 * of finished orders in tallyOrder.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.enums.*;
import com.jalvono.dubbo.pojo.*;
import com.jalvono.dubbo.service.*;
import com.jalvono.dubbo.utils.CommUtil;
import com.jalvono.dubbo.utils.pagehelper.*;
import com.jalvono.entity.*;

import java.math.BigDecimal;
import java.util.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** 下单之后的订单处理: 买家与卖家的操作, 自动确认收货与结算 */
@Service("orderHandlingService")
public class OrderHandlingServiceImpl implements OrderBuyerService, OrderSellerService, StatManageService,
        TallyOrderService {

    /**
     * Status key of a finished order. It is the status required for evaluation, return
     * applications, the bought-goods listing and settlement.
     */
    private static final int FINISHED = OrderType.ORDER_FINISHED.getKey();

    @Autowired
    @Lazy
    private OrderService orderService;
    @Autowired
    @Lazy
    private BalanceService balanceService;
    @Autowired
    private ReturnOrderBuyerService returnOrderBuyerService;
    @Autowired
    private OrderMapper orderMapper;
    @Autowired
    private OrderItemMapper orderItemMapper;
    @Autowired
    private OrderFormLogMapper orderFormLogMapper;
    @Autowired
    private EvaluateMapper evaluateMapper;
    @Autowired
    private GoodsMapper goodsMapper;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private SysConfigMapper sysConfigMapper;
    @Autowired
    private LocalOrderMapper localOrderMapper;
    @Autowired
    private GoodsReturnMapper goodsReturnMapper;

    /**
     * Runs one operationOrder step on a single order. Checked exceptions and a result whose
     * success is not TRUE both become IllegalStateException with the message, so callers see one
     * failure type.
     */
    private void operate(Long orderId, String op, Long userId) {
        Map<String, Object> result;
        try {
            result = orderService.operationOrder(new String[]{String.valueOf(orderId)}, op, null, null, userId, null);
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        if (!Boolean.TRUE.equals(result.get("success"))) {
            throw new IllegalStateException(String.valueOf(result.get("msg")));
        }
    }

    /**
     * Reloads the order by id and accepts it only in exactly the given status; a missing order
     * fails the same way as a wrong status.
     */
    private Order current(Long orderId, int status) {
        Order order = orderMapper.selectById(String.valueOf(orderId));
        if (order == null || order.getOrder_status() != status) {
            throw new IllegalStateException("订单" + orderId + "当前状态不能进行此操作");
        }
        return order;
    }

    /**
     * Log rows written here carry the user id but no user name, unlike OrderServiceImpl.writeLog.
     */
    private void log(Order order, Long userId, String info) {
        orderFormLogMapper.insertOrderFormLog(OrderServiceImpl.newLog(order, userId, null, info));
    }

    @Override
    public PageInfo<Order> buyerOrderList(OrderQuery query) {
        // The page applies to selectByUserId; the items of each order on the page are loaded
        // afterwards.
        PageHelper.startPage(query.getCurrentPage(), query.getPageSize());
        List<Order> orders = orderMapper.selectByUserId(query.getUserId());
        for (Order order : orders) {
            order.setOrderItems(orderItemMapper.selectByOrderId(order.getId()));
        }
        return new PageInfo<>(orders);
    }

    @Override
    public List<OrderItem> getOrderItems(Long orderId) {
        return orderItemMapper.selectByOrderId(orderId);
    }

    @Override
    public List<OrderFormLog> getOrderLogs(Long orderId) {
        return orderFormLogMapper.selectByOrderId(orderId);
    }

    @Override
    public String confirmReceiptSave(Order order) {
        // Confirmation acts as the order's buyer. operationOrder requires ORDER_SHIPPING for
        // receive and then credits the seller's share to frozen balance.
        operate(order.getId(), "receive", order.getUser_id());
        return "success";
    }

    @Override
    public String buyerOrderCancel(Order order, String sessionId, String remark) {
        // The session id is converted by CommUtil.null2Long and recorded as the acting user. drop
        // needs WAITING_PAY and puts the stock back.
        operate(order.getId(), "drop", CommUtil.null2Long(sessionId));
        return "success";
    }

    /** 按商品的库存方式(按规格或总库存)加回 quantity 件库存, 同时减去销量; 库存不足时拒绝 */
    @Override
    public void addStock(Goods goods, int quantity, Map<String, Object> configMap) throws Exception {
        // Reloads the goods, so the passed object only supplies the id and the stock is recomputed
        // from stored data.
        goods = goodsMapper.selectById(goods.getId());
        // quantity is signed: placing an order passes -count and cancelling passes +count. With
        // stock 5 and quantity -7 the result is -2, and the change is rejected.
        int stock = goods.getStock(configMap) + quantity;
        if (stock < 0) {
            throw new Exception("商品" + goods.getGoods_name() + "库存不足");
        }
        // Goods with inventory type "spec" get their per-spec detail rewritten to the new stock;
        // other goods keep their detail text.
        String detail = "spec".equals(goods.getInventory_type())
                ? goods.subtractStock4Spec(configMap, stock).toJSONString() : goods.getGoods_inventory_detail();
        // Total inventory and sales move in opposite directions by quantity, with null counts
        // treated as 0. Inventory 10 and sales 3 with quantity -2 become 8 and 5.
        int inventory = (goods.getGoods_inventory() == null ? 0 : goods.getGoods_inventory()) + quantity;
        int salenum = (goods.getGoods_salenum() == null ? 0 : goods.getGoods_salenum()) - quantity;
        goodsMapper.updateStock(goods.getId(), detail, inventory, salenum);
    }

    @Override
    public String buyerOrderDelete(Order order) {
        // delete has no status requirement (-1 in OP_STATUS) and soft-deletes the order and its
        // items.
        operate(order.getId(), "delete", order.getUser_id());
        return "success";
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void orderEvaluateSave(Order order, String content) {
        // Only finished orders can be evaluated. One evaluation row with the same content is
        // written per order item, then one log row.
        Order current = current(order.getId(), FINISHED);
        for (OrderItem item : orderItemMapper.selectByOrderId(current.getId())) {
            Evaluate evaluate = new Evaluate();
            evaluate.setAddTime(new Date());
            evaluate.setOf_id(current.getId());
            evaluate.setEvaluate_goods_id(item.getGoods_id());
            evaluate.setEvaluate_user_id(current.getUser_id());
            evaluate.setEvaluate_info(content);
            evaluateMapper.insertEvaluate(evaluate);
        }
        log(current, current.getUser_id(), "评价订单");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void orderReturnApplySave(Order order, String userId) {
        Order current = current(order.getId(), FINISHED);
        if (current.getUser_id() != CommUtil.null2Long(userId)) {
            throw new IllegalStateException("不是该用户的订单");
        }
        // Only the return content is taken from the passed order; every other field comes from the
        // stored row.
        current.setReturn_content(order.getReturn_content());
        orderMapper.updateOrder(current);
        log(current, current.getUser_id(), "申请退货");
    }

    @Override
    public PageInfo<Goods> selectGoodsByOrder(OrderQuery query) {
        PageHelper.startPage(query.getCurrentPage(), query.getPageSize());
        // Lists goods from this user's finished orders, paged.
        return new PageInfo<>(goodsMapper.selectByBuyerOrders(query.getUserId(), FINISHED));
    }

    @Override
    public void orderCancel(Long orderId, Long userId) {
        operate(orderId, "drop", userId);
    }

    @Override
    public void sellerOrderCancel(Order order, OrderFormLog orderFormLog) {
        // Only the log's user id is used, as the acting user.
        operate(order.getId(), "drop", orderFormLog.getLog_user_id());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void sellerOrderShip(Order order, OrderFormLog orderFormLog) {
        // Shipping needs a paid order. The ship code, carrier id and ship time are copied, and the
        // status moves to ORDER_SHIPPING before the caller's log is filled in.
        Order current = current(order.getId(), OrderType.ORDER_PAY.getKey());
        current.setShipCode(order.getShipCode());
        current.setEc_id(order.getEc_id());
        current.setShipTime(new Date());
        current.setOrder_status(OrderType.ORDER_SHIPPING.getKey());
        orderMapper.updateOrder(current);
        orderFormLog.setOf_id(current.getId());
        // The state text is read after the status change, so the log shows the shipping state.
        orderFormLog.setState_info(current.getOrderStatusMsg());
        orderFormLogMapper.insertOrderFormLog(orderFormLog);
    }

    @Override
    public PageInfo<Order> selectOrdersByArgs(OrderSellerQuery query) {
        PageHelper.startPage(query.getCurrentPage(), query.getPageSize());
        return new PageInfo<>(orderMapper.selectBySeller(query.getSellerId()));
    }

    /** 买家以余额付款 totalPrice, 卖家得 totalPrice 减去平台所留的 platformBalance */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public LocalOrder saveLocalOrder(User buyer, User seller, BigDecimal platformBalance, LocalOrder lo) {
        lo.setAddTime(new Date());
        // The order number is the current time formatted as yyyyMMddHHmmssSSS with the buyer id
        // appended, for example buyer 42 adds "42" at the end.
        lo.setLof_order_sn(CommUtil.formatTime("yyyyMMddHHmmssSSS", new Date()) + buyer.getId());
        lo.setLof_buy_user_id(buyer.getId());
        lo.setLof_sell_user_id(seller.getId());
        lo.setLof_store_id(seller.getStore_id());
        lo.setLof_status(OrderType.ORDER_PAY.getKey());
        lo.setLof_payment("balance");
        lo.setLof_pay_time(new Date());
        // The order row is inserted before any money moves, so a throw from the debit below rolls
        // the insert back.
        localOrderMapper.insertLocalOrder(lo);
        String message = "线下订单：" + lo.getLof_order_sn();
        // The buyer debit must succeed first. A false result throws, and since rollbackFor covers
        // all exceptions, the insert is undone.
        if (!balanceService.saveBalance(BalanceServiceImpl.entry(buyer.getUserName(), BalanceType.OFFLINEPAY,
                lo.getTotalPrice().negate(), BigDecimal.ZERO, message))) {
            throw new IllegalStateException("余额不足");
        }
        // The seller is credited totalPrice minus platformBalance; 100.00 with 5.00 kept gives
        // 95.00.
        balanceService.saveBalance(BalanceServiceImpl.entry(seller.getUserName(), BalanceType.FIELD_SALES,
                lo.getTotalPrice().subtract(platformBalance), BigDecimal.ZERO, message));
        return lo;
    }

    @Override
    public void orderReturnSave(String goods_return_uuid, String returnShipCode, String returnShipMessage) {
        // An unknown uuid yields an empty GoodsReturn, so the ship code and remark still reach
        // orderReturnShipSave.
        GoodsReturn gr = Optional.ofNullable(goodsReturnMapper.selectByUuid(goods_return_uuid)).orElseGet(GoodsReturn::new);
        gr.setReturn_shipCode(returnShipCode);
        gr.setReturn_remark(returnShipMessage);
        returnOrderBuyerService.orderReturnShipSave(gr, null);
    }

    @Override
    public void orderRefundSave(String grUuid, String shipCode, String gr_delay_time, String gr_shouhuo) {
        // The delay days and the received flag are folded into the remark text; grUuid is passed
        // on as the return uuid.
        orderReturnSave(grUuid, shipCode, "延迟收货 " + gr_delay_time + " 天, 已收货: " + gr_shouhuo);
    }

    @Override
    public void autoOrderConfirmReceipt() {
        Calendar before = Calendar.getInstance();
        // The cutoff is now minus the configured number of days; with auto_order_confirm 7 it lies
        // seven days back, and shipping orders are selected against it.
        before.add(Calendar.DAY_OF_YEAR, -sysConfigMapper.getIndexConfig().getAuto_order_confirm());
        for (Order order : orderMapper.selectByStatusAndTime(OrderType.ORDER_SHIPPING.getKey(), before.getTime(),
                null, null)) {
            try {
                // Each order is confirmed in its own operationOrder call. Only
                // IllegalStateException is caught, so any other runtime error ends the loop.
                confirmReceiptSave(order);
            } catch (IllegalStateException e) {
                // 不能确认的订单留待下次, 其余照常确认
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void tallyOrder() {
        // Runs as one transaction. Each unsettled finished order moves the seller's share from
        // frozen to available and is marked settlement 1, and a failure rolls back every order in
        // the run.
        for (Order order : orderMapper.selectUnsettled(FINISHED)) {
            OrderServiceImpl.sellerShare(balanceService, userMapper, order, true);
            order.setSettlement(1);
            orderMapper.updateOrder(order);
        }
    }
}
