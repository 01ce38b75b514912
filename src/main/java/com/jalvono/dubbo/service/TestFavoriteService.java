package com.jalvono.dubbo.service;

import com.jalvono.entity.Favorite;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestFavoriteService extends BaseTest {
	@Autowired
	FavoriteService favoriteService;

	@Test
	public void selectById() {
		Favorite favorite = favoriteService.selectById(1L);
		System.out.println("收藏: " + favorite);
	}
}
