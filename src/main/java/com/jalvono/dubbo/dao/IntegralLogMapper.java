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

    @Select("SELECT IFNULL(SUM(integral), 0) AS integral, COUNT(*) AS count FROM integral_log"
            + " WHERE integral_user_id = #{userId} AND addTime >= #{start} AND addTime < #{end}")
    Map<String, Object> sumByUser(@Param("userId") Long userId, @Param("start") String start,
                                  @Param("end") String end);

    @Select("SELECT * FROM user WHERE id IN (SELECT integral_user_id FROM integral_log"
            + " WHERE addTime >= #{start} AND addTime < #{end})")
    List<User> selectUsers(@Param("start") String start, @Param("end") String end);

    /** 订单积分结算之后才退款的订单, 其尚未扣回的订单积分记录 */
    @Select("SELECT * FROM integral_log l WHERE l.type = 'order' AND l.integral > 0 AND l.order_id IS NOT NULL"
            + " AND EXISTS (SELECT 1 FROM goods_return_log g WHERE g.of_id = l.order_id"
            + " AND g.goodsReturn_status = #{refunded} AND g.addTime > l.addTime)"
            + " AND NOT EXISTS (SELECT 1 FROM integral_log r WHERE r.order_id = l.order_id AND r.integral < 0)")
    List<IntegralLog> selectToTakeBack(int refunded);
}
