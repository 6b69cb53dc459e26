/*
 * Manual driver for the trailing-stop flow. main builds one USD/JPY rate with ask 25 and bid 22,
 * stores it under key "0" in a FxSpotRateInfoMap, and publishes it to the topic
 * TrailingStopService listens on. The two instance methods call the logic service's handlers
 * directly without JMS, but main never calls them.
 */
package cn.mitavo.jhf.trader.tso;

import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.trader.tso.business.TrailingStopLogicService;

import java.math.BigDecimal;

public class TsoTest {
	TrailingStopLogicService tso=TrailingStopLogicService.getInstance();
	public void testbidRateGoesUpHandler(FxSpotRateInfo rateInfo){
		tso.bidRateGoesUpHandler(rateInfo);
	}
	
	public void testaskRateGoesDownHandler(FxSpotRateInfo rateInfo){
		tso.askRateGoesDownHandler(rateInfo);
	}

	public static void main(String[] args) {
		FxSpotRateInfo rateInfo=new FxSpotRateInfo();
		// The instance is created and discarded. Creating it only fetches the logic-service
		// singleton.
		new TsoTest();
		rateInfo.setAskDirection(1);
		rateInfo.setAskRate(BigDecimal.valueOf(25));
		rateInfo.setBidDirection(2);
		rateInfo.setBidRate(BigDecimal.valueOf(22));
		rateInfo.setCurrencyPair("USD/JPY");
		rateInfo.setTradableFlag(true);
		FxSpotRateInfoMap map=new FxSpotRateInfoMap();
		map.put("0", rateInfo);
		try {
			SimpleSender sender=SimpleSender.getInstance("topic/CustomerRateTopic");
			sender.sendMessage(map);
		} catch (JMSException e) {
			e.printStackTrace();
		}

	}

}
