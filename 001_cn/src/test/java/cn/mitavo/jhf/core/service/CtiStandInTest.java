/*
 * Drives customer, mail template, opt-out, margin status and deposit updates through CtiService,
 * CtiMultiThreadService and the treasure service, then reads back what the CTI and LIME SOAP
 * servers received by calling their test operations and parsing each answer as properties text.
 * Customers come from the lowest-id row of the main database, either used as is or copied under a
 * run-specific id by copyCustomer. Answers are polled every 200 ms, at most 50 times, since the
 * test does not assume an update has arrived when the call returns. The deposit test first feeds
 * USD/JPY rates over JMS until the rate cache holds one.
 */
package cn.mitavo.jhf.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.bridelio.www.cti.Customer_struct;
import cn.bridelio.www.cti.Jhf_artificial;
import cn.bridelio.www.cti.Jhf_customer_status;
import cn.bridelio.www.cti.Jhf_personal;
import cn.bridelio.www.cti.Mail_address;
import cn.bridelio.www.cti.Mail_template_info;
import cn.bridelio.www.cti.SOAP_FOR_FXPortTypeProxy;
import cn.mitavo.jhf.core.bo.bean.DepositInfo;
import cn.mitavo.jhf.core.bo.enums.AccountOpenStatusEnum;
import cn.mitavo.jhf.core.bo.enums.CreditInputTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CreditTypeEnum;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfCashBalance;
import cn.mitavo.jhf.core.dao.bean.main.JhfCashBalanceId;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomer;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerStatus;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;
import cn.mitavo.jhf.core.ratecache.RateCache;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.www.lime.Jhf_customer;
import cn.mitavo.www.lime.LIME_TO_FXPortTypeProxy;

import java.beans.PropertyDescriptor;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

import org.hibernate.Session;
import org.junit.Test;

/**
 * CtiService / CtiMultiThreadService against the CTI and LIME stand-ins (stubs.peers.SoapServers
 * at the addresses of app properties CTI/url and LIME/SOAP_URL). What a stand-in holds is read
 * back through its test operation.
 */
public class CtiStandInTest {

	/**
	 * Per-run suffix for the ids and codes the tests create: the epoch milliseconds modulo
	 * 100000000, so at most 8 digits; for example 1700000012345 gives "12345". This lets each run
	 * copy customers and send templates under ids of its own.
	 */
	private static final String RUN = String.valueOf(System.currentTimeMillis() % 100000000L);

	@Test
	public void customerSentByCtiServiceIsHeldByTheStandIns() throws Exception {
		// Uses the seeded customer itself, so its stored fields are what both servers must echo
		// back.
		JhfCustomer customer = seededCustomer();
		String customerId = customer.getCustomerId();

		// updateUserInfo feeds the CTI server and updateCustomer2lime the LIME server; both
		// results are polled for below rather than read once.
		new CtiService().updateUserInfo(customerId);
		new CtiService().updateCustomer2lime(customerId);

		Properties contact = waitFor(customerId, "jhf_customer.customer_id");
		assertEquals(customer.getLastName(), contact.getProperty("jhf_customer.last_name"));
		assertEquals(customer.getFirstName(), contact.getProperty("jhf_customer.first_name"));
		assertEquals(customer.getAccountOpenStatus().toString(), contact.getProperty("jhf_customer.account_open_status"));
		assertEquals(customerId, contact.getProperty("jhf_customer_status.customer_id"));
		assertEquals(customerId.toLowerCase() + "@mail.example", contact.getProperty("jhf_mail_address.0.mail_address"));

		Properties lime = new Properties();
		// Same polling as waitFor: every 200 ms, at most 50 times (10 s), ending as soon as the
		// parsed answer holds any key at all.
		for (int wait = 0; wait < 50 && lime.isEmpty(); wait++) {
			Thread.sleep(200);
			lime.load(new StringReader(limeProxy().testUpdateCustomer(limeKey(customerId))));
		}
		assertEquals(customer.getLastName(), lime.getProperty("jhf_customer.last_name"));
		assertEquals(customerId.toLowerCase() + "@mail.example", lime.getProperty("jhf_customer.pcmail"));
	}

	@Test
	public void mailTemplateAndOptOutListAreAnsweredWithTheirCodes() throws Exception {
		String code = "T" + RUN;
		// "0" is the answer expected for a successful update; the per-run code keeps this template
		// apart from those of earlier runs.
		assertEquals("0", new CtiMultiThreadService().updateMailTemplate(code, "Order filled", "0", "1", 0));
		// The lookup carries the code; the other text fields are set to "" as filled() does,
		// rather than left null.
		Mail_template_info key = new Mail_template_info();
		key.setCode(code);
		key.setName("");
		key.setType("");
		key.setSendtype("");
		Properties template = new Properties();
		template.load(new StringReader(ctiProxy().testUpdateMailTemplate(key)));
		// The template was sent with type argument "0" and must be held as type "PC".
		assertEquals("PC", template.getProperty("mail_template_info.type"));
		assertEquals("Order filled", template.getProperty("mail_template_info.name"));

		JhfCustomer seeded = seededCustomer();
		// A private copy, so the opt-out sync touches only a row of this run; updateUserInfo first
		// puts its contact on the CTI server.
		String customerId = "CO" + RUN;
		copyCustomer(seeded.getCustomerId(), customerId);
		CtiMultiThreadService service = new CtiMultiThreadService();
		service.updateUserInfo(customerId);
		service.SyncEmailoptout(Arrays.asList(customerId));
		// The expected opt-out value is the source customer's daily mail flag, or "1" when that
		// flag is null.
		String dailyMailFlag = seeded.getDailyMailFlag() == null ? "1" : seeded.getDailyMailFlag().toString();
		assertEquals(dailyMailFlag, waitFor(customerId, "mail_invalid").getProperty("mail_invalid"));
	}

	@Test
	public void experienceYearsAreSentUnderTheirOwnFields() throws Exception {
		String customerId = "CY" + RUN;
		copyCustomer(seededCustomer().getCustomerId(), customerId);

		new CtiMultiThreadService().updateUserInfo(customerId);

		Properties contact = waitFor(customerId, "jhf_customer.customer_id");
		// copyCustomer set 3 and 5 years; each value must arrive under its own key, not swapped.
		assertEquals("3", contact.getProperty("jhf_customer.stock_experience_year"));
		assertEquals("5", contact.getProperty("jhf_customer.stock_idx_option_exp_year"));
	}

	@Test
	public void failureCodesOfTheServerAreReturnedByTheCaller() throws Exception {
		CtiMultiThreadService service = new CtiMultiThreadService();
		// Unlike the successful call above, this one has an empty name and type "1"; the server's
		// refusal code "22" must come back unchanged as the return value.
		assertEquals("22", service.updateMailTemplate("T" + RUN, "", "1", "1", 0));
		// An id that names no customer gives "10"; a null status gives "PARAMETER_NULL".
		assertEquals("10", service.updateMarginStatus("NOSUCH" + RUN, "1"));
		assertEquals("PARAMETER_NULL", service.updateMarginStatus("NOSUCH" + RUN, null));
	}

	@Test
	public void firstDepositOpeningTheAccountReachesTheStandIn() throws Exception {
		String customerId = "CT" + RUN;
		// The copy is in ACCOUNT_CONFIRM_ACCEPT status with no original deposit date, so this
		// deposit is its first.
		copyCustomer(seededCustomer().getCustomerId(), customerId);
		publishRate();

		DepositInfo deposit = new DepositInfo();
		deposit.setCustomerId(customerId);
		deposit.setCreditType(CreditTypeEnum.CREDIT_DEPOSIT_ENUM.getValue());
		deposit.setInputType(CreditInputTypeEnum.CREDIT_INPUTTYPE_BACKYARD_ENUM.getValue());
		deposit.setInputStaffId("TEST");
		deposit.setCurrencyCode("JPY");
		deposit.setAmount(new BigDecimal("100000"));
		// A 100000 JPY back-office deposit; deposit returns true when it succeeds.
		assertTrue(ServiceFactory.getTreasureService().deposit(deposit));

		// The account opening must reach CTI as a result of the deposit alone, with ACCOUNT_OPEN
		// status.
		Properties contact = waitFor(customerId, "jhf_customer.customer_id");
		assertEquals(String.valueOf(AccountOpenStatusEnum.ACCOUNT_OPEN_ENUM.getValue()),
				contact.getProperty("jhf_customer.account_open_status"));
	}

	/**
	 * Publishes a USD/JPY rate, as the rate feed does, until the customer rate cache the account
	 * figures are computed from holds it.
	 */
	private static void publishRate() throws Exception {
		final SimpleSender publisher = SimpleSender.getInstance("topic/CustomerRate4RateCacheTopic");
		// Shared with the feed thread; once set, the feed sends at most one more message before
		// its loop ends.
		final AtomicBoolean stop = new AtomicBoolean();
		Thread feed = new Thread() {
			public void run() {
				try {
					while (!stop.get()) {
						FxSpotRateInfo rate = new FxSpotRateInfo();
						rate.setCurrencyPair("USD/JPY");
						rate.setPriceId("USD/JPY" + RUN);
						// Bid 110.00 and ask 110.03 are fixed, a spread of 0.03; only the price id
						// varies by run.
						rate.setBidRate(new BigDecimal("110.00"));
						rate.setAskRate(new BigDecimal("110.03"));
						rate.setQuoteTime(new Timestamp(System.currentTimeMillis()));
						FxSpotRateInfoMap map = new FxSpotRateInfoMap();
						map.put("1", rate);
						publisher.sendMessage(map);
						// Resends every 200 ms, so a cache that subscribes late still gets a later
						// message.
						Thread.sleep(200);
					}
				} catch (Exception e) {
					// the feed stops
				}
			}
		};
		feed.start();
		RateCache cache = RateCacheFactory.getRatecache();
		// Polls every 100 ms, at most 50 times (5 s); if no rate arrives the loop just ends and
		// the deposit runs without one.
		for (int wait = 0; wait < 50 && cache.getFxSpotRate("USD/JPY") == null; wait++) {
			Thread.sleep(100);
		}
		stop.set(true);
		// Waits for the feed's current send or sleep to finish, so no rate is published after this
		// method returns.
		feed.join();
	}

	/**
	 * The first seeded customer.
	 */
	private static JhfCustomer seededCustomer() throws Exception {
		DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
		try {
			JhfCustomer customer = (JhfCustomer) DAOFactory.getCustomerDao().getSession()
					.createQuery("FROM JhfCustomer AS jhf ORDER BY jhf.customerId").setMaxResults(1).uniqueResult();
			assertNotNull(customer);
			return customer;
		} finally {
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		}
	}

	/**
	 * A new customer waiting for its first deposit, copied from a seeded one with a zero JPY
	 * balance, 3 years of stock and 5 of stock index option experience.
	 */
	private static void copyCustomer(String fromId, String toId) throws Exception {
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		try {
			Session session = DAOFactory.getCustomerDao().getSession();
			// All three rows are read by the source id; a missing status or JPY balance row leaves
			// a null here, the setters below then throw and the transaction rolls back.
			JhfCustomer customer = (JhfCustomer) session.get(JhfCustomer.class, fromId);
			JhfCustomerStatus status = (JhfCustomerStatus) session.get(JhfCustomerStatus.class, fromId);
			JhfCashBalance balance = (JhfCashBalance) session.get(JhfCashBalance.class, new JhfCashBalanceId(fromId, "JPY"));
			// Detaching the loaded objects keeps the id changes below from updating the source
			// rows, so save inserts new rows instead.
			session.evict(customer);
			session.evict(status);
			session.evict(balance);
			customer.setCustomerId(toId);
			customer.setAccountOpenStatus(new BigDecimal(AccountOpenStatusEnum.ACCOUNT_CONFIRM_ACCEPT_ENUM.getValue()));
			customer.setOriginalDepositDate(null);
			customer.setStockExperienceYear("3");
			customer.setStockIdxOptionExpYear("5");
			status.setCustomerId(toId);
			// The balance key holds customer and currency together, so it is replaced as a whole.
			balance.setId(new JhfCashBalanceId(toId, "JPY"));
			balance.setCashBalance(BigDecimal.ZERO);
			session.save(customer);
			session.save(status);
			session.save(balance);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			// Any failure, such as an insert that clashes with an existing row, rolls back and
			// rethrows so the test fails.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw e;
		}
	}

	/**
	 * What the CTI stand-in holds for the customer, once it holds the given line (10 s at most).
	 */
	private static Properties waitFor(String customerId, String line) throws Exception {
		// The CTI lookup takes a whole Customer_struct: every part gets "" text fields and an
		// empty mail array, and only the customer id is set.
		Customer_struct key = new Customer_struct(filled(new cn.bridelio.www.cti.Jhf_customer()),
				filled(new Jhf_personal()), filled(new Jhf_artificial()), filled(new Jhf_customer_status()),
				new Mail_address[0]);
		key.getJhf_customer().setCustomer_id(customerId);
		Properties held = new Properties();
		// Each answer is loaded into the same Properties, so keys from earlier attempts stay; 50
		// tries of 200 ms give the 10 s.
		for (int wait = 0; wait < 50 && !held.containsKey(line); wait++) {
			Thread.sleep(200);
			held.load(new StringReader(ctiProxy().testUpdateContact(key)));
		}
		// The failure message names the missing key and the customer.
		assertTrue(line + " not held for " + customerId, held.containsKey(line));
		return held;
	}

	private static Jhf_customer limeKey(String customerId) throws Exception {
		Jhf_customer key = filled(new Jhf_customer());
		key.setCustomer_id(customerId);
		return key;
	}

	/**
	 * The bean with "" in every text field (the stubs send no null element).
	 */
	private static <T> T filled(T bean) throws Exception {
		// JavaBeans introspection of the bean class; only properties that have a setter and are of
		// type String are set, the rest keep their values.
		for (PropertyDescriptor property : java.beans.Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
			if (property.getWriteMethod() != null && property.getPropertyType() == String.class) {
				property.getWriteMethod().invoke(bean, "");
			}
		}
		return bean;
	}

	private static SOAP_FOR_FXPortTypeProxy ctiProxy() throws Exception {
		return new SOAP_FOR_FXPortTypeProxy(ServiceFactory.getConfigService().obtainAppProperty("CTI", "url"));
	}

	private static LIME_TO_FXPortTypeProxy limeProxy() throws Exception {
		return new LIME_TO_FXPortTypeProxy(ServiceFactory.getConfigService().obtainAppProperty("LIME", "SOAP_URL"));
	}
}
