/*
 * Tests the goods search index: indexing chosen goods or all goods on sale, keyword, price, store
 * and class filters, suggestions, custom sorted queries and index removal. Every goods name starts
 * with a random word, so searching for that word finds only this test's goods.
 */
package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.pojo.GoodsModel;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class GoodsIndexServiceTest extends BaseTest {

    @Autowired
    private GoodsIndexService goodsIndexService;
    @Autowired
    private DataSource dataSource;

    private final String word = "g" + UUIDGenerator.getUUID().substring(0, 10);

    private long goods(long storeId, String name, double price, int status) {
        return SqlRows.insert(dataSource, "goods", "goods_name", word + name, "goods_store_id", storeId,
                "store_price", price, "goods_status", status, "gc_id", 3);
    }

    /**
     * Totals a first-page search for the word plus extra keywords. Empty store and class ids and
     * zero price bounds apply no filter, as the three-hit search shows.
     */
    private long total(String keywords, String storeId, String gcId, double min, double max) {
        return goodsIndexService.searchGoodsInfo(word + keywords, 1, storeId, gcId, min, max).getTotal();
    }

    @Test
    public void searchesIndexedGoods() {
        long grade = SqlRows.insert(dataSource, "store_grade", "gradeName", "金牌");
        long store = SqlRows.insert(dataSource, "store", "store_name", "店" + word, "grade_id", grade);
        long a = goods(store, " 保湿面膜", 10, 0);
        assertTrue(goodsIndexService.createGoodsIndex(new Long[]{a, goods(store, " 补水面膜", 20, 0), goods(store, " 保湿乳液", 30, 0)}));

        PageInfo<GoodsModel> page = goodsIndexService.searchGoodsInfo(word, 1, "", "", 0.0, 0.0);
        assertEquals(3, page.getTotal());
        assertEquals(20, page.getPageSize());
        assertEquals("店" + word, page.getList().get(0).storeName);
        assertEquals("金牌", page.getList().get(0).storeGrade);
        // Only the two names that contain this term match it.
        assertEquals(2, total(" 保湿", "", "", 0, 0));
        // Of the prices 10, 20 and 30, only 20 lies between 15 and 25.
        assertEquals(1, total("", "", "", 15, 25));
        // All three goods share the store and class 3, so another store or class 4 finds none.
        assertEquals(3, total("", String.valueOf(store), "3", 0, 0));
        assertEquals(0, total("", String.valueOf(store + 1), "", 0, 0));
        assertEquals(0, total("", "", "4", 0, 0));

        assertTrue(goodsIndexService.deleteGoodsIndex(a));
        // Removing a from the index leaves two hits.
        assertEquals(2, goodsIndexService.browseGoods(word, 1, 0.0, 0.0).getTotal());
    }

    @Test
    public void indexesGoodsOnSaleSuggestsAndSorts() {
        goods(0, "甲", 5, 0);
        goods(0, "乙", 7, 0);
        goods(0, "丙", 9, 1);
        // Indexing without ids picks up goods on sale only, so the status-1 goods stays out of
        // suggestions and searches. An unknown id reports false.
        assertTrue(goodsIndexService.createGoodsIndex());
        assertFalse(goodsIndexService.createGoodsIndex(-1L));
        assertEquals(2, goodsIndexService.searchSuggest(word).size());

        // Page 0 is expected to come back as page 1. Sorting by price descending puts the goods
        // priced 7 before the one priced 5.
        PageInfo<GoodsModel> page = goodsIndexService.searchByCustom("goodsName:" + word + "*", 0, "price", "desc");
        assertEquals(1, page.getPageNum());
        assertEquals(2, page.getTotal());
        assertEquals(word + "乙", page.getList().get(0).goodsName);
    }
}
