/*
 * Seller-side reads of goods returns. One method gives a paged list filtered by seller, type and
 * user name, with each return filled with its items. The other gives a single return filled with
 * its log rows.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.pojo.GoodsReturnQuery;
import com.jalvono.dubbo.service.*;
import com.jalvono.dubbo.utils.pagehelper.*;
import com.jalvono.entity.GoodsReturn;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("goodsReturnSellerService")
public class GoodsReturnSellerServiceImpl implements GoodsReturnSellerService {

    @Autowired
    private GoodsReturnMapper goodsReturnMapper;
    @Autowired
    private GoodsReturnItemMapper goodsReturnItemMapper;
    @Autowired
    private GoodsReturnLogMapper goodsReturnLogMapper;
    @Autowired
    private GoodsReturnService goodsReturnService;

    @Override
    public PageInfo<GoodsReturn> goodsReturnList(GoodsReturnQuery query) {
        // The page is set up just before selectBySeller, the query whose rows PageInfo wraps; the
        // item lookups come after it.
        PageHelper.startPage(query.getCurrentPage(), query.getPageSize());
        List<GoodsReturn> grs = goodsReturnMapper.selectBySeller(query.getSellerId(), query.getType(),
                query.getUserName());
        for (GoodsReturn gr : grs) {
            // Each return on the page gets its items, one query per return.
            gr.setGris(goodsReturnItemMapper.selectByGrId(gr.getId()));
        }
        return new PageInfo<>(grs);
    }

    @Override
    public GoodsReturn getGoodsReturn(Long id) {
        GoodsReturn gr = goodsReturnService.getGoodsReturnById(id);
        // A missing return is passed back as null with no log lookup; otherwise the logs are
        // matched by gr_uuid.
        if (gr != null) {
            gr.setLogs(goodsReturnLogMapper.selectByGrUuid(gr.getGr_uuid()));
        }
        return gr;
    }
}
