package com.jalvono.dubbo.service;

import com.jalvono.entity.Store;

/**
 * Reads a store by its id or by user_id, and updates by id.
 */
public interface StoreService {
    /**
     * 根据id查找店铺
     * @param id 店铺id
     * @return 店铺所有信息
     */
    public Store getStoreById(Long id);

    /**
     * @param user_id
     * @return
     */
    public Store getStoreByUserId(Long user_id);

    /**
     * 根据id更新店铺信息
     *
     * @param store
     * @return
     */
    public int updateById(Store store);
}
