/*
 * Looks up spread alert values for two currency pairs under two source keys, printing any
 * CoreException.
 */
package cn.mitavo.jhf.core.configcache;

import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;

class TestThread1 extends Thread {
	/**
	 * Static, so it is fetched once when the class initializes and shared by every instance.
	 */
	static ConfigService cs = ServiceFactory.getConfigService();

	public void run() {
		try {
			cs.obtainSpreadAlertValue("NZD/JPY", "DB");
			cs.obtainSpreadAlertValue("USD/JPY", "DB");
			cs.obtainSpreadAlertValue("USD/JPY", "MOCK");
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}
}
