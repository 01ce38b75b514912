/*
 * Stores buyer evaluations per order, with insertion generated by RowSql. Because COLUMNS has no
 * id and no generated keys are requested, the new id is not written back.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.Evaluate;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface EvaluateMapper {

    String TABLE = "evaluate";
    String COLUMNS = "addTime of_id evaluate_goods_id evaluate_user_id evaluate_info evaluate_buyer_val";

    @Select("SELECT * FROM evaluate WHERE of_id = #{orderId} ORDER BY addTime DESC")
    List<Evaluate> selectByOrderId(Long orderId);

    @InsertProvider(type = RowSql.class, method = "insert")
    int insertEvaluate(Evaluate evaluate);
}
