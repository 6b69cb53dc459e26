/*
 * Runs loss-cut checking as a singleton: initialize builds the parameters and then the service,
 * whose constructor starts one checker thread per configured index and a bounded worker pool. Each
 * incoming rate goes through lossCutProcess, which keeps the latest tradable rate per currency
 * pair. Once every pair has reported, or the initial wait has timed out, it flags and signals each
 * checker thread. A woken checker reads its customer ids, evaluates each one against a copy of the
 * rate map, and hands loss-cut or status-update tasks to the shared pool. shutdown raises the stop
 * flag, waits about five seconds, then shuts down the pool and interrupts the checkers.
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
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.logging.Log;

public class AnsyLosscutService
{
    private static Log log = LogUtil.getLog(AnsyLosscutService.class);
    /**
     * Latest tradable rate per currency pair. Only lossCutProcess writes it, under the service
     * lock, but checker threads copy it outside that lock, so the map itself is synchronized.
     */
    private Map<String, RateInfo> rates = Collections.synchronizedMap(new HashMap<String, RateInfo>());
    private List<LosscutThread> chkThreads = new ArrayList<LosscutThread>();
    private volatile boolean isStop = false;
    /**
     * Count of currency pairs for all users and trader users, read once at construction;
     * lossCutProcess starts signalling when the number of stored pairs reaches it.
     */
    private int currencyPairSize;
    private ThreadPoolExecutor runThreadPool = null;
    /**
     * Latches to true and is never reset; from then on any non-empty rate map triggers signalling,
     * and checkers use it to run a pass after an idle await.
     */
    private boolean receiveTimeOut = false;
    /**
     * Construction time, against which initWaitForRateTimedOut (in seconds) is measured.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Static because initialize must fill it before the constructor and the checker threads read
     * it.
     */
    private static LosscutParameter parameter = null;
    private static AnsyLosscutService instance = null;

    /**
     * Parameters are created before the instance because the constructor sizes the pool and the
     * threads from them.
     */
    public static synchronized void initialize() throws Exception
    {
        parameter = LosscutParameter.create();
        log.info(parameter.toString());
        instance = new AnsyLosscutService();
    }

    /**
     * Returns null until initialize has completed.
     */
    public static AnsyLosscutService getInstance()
    {
        return instance;
    }

    private AnsyLosscutService() throws Exception
    {
        // With CallerRunsPolicy, once the queue is full and the maximum number of threads is busy,
        // execute runs the task on the calling checker thread, which slows that checker instead of
        // dropping the task.
        runThreadPool = new ThreadPoolExecutor(parameter.getThreadPoolCcorePoolSize()
                , parameter.getThreadPoolMaximumPoolSize()
                , parameter.getThreadPoolKeepAliveTime()
                , TimeUnit.SECONDS
                , new ArrayBlockingQueue<Runnable>(parameter.getThreadPoolTaskQueueSize())
                , new ThreadPoolExecutor.CallerRunsPolicy());
        // A database failure here throws and aborts construction before any thread starts.
        currencyPairSize = initCurrencyPairSize();
        List<Integer> idxs = parameter.getCurrentIndex();
        int threadCount = parameter.getThreadCount();
        // One checker per index in getCurrentIndex; each passes the shared threadCount and its own
        // idx to getCustIdForLosscut on every pass.
        for (int idx : idxs)
        {
            chkThreads.add(new LosscutThread(threadCount, idx));
        }
        for (Thread t : chkThreads)
        {
            t.start();
        }
    }

    public void shutdown()
    {
        isStop = true;
        // Gives the checkers about five seconds to see isStop and finish their current pass; an
        // interrupted sleep is ignored.
        for (int i = 0; i < 5; i++)
        {
            try
            {
                Thread.sleep(1000);
            }
            catch (Exception e)
            {
            }
            log.info("Stoping...");
        }
        // After this, CallerRunsPolicy discards any task a checker still submits, because the
        // executor is shut down.
        runThreadPool.shutdown();
        for (Thread t : chkThreads)
        {
            // Wakes checkers blocked in await; run catches the InterruptedException, sees isStop
            // and exits.
            t.interrupt();
        }
    }

    /**
     * Any read failure rolls back transaction MAIN and is rethrown as CoreException 2001, which
     * stops construction.
     */
    private int initCurrencyPairSize() throws ServiceException
    {
        List<BigDecimal> lst = new ArrayList<BigDecimal>();
        // The currency-pair query is filtered to these two user-type values.
        lst.add(new BigDecimal(CurrencyPairUserTypeEnum.ALL_USER_ENUM.getValue()));
        lst.add(new BigDecimal(CurrencyPairUserTypeEnum.TRADER_USER_ENUM.getValue()));
        try
        {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            List<JhfCurrencyPair> result = DAOFactory.getConfigDao().getAllCurrencyPair(lst);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            return result.size();
        }
        catch (Exception e)
        {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            String info = "Can't read CurrencyPair list.";
            log.error(info, e);
            throw new CoreException(CoreException.DATA_ACCESS_ERROR, info);
        }
    }

    /**
     * Synchronized so that the map update, the count check and the receiveTimeOut latch happen as
     * one step when rates arrive from several threads.
     */
    public synchronized void lossCutProcess(RateInfo rate)
    {
        // A non-tradable rate does not replace the stored one; only its losscutable flag is copied
        // onto it. A pair that never had a tradable rate is ignored and does not count toward
        // currencyPairSize.
        if (!rate.isTradable())
        {
            RateInfo oldRate = rates.get(rate.getCurrencyPair());
            if (oldRate != null)
            {
                oldRate.setLosscutable(rate.isLosscutable());
            }
        }
        else
        {
            rates.put(rate.getCurrencyPair(), rate);
        }
        // Example: with currencyPairSize 3 and two pairs stored before the timeout, the call only
        // logs; the third pair makes it signal. After the latch, a single stored pair is enough.
        if ((true == receiveTimeOut && rates.size() > 0) || rates.size() >= currencyPairSize)
        {
            receiveTimeOut = true;
            for (LosscutThread t : chkThreads)
            {
                // The flag is set before signalling because a checker that is not waiting at that
                // moment would miss the signal; it still sees the flag on its next loop check.
                t.setHasNewRate(true);
                t.signal();
            }
        }
        else
        {
            Set<String> keys = rates.keySet();
            StringBuffer sb = new StringBuffer("pair:");
            for (String key : keys)
            {
                sb.append(key).append(',');
            }
            log.info("LosscutSevice has rate number:" + rates.size() + "/" + currencyPairSize + "["
                    + sb.toString() + "]");
            // The timeout is checked only when a rate arrives. With initWaitForRateTimedOut 60,
            // the first call after 60000 ms sets the latch, and signalling starts on the following
            // call.
            if (System.currentTimeMillis() - startTime > (1000 * parameter.getInitWaitForRateTimedOut()))
            {
                receiveTimeOut = true;
                log.info("========wait for rate timed out! Now LossCut runing....========");
            }
        }
    }

    /**
     * Each checker has its own lock and condition, so lossCutProcess can wake every checker
     * separately.
     */
    class LosscutThread extends Thread
    {
        private final Lock lock = new ReentrantLock();
        private final Condition condition = lock.newCondition();
        private int threadIdx = -1;
        private int threadCount = -1;
        private CoreService coreservice = new CoreService();
        private CustomerDao dao = DAOFactory.getCustomerDao();
        private FormulaService formula = FormulaFactory.DEFAULT.getFormulaService();
        /**
         * Set by the rate-feed thread and cleared by this thread at the start of a pass.
         */
        private volatile boolean hasNewRate = false;

        protected LosscutThread(int threadCount, int threadIdx)
        {
            this.threadCount = threadCount;
            this.threadIdx = threadIdx;
        }

        /**
         * Any failure of the market check counts as a closed market.
         */
        private boolean isMarketisOpen()
        {
            try
            {
                return coreservice.isMarketOpen();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                log.info(e);
            }
            return false;

        }

        /**
         * Condition.signal requires holding the lock; a checker that is not awaiting loses the
         * signal, and hasNewRate covers that case.
         */
        public void signal()
        {
            lock.lock();
            condition.signal();
            lock.unlock();
        }

        public void run()
        {
            long runCount = 0;
            while (!isStop)
            {
                // Waits in rounds of up to runWaitForRateTimedOut seconds. The loop ends when a
                // new rate is flagged, on stop, or when the initial wait has timed out and the
                // round brought no rate.
                while (false == hasNewRate)
                {
                    lock.lock();
                    try
                    {
                        // The await result is not used; whether it was a signal, a timeout or a
                        // spurious wakeup, the flags alone decide what happens next.
                        condition.await(parameter.getRunWaitForRateTimedOut(), TimeUnit.SECONDS);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                    finally
                    {
                        lock.unlock();
                    }
                    if (true == isStop)
                    {
                        break;
                    }
                    if (false == isMarketisOpen())
                    {
                        log.info("Idx:" + threadIdx + " ======Market is closed======");
                        // continue rechecks hasNewRate, so a rate that arrived during the round
                        // still leads to a pass.
                        continue;
                    }
                    if (true == receiveTimeOut && false == hasNewRate)
                    {
                        log.info("Idx:" + threadIdx + "=======wait for rate timed out ");
                        // Leaving the loop with no new rate still runs a pass on the stored rates,
                        // so after the initial timeout an open market is rechecked at least once
                        // per wait round.
                        break;
                    }
                    if (false == receiveTimeOut && false == hasNewRate)
                    {
                        log.info("Idx:" + threadIdx + "=======wait for rate=========");
                    }
                }
                if (true != isStop)
                {
                    long currentRunStartTime = System.currentTimeMillis();
                    // Cleared before the ids are read, so a rate arriving during the pass sets it
                    // again and causes another pass right away.
                    hasNewRate = false;
                    List<String> ids = null;
                    try
                    {
                        DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
                        ids = dao.getCustIdForLosscut(threadCount, threadIdx);
                        DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
                    }
                    catch (Exception ex)
                    {
                        DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
                        ex.printStackTrace();
                        log.error(ex);
                    }
                    if (null == ids)
                    {
                        // A failed id read skips this pass; the outer loop goes back to waiting.
                        continue;
                    }
                    try
                    {
                        if (ids.size() != 0)
                            log.info("Idx:" + threadIdx + " customerId List[" + ids.size() + "]:" + ids);
                        // The pass and its tasks use the map returned by BeanCopy.copy, not the
                        // live map that the feed keeps writing.
                        Map<String, RateInfo> useRates = (Map<String, RateInfo>) BeanCopy
                                .copy(rates);
                        RateInfo[] ratearr = useRates.values().toArray(new RateInfo[useRates.size()]);
                        for (String cid : ids)
                        {
                            AccountInfo accountInfo = null;
                            try
                            {
                                accountInfo = formula.obtainAccountInfo(cid, ratearr, 4);

                            }
                            catch (Exception e)
                            {
                                log.warn("Idx:" + threadIdx + " Check CustomerId:" + cid + " Err! Msg:" + String.valueOf(e.getMessage())
                                        .replaceAll("[\\n]", " "));
                                // A failure for one customer is logged with its newlines
                                // flattened, and the loop moves on to the next customer.
                                continue;
                            }
                            if (accountInfo.getMarginRateStatus() == AccountStatusEnum.ACCOUNT_LOSS_CUTTING.getValue())
                            {
                                BigDecimal availableAmount = new BigDecimal(accountInfo.getAvailableAmount());
                                BigDecimal positionMargin = new BigDecimal(accountInfo.getPositionMarginTotal());
                                // A zero position margin gives a margin rate of 1. Otherwise
                                // divide uses scale 4 and rounding mode 1, then setScale(4).
                                // For example, 30.50 / 100 gives 0.3050.
                                BigDecimal newMarginRate = BigDecimal.ONE;
                                if (positionMargin.compareTo(BigDecimal.ZERO) != 0)
                                    newMarginRate = availableAmount.divide(positionMargin, 4, BigDecimal.ROUND_DOWN)
                                            .setScale(4);
                                // Example: 30.50 / 100 gives 0.3050; with a losscut ratio of 0.2,
                                // 0.3050 is greater and goes to ExecuteLossCutOpenOrder. A rate of
                                // 0.2 or less goes to ExecuteLossCutOpenOrderAndSettleOrder.
                                if (newMarginRate.compareTo(new BigDecimal(accountInfo.getLosscutRatio())) > 0)
                                {
                                    runThreadPool.execute(new ExecuteLossCutOpenOrder(
                                            accountInfo, useRates));
                                }
                                else
                                {
                                    runThreadPool.execute(new ExecuteLossCutOpenOrderAndSettleOrder(
                                                            accountInfo, useRates));
                                }
                            }
                            else
                            {
                                // Any status other than loss-cutting and warn gets a status-update
                                // task; warn accounts get no task.
                                if (accountInfo
                                        .getMarginRateStatus() != AccountStatusEnum.ACCOUNT_LOSSCUT_WARN
                                        .getValue())
                                {
                                    runThreadPool
                                            .execute(new ExecuteUpdateCustomerStatus(accountInfo));
                                }
                            }
                        }
                        // Includes dispatch time, which can include whole tasks run on this thread
                        // by CallerRunsPolicy.
                        long costTime = (System.currentTimeMillis() - currentRunStartTime);
                        runCount++;
                        log.info("Idx:" + threadIdx + "==" + "CostedTime | RunCount :" + costTime + " ms | " + runCount+"\n");
                    }
                    catch (Exception ex)
                    {
                        // A failure anywhere in the pass is logged and the thread keeps running.
                        ex.printStackTrace();
                        log.error(ex);
                    }
                }
            }
            log.info("==========AnsyLosscutService End =============");
        }

        public void setHasNewRate(boolean hasNewRate)
        {
            this.hasNewRate = hasNewRate;
        }
    }
}
