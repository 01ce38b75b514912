package com.jalvono.dubbo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.jalvono.entity.Address;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AddressServiceTest extends BaseTest {

    @Autowired
    private AddressService addressService;

    private Address add(long userId, int defAddr) {
        Address address = new Address();
        address.setUser_id(userId);
        address.setDefAddr(defAddr);
        address.setTrueName("张三");
        addressService.addAddress(address);
        return address;
    }

    @Test
    public void keepsAddressBookAndMovesDefault() {
        long user = System.nanoTime();
        String userId = String.valueOf(user);
        Address first = add(user, 1);
        Address second = add(user, 0);
        assertNotNull(first.getId());
        assertEquals("张三", addressService.selectById(second.getId()).getTrueName());
        assertEquals(2, (int) addressService.countByUser(userId));

        addressService.setDefAddress(second.getId(), userId, first.getId());
        assertEquals(1, (int) addressService.countDefByUser(userId));
        assertEquals(0, addressService.selectById(first.getId()).getDefAddr());
        assertEquals(second.getId(), addressService.selectByUserLimitOne(userId).getId());

        addressService.setDefAddress(first.getId(), "1" + userId, second.getId());
        assertEquals(1, addressService.selectById(second.getId()).getDefAddr());

        second.setDeleteStatus(1);
        addressService.updateAddress(second);
        assertEquals(1, addressService.selectByUser(userId).size());
        assertEquals(0, (int) addressService.countDefByUser(userId));
        assertEquals(first.getId(), addressService.selectByUserLimitOne(userId).getId());
    }
}
