/*
 * Runs loss-cut checks on worker threads that are driven by incoming rates. The rate feed calls
 * lossCutProcess, which stores one rate per currency pair. Once the number of stored pairs reaches
 * currencyPairSize, or the startup wait has expired, it raises hasNewRate and wakes the workers
 * through the controlChkThread monitor. Each LosscutThread then loads its share of customers in
 * loss-cut warning status and recomputes their accounts from a copy of the rates. It hands any
 * cancel, settle or status-update work to the shared thread pool. shutdown stops the worker loop,
 * then the pool, then interrupts the workers.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.bo.enums.CurrencyPairUserTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.CustomerDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyPair;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.FormulaFactory;
import cn.mitavo.jhf.core.formula.FormulaService;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.BeanCopy;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;

public class AnsyLosscutService {

	private static Log log = LogUtil.getLog(AnsyLosscutService.class);
	/**
	 * Latest tradable rate per currency pair. The feed thread writes it in lossCutProcess, and
	 * each worker copies it at the start of a pass.
	 */
	private Map<String, RateInfo> rates = Collections
			.synchronizedMap(new HashMap<String, RateInfo>());

	/**
	 * Acts both as the group holding the worker threads, so shutdown can interrupt them together,
	 * and as the monitor the workers wait on and lossCutProcess notifies.
	 */
	private ThreadGroup controlChkThread = new ThreadGroup("controlThreadGroup");
	private List<Thread> chkThreads = new ArrayList<Thread>();
	private volatile boolean isStop = false;

	/**
	 * Shared by all workers: lossCutProcess sets it, and a worker clears it when it starts a pass.
	 */
	private volatile boolean hasNewRate = false;
	/**
	 * Number of currency pairs configured for all-user and trader-user types. lossCutProcess waits
	 * until this many pairs hold rates before it first wakes the workers.
	 */
	private int currencyPairSize;
	private ThreadPoolExecutor runThreadPool = null;

	/**
	 * Becomes true once a full rate set has arrived or the initial wait has expired. From then on
	 * any stored rate wakes the workers, and a worker whose wait times out runs a pass anyway.
	 */
	private boolean receiveTimeOut=false;
	private long startTime;
	private LosscutParameter parameter = null;

	public AnsyLosscutService(LosscutParameter parameter) throws ServiceException {
		this.startTime =System.currentTimeMillis();
		this.parameter = parameter;
		// With CallerRunsPolicy, a full queue with all maximum threads busy makes the submitting
		// LosscutThread run the task itself, so the pass slows down instead of dropping work.
		runThreadPool = new ThreadPoolExecutor(
				parameter.getThreadPoolCcorePoolSize(),
				parameter.getThreadPoolMaximumPoolSize(),
				parameter.getThreadPoolKeepAliveTime(), TimeUnit.SECONDS,
				new ArrayBlockingQueue<Runnable>(parameter.getThreadPoolTaskQueueSize()),
				new ThreadPoolExecutor.CallerRunsPolicy());
		
		currencyPairSize = initCurrencyPairSize();

		List<Integer> idxs = parameter.getCurrentIndex();
		int threadCount=parameter.getThreadCount();
		
		// One worker per index from getCurrentIndex. Each gets the total threadCount and its own
		// index, and both are passed to getCustomersID.
		for (int idx : idxs) {
			Runnable runable = new LosscutThread(threadCount, idx);
			chkThreads.add(new Thread(controlChkThread, runable));
		}
		for (Thread t : chkThreads) {
			t.start();
		}
	}

	/**
	 * Gives workers five seconds to notice isStop. It then stops the pool from accepting tasks and
	 * interrupts any worker still blocked in wait so it sees the flag.
	 */
	public void shutdown() {
		isStop = true;

		for (int i = 0; i < 5; i++) {
			try {
				Thread.sleep(1000);
			} catch (Exception e) {
			}
			log.info("Stoping...");
		}

		runThreadPool.shutdown();
		controlChkThread.interrupt();
	}

	/**
	 * Runs inside a MAIN transaction. Any failure is rolled back and rethrown as CoreException,
	 * which aborts the constructor before any worker is started.
	 */
	private int initCurrencyPairSize() throws ServiceException {
		List<BigDecimal> lst = new ArrayList<BigDecimal>();
		lst.add(new BigDecimal(CurrencyPairUserTypeEnum.ALL_USER_ENUM.getValue()));
		lst.add(new BigDecimal(CurrencyPairUserTypeEnum.TRADER_USER_ENUM.getValue()));
						
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			List<JhfCurrencyPair> result = DAOFactory.getConfigDao().getAllCurrencyPair(lst);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return result.size();
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			String info = "Can't read CurrencyPair list.";
			log.error(info, e);
			throw new CoreException(CoreException.DATA_ACCESS_ERROR, info);

		} 		
	}

	public synchronized void  lossCutProcess(RateInfo rate) {
		// A non-tradable rate only updates the losscutable flag of the rate already stored for its
		// pair, and is ignored when none is stored.
		if(!rate.isTradable()) {
			RateInfo  oldRate = rates.get(rate.getCurrencyPair());
			if(oldRate!=null) {
				oldRate.setLosscutable(rate.isLosscutable());
			} 
		} else {
			rates.put(rate.getCurrencyPair(), rate);
		}
		
		//wait for rate Timed out
		if ((true==receiveTimeOut && rates.size() > 0) || rates.size() >= currencyPairSize) {
			// Example with currencyPairSize 10: storing the 10th pair fires the signal. If only 7
			// pairs ever arrive, the first feed after the initial wait sets receiveTimeOut, and
			// the next feed fires with 7 rates.
			hasNewRate = true;
			synchronized (controlChkThread) {
				receiveTimeOut=true;
				controlChkThread.notifyAll();
			}
		} else {
			Set<String> keys=rates.keySet();
			StringBuffer sb=new StringBuffer("pair:");
			for(String key:keys){
				sb.append(key).append(',');
			}
			log.info("LosscutSevice has rate number:"+rates.size()+"/"+currencyPairSize+"["+sb.toString()+"]");
			// The timeout is checked only when a rate arrives.
			if(System.currentTimeMillis()-startTime>1000*parameter.getInitWaitForRateTimedOut()){
				receiveTimeOut=true;
				log.info("========wait for rate timed out! Now LossCut runing....========");				
			}
		}
	}

	public long getCompletedTaskCount(){
		return runThreadPool.getCompletedTaskCount();
	}
	
	public long getActiveCount(){
		return runThreadPool.getActiveCount();
	}

	public long getTaskCount(){
		return runThreadPool.getTaskCount();
	}

	
	class LosscutThread implements Runnable {

		private int threadIdx = -1;
		private int threadCount = -1;
		private CoreService coreservice = new CoreService();

		private CustomerDao dao = DAOFactory.getCustomerDao();
		private FormulaService formula = FormulaFactory.DEFAULT.getFormulaService();

		protected LosscutThread(int threadCount,int threadIdx) {
			this.threadCount=threadCount;
			this.threadIdx = threadIdx;
		}
		
		/**
		 * A failed market query is logged and treated as a closed market.
		 */
		private boolean isMarketisOpen(){
			try {
				return coreservice.isMarketOpen();
			} catch (Exception e) {
				e.printStackTrace();
				log.info(e);
			}
			return false;
		}
		@Override
		public void run() {
			long runCount=0;
			while (!isStop) {
				while (false == hasNewRate) {
					synchronized (controlChkThread) {
						try {
							// Timed wait of getRunWaitForRateTimedOut seconds. An interrupt from
							// shutdown is swallowed here, and the isStop check below ends the
							// loop.
							controlChkThread.wait(parameter.getRunWaitForRateTimedOut()*1000);
						} catch (Exception e) {
						}
					}

					if (true == isStop) {
						break;
					}

					// A closed market keeps the worker waiting only while no rate is flagged. Once
					// hasNewRate is true, the loop condition exits and the pass runs.
					if (false == isMarketisOpen()) {
						log.info("Idx:"+threadIdx+" ======Market is closed======");
						continue;
					}

					// After the rate timeout, a wait that ends with no new rate still leaves the
					// loop, so customers are rechecked with the rates already held.
					if (true == receiveTimeOut && false == hasNewRate) {
						log.info("Idx:"+threadIdx+"=======wait for rate timed out ");
						break;
					}

					if (false == receiveTimeOut && false == hasNewRate) {
						log.info("Idx:"+threadIdx+"=======wait for rate=========");
					}
				}

				if(true != isStop){
				
					long currentRunStartTime=System.currentTimeMillis();
					// Cleared before customers are read, so a rate arriving during the pass sets
					// it again and triggers another pass.
					hasNewRate = false;
	
					List<String> ids = null;
					try {
						DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

						// If this query fails, ids stays null and the worker goes back to waiting.
						ids =dao.getCustomersID(
								AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue(),
								threadCount, threadIdx);
						DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

					} catch (Exception ex) {
						DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
						ex.printStackTrace();
						log.error(ex);
					}
					if (null == ids) {
						continue;
					}

					try {
						if(ids.size()!=0){
							log.info("Idx:"+threadIdx+" customerId List["+ids.size()+"]:" + ids);
						}
						
						// Works from the map returned by BeanCopy.copy rather than the live map,
						// which the feed keeps updating. The queued tasks get this same map.
						Map<String, RateInfo> useRates=(Map<String, RateInfo>) BeanCopy.copy(rates);

						RateInfo[] ratearr = useRates.values()
								.toArray(new RateInfo[useRates.size()]);

						int noChangeStatusCount=0;
						int changeStatusCount=0;
						int losscutOnlyCancel=0;
						int losscutCancelAndSett=0;
						int checkAccountErrCount=0;
						for (String cid : ids) {
							AccountInfo accountInfo = null;
							try {
								// A failure for one customer is logged with line breaks flattened,
								// and the loop moves on.
								accountInfo = formula.obtainAccountInfo(cid, ratearr, 4);
							} catch (Exception e) {
								log.warn("Idx:"+threadIdx+" Check CustomerId:"+cid+" Err! Msg:"+String.valueOf(e.getMessage()).replaceAll("[\\n]"," "));
								checkAccountErrCount++;
								continue;
							}
							// A loss-cutting account gets a ratio of available amount over
							// position margin. The ratio stays 1 when the margin is zero, which
							// avoids dividing by zero.
							if (accountInfo.getMarginRateStatus() == AccountStatusEnum.ACCOUNT_LOSS_CUTTING
									.getValue()) {

								BigDecimal availableAmount = new BigDecimal(
										accountInfo.getAvailableAmount());
								BigDecimal positionMargin = new BigDecimal(
										accountInfo.getPositionMarginTotal());

								BigDecimal newMarginRate = BigDecimal.ONE;
								if (positionMargin.compareTo(BigDecimal.ZERO) != 0) {
									// Rounding mode 1 rounds down at availableAmount's scale, and
									// setScale(4) then fixes four decimal places.
									newMarginRate = availableAmount.divide(
											positionMargin, 1).setScale(4);
								}
								// A ratio above the account's loss-cut ratio queues
								// ExecuteLossCutOpenOrder. A ratio at or below it queues
								// ExecuteLossCutOpenOrderAndSettleOrder.
								if (newMarginRate.compareTo(new BigDecimal(
										accountInfo.getLosscutRatio())) > 0) {
									// losscutOnlyCancel
									runThreadPool.execute(new ExecuteLossCutOpenOrder(
											accountInfo, useRates));
									losscutOnlyCancel++;
								} else {
									// cancel order and settle order
									runThreadPool.execute(new ExecuteLossCutOpenOrderAndSettleOrder(
											accountInfo, useRates));
									losscutCancelAndSett++;
								}

								continue;
							} 

							// Any status other than warning or loss-cutting queues a status
							// update. Accounts still in warning are left alone.
							if (accountInfo.getMarginRateStatus() != AccountStatusEnum.ACCOUNT_LOSSCUT_WARN
									.getValue()) {

								runThreadPool.execute(new ExecuteUpdateCustomerStatus(accountInfo));
								changeStatusCount++;
								continue;
							}
							
							noChangeStatusCount++;
						}//for end

						long costTime = System.currentTimeMillis() - currentRunStartTime;

						runCount++;
						log.info("Idx:"+threadIdx+"==CostedTime | RunCount :" + costTime + " ms | "+runCount+"\n");

					} catch (Exception ex) {
						ex.printStackTrace();
						log.error(ex);
					}
				}//if end
			}//while end
			log.info("==========AnsyLosscutService End =============");
		}

	}

	
}
