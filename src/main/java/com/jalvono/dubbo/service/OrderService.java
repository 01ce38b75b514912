package com.jalvono.dubbo.service;

import com.jalvono.dubbo.pojo.OrderQuery;
import com.jalvono.dubbo.pojo.PlaceOrderModel;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.Order;
import com.jalvono.entity.OrderFormLog;
import com.jalvono.entity.OrderItem;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 订单服务
 */
public interface OrderService {

    /**
     * 查询订单
     *
     * @param orderId
     * @return
     */
    public Order selectById(String orderId);

    /**
     * Batch form of selectById; order ids are strings here as in selectById, not Longs as in
     * getOrderLogs.
     */
    public List<Order> selectByIds(String[] orderIds);

    /**
     * 更新订单信息
     *
     * @param order
     */
    public int updateOrder(Order order);

    /**
     * 下单拆单
     *
     * @param order
     * @param orderItem
     */
    public String placeOrder(Order order, List<OrderItem> orderItem) throws Exception;

    /**
     * 下单拆单
     *
     * @param orderItem
     */
    public List<String> placeOrder(List<Order> orderItem) throws Exception;


    /**
     * 接口专用
     * 下单拆单
     *
     * @param user_id       用户id
     * @param store_id      店铺id
     * @param addids        地址id
     * @param payment_id    支付方式
     * @param goods_id      商品Id
     * @param coupon_id     优惠券id
     * @param buyer_message 留言
     * @return 订单集合或错误信息
     */
    public List<Order> placeOrder(String user_id, String store_id, String addids, String payment_id,
                                  String goods_id, String coupon_id, String buyer_message)
            throws Exception;


    /**
     * 接口专用
     * 设置支付方式（联动修改子单支付方式）
     *
     * @param orderids
     * @param payment_id
     * @return
     */
    public Map<String, String> setPayment(String[] orderids, String payment_id);

    /**
     * 下单拆单
     *
     * @param placeOrderModel
     */
    public List<Order> placeOrder(PlaceOrderModel placeOrderModel) throws Exception;

    /**
     * 对于订单的各种操作(modify:修改、paycash:付款、delete:删除、drop:取消、receive:收货)
     *
     * @param order_ids
     * @param op_title
     * @param order_amount
     * @param order_shipping_fee
     * @param user_id
     * @param payment_amount
     * @return
     * @throws Exception
     */
    public Map<String, Object> operationOrder(String[] order_ids, String op_title, BigDecimal order_amount,
                                              BigDecimal order_shipping_fee, Long user_id, BigDecimal payment_amount) throws Exception;

    /**
     * 根据订单获取订单日志
     *
     * @param orderid
     * @return
     */
    List<OrderFormLog> getOrderLogs(Long orderid);

    /**
     * 获取相关订单集合
     *
     * @param user_id
     * @param orderIds
     * @return
     */
    List<Order> payByBalance(Long user_id, String orderIds) throws Exception;

    /**
     * 更新订单状态
     *
     * @param orderId
     */
    void updateSettlement(String orderId);

    /**
     * 按时间及用户订单积分排序
     *
     * @param userId
     * @param status
     * @return
     */
    List<Order> getOrderForIntegral(String userId, int status);

    /**
     * 根据订单状态获取订单并排除子订单
     *
     * @param status
     * @param limit
     * @param time
     * @return
     */
    public List<Order> getOrdersForSettlement(int status, int limit, Date time);

    /**
     * 获取卖家对应的订单
     *
     * @param query
     * @return
     */
    PageInfo<OrderQuery> selectOrdersByArgs(OrderQuery query);

    /**
     * 订单自动收货以及自动退款专用方法
     *
     * @param status
     * @param payType
     * @param nowTime
     * @param latestTime
     * @return
     */
    List<Order> selectOrdersForTimer(String status,int payType, Date nowTime, Date latestTime);


    /**
     * 订单自动收货以及自动退款专用方法
     *
     * @param order
     */
    void updateOrderForTimer(Order order) throws Exception;

    /**
     * Sends the order message for one order; with no result and no checked exception declared, a
     * failure can only surface as an unchecked exception.
     */
    void sendOrderMSG(Order order);

}
