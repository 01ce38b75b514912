package com.jalvono.dubbo.dao;

import com.jalvono.entity.Goods;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.StringJoiner;

/** SQL built from a Goods: an update of the fields that are set (a primitive counts as set when not 0). */
public class GoodsSql {

    public String updateSelective(Goods goods) throws IllegalAccessException {
        StringJoiner set = new StringJoiner(", ", "UPDATE goods SET ", " WHERE id = #{id}");
        for (Field f : Goods.class.getDeclaredFields()) {
            f.setAccessible(true);
            Object v = f.get(goods);
            boolean unset = v == null || f.getType().isPrimitive() && Integer.valueOf(0).equals(v);
            if (!Modifier.isStatic(f.getModifiers()) && !f.getName().equals("id") && !unset) {
                set.add("`" + f.getName() + "` = #{" + f.getName() + "}");
            }
        }
        return set.toString();
    }
}
