package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.AlertMailRateBean;

/**
 * Supplies the alert-mail rate for one currency pair.
 */
public interface IRateProvider {
	
	/**
	 * 
	 * @param currencyPair currency pair of base/counter, e.g. "EUR/USD"
	 * @return the rate for the currency pair
	 */
	public AlertMailRateBean getRate(String currencyPair);
	
}
