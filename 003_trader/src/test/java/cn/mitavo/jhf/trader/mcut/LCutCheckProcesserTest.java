/*
 * Checks the loss cut of a customer in loss-cut warning, once through the running
 * LCutCheckProcesser and once by calling the losscut service directly. Each test seeds the
 * customer and open contracts, puts a USD/JPY rate in the rate cache, and opens a receiver on the
 * trader's queue before anything is sent. It then waits for the account status to become normal,
 * finds the settle order by the contract's id, and reads its bind off the queue. Each test ends
 * with the customer and its orders, contracts and binds deleted.
 */
package cn.mitavo.jhf.trader.mcut;

import static cn.mitavo.jhf.trader.TraderTestData.PAIR;
import static cn.mitavo.jhf.trader.TraderTestData.await;
import static cn.mitavo.jhf.trader.TraderTestData.bind;
import static cn.mitavo.jhf.trader.TraderTestData.contract;
import static cn.mitavo.jhf.trader.TraderTestData.customer;
import static cn.mitavo.jhf.trader.TraderTestData.deleteCustomer;
import static cn.mitavo.jhf.trader.TraderTestData.feedRateCache;
import static cn.mitavo.jhf.trader.TraderTestData.rate;
import static cn.mitavo.jhf.trader.TraderTestData.send;
import static cn.mitavo.jhf.trader.TraderTestData.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.formula.RootFormulaFactory;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * The loss-cut server (LCutCheckProcesser, as LossCutServerStartup starts it) on the broker and
 * MariaDB.
 */
public class LCutCheckProcesserTest {

	private static final String CUSTOMER = "TRT_LC1";

	@After
	public void clear() throws Exception {
		deleteCustomer(CUSTOMER);
	}

	/**
	 * A customer in loss-cut warning holds 100000 USD/JPY bought at 120.000 on 300000 yen; at a bid
	 * of 110.000 the loss (1000000) leaves no margin: the position is settled by a loss-cut order
	 * that goes to the trader's queue, and the customer is back to normal.
	 */
	@Test
	public void customerInLosscutWarnSettled() throws Exception {
		customer(CUSTOMER, AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue(), "300000");
		// Worked number: 100000 × (120.000 − 110.000) = 1000000 yen of loss against 300000 yen of
		// balance.
		String contractId = contract(CUSTOMER, SideEnum.SIDE_BUY.getValue(), "100000", "120.000");
		feedRateCache("110.000", "110.030");
		// Opened before the check starts, so the bind sent to the queue is not missed.
		SimpleReceiver traderQueue = new SimpleReceiver("queue/OrderRequestQueue", 1000);
		LCutCheckProcesser.getInstance().startCheck();

		// the server checks once it has a rate of every pair traders trade (db/seed/10-core.sql)
		for (String[] pair : new String[][] { { "USD/JPY", "110.000", "110.030" }, { "EUR/JPY", "160.000", "160.050" },
				{ "GBP/JPY", "190.000", "190.050" }, { "EUR/USD", "1.45450", "1.45500" } }) {
			// Each call makes a new price id; the pair is then set over the USD/JPY default.
			FxSpotRateInfo rate = rate(pair[1], pair[2]);
			rate.setCurrencyPair(pair[0]);
			send(rate, "topic/losscutRateTopic");
		}

		String normal = String.valueOf(AccountStatusEnum.ACCOUNT_NORMAL.getValue());
		assertEquals(normal, await(normal, 30, "SELECT ACCOUNT_STATUS FROM JHF_CUSTOMER_STATUS WHERE CUSTOMER_ID = ?",
				CUSTOMER));
		// The settle order is found by the contract it closes; null means no loss-cut order was
		// made.
		String orderId = value("SELECT ORDER_ID FROM JHF_ALIVE_ORDER WHERE SETTLE_CONTRACT_ID = ?", contractId);
		assertNotNull(orderId);
		// Filling: the order has been sent for execution but not filled.
		assertEquals(String.valueOf(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()),
				value("SELECT ORDER_STATUS FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?", orderId));
		// Selling closes the bought position.
		assertEquals(String.valueOf(SideEnum.SIDE_SELL.getValue()),
				value("SELECT SIDE FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?", orderId));
		String orderBindId = value("SELECT ORDER_BIND_ID FROM JHF_ORDER_BIND WHERE ORDER_ID = ?", orderId);
		// Reads at most 20 messages from the queue and returns null if none carries this bind id.
		OrderBindInfo bind = bind(traderQueue, orderBindId);
		traderQueue.close();
		assertNotNull(bind);
		assertEquals(ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue(), bind.getType());
		assertEquals(SideEnum.SIDE_SELL.getValue(), bind.getSide());
		// compareTo ignores the scale, so 100000 and 100000.00 are equal; equals would not treat
		// them as equal.
		assertEquals(0, new BigDecimal("100000").compareTo(bind.getAmount()));
	}

	/**
	 * Bought 300000 and sold 200000 USD/JPY: the loss cut settles both positions, and the trader
	 * gets one netted bind that sells 100000.
	 */
	@Test
	public void boughtAndSoldPositionsNetToTheLargerSide() throws Exception {
		customer(CUSTOMER, AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue(), "300000");
		String bought = contract(CUSTOMER, SideEnum.SIDE_BUY.getValue(), "300000", "120.000");
		// Netting: 300000 bought − 200000 sold = 100000 to sell.
		contract(CUSTOMER, SideEnum.SIDE_SELL.getValue(), "200000", "100.000");
		// The rate map below reuses this rate's bid, ask and price id, so it matches what the rate
		// cache holds.
		FxSpotRateInfo fx = feedRateCache("110.000", "110.030");
		RateInfo rate = new RateInfo();
		rate.setCurrencyPair(PAIR);
		rate.setBid(fx.getBidRate());
		rate.setAsk(fx.getAskRate());
		rate.setPriceId(fx.getPriceId());
		Map<String, RateInfo> rates = new HashMap<String, RateInfo>();
		rates.put(PAIR, rate);
		SimpleReceiver traderQueue = new SimpleReceiver("queue/OrderRequestQueue", 1000);
		// Calls the service directly, without the processer and the losscut topic.
		TradeServiceFactory.DEFAULT.getLosscutService().lossCutOpenOrderAndSettleOrder(
				RootFormulaFactory.DEFAULT.getFormulaService().obtainAccountInfo(CUSTOMER, false), rates);

		String normal = String.valueOf(AccountStatusEnum.ACCOUNT_NORMAL.getValue());
		assertEquals(normal, await(normal, 30, "SELECT ACCOUNT_STATUS FROM JHF_CUSTOMER_STATUS WHERE CUSTOMER_ID = ?",
				CUSTOMER));
		// Only the bought contract's settle order is looked up; its bind carries the netted
		// amount.
		String orderId = value("SELECT ORDER_ID FROM JHF_ALIVE_ORDER WHERE SETTLE_CONTRACT_ID = ?", bought);
		OrderBindInfo bind = bind(traderQueue, value("SELECT ORDER_BIND_ID FROM JHF_ORDER_BIND WHERE ORDER_ID = ?", orderId));
		traderQueue.close();
		assertNotNull(bind);
		assertEquals(SideEnum.SIDE_SELL.getValue(), bind.getSide());
		assertEquals(0, new BigDecimal("100000").compareTo(bind.getAmount()));
	}
}
