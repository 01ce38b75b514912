/*
 * Keeps verification codes per mobile number: each insert adds a row, and reading returns the
 * newest row (highest id).
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.Mobileverifycode;
import org.apache.ibatis.annotations.*;

public interface MobileverifycodeMapper {

    @Insert("INSERT INTO mobileverifycode (mobile, code) VALUES (#{mobile}, #{code})")
    int insertMobileverifycode(Mobileverifycode mobileverifycode);

    @Select("SELECT * FROM mobileverifycode WHERE mobile = #{mobile} ORDER BY id DESC LIMIT 1")
    Mobileverifycode selectByMobile(String mobile);

    /**
     * Overwrites the code on every row for that mobile, not only on the newest.
     */
    @Update("UPDATE mobileverifycode SET code = #{code} WHERE mobile = #{mobile}")
    int updateByMobile(Mobileverifycode mobileverifycode);
}
