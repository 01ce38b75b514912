/*
 * Dispatches a backlog record by its task style. The handler builds one Receiver, wraps it in the
 * update and resend commands, and hands both to an Invoker. Only the update result is written back
 * to the backlog table; the resend result is discarded.
 */
package com.jalvono.dubbo.utils.erpApi.Edb.backlog;

import com.jalvono.dubbo.dao.EDBBacklogMapper;
import com.jalvono.dubbo.service.EdbBacklogHandlerService;
import com.jalvono.entity.EDBBacklog;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 处理错误信息，按任务类型分类执行
 * 
 * @class_name EdbBacklogHandler.java
 */
public class EdbBacklogHandler implements EdbBacklogHandlerService {

	/**
	 * One Receiver shared by both commands; it keeps no per-call state.
	 */
	private Receiver receiver = new Receiver();

	private Command comOrderUpdate = new ComOrderUpdate(receiver);

	private Command comorderResend = new ComOrderResend(receiver);

	private Invoker invoker = new Invoker(comOrderUpdate, comorderResend);

	@Autowired
	private EDBBacklogMapper edbBacklogMapper;

	@Override
	public void handle(EDBBacklog value) {

		// endsWith on the literal matches when the task style equals it or is one of its suffixes;
		// a null task style throws NullPointerException.
		if ("订单写入异常待处理".endsWith(value.getTask_style())) {
			invoker.orderResend(value);
		} else if ("订单写入待同步".endsWith(value.getTask_style())) {
			// The backlog row gets 1 for success or 0 for failure, plus the result message.
			ComExeResult result = invoker.orderUpdate(value);
			// 更新 backlog 记录的处理结果
			edbBacklogMapper.updateEDBBacklogByParam(value.getId(), result.isSuccess() ? 1L : 0L, result.getMsg());
		}

	}

}
