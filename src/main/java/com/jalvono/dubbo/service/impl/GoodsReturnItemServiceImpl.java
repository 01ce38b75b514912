/*
 * Spring service for goods return item rows. It lists the items of a goods return by its uuid and
 * inserts a single item, each through one direct mapper call with no checks or defaults.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.GoodsReturnItemMapper;
import com.jalvono.dubbo.service.GoodsReturnItemService;
import com.jalvono.entity.GoodsReturnItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("goodsReturnItemService")
public class GoodsReturnItemServiceImpl implements GoodsReturnItemService {

    @Autowired
    private GoodsReturnItemMapper goodsReturnItemMapper;

    @Override
    public List<GoodsReturnItem> selectGoodsReturnItembyGrUuid(String gr_uuid) {
        return goodsReturnItemMapper.selectByGrUuid(gr_uuid);
    }

    @Override
    public void insertGoodsReturnItem(GoodsReturnItem goodsReturnItem) {
        goodsReturnItemMapper.insert(goodsReturnItem);
    }
}
