package cn.mitavo.jhf.core.util.session;

import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.dao.util.JdbcExecutor;
import cn.mitavo.jhf.core.util.LogUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpSession;

import org.apache.commons.lang.SerializationException;
import org.apache.commons.lang.SerializationUtils;
import org.apache.commons.logging.Log;

/**
 * Keeps web sessions in the table JHF_WEB_SESSION of the MAIN database: one row per session id
 * with its times and its attributes, serialized as one map.
 */
public class JDBCStore {

	private static Log m_log = LogUtil.getLog(JDBCStore.class);

	private static final String DELETE_SQL = "DELETE FROM JHF_WEB_SESSION WHERE SESSION_ID = ?";

	private static final String INSERT_SQL = "INSERT INTO JHF_WEB_SESSION (SESSION_ID, CREATION_TIME, LAST_ACCESSED_TIME, MAX_INACTIVE_INTERVAL, SESSION_DATA) VALUES (?, ?, ?, ?, ?)";

	private static JDBCStore instance = new JDBCStore();

	private JDBCStore() {
	}

	public static JDBCStore getInstance() {
		return instance;
	}

	/**
	 * Replaces the stored row of the session with its present state, in one transaction.
	 * 
	 * @param session the web session
	 * @throws SessionException an attribute is not serializable or the database write failed
	 */
	public void save(HttpSession session) throws SessionException {
		Connection con = null;
		try {
			HashMap<String, Object> attributes = new HashMap<String, Object>();
			Enumeration<?> names = session.getAttributeNames();
			while (names.hasMoreElements()) {
				String name = (String) names.nextElement();
				attributes.put(name, session.getAttribute(name));
			}
			byte[] data = SerializationUtils.serialize(attributes);

			List<String> sqlList = new ArrayList<String>();
			List<List<Object>> parameterList = new ArrayList<List<Object>>();
			List<Object> deleteParams = new ArrayList<Object>();
			deleteParams.add(session.getId());
			sqlList.add(DELETE_SQL);
			parameterList.add(deleteParams);
			List<Object> insertParams = new ArrayList<Object>();
			insertParams.add(session.getId());
			insertParams.add(new Timestamp(session.getCreationTime()));
			insertParams.add(new Timestamp(session.getLastAccessedTime()));
			insertParams.add(Integer.valueOf(session.getMaxInactiveInterval()));
			insertParams.add(data);
			sqlList.add(INSERT_SQL);
			parameterList.add(insertParams);

			con = JdbcConnectionPool.mainConnection();
			JdbcExecutor.execute(con, sqlList, parameterList);
			m_log.debug("session saved: " + session.getId());
		} catch (SerializationException e) {
			throw new SessionException("session " + session.getId() + " has an attribute that cannot be stored", e);
		} catch (SQLException e) {
			throw new SessionException("save session " + session.getId() + " failed", e);
		} finally {
			if (con != null) {
				try {
					con.close();
				} catch (SQLException e) {
					m_log.error("close connection failed", e);
				}
			}
		}
	}
}
