package cn.mitavo.jhf.core.dao.util;

import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.PropertiesLoader;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.logging.Log;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * Three independent static pools, built once at class load from their properties files.
 */
public class JdbcConnectionPool {
	private static Log m_log = LogUtil.getLog(JdbcConnectionPool.class);
	private static final String MAIN_CONFIG = "jdbc_main.properties";
	private static final String INFO_CONFIG = "jdbc_info.properties";
	private static final String UNIQUE_CONFIG = "jdbc_unique.properties";
	private static DataSource m_mainDataSource = null;
	private static DataSource m_infoDataSource = null;
	private static DataSource m_uniqueDataSource = null;
	private static Exception m_mainInitError = null;
	private static Exception m_infoInitError = null;
	private static Exception m_uniqueInitError = null;

	static {
		// If one initialisation throws, its data source stays null and the cause is kept; the
		// others are still initialised.
		try {
			m_mainDataSource = initlize(MAIN_CONFIG);
		} catch (Exception ex) {
			m_mainInitError = ex;
			m_log.error("JdbcConnectionPool::initlize failed  ", ex);
		}
		try {
			m_infoDataSource = initlize(INFO_CONFIG);
		} catch (Exception ex) {
			m_infoInitError = ex;
			m_log.error("JdbcConnectionPool::initlize failed  ", ex);
		}
		try {
			m_uniqueDataSource = initlize(UNIQUE_CONFIG);
		} catch (Exception ex) {
			m_uniqueInitError = ex;
			m_log.error("JdbcConnectionPool::initlize failed  ", ex);
		}
	}

	/**
	 * Retrieves MAIN database connection defined in jdbc_main.properties
	 * 
	 * @return a valid database connection. Do remember close this connection to return to the pool.
	 * @throws SQLException
	 */
	public static Connection mainConnection() throws SQLException {
		// When maxActive connections are checked out, this waits up to maxWait milliseconds for
		// one to be returned.
		return getConnection(m_mainDataSource, m_mainInitError, MAIN_CONFIG);
	}

	/**
	 * Retrieves INFO database connection defined in jdbc_info.properties
	 * 
	 * @return a valid database connection. Do remember close this connection to return to the pool.
	 * @throws SQLException
	 */
	public static Connection infoConnection() throws SQLException {
		return getConnection(m_infoDataSource, m_infoInitError, INFO_CONFIG);
	}

	/**
	 * Retrieves UNIQUE database connection defined in jdbc_unique.properties
	 * 
	 * @return a valid database connection. Do remember close this connection to return to the pool.
	 * @throws SQLException
	 */
	public static Connection uniqueConnection() throws SQLException {
		return getConnection(m_uniqueDataSource, m_uniqueInitError, UNIQUE_CONFIG);
	}

	private static Connection getConnection(DataSource dataSource, Exception initError, String configFile)
			throws SQLException {
		if (dataSource == null) {
			throw new SQLException("JdbcConnectionPool::initlize failed for " + configFile, initError);
		}
		return dataSource.getConnection();
	}

	private static DataSource initlize(String configFile) throws Exception {
		Properties props = PropertiesLoader.getProperties(configFile);
		String driver = PropertiesLoader.getStringProperty(props, "Driver", "");
		String connectionURL = PropertiesLoader.getStringProperty(props, "ConnectionURL", "");
		String userName = PropertiesLoader.getStringProperty(props, "UserName", "");
		String password = PropertiesLoader.getStringProperty(props, "Password", "");
		// Defaults when a key is absent: 10 active, 5 idle, 1000 ms wait.
		int maxActive = PropertiesLoader.getIntegerProperty(props, "maxActive", 10);
		int maxIdle = PropertiesLoader.getIntegerProperty(props, "maxIdle", 5);
		int maxWait = PropertiesLoader.getIntegerProperty(props, "maxWait", 1000);
		// Load JDBC Driver.
		m_log.info("Loading underlying JDBC driver defined in " + configFile);
		try {
			// Loading the class registers the driver with DriverManager, which
			// DriverManagerConnectionFactory uses to open connections.
			Class.forName(driver);
		} catch (ClassNotFoundException e) {
			throw e;
		}
		m_log.info("Done Loading underlying JDBC driver defined in " + configFile);
		return setupDataSource(connectionURL, userName, password, maxActive, maxIdle, maxWait);
	}

	private static DataSource setupDataSource(
			String connectionURL,
			String usrName,
			String password,
			int maxActive,
			int maxIdle,
			int maxWait)
	{
		// Create an instance of GenericObjectPool that holds our pool of connections object.
		GenericObjectPool connectionPool = new GenericObjectPool(null);
		connectionPool.setMaxActive(maxActive);
		connectionPool.setMaxIdle(maxIdle);
		connectionPool.setMaxWait(maxWait);
		// Create a simple DriverManagerConnectionFactory using the form of DriverManager.getConnection(URL,user,password)
		ConnectionFactory connectionFactory = new DriverManagerConnectionFactory(
				connectionURL,
				usrName,
				password);
		// Create an instance of PoolableConnectionFactory. Its constructor registers it as the pool's object
		// factory, so it need not be referenced again here.
		@SuppressWarnings("unused")
		PoolableConnectionFactory poolableConnectionFactory = new PoolableConnectionFactory(
				connectionFactory,
				connectionPool,
				null,
				null,
				false,
				true);
		// Create the PoolingDataSource which will provide us with pooled connections.
		PoolingDataSource dataSource = new PoolingDataSource(connectionPool);
		// Pooled connections use no validation query, are not read-only by default and have
		// auto-commit on by default (the last two PoolableConnectionFactory arguments).
		return dataSource;
	}

	public static void main(String[] args) throws Exception {
	}
}
