/*
 * Exercises the global config, system config, payment, express company, app version and role
 * services against a live data source. Global config rows go through the service's own insert.
 * Payment, express and version rows are inserted straight into their tables with SqlRows, and
 * their generated ids are compared with what the services return. Names and marks carry the
 * per-instance UUID u, so lookups and counts only see rows this test made.
 */
package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.*;

import java.util.*;
import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SettingsServicesTest extends BaseTest {

    @Autowired private GlobalConfigService configService;
    @Autowired private SysConfigService sysConfigService;
    @Autowired private PaymentService paymentService;
    @Autowired private ExpressCompanyService expressService;
    @Autowired private AppVersionService versionService;
    @Autowired private RoleService roleService;
    @Autowired private DataSource dataSource;

    /**
     * A fresh UUID for each test instance; prefixing keys and marks with it keeps rows from other
     * runs out of the paged count and the mark lookups below.
     */
    private final String u = UUIDGenerator.getUUID();

    /**
     * Stores a config row named u + name and returns the entity, so a test can later change its
     * value and pass it to update.
     */
    private GlobalConfig config(String name, String value) {
        GlobalConfig c = new GlobalConfig();
        c.setName(u + name);
        c.setValue(value);
        configService.insert(c);
        return c;
    }

    /**
     * Inserts a payment marked with u and returns its generated id; source may be null, as for the
     * admin row.
     */
    private long payment(String type, Long source) {
        return SqlRows.insert(dataSource, "payment", "mark", u, "type", type, "source_id", source);
    }

    @Test
    public void globalConfigTypedGetters() {
        // The test expects "12" read as an int, "true" as a boolean, and "a, b,c" split on commas
        // with the spaces trimmed to [a, b, c].
        config(".int", "12");
        config(".bool", "true");
        GlobalConfig list = config(".list", "a, b,c");
        assertEquals(12, configService.getInt(u + ".int"));
        assertTrue(configService.getBoolean(u + ".bool"));
        assertEquals(Arrays.asList("a", "b", "c"), configService.getList(u + ".list"));
        // For a missing key the two-argument getInt falls back to the default 5, while getString
        // throws NoSuchElementException.
        assertEquals(5, configService.getInt(u + ".none", 5));
        assertThrows(NoSuchElementException.class, () -> configService.getString(u + ".none"));
        list.setValue("x");
        configService.update(list);
        assertArrayEquals(new String[] {"x"}, configService.getStringArray(u + ".list"));
        // Page 1 with size 2 over the three u-prefixed rows: total is 3 but the page holds only 2.
        assertEquals(3, configService.findByPage(1, 2, u).getTotal());
        assertEquals(2, configService.findByPage(1, 2, u).getList().size());
    }

    @Test
    public void sysConfigAndPayments() {
        assertNotNull(sysConfigService.getIndexConfig().getAuto_order_confirm());
        long mine = payment("store", 8L), admin = payment("admin", null);
        // A comma list of three ids with uneven spacing; with source 8 only the first payment is
        // expected back, so selectByArg filters the listed ids by source.
        String ids = mine + ", " + payment("store", 9L) + "," + admin;
        // Of the three rows marked u, only the one of type "admin" is expected.
        assertEquals(admin, (long) paymentService.selectByMarkAdmin(u).getId());
        assertEquals(mine, (long) paymentService.selectByArg(ids, 8L).get(0).getId());
        assertEquals(1, paymentService.selectByArg(ids, 8L).size());
    }

    @Test
    public void expressVersionsAndRoles() {
        long ec = SqlRows.insert(dataSource, "express_company", "company_name", u, "company_type", "2");
        assertEquals(ec, (long) expressService.selectExpressCompanyByName(u).getId());
        // The company has type "2", so it is listed for type 2 and absent for type "1".
        assertTrue(expressService.getExpressCompanys(2).stream().anyMatch(e -> e.getId() == ec));
        assertTrue(expressService.selectECByType("1").stream().noneMatch(e -> e.getId() == ec));

        long v = SqlRows.insert(dataSource, "app_version", "version", u, "platform", "android");
        assertEquals(v, (long) versionService.selectByVersionAndPlatForm(u, "android").getId());
        // The lookup matches on both version and platform, so the same version on "ios" gives
        // null.
        assertNull(versionService.selectByVersionAndPlatForm(u, "ios"));

        Role role = new Role();
        role.setType(u);
        // Save is expected to fill in the role id that update, delete and the lookups below rely
        // on; after delete the lookup by id yields null.
        assertTrue(roleService.save(role));
        role.setRoleName("r2");
        assertTrue(roleService.update(role));
        // selectRoleByType takes its filter as a map keyed "type".
        assertEquals("r2", roleService.selectRoleByType(Collections.singletonMap("type", u)).get(0).getRoleName());
        assertTrue(roleService.delete(role.getId()));
        assertNull(roleService.selectRoleById(role.getId()));
    }
}
