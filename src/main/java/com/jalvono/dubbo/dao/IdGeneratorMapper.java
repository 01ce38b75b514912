/*
 * Hands out order ids from a database sequence, which catchUpOrderFormSeq first lifts to the
 * highest id already in orderform.
 */
package com.jalvono.dubbo.dao;

import org.apache.ibatis.annotations.*;

public interface IdGeneratorMapper {

    /**
     * An empty orderform gives 0.
     */
    @Select("SELECT COALESCE(MAX(id), 0) FROM orderform")
    long selectMaxOrderFormId();

    /** 序列只会前移: 让它跟上订单表中已用的最大订单号 */
    @Select("SELECT SETVAL(orderform_seq, ${usedId})")
    Long catchUpOrderFormSeq(@Param("usedId") long usedId);

    /**
     * Once the sequence has been set to selectMaxOrderFormId's result, say 1000, the next value
     * drawn here comes after 1000.
     */
    @Select("SELECT NEXT VALUE FOR orderform_seq")
    Long nextOrderFormId();
}
