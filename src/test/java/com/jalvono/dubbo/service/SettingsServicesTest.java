package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SettingsServicesTest extends BaseTest {

    @Autowired private GlobalConfigService configService;
    @Autowired private SysConfigService sysConfigService;
    @Autowired private PaymentService paymentService;
    @Autowired private PaymentMapper paymentMapper;
    @Autowired private ExpressCompanyService expressService;
    @Autowired private ExpressCompanyMapper expressMapper;
    @Autowired private AppVersionService versionService;
    @Autowired private AppVersionMapper versionMapper;
    @Autowired private RoleService roleService;

    private final String u = UUIDGenerator.getUUID();

    private GlobalConfig config(String name, String value) {
        GlobalConfig c = new GlobalConfig();
        c.setName(u + name);
        c.setValue(value);
        configService.insert(c);
        return c;
    }

    private Payment payment(String type, Long source) {
        Payment p = new Payment();
        p.setMark(u);
        p.setType(type);
        p.setSource_id(source);
        paymentMapper.insert(p);
        return p;
    }

    @Test
    public void globalConfigTypedGetters() {
        config(".int", "12");
        config(".bool", "true");
        GlobalConfig list = config(".list", "a, b,c");
        assertEquals(12, configService.getInt(u + ".int"));
        assertTrue(configService.getBoolean(u + ".bool"));
        assertEquals(Arrays.asList("a", "b", "c"), configService.getList(u + ".list"));
        assertEquals(5, configService.getInt(u + ".none", 5));
        try {
            configService.getString(u + ".none");
            fail();
        } catch (NoSuchElementException expected) {
        }
        list.setValue("x");
        configService.update(list);
        assertArrayEquals(new String[] {"x"}, configService.getStringArray(u + ".list"));
        assertEquals(3, configService.findByPage(1, 2, u).getTotal());
        assertEquals(2, configService.findByPage(1, 2, u).getList().size());
    }

    @Test
    public void sysConfigAndPayments() {
        assertNotNull(sysConfigService.getIndexConfig().getAuto_order_confirm());
        Payment mine = payment("store", 8L);
        Payment admin = payment("admin", null);
        Payment other = payment("store", 9L);
        assertEquals(admin.getId(), paymentService.selectByMarkAdmin(u).getId());
        String ids = mine.getId() + ", " + other.getId() + "," + admin.getId();
        assertEquals(mine.getId(), paymentService.selectByArg(ids, 8L).get(0).getId());
        assertEquals(1, paymentService.selectByArg(ids, 8L).size());
    }

    @Test
    public void expressVersionsAndRoles() {
        ExpressCompany ec = new ExpressCompany();
        ec.setCompany_name(u);
        ec.setCompany_type("2");
        expressMapper.insert(ec);
        assertEquals(ec.getId(), expressService.selectExpressCompanyByName(u).getId());
        assertTrue(expressService.getExpressCompanys(2).stream().anyMatch(e -> e.getId().equals(ec.getId())));
        assertTrue(expressService.selectECByType("1").stream().noneMatch(e -> e.getId().equals(ec.getId())));

        AppVersion v = new AppVersion();
        v.setVersion(u);
        v.setPlatform("android");
        versionMapper.insert(v);
        assertEquals(v.getId(), versionService.selectByVersionAndPlatForm(u, "android").getId());
        assertNull(versionService.selectByVersionAndPlatForm(u, "ios"));

        Role role = new Role();
        role.setType(u);
        assertTrue(roleService.save(role));
        role.setRoleName("r2");
        assertTrue(roleService.update(role));
        assertEquals("r2", roleService.selectRoleByType(Collections.singletonMap("type", u)).get(0).getRoleName());
        assertTrue(roleService.delete(role.getId()));
        assertNull(roleService.selectRoleById(role.getId()));
    }
}
