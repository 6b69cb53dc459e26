/*
 * Looks up swap points for two dates and two codes; the first failure skips the later lookups.
 */
package cn.mitavo.jhf.core.configcache;

import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;

class TestThread4 extends Thread{
	static ConfigService cs = ServiceFactory.getConfigService();
	public void run(){
		try {
			cs.obtainSwapPoint("20080107","H001");
			cs.obtainSwapPoint("20080108","H001");
			cs.obtainSwapPoint("20080108","B001");
		} catch (CoreException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
