package com.jalvono.dubbo.dao;

import com.jalvono.entity.Area;
import java.util.List;
import org.apache.ibatis.annotations.Select;

public interface AreaMapper {

    @Select("SELECT * FROM area WHERE parent_id IS NULL ORDER BY id")
    List<Area> selectParentIsNullArea();
}
