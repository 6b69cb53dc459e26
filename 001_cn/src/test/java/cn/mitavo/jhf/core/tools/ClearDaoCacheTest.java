package cn.mitavo.jhf.core.tools;

import static org.junit.Assert.assertEquals;

import cn.mitavo.jhf.core.configcache.ConfigService;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.ServiceFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The cache-clearing commands against this JVM's ClearCacheRunner: an app property read through
 * ConfigService stays cached after its row changes, until a command clears its cache.
 */
public class ClearDaoCacheTest {

	private static final String TYPE = "CLEARCACHETEST";

	@Before
	public void insertRows() throws Exception {
		deleteRows();
		String insert = "INSERT INTO JHF_APP_PROPERTY (PROP_TYPE, PROPERTY_KEY, PROPERTY_VALUE, ACTIVE_FLAG) VALUES (?, ?, ?, ?)";
		execute(insert, TYPE, "all", "before", 1);
		execute(insert, TYPE, "byClass", "before", 1);
	}

	@After
	public void deleteRows() throws Exception {
		execute("DELETE FROM JHF_APP_PROPERTY WHERE PROP_TYPE = ?", TYPE);
	}

	@Test
	public void clearDaoCacheLetsTheNextReadSeeTheNewRow() throws Exception {
		assertEquals("after", readAfterChange("all", new String[0], false));
	}

	@Test
	public void clearCacheByClassNameClearsTheNamedEntity() throws Exception {
		assertEquals("after", readAfterChange("byClass", new String[] { "JhfAppProperty" }, true));
	}

	/**
	 * Reads the property, changes its row behind the caches, checks the cached value is still
	 * read, then runs the command until the new value is read (the runner may still be
	 * subscribing when the first message goes out).
	 */
	private String readAfterChange(String key, String[] args, boolean byClassName) throws Exception {
		ConfigService config = ServiceFactory.getConfigService();
		assertEquals("before", config.obtainAppProperty(TYPE, key));
		execute("UPDATE JHF_APP_PROPERTY SET PROPERTY_VALUE = ? WHERE PROP_TYPE = ? AND PROPERTY_KEY = ?", "after", TYPE, key);
		assertEquals("before", config.obtainAppProperty(TYPE, key));
		String value = null;
		for (int i = 0; i < 20; i++) {
			if (byClassName) {
				ClearCacheByClassName.main(args);
			} else {
				ClearDaoCache.main(args);
			}
			Thread.sleep(500);
			value = config.obtainAppProperty(TYPE, key);
			if ("after".equals(value)) {
				break;
			}
		}
		return value;
	}

	private static void execute(String sql, Object... params) throws Exception {
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		try {
			Connection connection = DbSessionFactory.mainSession().connection();
			PreparedStatement ps = connection.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ps.executeUpdate();
			ps.close();
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw e;
		}
	}
}
