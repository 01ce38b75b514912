/*
 * Declares two ways of keeping mobile verification codes: by mobile number plus a key string, or
 * as Mobileverifycode records looked up by mobile.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.Mobileverifycode;

/**
 * 手机验证码服务接口
 */
public interface MobileverifyCodeService {

    public boolean saveMobileverifyCode(String mobile, String code, String key);

    /**
     * Returns the code saved under this mobile and key pair.
     */
    public String selectMobileverifyCode(String mobile, String key);

    public boolean updateMobileverifyCode(String mobile, String code, String key);

    public boolean saveMobileverifyCode2Table(Mobileverifycode mobileverifycode);

    public Mobileverifycode getMobileverifyCodeByMobileTable(String mobile);

    public boolean updateMobileverifyCodeTable(Mobileverifycode mobileverifycode);
}
