/*
 * Inserts one row into any table from alternating column names and values, and returns the
 * generated "id" key, so tests can seed tables directly.
 */
package com.jalvono.dubbo.service;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

final class SqlRows {

    private SqlRows() {
    }

    /**
     * An odd number of arguments throws ArrayIndexOutOfBoundsException, and a non-String name
     * throws ClassCastException.
     */
    static long insert(DataSource dataSource, String table, Object... columnsAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            row.put((String) columnsAndValues[i], columnsAndValues[i + 1]);
        }
        return new SimpleJdbcInsert(dataSource).withTableName(table).usingGeneratedKeyColumns("id")
                .executeAndReturnKey(row).longValue();
    }
}
