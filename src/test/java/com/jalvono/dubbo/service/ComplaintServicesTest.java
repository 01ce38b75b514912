/*
 * Checks the complaint services against the database: saving a complaint with its goods, updating
 * and cancelling it, listing by user, status and page, and reading complaint subjects. Ids come
 * from the nanosecond clock, so each test's orders and users are its own. Builders make complaint
 * rows from an order and two user ids, goods rows with a fixed goods id, and paging parameter maps
 * keyed by the user column to filter on.
 */
package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.entity.*;

import java.util.*;
import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ComplaintServicesTest extends BaseTest {

    @Autowired
    private ComplaintService complaintService;
    @Autowired
    private ComplaintGoodsService complaintGoodsService;
    @Autowired
    private ComplaintSubjectService complaintSubjectService;
    @Autowired
    private ComplaintBuyerService complaintBuyerService;
    @Autowired
    private ComplaintSellerService complaintSellerService;
    @Autowired
    private DataSource dataSource;

    private static long uniqueId() {
        return System.nanoTime();
    }

    private static Complaint complaint(long orderId, long from, long to, int status) {
        Complaint c = new Complaint();
        c.setAddTime(new Date());
        c.setOf_id(orderId);
        c.setFrom_user_id(from);
        c.setTo_user_id(to);
        c.setType("buyer");
        c.setStatus(status);
        c.setFrom_user_content("late");
        return c;
    }

    private static ComplaintGoods goods(String content) {
        ComplaintGoods g = new ComplaintGoods();
        g.setAddTime(new Date());
        g.setGoods_id(7);
        g.setContent(content);
        return g;
    }

    /**
     * Puts the user id under the given column key and adds status only when one is passed, so a
     * null status applies no status filter.
     */
    private static Map<String, Object> params(String key, long user, Integer status, int page) {
        Map<String, Object> p = new HashMap<>();
        p.put("currentPage", page);
        p.put(key, user);
        if (status != null) {
            p.put("status", status);
        }
        return p;
    }

    @Test
    public void savesUpdatesAndCancelsAComplaintWithItsGoodsOrNothing() {
        long order = uniqueId();
        Complaint c = complaint(order, uniqueId(), uniqueId(), 0);
        // The save is expected to set the complaint's id on c and to store both goods rows under
        // it in list order, so index 1 is "missing".
        complaintService.complaintSave(c, Arrays.asList(goods("broken"), goods("missing")));

        assertEquals("late", complaintService.findById(c.getId()).getFrom_user_content());
        List<ComplaintGoods> saved = complaintGoodsService.getByComplaintId(c.getId());
        assertEquals(2, saved.size());
        assertEquals("missing", saved.get(1).getContent());
        assertEquals(c.getId(), complaintService.getComplaintsByOrder(order).get(0).getId());

        c.setStatus(3);
        c.setHandle_content("refunded");
        complaintService.update(c);
        Complaint read = complaintService.findById(c.getId());
        assertEquals(3, read.getStatus());
        assertEquals("refunded", read.getHandle_content());
        ComplaintGoods g = saved.get(0);
        g.setContent("b");
        complaintGoodsService.update(g);
        assertEquals("b", complaintGoodsService.findById(g.getId()).getContent());
        ComplaintGoods extra = goods("c");
        extra.setComplaint_id(c.getId());
        complaintGoodsService.insert(extra);
        assertEquals(3, complaintGoodsService.getByComplaintId(c.getId()).size());

        // Cancelling removes the complaint and every goods row that refers to it.
        complaintService.complaintCancle(c.getId());
        assertNull(complaintService.findById(c.getId()));
        assertTrue(complaintGoodsService.getByComplaintId(c.getId()).isEmpty());

        // A null entry in the goods list must make the save throw. The negated order id then shows
        // that no complaint row was kept either.
        assertThrows(RuntimeException.class, () -> complaintService.complaintSave(
                complaint(-order, uniqueId(), uniqueId(), 0), Arrays.asList(goods("ok"), null)));
        assertTrue(complaintService.getComplaintsByOrder(-order).isEmpty());
    }

    @Test
    public void listsFilterByUserAndStatusAndPage() {
        long buyer = uniqueId(), seller = uniqueId();
        // Eleven status-2 complaints and one status-1 complaint go from buyer to seller. One more
        // goes the other way, so it only counts when the seller is the sender.
        for (int i = 0; i < 11; i++) {
            complaintService.insert(complaint(uniqueId(), buyer, seller, 2));
        }
        complaintService.insert(complaint(uniqueId(), buyer, seller, 1));
        complaintService.insert(complaint(uniqueId(), seller, buyer, 2));

        // The total is 12 because the reverse complaint has the buyer as its target, not its
        // sender.
        assertEquals(12, complaintBuyerService.getComplaintList(params("from_user_id", buyer, null, 1)).getTotal());
        assertEquals(11, complaintBuyerService.getComplaintList(params("to_user_id", seller, 2, 1)).getTotal());
        // With 11 matching rows, page 2 holds exactly one row only if a page holds ten rows.
        assertEquals(1, complaintSellerService.getComplaintSellerList(params("to_user_id", seller, 2, 2))
                .getList().size());
    }

    @Test
    public void findsSubjectsByIdAndType() {
        String type = "t" + uniqueId();
        // The subject row is inserted directly with a unique type, so the suffixed type must match
        // nothing.
        long id = SqlRows.insert(dataSource, "complaint_subject", "type", type, "title", "fake goods");
        assertEquals("fake goods", complaintSubjectService.findById(id).getTitle());
        assertEquals(1, complaintSubjectService.getComplaintSubjectsByType(type).size());
        assertTrue(complaintSubjectService.getComplaintSubjectsByType(type + "x").isEmpty());
    }
}
