/*
 * Covers the catalogue services over rows inserted straight into the database. These include goods
 * by store, status and sales, recently viewed goods per session, selective updates, goods awaiting
 * ERP upload, the class tree, brands, staples, albums, accessories, evaluations, navigation,
 * subjects and easyrec view tracking. Store, user and order ids come from the nanosecond clock and
 * names from UUIDs, so each test sees only its own rows. Results are compared by id, read
 * generically from any entity type.
 */
package com.jalvono.dubbo.service;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jalvono.dubbo.enums.EasyrecMethod;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.dubbo.vo.EasyrecCommunityRankingsParams;
import com.jalvono.dubbo.vo.EasyrecParams;
import com.jalvono.entity.*;

import java.util.*;
import java.util.stream.Collectors;
import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;

public class GoodsCatalogueTest extends BaseTest {

    @Autowired DataSource ds;
    @Autowired GoodsService goods;
    @Autowired GoodsClassService classes;
    @Autowired GoodsBrandService brands;
    @Autowired GoodsClassStapleService staples;
    @Autowired AlbumService albums;
    @Autowired AccessoryService accessories;
    @Autowired EvaluateService evaluates;
    @Autowired NavigationService navigation;
    @Autowired SubjectService subjects;
    @Autowired EasyrecService easyrec;

    /**
     * Passes alternating column names and values to the shared row inserter and returns the new
     * row's id.
     */
    private long insert(String table, Object... kv) {
        return SqlRows.insert(ds, table, kv);
    }

    private long goods(long store, int status, int deleted, int salenum) {
        return insert("goods", "goods_store_id", store, "goods_status", status, "deleteStatus", deleted, "goods_salenum", salenum);
    }

    /**
     * Reads each row's id property through a Spring bean wrapper, so lists of any entity type can
     * be compared with plain id lists.
     */
    private static List<Object> ids(List<?> rows) {
        return rows.stream().map(r -> new BeanWrapperImpl(r).getPropertyValue("id")).toList();
    }

    @Test
    public void goodsOfStoresByStatusAndRecentlyViewed() {
        long s1 = System.nanoTime(), s2 = s1 + 1;
        // Sale counts decide the hot-sale order. Down has status 1, and gone is marked deleted.
        long a = goods(s1, 0, 0, 5), b = goods(s1, 0, 0, 9), down = goods(s1, 1, 0, 1), gone = goods(s1, 0, 1, 99);
        long other = goods(s2, 0, 0, 7);
        // On sale means status 0 and not deleted, listed in id order. The plain store list still
        // includes down but drops gone.
        assertEquals(asList(a, b), ids(goods.getInSaleByStoreId(s1)));
        assertEquals(asList(a, b, down), ids(goods.getGoodsByStoreId(s1)));
        assertEquals(2, (int) goods.countGoodsByStoreId(s1, 0));
        // On-sale goods from both stores, sorted by sale count from highest: b 9, other 7, a 5.
        assertEquals(asList(b, other, a), ids(goods.selectSellerHotSale(asList(s1, s2))));
        assertTrue(ids(goods.selectByGoodsStatus(1)).contains(down));
        // The id list includes deleted goods too.
        assertTrue(goods.getGoodsIds().contains(gone));

        String sid1 = UUIDGenerator.getUUID(), sid2 = UUIDGenerator.getUUID();
        goods.add2RecentlyView(sid1, goods.getById(a));
        goods.add2RecentlyView(sid1, goods.getById(b));
        // Viewing a again must not add a second entry, and the second session sees only its own
        // view.
        goods.add2RecentlyView(sid1, goods.getById(a));
        goods.add2RecentlyView(sid2, goods.getById(b));
        assertEquals(asList(a, b), ids(goods.getRecentlyViews(sid1)));
        assertEquals(asList(b), ids(goods.getRecentlyViews(sid2)));
    }

    @Test
    public void updatesSetFieldsAndListsGoodsNotUploaded() {
        long store = System.nanoTime();
        long sent = goods(store, 0, 0, 1), older = goods(store, 0, 0, 2), newer = goods(store, 0, 0, 3);
        goods(store, 1, 0, 4);
        Goods change = new Goods();
        change.setId(older);
        change.setGoods_name("renamed");
        // Only the set field is written, so the sale count of 2 survives and name plus count reads
        // renamed2.
        assertEquals(1, goods.updateByPrimaryKeySelective(change));
        change = goods.getById(older);
        assertEquals("renamed2", change.getGoods_name() + change.getGoods_salenum());

        // Marks sent as already uploaded, which leaves the newer and older on-sale goods. The
        // goods_status 0 filter drops the status-1 goods.
        insert("edb_goods_upload", "goods_id", sent, "store_id", store);
        Map<String, Object> params = Map.of("goods_store_id", store, "goods_status", 0, "order_by", "id", "order_type", "desc");
        // Sorted by id descending, so newer comes before older.
        assertEquals(asList(newer, older), ids(goods.getAllNeedUploadGoods(params)));
        // The total counts both unsent goods, not only the rows on the requested page.
        assertEquals(2, goods.getGoodsUnionEdbGoodsUpload(1, 1, params).getTotal());
    }

    @Test
    public void classTreeBrandsAndStaples() {
        String name = UUIDGenerator.getUUID();
        long top = insert("goods_class", "className", "top");
        // Child and grandchild share one name, so the lookup by name returns both in id order.
        long child = insert("goods_class", "className", name, "parent_id", top);
        long grandchild = insert("goods_class", "className", name, "parent_id", child);
        assertTrue(ids(classes.getGoodsClassLevelOne()).contains(top));
        assertEquals(asList(child), ids(classes.getGoodsClassByParentId(top)));
        List<Object> second = ids(classes.getSecondLevel());
        // Second level means a parent that is itself top level: child qualifies, while grandchild
        // and top do not.
        assertTrue(second.contains(child) && !second.contains(grandchild) && !second.contains(top));
        assertEquals(asList(child, grandchild), ids(classes.selectByName(name)));
        assertEquals("acme", brands.getGoodsBrandById(insert("goods_brand", "name", "acme")).getName());

        GoodsClassStaple gcs = new GoodsClassStaple();
        // The top class id serves as an arbitrary store id. The staple must match only this store
        // and class pair.
        gcs.setStore_id(top);
        gcs.setGc_id(child);
        staples.insertGcs(gcs);
        assertEquals(gcs.getUuid(), staples.selectByStoreAndGcId(top, child).get(0).getUuid());
        assertTrue(staples.selectByStoreAndGcId(top, top).isEmpty());
        staples.deleteGcsByUuid(gcs.getUuid());
        assertNull(staples.getGoodsClassStapleByUuid(gcs.getUuid()));
    }

    @Test
    public void albumsDefaultFirstAndAccessories() {
        long user = System.nanoTime();
        // The default album has the higher sequence yet is expected first, so the default flag
        // outranks sequence.
        Album other = album(user, false, 1), def = album(user, true, 5);
        assertEquals(asList(def.getId(), other.getId()), ids(albums.selectAlbumByUserId(Map.of("user_id", user))));
        other.setAlbum_name("holiday");
        assertTrue(albums.update(other));
        assertEquals("holiday", albums.findByid(other.getId()).getAlbum_name());
        assertTrue(albums.delete(other.getId()));
        // Deleting a row that is already gone reports false.
        assertFalse(albums.delete(other.getId()));
        assertEquals("up/1", accessories.getAccessoryById(insert("accessory", "path", "up/1")).getPath());
    }

    private Album album(long user, boolean def, int seq) {
        Album album = new Album();
        album.setUser_id(user);
        album.setAlbum_default(def);
        album.setAlbum_sequence(seq);
        assertTrue(albums.save(album));
        return album;
    }

    @Test
    public void evaluationsNavigationAndSubjects() {
        long order = System.nanoTime();
        insert("evaluate", "of_id", order, "evaluate_info", "good");
        insert("evaluate", "of_id", order + 1, "evaluate_info", "bad");
        assertEquals(asList("good"), evaluates.selectByOrderId(order).stream().map(Evaluate::getEvaluate_info).toList());

        // The location is narrowed from the order id so it fits an int and is unlikely to match
        // existing navigation rows.
        int location = (int) (order % 1000000);
        insert("navigation", "location", location, "type", "diy", "title", "b", "sequence", 2);
        insert("navigation", "location", location, "type", "diy", "title", "a", "sequence", 1);
        insert("navigation", "location", location, "type", "x", "title", "x", "sequence", 0);
        // Only type diy at this location counts, sorted by sequence ascending: a (1), then b (2).
        assertEquals("ab", navigation.getByLocationAndType(location, "diy").stream()
                .map(Navigation::getTitle).collect(Collectors.joining()));

        long subject = insert("subject", "content", "<p>sale</p>");
        insert("subject_detail", "subject_id", subject, "goods_id", 7);
        assertEquals("<p>sale</p>", subjects.selectByPrimaryKey(subject).getContent());
        assertEquals(7, (long) subjects.selectSubjectDetailBySubjectId(subject).get(0).getGoods_id());
    }

    /**
     * Wraps the fields in braces so fastjson can map them, single-quoted values included, onto
     * view parameters before sending a view action.
     */
    private String view(String fields) {
        return easyrec.action(JSON.parseObject("{" + fields + "}", EasyrecParams.class), EasyrecMethod.VIEW);
    }

    @Test
    public void recordsViewsAndAnswersTheMostViewed() {
        String type = "T" + UUIDGenerator.getUUID().substring(0, 8);
        // Item 2 is viewed twice and item 1 once, so item 2 should head the most-viewed list with
        // a count of 2.
        for (String id : new String[]{"1", "2", "2"}) {
            view("itemid:'" + id + "',itemtype:'" + type + "',itemdescription:'d',itemurl:'/g',sessionid:'s'");
        }
        EasyrecCommunityRankingsParams ask = new EasyrecCommunityRankingsParams();
        ask.setRequesteditemtype(type);
        JSONArray items = JSON.parseObject(easyrec.action(ask, EasyrecMethod.MOST_VIEWED_ITEMS))
                .getJSONObject("recommendeditems").getJSONArray("item");
        assertEquals(2, items.size());
        assertEquals("2", items.getJSONObject(0).getString("id"));
        assertEquals(2, items.getJSONObject(0).getIntValue("value"));
        // A view carrying only an item id is answered with an error object rather than an
        // exception.
        assertEquals("9xx", JSON.parseObject(view("itemid:'1'")).getJSONObject("error").getString("@code"));
    }
}
