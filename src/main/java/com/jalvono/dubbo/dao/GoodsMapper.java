package com.jalvono.dubbo.dao;

import com.jalvono.entity.Goods;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface GoodsMapper {

    @Select("SELECT * FROM goods WHERE id = #{id}")
    Goods selectById(Long id);

    @Update("UPDATE goods SET goods_inventory_detail = #{inventoryDetail}, goods_inventory = #{inventory}, "
            + "goods_salenum = #{salenum} WHERE id = #{id}")
    int updateStock(@Param("id") Long id, @Param("inventoryDetail") String inventoryDetail,
                    @Param("inventory") int inventory, @Param("salenum") int salenum);
}
