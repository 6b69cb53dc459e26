/*
 * Tests DailySysPosPLHandler and the cover-trade path against seeded rows of a test currency pair.
 * insertRows seeds the pair's feed sources, an AUTO and a dealer P&L row for one date and a close
 * mid from the secondary source only. Each test calls the code under test, inside a MAIN
 * transaction or through CpTradeFacade, and reads results back with columns. deleteRows clears
 * every table the tests write, both before and after each test.
 */
package cn.mitavo.jhf.core.cptrade;

import static org.junit.Assert.assertEquals;

import cn.mitavo.jhf.core.bo.bean.CpExecutionInfo;
import cn.mitavo.jhf.core.bo.enums.CpBookingTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CpExecutionStatusEnum;
import cn.mitavo.jhf.core.bo.enums.CpTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.SysPositionPlTypeEnum;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The daily spot P&L of a system position, valued at the close mid of the pair's feed source.
 */
public class DailySysPosPLHandlerTest {

	/**
	 * A pair used only here, so each delete can key on it.
	 */
	private static final String PAIR = "TST/JPY";

	/**
	 * A front date far ahead of real ones.
	 */
	private static final String DATE = "20991231";

	@Before
	public void insertRows() throws Exception {
		deleteRows();
		// Primary feed source TSTCP1, secondary TSTCP2.
		execute(DbSessionFactory.MAIN, "INSERT INTO JHF_STATUS_CONTRL (CURRENCY_PAIR, PRI_FEED_SRC, SEC_FEED_SRC) VALUES (?, ?, ?)",
				PAIR, "TSTCP1", "TSTCP2");
		String insert = "INSERT INTO JHF_DAILY_SYS_POSITION_PL (CURRENCY_PAIR, FRONT_DATE, TYPE, DEALER_CODE, DAILY_SPOT_PL, DAILY_SPOT_JPY_PL, ACTIVE_FLAG) VALUES (?, ?, ?, ?, ?, ?, ?)";
		// The AUTO row starts with spot P&L 100 in both columns; the expected values below add to
		// it.
		execute(DbSessionFactory.MAIN, insert, PAIR, DATE, SysPositionPlTypeEnum.AUTO_ENUM.getValue(), "AUTO", 100, 100, 1);
		// a dealer's row of the same pair and date, which the AUTO updates leave alone
		execute(DbSessionFactory.MAIN, insert, PAIR, DATE, SysPositionPlTypeEnum.DEALER_ENUM.getValue(), "TST", 7, 7, 1);
		// no close rate from the primary source that day: the secondary's is used
		execute(DbSessionFactory.INFO, "INSERT INTO JHF_CP_DAILY_RATE_SUMMARY (COUNTERPARTY_ID, CURRENCY_PAIR, RATE_DATE, CLOSE_MID, ACTIVE_FLAG) VALUES (?, ?, ?, ?, ?)",
				"TSTCP2", PAIR, DATE, new BigDecimal("110.255"), 1);
	}

	@After
	public void deleteRows() throws Exception {
		// Cashflows go first: they are found through the pair's executions, which the next
		// statement deletes.
		execute(DbSessionFactory.MAIN, "DELETE FROM JHF_CP_CASHFLOW WHERE CASHFLOW_SOURCE_ID IN"
				+ " (SELECT CP_EXECUTION_ID FROM JHF_CP_EXECUTION WHERE CURRENCY_PAIR = ?)", PAIR);
		execute(DbSessionFactory.MAIN, "DELETE FROM JHF_CP_EXECUTION WHERE CURRENCY_PAIR = ?", PAIR);
		// System positions and their insert rows, tables the cover-trade test can write to.
		execute(DbSessionFactory.MAIN, "DELETE FROM JHF_SYS_POSITION WHERE CURRENCY_PAIR = ?", PAIR);
		execute(DbSessionFactory.MAIN, "DELETE FROM JHF_SYS_POSITION_INSERT WHERE CURRENCY_PAIR = ?", PAIR);
		execute(DbSessionFactory.MAIN, "DELETE FROM JHF_STATUS_CONTRL WHERE CURRENCY_PAIR = ?", PAIR);
		execute(DbSessionFactory.MAIN, "DELETE FROM JHF_DAILY_SYS_POSITION_PL WHERE CURRENCY_PAIR = ?", PAIR);
		// The rate summary lives in the INFO database, not MAIN.
		execute(DbSessionFactory.INFO, "DELETE FROM JHF_CP_DAILY_RATE_SUMMARY WHERE CURRENCY_PAIR = ?", PAIR);
	}

	@Test
	public void spotPlIsAddedAtTheCloseRate() throws Exception {
		// bought 10000 TST for 1102000 JPY: 10000 x 110.255 - 1102000 = 550
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		// The counter amount is negative for JPY paid and the contract amount is the TST bought:
		// 10000 x 110.255 = 1102550, minus 1102000 = 550, added to the seeded 100 gives 650.
		DailySysPosPLHandler.getInstance().updateDailySpotPl(PAIR, DATE, new BigDecimal("-1102000"), new BigDecimal("10000"));
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

		BigDecimal[] spotPls = columns("DAILY_SPOT_PL, DAILY_SPOT_JPY_PL", DATE, "AUTO");
		assertEquals(0, new BigDecimal("650").compareTo(spotPls[0]));
		assertEquals(0, new BigDecimal("650").compareTo(spotPls[1]));
		// The dealer row keeps its seeded 7.
		assertEquals(0, new BigDecimal("7").compareTo(columns("DAILY_SPOT_PL", DATE, "TST")[0]));
	}

	@Test
	public void swapPlOfTheAutoRowIsAddedToItsSpotPl() throws Exception {
		// no swap snapshot that day: the swap P&L is the amount given, 40
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		// The handler runs inside a MAIN transaction that the test opens and commits.
		DailySysPosPLHandler.getInstance().updateDailyPl(PAIR, DATE, new BigDecimal("40"));
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

		BigDecimal[] pls = columns("DAILY_SWAP_PL, DAILY_PL", DATE, "AUTO");
		assertEquals(0, new BigDecimal("40").compareTo(pls[0]));
		// DAILY_PL is the seeded spot 100 plus swap 40 = 140; the dealer row's DAILY_PL was never
		// set and stays NULL.
		assertEquals(0, new BigDecimal("140").compareTo(pls[1]));
		assertEquals(null, columns("DAILY_PL", DATE, "TST")[0]);
	}

	@Test
	public void coverTradeOfThePreviousFrontDateReachesItsSpotPl() throws Exception {
		CoreService core = ServiceFactory.getCoreService();
		// One business day before the current front date; the close rate and the execution carry
		// this date.
		String lastFrontDate = core.getPrevBussinessDate(core.getFrontDate(), 1);
		// This close mid comes from the primary source TSTCP1.
		execute(DbSessionFactory.INFO, "INSERT INTO JHF_CP_DAILY_RATE_SUMMARY (COUNTERPARTY_ID, CURRENCY_PAIR, RATE_DATE, CLOSE_MID, ACTIVE_FLAG) VALUES (?, ?, ?, ?, ?)",
				"TSTCP1", PAIR, lastFrontDate, new BigDecimal("110"), 1);
		// bought 10000 TST for 1095000 JPY, booked onto the new system position of that date:
		// 10000 x 110 - 1095000 = 5000
		CpExecutionInfo info = new CpExecutionInfo();
		// A bought, traded cover trade booked as spot.
		info.setSide(BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
		info.setStatus(BigDecimal.valueOf(CpExecutionStatusEnum.TRADED_ENUM.getValue()));
		info.setCpTradeType(BigDecimal.valueOf(CpTradeTypeEnum.COVER_ENUM.getValue()));
		info.setBookingType(BigDecimal.valueOf(CpBookingTypeEnum.SPOT_ENUM.getValue()));
		info.setCounterpartyId("TSTCP1");
		info.setCurrencyPair(PAIR);
		info.setContractCurrencyCode("TST");
		info.setCounterCurrencyCode("JPY");
		info.setContractAmount(new BigDecimal("10000"));
		// 1095000 = 10000 x 109.5, the execution price.
		info.setCounterAmount(new BigDecimal("1095000"));
		info.setExecutionPrice(new BigDecimal("109.5"));
		info.setExecutionDatetime(new Date());
		info.setExecutionDate(lastFrontDate);
		info.setDealerCode("AUTO");
		info.setInputStaffId("TEST");
		info.setUpdateStaffId("TEST");

		// Runs the whole cover-trade path; unlike the handler tests, no transaction is opened
		// here.
		CpTradeFacade.createCpTrade(new CpExecutionInfo[] {info});

		// The AUTO row of that date must hold exactly the trade's P&L.
		assertEquals(0, new BigDecimal("5000").compareTo(columns("DAILY_SPOT_PL", lastFrontDate, "AUTO")[0]));
	}

	private static BigDecimal[] columns(String columns, String date, String dealer) throws Exception {
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		// columns is pasted into the SQL as given, so values come back in that order, one per
		// selected column.
		PreparedStatement ps = DbSessionFactory.mainSession().connection().prepareStatement("SELECT " + columns
				+ " FROM JHF_DAILY_SYS_POSITION_PL WHERE CURRENCY_PAIR = ? AND FRONT_DATE = ? AND DEALER_CODE = ?");
		ps.setString(1, PAIR);
		ps.setString(2, date);
		ps.setString(3, dealer);
		ResultSet rs = ps.executeQuery();
		rs.next();
		// The array size follows the selected column count.
		BigDecimal[] values = new BigDecimal[rs.getMetaData().getColumnCount()];
		for (int i = 0; i < values.length; i++) {
			values[i] = rs.getBigDecimal(i + 1);
		}
		ps.close();
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		return values;
	}

	/**
	 * db picks the session, MAIN or else INFO; each statement is committed in its own transaction.
	 */
	private static void execute(int db, String sql, Object... params) throws Exception {
		DbSessionFactory.beginTransaction(db);
		PreparedStatement ps = (db == DbSessionFactory.MAIN ? DbSessionFactory.mainSession() : DbSessionFactory.infoSession())
				.connection().prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			ps.setObject(i + 1, params[i]);
		}
		ps.executeUpdate();
		ps.close();
		DbSessionFactory.commitTransaction(db);
	}
}
