/*
 * Builds SQL for MyBatis provider annotations. insert, update and updateByGrUuid read the calling
 * mapper's TABLE and COLUMNS constants by reflection, so each such mapper must declare both.
 * updateSelective instead inspects a Goods object's fields. Column names also serve as #{}
 * property names.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.Goods;
import java.lang.reflect.*;
import java.util.StringJoiner;
import org.apache.ibatis.builder.annotation.ProviderContext;

/** Insert and update of a mapper's TABLE and COLUMNS; the update of the Goods fields that are set (primitives not 0). */
public class RowSql {

    /**
     * COLUMNS is split on single spaces, so names must be separated by exactly one space. A mapper
     * lacking the field throws NoSuchFieldException.
     */
    private static String[] columns(ProviderContext context) throws ReflectiveOperationException {
        return ((String) context.getMapperType().getField("COLUMNS").get(null)).split(" ");
    }

    private static String table(ProviderContext context) throws ReflectiveOperationException {
        return (String) context.getMapperType().getField("TABLE").get(null);
    }

    public String insert(ProviderContext context) throws ReflectiveOperationException {
        StringJoiner names = new StringJoiner("`, `", "INSERT INTO `" + table(context) + "` (`", "`) VALUES (");
        StringJoiner values = new StringJoiner(", ", "", ")");
        for (String column : columns(context)) {
            names.add(column);
            values.add("#{" + column + "}");
        }
        // For TABLE o2o_shop and COLUMNS "name lng", this yields INSERT INTO `o2o_shop` (`name`,
        // `lng`) VALUES (#{name}, #{lng}).
        return names.toString() + values;
    }

    public String update(ProviderContext context) throws ReflectiveOperationException {
        StringJoiner set = new StringJoiner(", ", "UPDATE `" + table(context) + "` SET ", " WHERE id = #{id}");
        for (String column : columns(context)) {
            if (!column.equals("id")) {
                set.add("`" + column + "` = #{" + column + "}");
            }
        }
        return set.toString();
    }

    public String updateByGrUuid(ProviderContext context) throws ReflectiveOperationException {
        // The replace relies on the exact WHERE text that update appends.
        return update(context).replace("WHERE id = #{id}", "WHERE gr_uuid = #{gr_uuid}");
    }

    public String updateSelective(Goods goods) throws IllegalAccessException {
        StringJoiner set = new StringJoiner(", ", "UPDATE goods SET ", " WHERE id = #{id}");
        for (Field f : Goods.class.getDeclaredFields()) {
            f.setAccessible(true);
            Object v = f.get(goods);
            // A field counts as unset when null, or when primitive and equal to Integer 0; the id
            // field and static fields are never written.
            boolean unset = v == null || f.getType().isPrimitive() && Integer.valueOf(0).equals(v);
            if (!Modifier.isStatic(f.getModifiers()) && !f.getName().equals("id") && !unset) {
                set.add("`" + f.getName() + "` = #{" + f.getName() + "}");
            }
        }
        return set.toString();
    }
}
