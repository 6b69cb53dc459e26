/*
 * Singleton that connects the rate feed to loss-cut checking. Creating the single instance
 * initializes the rate cache. startCheck first prepares the MAIN, INFO and UNIQUE sessions and one
 * formula pool connection, and rethrows any failure. It then creates an AnsyLosscutService and
 * registers a listener that turns each spot rate into a RateInfo for lossCutProcess. stopCheck
 * closes the receiver if one is set, shuts down the service if startCheck created it, and always
 * shuts down the losscut service from TradeServiceFactory.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.dbpool.FormulaConnectPool;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.ratecache.FxSpotRateListener;
import cn.mitavo.jhf.core.ratecache.RateCache;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;

public class LCutCheckProcesser
{
    private static Log log = LogUtil.getLog(LCutCheckProcesser.class);
    /**
     * Created eagerly when the class loads, so the rate cache is initialized once, before
     * getInstance returns.
     */
    private static LCutCheckProcesser m_instance = new LCutCheckProcesser();
    private SimpleReceiver receiver = null;
    private AnsyLosscutService service = null;

    private LCutCheckProcesser()
    {
        // 初始化RateCache
        try
        {
            // A failure here is only logged, so the instance is still created and getInstance
            // still returns it.
            RateCacheFactory.initlize(false);
        }
        catch (Exception dx)
        {
            log.error("RateCacheFactory.initlize Err!", dx);
        }
    }

    public static LCutCheckProcesser getInstance()
    {
        return m_instance;
    }

    public void startCheck(LosscutParameter parameter) throws JMSException,
            ServiceException, Exception
    {
        // 初始化数据库连接
        try
        {
            DbSessionFactory
                    .beginTransaction(DbSessionFactory.MAIN);
            DbSessionFactory
                    .commitTransaction(DbSessionFactory.MAIN);

            DbSessionFactory
                    .beginTransaction(DbSessionFactory.INFO);
            DbSessionFactory
                    .commitTransaction(DbSessionFactory.INFO);

            DbSessionFactory
                    .beginTransaction(DbSessionFactory.UNIQUE);
            DbSessionFactory
                    .commitTransaction(DbSessionFactory.UNIQUE);

            // 从连接池中获取连接
            FormulaConnectPool.getInstance().getConnection(true).close();

        }
        catch (Exception dx)
        {
            dx.printStackTrace();
            log.error(dx);
            // Rethrown so the caller's startup fails before any service or listener is created.
            throw dx;
        }

        // 监听报价
        service = new AnsyLosscutService(parameter);
        RateCache ratecache = RateCacheFactory.getRatecache();
        ratecache.addFxSpotRateListener(new FxSpotRateListener()
        {
            public void spotRateFeed(FxSpotRateInfo rate)
            {
                // Only the pair, ask, bid and price id are carried over into the RateInfo.
                RateInfo rateinfo = new RateInfo();
                rateinfo.setCurrencyPair(rate.getCurrencyPair());
                rateinfo.setAsk(rate.getAskRate());
                rateinfo.setBid(rate.getBidRate());
                rateinfo.setPriceId(rate.getPriceId());
                // service is read when each rate is delivered; lossCutProcess is synchronized, so
                // rates delivered at the same time are applied one after another.
                service.lossCutProcess(rateinfo);
            }
        });

    }

    public void stopCheck()
    {
        // Each part is guarded by a null check, so stopCheck can run even when startCheck never
        // did.
        if (null != receiver)
        {
            log.info("================SimpleReceiver stoping...");
            receiver.close();
            log.info("================SimpleReceiver stoped");
        }

        if (null != service)
        {
            log.info("================AnsyLosscutService stoping...");
            service.shutdown();
            log.info("================AnsyLosscutService stoped ");
        }
        
        log.info("================getLosscutService stoping..."); 
        TradeServiceFactory.DEFAULT.getLosscutService().shutdown(); 
        log.info("================getLosscutService stoped ");
        log.info("================service stopped");
    }

}
