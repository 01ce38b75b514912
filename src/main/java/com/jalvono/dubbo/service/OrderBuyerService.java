package com.jalvono.dubbo.service;

import com.jalvono.dubbo.pojo.OrderQuery;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.Goods;
import com.jalvono.entity.Order;
import com.jalvono.entity.OrderFormLog;
import com.jalvono.entity.OrderItem;

import java.util.List;
import java.util.Map;

/**
 * Buyer-side order actions. Listing, confirming receipt, cancelling, deleting, evaluating and
 * applying for return all declare checked exceptions, so callers must handle failure; confirm,
 * cancel and delete return a String to the caller.
 */
public interface OrderBuyerService {
    /**
     * 获取买家订单列表
     *
     * @param query
     * @return
     */
    PageInfo<Order> buyerOrderList(OrderQuery query) throws Exception;

    /**
     * 根据订单id订单商品信息
     *
     * @param orderId
     * @return
     */
    List<OrderItem> getOrderItems(Long orderId);

    /**
     * 根据订单id获取订单日志
     *
     * @param orderId
     * @return
     */
    List<OrderFormLog> getOrderLogs(Long orderId);

    /**
     * 确认收货
     *
     * @return
     */
    String confirmReceiptSave(Order order) throws Exception;

    /**
     * 取消订单
     *
     * @param order
     * @param sessionId
     * @param remark
     * @return
     */
    String buyerOrderCancel(Order order, String sessionId, String remark) throws Exception;

    /**
     * 恢复商品
     *
     * @param goods
     * @param quantity
     * @param configMap
     */
    void addStock(Goods goods, int quantity, Map<String, Object> configMap) throws Exception;

    /**
     * 删除订单
     *
     * @param order
     * @return
     */
    String buyerOrderDelete(Order order) throws Exception;

    /**
     * 评论
     *
     * @param order
     * @param content
     */
    void orderEvaluateSave(Order order, String content) throws Exception;

    /**
     * 退货申请
     *
     * @param order
     * @param userId
     */
    void orderReturnApplySave(Order order, String userId) throws Exception;

    /**
     * 买家评价商品
     *
     * @param query
     * @return
     */
    PageInfo<Goods> selectGoodsByOrder(OrderQuery query);
}
