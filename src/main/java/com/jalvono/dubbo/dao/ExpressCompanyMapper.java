package com.jalvono.dubbo.dao;

import com.jalvono.entity.ExpressCompany;
import org.apache.ibatis.annotations.*;
import java.util.List;

public interface ExpressCompanyMapper {

    @Select("SELECT * FROM express_company WHERE company_name = #{name} LIMIT 1")
    ExpressCompany selectByName(String name);

    @Select("SELECT * FROM express_company WHERE id = #{id}")
    ExpressCompany selectById(Long id);

    @Select("SELECT * FROM express_company WHERE company_type = #{type} ORDER BY id")
    List<ExpressCompany> selectByType(String type);

    @Insert("INSERT INTO express_company (company_name, company_mark, company_type) VALUES (#{company_name}, #{company_mark}, #{company_type})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(ExpressCompany company);
}
