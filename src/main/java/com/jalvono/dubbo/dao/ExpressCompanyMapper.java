package com.jalvono.dubbo.dao;

import com.jalvono.entity.ExpressCompany;
import org.apache.ibatis.annotations.Select;

public interface ExpressCompanyMapper {

    @Select("SELECT * FROM express_company WHERE company_name = #{name} LIMIT 1")
    ExpressCompany selectByName(String name);
}
