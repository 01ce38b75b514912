/*
 * EDB log service offering add, delete, update and lookup by id with true when a row was affected,
 * a filtered paged listing, and the list of resource operation strings.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.EDBLogMapper;
import com.jalvono.dubbo.service.EDBLogService;
import com.jalvono.dubbo.utils.pagehelper.*;
import com.jalvono.entity.EDBLog;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("eDBLogService")
public class EDBLogServiceImpl implements EDBLogService {

    @Autowired
    private EDBLogMapper edbLogMapper;

    @Override
    public boolean addEDBLog(EDBLog edbLog) {
        return edbLogMapper.insert(edbLog) > 0;
    }

    @Override
    public boolean deleteEDBLog(Long id) {
        return edbLogMapper.deleteById(id) > 0;
    }

    @Override
    public boolean updateEDBLog(EDBLog edbLog) {
        return edbLogMapper.update(edbLog) > 0;
    }

    @Override
    public EDBLog selectEDBLogById(Long id) {
        return edbLogMapper.selectById(id);
    }

    @Override
    public PageInfo<EDBLog> edbLogPage(String type, String searchWord, Boolean status, Integer pageNum,
            Integer pageSize) {
        // startPage directly precedes the filtered query it pages; type, search word and status go
        // to the mapper unchanged, and the boxed Boolean lets status be null.
        PageHelper.startPage(pageNum, pageSize);
        return new PageInfo<>(edbLogMapper.selectByFilter(type, searchWord, status));
    }

    @Override
    public List<String> selectResourceOperateList() {
        return edbLogMapper.selectResourceOperateList();
    }
}
