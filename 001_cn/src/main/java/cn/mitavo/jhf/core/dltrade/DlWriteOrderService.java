package cn.mitavo.jhf.core.dltrade;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dltrade.exception.DlWriteOrderServiceException;

import java.util.Vector;

/**
 * [说明 ] DlWriteOrderService
 */
public interface DlWriteOrderService {

	/**
	 * 撤单（dealer撤单）
	 * 
	 * @param odList
	 * @throws ServiceException
	 */
	public boolean abortOrder(Vector odList) throws ServiceException;

	/**
	 * 建新订单
	 * 
	 * @param odList
	 * @throws DlWriteOrderServiceException
	 */
	public boolean buildOrder(Vector odList) throws DlWriteOrderServiceException;

	/**
	 * 作成订单关联信息
	 * 
	 * @param orderBindList
	 * @throws ServiceException
	 */
	public void buildOrderBind(Vector orderBindList) throws ServiceException;

	/**
	 * 建订单及其关联信息
	 * 
	 * @param odList 各个订单
	 * @param odBindList 订单关联信息
	 * @throws ServiceException
	 */
	public void buildOrders(Vector odList, Vector odBindList) throws ServiceException;
}
