package com.jalvono.dubbo.dao;

import com.jalvono.entity.OrderItem;
import java.util.List;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Options;

public interface OrderItemMapper {

    @Select("SELECT * FROM order_item WHERE of_id = #{orderId} AND deleteStatus = 0 ORDER BY id")
    List<OrderItem> selectByOrderId(long orderId);

    @Update("UPDATE `order_item` SET "
            + "`of_id` = #{of_id}, `goods_id` = #{goods_id}, `count` = #{count}, `price` = #{price},"
            + "`spec_info` = #{spec_info}, `deleteStatus` = #{deleteStatus} "
            + "WHERE id = #{id}")
    int updateOrderItem(OrderItem item);

    @Insert("INSERT INTO order_item (of_id, goods_id, count, price, spec_info, deleteStatus) "
            + "VALUES (#{of_id}, #{goods_id}, #{count}, #{price}, #{spec_info}, #{deleteStatus})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insertOrderItem(OrderItem item);

    @Select("SELECT * FROM order_item WHERE id = #{id}")
    OrderItem selectById(Long id);
}
