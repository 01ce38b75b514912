/*
 * Spring service over member user rows. It changes a member's pay password by user name, returning
 * the mapper's update count, and looks a member up by name.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.MUserMapper;
import com.jalvono.dubbo.service.MUserService;
import com.jalvono.entity.MUser;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("mUserService")
public class MUserServiceImpl implements MUserService {

    @Autowired
    private MUserMapper mUserMapper;

    @Override
    public int changPassWordPay(String username, String paypassword) {
        return mUserMapper.updatePassWordPay(username, paypassword);
    }

    @Override
    public MUser getUserByName(String name) {
        return mUserMapper.selectByName(name);
    }
}
