/*
 * Reads and updates goods rows. Most listings append LIVE to hide rows with deleteStatus 1. Store
 * lists and counts share the same optional status filter, so a count matches its list.
 * selectNeedUpload also drops goods already recorded in edb_goods_upload, and updateSelective gets
 * its SQL from RowSql so only set fields are written.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.Goods;
import java.util.*;
import org.apache.ibatis.annotations.*;

public interface GoodsMapper {

    @Select("SELECT * FROM goods WHERE id = #{id}")
    Goods selectById(Long id);

    @Update("UPDATE goods SET goods_inventory_detail = #{inventoryDetail}, goods_inventory = #{inventory}, "
            + "goods_salenum = #{salenum} WHERE id = #{id}")
    int updateStock(@Param("id") Long id, @Param("inventoryDetail") String inventoryDetail,
                    @Param("inventory") int inventory, @Param("salenum") int salenum);

    /**
     * The leading space lets this follow "AND" directly, and IFNULL makes a NULL deleteStatus
     * count as not deleted.
     */
    String LIVE = " IFNULL(deleteStatus, 0) != 1";

    @Select("SELECT * FROM goods WHERE goods_status = #{status} AND" + LIVE)
    List<Goods> selectByGoodsStatus(Integer status);

    /**
     * MyBatis names a lone List parameter "list", hence collection='list'; store ids 4 and 7 yield
     * IN (4, 7).
     */
    @Select("<script>SELECT * FROM goods WHERE goods_status = 0 AND" + LIVE + " AND goods_store_id IN "
            + "<foreach collection='list' item='s' open='(' separator=',' close=')'>#{s}</foreach>"
            + " ORDER BY goods_salenum DESC</script>")
    List<Goods> selectSellerHotSale(List<Long> storeIds);

    @Select("SELECT id FROM goods")
    List<Long> selectIds();

    @UpdateProvider(type = RowSql.class, method = "updateSelective")
    int updateSelective(Goods goods);

    @Select("<script>SELECT * FROM goods WHERE goods_store_id = #{storeId} AND" + LIVE
            + "<if test='status != null'> AND goods_status = #{status}</if></script>")
    List<Goods> selectByStore(@Param("storeId") Long storeId, @Param("status") Integer status);

    @Select("<script>SELECT COUNT(*) FROM goods WHERE goods_store_id = #{storeId} AND" + LIVE
            + "<if test='status != null'> AND goods_status = #{status}</if></script>")
    int countByStore(@Param("storeId") Long storeId, @Param("status") Integer status);

    /**
     * The params keys are goods_store_id, optional goods_status, order_by and order_type. order_by
     * is spliced in as raw text, so it must be a column name. Only order_type "desc" sorts
     * descending; any other value sorts ascending.
     */
    @Select("<script>SELECT * FROM goods g WHERE goods_store_id = #{goods_store_id} AND" + LIVE
            + "<if test='goods_status != null'> AND goods_status = #{goods_status}</if>"
            + " AND NOT EXISTS (SELECT 1 FROM edb_goods_upload u WHERE u.goods_id = g.id)"
            + "<if test='order_by != null'> ORDER BY ${order_by} <if test='order_type == \"desc\"'>DESC</if></if>"
            + "</script>")
    List<Goods> selectNeedUpload(Map params);

    /**
     * DISTINCT collapses a goods bought in several orders or items to one row.
     */
    @Select("SELECT DISTINCT g.* FROM goods g JOIN order_item i ON i.goods_id = g.id JOIN orderform o ON o.id = i.of_id "
            + "WHERE o.user_id = #{userId} AND o.order_status = #{status} AND o.deleteStatus = 0 ORDER BY g.id")
    List<Goods> selectByBuyerOrders(@Param("userId") Long userId, @Param("status") int status);
}
