package com.jalvono.dubbo.utils.erpApi.Edb.backlog;

import com.jalvono.entity.EDBBacklog;

/**
 * 命令模式
 * 
 * @class_name Command.java
 */
public interface Command {

	/**
	 * 执行任务，获取执行结果
	 * 
	 * @param value
	 *            待处理的记录
	 * @return 执行结果
	 */
	public ComExeResult exe(EDBBacklog value);
}
