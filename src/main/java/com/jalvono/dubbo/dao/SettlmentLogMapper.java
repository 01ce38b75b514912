package com.jalvono.dubbo.dao;

import com.jalvono.entity.SettlmentLog;
import java.util.List;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Select;

public interface SettlmentLogMapper {

    @Insert("INSERT INTO settlment_log (addTime, deleteStatus, sl_count, sl_integral, share_ratio, sl_money, sl_status,"
            + " sl_content, sl_user_id, sl_start_time, sl_end_time, sl_cycle) VALUES (#{addTime}, #{deleteStatus},"
            + " #{sl_count}, #{sl_integral}, #{share_ratio}, #{sl_money}, #{sl_status}, #{sl_content}, #{sl_user_id},"
            + " #{sl_start_time}, #{sl_end_time}, #{sl_cycle})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(SettlmentLog log);

    @Select("SELECT * FROM settlment_log WHERE sl_user_id = #{userId} ORDER BY id")
    List<SettlmentLog> selectByUser(Long userId);
}
