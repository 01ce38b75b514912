/*
 * Fetches goods classes through GoodsClassService and prints each id beside its class name. The
 * first test lists the top level and the second lists the children of one parent id. Both tests
 * only print and assert nothing.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.GoodsClass;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestAccessoryService extends BaseTest {
	@Autowired
	GoodsClassService goodsClassService;

	@Test
	public void getGoodsClassLevelOne() {
		// An empty result prints nothing.
		List<GoodsClass> lists = goodsClassService.getGoodsClassLevelOne();
		for (GoodsClass cc : lists) {
			System.out.println(cc.getId() + "*******************" + cc.getClassName());
		}
	}

	@Test
	public void selectChilds() {
		// The child query is keyed by the parent's id, here 2, so its output can be checked
		// against the level-one listing above.
		List<GoodsClass> lists = goodsClassService.getGoodsClassByParentId(2L);
		for (GoodsClass cc : lists) {
			System.out.println(cc.getId() + "*******************" + cc.getClassName());
		}
	}
}
