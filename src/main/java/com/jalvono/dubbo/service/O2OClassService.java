package com.jalvono.dubbo.service;

import com.jalvono.entity.O2OClass;

import java.util.List;

/**
 * 地图子分类
 */
public interface O2OClassService {

    /**
     * 添加
     *
     * @param clazz
     * @return
     */
    public boolean addO2OClass(O2OClass clazz);

    /**
     * 删除
     *
     * @param id
     * @return
     */
    public boolean deleteO2OClass(Long id);

    /**
     * 更新
     *
     * @param clazz
     * @return
     */
    public boolean updateO2OClass(O2OClass clazz);

    /**
     * 根据id查找
     *
     * @param id
     * @return
     */
    public O2OClass selectO2OClassById(Long id);

    /**
     * 获取启用的子分类
     *
     * @return
     */
    List<O2OClass> getEnableO2OClass();


}
