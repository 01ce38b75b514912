package com.jalvono.dubbo.service;

import static org.junit.Assert.assertEquals;

import com.jalvono.dubbo.utils.UUIDGenerator;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MUserServiceTest extends BaseTest {

    @Autowired
    private MUserService mUserService;
    @Autowired
    private DataSource dataSource;

    @Test
    public void changesPayPassword() {
        String name = "m" + UUIDGenerator.getUUID();
        SqlRows.insert(dataSource, "m_user", "username", name);
        assertEquals(1, mUserService.changPassWordPay(name, "pay123"));
        assertEquals("pay123", mUserService.getUserByName(name).getPaypassword());
        assertEquals(0, mUserService.changPassWordPay(name + "x", "pay123"));
    }
}
