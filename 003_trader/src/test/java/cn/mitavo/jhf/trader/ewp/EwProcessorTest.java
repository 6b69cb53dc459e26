package cn.mitavo.jhf.trader.ewp;

import static cn.mitavo.jhf.trader.TraderTestData.await;
import static cn.mitavo.jhf.trader.TraderTestData.bind;
import static cn.mitavo.jhf.trader.TraderTestData.customer;
import static cn.mitavo.jhf.trader.TraderTestData.deleteCustomer;
import static cn.mitavo.jhf.trader.TraderTestData.feedRateCache;
import static cn.mitavo.jhf.trader.TraderTestData.list;
import static cn.mitavo.jhf.trader.TraderTestData.mailAddress;
import static cn.mitavo.jhf.trader.TraderTestData.mails;
import static cn.mitavo.jhf.trader.TraderTestData.order;
import static cn.mitavo.jhf.trader.TraderTestData.run;
import static cn.mitavo.jhf.trader.TraderTestData.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.CustTraderModeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.trader.ewp.to.business.TosProcessor;

import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One round of the EWP server (EwProcessor, as EwpStartup runs it every minute): time orders,
 * waiting orders, expiring orders.
 */
public class EwProcessorTest {

	private static final String CUSTOMER = "TRT_EWP1";

	@Before
	public void setUp() throws Exception {
		customer(CUSTOMER, 0, "10000000");
		feedRateCache("110.100", "110.130");
	}

	@After
	public void clear() throws Exception {
		deleteCustomer(CUSTOMER);
	}

	/** A waiting limit order valid to a date and hour whose activation time has come becomes working. */
	@Test
	public void waitingOrderActivated() throws Exception {
		OrderInfo buy = limitBuy();
		run("UPDATE JHF_ALIVE_ORDER SET ORDER_STATUS = ?, EXPIRATION_TYPE = ?, ACTIVATION_DATE = NOW() - INTERVAL 1 MINUTE,"
				+ " EXPIRATION_DATE = NOW() + INTERVAL 1 DAY WHERE ORDER_ID = ?", OrderStatusEnum.ORDER_WAITING_ENUM.getValue(),
				ExpirationTypeEnum.ORDER_GTDH_ENUM.getValue(), buy.getOrderId());

		EwProcessor.getInstance().watchWaitingOrders();

		assertEquals(String.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()),
				value("SELECT ORDER_STATUS FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?", buy.getOrderId()));
	}

	/**
	 * A working day order past its expiration becomes expired, and the customer gets the mail of
	 * an expired day order (sent by the mail thread within its minute) with the order number.
	 */
	@Test
	public void expiredOrderWithMail() throws Exception {
		OrderInfo buy = limitBuy();
		run("UPDATE JHF_ALIVE_ORDER SET EXPIRATION_TYPE = ?, EXPIRATION_DATE = NOW() - INTERVAL 1 MINUTE WHERE ORDER_ID = ?",
				ExpirationTypeEnum.ORDER_DAY_ENUM.getValue(), buy.getOrderId());
		String orderNo = value("SELECT CUSTOMER_ORDER_NO FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?", buy.getOrderId());
		mails(mailAddress(CUSTOMER), "-", 0);

		EwProcessor.getInstance().watchExpiringOrders();

		assertEquals(String.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()),
				value("SELECT ORDER_STATUS FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?", buy.getOrderId()));
		List<String> texts = mails(mailAddress(CUSTOMER), orderNo, 75);
		assertTrue(texts.toString(), texts.size() == 1 && texts.get(0).contains("day order " + orderNo));
	}

	/**
	 * A working order whose customer execution time has come is set filling, bound with the other due
	 * orders of its pair, and sent to the trader's queue as a time order of the stay-position mode.
	 */
	@Test
	public void dueTimeOrderSentToTrader() throws Exception {
		OrderInfo buy = limitBuy();
		run("UPDATE JHF_ALIVE_ORDER SET CUST_EXECUTION_DATE = NOW() - INTERVAL 1 SECOND WHERE ORDER_ID = ?",
				buy.getOrderId());
		SimpleReceiver traderQueue = new SimpleReceiver("queue/OrderRequestQueue", 1000);

		TosProcessor.getInstance().start();

		String filling = String.valueOf(OrderStatusEnum.ORDER_FILLING_ENUM.getValue());
		assertEquals(filling, await(filling, 5, "SELECT ORDER_STATUS FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?",
				buy.getOrderId()));
		String orderBindId = value("SELECT ORDER_BIND_ID FROM JHF_ORDER_BIND WHERE ORDER_ID = ?", buy.getOrderId());
		OrderBindInfo bind = bind(traderQueue, orderBindId);
		traderQueue.close();
		assertNotNull(bind);
		assertEquals(ExecutionTypeEnum.TIMEORDER_ENUM.getValue(), bind.getType());
		assertEquals(CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue(), bind.getMode());
		// the bind nets every due order of the pair (the seed holds one more, of customer 00000105)
		assertEquals(0, new BigDecimal(value("SELECT ABS(SUM(O.ORDER_AMOUNT * O.SIDE)) FROM JHF_ALIVE_ORDER O, JHF_ORDER_BIND B"
				+ " WHERE B.ORDER_ID = O.ORDER_ID AND B.ORDER_BIND_ID = ?", orderBindId)).compareTo(bind.getAmount()));
	}

	/** A working limit buy of 10000 at 110.000, placed by the core's WriteOrderService. */
	private static OrderInfo limitBuy() throws Exception {
		OrderInfo buy = order(CUSTOMER, ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue(), SideEnum.SIDE_BUY.getValue(),
				"10000", new BigDecimal("110.000"));
		assertTrue(TradeServiceFactory.DEFAULT.getWriteOrderService().buildOrder(list(buy)));
		return buy;
	}
}
