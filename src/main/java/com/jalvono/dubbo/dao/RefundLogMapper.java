package com.jalvono.dubbo.dao;

import com.jalvono.entity.RefundLog;
import java.util.List;
import org.apache.ibatis.annotations.Select;

public interface RefundLogMapper {

    @Select("SELECT * FROM refund_log WHERE of_id = #{orderId} ORDER BY id")
    List<RefundLog> selectByOrderId(long orderId);
}
