package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.CustExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;
import cn.mitavo.jhf.core.ratecache.RateCache;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows and rates the service tests need, with the tests' own ids: a customer of its own group
 * (ratios as fractions of the required margin) holding 1,000,000 yen, trading the seeded product
 * P_USDJPY (lot and minimum 10000), and USD/JPY rates published on the customer rate topic as the
 * rate feed sends them.
 */
public class ServicesTestData {

	public static final String PRODUCT = "P_USDJPY";

	public static final String PAIR = "USD/JPY";

	public static final String GROUP = "SVT_G";

	private static final String RUN = Long.toString(System.currentTimeMillis() % 100000000L);

	private static int next;

	private static final String[] CUSTOMER_TABLES = { "JHF_ALIVE_ORDER", "JHF_ORDER_STATUS_HISTORY",
			"JHF_ALIVE_CONTRACT", "JHF_FORMULA", "JHF_CASH_BALANCE", "JHF_MAIL_ADDRESS", "JHF_ORDER_NO_GENERATOR",
			"JHF_CUSTOMER_STATUS", "JHF_CUSTOMER" };

	private final List<String> customers = new ArrayList<String>();

	/** A new open personal customer of group SVT_G with 1,000,000 yen and no orders. */
	public String customer() throws SQLException {
		String customerId = "SV" + RUN + "_" + (++next);
		customers.add(customerId);
		run("INSERT IGNORE INTO JHF_GROUP (GROUP_ID, GROUP_NAME, NOTICE_RATIO, ALERT_RATIO, LOSSCUT_WARN_RATIO, LOSSCUT_RATIO,"
				+ " MAX_QUANTITY, ACTIVE_FLAG) VALUES (?, 'services test', 1.0, 0.7, 0.5, 0.3, 100, 1)", GROUP);
		run("INSERT INTO JHF_CUSTOMER (CUSTOMER_ID, FIRST_NAME, LAST_NAME, ACCOUNT_OPEN_STATUS, CORPORATION_TYPE, ACTIVE_FLAG)"
				+ " VALUES (?, 'Test', 'Services', 7, 0, 1)", customerId);
		run("INSERT INTO JHF_CUSTOMER_STATUS (CUSTOMER_ID, GROUP_ID, ACCOUNT_STATUS, ACCOUNT_ACTIVE_STATUS, OPEN_BUY_CONSTRAINT,"
				+ " OPEN_SELL_CONSTRAINT, CLOSE_BUY_CONSTRAINT, CLOSE_SELL_CONSTRAINT, STRADDLE_OPTION_FLAG, ACTIVE_FLAG)"
				+ " VALUES (?, ?, 0, 0, 0, 0, 0, 0, 1, 1)", customerId, GROUP);
		run("INSERT INTO JHF_CASH_BALANCE (CUSTOMER_ID, CURRENCY_CODE, CASH_BALANCE, ACTIVE_FLAG) VALUES (?, 'JPY', 1000000, 1)",
				customerId);
		run("INSERT INTO JHF_ORDER_NO_GENERATOR (CUSTOMER_ID, CUSTOMER_ORDER_NO) VALUES (?, 0)", customerId);
		return customerId;
	}

	/** Removes the rows of the customers made here. */
	public void clear() throws SQLException {
		for (String customerId : customers) {
			for (String table : CUSTOMER_TABLES) {
				run("DELETE FROM " + table + " WHERE CUSTOMER_ID = ?", customerId);
			}
		}
		customers.clear();
	}

	/**
	 * Publishes one USD/JPY rate on topic/CustomerRate4RateCacheTopic until the rate cache holds it,
	 * and returns it as the cache has it.
	 */
	public static FxSpotRateInfo rate(String bid, String ask) throws Exception {
		FxSpotRateInfo rate = new FxSpotRateInfo();
		rate.setCurrencyPair(PAIR);
		rate.setPriceId("SVT" + System.nanoTime());
		rate.setBidRate(new BigDecimal(bid));
		rate.setAskRate(new BigDecimal(ask));
		rate.setMidRate(rate.getBidRate().add(rate.getAskRate()).divide(BigDecimal.valueOf(2)));
		rate.setHighRate(rate.getAskRate());
		rate.setLowRate(rate.getBidRate());
		rate.setTradableFlag(true);
		rate.setQuoteTime(new Timestamp(System.currentTimeMillis()));
		final FxSpotRateInfoMap map = new FxSpotRateInfoMap();
		map.put(PAIR, rate);
		final SimpleSender sender = SimpleSender.getInstance("topic/CustomerRate4RateCacheTopic");
		// a flag, not an interrupt: SimpleSender retries a send that an interrupt breaks
		final AtomicBoolean stopped = new AtomicBoolean();
		Thread feed = new Thread() {
			public void run() {
				try {
					while (!stopped.get()) {
						sender.sendMessage(map);
						Thread.sleep(200);
					}
				} catch (Exception e) {
					// interrupted: the cache has the rate
				}
			}
		};
		feed.start();
		try {
			RateCache cache = RateCacheFactory.getRatecache(true);
			for (int wait = 0; wait < 100; wait++) {
				FxSpotRateInfo cached = cache.getFxSpotRate(PAIR);
				if (cached != null && rate.getPriceId().equals(cached.getPriceId())) {
					return cached;
				}
				Thread.sleep(100);
			}
			throw new IllegalStateException("the rate cache did not receive " + rate.getPriceId());
		} finally {
			stopped.set(true);
			feed.join();
		}
	}

	/** A day limit order opening a buy of the amount at the price, with new ids. */
	public static OrderInfo limitBuy(String customerId, String amount, BigDecimal price) throws Exception {
		OrderInfo order = new OrderInfo();
		order.setOrderId(IdGenerateFacade.getOrderId());
		order.setTradeID(IdGenerateFacade.getTradeId());
		order.setOrderBindId(IdGenerateFacade.getOrderBindId());
		order.setCustomerId(customerId);
		order.setProductId(PRODUCT);
		order.setCurrencyPair(PAIR);
		order.setSide(SideEnum.SIDE_BUY.getValue());
		order.setTradeType(TradeTypeEnum.TRADE_OPEN_ENUM.getValue());
		order.setOrderType(OrderTypeEnum.ORDER_SINGLE_ENUM.getValue());
		order.setExecutionType(ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue());
		order.setCustExecutionType(BigDecimal.valueOf(CustExecutionTypeEnum.NORMAL_ENUM.getValue()));
		order.setExpirationType(ExpirationTypeEnum.ORDER_DAY_ENUM.getValue());
		order.setOrderAmount(new BigDecimal(amount));
		order.setOrderPrice(price);
		order.setInputStaffId(customerId);
		return order;
	}

	public static <T> List<T> list(T item) {
		List<T> list = new ArrayList<T>();
		list.add(item);
		return list;
	}

	public static void run(String sql, Object... args) throws SQLException {
		Connection conn = JdbcConnectionPool.mainConnection();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			ps.executeUpdate();
			ps.close();
		} finally {
			conn.close();
		}
	}
}
