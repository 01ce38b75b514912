/*
 * Declares two integral jobs, one for finished orders and one for completed returns.
 */
package com.jalvono.dubbo.service;

/**
 * 积分任务
 */
public interface IntegralTasksService {

    public void orderFinish() throws Exception;

    /**
     * 积分：退货订单成功后 抵扣首次消费积分（定时任务）
     */
    public void orderReturnFinish() throws Exception;
}
