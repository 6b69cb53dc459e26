/*
 * Groups shared string constants as interface fields, readable by name from anywhere or inherited
 * by implementing the interface.
 */
package cn.mitavo.jhf.core.util;

/**
 * 存储系统变量相关常量 
 */
public interface SystemConstants {
	/**	jvm启动参数中配置文件路径的键	 */
	public static final String CONFIG_PATH_KEY = "configPath";

    public static final String QUERY_CACHE_PREFIX = "CacheRegion.";
	
	public static final String PROCESS_NAME = "PROCESS_NAME";
	
	 public static final String UIDG_JMS_REC_MODE = "UIDG_JMS_REC_MODE";
}
