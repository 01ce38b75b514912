/*
 * Declares changing a user's payment password and looking up users by name.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.MUser;

/**
 * 用户接口管理
 */

public interface MUserService {

    public int changPassWordPay(String username, String paypassword);

    public MUser getUserByName(String name);
}
