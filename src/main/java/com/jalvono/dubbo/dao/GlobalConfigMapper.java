/*
 * Keeps name-value settings in global_config, searchable by part of a name or fetched by exact
 * name.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.GlobalConfig;

import java.util.List;

import org.apache.ibatis.annotations.*;

public interface GlobalConfigMapper {

    /**
     * A null or empty name drops the WHERE and lists every setting; otherwise "mail" matches any
     * name containing "mail".
     */
    @Select("<script>SELECT * FROM global_config"
            + "<if test='name != null and name != \"\"'> WHERE name LIKE CONCAT('%', #{name}, '%')</if>"
            + " ORDER BY id</script>")
    List<GlobalConfig> selectByName(@Param("name") String name);

    @Select("SELECT * FROM global_config WHERE name = #{name}")
    GlobalConfig selectByKey(String name);

    @Insert("INSERT INTO global_config (name, value) VALUES (#{name}, #{value})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(GlobalConfig config);

    @Update("UPDATE global_config SET name = #{name}, value = #{value} WHERE id = #{id}")
    int update(GlobalConfig config);
}
