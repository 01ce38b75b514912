package com.jalvono.dubbo.dao;

import com.jalvono.entity.Complaint;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface ComplaintMapper {

    @Select("SELECT * FROM complaint WHERE id = #{id}")
    Complaint selectById(Long id);

    @Select("SELECT * FROM complaint WHERE of_id = #{orderId} ORDER BY addTime DESC, id DESC")
    List<Complaint> selectByOrder(Long orderId);

    /** params: from_user_id, to_user_id, status, each optional */
    @Select("<script>SELECT * FROM complaint <where>"
            + "<if test='from_user_id != null'>from_user_id = #{from_user_id}</if>"
            + "<if test='to_user_id != null'> AND to_user_id = #{to_user_id}</if>"
            + "<if test='status != null'> AND status = #{status}</if>"
            + "</where> ORDER BY addTime DESC, id DESC</script>")
    List<Complaint> selectByParams(Map<String, Object> params);

    @Insert("INSERT INTO complaint (addTime, deleteStatus, of_id, cs_id, type, status, from_user_id, from_user_content,"
            + " from_acc1_path, from_acc2_path, from_acc3_path, to_user_id, to_user_content, to_acc1_path, to_acc2_path,"
            + " to_acc3_path, appeal_time, talk_content, handle_content, handle_time, handle_user_id) VALUES (#{addTime},"
            + " #{deleteStatus}, #{of_id}, #{cs_id}, #{type}, #{status}, #{from_user_id}, #{from_user_content},"
            + " #{from_acc1_path}, #{from_acc2_path}, #{from_acc3_path}, #{to_user_id}, #{to_user_content},"
            + " #{to_acc1_path}, #{to_acc2_path}, #{to_acc3_path}, #{appeal_time}, #{talk_content}, #{handle_content},"
            + " #{handle_time}, #{handle_user_id})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(Complaint complaint);

    @Update("UPDATE complaint SET addTime = #{addTime}, deleteStatus = #{deleteStatus}, of_id = #{of_id},"
            + " cs_id = #{cs_id}, type = #{type}, status = #{status}, from_user_id = #{from_user_id},"
            + " from_user_content = #{from_user_content}, from_acc1_path = #{from_acc1_path},"
            + " from_acc2_path = #{from_acc2_path}, from_acc3_path = #{from_acc3_path}, to_user_id = #{to_user_id},"
            + " to_user_content = #{to_user_content}, to_acc1_path = #{to_acc1_path}, to_acc2_path = #{to_acc2_path},"
            + " to_acc3_path = #{to_acc3_path}, appeal_time = #{appeal_time}, talk_content = #{talk_content},"
            + " handle_content = #{handle_content}, handle_time = #{handle_time}, handle_user_id = #{handle_user_id}"
            + " WHERE id = #{id}")
    int update(Complaint complaint);

    @Delete("DELETE FROM complaint WHERE id = #{id}")
    int delete(Long id);
}
