package com.jalvono.dubbo.dao;

import com.jalvono.entity.Order;
import java.util.Date;
import java.util.List;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface OrderMapper {

    @Insert("INSERT INTO `orderform` ("
            + "`id`, `addTime`, `deleteStatus`, `auto_confirm_email`, `auto_confirm_sms`, `order_status`,"
            + "`order_type`, `confirmTime`, `finishTime`, `shipTime`, `payTime`, `delivery_time`, `totalIntegral`,"
            + "`totalPrice`, `goods_amount`, `ship_price`, `integral_status`, `settlement`, `invoice`,"
            + "`invoiceType`, `msg`, `order_seller_intro`, `refund`, `refund_type`, `return_content`,"
            + "`return_shipCode`, `return_shipTime`, `trade_no`, `out_order_id`, `ci_id`, `transport`, `shipCode`,"
            + "`ec_id`, `return_ec_id`, `payment_id`, `pay_msg`, `store_id`, `user_id`, `seller_id`, `addr_id`,"
            + "`addr_info`, `total_gold_bond`, `total_coupon`, `store_info`"
            + ") VALUES ("
            + "#{id}, #{addTime}, #{deleteStatus}, #{auto_confirm_email}, #{auto_confirm_sms}, #{order_status},"
            + "#{order_type}, #{confirmTime}, #{finishTime}, #{shipTime}, #{payTime}, #{delivery_time},"
            + "#{totalIntegral}, #{totalPrice}, #{goods_amount}, #{ship_price}, #{integral_status}, #{settlement},"
            + "#{invoice}, #{invoiceType}, #{msg}, #{order_seller_intro}, #{refund}, #{refund_type},"
            + "#{return_content}, #{return_shipCode}, #{return_shipTime}, #{trade_no}, #{out_order_id}, #{ci_id},"
            + "#{transport}, #{shipCode}, #{ec_id}, #{return_ec_id}, #{payment_id}, #{pay_msg}, #{store_id},"
            + "#{user_id}, #{seller_id}, #{addr_id}, #{addr_info}, #{total_gold_bond}, #{total_coupon},"
            + "#{store_info}" + ")")
    int insertOrder(Order order);

    @Select("SELECT * FROM orderform WHERE id = #{id}")
    Order selectById(String id);

    @Select("SELECT * FROM orderform WHERE user_id = #{userId} AND deleteStatus = 0 ORDER BY addTime DESC")
    List<Order> selectByUserId(Long userId);

    /** 某状态下、最近一次状态时间早于 time 的订单, 可按店铺和买家筛选 */
    @Select("<script>SELECT * FROM orderform WHERE order_status = #{status} AND deleteStatus = 0 "
            + "AND COALESCE(finishTime, shipTime, payTime, addTime) &lt; #{time}"
            + "<if test='storeId != null'> AND store_id = #{storeId}</if>"
            + "<if test='userId != null'> AND user_id = #{userId}</if> ORDER BY id</script>")
    List<Order> selectByStatusAndTime(@Param("status") int status, @Param("time") Date time,
                                      @Param("storeId") Long storeId, @Param("userId") Long userId);

    @Update("UPDATE `orderform` SET "
            + "`addTime` = #{addTime}, `deleteStatus` = #{deleteStatus},"
            + "`auto_confirm_email` = #{auto_confirm_email}, `auto_confirm_sms` = #{auto_confirm_sms},"
            + "`order_status` = #{order_status}, `order_type` = #{order_type}, `confirmTime` = #{confirmTime},"
            + "`finishTime` = #{finishTime}, `shipTime` = #{shipTime}, `payTime` = #{payTime},"
            + "`delivery_time` = #{delivery_time}, `totalIntegral` = #{totalIntegral}, `totalPrice` = #{totalPrice},"
            + "`goods_amount` = #{goods_amount}, `ship_price` = #{ship_price},"
            + "`integral_status` = #{integral_status}, `settlement` = #{settlement}, `invoice` = #{invoice},"
            + "`invoiceType` = #{invoiceType}, `msg` = #{msg}, `order_seller_intro` = #{order_seller_intro},"
            + "`refund` = #{refund}, `refund_type` = #{refund_type}, `return_content` = #{return_content},"
            + "`return_shipCode` = #{return_shipCode}, `return_shipTime` = #{return_shipTime},"
            + "`trade_no` = #{trade_no}, `out_order_id` = #{out_order_id}, `ci_id` = #{ci_id},"
            + "`transport` = #{transport}, `shipCode` = #{shipCode}, `ec_id` = #{ec_id},"
            + "`return_ec_id` = #{return_ec_id}, `payment_id` = #{payment_id}, `pay_msg` = #{pay_msg},"
            + "`store_id` = #{store_id}, `user_id` = #{user_id}, `seller_id` = #{seller_id}, `addr_id` = #{addr_id},"
            + "`addr_info` = #{addr_info}, `total_gold_bond` = #{total_gold_bond}, `total_coupon` = #{total_coupon},"
            + "`store_info` = #{store_info} "
            + "WHERE id = #{id}")
    int updateOrder(Order order);

    @Update("UPDATE orderform SET ${timeField} = #{time}, order_status = #{status} WHERE id = #{id}")
    int updateOrderForTimer(@Param("id") long id, @Param("timeField") String timeField,
                            @Param("status") int status, @Param("time") Date time);
}
