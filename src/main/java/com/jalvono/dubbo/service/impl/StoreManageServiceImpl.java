/*
 * Saves a store edit in one transaction: the store row, its owner's user row, and the owner's
 * attestation, which is inserted when new and updated otherwise. An exception from any step rolls
 * back all three.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.service.StoreManageService;
import com.jalvono.entity.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("storeManageService")
public class StoreManageServiceImpl implements StoreManageService {

    @Autowired
    private StoreMapper storeMapper;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private UserAttestationMapper userAttestationMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void storeEditSave(Store store, User user, UserAttestation attestation) throws Exception {
        storeMapper.updateById(store);
        userMapper.updateById(user);
        // Links the attestation to the user before either branch, so both insert and update carry
        // the user id.
        attestation.setUser_id(user.getId());
        // A null id marks a new attestation.
        if (attestation.getId() == null) {
            userAttestationMapper.insert(attestation);
        } else {
            userAttestationMapper.update(attestation);
        }
    }
}
