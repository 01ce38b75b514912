package com.jalvono.dubbo.service;

import com.jalvono.entity.User;

import java.util.Map;

/**
 * 结算分成
 */
public interface IntegralSettlementService {

    /**
     * 结算分成任务
     *
     * @param type
     * @param bxg_ratio
     */
    public void integralSettlementTask(Integer type, Double bxg_ratio);

    /**
     * 统计积分
     *
     * @param u
     * @param startDate
     * @param endDate
     * @return
     */
    public Map<String, Object> countIntgral(User u, String startDate, String endDate);

    /**
     * 分成
     *
     * @param integral
     * @param level
     * @param u
     * @param type
     * @param bxg_ratio
     */
    public void shareBonus(Map<String, Object> integral, int level, User u, Integer type, Double bxg_ratio) throws Exception;
}
