/*
 * Keeps mobile verification codes in two places: short-lived codes in memcached under a key built
 * from the purpose key and the mobile, and persistent records in a table through the mapper. The
 * cache methods share cacheKey, so save, select and update all address the same entry.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.cache.SpyMemcachedClient;
import com.jalvono.dubbo.dao.MobileverifycodeMapper;
import com.jalvono.dubbo.service.MobileverifyCodeService;
import com.jalvono.entity.Mobileverifycode;

import org.springframework.beans.factory.annotation.*;
import org.springframework.stereotype.Service;

@Service("mobileverifyCodeService")
public class MobileverifyCodeServiceImpl implements MobileverifyCodeService {

    @Autowired
    private SpyMemcachedClient spyMemcachedClient;
    @Autowired
    private MobileverifycodeMapper mobileverifycodeMapper;
    /**
     * Expiry passed to memcached for each stored code, taken from the mobileverifycode.expire
     * property.
     */
    @Value("${mobileverifycode.expire}")
    private int expire;

    private static String cacheKey(String mobile, String key) {
        // For example, mobile m1 and key reg give mobileverifycode_reg_m1.
        return "mobileverifycode_" + key + "_" + mobile;
    }

    @Override
    public boolean saveMobileverifyCode(String mobile, String code, String key) {
        spyMemcachedClient.set(cacheKey(mobile, key), expire, code);
        return true;
    }

    @Override
    public String selectMobileverifyCode(String mobile, String key) {
        return spyMemcachedClient.get(cacheKey(mobile, key));
    }

    @Override
    public boolean updateMobileverifyCode(String mobile, String code, String key) {
        // Replaces a code only while one is still cached; once it has expired, nothing is written
        // and false is returned.
        return selectMobileverifyCode(mobile, key) != null && saveMobileverifyCode(mobile, code, key);
    }

    @Override
    public boolean saveMobileverifyCode2Table(Mobileverifycode mobileverifycode) {
        return mobileverifycodeMapper.insertMobileverifycode(mobileverifycode) == 1;
    }

    @Override
    public Mobileverifycode getMobileverifyCodeByMobileTable(String mobile) {
        return mobileverifycodeMapper.selectByMobile(mobile);
    }

    @Override
    public boolean updateMobileverifyCodeTable(Mobileverifycode mobileverifycode) {
        return mobileverifycodeMapper.updateByMobile(mobileverifycode) > 0;
    }
}
