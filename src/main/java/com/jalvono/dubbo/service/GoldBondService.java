package com.jalvono.dubbo.service;

/**
 * The charge amount arrives as a String, not as a BigDecimal.
 */
public interface GoldBondService {

	/**
	 * <p>Title:(店铺金融)</p>
	 * <p>Description: 店铺金融-现金充值成功后保存金牛券</p>
	 *
	 * @param userId 用户id
	 * @param payNo 充值流水
	 * @param offline_total_amount 充值金额
	 * @param remark 备注
	 */
	String goldBondChargeSave(Long userId, String payNo, String offline_total_amount, String remark);

}
