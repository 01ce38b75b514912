package com.jalvono.dubbo.dao;

import com.jalvono.entity.ComplaintGoods;
import java.util.List;
import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.UpdateProvider;

public interface ComplaintGoodsMapper {

    String TABLE = "complaint_goods";
    String COLUMNS = "addTime deleteStatus complaint_id goods_id content";

    @Select("SELECT * FROM complaint_goods WHERE id = #{id}")
    ComplaintGoods selectById(Long id);

    @Select("SELECT * FROM complaint_goods WHERE complaint_id = #{complaintId} ORDER BY id")
    List<ComplaintGoods> selectByComplaint(Long complaintId);

    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(ComplaintGoods goods);

    @UpdateProvider(type = RowSql.class, method = "update")
    int update(ComplaintGoods goods);

    @Delete("DELETE FROM complaint_goods WHERE complaint_id = #{complaintId}")
    int deleteByComplaint(Long complaintId);
}
