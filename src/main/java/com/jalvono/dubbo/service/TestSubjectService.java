/*
 * JUnit test printing the subject with key 1 as the wired service returns it, without assertions.
 */
package com.jalvono.dubbo.service;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestSubjectService extends BaseTest {
	@Autowired
	SubjectService subjectService;

	@Test
	public void selectByPrimaryKey() {
		System.out.println(subjectService.selectByPrimaryKey(1L));
	}
}
