/*
 * Holds per-store connection settings in edb_info, with insert and full-row update generated by
 * RowSql from TABLE and COLUMNS.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.EDBInfo;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface EDBInfoMapper {

    String TABLE = "edb_info";
    /**
     * Each name serves both as a column and as the EDBInfo property bound in the generated SQL.
     */
    String COLUMNS = "store_id dbhost appkey appscret token shop_id storage_id";

    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(EDBInfo info);

    @Delete("DELETE FROM edb_info WHERE id = #{id}")
    int deleteById(Long id);

    @UpdateProvider(type = RowSql.class, method = "update")
    int update(EDBInfo info);

    @Select("SELECT * FROM edb_info WHERE id = #{id}")
    EDBInfo selectById(Long id);

    @Select("SELECT * FROM edb_info ORDER BY id DESC")
    List<EDBInfo> selectAll();

    /**
     * A store with several rows gets the one with the lowest id; the result is null when the store
     * has none.
     */
    @Select("SELECT * FROM edb_info WHERE store_id = #{storeId} ORDER BY id LIMIT 1")
    EDBInfo selectByStoreId(Long storeId);
}
