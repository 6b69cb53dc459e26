/*
 * Checks that the account-mail server mails a customer for an account-status row whose
 * available-amount limit is crossed, and leaves a row that is not crossed alone. The test seeds
 * one customer with two such rows, empties the customer's inbox, gives the rate cache a rate,
 * starts the server, and then polls the database and the mailbox. The server reads the rows and
 * the rate cache, so both must be in place before startup.
 */
package cn.mitavo.jhf.trader.accountmail;

import static cn.mitavo.jhf.trader.TraderTestData.await;
import static cn.mitavo.jhf.trader.TraderTestData.customer;
import static cn.mitavo.jhf.trader.TraderTestData.deleteCustomer;
import static cn.mitavo.jhf.trader.TraderTestData.feedRateCache;
import static cn.mitavo.jhf.trader.TraderTestData.mailAddress;
import static cn.mitavo.jhf.trader.TraderTestData.mails;
import static cn.mitavo.jhf.trader.TraderTestData.run;
import static cn.mitavo.jhf.trader.TraderTestData.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.mitavo.jhf.core.bo.enums.AccountStatusAlertTypeEnum;
import cn.mitavo.jhf.trader.main.AccountMailServerStartup;

import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * The account-mail server (AccountMailServerStartup) on MariaDB, with the rates of the rate cache.
 */
public class AccountMailServerTest {

	private static final String CUSTOMER = "TRT_AM1";

	/**
	 * Runs after each test, so the same customer id can be seeded again in the next run.
	 */
	@After
	public void clear() throws Exception {
		deleteCustomer(CUSTOMER);
	}

	/**
	 * A customer with 100000 yen and no position: the row with an available-amount limit of 200000
	 * is crossed, mailed to the customer once and marked executed; the one with a limit of 50000
	 * stays open.
	 */
	@Test
	public void crossedLimitMailedAndMarkedExecuted() throws Exception {
		// Available amount here is 100000: below the 200000 limit of status 1, above the 50000
		// limit of status 2.
		customer(CUSTOMER, 0, "100000");
		limit(1, "200000");
		limit(2, "50000");
		// With "-" and 0 seconds this takes and deletes whatever mail the address already has, so
		// the later count starts from zero.
		mails(mailAddress(CUSTOMER), "-", 0);
		// Returns only once the rate cache holds this rate.
		feedRateCache("110.000", "110.030");

		new AccountMailServerStartup().startup();

		// Polls every 200 ms for up to 20 s; the last value read is returned, so a failure shows
		// what was actually stored.
		assertEquals("1", await("1", 20, "SELECT EXEC_FLAG FROM JHF_ACCOUNT_STATUS_MAIL WHERE CUSTOMER_ID = ?"
				+ " AND ACCOUNT_STATUS = 1", CUSTOMER));
		// Gives the running server time to act on the second row too, so its still-unset flag
		// means something.
		Thread.sleep(2000);
		assertEquals("0", value("SELECT EXEC_FLAG FROM JHF_ACCOUNT_STATUS_MAIL WHERE CUSTOMER_ID = ? AND ACCOUNT_STATUS = 2",
				CUSTOMER));
		List<String> texts = mails(mailAddress(CUSTOMER), "red alert status", 10);
		// Exactly one mail proves the crossed row was mailed once, even though the server keeps
		// running.
		assertTrue(texts.toString(), texts.size() == 1 && texts.get(0).contains("red alert status"));
	}

	/**
	 * Each row starts unexecuted (EXEC_FLAG 0) with mail sending allowed.
	 */
	private static void limit(int accountStatus, String limitValue) throws Exception {
		run("INSERT INTO JHF_ACCOUNT_STATUS_MAIL (ACCOUNT_STATUS, MAIL_ACTION_ID, MAIL_ADDRESS_TYPE, CUSTOMER_ID, LIMIT_VALUE,"
				+ " LIMIT_VALUE_TYPE, CAN_SEND_MAIL_FLAG, EXEC_FLAG, MAIL_SEND_FLAG, ACTIVE_FLAG, UPDATE_DATE)"
				+ " VALUES (?, '7001', 0, ?, ?, ?, 1, 0, 1, 1, NOW())", accountStatus, CUSTOMER, limitValue,
				AccountStatusAlertTypeEnum.ALERT_TYPE_AVAILABLE_AMOUNT_ENUM.getValue());
	}
}
