package stubs.peers;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.logging.Log;

import cn.mitavo.jhf.core.bo.enums.RateDirectionEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.dao.bean.main.JhfSwapPoint;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.admin.bean.ReinitlizeCustRateMessage;
import cn.mitavo.jhf.core.jms.bean.CpSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.CustSwapPointInfo;
import cn.mitavo.jhf.core.jms.bean.CustSwapPointInfoMap;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;
import cn.mitavo.jhf.core.jms.bean.RateBandInfo;
import cn.mitavo.jhf.core.jms.bean.ResendCpSpotRateMessage;
import cn.mitavo.jhf.core.jms.bean.ResendSpotRateMessage;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.ratecache.SwapPointService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.util.LogUtil;

/**
 * Stands in for the rate feed (the rate controller and rate manager with their customer-rate
 * publisher, outside servers that are not in the repository). Rates are triples of currency pair,
 * bid and ask, e.g. {@code USD/JPY 110.00 110.03}.
 * <p>
 * With {@code -host} first (bin/services.sh starts it so, with the seeded pairs) it is the running
 * feed: it keeps the rates on its command line as the last rate of their pairs and runs until the
 * process is stopped. Without, it hands the rates on its command line to the running feed
 * (queue/RateFeedQueue) and exits. The feed publishes each rate it is handed and keeps it as the
 * last rate of its pair:
 * <ul>
 * <li>as a tradable, loss-cut-able FxSpotRateInfo (new price id, quote time now) in a
 * FxSpotRateInfoMap keyed by the pair, to topic/CustomerRate4RateCacheTopic, topic/opmTopic,
 * topic/losscutRateTopic, topic/CustomerRateTopic and queue/rpmMailQueue;</li>
 * <li>as a CpSpotRateInfo with one bid band and one ask band, each for any amount, to the
 * counterparty rate topics topic/Cp{DB,BC,GS,LB,MOCK,CT,SA}Rate4RateCacheTopic, the counterparty id
 * being the name's code.</li>
 * </ul>
 * It quotes its last rates again (new price ids, quote time now), as the rate caches ask at start:
 * <ul>
 * <li>a ResendSpotRateMessage on queue/ResendSpotRateQueue (ratecache.RateCacheFactory) is answered
 * with the swap points of the pairs' products on the swap date, read through
 * ratecache.SwapPointService (JHF_SWAP_POINT), as a CustSwapPointInfoMap keyed by product on
 * topic/CustSwapPointTopic, then the rates on topic/CustomerRate4RateCacheTopic;</li>
 * <li>a ResendCpSpotRateMessage on queue/ResendCpSpotRateQueue (cpratecache.CpRateCacheFactory) with
 * the counterparty rates;</li>
 * <li>a ReinitlizeCustRateMessage on topic/AdminTopic (control.ShellControl.reinitlizeRateController)
 * with the swap points and every rate published as above.</li>
 * </ul>
 * The bid and ask directions of a rate are up or down against the last rate of the pair, unchanged
 * for the first one; its high and low are those of the bids of the pair so far.
 */
public class RatePublisher {

	private static final Log m_log = LogUtil.getLog(RatePublisher.class);

	private static final String[] RATE_DESTINATIONS = {"topic/CustomerRate4RateCacheTopic", "topic/opmTopic",
			"topic/losscutRateTopic", "topic/CustomerRateTopic", "queue/rpmMailQueue"};

	private static final String[] COUNTERPARTIES = {"DB", "BC", "GS", "LB", "MOCK", "CT", "SA"};

	private static final String FEED_QUEUE = "queue/RateFeedQueue";

	/** the last rate of each pair */
	private static final FxSpotRateInfoMap last = new FxSpotRateInfoMap();

	public static void main(String[] args) throws Exception {
		boolean host = args.length > 0 && "-host".equals(args[0]);
		String[] rates = host ? Arrays.copyOfRange(args, 1, args.length) : args;
		if (rates.length == 0 || rates.length % 3 != 0) {
			System.err.println("usage: RatePublisher [-host] <pair> <bid> <ask> [<pair> <bid> <ask> ...]");
			System.exit(2);
		}
		if (!host) {
			SimpleSender.getInstance(FEED_QUEUE).sendMessage(rates);
			System.out.println("handed " + rates.length / 3 + " rates to the rate feed");
			System.exit(0);
		}
		feed(rates, false);
		SimpleCallback answer = new SimpleCallback() {
			public void onMessage(Serializable message) {
				try {
					answer(message);
				} catch (Exception e) {
					m_log.error("rate feed: " + message + " failed", e);
				}
			}
		};
		for (String dest : new String[] {FEED_QUEUE, "queue/ResendSpotRateQueue", "queue/ResendCpSpotRateQueue",
				"topic/AdminTopic"}) {
			new SimpleReceiver(dest).addCallback(answer);
		}
		System.out.println("rate feed started");
	}

	private static synchronized void answer(Serializable message) throws Exception {
		if (message instanceof String[]) {
			feed((String[]) message, true);
			return;
		}
		boolean spot = message instanceof ResendSpotRateMessage;
		boolean cp = message instanceof ResendCpSpotRateMessage;
		boolean reinit = message instanceof ReinitlizeCustRateMessage;
		if (!spot && !cp && !reinit) {
			return;
		}
		if (spot || reinit) {
			SimpleSender.getInstance("topic/CustSwapPointTopic").sendMessage(swapPoints());
		}
		for (FxSpotRateInfo previous : new ArrayList<FxSpotRateInfo>(last.values())) {
			FxSpotRateInfo rate = rate(previous.getCurrencyPair(), previous.getBidRate(), previous.getAskRate(),
					previous);
			if (reinit) {
				publish(rate);
			}
			if (spot) {
				SimpleSender.getInstance("topic/CustomerRate4RateCacheTopic").sendMessage(map(rate));
			}
			if (cp) {
				sendCpRates(rate);
			}
		}
	}

	/** keeps (or, with send, publishes) the rates of the triples */
	private static void feed(String[] rates, boolean send) throws JMSException {
		for (int i = 0; i < rates.length; i += 3) {
			FxSpotRateInfo rate = rate(rates[i], new BigDecimal(rates[i + 1]), new BigDecimal(rates[i + 2]),
					last.get(rates[i]));
			if (send) {
				publish(rate);
			} else {
				last.put(rate.getCurrencyPair(), rate);
			}
		}
	}

	private static void publish(FxSpotRateInfo rate) throws JMSException {
		last.put(rate.getCurrencyPair(), rate);
		for (String dest : RATE_DESTINATIONS) {
			SimpleSender.getInstance(dest).sendMessage(map(rate));
		}
		sendCpRates(rate);
		System.out.println("sent " + rate.getCurrencyPair() + " bid " + rate.getBidRate() + " ask "
				+ rate.getAskRate() + " priceId " + rate.getPriceId());
	}

	private static FxSpotRateInfoMap map(FxSpotRateInfo rate) {
		FxSpotRateInfoMap map = new FxSpotRateInfoMap();
		map.put(rate.getCurrencyPair(), rate);
		return map;
	}

	private static void sendCpRates(FxSpotRateInfo rate) throws JMSException {
		for (String cp : COUNTERPARTIES) {
			SimpleSender.getInstance("topic/Cp" + cp + "Rate4RateCacheTopic").sendMessage(cpRate(cp, rate));
		}
	}

	/**
	 * The swap points of the swap date of every product of the pairs that have a row.
	 */
	private static CustSwapPointInfoMap swapPoints() throws Exception {
		String swapDate = ServiceFactory.getCoreService().getSwapDate();
		SwapPointService service = new SwapPointService();
		CustSwapPointInfoMap map = new CustSwapPointInfoMap();
		DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
		try {
			for (String pair : last.keySet()) {
				for (JhfProduct product : service.obtainProduct(pair)) {
					JhfSwapPoint row = service.obtainSwapPoint(swapDate, product.getProductId());
					if (null != row) {
						CustSwapPointInfo info = new CustSwapPointInfo();
						info.setProudctId(product.getProductId());
						info.setCurrencyPair(pair);
						info.setBuySwapPoint(row.getBuySwapPoint());
						info.setSellSwapPoint(row.getSellSwapPoint());
						info.setLotSize(product.getLotSize());
						map.put(product.getProductId(), info);
					}
				}
			}
		} finally {
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		}
		return map;
	}

	static FxSpotRateInfo rate(String pair, BigDecimal bid, BigDecimal ask, FxSpotRateInfo previous) {
		FxSpotRateInfo rate = new FxSpotRateInfo();
		Timestamp now = new Timestamp(System.currentTimeMillis());
		rate.setCurrencyPair(pair);
		rate.setBidRate(bid);
		rate.setAskRate(ask);
		rate.setMidRate(bid.add(ask).divide(BigDecimal.valueOf(2)));
		rate.setPriceId("P" + System.nanoTime());
		rate.setQuoteTime(now);
		rate.setTradableFlag(true);
		rate.setUsualable(true);
		rate.setLosscutable(true);
		rate.setBidDirection(direction(bid, null == previous ? null : previous.getBidRate()));
		rate.setAskDirection(direction(ask, null == previous ? null : previous.getAskRate()));
		rate.setHighRate(null == previous ? bid : bid.max(previous.getHighRate()));
		rate.setLowRate(null == previous ? bid : bid.min(previous.getLowRate()));
		return rate;
	}

	private static int direction(BigDecimal now, BigDecimal before) {
		if (null == before || now.compareTo(before) == 0) {
			return RateDirectionEnum.RATE_NO_CHANGE_ENUM.getValue();
		}
		return now.compareTo(before) > 0 ? RateDirectionEnum.RATE_UP_ENUM.getValue()
				: RateDirectionEnum.RATE_DOWN_ENUM.getValue();
	}

	private static CpSpotRateInfo cpRate(String cp, FxSpotRateInfo rate) {
		CpSpotRateInfo info = new CpSpotRateInfo();
		info.setCounterPartyId(cp);
		info.setCurrencyPair(rate.getCurrencyPair());
		info.setFxPriceId(rate.getPriceId());
		info.setUsualable(true);
		info.setMessageTime(rate.getQuoteTime());
		info.setReceiveTime(rate.getQuoteTime());
		info.setBidBandInfoList(band(rate, rate.getBidRate()));
		info.setAskBandInfoList(band(rate, rate.getAskRate()));
		return info;
	}

	private static RateBandInfo band(FxSpotRateInfo rate, BigDecimal price) {
		RateBandInfo band = new RateBandInfo();
		band.setPriceId(rate.getPriceId());
		band.setRate(price);
		band.setTradable(true);
		band.setContractLowerAmount(BigDecimal.ZERO);
		band.setContractUpperAmount(new BigDecimal("1000000000000"));
		band.setContractCurrency(rate.getCurrencyPair().substring(0, 3));
		band.setCounterCurrency(rate.getCurrencyPair().substring(4));
		return band;
	}
}
