/*
 * Keeps chat groups in app_group and their memberships in app_group_member, linked by the groupid
 * string rather than the numeric id. Groups are created with insert, and members are added or
 * removed one at a time. Reads join both tables, so each row carries the member's block_status.
 * delete removes a group together with its member rows.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.AppGroup;

import java.util.*;

import org.apache.ibatis.annotations.*;

public interface AppGroupMapper {

    /**
     * The database generates the numeric id and writes it back into group.id; groupid is the key
     * the member table uses.
     */
    @Insert("INSERT INTO app_group (groupid, groupname, description, owner_id, maxusers)"
            + " VALUES (#{groupid}, #{groupname}, #{description}, #{owner_id}, #{maxusers})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(AppGroup group);

    @Insert("INSERT INTO app_group_member (groupid, user_id) VALUES (#{groupId}, #{userId})")
    int insertMember(@Param("groupId") String groupId, @Param("userId") String userId);

    @Delete("DELETE FROM app_group_member WHERE groupid = #{groupId} AND user_id = #{userId}")
    int deleteMember(@Param("groupId") String groupId, @Param("userId") String userId);

    /**
     * The LEFT JOIN lets a group with no members still be deleted, and every member row of that
     * groupid goes with it.
     */
    @Delete("DELETE g, m FROM app_group g LEFT JOIN app_group_member m ON m.groupid = g.groupid"
            + " WHERE g.groupid = #{groupId}")
    int delete(String groupId);

    @Select("SELECT g.*, m.block_status FROM app_group g JOIN app_group_member m ON m.groupid = g.groupid"
            + " WHERE m.user_id = #{userId} ORDER BY g.id")
    List<Map<String, Object>> selectByUser(Long userId);

    @Select("SELECT g.*, m.block_status FROM app_group g JOIN app_group_member m ON m.groupid = g.groupid"
            + " WHERE g.groupid = #{groupId} AND m.user_id = #{userId}")
    AppGroup selectByGroupAndUser(@Param("groupId") String groupId, @Param("userId") Long userId);

    @Select("SELECT * FROM app_group WHERE groupid = #{groupId}")
    AppGroup selectByGroupId(String groupId);

    @Update("<script>UPDATE app_group <set><if test='groupname != null'>groupname = #{groupname},</if>"
            + "<if test='description != null'>description = #{description},</if>"
            + "<if test='maxusers != null'>maxusers = #{maxusers},</if></set> WHERE groupid = #{groupid}</script>")
    int update(AppGroup group);

    /**
     * With ids null, every member of the group is counted. With ids given, only those user ids are
     * counted: ids {"5", "9"} where only 5 is a member yields 1.
     */
    @Select("<script>SELECT COUNT(*) FROM app_group_member WHERE groupid = #{groupId}<if test='ids != null'>"
            + " AND user_id IN <foreach collection='ids' item='id' open='(' separator=',' close=')'>#{id}</foreach>"
            + "</if></script>")
    int countMembers(@Param("groupId") String groupId, @Param("ids") String[] ids);

    @Update("UPDATE app_group_member SET block_status = #{open} WHERE groupid = #{groupId} AND user_id = #{userId}")
    int updateBlockStatus(@Param("groupId") String groupId, @Param("userId") Long userId, @Param("open") Integer open);

    @Select("SELECT u.photo FROM app_group_member m JOIN user u ON u.id = m.user_id WHERE m.groupid = #{groupId}"
            + " ORDER BY u.id")
    List<String> selectPhotos(String groupId);
}
