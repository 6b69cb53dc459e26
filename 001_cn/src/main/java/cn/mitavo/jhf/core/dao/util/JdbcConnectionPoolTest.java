/*
 * JUnit 3 checks that each of the three pooled data sources hands out a connection that can run a
 * simple SELECT on a table of its database, printing the ResultSet object. Each test closes the
 * statement and then the connection in nested finally blocks, which returns the connection to the
 * pool. Exceptions are printed, not rethrown.
 */
package cn.mitavo.jhf.core.dao.util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class JdbcConnectionPoolTest extends TestCase {
	public JdbcConnectionPoolTest() {
	}

	@Override
	public void setUp() throws Exception {
	}

	@Override
	public void tearDown() throws Exception {
	}

	public void testMainConnection() {
		try {

			Connection con = JdbcConnectionPool.mainConnection();
			try {
				Statement stmt = con.createStatement();
				try {
					ResultSet result = stmt.executeQuery(" SELECT * FROM JHF_APP_PROPERTY");
					System.out.println(result.toString());
				} finally {
					stmt.close();
				}
			} finally {
				con.close();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	public void testInfoConnection() {
		try {

			Connection con = JdbcConnectionPool.infoConnection();
			try {
				Statement stmt = con.createStatement();
				try {
					ResultSet result = stmt.executeQuery(" SELECT * FROM JHF_SPOT_RATE");
					System.out.println(result.toString());
				} finally {
					stmt.close();
				}
			} finally {
				con.close();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	public void testUniqueConnection() {
		try {

			Connection con = JdbcConnectionPool.uniqueConnection();
			try {
				Statement stmt = con.createStatement();
				try {
					ResultSet result = stmt.executeQuery(" SELECT * FROM UNIQUE_ID_GENERATOR");
					System.out.println(result.toString());
				} finally {
					stmt.close();
				}
			} finally {
				con.close();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Runs every test method with the text runner, so the class can be launched as a plain Java
	 * program.
	 */
	public static void main(String[] argv) {
		TestRunner.run(JdbcConnectionPoolTest.class);
	}

}
