package com.jalvono.dubbo.dao;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

public interface EDBBacklogMapper {

    @Update("UPDATE edb_backlog SET deal_status = #{dealStatus}, deal_response = #{dealResponse}, last_dealtime = NOW() WHERE id = #{id}")
    int updateEDBBacklogByParam(@Param("id") Long id, @Param("dealStatus") long dealStatus, @Param("dealResponse") String dealResponse);
}
