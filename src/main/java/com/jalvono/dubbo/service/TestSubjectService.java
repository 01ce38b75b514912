package com.jalvono.dubbo.service;

import com.jalvono.entity.SubjectWithBLOBs;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestSubjectService extends BaseTest {
	@Autowired
	SubjectService subjectService;

	@Test
	public void selectByPrimaryKey() {
		SubjectWithBLOBs subject = subjectService.selectByPrimaryKey(1L);
		System.out.println("专题: " + subject);
	}
}
