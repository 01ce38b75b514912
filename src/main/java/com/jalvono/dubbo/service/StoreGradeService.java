package com.jalvono.dubbo.service;

import com.jalvono.entity.StoreGrade;

/**
 * 店铺等级
 */
public interface StoreGradeService {
    /**
     * 查询
     * @param id
     * @return
     */
    public StoreGrade selectById(Long id);
}
