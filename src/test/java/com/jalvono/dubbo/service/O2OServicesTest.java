/*
 * Integration tests for O2O city areas, classes and shops. They cover an area tree with
 * first-level and child lookups, filtering classes by show status, and saving a shop linked to a
 * class. The tests look only for the ids they create, so other rows in the same tables don't
 * change the results.
 */
package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.entity.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class O2OServicesTest extends BaseTest {

    @Autowired private O2OCityAreaService areaService;
    @Autowired private O2OClassService classService;
    @Autowired private O2OShopService shopService;

    /**
     * Adds an area under parentId, or at the top level for null, and returns it with the id the
     * add fills in.
     */
    private O2OCityArea area(Long parentId) {
        O2OCityArea a = new O2OCityArea();
        a.setParentId(parentId);
        areaService.addO2OCityArea(a);
        return a;
    }

    @Test
    public void cityAreaTree() {
        O2OCityArea top = area(null);
        O2OCityArea b = area(top.getId());
        O2OCityArea a = area(top.getId());
        assertTrue(areaService.getFirstLevelArea().stream().anyMatch(x -> x.getId().equals(top.getId())));
        assertTrue(areaService.getFirstLevelArea().stream().noneMatch(x -> x.getId().equals(a.getId())));
        // Children come back ordered by id, so b, created first, comes before a.
        assertEquals(Arrays.asList(b.getId(), a.getId()), areaService.getChildrenByParentIdOrderById(
                Collections.singletonMap("parentId", top.getId())).stream().map(O2OCityArea::getId).toList());
        // After deletion the lookup by id returns null.
        assertTrue(areaService.deleteO2OCityArea(a.getId()));
        assertNull(areaService.selectO2OCityAreaById(a.getId()));
    }

    @Test
    public void shownClassesAndShops() {
        O2OClass shown = new O2OClass();
        shown.setShow_status(true);
        classService.addO2OClass(shown);
        O2OClass hidden = new O2OClass();
        hidden.setShow_status(false);
        classService.addO2OClass(hidden);
        assertTrue(classService.getEnableO2OClass().stream().anyMatch(c -> c.getId().equals(shown.getId())));
        assertTrue(classService.getEnableO2OClass().stream().noneMatch(c -> c.getId().equals(hidden.getId())));

        O2OShop shop = new O2OShop();
        shop.setClass_id(shown.getId());
        // save returns the new shop's id.
        Long id = shopService.save(shop);
        assertEquals(shown.getId(), shopService.selectO2OShopById(id).getClass_id());
    }
}
