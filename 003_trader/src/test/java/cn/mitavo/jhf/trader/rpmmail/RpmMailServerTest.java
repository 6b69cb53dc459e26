package cn.mitavo.jhf.trader.rpmmail;

import static cn.mitavo.jhf.trader.TraderTestData.await;
import static cn.mitavo.jhf.trader.TraderTestData.customer;
import static cn.mitavo.jhf.trader.TraderTestData.deleteCustomer;
import static cn.mitavo.jhf.trader.TraderTestData.mailAddress;
import static cn.mitavo.jhf.trader.TraderTestData.mails;
import static cn.mitavo.jhf.trader.TraderTestData.rate;
import static cn.mitavo.jhf.trader.TraderTestData.run;
import static cn.mitavo.jhf.trader.TraderTestData.send;
import static cn.mitavo.jhf.trader.TraderTestData.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.trader.rpmmail.business.RpmSendMailPool;

import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * The rate-alert mail server (RpmMailService with its mail pool, as RpmMailServerStartup starts
 * them on the master) on the broker, MariaDB and GreenMail.
 */
public class RpmMailServerTest {

	private static final String CUSTOMER = "TRT_RPM1";

	@After
	public void clear() throws Exception {
		deleteCustomer(CUSTOMER);
	}

	/**
	 * An alert for a USD/JPY bid at or above 110.000 (limit rate type 0, mail action RATE_MAIL):
	 * a rate with bid 110.050 on queue/rpmMailQueue marks it executed at that bid and mails the
	 * customer. An alert for an ask fallen to 110.000 (type 1) stays open at an ask of 110.080.
	 */
	@Test
	public void crossedAlertMailedAndMarkedExecuted() throws Exception {
		customer(CUSTOMER, 0, "1000000");
		alert(1, 0, "110.000");
		alert(2, 1, "110.000");
		mails(mailAddress(CUSTOMER), "-", 0);
		RpmSendMailPool.getInstance().init(RpmParameter.create());
		RpmMailService.getInstance().start();

		FxSpotRateInfo rate = rate("110.050", "110.080");
		send(rate, "queue/rpmMailQueue");

		assertEquals("1", await("1", 20, "SELECT EXEC_FLAG FROM JHF_RATE_MAIL WHERE CUSTOMER_ID = ? AND SEQ_NO = 1", CUSTOMER));
		assertEquals(0, new BigDecimal("110.050").compareTo(new BigDecimal(value(
				"SELECT RATE FROM JHF_RATE_MAIL WHERE CUSTOMER_ID = ? AND SEQ_NO = 1", CUSTOMER))));
		assertEquals("0", value("SELECT EXEC_FLAG FROM JHF_RATE_MAIL WHERE CUSTOMER_ID = ? AND SEQ_NO = 2", CUSTOMER));
		List<String> texts = mails(mailAddress(CUSTOMER), "USD/JPY has reached your alert rate", 20);
		assertTrue(texts.toString(), texts.size() == 1 && texts.get(0).contains("Bid: 110.05"));
	}

	private static void alert(int seqNo, int limitRateType, String inputRate) throws Exception {
		run("INSERT INTO JHF_RATE_MAIL (CUSTOMER_ID, MAIL_ADDRESS_TYPE, MAIL_ACTION_ID, SEQ_NO, LIMIT_RATE_TYPE, EXEC_FLAG,"
				+ " SIDE, INPUT_RATE, CURRENCY_PAIR, ACTIVE_FLAG, INPUT_DATE, UPDATE_DATE)"
				+ " VALUES (?, 0, '3004', ?, ?, 0, 1, ?, 'USD/JPY', 1, NOW(), NOW())", CUSTOMER, seqNo, limitRateType,
				inputRate);
	}
}
