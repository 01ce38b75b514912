/*
 * Spring service for goods return records. Single-record lookups by uuid, by id or by the latest
 * return for an order item pass through withItems, which attaches the return's item list. List
 * lookups by order return the records without items. Writes go to the return mapper unchanged.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.service.GoodsReturnService;
import com.jalvono.entity.GoodsReturn;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("goodsReturnService")
public class GoodsReturnServiceImpl implements GoodsReturnService {

    @Autowired
    private GoodsReturnMapper goodsReturnMapper;
    @Autowired
    private GoodsReturnItemMapper goodsReturnItemMapper;

    @Override
    public GoodsReturn selectByUuid(String grUuid) {
        return withItems(goodsReturnMapper.selectByUuid(grUuid));
    }

    @Override
    public GoodsReturn getGoodsReturnById(Long id) {
        return withItems(goodsReturnMapper.selectById(id));
    }

    @Override
    public GoodsReturn getGoodsReturnByOrderItemId(Long id) {
        return withItems(goodsReturnMapper.selectLatestByItemId(id));
    }

    @Override
    public List<GoodsReturn> getGoodsReturnByOrderId(Long orderId) {
        // Uses the same mapper query as selectGoodsReturnByOrderId, with the state argument fixed
        // to null.
        return goodsReturnMapper.selectByOrderId(orderId, null);
    }

    @Override
    public List<GoodsReturn> selectGoodsReturnByOrderId(Long grOrderId, Integer grState) {
        return goodsReturnMapper.selectByOrderId(grOrderId, grState);
    }

    @Override
    public void insertGoodsReturn(GoodsReturn goodsReturn) {
        goodsReturnMapper.insert(goodsReturn);
    }

    @Override
    public void updateGoodsReturnByGrUuid(GoodsReturn goodsReturn) {
        goodsReturnMapper.updateByGrUuid(goodsReturn);
    }

    @Override
    public void updateGoodsReturnById(GoodsReturn goodsReturn) {
        goodsReturnMapper.updateById(goodsReturn);
    }

    /**
     * Returns null unchanged when no record was found, so callers must check for it. Otherwise it
     * sets the item list from a second query keyed by the return's numeric id, not its uuid.
     */
    private GoodsReturn withItems(GoodsReturn gr) {
        if (gr != null) {
            gr.setGris(goodsReturnItemMapper.selectByGrId(gr.getId()));
        }
        return gr;
    }
}
