package cn.mitavo.jhf.core.service;

import static cn.mitavo.jhf.trader.TraderTestData.mails;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * DealerAlartMail with the dealer alert settings of db/seed/30-mail.sql, its counterparty rate cache
 * filled at start by the rate feed stand-in (here, beside TraderTestData's mail reader).
 */
public class DealerAlartMailTest {

	@Test
	public void depositRatioOfAllDealersIsMailedToTheDealerDesk() throws Exception {
		mails("dealer@mail.example", "-", 0);

		new DealerAlartMailService().sendAlartMail();

		List<String> texts = mails("dealer@mail.example", "Dealer alert for DEALER_ALL", 20);
		assertTrue(texts.toString(), texts.toString().contains("Dealer alert for DEALER_ALL: the estimated deposit ratio"));
	}
}
