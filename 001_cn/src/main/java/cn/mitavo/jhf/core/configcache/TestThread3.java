/*
 * Reads status control for three currency pairs in turn; a CoreException skips the remaining
 * lookups and is printed.
 */
package cn.mitavo.jhf.core.configcache;

import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;

class TestThread3 extends Thread{
	static ConfigService cs = ServiceFactory.getConfigService();
	public void run(){
		try {
		cs.obtainStatusContrl("CAD/JPY");
		cs.obtainStatusContrl("USD/JPY");
		cs.obtainStatusContrl("NZD/JPY");
		} catch (CoreException e) {
			e.printStackTrace();
		} 
	}
}
