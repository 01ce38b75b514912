/*
 * Returns what SysConfigMapper.getIndexConfig gives, unchanged and without caching, to callers of
 * the SysConfigService interface.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.SysConfigMapper;
import com.jalvono.dubbo.service.SysConfigService;
import com.jalvono.entity.SysConfig;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sysConfigService")
public class SysConfigServiceImpl implements SysConfigService {

    @Autowired
    private SysConfigMapper sysConfigMapper;

    @Override
    public SysConfig getIndexConfig() {
        return sysConfigMapper.getIndexConfig();
    }
}
