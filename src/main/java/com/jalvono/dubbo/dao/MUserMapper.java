/*
 * Reads m_user rows by id, by pid or by username, and sets the pay password for a username.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.MUser;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface MUserMapper {

    @Select("SELECT * FROM m_user WHERE pid = #{pid} ORDER BY id")
    List<MUser> getUserlistByPid(Integer pid);

    /**
     * Every row with that username is updated; the returned count shows how many.
     */
    @Update("UPDATE m_user SET paypassword = #{paypassword} WHERE username = #{username}")
    int updatePassWordPay(@Param("username") String username, @Param("paypassword") String paypassword);

    @Select("SELECT * FROM m_user WHERE username = #{name} LIMIT 1")
    MUser selectByName(String name);

    @Select("SELECT * FROM m_user WHERE id = #{id}")
    MUser selectById(Integer id);
}
