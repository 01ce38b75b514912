/*
 * Small Spring service in which sayHello builds a greeting string and getUser looks up a user row
 * by user name through the user mapper.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.dubbo.service.HelloWorldService;
import com.jalvono.entity.User;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("helloWorldService")
public class HelloWorldServiceImpl implements HelloWorldService {

    @Autowired
    private UserMapper userMapper;

    @Override
    public String sayHello(String name) {
        // A null name yields the text Hello null.
        return "Hello " + name;
    }

    @Override
    public User getUser(String name) {
        return userMapper.selectByUserName(name);
    }
}
