/*
 * Keeps the per-store EDB settings, that is, the shop, storage and account fields that
 * EdbServiceImpl reads when it sends orders. It offers add, delete and update, lookups by id or by
 * store id, and a paged list of all rows.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.EDBInfoMapper;
import com.jalvono.dubbo.service.EDBInfoService;
import com.jalvono.dubbo.utils.pagehelper.*;
import com.jalvono.entity.EDBInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("eDBInfoService")
public class EDBInfoServiceImpl implements EDBInfoService {

    @Autowired
    private EDBInfoMapper edbInfoMapper;

    @Override
    public boolean addEDBInfo(EDBInfo edbInfo) {
        // Each write counts as successful only if at least one row was affected, so a delete or
        // update of an unknown id returns false.
        return edbInfoMapper.insert(edbInfo) > 0;
    }

    @Override
    public boolean deleteEDBInfo(Long id) {
        return edbInfoMapper.deleteById(id) > 0;
    }

    @Override
    public boolean updateEDBInfo(EDBInfo edbInfo) {
        return edbInfoMapper.update(edbInfo) > 0;
    }

    @Override
    public EDBInfo selectEDBInfoById(Long id) {
        return edbInfoMapper.selectById(id);
    }

    @Override
    public PageInfo<EDBInfo> edbInfoPage(Integer pageNum, Integer pageSize) {
        // Both page arguments come from the caller unchecked, and the page call comes immediately
        // before selectAll.
        PageHelper.startPage(pageNum, pageSize);
        return new PageInfo<>(edbInfoMapper.selectAll());
    }

    @Override
    public EDBInfo getEDBInfoByStoreId(Long storId) {
        return edbInfoMapper.selectByStoreId(storId);
    }
}
