/*
 * Consumes order requests from the order request queue with a pool of OrderRequestListener workers
 * that all share one receiver. start creates the receiver if absent and sizes the pool from the
 * thread pool properties. It builds every listener first and only then starts them. close tells
 * each listener to stop, may wait for them, closes the receiver and empties the list so a later
 * start builds a fresh pool. Failures in either method are logged and rethrown as
 * RequestException.
 */
package cn.mitavo.jhf.trader.trader;

import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.PropertiesLoader;
import cn.mitavo.jhf.trader.trader.exception.RequestException;
import cn.mitavo.jhf.trader.trader.listener.OrderRequestListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;

/**
 * ORDER REQUEST.
 */
public class OrderRequest implements Request {

    /**
     * The Constant m_log.
     */
    private static final Log m_log = LogUtil.getLog(OrderRequest.class);

    /**
     * Instantiates a new order request.
     * 
     */
    public OrderRequest() {
        super();
    }

    /**
     * orderReqReceiver.
     */
    private SimpleReceiver orderReqReceiver = null;

    /**
     * lstProcess.
     */
    private List<OrderRequestListener> lstProcess = new ArrayList<OrderRequestListener>();

    /**
     * receiveTimeOut.
     */
    private long receiveTimeOut = 0;

    /**
     * THREAD POOL/props
     */
    private static final String PROPS_FILE_NAME = "trader_thread_pool.properties";

    public void start() throws RequestException {
        try {

            if (null == orderReqReceiver) {
                orderReqReceiver = new SimpleReceiver("queue/OrderRequestQueue", receiveTimeOut);
            }

            // 添加多线程
            Properties m_props = PropertiesLoader.getProperties(PROPS_FILE_NAME);
            // A missing or non-numeric ORDERREQUEST_POOL_SIZE makes Integer.valueOf throw
            // NumberFormatException, which the generic catch turns into RequestException.
            int size = Integer.valueOf(m_props.getProperty("ORDERREQUEST_POOL_SIZE"));

            // Zero or negative sizes fall back to five; for example a configured 0 gives listeners
            // OrdReqThreadNo_1 through OrdReqThreadNo_5.
            if (size <= 0) {
                size = 5;
            }

            for (int i = 0; i < size; i++) {
                lstProcess.add(new OrderRequestListener(orderReqReceiver, "OrdReqThreadNo_" + (i + 1)));
            }

            // Listeners are started only after all are built, so a construction failure leaves
            // none of this call's listeners running.
            for (int i = 0; i < size; i++) {
                lstProcess.get(i).start();
            }

        } catch (JMSException e) {
            m_log.error("===== Initlize JMS Receiver Or Sander Errors: ", e);
            throw new RequestException(e);
        } catch (Exception e) {
            m_log.error("===== OrderRequest.start() Errors: ", e);
            throw new RequestException(e);
        }

    }

    public void close() throws RequestException {
        try {

            for (OrderRequestListener process : lstProcess) {
                process.setWorking(false);
            }

            m_log.info("===== set OrdReq stop OK . receiveTimeOut:" + receiveTimeOut);

            // Waiting happens only when receiveTimeOut is nonzero; with the field at its initial
            // 0, close only asks the listeners to stop and does not wait for them.
            if (0 != receiveTimeOut) {
            	 for (OrderRequestListener process : lstProcess) {
                     process.join();
                     m_log.info("OrdReqThreadNo:" + process.getOrdReqThreadNo() + " end ok !");
                 }
            }

            // The receiver is closed only after every stop flag is set, and it is nulled so the
            // next start creates a new one.
            if (null != orderReqReceiver) {
                orderReqReceiver.close();
                orderReqReceiver = null;

            }
            lstProcess.clear();

            m_log.info(" receiver close OK !");
           
            
        } catch (Exception e) {
            m_log.error("===== OrderRequest.close() Errors: ", e);
            throw new RequestException(e);
        }

    }

}
