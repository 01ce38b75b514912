package com.jalvono.dubbo.dao;

import com.jalvono.entity.GoodsReturnLog;
import java.util.List;
import org.apache.ibatis.annotations.Select;

public interface GoodsReturnLogMapper {

    @Select("SELECT * FROM goods_return_log WHERE of_id = #{orderId} ORDER BY id")
    List<GoodsReturnLog> selectByOrderId(long orderId);
}
