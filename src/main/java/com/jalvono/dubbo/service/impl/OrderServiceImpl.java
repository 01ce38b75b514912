/*
 * Core of the order lifecycle: placing orders (from items, goods ids or carts), status operations,
 * balance payment, and timer-driven cancel or auto-receive. Every placement assigns an id, starts
 * in WAITING_PAY, takes stock through OrderBuyerService.addStock with a negative count and writes
 * a log; cancelling puts the same counts back. operationOrder checks the OP_STATUS requirement for
 * all orders before changing any. Receipt credits the seller's share as frozen balance through
 * sellerShare, and tallying later makes it available.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.enums.*;
import com.jalvono.dubbo.pojo.*;
import com.jalvono.dubbo.service.*;
import com.jalvono.dubbo.utils.pagehelper.*;
import com.jalvono.entity.*;

import java.math.*;
import java.util.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("orderService")
public class OrderServiceImpl implements OrderService {

    /**
     * Status key of an unpaid order; modify, paycash and drop all require it.
     */
    private static final int WAITING_PAY = OrderType.WAITING_PAY.getKey();
    /** 各操作要求的订单状态, -1 为不限 */
    private static final Map<String, Integer> OP_STATUS = Map.of("modify", WAITING_PAY, "paycash", WAITING_PAY,
            "drop", WAITING_PAY, "receive", OrderType.ORDER_SHIPPING.getKey(), "delete", -1);

    @Autowired
    private OrderMapper orderMapper;
    @Autowired
    private OrderItemMapper orderItemMapper;
    @Autowired
    private OrderFormLogMapper orderFormLogMapper;
    @Autowired
    private GoodsMapper goodsMapper;
    @Autowired
    private CartMapper cartMapper;
    @Autowired
    private AddressMapper addressMapper;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private SysConfigMapper sysConfigMapper;
    @Autowired
    private IdGeneratorService idGeneratorService;
    @Autowired
    private BalanceService balanceService;
    @Autowired
    private GoldBondLogService goldBondLogService;
    @Autowired
    private OrderMessageSenderService orderMessageSenderService;
    @Autowired
    private OrderBuyerService orderBuyerService;

    @Override
    public Order selectById(String orderId) {
        // Items are filled only when the order exists; otherwise null is returned.
        Order order = orderMapper.selectById(orderId);
        if (order != null) {
            order.setOrderItems(orderItemMapper.selectByOrderId(order.getId()));
        }
        return order;
    }

    @Override
    public List<Order> selectByIds(String[] orderIds) {
        return orderMapper.selectByIds(orderIds);
    }

    @Override
    public int updateOrder(Order order) {
        return orderMapper.updateOrder(order);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String placeOrder(Order order, List<OrderItem> orderItem) throws Exception {
        // The id comes from IdGeneratorService and replaces any id the caller set.
        order.setId(idGeneratorService.getOrderFormId());
        order.setAddTime(new Date());
        order.setOrder_status(WAITING_PAY);
        // A missing seller id is taken from the store's user. If none is found, the seller stays
        // null and sellerShare later books nothing for this order.
        if (order.getSeller_id() == null && order.getStore_id() != null) {
            User seller = userMapper.selectByStoreId(order.getStore_id());
            order.setSeller_id(seller == null ? null : seller.getId());
        }
        orderMapper.insertOrder(order);
        for (OrderItem item : orderItem) {
            // Stock is taken before each item is saved. A shortage throws and, under rollbackFor =
            // Exception, undoes the order and the earlier items.
            changeStock(item, -item.getCount());
            item.setOf_id(order.getId());
            orderItemMapper.insertOrderItem(item);
        }
        writeLog(order, order.getUser_id(), "提交订单");
        return order.getId().toString();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<String> placeOrder(List<Order> orderItem) throws Exception {
        List<String> ids = new ArrayList<>();
        for (Order order : orderItem) {
            // Calls the single-order placeOrder on this instance directly, so all orders share the
            // outer transaction and one failure rolls back every order.
            ids.add(placeOrder(order, order.getOrderItems()));
        }
        return ids;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Order> placeOrder(String user_id, String store_id, String addids, String payment_id, String goods_id,
                                  String coupon_id, String buyer_message) throws Exception {
        // user_id, store_id and payment_id must be numeric text, or Long.valueOf throws.
        Order order = newOrder(Long.valueOf(user_id), Long.valueOf(store_id), addids, buyer_message);
        order.setPayment_id(Long.valueOf(payment_id));
        List<OrderItem> items = new ArrayList<>();
        BigDecimal amount = BigDecimal.ZERO;
        // Each listed goods becomes one item of count 1 at its current price, and a repeated id
        // adds a second item.
        for (String id : goods_id.split(",")) {
            Goods goods = goodsMapper.selectById(Long.valueOf(id));
            OrderItem item = new OrderItem();
            item.setGoods_id(goods.getId());
            item.setCount(1);
            item.setPrice(goods.getGoods_current_price());
            items.add(item);
            amount = amount.add(goods.getGoods_current_price());
        }
        order.setGoods_amount(amount);
        order.setShip_price(BigDecimal.ZERO);
        // No shipping, bonds or coupons apply here, so the total equals the goods sum: 12.00 +
        // 8.50 = 20.50.
        order.setTotalPrice(amount);
        placeOrder(order, items);
        order.setOrderItems(items);
        return List.of(order);
    }

    @Override
    public Map<String, String> setPayment(String[] orderids, String payment_id) {
        // Results keep input order with one entry per id, either "success" or a reason. A bad
        // order does not stop the others, and no transaction spans the loop.
        Map<String, String> result = new LinkedHashMap<>();
        for (String id : orderids) {
            Order order = orderMapper.selectById(id);
            if (order == null || order.getOrder_status() != WAITING_PAY) {
                result.put(id, "订单不存在或不是待付款订单");
                continue;
            }
            order.setPayment_id(Long.valueOf(payment_id));
            orderMapper.updateOrder(order);
            writeLog(order, order.getUser_id(), "设置支付方式");
            result.put(id, "success");
        }
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Order> placeOrder(PlaceOrderModel model) throws Exception {
        Map<Long, List<Cart>> stores = new LinkedHashMap<>();
        // Carts are grouped by store in first-seen order, and carts of other users are dropped;
        // one order is built per store.
        for (Cart cart : cartMapper.selectByIds(model.getCartIds().split(","))) {
            if (model.getUserId().equals(cart.getUser_id())) {
                stores.computeIfAbsent(cart.getStore_id(), k -> new ArrayList<>()).add(cart);
            }
        }
        if (stores.isEmpty()) {
            throw new Exception("购物车中没有要结算的商品");
        }
        Map<String, BigDecimal> shipPrices = new LinkedHashMap<>();
        // Ship prices come as "storeId:price" pairs separated by commas, as in "3:10.00,7:0".
        // Pairs without a colon are ignored, and stores missing from the list ship free.
        for (String sp : model.getShipPrice().split(",")) {
            if (sp.contains(":")) {
                shipPrices.put(sp.split(":")[0].trim(), new BigDecimal(sp.split(":")[1].trim()));
            }
        }
        List<Order> orders = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<Long, List<Cart>> store : stores.entrySet()) {
            Order order = newOrder(Long.valueOf(model.getUserId()), store.getKey(), model.getAddr_id(), model.getMsgs());
            order.setDelivery_time(Integer.parseInt(model.getDelivery_time()));
            order.setTransport(model.getTransport());
            List<OrderItem> items = new ArrayList<>();
            BigDecimal amount = BigDecimal.ZERO;
            for (Cart cart : store.getValue()) {
                OrderItem item = new OrderItem();
                item.setGoods_id(cart.getGoods_id());
                item.setCount(cart.getAmount());
                item.setPrice(cart.getPrice());
                item.setSpec_info(cart.getSpec_info());
                items.add(item);
                // Goods amount per store is the sum of price times cart amount: 2 × 15.00 plus 1 ×
                // 9.90 gives 39.90.
                amount = amount.add(cart.getPrice().multiply(BigDecimal.valueOf(cart.getAmount())));
            }
            order.setOrderItems(items);
            order.setGoods_amount(amount);
            order.setShip_price(shipPrices.getOrDefault(store.getKey().toString(), BigDecimal.ZERO));
            orders.add(order);
            // total sums goods amounts only, without shipping. It is the base for the bond limit
            // and for splitting bond, coupon and integral.
            total = total.add(amount);
        }
        // bond × 100 may not exceed total × gb_deduction_per. With total 200.00 and 10 percent the
        // cap is 20.00, so a bond of 25.00 throws; a null percent sets no cap.
        BigDecimal bond = model.getUse_gold_bond() ? model.getGold_bond() : BigDecimal.ZERO;
        if (model.getGb_deduction_per() != null && bond.multiply(BigDecimal.valueOf(100))
                .compareTo(total.multiply(BigDecimal.valueOf(model.getGb_deduction_per()))) > 0) {
            throw new Exception("金豆抵用超过商品金额的" + model.getGb_deduction_per() + "%");
        }
        BigDecimal coupon = model.isUse_coupon() ? model.getUse_coupon_amount() : BigDecimal.ZERO;
        BigDecimal bondLeft = bond;
        BigDecimal couponLeft = coupon;
        BigDecimal integralLeft = model.getTotal_integral();
        // Bond, coupon and integral are split by each order's share of total, rounded down to
        // cents; the last order takes the remainder so the parts add up exactly. Bond 10.00 over
        // amounts 33.33 and 66.67 gives 3.33 and then 6.67.
        for (int i = 0; i < orders.size(); i++) {
            Order order = orders.get(i);
            boolean last = i == orders.size() - 1;
            order.setTotal_gold_bond(last ? bondLeft : share(bond, order.getGoods_amount(), total));
            order.setTotal_coupon(last ? couponLeft : share(coupon, order.getGoods_amount(), total));
            order.setTotalIntegral(last ? integralLeft : share(model.getTotal_integral(), order.getGoods_amount(), total));
            bondLeft = bondLeft.subtract(order.getTotal_gold_bond());
            couponLeft = couponLeft.subtract(order.getTotal_coupon());
            integralLeft = integralLeft.subtract(order.getTotalIntegral());
            // Order total = goods + shipping - bond - coupon. The integral is recorded but
            // subtracted later, in sellerShare.
            order.setTotalPrice(order.getGoods_amount().add(order.getShip_price())
                    .subtract(order.getTotal_gold_bond()).subtract(order.getTotal_coupon()));
            placeOrder(order, order.getOrderItems());
        }
        // Carts are deleted only after every order is placed, inside the same transaction.
        stores.values().forEach(carts -> carts.forEach(cart -> cartMapper.deleteCartById(cart.getId())));
        return orders;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Map<String, Object> operationOrder(String[] order_ids, String op_title, BigDecimal order_amount,
                                              BigDecimal order_shipping_fee, Long user_id, BigDecimal payment_amount)
            throws Exception {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("success", false);
        // An unknown operation, or fewer rows than ids, returns success false with a msg and
        // changes nothing.
        Integer status = OP_STATUS.get(op_title);
        List<Order> orders = orderMapper.selectByIds(order_ids);
        if (status == null || orders.size() != order_ids.length) {
            result.put("msg", status == null ? "未知操作: " + op_title : "订单不存在");
            return result;
        }
        for (Order order : orders) {
            // All orders are checked before any is changed, so one order in the wrong status
            // leaves the whole batch untouched. Status -1 (delete) skips the check.
            if (status >= 0 && order.getOrder_status() != status) {
                result.put("msg", "订单" + order.getId() + "当前状态为" + order.getOrderStatusMsg() + ", 不能执行" + op_title);
                return result;
            }
        }
        for (Order order : orders) {
            switch (op_title) {
                case "modify":
                    // modify recomputes the total from the new amount and shipping, less bond and
                    // coupon: 100.00 + 10.00 - 5.00 - 3.00 = 102.00. Both amounts must be
                    // non-null.
                    order.setGoods_amount(order_amount);
                    order.setShip_price(order_shipping_fee);
                    order.setTotalPrice(order_amount.add(order_shipping_fee).subtract(order.getTotal_gold_bond())
                            .subtract(order.getTotal_coupon()));
                    break;
                case "paycash":
                    order.setOrder_status(OrderType.ORDER_PAY.getKey());
                    order.setPayTime(new Date());
                    break;
                case "delete":
                    order.setDeleteStatus(1);
                    for (OrderItem item : orderItemMapper.selectByOrderId(order.getId())) {
                        item.setDeleteStatus(1);
                        orderItemMapper.updateOrderItem(item);
                    }
                    break;
                case "drop":
                    cancel(order);
                    break;
                // Only "receive", the one OP_STATUS key without a case, reaches default. The order
                // finishes and the seller's share goes to frozen balance.
                default:
                    order.setOrder_status(OrderType.ORDER_FINISHED.getKey());
                    order.setFinishTime(new Date());
                    sellerShare(balanceService, userMapper, order, false);
            }
            orderMapper.updateOrder(order);
            // Every changed order gets a log whose info is the operation name.
            writeLog(order, user_id, op_title);
        }
        result.put("success", true);
        result.put("msg", op_title);
        return result;
    }

    @Override
    public List<OrderFormLog> getOrderLogs(Long orderid) {
        return orderFormLogMapper.selectByOrderId(orderid);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Order> payByBalance(Long user_id, String orderIds) throws Exception {
        // Only the rows returned for these ids are checked and paid.
        List<Order> orders = orderMapper.selectByIds(orderIds.split(","));
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal bonds = BigDecimal.ZERO;
        for (Order order : orders) {
            // Every order must belong to the user and await payment; otherwise the whole call
            // throws before any money moves.
            if (!user_id.equals(order.getUser_id()) || order.getOrder_status() != WAITING_PAY) {
                throw new Exception("订单" + order.getId() + "不是该用户待付款的订单");
            }
            sum = sum.add(order.getTotalPrice());
            bonds = bonds.add(order.getTotal_gold_bond());
        }
        User user = userMapper.selectById(user_id);
        Balance now = balanceService.getTotalBalanceUserName(user.getUserName());
        // The summed totals must not exceed the available balance; an equal balance is accepted.
        if (now.getTotal_available_balance().compareTo(sum) < 0) {
            throw new Exception("余额不足");
        }
        String message = "商城订单付款: " + orderIds;
        // One combined debit covers all orders, passing the available and frozen amounts read
        // above.
        balanceService.insertBalance(BalanceServiceImpl.entry(user.getUserName(), BalanceType.ORDERS, sum.negate(),
                BigDecimal.ZERO, message), now.getTotal_available_balance(), now.getTotal_freeze_blance());
        if (bonds.signum() > 0) {
            // The bond total is passed separately to insert. A zero result throws, which also
            // rolls back the balance debit.
            GoldBondLog bond = GoldBondLogServiceImpl.entry(user.getUserName(), GoldBondType.CONSUMPTION, null, message);
            if (goldBondLogService.insert(bond, bonds) == 0) {
                throw new Exception("金豆不足");
            }
        }
        for (Order order : orders) {
            // Statuses change only after both debits have succeeded.
            order.setOrder_status(OrderType.ORDER_PAY.getKey());
            order.setPayTime(new Date());
            orderMapper.updateOrder(order);
            writeLog(order, user_id, "余额付款");
        }
        return orders;
    }

    @Override
    public void updateSettlement(String orderId) {
        orderMapper.updateSettlement(orderId);
    }

    @Override
    public List<Order> getOrderForIntegral(String userId, int status) {
        return orderMapper.selectForIntegral(userId, status);
    }

    @Override
    public List<Order> getOrdersForSettlement(int status, int limit, Date time) {
        return orderMapper.selectForSettlement(status, limit, time);
    }

    @Override
    public PageInfo<OrderQuery> selectOrdersByArgs(OrderQuery query) {
        PageHelper.startPage(query.getCurrentPage(), query.getPageSize());
        return new PageInfo<>(orderMapper.selectByArgs(query));
    }

    @Override
    public List<Order> selectOrdersForTimer(String status, int payType, Date nowTime, Date latestTime) {
        return orderMapper.selectForTimer(status, payType, nowTime, latestTime);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrderForTimer(Order order) throws Exception {
        // Reloads the order; only WAITING_PAY and ORDER_SHIPPING are acted on, and any other
        // status is left alone.
        Order current = orderMapper.selectById(order.getId().toString());
        if (current.getOrder_status() == WAITING_PAY) {
            // An unpaid order is cancelled and its stock returned.
            cancel(current);
            orderMapper.updateOrder(current);
            writeLog(current, null, "超时未付款, 自动取消");
        } else if (current.getOrder_status() == OrderType.ORDER_SHIPPING.getKey()) {
            Calendar due = Calendar.getInstance();
            due.setTime(current.getShipTime());
            // Auto receipt is due at ship time plus the configured days; shipped on day 1 with 7
            // days, it becomes due after day 8, and before that nothing changes.
            due.add(Calendar.DAY_OF_YEAR, sysConfigMapper.getIndexConfig().getAuto_order_confirm());
            if (due.getTime().before(new Date())) {
                // The finish status and time go through updateOrderForTimer; the in-memory status
                // is then set so that the log shows the finished state.
                orderMapper.updateOrderForTimer(current.getId(), "finishTime", OrderType.ORDER_FINISHED.getKey(), new Date());
                current.setOrder_status(OrderType.ORDER_FINISHED.getKey());
                sellerShare(balanceService, userMapper, current, false);
                writeLog(current, null, "超时未确认收货, 自动收货");
            }
        }
    }

    @Override
    public void sendOrderMSG(Order order) {
        // SMS is sent before email, so an exception from the SMS sender skips the email.
        orderMessageSenderService.orderSMSSender(order);
        orderMessageSenderService.orderEmailSender(order);
    }

    private Order newOrder(Long userId, Long storeId, String addrId, String msg) {
        Order order = new Order();
        order.setUser_id(userId);
        order.setStore_id(storeId);
        order.setAddr_id(addrId);
        // The address is read by id; an unknown address leaves addr_info null while addr_id is
        // still stored.
        Address address = addressMapper.selectById(addrId);
        order.setAddr_info(address == null ? null : address.toJson());
        order.setMsg(msg);
        return order;
    }

    /** 卖家所得 totalPrice - totalIntegral: 收货时记入冻结余额, 结算 (tally) 时由冻结转为可用 */
    static void sellerShare(BalanceService balances, UserMapper users, Order order, boolean tally) {
        // A 100.00 order with 5 integral gives 95.00. On receipt the entry is 0 available and
        // +95.00 frozen; on tally it is +95.00 available and -95.00 frozen. A null integral counts
        // as 0.
        BigDecimal share = order.getTotalPrice()
                .subtract(Objects.requireNonNullElse(order.getTotalIntegral(), BigDecimal.ZERO));
        // Orders without a seller id book nothing.
        if (order.getSeller_id() != null) {
            balances.saveBalance(BalanceServiceImpl.entry(users.selectById(order.getSeller_id()).getUserName(),
                    BalanceType.ORDERS, tally ? share : BigDecimal.ZERO, tally ? share.negate() : share,
                    "订单编号：" + order.getId() + (tally ? " 结算, 冻结金额转为可用" : " 确认收货, 冻结金额增加")));
        }
    }

    private static BigDecimal share(BigDecimal whole, BigDecimal part, BigDecimal total) {
        // whole × part / total, rounded down to two decimals, or 0 when total is 0: share(10.00,
        // 33.33, 100.00) = 3.33.
        return total.signum() == 0 ? BigDecimal.ZERO : whole.multiply(part).divide(total, 2, RoundingMode.DOWN);
    }

    private void cancel(Order order) throws Exception {
        // The status is set here but saved by the caller; each item's stock is returned with a
        // positive count.
        order.setOrder_status(OrderType.ORDER_CANCEL.getKey());
        for (OrderItem item : orderItemMapper.selectByOrderId(order.getId())) {
            changeStock(item, item.getCount());
        }
    }

    private void changeStock(OrderItem item, int change) throws Exception {
        // A Cart only turns spec_info text into the spec map addStock expects, and a Goods with
        // just the id is enough because addStock reloads it.
        Cart spec = new Cart();
        spec.setSpec_info(item.getSpec_info());
        Goods goods = new Goods();
        goods.setId(item.getGoods_id());
        orderBuyerService.addStock(goods, change, spec.getSpecInfo());
    }

    private void writeLog(Order order, Long userId, String info) {
        // A null user id, as in timer-run changes, logs no user name.
        User user = userId == null ? null : userMapper.selectById(userId);
        orderFormLogMapper.insertOrderFormLog(newLog(order, userId, user == null ? null : user.getUserName(), info));
    }

    /**
     * Shared log builder. State text is read from the order's status at call time, so it must be
     * called after the status changes.
     */
    static OrderFormLog newLog(Order order, Long userId, String userName, String info) {
        OrderFormLog log = new OrderFormLog();
        log.setOf_id(order.getId());
        log.setLog_user_id(userId);
        log.setUser_name(userName);
        log.setLog_info(info);
        log.setState_info(order.getOrderStatusMsg());
        return log;
    }
}
