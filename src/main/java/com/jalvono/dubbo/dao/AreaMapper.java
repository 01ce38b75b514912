/*
 * Walks the area tree, where a null parent_id marks the top level and children are found by
 * parent_id, each list ordered by id.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.Area;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface AreaMapper {

    @Select("SELECT * FROM area WHERE parent_id IS NULL ORDER BY id")
    List<Area> selectParentIsNullArea();

    @Select("SELECT * FROM area WHERE id = #{id}")
    Area selectById(Long id);

    @Select("SELECT * FROM area WHERE level = #{level} ORDER BY id")
    List<Area> selectAreaByLevel(Integer level);

    @Select("SELECT * FROM area WHERE parent_id = #{parentId} ORDER BY id")
    List<Area> selectAreaByParentId(Long parentId);

    /**
     * This is a prefix match: name "He" under parent 3 returns the lowest-id child of 3 whose
     * areaName starts with "He". A null parentId searches the top level instead.
     */
    @Select("<script>SELECT * FROM area WHERE areaName LIKE CONCAT(#{name}, '%') AND "
            + "<choose><when test='parentId == null'>parent_id IS NULL</when><otherwise>parent_id = #{parentId}</otherwise></choose>"
            + " ORDER BY id LIMIT 1</script>")
    Area selectByNameUnder(@Param("name") String name, @Param("parentId") Long parentId);
}
