package com.jalvono.dubbo.dao;

import com.jalvono.entity.EDBInfo;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface EDBInfoMapper {

    @Insert("INSERT INTO edb_info (store_id, dbhost, appkey, appscret, token, shop_id, storage_id) "
            + "VALUES (#{store_id}, #{dbhost}, #{appkey}, #{appscret}, #{token}, #{shop_id}, #{storage_id})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(EDBInfo info);

    @Delete("DELETE FROM edb_info WHERE id = #{id}")
    int deleteById(Long id);

    @Update("UPDATE edb_info SET store_id = #{store_id}, dbhost = #{dbhost}, appkey = #{appkey}, appscret = #{appscret}, "
            + "token = #{token}, shop_id = #{shop_id}, storage_id = #{storage_id} WHERE id = #{id}")
    int update(EDBInfo info);

    @Select("SELECT * FROM edb_info WHERE id = #{id}")
    EDBInfo selectById(Long id);

    @Select("SELECT * FROM edb_info ORDER BY id DESC")
    List<EDBInfo> selectAll();

    @Select("SELECT * FROM edb_info WHERE store_id = #{storeId} ORDER BY id LIMIT 1")
    EDBInfo selectByStoreId(Long storeId);
}
