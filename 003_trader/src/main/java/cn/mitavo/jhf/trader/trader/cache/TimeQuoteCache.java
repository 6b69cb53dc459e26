/*
 * Records when each timequote id was stored and answers whether an id was stored less than 20
 * seconds ago. Entries live in a static map guarded by synchronized methods on the single
 * instance. A Timer started at class load prunes entries older than two minutes, first after one
 * second and then every two minutes.
 */
package cn.mitavo.jhf.trader.trader.cache;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TimeQuoteCache {
	private static Log LOG = LogFactory.getLog(TimeQuoteCache.class);

	private static HashMap<String, Date> tqcache = new HashMap<String, Date>();
	private static Timer timer = new Timer();
	private static TimeQuoteCache _instance = new TimeQuoteCache();

	private TimeQuoteCache() {
	}

	static {
		try {
			// The period is 2 * 60 * 1000 = 120000 ms, the same as the pruning age in tqdelete.
			timer.schedule(getInstance().new TqDelete(), 1000, 2 * 60
					* 1000);
		} catch (Exception e) {
			LOG.error("RateReceiverTask Rate init Error : " + e);
		}
	}

	// 取得实例
	public static TimeQuoteCache getInstance() {
		if (_instance == null) {
			_instance = new TimeQuoteCache();
		}
		return _instance;
	}
	
	public synchronized void putTqid(String tqid) {
		tqcache.put(tqid, new Date());
	}

	// 判断给的时间戳是否正确
	public synchronized boolean isTqid(String tqid) {
		boolean flag = false;
		if (tqcache.containsKey(tqid)) {
			Date d1 = tqcache.get(tqid);
			Date d2 = new Date();
			// A stamp 19500 ms old passes; one 20000 ms or older fails, as does an id never
			// stored.
			if (d2.getTime() - d1.getTime() < 20 * 1000)
				flag = true;
		}
		return flag;
	}

	// 删除时间戳
	private synchronized void tqdelete() {
		Date d1 = new Date();
		for (Iterator iter = tqcache.keySet().iterator(); iter.hasNext();) {
			String element = (String) iter.next();
			Date d2 = tqcache.get(element);
			if (d1.getTime() - d2.getTime() > 2 * 60 * 1000) {
				// Removing through the iterator keeps the loop from throwing
				// ConcurrentModificationException.
				iter.remove();
				tqcache.remove(element);
			}
		}
	}

	class TqDelete extends TimerTask {
		@Override
		public void run() {
			tqdelete();
		}
	}
}
