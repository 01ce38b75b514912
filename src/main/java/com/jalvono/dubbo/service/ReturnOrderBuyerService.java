package com.jalvono.dubbo.service;

import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.GoodsReturn;
import com.jalvono.entity.OrderItem;
import com.jalvono.entity.User;

import java.util.Map;

/**
 * Buyer-side return steps: apply, update, undo and ship back. Each takes the GoodsReturn with its
 * OrderItem, and none declares a checked exception.
 */
public interface ReturnOrderBuyerService {

    /**
     * 退货列表
     *
     * @param paramsForMap
     * @return
     */
    PageInfo<GoodsReturn> getGoodsReturnList(Map<String, Object> paramsForMap);

    /**
     * 退货申请
     *
     * @param buyer
     * @param goodsReturn
     * @param orderItem
     */
    void orderReturnApplySave(User buyer, GoodsReturn goodsReturn, OrderItem orderItem);

    /**
     * 修改申请
     *
     * @param buyer
     * @param goodsReturn
     * @param orderItem
     */
    void orderReturnApplyUpdate(User buyer, GoodsReturn goodsReturn, OrderItem orderItem);

    /**
     * 取消退货单
     *
     * @param goodsReturn
     * @param orderItem
     */
    void orderReturnUndo(GoodsReturn goodsReturn, OrderItem orderItem);

    /**
     * 退货发布
     *
     * @param goodsReturn
     * @param orderItem
     */
    void orderReturnShipSave(GoodsReturn goodsReturn, OrderItem orderItem);
}
