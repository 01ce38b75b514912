package com.jalvono.dubbo.dao;

import com.jalvono.entity.User;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Select;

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
}
