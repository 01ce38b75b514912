package com.jalvono.dubbo.dao;

import com.jalvono.entity.O2OClass;

import java.util.List;

import org.apache.ibatis.annotations.*;

public interface O2OClassMapper {

    @Select("SELECT * FROM o2o_class WHERE id = #{id}")
    O2OClass selectById(Long id);

    @Insert("INSERT INTO o2o_class (classIoc, classIocColor, name, parentId, show_sequence, show_status, is_floor)"
            + " VALUES (#{classIoc}, #{classIocColor}, #{name}, #{parentId}, #{show_sequence}, #{show_status}, #{is_floor})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(O2OClass clazz);

    @Update("UPDATE o2o_class SET classIoc = #{classIoc}, classIocColor = #{classIocColor}, name = #{name}, parentId = #{parentId},"
            + " show_sequence = #{show_sequence}, show_status = #{show_status}, is_floor = #{is_floor} WHERE id = #{id}")
    int update(O2OClass clazz);

    @Delete("DELETE FROM o2o_class WHERE id = #{id}")
    int delete(Long id);

    @Select("SELECT * FROM o2o_class WHERE show_status = TRUE ORDER BY show_sequence, id")
    List<O2OClass> selectShown();
}
