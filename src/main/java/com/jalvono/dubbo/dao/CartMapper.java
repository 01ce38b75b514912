package com.jalvono.dubbo.dao;

import com.jalvono.entity.Cart;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface CartMapper {

    String TABLE = "cart";
    String COLUMNS = "id addTime deleteStatus store_id store_name user_id sc_status goods_id amount price "
            + "spec_info sign stock_type current_stock change_type reduce_price";

    @Select("<script>SELECT * FROM cart WHERE id IN "
            + "<foreach collection='array' item='id' open='(' separator=',' close=')'>#{id}</foreach>"
            + " ORDER BY addTime</script>")
    List<Cart> selectByIds(String[] ids);

    @Select("SELECT * FROM cart WHERE id IN (SELECT MIN(id) FROM cart WHERE user_id = #{userId} GROUP BY store_id) ORDER BY addTime")
    List<Cart> selectAllStore(String userId);

    @Delete("DELETE FROM cart WHERE id = #{id}")
    int deleteCartById(String id);

    @InsertProvider(type = RowSql.class, method = "insert")
    int insertCart(Cart cart);

    @Select("SELECT * FROM cart WHERE id = #{id}")
    Cart selectById(String id);

    @Select("<script>SELECT * FROM cart WHERE user_id = #{userId}"
            + "<if test='ids != null'> AND id IN "
            + "<foreach collection='ids' item='id' open='(' separator=',' close=')'>#{id}</foreach></if>"
            + " ORDER BY addTime, id</script>")
    List<Cart> selectByUser(@Param("userId") String userId, @Param("ids") String[] ids);

    @Select("SELECT * FROM cart WHERE user_id = #{user_id} AND goods_id = #{goods_id} AND spec_info <=> #{spec_info} LIMIT 1")
    Cart selectSameGoods(Cart cart);

    @Select("SELECT * FROM cart WHERE store_id = #{storeId} AND user_id = #{userId} ORDER BY addTime, id")
    List<Cart> selectStoreGoods(@Param("storeId") String storeId, @Param("userId") String userId);

    @Select("SELECT COALESCE(SUM(amount), 0) AS count, COALESCE(SUM(price * amount), 0) AS totalPrice FROM cart WHERE user_id = #{userId}")
    Map<String, Object> totalCountCart(String userId);

    @Update("UPDATE cart SET amount = amount + #{amount} WHERE id = #{id}")
    int addAmount(@Param("id") String id, @Param("amount") int amount);

    @Update("UPDATE cart SET amount = #{amount} WHERE id = #{cartId} AND goods_id = #{goodsId}")
    int updateGoodsAmount(@Param("goodsId") String goodsId, @Param("cartId") String cartId, @Param("amount") int amount);

    @Update("<script>UPDATE cart <set>"
            + "<if test='deleteStatus != null'>deleteStatus = #{deleteStatus},</if>"
            + "<if test='store_id != null'>store_id = #{store_id},</if>"
            + "<if test='store_name != null'>store_name = #{store_name},</if>"
            + "<if test='user_id != null'>user_id = #{user_id},</if>"
            + "<if test='sc_status != null'>sc_status = #{sc_status},</if>"
            + "<if test='goods_id != null'>goods_id = #{goods_id},</if>"
            + "<if test='amount != null and amount > 0'>amount = #{amount},</if>"
            + "<if test='price != null'>price = #{price},</if>"
            + "<if test='spec_info != null'>spec_info = #{spec_info},</if>"
            + "<if test='sign != null'>sign = #{sign},</if>"
            + "<if test='stock_type != null'>stock_type = #{stock_type},</if>"
            + "<if test='current_stock != null'>current_stock = #{current_stock},</if>"
            + "<if test='change_type != null'>change_type = #{change_type},</if>"
            + "<if test='reduce_price != null'>reduce_price = #{reduce_price},</if>"
            + "</set> WHERE id = #{id}</script>")
    int updateCart(Cart cart);

    @Delete("<script>DELETE FROM cart WHERE user_id = #{userId} AND id IN "
            + "<foreach collection='ids' item='id' open='(' separator=',' close=')'>#{id}</foreach></script>")
    int deleteByUser(@Param("userId") String userId, @Param("ids") String[] ids);
}
