package cn.mitavo.jhf.trader;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.CustExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.formula.dbpool.FormulaConnectPool;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.service.ServiceFactory;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;

/**
 * Rows and rates for the trader tests: customers of their own (group TRD of db/seed/50-trader.sql,
 * product P_USDJPY of db/seed/10-core.sql), their orders, and USD/JPY rates sent as the rate feed
 * sends them.
 */
public class TraderTestData {

	public static final String PAIR = "USD/JPY";

	public static final String PRODUCT = "P_USDJPY";

	private static long priceSeq = System.currentTimeMillis();

	/** Runs one statement on its own connection and commits it. */
	public static void run(String sql, Object... params) throws Exception {
		Connection conn = FormulaConnectPool.getInstance().getConnection(true);
		try {
			conn.setAutoCommit(true);
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ps.executeUpdate();
			ps.close();
		} finally {
			conn.close();
		}
	}

	/** The first column of the first row, or null. */
	public static String value(String sql, Object... params) throws Exception {
		List<String> values = values(sql, params);
		return values.isEmpty() ? null : values.get(0);
	}

	/** The first column of every row. */
	public static List<String> values(String sql, Object... params) throws Exception {
		Connection conn = FormulaConnectPool.getInstance().getConnection(true);
		try {
			conn.setAutoCommit(true);
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			List<String> values = new ArrayList<String>();
			while (rs.next()) {
				values.add(rs.getString(1));
			}
			ps.close();
			return values;
		} finally {
			conn.close();
		}
	}

	/**
	 * A customer of group TRD in the given account status with a JPY balance, its order number
	 * row, and a PC address (customerId@mail.example) for every customer mail action.
	 */
	public static void customer(String customerId, int accountStatus, String balance) throws Exception {
		deleteCustomer(customerId);
		run("INSERT INTO JHF_CUSTOMER (CUSTOMER_ID, FIRST_NAME, LAST_NAME, ACCOUNT_OPEN_STATUS, CORPORATION_TYPE,"
				+ " ACTIVE_FLAG, INPUT_DATE, UPDATE_DATE) VALUES (?, 'Test', ?, 7, 0, 1, NOW(), NOW())", customerId,
				customerId);
		run("INSERT INTO JHF_CUSTOMER_STATUS (CUSTOMER_ID, GROUP_ID, ACCOUNT_STATUS, WITHDRAWAL_CONSTRAINT, LOGIN_CONSTRAINT,"
				+ " OPEN_BUY_CONSTRAINT, OPEN_SELL_CONSTRAINT, CLOSE_BUY_CONSTRAINT, CLOSE_SELL_CONSTRAINT,"
				+ " STRADDLE_OPTION_FLAG, ACCOUNT_ACTIVE_STATUS, NOTICE_RATIO, LOSSCUT_MAIL_COUNT, ALERT_MAIL_COUNT,"
				+ " LOSSCUT_RATIO_FLAG, ALERT_RATIO_FLAG, LOSSCUT_CONSTRANT, ACTIVE_FLAG, INPUT_DATE, UPDATE_DATE)"
				+ " VALUES (?, 'TRD', ?, 0, 0, 0, 0, 0, 0, 1, 0, 0.5, 0, 0, 0, 0, 0, 1, NOW(), NOW())",
				customerId, accountStatus);
		run("INSERT INTO JHF_CASH_BALANCE (CUSTOMER_ID, CURRENCY_CODE, PRE_PRE_BALANCE, PREVIOUS_BALANCE, CASH_BALANCE,"
				+ " ACTIVE_FLAG, INPUT_DATE, UPDATE_DATE) VALUES (?, 'JPY', ?, ?, ?, 1, NOW(), NOW())", customerId, balance,
				balance, balance);
		run("INSERT INTO JHF_LEVERAGE_GROUP (CUSTOMER_ID, PRODUCT_ID, CURRENCY_PAIR, ACTIVE_FLAG, UPDATE_STAFF_ID)"
				+ " VALUES (?, ?, ?, 1, 'SYSTEM')", customerId, PRODUCT, PAIR);
		run("INSERT INTO JHF_ORDER_NO_GENERATOR (CUSTOMER_ID, CUSTOMER_ORDER_NO, UPDATE_DATE) VALUES (?, 0, NOW())",
				customerId);
		run("INSERT INTO JHF_MAIL_ADDRESS (CUSTOMER_ID, MAIL_ADDRESS_TYPE, MAIL_ADDRESS_PRIORITY, MAIL_ADDRESS,"
				+ " STOP_MAIL_FLAG, ACTIVE_FLAG, INPUT_DATE, UPDATE_DATE) VALUES (?, 0, 1, ?, 0, 1, NOW(), NOW())",
				customerId, mailAddress(customerId));
		run("INSERT INTO JHF_MAIL_ACTION_MAP (CUSTOMER_ID, MAIL_ADDRESS_TYPE, MAIL_ADDRESS_PRIORITY, MAIL_ACTION_ID,"
				+ " ACTIVE_FLAG, INPUT_DATE, UPDATE_DATE) SELECT ?, 0, 1, MAIL_ACTION_ID, 1, NOW(), NOW()"
				+ " FROM JHF_MAIL_ACTION WHERE MAIL_ADDRESS_TYPE = 0", customerId);
	}

	public static String mailAddress(String customerId) {
		return customerId.toLowerCase() + "@mail.example";
	}

	/** Removes a customer with its orders, positions, executions and the rows made for them. */
	public static void deleteCustomer(String customerId) throws Exception {
		run("DELETE FROM JHF_EXECUTION_BIND WHERE EXECUTION_ID IN"
				+ " (SELECT EXECUTION_ID FROM JHF_EXECUTION WHERE CUSTOMER_ID = ?)", customerId);
		for (String table : new String[] { "JHF_CUSTOMER", "JHF_CUSTOMER_STATUS", "JHF_CASH_BALANCE",
				"JHF_LEVERAGE_GROUP", "JHF_ORDER_NO_GENERATOR", "JHF_MAIL_ADDRESS", "JHF_MAIL_ACTION_MAP",
				"JHF_ALIVE_CONTRACT", "JHF_EXECUTION", "JHF_FORMULA", "JHF_MARGIN_ACCOUNT", "JHF_RATE_MAIL",
				"JHF_ACCOUNT_STATUS_MAIL", "JHF_UNREALIZED_CASHFLOW", "JHF_REALIZED_CASHFLOW" }) {
			run("DELETE FROM " + table + " WHERE CUSTOMER_ID = ?", customerId);
		}
		run("DELETE FROM JHF_ORDER_BIND WHERE ORDER_ID IN (SELECT ORDER_ID FROM JHF_ALIVE_ORDER WHERE CUSTOMER_ID = ?)",
				customerId);
		run("DELETE FROM JHF_HEDGE_CUSTTRADE WHERE ID IN (SELECT ORDER_ID FROM JHF_ALIVE_ORDER WHERE CUSTOMER_ID = ?)",
				customerId);
		run("DELETE FROM JHF_ALIVE_ORDER WHERE CUSTOMER_ID = ?", customerId);
	}

	/**
	 * An open position of the customer (status 1, nothing settled) bought or sold at the price, as
	 * a filled open order leaves it; returns its contract id.
	 */
	public static String contract(String customerId, int side, String amount, String price) throws Exception {
		String contractId = IdGenerateFacade.getContractId();
		String frontDate = ServiceFactory.getCoreService().getFrontDate();
		run("INSERT INTO JHF_ALIVE_CONTRACT (CONTRACT_ID, CONTRACT_CURRENCY_CODE, COUNTER_CURRENCY_CODE, CURRENCY_PAIR,"
				+ " CUSTOMER_ID, CUSTOMER_ORDER_NO, ORDER_ID, TRADE_ID, PRODUCT_ID, ORIGINAL_SETTLE_DATE, SETTLE_DATE,"
				+ " INPUT_STAFF_ID, UPDATE_STAFF_ID, ACTIVE_FLAG, AMOUNT, AMOUNT_NO_SETTLED, AMOUNT_SETTLED, AMOUNT_SETTLING,"
				+ " CP_PRICE, CURRENT_UNREALIZED_PL, EXECUTION_PRICE, ORDER_PRICE, TRADE_PRICE, FORCE_RELATION_FLAG,"
				+ " OPEN_COMMISSION, SETTLEMENT_COMMISSION, SWAP_INTEREST, PREVIOUS_SWAP_INTEREST, PRE_PREVIOUS_SWAP_INTEREST,"
				+ " PREVIOUS_UNREALIZED_PL, REVISION_NUMBER, SIDE, STATUS, TRADE_TYPE, EXECUTION_DATETIME, ORDER_DATETIME,"
				+ " INPUT_DATE, UPDATE_DATE) VALUES (?, 'USD', 'JPY', ?, ?, ?, ?, ?, ?, ?, ?, 'SYSTEM', 'SYSTEM', 1, ?, ?, 0, 0,"
				+ " ?, 0, ?, ?, ?, 0, 0, 0, 0, 0, 0, 0, 1, ?, 1, 0, NOW(), NOW(), NOW(), NOW())",
				contractId, PAIR, customerId, contractId, IdGenerateFacade.getOrderId(), IdGenerateFacade.getTradeId(),
				PRODUCT, frontDate, frontDate, amount, amount, price, price, price, price, side);
		return contractId;
	}

	/** An open order of the customer, not yet stored, with new order, trade and bind ids. */
	public static OrderInfo order(String customerId, int executionType, int side, String amount, BigDecimal price)
			throws Exception {
		OrderInfo order = new OrderInfo();
		order.setOrderId(IdGenerateFacade.getOrderId());
		order.setTradeID(IdGenerateFacade.getTradeId());
		order.setOrderBindId(IdGenerateFacade.getOrderBindId());
		order.setCustomerId(customerId);
		order.setProductId(PRODUCT);
		order.setCurrencyPair(PAIR);
		order.setSide(side);
		order.setTradeType(TradeTypeEnum.TRADE_OPEN_ENUM.getValue());
		order.setOrderType(OrderTypeEnum.ORDER_SINGLE_ENUM.getValue());
		order.setExecutionType(executionType);
		order.setCustExecutionType(BigDecimal.valueOf(CustExecutionTypeEnum.NORMAL_ENUM.getValue()));
		order.setExpirationType(ExpirationTypeEnum.ORDER_GTC_ENUM.getValue());
		order.setOrderAmount(new BigDecimal(amount));
		order.setOrderPrice(price);
		order.setInputStaffId(customerId);
		return order;
	}

	public static List<OrderInfo> list(OrderInfo... orders) {
		List<OrderInfo> list = new ArrayList<OrderInfo>();
		for (OrderInfo order : orders) {
			list.add(order);
		}
		return list;
	}

	/** A tradable USD/JPY rate with a new price id, as the rate feed builds it. */
	public static FxSpotRateInfo rate(String bid, String ask) {
		FxSpotRateInfo rate = new FxSpotRateInfo();
		rate.setCurrencyPair(PAIR);
		rate.setBidRate(new BigDecimal(bid));
		rate.setAskRate(new BigDecimal(ask));
		rate.setMidRate(rate.getBidRate().add(rate.getAskRate()).divide(BigDecimal.valueOf(2)));
		rate.setHighRate(rate.getBidRate());
		rate.setLowRate(rate.getBidRate());
		rate.setPriceId("TP" + (++priceSeq));
		rate.setQuoteTime(new Timestamp(System.currentTimeMillis()));
		rate.setTradableFlag(true);
		rate.setUsualable(true);
		rate.setLosscutable(true);
		return rate;
	}

	/** Sends the rate to the given topics or queues, in one FxSpotRateInfoMap keyed by the pair. */
	public static void send(FxSpotRateInfo rate, String... destinations) throws Exception {
		FxSpotRateInfoMap map = new FxSpotRateInfoMap();
		map.put(rate.getCurrencyPair(), rate);
		for (String destination : destinations) {
			SimpleSender.getInstance(destination).sendMessage(map);
		}
	}

	/** The rate the feeder sends, changed by feedRateCache. */
	private static volatile FxSpotRateInfo feedRate = null;

	private static Thread feeder = null;

	/**
	 * Makes the given rate the one sent to the rate cache's topic every 100 ms, as a rate feed keeps
	 * sending, and waits until the rate cache of this JVM holds it (the first call also starts the
	 * rate cache, which asks for a rate until one arrives).
	 */
	public static FxSpotRateInfo feedRateCache(String bid, String ask) throws Exception {
		return feedRateCache(PAIR, bid, ask);
	}

	/** feedRateCache with a rate of the given pair. */
	public static synchronized FxSpotRateInfo feedRateCache(String pair, String bid, String ask) throws Exception {
		FxSpotRateInfo rate = rate(bid, ask);
		rate.setCurrencyPair(pair);
		feedRate = rate;
		if (null == feeder) {
			feeder = new Thread() {
				public void run() {
					while (true) {
						try {
							send(feedRate, "topic/CustomerRate4RateCacheTopic");
							Thread.sleep(100);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			};
			feeder.setDaemon(true);
			feeder.start();
		}
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			FxSpotRateInfo cached = RateCacheFactory.getRatecache().getFxSpotRate(pair);
			if (null != cached && rate.getPriceId().equals(cached.getPriceId())) {
				return rate;
			}
			Thread.sleep(50);
		}
		throw new IllegalStateException("the rate cache did not take the rate " + rate.getPriceId());
	}

	/** Takes messages off the receiver until the bind of the given id comes, or null after 20. */
	public static OrderBindInfo bind(SimpleReceiver receiver, String orderBindId) throws Exception {
		for (int i = 0; i < 20; i++) {
			Serializable msg = receiver.getMsg();
			if (msg instanceof OrderBindInfo && orderBindId.equals(((OrderBindInfo) msg).getOrderBindId())) {
				return (OrderBindInfo) msg;
			}
		}
		return null;
	}

	/**
	 * Takes the mails of the address off the POP3 server (GreenMail) and returns their texts, waiting
	 * up to the given seconds for one that contains the text.
	 */
	public static List<String> mails(String address, String containing, int seconds) throws Exception {
		List<String> texts = new ArrayList<String>();
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (true) {
			Store store = Session.getInstance(new Properties()).getStore("pop3");
			store.connect("127.0.0.1", 110, address, address);
			Folder inbox = store.getFolder("INBOX");
			inbox.open(Folder.READ_WRITE);
			for (Message message : inbox.getMessages()) {
				texts.add(String.valueOf(message.getContent()));
				message.setFlag(Flags.Flag.DELETED, true);
			}
			inbox.close(true);
			store.close();
			for (String text : texts) {
				if (text.contains(containing)) {
					return texts;
				}
			}
			if (System.currentTimeMillis() > end) {
				return texts;
			}
			Thread.sleep(500);
		}
	}

	/** Waits until the query returns the expected value, up to the given seconds; returns the last value. */
	public static String await(String expected, int seconds, String sql, Object... params) throws Exception {
		long end = System.currentTimeMillis() + seconds * 1000L;
		String value = value(sql, params);
		while (System.currentTimeMillis() < end && !expected.equals(value)) {
			Thread.sleep(200);
			value = value(sql, params);
		}
		return value;
	}
}
