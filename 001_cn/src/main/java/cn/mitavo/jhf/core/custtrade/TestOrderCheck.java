/*
 * Tests OrderCheckImpl.checkPrice with JUnit 3 against a fixed order built in the constructor,
 * with the rate cache opened for the test and closed afterwards. JUnit 3 creates a new instance
 * for each test method, so every test starts with a fresh order and checker. The main method runs
 * the class through the text runner.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.service.exception.TradeException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import org.apache.commons.logging.Log;

public class TestOrderCheck extends TestCase {

	OrderCheckImpl oc = new OrderCheckImpl();

	private OrderInfo orderInfo = new OrderInfo();

	private static Log m_log = LogUtil.getLog(TestOrderCheck.class);

	/**
	 * 构造函数
	 * @param name name
	 */
	public TestOrderCheck(String name) {
		// The fixture is filled in the constructor rather than in setUp; each test then overrides
		// only the fields it cares about.
		super(name);
		orderInfo.setActivationType(0);
		orderInfo.setActiveFlag(1);
		orderInfo.setBoardRate(BigDecimal.valueOf(120.56));
		orderInfo.setCancelRejectFlag(1);
		orderInfo.setChannelId("web");
		orderInfo.setCurrencyPair("USD/JPY");
		orderInfo.setCustomerId("520");
		orderInfo.setExecutionPrice(BigDecimal.valueOf(121.0));
		orderInfo.setExecutionType(0);
		orderInfo.setExpirationType(3);
		orderInfo.setInputStaffId("testStaff");
		orderInfo.setLosscutOrderFlag(0);
		orderInfo.setMarketAtClosingFlag(0);
		orderInfo.setOrderAmount(BigDecimal.valueOf(10000));
		orderInfo.setOrderDate("20061025");
		orderInfo.setOrderId("520");
		orderInfo.setOrderPrice(BigDecimal.valueOf(120.29));
		orderInfo.setOrderRoute(0);
		orderInfo.setOrderStatus(0);
		orderInfo.setOrderTime("101428");
		orderInfo.setOrderType(0);
		orderInfo.setPriceId("520");
		orderInfo.setProductId("S001");
		orderInfo.setRevisionNumber(10000);
		orderInfo.setSide(1);
		orderInfo.setSlippage(null);
		orderInfo.setTopOrderId("520");
		orderInfo.setTradeID("520");
		orderInfo.setTradeType(0);
		orderInfo.setTradePrice(BigDecimal.valueOf(125.56));
		orderInfo.setUpdateDateTime("2006-10-25 10:15:38");
		orderInfo.setUpdateStaffId("testStaff");
	}

	public void testCheckPrice() {
		try {
			// The rate cache is started before the check and closed in the finally block, whether
			// the check passes, fails or throws.
			RateCacheFactory.initlize(false);
			orderInfo.setExecutionType(1);
			orderInfo.setSide(1);
			orderInfo.setOrderPrice(BigDecimal.valueOf(119.0));
			// Expects the check to pass for execution type 1, side 1 and an order price of 119.0,
			// with a slippage argument of zero.
			assertEquals(true, oc.checkPrice(orderInfo, BigDecimal.valueOf(0.0)));

		} catch (TradeException e) {
			// Exceptions are printed and fail the test. Assertion failures are Errors, so they still propagate
			// and fail the test.
			e.printStackTrace();
			fail(e.toString());
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.toString());
		} finally {
			try {
				// Close errors are only printed, so they cannot hide the outcome of the test.
				RateCacheFactory.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Lets the test run from the command line without an IDE.
	 */
	public static void main(String[] args) {
		TestRunner.run(TestOrderCheck.class);

	}
}
