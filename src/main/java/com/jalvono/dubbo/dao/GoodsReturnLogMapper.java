/*
 * Appends status-change entries for a goods return and reads them back by order or by gr_uuid in
 * id order. addTime comes from the object, and the generated id is written back on insert.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.GoodsReturnLog;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface GoodsReturnLogMapper {

    @Select("SELECT * FROM goods_return_log WHERE of_id = #{orderId} ORDER BY id")
    List<GoodsReturnLog> selectByOrderId(long orderId);

    @Select("SELECT * FROM goods_return_log WHERE gr_uuid = #{grUuid} ORDER BY id")
    List<GoodsReturnLog> selectByGrUuid(String grUuid);

    @Insert("INSERT INTO goods_return_log (gr_uuid, of_id, addTime, goodsReturn_status, log_info)"
            + " VALUES (#{gr_uuid}, #{of_id}, #{addTime}, #{goodsReturn_status}, #{log_info})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insertGoodsReturnLog(GoodsReturnLog log);
}
