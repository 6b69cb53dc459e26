package cn.mitavo.jhf.core.ratecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.CustSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.CustSwapPointInfo;
import cn.mitavo.jhf.core.jms.bean.CustSwapPointInfoMap;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;
import java.sql.Timestamp;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The customer rate cache fed on topic/CustomerRate4RateCacheTopic and topic/CustSwapPointTopic, as
 * a rate publisher sends them.
 */
public class RateCacheFactoryTest {

	private static final String PAIR = "T1/JPY";

	private static final String OTHER_PAIR = "T2/JPY";

	private static SimpleSender publisher;

	/** Stops the publishing thread: SimpleSender retries a send that an interrupt breaks, which clears the interrupt. */
	private static final AtomicBoolean stopped = new AtomicBoolean();

	private static RateCache cache;

	@BeforeClass
	public static void initialiseCache() throws Exception {
		publisher = SimpleSender.getInstance("topic/CustomerRate4RateCacheTopic");
		// publishes the first rate until the initialiser, waiting in getRatecache, has one
		Thread first = new Thread() {
			public void run() {
				try {
					while (!stopped.get()) {
						publisher.sendMessage(rates(PAIR, "100.10"));
						Thread.sleep(200);
					}
				} catch (Exception e) {
					// interrupted: the cache has its rate
				}
			}
		};
		first.start();
		cache = RateCacheFactory.getRatecache();
		stopped.set(true);
		first.join();
		Thread.sleep(1000);
	}

	@Test
	public void cacheHoldsTheLastRatePerPair() throws Exception {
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

	@Test
	public void customerRateOfAProductIsItsPairRateWithItsSwapPoints() throws Exception {
		publisher.sendMessage(rates("GBP/JPY", "190.00"));
		CustSwapPointInfo swapPoint = new CustSwapPointInfo();
		swapPoint.setProudctId("P_GBPJPY");
		swapPoint.setCurrencyPair("GBP/JPY");
		swapPoint.setBuySwapPoint(new BigDecimal("12"));
		swapPoint.setSellSwapPoint(new BigDecimal("-18"));
		swapPoint.setLotSize(new BigDecimal("10000"));
		CustSwapPointInfoMap swapPoints = new CustSwapPointInfoMap();
		swapPoints.put("P_GBPJPY", swapPoint);
		SimpleSender.getInstance("topic/CustSwapPointTopic").sendMessage(swapPoints);
		CustSpotRateInfo rate = cache.getCustomerRate("P_GBPJPY");
		for (int wait = 0; wait < 50 && (rate == null || rate.getBuySwap() == null); wait++) {
			Thread.sleep(100);
			rate = cache.getCustomerRate("P_GBPJPY");
		}

		assertEquals("P_GBPJPY", rate.getProductId());
		assertEquals("GBP/JPY", rate.getCurrencyPair());
		assertEquals(new BigDecimal("190.00"), rate.getBidRate());
		assertEquals(new BigDecimal("12"), rate.getBuySwap());
		assertEquals(new BigDecimal("-18"), rate.getSellSwap());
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
