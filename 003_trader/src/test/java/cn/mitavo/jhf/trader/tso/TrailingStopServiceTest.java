/*
 * Checks that a trailing sell stop follows a rising bid. The test stores a customer, a rate and a
 * stop sell at 109.800, then gives it a trailing step of 0.200 in the table. It starts the service
 * twice, the first time with the customer rate topic pointed at an unreachable address, so that
 * start fails. It then publishes a higher rate and polls the order row for the moved price.
 */
package cn.mitavo.jhf.trader.tso;

import static cn.mitavo.jhf.trader.TraderTestData.customer;
import static cn.mitavo.jhf.trader.TraderTestData.deleteCustomer;
import static cn.mitavo.jhf.trader.TraderTestData.feedRateCache;
import static cn.mitavo.jhf.trader.TraderTestData.list;
import static cn.mitavo.jhf.trader.TraderTestData.order;
import static cn.mitavo.jhf.trader.TraderTestData.rate;
import static cn.mitavo.jhf.trader.TraderTestData.run;
import static cn.mitavo.jhf.trader.TraderTestData.send;
import static cn.mitavo.jhf.trader.TraderTestData.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.RateDirectionEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.jms.JmsConfig;
import cn.mitavo.jhf.core.jms.Provider;
import cn.mitavo.jhf.core.jms.Vendor;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;

/**
 * The trailing-stop server (TrailingStopService, as TrailingStopStartup starts it) on the broker
 * and MariaDB.
 */
public class TrailingStopServiceTest {

	private static final String CUSTOMER = "TRT_TSO1";

	@After
	public void clear() throws Exception {
		deleteCustomer(CUSTOMER);
	}

	/**
	 * A trailing sell stop at 109.800 with a step of 0.200: when the bid goes up to 110.300 on
	 * topic/CustomerRateTopic, its price follows to 110.300 - 0.200 = 110.100. The first start
	 * finds the broker unreachable and fails; the second start still registers the listener.
	 */
	@Test
	public void trailingStopMovesUpWithTheBid() throws Exception {
		customer(CUSTOMER, 0, "10000000");
		feedRateCache("110.100", "110.130");
		OrderInfo sell = order(CUSTOMER, ExecutionTypeEnum.EXEC_STOP_ENUM.getValue(), SideEnum.SIDE_SELL.getValue(),
				"10000", new BigDecimal("109.800"));
		assertTrue(TradeServiceFactory.DEFAULT.getWriteOrderService().buildOrder(list(sell)));
		// With this step and a bid of 110.300, the expected new stop price is 110.300 - 0.200 =
		// 110.100.
		run("UPDATE JHF_ALIVE_ORDER SET TRAILING_STEP = 0.200 WHERE ORDER_ID = ?", sell.getOrderId());
		// The real provider is kept so the finally block can put it back; without that, the second
		// start would also use the unreachable address.
		Provider broker = JmsConfig.destProviderMap.get("topic/CustomerRateTopic");
		Provider down = new Provider();
		down.setUsingProvider(0);
		down.setMasterVendor(new Vendor("tcp://127.0.0.1:1"));
		JmsConfig.destProviderMap.put("topic/CustomerRateTopic", down);
		try {
			TrailingStopService.getInstance().start();
			// fail throws an AssertionError, which is not an Exception, so the catch below cannot
			// swallow it when start succeeds.
			fail("started without a broker");
		} catch (Exception expected) {
		} finally {
			JmsConfig.destProviderMap.put("topic/CustomerRateTopic", broker);
		}
		// The same instance is started again after its failed start and must now register the
		// listener.
		TrailingStopService.getInstance().start();

		FxSpotRateInfo up = rate("110.300", "110.330");
		up.setBidDirection(RateDirectionEnum.RATE_UP_ENUM.getValue());
		up.setAskDirection(RateDirectionEnum.RATE_UP_ENUM.getValue());
		send(up, "topic/CustomerRateTopic");

		// Polls up to 50 times at 200 ms, about 10 s. compareTo ignores scale, so a stored
		// 110.1000 still matches 110.100.
		String price = null;
		for (int i = 0; i < 50; i++) {
			price = value("SELECT ORDER_PRICE FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?", sell.getOrderId());
			if (new BigDecimal("110.100").compareTo(new BigDecimal(price)) == 0) {
				break;
			}
			Thread.sleep(200);
		}
		assertEquals(0, new BigDecimal("110.100").compareTo(new BigDecimal(price)));
		// The order must also record the price id of the rate that moved it.
		assertEquals(up.getPriceId(), value("SELECT PRICE_ID FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?", sell.getOrderId()));
	}
}
