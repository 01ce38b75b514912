/*
 * Records which goods have been uploaded for a store. GoodsMapper.selectNeedUpload leaves out any
 * goods with a row here, whatever its store_id.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.EdbGoodsUpload;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface EdbGoodsUploadMapper {

    @Select("SELECT goods_id FROM edb_goods_upload WHERE store_id = #{storeId}")
    List<Long> selectGoodsIdByStore(long storeId);

    @Insert("INSERT INTO edb_goods_upload (goods_id, store_id) VALUES (#{goods_id}, #{store_id})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(EdbGoodsUpload upload);
}
