/*
 * Spring service over AddressMapper: lookups and counts pass straight through, while insertion
 * fills defaults and switching the default address runs as one transaction.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.AddressMapper;
import com.jalvono.dubbo.service.AddressService;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.Address;

import java.util.*;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("addressService")
public class AddressServiceImpl implements AddressService {

    @Autowired
    private AddressMapper addressMapper;

    @Override
    public Address selectById(String id) {
        return addressMapper.selectById(id);
    }

    @Override
    public Integer countByUser(String userId) {
        return addressMapper.countByUser(userId);
    }

    @Override
    public List<Address> selectByUser(String userId) {
        return addressMapper.selectByUser(userId);
    }

    @Override
    public void addAddress(Address address) {
        // A blank or null id is replaced with a fresh UUID string; an id the caller supplied is
        // kept.
        if (StringUtils.isBlank(address.getId())) {
            address.setId(UUIDGenerator.getUUID());
        }
        if (address.getAddTime() == null) {
            address.setAddTime(new Date());
        }
        // Null delete status and default flag become 0, so the insert never writes null for them.
        address.setDeleteStatus(Objects.requireNonNullElse(address.getDeleteStatus(), 0));
        address.setDefAddr(Objects.requireNonNullElse(address.getDefAddr(), 0));
        addressMapper.insertAddress(address);
    }

    @Override
    public void updateAddress(Address address) {
        addressMapper.updateAddress(address);
    }

    @Override
    @Transactional
    public void setDefAddress(String addressId, String userId, String old) {
        // Both updates share one transaction, so if flagging the new default fails the old one
        // keeps its flag. Example: old a1, new a2 sets a1 to 0 then a2 to 1; a blank old skips the
        // first update.
        if (StringUtils.isNotBlank(old)) {
            addressMapper.updateDefAddr(old, userId, 0);
        }
        addressMapper.updateDefAddr(addressId, userId, 1);
    }

    @Override
    public Integer countDefByUser(String userId) {
        return addressMapper.countDefByUser(userId);
    }

    @Override
    public Address selectByUserLimitOne(String userId) {
        return addressMapper.selectByUserLimitOne(userId);
    }
}
