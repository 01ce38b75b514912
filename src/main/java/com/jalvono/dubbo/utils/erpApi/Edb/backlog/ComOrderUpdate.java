/*
 * Command that re-queries the remote trade and updates the local order by delegating to
 * Receiver.orderUpdate, returning its result unchanged.
 */
package com.jalvono.dubbo.utils.erpApi.Edb.backlog;

import com.jalvono.entity.EDBBacklog;

/**
 * 重新调用edb获取结果，然后更新订单的命令
 * 
 * @class_name ComOrderUpdate.java
 */
public class ComOrderUpdate implements Command {
	private Receiver receiver;

	public ComOrderUpdate(Receiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public ComExeResult exe(EDBBacklog value) {
		return this.receiver.orderUpdate(value);
	}

}
