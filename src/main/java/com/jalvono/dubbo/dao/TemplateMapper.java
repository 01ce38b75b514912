package com.jalvono.dubbo.dao;

import com.jalvono.entity.Template;
import org.apache.ibatis.annotations.*;

public interface TemplateMapper {

    @Insert("INSERT INTO template (mark, title, content) VALUES (#{mark}, #{title}, #{content})")
    int insertTemplate(Template template);

    @Select("SELECT * FROM template WHERE mark = #{mark}")
    Template selectByMark(String mark);
}
