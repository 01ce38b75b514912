package com.jalvono.dubbo.service;

import static org.junit.Assert.assertEquals;

import com.jalvono.entity.Address;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AddressServiceTest extends BaseTest {

    @Autowired
    private AddressService addressService;

    private Address add(String userId, int defAddr) {
        Address address = new Address();
        address.setUser_id(Long.parseLong(userId));
        address.setDefAddr(defAddr);
        addressService.addAddress(address);
        return address;
    }

    @Test
    public void keepsAddressBookAndMovesDefault() {
        String user = String.valueOf(System.nanoTime());
        Address first = add(user, 1);
        Address second = add(user, 0);
        assertEquals(2, (int) addressService.countByUser(user));

        addressService.setDefAddress(second.getId(), user, first.getId());
        assertEquals(1, (int) addressService.countDefByUser(user));
        assertEquals(second.getId(), addressService.selectByUserLimitOne(user).getId());

        second.setDeleteStatus(1);
        addressService.updateAddress(second);
        assertEquals(1, addressService.selectByUser(user).size());
        assertEquals(0, (int) addressService.countDefByUser(user));
    }
}
