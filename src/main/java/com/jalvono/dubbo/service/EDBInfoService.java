/*
 * Declares CRUD for EDBInfo records with boolean success results, paging by number and size, and
 * lookup of the record for a store id.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.EDBInfo;

public interface EDBInfoService {
	//添加EDB信息
	boolean addEDBInfo( EDBInfo edbInfo);
	//删除EDB信息
	boolean deleteEDBInfo( Long id);
	//修改EDB信息
	boolean updateEDBInfo( EDBInfo edbInfo);
	//根据Id查询EDB信息
	EDBInfo selectEDBInfoById(Long id);
	//EDB信息分页
	PageInfo<EDBInfo> edbInfoPage(Integer pageNum,Integer pageSize);
	//根据店铺id查询EDB信息
	EDBInfo getEDBInfoByStoreId(Long storId);
	
}
