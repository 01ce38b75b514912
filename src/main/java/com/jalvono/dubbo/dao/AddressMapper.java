/*
 * Reads and writes a user's address rows through MyBatis annotated SQL, where deleteStatus 0 marks
 * the live rows. Lookups by user put the default address (highest defAddr) first and then the
 * newest. Updates either patch the fields that are set or change defAddr for one address of one
 * user. Insertion is generated by RowSql from TABLE and COLUMNS.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.Address;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface AddressMapper {

    String TABLE = "address";
    /**
     * RowSql reads this by reflection. Because id is listed, insertAddress writes the id held by
     * the Address instead of letting the database pick one.
     */
    String COLUMNS = "id addTime deleteStatus area_id area_info defAddr mobile telephone trueName zip user_id";

    @Select("SELECT * FROM address WHERE id = #{id}")
    Address selectById(String id);

    @Select("SELECT * FROM address WHERE user_id = #{userId} AND deleteStatus = 0 ORDER BY defAddr DESC, addTime DESC")
    List<Address> selectByUser(String userId);

    @Select("SELECT * FROM address WHERE user_id = #{userId} AND deleteStatus = 0 ORDER BY defAddr DESC, addTime DESC LIMIT 1")
    Address selectByUserLimitOne(String userId);

    @Select("SELECT COUNT(*) FROM address WHERE user_id = #{userId} AND deleteStatus = 0")
    Integer countByUser(String userId);

    @Select("SELECT COUNT(*) FROM address WHERE user_id = #{userId} AND deleteStatus = 0 AND defAddr = 1")
    Integer countDefByUser(String userId);

    /**
     * Only the set fields are written. area_id and user_id are tested against 0 instead of null,
     * so a 0 leaves those columns unchanged.
     */
    @Update("<script>UPDATE address <set>"
            + "<if test='addTime != null'>addTime = #{addTime},</if>"
            + "<if test='deleteStatus != null'>deleteStatus = #{deleteStatus},</if>"
            + "<if test='defAddr != null'>defAddr = #{defAddr},</if>"
            + "<if test='area_id != 0'>area_id = #{area_id},</if>"
            + "<if test='area_info != null'>area_info = #{area_info},</if>"
            + "<if test='mobile != null'>mobile = #{mobile},</if>"
            + "<if test='telephone != null'>telephone = #{telephone},</if>"
            + "<if test='trueName != null'>trueName = #{trueName},</if>"
            + "<if test='zip != null'>zip = #{zip},</if>"
            + "<if test='user_id != 0'>user_id = #{user_id},</if>"
            + "</set> WHERE id = #{id}</script>")
    int updateAddress(Address address);

    @InsertProvider(type = RowSql.class, method = "insert")
    int insertAddress(Address address);

    /**
     * The user_id condition limits the change to an address owned by that user; for any other
     * address no row matches and 0 is returned.
     */
    @Update("UPDATE address SET defAddr = #{defAddr} WHERE id = #{id} AND user_id = #{userId}")
    int updateDefAddr(@Param("id") String id, @Param("userId") String userId, @Param("defAddr") int defAddr);
}
