package com.jalvono.dubbo.dao;

import com.jalvono.entity.Evaluate;
import java.util.List;
import org.apache.ibatis.annotations.Select;

public interface EvaluateMapper {

    @Select("SELECT * FROM evaluate WHERE of_id = #{orderId} ORDER BY addTime DESC")
    List<Evaluate> selectByOrderId(Long orderId);
}
