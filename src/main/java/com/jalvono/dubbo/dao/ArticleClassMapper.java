/*
 * Splits article classes by whether mark matches a LIKE pattern the caller passes with its own
 * wildcards; rows whose mark is NULL fall in neither list.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.ArticleClass;
import java.util.List;
import org.apache.ibatis.annotations.Select;

public interface ArticleClassMapper {

    @Select("SELECT * FROM article_class WHERE mark LIKE #{mark} ORDER BY id")
    List<ArticleClass> selectNewsAcByMark(String mark);

    @Select("SELECT * FROM article_class WHERE mark NOT LIKE #{mark} ORDER BY id")
    List<ArticleClass> selectNomalAcByMark(String mark);
}
