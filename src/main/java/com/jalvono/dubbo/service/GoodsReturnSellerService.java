/*
 * Declares the seller side of goods returns: a paged return list filtered by a GoodsReturnQuery,
 * and one return's details by id.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.pojo.GoodsReturnQuery;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.GoodsReturn;

public interface GoodsReturnSellerService {

    /**
     * 卖家退货列表
     *
     * @param query
     * @return
     */
    PageInfo<GoodsReturn> goodsReturnList(GoodsReturnQuery query);

    /**
     * 获取退货单详情
     *
     * @param id
     * @return
     */
    GoodsReturn getGoodsReturn(Long id);
}
