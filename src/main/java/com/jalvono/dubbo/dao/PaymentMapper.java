package com.jalvono.dubbo.dao;

import com.jalvono.entity.Payment;
import org.apache.ibatis.annotations.Select;

public interface PaymentMapper {

    @Select("SELECT * FROM payment WHERE id = #{id}")
    Payment selectById(Long id);

    @Select("SELECT * FROM payment WHERE mark = #{mark} AND type = 'admin' LIMIT 1")
    Payment selectByMarkOfAdmin(String mark);
}
