/* Stand-in for 58.com Oceanus' parsed statement: hands on to the FoundationDB parser's node. */
package com.bj58.sql.parser;

public class StatementNode {

    private final com.foundationdb.sql.parser.StatementNode node;

    StatementNode(com.foundationdb.sql.parser.StatementNode node) {
        this.node = node;
    }

    public void treePrint() {
        node.treePrint();
    }
}
