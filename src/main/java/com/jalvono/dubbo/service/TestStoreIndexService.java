/*
 * JUnit test searching store info with one keyword, the value 1 and every other argument null,
 * printing only the total.
 */
package com.jalvono.dubbo.service;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestStoreIndexService extends BaseTest {
	@Autowired
	StoreIndexService storeIndexService;

	@Test
	public void searchStoreInfo() {
		System.out.println(storeIndexService.searchStoreInfo(null, "店铺", 1, null, null, null, null, null, null, null).getTotal());
	}
}
