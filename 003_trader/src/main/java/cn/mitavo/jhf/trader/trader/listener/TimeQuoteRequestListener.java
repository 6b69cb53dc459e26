/*
 * Accepts only TimequoteRequestInfo messages and handles each one on a cached thread pool. The
 * worker looks up the customer rate for the product id, fills a TimequoteResponseInfo from the
 * request and that rate, and stores the timequote id in TimeQuoteCache. A static counter tracks
 * tasks in flight, and close waits for it to reach zero.
 */
package cn.mitavo.jhf.trader.trader.listener;

import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.bean.CustSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.TimequoteRequestInfo;
import cn.mitavo.jhf.core.jms.bean.TimequoteResponseInfo;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.trader.cache.TimeQuoteCache;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;

public class TimeQuoteRequestListener  implements SimpleCallback {

	private static final Log m_log = LogUtil
			.getLog(TimeQuoteRequestListener.class);

	private ExecutorService m_executor = Executors.newCachedThreadPool();

	/**
	 * Set by close; onMessage checks it first and drops any later message.
	 */
	private boolean m_bClosed = false;

	/**
	 * Static, so every listener instance shares it; read and changed only through the synchronized
	 * static helpers.
	 */
	private static int m_iCount = 0;

	private static TimeQuoteCache m_timeQuoteCache = TimeQuoteCache.getInstance();
	
	@Override
	public void onMessage(final Serializable message) {
		if (m_bClosed) {
			return;
		}

		if (null == message) {
			m_log.error("==== TimeQuoteRequestListener Message From Provider is null");
			return;
		}

		if (!(message instanceof TimequoteRequestInfo)) {
			m_log.error("==== TimeQuoteRequestListener Message From Provider is not instance of OrderBindInfo");
			return;
		}

		// 取出TimeQuoteRequest对象
		final TimequoteRequestInfo tqRequestInfo = (TimequoteRequestInfo) message;

		// Counted before submission so close cannot see zero between accepting a message and its
		// task starting.
		changeCount(1);
		m_executor.execute(new Runnable() {
			public void run() {
				try {
					String sPproductId = tqRequestInfo.getProductId();
					String sTimequoteId = tqRequestInfo.getTimequoteId();
					String sCurrencyPair = tqRequestInfo.getCurrencyPair();
					String sAmount = tqRequestInfo.getAmount();
					String sCustomerId = tqRequestInfo.getCustomerId();

					// 从rateCache中获取Customer相关信息
					CustSpotRateInfo custSpotRateInfo = RateCacheFactory.getRatecache()
							.getCustomerRate(sPproductId);
					
					// If getCustomerRate returns null, the first call on it throws, the catch logs
					// it, and the id is not cached.
					TimequoteResponseInfo tqResponseInfo = new TimequoteResponseInfo();
					tqResponseInfo.setTimeQuoteId(sTimequoteId);
					tqResponseInfo.setPriceId(custSpotRateInfo.getPriceId());
					tqResponseInfo.setCustomerId(sCustomerId);
					tqResponseInfo.setProductId(sPproductId);
					tqResponseInfo.setCurrencyPair(sCurrencyPair);
					tqResponseInfo.setAmount(sAmount);
					// 内部报价为空时取CP报价
					if(custSpotRateInfo.getBidRate()==null){
						tqResponseInfo.setBidRate(custSpotRateInfo.getCpBidRate());
					}else{
						tqResponseInfo.setBidRate(custSpotRateInfo.getBidRate());
					}
					if(custSpotRateInfo.getAskRate()==null){
						tqResponseInfo.setAskRate(custSpotRateInfo.getCpAskRate());
					}else{
						tqResponseInfo.setAskRate(custSpotRateInfo.getAskRate());
					}
					tqResponseInfo.setTradableFlag(custSpotRateInfo.isTradableFlag());
					tqResponseInfo.setQuoteTime(custSpotRateInfo.getQuoteTime());
					tqResponseInfo.setExpireTime(custSpotRateInfo.getExpireTime());
					// 将时间戳保存到内存timequotecache
					savetoTqCache(sTimequoteId);
				} catch (Exception e) {
					m_log.error("===== TimeQuoteRequestListener.onMessage() Errors: ",e);
				} 
				// Placed after the try/catch, so a task whose exception was logged still releases
				// the count that close waits on.
				changeCount(-1);
			}
		});
	}
	
	public void close() {
		m_bClosed = true;

		// Polls every 10 seconds; an interrupt is logged and the wait goes on.
		while (getCount() != 0) {
			try {
				Thread.sleep(10000);
			} catch (InterruptedException e) {
				m_log.error(
						"==== TimeQuoteRequestListener.close() Error： ", e);
			}
		}

		m_executor.shutdown();

		// Ends the whole process, not just this listener.
		System.exit(0);
	}
	
	/**
	 * The class-level lock makes the read-modify-write of the shared count atomic across worker
	 * threads.
	 */
	private static synchronized void changeCount(int iDelta)
	{
		m_iCount += iDelta;
	}

	private static synchronized int getCount()
	{
		return m_iCount;
	}

	private void savetoTqCache(String sTimequoteId)
	{
		m_timeQuoteCache.putTqid(sTimequoteId);
	}
}
