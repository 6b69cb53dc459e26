/*
 * Builds, hands out and tears down the shared counterparty rate cache. Initialization opens one
 * receiver per rate topic, each with its own FromRateCtrlListener that writes into the singleton
 * CpRateCacheImpl, and gets a sender for resend requests. All of this is static state that only
 * the synchronized initlize and close change. The getters read the volatile initFlag without the
 * lock and call initlize only while it is false. close clears everything, so the next getter call
 * builds it again.
 */
package cn.mitavo.jhf.core.cpratecache;

import cn.mitavo.jhf.core.bo.enums.CpRateCacheInitTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.ResendCpSpotRateMessage;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.ratecache.RateCacheException;
import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;

public class CpRateCacheFactory {

	/**
	 * Points at the CpRateCacheImpl singleton once initlize has run; close sets it back to null.
	 */
	private static CpRateCacheImpl m_CpRateCacheImpl = null;
	// for JMS cp rate
	private static SimpleReceiver m_fromRateCtrlDBReceiver = null;
	private static SimpleReceiver m_fromRateCtrlBCReceiver = null;
	private static SimpleReceiver m_fromRateCtrlGSReceiver = null;
	private static SimpleReceiver m_fromRateCtrlLBReceiver = null;
	private static SimpleReceiver m_fromRateCtrlMOCKReceiver = null;
	private static SimpleReceiver m_fromRateCtrlCTReceiver = null;
	private static SimpleReceiver m_fromRateCtrlSAReceiver = null;
	private static FromRateCtrlListener m_fromRateDBCtrlListener =null;
	private static FromRateCtrlListener m_fromRateBCCtrlListener =null;
	private static FromRateCtrlListener m_fromRateGSCtrlListener =null;
	private static FromRateCtrlListener m_fromRateLBCtrlListener =null;
	private static FromRateCtrlListener m_fromRateMOCKCtrlListener =null;
	private static FromRateCtrlListener m_fromRateCTCtrlListener =null;
	private static FromRateCtrlListener m_fromRateSACtrlListener =null;

	private static final Log m_log = LogUtil.getLog(CpRateCacheFactory.class);
	/**
	 * Volatile so that the getters, which read it outside the lock, see the value written inside
	 * the synchronized initlize or close.
	 */
	private static volatile boolean initFlag = false;
	
	private static SimpleSender m_toRateManagerSender = null;
	/**
	 * Milliseconds, so 120000 is two minutes: the longest the dealer-type loop keeps sending
	 * resend requests before it gives up.
	 */
	private static final long lExpiredTime=120000;
	
	/**
	 * Subscribes to the seven rate topics and, for the dealer type, blocks until the cache holds
	 * data. Exceptions are logged here and rethrown, so initFlag stays false and callers see
	 * the error.
	 */
	private static synchronized void  initlize(boolean isDaemon,int initType) throws Exception
	{
		m_log.debug("======== CpRateCacheFactory initlize Start: ");
		
		try
		{
			// A second caller that waited on the lock while the first finished returns here, so
			// the receivers are built only once.
			if(initFlag==true)
				return;
			
			// Releases receivers and listeners left by an earlier attempt that did not finish.
			close();
			
			// The listeners also call getInstance, so every topic writes into the same object that
			// the getters return.
			m_CpRateCacheImpl = CpRateCacheImpl.getInstance();
			
			// isDaemon is passed unchanged to each receiver: initlizeForDealer passes false and
			// initlizeForTomcat passes true.
			m_fromRateCtrlDBReceiver = new SimpleReceiver("topic/CpDBRate4RateCacheTopic", isDaemon);
			m_fromRateDBCtrlListener = new FromRateCtrlListener();
			m_fromRateCtrlDBReceiver.addCallback(m_fromRateDBCtrlListener);

			m_fromRateCtrlBCReceiver = new SimpleReceiver("topic/CpBCRate4RateCacheTopic", isDaemon);
			m_fromRateBCCtrlListener = new FromRateCtrlListener();
			m_fromRateCtrlBCReceiver.addCallback(m_fromRateBCCtrlListener);
			
			m_fromRateCtrlGSReceiver = new SimpleReceiver("topic/CpGSRate4RateCacheTopic", isDaemon);
			m_fromRateGSCtrlListener = new FromRateCtrlListener();
			m_fromRateCtrlGSReceiver.addCallback(m_fromRateGSCtrlListener);
			
			m_fromRateCtrlLBReceiver = new SimpleReceiver("topic/CpLBRate4RateCacheTopic", isDaemon);
			m_fromRateLBCtrlListener = new FromRateCtrlListener();
			m_fromRateCtrlLBReceiver.addCallback(m_fromRateLBCtrlListener);

			m_fromRateCtrlMOCKReceiver = new SimpleReceiver("topic/CpMOCKRate4RateCacheTopic", isDaemon);
			m_fromRateMOCKCtrlListener = new FromRateCtrlListener();
			m_fromRateCtrlMOCKReceiver.addCallback(m_fromRateMOCKCtrlListener);
			
			m_fromRateCtrlCTReceiver = new SimpleReceiver("topic/CpCTRate4RateCacheTopic", isDaemon);
			m_fromRateCTCtrlListener = new FromRateCtrlListener();
			m_fromRateCtrlCTReceiver.addCallback(m_fromRateCTCtrlListener);
			
			m_fromRateCtrlSAReceiver = new SimpleReceiver("topic/CpSARate4RateCacheTopic", isDaemon);
			m_fromRateSACtrlListener = new FromRateCtrlListener();
			m_fromRateCtrlSAReceiver.addCallback(m_fromRateSACtrlListener);
			
			m_toRateManagerSender = SimpleSender.getInstance("queue/ResendCpSpotRateQueue");
			
			// Both public entry points pass DEALER_USE_ENUM, so both take this waiting path.
			if(initType==CpRateCacheInitTypeEnum.DEALER_USE_ENUM.getValue()){
				long lBegin = System.currentTimeMillis();
				//初始化时，同步方式调用ResendCpRate，从RateManager取汇率信息
				ResendCpSpotRateMessage jhfMsg = new ResendCpSpotRateMessage();
				// Rates arrive on listener pool threads, so the loop polls: send, sleep 500 ms,
				// check the deadline, then repeat while isEmpty is true. For example, if the first
				// rates land 1.2 s in, requests go out at about 0, 0.5 and 1.0 s, and the check
				// after the 1.5 s wake-up ends the loop.
				do{
					m_toRateManagerSender.sendMessage(jhfMsg);
					Thread.sleep(500);
					long lEnd = System.currentTimeMillis();
					// Past the deadline this throws, and the catch below logs and rethrows it.
					if((lEnd - lBegin)>lExpiredTime)
						throw new RateCacheException("CpRateCache Init Errors, Call RateManager Is Time Out!! ");
				}while(m_CpRateCacheImpl.isEmpty());
			}
			
			// Set only after every receiver exists and, on the waiting path, data has arrived, so
			// any earlier failure leaves it false and the next getter call tries again.
			initFlag=true;
			
			m_log.debug("======== CpRateCacheFactory initlize End: ");
		}
		catch (JMSException e1) 
		{
			m_log.error("======== RateCacheFactory initlize FromRateCtrlReceiver Error: ", e1);
			throw e1;
		} 
		catch (Exception e1) 
		{
			m_log.error("======== RateCacheFactory initlize FromRateCtrlReceiver Error: ", e1);
			// The interrupt status is restored before rethrowing, so code higher up still sees the
			// interrupt.
			if (e1 instanceof InterruptedException)
				Thread.currentThread().interrupt();
			throw e1;
		} 
	}
	/**
	 * Any failure from initlize comes back wrapped in a RateCacheException.
	 */
	public static void initlizeForDealer() throws ServiceException {
		try 
		{
			initlize(false, CpRateCacheInitTypeEnum.DEALER_USE_ENUM.getValue());
		} 
		catch (Exception e) 		
		{
			m_log.error("====== CpRateCacheFactory.initlize Errors: ", e);
			throw new RateCacheException(e);
		} 	
	}
	/**
	 * Differs from initlizeForDealer only in passing true for isDaemon; it uses the same init
	 * type, so it also waits for data.
	 */
	public static void initlizeForTomcat() throws ServiceException {
		try 
		{
			initlize(true, CpRateCacheInitTypeEnum.DEALER_USE_ENUM.getValue());
		} 
		catch (Exception e) 		
		{
			m_log.error("====== CpRateCacheFactory.initlize Errors: ", e);
			throw new RateCacheException(e);
		} 	
	}

    /**
     * Initializes on first use. A failed setup is reported to the caller as an exception.
     */
    public static CpRateCache getCpRatecacheForDealer() throws ServiceException {
        try {
        	// An unlocked first check. initlize checks again under its lock, so concurrent first
        	// callers still initialize once.
        	if (!initFlag) {
            	initlizeForDealer();
            	
            }
            return m_CpRateCacheImpl; 
        } 
        catch (Exception e) 
		{
			m_log.error("====== CpRateCacheFactory.getCpRatecache Errors: ", e);
			// A failure from initlizeForDealer is already a RateCacheException and is wrapped a
			// second time here.
			throw new RateCacheException(e);
		} 
    }
    public static CpRateCache getCpRatecacheForTomcate() throws ServiceException {
        if (!initFlag) 
        {
			try 
			{
				initlizeForTomcat();
			} 
			catch (Exception e) 		
			{
				m_log.error("====== CpRateCacheFactory.getCpRatecache Errors: ", e);
				throw new RateCacheException(e);
			} 	
        }
        return m_CpRateCacheImpl;        
    }
	/**
	 * initFlag is cleared first, so getters called after this start a fresh initlize. The null
	 * checks let it run before any init, twice in a row, or at the start of initlize. Receivers
	 * are closed before listeners, so delivery stops before each listener rejects messages and
	 * shuts down its pool.
	 */
	public static synchronized void close() throws ServiceException
	{
		initFlag = false;
		if (null != m_fromRateCtrlDBReceiver)
		{
			m_fromRateCtrlDBReceiver.close();
			m_fromRateCtrlDBReceiver=null;
		}
		if (null != m_fromRateCtrlBCReceiver)
		{
			m_fromRateCtrlBCReceiver.close();
			m_fromRateCtrlBCReceiver=null;
		}
		if (null != m_fromRateCtrlGSReceiver)
		{
			m_fromRateCtrlGSReceiver.close();
			m_fromRateCtrlGSReceiver=null;
		}
		if (null != m_fromRateCtrlLBReceiver)
		{
			m_fromRateCtrlLBReceiver.close();
			m_fromRateCtrlLBReceiver=null;
		}
		if (null != m_fromRateCtrlMOCKReceiver)
		{
			m_fromRateCtrlMOCKReceiver.close();
			m_fromRateCtrlMOCKReceiver=null;
		}
		if (null != m_fromRateCtrlCTReceiver)
		{
			m_fromRateCtrlCTReceiver.close();
			m_fromRateCtrlCTReceiver=null;
		}
		if (null != m_fromRateCtrlSAReceiver)
		{
			m_fromRateCtrlSAReceiver.close();
			m_fromRateCtrlSAReceiver=null;
		}
		// Only the factory's reference is dropped; close does not clear the singleton's maps, so
		// rates stored earlier are still there after the next initlize.
		if (null != m_CpRateCacheImpl)
		{
			m_CpRateCacheImpl = null;
		}
		if (m_fromRateDBCtrlListener != null)
		{
			m_fromRateDBCtrlListener.close();
			m_fromRateDBCtrlListener = null;
		}
		if (m_fromRateBCCtrlListener != null)
		{
			m_fromRateBCCtrlListener.close();
			m_fromRateBCCtrlListener = null;
		}
		if (m_fromRateGSCtrlListener != null)
		{
			m_fromRateGSCtrlListener.close();
			m_fromRateGSCtrlListener = null;
		}
		if (m_fromRateLBCtrlListener != null)
		{
			m_fromRateLBCtrlListener.close();
			m_fromRateLBCtrlListener = null;
		}
		if (m_fromRateMOCKCtrlListener != null)
		{
			m_fromRateMOCKCtrlListener.close();
			m_fromRateMOCKCtrlListener = null;
		}
		if (m_fromRateCTCtrlListener != null)
		{
			m_fromRateCTCtrlListener.close();
			m_fromRateCTCtrlListener = null;
		}
		if (m_fromRateSACtrlListener != null)
		{
			m_fromRateSACtrlListener.close();
			m_fromRateSACtrlListener = null;
		}
	}

}
