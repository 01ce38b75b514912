/*
 * Creates, reads, updates and deletes role rows, and lists roles by type.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.Role;

import java.util.*;

import org.apache.ibatis.annotations.*;

public interface RoleMapper {

    @Select("SELECT * FROM role WHERE id = #{id}")
    Role selectById(Long id);

    @Insert("INSERT INTO role (roleName, type) VALUES (#{roleName}, #{type})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(Role role);

    @Update("UPDATE role SET roleName = #{roleName}, type = #{type} WHERE id = #{id}")
    int update(Role role);

    @Delete("DELETE FROM role WHERE id = #{id}")
    int delete(Long id);

    /**
     * The map's type entry is bound to #{type}; the result is ordered by id.
     */
    @Select("SELECT * FROM role WHERE type = #{type} ORDER BY id")
    List<Role> selectByType(Map<?, ?> params);
}
