/*
 * Checks that ClearDaoCache and ClearCacheByClassName, run through their main methods, make
 * ConfigService reread rows it has cached. Each test works on its own rows, under a test property
 * type and a test currency pair, changes one of them with plain JDBC, asserts the old value is
 * still returned, then repeats the command until the new value shows. Rows are deleted both before
 * and after every test, so rows left by an interrupted run do not make the next inserts clash.
 */
package cn.mitavo.jhf.core.tools;

import static org.junit.Assert.assertEquals;

import cn.mitavo.jhf.core.configcache.ConfigService;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.ServiceFactory;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The cache-clearing commands against this JVM's ClearCacheRunner: an app property read through
 * ConfigService stays cached after its row changes, until a command clears its cache.
 */
public class ClearDaoCacheTest {

	private static final String TYPE = "CLEARCACHETEST";

	private static final String PAIR = "TST/JPY";

	@Before
	public void insertRows() throws Exception {
		deleteRows();
		String insert = "INSERT INTO JHF_APP_PROPERTY (PROP_TYPE, PROPERTY_KEY, PROPERTY_VALUE, ACTIVE_FLAG) VALUES (?, ?, ?, ?)";
		execute(insert, TYPE, "all", "before", 1);
		execute(insert, TYPE, "byClass", "before", 1);
		execute("INSERT INTO JHF_CUSTOMER_BLACKLIST_CONFIG (CURRENCY_PAIR, MODE_FOR_INSTANT_ORDER, ACTIVE_FLAG) VALUES (?, ?, ?)",
				PAIR, 1, 1);
	}

	@After
	public void deleteRows() throws Exception {
		execute("DELETE FROM JHF_APP_PROPERTY WHERE PROP_TYPE = ?", TYPE);
		execute("DELETE FROM JHF_CUSTOMER_BLACKLIST_CONFIG WHERE CURRENCY_PAIR = ?", PAIR);
	}

	@Test
	public void clearDaoCacheLetsTheNextReadSeeTheNewRow() throws Exception {
		// With no arguments the command clears every cache; the "all" key goes from "before" to
		// "after".
		assertEquals("after", readAfterChange("all", new String[0], false));
	}

	@Test
	public void clearCacheByClassNameClearsTheNamedEntity() throws Exception {
		assertEquals("after", readAfterChange("byClass", new String[] { "JhfAppProperty" }, true));
	}

	@Test
	public void clearCacheByClassNameClearsEveryMethodReadingTheEntity() throws Exception {
		ConfigService config = ServiceFactory.getConfigService();
		// The mode is inserted as 1 and updated to 2; reading it through
		// obtainJhfCustomerBlacklistConfig shows that clearing by entity name also reaches method
		// results built from that entity.
		BigDecimal mode = (BigDecimal) readAfterChange(() -> config.obtainJhfCustomerBlacklistConfig(PAIR).getModeForInstantOrder(),
				new String[] { "JhfCustomerBlacklistConfig" }, true,
				"UPDATE JHF_CUSTOMER_BLACKLIST_CONFIG SET MODE_FOR_INSTANT_ORDER = ? WHERE CURRENCY_PAIR = ?", 2, PAIR);
		assertEquals(2, mode.intValue());
	}

	private String readAfterChange(String key, String[] args, boolean byClassName) throws Exception {
		ConfigService config = ServiceFactory.getConfigService();
		// Update parameters follow the statement's order: new value, type, key, e.g. "after",
		// CLEARCACHETEST, "byClass".
		return (String) readAfterChange(() -> config.obtainAppProperty(TYPE, key), args, byClassName, "UPDATE JHF_APP_PROPERTY SET PROPERTY_VALUE = ? WHERE PROP_TYPE = ? AND PROPERTY_KEY = ?",
				"after", TYPE, key);
	}

	/**
	 * Reads the value, changes its row behind the caches, checks the cached value is still
	 * read, then runs the command until a new value is read (the runner may still be
	 * subscribing when the first message goes out).
	 */
	private Object readAfterChange(Callable<Object> read, String[] args, boolean byClassName, String update,
			Object... params) throws Exception {
		Object before = read.call();
		execute(update, params);
		// Proves the value is cached: an uncached read would already see the update here.
		assertEquals(before, read.call());
		Object value = before;
		// At most 20 attempts 500 ms apart (about 10 s); if the value never changes, the old value
		// is returned and the caller's assert fails.
		for (int i = 0; i < 20 && before.equals(value); i++) {
			if (byClassName) {
				ClearCacheByClassName.main(args);
			} else {
				ClearDaoCache.main(args);
			}
			Thread.sleep(500);
			value = read.call();
		}
		return value;
	}

	private static void execute(String sql, Object... params) throws Exception {
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		try {
			// Runs the SQL on the JDBC connection behind the main session, so the entity caches do
			// not see the change.
			Connection connection = DbSessionFactory.mainSession().connection();
			PreparedStatement ps = connection.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				// JDBC parameters are numbered from 1, hence i + 1.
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
