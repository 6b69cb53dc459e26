package cn.mitavo.jhf.trader.mcut;

import static cn.mitavo.jhf.trader.TraderTestData.await;
import static cn.mitavo.jhf.trader.TraderTestData.contract;
import static cn.mitavo.jhf.trader.TraderTestData.customer;
import static cn.mitavo.jhf.trader.TraderTestData.deleteCustomer;
import static cn.mitavo.jhf.trader.TraderTestData.feedRateCache;
import static cn.mitavo.jhf.trader.TraderTestData.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.trader.main.MarginCutServerStartup;

import org.junit.After;
import org.junit.Test;

/**
 * The margin-cut server (MarginCutServerStartup) with the Quartz settings and job file that
 * mcut.util.ConfigGenerator wrote into the config folder (application 1: normal-status checks of
 * the customer groups 0 to 4 of 26 every second).
 */
public class MarginCutServerTest {

	private static final String CUSTOMER = "TRT_MC1";

	@After
	public void clear() throws Exception {
		deleteCustomer(CUSTOMER);
	}

	/**
	 * A normal customer with 370000 yen holds 100000 USD/JPY bought at 110.000 (600000 of margin):
	 * at a bid of 109.000 the margin ratio is 270000 / 600000 = 0.45, under the notice line of the
	 * group (0.5) and above its alert line (0.4), so the customer moves to notice.
	 */
	@Test
	public void marginRatioFallenMovesCustomerToNotice() throws Exception {
		customer(CUSTOMER, AccountStatusEnum.ACCOUNT_NORMAL.getValue(), "370000");
		contract(CUSTOMER, SideEnum.SIDE_BUY.getValue(), "100000", "110.000");
		feedRateCache("109.000", "109.030");

		MarginCutServerStartup.main(new String[0]);

		String notice = String.valueOf(AccountStatusEnum.ACCOUNT_NOTICE.getValue());
		assertEquals(notice, await(notice, 30, "SELECT ACCOUNT_STATUS FROM JHF_CUSTOMER_STATUS WHERE CUSTOMER_ID = ?",
				CUSTOMER));
		assertNotNull(value("SELECT MARGIN_RATIO FROM JHF_MARGIN_ACCOUNT WHERE CUSTOMER_ID = ?", CUSTOMER));
	}
}
