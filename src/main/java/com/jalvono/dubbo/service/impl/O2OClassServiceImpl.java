/*
 * Spring service for O2O classes. Writes return true when the mapper reports one or more affected
 * rows; lookups fetch one class by id, and getEnableO2OClass returns the classes the mapper
 * selects as shown.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.O2OClassMapper;
import com.jalvono.dubbo.service.O2OClassService;
import com.jalvono.entity.O2OClass;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("o2OClassService")
public class O2OClassServiceImpl implements O2OClassService {

    @Autowired
    private O2OClassMapper o2OClassMapper;

    @Override
    public boolean addO2OClass(O2OClass clazz) {
        return o2OClassMapper.insert(clazz) > 0;
    }

    @Override
    public boolean deleteO2OClass(Long id) {
        return o2OClassMapper.delete(id) > 0;
    }

    @Override
    public boolean updateO2OClass(O2OClass clazz) {
        return o2OClassMapper.update(clazz) > 0;
    }

    @Override
    public O2OClass selectO2OClassById(Long id) {
        return o2OClassMapper.selectById(id);
    }

    @Override
    public List<O2OClass> getEnableO2OClass() {
        return o2OClassMapper.selectShown();
    }
}
