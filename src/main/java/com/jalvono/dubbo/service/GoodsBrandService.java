package com.jalvono.dubbo.service;

import com.jalvono.entity.GoodsBrand;

/**
 * 商品品牌
 */
public interface GoodsBrandService {

    /**
     * 根据品牌id获取品牌对象
     *
     * @param id
     * @return
     */
    public GoodsBrand getGoodsBrandById(Long id);
}
