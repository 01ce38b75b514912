/*
 * Declares favorite lookup by goods id or by its own id, insertion, and deletion by key returning
 * an int.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.Favorite;

public interface FavoriteService {

	Favorite selectByGoodsId(Long goodsId);
	
	Favorite selectById(Long id);

	void insertFavorite(Favorite fa);

	int deleteByPrimaryKey(Long id);

}
