/*
 * Looks up users by id or by store id through UserMapper and returns the results unchanged; the
 * seller refund flow reads the seller through UserMapper directly, not through this service.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.dubbo.service.UserService;
import com.jalvono.entity.User;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userService")
public class UserServiceImpl implements UserService {

    @Autowired
    private UserMapper userMapper;

    @Override
    public User selectUserById(Long id) {
        return userMapper.selectById(id);
    }

    @Override
    public User selectUserByStoreId(Long storeId) {
        return userMapper.selectByStoreId(storeId);
    }
}
