/*
 * JUnit 3 tests on the main pooled connection. One test inserts a row into each of two tables
 * through JdbcExecutor.execute in a single transaction. The other queries JHF_APP_PROPERTY by type
 * and key and prints PROP_TYPE from each row map.
 */
package cn.mitavo.jhf.core.dao.util;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class JdbcExecutorTest extends TestCase {

	@Override
	public void setUp() throws Exception {
	}

	@Override
	public void tearDown() throws Exception {
	}

	public void testExecute() {
		Connection con = null;
		try {
			con = JdbcConnectionPool.mainConnection();
			String sql1 = " INSERT INTO JHF_APP_PROPERTY(PROP_TYPE, PROPERTY_KEY ) VALUES( ?, ? ) ";
			String sql2 = " INSERT INTO JHF_APPLICATION_DATE(DATE_KEY, FRONT_DATE) VALUES( ?, ? ) ";
			List sqlList = new ArrayList();
			sqlList.add(sql1);
			sqlList.add(sql2);
			List paramsList = new ArrayList();
			// p1参数给sql1用,其余依次类推
			List p1 = new ArrayList();
			p1.add("sampleuser");
			p1.add("zzzzzz");
			List p2 = new ArrayList();
			p2.add("S");
			p2.add("20080808");
			paramsList.add(p1);
			paramsList.add(p2);
			// The two inserts commit together, or execute rolls both back if either fails.
			JdbcExecutor.execute(con, sqlList, paramsList);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// Closing in finally returns the connection to the pool even when execute throws.
			if (con != null) {
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void testExecuteQuery() {
		Connection con = null;
		try {
			con = JdbcConnectionPool.mainConnection();
			String querySQL = "SELECT * FROM JHF_APP_PROPERTY WHERE PROP_TYPE = ? AND PROPERTY_KEY = ?";
			List paramterList = new ArrayList();
			List m_ret = new ArrayList();
			paramterList.add("BILLING");
			paramterList.add("billingActionUrl");
			m_ret = JdbcExecutor.executeQuery(con, querySQL, paramterList);
			for (int i = 0; i < m_ret.size(); i++) {
				// Row maps are keyed by metadata column name, so this key must match the name as
				// the driver reports it.
				System.out.println(((HashMap) m_ret.get(i)).get("PROP_TYPE"));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (con != null) {
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Lets the tests run as a plain Java program through the text runner.
	 */
	public static void main(String argv[]) {
		TestRunner.run(JdbcExecutorTest.class);
	}
}
