/*
 * Keeps per-store entries naming a goods class, keyed by a uuid the caller supplies, since insert
 * requests no generated id.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.GoodsClassStaple;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface GoodsClassStapleMapper {

    /**
     * With gcId null, every entry of the store is returned; otherwise only the entries for that
     * goods class.
     */
    @Select("<script>SELECT * FROM goods_class_staple WHERE store_id = #{storeId}"
            + "<if test='gcId != null'> AND gc_id = #{gcId}</if></script>")
    List<GoodsClassStaple> selectByStoreAndGcId(@Param("storeId") Long storeId, @Param("gcId") Long gcId);

    @Select("SELECT * FROM goods_class_staple WHERE uuid = #{uuid}")
    GoodsClassStaple selectByUuid(String uuid);

    @Insert("INSERT INTO goods_class_staple (uuid, name, gc_id, store_id) VALUES (#{uuid}, #{name}, #{gc_id}, #{store_id})")
    int insert(GoodsClassStaple gcs);

    @Delete("DELETE FROM goods_class_staple WHERE uuid = #{uuid}")
    int deleteByUuid(String uuid);
}
