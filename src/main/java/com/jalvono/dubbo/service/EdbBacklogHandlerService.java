package com.jalvono.dubbo.service;

import com.jalvono.entity.EDBBacklog;

/**
 * <p>Title:(edbMQ处理器调用的接口)</p>
 */
public interface EdbBacklogHandlerService {
	/**
	 * <p>Title:(根据不同的actionName 调用具体方法)</p>
	 *
	 * @param edbBacklog
	 */
	void handle(EDBBacklog edbBacklog);
}
