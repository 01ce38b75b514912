/*
 * Records point changes per user in integral_log, each row carrying the balance left after it,
 * with insert and update generated by RowSql. sumByUser and selectUsers work on an addTime window.
 * selectToTakeBack finds points to reclaim: for each positive 'order' entry, it sums real_integral
 * over that order's returns that reached the refunded status after the entry. It then adds the
 * order's negative entries and keeps positive results. For example, refunds of 30 and 20, with -30
 * already logged, give 50 - 30 = 20.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.*;
import java.util.*;
import org.apache.ibatis.annotations.*;

public interface IntegralLogMapper {

    String TABLE = "integral_log";
    String COLUMNS = "addTime integral_user_id order_id content integral integral_type remain_integral type";

    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(IntegralLog log);

    @UpdateProvider(type = RowSql.class, method = "update")
    int update(IntegralLog log);

    @Delete("DELETE FROM integral_log WHERE id = #{id}")
    int deleteById(Long id);

    @Select("SELECT * FROM integral_log WHERE id = #{id}")
    IntegralLog selectById(Long id);

    /** 用户最新一条, 其 remain_integral 即当前积分 */
    @Select("SELECT * FROM integral_log WHERE integral_user_id = #{userId} ORDER BY id DESC LIMIT 1")
    IntegralLog selectLatest(Long userId);

    /**
     * start is inclusive and end exclusive. The map has keys integral and count, and integral is 0
     * when no row falls in the window.
     */
    @Select("SELECT IFNULL(SUM(integral), 0) AS integral, COUNT(*) AS count FROM integral_log"
            + " WHERE integral_user_id = #{userId} AND addTime >= #{start} AND addTime < #{end}")
    Map<String, Object> sumByUser(@Param("userId") Long userId, @Param("start") String start,
                                  @Param("end") String end);

    @Select("SELECT * FROM user WHERE id IN (SELECT integral_user_id FROM integral_log"
            + " WHERE addTime >= #{start} AND addTime < #{end})")
    List<User> selectUsers(@Param("start") String start, @Param("end") String end);

    /** 每个订单: 积分结算之后才退款的退货单的 real_integral 之和, 减去已扣回的 */
    @Select("SELECT l.integral_user_id, l.order_id, SUM(g.real_integral) + (SELECT IFNULL(SUM(r.integral), 0)"
            + " FROM integral_log r WHERE r.order_id = l.order_id AND r.integral < 0) AS integral"
            + " FROM integral_log l JOIN goods_return g ON g.of_id = l.order_id AND g.goodsReturn_status = #{refunded}"
            + " WHERE l.type = 'order' AND l.integral > 0 AND EXISTS (SELECT 1 FROM goods_return_log gl"
            + " WHERE gl.gr_uuid = g.gr_uuid AND gl.goodsReturn_status = #{refunded} AND gl.addTime > l.addTime)"
            + " GROUP BY l.id HAVING integral > 0")
    List<IntegralLog> selectToTakeBack(int refunded);
}
