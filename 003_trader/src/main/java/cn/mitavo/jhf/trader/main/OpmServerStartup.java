/*
 * Starts the OrderPriceMatchingService singleton on its own thread and exits the JVM if that
 * thread cannot be created or started. The eagerly built singleton exposes close, which stops the
 * same service instance.
 */
package cn.mitavo.jhf.trader.main;

import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.opm.OrderPriceMatchingService;

import org.apache.commons.logging.Log;

/**
 * 指值止损单自动流转
 */
public class OpmServerStartup {


	private final static Log m_log = LogUtil.getLog(OpmServerStartup.class);
	private static OpmServerStartup opmServerStartup = new OpmServerStartup();
	
	

	public static void main(String[] args) {
		OrderPriceMatchingService orderPriceMatchingService = OrderPriceMatchingService.getInstance();
		
		Thread startup = null;
		
		try{
			// The service is passed as the thread's Runnable, so its run method drives the
			// matching work.
			startup = new Thread(orderPriceMatchingService);

			startup.start();
		} catch (Exception e) {
			m_log.error("opm server can't started",e);
			System.exit(0);
		}
	}
	
	public void close(){

		OrderPriceMatchingService.getInstance().stop();
		
	}
	
	public static OpmServerStartup getInstance(){

		return opmServerStartup;
		
	}
}
