/*
 * Serves order queries for display. Most public methods open transaction MAIN through
 * DbSessionFactory, call the OrderDao from DAOFactory, commit, and return. On failure they roll
 * back, log, and wrap the cause in a TradeException, using DAO_EXCEPTION_ERROR for a DaoException
 * and EXCEPTION_ERROR for anything else. obtainCompositOrderMap opens no transaction, and
 * obtainCompositOrders(GetOrdersParams) leaves its transaction to obtainOrdersForChange.
 * JhfAliveOrder rows are turned into OrderInfo by OrderInfoFactory. The composite-list queries
 * then pass through orderInfoSorting, which moves each child order directly after the order it
 * belongs to.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.MaxCount;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.bo.params.GetOrdersParams;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.OrderDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecution;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.TradeException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;

/**
 * 查询订单Service
 * 
 * 
 */
class ReadOrderServiceImpl implements ReadOrderService {

	/**
	 * One logger shared by every instance; each failure path writes to it before throwing.
	 */
	private static Log m_log = LogUtil.getLog(ReadOrderServiceImpl.class);

	/**
	 * 委托复合查询，实时成交用
	 */
	public List<OrderInfo> obtainCompositOrders(GetOrdersParams cstm) throws ServiceException {
		// 返回给客户的数据列表
		List<OrderInfo> orderlist = null;

		// The read-only transaction is opened and closed inside obtainOrdersForChange, so sorting
		// here runs after it has committed. A TradeException thrown by that helper is caught below
		// and wrapped again as EXCEPTION_ERROR.
		try {
			// 查询出OrderInfo List
			orderlist = obtainOrdersForChange(cstm);

			// 无数据时返回null
			if (orderlist == null) {
				return null;
			}
			// 进行排序
			int startCount = orderlist.size();

			// The sort only removes items and re-inserts them elsewhere, so the size should not
			// change. For example, 20 rows in must still be 20 rows out.
			orderInfoSorting(orderlist);

			int endCount = orderlist.size();
			// A size mismatch is only logged; the list is still returned to the caller.
			if (startCount != endCount) {
				m_log.error("Error occur when orderlist sorting, contract jdoe please!! startCount=" + startCount
						+ ",endCount" + endCount);
			}

			return orderlist;

		} catch (Exception e) {
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);

		}

	}

	/**
	 * 根据委托编号查询委托简单数据的列表
	 * 
	 * @param orderId
	 *            委托编号
	 * @return 委托数据的列表
	 * @throws TradeException
	 */
	public List<OrderInfo> obtainCompositOrders(String orderId) throws TradeException {
		List<OrderInfo> lstOrder = null;

		try {

			// Transaction id MAIN is used throughout this class. Each begin is paired with a commit
			// or rollback using the same id. Here the sort runs inside the transaction.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			// The rows go straight into the sort. If the DAO returns null, calling size() there
			// throws, and the generic catch turns that into EXCEPTION_ERROR after a rollback.
			lstOrder = DAOFactory.getOrderDao().getCompositOrders(orderId);
			// 显示排序
			orderInfoSorting(lstOrder);

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

			return lstOrder;

		} catch (DaoException e) {

			m_log.error("obtainCompositOrders failed ", e);

			// The rollback comes before the throw so that the MAIN transaction begun above is
			// closed on this failure path too.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);

		} catch (Exception e) {
			m_log.error("obtainCompositOrders failed ", e);

			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.EXCEPTION_ERROR, e);

		}

	}

	/**
	 * 查询委托的复合信息，只用于委托明细界面
	 * @param orderId
	 * @return
	 * @throws ServiceException
	 */
	public List<OrderInfo> obtainCompositOrdersForOrderDetail(String orderId) throws ServiceException {
		// 返回给界面的委托
		List<OrderInfo> lstOrderInfo = null;

		try {

			// Unlike obtainCompositOrders(String), the rows from this DAO call are returned
			// unsorted.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			// 只用于查询委托明细一个委托，查询OrderInfo List
			lstOrderInfo = DAOFactory.getOrderDao().getCompositOrdersForOrderDetail(orderId);

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

			return lstOrderInfo;

		} catch (DaoException e) {
			m_log.error("obtainCompositOrdersForOrderDetail failed ", e);

			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);

		} catch (Exception e) {
			m_log.error("obtainCompositOrdersForOrderDetail failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

	}

	/**
	 * 查询一组订单的Map 用于对照成交后反向平仓显示开仓订单
	 * @param lstOrderIds
	 * @return
	 * @throws ServiceException
	 */
	public Map<String, List<OrderInfo>> obtainCompositOrderMap(List<String> lstOrderIds, String sCustomId)
			throws ServiceException {

		// No transaction is begun or ended here. Every exception, including a DaoException, is
		// logged and wrapped as EXCEPTION_ERROR.
		try {
			Map<String, List<OrderInfo>> returnMap = null;

			// 将要查询的OrderList 封入List里面查询
			returnMap = DAOFactory.getOrderDao().getCompositOrderMap(lstOrderIds, sCustomId);

			return returnMap;
		} catch (Exception e) {
			m_log.error("obtainCompositOrderMap failed", e);

			throw new TradeException(TradeException.EXCEPTION_ERROR, e);

		}

	}

	/**
	 * 查询客户的历史委托
	 * 
	 * @param cstm
	 *            查询条件
	 * @return 委托信息列表
	 */
	public List<OrderInfo> obtainOrderHistory(GetOrdersParams cstm, MaxCount count) throws ServiceException {
		// 账户相关变量
		List<JhfAliveOrder> odlist;
		List<OrderInfo> orderlist = new ArrayList<OrderInfo>();

		try {

			// Opened read-only, so every exit below must close it with the matching
			// commitReadOnlyTransaction or rollbackReadOnlyTransaction.
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);

			// 对起始时间和当前日期进行比较
			if (cstm.getOrderDateFrom() != null) {

				// The requested start time is converted to a front date so that it can be compared
				// with the current front date.
				String fromDate = ServiceFactory.getCoreService().getFrontDateByExecutionDatatime(
						cstm.getOrderDateFrom());

				String frontDate = ServiceFactory.getCoreService().getFrontDate();

				int aliveOrUnionFlag = DateHelper.getOperateFlag(fromDate, frontDate);

				// An operate flag of 1 selects the alive-only history query, and any other value
				// selects the union query. The same union query is used when no start date is
				// given.
				if (aliveOrUnionFlag == 1) {
					odlist = DAOFactory.getOrderDao().getOrderHistoryAlive(cstm, count);
				} else {
					odlist = DAOFactory.getOrderDao().getOrderHistoryUnion(cstm, count);
				}

			} else {
				odlist = DAOFactory.getOrderDao().getOrderHistoryUnion(cstm, count);
			}

			// A null result is committed and returned as null, not as an empty list, so callers
			// must check for null.
			if (odlist == null) {

				DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);

				return null;
			}

			// 转化成OrderInfo对象，用于传递到界面
			for (int i = 0; i < odlist.size(); i++) {
				// Each DAO row becomes one OrderInfo, kept in the same order as the query returned
				// it.
				OrderInfo current = OrderInfoFactory.getInstance().createInfo(odlist.get(i));
				orderlist.add(current);
			}

			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);

			return orderlist;

		} catch (DaoException e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			m_log.error("obtainOrderHistory failed ", e);
			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);

		} catch (Exception e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			m_log.error("obtainOrderHistory failed", e);
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);

		}

	}

	/**
	 * 根据订单ID获取订单信息
	 * 
	 * @param orderID
	 *            订单ID
	 * @return OrderInfo 订单信息
	 */
	public OrderInfo obtainOrder(String orderID) throws ServiceException {
		JhfAliveOrder oJhfOrder = null;
		OrderInfo oOrderInfo = null;
		try {

			// This is an ordinary (not read-only) MAIN transaction, even though it only reads one
			// order and converts it.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			//根据订单编号获取订单表信息
			oJhfOrder = DAOFactory.getOrderDao().getJhfOrder(orderID);
			//转化成orderinfo对象
			oOrderInfo = OrderInfoFactory.getInstance().createInfo(oJhfOrder);

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

			return oOrderInfo;

		} catch (DaoException e) {
			m_log.error("obtainCompositOrderMap failed", e);

			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);

		} catch (Exception e) {
			m_log.error("obtainCompositOrderMap failed", e);

			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.EXCEPTION_ERROR, e);

		}

	}

	/**
	 * 根据查询条件获取委托对象列表
	 * 
	 * @param cstm
	 * @return 委托对象列表
	 * @throws TradeException
	 */
	private List<OrderInfo> obtainOrdersForChange(GetOrdersParams cstm) throws TradeException {
		List<JhfAliveOrder> lstJhfOrder = null;
		List<OrderInfo> lstOrderInfo = new ArrayList<OrderInfo>();

		try {
			// The read-only transaction covers both the main query and the lookups done for each
			// row in the loop below.
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			// 获得委托
			lstJhfOrder = DAOFactory.getOrderDao().getOrdersForChange(cstm);

			// 创建OrderInfo列表
			OrderDao orderDao = DAOFactory.getOrderDao();
			// If the DAO returns null, this loop throws, and the generic catch rolls back and
			// throws EXCEPTION_ERROR.
			for (JhfAliveOrder current : lstJhfOrder) {
				
				OrderInfo info = OrderInfoFactory.getInstance().createInfo(current);
				// The execution date is turned into a 14-digit string with no separators, from
				// year down to seconds.
				if (current.getCustExecutionDate() != null) {
					SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
					info.setCustExecutionDate(formatter.format(current.getCustExecutionDate()));
				}
				// IFO的子单补充值 查询出negotiate的order number
				if (info.getTopOrderId() != null) {
					// 查询原客户委托编号
					String customerOrderNoByOrderID = orderDao.getCustomerOrderNoByOrderID(info);
					// The old customer order number is set even when the lookup finds nothing,
					// which leaves it null.
					info.setOldCustomerOrderNumber(customerOrderNoByOrderID);
					// 查到有结果 才有执行的必要
					if (customerOrderNoByOrderID != null) {
						// Execution price and time are overwritten only when both the customer
						// order number and an execution row are found. Otherwise the values from
						// the factory stay as they were.
						JhfExecution jhfExcution = orderDao.getCustomerInfoNoByOrderID(info);
						if (jhfExcution != null) {
							info.setExecutionPrice(jhfExcution.getExecutionPrice());
							// 设置成交时间
							info.setExecutionDateTime(jhfExcution.getExecutionDatetime());
						}
					}
				}
				lstOrderInfo.add(info);
			}

			// The commit happens inside try, so a commit failure is also caught and rolled back.
			// The list is returned only after the try block.
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (DaoException e) {

			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			m_log.error("obtainOrdersForChange failed", e);

			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
		} catch (Exception e) {

			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			m_log.error("obtainOrdersForChange failed", e);

			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

		// 返回列表
		return lstOrderInfo;
	}

	/**
	 * 对OrderInfo List进行排序
	 * 
	 * @param lstOrg
	 */
	private void orderInfoSorting(List<OrderInfo> lstOrg) {

		// 1、对父子委托排序
		// 对新增和修改的数据进行匹配
		for (int i = 0; i < lstOrg.size(); i++) {
			// Items are moved in place, and i is reset to jump past any child just placed, so the
			// same list is both scanned and rearranged.
			OrderInfo current = lstOrg.get(i);

			// Only the first item whose parentOrderId matches is moved, because of the break. For
			// example, with [C, P] where C is a child of P: at i=1 C is removed, leaving [P]. C is
			// then inserted at index 1, giving [P, C], and i becomes 1, so the next step ends the
			// loop.
			if (current.getOrderType() == OrderTypeEnum.ORDER_IFD_ENUM.getValue()) {
				for (int j = 0; j < lstOrg.size(); j++) {
					OrderInfo info = lstOrg.get(j);
					// 判断parentOrder
					if (current.getOrderId().equals(info.getParentOrderId())) {
						// 匹配，调换
						lstOrg.remove(j);
						// indexOf is used again after the removal, because removing an item that
						// sat before current shifts current one place to the left.
						lstOrg.add(lstOrg.indexOf(current) + 1, info);
						i = lstOrg.indexOf(current) + 1;
						break;
					}

				}
			}

			// 2、对limit Of OCO OCO 排序
			// 对新增和修改的数据进行匹配
			else if (current.getOrderType() == OrderTypeEnum.ORDER_IFO_ENUM.getValue()) {
				// Every type 6 and type 7 child of current is pulled out. j-- keeps the scan from
				// skipping the item that slides into the removed slot. The type 6 child, if found, is
				// then placed right after current, followed by the type 7 child, if found.
				OrderInfo[] thenOco = new OrderInfo[2];
				for (int j = 0; j < lstOrg.size(); j++) {
					OrderInfo info = lstOrg.get(j);
					// 判断parentOrder
					if (current.getOrderId().equals(info.getParentOrderId())) {
						if (info.getOrderType() == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()) {
							thenOco[0] = info;
							// 匹配，调换
							lstOrg.remove(j);
							j--;
						} else if (info.getOrderType() == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue()) {
							thenOco[1] = info;
							// 匹配，调换
							lstOrg.remove(j);
							j--;
						}
					}
				}

				// IF
				int pos = lstOrg.indexOf(current);
				// For example, with current at index 2 and both children found, the first child
				// goes to index 3, the second to index 4, and i becomes 4.
				if (thenOco[0] != null) {
					lstOrg.add(++pos, thenOco[0]);
				}

				// OCO
				if (thenOco[1] != null) {
					lstOrg.add(++pos, thenOco[1]);
				}
				// This skips the children just placed, so they are not examined as parents.
				i = pos;

			}

			// 3、对条件单排序 特殊数据显示
			else if (current.getOrderType() == OrderTypeEnum.ORDER_OCO1_ENUM.getValue()) {
				// Here the partner is found through ocoOrderId instead of parentOrderId, and only
				// the first match is moved to just after current.
				for (int j = 0; j < lstOrg.size(); j++) {
					OrderInfo info = lstOrg.get(j);
					if (current.getOrderId().equals(info.getOcoOrderId())) {
						// 匹配，调换
						lstOrg.remove(j);
						lstOrg.add(lstOrg.indexOf(current) + 1, info);
						i = lstOrg.indexOf(current) + 1;
						break;
					}
				}
			} else if (current.getOrderType() == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()
					&& (current.getOrderStatus() == OrderStatusEnum.ORDER_WORKING_ENUM.getValue())) {
				// This pairing runs only while the order's status is working; in any other status
				// the order gets no special placement.
				for (int j = 0; j < lstOrg.size(); j++) {
					OrderInfo info = lstOrg.get(j);
					if (current.getOrderId().equals(info.getOcoOrderId())) {
						// 匹配，调换
						lstOrg.remove(j);
						lstOrg.add(lstOrg.indexOf(current) + 1, info);
						i = lstOrg.indexOf(current) + 1;
						break;
					}
				}
			}
		}
	}

	/**
	 * 根据絆定號查找訂單列表
	 * @param orderBindId
	 * @return
	 * @throws ServiceException
	 */
	public List<JhfAliveOrder> getOrderListByOrderBindId(String orderBindId) throws ServiceException {
		List<JhfAliveOrder> orderList = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// The rows are returned as JhfAliveOrder, without conversion to OrderInfo or sorting.
			orderList = DAOFactory.getOrderDao().getOrderListByOrderBindId(orderBindId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return orderList;
		} catch (DaoException e) {
			m_log.error("getOrderListByOrderBindId():bindId=" + orderBindId, e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
		} catch (Exception e) {
			m_log.error("getOrderListByOrderBindId():bindId=" + orderBindId, e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

	}

}
