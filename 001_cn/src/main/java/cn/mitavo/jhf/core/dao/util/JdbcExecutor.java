/*
 * Static JDBC helpers. execute runs a list of parameterised update statements in one transaction
 * and returns their row counts joined in order. executeQuery runs one parameterised SELECT and
 * returns each row as a map from column name to value.
 */
package cn.mitavo.jhf.core.dao.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JdbcExecutor {
	/**
	 * sqlList and paramterList must be index-aligned, each entry a List bound by position from 1.
	 * On SQLException it rolls back, restores auto-commit and rethrows. An empty sqlList commits
	 * nothing and returns null.
	 */
	public static int[] execute(Connection con, List sqlList, List paramterList) throws SQLException {
		PreparedStatement pstmt = null;
		int[] rowCountArray = null;
		try {
			con.setAutoCommit(false);
			// 依次执行sqlList中的每条SQL（参数取paramterList中对应位置），全部在同一事务中提交。
			for (int index = 0; index < sqlList.size(); index++) {
				String sql = (String) sqlList.get(index);
				List parameters = (List) paramterList.get(index);
				// Closing the previous statement before preparing the next keeps at most one
				// statement open.
				if (pstmt != null) {
					pstmt.close();
				}
				pstmt = con.prepareStatement(sql);
				// 填充sql预定参数
				int size = parameters.size();
				for (int i = 0; i < size; i++) {
					pstmt.setObject(i + 1, parameters.get(i));
				}
				pstmt.addBatch();
				if (rowCountArray == null) {
					rowCountArray = pstmt.executeBatch();
				} else {
					// Grows the result by copying. Example: [1] so far plus a new [3] gives [1,
					// 3].
					int[] tempArray = pstmt.executeBatch();
					int[] bakArray = rowCountArray;
					rowCountArray = new int[bakArray.length + tempArray.length];
					System.arraycopy(bakArray, 0, rowCountArray, 0, bakArray.length);
					System.arraycopy(tempArray, 0, rowCountArray, bakArray.length, tempArray.length);
				}
				pstmt.clearBatch();
			}
			con.commit();
			con.setAutoCommit(true);
			return rowCountArray;
		} catch (SQLException ex) {
			try {
				con.rollback();
				con.setAutoCommit(true);
			} catch (SQLException eee) {
			}
			throw ex;
		} finally {
			try {
				if (pstmt != null) {
					pstmt.close();
					pstmt = null;
				}
			} catch (SQLException e) {
			}
		}
	}

	/**
	 * Parameters are bound in list order from index 1, and an empty result gives an empty list,
	 * never null. Rows are keyed by metadata column name, so a repeated name in one row overwrites
	 * the earlier value.
	 */
	public static List executeQuery(Connection con, String querySQL, List paramterList) throws SQLException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		List retList = new ArrayList();
		try {
			pstmt = con.prepareStatement(querySQL);
			// 填充sql预定参数
			int size = paramterList.size();
			for (int i = 0; i < size; i++) {
				pstmt.setObject(i + 1, paramterList.get(i));
			}
			rs = pstmt.executeQuery();
			int size1 = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				// 把每一行结果装入一个HashMap并添加到列表中返回
				HashMap mapRows = new HashMap();
				for (int i = 1; i < size1 + 1; i++) {
					mapRows.put(rs.getMetaData().getColumnName(i), rs.getObject(i));
				}
				retList.add(mapRows);
			}
			return retList;
		} catch (SQLException ex) {
			throw ex;
		} finally {
			try {
				if (pstmt != null) {
					pstmt.close();
					pstmt = null;
				}
			} catch (SQLException e) {
			}
		}
	}

}
