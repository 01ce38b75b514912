/*
 * Declares a user's cart operations: adding goods singly or in bulk, changing amounts, grouping
 * carts for viewing and for order confirmation, removing, and moving carts to favorites.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.Cart;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface CartService {
    void addGoods(List<Cart> cartlist);

	String addGoods(Cart cart);

	void updateGoodsAmount(String goodsId,String cartId,int amount);

	void updateCart(Cart cart);

	Map<String,String> totalCountCart(String userId);

    /**
     * A LinkedHashMap keeps insertion order, so callers iterate the groups in the order the
     * implementation built them.
     */
    LinkedHashMap<Cart,List<Cart>> viewCart(String userId);

	LinkedHashMap<Cart,List<Cart>> confirmCart(String[] cartIds,String userId);

	List<Cart> getStoreGoods(String storeId,String userId);

    void removeGoods(String userId,String[] cartIds);

    Cart selectById(String cartId);

	List<Cart> selectByIds(String[] goodsIds);

	void cartToFavorite(String[] cartIds);

	List<Cart> selectAllStore(String userId);
}
