/*
 * MyBatis mapper for complaints. It offers lookup by id, listing per order, an optional-filter
 * search, provider-built insert and update, and delete by id. Lists come newest first, with id
 * breaking ties between equal addTime values.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.Complaint;
import java.util.*;
import org.apache.ibatis.annotations.*;

public interface ComplaintMapper {

    String TABLE = "complaint";
    String COLUMNS = "addTime deleteStatus of_id cs_id type status from_user_id from_user_content from_acc1_path "
            + "from_acc2_path from_acc3_path to_user_id to_user_content to_acc1_path to_acc2_path to_acc3_path "
            + "appeal_time talk_content handle_content handle_time handle_user_id";

    @Select("SELECT * FROM complaint WHERE id = #{id}")
    Complaint selectById(Long id);

    /**
     * Newest first; id DESC keeps complaints with the same addTime in a stable order.
     */
    @Select("SELECT * FROM complaint WHERE of_id = #{orderId} ORDER BY addTime DESC, id DESC")
    List<Complaint> selectByOrder(Long orderId);

    /**
     * <where> emits WHERE only when some condition renders and strips a leading AND, so
     * from_user_id may be absent. Example: with only status set the SQL reads "WHERE status = ?".
     * With no keys set, every complaint is returned.
     */
    @Select("<script>SELECT * FROM complaint <where>"
            + "<if test='from_user_id != null'>from_user_id = #{from_user_id}</if>"
            + "<if test='to_user_id != null'> AND to_user_id = #{to_user_id}</if>"
            + "<if test='status != null'> AND status = #{status}</if>"
            + "</where> ORDER BY addTime DESC, id DESC</script>")
    List<Complaint> selectByParams(Map<String, Object> params);

    /**
     * The generated key is copied into complaint.id.
     */
    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(Complaint complaint);

    @UpdateProvider(type = RowSql.class, method = "update")
    int update(Complaint complaint);

    @Delete("DELETE FROM complaint WHERE id = #{id}")
    int delete(Long id);
}
