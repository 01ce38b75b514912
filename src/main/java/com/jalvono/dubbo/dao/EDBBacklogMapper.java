/*
 * Queues tasks in edb_backlog, with insert and update generated by RowSql from TABLE and COLUMNS.
 * Processing results are recorded through updateEDBBacklogByParam, which also stamps last_dealtime
 * with the database clock. Pending work is found by task_style and deal_status, oldest id first.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.EDBBacklog;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface EDBBacklogMapper {

    String TABLE = "edb_backlog";
    /**
     * id is left out, so insert lets the database assign it, and update writes every listed
     * column, nulls included, to the row matching id.
     */
    String COLUMNS = "task_style task_param create_time create_explain deal_status deal_response last_dealtime";

    @Update("UPDATE edb_backlog SET deal_status = #{dealStatus}, deal_response = #{dealResponse}, last_dealtime = NOW() WHERE id = #{id}")
    int updateEDBBacklogByParam(@Param("id") Long id, @Param("dealStatus") long dealStatus, @Param("dealResponse") String dealResponse);

    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(EDBBacklog backlog);

    @UpdateProvider(type = RowSql.class, method = "update")
    int update(EDBBacklog backlog);

    @Select("SELECT * FROM edb_backlog WHERE id = #{id}")
    EDBBacklog selectById(Long id);

    @Select("SELECT * FROM edb_backlog ORDER BY id DESC")
    List<EDBBacklog> selectAll();

    @Select("SELECT * FROM edb_backlog WHERE task_style = #{style} AND deal_status = #{status} ORDER BY id")
    List<EDBBacklog> selectByStyleAndStatus(@Param("style") String style, @Param("status") Long status);
}
