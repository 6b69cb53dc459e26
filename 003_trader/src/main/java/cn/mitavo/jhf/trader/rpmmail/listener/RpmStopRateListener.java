/*
 * Receives spot-rate messages and, for each tradable currency pair, finds the matching rate-mail
 * records, updates each with the current bid or ask, and prepares a notification mail for its
 * customer. onMessage runs on the messaging thread and only unpacks the map. Each rate goes to a
 * fixed thread pool whose tasks run mainProcess. runningTaskCount, guarded by lock, links those
 * tasks to close(). close() sets stoped, waits for started tasks to finish, then shuts down the
 * pool and RpmSendMailPool. Messages that arrive after close() are dropped.
 */
package cn.mitavo.jhf.trader.rpmmail.listener;

import cn.mitavo.jhf.core.dao.bean.main.JhfRateMail;
import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.service.exception.MailException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.PropertiesLoader;
import cn.mitavo.jhf.trader.rpmmail.business.RpmMailLogicService;
import cn.mitavo.jhf.trader.rpmmail.business.RpmSendMailPool;
import cn.mitavo.jhf.trader.rpmmail.exception.RpmServiceException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang.time.StopWatch;
import org.apache.commons.logging.Log;

public class RpmStopRateListener implements SimpleCallback
{
	/**
	 * Shared by every onMessage call, so rates from different messages can be processed in
	 * parallel.
	 */
	private ExecutorService executor = null;
	private Properties m_prop = null;
	/**
	 * Read from pool_size in rpm_thread_pool.properties. It stays 0 when that file cannot be found
	 * or read.
	 */
	private int m_poolSize; 
	
	/**
	 * Set only by close(); after that, onMessage discards every message.
	 */
	private boolean stoped = false;
	/**
	 * Counts tasks inside run(). Increments and decrements happen under lock, and volatile lets
	 * close() see the latest value while it polls.
	 */
	private volatile int runningTaskCount = 0;
	private  Object lock = new Object();
	private Log m_log = LogUtil.getLog(RpmStopRateListener.class);
	
	public RpmStopRateListener()
	{
		try{
			m_prop = PropertiesLoader
			.getProperties("rpm_thread_pool.properties");
			m_poolSize = Integer.valueOf(m_prop.getProperty("pool_size")).intValue();
			m_log.info("[RpmStopRateListener#]rpm thread pool size:" + m_poolSize);
		}catch(FileNotFoundException e){
			m_log.error(
			"[FxSpotRateListener] init get thread pool size error use default!");
		}catch (IOException e)
		{
			e.printStackTrace();
		}
		executor = Executors.newFixedThreadPool(m_poolSize);
	}
	
	
	public void onMessage(Serializable message)
	{
		// Checked before any validation so that a closing listener hands no new work to a pool
		// that is about to be shut down.
		if (stoped) {
			return;
		}
		if (null == message)
		{
			m_log
					.error("[RpmStopRateListener.onMessage()] error jms message is null");
			return;
		}

		if (!(message instanceof FxSpotRateInfoMap))
		{
			m_log
					.error("[RpmStopRateListener.onMessage()] error jms object type is error");
			return;
		}
		
		final Map map = (FxSpotRateInfoMap)message;
		
		Iterator iter = map.values().iterator();
		Object obj = null;
		while (iter.hasNext())
		{
			obj = iter.next();
			// One bad entry ends handling of the whole message. Rates already passed to the
			// executor still run, and later entries are skipped.
			if (!(obj instanceof FxSpotRateInfo))
			{
				m_log
						.error("[RpmStopRateListener.onMessage()] error jms object type is error");
				return;
			}
			final FxSpotRateInfo rateInfo = (FxSpotRateInfo) obj;
			// Each rate runs as its own task. runningTaskCount counts tasks that have started and not
			// finished; queued tasks are not counted.
			executor.execute(new Runnable() {
				@Override
				public void run() {
					synchronized (lock) {
						++runningTaskCount;
					}
					try {
						mainProcess(rateInfo);
					} finally {
						synchronized (lock) {
							--runningTaskCount;
						}
					}
				}
			});
		}

	}
	
	/**
	 * Runs on a pool thread for one rate. A new RpmMailLogicService is created per call, so
	 * concurrent tasks share no service object. Non-tradable rates and rates with a null currency
	 * pair produce no mail.
	 */
	private void mainProcess(FxSpotRateInfo rateInfo) {
		m_log.info("[RpmStopRateListener#mainProcess]RpmMail get Rate: Counterparty="
						+ rateInfo.getCurrencyPair()
						+ ",Ask="
						+ rateInfo.getAskRate()+",Bid="+ rateInfo.getBidRate());
		RpmMailLogicService  rpmMailLogicService  = new RpmMailLogicService();
		List<JhfRateMail> list = null;
		if (!rateInfo.isTradableFlag())
		{
			m_log.info("[rateInfo.isTradableFlag()] TradableFlag is "+rateInfo.isTradableFlag());
			m_log.debug("[RpmStopRateListener.mainProcess()] TradableFlag is false CurrencyPair="
							+ rateInfo.getCurrencyPair());
			return;
		}
		if (rateInfo.getCurrencyPair() != null)
		{
			StopWatch clock = new StopWatch();
			
			try
			{
				m_log.debug("[RpmStopRateListener.mainProcess()] select mail user begin");
				clock.start();
				list = rpmMailLogicService
							.getFxRateMails(rateInfo);
				clock.stop();
				m_log.info("Query List size: " + list.size());
				m_log.info("The rate mail query time is" + clock.getTime());
				m_log.debug("[RpmStopRateListener.mainProcess()] select mail user end");		
				
			}catch (RpmServiceException e)
			{
				// A failed query is logged and ends this rate; no mails are prepared.
				list = null;
				m_log.error("[RpmStopRateListener.mainProcess()] error", e);
			}
			if (null == list) {
				return;
			}
			Iterator<JhfRateMail> userList = list.iterator();
			
			JhfRateMail jhfratemail = null;
			while(userList.hasNext()){
				jhfratemail = userList.next();
				try{
					// BigDecimal.compareTo treats 0 and 0.00 as equal, so a limitRateType of zero
					// stores the bid and any other value stores the ask. For example, type 1 with
					// bid 110.20 and ask 110.23 stores 110.23.
					int ret = rpmMailLogicService.updateFxRateMail(jhfratemail, BigDecimal.ZERO.compareTo(jhfratemail.getLimitRateType()) == 0
							? rateInfo.getBidRate() : rateInfo.getAskRate());
					// Fewer than one affected row means the record was already updated, so no mail
					// is prepared for it here.
					if (ret<1){
						m_log.info("[RpmStopRateListener.mainProcess()] the record has been update! jhfratemailid=" + jhfratemail.getId());	
						continue;
					}
					m_log.debug("[RpmStopRateListener.mainProcess()] update JHF_RATE_MAIL ok");							
				}catch (RpmServiceException e)
				{
					m_log.error("[rpmMailLogicService.updateFxRateMail()] error!", e);
				}
				String  custmer = jhfratemail.getId().getCustomerId();
				String smailActionId = jhfratemail.getId().getMailActionId();
				//map字符串替换内容
				String name = null;
				try
				{
					// If the lookup fails, name stays null and the template map carries a null
					// name.
					name =ServiceFactory.getCoreService().obtainCustomerName(jhfratemail.getId().getCustomerId());
				} catch (CoreException e)
				{
					m_log.error("[rpmMailLogicService.mainProcess()] get customer name error!", e);
				}
				// Values for the mail template. Both execution times are the moment this map is
				// built, not a time taken from the rate message.
				Map map = new HashMap();
				map.put("name", name);
				map.put("currencypair",rateInfo.getCurrencyPair());
				map.put("bid", rateInfo.getBidRate());
				map.put("ask",rateInfo.getAskRate());
				map.put("bidexecutionTime",new Date());
				map.put("askexecutionTime", new Date());
				try
				{
					// Mail errors are logged per record, so the remaining records in the list are
					// still processed.
					rpmMailLogicService.prepareFill(custmer, smailActionId,map);
				} catch (MailException e)
				{
					m_log.error("[rpmMailLogicService.prepareFill()] error!", e);
				}
				m_log.debug("[rpmMailLogicService.updateFxRateMail()] Rate Mail END！");
			}
	   }
	}
	
	public void close() {
		stoped = true;
		// Polls every 10 seconds until every started task has finished; an interrupt is logged and
		// the wait goes on. Queued tasks were never counted, so shutdownNow below drops them
		// without running them.
		while (runningTaskCount != 0) {
			try {
				Thread.sleep(10000);
			} catch (InterruptedException e) {
				m_log.error("[RpmStopRateListener.close()] error!",e);
			}
		}
		executor.shutdownNow();
		// The mail pool is closed only after the tasks that feed it have finished.
		RpmSendMailPool.getInstance().close();
	}

}
