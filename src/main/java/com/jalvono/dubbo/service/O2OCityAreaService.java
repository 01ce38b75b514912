package com.jalvono.dubbo.service;

import com.jalvono.entity.O2OCityArea;

import java.util.List;
import java.util.Map;

/**
 * 城市区
 */
public interface O2OCityAreaService {

    /**
     * 添加
     *
     * @param area
     * @return
     */
    public boolean addO2OCityArea(O2OCityArea area);

    /**
     * 删除
     *
     * @param id
     * @return
     */
    public boolean deleteO2OCityArea(Long id);

    /**
     * 更新
     *
     * @param area
     * @return
     */
    public boolean updateO2OCityArea(O2OCityArea area);

    /**
     * 根据id查找
     *
     * @param id
     * @return
     */
    public O2OCityArea selectO2OCityAreaById(Long id);

    /**
     * 获取一级区域
     *
     * @return
     */
    List<O2OCityArea> getFirstLevelArea();

    /**
     * 获取区域子节点
     *
     * @param params
     * @return
     */
    List<O2OCityArea> getChildrenByParentIdOrderById(Map params);
}
