/*
 * Reads the margin-cut thread pool sizing and the mail resend interval from the
 * MarginCutQuartz.properties file, pairing each key with a default. Values are set only through
 * create(), which loads the file through PropertiesLoader and fills a new instance. Callers then
 * read them through the getters, and toString renders all five values as one block for logging.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.util.PropertiesLoader;

import java.io.IOException;
import java.util.Properties;

public class MargincutParameter {
	/**
	 * Must match the properties file name that ConfigGenerator writes for each app, since create()
	 * loads the settings by this name.
	 */
	final static private String parameterFile = "MarginCutQuartz.properties";
	
	private int threadPoolKeepAliveTime;
    private int threadPoolCorePoolSize;
	private int threadPoolMaximumPoolSize;
	private int threadPoolTaskQueueSize;
    private long sendMailTimeInterval;

	public static String getParameterFile() {
		return parameterFile;
	}

	public int getThreadPoolCorePoolSize() {
		return threadPoolCorePoolSize;
	}

	public int getThreadPoolKeepAliveTime() {
		return threadPoolKeepAliveTime;
	}

	public int getThreadPoolMaximumPoolSize() {
		return threadPoolMaximumPoolSize;
	}
	public int getThreadPoolTaskQueueSize() {
    return threadPoolTaskQueueSize;
	}

	public static MargincutParameter create() throws IOException {
		MargincutParameter parameter = new MargincutParameter();
		
		Properties prop = PropertiesLoader.getProperties(parameterFile) ;
		
		// Key spellings, including ThreadPoolCcorePoolSize, must match the keys ConfigGenerator
		// writes, and the values it writes equal the defaults given here.
		parameter.threadPoolKeepAliveTime = PropertiesLoader
				.getIntegerProperty(prop, "Margincut.ThreadPoolKeepAliveTime", 60);
		
		parameter.threadPoolCorePoolSize = PropertiesLoader
				.getIntegerProperty(prop, "Margincut.ThreadPoolCcorePoolSize", 4);

		parameter.threadPoolMaximumPoolSize = PropertiesLoader
				.getIntegerProperty(prop, "Margincut.ThreadPoolMaximumPoolSize", 10);
		
		parameter.threadPoolTaskQueueSize = PropertiesLoader
        .getIntegerProperty(prop, "Margincut.ThreadPoolTaskQueueSize", 10000);
		
        // Read as an int and widened to long; the default 86400 seconds is 24 × 3600, one day.
        parameter.sendMailTimeInterval = PropertiesLoader
        .getIntegerProperty(prop, "Margincut.SendMailTimeInterval",86400); //unit: sec
		
		return parameter;
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("\n");
		sb.append("===Margincut parameter List=====\n");
		sb.append("threadPoolKeepAliveTime   :").append(threadPoolKeepAliveTime).append("\n");
		sb.append("threadPoolCcorePoolSize   :").append(threadPoolCorePoolSize).append("\n");
		sb.append("threadPoolMaximumPoolSize :").append(threadPoolMaximumPoolSize).append("\n");
		sb.append("threadPoolTaskQueueSize   :").append(threadPoolTaskQueueSize).append("\n");
        sb.append("sendMailTimeInterval      :").append(sendMailTimeInterval).append("\n");
		sb.append("==============================\n");
		return sb.toString();
	}

	public long getSendMailTimeInterval() {
		return sendMailTimeInterval;
	}
	
	
}
