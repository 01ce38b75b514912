package com.jalvono.dubbo.dao;

import com.jalvono.entity.StoreGrade;

import org.apache.ibatis.annotations.*;

public interface StoreGradeMapper {

    @Select("SELECT * FROM store_grade WHERE id = #{id}")
    StoreGrade selectById(Long id);

    @Insert("INSERT INTO store_grade (gradeName) VALUES (#{gradeName})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(StoreGrade grade);
}
