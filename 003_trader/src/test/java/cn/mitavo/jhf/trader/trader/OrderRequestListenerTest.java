package cn.mitavo.jhf.trader.trader;

import static cn.mitavo.jhf.trader.TraderTestData.PAIR;
import static cn.mitavo.jhf.trader.TraderTestData.PRODUCT;
import static cn.mitavo.jhf.trader.TraderTestData.await;
import static cn.mitavo.jhf.trader.TraderTestData.customer;
import static cn.mitavo.jhf.trader.TraderTestData.deleteCustomer;
import static cn.mitavo.jhf.trader.TraderTestData.feedRateCache;
import static cn.mitavo.jhf.trader.TraderTestData.list;
import static cn.mitavo.jhf.trader.TraderTestData.order;
import static cn.mitavo.jhf.trader.TraderTestData.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.CustTraderModeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.CpSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.jms.bean.RateBandInfo;
import cn.mitavo.jhf.core.service.DispatchService;
import cn.mitavo.jhf.core.service.exception.TradeException;
import cn.mitavo.jhf.trader.opm.business.OpmLogicService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The trader server (DefaultOrderService, as TraderServerStartup starts it) on the broker and
 * MariaDB: orders of the front sent through the core's DispatchService, and an OPM bind, taken by
 * OrderRequestListener from queue/OrderRequestQueue. USD/JPY and GBP/JPY are executed by the house
 * in the stay-position mode (db/seed/50-trader.sql, 60-dealer.sql).
 */
public class OrderRequestListenerTest {

	private static final String[] CUSTOMERS = { "TRT_INST1", "TRT_INST2", "TRT_INST3", "TRT_OPM1" };

	private static SimpleSender toTrader;

	private static SimpleReceiver fromTrader;

	@BeforeClass
	public static void startTrader() throws Exception {
		for (String customerId : CUSTOMERS) {
			customer(customerId, 0, "10000000");
		}
		feedRateCache("110.000", "110.030");
		DefaultOrderService.getInstance().startProcess();
		toTrader = SimpleSender.getInstance("queue/OrderRequestQueue");
		fromTrader = new SimpleReceiver("topic/OrderResponseTopic");
	}

	@AfterClass
	public static void clear() throws Exception {
		for (String customerId : CUSTOMERS) {
			deleteCustomer(customerId);
		}
	}

	/**
	 * An instant market buy of GBP/JPY, executed by the house like USD/JPY (db/seed/60-dealer.sql), at
	 * the current ask is filled at the ask and answered with success.
	 */
	@Test
	public void instantBuyFilledAtAsk() throws Exception {
		FxSpotRateInfo rate = feedRateCache("GBP/JPY", "150.000", "150.030");
		OrderInfo buy = instant("TRT_INST1", "P_GBPJPY", rate);

		new DispatchService().orderCustomerTimeQuote(buy, toTrader, fromTrader);

		assertEquals(String.valueOf(OrderStatusEnum.ORDER_FILLED_ENUM.getValue()), value(
				"SELECT ORDER_STATUS FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?", buy.getOrderId()));
		assertPrice("150.030", value("SELECT EXECUTION_PRICE FROM JHF_EXECUTION WHERE ORDER_ID = ?", buy.getOrderId()));
		assertPrice("10000", value("SELECT AMOUNT FROM JHF_ALIVE_CONTRACT WHERE CUSTOMER_ID = ?", "TRT_INST1"));
	}

	/** The ask moved 0.050 away from the order price, past its slippage of 0.005: refused with 4088. */
	@Test
	public void priceMovedPastSlippageRefused() throws Exception {
		FxSpotRateInfo rate = feedRateCache("110.000", "110.030");
		OrderInfo buy = instant("TRT_INST2", PRODUCT, rate);
		feedRateCache("110.050", "110.080");

		try {
			new DispatchService().orderCustomerTimeQuote(buy, toTrader, fromTrader);
			fail("refused");
		} catch (TradeException e) {
			assertEquals(4088, e.getErrorCode());
		}
		assertEquals(String.valueOf(OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue()), value(
				"SELECT ORDER_STATUS FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?", buy.getOrderId()));
		assertEquals(null, value("SELECT EXECUTION_ID FROM JHF_EXECUTION WHERE ORDER_ID = ?", buy.getOrderId()));
	}

	/**
	 * Two limit buys at 110.050 and 110.040, placed at an ask of 110.130, triggered by an ask of
	 * 110.030 and bound by the OPM: each is filled at its own limit price.
	 */
	@Test
	public void opmBindFillsLimitOrdersAtTheirPrice() throws Exception {
		feedRateCache("110.100", "110.130");
		OrderInfo first = order("TRT_OPM1", ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue(), SideEnum.SIDE_BUY.getValue(),
				"10000", new BigDecimal("110.050"));
		OrderInfo second = order("TRT_OPM1", ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue(),
				SideEnum.SIDE_BUY.getValue(), "20000", new BigDecimal("110.040"));
		TradeServiceFactory.DEFAULT.getWriteOrderService().buildOrder(list(first));
		TradeServiceFactory.DEFAULT.getWriteOrderService().buildOrder(list(second));
		FxSpotRateInfo rate = feedRateCache("110.000", "110.030");

		OpmLogicService opm = new OpmLogicService();
		List<OrderInfo> orders = list(TradeServiceFactory.DEFAULT.getReadOrderService().obtainOrder(first.getOrderId()),
				TradeServiceFactory.DEFAULT.getReadOrderService().obtainOrder(second.getOrderId()));
		boolean[] prepared = opm.prepareFill(orders, "", rate.getAskRate(), rate.getBidRate());
		assertTrue(prepared[0] && prepared[1]);
		String orderBindId = opm.getOrderBindId();
		List<OrderBindInfo> rows = new ArrayList<OrderBindInfo>();
		HashMap<String, BigDecimal> prices = new HashMap<String, BigDecimal>();
		for (OrderInfo order : orders) {
			OrderBindInfo row = new OrderBindInfo();
			row.setOrderBindId(orderBindId);
			row.setOrderId(order.getOrderId());
			row.setTradeId(order.getTradeID());
			rows.add(row);
			prices.put(order.getOrderId(), order.getOrderPrice());
		}
		opm.createOrderBind(rows, "");

		OrderBindInfo bind = new OrderBindInfo();
		bind.setOrderBindId(orderBindId);
		bind.setCurrencyPair(PAIR);
		bind.setSide(SideEnum.SIDE_BUY.getValue());
		bind.setAmount(new BigDecimal("30000"));
		bind.setTradeAskPrice(rate.getAskRate());
		bind.setTradeBidPrice(rate.getBidRate());
		bind.setPriceId(rate.getPriceId());
		bind.setType(ExecutionTypeEnum.EXEC_OTHER_ENUM.getValue());
		bind.setMode(CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue());
		bind.setLimitOrderMap(prices);
		bind.setStopOrderFlag(ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue());
		toTrader.sendMessage(bind);

		String filled = String.valueOf(OrderStatusEnum.ORDER_FILLED_ENUM.getValue());
		assertEquals(filled, await(filled, 20, "SELECT ORDER_STATUS FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?",
				first.getOrderId()));
		assertEquals(filled, await(filled, 20, "SELECT ORDER_STATUS FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?",
				second.getOrderId()));
		assertPrice("110.050", value("SELECT EXECUTION_PRICE FROM JHF_EXECUTION WHERE ORDER_ID = ?", first.getOrderId()));
		assertPrice("110.040", value("SELECT EXECUTION_PRICE FROM JHF_EXECUTION WHERE ORDER_ID = ?", second.getOrderId()));
	}

	/**
	 * An instant buy of EUR/USD, a pair whose auto hedge switches give the normal mode
	 * (db/seed/60-dealer.sql), is covered first: the running gateway stand-in fills the trader's
	 * cover request at the last counterparty ask of the pair and books it; the order is filled at that
	 * ask, its execution bound to the counterparty execution.
	 */
	@Test
	public void normalModeOrderFilledAtTheCounterpartyRate() throws Exception {
		SimpleSender.getInstance("topic/CpMOCKRate4RateCacheTopic").sendMessage(cpRate("1.09990", "1.10010"));
		FxSpotRateInfo rate = feedRateCache("EUR/USD", "1.10000", "1.10020");
		OrderInfo buy = instant("TRT_INST3", "P_EURUSD", rate);

		new DispatchService().orderCustomerTimeQuote(buy, toTrader, fromTrader);

		assertEquals(String.valueOf(OrderStatusEnum.ORDER_FILLED_ENUM.getValue()), value(
				"SELECT ORDER_STATUS FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?", buy.getOrderId()));
		assertPrice("1.10010", value("SELECT EXECUTION_PRICE FROM JHF_EXECUTION WHERE ORDER_ID = ?", buy.getOrderId()));
		assertEquals("MOCK EUR/USD", value("SELECT CONCAT(C.COUNTERPARTY_ID, ' ', C.CURRENCY_PAIR) FROM JHF_EXECUTION E"
				+ " JOIN JHF_EXECUTION_BIND B ON B.EXECUTION_ID = E.EXECUTION_ID JOIN JHF_CP_EXECUTION C"
				+ " ON C.CP_EXECUTION_ID = B.CP_EXECUTION_ID AND C.EXECUTION_PRICE = ? WHERE E.ORDER_ID = ?",
				new BigDecimal("1.10010"), buy.getOrderId()));
	}

	/** TradeResult started again after close(), as its nulled receiver allows: new listeners start. */
	@Test
	public void tradeResultStartsAgainAfterClose() throws Exception {
		TradeResult result = new TradeResult();
		result.start();
		result.close();
		try {
			result.start();
		} finally {
			result.close();
		}
	}

	/** A EUR/USD rate of the counterparty MOCK, as the counterparty rate topics carry it. */
	private static CpSpotRateInfo cpRate(String bid, String ask) {
		CpSpotRateInfo rate = new CpSpotRateInfo();
		rate.setCounterPartyId("MOCK");
		rate.setCurrencyPair("EUR/USD");
		rate.setUsualable(true);
		rate.setBidBandInfoList(new ArrayList<RateBandInfo>());
		rate.setAskBandInfoList(new ArrayList<RateBandInfo>());
		for (String price : new String[] { bid, ask }) {
			RateBandInfo band = new RateBandInfo();
			band.setPriceId("MOCK" + price);
			band.setRate(new BigDecimal(price));
			band.setTradable(true);
			(price == bid ? rate.getBidBandInfoList() : rate.getAskBandInfoList()).add(band);
		}
		return rate;
	}

	/** An instant buy of 10000 of the product at the rate's ask (slippage 5 points), stored by the core's WriteOrderService. */
	private static OrderInfo instant(String customerId, String productId, FxSpotRateInfo rate) throws Exception {
		OrderInfo buy = order(customerId, ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue(), SideEnum.SIDE_BUY.getValue(),
				"10000", rate.getAskRate());
		buy.setProductId(productId);
		buy.setCurrencyPair(rate.getCurrencyPair());
		buy.setPriceId(rate.getPriceId());
		buy.setSlippage(new BigDecimal("5"));
		assertTrue(TradeServiceFactory.DEFAULT.getWriteOrderService().buildOrder(list(buy)));
		return buy;
	}

	private static void assertPrice(String expected, String actual) {
		assertTrue(expected + " <> " + actual, null != actual && new BigDecimal(expected).compareTo(new BigDecimal(actual)) == 0);
	}
}
