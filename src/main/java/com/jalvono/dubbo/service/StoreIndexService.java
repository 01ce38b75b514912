/*
 * Declares store search over an index: suggestions for a typed word, and paged StoreModel results
 * filtered by region and sorted by the given columns and orders. Index writes come as a
 * no-argument creatStoreIndex plus createStoreIndex overloads for one id, an id array or Store
 * objects. Deletes and updates take one id or an array, and deleteAll clears the index. Each
 * maintenance call reports its outcome as a boolean.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.pojo.StoreModel;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.Store;

import java.util.List;

public interface StoreIndexService {

    /**
     * suggest搜索
     */
    List<String> searchSuggest(String storeWord);

    /**
     * 店铺搜索服务
     */
    PageInfo<StoreModel> searchStoreInfo(String columns,
                                        String storeWord,
                                        Integer currentPageNo,
                                        String orderBy,
                                        String orderType,
                                        String province,
                                        String city,
                                        String area,
                                        String nameOder,
                                        String creditOder);

    /**
     * 店铺索引抽象接口
     * 创建索引
     */
    public boolean creatStoreIndex();

    /**
     * 店铺索引抽象接口
     */
    public boolean createStoreIndex(Long storeId);

    /**
     * 店铺索引抽象接口
     */
    public boolean createStoreIndex(Long[] storeIds);

    /**
     * 店铺索引抽象接口
     */
    public boolean createStoreIndex(List<Store> storeList);



    /*****索引删除*****/
    public boolean deleteAll();

    /**
     * Removes one store's index entry; the array overload below handles several ids in one call.
     */
    public boolean deleteStoreIndex(Long storeId);

    /**
     * 搜索索引抽象接口
     */
    public boolean deleteStoreIndex(Long[] storeIds);

    /*****索引更新*****/
    /**
     * 搜索索引抽象接口
     *
     * @param storeId
     * @return
     */
    public boolean updateStoreIndex(Long storeId);

    /**
     * 搜索索引抽象接口
     */
    public boolean updateStoreIndex(Long[] storeIds);
}
