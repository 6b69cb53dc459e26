package stubs.peers;

import java.math.BigDecimal;
import java.sql.Timestamp;

import cn.mitavo.jhf.core.bo.enums.RateDirectionEnum;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.CpSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;
import cn.mitavo.jhf.core.jms.bean.RateBandInfo;

/**
 * Stands in for the rate feed (the rate controller and its customer-rate publisher, outside
 * servers that are not in the repository). It sends the rates given on its command line, triples
 * of currency pair, bid and ask, e.g. {@code USD/JPY 110.00 110.03}, then exits:
 * <ul>
 * <li>each rate as a tradable, loss-cut-able FxSpotRateInfo (new price id, quote time now) in a
 * FxSpotRateInfoMap keyed by the pair, to topic/CustomerRate4RateCacheTopic, topic/opmTopic,
 * topic/losscutRateTopic, topic/CustomerRateTopic and queue/rpmMailQueue;</li>
 * <li>each rate as a CpSpotRateInfo with one bid band and one ask band to the counterparty rate
 * topics topic/Cp{DB,BC,GS,LB,MOCK,CT,SA}Rate4RateCacheTopic, the counterparty id being the name's
 * code.</li>
 * </ul>
 * The bid and ask directions of a rate are up or down against the previous rate of the same pair
 * on the same command line, unchanged for the first one; its high and low are those of the bids of
 * the pair sent so far.
 */
public class RatePublisher {

	private static final String[] RATE_DESTINATIONS = {"topic/CustomerRate4RateCacheTopic", "topic/opmTopic",
			"topic/losscutRateTopic", "topic/CustomerRateTopic", "queue/rpmMailQueue"};

	private static final String[] COUNTERPARTIES = {"DB", "BC", "GS", "LB", "MOCK", "CT", "SA"};

	public static void main(String[] args) throws Exception {
		if (args.length == 0 || args.length % 3 != 0) {
			System.err.println("usage: RatePublisher <pair> <bid> <ask> [<pair> <bid> <ask> ...]");
			System.exit(2);
		}
		FxSpotRateInfoMap last = new FxSpotRateInfoMap();
		for (int i = 0; i < args.length; i += 3) {
			FxSpotRateInfo rate = rate(args[i], new BigDecimal(args[i + 1]), new BigDecimal(args[i + 2]),
					last.get(args[i]));
			last.put(args[i], rate);
			FxSpotRateInfoMap map = new FxSpotRateInfoMap();
			map.put(rate.getCurrencyPair(), rate);
			for (String dest : RATE_DESTINATIONS) {
				SimpleSender.getInstance(dest).sendMessage(map);
			}
			for (String cp : COUNTERPARTIES) {
				SimpleSender.getInstance("topic/Cp" + cp + "Rate4RateCacheTopic").sendMessage(cpRate(cp, rate));
			}
			System.out.println("sent " + rate.getCurrencyPair() + " bid " + rate.getBidRate() + " ask "
					+ rate.getAskRate() + " priceId " + rate.getPriceId());
		}
		System.exit(0);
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
		band.setContractCurrency(rate.getCurrencyPair().substring(0, 3));
		band.setCounterCurrency(rate.getCurrencyPair().substring(4));
		return band;
	}
}
