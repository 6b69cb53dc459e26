/*
 * Reads the loss-cut settings once from losscut.properties and exposes them through getters, so
 * instances come only from create. The six thread-pool and rate-wait numbers fall back to defaults
 * when their keys are absent. ThreadCount and CurrentIndex are required, and create throws when
 * either is missing. The customer ids to pass over are kept as map keys, and toString prints every
 * loaded value for logging.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.util.PropertiesLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class LosscutParameter {
	private static final String parameterFile = "losscut.properties";
	
	private int threadPoolKeepAliveTime ; //线程池中阻塞的线程的最大延迟时间
	private int threadPoolCcorePoolSize ; //保持活动的最小线程数目
	private int threadPoolMaximumPoolSize ; //保持活动的最大线程数目
	private int threadPoolTaskQueueSize ; //阻塞队列的容量
	/**
	 * Defaults to 60 when Losscut.InitWaitForRateTimedOut is absent.
	 */
	private int initWaitForRateTimedOut;
	/**
	 * Defaults to 3 when Losscut.RunWaitForRateTimedOut is absent.
	 */
	private int runWaitForRateTimedOut;
	private Map<String,Object> passCustomerId = new HashMap<String,Object>(); //需要Pass掉的customerid
	
	/**
	 * Required value, printed as appCount by toString; -1 marks it missing, so create rejects both
	 * an absent key and an explicit -1.
	 */
	private int threadCount;
	/**
	 * Indexes parsed from the comma list in Losscut.CurrentIndex, kept in file order with blank
	 * entries dropped.
	 */
	private List<Integer> currentIndex = new ArrayList<Integer>();
    
	/**
	 * @return the parameterFile
	 */
	public static String getParameterFile() {
		return parameterFile;
	}

	/**
	 * @return the initWaitForRateTimedOut
	 */
	public int getInitWaitForRateTimedOut() {
		return initWaitForRateTimedOut;
	}

	/**
	 * @return the runWaitForRateTimedOut
	 */
	public int getRunWaitForRateTimedOut() {
		return runWaitForRateTimedOut;
	}

	public int getThreadPoolCcorePoolSize() {
		return threadPoolCcorePoolSize;
	}

	/**
	 * @return the threadPoolKeepAliveTime
	 */
	public int getThreadPoolKeepAliveTime() {
		return threadPoolKeepAliveTime;
	}

	/**
	 * @return the threadPoolMaximumPoolSize
	 */
	public int getThreadPoolMaximumPoolSize() {
		return threadPoolMaximumPoolSize;
	}

	/**
	 * @return the threadPoolTaskQueueSize
	 */
	public int getThreadPoolTaskQueueSize() {
		return threadPoolTaskQueueSize;
	}

	/**
	 * @return the passCustomerId
	 */
	public Map<String, Object> getPassCustomerId() {
		return passCustomerId;
	}

	/**
	 * Private so that only create builds instances, and create fills every field.
	 */
	private LosscutParameter() {

	}

	public static LosscutParameter create() throws Exception {
		LosscutParameter parameter = new LosscutParameter();
		Properties prop;

		prop = PropertiesLoader.getProperties(parameterFile);

		// Defaults are keep-alive 60, core 4, maximum 10, queue 3, initial wait 60 and running
		// wait 3.
		parameter.threadPoolKeepAliveTime = PropertiesLoader.getIntegerProperty(prop,"Losscut.ThreadPoolKeepAliveTime", 60);
		parameter.threadPoolCcorePoolSize = PropertiesLoader.getIntegerProperty(prop,"Losscut.ThreadPoolCcorePoolSize", 4);
		parameter.threadPoolMaximumPoolSize = PropertiesLoader.getIntegerProperty(prop,"Losscut.ThreadPoolMaximumPoolSize", 10);
		parameter.threadPoolTaskQueueSize = PropertiesLoader.getIntegerProperty(prop,"Losscut.ThreadPoolTaskQueueSize", 3);
		parameter.initWaitForRateTimedOut = PropertiesLoader.getIntegerProperty(prop,"Losscut.InitWaitForRateTimedOut", 60);
		parameter.runWaitForRateTimedOut = PropertiesLoader.getIntegerProperty(prop,"Losscut.RunWaitForRateTimedOut", 3);

		// An absent key gives an empty string, which splits into one blank element and adds
		// nothing. For " c1, ,c2 " the keys are c1 and c2, each mapped to null, so only key
		// membership carries meaning.
		String temp = PropertiesLoader.getStringProperty(prop, "Losscut.PassCustomerId", "");
		String[] cidArr = temp.trim().split(",");
		for (String cid : cidArr) {
			if(cid != null && cid.trim().length() > 0) {
				parameter.passCustomerId.put(cid.trim(), null);
			}
		}
		parameter.threadCount = PropertiesLoader.getIntegerProperty(prop, "Losscut.ThreadCount", -1);
		if(-1 == parameter.threadCount) {
			throw new Exception("the multi app parameter[ThreadCount] err! please check! ");
		}
		
		// The null default lets a missing key and an empty value reach the same exception.
		String cureentIdxTemp = PropertiesLoader.getStringProperty(prop, "Losscut.CurrentIndex",null);
		if(null == cureentIdxTemp || cureentIdxTemp.length() ==0) {
			throw new Exception("the multi app parameter[CurrentIndex] err! please check!");
		}
		
		// String.split drops trailing empty strings, so a value made only of commas, such as ",",
		// yields zero elements and is rejected here.
		String[] idx = cureentIdxTemp.split(",");
		if(idx.length == 0) {
			throw new Exception("the multi app parameter[CurrentIndex] err! please check!");
		}
		
		// Blank entries are skipped, so "1, 2,,3" gives [1, 2, 3]; a non-numeric entry makes
		// Integer.parseInt throw NumberFormatException out of create.
		for(String s : idx) {
			if(null == s || s.trim().length() <= 0) {
				continue;
			}
			parameter.currentIndex.add(Integer.parseInt(s.trim()));
		}
		
		return parameter;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("\n");
		sb.append("===LoosCut parameter List=====\n");
		sb.append("threadPoolKeepAliveTime   :").append(threadPoolKeepAliveTime).append("\n");
		sb.append("threadPoolCcorePoolSize   :").append(threadPoolCcorePoolSize).append("\n");
		sb.append("threadPoolMaximumPoolSize :").append(threadPoolMaximumPoolSize).append("\n");
		sb.append("threadPoolTaskQueueSize   :").append(threadPoolTaskQueueSize).append("\n");
		sb.append("initWaitForRateTimeOut    :").append(initWaitForRateTimedOut).append("\n");
		sb.append("runWaitForRateTimeOut     :").append(runWaitForRateTimedOut).append("\n");
		sb.append("passCustomerId            :").append(passCustomerId.keySet()).append("\n");
		sb.append("appCount                  :").append(threadCount).append("\n");
		sb.append("currentIndex              :").append(currentIndex).append("\n");
		sb.append("==============================\n");
		return sb.toString();
	}

	/**
	 * @return the threadCount
	 */
	public int getThreadCount() {
		return threadCount;
	}

	/**
	 * @return the currentIndex
	 */
	public List<Integer> getCurrentIndex() {
		return currentIndex;
	}
}
