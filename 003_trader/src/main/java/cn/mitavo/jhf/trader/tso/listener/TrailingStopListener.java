package cn.mitavo.jhf.trader.tso.listener;

import cn.mitavo.jhf.core.bo.enums.RateDirectionEnum;
import cn.mitavo.jhf.core.jms.ThreadPoolCallback;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.tso.business.TrailingStopLogicService;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;

/**
 * Listener that runs the trailing stop logic for incoming spot rates.
 * 
 */
public class TrailingStopListener extends ThreadPoolCallback {
	/** define the log handle **/
	private static final Log m_log = LogUtil
			.getLog(TrailingStopListener.class);
	/** define the trailing stop logic service.the trading logic **/
	private TrailingStopLogicService trailingStopLogicService = TrailingStopLogicService.getInstance();
	/** the call back method for spot trading rates **/
	protected void execute(Serializable message) {
		// A null message also fails instanceof, so it is logged and dropped here.
		if (!(message instanceof Map)) {
			m_log.error("incoming message type Error");
			return;
		}
		Map map = (Map) message;
		Iterator iter = map.values().iterator();
		// Only the first value the iterator yields is read and any other entries are ignored. An
		// empty map makes next() throw NoSuchElementException, so the sender must put at least one
		// rate in.
		Object obj = iter.next();
		if (!(obj instanceof FxSpotRateInfo)) {
			m_log.error("incoming message type Error");
			return;
		}
		FxSpotRateInfo rateInfo = (FxSpotRateInfo) obj;
		// 0. check if the rate is tradable.
		if (!rateInfo.isTradableFlag()) {
			m_log.info("Rate is Not Tradable");
			return;
		}
		mainProcess(rateInfo);
	}
	
	/**
	 * function for main processing for each rate message
	 * @param rateInfo
	 */
	private void mainProcess(FxSpotRateInfo rateInfo) {
		m_log.debug(" rateInfo.getBidDirection()=" + rateInfo.getBidDirection());
		m_log.debug(" rateInfo.getAskDirection()=" + rateInfo.getAskDirection());
		m_log.debug(" rateInfo.getAskRate()=" + rateInfo.getAskRate());
		m_log.debug(" rateInfo.getBidRate()=" + rateInfo.getBidRate());
		m_log.debug(" rateInfo.getCurrencyPair()=" + rateInfo.getCurrencyPair());
		m_log.info("[" + Thread.currentThread().getName()	+ "] TrailingStop Start: " + rateInfo);
		/**
		 * trailing stop logic
		 * 1. order: p1,p2
		 *      p.p1 bid rate goes up
		 *      p.p2 ask rate goes down
		 * **/
		/** 1. The bid rate goes up (bid direction 2) */ 
		if (rateInfo.getBidDirection() == RateDirectionEnum.RATE_UP_ENUM.getValue()){
			// Both checks are independent, so a single rate can trigger both handlers; the bid
			// handler always runs first. Any other direction value triggers neither.
			trailingStopLogicService.bidRateGoesUpHandler(rateInfo);
		}
		/** 2. The ask rate goes down (ask direction 1) */ 
		if (rateInfo.getAskDirection() == RateDirectionEnum.RATE_DOWN_ENUM.getValue()){
			trailingStopLogicService.askRateGoesDownHandler(rateInfo);
		}

		m_log.info("[" + Thread.currentThread().getName() + "] TrailingStop Finish");
	}
}
