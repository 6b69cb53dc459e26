/*
 * Exercises the lookups of ConfigService, as returned by ServiceFactory, while clearing named
 * regions of SimpleTreeCache between calls. Each test method calls one lookup eighteen times with
 * fixed arguments and clears one region after the third, ninth and fifteenth call, so the calls
 * fall into runs of 3, 6, 6 and 3. No test checks a returned value, so a test fails only when an
 * exception escapes its catch block. setUp fetches the service before each test, tearDown does
 * nothing, and whatever the cache holds when one test ends is still there when the next one
 * starts.
 */
package cn.mitavo.jhf.core.configcache;

import cn.mitavo.jhf.core.bo.enums.CurrencyPairWhoUseEnum;
import cn.mitavo.jhf.core.bo.enums.DateKeyEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.util.SimpleTreeCache;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.service.exception.ProductServiceException;

import junit.framework.TestCase;

/**
 * Runs on JUnit 3, which treats each public void no-argument method whose name starts with "test"
 * as a test case, so testisWithdrawalEnable and testgetAllProductFromSlave run even with their
 * lower-case second word.
 */
public class ConfigServiceImplTest extends TestCase {

	/**
	 * Holds the service under test for the current test method; setUp assigns it before each test,
	 * so no test depends on an assignment made by another one.
	 */
	private ConfigService configService = null;

	/**
	 * JUnit calls this before every test method, so each test works with the reference
	 * ServiceFactory returns at that moment rather than one cached in the test instance.
	 */
	@Override
	public void setUp() throws Exception {
		this.configService = ServiceFactory.getConfigService();
	}

	/**
	 * Left empty, so nothing resets SimpleTreeCache after a test; a region one test fills or
	 * clears keeps that state for later tests that use the same region name, as far as getInstance
	 * hands back the same cache object.
	 */
	@Override
	public void tearDown() throws Exception {
	}

	/**
	 * Looks up the application date for the key name taken from DateKeyEnum.FRONT_DATE_KEY_ENUM
	 * and clears the "JhfApplicationDate" region between runs. The result of every call is
	 * dropped.
	 */
	public void testGetApplicationDate() {
		try {
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			// The first clear comes after three calls. Three calls, a clear, six, a clear, six, a
			// clear and three gives 18 lookups and 3 clears, so the lookup runs against the region
			// both before the first clear and again after each one.
			SimpleTreeCache.getInstance().clear("JhfApplicationDate");
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			SimpleTreeCache.getInstance().clear("JhfApplicationDate");
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			SimpleTreeCache.getInstance().clear("JhfApplicationDate");
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
			this.configService.getApplicationDate(
					DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
		} catch (CoreException e) {
			// A CoreException is printed here and then swallowed, so the test still passes. Any
			// other exception, for example an unchecked one outside CoreException, escapes the
			// catch and fails the test.
			e.printStackTrace();
		}
	}

	/**
	 * Calls isCurrencyHoliday with one fixed date string and "JPY", clearing "JhfCurrencyHoliday"
	 * between runs. The method declares no throws clause, so a call added here that throws a
	 * checked exception outside CoreException will not compile until the catch is widened.
	 */
	public void testIsCurrencyHoliday() {
		try {
			this.configService.isCurrencyHoliday("20080111", "JPY");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			SimpleTreeCache.getInstance().clear("JhfCurrencyHoliday");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			SimpleTreeCache.getInstance().clear("JhfCurrencyHoliday");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			SimpleTreeCache.getInstance().clear("JhfCurrencyHoliday");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			this.configService.isCurrencyHoliday("20080111", "JPY");
			this.configService.isCurrencyHoliday("20080111", "JPY");
		} catch (CoreException e) {
			// The boolean returned by isCurrencyHoliday is never looked at, so a holiday and a
			// non-holiday answer both pass; only a CoreException lands here, and it is printed,
			// not failed.
			e.printStackTrace();
		}
	}

	/**
	 * Calls the no-argument isFrontMarketOpen and clears "JhfTradeConstraint" between runs;
	 * testIsMarketOpen, testIsDepositEnable and testisWithdrawalEnable clear that same region
	 * name.
	 */
	public void testIsFrontMarketOpen() {
		try {
			this.configService.isFrontMarketOpen();
			this.configService.isFrontMarketOpen();
			this.configService.isFrontMarketOpen();
			SimpleTreeCache.getInstance().clear("JhfTradeConstraint");
			this.configService.isFrontMarketOpen();
			this.configService.isFrontMarketOpen();
			this.configService.isFrontMarketOpen();
			this.configService.isFrontMarketOpen();
			this.configService.isFrontMarketOpen();
			this.configService.isFrontMarketOpen();
			SimpleTreeCache.getInstance().clear("JhfTradeConstraint");
			this.configService.isFrontMarketOpen();
			this.configService.isFrontMarketOpen();
			this.configService.isFrontMarketOpen();
			this.configService.isFrontMarketOpen();
			this.configService.isFrontMarketOpen();
			this.configService.isFrontMarketOpen();
			SimpleTreeCache.getInstance().clear("JhfTradeConstraint");
			this.configService.isFrontMarketOpen();
			this.configService.isFrontMarketOpen();
			this.configService.isFrontMarketOpen();
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls the no-argument isMarketOpen and clears "JhfTradeConstraint" between runs, using the
	 * same pattern and region as testIsFrontMarketOpen; the returned flags are dropped, so only a
	 * failing call can show up.
	 */
	public void testIsMarketOpen() {
		try {
			this.configService.isMarketOpen();
			this.configService.isMarketOpen();
			this.configService.isMarketOpen();
			SimpleTreeCache.getInstance().clear("JhfTradeConstraint");
			this.configService.isMarketOpen();
			this.configService.isMarketOpen();
			this.configService.isMarketOpen();
			this.configService.isMarketOpen();
			this.configService.isMarketOpen();
			this.configService.isMarketOpen();
			SimpleTreeCache.getInstance().clear("JhfTradeConstraint");
			this.configService.isMarketOpen();
			this.configService.isMarketOpen();
			this.configService.isMarketOpen();
			this.configService.isMarketOpen();
			this.configService.isMarketOpen();
			this.configService.isMarketOpen();
			SimpleTreeCache.getInstance().clear("JhfTradeConstraint");
			this.configService.isMarketOpen();
			this.configService.isMarketOpen();
			this.configService.isMarketOpen();
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the "MAIL_SERVER" / "sysMailServer" pair through obtainAppProperty and clears
	 * "JhfAppProperty" between runs. That region name is shared with testIsSysHoliday,
	 * testGetSystemStaffId, testGetDefaultGroupId and testGetPreAssignedGroupId, so its state
	 * after this test carries into those tests.
	 */
	public void testObtainAppProperty() {
		try {
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			SimpleTreeCache.getInstance().clear("JhfAppProperty");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			SimpleTreeCache.getInstance().clear("JhfAppProperty");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			SimpleTreeCache.getInstance().clear("JhfAppProperty");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
			this.configService.obtainAppProperty("MAIL_SERVER",
					"sysMailServer");
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls isSysHoliday with one fixed date string and clears "JhfAppProperty" between runs, the
	 * same region name that testObtainAppProperty clears, not a holiday-named region like the one
	 * testIsCurrencyHoliday uses.
	 */
	public void testIsSysHoliday() {
		try {
			this.configService.isSysHoliday("20080111");
			this.configService.isSysHoliday("20080111");
			this.configService.isSysHoliday("20080111");
			SimpleTreeCache.getInstance().clear("JhfAppProperty");
			this.configService.isSysHoliday("20080111");
			this.configService.isSysHoliday("20080111");
			this.configService.isSysHoliday("20080111");
			this.configService.isSysHoliday("20080111");
			this.configService.isSysHoliday("20080111");
			this.configService.isSysHoliday("20080111");
			SimpleTreeCache.getInstance().clear("JhfAppProperty");
			this.configService.isSysHoliday("20080111");
			this.configService.isSysHoliday("20080111");
			this.configService.isSysHoliday("20080111");
			this.configService.isSysHoliday("20080111");
			this.configService.isSysHoliday("20080111");
			this.configService.isSysHoliday("20080111");
			SimpleTreeCache.getInstance().clear("JhfAppProperty");
			this.configService.isSysHoliday("20080111");
			this.configService.isSysHoliday("20080111");
			this.configService.isSysHoliday("20080111");
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls isCpCcPairTradable with "JPY" first and "DB" second, clearing
	 * "JhfCounterpartyCurrencypair" between runs; "DB" is the same string that
	 * testObtainCounterpartyString passes to obtainCounterparty.
	 */
	public void testIsCpCcPairTradable() {
		try {
			this.configService.isCpCcPairTradable("JPY", "DB");
			this.configService.isCpCcPairTradable("JPY", "DB");
			this.configService.isCpCcPairTradable("JPY", "DB");
			SimpleTreeCache.getInstance().clear("JhfCounterpartyCurrencypair");
			this.configService.isCpCcPairTradable("JPY", "DB");
			this.configService.isCpCcPairTradable("JPY", "DB");
			this.configService.isCpCcPairTradable("JPY", "DB");
			this.configService.isCpCcPairTradable("JPY", "DB");
			this.configService.isCpCcPairTradable("JPY", "DB");
			this.configService.isCpCcPairTradable("JPY", "DB");
			SimpleTreeCache.getInstance().clear("JhfCounterpartyCurrencypair");
			this.configService.isCpCcPairTradable("JPY", "DB");
			this.configService.isCpCcPairTradable("JPY", "DB");
			this.configService.isCpCcPairTradable("JPY", "DB");
			this.configService.isCpCcPairTradable("JPY", "DB");
			this.configService.isCpCcPairTradable("JPY", "DB");
			this.configService.isCpCcPairTradable("JPY", "DB");
			SimpleTreeCache.getInstance().clear("JhfCounterpartyCurrencypair");
			this.configService.isCpCcPairTradable("JPY", "DB");
			this.configService.isCpCcPairTradable("JPY", "DB");
			this.configService.isCpCcPairTradable("JPY", "DB");
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls obtainSpreadAlertValue with "USD/JPY" and "DB", clearing "JhfCounterpartyCurrencypair"
	 * as testIsCpCcPairTradable and testGetFeedPriotiy do; here the pair string comes first and
	 * "DB" second, the reverse of the order used in testGetFeedPriotiy.
	 */
	public void testObtainSpreadAlertValue() {
		try {
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			SimpleTreeCache.getInstance().clear("JhfCounterpartyCurrencypair");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			SimpleTreeCache.getInstance().clear("JhfCounterpartyCurrencypair");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			SimpleTreeCache.getInstance().clear("JhfCounterpartyCurrencypair");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
			this.configService.obtainSpreadAlertValue("USD/JPY", "DB");
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls obtainsCurrencyPairUserValue for "USD/JPY" and clears "JhfCurrencyPair" between runs,
	 * a region also cleared by testObtainCurrencyPairs and testObtainCurrencyJpNames.
	 */
	public void testObtainsCurrencyPairUserValue() {
		try {
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfCurrencyPair");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfCurrencyPair");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfCurrencyPair");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
			this.configService.obtainsCurrencyPairUserValue("USD/JPY");
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Exercises the one-argument obtainCounterparty with "DB" and clears "JhfCounterparty" between
	 * runs; testObtainCounterparty covers the no-argument overload of the same name.
	 */
	public void testObtainCounterpartyString() {
		try {
			this.configService.obtainCounterparty("DB");
			this.configService.obtainCounterparty("DB");
			this.configService.obtainCounterparty("DB");
			SimpleTreeCache.getInstance().clear("JhfCounterparty");
			this.configService.obtainCounterparty("DB");
			this.configService.obtainCounterparty("DB");
			this.configService.obtainCounterparty("DB");
			this.configService.obtainCounterparty("DB");
			this.configService.obtainCounterparty("DB");
			this.configService.obtainCounterparty("DB");
			SimpleTreeCache.getInstance().clear("JhfCounterparty");
			this.configService.obtainCounterparty("DB");
			this.configService.obtainCounterparty("DB");
			this.configService.obtainCounterparty("DB");
			this.configService.obtainCounterparty("DB");
			this.configService.obtainCounterparty("DB");
			this.configService.obtainCounterparty("DB");
			SimpleTreeCache.getInstance().clear("JhfCounterparty");
			this.configService.obtainCounterparty("DB");
			this.configService.obtainCounterparty("DB");
			this.configService.obtainCounterparty("DB");
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls obtainAllCounterparty and clears "JhfCounterparty" between runs; the call takes no
	 * arguments, so the same lookup is repeated 18 times with no variation in input.
	 */
	public void testObtainAllCounterparty() {
		try {
			this.configService.obtainAllCounterparty();
			this.configService.obtainAllCounterparty();
			this.configService.obtainAllCounterparty();
			SimpleTreeCache.getInstance().clear("JhfCounterparty");
			this.configService.obtainAllCounterparty();
			this.configService.obtainAllCounterparty();
			this.configService.obtainAllCounterparty();
			this.configService.obtainAllCounterparty();
			this.configService.obtainAllCounterparty();
			this.configService.obtainAllCounterparty();
			SimpleTreeCache.getInstance().clear("JhfCounterparty");
			this.configService.obtainAllCounterparty();
			this.configService.obtainAllCounterparty();
			this.configService.obtainAllCounterparty();
			this.configService.obtainAllCounterparty();
			this.configService.obtainAllCounterparty();
			this.configService.obtainAllCounterparty();
			SimpleTreeCache.getInstance().clear("JhfCounterparty");
			this.configService.obtainAllCounterparty();
			this.configService.obtainAllCounterparty();
			this.configService.obtainAllCounterparty();
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls obtainAllStatusContrl and clears "JhfStatusContrl" between runs, sharing that region
	 * name with testObtainStatusContrl and testGetStatusContrl.
	 */
	public void testObtainAllStatusContrl() {
		try {
			this.configService.obtainAllStatusContrl();
			this.configService.obtainAllStatusContrl();
			this.configService.obtainAllStatusContrl();
			SimpleTreeCache.getInstance().clear("JhfStatusContrl");
			this.configService.obtainAllStatusContrl();
			this.configService.obtainAllStatusContrl();
			this.configService.obtainAllStatusContrl();
			this.configService.obtainAllStatusContrl();
			this.configService.obtainAllStatusContrl();
			this.configService.obtainAllStatusContrl();
			SimpleTreeCache.getInstance().clear("JhfStatusContrl");
			this.configService.obtainAllStatusContrl();
			this.configService.obtainAllStatusContrl();
			this.configService.obtainAllStatusContrl();
			this.configService.obtainAllStatusContrl();
			this.configService.obtainAllStatusContrl();
			this.configService.obtainAllStatusContrl();
			SimpleTreeCache.getInstance().clear("JhfStatusContrl");
			this.configService.obtainAllStatusContrl();
			this.configService.obtainAllStatusContrl();
			this.configService.obtainAllStatusContrl();
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls obtainStatusContrl for "USD/JPY" and clears "JhfStatusContrl" between runs;
	 * testGetStatusContrl passes the same argument to getStatusContrl but catches Exception, not
	 * CoreException.
	 */
	public void testObtainStatusContrl() {
		try {
			this.configService.obtainStatusContrl("USD/JPY");
			this.configService.obtainStatusContrl("USD/JPY");
			this.configService.obtainStatusContrl("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfStatusContrl");
			this.configService.obtainStatusContrl("USD/JPY");
			this.configService.obtainStatusContrl("USD/JPY");
			this.configService.obtainStatusContrl("USD/JPY");
			this.configService.obtainStatusContrl("USD/JPY");
			this.configService.obtainStatusContrl("USD/JPY");
			this.configService.obtainStatusContrl("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfStatusContrl");
			this.configService.obtainStatusContrl("USD/JPY");
			this.configService.obtainStatusContrl("USD/JPY");
			this.configService.obtainStatusContrl("USD/JPY");
			this.configService.obtainStatusContrl("USD/JPY");
			this.configService.obtainStatusContrl("USD/JPY");
			this.configService.obtainStatusContrl("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfStatusContrl");
			this.configService.obtainStatusContrl("USD/JPY");
			this.configService.obtainStatusContrl("USD/JPY");
			this.configService.obtainStatusContrl("USD/JPY");
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls the no-argument getSystemStaffId and clears "JhfAppProperty" between runs; the staff
	 * id returned is dropped, so a null or empty result passes as well as a filled one.
	 */
	public void testGetSystemStaffId() {
		try {
			this.configService.getSystemStaffId();
			this.configService.getSystemStaffId();
			this.configService.getSystemStaffId();
			SimpleTreeCache.getInstance().clear("JhfAppProperty");
			this.configService.getSystemStaffId();
			this.configService.getSystemStaffId();
			this.configService.getSystemStaffId();
			this.configService.getSystemStaffId();
			this.configService.getSystemStaffId();
			this.configService.getSystemStaffId();
			SimpleTreeCache.getInstance().clear("JhfAppProperty");
			this.configService.getSystemStaffId();
			this.configService.getSystemStaffId();
			this.configService.getSystemStaffId();
			this.configService.getSystemStaffId();
			this.configService.getSystemStaffId();
			this.configService.getSystemStaffId();
			SimpleTreeCache.getInstance().clear("JhfAppProperty");
			this.configService.getSystemStaffId();
			this.configService.getSystemStaffId();
			this.configService.getSystemStaffId();
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Reads the "DEALER_PL" / "DEALER_PL_TIME" pair through getDlProperty and clears
	 * "JhfDlProperty" between runs; no other test in this class clears that region name.
	 */
	public void testGetDlProperty() {
		try {
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			SimpleTreeCache.getInstance().clear("JhfDlProperty");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			SimpleTreeCache.getInstance().clear("JhfDlProperty");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			SimpleTreeCache.getInstance().clear("JhfDlProperty");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
			this.configService.getDlProperty("DEALER_PL", "DEALER_PL_TIME");
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls obtainCurrenciesInfo and clears "JhfCurrency" between runs. Only
	 * ProductServiceException is caught, so the calls here throw no other checked exception, and
	 * an unchecked one fails the test.
	 */
	public void testObtainCurrenciesInfo() {
		try {
			this.configService.obtainCurrenciesInfo();
			this.configService.obtainCurrenciesInfo();
			this.configService.obtainCurrenciesInfo();
			SimpleTreeCache.getInstance().clear("JhfCurrency");
			this.configService.obtainCurrenciesInfo();
			this.configService.obtainCurrenciesInfo();
			this.configService.obtainCurrenciesInfo();
			this.configService.obtainCurrenciesInfo();
			this.configService.obtainCurrenciesInfo();
			this.configService.obtainCurrenciesInfo();
			SimpleTreeCache.getInstance().clear("JhfCurrency");
			this.configService.obtainCurrenciesInfo();
			this.configService.obtainCurrenciesInfo();
			this.configService.obtainCurrenciesInfo();
			this.configService.obtainCurrenciesInfo();
			this.configService.obtainCurrenciesInfo();
			this.configService.obtainCurrenciesInfo();
			SimpleTreeCache.getInstance().clear("JhfCurrency");
			this.configService.obtainCurrenciesInfo();
			this.configService.obtainCurrenciesInfo();
			this.configService.obtainCurrenciesInfo();
		} catch (ProductServiceException e) {
			// A ProductServiceException is printed and the test still passes; the catch covers
			// both the lookup and the SimpleTreeCache.clear calls in the block.
			e.printStackTrace();
		}
	}

	/**
	 * Calls obtainLevels and clears "JhfLevel" between runs; like the other
	 * ProductServiceException tests, it reports a failure only through an exception that is not of
	 * that type.
	 */
	public void testObtainLevels() {
		try {
			this.configService.obtainLevels();
			this.configService.obtainLevels();
			this.configService.obtainLevels();
			SimpleTreeCache.getInstance().clear("JhfLevel");
			this.configService.obtainLevels();
			this.configService.obtainLevels();
			this.configService.obtainLevels();
			this.configService.obtainLevels();
			this.configService.obtainLevels();
			this.configService.obtainLevels();
			SimpleTreeCache.getInstance().clear("JhfLevel");
			this.configService.obtainLevels();
			this.configService.obtainLevels();
			this.configService.obtainLevels();
			this.configService.obtainLevels();
			this.configService.obtainLevels();
			this.configService.obtainLevels();
			SimpleTreeCache.getInstance().clear("JhfLevel");
			this.configService.obtainLevels();
			this.configService.obtainLevels();
			this.configService.obtainLevels();
		} catch (ProductServiceException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls obtainCurrencyPairs with CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM and true and clears
	 * "JhfCurrencyPair" between runs. Only that enum constant and the true flag are exercised, so
	 * the false branch and other enum values are not reached by this test.
	 */
	public void testObtainCurrencyPairs() {
		try {
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			SimpleTreeCache.getInstance().clear("JhfCurrencyPair");
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			SimpleTreeCache.getInstance().clear("JhfCurrencyPair");
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			SimpleTreeCache.getInstance().clear("JhfCurrencyPair");
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			this.configService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
		} catch (ProductServiceException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls obtainProducts and clears "JhfProduct" between runs; that region name is shared with
	 * testObtainProduct, testGetAllProduct, testgetAllProductFromSlave and the middle clear of
	 * testObtainLeverageProductId.
	 */
	public void testObtainProducts() {
		try {
			this.configService.obtainProducts();
			this.configService.obtainProducts();
			this.configService.obtainProducts();
			SimpleTreeCache.getInstance().clear("JhfProduct");
			this.configService.obtainProducts();
			this.configService.obtainProducts();
			this.configService.obtainProducts();
			this.configService.obtainProducts();
			this.configService.obtainProducts();
			this.configService.obtainProducts();
			SimpleTreeCache.getInstance().clear("JhfProduct");
			this.configService.obtainProducts();
			this.configService.obtainProducts();
			this.configService.obtainProducts();
			this.configService.obtainProducts();
			this.configService.obtainProducts();
			this.configService.obtainProducts();
			SimpleTreeCache.getInstance().clear("JhfProduct");
			this.configService.obtainProducts();
			this.configService.obtainProducts();
			this.configService.obtainProducts();
		} catch (ProductServiceException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Calls obtainProduct with the fixed code "A001" and clears "JhfProduct" between runs; a
	 * missing product and a found one are not told apart, because the returned value is never
	 * inspected.
	 */
	public void testObtainProduct() {
		try {
			this.configService.obtainProduct("A001");
			this.configService.obtainProduct("A001");
			this.configService.obtainProduct("A001");
			SimpleTreeCache.getInstance().clear("JhfProduct");
			this.configService.obtainProduct("A001");
			this.configService.obtainProduct("A001");
			this.configService.obtainProduct("A001");
			this.configService.obtainProduct("A001");
			this.configService.obtainProduct("A001");
			this.configService.obtainProduct("A001");
			SimpleTreeCache.getInstance().clear("JhfProduct");
			this.configService.obtainProduct("A001");
			this.configService.obtainProduct("A001");
			this.configService.obtainProduct("A001");
			this.configService.obtainProduct("A001");
			this.configService.obtainProduct("A001");
			this.configService.obtainProduct("A001");
			SimpleTreeCache.getInstance().clear("JhfProduct");
			this.configService.obtainProduct("A001");
			this.configService.obtainProduct("A001");
			this.configService.obtainProduct("A001");
		} catch (ProductServiceException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls obtainCurrencyJpNames for "USD/JPY" and clears "JhfCurrencyPair" between runs, passing
	 * the pair string in the same form the spread and status tests use.
	 */
	public void testObtainCurrencyJpNames() {
		try {
			this.configService.obtainCurrencyJpNames("USD/JPY");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfCurrencyPair");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfCurrencyPair");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfCurrencyPair");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			this.configService.obtainCurrencyJpNames("USD/JPY");
			this.configService.obtainCurrencyJpNames("USD/JPY");
		} catch (ProductServiceException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls getCurrency for "JPY" and clears "JhfCurrency" between runs. The catch is
	 * ServiceException, which is broader in name than the CoreException used elsewhere, but the
	 * shown code does not say how the two types are related.
	 */
	public void testGetCurrency() {
		try {
			this.configService.getCurrency("JPY");
			this.configService.getCurrency("JPY");
			this.configService.getCurrency("JPY");
			SimpleTreeCache.getInstance().clear("JhfCurrency");
			this.configService.getCurrency("JPY");
			this.configService.getCurrency("JPY");
			this.configService.getCurrency("JPY");
			this.configService.getCurrency("JPY");
			this.configService.getCurrency("JPY");
			this.configService.getCurrency("JPY");
			SimpleTreeCache.getInstance().clear("JhfCurrency");
			this.configService.getCurrency("JPY");
			this.configService.getCurrency("JPY");
			this.configService.getCurrency("JPY");
			this.configService.getCurrency("JPY");
			this.configService.getCurrency("JPY");
			this.configService.getCurrency("JPY");
			SimpleTreeCache.getInstance().clear("JhfCurrency");
			this.configService.getCurrency("JPY");
			this.configService.getCurrency("JPY");
			this.configService.getCurrency("JPY");
		} catch (ServiceException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls obtainLeverageProductId for "DEFAULT", and unlike the other tests it clears two
	 * regions: "JhfGroupDefaultProduct" after the third and fifteenth calls, and "JhfProduct"
	 * after the ninth. The six calls between the first and second clears therefore run after only
	 * "JhfGroupDefaultProduct" was emptied.
	 */
	public void testObtainLeverageProductId() {
		try {
			this.configService.obtainLeverageProductId("DEFAULT");
			this.configService.obtainLeverageProductId("DEFAULT");
			this.configService.obtainLeverageProductId("DEFAULT");
			SimpleTreeCache.getInstance().clear("JhfGroupDefaultProduct");
			this.configService.obtainLeverageProductId("DEFAULT");
			this.configService.obtainLeverageProductId("DEFAULT");
			this.configService.obtainLeverageProductId("DEFAULT");
			this.configService.obtainLeverageProductId("DEFAULT");
			this.configService.obtainLeverageProductId("DEFAULT");
			this.configService.obtainLeverageProductId("DEFAULT");
			SimpleTreeCache.getInstance().clear("JhfProduct");
			this.configService.obtainLeverageProductId("DEFAULT");
			this.configService.obtainLeverageProductId("DEFAULT");
			this.configService.obtainLeverageProductId("DEFAULT");
			this.configService.obtainLeverageProductId("DEFAULT");
			this.configService.obtainLeverageProductId("DEFAULT");
			this.configService.obtainLeverageProductId("DEFAULT");
			SimpleTreeCache.getInstance().clear("JhfGroupDefaultProduct");
			this.configService.obtainLeverageProductId("DEFAULT");
			this.configService.obtainLeverageProductId("DEFAULT");
			this.configService.obtainLeverageProductId("DEFAULT");
		} catch (DaoException e) {
			// Only DaoException is caught here, so the lookup and the clears throw no checked
			// exception outside that type; one is printed and the test passes.
			e.printStackTrace();
		}
	}

	/**
	 * Calls findGroup with "DEFAULT" and clears "JhfGroup" between runs;
	 * testObtainLeverageProductId uses the same "DEFAULT" string but clears different regions.
	 */
	public void testFindGroup() {
		try {
			this.configService.findGroup("DEFAULT");
			this.configService.findGroup("DEFAULT");
			this.configService.findGroup("DEFAULT");
			SimpleTreeCache.getInstance().clear("JhfGroup");
			this.configService.findGroup("DEFAULT");
			this.configService.findGroup("DEFAULT");
			this.configService.findGroup("DEFAULT");
			this.configService.findGroup("DEFAULT");
			this.configService.findGroup("DEFAULT");
			this.configService.findGroup("DEFAULT");
			SimpleTreeCache.getInstance().clear("JhfGroup");
			this.configService.findGroup("DEFAULT");
			this.configService.findGroup("DEFAULT");
			this.configService.findGroup("DEFAULT");
			this.configService.findGroup("DEFAULT");
			this.configService.findGroup("DEFAULT");
			this.configService.findGroup("DEFAULT");
			SimpleTreeCache.getInstance().clear("JhfGroup");
			this.configService.findGroup("DEFAULT");
			this.configService.findGroup("DEFAULT");
			this.configService.findGroup("DEFAULT");
		} catch (ServiceException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls the no-argument getDefaultGroupId and clears "JhfAppProperty" between runs, so it
	 * shares region state with the other tests that clear that name.
	 */
	public void testGetDefaultGroupId() {
		try {
			this.configService.getDefaultGroupId();
			this.configService.getDefaultGroupId();
			this.configService.getDefaultGroupId();
			SimpleTreeCache.getInstance().clear("JhfAppProperty");
			this.configService.getDefaultGroupId();
			this.configService.getDefaultGroupId();
			this.configService.getDefaultGroupId();
			this.configService.getDefaultGroupId();
			this.configService.getDefaultGroupId();
			this.configService.getDefaultGroupId();
			SimpleTreeCache.getInstance().clear("JhfAppProperty");
			this.configService.getDefaultGroupId();
			this.configService.getDefaultGroupId();
			this.configService.getDefaultGroupId();
			this.configService.getDefaultGroupId();
			this.configService.getDefaultGroupId();
			this.configService.getDefaultGroupId();
			SimpleTreeCache.getInstance().clear("JhfAppProperty");
			this.configService.getDefaultGroupId();
			this.configService.getDefaultGroupId();
			this.configService.getDefaultGroupId();
		} catch (ServiceException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls getPreAssignedGroupId with the int 0 on every call and clears "JhfAppProperty" between
	 * runs; no other argument value is tried, so inputs above or below zero are not exercised.
	 */
	public void testGetPreAssignedGroupId() {
		try {
			this.configService.getPreAssignedGroupId(0);
			this.configService.getPreAssignedGroupId(0);
			this.configService.getPreAssignedGroupId(0);
			SimpleTreeCache.getInstance().clear("JhfAppProperty");
			this.configService.getPreAssignedGroupId(0);
			this.configService.getPreAssignedGroupId(0);
			this.configService.getPreAssignedGroupId(0);
			this.configService.getPreAssignedGroupId(0);
			this.configService.getPreAssignedGroupId(0);
			this.configService.getPreAssignedGroupId(0);
			SimpleTreeCache.getInstance().clear("JhfAppProperty");
			this.configService.getPreAssignedGroupId(0);
			this.configService.getPreAssignedGroupId(0);
			this.configService.getPreAssignedGroupId(0);
			this.configService.getPreAssignedGroupId(0);
			this.configService.getPreAssignedGroupId(0);
			this.configService.getPreAssignedGroupId(0);
			SimpleTreeCache.getInstance().clear("JhfAppProperty");
			this.configService.getPreAssignedGroupId(0);
			this.configService.getPreAssignedGroupId(0);
			this.configService.getPreAssignedGroupId(0);
		} catch (ServiceException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Catching Exception takes every checked and unchecked exception from these calls and rethrows
	 * it unchecked, so any of them fails this test.
	 */
	public void testIsDepositEnable() {
		try {
			this.configService.isDepositEnable();
			this.configService.isDepositEnable();
			this.configService.isDepositEnable();
			SimpleTreeCache.getInstance().clear("JhfTradeConstraint");
			this.configService.isDepositEnable();
			this.configService.isDepositEnable();
			this.configService.isDepositEnable();
			this.configService.isDepositEnable();
			this.configService.isDepositEnable();
			this.configService.isDepositEnable();
			SimpleTreeCache.getInstance().clear("JhfTradeConstraint");
			this.configService.isDepositEnable();
			this.configService.isDepositEnable();
			this.configService.isDepositEnable();
			this.configService.isDepositEnable();
			this.configService.isDepositEnable();
			this.configService.isDepositEnable();
			SimpleTreeCache.getInstance().clear("JhfTradeConstraint");
			this.configService.isDepositEnable();
			this.configService.isDepositEnable();
			this.configService.isDepositEnable();
		} catch (Exception e) {
			// Wrapping passes the caught exception as the cause, so the JUnit failure shows the
			// original stack trace under the RuntimeException.
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Calls the no-argument isWithdrawalEnable and clears "JhfTradeConstraint" between runs.
	 * Unlike testIsDepositEnable, it prints any Exception and swallows it, so a failing call does
	 * not fail this test.
	 */
	public void testisWithdrawalEnable() {
		try {
			this.configService.isWithdrawalEnable();
			this.configService.isWithdrawalEnable();
			this.configService.isWithdrawalEnable();
			SimpleTreeCache.getInstance().clear("JhfTradeConstraint");
			this.configService.isWithdrawalEnable();
			this.configService.isWithdrawalEnable();
			this.configService.isWithdrawalEnable();
			this.configService.isWithdrawalEnable();
			this.configService.isWithdrawalEnable();
			this.configService.isWithdrawalEnable();
			SimpleTreeCache.getInstance().clear("JhfTradeConstraint");
			this.configService.isWithdrawalEnable();
			this.configService.isWithdrawalEnable();
			this.configService.isWithdrawalEnable();
			this.configService.isWithdrawalEnable();
			this.configService.isWithdrawalEnable();
			this.configService.isWithdrawalEnable();
			SimpleTreeCache.getInstance().clear("JhfTradeConstraint");
			this.configService.isWithdrawalEnable();
			this.configService.isWithdrawalEnable();
			this.configService.isWithdrawalEnable();
		} catch (Exception e) {
			// Catching Exception here swallows checked and unchecked failures alike; an
			// AssertionFailedError from an assertion added inside the try would still fail the
			// test, because it is an Error, not an Exception.
			e.printStackTrace();
		}
	}
	
	/**
	 * Exercises the no-argument obtainCounterparty overload and clears "JhfCounterparty" between
	 * runs, alongside the "DB" overload that testObtainCounterpartyString calls.
	 */
	public void testObtainCounterparty() {
		try {
			this.configService.obtainCounterparty();
			this.configService.obtainCounterparty();
			this.configService.obtainCounterparty();
			SimpleTreeCache.getInstance().clear("JhfCounterparty");
			this.configService.obtainCounterparty();
			this.configService.obtainCounterparty();
			this.configService.obtainCounterparty();
			this.configService.obtainCounterparty();
			this.configService.obtainCounterparty();
			this.configService.obtainCounterparty();
			SimpleTreeCache.getInstance().clear("JhfCounterparty");
			this.configService.obtainCounterparty();
			this.configService.obtainCounterparty();
			this.configService.obtainCounterparty();
			this.configService.obtainCounterparty();
			this.configService.obtainCounterparty();
			this.configService.obtainCounterparty();
			SimpleTreeCache.getInstance().clear("JhfCounterparty");
			this.configService.obtainCounterparty();
			this.configService.obtainCounterparty();
			this.configService.obtainCounterparty();
		} catch (CoreException e) {
			// Java requires the narrower CoreException clause before the Exception clause. Both
			// clauses only print, so the outcome is the same as a single catch of Exception.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Calls getStatusContrl for "USD/JPY" and clears "JhfStatusContrl" between runs; catching
	 * Exception means even an unchecked failure is printed and the test passes.
	 */
	public void testGetStatusContrl() {
		try {
			this.configService.getStatusContrl("USD/JPY");
			this.configService.getStatusContrl("USD/JPY");
			this.configService.getStatusContrl("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfStatusContrl");
			this.configService.getStatusContrl("USD/JPY");
			this.configService.getStatusContrl("USD/JPY");
			this.configService.getStatusContrl("USD/JPY");
			this.configService.getStatusContrl("USD/JPY");
			this.configService.getStatusContrl("USD/JPY");
			this.configService.getStatusContrl("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfStatusContrl");
			this.configService.getStatusContrl("USD/JPY");
			this.configService.getStatusContrl("USD/JPY");
			this.configService.getStatusContrl("USD/JPY");
			this.configService.getStatusContrl("USD/JPY");
			this.configService.getStatusContrl("USD/JPY");
			this.configService.getStatusContrl("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfStatusContrl");
			this.configService.getStatusContrl("USD/JPY");
			this.configService.getStatusContrl("USD/JPY");
			this.configService.getStatusContrl("USD/JPY");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Calls the no-argument getCounterparty and clears "JhfCounterparty" between runs, so it runs
	 * against the same region name as the obtainCounterparty tests.
	 */
	public void testGetCounterparty() {
		try {
			this.configService.getCounterparty();
			this.configService.getCounterparty();
			this.configService.getCounterparty();
			SimpleTreeCache.getInstance().clear("JhfCounterparty");
			this.configService.getCounterparty();
			this.configService.getCounterparty();
			this.configService.getCounterparty();
			this.configService.getCounterparty();
			this.configService.getCounterparty();
			this.configService.getCounterparty();
			SimpleTreeCache.getInstance().clear("JhfCounterparty");
			this.configService.getCounterparty();
			this.configService.getCounterparty();
			this.configService.getCounterparty();
			this.configService.getCounterparty();
			this.configService.getCounterparty();
			this.configService.getCounterparty();
			SimpleTreeCache.getInstance().clear("JhfCounterparty");
			this.configService.getCounterparty();
			this.configService.getCounterparty();
			this.configService.getCounterparty();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Calls getAllProduct and clears "JhfProduct" between runs; any Exception from it is printed
	 * and swallowed.
	 */
	public void testGetAllProduct() {
		try {
			this.configService.getAllProduct();
			this.configService.getAllProduct();
			this.configService.getAllProduct();
			SimpleTreeCache.getInstance().clear("JhfProduct");
			this.configService.getAllProduct();
			this.configService.getAllProduct();
			this.configService.getAllProduct();
			this.configService.getAllProduct();
			this.configService.getAllProduct();
			this.configService.getAllProduct();
			SimpleTreeCache.getInstance().clear("JhfProduct");
			this.configService.getAllProduct();
			this.configService.getAllProduct();
			this.configService.getAllProduct();
			this.configService.getAllProduct();
			this.configService.getAllProduct();
			this.configService.getAllProduct();
			SimpleTreeCache.getInstance().clear("JhfProduct");
			this.configService.getAllProduct();
			this.configService.getAllProduct();
			this.configService.getAllProduct();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Calls getAllProductFromSlave and clears "JhfProduct", the same region getAllProduct's test
	 * clears, so both lookups run against that region name.
	 */
	public void testgetAllProductFromSlave() {
		try {
			this.configService.getAllProductFromSlave();
			this.configService.getAllProductFromSlave();
			this.configService.getAllProductFromSlave();
			SimpleTreeCache.getInstance().clear("JhfProduct");
			this.configService.getAllProductFromSlave();
			this.configService.getAllProductFromSlave();
			this.configService.getAllProductFromSlave();
			this.configService.getAllProductFromSlave();
			this.configService.getAllProductFromSlave();
			this.configService.getAllProductFromSlave();
			SimpleTreeCache.getInstance().clear("JhfProduct");
			this.configService.getAllProductFromSlave();
			this.configService.getAllProductFromSlave();
			this.configService.getAllProductFromSlave();
			this.configService.getAllProductFromSlave();
			this.configService.getAllProductFromSlave();
			this.configService.getAllProductFromSlave();
			SimpleTreeCache.getInstance().clear("JhfProduct");
			this.configService.getAllProductFromSlave();
			this.configService.getAllProductFromSlave();
			this.configService.getAllProductFromSlave();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Calls obtainSwapPoints with a fixed date string and the code "S031", clearing "JhfSwapPoint"
	 * between runs; testObtainSwapPoint clears the same region with a different date and code.
	 */
	public void testobtainSwapPoints() {
		try {
			this.configService.obtainSwapPoints("20080227", "S031");
			this.configService.obtainSwapPoints("20080227", "S031");
			this.configService.obtainSwapPoints("20080227", "S031");
			SimpleTreeCache.getInstance().clear("JhfSwapPoint");
			this.configService.obtainSwapPoints("20080227", "S031");
			this.configService.obtainSwapPoints("20080227", "S031");
			this.configService.obtainSwapPoints("20080227", "S031");
			this.configService.obtainSwapPoints("20080227", "S031");
			this.configService.obtainSwapPoints("20080227", "S031");
			this.configService.obtainSwapPoints("20080227", "S031");
			SimpleTreeCache.getInstance().clear("JhfSwapPoint");
			this.configService.obtainSwapPoints("20080227", "S031");
			this.configService.obtainSwapPoints("20080227", "S031");
			this.configService.obtainSwapPoints("20080227", "S031");
			this.configService.obtainSwapPoints("20080227", "S031");
			this.configService.obtainSwapPoints("20080227", "S031");
			this.configService.obtainSwapPoints("20080227", "S031");
			SimpleTreeCache.getInstance().clear("JhfSwapPoint");
			this.configService.obtainSwapPoints("20080227", "S031");
			this.configService.obtainSwapPoints("20080227", "S031");
			this.configService.obtainSwapPoints("20080227", "S031");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Calls obtainSwapPoint with a fixed date string and the code "C001" and clears "JhfSwapPoint"
	 * between runs, so the singular lookup is checked with one input pair only.
	 */
	public void testObtainSwapPoint() {
		try {
			this.configService.obtainSwapPoint("20070518", "C001");
			this.configService.obtainSwapPoint("20070518", "C001");
			this.configService.obtainSwapPoint("20070518", "C001");
			SimpleTreeCache.getInstance().clear("JhfSwapPoint");
			this.configService.obtainSwapPoint("20070518", "C001");
			this.configService.obtainSwapPoint("20070518", "C001");
			this.configService.obtainSwapPoint("20070518", "C001");
			this.configService.obtainSwapPoint("20070518", "C001");
			this.configService.obtainSwapPoint("20070518", "C001");
			this.configService.obtainSwapPoint("20070518", "C001");
			SimpleTreeCache.getInstance().clear("JhfSwapPoint");
			this.configService.obtainSwapPoint("20070518", "C001");
			this.configService.obtainSwapPoint("20070518", "C001");
			this.configService.obtainSwapPoint("20070518", "C001");
			this.configService.obtainSwapPoint("20070518", "C001");
			this.configService.obtainSwapPoint("20070518", "C001");
			this.configService.obtainSwapPoint("20070518", "C001");
			SimpleTreeCache.getInstance().clear("JhfSwapPoint");
			this.configService.obtainSwapPoint("20070518", "C001");
			this.configService.obtainSwapPoint("20070518", "C001");
			this.configService.obtainSwapPoint("20070518", "C001");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Calls getFeedPriotiy with "DB" first and "USD/JPY" second, clearing
	 * "JhfCounterpartyCurrencypair" between runs; the argument order is the reverse of
	 * testObtainSpreadAlertValue, so swapping it there or here changes which value reaches which
	 * parameter.
	 */
	public void testGetFeedPriotiy() {
		try {
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfCounterpartyCurrencypair");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfCounterpartyCurrencypair");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfCounterpartyCurrencypair");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
			this.configService.getFeedPriotiy("DB", "USD/JPY");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Calls getSpread for "USD/JPY" and clears "JhfSpread" between runs; no other test in this
	 * class clears that region name.
	 */
	public void testGetSpread() {
		try {
			this.configService.getSpread("USD/JPY");
			this.configService.getSpread("USD/JPY");
			this.configService.getSpread("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfSpread");
			this.configService.getSpread("USD/JPY");
			this.configService.getSpread("USD/JPY");
			this.configService.getSpread("USD/JPY");
			this.configService.getSpread("USD/JPY");
			this.configService.getSpread("USD/JPY");
			this.configService.getSpread("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfSpread");
			this.configService.getSpread("USD/JPY");
			this.configService.getSpread("USD/JPY");
			this.configService.getSpread("USD/JPY");
			this.configService.getSpread("USD/JPY");
			this.configService.getSpread("USD/JPY");
			this.configService.getSpread("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfSpread");
			this.configService.getSpread("USD/JPY");
			this.configService.getSpread("USD/JPY");
			this.configService.getSpread("USD/JPY");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Calls getSpotRateConfig for "USD/JPY" and clears "JhfSpotRateConfig" between runs, the same
	 * region that testObtainJhfSpotRateConfig clears for its own lookup.
	 */
	public void testGetSpotRateConfig() {
		try {
			this.configService.getSpotRateConfig("USD/JPY");
			this.configService.getSpotRateConfig("USD/JPY");
			this.configService.getSpotRateConfig("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfSpotRateConfig");
			this.configService.getSpotRateConfig("USD/JPY");
			this.configService.getSpotRateConfig("USD/JPY");
			this.configService.getSpotRateConfig("USD/JPY");
			this.configService.getSpotRateConfig("USD/JPY");
			this.configService.getSpotRateConfig("USD/JPY");
			this.configService.getSpotRateConfig("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfSpotRateConfig");
			this.configService.getSpotRateConfig("USD/JPY");
			this.configService.getSpotRateConfig("USD/JPY");
			this.configService.getSpotRateConfig("USD/JPY");
			this.configService.getSpotRateConfig("USD/JPY");
			this.configService.getSpotRateConfig("USD/JPY");
			this.configService.getSpotRateConfig("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfSpotRateConfig");
			this.configService.getSpotRateConfig("USD/JPY");
			this.configService.getSpotRateConfig("USD/JPY");
			this.configService.getSpotRateConfig("USD/JPY");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Calls obtainJhfSpotRateConfig for "USD/JPY" and clears "JhfSpotRateConfig" between runs; the
	 * 18 results are dropped, so only a thrown Error would fail this test.
	 */
	public void testObtainJhfSpotRateConfig() {
		try {
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfSpotRateConfig");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfSpotRateConfig");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			SimpleTreeCache.getInstance().clear("JhfSpotRateConfig");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
			this.configService.obtainJhfSpotRateConfig("USD/JPY");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Calls getSystemMailAction with the fixed code "GW-BC1301" and clears "JhfSysMailAction"
	 * between runs; that is the only region name used by this last test.
	 */
	public void testGetSystemMailAction() {
		try {
			this.configService.getSystemMailAction("GW-BC1301");
			this.configService.getSystemMailAction("GW-BC1301");
			this.configService.getSystemMailAction("GW-BC1301");
			SimpleTreeCache.getInstance().clear("JhfSysMailAction");
			this.configService.getSystemMailAction("GW-BC1301");
			this.configService.getSystemMailAction("GW-BC1301");
			this.configService.getSystemMailAction("GW-BC1301");
			this.configService.getSystemMailAction("GW-BC1301");
			this.configService.getSystemMailAction("GW-BC1301");
			this.configService.getSystemMailAction("GW-BC1301");
			SimpleTreeCache.getInstance().clear("JhfSysMailAction");
			this.configService.getSystemMailAction("GW-BC1301");
			this.configService.getSystemMailAction("GW-BC1301");
			this.configService.getSystemMailAction("GW-BC1301");
			this.configService.getSystemMailAction("GW-BC1301");
			this.configService.getSystemMailAction("GW-BC1301");
			this.configService.getSystemMailAction("GW-BC1301");
			SimpleTreeCache.getInstance().clear("JhfSysMailAction");
			this.configService.getSystemMailAction("GW-BC1301");
			this.configService.getSystemMailAction("GW-BC1301");
			this.configService.getSystemMailAction("GW-BC1301");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
