package cn.mitavo.jhf.core.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Gives the commons-logging Log of a class.
 */
public class LogUtil {

	public static Log getLog(Class clazz) {
		return LogFactory.getLog(clazz);
	}
}
