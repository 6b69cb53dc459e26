/*
 * Publishes rate maps on the cache's rate topic and reads them back from the cache that
 * RateCacheFactory returns. The cache and the publisher are static, made once before the tests and
 * shared by all of them. Delivery is asynchronous, so tests that publish poll the cache for up to
 * about five seconds before asserting. The pairs T1/JPY and T2/JPY keep these sends apart from the
 * seeded pairs.
 */
package cn.mitavo.jhf.core.ratecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.CustSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The customer rate cache fed on topic/CustomerRate4RateCacheTopic and topic/CustSwapPointTopic, as
 * the rate feed sends them.
 */
public class RateCacheFactoryTest {

	private static final String PAIR = "T1/JPY";

	private static final String OTHER_PAIR = "T2/JPY";

	private static SimpleSender publisher;

	private static RateCache cache;

	@BeforeClass
	public static void initialiseCache() throws Exception {
		// filled by the rate feed stand-in (bin/services.sh), which answers the cache's resend requests
		cache = RateCacheFactory.getRatecache();
		publisher = SimpleSender.getInstance("topic/CustomerRate4RateCacheTopic");
	}

	@Test
	public void cacheFillsAtStartFromTheRateFeed() throws Exception {
		// no test publishes EUR/USD
		assertNotNull(cache.getFxSpotRate("EUR/USD"));
	}

	@Test
	public void cacheHoldsTheLastRatePerPair() throws Exception {
		publisher.sendMessage(rates(PAIR, "100.20"));
		publisher.sendMessage(rates(OTHER_PAIR, "80.50"));
		// Polls up to 50 × 100 ms for the pair sent last, then waits half a second more before
		// reading both pairs.
		for (int wait = 0; wait < 50 && cache.getFxSpotRate(OTHER_PAIR) == null; wait++) {
			Thread.sleep(100);
		}
		Thread.sleep(500);

		assertNotNull(cache.getFxSpotRate(OTHER_PAIR));
		assertEquals(new BigDecimal("80.50"), cache.getFxSpotRate(OTHER_PAIR).getBidRate());
		assertEquals(new BigDecimal("100.20"), cache.getFxSpotRate(PAIR).getBidRate());
		assertEquals(PAIR, cache.getFxSpotRate(PAIR).getCurrencyPair());
	}

	@Test
	public void customerRateOfAProductIsItsPairRateWithTheSeededSwapPoints() throws Exception {
		publisher.sendMessage(rates("GBP/JPY", "190.00"));
		CustSpotRateInfo rate = cache.getCustomerRate("P_GBPJPY");
		// priceId is the pair plus the bid (see rates), so "GBP/JPY190.00" marks the rate from
		// this send rather than an earlier GBP/JPY rate.
		for (int wait = 0; wait < 50 && (rate == null || !"GBP/JPY190.00".equals(rate.getPriceId())); wait++) {
			Thread.sleep(100);
			rate = cache.getCustomerRate("P_GBPJPY");
		}

		assertEquals("P_GBPJPY", rate.getProductId());
		assertEquals("GBP/JPY", rate.getCurrencyPair());
		assertEquals(new BigDecimal("190.00"), rate.getBidRate());
		// today's JHF_SWAP_POINT row of db/seed/10-core.sql, sent by the rate feed stand-in
		assertEquals(0, BigDecimal.TEN.compareTo(rate.getBuySwap()));
		assertEquals(0, new BigDecimal("-15").compareTo(rate.getSellSwap()));
	}

	/**
	 * Builds a one-rate map under key "1"; the ask is the bid plus 0.03, so 100.20 gives 100.23,
	 * and the quote time is now.
	 */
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
