package com.jalvono.dubbo.service;

import com.jalvono.entity.User;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestUserService extends BaseTest {
	@Autowired
	UserService userService;

	@Test
	public void selectUserById() {
		User user = userService.selectUserById(32895L);
		System.out.println("用户名: " + user.getUserName());
	}
}
