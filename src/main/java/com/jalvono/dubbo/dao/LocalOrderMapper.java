/*
 * MyBatis mapper for offline store orders. It inserts with the generated key written back, lists a
 * region's orders over a time window by joining store and a three-level area chain, pages orders
 * with optional filters, and flags an order settled. Listings exclude rows whose deleteStatus is
 * nonzero.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.LocalOrder;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface LocalOrderMapper {

    String TABLE = "local_order";
    String COLUMNS = "addTime deleteStatus lof_order_sn lof_sell_user_id lof_buy_user_id Lof_store_id "
            + "Lof_settlement lof_status lof_total_integral Lof_name lof_msg Lof_number lof_payment lof_remark "
            + "lof_pay_time totalPrice TotalGoldBond";

    /**
     * The generated key is copied into localOrder.id.
     */
    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insertLocalOrder(LocalOrder localOrder);

    /** 代理商所辖区域(省_市_区 id 的前缀)内店铺在时间段内的线下订单; level 为代理级别(ProxyEnum) */
    @Select("SELECT lo.* FROM local_order lo JOIN store s ON s.id = lo.Lof_store_id "
            + "JOIN area a3 ON a3.id = s.area_id JOIN area a2 ON a2.id = a3.parent_id JOIN area a1 ON a1.id = a2.parent_id "
            + "WHERE CONCAT(a1.id, '_', a2.id, '_', a3.id) LIKE #{areaPath} AND lo.deleteStatus = 0 "
            + "AND lo.addTime BETWEEN #{startTime} AND #{endTime} ORDER BY lo.addTime")
    List<LocalOrder> selectLocalOrderForProxy(@Param("areaPath") String areaPath, @Param("startTime") String startTime,
                                              @Param("endTime") String endTime, @Param("level") int level);

    @Select("SELECT * FROM local_order WHERE id = #{id}")
    LocalOrder selectById(Long id);

    /**
     * The LEFT JOIN on user keeps orders with no matching buyer row unless userName is filtered.
     * String filters are skipped when null or empty, storeId and memberId when null. Newest first,
     * with id breaking ties.
     */
    @Select("<script>SELECT lo.* FROM local_order lo LEFT JOIN user u ON u.id = lo.lof_buy_user_id WHERE lo.deleteStatus = 0"
            + "<if test='userName != null and userName != \"\"'> AND u.userName = #{userName}</if>"
            + "<if test='startTime != null and startTime != \"\"'> AND lo.addTime &gt;= #{startTime}</if>"
            + "<if test='endTime != null and endTime != \"\"'> AND lo.addTime &lt;= #{endTime}</if>"
            + "<if test='storeId != null'> AND lo.Lof_store_id = #{storeId}</if>"
            + "<if test='memberId != null'> AND lo.lof_buy_user_id = #{memberId}</if>"
            + "<if test='lrsn != null and lrsn != \"\"'> AND lo.lof_order_sn = #{lrsn}</if>"
            + " ORDER BY lo.addTime DESC, lo.id DESC</script>")
    List<LocalOrder> selectPager(@Param("userName") String userName, @Param("startTime") String startTime,
                                 @Param("endTime") String endTime, @Param("storeId") Long storeId,
                                 @Param("memberId") Long memberId, @Param("lrsn") String lrsn);

    /**
     * Sets Lof_settlement to 1 whatever its current value, so repeating the call leaves the row
     * unchanged.
     */
    @Update("UPDATE local_order SET Lof_settlement = 1 WHERE id = #{id}")
    int updateSettlement(Long id);
}
