/*
 * Lists navigation entries for one location and type, ordered by sequence with id breaking ties.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.Navigation;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface NavigationMapper {

    /**
     * `sequence` is backquoted so it is read as a column name.
     */
    @Select("SELECT * FROM navigation WHERE location = #{location} AND type = #{type} ORDER BY `sequence`, id")
    List<Navigation> selectByLocationAndType(@Param("location") int location, @Param("type") String type);
}
