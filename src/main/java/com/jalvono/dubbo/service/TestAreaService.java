/*
 * Checks area lookups in AreaService: the child areas of a parent id, an area loaded with its
 * ancestor chain, and matching a dash-separated name path to an area. Results are printed rather
 * than asserted.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.dao.AreaMapper;
import com.jalvono.entity.Area;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestAreaService extends BaseTest {
	@Autowired
	AreaMapper areaMapper;

	@Autowired
	AreaService areaService;

	@Test
	public void selectAreaByParentId() {
		List<Area> areas = areaService.selectAreaByParentId(4522023L);
		System.out.println(areas.size());
	}

	@Test
	public void selectAllByLastId() {
		Long id = 4522125L;
		// The returned area must carry two loaded ancestors. The area itself prints as district,
		// its parent as city and its grandparent as province, and a shorter chain throws
		// NullPointerException.
		Area area = areaService.selectAllByLastId(id);
		String a3 = area.getAreaName();
		String a2 = area.getParentArea().getAreaName();
		String a1 = area.getParentArea().getParentArea().getAreaName();
		System.out.println("省: " + a1 + "-" + area.getParentArea().getParentArea().getId());
		System.out.println("市: " + a2 + "-" + area.getParentArea().getId());
		System.out.println("区: " + a3 + "-" + area.getId());
	}
	
	@Test
	public void testAppMatchArea(){
		// Three area names joined by '-'; a null match fails on getId().
		String str="北京-北京-大兴";
		Area area=areaService.appMatchArea(str);
		System.out.println(area.getId());
	}
}
