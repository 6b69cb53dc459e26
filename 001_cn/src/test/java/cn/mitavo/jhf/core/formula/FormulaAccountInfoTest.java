/*
 * Each test builds an account from its own rows and checks the figures that
 * FormulaService.obtainAccountInfo returns for fixed rates and T-dates. setUp takes a connection
 * from the formula pool, deletes anything left from an earlier run, and inserts two products and a
 * group. The tests then add customers, contracts and withdrawals through small helpers that bind
 * every value as a string. tearDown deletes those rows again and closes the connection. Figures
 * come back as strings and are compared by numeric value, except the margin rate, whose scale is
 * checked as well.
 */
package cn.mitavo.jhf.core.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.bean.MarginInfo;
import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.bo.bean.TDateInfo;
import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.formula.dbpool.FormulaConnectPool;
import cn.mitavo.jhf.core.formula.helper.MarginHelper;
import cn.mitavo.jhf.core.service.exception.FormulaException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Account figures through FormulaService on MariaDB: JHFFX_CalcInfo and its parts (deployed by
 * db/setup.sh) over the rows this test writes for its own customers, product and group.
 * Product FMT_USDJPY: lot 10000, trade deposit 40000, so 10000 USD/JPY hold 40000 yen of margin.
 */
public class FormulaAccountInfoTest {

	/**
	 * These are all the customer ids the tests use; clear() deletes only their rows, so a test
	 * that adds a customer must list it here.
	 */
	private static final String[] CUSTOMERS = { "FMT_POS", "FMT_NOPOS", "FMT_WD", "FMT_CACHE", "FMT_NORATE" };

	private final FormulaService service = RootFormulaFactory.DEFAULT.getFormulaService();

	private Connection conn;

	@Before
	public void setUp() throws Exception {
		conn = FormulaConnectPool.getInstance().getConnection(true);
		// Clearing first keeps rows left by an interrupted run from changing the figures or
		// clashing with the inserts below.
		clear();
		// One lot of 10000 holds 40000 yen, so 10000 USD/JPY needs 40000 yen of margin and 15000
		// needs 60000.
		run("INSERT INTO JHF_PRODUCT (PRODUCT_ID, CURRENCY_PAIR, LOT_SIZE, TRADE_DEPOSIT, ACTIVE_FLAG) VALUES (?, ?, ?, ?, 1)",
				"FMT_USDJPY", "USD/JPY", "10000", "40000");
		// The EUR/USD product is used only by missingYenRateIsRefused.
		run("INSERT INTO JHF_PRODUCT (PRODUCT_ID, CURRENCY_PAIR, LOT_SIZE, TRADE_DEPOSIT, ACTIVE_FLAG) VALUES (?, ?, ?, ?, 1)",
				"FMT_EURUSD", "EUR/USD", "10000", "60000");
		run("INSERT INTO JHF_GROUP (GROUP_ID, GROUP_NAME, NOTICE_RATIO, ALERT_RATIO, LOSSCUT_WARN_RATIO, LOSSCUT_RATIO, ACTIVE_FLAG) VALUES (?, ?, ?, ?, ?, ?, 1)",
				"FMT_G", "formula test", "0.5", "0.4", "0.3", "0.2");
	}

	@After
	public void tearDown() throws Exception {
		clear();
		conn.close();
	}

	/** Deposit 1,000,000 yen, bought 10000 USD/JPY at 150.00, valued at bid 149.50. */
	@Test
	public void positionAtRate() throws Exception {
		customer("FMT_POS", "1000000");
		contract("FMT_POS_C1", "FMT_POS", "1", "FMT_USDJPY", "USD/JPY", "10000", "150.00", "120", "300", "300");

		// rates takes the ask first: ask 149.53, bid 149.50, and the long position is valued at
		// the bid.
		AccountInfo info = service.obtainAccountInfo("FMT_POS", rates("149.53", "149.50"), FormulaService.FORMULA_CALLER_FRONT, tdays());

		assertAmount("1000000", info.getBalanceYenTotal());
		// (149.50 - 150.00) * 10000
		assertAmount("-5000", info.getSpotTotal());
		// spot + swap 120 - commissions 300 + 300
		assertAmount("-5480", info.getProfitLossTotal());
		// 10000 / 10000 lots * 40000 yen = 40000.
		assertAmount("40000", info.getPositionMarginTotal());
		assertAmount("0", info.getOrderMarginTotal());
		// the loss counts, the swap gain does not
		assertAmount("995000", info.getAvailableAmount());
		// The available amount divided by the margin: 995000 / 40000 = 24.875, returned with four
		// decimals.
		assertEquals("24.8750", info.getMarginRate());
		// The available amount less the position margin: 995000 - 40000 = 955000.
		assertAmount("955000", info.getContractAvailableAmount());
		assertAmount("955000", info.getWithdrawAvailableAmountInT());
		// A margin rate of 24.875 is far above every ratio of group FMT_G, so the status stays
		// normal.
		assertEquals(AccountStatusEnum.ACCOUNT_NORMAL.getValue(), info.getMarginRateStatus());
		MarginInfo[] pairs = info.getMarginInfoList();
		assertEquals(1, pairs.length);
		assertEquals("USD/JPY", pairs[0].getCurrencyPair());
		// The per-pair entry holds the same spot and margin as the totals, because there is only
		// one position.
		assertAmount("-5000", pairs[0].getSpot().toPlainString());
		assertAmount("40000", pairs[0].getPositionMargin().toPlainString());
	}

	@Test
	public void noPosition() throws Exception {
		customer("FMT_NOPOS", "500000");

		AccountInfo info = service.obtainAccountInfo("FMT_NOPOS", rates("149.53", "149.50"), FormulaService.FORMULA_CALLER_OTHER, tdays());

		assertAmount("500000", info.getBalanceYenTotal());
		assertAmount("0", info.getSpotTotal());
		assertAmount("0", info.getProfitLossTotal());
		assertAmount("0", info.getTotalMarginTotal());
		assertAmount("500000", info.getAvailableAmount());
		assertAmount("500000", info.getWithdrawAvailableAmountInT());
		// With no margin the rate comes back as "1.0000", and the display string is "-".
		assertEquals("1.0000", info.getMarginRate());
		assertEquals("-", info.getMarginRateForDispaly());
	}

	/** 300,000 reserved; the completed 200,000 has left the balance already, the cancelled one never will. */
	@Test
	public void pendingWithdrawalLowersAvailableAmount() throws Exception {
		customer("FMT_WD", "1000000");
		// Statuses 0, 3 and 4 give one withdrawal of each kind named in the comment above; only
		// the 300,000 with status 0 is counted.
		withdrawal("FMT_WD_1", "FMT_WD", "0", "300000");
		withdrawal("FMT_WD_2", "FMT_WD", "3", "200000");
		withdrawal("FMT_WD_3", "FMT_WD", "4", "100000");

		AccountInfo info = service.obtainAccountInfo("FMT_WD", rates("149.53", "149.50"), FormulaService.FORMULA_CALLER_OTHER, tdays());

		assertAmount("300000", info.getWithdrawAmountYenTotal());
		// 1,000,000 - 300,000 = 700,000, with no position margin to subtract.
		assertAmount("700000", info.getAvailableAmount());
		assertAmount("700000", info.getWithdrawAvailableAmountInT());
	}

	/**
	 * The first result is kept in JHF_FORMULA; later calls take the balance from it and value the
	 * position at their own rates, until the row is marked stale (as RepairOrderService does).
	 */
	@Test
	public void cachedFiguresUntilMarkedStale() throws Exception {
		customer("FMT_CACHE", "1000000");
		contract("FMT_CACHE_C1", "FMT_CACHE", "1", "FMT_USDJPY", "USD/JPY", "10000", "150.00", "0", "0", "0");
		// This first call writes the JHF_FORMULA row: TRADE_IN_RECENT 0, DONE_SEQ 0 and a cash
		// balance of 1,000,000.
		service.obtainAccountInfo("FMT_CACHE", rates("149.53", "149.50"), FormulaService.FORMULA_CALLER_OTHER, tdays());
		assertEquals("0|0|1000000", formulaRow("FMT_CACHE"));

		// Only the cash table changes, so the cached row still says 1,000,000.
		run("UPDATE JHF_CASH_BALANCE SET CASH_BALANCE = ? WHERE CUSTOMER_ID = ?", "1200000", "FMT_CACHE");
		AccountInfo cached = service.obtainAccountInfo("FMT_CACHE", rates("148.03", "148.00"), FormulaService.FORMULA_CALLER_OTHER, tdays());
		assertAmount("1000000", cached.getBalanceYenTotal());
		// At the new bid: (148.00 - 150.00) * 10000 = -20000, so the available amount is 1,000,000
		// - 20,000 = 980,000.
		assertAmount("-20000", cached.getSpotTotal());
		assertAmount("980000", cached.getAvailableAmount());

		// Setting TRADE_IN_RECENT to 1 marks the cached row as stale.
		run("UPDATE JHF_FORMULA SET TRADE_IN_RECENT = 1 WHERE CUSTOMER_ID = ?", "FMT_CACHE");
		AccountInfo fresh = service.obtainAccountInfo("FMT_CACHE", rates("148.03", "148.00"), FormulaService.FORMULA_CALLER_OTHER, tdays());
		assertAmount("1200000", fresh.getBalanceYenTotal());
		// Recalculated from the cash table: 1,200,000 - 20,000 = 1,180,000. The row is rewritten
		// with TRADE_IN_RECENT back to 0, DONE_SEQ 1 and the new balance.
		assertAmount("1180000", fresh.getAvailableAmount());
		assertEquals("0|1|1200000", formulaRow("FMT_CACHE"));
	}

	/** EUR/USD is valued in yen through USD/JPY; without that rate the calculation fails with 2003. */
	@Test
	public void missingYenRateIsRefused() throws Exception {
		customer("FMT_NORATE", "1000000");
		contract("FMT_NORATE_C1", "FMT_NORATE", "1", "FMT_EURUSD", "EUR/USD", "10000", "1.1000", "0", "0", "0");
		// Only EUR/USD is quoted, so the yen value of the EUR/USD position has no USD/JPY rate to
		// go through.
		RateInfo[] eurUsdOnly = { new RateInfo(new BigDecimal("1.1002"), new BigDecimal("1.1000"), "EUR/USD", null, true) };
		try {
			service.obtainAccountInfo("FMT_NORATE", eurUsdOnly, FormulaService.FORMULA_CALLER_OTHER, tdays());
			fail("no USD/JPY rate");
		} catch (FormulaException e) {
			assertEquals(2003, e.getErrorCode());
		}
	}

	/** 15000 USD/JPY is 1.5 lots of FMT_USDJPY: 1.5 * 40000 yen. */
	@Test
	public void orderMarginIsProportionalToTheLots() throws Exception {
		// Reads the FMT_USDJPY row inserted in setUp: 15000 / 10000 = 1.5 lots.
		assertAmount("60000", new MarginHelper().getOrderMargin("FMT_USDJPY", new BigDecimal("15000")).toPlainString());
	}

	/**
	 * Each RateInfo takes the ask first, then the bid; EUR/USD always stands at 1.1002 / 1.1000.
	 */
	private static RateInfo[] rates(String usdJpyAsk, String usdJpyBid) {
		return new RateInfo[] {
				new RateInfo(new BigDecimal(usdJpyAsk), new BigDecimal(usdJpyBid), "USD/JPY", null, true),
				new RateInfo(new BigDecimal("1.1002"), new BigDecimal("1.1000"), "EUR/USD", null, true) };
	}

	/**
	 * The same fixed T-dates go to every calculation, so no result depends on the day the test
	 * runs.
	 */
	private static TDateInfo tdays() {
		TDateInfo t = new TDateInfo();
		t.setTdate0("20240105");
		t.setTdate1("20240108");
		t.setTdate2("20240109");
		t.setTdate3("20240110");
		t.setTdate4("20240111");
		return t;
	}

	/**
	 * Compares the two strings as numbers, ignoring scale, and the failure message shows both.
	 */
	private static void assertAmount(String expected, String actual) {
		assertEquals(expected + " <> " + actual, 0, new BigDecimal(expected).compareTo(new BigDecimal(actual)));
	}

	private void customer(String customerId, String balance) throws Exception {
		// A customer here has only a status row in group FMT_G and a JPY cash row; no JHF_CUSTOMER
		// row is written.
		run("INSERT INTO JHF_CUSTOMER_STATUS (CUSTOMER_ID, GROUP_ID, ACCOUNT_ACTIVE_STATUS, ACTIVE_FLAG) VALUES (?, ?, 0, 1)",
				customerId, "FMT_G");
		run("INSERT INTO JHF_CASH_BALANCE (CUSTOMER_ID, CURRENCY_CODE, CASH_BALANCE, ACTIVE_FLAG) VALUES (?, 'JPY', ?, 1)",
				customerId, balance);
	}

	private void contract(String contractId, String customerId, String side, String productId, String pair,
			String amount, String price, String swap, String openCommission, String settleCommission) throws Exception {
		// The amount is bound twice, as AMOUNT and AMOUNT_NO_SETTLED, so the whole contract is
		// still open; TRADE_TYPE 0 and STATUS 1 are fixed.
		run("INSERT INTO JHF_ALIVE_CONTRACT (CONTRACT_ID, CUSTOMER_ID, SIDE, PRODUCT_ID, CURRENCY_PAIR, AMOUNT, AMOUNT_NO_SETTLED,"
				+ " EXECUTION_PRICE, SWAP_INTEREST, OPEN_COMMISSION, SETTLEMENT_COMMISSION, TRADE_TYPE, STATUS, ACTIVE_FLAG)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, 1, 1)",
				contractId, customerId, side, productId, pair, amount, amount, price, swap, openCommission, settleCommission);
	}

	private void withdrawal(String withdrawalId, String customerId, String status, String amount) throws Exception {
		run("INSERT INTO JHF_WITHDRAWAL (WITHDRAWAL_ID, CUSTOMER_ID, STATUS, WITHDRAWAL_AMOUNT, CURRENCY_CODE, ACTIVE_FLAG) VALUES (?, ?, ?, ?, 'JPY', 1)",
				withdrawalId, customerId, status, amount);
	}

	/** TRADE_IN_RECENT|DONE_SEQ|CASH_BALANCE of the customer's cache row. */
	private String formulaRow(String customerId) throws Exception {
		PreparedStatement ps = conn.prepareStatement(
				"SELECT TRADE_IN_RECENT, DONE_SEQ, CAST(CASH_BALANCE AS SIGNED) FROM JHF_FORMULA WHERE CUSTOMER_ID = ?");
		ps.setString(1, customerId);
		ResultSet rs = ps.executeQuery();
		// Returns null when the customer has no cache row.
		String row = rs.next() ? rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3) : null;
		ps.close();
		return row;
	}

	/**
	 * Deletes the customer rows first and the products and group they refer to last; it runs both
	 * before and after each test.
	 */
	private void clear() throws Exception {
		for (String customerId : CUSTOMERS) {
			for (String table : new String[] { "JHF_FORMULA", "JHF_WITHDRAWAL", "JHF_ALIVE_CONTRACT", "JHF_CASH_BALANCE",
					"JHF_CUSTOMER_STATUS" }) {
				run("DELETE FROM " + table + " WHERE CUSTOMER_ID = ?", customerId);
			}
		}
		run("DELETE FROM JHF_PRODUCT WHERE PRODUCT_ID IN (?, ?)", "FMT_USDJPY", "FMT_EURUSD");
		run("DELETE FROM JHF_GROUP WHERE GROUP_ID = ?", "FMT_G");
	}

	/**
	 * Every argument is bound as a string, and the database converts it for numeric columns.
	 */
	private void run(String sql, String... args) throws Exception {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < args.length; i++) {
			ps.setString(i + 1, args[i]);
		}
		ps.executeUpdate();
		ps.close();
	}
}
