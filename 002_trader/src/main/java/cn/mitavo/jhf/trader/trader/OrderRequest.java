/*
 * Consumes queue/OrderRequestQueue with a pool of OrderRequestListener workers that share one
 * SimpleReceiver. start creates the receiver if needed and reads the pool size from
 * trader_thread_pool.properties. It constructs every worker and only then starts them all. close
 * first clears every worker's working flag, joins the workers only when the receive timeout is
 * nonzero, then closes the receiver and empties the pool. Any failure in either method is logged
 * and rethrown as RequestException.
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

public class OrderRequest implements Request {

    private static final Log m_log = LogUtil.getLog(OrderRequest.class);

    private SimpleReceiver orderReqReceiver = null;

    private List<OrderRequestListener> lstProcess = new ArrayList<OrderRequestListener>();

    /**
     * The timeout is passed to the receiver and also decides whether close waits for the workers.
     * It is 0 unless changed.
     */
    private long receiveTimeOut = 0L;

    private static final String PROPS_FILE_NAME = "trader_thread_pool.properties";

    public void start() throws RequestException {
        try {
            if (null == orderReqReceiver) {
                orderReqReceiver = new SimpleReceiver("queue/OrderRequestQueue", receiveTimeOut);
            }
            Properties m_props = PropertiesLoader.getProperties(PROPS_FILE_NAME);
            // If the property is missing or not a number, a NumberFormatException is raised,
            // caught below and rethrown as RequestException.
            int size = Integer.valueOf(m_props.getProperty("ORDERREQUEST_POOL_SIZE")).intValue();

            // 参数越界，初始化默认值
            if (size <= 0) {
                // A configured value of 0 or -3, for example, falls back to 5 workers.
                size = 5;
            }

            for (int i = 0; i < size; i++) {
                // All workers share the one receiver and are named OrdReqThreadNo_1 up to
                // OrdReqThreadNo_N.
                lstProcess.add(new OrderRequestListener(orderReqReceiver, "OrdReqThreadNo_" + (i + 1)));
            }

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

            // All flags are cleared before any join so the workers wind down together instead of
            // one after another.
            for (OrderRequestListener process : lstProcess) {
                process.setWorking(false);
            }
            m_log.info("===== set OrdReq stop OK . receiveTimeOut:" + receiveTimeOut);

            // With a timeout of 0, close does not wait for the workers and goes straight to
            // closing the receiver.
            if (0L != receiveTimeOut) {
                for (OrderRequestListener process : lstProcess) {
                    process.join();
                    m_log.info("OrdReqThreadNo:" + process.getOrdReqThreadNo() + " end ok !");
                }
            }

            if (null != orderReqReceiver) {
                orderReqReceiver.close();
                orderReqReceiver = null;
            }
            // The pool is emptied so that a later start builds it again from scratch.
            lstProcess.clear();
            m_log.info(" receiver close OK !");
            m_log.debug("===== OrderRequest.close Success: ");
        } catch (Exception e) {
            m_log.error("===== OrderRequest.close() Errors: ", e);
            throw new RequestException(e);
        }
    }
}
