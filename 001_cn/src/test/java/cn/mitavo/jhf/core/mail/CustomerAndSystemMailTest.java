/*
 * Sends customer and system mails through the mail services and checks them by reading the POP3
 * mailboxes of the local server. Each customer test first calls customer() to store an address and
 * switch on mail actions, then sends. Afterwards receive() takes the mails off the server and
 * history() reads the one history row the send left. Mail is deleted as it is read, so each
 * receive sees only mail that arrived since the previous one. The change log and rate alert tests
 * store through ManageMailService and delete their rows before asserting.
 */
package cn.mitavo.jhf.core.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.mitavo.jhf.core.bo.bean.RateAlertInfo;
import cn.mitavo.jhf.core.custtrade.ServicesTestData;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerInfoChangeLog;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerMailHistory;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailActionMap;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailActionMapId;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAddress;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAddressId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.ManageMailService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.MailException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;

import org.junit.Test;

/**
 * Customer and system mails through BizMailService, SysMailService and CustomerMailHistorySender
 * to the local SMTP server, read back from its POP3 side (user and password = the address).
 * Each test stores its own customer's address and mail action maps through ManageMailService.
 */
public class CustomerAndSystemMailTest {

	/**
	 * Run-specific suffix for customer and order ids: the clock modulo 100000000, so addresses and
	 * history rows differ between runs and history() finds only this run's row.
	 */
	private static final String RUN = String.valueOf(System.currentTimeMillis() % 100000000L);

	@Test
	public void fillMailIsRenderedAndSentToTheCustomerWithTheBcc() throws Exception {
		String customerId = "MA" + RUN;
		// Only action 1002 is switched on for this customer.
		String address = customer(customerId, "1002");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("name", "Taro Yamada");
		map.put("customer_order_no", "ON-" + RUN);

		new BizMailService().sendMail(customerId, "1002", map);

		// Each entry is subject, body text and first To header, in that order.
		List<String[]> mails = receive(address, 1);
		assertEquals(1, mails.size());
		assertEquals("Order filled", mails.get(0)[0]);
		assertTrue(mails.get(0)[1], mails.get(0)[1].contains("Dear Taro Yamada,"));
		assertTrue(mails.get(0)[1], mails.get(0)[1].contains("Your order ON-" + RUN + " has been filled."));
		assertTrue(mails.get(0)[2], mails.get(0)[2].contains(address));
		// The bcc mailbox is shared, so only a mail carrying this run's order number counts.
		assertTrue(containing(receive("bcc@mail.example", 1), "ON-" + RUN));

		JhfCustomerMailHistory history = history(customerId);
		assertEquals("1002", history.getMailActionId());
		// The stored To address carries a trailing semicolon.
		assertEquals(address + ";", history.getToMailAddress());
		assertEquals(1, history.getStaus().intValue());
	}

	@Test
	public void historySenderResendsTheRowOfItsNumber() throws Exception {
		String customerId = "MH" + RUN;
		String address = customer(customerId, "1002");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("name", "Hanako Sato");
		map.put("customer_order_no", "RS-" + RUN);
		new BizMailService().sendMail(customerId, "1002", map);
		// Taking the first mail off here empties the mailbox, so the next receive sees only the
		// resent one.
		assertEquals(1, receive(address, 1).size());

		// The sequence number of the row written by the first send picks which mail is sent again.
		CustomerMailHistorySender.main(new String[] {history(customerId).getSeqNo()});

		List<String[]> mails = receive(address, 1);
		assertEquals(1, mails.size());
		assertEquals("Order filled", mails.get(0)[0]);
		assertTrue(mails.get(0)[1], mails.get(0)[1].contains("Your order RS-" + RUN + " has been filled."));
	}

	@Test
	public void actionSwitchedOffByTheCustomerIsNotSent() throws Exception {
		String customerId = "MO" + RUN;
		String address = customer(customerId, "1002");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("name", "Jiro Suzuki");
		map.put("currencypair", "USD/JPY");
		map.put("bid", new BigDecimal("110.01"));
		map.put("ask", new BigDecimal("110.04"));
		map.put("bidexecutionTime", new Date());
		map.put("askexecutionTime", new Date());
		// Action 3004 is not among those customer() switched on, so this send must leave neither a
		// mail nor a history row; history() fails on more than one row.
		new BizMailService().sendMail(customerId, "3004", map);
		map.put("customer_order_no", "OF-" + RUN);
		new BizMailService().sendMail(customerId, "1002", map);

		// Only the fill mail may arrive, checked by count and subject.
		List<String[]> mails = receive(address, 1);
		assertEquals(1, mails.size());
		assertEquals("Order filled", mails.get(0)[0]);
		assertEquals("1002", history(customerId).getMailActionId());
	}

	@Test
	public void systemMailGoesToTheReceiversOfItsAction() throws Exception {
		String orderId = "SO" + RUN;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("order_id", orderId);

		// Both the dealer and the system mailbox must get the mail of this action.
		new SysMailService().sendMail("TimeOverCPDataErr01", map);

		String text = "The failed order " + orderId + " has been repaired";
		assertTrue(containing(receive("dealer@mail.example", 1), text));
		assertTrue(containing(receive("system@mail.example", 1), text));
	}

	@Test
	public void customerInfoChangeLogIsStored() throws Exception {
		JhfCustomerInfoChangeLog log = new JhfCustomerInfoChangeLog();

		// The store is expected to set a sequence number on the passed log object.
		ServiceFactory.getManageMailService().storeCustomerInfoChangeLog(log);

		// Cleanup runs before the assertion, so the row is removed even if the check fails.
		ServicesTestData.run("DELETE FROM JHF_CUSTOMER_INFO_CHANGE_LOG WHERE SEQ_NO = ?", log.getSeqNo());
		assertTrue(log.getSeqNo() > 0);
	}

	@Test
	public void rateAlertsAreKeptWhenTheNewSetCannotBeStored() throws Exception {
		String customerId = "MR" + RUN;
		ManageMailService service = ServiceFactory.getManageMailService();
		// One stored alert, sequence 1: the set that the failing replace below must leave in
		// place.
		service.storeRateAlerts(customerId, new RateAlertInfo[] {rateAlert(customerId, 1, "110.50")});

		try {
			// the second alert has no rate, so the new set cannot be stored
			service.storeRateAlerts(customerId, new RateAlertInfo[] {rateAlert(customerId, 2, "111.00"),
					rateAlert(customerId, 3, "")});
			fail("alert without a rate stored");
		} catch (MailException expected) {
		}

		// Only the first alert may remain, so the refused replace must not have removed the old
		// set.
		List<RateAlertInfo> alerts = service.obtainRateAlerts(customerId);
		ServicesTestData.run("DELETE FROM JHF_RATE_MAIL WHERE CUSTOMER_ID = ?", customerId);
		assertEquals(1, alerts.size());
		assertEquals(1, alerts.get(0).getSeqNo());
	}

	/**
	 * Builds an alert on USD/JPY for action 3004 with limit type 1 and side 1; the rate is given
	 * as a string, and "" yields an alert without a rate.
	 */
	private static RateAlertInfo rateAlert(String customerId, int seqNo, String rate) {
		RateAlertInfo alert = new RateAlertInfo();
		alert.setCustomerId(customerId);
		alert.setMailActionId("3004");
		alert.setSeqNo(seqNo);
		alert.setCurrencyPair("USD/JPY");
		alert.setLimitRateType(1);
		alert.setLimitValue(rate);
		alert.setSide(1);
		return alert;
	}

	/**
	 * Stores a PC address of priority 1 for the customer and switches on the given actions only.
	 */
	private static String customer(String customerId, String... actionIds) throws Exception {
		String address = customerId.toLowerCase() + "@mail.example";
		Date now = new Date();
		JhfMailAddress row = new JhfMailAddress();
		// Key of the customer id and two numbers; the action maps below reuse the same two
		// numbers, tying each map to this address.
		row.setId(new JhfMailAddressId(customerId, BigDecimal.ZERO, BigDecimal.ONE));
		row.setMailAddress(address);
		row.setStopMailFlag(BigDecimal.ZERO);
		row.setActiveFlag(BigDecimal.ONE);
		row.setInputStaffId("TEST");
		row.setUpdateStaffId("TEST");
		row.setInputDate(now);
		row.setUpdateDate(now);
		ManageMailService service = ServiceFactory.getManageMailService();
		service.storeCustomerMailAddresses(customerId, Collections.singletonList(row));
		JhfMailActionMap[] maps = new JhfMailActionMap[actionIds.length];
		for (int i = 0; i < actionIds.length; i++) {
			// One map per action id, flag one, staff TEST, stamped now.
			maps[i] = new JhfMailActionMap(new JhfMailActionMapId(customerId, BigDecimal.ZERO, BigDecimal.ONE,
					actionIds[i]), "TEST", "TEST", BigDecimal.ONE, now, now);
		}
		service.storeMailActionMaps(customerId, maps);
		return address;
	}

	/**
	 * The customer's only mail history row.
	 */
	private static JhfCustomerMailHistory history(String customerId) throws Exception {
		// Read-only transaction committed in finally, so it ends even when the row count assertion
		// fails.
		DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
		try {
			List rows = DAOFactory.getMailDao().getSession()
					.createQuery("FROM JhfCustomerMailHistory AS jhf WHERE jhf.customerId = ?")
					.setString(0, customerId).list();
			// Exactly one row is required, so a test that leaves two history rows fails here.
			assertEquals(1, rows.size());
			return (JhfCustomerMailHistory) rows.get(0);
		} finally {
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		}
	}

	/**
	 * Takes the mails of the address off the POP3 server (subject, text, To header), waiting up to
	 * 10 s for at least the given number.
	 */
	private static List<String[]> receive(String address, int atLeast) throws Exception {
		List<String[]> mails = new ArrayList<String[]>();
		// Up to 50 tries, 200 ms apart with no wait before the first, about 10 s in all; mails
		// found on earlier tries are kept.
		for (int wait = 0; wait < 50 && mails.size() < atLeast; wait++) {
			if (wait > 0) {
				Thread.sleep(200);
			}
			// A new connection each try, so mail delivered since the last try is seen.
			Store store = Session.getInstance(new Properties()).getStore("pop3");
			store.connect("127.0.0.1", 110, address, address);
			Folder inbox = store.getFolder("INBOX");
			inbox.open(Folder.READ_WRITE);
			for (Message message : inbox.getMessages()) {
				mails.add(new String[] {message.getSubject(), String.valueOf(message.getContent()),
						String.valueOf(message.getHeader("To") == null ? "" : message.getHeader("To")[0])});
				// Marked deleted and purged by close(true), so later calls do not read this mail
				// again.
				message.setFlag(Flags.Flag.DELETED, true);
			}
			inbox.close(true);
			store.close();
		}
		return mails;
	}

	/**
	 * True if any mail's body contains the text; subjects and headers are not searched.
	 */
	private static boolean containing(List<String[]> mails, String text) {
		for (String[] mail : mails) {
			if (mail[1].contains(text)) {
				return true;
			}
		}
		return false;
	}
}
