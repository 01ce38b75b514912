package com.jalvono.dubbo.service;

import com.jalvono.entity.GoodsReturnItem;

import java.util.List;

/**
 * 退货商品
 */
public interface GoodsReturnItemService {

    /**
     * 根据退货单uuid获取商品信息
     * @param gr_uuid
     * @return
     */
    List<GoodsReturnItem> selectGoodsReturnItembyGrUuid(String gr_uuid);

    /**
     * 保存商品退货信息
     * @param goodsReturnItem
     */
    void insertGoodsReturnItem(GoodsReturnItem goodsReturnItem);
}
