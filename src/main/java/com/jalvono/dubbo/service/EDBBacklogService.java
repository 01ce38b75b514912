/*
 * Declares EDBBacklog storage: lookup by id, save and update reporting success as a boolean,
 * paging by number and size, and listing by style and a numeric status.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.EDBBacklog;

import java.util.List;

public interface EDBBacklogService {
	//根据id查询实体类
	EDBBacklog selectEDBBacklogById(Long id);
	// 保存实体类
	boolean saveEDBBacklog(EDBBacklog bacLog);
	// 更新实体类
	boolean updateEDBBacklog(EDBBacklog bacLog);
	// 分页
	PageInfo<EDBBacklog> edbBacklogPage(Integer pageNum, Integer pageSize);
	//根据类型和处理状态查询实体类集合
	List<EDBBacklog> selectEDBBacklogByStyleAndStatus(String style,Long status);
}
