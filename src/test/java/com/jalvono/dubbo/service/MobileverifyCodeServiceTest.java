package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.Mobileverifycode;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MobileverifyCodeServiceTest extends BaseTest {

    @Autowired
    private MobileverifyCodeService service;

    @Test
    public void keepsCodesPerMobileAndKeyInMemcachedOrPerMobileInTheTable() {
        String mobile = UUIDGenerator.getUUID().substring(0, 11);
        assertTrue(service.saveMobileverifyCode(mobile, "111111", "register"));
        assertEquals("111111", service.selectMobileverifyCode(mobile, "register"));
        assertNull(service.selectMobileverifyCode(mobile, "findpwd"));

        assertTrue(service.updateMobileverifyCode(mobile, "222222", "register"));
        assertEquals("222222", service.selectMobileverifyCode(mobile, "register"));
        assertFalse(service.updateMobileverifyCode(mobile, "333333", "findpwd"));
        assertNull(service.selectMobileverifyCode(mobile, "findpwd"));

        Mobileverifycode code = new Mobileverifycode();
        code.setMobile(UUIDGenerator.getUUID().substring(0, 11));
        code.setCode("444444");
        assertTrue(service.saveMobileverifyCode2Table(code));
        assertEquals("444444", service.getMobileverifyCodeByMobileTable(code.getMobile()).getCode());

        code.setCode("555555");
        assertTrue(service.updateMobileverifyCodeTable(code));
        assertEquals("555555", service.getMobileverifyCodeByMobileTable(code.getMobile()).getCode());

        code.setMobile(UUIDGenerator.getUUID().substring(0, 11));
        assertFalse(service.updateMobileverifyCodeTable(code));
        assertNull(service.getMobileverifyCodeByMobileTable(code.getMobile()));
    }
}
