/*
 * JUnit test printing the user name of user 32895; a missing user makes it fail with
 * NullPointerException.
 */
package com.jalvono.dubbo.service;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestUserService extends BaseTest {
	@Autowired
	UserService userService;

	@Test
	public void selectUserById() {
		System.out.println(userService.selectUserById(32895L).getUserName());
	}
}
