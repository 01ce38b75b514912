/*
 * Creates and edits the store that belongs to a user. createStoreSave runs in one transaction: it
 * parses the owner JSON, inserts the store row, writes the new store id onto the owner's user row
 * and returns that id. updateStoreSave finds the store through the user id in userData and applies
 * the posted fields over it. createStorePoint only inserts a point record for a store id.
 */
package com.jalvono.dubbo.service.impl;

import com.alibaba.fastjson.*;
import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.service.CreateStoreService;
import com.jalvono.entity.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("createStoreService")
public class CreateStoreServiceImpl implements CreateStoreService {

    @Autowired
    private StoreMapper storeMapper;
    @Autowired
    private UserMapper userMapper;

    @Override
    public int createStorePoint(Long storeId) {
        return storeMapper.insertPoint(storeId);
    }

    // userData: the owner as JSON ({"id", "userName"}), with the store's name under "store_name".
    @Override
    @Transactional
    public int createStoreSave(Long storeClassId, String userData, String areaId) {
        JSONObject data = JSON.parseObject(userData);
        Store store = new Store();
        store.setUser_id(data.getLong("id"));
        store.setStore_name(data.getString("store_name"));
        store.setSc_id(storeClassId);
        // areaId must be numeric, or Long.valueOf throws NumberFormatException. This parse happens
        // before any row is written.
        store.setArea_id(Long.valueOf(areaId));
        storeMapper.insert(store);
        User owner = new User();
        owner.setId(store.getUser_id());
        // store.getId() is read after insert, so both the owner update and the return value rely
        // on insert having set the new id on the store.
        owner.setStore_id(store.getId());
        userMapper.updateById(owner);
        return store.getId().intValue();
    }

    // postData: the store's changed fields as JSON; the store is the one of the user in userData.
    @Override
    public int updateStoreSave(Long storeClassId, String userData, String postData) {
        Store old = storeMapper.selectByUserId(JSON.parseObject(userData).getLong("id"));
        // Returns 0 when the user has no store, the same value as an update that matched no row.
        if (old == null) {
            return 0;
        }
        Store store = JSON.parseObject(postData, Store.class);
        // Whatever the posted JSON says, id and sc_id are overwritten here. user_id, grade_id and
        // store_credit are then cleared to null before updateById.
        store.setId(old.getId());
        store.setSc_id(storeClassId);
        store.setUser_id(null);
        store.setGrade_id(null);
        store.setStore_credit(null);
        return storeMapper.updateById(store);
    }
}
