/*
 * Records EDB goods uploads and lists the goods ids uploaded for a store; saving reports true when
 * the insert affected at least one row.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.EdbGoodsUploadMapper;
import com.jalvono.dubbo.service.EdbGoodsUploadService;
import com.jalvono.entity.EdbGoodsUpload;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("edbGoodsUploadService")
public class EdbGoodsUploadServiceImpl implements EdbGoodsUploadService {

    @Autowired
    private EdbGoodsUploadMapper edbGoodsUploadMapper;

    @Override
    public boolean savaEdbGoodsUpload(EdbGoodsUpload upload) {
        return edbGoodsUploadMapper.insert(upload) > 0;
    }

    @Override
    public List<Long> getGoodsIdByStoreId(Long storeid) {
        // Only the goods ids come back, not the upload rows.
        return edbGoodsUploadMapper.selectGoodsIdByStore(storeid);
    }
}
