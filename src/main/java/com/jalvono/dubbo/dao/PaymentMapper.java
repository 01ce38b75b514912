/*
 * Finds payment rows by id, by mark among rows of type 'admin', or by a list of ids within one
 * source.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.Payment;
import org.apache.ibatis.annotations.*;
import java.util.List;

public interface PaymentMapper {

    @Select("SELECT * FROM payment WHERE id = #{id}")
    Payment selectById(Long id);

    @Select("SELECT * FROM payment WHERE mark = #{mark} AND type = 'admin' LIMIT 1")
    Payment selectByMarkOfAdmin(String mark);

    /**
     * ids is a comma-separated string with its spaces stripped, so "3, 5" becomes "3,5" and
     * matches ids 3 and 5.
     */
    @Select("SELECT * FROM payment WHERE source_id = #{sourceId} AND FIND_IN_SET(id, REPLACE(#{ids}, ' ', '')) ORDER BY id")
    List<Payment> selectByIdsAndSource(@Param("ids") String ids, @Param("sourceId") Long sourceId);
}
