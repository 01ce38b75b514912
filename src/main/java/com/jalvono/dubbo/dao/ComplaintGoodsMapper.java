package com.jalvono.dubbo.dao;

import com.jalvono.entity.ComplaintGoods;
import java.util.List;
import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface ComplaintGoodsMapper {

    @Select("SELECT * FROM complaint_goods WHERE id = #{id}")
    ComplaintGoods selectById(Long id);

    @Select("SELECT * FROM complaint_goods WHERE complaint_id = #{complaintId} ORDER BY id")
    List<ComplaintGoods> selectByComplaint(Long complaintId);

    @Insert("INSERT INTO complaint_goods (addTime, deleteStatus, complaint_id, goods_id, content)"
            + " VALUES (#{addTime}, #{deleteStatus}, #{complaint_id}, #{goods_id}, #{content})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(ComplaintGoods goods);

    @Update("UPDATE complaint_goods SET addTime = #{addTime}, deleteStatus = #{deleteStatus},"
            + " complaint_id = #{complaint_id}, goods_id = #{goods_id}, content = #{content} WHERE id = #{id}")
    int update(ComplaintGoods goods);

    @Delete("DELETE FROM complaint_goods WHERE complaint_id = #{complaintId}")
    int deleteByComplaint(Long complaintId);
}
