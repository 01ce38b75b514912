/*
 * Runs one pattern string through two ArticleClassMapper queries, selectNewsAcByMark and
 * selectNomalAcByMark, and prints the class names from each in turn so the two result sets can be
 * compared.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.dao.ArticleClassMapper;
import com.jalvono.entity.ArticleClass;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestArticleClassService extends BaseTest {
	@Autowired
	private ArticleClassMapper articleClassMapper;

	@Test
	public void selectNewsAcByMark() {
		List<ArticleClass> acs = articleClassMapper.selectNewsAcByMark("news%");
		for (ArticleClass articleClass : acs) {
			System.out.println(articleClass.getClassName());
		}

		List<ArticleClass> acss = articleClassMapper.selectNomalAcByMark("news%");
		for (ArticleClass articleClass : acss) {
			System.out.println(articleClass.getClassName());
		}
	}
}
