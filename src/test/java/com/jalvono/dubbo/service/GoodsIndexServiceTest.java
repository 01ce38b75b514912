package com.jalvono.dubbo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvono.dubbo.pojo.GoodsModel;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;

import java.util.List;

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
        return SqlRows.insert(dataSource, "goods", "goods_name", name, "goods_store_id", storeId,
                "store_price", price, "goods_status", status, "gc_id", 3, "deleteStatus", 0);
    }

    private long total(String keywords, String storeId, String gcId, double min, double max) {
        return goodsIndexService.searchGoodsInfo(keywords, 1, storeId, gcId, min, max).getTotal();
    }

    @Test
    public void searchesIndexedGoods() {
        long grade = SqlRows.insert(dataSource, "store_grade", "gradeName", "金牌");
        long store = SqlRows.insert(dataSource, "store", "store_name", "店" + word, "grade_id", grade);
        long a = goods(store, word + " 保湿面膜", 10, 0);
        long b = goods(store, word + " 补水面膜", 20, 0);
        long c = goods(store, word + " 保湿乳液", 30, 0);
        assertTrue(goodsIndexService.createGoodsIndex(new Long[]{a, b, c}));

        PageInfo<GoodsModel> page = goodsIndexService.searchGoodsInfo(word, 1, "", "", 0.0, 0.0);
        assertEquals(3, page.getTotal());
        assertEquals(1, page.getPageNum());
        assertEquals(1, page.getPages());
        assertEquals(20, page.getPageSize());
        assertEquals("店" + word, page.getList().get(0).storeName);
        assertEquals("金牌", page.getList().get(0).storeGrade);

        assertEquals(2, total(word + " 保湿", "", "", 0, 0));
        assertEquals(1, total(word, "", "", 15, 25));
        assertEquals(3, total(word, String.valueOf(store), "3", 0, 0));
        assertEquals(0, total(word, String.valueOf(store + 1), "", 0, 0));
        assertEquals(0, total(word, "", "4", 0, 0));
        assertEquals(2, goodsIndexService.browseGoods(word, 1, 0.0, 25.0).getTotal());

        assertTrue(goodsIndexService.deleteGoodsIndex(a));
        assertEquals(2, total(word, "", "", 0, 0));
    }

    @Test
    public void indexesOnlyGoodsOnSale() {
        long onSale = goods(0, word + "上架", 1, 0);
        goods(0, word + "下架", 1, 1);
        assertTrue(goodsIndexService.createGoodsIndex());
        List<GoodsModel> found = goodsIndexService.browseGoods(word, 1, null, null).getList();
        assertEquals(1, found.size());
        assertEquals(String.valueOf(onSale), found.get(0).id);
        assertFalse(goodsIndexService.createGoodsIndex(-1L));
    }

    @Test
    public void suggestsNamesAndRunsCustomQueries() {
        assertTrue(goodsIndexService.createGoodsIndex(new Long[]{goods(0, word + "甲", 5, 0), goods(0, word + "乙", 7, 0)}));
        List<String> words = goodsIndexService.searchSuggest(word);
        assertTrue(words.contains(word + "甲") && words.contains(word + "乙"));

        PageInfo<GoodsModel> page = goodsIndexService.searchByCustom("goodsName:" + word + "*", 0, "price", "desc");
        assertEquals(1, page.getPageNum());
        assertEquals(Double.valueOf(7), page.getList().get(0).price);
        assertEquals(Double.valueOf(5), page.getList().get(1).price);
    }
}
