/*
 * Looks up the app version entry matching both a version string and a platform string, delegating
 * directly to AppVersionMapper without checks or defaults.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.AppVersionMapper;
import com.jalvono.dubbo.service.AppVersionService;
import com.jalvono.entity.AppVersion;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("appVersionService")
public class AppVersionServiceImpl implements AppVersionService {

    @Autowired
    private AppVersionMapper appVersionMapper;

    @Override
    public AppVersion selectByVersionAndPlatForm(String version, String platForm) {
        return appVersionMapper.selectByVersionAndPlatform(version, platForm);
    }
}
