/*
 * MyBatis mapper for orders in the orderform table. It covers insert with a caller-supplied id,
 * lookups by id, user, seller, ids, status and time, and the settlement and timer queries used for
 * batch work. Two statements splice a column name into the SQL text through ${timeField}.
 * selectByArgs projects joined columns into OrderQuery objects.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.dubbo.pojo.OrderQuery;
import com.jalvono.entity.Order;
import java.util.*;
import org.apache.ibatis.annotations.*;

public interface OrderMapper {

    String TABLE = "orderform";
    /**
     * id is listed because insertOrder has no generated key, so the caller supplies the id.
     */
    String COLUMNS = "id addTime deleteStatus auto_confirm_email auto_confirm_sms order_status order_type "
            + "confirmTime finishTime shipTime payTime delivery_time totalIntegral totalPrice goods_amount "
            + "ship_price integral_status settlement invoice invoiceType msg order_seller_intro refund "
            + "refund_type return_content return_shipCode return_shipTime trade_no out_order_id ci_id transport "
            + "shipCode ec_id return_ec_id payment_id pay_msg store_id user_id seller_id addr_id addr_info "
            + "total_gold_bond total_coupon store_info";

    @InsertProvider(type = RowSql.class, method = "insert")
    int insertOrder(Order order);

    @Select("SELECT * FROM orderform WHERE id = #{id}")
    Order selectById(String id);

    /**
     * Only non-deleted orders, newest first.
     */
    @Select("SELECT * FROM orderform WHERE user_id = #{userId} AND deleteStatus = 0 ORDER BY addTime DESC")
    List<Order> selectByUserId(Long userId);

    /** 某状态下、最近一次状态时间早于 time 的订单, 可按店铺和买家筛选 */
    @Select("<script>SELECT * FROM orderform WHERE order_status = #{status} AND deleteStatus = 0 "
            + "AND COALESCE(finishTime, shipTime, payTime, addTime) &lt; #{time}"
            + "<if test='storeId != null'> AND store_id = #{storeId}</if>"
            + "<if test='userId != null'> AND user_id = #{userId}</if> ORDER BY id</script>")
    List<Order> selectByStatusAndTime(@Param("status") int status, @Param("time") Date time,
                                      @Param("storeId") Long storeId, @Param("userId") Long userId);

    @UpdateProvider(type = RowSql.class, method = "update")
    int updateOrder(Order order);

    /**
     * ${timeField} is pasted into the SQL text instead of being bound, so it must be an exact
     * column name; the #{} values are bound as parameters. Example: timeField "shipTime" and
     * status 3 give "SET shipTime = ?, order_status = ?".
     */
    @Update("UPDATE orderform SET ${timeField} = #{time}, order_status = #{status} WHERE id = #{id}")
    int updateOrderForTimer(@Param("id") long id, @Param("timeField") String timeField,
                            @Param("status") int status, @Param("time") Date time);

    /**
     * The array must hold at least one id to form the IN list.
     */
    @Select("<script>SELECT * FROM orderform WHERE id IN "
            + "<foreach collection='array' item='id' open='(' separator=',' close=')'>#{id}</foreach> ORDER BY id</script>")
    List<Order> selectByIds(String[] ids);

    /**
     * Newest first, and among equal addTime values the larger totalIntegral comes first.
     */
    @Select("SELECT * FROM orderform WHERE user_id = #{userId} AND order_status = #{status} AND deleteStatus = 0 "
            + "ORDER BY addTime DESC, totalIntegral DESC")
    List<Order> selectForIntegral(@Param("userId") String userId, @Param("status") int status);

    /**
     * integral_status = 0 picks orders not yet marked by updateSettlement. The oldest finishTime
     * comes first. A limit of 0 or less adds no LIMIT; a limit of 50 adds LIMIT 50.
     */
    @Select("<script>SELECT * FROM orderform WHERE order_status = #{status} AND integral_status = 0 AND deleteStatus = 0 "
            + "AND finishTime &lt; #{time} ORDER BY finishTime<if test='limit &gt; 0'> LIMIT #{limit}</if></script>")
    List<Order> selectForSettlement(@Param("status") int status, @Param("limit") int limit, @Param("time") Date time);

    /**
     * Once set to 1, the order drops out of selectForSettlement.
     */
    @Update("UPDATE orderform SET integral_status = 1 WHERE id = #{id}")
    int updateSettlement(String id);

    /**
     * The aliases map columns onto OrderQuery properties. orderId, orderStatus and paymentId use 0
     * to mean no filter, while the others use null. storeName goes to LIKE as given, so any %
     * wildcards must already be in it. The LEFT JOIN keeps orders without a store unless storeName
     * is set.
     */
    @Select("<script>SELECT o.id AS orderId, o.user_id AS userId, o.order_status AS orderStatus, "
            + "o.payment_id AS paymentId, o.addTime AS beginTime, s.store_name AS storeName "
            + "FROM orderform o LEFT JOIN store s ON s.id = o.store_id WHERE o.deleteStatus = 0"
            + "<if test='userId != null'> AND o.user_id = #{userId}</if>"
            + "<if test='orderId != 0'> AND o.id = #{orderId}</if>"
            + "<if test='orderStatus != 0'> AND o.order_status = #{orderStatus}</if>"
            + "<if test='paymentId != 0'> AND o.payment_id = #{paymentId}</if>"
            + "<if test='minPrice != null'> AND o.totalPrice &gt;= #{minPrice}</if>"
            + "<if test='maxPrice != null'> AND o.totalPrice &lt;= #{maxPrice}</if>"
            + "<if test='storeName != null'> AND s.store_name LIKE #{storeName}</if>"
            + "<if test='beginTime != null'> AND o.addTime &gt;= #{beginTime}</if>"
            + "<if test='endTime != null'> AND o.addTime &lt;= #{endTime}</if>"
            + " ORDER BY o.addTime DESC</script>")
    List<OrderQuery> selectByArgs(OrderQuery query);

    /**
     * ${timeField} is spliced in as a column name, as in updateOrderForTimer. BETWEEN includes
     * both from and to.
     */
    @Select("SELECT * FROM orderform WHERE order_status = #{status} AND deleteStatus = 0 "
            + "AND ${timeField} BETWEEN #{from} AND #{to} ORDER BY id")
    List<Order> selectForTimer(@Param("timeField") String timeField, @Param("status") int status,
                               @Param("from") Date from, @Param("to") Date to);

    /**
     * With sellerId null every non-deleted order is returned.
     */
    @Select("<script>SELECT * FROM orderform WHERE deleteStatus = 0"
            + "<if test='sellerId != null'> AND seller_id = #{sellerId}</if> ORDER BY addTime DESC</script>")
    List<Order> selectBySeller(@Param("sellerId") Long sellerId);

    /**
     * Filters on settlement, not integral_status, so this set is independent of
     * selectForSettlement.
     */
    @Select("SELECT * FROM orderform WHERE order_status = #{status} AND settlement = 0 AND deleteStatus = 0 ORDER BY id")
    List<Order> selectUnsettled(int status);
}
