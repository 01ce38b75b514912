package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.utils.UUIDGenerator;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AreaServiceTest extends BaseTest {

    @Autowired
    private AreaService areaService;
    @Autowired
    private DataSource dataSource;

    private long area(String name, Long parentId) {
        return SqlRows.insert(dataSource, "area", "areaName", name, "parent_id", parentId);
    }

    @Test
    public void walksTheAreaTree() {
        String tag = UUIDGenerator.getUUID().substring(0, 8);
        long province = area(tag + "P", null);
        long otherCity = area(tag + "B", province);
        area(tag + "D", otherCity);
        long city = area(tag + "A", province);
        long district = area(tag + "D", city);

        assertEquals(district, (long) areaService.appMatchArea(tag + "-" + tag + "A-" + tag + "D").getId());
        assertEquals(city, (long) areaService.appMatchArea(tag + "-" + tag + "A-X").getId());
        assertNull(areaService.appMatchArea("X" + tag));

        assertEquals(tag + "P " + tag + "A " + tag + "D", areaService.selectLocationById(district));
        assertNull(areaService.selectLocationById(-1L));
        assertTrue(areaService.selectParentIsNullArea().stream().anyMatch(a -> a.getId() == province));
    }
}
