/*
 * Writes timestamped lines to per-category log files, keeping one DataLogger per data name. The
 * constructor finds the name in jhf-datalog-config.xml to build a file prefix. Each file write
 * runs dateCheck, which opens or rolls the file so its name ends with the front date from the core
 * service. Without a config match, or after a failed write, lines go to standard output. clear
 * closes all writers and empties the cache.
 */
package cn.mitavo.jhf.core.util;

import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.XMLConfiguration;
import org.apache.commons.logging.Log;

public class DataLogger {

	private static final String PROPS_FILE = "jhf-datalog-config.xml";
	private final static Log m_log = LogUtil.getLog(DataLogger.class);

	/**
	 * Cache of loggers by data name; it is read and changed only under the class lock held by
	 * getInstance and clear.
	 */
	private static Map<String, DataLogger> LOG_MAP = new HashMap<String, DataLogger>();

	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
	
	/**
	 * File prefix for this category, or the marker "system.out" meaning print to standard output;
	 * write switches it back to the marker after an error.
	 */
	private String VALUE_LOG_FILE = "system.out";

	private  BufferedWriter bufferedWriter;
	
	private String lineSeparator ;
	
	/**
	 * This and processName come from system properties, read each time a logger is created, before
	 * the constructor body runs.
	 */
	private  String configPath = System.getProperty("configPath");	
	
	private  String  processName = System.getProperty("PROCESS_NAME");
	
	/**
	 * The front date the open file belongs to; it stays null until the first file write opens it.
	 */
	private String frontDate;
	
	private Date date;
	private StringBuffer buff ;
	public static synchronized DataLogger getInstance(String key){
		DataLogger logger = LOG_MAP.get(key);
		if(logger != null){			
			return logger;
		}
				
		logger = new DataLogger(key);
		LOG_MAP.put(key, logger);
		
		return logger;
	}
	
	public static synchronized void clear(){
		if(LOG_MAP == null){
			return ;
		}
		Iterator<String> it = LOG_MAP.keySet().iterator();
		while(it.hasNext()){
			DataLogger logger = LOG_MAP.get(it.next());
			if(logger != null){
				logger.close();
			}
		}
		LOG_MAP.clear();
	}
	private DataLogger(String sDataName){
		
		lineSeparator = System.getProperty("line.separator");
		date = DateHelper.getTodaysDate();
		buff = new StringBuffer();
		
		XMLConfiguration config = null;
		
		try{
			// A non-blank configPath system property names a directory holding the config file;
			// otherwise the copy bundled on the classpath is read.
			if(configPath != null && configPath.trim().length() != 0){					
				File configFile = new File(configPath + File.separator + PROPS_FILE);
				config = new XMLConfiguration(configFile);				
			}else{
				config = new XMLConfiguration(DataLogger.class.getResource("/cn/mitavo/jhf/core/resources/"+PROPS_FILE));
			}
			
		}catch(ConfigurationException e){
			m_log.error("Parse XML Files Error"+ e);
		}
		if(config == null){
			return;
		}
			
		StringBuffer sb = new StringBuffer();
			
		int count = config.getList("category[@dataname]").size();
			 
		for(int i=0;i<count;i++){			
			String dataName = config.getString("category("+i+")[@dataname]");
			if(dataName.equals(sDataName)){
				String path = config.getString("category("+i+")[@path]");
				String name = config.getString("category("+i+")[@file]");
				// For example, path "/logs", process name "P1" and file "rate" give
				// "/logs/P1rate."; dateCheck later appends the front date.
				VALUE_LOG_FILE = sb.append(path).append(File.separator).append(processName).append(name).append(".").toString();
				break;
			}
		}
	}

	public void write(Serializable msg) {
		StringBuffer buff = new StringBuffer();	
		buff.append(getHeader() + " - ");
		buff.append(msg);
		
		if(VALUE_LOG_FILE.equalsIgnoreCase("system.out")){				
			System.out.println(buff.toString());
		}else{
			try {			
				synchronized(this){
					dateCheck();
					bufferedWriter.write(buff.toString()+ lineSeparator);
					bufferedWriter.flush();
				}
			} catch (Exception e) {
				System.out.println("DataLoggerUtil - can't find log file [" + VALUE_LOG_FILE+ frontDate + "]");
				m_log.error("BufferedWriter Error!", e );
				m_log.error("DataLoggerUtil - can't find log file [" + VALUE_LOG_FILE + frontDate+ "]");
				// From here on this logger prints to standard output.
				VALUE_LOG_FILE = "system.out";
				try {
					bufferedWriter.close();
				} catch (Exception ex) {
					m_log.error("BufferedWriter close Error!", ex);
				}
			}			
		}
	}
	
	private void dateCheck() throws Exception{		
		try {
			String currentDate = ServiceFactory.getCoreService().getFrontDate();
			synchronized(this){
				if(frontDate == null){				
					frontDate = currentDate;
					// Opened in append mode, so a restart within the same front date adds to the
					// existing file.
					FileWriter fileWriter = new FileWriter(VALUE_LOG_FILE+frontDate, true);
					bufferedWriter = new BufferedWriter(fileWriter);				
				}else{
					if(!frontDate.equalsIgnoreCase(currentDate)){					
						frontDate = currentDate;
						bufferedWriter.close();
						FileWriter fileWriter = new FileWriter(VALUE_LOG_FILE+frontDate, true);
						bufferedWriter = new BufferedWriter(fileWriter);										
					}
				}
			}
		} catch (CoreException e) {
			m_log.error("Obtain FrontDate failed"+ e);
			throw e;
		} catch (IOException e){
			m_log.error("BufferedWriter close or creat FileWriter Failed", e);
			throw new CoreException(e);
		}		
	}

	private void close(){
		if(bufferedWriter != null){
			try{
				bufferedWriter.close();
			} catch (IOException e){
				m_log.error("BufferedWriter close Error!",e);
			}
			bufferedWriter = null;
		}
	}
	
	private synchronized String getHeader(){
		// Reuses the shared date and buffer, so the method is synchronized; the header looks like
		// 2007-09-06 13:45:00.123.
		date.setTime(System.currentTimeMillis());
		buff.delete(0, buff.length());
		buff.append(sdf.format(date));
		return buff.toString();	
	}
}
