/*
 * Shared steps for goods-return state changes. current reloads the stored return and rejects it
 * unless its status is one of the allowed values. save writes a new status and then logs it, and
 * log appends a history row copying the return's uuid, order id and status. Checking with current
 * before save keeps a change from an unexpected status from being written.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.*;
import com.jalvono.entity.*;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/** 退货单的一步: 核对状态, 改状态, 记日志 */
@Component
class GoodsReturnSteps {

    @Autowired
    private GoodsReturnMapper goodsReturnMapper;
    @Autowired
    private GoodsReturnLogMapper goodsReturnLogMapper;

    /**
     * Returns the stored row, not the passed object, so callers work on fresh data. A missing row,
     * or a status outside allowed (including an empty allowed list), throws IllegalStateException.
     */
    GoodsReturn current(GoodsReturn gr, int... allowed) {
        GoodsReturn stored = goodsReturnMapper.selectById(gr.getId());
        if (stored != null) {
            for (int status : allowed) {
                if (stored.getGoodsReturn_status() == status) {
                    return stored;
                }
            }
        }
        throw new IllegalStateException("退货单 " + gr.getId() + " 当前状态不能进行此操作");
    }

    void save(GoodsReturn gr, int status, String info) {
        // The status is set on gr before the update so that both the row and the log entry carry
        // the new value.
        gr.setGoodsReturn_status(status);
        goodsReturnMapper.updateById(gr);
        log(gr, info);
    }

    void log(GoodsReturn gr, String info) {
        GoodsReturnLog log = new GoodsReturnLog();
        log.setGr_uuid(gr.getGr_uuid());
        log.setOf_id(gr.getOf_id());
        log.setAddTime(new Date());
        // The log takes whatever status gr holds at call time, so calling log alone records the
        // status unchanged.
        log.setGoodsReturn_status(gr.getGoodsReturn_status());
        log.setLog_info(info);
        goodsReturnLogMapper.insertGoodsReturnLog(log);
    }
}
