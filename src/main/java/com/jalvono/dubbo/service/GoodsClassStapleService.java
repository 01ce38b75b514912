package com.jalvono.dubbo.service;

import com.jalvono.entity.GoodsClassStaple;

import java.util.List;

/**
 * Listing filters by store id and class id, while single entries are read and deleted by a uuid
 * string.
 */
public interface GoodsClassStapleService {

    /**
     * 查询用户常用代表列表
     *
     * @param storeId
     * @param gcId
     * @return
     */
    List<GoodsClassStaple> selectByStoreAndGcId(Long storeId, Long gcId);

    /**
     * 代表id获取代表
     *
     * @param gcsuuid
     * @return
     */
    GoodsClassStaple getGoodsClassStapleByUuid(String gcsuuid);

    /**
     * 插入代表数据
     *
     * @param gcs
     */
    void insertGcs(GoodsClassStaple gcs);

    void deleteGcsByUuid(String gscuuid);

}
