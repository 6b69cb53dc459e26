/*
 * Loads the loss-cut thread-pool, rate-wait and multi-instance settings from losscut.properties
 * through create(). create() passes defaults for the pool and timeout keys but requires
 * ThreadCount and CurrentIndex. No setters exist, so create() is the only place values are
 * assigned; afterwards they are read through getters and toString.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.util.PropertiesLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class LosscutParameter {
	
	private static final String parameterFile = "losscut.properties";
		
	private int threadPoolKeepAliveTime;
	private int threadPoolCcorePoolSize;
	private int threadPoolMaximumPoolSize;
	private int threadPoolTaskQueueSize;
	private int initWaitForRateTimedOut;
	private int runWaitForRateTimedOut;
	private int threadCount;
	/**
	 * Indexes parsed from the comma-separated CurrentIndex value; getCurrentIndex returns this
	 * list itself, so callers share it.
	 */
	private List<Integer> currentIndex = new ArrayList<Integer>();
	
	public int getThreadCount() {
		return threadCount;
	}

	public List<Integer> getCurrentIndex() {
		return currentIndex;
	}
	
	public static String getParameterFile() {
		return parameterFile;
	}

	public int getInitWaitForRateTimedOut() {
		return initWaitForRateTimedOut;
	}

	public int getRunWaitForRateTimedOut() {
		return runWaitForRateTimedOut;
	}

	public int getThreadPoolCcorePoolSize() {
		return threadPoolCcorePoolSize;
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

	
	//读取配置文件 losscut.properties
	public static LosscutParameter create() throws Exception {
		// Fields are written directly here; the last argument of each integer lookup is passed as
		// its default, for example 60 for ThreadPoolKeepAliveTime and 4 for the core pool size.
		LosscutParameter parameter = new LosscutParameter();
		
		Properties prop = PropertiesLoader.getProperties(parameterFile);
		
		parameter.threadPoolKeepAliveTime = PropertiesLoader.getIntegerProperty(
				prop,"Losscut.ThreadPoolKeepAliveTime",60);
		parameter.threadPoolCcorePoolSize = PropertiesLoader.getIntegerProperty(
				prop,"Losscut.ThreadPoolCcorePoolSize",4);
		parameter.threadPoolMaximumPoolSize = PropertiesLoader.getIntegerProperty(
				prop,"Losscut.ThreadPoolMaximumPoolSize",10);
		parameter.threadPoolTaskQueueSize = PropertiesLoader.getIntegerProperty(
				prop,"Losscut.ThreadPoolTaskQueueSize",3);
		parameter.initWaitForRateTimedOut = PropertiesLoader.getIntegerProperty(
				prop,"Losscut.InitWaitForRateTimedOut",60);
		parameter.runWaitForRateTimedOut = PropertiesLoader.getIntegerProperty(
				prop,"Losscut.RunWaitForRateTimedOut",3);
		
		parameter.threadCount = PropertiesLoader.getIntegerProperty(
				prop,"Losscut.ThreadCount",-1);
		// -1 is the default passed for ThreadCount, so a missing key, or one set to -1, stops
		// loading with an exception; any other value, including 0, is accepted.
		if(-1 ==parameter.threadCount)
		{
			throw new Exception("the multi app parameter[ThreadCount] err! please check! ");
		}
		
		String cureentIdxTemp = PropertiesLoader.getStringProperty(
				prop, "Losscut.CurrentIndex", null);
		
		// CurrentIndex has no usable default: null or an empty string is rejected.
		if (null == cureentIdxTemp || cureentIdxTemp.length()==0)
		{
			throw new Exception("the multi app parameter[CurrentIndex] err! please check!");
		}
		String[] idx = cureentIdxTemp.split(",");
		// split drops trailing empty strings, so a value made only of commas, such as ",,", gives
		// an empty array and is rejected here.
		if (0 == idx.length)
		{
			throw new Exception("the multi app parameter[CurrentIndex] err! please check!");
		}
		for(String s:idx)
		{
			// Blank entries are skipped and the rest trimmed, so "1, 3,,5" yields [1, 3, 5]; a
			// non-numeric entry makes Integer.parseInt throw NumberFormatException out of create.
			if (null!=s && s.trim().length()>0)
			{
				parameter.currentIndex.add( Integer.parseInt(s.trim()));
			}
		}
		
		return parameter;
	}
	
	public String toString(){
		// Multi-line dump of every setting, with threadCount shown under the label appCount.
		StringBuffer sb = new StringBuffer("\n");
		sb.append("===LoosCut parameter List=====\n");
		sb.append("threadPoolKeepAliveTime   :").append(this.threadPoolKeepAliveTime).append("\n");
		sb.append("threadPoolCcorePoolSize   :").append(this.threadPoolCcorePoolSize).append("\n");
		sb.append("threadPoolMaximumPoolSize :").append(this.threadPoolMaximumPoolSize).append("\n");
		sb.append("threadPoolTaskQueueSize   :").append(this.threadPoolTaskQueueSize).append("\n");
		sb.append("initWaitForRateTimeOut    :").append(this.initWaitForRateTimedOut).append("\n");
		sb.append("runWaitForRateTimeOut     :").append(this.runWaitForRateTimedOut).append("\n");
		sb.append("appCount                  :").append(this.threadCount).append("\n");
		sb.append("currentIndex              :").append(this.currentIndex).append("\n");
		sb.append("==============================\n");
		return sb.toString();
	}
}
