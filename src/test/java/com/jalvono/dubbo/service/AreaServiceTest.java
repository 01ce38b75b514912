package com.jalvono.dubbo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.Area;

import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

public class AreaServiceTest extends BaseTest {

    @Autowired
    private AreaService areaService;
    @Autowired
    private DataSource dataSource;

    private long area(String name, int level, Long parentId) {
        Map<String, Object> row = new HashMap<>();
        row.put("areaName", name);
        row.put("level", level);
        row.put("parent_id", parentId);
        return new SimpleJdbcInsert(dataSource).withTableName("area").usingGeneratedKeyColumns("id")
                .executeAndReturnKey(row).longValue();
    }

    @Test
    public void walksTheAreaTree() {
        String tag = UUIDGenerator.getUUID().substring(0, 8);
        long province = area(tag + "省", 1, null);
        long otherCity = area(tag + "乙市", 2, province);
        area(tag + "区", 3, otherCity);
        long city = area(tag + "甲市", 2, province);
        long district = area(tag + "区", 3, city);

        assertEquals(district, (long) areaService.appMatchArea(tag + "-" + tag + "甲-" + tag + "区").getId());
        assertEquals(city, (long) areaService.appMatchArea(tag + "-" + tag + "甲-无").getId());
        assertNull(areaService.appMatchArea("无" + tag));

        Area last = areaService.selectAllByLastId(district);
        assertEquals(province, (long) last.getParentArea().getParentArea().getId());
        assertEquals(tag + "省 " + tag + "甲市 " + tag + "区", areaService.selectLocationById(district));
        assertNull(areaService.selectLocationById(-1L));
        assertEquals(2, areaService.selectAreaByParentId(province).size());
        assertTrue(areaService.selectParentIsNullArea().stream().anyMatch(a -> a.getId() == province));
    }
}
