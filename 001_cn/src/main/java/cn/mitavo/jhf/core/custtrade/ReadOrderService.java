package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.MaxCount;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.bo.params.GetOrdersParams;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;

import java.util.List;
import java.util.Map;

/**
 * These are read-only order queries. Implementations wrap every failure in a ServiceException
 * subtype. The string overload of obtainCompositOrders returns one composite order sorted for
 * display. The params overload runs the same display sort over a whole query result.
 */
public interface ReadOrderService {

	/**
	 * 根据委托编号，获取委托信息
	 * 
	 * @param orderID
	 *            委托编号
	 * @return OrderInfo 委托信息
	 */
	public OrderInfo obtainOrder(String orderID) throws ServiceException;

	/**
	 * 查询客户的历史委托
	 * 
	 * @param cstm
	 *            查询条件
	 * @return 委托信息列表
	 */
	public List obtainOrderHistory(GetOrdersParams cstm, MaxCount count) throws ServiceException;

	/**
	 * 根据查询条件查询委托
	 * @param pcstm
	 * @return
	 * @throws ServiceException
	 */
	public List<OrderInfo> obtainCompositOrders(GetOrdersParams pcstm) throws ServiceException;

	/**
	 * 根据委托号码查询一个复合订单的全部信息
	 * 
	 * @param orderId
	 *            委托编号
	 * @return 返回委托相关复合委托信息
	 */
	public List obtainCompositOrders(String orderId) throws ServiceException;

	/**
	 * 查询委托的复合信息，只用于委托明细界面
	 * @param orderId 委托编号
	 * @return 委托信息列表
	 * @throws ServiceException
	 */
	public List obtainCompositOrdersForOrderDetail(String orderId) throws ServiceException;

	/**
	 * 查询一组订单的Map 用于对照成交后反向平仓显示开仓订单
	 * @param lstOrderIds
	 * @return 委托编号与OrderInfo列表的Map
	 * @throws ServiceException
	 */
	public Map<String, List<OrderInfo>> obtainCompositOrderMap(List<String> lstOrderIds, String customerId)
			throws ServiceException;

	/**
	 * 根据绑定号查找所有订单
	 * @param orderBindId
	 * @return
	 * @throws ServiceException
	 */
	public List<JhfAliveOrder> getOrderListByOrderBindId(String orderBindId) throws ServiceException;

}
