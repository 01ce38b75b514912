/*
 * Goods lookups, plus static page generation and a per-session recently-viewed list. genStaticPage
 * loads the goods and its store, renders goods.ftl to goods/<id>.html through StaticPages, and can
 * then refresh the search index; the array form repeats this for each id. The recently-viewed list
 * lives in memcached under RECENT plus the session id, most recent first. The remaining methods
 * pass straight through to GoodsMapper.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.cache.SpyMemcachedClient;
import com.jalvono.dubbo.dao.GoodsMapper;
import com.jalvono.dubbo.service.*;
import com.jalvono.dubbo.utils.pagehelper.*;
import com.jalvono.entity.Goods;

import java.io.IOException;
import java.util.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("goodsService")
public class GoodsServiceImpl implements GoodsService {

    /**
     * Prefix of the memcached key; session "abc" is stored under goods_recently_view_abc.
     */
    private static final String RECENT = "goods_recently_view_";

    @Autowired
    private GoodsMapper goodsMapper;
    @Autowired
    private SpyMemcachedClient spyMemcachedClient;
    @Autowired
    private StoreService storeService;
    @Autowired
    @Lazy
    private GoodsIndexService goodsIndexService;
    @Autowired
    private StaticPages staticPages;

    @Override
    public String genStaticPage(Long goodId, boolean isGenIndex) throws IOException {
        // A null id or unknown goods returns null and writes no page.
        Goods goods = goodId == null ? null : goodsMapper.selectById(goodId);
        if (goods == null) {
            return null;
        }
        Map<String, Object> model = new HashMap<>();
        model.put("goods", goods);
        // The store is looked up only when the goods has a store id; otherwise the template gets a
        // null store.
        model.put("store", goods.getGoods_store_id() == null ? null : storeService.getStoreById(goods.getGoods_store_id()));
        String path = staticPages.write("goods.ftl", "goods/" + goodId + ".html", model);
        // The index update runs after the page is written, so an IOException from the write skips
        // it.
        if (isGenIndex) {
            goodsIndexService.updateGoodsIndex(goodId);
        }
        return path;
    }

    @Override
    public void genStaticPage(Long[] goodIds, boolean isGenIndex) throws IOException {
        // Ids are processed in order, and null or unknown ids are skipped. An IOException stops
        // the loop and leaves the pages already written.
        for (Long id : goodIds) {
            genStaticPage(id, isGenIndex);
        }
    }

    @Override
    public List<Goods> selectByGoodsStatus(Integer status) {
        return goodsMapper.selectByGoodsStatus(status);
    }

    @Override
    public Goods getById(Long goodId) {
        return goodsMapper.selectById(goodId);
    }

    @Override
    public List<Goods> selectSellerHotSale(List<Long> storeId) {
        return goodsMapper.selectSellerHotSale(storeId);
    }

    @Override
    public void add2RecentlyView(String sid, Goods goods) {
        List<Goods> views = getRecentlyViews(sid);
        // Any entry with the same id is removed before inserting at the front, so a re-viewed
        // goods moves to the top instead of being listed twice. Views [A,B,C] plus B become
        // [B,A,C].
        views.removeIf(g -> g.getId().equals(goods.getId()));
        views.add(0, goods);
        // The whole list is written back under the session key on each view, with expiry argument
        // 0.
        spyMemcachedClient.set(RECENT + sid, 0, views);
    }

    @Override
    public List<Goods> getRecentlyViews(String sid) {
        List<Goods> views = spyMemcachedClient.get(RECENT + sid);
        // A cache miss yields a new mutable list; add2RecentlyView relies on this to remove and
        // add entries.
        return views == null ? new ArrayList<>() : views;
    }

    @Override
    public List<Long> getGoodsIds() {
        return goodsMapper.selectIds();
    }

    @Override
    public int updateByPrimaryKeySelective(Goods goods) {
        return goodsMapper.updateSelective(goods);
    }

    @Override
    public Integer countGoodsByStoreId(Long id, Integer goodsStatus) {
        return goodsMapper.countByStore(id, goodsStatus);
    }

    @Override
    public PageInfo<Goods> getGoodsUnionEdbGoodsUpload(Integer pageNum, Integer pageSize, Map params) {
        // Pages the same query that getAllNeedUploadGoods runs unpaged.
        PageHelper.startPage(pageNum, pageSize);
        return new PageInfo<>(goodsMapper.selectNeedUpload(params));
    }

    @Override
    public List<Goods> getAllNeedUploadGoods(Map params) {
        return goodsMapper.selectNeedUpload(params);
    }

    @Override
    public List<Goods> getInSaleByStoreId(Long storeId) {
        // In-sale goods pass SolrIndex.ON_SALE as the status; getGoodsByStoreId passes null as the
        // status instead.
        return goodsMapper.selectByStore(storeId, SolrIndex.ON_SALE);
    }

    @Override
    public List<Goods> getGoodsByStoreId(Long storeId) {
        return goodsMapper.selectByStore(storeId, null);
    }
}
