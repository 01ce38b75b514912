/*
 * Command that re-sends an order by passing the backlog record to the shared Receiver's
 * orderResend and returning its result unchanged.
 */
package com.jalvono.dubbo.utils.erpApi.Edb.backlog;

import com.jalvono.entity.EDBBacklog;

/**
 * 下单调用错误后重新调用补发命令
 * 
 * @class_name ComOrderResend.java
 */
public class ComOrderResend implements Command {
	private Receiver receiver;

	public ComOrderResend(Receiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public ComExeResult exe(EDBBacklog value) {
		return receiver.orderResend(value);
	}

}
