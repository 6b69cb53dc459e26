/*
 * JUnit 3 fixture that, before each test, takes the main JDBC connection, wraps it in a
 * FormulaDataCondition and calls clear(), then closes the connection afterwards; testSpot is empty
 * and passes.
 */
package cn.mitavo.jhf.core.formula.builder;

import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.formula.FormulaDataCondition;

import java.sql.Connection;

import junit.framework.TestCase;

public class FormulaInfoBuilderTest extends TestCase {
	private Connection conn = null;
	private FormulaDataCondition condition = null;

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		conn = JdbcConnectionPool.mainConnection();
		condition = new FormulaDataCondition(conn);
		condition.clear();
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		// JUnit 3 calls tearDown only after setUp has succeeded, so conn is non-null here.
		conn.close();
	}

	public void testSpot() throws Exception
	{
	}

}
