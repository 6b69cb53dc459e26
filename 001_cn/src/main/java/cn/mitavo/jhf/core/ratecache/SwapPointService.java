/*
 * Wraps two DAO lookups: the swap point for a swap date and product id, and the product rows for a
 * currency pair. Any failure is logged with its stack trace and then rethrown unchanged to the
 * caller.
 */
package cn.mitavo.jhf.core.ratecache;

import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.dao.bean.main.JhfSwapPoint;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.List;

import org.apache.commons.logging.Log;

public class SwapPointService {

	// 用于管理类的log对象
	private static final Log m_log = LogUtil.getLog(SwapPointService.class);

	/**
	 * 
	 * @param sSwapDate
	 * @param sProductId
	 * @return
	 * @throws Exception
	 */
	public JhfSwapPoint obtainSwapPoint(String sSwapDate, String sProductId) throws Exception {
		
		try {
			// Returns null when there is no active row.
			return DAOFactory.getTradeDao().obtainSwapPoint(sSwapDate, sProductId);
		}
		catch (Exception e) {
			m_log.error("====== SwapPointService.readSwapPoint() obtainSwapPoint Errors: ", e);
			throw e;
		}
	}
	
	
	public List<JhfProduct> obtainProduct(String sCurrencyPair) throws Exception  {
		
		// The DAO result is returned as given; this null starting value is never returned, because
		// a failing lookup rethrows.
		List<JhfProduct> lstRows = null;
		
		try {
			lstRows = DAOFactory.getConfigDao().obtainProduct(sCurrencyPair);
		}
		catch (Exception e) {
			m_log.error("====== SwapPointService.obtainProduct() obtainProduct E R R s: ", e);
			throw e;
		}
		
		return lstRows;
	}	
}
