/*
 * Builds one service instance per given class through its no-argument constructor and keeps them
 * in a list, in argument order, for subclasses to iterate.
 */
package cn.mitavo.jhf.trader.myewp.common;

import cn.mitavo.jhf.core.util.LogUtil;

import java.util.ArrayList;

import org.apache.commons.logging.Log;

public class BasicProcessor {
	protected static Log m_log = LogUtil.getLog(BasicProcessor.class);
	protected ArrayList<BasicService> m_services = new ArrayList<BasicService>();

	public BasicProcessor(Class... clazzes) {
		
		try {
			for (int i = 0; i < clazzes.length; i++) {
				// Each class must extend BasicService with an accessible no-arg constructor. A
				// failed instantiation prints its trace and skips the remaining classes, because
				// the try wraps the whole loop.
				m_services.add((BasicService) clazzes[i].newInstance());
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}


}
