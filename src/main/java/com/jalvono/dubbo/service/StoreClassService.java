package com.jalvono.dubbo.service;

import com.jalvono.entity.StoreClass;

import java.util.List;

/**
 * 店铺分类
 */
public interface StoreClassService {

    /**
     * 根据id获取店铺分类
     *
     * @param storeClazzId
     * @return
     */
    StoreClass getStoreClassById(Long storeClazzId);

    /**
     * 获取一级分类
     *
     * @return
     */
    List<StoreClass> getStoreClassLevelOne();

    /**
     * 查询
     *
     * @return
     */
    List<StoreClass> getStoreClassByParentId(Long parentID);
}
