package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

/**
 * 此类描述的是：处理订单成交的接口
 * 
 */
public interface FillOrderService {

	/**
	 * 订单失败,删除平仓单。此方法用于working状态下的ifodifo的处理路径
	 * 
	 * @param oInfo
	 * @throws ServiceException
	 */
	public boolean failFillOrderFromWorking(OrderInfo oInfo) throws ServiceException;

	/**
	 * 订单失败,删除开仓单（执行价格为0时）
	 * 
	 * @param oInfo
	 * @throws ServiceException
	 */
	public boolean failFillOrder(OrderInfo oInfo) throws ServiceException;

	/**
	 * 处理逆向成交
	 * 
	 * @param oInfo
	 * @throws ServiceException
	 */
	public boolean reverseFillOrder(OrderInfo oInfo) throws ServiceException;

	/**
	 * 更改订单状态，形成成交和持仓,并指明要成交的是用于市价单转限价的case
	 * 
	 * @param oInfo
	 * @param pInfo
	 * @param highLow
	 * @throws ServiceException
	 */
	public boolean fillOrder(OrderInfo oInfo, PositionInfo pInfo, boolean highLow) throws ServiceException;
	
	/**
	 * 更改订单状态，形成成交和持仓
	 * @param oInfo
	 * @param pInfo
	 * @return
	 * @throws ServiceException
	 */
	public boolean fillOrder(OrderInfo oInfo, PositionInfo pInfo) throws ServiceException;

	/**
	 * 修复交易失败订单
	 * 
	 * @param orderId 订单编号
	 * @param customerId 客户编号
	 * @return false 修复失败 true 修复成功
	 * @throws ServiceException
	 */
	public boolean fixFailedOrder(String orderId, String customerId) throws ServiceException;
}
