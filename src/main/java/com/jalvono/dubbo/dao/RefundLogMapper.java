package com.jalvono.dubbo.dao;

import com.jalvono.entity.RefundLog;
import java.util.List;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Options;

public interface RefundLogMapper {

    @Select("SELECT * FROM refund_log WHERE of_id = #{orderId} ORDER BY id")
    List<RefundLog> selectByOrderId(long orderId);

    @Insert("INSERT INTO refund_log (of_id, refund_log) VALUES (#{of_id}, #{refund_log})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insertRefundLog(RefundLog log);
}
