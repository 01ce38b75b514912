/*
 * Contract for handing out order numbers as Long values.
 */
package com.jalvono.dubbo.service;

public interface IdGeneratorService {

    /**
     * 生成下一个未使用的订单号
     */
    Long getOrderFormId();
}
