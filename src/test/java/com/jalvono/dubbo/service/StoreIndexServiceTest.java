/*
 * Builds a small area tree, store classes, a grade, three stores and two goods, then indexes the
 * stores with createStoreIndex. It then checks how searchStoreInfo filters by province, city and
 * area and sorts by name or credit. It also checks the names each indexed store carries, plus
 * suggestions and deletion. Every store name holds the random tag w, and search always passes w as
 * the keyword, so results contain only these stores.
 */
package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.pojo.StoreModel;
import com.jalvono.dubbo.utils.UUIDGenerator;

import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class StoreIndexServiceTest extends BaseTest {

    @Autowired
    private StoreIndexService storeIndexService;
    @Autowired
    private DataSource dataSource;

    private final String w = "s" + UUIDGenerator.getUUID().substring(0, 10);

    private long row(String table, Object... columnsAndValues) {
        return SqlRows.insert(dataSource, table, columnsAndValues);
    }

    /**
     * Fixes the keyword to w and the page to 1; a null area or order argument is expected to leave
     * that filter or sort unused.
     */
    private List<StoreModel> search(String province, String city, String area, String nameOrder, String creditOrder) {
        return storeIndexService.searchStoreInfo(null, w, 1, null, null, province, city, area, nameOrder, creditOrder).getList();
    }

    @Test
    public void searchesStoresByAreaAndSortsThem() {
        long province = row("area", "areaName", "省" + w);
        long city = row("area", "areaName", "市" + w, "parent_id", province);
        long otherCity = row("area", "areaName", "州" + w, "parent_id", province);
        long parentClass = row("store_class", "className", "服饰");
        // a sits in district 东区 under the city, with grade 银牌 and class 女装 under the parent class
        // 服饰.
        long a = row("store", "store_name", w + "甲", "area_id", row("area", "areaName", "东区", "parent_id", city),
                "grade_id", row("store_grade", "gradeName", "银牌"), "store_credit", 9,
                "sc_id", row("store_class", "className", "女装", "parent_id", parentClass));
        // b sits directly in the city, and c in a district of the other city.
        long b = row("store", "store_name", w + "乙", "area_id", city, "store_credit", 10);
        long c = row("store", "store_name", w + "丙", "area_id", row("area", "areaName", "南区" + w, "parent_id", otherCity));
        // a gets two goods, with status 0 and status 1.
        row("goods", "goods_store_id", a, "goods_status", 0);
        row("goods", "goods_store_id", a, "goods_status", 1);
        assertTrue(storeIndexService.createStoreIndex(new Long[]{a, b, c}));
        // An unknown id makes indexing return false.
        assertFalse(storeIndexService.createStoreIndex(-1L));

        // The city filter matches a through its district and b directly, but not c; with ascending
        // name order a comes second.
        List<StoreModel> byCity = search(null, "市" + w, null, "asc", null);
        assertEquals(2, byCity.size());
        StoreModel m = byCity.get(1);
        assertEquals(String.valueOf(a), m.id);
        assertEquals("东区|市" + w + "|省" + w, m.areaName + "|" + m.areaCityName + "|" + m.areaProvinceName);
        assertEquals("银牌|女装|服饰", m.storeGrade + "|" + m.storeClassName + "|" + m.storeClassParaentName);
        // Only one of a's two goods is expected in goodsCount.
        assertEquals(Integer.valueOf(1), m.goodsCount);
        // With ascending credit, a (credit 9) comes before b (credit 10).
        assertEquals(m.id, search(null, "市" + w, null, null, "asc").get(0).id);

        assertEquals(1, search(null, null, "南区" + w, null, null).size());
        // The suggestion search on w is expected to return all three stores.
        assertEquals(3, storeIndexService.searchSuggest(w).size());
        assertTrue(storeIndexService.deleteStoreIndex(c));
        // After c is removed from the index, the province filter finds only a and b.
        assertEquals(2, search("省" + w, null, null, null, null).size());
    }
}
