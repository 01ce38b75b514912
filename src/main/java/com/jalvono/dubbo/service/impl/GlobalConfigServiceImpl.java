/*
 * Exposes the global_config name/value rows both as a Commons Configuration source and as plain
 * CRUD with paging. Every read through the configuration API reloads all rows via findAll, so each
 * getter call costs one query and sees current data; writes go only through insert and update.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.GlobalConfigMapper;
import com.jalvono.dubbo.service.GlobalConfigService;
import com.jalvono.dubbo.utils.pagehelper.*;
import com.jalvono.entity.GlobalConfig;

import java.util.*;

import org.apache.commons.configuration.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The typed getters are Commons Configuration's, reading the rows through a MapConfiguration made afresh per call. */
@Service("globalConfigService")
public class GlobalConfigServiceImpl extends AbstractConfiguration implements GlobalConfigService {

    @Autowired
    private GlobalConfigMapper globalConfigMapper;

    public GlobalConfigServiceImpl() {
        // With this flag, getters called without a default throw NoSuchElementException for a
        // missing key rather than returning null.
        setThrowExceptionOnMissing(true);
    }

    private MapConfiguration rows() {
        Map<String, Object> map = new HashMap<>();
        for (GlobalConfig row : findAll()) {
            // A later row overwrites an earlier one with the same name, since HashMap.put replaces
            // the value.
            map.put(row.getName(), row.getValue());
        }
        return new MapConfiguration(map);
    }

    @Override
    public Object getProperty(String key) {
        return rows().getProperty(key);
    }

    @Override
    public boolean containsKey(String key) {
        return rows().containsKey(key);
    }

    @Override
    public boolean isEmpty() {
        return rows().isEmpty();
    }

    @Override
    public Iterator<String> getKeys() {
        // Keys come from a fresh HashMap, so their order is not fixed between calls.
        return rows().getKeys();
    }

    @Override
    protected void addPropertyDirect(String key, Object value) {
        // Blocks setProperty and addProperty, so the configuration view is read-only.
        throw new UnsupportedOperationException("settings are written with insert/update");
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List getList(String key, List defaultValue) {
        return super.getList(key, defaultValue);
    }

    @Override
    public List<GlobalConfig> findAll() {
        // A null name is the call rows() relies on for the full setting list.
        return globalConfigMapper.selectByName(null);
    }

    @Override
    public int insert(GlobalConfig globalcon) {
        return globalConfigMapper.insert(globalcon);
    }

    @Override
    public int update(GlobalConfig globalcon) {
        return globalConfigMapper.update(globalcon);
    }

    @Override
    public GlobalConfig getByKey(String key) {
        return globalConfigMapper.selectByKey(key);
    }

    @Override
    public PageInfo<GlobalConfig> findByPage(Integer pageNum, Integer pageSize, String name) {
        PageHelper.startPage(pageNum, pageSize);
        return new PageInfo<>(globalConfigMapper.selectByName(name));
    }
}
