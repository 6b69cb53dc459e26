/*
 * Loads each argument as a class name in a fixed bean package, then passes all of them to
 * BaseControl in a single DAO cache clear.
 */
package cn.mitavo.jhf.core.tools;

import cn.mitavo.jhf.core.control.BaseControl;

import java.util.ArrayList;
import java.util.List;

/**
 *	清除指定的CacheClassName的缓存信息
 */
public class ClearCacheByClassName {
	
	public static void main(String[] argv) {
		try {
			List<Class> persistClassList = new ArrayList();
			String className = null;
			for(String e:argv) {
				className = "cn.mitavo.jhf.core.dao.bean.main." + e;
				// One unresolvable name makes forName throw, so nothing is cleared.
				persistClassList.add(Class.forName(className));
			}
			
			BaseControl.clearDaoCache(persistClassList);
		} catch (Exception ex) {
			System.out.print("clear dao cache failed !");
			ex.printStackTrace();
		}
	}
}
