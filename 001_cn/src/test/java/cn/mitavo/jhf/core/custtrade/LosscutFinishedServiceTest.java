package cn.mitavo.jhf.core.custtrade;

import java.util.ArrayList;

import org.junit.Test;

/**
 * The check that ends a loss cut, as the loss-cut server's shutdown stops it.
 */
public class LosscutFinishedServiceTest {

	/**
	 * Seeded customer 00000102 (db/seed/50-trader.sql) keeps its position, so its loss cut never
	 * finishes: shutdown drops it once it times out (150 s) instead of waiting for ever.
	 */
	@Test(timeout = 240000)
	public void shutdownDropsALosscutThatNeverFinishes() throws Exception {
		LosscutFinishedService.getInstance().add("00000102", new ArrayList<String>(), new ArrayList<String>());
		LosscutFinishedService.getInstance().shutdown();
	}
}
