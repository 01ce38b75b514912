/*
 * Read-only Spring service over the goods class mapper. Each method forwards its argument
 * unchanged to one mapper query and returns the result, so class levels, parent lookups and name
 * matching are all decided in the mapper.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.GoodsClassMapper;
import com.jalvono.dubbo.service.GoodsClassService;
import com.jalvono.entity.GoodsClass;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("goodsClassService")
public class GoodsClassServiceImpl implements GoodsClassService {

    @Autowired
    private GoodsClassMapper goodsClassMapper;

    @Override
    public List<GoodsClass> getGoodsClassLevelOne() {
        return goodsClassMapper.selectLevelOne();
    }

    @Override
    public List<GoodsClass> getGoodsClassByParentId(Long parentId) {
        // Children of the given parent come back exactly as the mapper lists them; the service
        // adds no filtering or ordering.
        return goodsClassMapper.selectByParent(parentId);
    }

    @Override
    public GoodsClass selectById(Long gcId) {
        return goodsClassMapper.selectById(gcId);
    }

    @Override
    public List<GoodsClass> selectByName(String gcName) {
        return goodsClassMapper.selectByName(gcName);
    }

    @Override
    public List<GoodsClass> getSecondLevel() {
        return goodsClassMapper.selectSecondLevel();
    }
}
