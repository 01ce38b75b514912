/*
 * Declares fetching the system configuration used by the index page.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.SysConfig;

/**
 * 系统配置接口
 */
public interface SysConfigService {

    SysConfig getIndexConfig();

}
