/*
 * Adds a static copy that does nothing when the source or target is null and otherwise passes
 * straight to the XWork OgnlUtil copy; the three-argument form sets no exclusions or inclusions.
 */
package cn.mitavo.jhf.core.util;

import java.util.Collection;
import java.util.Map;

/**
 * 
 * @Description: 对OgnlUtil进行的扩展
 */
public class OgnlUtil extends com.opensymphony.xwork2.util.OgnlUtil {
	public static void copy(Object from, Object to, Map context,
			Collection exclusions, Collection inclusions) {
		if(from==null || to==null) return;
		com.opensymphony.xwork2.util.OgnlUtil.copy(from, to, context, exclusions, inclusions);
	}
	
	public static void copy(Object from, Object to, Map context) {
		copy(from, to, context, null, null);
	}
}
