package com.jalvono.dubbo.dao;

import java.util.List;
import org.apache.ibatis.annotations.Select;

public interface EdbGoodsUploadMapper {

    @Select("SELECT goods_id FROM edb_goods_upload WHERE store_id = #{storeId}")
    List<Long> selectGoodsIdByStore(long storeId);
}
