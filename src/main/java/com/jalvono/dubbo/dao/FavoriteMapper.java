/*
 * Adds, finds and removes favorite rows; insertFavorite writes the generated id back into the
 * object.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.Favorite;
import org.apache.ibatis.annotations.*;

public interface FavoriteMapper {

    @Select("SELECT * FROM favorite WHERE id = #{id}")
    Favorite selectById(Long id);

    /**
     * Matches on goods alone, not on user, and returns the lowest-id favorite of that goods, or
     * null.
     */
    @Select("SELECT * FROM favorite WHERE goods_id = #{goodsId} ORDER BY id LIMIT 1")
    Favorite selectByGoodsId(Long goodsId);

    @Insert("INSERT INTO favorite (addTime, user_id, goods_id) VALUES (#{addTime}, #{user_id}, #{goods_id})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insertFavorite(Favorite favorite);

    @Delete("DELETE FROM favorite WHERE id = #{id}")
    int deleteById(Long id);
}
