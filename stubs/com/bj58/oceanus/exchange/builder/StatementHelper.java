/* Stand-in for 58.com Oceanus' statement helper: gives a parser backed by the FoundationDB SQL parser. */
package com.bj58.oceanus.exchange.builder;

import com.bj58.sql.parser.SQLParser;

public class StatementHelper {

    public static SQLParser createSQLParser() {
        return new SQLParser();
    }
}
