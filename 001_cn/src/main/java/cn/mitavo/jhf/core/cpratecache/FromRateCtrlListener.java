/*
 * Receives rate messages from one topic and stores the rates in the singleton cache. onMessage
 * drops messages after close, null messages and any message that is not a CpSpotRateInfo. It hands
 * each valid rate to a small thread pool that writes it into both maps of CpRateCacheImpl.
 */
package cn.mitavo.jhf.core.cpratecache;

import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.bean.CpSpotRateInfo;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;

class FromRateCtrlListener implements SimpleCallback

{
	private static final Log m_log = LogUtil.getLog(FromRateCtrlListener.class);
	/**
	 * Up to three saves can run at the same time; the synchronized maps in CpRateCacheImpl
	 * serialize the writes themselves.
	 */
	private ExecutorService m_executor = Executors.newFixedThreadPool(3);
    private boolean m_bClosed = false;
	private CpRateCacheImpl m_cpRateCacheImpl = null;
	public FromRateCtrlListener()
	{
		m_cpRateCacheImpl = CpRateCacheImpl.getInstance();
	}
	/**
	 * Synchronized on the listener, like close, so once close returns no further task reaches the
	 * shut-down executor, which would reject it.
	 */
	public synchronized void onMessage(final Serializable message) {
		
		if (m_bClosed) {
			return;
		}
		if (null== message) {
			m_log.error("=========FromRateCtrlListener Message From Provider is null");
			return;
		}
		if (!(message instanceof CpSpotRateInfo)) {
			m_log.error("======= FromRateCtrlListener Message From Provider is not instance of CpSpotRateInfo");
			return;
		}
		final CpSpotRateInfo cpSpotRateInfo = (CpSpotRateInfo) message; 	
		// The write runs off the delivery thread, so onMessage holds the listener lock only while
		// it submits the task.
		m_executor.execute(new Runnable() {
			public void run() {
				m_cpRateCacheImpl.saveRateWithParityCheck(cpSpotRateInfo);
				m_cpRateCacheImpl.saveSpotRateByCurrency(cpSpotRateInfo);
			}
		});
	}	

	public synchronized void close() {
		m_bClosed = true;
		// shutdown lets tasks already queued finish but accepts no new ones.
		m_executor.shutdown();
	} 	
}
