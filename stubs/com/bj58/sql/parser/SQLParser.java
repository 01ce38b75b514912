/* Stand-in for 58.com Oceanus' SQL parser (a fork of the FoundationDB one): hands on to com.foundationdb.sql.parser.SQLParser. */
package com.bj58.sql.parser;

import com.bj58.sql.StandardException;

public class SQLParser {

    private final com.foundationdb.sql.parser.SQLParser parser = new com.foundationdb.sql.parser.SQLParser();

    public StatementNode parseStatement(String sql) throws StandardException {
        try {
            return new StatementNode(parser.parseStatement(sql));
        } catch (com.foundationdb.sql.StandardException e) {
            throw new StandardException(e);
        }
    }
}
