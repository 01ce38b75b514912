/*
 * Looks up a single goods brand row by id, or null if none exists.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.GoodsBrand;
import org.apache.ibatis.annotations.Select;

public interface GoodsBrandMapper {

    @Select("SELECT * FROM goods_brand WHERE id = #{id}")
    GoodsBrand selectById(Long id);
}
