/*
 * Runs one shared service that subscribes two JMS listeners: a spot-rate listener on the opm topic
 * and a market-open listener on the admin topic. start creates each receiver and listener only
 * while its field is still null, so calling it again reuses what exists. stop closes each listener
 * before its receiver and nulls all four fields, so a later start rebuilds them. run lets the
 * service be launched on a thread; a JMS failure there is logged instead of rethrown.
 */
package cn.mitavo.jhf.trader.opm;

import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.opm.listener.FxSpotRateListener;
import cn.mitavo.jhf.trader.opm.listener.MarketOpenListener;

import org.apache.commons.logging.Log;

public class OrderPriceMatchingService implements Runnable {
	private Log log = LogUtil.getLog(OrderPriceMatchingService.class);

	private OrderPriceMatchingService() {
	}
	/**
	 * Created eagerly; the private constructor leaves getInstance as the only way to reach it.
	 */
	private static OrderPriceMatchingService instance = new OrderPriceMatchingService();
	public static OrderPriceMatchingService getInstance(){
		return instance;
	}
	
	private SimpleReceiver receiver = null;
	private FxSpotRateListener listener = null;
	
	private SimpleReceiver marketReceiver = null;
	private MarketOpenListener marketListener = null;
	
	public void start() throws JMSException {
				
		if (null == receiver) {
			try {
				receiver = new SimpleReceiver(
						"topic/opmTopic");
			} catch (JMSException e) {
				log.error("create jms receiver error", e);
				// If the first receiver cannot be created, start ends here and no listener is
				// registered.
				throw e;
			}
		}

		if (null == listener) {
			listener = new FxSpotRateListener();

			// The listener is registered in the same block that creates it, so it is attached at
			// most once however often start runs.
			receiver.addCallback(listener);
		}
		
		if(null == marketReceiver){
			try{
				marketReceiver = new SimpleReceiver("topic/AdminTopic");
			}catch(JMSException e){
				log.error("create jms receiver error", e);
				throw e;
			}
		}

		if(null == marketListener){
			marketListener = new MarketOpenListener();
			marketReceiver.addCallback(marketListener);
		}

		log.info("service started");
	}
	
	public void stop(){
		if (null != listener) {
			listener.close();
			listener = null;
		}

		if (null != receiver) {
			receiver.close();
			receiver = null;
		}
		
		if(null != marketListener){
			marketListener.close();
			marketListener = null;
		}
		
		if(null != marketReceiver){
			marketReceiver.close();
			marketReceiver = null;
		}

		log.info("service stopped");
	}
 
	public void run() {
		try {
			start();
		} catch (JMSException e) {

			log.error("[OrderPriceMatchingService.run()] error!", e);
		}		
	}
}
