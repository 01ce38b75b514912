/*
 * Spring service that looks up one goods brand by id, passing the call straight to the brand
 * mapper and returning whatever row it yields, or null when the mapper finds none.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.GoodsBrandMapper;
import com.jalvono.dubbo.service.GoodsBrandService;
import com.jalvono.entity.GoodsBrand;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("goodsBrandService")
public class GoodsBrandServiceImpl implements GoodsBrandService {

    @Autowired
    private GoodsBrandMapper goodsBrandMapper;

    @Override
    public GoodsBrand getGoodsBrandById(Long id) {
        return goodsBrandMapper.selectById(id);
    }
}
