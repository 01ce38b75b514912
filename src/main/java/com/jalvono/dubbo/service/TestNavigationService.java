/*
 * Fetches the navigation entries for location 1 and type sparegoods through NavigationService and
 * prints each title. An empty list prints nothing.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.Navigation;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestNavigationService extends BaseTest {
	
	@Autowired
	NavigationService navigationService;
	
	@Test
	public void getByLocationAndType() {
		List<Navigation> lists = navigationService.getByLocationAndType(1, "sparegoods");
		for (Navigation cc : lists) {
			System.out.println(cc.getTitle());
		}
	}
}
