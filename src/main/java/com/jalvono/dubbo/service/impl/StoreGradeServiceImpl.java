/*
 * Looks up a store grade by id through StoreGradeMapper; StoreIndexServiceImpl uses it to put the
 * grade name on store documents.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.StoreGradeMapper;
import com.jalvono.dubbo.service.StoreGradeService;
import com.jalvono.entity.StoreGrade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("storeGradeService")
public class StoreGradeServiceImpl implements StoreGradeService {

    @Autowired
    private StoreGradeMapper storeGradeMapper;

    @Override
    public StoreGrade selectById(Long id) {
        return storeGradeMapper.selectById(id);
    }
}
