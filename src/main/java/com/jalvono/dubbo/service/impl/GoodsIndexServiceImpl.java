/*
 * Keeps a Solr index of goods and searches it. The class extends SolrIndex, supplying find to load
 * a Goods by id through the goods service and model to flatten a Goods, its store and its store
 * grade into a GoodsModel document; the index, delete, page, contains and order helpers used here
 * come from that base class. The create and update methods route ids, id arrays or lists to index,
 * and the no-argument create reindexes the goods the goods service returns for the ON_SALE status.
 * Searches build a SolrQuery, add filter queries, then hand it to page with the page number.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.pojo.GoodsModel;
import com.jalvono.dubbo.service.*;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.*;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.*;
import org.springframework.beans.factory.annotation.*;
import org.springframework.stereotype.Service;

@Service("goodsIndexService")
public class GoodsIndexServiceImpl extends SolrIndex<GoodsModel, Goods> implements GoodsIndexService {

    @Autowired
    private GoodsService goodsService;
    @Autowired
    private StoreService storeService;
    @Autowired
    private StoreGradeService storeGradeService;

    public GoodsIndexServiceImpl(@Qualifier("httpSolrServer") SolrServer server) {
        super(GoodsModel.class, server);
    }

    @Override
    Goods find(Long id) {
        return goodsService.getById(id);
    }

    @Override
    public PageInfo<GoodsModel> browseGoods(String keywords, Integer pageNum, Double min, Double max) {
        // Browsing is a keyword search with no store or class filter, so only the price range
        // narrows it.
        return searchGoodsInfo(keywords, pageNum, null, null, min, max);
    }

    @Override
    public PageInfo<GoodsModel> searchGoodsInfo(String keywords, Integer pageNum, String storeId, String gcId,
                                                Double min, Double max) {
        // The main query matches keywords in goodsName through the contains helper; every other
        // condition is added as a separate filter query.
        SolrQuery query = new SolrQuery(contains("goodsName", keywords));
        if (StringUtils.isNotBlank(storeId)) {
            // Parsing the trimmed id as a long keeps the filter numeric; a non-numeric storeId
            // throws NumberFormatException here, before any query is sent.
            query.addFilterQuery("storeId:" + Long.parseLong(storeId.trim()));
        }
        if (StringUtils.isNotBlank(gcId)) {
            query.addFilterQuery("goodsClassId:" + Long.parseLong(gcId.trim()));
        }
        // The price filter applies only when max is positive, and a null min becomes 0. Because
        // the ternary mixes int and Double it yields a double, so min null and max 50.0 gives
        // price:[0.0 TO 50.0].
        if (max != null && max > 0) {
            query.addFilterQuery("price:[" + (min == null ? 0 : min) + " TO " + max + "]");
        }
        return page(query, pageNum);
    }

    @Override
    public PageInfo<GoodsModel> searchByCustom(String keywords, Integer pageNum, String sort, String order) {
        // keywords is used as the raw query string, so callers pass full Solr syntax such as *:*.
        // sort names a field, and order is turned into a sort direction by the order helper.
        SolrQuery query = new SolrQuery(keywords);
        if (StringUtils.isNotBlank(sort)) {
            query.addSort(sort, order(order));
        }
        return page(query, pageNum);
    }

    @Override
    public boolean createGoodsIndex(Long goodsId) {
        return index(goodsId);
    }

    @Override
    public boolean createGoodsIndex(Long[] goodsIds) {
        return index(goodsIds);
    }

    @Override
    public boolean createGoodsIndex(List<Goods> goodsList) {
        return index(goodsList);
    }

    @Override
    public boolean createGoodsIndex() {
        return index(goodsService.selectByGoodsStatus(ON_SALE));
    }

    @Override
    public boolean deleteGoodsIndex(Long goodsId) {
        return delete(goodsId);
    }

    @Override
    public boolean deleteGoodsIndex(Long[] goodsIds) {
        return delete(goodsIds);
    }

    @Override
    public boolean updateGoodsIndex(Long goodsId) {
        return index(goodsId);
    }

    @Override
    public boolean updateGoodsIndex(Long[] goodsIds) {
        return index(goodsIds);
    }

    @Override
    GoodsModel model(Goods goods) {
        GoodsModel m = new GoodsModel();
        m.id = String.valueOf(goods.getId());
        m.goodsName = goods.getGoods_name();
        m.addTime = goods.getAddTime();
        m.goodsPrice = value(goods.getGoods_price());
        m.storePrice = value(goods.getStore_price());
        // price is the current price when one is set, otherwise the store price. For example, a
        // null current price and a store price of 19.90 give a price of 19.9.
        m.price = goods.getGoods_current_price() != null ? value(goods.getGoods_current_price()) : m.storePrice;
        m.integral = value(goods.getIntegral());
        m.ztcDredgePrice = goods.getZtc_dredge_price();
        m.goodsSalenum = goods.getGoods_salenum();
        m.goodsCollect = goods.getGoods_collect();
        // A null description evaluation stays null rather than being unboxed.
        m.descriptionEvaluate = goods.getDescription_evaluate() == null ? null : goods.getDescription_evaluate().floatValue();
        m.goodsClassId = goods.getGc_id();
        m.goodsBrandId = goods.getGoods_brand_id();
        m.goodsSpecProperty = goods.getGoods_inventory_detail();
        m.goodsTypeProperty = goods.getGoods_property();
        m.mainPhotoPath = goods.getGoods_main_photo_path();
        m.storeId = goods.getGoods_store_id();
        // Store name and grade cost up to two extra lookups per goods, so indexing many goods
        // makes many calls. A missing store id, store, grade id or grade leaves the dependent
        // fields null.
        Store store = m.storeId == null ? null : storeService.getStoreById(m.storeId);
        if (store != null) {
            m.storeName = store.getStore_name();
            StoreGrade grade = store.getGrade_id() == null ? null : storeGradeService.selectById(store.getGrade_id());
            m.storeGrade = grade == null ? null : grade.getGradeName();
        }
        return m;
    }

    /**
     * Converts a BigDecimal to a Double and passes null through.
     */
    private static Double value(BigDecimal d) {
        return d == null ? null : d.doubleValue();
    }
}
