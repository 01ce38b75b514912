package com.jalvono.dubbo.dao;

import com.jalvono.entity.StoreClass;

import java.util.List;

import org.apache.ibatis.annotations.*;

public interface StoreClassMapper {

    @Select("SELECT * FROM store_class WHERE id = #{id}")
    StoreClass selectById(Long id);

    @Select("SELECT * FROM store_class WHERE parent_id IS NULL ORDER BY id")
    List<StoreClass> selectLevelOne();

    @Select("SELECT * FROM store_class WHERE parent_id = #{parentId} ORDER BY id")
    List<StoreClass> selectByParentId(Long parentId);

    @Insert("INSERT INTO store_class (className, parent_id) VALUES (#{className}, #{parent_id})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(StoreClass storeClass);
}
