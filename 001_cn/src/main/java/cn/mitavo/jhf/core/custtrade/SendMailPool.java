/*
 * Holds one shared thread pool that runs mail tasks in the background. Callers get the single
 * instance, hand tasks to sendMail, and call shutdown to wait until no task is running before the
 * pool is closed.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.util.LogUtil;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;

class SendMailPool {
    private static ThreadPoolExecutor threadPool = null;
    private static Log log = LogUtil.getLog(LosscutServiceImpl.class);
    /**
     * This must stay below threadPool's declaration, because static initializers run in order and
     * the null initializer would otherwise overwrite the pool set by the constructor.
     */
    private static SendMailPool instance = new SendMailPool();

    private SendMailPool() {
        ///スレッドプール
        threadPool = new ThreadPoolExecutor(2, 4, 30,
                TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(5000), new ThreadPoolExecutor.CallerRunsPolicy());
    }

    public void shutdown() {
        // Only running tasks are counted; queued ones still run after shutdown.
        while (threadPool.getActiveCount() != 0) {
            log.info("============stoping...==============");
            log.info("=====SendMailPool.ActiveCount:" + threadPool.getActiveCount());
            log.info("=====SendMailPool.TaskCount:" + threadPool.getTaskCount());
            log.info("=====SendMailPool.CompletedTaskCount:" + threadPool.getCompletedTaskCount());
            try {
                Thread.sleep(1000);
            }
            catch (Exception dx) {
            }
        }
        threadPool.shutdown();
        log.info("==========SendMailPool.stoped===Ok=========");
    }

    public static SendMailPool getInstance() {
        return instance;
    }

    public void sendMail(Runnable mailInfo) {
        // Once the pool is shut down, CallerRunsPolicy drops new tasks without running them.
        threadPool.execute(mailInfo);
    }
}
