/*
 * Receives gateway spot-rate messages, drops them once closed or when null or not a
 * CpSpotRateInfo, and hands each valid rate to a worker pool that saves it into the shared rate
 * cache with a parity check.
 */
package cn.mitavo.jhf.core.cpratecache;

import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.bean.CpSpotRateInfo;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;

/**
 * 接收来自GW的SpotRateInfo
 * 实时事务处理
 * 
 */
class FromGwRateListener implements SimpleCallback {

    private final static Log m_log = LogUtil.getLog(FromGwRateListener.class);

    /**
     * Fifteen threads, so saves may run concurrently and finish out of arrival order.
     */
    private ExecutorService m_executor = Executors.newFixedThreadPool(15);
    private boolean m_bClosed = false;
    private static CpRateCacheImpl m_rate = CpRateCacheImpl.getInstance();

    @Override
    public void onMessage(Serializable message) {
        // After close, messages are dropped instead of being submitted to the shut-down executor,
        // which would reject them.
        if (m_bClosed) {
            return;
        }

        if (null == message) {
            m_log.error("=========FromGwRateListener Message From Provider is null");
            return;
        }

        if (!(message instanceof CpSpotRateInfo)) {
            m_log.error("======= FromGwRateListener Message From Provider is not instance of CpSpotRateInfo");
            return;
        }

        final CpSpotRateInfo cpSpotRateInfo = (CpSpotRateInfo) message;

        m_executor.execute(new Runnable() {
            @Override
            public void run() {
                m_rate.saveRateWithParityCheck(cpSpotRateInfo);// load CP rate
            }
        });
    }

    /**
     * 关闭处理线程<br>
     * 延迟关闭，等待处理队列中的数据
     */
    public void close() {
        m_bClosed = true;
        // Queued saves still run, but this call returns without waiting for them.
        m_executor.shutdown();
    }
}
