/*
 * Singleton entry point for the loss-cut check. startCheck first warms up the database sessions,
 * the formula connection pool, the rate cache and AnsyLosscutService, then subscribes to the
 * loss-cut rate topic. Each received rate map is turned into RateInfo objects, which are passed
 * one at a time to AnsyLosscutService.lossCutProcess. stopCheck shuts down AnsyLosscutService
 * before the factory's loss-cut service.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.dbpool.FormulaConnectPool;
import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.util.BeanCopy;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Iterator;

import org.apache.commons.logging.Log;

/**
 * <pre>
 *主程序
 * </pre>
 */
public class LCutCheckProcesser {
	private static Log log = LogUtil.getLog(LCutCheckProcesser.class);
	
	private static LCutCheckProcesser m_instance = new LCutCheckProcesser();

	private LCutCheckProcesser() {

	}

	public static LCutCheckProcesser getInstance() {
		return m_instance;
	}
	private void inter_initialize() throws Exception {
		/*
		 * 首先手动初始化数据库session
		 */
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		DbSessionFactory.beginTransaction(DbSessionFactory.INFO);
		DbSessionFactory.commitTransaction(DbSessionFactory.INFO);
		DbSessionFactory.beginTransaction(DbSessionFactory.UNIQUE);
		DbSessionFactory.commitTransaction(DbSessionFactory.UNIQUE);
		// A connection is borrowed and closed straight away so the formula pool is set up, and any
		// failure to open it is thrown from startCheck rather than from a message callback.
		Connection con = FormulaConnectPool.getInstance().getConnection(false);
		con.close();
		//initialize ratecache
		RateCacheFactory.getRatecache();
		//initialize service
		AnsyLosscutService.initialize();
	}
	
	private void startReceiveRate() throws JMSException {
		// Registering this callback is the last step of startCheck; from here on, incoming rate
		// messages drive the loss-cut processing.
		SimpleReceiver receiver = new SimpleReceiver("topic/losscutRateTopic");
		receiver.addCallback(new SimpleCallback() {
			public void onMessage(Serializable msg) {
				//copy data
				Serializable msg2 =(Serializable) BeanCopy.copy(msg);
				// The handler works on the copy returned by BeanCopy; a null copy ends handling of
				// that message.
				if (null == msg2) {
					return;
				}

				// Messages of any other type are ignored.
				if (msg2 instanceof FxSpotRateInfoMap) {
					FxSpotRateInfoMap rateInfoMap = (FxSpotRateInfoMap) msg2;
					Iterator<FxSpotRateInfo> iter = rateInfoMap.values().iterator();
					while (iter.hasNext()) {
						FxSpotRateInfo rateInfo = iter.next();
						RateInfo info = new RateInfo();
						info.setCurrencyPair(rateInfo.getCurrencyPair());
						info.setAsk(rateInfo.getAskRate());
						info.setBid(rateInfo.getBidRate());
						info.setPriceId(rateInfo.getPriceId());
						//新加是否losscut标志
						info.setLosscutable(rateInfo.isLosscutable());
						info.setTradable(rateInfo.isTradableFlag());
						// Each currency pair's rate is submitted separately, in the map's
						// iteration order, along with its losscutable and tradable flags.
						AnsyLosscutService.getInstance().lossCutProcess(info);
					}
				} 
			}
		});
		
	}

	/**
	 * <pre>
	 * 启动.
	 * </pre>
	 * 
	 */
	public void startCheck() throws Exception {

		// Initialization must come first, because the callback registered next calls
		// AnsyLosscutService.getInstance(), and AnsyLosscutService.initialize() runs inside
		// inter_initialize.
		this.inter_initialize();
		this.startReceiveRate();
	}

	/**
	 * <pre>
	 * 停止
	 * </pre>
	 * 
	 */
	public void stopCheck() {
		log.info("================AnsyLosscutService stoping...");
		// The asynchronous service is shut down first, then the factory's loss-cut service.
		AnsyLosscutService.getInstance().shutdown();
		log.info("================AnsyLosscutService stoped ");	
		
		log.info("================getLosscutService stoping...");
		TradeServiceFactory.DEFAULT.getLosscutService().shutdown();
		log.info("================getLosscutService stoped ");
		
		log.info("================service stopped");
		
	}

}
