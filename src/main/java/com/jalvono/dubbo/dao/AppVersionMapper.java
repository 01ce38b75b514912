/*
 * Finds the newest row, by highest id, for an exact version and platform pair; returns null when
 * none matches.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.AppVersion;

import org.apache.ibatis.annotations.*;

public interface AppVersionMapper {

    @Select("SELECT * FROM app_version WHERE version = #{version} AND platform = #{platform} ORDER BY id DESC LIMIT 1")
    AppVersion selectByVersionAndPlatform(@Param("version") String version, @Param("platform") String platform);

}
