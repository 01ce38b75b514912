/*
 * Exercises the cart service against the database as one user whose id is unique to each test
 * instance, so rows from other tests never mix in. A helper builds cart rows over freshly inserted
 * goods. The first test adds, merges, totals, groups by store and confirms rows. The second
 * removes rows by owner, moves a row to favorites and then deletes that favorite.
 */
package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.entity.*;

import java.math.BigDecimal;
import java.util.*;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CartServiceTest extends BaseTest {

    @Autowired
    private CartService cartService;
    @Autowired
    private FavoriteService favoriteService;
    @Autowired
    private DataSource dataSource;

    private final String user = String.valueOf(System.nanoTime());

    /**
     * Inserts a new goods row in the given store and prices the cart line from the store number:
     * store 1 gives price 1.50 and amount 1, and store 2 gives 2.50 and amount 2.
     */
    private Cart cart(long store, String spec) {
        Cart cart = new Cart();
        cart.setUser_id(user);
        cart.setStore_id(store);
        cart.setGoods_id(SqlRows.insert(dataSource, "goods", "goods_store_id", store));
        cart.setPrice(new BigDecimal(store + ".50"));
        cart.setAmount((int) store);
        cart.setSpec_info(spec);
        return cart;
    }

    @Test
    public void addsGroupsAndTotalsTheCart() {
        Cart a = cart(1, "[{\"c\":1}]");
        String aId = cartService.addGoods(a);
        // Clearing the id and adding the same goods and spec again is expected to merge into the
        // existing row and return its id.
        a.setId(null);
        assertEquals(aId, cartService.addGoods(a));
        a.setSpec_info(null);
        cartService.addGoods(a);
        String bId = cartService.addGoods(cart(2, null));

        // The merged row holds amount 2 at 1.50, the spec-less row holds 1 at 1.50 and store 2's
        // row holds 2 at 2.50. That gives count 2+1+2=5 and price 3.00+1.50+5.00=9.50. The TreeMap
        // fixes the key order of the printed map.
        assertEquals("{count=5, totalPrice=9.50}", new TreeMap<>(cartService.totalCountCart(user)).toString());

        Map<Cart, List<Cart>> view = cartService.viewCart(user);
        assertEquals(2, view.size());
        // Store 1 should group two rows and store 2 one, which is 3 minus the store id.
        view.forEach((store, rows) -> assertEquals(3 - store.getStore_id(), rows.stream()
                .filter(row -> row.getGoods().getGoods_store_id().equals(store.getStore_id())).count()));
        assertEquals(bId, cartService.confirmCart(new String[]{bId}, user).keySet().iterator().next().getId());
        // Confirming the row under a different user yields an empty map.
        assertEquals(0, cartService.confirmCart(new String[]{bId}, "1" + user).size());
    }

    @Test
    public void removesOwnRowsAndMovesToFavorites() {
        Cart a = cart(1, null);
        String aId = cartService.addGoods(a);
        String bId = cartService.addGoods(cart(1, null));

        // A user id that differs from the owner's must leave both rows in place.
        cartService.removeGoods("1" + user, new String[]{aId, bId});
        assertEquals(2, cartService.getStoreGoods("1", user).size());
        cartService.removeGoods(user, new String[]{bId});
        assertNull(cartService.selectById(bId));

        cartService.cartToFavorite(new String[]{aId});
        assertNull(cartService.selectById(aId));
        Favorite favorite = favoriteService.selectByGoodsId(a.getGoods_id());
        assertEquals(user, favoriteService.selectById(favorite.getId()).getUser_id().toString());
        assertEquals(1, favoriteService.deleteByPrimaryKey(favorite.getId()));
        assertEquals(0, favoriteService.deleteByPrimaryKey(favorite.getId()));
    }
}
