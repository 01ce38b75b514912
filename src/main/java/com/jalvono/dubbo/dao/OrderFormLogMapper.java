/*
 * MyBatis mapper for order status log rows: inserted with the generated key written back, listed
 * per order in id order excluding rows whose deleteStatus is nonzero, and updated through provider
 * SQL.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.OrderFormLog;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface OrderFormLogMapper {

    String TABLE = "order_form_log";
    String COLUMNS = "addTime deleteStatus of_id log_user_id log_info state_info user_name";

    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insertOrderFormLog(OrderFormLog log);

    /**
     * Rows with nonzero deleteStatus are left out; id order is insertion order.
     */
    @Select("SELECT * FROM order_form_log WHERE of_id = #{orderId} AND deleteStatus = 0 ORDER BY id")
    List<OrderFormLog> selectByOrderId(long orderId);

    @UpdateProvider(type = RowSql.class, method = "update")
    int updateOrderFormLog(OrderFormLog log);
}
