/*
 * EDB backlog service: reads by id or by style and status, saves and updates with true when a row
 * changed, and pages all backlog entries.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.EDBBacklogMapper;
import com.jalvono.dubbo.service.EDBBacklogService;
import com.jalvono.dubbo.utils.pagehelper.*;
import com.jalvono.entity.EDBBacklog;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("eDBBacklogService")
public class EDBBacklogServiceImpl implements EDBBacklogService {

    @Autowired
    private EDBBacklogMapper edbBacklogMapper;

    @Override
    public EDBBacklog selectEDBBacklogById(Long id) {
        return edbBacklogMapper.selectById(id);
    }

    @Override
    public boolean saveEDBBacklog(EDBBacklog bacLog) {
        return edbBacklogMapper.insert(bacLog) > 0;
    }

    @Override
    public boolean updateEDBBacklog(EDBBacklog bacLog) {
        return edbBacklogMapper.update(bacLog) > 0;
    }

    @Override
    public PageInfo<EDBBacklog> edbBacklogPage(Integer pageNum, Integer pageSize) {
        // startPage is called immediately before selectAll, the query being paged, and the
        // returned list is wrapped in PageInfo; keep other queries out from between them.
        PageHelper.startPage(pageNum, pageSize);
        return new PageInfo<>(edbBacklogMapper.selectAll());
    }

    @Override
    public List<EDBBacklog> selectEDBBacklogByStyleAndStatus(String style, Long status) {
        return edbBacklogMapper.selectByStyleAndStatus(style, status);
    }
}
