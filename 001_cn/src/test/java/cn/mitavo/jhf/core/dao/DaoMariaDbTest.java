/*
 * Each test opens a DbSessionFactory transaction on one of the session factories (MAIN, INFO,
 * UNIQUE, REGISTER, FORMULA or MAIN_BACK), calls a DAO or runs an HQL query, and commits. Every
 * test except the last rolls back and rethrows on failure. Only
 * orderWrittenIsReadBackAsWorkingOrder writes: it saves an order, queries it with two asks on
 * either side of its limit price, and deletes it in a finally block. The other tests read rows
 * that the seed provides.
 */
package cn.mitavo.jhf.core.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrderId;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomer;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerStatus;
import cn.mitavo.jhf.core.dao.bean.main.UniqueIdGenerator;
import cn.mitavo.jhf.core.dao.exception.AppPropertyNotFoundException;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;

/**
 * The DAOs on the MariaDB of db/setup.sh (seed db/seed/10-core.sql), in DbSessionFactory
 * transactions as the services run them.
 */
public class DaoMariaDbTest {

	/**
	 * An order saved by OrderDao.createOrder (as WriteOrderServiceImpl does) is found by the OPM's
	 * working order query while the ask reaches its buy limit price, and not once the ask is above it.
	 */
	@Test
	public void orderWrittenIsReadBackAsWorkingOrder() throws Exception {
		// A time-based id keeps reruns from colliding with each other or with a row left by an
		// aborted run.
		String orderId = "DAOT" + System.currentTimeMillis();
		JhfAliveOrder order = new JhfAliveOrder();
		// The composite id pairs the order id with a second key derived from it, so the delete
		// below can find the row by the same id.
		order.setId(new JhfAliveOrderId(orderId, orderId + "T"));
		order.setCustomerId("90000001");
		order.setCurrencyPair("USD/JPY");
		order.setProductId("P_USDJPY");
		order.setSide(BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
		order.setExecutionType(BigDecimal.valueOf(ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()));
		order.setExpirationType(BigDecimal.valueOf(ExpirationTypeEnum.ORDER_GTC_ENUM.getValue()));
		order.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		// A buy limit at 150.000: the ask of 149.990 used below is under it, and 150.010 is above
		// it.
		order.setOrderPrice(new BigDecimal("150.000"));
		order.setOrderAmount(new BigDecimal("10000"));
		order.setOrderType(BigDecimal.ONE);
		order.setRevisionNumber(BigDecimal.ONE);
		order.setActivationDate(new Date(System.currentTimeMillis() - 60000));
		order.setOrderDatetime(new Date());
		order.setActiveFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		order.setInputDate(new Date());
		order.setUpdateDate(new Date());

		// The order is committed in its own transaction before the queries, which each open a
		// separate read-only transaction.
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		try {
			DAOFactory.getOrderDao().createOrder(order);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			// On failure the transaction is rolled back and the exception rethrown, so the asserts
			// and the cleanup never run for an order that was not saved.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw e;
		}
		try {
			assertTrue(workingOrderIds("149.990").contains(orderId));
			assertFalse(workingOrderIds("150.010").contains(orderId));
		} finally {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// The row is loaded again by its id inside this new transaction and deleted; this runs
			// even when an assert fails.
			DbSessionFactory.mainSession().delete(DbSessionFactory.mainSession().get(JhfAliveOrder.class, order.getId()));
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
	}

	/**
	 * Builds a quote whose bid is 0.010 under the given ask, e.g. ask 149.990 and bid 149.980, and
	 * returns the first column of each row the working-order query gives back.
	 */
	private List<String> workingOrderIds(String ask) throws Exception {
		FxSpotRateInfo rate = new FxSpotRateInfo();
		rate.setCurrencyPair("USD/JPY");
		rate.setAskRate(new BigDecimal(ask));
		rate.setBidRate(new BigDecimal(ask).subtract(new BigDecimal("0.010")));
		List<String> ids = new ArrayList<String>();
		DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
		try {
			for (Object[] row : DAOFactory.getOrderDao().getWorkingOrdersForOpm(rate, 1, 0)) {
				ids.add((String) row[0]);
			}
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			throw e;
		}
		return ids;
	}

	/** The order detail lookup binds the active flag as the BigDecimal its mapping wants. */
	@Test
	public void compositOrdersForOrderDetailOfAnUnknownOrderIsEmpty() throws Exception {
		DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
		try {
			// An unknown order id yields an empty list, not an exception.
			assertTrue(DAOFactory.getOrderDao().getCompositOrdersForOrderDetail("NO_SUCH_ORDER").isEmpty());
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			throw e;
		}
	}

	/**
	 * The status of a seeded customer, with its status codes equal to the enum values the order
	 * checks compare with equals (so a stored scale would break them).
	 */
	@Test
	public void customerStatusThroughCustomerDao() throws Exception {
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		try {
			// The status is loaded inside the transaction; the asserts after the commit check the
			// values already loaded.
			JhfCustomerStatus status = DAOFactory.getCustomerDao().obtainCustomerStatus("00000001");
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			assertEquals("G001", status.getGroupId());
			assertEquals(BigDecimal.valueOf(AccountStatusEnum.ACCOUNT_NORMAL.getValue()), status.getAccountStatus());
			assertEquals(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()), status.getActiveFlag());
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw e;
		}
	}

	/**
	 * An app property by ConfigDao, and the AppPropertyNotFoundException the callers catch for an
	 * absent one.
	 */
	@Test
	public void appPropertyThroughConfigDao() throws Exception {
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		try {
			// The seed gives DEFAULT_GROUP of JHF_GROUP the value G001, the same group as the
			// customer above.
			assertEquals("G001", DAOFactory.getConfigDao().getAppPropertyValue("JHF_GROUP", "DEFAULT_GROUP"));
			try {
				// An absent key raises AppPropertyNotFoundException instead of returning null.
				DAOFactory.getConfigDao().getAppPropertyValue("JHF_GROUP", "NO_SUCH_KEY");
				fail("no exception for an absent property");
			} catch (AppPropertyNotFoundException expected) {
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw e;
		}
	}

	/** The info factory reads the customers of MAIN (CsDao). */
	@Test
	public void infoFactoryQuery() throws Exception {
		DbSessionFactory.beginTransaction(DbSessionFactory.INFO);
		try {
			List<String> ids = new ArrayList<String>();
			// The elements are cast to JhfCustomer, and the ids are taken from them.
			for (Object c : DAOFactory.getCsDao().getCustomerId()) {
				ids.add(((JhfCustomer) c).getCustomerId());
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.INFO);
			assertTrue(ids.contains("00000001"));
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.INFO);
			throw e;
		}
	}

	/** The id generator row of the order context, locked as UniqueIdBuilder reads it. */
	@Test
	public void uniqueFactoryQuery() throws Exception {
		DbSessionFactory.beginTransaction(DbSessionFactory.UNIQUE);
		try {
			// Reads the generator row of the "ORD" context, whose seeded counter length is 8.
			UniqueIdGenerator generator = DAOFactory.getIdGeneratorDao().getIdGenerator("ORD");
			DbSessionFactory.commitTransaction(DbSessionFactory.UNIQUE);
			assertNotNull(generator);
			assertEquals(BigDecimal.valueOf(8), generator.getCounterLength());
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.UNIQUE);
			throw e;
		}
	}

	@Test
	public void registerFactoryQuery() throws Exception {
		DbSessionFactory.beginTransaction(DbSessionFactory.REGISTER);
		try {
			// The REGISTER factory's config DAO reads systemStaffId from the SYSTEM properties.
			String staff = DAOFactory.getConfigRegDao().getAppPropertyValue("SYSTEM", "systemStaffId");
			DbSessionFactory.commitTransaction(DbSessionFactory.REGISTER);
			assertEquals("SYSTEM", staff);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.REGISTER);
			throw e;
		}
	}

	/** The formula and main back factories have no DAO; each answers an HQL query on MAIN. */
	@Test
	public void formulaAndMainBackFactoryQueries() throws Exception {
		DbSessionFactory.beginTransaction(DbSessionFactory.FORMULA);
		// The same HQL runs once on the formula session and once on the main back session; each
		// must find the single JPY currency row.
		List formula = DbSessionFactory.formulaSession().createQuery("FROM JhfCurrency WHERE currencyCode = 'JPY'").list();
		DbSessionFactory.commitTransaction(DbSessionFactory.FORMULA);
		assertEquals(1, formula.size());
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN_BACK);
		List back = DbSessionFactory.mainBackSession().createQuery("FROM JhfCurrency WHERE currencyCode = 'JPY'").list();
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN_BACK);
		assertEquals(1, back.size());
	}
}
