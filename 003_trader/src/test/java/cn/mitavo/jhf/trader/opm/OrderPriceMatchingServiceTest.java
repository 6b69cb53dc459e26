package cn.mitavo.jhf.trader.opm;

import static cn.mitavo.jhf.trader.TraderTestData.await;
import static cn.mitavo.jhf.trader.TraderTestData.bind;
import static cn.mitavo.jhf.trader.TraderTestData.customer;
import static cn.mitavo.jhf.trader.TraderTestData.deleteCustomer;
import static cn.mitavo.jhf.trader.TraderTestData.feedRateCache;
import static cn.mitavo.jhf.trader.TraderTestData.list;
import static cn.mitavo.jhf.trader.TraderTestData.order;
import static cn.mitavo.jhf.trader.TraderTestData.rate;
import static cn.mitavo.jhf.trader.TraderTestData.send;
import static cn.mitavo.jhf.trader.TraderTestData.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.CustTraderModeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.util.SystemConstants;
import cn.mitavo.jhf.trader.opm.listener.FxSpotRateListener;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;

/**
 * The OPM server (OrderPriceMatchingService, as OpmServerStartup starts it) on the broker and
 * MariaDB.
 */
public class OrderPriceMatchingServiceTest {

	private static final String CUSTOMER = "TRT_OPM2";

	@After
	public void clear() throws Exception {
		deleteCustomer(CUSTOMER);
	}

	/**
	 * A working limit buy at 110.050, placed at an ask of 110.130, is crossed by a rate with ask
	 * 110.030 on topic/opmTopic: the OPM sets it filling, binds it and sends the bind (OPM type,
	 * stay-position mode, its limit price) to the trader's queue.
	 */
	@Test
	public void crossedLimitOrderBoundAndSentToTrader() throws Exception {
		OrderInfo buy = workingLimitBuy();
		SimpleReceiver traderQueue = new SimpleReceiver("queue/OrderRequestQueue", 1000);
		OrderPriceMatchingService.getInstance().start();

		FxSpotRateInfo rate = rate("110.000", "110.030");
		send(rate, "topic/opmTopic");

		String filling = String.valueOf(OrderStatusEnum.ORDER_FILLING_ENUM.getValue());
		assertEquals(filling, await(filling, 20, "SELECT ORDER_STATUS FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?",
				buy.getOrderId()));
		String orderBindId = value("SELECT ORDER_BIND_ID FROM JHF_ORDER_BIND WHERE ORDER_ID = ?", buy.getOrderId());
		assertNotNull(orderBindId);
		OrderBindInfo bind = bind(traderQueue, orderBindId);
		traderQueue.close();
		assertNotNull(bind);
		assertEquals(ExecutionTypeEnum.EXEC_OTHER_ENUM.getValue(), bind.getType());
		assertEquals(CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue(), bind.getMode());
		assertEquals(SideEnum.SIDE_BUY.getValue(), bind.getSide());
		assertEquals(0, new BigDecimal("110.050").compareTo(bind.getLimitOrderMap().get(buy.getOrderId())));
		assertEquals(rate.getPriceId(), bind.getPriceId());
	}

	/**
	 * After market open only GBP/JPY still waits for its first rate; one message carries GBP/JPY
	 * (iterated first) and a USD/JPY rate crossing a limit buy: the USD/JPY bind is not marked as
	 * a market-open price.
	 */
	@Test
	public void firstRateMarkStaysWithItsPair() throws Exception {
		OrderInfo buy = workingLimitBuy();
		SimpleReceiver traderQueue = new SimpleReceiver("queue/OrderRequestQueue", 1000);
		OrderPriceMatchingService.getInstance().start();
		FxSpotRateListener.firstRateMap.put("USD/JPY", false);
		FxSpotRateListener.firstRateMap.put("GBP/JPY", true);

		FxSpotRateInfo gbp = rate("190.000", "190.050");
		gbp.setCurrencyPair("GBP/JPY");
		FxSpotRateInfoMap map = new FxSpotRateInfoMap();
		map.put(gbp.getCurrencyPair(), gbp);
		FxSpotRateInfo usd = rate("110.000", "110.030");
		map.put(usd.getCurrencyPair(), usd);
		SimpleSender.getInstance("topic/opmTopic").sendMessage(map);

		String filling = String.valueOf(OrderStatusEnum.ORDER_FILLING_ENUM.getValue());
		assertEquals(filling, await(filling, 20, "SELECT ORDER_STATUS FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?",
				buy.getOrderId()));
		OrderBindInfo bind = bind(traderQueue,
				value("SELECT ORDER_BIND_ID FROM JHF_ORDER_BIND WHERE ORDER_ID = ?", buy.getOrderId()));
		traderQueue.close();
		assertNotNull(bind);
		assertFalse(bind.isMarketOpenPrice());
	}

	/**
	 * Without opm_thread_pool.properties the rate listener is not made, so the OPM does not start,
	 * instead of starting and failing on every rate.
	 */
	@Test(expected = IllegalStateException.class)
	public void rateListenerWithoutItsThreadPoolSettingsIsNotMade() throws Exception {
		Class.forName(FxSpotRateListener.class.getName());
		String configPath = System.getProperty(SystemConstants.CONFIG_PATH_KEY);
		System.setProperty(SystemConstants.CONFIG_PATH_KEY, "target/no-settings");
		try {
			new FxSpotRateListener();
		} finally {
			System.setProperty(SystemConstants.CONFIG_PATH_KEY, configPath);
		}
	}

	/** A working limit buy of 10000 at 110.050, placed at an ask of 110.130. */
	private static OrderInfo workingLimitBuy() throws Exception {
		customer(CUSTOMER, 0, "10000000");
		feedRateCache("110.100", "110.130");
		OrderInfo buy = order(CUSTOMER, ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue(), SideEnum.SIDE_BUY.getValue(),
				"10000", new BigDecimal("110.050"));
		assertTrue(TradeServiceFactory.DEFAULT.getWriteOrderService().buildOrder(list(buy)));
		return buy;
	}
}
