package cn.mitavo.jhf.core.ratecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.junit.Test;

/**
 * The customer rate cache fed on topic/CustomerRate4RateCacheTopic, as a rate publisher sends it.
 */
public class RateCacheFactoryTest {

	private static final String PAIR = "T1/JPY";

	private static final String OTHER_PAIR = "T2/JPY";

	@Test
	public void cacheHoldsTheLastRatePerPair() throws Exception {
		final SimpleSender publisher = SimpleSender.getInstance("topic/CustomerRate4RateCacheTopic");
		// publishes the first rate until the initialiser, waiting in getRatecache, has one
		Thread first = new Thread() {
			public void run() {
				try {
					while (!isInterrupted()) {
						publisher.sendMessage(rates(PAIR, "100.10"));
						Thread.sleep(200);
					}
				} catch (Exception e) {
					// interrupted: the cache has its rate
				}
			}
		};
		first.start();
		RateCache cache = RateCacheFactory.getRatecache();
		first.interrupt();
		first.join();
		Thread.sleep(1000);

		publisher.sendMessage(rates(PAIR, "100.20"));
		publisher.sendMessage(rates(OTHER_PAIR, "80.50"));
		for (int wait = 0; wait < 50 && cache.getFxSpotRate(OTHER_PAIR) == null; wait++) {
			Thread.sleep(100);
		}
		Thread.sleep(500);

		assertNotNull(cache.getFxSpotRate(OTHER_PAIR));
		assertEquals(new BigDecimal("80.50"), cache.getFxSpotRate(OTHER_PAIR).getBidRate());
		assertEquals(new BigDecimal("100.20"), cache.getFxSpotRate(PAIR).getBidRate());
		assertEquals(PAIR, cache.getFxSpotRate(PAIR).getCurrencyPair());
	}

	private static FxSpotRateInfoMap rates(String pair, String bid) {
		FxSpotRateInfo rate = new FxSpotRateInfo();
		rate.setCurrencyPair(pair);
		rate.setPriceId(pair + bid);
		rate.setBidRate(new BigDecimal(bid));
		rate.setAskRate(new BigDecimal(bid).add(new BigDecimal("0.03")));
		rate.setQuoteTime(new Timestamp(System.currentTimeMillis()));
		FxSpotRateInfoMap map = new FxSpotRateInfoMap();
		map.put("1", rate);
		return map;
	}
}
