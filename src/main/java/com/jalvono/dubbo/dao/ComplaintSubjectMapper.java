package com.jalvono.dubbo.dao;

import com.jalvono.entity.ComplaintSubject;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface ComplaintSubjectMapper {

    @Insert("INSERT INTO complaint_subject (type, title) VALUES (#{type}, #{title})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(ComplaintSubject subject);

    @Select("SELECT * FROM complaint_subject WHERE id = #{id}")
    ComplaintSubject selectById(Long id);

    @Select("SELECT * FROM complaint_subject WHERE type = #{type} ORDER BY id")
    List<ComplaintSubject> selectByType(String type);
}
