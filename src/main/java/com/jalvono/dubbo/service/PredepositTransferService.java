package com.jalvono.dubbo.service;

import com.jalvono.entity.Balance;

import java.util.List;
import java.util.Map;

/**
 * 预存款转存
 */
public interface PredepositTransferService {

    /**
     * 获取当前用户记录列表
     *
     * @param userId
     * @return
     */
    public List<Balance> getPredepositTransferList(Long userId);

    /**
     * 獲取轉存詳情
     *
     * @param id
     * @return
     */
    public Balance getPredepositTransferDetail(Long id);

    /**
     * 验证支付密码
     *
     * @param userid
     * @param vcode
     * @return
     */
    public Map<String, Object> checkPasswordPay(Long userid, String vcode);

    /**
     * 保存余额转账信息（Balance | User）
     *
     * @param userid
     * @param password
     * @param pdtAmount
     * @return
     */
    public String savePredepositTransfer(Long userid, String password, String pdtAmount) throws Exception;

    /**
     * 保存金豆转账记录（BondTransferRecord | GoldBondLog）
     *
     * @param userid
     * @param password
     * @return
     */
    public String saveGoldenTicketTransfer(Long userid, String password) throws Exception;
}
