/*
 * Stores directed friend links between users, where status 0 marks a pending request and status 1
 * an accepted one. A request is inserted, listed to its addressee by selectRequests and accepted
 * with agree. Friend lists and note updates then see only accepted rows, and deleteBoth clears the
 * link in both directions.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.dubbo.vo.AppUser;
import com.jalvono.entity.AppRecordingUser2user;

import java.util.*;

import org.apache.ibatis.annotations.*;

public interface AppRecordingUser2userMapper {

    @Select("SELECT * FROM app_recording_user2user WHERE user_id = #{userId} AND friend_id = #{friendId}")
    AppRecordingUser2user select(@Param("userId") Long userId, @Param("friendId") Long friendId);

    /**
     * addTime is taken from the database clock, not from the object; the generated id is written
     * back.
     */
    @Insert("INSERT INTO app_recording_user2user (user_id, friend_id, status, note, addTime)"
            + " VALUES (#{user_id}, #{friend_id}, #{status}, #{note}, NOW())")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(AppRecordingUser2user relation);

    @Update("UPDATE app_recording_user2user SET status = 1 WHERE id = #{id}")
    int agree(Long id);

    @Select("SELECT r.id, r.user_id, u.userName, u.photo, r.addTime FROM app_recording_user2user r"
            + " JOIN user u ON u.id = r.user_id WHERE r.friend_id = #{userId} AND r.status = 0 ORDER BY r.id DESC")
    List<Map<String, Object>> selectRequests(Long userId);

    /**
     * A friendship counts only where the user is user_id, so each direction needs its own accepted
     * row to appear in both users' lists.
     */
    @Select("SELECT u.id, u.userName, u.photo, r.note FROM app_recording_user2user r"
            + " JOIN user u ON u.id = r.friend_id WHERE r.user_id = #{userId} AND r.status = 1")
    List<AppUser> selectFriends(Long userId);

    @Update("UPDATE app_recording_user2user SET note = #{note}"
            + " WHERE user_id = #{userId} AND friend_id = #{friendId} AND status = 1")
    int updateNote(@Param("userId") Long userId, @Param("friendId") Long friendId, @Param("note") String note);

    @Delete("DELETE FROM app_recording_user2user WHERE (user_id = #{a} AND friend_id = #{b})"
            + " OR (user_id = #{b} AND friend_id = #{a})")
    int deleteBoth(@Param("a") Long a, @Param("b") Long b);
}
