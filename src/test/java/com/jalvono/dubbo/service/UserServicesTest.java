package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.User;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UserServicesTest extends BaseTest {

    @Autowired
    private UserMapper userMapper;
    @Autowired
    private UserService userService;
    @Autowired
    private HelloWorldService helloWorldService;

    @Test
    public void findsUsersAndGreets() {
        User user = new User();
        user.setUserName("u" + UUIDGenerator.getUUID().substring(0, 12));
        user.setStore_id(System.nanoTime());
        userMapper.insertUser(user);
        assertEquals(user.getUserName(), userService.selectUserById(user.getId()).getUserName());
        assertEquals(user.getId(), userService.selectUserByStoreId(user.getStore_id()).getId());
        assertEquals("Hello " + user.getUserName(), helloWorldService.sayHello(user.getUserName()));
        assertEquals(user.getId(), helloWorldService.getUser(user.getUserName()).getId());
        assertNull(helloWorldService.getUser(user.getUserName() + "-unknown"));
    }
}
