/*
 * Stores shops with a name, a lng/lat position, class_id and area_id. Insert and full-row update
 * come from RowSql; lookup and delete use plain SQL.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.O2OShop;

import org.apache.ibatis.annotations.*;

public interface O2OShopMapper {

    String TABLE = "o2o_shop";
    String COLUMNS = "name lng lat class_id area_id";

    @Select("SELECT * FROM o2o_shop WHERE id = #{id}")
    O2OShop selectById(Long id);

    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(O2OShop shop);

    @UpdateProvider(type = RowSql.class, method = "update")
    int update(O2OShop shop);

    @Delete("DELETE FROM o2o_shop WHERE id = #{id}")
    int delete(Long id);
}
