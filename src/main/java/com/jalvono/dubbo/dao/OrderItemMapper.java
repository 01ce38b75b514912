package com.jalvono.dubbo.dao;

import com.jalvono.entity.OrderItem;
import java.util.List;
import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.UpdateProvider;

public interface OrderItemMapper {

    String TABLE = "order_item";
    String COLUMNS = "of_id goods_id count price spec_info deleteStatus";

    @Select("SELECT * FROM order_item WHERE of_id = #{orderId} AND deleteStatus = 0 ORDER BY id")
    List<OrderItem> selectByOrderId(long orderId);

    @UpdateProvider(type = RowSql.class, method = "update")
    int updateOrderItem(OrderItem item);

    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insertOrderItem(OrderItem item);

    @Select("SELECT * FROM order_item WHERE id = #{id}")
    OrderItem selectById(Long id);
}
