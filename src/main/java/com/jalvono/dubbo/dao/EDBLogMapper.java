/*
 * Logs each external request and its answer in edb_log, with RowSql generating insert and update
 * from TABLE and COLUMNS. selectByFilter combines optional filters inside <where>, which drops the
 * leading AND when type is empty. For example, only searchWord "42" and status true give WHERE
 * (record_id = '42' OR url_request LIKE '%42%' OR answer_msg LIKE '%42%') AND is_success = true,
 * newest id first.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.EDBLog;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface EDBLogMapper {

    String TABLE = "edb_log";
    /**
     * The trailing space before the concatenation keeps answer_msg and is_success apart when
     * RowSql splits on spaces.
     */
    String COLUMNS = "seller_id buyer_id url_request resource_operate record_id send_time answer_time answer_msg "
            + "is_success";

    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(EDBLog log);

    @Delete("DELETE FROM edb_log WHERE id = #{id}")
    int deleteById(Long id);

    @UpdateProvider(type = RowSql.class, method = "update")
    int update(EDBLog log);

    @Select("SELECT * FROM edb_log WHERE id = #{id}")
    EDBLog selectById(Long id);

    /** type: 资源操作; searchWord: 关联记录ID、请求或返回结果中的文字; status: 是否成功 */
    @Select("<script>SELECT * FROM edb_log <where>"
            + "<if test='type != null and type != \"\"'>resource_operate = #{type}</if>"
            + "<if test='searchWord != null and searchWord != \"\"'> AND (record_id = #{searchWord}"
            + " OR url_request LIKE CONCAT('%', #{searchWord}, '%') OR answer_msg LIKE CONCAT('%', #{searchWord}, '%'))</if>"
            + "<if test='status != null'> AND is_success = #{status}</if>"
            + "</where> ORDER BY id DESC</script>")
    List<EDBLog> selectByFilter(@Param("type") String type, @Param("searchWord") String searchWord,
                                @Param("status") Boolean status);

    /**
     * Gives the distinct non-null resource_operate values, sorted, which selectByFilter's type
     * argument must match exactly.
     */
    @Select("SELECT DISTINCT resource_operate FROM edb_log WHERE resource_operate IS NOT NULL ORDER BY resource_operate")
    List<String> selectResourceOperateList();
}
