package com.jalvono.dubbo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvono.dubbo.pojo.StoreModel;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class StoreIndexServiceTest extends BaseTest {

    @Autowired
    private StoreIndexService storeIndexService;
    @Autowired
    private DataSource dataSource;

    private final String word = "s" + UUIDGenerator.getUUID().substring(0, 10);

    private long row(String table, Object... columnsAndValues) {
        return SqlRows.insert(dataSource, table, columnsAndValues);
    }

    private long area(String name, Long parent) {
        return row("area", "areaName", name + word, "parent_id", parent);
    }

    private PageInfo<StoreModel> search(String province, String city, String area, String nameOrder,
                                       String creditOrder) {
        return storeIndexService.searchStoreInfo(null, word, 1, null, null, province, city, area, nameOrder, creditOrder);
    }

    @Test
    public void searchesStoresByAreaAndSortsThem() {
        long province = area("省", null);
        long city = area("市", province);
        long otherCity = area("州", province);
        long grade = row("store_grade", "gradeName", "银牌");
        long parentClass = row("store_class", "className", "服饰");
        long storeClass = row("store_class", "className", "女装", "parent_id", parentClass);
        long a = row("store", "store_name", word + "甲", "area_id", area("东区", city), "grade_id", grade, "sc_id", storeClass,
                "store_credit", 9);
        long b = row("store", "store_name", word + "乙", "area_id", area("西区", city), "store_credit", 10);
        long c = row("store", "store_name", word + "丙", "area_id", area("南区", otherCity));
        row("goods", "goods_store_id", a, "goods_status", 0, "deleteStatus", 0);
        row("goods", "goods_store_id", a, "goods_status", 1, "deleteStatus", 0);
        assertTrue(storeIndexService.createStoreIndex(new Long[]{a, b, c}));

        PageInfo<StoreModel> byCity = search(null, "市" + word, null, "asc", null);
        assertEquals(2, byCity.getTotal());
        StoreModel first = byCity.getList().get(0);
        assertEquals(word + "乙", first.storeName);
        StoreModel m = byCity.getList().get(1);
        assertEquals(m.id, search(null, "市" + word, null, null, "asc").getList().get(0).id);
        assertEquals("东区" + word, m.areaName);
        assertEquals("市" + word, m.areaCityName);
        assertEquals("省" + word, m.areaProvinceName);
        assertEquals("银牌", m.storeGrade);
        assertEquals("女装", m.storeClassName);
        assertEquals("服饰", m.storeClassParaentName);
        assertEquals(Integer.valueOf(1), m.goodsCount);

        assertEquals(3, search("省" + word, null, null, null, null).getTotal());
        assertEquals(1, search(null, null, "南区" + word, null, null).getTotal());
        assertEquals(3, storeIndexService.searchSuggest(word).size());

        assertTrue(storeIndexService.deleteStoreIndex(c));
        assertEquals(2, search("省" + word, null, null, null, null).getTotal());
        assertFalse(storeIndexService.createStoreIndex(-1L));
    }
}
