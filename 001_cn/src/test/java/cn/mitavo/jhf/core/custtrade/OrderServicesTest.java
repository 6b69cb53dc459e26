/*
 * Each test gets a fresh customer from ServicesTestData and pushes a USD/JPY quote into the rate
 * cache before it runs, then places, changes or cancels orders through WriteOrderService and reads
 * the result back through ReadOrderService. tearDown deletes that customer's rows. The refusal
 * tests go through assertRefused, which expects a TradeException with a given code and then checks
 * that the customer's order history is still empty. Two tests change state that other customers
 * share, the trade constraint row and a daily close rate, and undo it in a finally block so that
 * later tests find the market open and the table as before.
 */
package cn.mitavo.jhf.core.custtrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.mitavo.jhf.core.bo.bean.MaxCount;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.enums.ConstraintTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.params.GetOrdersParams;
import cn.mitavo.jhf.core.bo.params.GetPositionsParams;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfTradeConstraint;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.dao.util.SimpleTreeCache;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.TradeException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Customer orders through TradeServiceFactory on MariaDB: placing, modifying and cancelling limit
 * orders, reading orders and positions back, and the order checks that refuse an order. USD/JPY
 * stands at bid 110.00 / ask 110.03.
 */
public class OrderServicesTest {

	/**
	 * Holds the customers made by this instance; JUnit builds a new instance for each test, so
	 * tearDown deletes only the current test's customer.
	 */
	private final ServicesTestData data = new ServicesTestData();

	private final WriteOrderService write = TradeServiceFactory.DEFAULT.getWriteOrderService();

	private final ReadOrderService read = TradeServiceFactory.DEFAULT.getReadOrderService();

	/**
	 * The quote as the cache returned it; tests derive prices and expected profit from its bid and
	 * ask rather than repeating literals.
	 */
	private FxSpotRateInfo rate;

	private String customerId;

	@Before
	public void setUp() throws Exception {
		// rate() returns only once the cache holds this quote's price id, so the order checks
		// below cannot see an older rate.
		rate = ServicesTestData.rate("110.00", "110.03");
		customerId = data.customer();
	}

	@After
	public void tearDown() throws Exception {
		data.clear();
	}

	@Test
	public void placedOrderIsWorkingWithTheCustomersFirstOrderNumber() throws Exception {
		// 20000 is two lots of the 10000 minimum, and 109.00 lies under the ask, so the order
		// passes the amount and limit checks.
		OrderInfo order = ServicesTestData.limitBuy(customerId, "20000", new BigDecimal("109.00"));

		assertTrue(write.buildOrder(ServicesTestData.list(order)));

		OrderInfo stored = read.obtainOrder(order.getOrderId());
		assertEquals(OrderStatusEnum.ORDER_WORKING_ENUM.getValue(), stored.getOrderStatus());
		// The order number counter row starts at 0 for a new customer, so the first order gets
		// number 1, stored as "C00000001".
		assertEquals("C00000001", stored.getCustomerOrderNumber());
		assertAmount("20000", stored.getOrderAmount());
		assertAmount("109.00", stored.getOrderPrice());
		MaxCount count = new MaxCount();
		// obtainOrderHistory fills count as an out parameter; a count of 1 shows buildOrder wrote
		// exactly one order for the customer.
		List<?> history = read.obtainOrderHistory(params(), count);
		assertEquals(1, count.getCount());
		assertEquals(order.getOrderId(), ((OrderInfo) history.get(0)).getOrderId());
	}

	@Test
	public void modifiedOrderKeepsTheNewAmountAndPriceAndACancelledOneCannotBeModified() throws Exception {
		OrderInfo order = ServicesTestData.limitBuy(customerId, "10000", new BigDecimal("109.00"));
		write.buildOrder(ServicesTestData.list(order));

		// The change starts from the stored order, so it carries the ids and fields that
		// buildOrder wrote; only the amount and price are replaced.
		OrderInfo change = read.obtainOrder(order.getOrderId());
		change.setOrderAmount(new BigDecimal("30000"));
		change.setOrderPrice(new BigDecimal("108.50"));
		assertTrue(write.modifyOrder(ServicesTestData.list(change)));
		OrderInfo changed = read.obtainOrder(order.getOrderId());
		assertAmount("30000", changed.getOrderAmount());
		assertAmount("108.50", changed.getOrderPrice());
		assertEquals(OrderStatusEnum.ORDER_WORKING_ENUM.getValue(), changed.getOrderStatus());

		assertTrue(write.abortOrder(ServicesTestData.list(changed)));
		OrderInfo cancelled = read.obtainOrder(order.getOrderId());
		assertEquals(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue(), cancelled.getOrderStatus());
		// The amount is changed so the request really differs from the stored order; the refusal
		// must then come from the cancelled status.
		cancelled.setOrderAmount(new BigDecimal("10000"));
		try {
			write.modifyOrder(ServicesTestData.list(cancelled));
			fail("a cancelled order was modified");
		} catch (TradeException e) {
			assertEquals(9011, e.getErrorCode());
		}
		// The amount is still 30000, so the refused modify left the stored order untouched.
		assertAmount("30000", read.obtainOrder(order.getOrderId()).getOrderAmount());
	}

	/** A bought 20000 at 109.50, valued at bid 110.00: a spot gain of 10000 yen. */
	@Test
	public void positionIsReadWithItsProfitAtTheCachedRate() throws Exception {
		// The contract is written directly, with no order behind it. Its ids are built from the
		// customer id, and JHF_ALIVE_CONTRACT is one of the tables clear() empties by CUSTOMER_ID.
		ServicesTestData.run("INSERT INTO JHF_ALIVE_CONTRACT (CONTRACT_ID, ORDER_ID, CUSTOMER_ID, SIDE, PRODUCT_ID, CURRENCY_PAIR,"
				+ " AMOUNT, AMOUNT_NO_SETTLED, AMOUNT_SETTLING, AMOUNT_SETTLED, EXECUTION_PRICE, SWAP_INTEREST, OPEN_COMMISSION,"
				+ " SETTLEMENT_COMMISSION, TRADE_TYPE, STATUS, ACTIVE_FLAG)"
				+ " VALUES (?, ?, ?, 1, ?, ?, 20000, 20000, 0, 0, 109.50, 0, 0, 0, 0, 1, 1)",
				customerId + "_C", customerId + "_O", customerId, ServicesTestData.PRODUCT, ServicesTestData.PAIR);
		GetPositionsParams params = new GetPositionsParams();
		params.setCustomerId(customerId);

		PositionInfo[] positions = TradeServiceFactory.DEFAULT.getReadPositionService().obtainContractionsQuick(params);

		assertEquals(1, positions.length);
		assertEquals(customerId + "_C", positions[0].getContractId());
		assertAmount("20000", positions[0].getAmountNoSettled());
		// The expected spot is built from the cached bid, so it follows the quote the cache
		// actually holds: (110.00 - 109.50) * 20000.
		assertAmount(rate.getBidRate().subtract(new BigDecimal("109.50")).multiply(new BigDecimal("20000")).toPlainString(),
				positions[0].getSpot());
	}

	@Test
	public void orderBelowTheProductMinimumIsRefusedWith4012() throws Exception {
		// 5000 is half the product's 10000 minimum.
		assertRefused(4012, ServicesTestData.limitBuy(customerId, "5000", new BigDecimal("109.00")));
	}

	@Test
	public void limitBuyAtTheAskIsRefusedWith4031() throws Exception {
		// The limit price equals the cached ask of 110.03, unlike the accepted orders priced at
		// 109.00.
		assertRefused(4031, ServicesTestData.limitBuy(customerId, "10000", rate.getAskRate()));
	}

	@Test
	public void orderWhileTheMarketIsClosedIsRefusedWith4026() throws Exception {
		// The constraint row is shared by all customers, so the finally must reopen the market;
		// otherwise every later order in this database would be refused with 4026.
		constraint(ConstraintTypeEnum.TYPE_DISABLE_ALL_ENUM.getValue());
		try {
			assertRefused(4026, ServicesTestData.limitBuy(customerId, "10000", new BigDecimal("109.00")));
		} finally {
			constraint(ConstraintTypeEnum.TYPE_ENABLE_ALL_ENUM.getValue());
		}
	}

	/** The limit check values the order at the previous business day's USD/JPY close. */
	@Test
	public void openOrderOverTheCustomersUpperAmountIsRefusedWith4086() throws Exception {
		// getPrevBussinessDate and getFrontDate run inside a MAIN transaction, which is committed
		// before the JDBC insert below.
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		String preDate = ServiceFactory.getCoreService().getPrevBussinessDate(ServiceFactory.getCoreService().getFrontDate(), 1);
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		Connection info = JdbcConnectionPool.infoConnection();
		// INSERT IGNORE keeps a close rate that is already there; inserted records whether this
		// test added the row, so the finally deletes only a row it created.
		PreparedStatement ps = info.prepareStatement("INSERT IGNORE INTO JHF_DAILY_RATE_SUMMARY (CURRENCY_PAIR, RATE_DATE,"
				+ " CLOSE_ASK, CLOSE_BID, ACTIVE_FLAG) VALUES (?, ?, 110.03, 110.00, 1)");
		ps.setString(1, ServicesTestData.PAIR);
		ps.setString(2, preDate);
		boolean inserted = ps.executeUpdate() == 1;
		ps.close();
		try {
			// At the 110.00 to 110.03 close, 10000 USD is worth about 1,100,000 yen, which is over
			// the 1,000,000 limit set here.
			ServicesTestData.run("UPDATE JHF_CUSTOMER_STATUS SET UPPER_AMOUNT = 1000000 WHERE CUSTOMER_ID = ?", customerId);
			assertRefused(4086, ServicesTestData.limitBuy(customerId, "10000", new BigDecimal("109.00")));
		} finally {
			if (inserted) {
				ps = info.prepareStatement("DELETE FROM JHF_DAILY_RATE_SUMMARY WHERE CURRENCY_PAIR = ? AND RATE_DATE = ?");
				ps.setString(1, ServicesTestData.PAIR);
				ps.setString(2, preDate);
				ps.executeUpdate();
				ps.close();
			}
			info.close();
		}
	}

	/**
	 * Besides the error code, this checks that the refused order left no row in the customer's
	 * order history.
	 */
	private void assertRefused(int code, OrderInfo order) throws Exception {
		try {
			write.buildOrder(ServicesTestData.list(order));
			fail("order accepted, expected " + code);
		} catch (TradeException e) {
			assertEquals(code, e.getErrorCode());
		}
		MaxCount count = new MaxCount();
		read.obtainOrderHistory(params(), count);
		assertEquals(0, count.getCount());
	}

	/**
	 * Sets the open and close constraints of the trade constraint row, as the back office closes
	 * or opens the market, and drops the cached answers that read it.
	 */
	private static void constraint(int value) throws Exception {
		// The update is committed before the cache is cleared, so the next order check reloads the
		// committed row and not the old cached one.
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		JhfTradeConstraint row = DAOFactory.getConfigDao().getTradeConstraint();
		row.setOpenBuyConstraint(BigDecimal.valueOf(value));
		row.setOpenSellConstraint(BigDecimal.valueOf(value));
		row.setCloseBuyConstraint(BigDecimal.valueOf(value));
		row.setCloseSellConstraint(BigDecimal.valueOf(value));
		DAOFactory.getConfigDao().update(row);
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		SimpleTreeCache.getInstance().clear(JhfTradeConstraint.class.getSimpleName());
	}

	private GetOrdersParams params() {
		// The history is filtered only by this test's customer, so counts cannot include other
		// tests' orders.
		GetOrdersParams params = new GetOrdersParams();
		params.setCustomerId(customerId);
		return params;
	}

	private static void assertAmount(String expected, BigDecimal actual) {
		// compareTo ignores scale, so "109.00" matches a stored 109.000; equals would fail on the
		// scale.
		assertEquals(0, new BigDecimal(expected).compareTo(actual));
	}
}
