package com.jalvono.dubbo.dao;

import com.jalvono.entity.CouponLog;
import java.util.List;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface CouponLogMapper {

    @Insert("INSERT INTO coupon_log (user_name, coupon_code, status, time)"
            + " VALUES (#{user_name}, #{coupon_code}, #{status}, COALESCE(#{time}, NOW()))")
    int insertCouponLog(CouponLog log);

    @Select("<script>SELECT * FROM coupon_log WHERE user_name = #{userName}"
            + "<if test=\"code != null and code != ''\"> AND coupon_code = #{code}</if>"
            + "<if test=\"start != null and start != ''\"> AND time &gt;= #{start}</if>"
            + "<if test=\"end != null and end != ''\"> AND time &lt;= #{end}</if>"
            + "<if test=\"status != null and status != ''\"> AND status = #{status}</if>"
            + " ORDER BY id DESC</script>")
    List<CouponLog> select(@Param("userName") String userName, @Param("code") String code,
                           @Param("start") String start, @Param("end") String end, @Param("status") String status);
}
