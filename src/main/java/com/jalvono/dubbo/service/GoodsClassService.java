package com.jalvono.dubbo.service;

import com.jalvono.entity.GoodsClass;

import java.util.List;

/**
 * 商品分类
 */
public interface GoodsClassService {
    /**
     * 获取一级分类
     *
     * @return
     */
    public List<GoodsClass> getGoodsClassLevelOne();

    /**
     * 查询
     *
     * @return
     */
    public List<GoodsClass> getGoodsClassByParentId(Long parentId);

    /**
     * 根据分类id查询
     *
     * @param gcId
     * @return
     */
    public GoodsClass selectById(Long gcId);
    /**
     * 根据className查询
     *
     * @param gcName
     * @return
     */
    public List<GoodsClass> selectByName(String gcName);

    /**
     * 获取所有二级分类
     *
     * @return
     */
    public List<GoodsClass> getSecondLevel();
}
