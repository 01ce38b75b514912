package com.jalvono.dubbo.service;

import com.jalvono.dubbo.utils.erpApi.Edb.EdbAccount;
import com.jalvono.dubbo.utils.erpApi.Edb.EdbGoods;
import com.jalvono.dubbo.utils.erpApi.Edb.EdbOrder;
import com.jalvono.dubbo.utils.erpApi.core.CheckResult;

/**
 * <p>
 * Title:(Edb子系统调用外部系统接口)
 * </p>
 * <p>
 * 1.派单功能(派业主单和运营单)
 * 2.同步商品档案(上传新商品)
 * </p>
 */
public interface EdbService {

	/**
	 * <p>
	 * Title:( 根据派单类型 派对应的单子)
	 * </p>
	 * <p>
	 * Description: 根据MQ传递的参数，生成对应的EDB单到ERP
	 * </p>
	 *
	 * @param edbOrder
	 * @param account
	 */
	void edbTradeAdd(EdbOrder edbOrder, EdbAccount account);

	/**
	 * <p>Title:(进销存派单到业主系统)</p>
	 *
	 * @param orderIds
	 */
	void edbTradeAddByOrderIds(String orderIds);

	/**
	 * <p>
	 * Title:( 根据收货单表主键 确认收货)
	 * </p>
	 *
	 * @param orderSn
	 * @param account
	 * @param warehouseInS
	 * @param warehouseIdS
	 */
	String[] edbTradeGet(String orderSn, EdbAccount account, String warehouseInS,
			String warehouseIdS);
	/**
	 * <p>Title:(进销存 上传商品到业主系统)</p>
	 * <p>Description: 业主系统使用的商品单位属于共享、公有数据</p>
	 *
	 * @param goods
	 * @param account
	 */
	CheckResult edbProductDetailAdd(EdbGoods goods, EdbAccount account);

}
