/*
 * Stores the goods lines of a return, each written with a generated id. They are read back by the
 * return's numeric id or, through a join on goods_return, by its gr_uuid.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.GoodsReturnItem;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface GoodsReturnItemMapper {

    @Insert("INSERT INTO goods_return_item (gr_id, goods_id, count, spec_info)"
            + " VALUES (#{gr_id}, #{goods_id}, #{count}, #{spec_info})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(GoodsReturnItem item);

    @Select("SELECT * FROM goods_return_item WHERE gr_id = #{grId} ORDER BY id")
    List<GoodsReturnItem> selectByGrId(Long grId);

    @Select("SELECT i.* FROM goods_return_item i JOIN goods_return gr ON gr.id = i.gr_id"
            + " WHERE gr.gr_uuid = #{grUuid} ORDER BY i.id")
    List<GoodsReturnItem> selectByGrUuid(String grUuid);
}
