package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.entity.Favorite;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class FavoriteServiceTest extends BaseTest {

    @Autowired
    private FavoriteService favoriteService;

    @Test
    public void addsFindsAndDeletesFavorites() {
        Favorite favorite = new Favorite();
        favorite.setUser_id(System.nanoTime());
        favorite.setGoods_id(System.nanoTime());
        favoriteService.insertFavorite(favorite);

        assertEquals(favorite.getUser_id(), favoriteService.selectByGoodsId(favorite.getGoods_id()).getUser_id());
        assertEquals(favorite.getGoods_id(), favoriteService.selectById(favorite.getId()).getGoods_id());
        assertEquals(1, favoriteService.deleteByPrimaryKey(favorite.getId()));
        assertEquals(0, favoriteService.deleteByPrimaryKey(favorite.getId()));
        assertNull(favoriteService.selectById(favorite.getId()));
    }
}
