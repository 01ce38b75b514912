package com.jalvono.dubbo.dao;

import com.jalvono.entity.O2OShop;

import org.apache.ibatis.annotations.*;

public interface O2OShopMapper {

    @Select("SELECT * FROM o2o_shop WHERE id = #{id}")
    O2OShop selectById(Long id);

    @Insert("INSERT INTO o2o_shop (name, lng, lat, class_id, area_id)"
            + " VALUES (#{name}, #{lng}, #{lat}, #{class_id}, #{area_id})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(O2OShop shop);

    @Update("UPDATE o2o_shop SET name = #{name}, lng = #{lng}, lat = #{lat},"
            + " class_id = #{class_id}, area_id = #{area_id} WHERE id = #{id}")
    int update(O2OShop shop);

    @Delete("DELETE FROM o2o_shop WHERE id = #{id}")
    int delete(Long id);
}
