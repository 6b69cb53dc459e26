/*
 * Runs loss-cut checks on customer accounts whenever new rates arrive. lossCutProcess stores each
 * incoming rate by currency pair. Once a quote has arrived for every configured pair, or the
 * initial wait has expired, it flags and wakes every LosscutThread. Each thread asks the DAO for
 * customers using threadCount and its own index, reads the rates through BeanCopy.copy, recomputes
 * each account and submits status or loss-cut tasks to one shared bounded pool. The rate map, the
 * receiveTimeOut latch and isStop are shared between the rate caller and the threads; shutdown
 * sets isStop, waits, then stops the pool and interrupts the threads.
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
     * Latest quote per currency pair; a later quote for the same pair replaces the earlier one. It
     * is synchronized because the feed writes to it while checker threads read it.
     */
    private Map<String, RateInfo> rates = Collections
            .synchronizedMap(new HashMap<String, RateInfo>());
    /**
     * Filled and started in the constructor only; shutdown and lossCutProcess iterate it without
     * locking.
     */
    private List<LosscutThread> chkThreads = new ArrayList<LosscutThread>();
    /**
     * volatile so every checker thread sees the stop request set by shutdown.
     */
    private volatile boolean isStop = false;
    /**
     * Number of pairs that must have quotes before checking starts, counted once in the
     * constructor.
     */
    private int currencyPairSize;
    private ThreadPoolExecutor runThreadPool = null;
    // 接收报价超时
    private boolean receiveTimeOut = false;
    /**
     * Construction time; lossCutProcess measures the initial rate wait from it.
     */
    private long startTime;
    private LosscutParameter parameter = null;

    public AnsyLosscutService(LosscutParameter parameter)
        throws ServiceException
    {
        startTime = System.currentTimeMillis();
        this.parameter = parameter;
        // With CallerRunsPolicy, when the task queue is full the checker thread that submits runs
        // the task itself, which slows its scan instead of dropping work.
        runThreadPool = new ThreadPoolExecutor(parameter
                .getThreadPoolCcorePoolSize(), parameter
                .getThreadPoolMaximumPoolSize(), parameter
                .getThreadPoolKeepAliveTime(), TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(parameter
                        .getThreadPoolTaskQueueSize()),
                new ThreadPoolExecutor.CallerRunsPolicy());

        // Counted before any thread starts; a failure throws out of the constructor, so no thread
        // is started.
        currencyPairSize = initCurrencyPairSize();
        log.info("======inti currencyPairSize ok!");
        // 创建获取锁定记录的线程
        List<Integer> idxs = parameter.getCurrentIndex();
        int threadCount = parameter.getThreadCount();
        // One thread per configured index; each passes the shared threadCount and its own index to
        // getCustIdForLosscut.
        for (int idx : idxs)
        {
            chkThreads.add(new LosscutThread(threadCount, idx));
        }

        // 启动获取锁定记录的线程
        for (LosscutThread t : chkThreads)
        {
            t.start();
        }
    }

    public void shutdown()
    {
        // isStop is set first so each loop exits at its next check; the five one-second sleeps
        // give running scans time to finish before the pool stops.
        isStop = true;
        // 检查是否有交易没有处理完成?
        for (int i = 0; i < 5; i++)
        {
            try
            {
                Thread.sleep(1000);
            }
            catch (Exception dx)
            {

            }
            log.info("Stoping...");
        }

        // After shutdown the pool finishes queued tasks but accepts no new ones; CallerRunsPolicy
        // discards any task submitted after this point.
        runThreadPool.shutdown();

        for (LosscutThread t : chkThreads)
        {
            // The interrupt wakes threads blocked in condition.await so they reach their isStop
            // checks.
            t.interrupt();
        }
    }

    /**
     * Counts pairs for all users or trader users in a MAIN transaction; on any failure it rolls
     * back and throws CoreException with DATA_ACCESS_ERROR.
     */
    private int initCurrencyPairSize() throws ServiceException
    {
        // 读取产品列表,初始化currencyPairSize
        List<BigDecimal> lst = new ArrayList<BigDecimal>();
        lst
                .add(new BigDecimal(
                        CurrencyPairUserTypeEnum.ALL_USER_ENUM.getValue()));
        lst
                .add(new BigDecimal(
                        CurrencyPairUserTypeEnum.TRADER_USER_ENUM.getValue()));
        try
        {
            DbSessionFactory
                    .beginTransaction(DbSessionFactory.MAIN);
            List<JhfCurrencyPair> result = DAOFactory.getConfigDao()
                    .getAllCurrencyPair(lst);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            return result.size();
        }
        catch (Exception dx)
        {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            final String info = "Can't read CurrencyPair list.";
            log.error(info, dx);
            throw new CoreException(CoreException.DATA_ACCESS_ERROR, info);
        }
    }

    /**
     * synchronized so the store, the size test and the latch update happen as one step across feed
     * calls. Example: with currencyPairSize 3, quotes for two pairs only log; the third distinct
     * pair switches to signaling.
     */
    public synchronized void lossCutProcess(RateInfo rate)
    {
        rates.put(rate.getCurrencyPair(), rate);
        // 判断收到货币对是否已经足够，且receiveTimeOut==true说明已经超时，LossCut已经启动过的情况
        if ((true == receiveTimeOut && rates.size() > 0)
                || (rates.size() >= currencyPairSize))
        {
            // Latched true here, so every later quote signals at once without waiting for a full
            // set.
            receiveTimeOut = true; // 接收报价超时
            for (LosscutThread t : chkThreads)
            {
                // The flag is set before signal so a thread that misses the signal still sees it
                // when its timed await returns.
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
            log.info("LosscutSevice has rate number:" + rates.size() + "/"
                    + currencyPairSize + "[" + sb.toString() + "]");

            // Example: with an initial wait of 60, a quote arriving 61 seconds after construction
            // only sets the latch; signaling starts with the next quote.
            if ((System.currentTimeMillis() - startTime) > (1000 * parameter
                    .getInitWaitForRateTimedOut()))
            {
                receiveTimeOut = true;
                log
                        .info("========wait for rate timed out! Now LossCut runing....========");
            }
        }
    }

    /**
     * Checker thread for one customer slice. It waits on its own lock and condition for a new-rate
     * signal, then scans its customers once for each wake-up.
     */
    class LosscutThread extends Thread
    {
        private final Lock lock = new ReentrantLock();
        private final Condition condition = lock.newCondition();
        private int threadIdx = -1;
        private int threadCount = -1;
        private CoreService coreservice = new CoreService();
        private CustomerDao dao = DAOFactory.getCustomerDao();
        private FormulaService formula = FormulaFactory.DEFAULT
                .getFormulaService();
        /**
         * volatile because lossCutProcess sets it on the feed thread while run reads and clears
         * it.
         */
        private volatile boolean hasNewRate = false;

        protected LosscutThread(int threadCount, int threadIdx)
        {
            this.threadCount = threadCount;
            this.threadIdx = threadIdx;
        }

        /**
         * Any error while checking the market is logged and treated as closed, so the thread goes
         * on waiting.
         */
        private boolean isMarketisOpen()
        {
            try
            {
                return coreservice.isMarketOpen();
            }
            catch (Exception dx)
            {
                dx.printStackTrace();
                log.info(dx);
            }

            return false;
        }

        public void signal()
        {
            // Condition.signal must be called while this thread's lock is held.
            lock.lock();

            condition.signal();

            lock.unlock();

        }

        /**
         * Loops until isStop: wait for a rate signal or a timeout rule, read this slice's customer
         * ids, then evaluate each account and queue the matching task.
         */
        public void run()
        {
            // Counts completed scans for the log line only.
            long runCount = 0;
            while (!isStop)
            {
                long currentRunStartTime = 0;
                // Waits in timed slices; each timeout re-checks stop, market state and whether the
                // initial rate wait has expired.
                while (false == hasNewRate)
                {
                    lock.lock();
                    try
                    {
                        // 如果signal信号没有收到，超时后再次检查hasNewRate
                        condition.await(parameter.getRunWaitForRateTimedOut(),
                                TimeUnit.SECONDS);
                    }
                    catch (InterruptedException e)
                    {
                        // The interrupt from shutdown ends the await here, and the isStop check
                        // just below then leaves the loop.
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
                        log.info("Idx:" + threadIdx
                                + " ======Market is closed======");
                        // continue goes back to the while test, so if a signal set hasNewRate in
                        // the meantime, the scan still runs even though the market was reported
                        // closed.
                        continue;
                    }

                    // 已经收到超时的报价，又没有触发了hasNewRate
                    if (true == receiveTimeOut && false == hasNewRate)
                    {
                        log.info("Idx:" + threadIdx
                                + "=======wait for rate timed out ");
                        // After the rate wait has expired, an await that times out with no signal
                        // and the market open still triggers a scan, using the rates already held.
                        break;
                    }
                    else if (false == receiveTimeOut && false == hasNewRate)
                    {
                        log.info("Idx:" + threadIdx + "=======wait for rate=========");

                    }
                }

                // Reached after a signal, a timeout break or a stop; only the stop skips the scan.
                if (true == isStop)
                {
                    break;
                }

                currentRunStartTime = System.currentTimeMillis();
                // Cleared before the scan starts, so a signal that arrives during the scan causes
                // one more scan right after it.
                hasNewRate = false; // 还原标志
                // 读取用户账号，安排任务
                List<String> ids = null;
                try
                {
                    DbSessionFactory
                            .beginTransaction(DbSessionFactory.MAIN);
                    // On a read failure ids stays null, so this pass checks nobody, but the timing
                    // and run count are still logged.
                    ids = dao.getCustIdForLosscut(threadCount, threadIdx);
                    DbSessionFactory
                            .commitTransaction(DbSessionFactory.MAIN);
                }
                catch (Exception ex)
                {
                    DbSessionFactory
                            .rollbackTransaction(DbSessionFactory.MAIN);
                    ex.printStackTrace();

                    log.error(ex);
                }

                try
                {
                    if (ids != null && ids.size() != 0)
                    {
                        log.info("Idx:" + threadIdx + " customerId List["
                                + ids.size() + "]:" + ids);
                    }

                    Map<String, RateInfo> useRates = (Map<String, RateInfo>) BeanCopy
                            .copy(rates);
                    // The array is built once per pass, so every account in the pass is evaluated
                    // against the same array of rates.
                    RateInfo[] ratearr = useRates.values().toArray(
                            new RateInfo[useRates.size()]);

                    for (int i = 0; ids != null && i < ids.size(); i++)
                    {
                        String cid = ids.get(i);
                        // Customers in the parameter's pass list are skipped before any
                        // calculation.
                        if (parameter.getPassCustomerId().containsKey(cid))
                        {
                            log.info("Pass customerId:" + cid);
                            continue;
                        }
                        AccountInfo accountInfo = null;

                        try
                        {
                            accountInfo = formula.obtainAccountInfo(cid,
                                    ratearr, 4);
                        }
                        catch (Exception dx)
                        {
                            // A failed calculation skips only this customer; line breaks in the
                            // message are replaced so the warning stays on one log line, and a
                            // null message prints as null.
                            log.warn("Check CustomerId:" + cid + " Err! Msg:"
                                    + String.valueOf(dx.getMessage()).replaceAll("[\\n]", " "));
                            continue;
                        }
                        // Three outcomes by margin status: loss-cutting accounts get either
                        // release or continued loss-cut work, warned accounts are left as they
                        // are, and every other status gets a status-update task.
                        if (accountInfo.getMarginRateStatus() == AccountStatusEnum.ACCOUNT_LOSS_CUTTING
                                .getValue())
                        {
                            // 判断是否已经脱离了loss cut比率
                            BigDecimal availableAmount = new BigDecimal(
                                    accountInfo.getAvailableAmount());
                            BigDecimal positionMargin = new BigDecimal(
                                    accountInfo.getPositionMarginTotal());
                            BigDecimal newMarginRate = BigDecimal.ONE;
                            // Zero position margin leaves the ratio at 1. The quotient is
                            // truncated to four decimals (mode 1 is ROUND_DOWN). Example:
                            // 150.00 / 100.00 gives 1.5000.
                            if (positionMargin.compareTo(BigDecimal.ZERO) != 0)
                            {
                                newMarginRate = availableAmount.divide(
                                        positionMargin, 4, BigDecimal.ROUND_DOWN).setScale(4);
                            }

                            // Example: with a loss-cut ratio of 1.2000, a new ratio of 1.5000
                            // submits ExecuteLossCutOpenOrder; a ratio of exactly 1.2000 or lower
                            // submits ExecuteLossCutOpenOrderAndSettleOrder.
                            if (newMarginRate.compareTo(new BigDecimal(
                                    accountInfo.getLosscutRatio())) > 0)
                            {
                                // 脱离loss
                                // cut了；将解除的loss在清除。这里解锁，再用异步线程对账户状态进行刷新
                                runThreadPool
                                        .execute(new ExecuteLossCutOpenOrder(
                                                accountInfo, useRates));

                            }
                            else
                            {
                                runThreadPool
                                        .execute(new ExecuteLossCutOpenOrderAndSettleOrder(
                                                accountInfo, useRates));
                            }
                        }
                        else if (accountInfo.getMarginRateStatus() == AccountStatusEnum.ACCOUNT_LOSSCUT_WARN
                                .getValue())
                        {
                            // 发送warn邮件后，没有更改状态，状态是AccountStatusEnum.ACCOUNT_LOSSCUT_WARN，没有更改loss
                            // cut状态

                        }
                        else
                        {
                            // 如果目前不在强制平仓过程中，则该客户不需要强制平仓。 那么，需要至少更新：
                            // 客户状态
                            runThreadPool
                                    .execute(new ExecuteUpdateCustomerStatus(
                                            accountInfo));
                        }

                    }

                    // Covers reading ids and submitting tasks, plus any task run inline by
                    // CallerRunsPolicy, but not tasks still running in the pool.
                    long costTime = System.currentTimeMillis()
                            - currentRunStartTime;
                    runCount++;
                    log.info("Idx:" + threadIdx + "   CostedTime:" + costTime
                            + " ms   RunCount:" + runCount + "\n");
                }
                catch (Exception ex)
                {
                    // Any failure in the scan is logged, and the thread returns to waiting instead
                    // of ending.
                    ex.printStackTrace();
                    log.error(ex);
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
