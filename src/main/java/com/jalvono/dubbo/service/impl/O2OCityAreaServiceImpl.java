/*
 * Spring service for O2O city areas. Add, update and delete report success when the mapper changed
 * at least one row, and the reads return mapper rows for an id, for the first level, or for the
 * children described by a parameter map.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.O2OCityAreaMapper;
import com.jalvono.dubbo.service.O2OCityAreaService;
import com.jalvono.entity.O2OCityArea;

import java.util.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("o2OCityAreaService")
public class O2OCityAreaServiceImpl implements O2OCityAreaService {

    @Autowired
    private O2OCityAreaMapper o2OCityAreaMapper;

    @Override
    public boolean addO2OCityArea(O2OCityArea area) {
        return o2OCityAreaMapper.insert(area) > 0;
    }

    @Override
    public boolean deleteO2OCityArea(Long id) {
        return o2OCityAreaMapper.delete(id) > 0;
    }

    @Override
    public boolean updateO2OCityArea(O2OCityArea area) {
        return o2OCityAreaMapper.update(area) > 0;
    }

    @Override
    public O2OCityArea selectO2OCityAreaById(Long id) {
        return o2OCityAreaMapper.selectById(id);
    }

    @Override
    public List<O2OCityArea> getFirstLevelArea() {
        return o2OCityAreaMapper.selectFirstLevel();
    }

    @Override
    @SuppressWarnings("rawtypes")
    public List<O2OCityArea> getChildrenByParentIdOrderById(Map params) {
        // The raw parameter map goes to the mapper untouched, so its keys must match what the
        // mapper query expects.
        return o2OCityAreaMapper.selectByParentId(params);
    }
}
