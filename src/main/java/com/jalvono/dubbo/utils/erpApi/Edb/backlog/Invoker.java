/*
 * Holds the two commands given at construction, update first and resend second, and forwards each
 * record to the matching one, returning its result.
 */
package com.jalvono.dubbo.utils.erpApi.Edb.backlog;

import com.jalvono.entity.EDBBacklog;

/**
 * 调用者
 */
public class Invoker {

	private Command orderUpdate;

	private Command orderResend;

	public Invoker(Command orderUpdate, Command orderResend) {
		this.orderUpdate = orderUpdate;
		this.orderResend = orderResend;
	}

	public ComExeResult orderUpdate(EDBBacklog value) {
		return this.orderUpdate.exe(value);

	}

	public ComExeResult orderResend(EDBBacklog value) {
		return this.orderResend.exe(value);
	}
}
