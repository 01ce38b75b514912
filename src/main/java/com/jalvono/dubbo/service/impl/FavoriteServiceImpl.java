/*
 * Favorite service for lookup by goods id or by id, insertion with a default time, and deletion
 * that returns the affected row count.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.FavoriteMapper;
import com.jalvono.dubbo.service.FavoriteService;
import com.jalvono.entity.Favorite;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("favoriteService")
public class FavoriteServiceImpl implements FavoriteService {

    @Autowired
    private FavoriteMapper favoriteMapper;

    @Override
    public Favorite selectByGoodsId(Long goodsId) {
        return favoriteMapper.selectByGoodsId(goodsId);
    }

    @Override
    public Favorite selectById(Long id) {
        return favoriteMapper.selectById(id);
    }

    @Override
    public void insertFavorite(Favorite fa) {
        // A missing addTime is set to the current time; a given one is kept.
        if (fa.getAddTime() == null) {
            fa.setAddTime(new Date());
        }
        favoriteMapper.insertFavorite(fa);
    }

    @Override
    public int deleteByPrimaryKey(Long id) {
        // Returns 0 when no favorite has that id.
        return favoriteMapper.deleteById(id);
    }
}
