/*
 * Base for a unit of periodic work: subclasses implement doProcess, and each instance takes the
 * shared mail worker when it is constructed.
 */
package cn.mitavo.jhf.trader.myewp.common;

import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;

public abstract class  BasicService {
	/**
	 * Count of timer tasks in progress. RunableBasicService raises and lowers it, and EwProcessor
	 * polls it.
	 */
	public static int m_runningThread = 0;
	protected static Log m_log = LogUtil.getLog(BasicService.class);
	protected MailServiceThread m_mailService;
	

	protected  abstract void doProcess();
	
	public BasicService() {
		m_mailService = MailServiceThread.getInstance();
	}
	

}
