/*
 * Holds one process-wide controller that starts and stops the rate-driven loss-cut checks.
 * startCheck first checks the database and formula connections, then builds AnsyLosscutService,
 * which starts its workers. Only after that does it subscribe to spot rates, because the listener
 * forwards every rate to that service.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.dbpool.FormulaConnectPool;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.ratecache.FxSpotRateListener;
import cn.mitavo.jhf.core.ratecache.RateCache;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;

public class LCutCheckProcesser {
	private static Log log = LogUtil.getLog(LCutCheckProcesser.class);
	private static LCutCheckProcesser m_instance = new LCutCheckProcesser();

	private AnsyLosscutService service = null;

	private LCutCheckProcesser() {
		try {
			// A failure here is only logged, so the instance is still created.
			RateCacheFactory.initlize(false);
		} catch (Exception e) {
			log.error("RateCacheFactory.initlize Err!", e);
		}
	}

	public static LCutCheckProcesser getInstance() {
		return m_instance;
	}

	public void startCheck(final LosscutParameter parameter) throws Exception {
		

		// Empty transactions on MAIN, INFO and UNIQUE, plus one pool connection opened and closed,
		// check connectivity. Any failure is rethrown and nothing is started.
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			DbSessionFactory.beginTransaction(DbSessionFactory.INFO);
			DbSessionFactory.commitTransaction(DbSessionFactory.INFO);
			DbSessionFactory.beginTransaction(DbSessionFactory.UNIQUE);
			DbSessionFactory.commitTransaction(DbSessionFactory.UNIQUE);
			FormulaConnectPool.getInstance().getConnection(false).close();
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e);
			throw e;
		}


		service = new AnsyLosscutService(parameter);

		RateCache ratecache = RateCacheFactory.getRatecache();
		// Each spot rate is wrapped in a RateInfo and handed to lossCutProcess on the feed's
		// thread.
		ratecache.addFxSpotRateListener(new FxSpotRateListener() {
			public void spotRateFeed(FxSpotRateInfo rate) {
				service.lossCutProcess(new RateInfo(rate));
			}
		});
	}

	/**
	 * Skips AnsyLosscutService when startCheck never created it, but always shuts down the
	 * loss-cut service from TradeServiceFactory.
	 */
	public void stopCheck() {
		if (null != service) {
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
