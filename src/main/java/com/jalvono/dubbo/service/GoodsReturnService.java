package com.jalvono.dubbo.service;

import com.jalvono.entity.GoodsReturn;

import java.util.List;

public interface GoodsReturnService {
    /**
     * Looks up a return by its uuid string rather than its numeric id.
     */
    GoodsReturn selectByUuid(String grUuid);

    /**
     * 获取退货单信息
     * @param id
     * @return
     */
    GoodsReturn getGoodsReturnById(Long id);

    /**
     * 根据订单商品id获取退货单
     * @param id
     * @return
     */
    GoodsReturn getGoodsReturnByOrderItemId(Long id);

    /**
     * 获取退货单列表行
     * @param orderItemid
     * @return
     */
    List<GoodsReturn> getGoodsReturnByOrderId(Long orderItemid);

    /**
     * 获取退货列表信息
     *
     * @param grOrderId
     * @param grState
     * @return
     */
    List<GoodsReturn> selectGoodsReturnByOrderId(Long grOrderId, Integer grState);

    /**
     * 保存退货单信息
     * @param goodsReturn
     */
    void insertGoodsReturn(GoodsReturn goodsReturn);

    /**
     * 更新退货单信息
     * @param goodsReturn
     */
    void updateGoodsReturnByGrUuid(GoodsReturn goodsReturn);

    /**
     * Updates keyed by numeric id; updateGoodsReturnByGrUuid does the same keyed by uuid.
     */
    void updateGoodsReturnById(GoodsReturn goodsReturn);

}
