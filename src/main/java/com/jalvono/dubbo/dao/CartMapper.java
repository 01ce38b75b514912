package com.jalvono.dubbo.dao;

import com.jalvono.entity.Cart;
import java.util.List;
import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Select;

public interface CartMapper {

    @Select("<script>SELECT * FROM cart WHERE id IN "
            + "<foreach collection='array' item='id' open='(' separator=',' close=')'>#{id}</foreach>"
            + " ORDER BY addTime</script>")
    List<Cart> selectByIds(String[] ids);

    @Select("SELECT * FROM cart WHERE id IN (SELECT MIN(id) FROM cart WHERE user_id = #{userId} GROUP BY store_id) ORDER BY addTime")
    List<Cart> selectAllStore(String userId);

    @Delete("DELETE FROM cart WHERE id = #{id}")
    int deleteCartById(String id);
}
