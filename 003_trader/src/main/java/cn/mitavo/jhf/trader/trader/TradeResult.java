/*
 * Consumes trade results from the trade result queue with a pool of TradeResultListener workers
 * sharing one receiver. start creates the receiver if absent and sizes the pool from
 * TRADERESULT_POOL_SIZE in the thread pool properties. It constructs every listener and then
 * starts them in order. close flags each listener to stop, waits for them only under a nonzero
 * receive timeout, closes the receiver and clears the list so start can rebuild the pool. Errors
 * in either method are logged and wrapped in RequestException.
 */
package cn.mitavo.jhf.trader.trader;

import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.PropertiesLoader;
import cn.mitavo.jhf.trader.trader.exception.RequestException;
import cn.mitavo.jhf.trader.trader.listener.TradeResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;

/**
 * TRADE RESULT.
 */
public class TradeResult implements Request {

    /**
     * The Constant m_log.
     */
    private static final Log m_log = LogUtil.getLog(TradeResult.class);

    /**
     * tradeResReceiver.
     */
    private SimpleReceiver tradeResReceiver = null;

    /**
     * Instantiates a new trade result.
     * 
     */
    public TradeResult() {
        super();
    }

    /**
     * THREAD POOL/props
     */
    private static final String PROPS_FILE_NAME = "trader_thread_pool.properties";

    /**
     * resultProcessList
     */
    private List<TradeResultListener> resultProcessList = new ArrayList<TradeResultListener>();

    /**
     * receiveTimeOut.
     */
    private long receiveTimeOut = 0;

    public void start() throws RequestException {
        try {

            if (null == tradeResReceiver) {
                tradeResReceiver = new SimpleReceiver("queue/TradeResultQueue", receiveTimeOut);
            }

            // 添加多线程

            Properties m_props = PropertiesLoader.getProperties(PROPS_FILE_NAME);

            // A missing or non-numeric value makes Integer.valueOf throw NumberFormatException,
            // which ends up as RequestException.
            int size = Integer.valueOf(m_props.getProperty("TRADERESULT_POOL_SIZE"));

            // Non-positive sizes become five, giving TradeResThreadNo_1 to TradeResThreadNo_5; a
            // configured 3 gives three listeners.
            if (size <= 0) {
                size = 5;
            }

            for (int i = 0; i < size; i++) {
                resultProcessList.add(new TradeResultListener(tradeResReceiver, "TradeResThreadNo_" + (i + 1)));

            }

            for (int i = 0; i < size; i++) {
                resultProcessList.get(i).start();

            }

        } catch (JMSException e) {
            m_log.error("===== Initlize JMS Receiver Or Sender Errors In TraderResult start(): ", e);
            throw new RequestException(e);
        } catch (Exception e) {
            m_log.error("===== TraderResult.start() Errors: ", e);
            throw new RequestException(e);
        }

    }

    public void close() throws RequestException {
        try {

            for (TradeResultListener process : resultProcessList) {
                process.setWorking(false);
            }

            m_log.info("===== set TradeRes stop OK . receiveTimeOut:" + receiveTimeOut);

            // receiveTimeOut keeps its initial 0 here, so this join loop is skipped and close does
            // not wait for the listeners to finish.
            if (0 != receiveTimeOut) {
            
                for (TradeResultListener process : resultProcessList) {
                    // An interrupt while joining throws InterruptedException, which the catch
                    // rethrows, leaving the receiver open and the list uncleared.
                    process.join();
                    m_log.info("TradeResThreadNo:" + process.getTradeResThreadNo() + " end ok!");
                }
            }

            if (null != tradeResReceiver) {
                tradeResReceiver.close();
                tradeResReceiver = null;
            }

            // Clearing the list lets the next start fill it with a new pool instead of appending
            // to the old one.
            resultProcessList.clear();

            m_log.info("tradeResReceiver close OK !");

            m_log.debug("===== OrderRequest.close Success: ");

        } catch (Exception e) {
            m_log.error("===== OrderRequest.close() Errors: ", e);
            throw new RequestException(e);
        }

    }

}
