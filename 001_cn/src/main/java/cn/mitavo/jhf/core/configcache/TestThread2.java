/*
 * Asks the config service whether the market is open, discarding the result and printing any
 * CoreException.
 */
package cn.mitavo.jhf.core.configcache;

import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;

class TestThread2 extends Thread{
	static ConfigService cs = ServiceFactory.getConfigService();
	public void run(){
		try {
			cs.isMarketOpen();
		} catch (CoreException e) {
			e.printStackTrace();
		} 
	}
}
