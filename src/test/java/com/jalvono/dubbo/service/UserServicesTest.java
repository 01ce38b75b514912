/*
 * Checks user lookups and the greeting service, then a pay password change on m_user rows. Last,
 * it checks how the address book moves its default address when one is changed or deleted. Each
 * test makes its own user name or id from a UUID or System.nanoTime, so lookups find only its
 * rows.
 */
package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.*;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UserServicesTest extends BaseTest {

    @Autowired
    private UserMapper userMapper;
    @Autowired
    private UserService userService;
    @Autowired
    private HelloWorldService helloWorldService;
    @Autowired
    private MUserService mUserService;
    @Autowired
    private AddressService addressService;
    @Autowired
    private DataSource dataSource;

    @Test
    public void findsUsersAndGreets() {
        User user = new User();
        user.setUserName("u" + UUIDGenerator.getUUID().substring(0, 12));
        // A nanoTime store id makes selectUserByStoreId find only this user.
        user.setStore_id(System.nanoTime());
        userMapper.insertUser(user);
        assertEquals(user.getUserName(), userService.selectUserById(user.getId()).getUserName());
        assertEquals(user.getId(), userService.selectUserByStoreId(user.getStore_id()).getId());
        // The greeting is "Hello " followed by the name; an unknown name gives a null user.
        assertEquals("Hello " + user.getUserName(), helloWorldService.sayHello(user.getUserName()));
        assertEquals(user.getId(), helloWorldService.getUser(user.getUserName()).getId());
        assertNull(helloWorldService.getUser(user.getUserName() + "-unknown"));
    }

    @Test
    public void changesPayPassword() {
        String name = "m" + UUIDGenerator.getUUID();
        SqlRows.insert(dataSource, "m_user", "username", name);
        // Returns the number of rows changed: 1 for the seeded name, 0 for an unknown one.
        assertEquals(1, mUserService.changPassWordPay(name, "pay123"));
        assertEquals("pay123", mUserService.getUserByName(name).getPaypassword());
        assertEquals(0, mUserService.changPassWordPay(name + "x", "pay123"));
    }

    /**
     * Parses the user id string to a long; addAddress is expected to fill in the address id used
     * later.
     */
    private Address add(String userId, int defAddr) {
        Address address = new Address();
        address.setUser_id(Long.parseLong(userId));
        address.setDefAddr(defAddr);
        addressService.addAddress(address);
        return address;
    }

    @Test
    public void keepsAddressBookAndMovesDefault() {
        // A nanoTime user id starts with an empty address book, so the counts below are exact.
        String user = String.valueOf(System.nanoTime());
        Address first = add(user, 1);
        Address second = add(user, 0);
        assertEquals(2, (int) addressService.countByUser(user));

        // Moves the default from first to second; the partial update after it sets only id and
        // true name, and one default is still expected.
        addressService.setDefAddress(second.getId(), user, first.getId());
        Address renamed = new Address();
        renamed.setId(second.getId());
        renamed.setTrueName("Li");
        addressService.updateAddress(renamed);
        assertEquals(1, (int) addressService.countDefByUser(user));
        // The single address returned is expected to be the renamed second.
        assertEquals("Li", addressService.selectByUserLimitOne(user).getTrueName());

        // Marking second deleted drops it from selectByUser, and the default count falls to 0.
        second.setDeleteStatus(1);
        addressService.updateAddress(second);
        assertEquals(1, addressService.selectByUser(user).size());
        assertEquals(0, (int) addressService.countDefByUser(user));
        // Updating the deleted address again with defAddr 0 still leaves only first listed.
        renamed.setDefAddr(0);
        addressService.updateAddress(renamed);
        assertEquals(1, addressService.selectByUser(user).size());
    }
}
