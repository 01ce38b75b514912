/*
 * Returns the sys_config row with the lowest id, or null when the table is empty.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.SysConfig;
import org.apache.ibatis.annotations.Select;

public interface SysConfigMapper {

    @Select("SELECT * FROM sys_config ORDER BY id LIMIT 1")
    SysConfig getIndexConfig();
}
