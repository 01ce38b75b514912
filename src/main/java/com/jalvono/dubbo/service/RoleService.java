package com.jalvono.dubbo.service;

import com.jalvono.entity.Role;

import java.util.List;
import java.util.Map;

/**
 * 权限
 */
public interface RoleService {

    /**
     * 根据id获取
     *
     * @param id
     * @return
     */
    public Role selectRoleById(Long id);

    /**
     * 添加
     *
     * @param role
     * @return
     */
    public boolean save(Role role);

    /**
     * 修改
     *
     * @param role
     * @return
     */
    public boolean update(Role role);

    /**
     * 删除
     *
     * @param id
     * @return
     */
    public boolean delete(Long id);

    /**
     * 获取权限列表
     *
     * @param params
     * @return
     */
    public List<Role> selectRoleByType(Map params);

}
