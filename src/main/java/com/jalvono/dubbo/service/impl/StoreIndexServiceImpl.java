/*
 * Keeps the store Solr core in step with the store table and searches it. Stores are loaded by id
 * through StoreService, or all at once through StoreMapper. model turns them into StoreModel
 * documents, pulling in grade, class, area chain and on-sale goods count from other services, and
 * the SolrIndex base class writes them. The update methods re-index the same way creation does.
 * searchStoreInfo builds a wildcard match over the chosen fields, narrows it by area names and
 * adds sorts, then hands it to the base class for paging.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.StoreMapper;
import com.jalvono.dubbo.pojo.StoreModel;
import com.jalvono.dubbo.service.*;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.*;

import java.util.*;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.*;
import org.apache.solr.client.solrj.util.ClientUtils;
import org.springframework.beans.factory.annotation.*;
import org.springframework.stereotype.Service;

@Service("storeIndexService")
public class StoreIndexServiceImpl extends SolrIndex<StoreModel, Store> implements StoreIndexService {

    @Autowired
    private StoreMapper storeMapper;
    @Autowired
    private StoreService storeService;
    @Autowired
    private StoreGradeService storeGradeService;
    @Autowired
    private StoreClassService storeClassService;
    @Autowired
    private AreaService areaService;
    @Autowired
    private GoodsService goodsService;

    /**
     * The store core is chosen by the bean name storeSolrServer.
     */
    public StoreIndexServiceImpl(@Qualifier("storeSolrServer") SolrServer server) {
        super(StoreModel.class, server);
    }

    @Override
    Store find(Long id) {
        return storeService.getStoreById(id);
    }

    @Override
    public PageInfo<StoreModel> searchStoreInfo(String columns, String storeWord, Integer currentPageNo,
                                                String orderBy, String orderType, String province, String city,
                                                String area, String nameOder, String creditOder) {
        // Columns are split on commas and spaces, with storeName used when none is given. Columns
        // "storeName,storeClassName" with word "tea" give (storeName:*tea*) OR
        // (storeClassName:*tea*), and a blank word matches everything.
        String fields = StringUtils.isBlank(columns) ? "storeName" : columns;
        SolrQuery query = new SolrQuery(Arrays.stream(StringUtils.split(fields, ", "))
                .map(f -> "(" + contains(f, storeWord) + ")").collect(Collectors.joining(" OR ")));
        // These filter field names are the ones model fills from the area chain; a blank value
        // adds no filter.
        filter(query, "areaProvinceName", province);
        filter(query, "areaCityName", city);
        filter(query, "areaName", area);
        // Sorts apply in the order added: orderBy first, then name, then credit, with each later
        // sort only breaking ties. orderBy is used as a field name as given.
        if (StringUtils.isNotBlank(orderBy)) {
            query.addSort(orderBy, order(orderType));
        }
        if (StringUtils.isNotBlank(nameOder)) {
            query.addSort("storeName", order(nameOder));
        }
        if (StringUtils.isNotBlank(creditOder)) {
            query.addSort("credit", order(creditOder));
        }
        return page(query, currentPageNo);
    }

    /**
     * Re-indexes all rows that selectAll returns, without clearing the core first.
     */
    @Override
    public boolean creatStoreIndex() {
        return index(storeMapper.selectAll());
    }

    @Override
    public boolean createStoreIndex(Long storeId) {
        return index(storeId);
    }

    @Override
    public boolean createStoreIndex(Long[] storeIds) {
        return index(storeIds);
    }

    @Override
    public boolean createStoreIndex(List<Store> storeList) {
        return index(storeList);
    }

    @Override
    public boolean deleteStoreIndex(Long storeId) {
        return delete(storeId);
    }

    @Override
    public boolean deleteStoreIndex(Long[] storeIds) {
        return delete(storeIds);
    }

    /**
     * Updating works like creating: the store is read again and its document written anew.
     */
    @Override
    public boolean updateStoreIndex(Long storeId) {
        return index(storeId);
    }

    @Override
    public boolean updateStoreIndex(Long[] storeIds) {
        return index(storeIds);
    }

    private static void filter(SolrQuery query, String field, String value) {
        if (StringUtils.isNotBlank(value)) {
            // The trimmed value is escaped and must match the field as one term, so a value "a b"
            // is sent as a\ b.
            query.addFilterQuery(field + ":" + ClientUtils.escapeQueryChars(value.trim()));
        }
    }

    @Override
    StoreModel model(Store store) {
        StoreModel m = new StoreModel();
        m.id = String.valueOf(store.getId());
        m.storeName = store.getStore_name();
        // Credit is stored as text; a null credit stays null.
        m.store_credit = store.getStore_credit() == null ? null : String.valueOf(store.getStore_credit());
        m.storeGradeId = store.getGrade_id();
        // Grade and class lookups are skipped for null ids, which leaves those fields null.
        StoreGrade grade = m.storeGradeId == null ? null : storeGradeService.selectById(m.storeGradeId);
        m.storeGrade = grade == null ? null : grade.getGradeName();
        m.storeClassId = store.getSc_id();
        StoreClass sc = m.storeClassId == null ? null : storeClassService.getStoreClassById(m.storeClassId);
        if (sc != null) {
            m.storeClassName = sc.getClassName();
            // One level of parent class is resolved, no further.
            m.storeClassParaentId = sc.getParent_id();
            StoreClass parent = sc.getParent_id() == null ? null : storeClassService.getStoreClassById(sc.getParent_id());
            m.storeClassParaentName = parent == null ? null : parent.getClassName();
        }
        // the store's own area, then up to the province: the top is the province, the one below it the city
        List<Area> up = new ArrayList<>();
        // Starts from the store's own area and follows getParentArea until null; a null area id
        // leaves the area fields unset.
        for (Area a = store.getArea_id() == null ? null : areaService.selectAllByLastId(store.getArea_id());
             a != null; a = a.getParentArea()) {
            up.add(a);
        }
        // With district, city and province, the list is [district, city, province]. With two
        // levels, the store's own area also serves as the city; with one level, all three fields
        // name the same area.
        if (!up.isEmpty()) {
            Area province = up.get(up.size() - 1);
            Area city = up.get(Math.max(0, up.size() - 2));
            m.areaId = up.get(0).getId();
            m.areaName = up.get(0).getAreaName();
            m.areaCityId = city.getId();
            m.areaCityName = city.getAreaName();
            m.areaProvinceId = province.getId();
            m.areaProvinceName = province.getAreaName();
        }
        // Counts the store's goods with status ON_SALE (0).
        m.goodsCount = goodsService.countGoodsByStoreId(store.getId(), ON_SALE);
        return m;
    }
}
