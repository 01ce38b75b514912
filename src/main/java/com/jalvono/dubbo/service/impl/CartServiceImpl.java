package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.CartMapper;
import com.jalvono.dubbo.dao.FavoriteMapper;
import com.jalvono.dubbo.dao.GoodsMapper;
import com.jalvono.dubbo.service.CartService;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.Cart;
import com.jalvono.entity.Favorite;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("cartService")
public class CartServiceImpl implements CartService {

    @Autowired
    private CartMapper cartMapper;
    @Autowired
    private GoodsMapper goodsMapper;
    @Autowired
    private FavoriteMapper favoriteMapper;

    @Override
    @Transactional
    public void addGoods(List<Cart> cartlist) {
        for (Cart cart : cartlist) {
            addGoods(cart);
        }
    }

    @Override
    @Transactional
    public String addGoods(Cart cart) {
        Cart same = cartMapper.selectSameGoods(cart);
        if (same != null) {
            cartMapper.addAmount(same.getId(), cart.getAmount());
            return same.getId();
        }
        if (StringUtils.isBlank(cart.getId())) {
            cart.setId(UUIDGenerator.getUUID());
        }
        if (cart.getAddTime() == null) {
            cart.setAddTime(new Date());
        }
        if (cart.getDeleteStatus() == null) {
            cart.setDeleteStatus(0);
        }
        cartMapper.insertCart(cart);
        return cart.getId();
    }

    @Override
    public void updateGoodsAmount(String goodsId, String cartId, int amount) {
        cartMapper.updateGoodsAmount(goodsId, cartId, amount);
    }

    @Override
    public void updateCart(Cart cart) {
        cartMapper.updateCart(cart);
    }

    @Override
    public Map<String, String> totalCountCart(String userId) {
        Map<String, Object> sums = cartMapper.totalCountCart(userId);
        Map<String, String> total = new HashMap<>();
        sums.forEach((name, sum) -> total.put(name, sum.toString()));
        return total;
    }

    @Override
    public LinkedHashMap<Cart, List<Cart>> viewCart(String userId) {
        return byStore(cartMapper.selectByUser(userId, null));
    }

    @Override
    public LinkedHashMap<Cart, List<Cart>> confirmCart(String[] cartIds, String userId) {
        return byStore(cartMapper.selectByUser(userId, cartIds));
    }

    private LinkedHashMap<Cart, List<Cart>> byStore(List<Cart> rows) {
        LinkedHashMap<Cart, List<Cart>> grouped = new LinkedHashMap<>();
        Map<Long, List<Cart>> stores = new HashMap<>();
        for (Cart row : rows) {
            row.setGoods(goodsMapper.selectById(row.getGoods_id()));
            stores.computeIfAbsent(row.getStore_id(), k -> {
                List<Cart> carts = new ArrayList<>();
                grouped.put(row, carts);
                return carts;
            }).add(row);
        }
        return grouped;
    }

    @Override
    public List<Cart> getStoreGoods(String storeId, String userId) {
        return cartMapper.selectStoreGoods(storeId, userId);
    }

    @Override
    public void removeGoods(String userId, String[] cartIds) {
        cartMapper.deleteByUser(userId, cartIds);
    }

    @Override
    public Cart selectById(String cartId) {
        return cartMapper.selectById(cartId);
    }

    @Override
    public List<Cart> selectByIds(String[] goodsIds) {
        return cartMapper.selectByIds(goodsIds);
    }

    @Override
    @Transactional
    public void cartToFavorite(String[] cartIds) {
        for (Cart cart : cartMapper.selectByIds(cartIds)) {
            Favorite favorite = new Favorite();
            favorite.setAddTime(new Date());
            favorite.setUser_id(Long.valueOf(cart.getUser_id()));
            favorite.setGoods_id(cart.getGoods_id());
            favoriteMapper.insertFavorite(favorite);
            cartMapper.deleteCartById(cart.getId());
        }
    }

    @Override
    public List<Cart> selectAllStore(String userId) {
        return cartMapper.selectAllStore(userId);
    }
}
