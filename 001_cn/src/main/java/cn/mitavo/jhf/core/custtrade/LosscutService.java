/*
 * Declares the loss-cut operations on a customer account, one for open orders and one for open
 * orders with settlement, each taking account info and rates keyed by string, plus a status
 * update, three counters and shutdown.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

import java.util.Map;

public interface LosscutService {
	
	
	public void lossCutOpenOrder(AccountInfo accountInfo, Map<String, RateInfo> rateInfoMap)throws ServiceException;
	
	public void lossCutOpenOrderAndSettleOrder(AccountInfo accountInfo, Map<String, RateInfo> rateInfoMap) throws ServiceException;
	
	public void updateCustomerStatus(AccountInfo accountInfo) ;
	
	public int getNumberOfUpdateCustomerStatus();

	public int getNumberOfLossCutOpenOrder();

	public int getNumberOfLossCutOpenOrderAndSettleOrder();
	
	public void shutdown();

}
