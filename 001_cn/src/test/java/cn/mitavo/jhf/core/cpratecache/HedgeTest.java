/*
 * Checks BestHedge ordering and an AutoHedgeService trigger against live JMS rates and the
 * database. publishRates starts a daemon thread that sends the RATES table to per-counterparty
 * topics every 200 ms, gets the dealer CpRateCache and waits until the cache holds each of this
 * test's EUR/JPY rates; stopRates ends the thread. The first test reads the sorted hedge lists;
 * the second seeds long GBP/JPY positions, runs the trigger, then finds its queue message and the
 * trigger id stored on a position row.
 */
package cn.mitavo.jhf.core.cpratecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.mitavo.jhf.core.bo.enums.AutoHedgeEnum;
import cn.mitavo.jhf.core.bo.enums.AutoHedgeTriggerCauseEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttrade;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttradeId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.AutoHedgeTriggerInfo;
import cn.mitavo.jhf.core.jms.bean.CpSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.RateBandInfo;
import cn.mitavo.jhf.core.service.AutoHedgeService;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * BestHedge and the auto-hedge trigger on counterparty rates sent on the topic/Cp*Rate4RateCacheTopic
 * topics (EUR/JPY by this test, GBP/JPY by the rate feed stand-in), with the hedge settings of
 * db/seed/60-dealer.sql (EUR/JPY and GBP/JPY: best hedge on; GBP/JPY: auto hedge when the long
 * position reaches 100000).
 */
public class HedgeTest {

	/** counterparty, pair, bid, ask */
	private static final String[][] RATES = { {"DB", "EUR/JPY", "160.00", "160.05"},
			{"BC", "EUR/JPY", "159.98", "160.03"}, {"GS", "EUR/JPY", "160.02", "160.06"},
			{"LB", "EUR/JPY", "160.00", "160.05"}, {"MOCK", "EUR/JPY", "160.00", "160.05"},
			{"CT", "EUR/JPY", "160.00", "160.05"}, {"SA", "EUR/JPY", "160.00", "160.05"}};

	/**
	 * The sending thread, started once for the whole class.
	 */
	private static Thread publisher;

	/**
	 * Dealer-side cache, read by the setup wait and by the trigger test.
	 */
	private static CpRateCache cache;

	/** Stops the publishing thread: SimpleSender retries a send that an interrupt breaks, which clears the interrupt. */
	private static final AtomicBoolean stopped = new AtomicBoolean();

	@BeforeClass
	public static void publishRates() throws Exception {
		// the rates are sent until the end, so the dealer cache gets them whenever it subscribes
		publisher = new Thread() {
			public void run() {
				try {
					while (!stopped.get()) {
						// Each round sends all seven rates, one message per counterparty topic
						// such as topic/CpBCRate4RateCacheTopic, then pauses 200 ms.
						for (String[] rate : RATES) {
							SimpleSender.getInstance("topic/Cp" + rate[0] + "Rate4RateCacheTopic").sendMessage(
									cpRate(rate[0], rate[1], rate[2], rate[3]));
						}
						Thread.sleep(200);
					}
				} catch (Exception e) {
					// interrupted
				}
			}
		};
		publisher.setDaemon(true);
		publisher.start();
		cache = CpRateCacheFactory.getCpRatecacheForDealer();
		// the rate feed stand-in's answers to the cache's resend requests may come after this test's rates
		for (String[] rate : RATES) {
			// A rate counts as cached once its price id equals counterparty, pair and bid, e.g.
			// BCEUR/JPY159.98; each counterparty is polled up to 50 times 100 ms apart, about 5
			// seconds, and setup goes on even without a match.
			for (int wait = 0; wait < 50 && !(rate[0] + rate[1] + rate[2]).equals(
					cache.getRatebyCpWithParityCheck(rate[0], rate[1]).getFxPriceId()); wait++) {
				Thread.sleep(100);
			}
		}
	}

	@AfterClass
	public static void stopRates() {
		// The thread sees the flag at its next round and ends; as a daemon it cannot hold the JVM
		// open meanwhile.
		stopped.set(true);
	}

	@Test
	public void bestHedgePicksTheBestAskAndBidAcrossCounterparties() throws Exception {
		// The buy side gives the ask list, the sell side the bid list.
		List<Hedge> asks = BestHedge.getBestHedge("EUR/JPY", SideEnum.SIDE_BUY.getValue());
		List<Hedge> bids = BestHedge.getBestHedge("EUR/JPY", SideEnum.SIDE_SELL.getValue());

		// Best ask is the lowest: BC at 160.03 beats 160.05 of DB, LB, MOCK, CT and SA and 160.06
		// of GS; best bid is the highest, GS at 160.02.
		assertEquals("BC", asks.get(0).getCpName());
		assertEquals(new BigDecimal("160.03"), asks.get(0).getPrice());
		assertEquals("GS", bids.get(0).getCpName());
		assertEquals(new BigDecimal("160.02"), bids.get(0).getPrice());
		// The lists run from best to worst, so the worst ask (GS, 160.06) and the worst bid (BC,
		// 159.98) come last.
		assertEquals("GS", asks.get(asks.size() - 1).getCpName());
		assertEquals("BC", bids.get(bids.size() - 1).getCpName());
	}

	@Test
	public void triggerPastTheLongLineSendsTheBuySideCoverRequest() throws Exception {
		// A millisecond stamp keeps each run's position ids distinct, since the test deletes no
		// rows.
		String run = String.valueOf(System.currentTimeMillis());
		addLongPosition("HT" + run + "1", "60000");
		// 60000 + 50000 = 110000 long, past the 100000 line for GBP/JPY.
		addLongPosition("HT" + run + "2", "50000");
		// The receiver is opened before the trigger is sent.
		SimpleReceiver queue = new SimpleReceiver("queue/AutoHedgeTriggerQueue", 5000L);

		AutoHedgeService trigger = new AutoHedgeService("GBP/JPY");
		AutoHedgeTriggerInfo info = trigger.getAutoHedgeTypes();
		assertEquals(AutoHedgeTriggerCauseEnum.LongOverSwitch_ENUM, info.getCause());
		assertEquals(AutoHedgeEnum.BUY_SIDE_ENUM, info.getEnumm());
		// the long side is covered at the best ask: the stand-in quotes every counterparty alike
		assertEquals(cache.getRatebyCpWithParityCheck("MOCK", "GBP/JPY").getAskBandInfo(0).getRate(),
				info.getLongBestHedgeRate());
		// The checks after this follow both results: the trigger on the queue and the trigger id
		// on the stored rows.
		assertTrue(trigger.saveAndSend(info));

		// the queue may still hold triggers of earlier runs
		AutoHedgeTriggerInfo sent = (AutoHedgeTriggerInfo) queue.getMsg();
		// Skips other triggers until the one with this trigger's id; a null from getMsg ends the
		// loop and fails assertNotNull.
		while (sent != null && !info.getTriggerID().equals(sent.getTriggerID())) {
			sent = (AutoHedgeTriggerInfo) queue.getMsg();
		}
		queue.close();
		assertNotNull(sent);
		assertEquals("GBP/JPY", sent.getCurrencyPair());
		assertEquals(AutoHedgeEnum.BUY_SIDE_ENUM, sent.getEnumm());
		List<String> tagged = new ArrayList<String>();
		// getSaveList holds the rows the trigger took in; both seeded positions must be among
		// them.
		for (JhfHedgeCusttrade row : trigger.getSaveList()) {
			tagged.add(row.getId().getId());
		}
		assertTrue(tagged.contains("HT" + run + "1"));
		assertTrue(tagged.contains("HT" + run + "2"));
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		// Key of the first position: its id and type 2.
		JhfHedgeCusttradeId id = new JhfHedgeCusttradeId();
		id.setId("HT" + run + "1");
		id.setType(BigDecimal.valueOf(2));
		JhfHedgeCusttrade stored = (JhfHedgeCusttrade) DbSessionFactory.mainSession().get(JhfHedgeCusttrade.class, id);
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		// The stored trigger id must compare equal to the trigger's.
		assertEquals(0, info.getTriggerID().compareTo(stored.getTriggerid()));
	}

	/** an unhedged customer buy of the staying-position type (2) */
	private static void addLongPosition(String id, String amount) throws Exception {
		// The key pairs the id with type 2; the whole amount is unhedged, none is being hedged,
		// and the row is active and not done.
		JhfHedgeCusttradeId key = new JhfHedgeCusttradeId();
		key.setId(id);
		key.setType(BigDecimal.valueOf(2));
		JhfHedgeCusttrade row = new JhfHedgeCusttrade();
		row.setId(key);
		row.setCurrencyPair("GBP/JPY");
		row.setAmount(new BigDecimal(amount));
		row.setAmountNotHedged(new BigDecimal(amount));
		row.setAmountHedging(BigDecimal.ZERO);
		row.setPrice(new BigDecimal("189.50"));
		row.setSide(BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
		row.setActiveFlag(BigDecimal.ONE);
		row.setRevisionNumber(BigDecimal.ONE);
		row.setDoneFlag(BigDecimal.ZERO);
		row.setInputDate(new Date());
		row.setUpdateDate(new Date());
		row.setInputStaffId("TEST");
		row.setUpdateStaffId("TEST");
		// Committed in its own MAIN transaction before the trigger runs.
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		DbSessionFactory.mainSession().save(row);
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
	}

	private static CpSpotRateInfo cpRate(String cp, String pair, String bid, String ask) {
		CpSpotRateInfo info = new CpSpotRateInfo();
		info.setCounterPartyId(cp);
		info.setCurrencyPair(pair);
		// This price id is what the setup wait compares against the cache.
		info.setFxPriceId(cp + pair + bid);
		info.setUsualable(true);
		info.setMessageTime(new Date());
		info.setReceiveTime(new Date());
		// Each side gets one band whose price id is the counterparty plus that side's rate, e.g.
		// BC159.98.
		info.setBidBandInfoList(band(cp + bid, bid));
		info.setAskBandInfoList(band(cp + ask, ask));
		return info;
	}

	private static List<RateBandInfo> band(String priceId, String rate) {
		RateBandInfo band = new RateBandInfo();
		band.setPriceId(priceId);
		band.setRate(new BigDecimal(rate));
		band.setTradable(true);
		// A single tradable band covering amounts 1 to 10000000.
		band.setContractLowerAmount(BigDecimal.ONE);
		band.setContractUpperAmount(new BigDecimal("10000000"));
		List<RateBandInfo> list = new ArrayList<RateBandInfo>();
		list.add(band);
		return list;
	}
}
