/*
 * Exercises ComplaintGoodsService: lookup by id, listing by complaint id, inserting a new row, and
 * an update done as read, change content, write back. Each test prints or writes without
 * assertions.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.ComplaintGoods;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * ComplaintGoodsService测试
 * 
 */
public class TestComplaintGoodsService extends BaseTest {

	@Autowired
	ComplaintGoodsService complaintGoodsService;

	@Test
	public void findById() {
		Long id = 2L;
		ComplaintGoods cg = complaintGoodsService.findById(id);
		System.out.println(cg.getContent());
	}

	@Test
	public void getByComplaintId() {
		Long complaint_id = 2L;
		// Prints the content of every goods entry linked to complaint 2; an empty list prints
		// nothing.
		List<ComplaintGoods> cgs = complaintGoodsService.getByComplaintId(complaint_id);
		for (ComplaintGoods cg : cgs) {
			System.out.println(cg.getContent());
		}
	}

	@Test
	public void insert() {
		ComplaintGoods cg = new ComplaintGoods();

		cg.setAddTime(new Date());
		cg.setDeleteStatus(0);
		cg.setComplaint_id(2L);
		cg.setContent("aaaaaaaaaa");
		cg.setGoods_id(123456L);

		complaintGoodsService.insert(cg);
	}

	@Test
	public void update() {
		Long id = 43L;

		// The update reuses the loaded object, so every field other than content is written back
		// unchanged. A missing id fails with NullPointerException at setContent.
		ComplaintGoods cg = complaintGoodsService.findById(id);
		cg.setContent("bbbbbbbbbbbb");

		complaintGoodsService.update(cg);
	}

}
