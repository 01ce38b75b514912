/*
 * Looks up store classes by passing each call to StoreClassMapper: one class by id, the top-level
 * classes, and the children of a parent. StoreIndexServiceImpl uses the by-id lookup to fetch a
 * store's class and that class's parent.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.StoreClassMapper;
import com.jalvono.dubbo.service.StoreClassService;
import com.jalvono.entity.StoreClass;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("storeClassService")
public class StoreClassServiceImpl implements StoreClassService {

    @Autowired
    private StoreClassMapper storeClassMapper;

    @Override
    public StoreClass getStoreClassById(Long storeClazzId) {
        return storeClassMapper.selectById(storeClazzId);
    }

    @Override
    public List<StoreClass> getStoreClassLevelOne() {
        return storeClassMapper.selectLevelOne();
    }

    @Override
    public List<StoreClass> getStoreClassByParentId(Long parentID) {
        return storeClassMapper.selectByParentId(parentID);
    }
}
