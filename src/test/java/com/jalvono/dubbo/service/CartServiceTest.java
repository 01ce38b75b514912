package com.jalvono.dubbo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalvono.entity.Cart;
import com.jalvono.entity.Favorite;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

public class CartServiceTest extends BaseTest {

    @Autowired
    private CartService cartService;
    @Autowired
    private FavoriteService favoriteService;
    @Autowired
    private DataSource dataSource;

    private final String user = String.valueOf(System.nanoTime());

    private Cart cart(long store, int amount, String spec) {
        Cart cart = new Cart();
        cart.setUser_id(user);
        cart.setStore_id(store);
        cart.setGoods_id(new SimpleJdbcInsert(dataSource).withTableName("goods").usingGeneratedKeyColumns("id")
                .executeAndReturnKey(Collections.singletonMap("goods_store_id", store)).longValue());
        cart.setPrice(new BigDecimal(store + ".50"));
        cart.setAmount(amount);
        cart.setSpec_info(spec);
        return cart;
    }

    @Test
    public void addsGroupsAndTotalsTheCart() {
        Cart a = cart(1, 1, "[{\"颜色\":\"白\"}]");
        String aId = cartService.addGoods(a);
        a.setId(null);
        assertEquals(aId, cartService.addGoods(a));
        a.setSpec_info(null);
        cartService.addGoods(a);
        String bId = cartService.addGoods(cart(2, 2, null));

        assertEquals(2, (int) cartService.selectById(aId).getAmount());
        Map<String, String> total = cartService.totalCountCart(user);
        assertEquals("5", total.get("count"));
        assertEquals("9.50", total.get("totalPrice"));

        Map<Cart, List<Cart>> view = cartService.viewCart(user);
        assertEquals(2, view.size());
        for (Map.Entry<Cart, List<Cart>> store : view.entrySet()) {
            assertEquals(3 - store.getKey().getStore_id(), store.getValue().size());
            assertEquals(store.getKey().getStore_id(), store.getValue().get(0).getGoods().getGoods_store_id());
        }
        assertEquals(bId, cartService.confirmCart(new String[]{bId}, user).keySet().iterator().next().getId());
        assertEquals(0, cartService.confirmCart(new String[]{bId}, "1" + user).size());
    }

    @Test
    public void removesOwnRowsAndMovesToFavorites() {
        Cart a = cart(1, 1, null);
        String aId = cartService.addGoods(a);
        String bId = cartService.addGoods(cart(1, 1, null));

        cartService.removeGoods("1" + user, new String[]{aId, bId});
        assertEquals(2, cartService.getStoreGoods("1", user).size());
        cartService.removeGoods(user, new String[]{bId});
        assertNull(cartService.selectById(bId));

        cartService.cartToFavorite(new String[]{aId});
        assertNull(cartService.selectById(aId));
        Favorite favorite = favoriteService.selectByGoodsId(a.getGoods_id());
        assertEquals(user, favorite.getUser_id().toString());
        assertEquals(a.getGoods_id(), favoriteService.selectById(favorite.getId()).getGoods_id());
        assertEquals(1, favoriteService.deleteByPrimaryKey(favorite.getId()));
        assertNull(favoriteService.selectById(favorite.getId()));
    }
}
