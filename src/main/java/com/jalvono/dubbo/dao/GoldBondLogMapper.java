/*
 * MyBatis mapper for gold bond log rows. It appends rows through the provider, returns a user's
 * newest row, counts rows per payment number, and searches with optional filters held in a
 * parameter map, newest id first.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.GoldBondLog;
import java.util.*;
import org.apache.ibatis.annotations.*;

public interface GoldBondLogMapper {

    String TABLE = "gold_bond_log";
    String COLUMNS = "user_name type amount total pay_no remark";

    @InsertProvider(type = RowSql.class, method = "insert")
    int insertGoldBondLog(GoldBondLog log);

    /**
     * Highest id is the last inserted row; null when the user has none.
     */
    @Select("SELECT * FROM gold_bond_log WHERE user_name = #{userName} ORDER BY id DESC LIMIT 1")
    GoldBondLog selectLatest(String userName);

    /**
     * A nonzero count means a row with this payment number already exists.
     */
    @Select("SELECT COUNT(*) FROM gold_bond_log WHERE pay_no = #{payNo}")
    int countByPayNo(String payNo);

    /**
     * WHERE 1 = 1 lets every optional filter begin with AND. The map keys read are userName, type,
     * types, startTime and endTime. If both type and types are set, both conditions apply. An
     * empty types list is skipped, as are empty time strings.
     */
    @Select("<script>SELECT * FROM gold_bond_log WHERE 1 = 1"
            + "<if test=\"userName != null\"> AND user_name = #{userName}</if>"
            + "<if test=\"type != null\"> AND type = #{type}</if>"
            + "<if test=\"types != null and !types.isEmpty()\"> AND type IN <foreach collection=\"types\" item=\"t\" open=\"(\" separator=\",\""
            + " close=\")\">#{t}</foreach></if>"
            + "<if test=\"startTime != null and startTime != ''\"> AND addTime &gt;= #{startTime}</if>"
            + "<if test=\"endTime != null and endTime != ''\"> AND addTime &lt;= #{endTime}</if>"
            + " ORDER BY id DESC</script>")
    List<GoldBondLog> select(Map<String, Object> params);
}
