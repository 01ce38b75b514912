package com.jalvono.dubbo.dao;

import com.jalvono.entity.O2OCityArea;

import java.util.*;

import org.apache.ibatis.annotations.*;

public interface O2OCityAreaMapper {

    @Select("SELECT * FROM o2o_city_area WHERE id = #{id}")
    O2OCityArea selectById(Long id);

    @Insert("INSERT INTO o2o_city_area (areaName, parentId) VALUES (#{areaName}, #{parentId})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(O2OCityArea area);

    @Update("UPDATE o2o_city_area SET areaName = #{areaName}, parentId = #{parentId} WHERE id = #{id}")
    int update(O2OCityArea area);

    @Delete("DELETE FROM o2o_city_area WHERE id = #{id}")
    int delete(Long id);

    @Select("SELECT * FROM o2o_city_area WHERE parentId IS NULL ORDER BY id")
    List<O2OCityArea> selectFirstLevel();

    @Select("SELECT * FROM o2o_city_area WHERE parentId = #{parentId} ORDER BY id")
    List<O2OCityArea> selectByParentId(Map<?, ?> params);
}
