package com.jalvono.dubbo.dao;

import com.jalvono.entity.GoldRecord;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface GoldRecordMapper {

    @Insert("INSERT INTO gold_record (uuid, user_id, amount, pay_status) VALUES (#{uuid}, #{user_id}, #{amount}, 0)")
    int insertGoldRecord(GoldRecord record);

    @Select("SELECT * FROM gold_record WHERE id = #{id}")
    GoldRecord selectById(Long id);

    @Select("SELECT * FROM gold_record WHERE uuid = #{uuid}")
    GoldRecord selectByUuid(String uuid);

    @Update("UPDATE gold_record SET pay_status = 1 WHERE id = #{id} AND pay_status = 0")
    int markPaid(Long id);
}
