package com.jalvono.dubbo.service;

import com.jalvono.entity.O2OShop;

/**
 * 地图门店
 */
public interface O2OShopService {

    /**
     * 根据id查找
     *
     * @param id
     * @return
     */
    public O2OShop selectO2OShopById(Long id);

    /**
     * 新增
     *
     * @param shop
     * @return
     */
    public Long save(O2OShop shop);

    /**
     * 更新
     *
     * @param shop
     * @return
     */
    public boolean update(O2OShop shop);

    /**
     * 删除
     *
     * @param id
     * @return
     */
    public boolean delete(Long id);
}
