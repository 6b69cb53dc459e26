/*
 * Memoizes the results of reflective method calls in one process-wide map that the singleton's
 * monitor guards, and evicts entries by method name using an XML file read once when the class
 * loads. get looks up a caller-built FXCacheKey. On a miss it invokes the given method on the
 * given object and stores whatever comes back. clear either empties the map or uses the loaded XML
 * root to turn a name into method names whose entries are dropped.
 */
package cn.mitavo.jhf.core.dao.util;

import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.PropertiesLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 
 * <pre>
 * 
 *   
 * 类名称：SimpleTreeCache   
 * 类描述：   
 * 可配置类，默认读取 /cn/mitavo/jhf/core/resources/fxCacheClear.xml
 * 如果设置了系统属性 configPath，则读取 ${configPath}/fxCacheClear.xml
 * 如果配置路径，可配置为windows,与linux兼容,所以用File.separator
 * 
 *   
 * <pre>
 *   
 */
public class SimpleTreeCache {

	/**
	 * Shared by all callers, and a plain HashMap, so every access goes through the synchronized
	 * get and clear.
	 */
	private static Map<FXCacheKey, Object> root = new HashMap<FXCacheKey, Object>();

	private static Log m_log = LogUtil.getLog(SimpleTreeCache.class);

	/**
	 * Created eagerly as the class initializes; the private constructor keeps it the only
	 * instance.
	 */
	private static SimpleTreeCache simpleTreeCache = new SimpleTreeCache();

	/**单例模式,构造函数私有*/
	private SimpleTreeCache() {
	}

	// xml 根节点
	private static Element e;

	// 配置文件名
	private static String propertyFileName = "fxCacheClear.xml";

	static {
		// Runs after the field initializers written above it, so m_log and propertyFileName are
		// already set here; moving those fields below this block would leave them null.
		InputStream is = null;
		try {
			m_log.debug("FXCache load "+propertyFileName+" for cacheclear");
			// A non-blank configPath wins; otherwise the file is read from the classpath.
			String configPath = System.getProperty("configPath");
			if (configPath != null && configPath.trim().length() != 0) {
				// 如果配置了 configPath，从该目录读取
				is = new FileInputStream(new File(configPath + File.separator
						+ propertyFileName));
			} else {
				// 默认
				is = PropertiesLoader.class
						.getResourceAsStream("/cn/mitavo/jhf/core/resources/"
								+ propertyFileName);
			}
			// 读取xml
			SAXReader reader = new SAXReader();
			Document document = reader.read(is);

			e = document.getRootElement();
		} catch (DocumentException e) {
			// Parse and I/O failures are only logged, so class loading still succeeds and the root
			// element stays null.
			m_log.error(e);
		} catch (IOException e) {
			m_log.error(e);
		} finally {
			try {
				if (is != null)
					is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 
	 * <pre>
	 * 获取单例对象
	 * @return
	 * </pre>
	 */
	public static SimpleTreeCache getInstance() {
		return simpleTreeCache;
	}

	/**
	 * 
	 * <pre>
	 * 方法描述：从缓存取值，未命中时反射调用方法并缓存结果
	 * @param key
	 * @param method
	 * @param classObj
	 * @param classArgs
	 * @return
	 * @throws Exception
	 * </pre>
	 */
	public synchronized Object get(FXCacheKey key, Object classObj, Method method, Object... classArgs)
			throws Exception {
		// Uses containsKey rather than a null check, so a method that returned null is cached too
		// and is not called again.
		if (root.containsKey(key)) {
			Object obj = root.get(key);
			m_log.debug("FXCache get from map "+method.getName()+":key ="+key);
			return obj;
		}
		Object ret = null;
	    // If the call throws, nothing is stored, so the next get with the same key tries the call
	    // again.
	    ret = invoke(classObj, method, classArgs);
		root.put(key, ret);
		m_log.debug("FXCache get from db "+method.getName()+":key ="+key);
		return ret;
	}

	/**
	 * 
	 * <pre>
	 * 方法描述：反射回调
	 * @param method
	 * @param classObj
	 * @param classArgs
	 * @return
	 * </pre>
	 */
	private Object invoke(Object classObj, Method method, Object... classArgs)
			throws Exception {
		Object ret = null;
		try {
			ret = method.invoke(classObj, classArgs);
		} catch (Exception e) {// 出异常直接抛出
			m_log.error("faild to invoke "+method.getName(), e);
			// Both reflective and target exceptions reach the caller as one checked type that
			// carries the method name.
			throw new Exception("faild to invoke "+method.getName(), e);
		}
		return ret;
	}

	/**
	 * 
	 * <pre>
	 * 方法描述：清除缓存
	 * 1 如果要全部清除 调用SimpleTreeCache.getInstance().clear(null)
	 * 2 如果要局部清除 调用SimpleTreeCache.getInstance().clear(xml配置的className)
	 * @param className
	 * </pre>
	 */
	public synchronized void clear(String className) {
		// A null or empty name means drop every entry.
		if(className==null||className.length()==0){
			root.clear();
			return;
		}
		// The name is evaluated as an XPath against the root element; for example,
		// clear("UserDao") picks child elements named UserDao and reads each one's method
		// attribute.
		List list = e.selectNodes(className);
		// 清除无效key缓存
		List<FXCacheKey> tempList = new ArrayList<FXCacheKey>();
		// 清除该类名下所有方法cache
		for (Object node : list) {
			String methodName = ((Element) node).attributeValue("method");
			Iterator iter = root.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				FXCacheKey key = (FXCacheKey) entry.getKey();
				// Matches on method name alone, so entries for that name are removed whatever
				// object or arguments they were cached for.
				if (key.getMethod().getName().equals(methodName)) {
					tempList.add(key);
				}
			}
		}
		// Removal waits until the scan is done, because removing from the HashMap directly while
		// iterating over it throws ConcurrentModificationException.
		for (FXCacheKey key : tempList) {
			root.remove(key);
			m_log.debug("FXCache clear cache "+className+":key ="+key);
		}
		
	}
}
