/*
 * Maintains a city area tree in o2o_city_area, where roots have a null parentId. Insert and
 * full-row update are generated by RowSql from TABLE and COLUMNS.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.O2OCityArea;

import java.util.*;

import org.apache.ibatis.annotations.*;

public interface O2OCityAreaMapper {

    String TABLE = "o2o_city_area";
    String COLUMNS = "areaName parentId";

    @Select("SELECT * FROM o2o_city_area WHERE id = #{id}")
    O2OCityArea selectById(Long id);

    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(O2OCityArea area);

    @UpdateProvider(type = RowSql.class, method = "update")
    int update(O2OCityArea area);

    @Delete("DELETE FROM o2o_city_area WHERE id = #{id}")
    int delete(Long id);

    @Select("SELECT * FROM o2o_city_area WHERE parentId IS NULL ORDER BY id")
    List<O2OCityArea> selectFirstLevel();

    /**
     * The map must hold a parentId key. A null value matches nothing, so roots come from
     * selectFirstLevel.
     */
    @Select("SELECT * FROM o2o_city_area WHERE parentId = #{parentId} ORDER BY id")
    List<O2OCityArea> selectByParentId(Map<?, ?> params);
}
