/*
 * Parses a UNION ALL query with two ? placeholders and prints its parse tree; it needs no Spring
 * context, since the class does not extend BaseTest.
 */
package com.jalvono.dubbo.service;

import com.bj58.oceanus.exchange.builder.StatementHelper;
import com.bj58.sql.StandardException;
import com.bj58.sql.parser.SQLParser;
import com.bj58.sql.parser.StatementNode;

import org.junit.Test;

public class TestSQLParser {

	@Test
	public void test() throws StandardException {

		String sql = "select * from (     select     time,type,amount,remaining,notes   "
				+ "  from m_moneyrecord where username=?                               UNION ALL      "
				+ " select time,REPLACE(type,type,0-type) as type,amount,remaining,null from      "
				+ " m_bonusrecord where uid=?                         ) tb order by tb.time desc";
		// The parser comes from StatementHelper rather than a direct constructor, and a syntax
		// error surfaces as StandardException.
		SQLParser parser = StatementHelper.createSQLParser();
		StatementNode statementNode = parser.parseStatement(sql);
		statementNode.treePrint();

	}
}
