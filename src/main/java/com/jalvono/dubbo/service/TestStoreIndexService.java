package com.jalvono.dubbo.service;

import com.jalvono.dubbo.pojo.StoreModel;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestStoreIndexService extends BaseTest {
	@Autowired
	StoreIndexService storeIndexService;

	@Test
	public void searchStoreInfo() {
		PageInfo<StoreModel> page = storeIndexService.searchStoreInfo(null, "店铺", 1, null, null, null, null, null, null, null);
		System.out.println("店铺数: " + page.getTotal());
	}
}
