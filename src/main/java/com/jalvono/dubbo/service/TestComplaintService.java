/*
 * Exercises complaint handling across two services. ComplaintBuyerService returns a paged list
 * filtered by a parameter map. ComplaintService handles lookups by order or id, insert, update, a
 * combined save of a complaint with its goods, and cancellation. The paged query takes its filters
 * under the string keys currentPage, to_user_id and status, so those keys must match what the
 * service reads. Insert and save build complaints with the same field values, and save also passes
 * a list of ComplaintGoods in the same call.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.Complaint;
import com.jalvono.entity.ComplaintGoods;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * ComplaintService测试
 * 
 */
public class TestComplaintService extends BaseTest {

	@Autowired
	ComplaintService complaintService;

	@Autowired
	ComplaintGoodsService complaintGoodsService;

	@Autowired
	ComplaintBuyerService complaintBuyerService;

	@Test
	public void testGetComplaintList() {
		Map<String, Object> param = new HashMap<String, Object>();
		String currentPage = "1";
		// A blank page string falls back to page 1; a non-numeric one makes Integer.parseInt throw
		// NumberFormatException.
		if (StringUtils.isNotBlank(currentPage)) {
			param.put("currentPage", Integer.parseInt(currentPage));// 当前页码
		} else {
			param.put("currentPage", 1);
		}
		Long userId = 32828L;// 当前用户
		param.put("to_user_id", userId);
		int status = 2;
		param.put("status", status);
		
		// Rows are read from result.getList(), and each prints the complainant's content.
		PageInfo<Complaint> result = complaintBuyerService.getComplaintList(param);
		
		List<Complaint> list = result.getList();
		for (Complaint c : list) {
			System.out.println(c.getFrom_user_content());
		}
	}

	@Test
	public void testGetByOrderId() {
		Long orderId = 100000444L;
		// Lists the complaints filed against one order and prints their ids.
		List<Complaint> complaints = complaintService.getComplaintsByOrder(orderId);

		for (Complaint c : complaints) {
			System.out.println(c.getId());
		}
	}

	@Test
	public void testGetById() {
		Long id = 19L;
		Complaint c = complaintService.findById(id);

		System.out.println(c.getFrom_user_content());
	}

	@Test
	public void testInsert() {
		// Every field is set explicitly, including handling and appeal data, so the insert covers
		// each column the entity exposes here.
		Complaint obj = new Complaint();

		obj.setAddTime(new Date());
		obj.setDeleteStatus(0);
		obj.setFrom_user_id(32828L);
		obj.setTo_user_id(50001L);
		obj.setType("buyer");
		obj.setStatus(0);
		obj.setCs_id(1L);
		obj.setFrom_user_content("123456");
		obj.setTo_user_content("987654");
		obj.setAppeal_time(new Date());
		obj.setHandle_content("456654");
		obj.setHandle_time(new Date());
		obj.setHandle_user_id(1L);
		obj.setOf_id(123456789L);
		obj.setTalk_content("159357");
		obj.setFrom_acc1_path("from_acc1_path");
		obj.setFrom_acc2_path("from_acc2_path");
		obj.setFrom_acc3_path("from_acc3_path");
		obj.setTo_acc1_path("to_acc1_path");
		obj.setTo_acc2_path("to_acc2_path");
		obj.setTo_acc3_path("to_acc3_path");

		complaintService.insert(obj);
	}

	@Test
	public void testUpdate() {
		Long id = 41L;
		// The update is read, modify, write: fields not set here keep the values findById loaded,
		// and a missing id fails at setStatus.
		Complaint obj = complaintService.findById(id);
		obj.setStatus(1);
		obj.setFrom_user_content("aaa");
		obj.setTo_user_content("bbb");
		obj.setTalk_content("ccc");
		obj.setHandle_content("ddd");

		complaintService.update(obj);
	}

	@Test
	public void testSave() {
		Complaint obj = new Complaint();

		obj.setAddTime(new Date());
		obj.setDeleteStatus(0);
		obj.setFrom_user_id(32828L);
		obj.setTo_user_id(50001L);
		obj.setType("buyer");
		obj.setStatus(0);
		obj.setCs_id(1L);
		obj.setFrom_user_content("123456");
		obj.setTo_user_content("987654");
		obj.setAppeal_time(new Date());
		obj.setHandle_content("456654");
		obj.setHandle_time(new Date());
		obj.setHandle_user_id(1L);
		obj.setOf_id(123456789L);
		obj.setTalk_content("159357");
		obj.setFrom_acc1_path("from_acc1_path");
		obj.setFrom_acc2_path("from_acc2_path");
		obj.setFrom_acc3_path("from_acc3_path");
		obj.setTo_acc1_path("to_acc1_path");
		obj.setTo_acc2_path("to_acc2_path");
		obj.setTo_acc3_path("to_acc3_path");

		// The two goods entries share a goods id and differ only in content. Both take their
		// complaint id from obj before the save runs.
		List<ComplaintGoods> cgs = new ArrayList<ComplaintGoods>();
		ComplaintGoods cg = new ComplaintGoods();

		cg.setAddTime(new Date());
		cg.setDeleteStatus(0);
		cg.setComplaint_id(obj.getId());
		cg.setContent("aaaaaaaaaa");
		cg.setGoods_id(123456L);

		cgs.add(cg);

		ComplaintGoods cg2 = new ComplaintGoods();

		cg2.setAddTime(new Date());
		cg2.setDeleteStatus(0);
		cg2.setComplaint_id(obj.getId());
		cg2.setContent("bbbbbbbbbb");
		cg2.setGoods_id(123456L);
		cgs.add(cg2);

		// complaintSave receives the complaint and its goods together, so one call covers both
		// kinds of record.
		complaintService.complaintSave(obj, cgs);
	}

	@Test
	public void testdelete() {

		Long id = 2706704628467712L;

		// Cancels the complaint with this id through complaintCancle.
		complaintService.complaintCancle(id);
	}
}
