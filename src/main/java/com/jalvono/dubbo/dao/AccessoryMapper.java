/*
 * Looks up one accessory row by its id through a MyBatis annotated query.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.Accessory;
import org.apache.ibatis.annotations.Select;

public interface AccessoryMapper {

    @Select("SELECT * FROM accessory WHERE id = #{id}")
    Accessory selectById(Long id);
}
