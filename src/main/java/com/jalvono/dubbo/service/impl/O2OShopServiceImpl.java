/*
 * Spring service for O2O shops with mapper-backed lookup, insert, update and delete; update and
 * delete return true when at least one row changed.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.O2OShopMapper;
import com.jalvono.dubbo.service.O2OShopService;
import com.jalvono.entity.O2OShop;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("o2OShopService")
public class O2OShopServiceImpl implements O2OShopService {

    @Autowired
    private O2OShopMapper o2OShopMapper;

    @Override
    public O2OShop selectO2OShopById(Long id) {
        return o2OShopMapper.selectById(id);
    }

    @Override
    public Long save(O2OShop shop) {
        o2OShopMapper.insert(shop);
        // The id is read back from the shop object after the insert, so it is non-null only if the
        // mapper insert sets the generated key on it.
        return shop.getId();
    }

    @Override
    public boolean update(O2OShop shop) {
        return o2OShopMapper.update(shop) > 0;
    }

    @Override
    public boolean delete(Long id) {
        return o2OShopMapper.delete(id) > 0;
    }
}
