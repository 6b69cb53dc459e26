package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

import java.util.List;

/**
 * [说明 ] WriteOrderService
 */
public interface WriteOrderService {

	/**
	 * 撤单（用户撤单）
	 * 
	 * @param orderBindInfoList
	 * @throws ServiceException
	 */
	public boolean abortOrder(List orderBindInfoList) throws ServiceException;
	
	/**
	 * 改单（用户改单）
	 * 
	 * @param orderBindInfoList
	 * @throws ServiceException
	 */
	public boolean modifyOrder(List orderBindInfoList) throws ServiceException;
	
	/**
	 * 建新订单
	 * 
	 * @param orderList
	 * @throws ServiceException
	 */
	public boolean buildOrder(List orderList) throws ServiceException;
	
	/**
	 * 建复合订单
	 * @param orderList  各个订单
	 * @throws ServiceException
	 */
	public void buildOrders(List orderList) throws ServiceException;
}
