/*
 * Holds the thread-pool sizing that RpmSendMailPool uses, filled from RpmSendMail.properties each
 * time create runs. Values cannot change after create fills them, since the class exposes only
 * getters. With all defaults the pool keeps 4 threads and queues up to 10000 tasks. It grows
 * toward 10 threads only once that queue is full, and extra threads that sit idle for 60 seconds
 * are let go.
 */
package cn.mitavo.jhf.trader.rpmmail;

import cn.mitavo.jhf.core.util.PropertiesLoader;

import java.io.IOException;
import java.util.Properties;

public class RpmParameter {
	// Parameter location
	private static final String parameterFile = "RpmSendMail.properties";

	/** Thread pool keep-alive time */
	private int threadPoolKeepAliveTime;
	/** Thread pool core size */
	private int threadPoolCorePoolSize;
	/** Thread pool max size */
	private int threadPoolMaximumPoolSize;
	/** Thread pool task queue size */
	private int threadPoolTaskQueueSize;

	/** Send Mail Time Interval */
	private long sendMailTimeInterval;

	/**
	 * Get Parameter FileName
	 * 
	 * @return Parameter FileName
	 */
	public static String getParameterFile() {
		return parameterFile;
	}

	/**
	 * @return Returns the threadPoolCorePoolSize.
	 */
	public int getThreadPoolCorePoolSize() {
		return threadPoolCorePoolSize;
	}

	/**
	 * @return Returns the threadPoolKeepAliveTime.
	 */
	public int getThreadPoolKeepAliveTime() {
		// RpmSendMailPool reads this as a number of seconds.
		return threadPoolKeepAliveTime;
	}

	/**
	 * @return Returns the threadPoolMaximumPoolSize.
	 */
	public int getThreadPoolMaximumPoolSize() {
		return threadPoolMaximumPoolSize;
	}

	/**
	 * @return Returns the threadPoolTaskQueueSize.
	 */
	public int getThreadPoolTaskQueueSize() {
		return threadPoolTaskQueueSize;
	}

	/**
	 * Each call reads the file anew and returns a new instance. An IOException from loading
	 * propagates, while each key falls back to the default given as the last argument.
	 */
	public static RpmParameter create() throws IOException {
		RpmParameter parameter = new RpmParameter();

		Properties prop = PropertiesLoader.getProperties(parameterFile);
		// taskThreadPool
		parameter.threadPoolKeepAliveTime = PropertiesLoader.getIntegerProperty(prop,
				"RpmMail.ThreadPoolKeepAliveTime", 60);
		// The key is looked up exactly as spelled here, so the properties file has to use the same
		// spelling to override the default of 4.
		parameter.threadPoolCorePoolSize = PropertiesLoader.getIntegerProperty(prop,
				"RpmMail.ThreadPoolCcorePoolSize", 4);
		parameter.threadPoolMaximumPoolSize = PropertiesLoader.getIntegerProperty(prop,
				"RpmMail.ThreadPoolMaximumPoolSize", 10);
		parameter.threadPoolTaskQueueSize = PropertiesLoader.getIntegerProperty(prop,
				"RpmMail.ThreadPoolTaskQueueSize", 10000);

		return parameter;
	}

	/**
	 * Lists every field, one per line, between two banner lines, starting with a newline.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("\n");

		sb.append("===RpmMail parameter List=====\n");
		sb.append("threadPoolKeepAliveTime   :").append(threadPoolKeepAliveTime).append("\n");
		sb.append("threadPoolCcorePoolSize   :").append(threadPoolCorePoolSize).append("\n");
		sb.append("threadPoolMaximumPoolSize :").append(threadPoolMaximumPoolSize).append("\n");
		sb.append("threadPoolTaskQueueSize   :").append(threadPoolTaskQueueSize).append("\n");
		sb.append("sendMailTimeInterval      :").append(sendMailTimeInterval).append("\n");
		sb.append("==============================\n");

		return sb.toString();
	}

	/**
	 * @return Returns the sendMailTimeInterval.
	 */
	public long getSendMailTimeInterval() {
		return sendMailTimeInterval;
	}

}
