/*
 * Reads, inserts and partly updates store rows through MyBatis annotations, and seeds a
 * store_point row from an existing store.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.Store;

import java.util.List;

import org.apache.ibatis.annotations.*;

public interface StoreMapper {

    @Select("SELECT * FROM store WHERE id = #{id}")
    Store selectById(Long id);

    @Select("SELECT * FROM store")
    List<Store> selectAll();

    /**
     * LIMIT 1 keeps this single-row query from failing when a user has several stores; which one
     * returns is unordered.
     */
    @Select("SELECT * FROM store WHERE user_id = #{userId} LIMIT 1")
    Store selectByUserId(Long userId);

    @Insert("INSERT INTO store (area_id, store_name, user_id, sc_id, grade_id)"
            + " VALUES (#{area_id}, #{store_name}, #{user_id}, #{sc_id}, #{grade_id})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(Store store);

    /**
     * Only non-null fields are written; the leading id = #{id} keeps SET non-empty when every
     * optional field is null, and <set> drops the trailing comma.
     */
    @Update("<script>UPDATE store <set>id = #{id},"
            + "<if test='area_id != null'>area_id = #{area_id},</if>"
            + "<if test='store_name != null'>store_name = #{store_name},</if>"
            + "<if test='user_id != null'>user_id = #{user_id},</if>"
            + "<if test='sc_id != null'>sc_id = #{sc_id},</if>"
            + "<if test='grade_id != null'>grade_id = #{grade_id},</if>"
            + "<if test='store_credit != null'>store_credit = #{store_credit},</if>"
            + "</set> WHERE id = #{id}</script>")
    int updateById(Store store);

    /**
     * Copies id and user_id from the matching store with NOW(); no such store inserts nothing and
     * returns 0.
     */
    @Insert("INSERT INTO store_point (store_id, user_id, addTime) SELECT id, user_id, NOW() FROM store WHERE id = #{storeId}")
    int insertPoint(Long storeId);
}
