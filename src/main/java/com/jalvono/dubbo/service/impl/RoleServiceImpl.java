/*
 * Looks up and maintains roles, passing each call to RoleMapper; save, update and delete turn the
 * mapper's row count into true when at least one row changed.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.RoleMapper;
import com.jalvono.dubbo.service.RoleService;
import com.jalvono.entity.Role;

import java.util.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("roleService")
public class RoleServiceImpl implements RoleService {

    @Autowired
    private RoleMapper roleMapper;

    @Override
    public Role selectRoleById(Long id) {
        return roleMapper.selectById(id);
    }

    @Override
    public boolean save(Role role) {
        return roleMapper.insert(role) > 0;
    }

    @Override
    public boolean update(Role role) {
        return roleMapper.update(role) > 0;
    }

    /**
     * Deleting an id with no row gives false rather than an error.
     */
    @Override
    public boolean delete(Long id) {
        return roleMapper.delete(id) > 0;
    }

    /**
     * params is a raw Map handed to the mapper untouched, so its keys must match what the
     * selectByType query reads.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public List<Role> selectRoleByType(Map params) {
        return roleMapper.selectByType(params);
    }
}
