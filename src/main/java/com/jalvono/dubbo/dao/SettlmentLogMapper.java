/*
 * Inserts settlement log rows with SQL built by RowSql.insert; the generated key is written back
 * to the log's id property.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.SettlmentLog;
import org.apache.ibatis.annotations.*;

public interface SettlmentLogMapper {

    String TABLE = "settlment_log";
    String COLUMNS = "addTime deleteStatus sl_count sl_integral share_ratio sl_money sl_status sl_content sl_user_id"
            + " sl_start_time sl_end_time sl_cycle";

    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(SettlmentLog log);
}
