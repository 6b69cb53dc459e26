/*
 * Receives swap-point messages through the SimpleCallback onMessage method. Null payloads and
 * payloads of any other type are logged as errors and dropped. Each CustSwapPointInfoMap is stored
 * into the RateCacheImpl singleton.
 */
package cn.mitavo.jhf.core.ratecache;

import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.bean.CustSwapPointInfoMap;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;

import org.apache.commons.logging.Log;

public class RateCacheSwapListener implements SimpleCallback {

	// 用于管理类的log对象
	private static final Log m_log = LogUtil.getLog(RateCacheSwapListener.class);

	public void onMessage(Serializable message) {
		
		if(null == message) {
			m_log.error("====== RateCacheListener Message From Provider is null");
			return;			
		}
		// The type check runs before the cast below, so a payload of another type is logged and
		// ignored instead of raising ClassCastException.
		if(!(message instanceof CustSwapPointInfoMap)) {
			m_log.error("====== RateCacheListener Message From Provider is not instance of CustSwapPointInfoMap");
			return;			
		}
		
		CustSwapPointInfoMap map = (CustSwapPointInfoMap)message;
		
		// getCustomerRate of the rate cache reads these swap points by currency pair and product.
		RateCacheImpl.getInstance().putCustSwapPoint(map);
	}
}
