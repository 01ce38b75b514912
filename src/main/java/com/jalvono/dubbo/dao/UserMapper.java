package com.jalvono.dubbo.dao;

import com.jalvono.entity.User;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface UserMapper {

    @Insert("INSERT INTO user (userName, store_id, photo) VALUES (#{userName}, #{store_id}, #{photo})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insertUser(User user);

    @Select("SELECT * FROM user WHERE id = #{id}")
    User selectById(long id);

    @Select("SELECT * FROM user WHERE userName = #{userName}")
    User selectByUserName(String userName);

    @Select("SELECT * FROM user WHERE store_id = #{storeId}")
    User selectByStoreId(Long storeId);

    @Update("<script>UPDATE user <set>id = #{id},<if test='userName != null'>userName = #{userName},</if>"
            + "<if test='store_id != null'>store_id = #{store_id},</if></set> WHERE id = #{id}</script>")
    int updateById(User user);
}
