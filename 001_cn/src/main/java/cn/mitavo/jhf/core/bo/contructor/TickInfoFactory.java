/*
 * Turns spot rate data into TickInfo objects and picks which price becomes the tick's rate from a
 * one-character data type: 'a' takes ask, 'b' takes bid and 'm' takes mid. The single-item
 * overload reads an FxSpotRateInfo and also copies its bid, ask, low and high onto the tick. The
 * list overload maps each JhfSpotRate row to a tick carrying only pair, feed time and the chosen
 * rate. Both overloads log an error and throw RuntimeException for any other type character. The
 * shared instance holds nothing but the logger.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.TickInfo;
import cn.mitavo.jhf.core.dao.bean.info.JhfSpotRate;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;

public class TickInfoFactory {
	private final static Log m_log = LogUtil.getLog(TickInfoFactory.class);

	private TickInfoFactory() {
	}

    private static TickInfoFactory m_instance = new TickInfoFactory();
    
    public static TickInfoFactory getInstance() {
    	return m_instance;
    }
	/**
	 * With cDataType 'b' the tick's rate is the bid, and the bid is also set again as bid_rate.
	 * The four side prices are copied whichever type is chosen.
	 */
	public TickInfo buildLstTickInfo(char cDataType, FxSpotRateInfo info) {
		TickInfo tickInfo = new TickInfo();
		tickInfo.setCurrencyPair(info.getCurrencyPair());
		tickInfo.setQuoteTime(info.getQuoteTime());
		BigDecimal bdRate = null;
		BigDecimal bid_rate = info.getBidRate();
		BigDecimal ask_rate = info.getAskRate();
		BigDecimal low_rate = info.getLowRate();
		BigDecimal high_rate = info.getHighRate();
		switch (cDataType) {
		case 'a':
			bdRate = info.getAskRate();
			break;
		case 'b':
			bdRate = info.getBidRate();
			break;
		case 'm':
			bdRate = info.getMidRate();
			break;
		// The pair and quote time are already set on the new tick at this point, but the throw
		// discards it, so the caller gets no tick.
		default:
			m_log.error("buildLstTickInfo dataType is not m,b or a");
			throw new RuntimeException(
					"buildLstTickInfo dataType is not m,b or a");
		}
		tickInfo.setRate(bdRate);
		tickInfo.setAsk_rate(ask_rate);
		tickInfo.setBid_rate(bid_rate);
		tickInfo.setLow_rate(low_rate);
		tickInfo.setHigh_rate(high_rate);
		return tickInfo;
	}
	/**
	 * Output keeps input order, one tick per row. An empty input list gives an empty list, and the
	 * type character is then never checked. For a non-empty list a bad type throws on the first
	 * row and no partial list is returned.
	 */
	public List<TickInfo> buildLstTickInfo(char cDataType,
			List<JhfSpotRate>lstJhfSpotRate) {
		List<TickInfo> lstTickInfo = new ArrayList<TickInfo>();
		JhfSpotRate oJhfSpotRate;
		Iterator iter = lstJhfSpotRate.iterator();
		while (iter.hasNext()) {
			oJhfSpotRate = (JhfSpotRate) iter.next();
			TickInfo oTickInfo = new TickInfo();
			BigDecimal bdRate = null;
			switch (cDataType) {
			case 'a':
				bdRate = oJhfSpotRate.getAsk();
				break;
			case 'b':
				bdRate = oJhfSpotRate.getBid();
				break;
			case 'm':
				bdRate = oJhfSpotRate.getMid();
				break;
			default:
				m_log.error("buildLstTickInfo dataType is not m,b or a");
				throw new RuntimeException(
						"buildLstTickInfo dataType is not m,b or a");
			}
			oTickInfo.setCurrencyPair(oJhfSpotRate.getCurrencyPair());
			// The row's feed time becomes the tick's quote time.
			oTickInfo.setQuoteTime(oJhfSpotRate.getFeedtime());
			oTickInfo.setRate(bdRate);
			lstTickInfo.add(oTickInfo);
		}
		return lstTickInfo;
	}
}
