/*
 * Declares writing and reading return history entries, read back as a list by a numeric id.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.GoodsReturnLog;

import java.util.List;

/**
 * 退货历史记录
 */
public interface GoodsReturnLogService {

    void insertGoodsReturnLog(GoodsReturnLog goodsReturnLog);

    /**
     * 获取退货日志
     * @param id
     * @return
     */
     List<GoodsReturnLog> getGoodsReturnLog(Long id);
}
