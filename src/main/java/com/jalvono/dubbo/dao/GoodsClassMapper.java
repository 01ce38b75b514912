/*
 * Reads the goods class tree: rows with no parent_id are level one, and their children, found
 * through parent_id, form level two.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.GoodsClass;
import java.util.List;
import org.apache.ibatis.annotations.Select;

public interface GoodsClassMapper {

    @Select("SELECT * FROM goods_class WHERE parent_id IS NULL ORDER BY id")
    List<GoodsClass> selectLevelOne();

    @Select("SELECT * FROM goods_class WHERE parent_id = #{parentId} ORDER BY id")
    List<GoodsClass> selectByParent(Long parentId);

    /**
     * The self-join keeps classes whose parent is itself top-level, so deeper descendants are
     * excluded.
     */
    @Select("SELECT c.* FROM goods_class c JOIN goods_class p ON c.parent_id = p.id WHERE p.parent_id IS NULL ORDER BY c.id")
    List<GoodsClass> selectSecondLevel();

    @Select("SELECT * FROM goods_class WHERE id = #{id}")
    GoodsClass selectById(Long id);

    @Select("SELECT * FROM goods_class WHERE className = #{name}")
    List<GoodsClass> selectByName(String name);
}
