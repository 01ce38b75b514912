package com.jalvono.dubbo.service;

import com.jalvono.entity.AppVersion;

/**
 * The lookup key is the pair of version and platform, so one version string can resolve
 * differently per platform.
 */
public interface AppVersionService {

	/**
	 * <p>
	 * Title:(根据版本号和平台获取APP_VERSION)
	 * </p>
	 *
	 * @param version
	 * @param platForm
	 */
	AppVersion selectByVersionAndPlatForm(String version, String platForm);

}
