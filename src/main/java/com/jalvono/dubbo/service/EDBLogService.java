/*
 * Declares CRUD for EDBLog entries with boolean results, paging filtered by type, search word and
 * a Boolean status, and a list of resource-operation strings.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.EDBLog;

import java.util.List;

public interface EDBLogService {
	//添加EDB日志
	boolean addEDBLog( EDBLog edbLog);
	//删除EDB日志
	boolean deleteEDBLog( Long id);
	//修改EDB日志
	boolean updateEDBLog( EDBLog edbLog);
	//根据Id查询EDB日志
	EDBLog selectEDBLogById(Long id);
	//EDB日志分页
	PageInfo<EDBLog> edbLogPage(String type, String searchWord, Boolean status, Integer pageNum,
		Integer pageSize);
	//查询资源操作列表
	List<String> selectResourceOperateList();
}
