/*
 * Reads, inserts and fully updates user attestation rows; insert writes the generated key back
 * into id.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.UserAttestation;

import org.apache.ibatis.annotations.*;

public interface UserAttestationMapper {

    @Select("SELECT * FROM user_attestation WHERE id = #{id}")
    UserAttestation selectById(Long id);

    @Insert("INSERT INTO user_attestation (user_id, true_name, id_card) VALUES (#{user_id}, #{true_name}, #{id_card})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(UserAttestation attestation);

    /**
     * Every column is overwritten, so null fields in the argument become NULL in the row.
     */
    @Update("UPDATE user_attestation SET user_id = #{user_id}, true_name = #{true_name}, id_card = #{id_card} WHERE id = #{id}")
    int update(UserAttestation attestation);
}
