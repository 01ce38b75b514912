/*
 * Stores O2O classes with RowSql-generated insert and full-row update, and lists the ones marked
 * shown.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.O2OClass;

import java.util.List;

import org.apache.ibatis.annotations.*;

public interface O2OClassMapper {

    String TABLE = "o2o_class";
    /**
     * Each name serves both as a column and as the O2OClass property bound by RowSql.
     */
    String COLUMNS = "classIoc classIocColor name parentId show_sequence show_status is_floor";

    @Select("SELECT * FROM o2o_class WHERE id = #{id}")
    O2OClass selectById(Long id);

    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(O2OClass clazz);

    @UpdateProvider(type = RowSql.class, method = "update")
    int update(O2OClass clazz);

    @Delete("DELETE FROM o2o_class WHERE id = #{id}")
    int delete(Long id);

    /**
     * Sorted by show_sequence, with id breaking ties between equal values.
     */
    @Select("SELECT * FROM o2o_class WHERE show_status = TRUE ORDER BY show_sequence, id")
    List<O2OClass> selectShown();
}
