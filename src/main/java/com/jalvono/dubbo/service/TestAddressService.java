/*
 * Exercises address and area data through AreaMapper and AddressMapper, printing results instead
 * of asserting them. Address reads go by address id or by user id string. The count tests compare
 * a user's total address count with the count of default addresses. The update writes a fresh
 * Address that carries only an id and defAddr.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.dao.AddressMapper;
import com.jalvono.dubbo.dao.AreaMapper;
import com.jalvono.entity.Address;
import com.jalvono.entity.Area;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestAddressService extends BaseTest {
	@Autowired
	AddressMapper addressMapper;
	@Autowired
	AreaMapper areaMapper;
	@Autowired
	AddressService addressService;
	@Autowired
	AreaService areaService;

	@Test
	public void selectArea() {
		// Lists the areas whose parent is null and then prints how many were found.
		List<Area> areas = areaMapper.selectParentIsNullArea();
		for (Area area : areas) {
			System.out.println("areaName: " + area.getAreaName());
		}
		System.out.println("areas的个数: " + areas.size());
	}

	@Test
	public void insertAddress() {
		// Fills each Address field, serializes the object with toJson() and prints the text
		// between the progress messages.
		Address address = new Address();
		address.setId("71");
		address.setAddTime(new Date());
		address.setDeleteStatus(0);
		address.setArea_id(4523600L);
		address.setArea_info("山东市临沂市兰山区的测试区");
		address.setDefAddr(1);
		address.setMobile("13800000000");
		address.setTelephone("");
		address.setTrueName("张三");
		address.setZip("270123");
		address.setUser_id(32895L);
		System.out.println("保存地址");
		String s = address.toJson();
		System.out.println(s);
		System.out.println("成功!!!");
	}

	@Test
	public void updateAddress() {
		Address address = new Address();
		address.setId("72");
		// Only id and defAddr are set; what updateAddress does with the unset fields depends on
		// the mapper's statement.
		address.setDefAddr(0);
		System.out.println("开始更新~~~");
		addressMapper.updateAddress(address);
		System.out.println("更新成功~~~");
	}

	@Test
	public void selectById() {
		// Each lookup dereferences its result at once, so a missing record ends the test with a
		// NullPointerException.
		Address address = addressMapper.selectById("70");
		System.out.println("address.area_info: " + address.getArea_info());

		// Lists the user's addresses and then fetches a single one for the same user, so the
		// single row can be compared with the list.
		List<Address> addrs = addressMapper.selectByUser("32895");
		for (Address addr : addrs) {
			System.out.println("addr: area_info: " + addr.getArea_info());
		}
		Address addr = addressMapper.selectByUserLimitOne("32895");
		System.out.println(addr.toJson());
	}

	@Test
	public void countByUser() {
		// Integer results are concatenated as returned, so a null count prints as "null".
		Integer i = addressMapper.countByUser("32895");
		System.out.println("用户的收货地址数量: " + i);
		Integer in = addressMapper.countDefByUser("32895");
		System.out.println("用户的默认收货地址数量: " + in);
	}
}
