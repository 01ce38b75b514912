/*
 * Spring-wired test that walks a user tree one level at a time. create takes the id list stored
 * for a level and fetches each id's children through the mapper. It stores them under the next
 * level and recurses, and it removes the first empty level and stops.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.dao.MUserMapper;
import com.jalvono.entity.MUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ChildrenParaTest extends BaseTest{

	@Autowired
	private MUserMapper muserMapper;
    @Autowired
    private UserService userService;
    @Autowired
    private EasemobService easemobService;
    @Autowired
    private AreaService areaService;
    @Autowired
    private BalanceService balanceService;
	@Autowired
    private GoldBondLogService goldBondLogService;
    @Autowired
    private AlbumService albumService;
	private Map<Integer,List<Integer>> children;
	
	@Test
	public void createTree() {
	}

	/**
	 * The children map must already hold a list for this level. Example: with {0:[1]}, where user
	 * 1 has children 2 and 3 and those have none, the calls leave {0:[1], 1:[2,3]}.
	 */
	private void create(Integer level){
		if(children.get(level).size() == 0){
			children.remove(level);
			return;
		}
		List<Integer> child = new ArrayList<>();
		for(Integer id : children.get(level)){
			child.addAll(getChildList(id));
		}
		children.put(level+1, child);
		create(level+1);
	}
	
	/**
	 * Collects the id of each MUser the mapper returns for this parent id, keeping the mapper's
	 * order.
	 */
	private List<Integer> getChildList(Integer id) {
		List<MUser> list = muserMapper.getUserlistByPid(id);
		List<Integer> childList = new ArrayList<>();
		for(MUser muser : list){
			childList.add(muser.getId());
		}
		return childList;
	}

}
