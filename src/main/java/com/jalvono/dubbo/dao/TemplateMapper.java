/*
 * Fetches the template row whose mark equals the given string.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.Template;
import org.apache.ibatis.annotations.Select;

public interface TemplateMapper {

    @Select("SELECT * FROM template WHERE mark = #{mark}")
    Template selectByMark(String mark);
}
