/*
 * Stores goods-return log rows and reads back the logs of an order. Each log read back gets the
 * goods return found by its gr_uuid through GoodsReturnService.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.GoodsReturnLogMapper;
import com.jalvono.dubbo.service.*;
import com.jalvono.entity.GoodsReturnLog;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("goodsReturnLogService")
public class GoodsReturnLogServiceImpl implements GoodsReturnLogService {

    @Autowired
    private GoodsReturnLogMapper goodsReturnLogMapper;
    @Autowired
    private GoodsReturnService goodsReturnService;

    @Override
    public void insertGoodsReturnLog(GoodsReturnLog goodsReturnLog) {
        goodsReturnLogMapper.insertGoodsReturnLog(goodsReturnLog);
    }

    @Override
    public List<GoodsReturnLog> getGoodsReturnLog(Long id) {
        // The id is used as an order id. Each log then gets its return record, so a list of n logs
        // costs n further lookups.
        List<GoodsReturnLog> logs = goodsReturnLogMapper.selectByOrderId(id);
        for (GoodsReturnLog log : logs) {
            log.setGr(goodsReturnService.selectByUuid(log.getGr_uuid()));
        }
        return logs;
    }
}
