package com.jalvono.dubbo.service;

import com.jalvono.entity.Navigation;

import java.util.List;

/**
 * 导航
 */
public interface NavigationService {

    /**
     * 根据位置和类型获取导航
     *
     * @param location
     * @param type
     * @return
     */
    List<Navigation> getByLocationAndType(int location,String type);
}
