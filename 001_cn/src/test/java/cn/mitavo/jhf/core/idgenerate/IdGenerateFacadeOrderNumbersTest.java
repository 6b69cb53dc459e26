/*
 * Checks the id generator against its database tables. A counter row inserted with its count near
 * the limit must issue no id, and order ids must match ORD plus eight digits and differ from each
 * other. Customer order numbers must run on from a batch call into a single call, and dealer order
 * numbers must start at one and stay fixed for each order. Tests insert their own rows under fixed
 * or run-specific keys, and tearDown deletes them after each test.
 */
package cn.mitavo.jhf.core.idgenerate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.mitavo.jhf.core.custtrade.ServicesTestData;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.idgenerate.exception.MaxCountReachedException;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * Ids, customer order numbers (JHF_ORDER_NO_GENERATOR, conf/customerNo.properties: prefix C,
 * 8 digits) and dealer order numbers (JHF_DEALER_ORDER_NO, conf/dealerNo.properties: prefix D,
 * 6 digits, starting at 1) on MariaDB.
 */
public class IdGenerateFacadeOrderNumbersTest {

	/**
	 * Dealer code unique to the run: the millisecond clock modulo 100000000 keeps at most eight
	 * digits, so a clock ending in ...12345678 gives "SVTDL12345678".
	 */
	private static final String DEALER = "SVTDL" + (System.currentTimeMillis() % 100000000L);

	private static final String FULL_CONTEXT = "SVTFULL";

	private final ServicesTestData data = new ServicesTestData();

	@After
	public void tearDown() throws Exception {
		// data.clear runs first; then the dealer's number rows, its orders and the dealer itself
		// are deleted, the reverse of the order the dealer test inserts them; the counter row is
		// deleted by its context.
		data.clear();
		ServicesTestData.run("DELETE FROM JHF_DEALER_ORDER_NO WHERE DEALER_CODE = ?", DEALER);
		ServicesTestData.run("DELETE FROM JHF_DEALER_ORDER WHERE DEALER_CODE = ?", DEALER);
		ServicesTestData.run("DELETE FROM JHF_DEALER WHERE DEALER_CODE = ?", DEALER);
		ServicesTestData.run("DELETE FROM UNIQUE_ID_GENERATOR WHERE CONTEXT_ID = ?", FULL_CONTEXT);
	}

	/** Stored 990, fetch size 20, max 1000: no block can be reserved, on the first call or the next. */
	@Test
	public void noIdIsIssuedPastTheMaxCount() throws Exception {
		// Counter row with the count at 990, fetch size 20 and max 1000; reserving one more block
		// would reach 990 + 20 = 1010, past the max.
		ServicesTestData.run("INSERT INTO UNIQUE_ID_GENERATOR (CONTEXT_ID, COUNTER_LENGTH, PREFIX_DATE_FLAG, PREFIX_CONTEXT_ID_FLAG,"
				+ " FETCH_SIZE, CURRENT_COUNT, CONTEXT_NAME, MAX_COUNT, ACTIVE_FLAG) VALUES (?, 8, 0, 0, 20, 990, ?, 1000, 1)",
				FULL_CONTEXT, FULL_CONTEXT);
		UniqueIdBuilder builder = new UniqueIdBuilder(FULL_CONTEXT);
		for (int call = 1; call <= 2; call++) {
			try {
				// The id call runs while the fail message is built, so a MaxCountReachedException
				// skips fail, and fail's AssertionError is not caught here. The second pass checks
				// that the refusal holds after a first failed call.
				fail("call " + call + " issued id " + builder.getUniqueIdAsLong());
			} catch (MaxCountReachedException e) {
				// expected
			}
		}
	}

	@Test
	public void orderIdsAreNewAndCarryTheirContext() throws Exception {
		String first = IdGenerateFacade.getOrderId();
		String second = IdGenerateFacade.getOrderId();

		assertTrue(first, first.matches("ORD\\d{8}"));
		assertFalse(first.equals(second));
	}

	@Test
	public void customerOrderNumbersFollowOnFromOneBlockToTheNext() throws Exception {
		String customerId = data.customer();

		assertEquals(Arrays.asList("C00000001", "C00000002", "C00000003"),
				IdGenerateFacade.obtainCustomerOrderNo(customerId, 3));
		// After the batch of three, the single call must go on at 4 rather than start again at 1.
		assertEquals("C00000004", IdGenerateFacade.obtainCustomerOrderNo(customerId));
	}

	@Test
	public void customerWithoutAGeneratorRowGetsNoNumber() throws Exception {
		try {
			// This id has no generator row, so the call must throw IdGenerateException.
			IdGenerateFacade.obtainCustomerOrderNo("SVT_NO_SUCH_CUSTOMER");
			fail("a number was issued");
		} catch (IdGenerateException e) {
			// expected
		}
	}

	@Test
	public void dealerOrderNumbersStartAtTheConfiguredStartAndStayWithTheirOrder() throws Exception {
		ServicesTestData.run("INSERT INTO JHF_DEALER (DEALER_CODE, DEALER_NAME, ACTIVE_FLAG) VALUES (?, 'services test', 1)", DEALER);
		dealerOrder(DEALER + "_1");
		dealerOrder(DEALER + "_2");

		assertEquals("D000001", IdGenerateFacade.createDealerOrderNo(DEALER + "_1"));
		assertEquals("D000002", IdGenerateFacade.createDealerOrderNo(DEALER + "_2"));
		// Asking again for order _1 must give back its first number rather than draw D000003.
		assertEquals("D000001", IdGenerateFacade.createDealerOrderNo(DEALER + "_1"));
	}

	private static void dealerOrder(String orderId) throws Exception {
		ServicesTestData.run("INSERT INTO JHF_DEALER_ORDER (ORDER_ID, DEALER_CODE, CURRENCY_PAIR, ORDER_STATUS, ACTIVE_FLAG)"
				+ " VALUES (?, ?, 'USD/JPY', 3, 1)", orderId, DEALER);
	}
}
