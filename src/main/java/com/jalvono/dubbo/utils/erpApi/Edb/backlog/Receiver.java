/*
 * Does the backlog work itself. Both methods read the record's task_param JSON and look up their
 * service and mappers by bean name through ApplicationUtil on every call, so this class needs no
 * injection. orderResend asks the EDB service to add the trade again for one order number.
 * orderUpdate queries the remote trade, then writes the carrier, ship time and shipping status
 * onto the local order and reports whether a row changed.
 */
package com.jalvono.dubbo.utils.erpApi.Edb.backlog;

import com.alibaba.dubbo.common.logger.Logger;
import com.alibaba.dubbo.common.logger.LoggerFactory;
import com.alibaba.fastjson.JSON;
import com.jalvono.dubbo.dao.ExpressCompanyMapper;
import com.jalvono.dubbo.dao.OrderMapper;
import com.jalvono.dubbo.enums.OrderType;
import com.jalvono.dubbo.service.EdbService;
import com.jalvono.dubbo.utils.erpApi.Edb.EdbAccount;
import com.jalvono.dubbo.utils.erpApi.core.ApplicationUtil;
import com.jalvono.entity.EDBBacklog;
import com.jalvono.entity.ExpressCompany;
import com.jalvono.entity.Order;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * <p>
 * Title: 命令模式执行具体的任务
 * </p>
 */
public class Receiver {

	private static Logger logger = LoggerFactory.getLogger(Receiver.class);

	/**
	 * Edb补发订单
	 */
	public ComExeResult orderResend(EDBBacklog value) {
		System.out.println("command received!");

		String orderNo = JSON.parseObject(value.getTask_param()).getString("orderNo");
		((EdbService) ApplicationUtil.getBean("edbService")).edbTradeAddByOrderIds(orderNo);
		// Success is set whenever the service call returns without throwing; its outcome is not
		// inspected.
		ComExeResult ret = new ComExeResult();
		ret.setSuccess(true);
		ret.setMsg("订单" + orderNo + "已补发");
		return ret;
	}

	/**
	 * 回写订单
	 * 
	 * @param value
	 *            待处理的记录
	 */
	public ComExeResult orderUpdate(EDBBacklog value) {
		EdbService edbService = (EdbService) ApplicationUtil.getBean("edbService");
		OrderMapper orderMapper = (OrderMapper) ApplicationUtil.getBean("orderMapper");
		ExpressCompanyMapper expressCompanyMapper = (ExpressCompanyMapper) ApplicationUtil
				.getBean("expressCompanyMapper");

		String strParam = value.getTask_param();
		// 将字符串转化为map对象
		@SuppressWarnings("unchecked")
		Map<String, String> map = JSON.parseObject(strParam, Map.class);

		// Credentials come from the task parameters themselves, under the keys dbhost, appkey,
		// appscret, token and url.
		EdbAccount account = new EdbAccount(map.get("dbhost"), map.get("appkey"), map.get("appscret"),
				map.get("token"), map.get("url"));

		String[] express = edbService.edbTradeGet(map.get("orderNo"), account, map.get("shop_id"),
				map.get("storage_id"));
		ComExeResult ret = new ComExeResult();
		// A new formatter is made on each call, so no SimpleDateFormat instance is shared between
		// threads.
		SimpleDateFormat smf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// As the debug log reads them, slot 0 is the carrier name, slot 1 the local order id and
		// slot 2 the ship time text.
		String order_id = express[1];
		String expressName = express[0];
		if (order_id != null && expressName != null) {
			logger.debug("******express返回的值：express[0](物流公司)：" + express[0] + "\n express[1]订单id:" + express[1]
					+ "\n express[2]发货时间:" + express[2]);
			Date shipTime = null;
			try {
				// On a parse failure shipTime stays null, and the order is still updated with a
				// null ship time.
				shipTime = smf.parse(express[2]);
			} catch (ParseException e) {
				logger.error("********shipTime转换错误！ ");
				e.printStackTrace();
			}
			Order order = orderMapper.selectById(order_id);
			ExpressCompany expressCompany = expressCompanyMapper.selectByName(expressName);
			// An unknown carrier name leaves the order's current ec_id untouched, and the update
			// still goes ahead.
			if (expressCompany != null) {
				order.setEc_id(expressCompany.getId());
			} else {
				logger.error("******物流公司信息  在本系统的物流表(ExpressCompany)中没找到记录");
			}
			order.setShipTime(shipTime);
			order.setOrder_status(OrderType.ORDER_SHIPPING.getKey());
			int flag = orderMapper.updateOrder(order);
			// updateOrder's return value is treated as the count of changed rows; zero counts as
			// failure.
			if (flag > 0) {
				ret.setMsg("更新订单成功");
				ret.setSuccess(true);
			} else {
				ret.setMsg("更新订单失败");
				ret.setSuccess(false);
			}
		} else {
			ret.setMsg("调用返回值为空，订单未更新");
			ret.setSuccess(false);
		}

		return ret;
	}

}
