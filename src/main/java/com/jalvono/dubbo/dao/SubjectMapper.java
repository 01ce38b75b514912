/*
 * Loads a subject with its large columns, and its detail rows ordered by id.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.*;
import java.util.List;
import org.apache.ibatis.annotations.Select;

public interface SubjectMapper {

    @Select("SELECT * FROM subject WHERE id = #{id}")
    SubjectWithBLOBs selectById(Long id);

    @Select("SELECT * FROM subject_detail WHERE subject_id = #{subjectId} ORDER BY id")
    List<SubjectDetail> selectDetails(Long subjectId);
}
