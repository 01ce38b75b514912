/*
 * JUnit test printing the favorite with id 1 from the Spring-wired service, asserting nothing.
 */
package com.jalvono.dubbo.service;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestFavoriteService extends BaseTest {
	@Autowired
	FavoriteService favoriteService;

	@Test
	public void selectById() {
		System.out.println(favoriteService.selectById(1L));
	}
}
