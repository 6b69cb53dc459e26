/*
 * Runs one SQL statement, with optional string parameters, on the JDBC connection of the
 * DbSessionFactory main session. It commits the statement itself and returns the number of
 * affected rows. On any exception it prints the stack trace, rolls back and returns -1 instead of
 * rethrowing.
 */
package cn.mitavo.jhf.core.formula;

import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * 执行sql工具
 */
public class SQLTool {
    /**
     * 执行SQL
     *
     * @param sql  the sql
     * @param args the sql args
     * @return 影响的行数，失败时为-1
     */
    public int runSQL(String sql, String ... args) throws SQLException {
        System.out.println(new StringBuilder("=================").append(sql).toString());
        PreparedStatement pstat = null;
        Connection conn = null;
        try {
           DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            conn = DbSessionFactory.mainSession().connection();
            // Auto-commit is off, so the explicit commit or the rollback in the catch block
            // decides whether the change stays.
            conn.setAutoCommit(false);
            pstat = conn.prepareStatement(sql);

            // Binds each argument in order to placeholders 1 to n; a null or empty args array
            // binds nothing, so the SQL should then have no placeholders.
            for (int i = 0; (args != null) && (i < args.length); i++) {
                pstat.setString(i + 1, args[i]);
            }
            int res = pstat.executeUpdate();
            pstat.close();
            conn.commit();
            conn.close();
           DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            return res;
        } catch (Exception dx) {
            dx.printStackTrace();
            if (conn != null) {
                try {
                    conn.rollback();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            if (pstat != null) {
                try {
                    pstat.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after the catch block has handled a failure.
        return -1;
    }
}
