/*
 * Contract for objects that supply the string a cache entry is stored under.
 */
package com.jalvono.dubbo.cache;

/**
 * 缓存键接口
 *
 */
public interface CacheKey {

	String getKey();

}
