/*
 * Loads the Spring context from every XML file under META-INF/spring on the classpath, injects
 * IndexPageService, and calls genIndexPage once against that configuration.
 */
package com.jalvono.dubbo.service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations={"classpath:/META-INF/spring/*.xml"})
public class TestIndexPageService {
	
	@Autowired
	IndexPageService indexPageService ;
	
	@Test
	public void genStaticPage() throws Exception {
		indexPageService.genIndexPage() ;
	}
	
}
