/*
 * Reads complaint subjects through ComplaintSubjectService, one by id and a list filtered by a
 * type string, and prints their titles. A null subject from findById fails at getTitle().
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.ComplaintSubject;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * ComplaintSubjectService测试
 * 
 */
public class TestComplaintSubject extends BaseTest {

	@Autowired
	ComplaintSubjectService complaintSubjectService;

	@Test
	public void testFindById() {
		Long id = 1L;

		ComplaintSubject spc = complaintSubjectService.findById(id);

		System.out.println(spc.getTitle());
	}

	@Test
	public void testGetComplaintSubjectsByType() {
		String type = "seller";

		List<ComplaintSubject> cps = complaintSubjectService.getComplaintSubjectsByType(type);

		for (ComplaintSubject subject : cps) {
			System.out.println(subject.getTitle());
		}
	}

}
