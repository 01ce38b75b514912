/*
 * Spring service bean named accessoryService that looks up one accessory by id by delegating
 * straight to the injected mapper, with no logic of its own.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.AccessoryMapper;
import com.jalvono.dubbo.service.AccessoryService;
import com.jalvono.entity.Accessory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("accessoryService")
public class AccessoryServiceImpl implements AccessoryService {

    @Autowired
    private AccessoryMapper accessoryMapper;

    @Override
    public Accessory getAccessoryById(Long id) {
        return accessoryMapper.selectById(id);
    }
}
