/*
 * Looks up one store grade row by its id, or null when none matches.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.StoreGrade;

import org.apache.ibatis.annotations.Select;

public interface StoreGradeMapper {

    @Select("SELECT * FROM store_grade WHERE id = #{id}")
    StoreGrade selectById(Long id);

}
