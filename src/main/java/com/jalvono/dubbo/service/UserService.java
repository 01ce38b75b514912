/*
 * Contract for fetching a user by id or the owning user of a store.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.User;

public interface UserService {

    /**
     * 根据用户id查询用户
     */
    User selectUserById(Long id);

    /**
     * 查询店铺的店主
     */
    User selectUserByStoreId(Long storeId);
}
