package com.jalvono.dubbo.dao;

import com.jalvono.entity.Balance;
import java.util.List;
import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.UpdateProvider;

public interface BalanceMapper {

    String TABLE = "balance";
    String COLUMNS = "addTime deleteStatus pd_log_info pd_op_type pd_log_admin_id pd_log_user_name pd_log_status "
            + "pay_available_balance total_available_balance pay_freeze_blance total_freeze_blance";

    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insertBalance(Balance balance);

    @UpdateProvider(type = RowSql.class, method = "update")
    int updateBalance(Balance balance);

    @Delete("DELETE FROM balance WHERE id = #{id}")
    int deleteById(Long id);

    @Select("SELECT * FROM balance WHERE id = #{id}")
    Balance selectById(Long id);

    @Select("SELECT * FROM balance WHERE pd_log_user_name = #{userName} ORDER BY id DESC LIMIT 1")
    Balance selectLatest(String userName);

    @Select("<script>SELECT * FROM balance WHERE pd_log_user_name = #{userName}"
            + "<if test=\"start != null and start != ''\"> AND addTime &gt;= #{start}</if>"
            + "<if test=\"end != null and end != ''\"> AND addTime &lt;= #{end}</if>"
            + "<if test=\"type != null\"> AND pd_op_type = #{type}</if>"
            + "<if test=\"status != null and status != ''\"> AND pd_log_status = #{status}</if>"
            + " ORDER BY id DESC</script>")
    List<Balance> select(@Param("userName") String userName, @Param("start") String start, @Param("end") String end,
                         @Param("type") Integer type, @Param("status") String status);
}
