/*
 * Reads stores by id or by owner id and updates a store, each through StoreMapper;
 * StoreIndexServiceImpl loads stores through getStoreById when indexing by id.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.StoreMapper;
import com.jalvono.dubbo.service.StoreService;
import com.jalvono.entity.Store;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("storeService")
public class StoreServiceImpl implements StoreService {

    @Autowired
    private StoreMapper storeMapper;

    @Override
    public Store getStoreById(Long id) {
        return storeMapper.selectById(id);
    }

    @Override
    public Store getStoreByUserId(Long user_id) {
        return storeMapper.selectByUserId(user_id);
    }

    /**
     * Hands back the mapper's update count unchanged.
     */
    @Override
    public int updateById(Store store) {
        return storeMapper.updateById(store);
    }
}
