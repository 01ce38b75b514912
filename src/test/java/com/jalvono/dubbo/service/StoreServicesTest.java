/*
 * Covers opening a store from a user's JSON and editing it. Also covers store class and grade
 * lookups and matching a dash-separated place name against the area tree. Users are inserted
 * through UserMapper and other seed rows through SqlRows. Results are then read back through the
 * services and mappers to check what each call stored.
 */
package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.*;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class StoreServicesTest extends BaseTest {

    @Autowired private UserMapper userMapper;
    @Autowired private UserAttestationMapper attestationMapper;
    @Autowired private StoreService storeService;
    @Autowired private StoreClassService classService;
    @Autowired private StoreGradeService gradeService;
    @Autowired private CreateStoreService createService;
    @Autowired private StoreManageService manageService;
    @Autowired private AreaService areaService;
    @Autowired private DataSource dataSource;

    /**
     * Inserts a user with a unique name; callers then read getId, so insertUser is expected to
     * fill in the generated id.
     */
    private User newUser() {
        User user = new User();
        user.setUserName(UUIDGenerator.getUUID());
        userMapper.insertUser(user);
        return user;
    }

    @Test
    public void opensAndEditsStore() throws Exception {
        User user = newUser();
        String userData = "{\"id\":" + user.getId() + ",\"store_name\":\"A\"}";
        // The test expects a new store named "A" owned by the user, area 9 taken from the last
        // argument, and its id written to the user's store_id.
        long id = createService.createStoreSave(3L, userData, "9");
        assertEquals("A", storeService.getStoreByUserId(user.getId()).getStore_name());
        assertEquals(id, (long) userMapper.selectById(user.getId()).getStore_id());

        // The update JSON also tries user_id -1, yet the store keeps its owner while taking name
        // "B" and class 4; area 9 is left as it was.
        assertEquals(1, createService.updateStoreSave(4L, userData, "{\"store_name\":\"B\",\"user_id\":-1}"));
        Store store = storeService.getStoreById(id);
        assertEquals(user.getId(), store.getUser_id());
        assertEquals("B", store.getStore_name());
        assertEquals(4L, (long) store.getSc_id());
        assertEquals(9L, (long) store.getArea_id());
        // A user who owns no store gets 0 rows updated.
        assertEquals(0, createService.updateStoreSave(4L, "{\"id\":" + newUser().getId() + "}", "{}"));

        // Returns 1 for an existing store and 0 for an unknown id.
        assertEquals(1, createService.createStorePoint(id));
        assertEquals(0, createService.createStorePoint(-1L));

        // A fresh Store holding only id, grade and credit; the edit is expected to save these, the
        // renamed user, and a new attestation whose id and user id get filled in.
        store = new Store();
        store.setId(id);
        store.setGrade_id(5L);
        store.setStore_credit(9);
        user.setUserName(user.getUserName() + "x");
        UserAttestation att = new UserAttestation();
        att.setTrue_name("Li");
        manageService.storeEditSave(store, user, att);
        Store edited = storeService.getStoreById(id);
        assertEquals("5/9", edited.getGrade_id() + "/" + edited.getStore_credit());
        assertEquals(user.getUserName(), userMapper.selectById(user.getId()).getUserName());
        assertEquals(user.getId(), attestationMapper.selectById(att.getId()).getUser_id());

        // att now has an id, so this second call is expected to update that same row to "Wang";
        // grade_id is null this time.
        att.setTrue_name("Wang");
        store.setGrade_id(null);
        manageService.storeEditSave(store, user, att);
        assertEquals("Wang", attestationMapper.selectById(att.getId()).getTrue_name());
    }

    @Test
    public void storeClassTreeAndGrade() {
        long top = SqlRows.insert(dataSource, "store_class", "parent_id", null);
        long child = SqlRows.insert(dataSource, "store_class", "parent_id", top);
        // top was inserted with a null parent, so it is a level-one class and child is not.
        assertTrue(classService.getStoreClassLevelOne().stream().anyMatch(c -> c.getId() == top));
        assertTrue(classService.getStoreClassLevelOne().stream().noneMatch(c -> c.getId() == child));
        assertEquals(child, (long) classService.getStoreClassByParentId(top).get(0).getId());
        long grade = SqlRows.insert(dataSource, "store_grade", "gradeName", "gold");
        assertEquals("gold", gradeService.selectById(grade).getGradeName());
    }

    private long area(String name, Long parentId) {
        return SqlRows.insert(dataSource, "area", "areaName", name, "parent_id", parentId);
    }

    @Test
    public void walksTheAreaTree() {
        // A random eight-character prefix keeps these area names apart from earlier runs.
        String tag = UUIDGenerator.getUUID().substring(0, 8);
        long province = area(tag + "P", null);
        long otherCity = area(tag + "B", province);
        // A second district with the same name sits under the other city, so a match must follow
        // the chosen city rather than the name alone.
        area(tag + "D", otherCity);
        long city = area(tag + "A", province);
        long district = area(tag + "D", city);

        // Segments are split on "-"; the first segment is tag although the province is named tag +
        // "P", and the full path still resolves to the district.
        assertEquals(district, (long) areaService.appMatchArea(tag + "-" + tag + "A-" + tag + "D").getId());
        // An unknown district segment "X" falls back to the matched city.
        assertEquals(city, (long) areaService.appMatchArea(tag + "-" + tag + "A-X").getId());
        // A first segment with no matching province gives null.
        assertNull(areaService.appMatchArea("X" + tag));

        // Province, city and district names are joined with single spaces; an unknown id gives
        // null.
        assertEquals(tag + "P " + tag + "A " + tag + "D", areaService.selectLocationById(district));
        assertNull(areaService.selectLocationById(-1L));
        assertTrue(areaService.selectParentIsNullArea().stream().anyMatch(a -> a.getId() == province));
    }
}
