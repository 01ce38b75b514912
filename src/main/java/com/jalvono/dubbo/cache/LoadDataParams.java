package com.jalvono.dubbo.cache;

/**
 * 加载缓存时所需要的参数
 */
public interface LoadDataParams {

}
