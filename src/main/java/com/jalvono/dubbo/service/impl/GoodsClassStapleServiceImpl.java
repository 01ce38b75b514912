/*
 * Spring service for goods class staple records keyed by store, class id and a string uuid. Reads
 * and deletes go straight to the mapper, while an insert first makes sure the record carries a
 * uuid.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.GoodsClassStapleMapper;
import com.jalvono.dubbo.service.GoodsClassStapleService;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.GoodsClassStaple;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("goodsClassStapleService")
public class GoodsClassStapleServiceImpl implements GoodsClassStapleService {

    @Autowired
    private GoodsClassStapleMapper goodsClassStapleMapper;

    @Override
    public List<GoodsClassStaple> selectByStoreAndGcId(Long storeId, Long gcId) {
        return goodsClassStapleMapper.selectByStoreAndGcId(storeId, gcId);
    }

    @Override
    public GoodsClassStaple getGoodsClassStapleByUuid(String gcsuuid) {
        return goodsClassStapleMapper.selectByUuid(gcsuuid);
    }

    @Override
    public void insertGcs(GoodsClassStaple gcs) {
        // A uuid supplied by the caller is kept; only a null one is replaced by a generated one,
        // so the stored record can later be found or deleted by uuid.
        if (gcs.getUuid() == null) {
            gcs.setUuid(UUIDGenerator.getUUID());
        }
        goodsClassStapleMapper.insert(gcs);
    }

    @Override
    public void deleteGcsByUuid(String gscuuid) {
        goodsClassStapleMapper.deleteByUuid(gscuuid);
    }
}
