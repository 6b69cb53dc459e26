package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;
import java.math.BigDecimal;
import java.util.List;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * OrderDao(to operate jhf_alive_order )
 * 
 */
public class OrderDao extends BaseMainDao {

	private static Log m_log = LogUtil.getLog(OrderDao.class);


	/**
	 * Trader-->> core 逆向填充
	 * 
	 * @param order
	 * @return JhfAliveOrder
	 * @throws DaoException
	 */
	public JhfAliveOrder reverseFillOrder(OrderInfo order) throws DaoException {
		// Undoes a fill for exactly one active order in filling status. If no single match exists,
		// nothing is changed and null is returned. The order usually goes back to working, but
		// IFD/IFO parents may end LC-canceled or failed filling, and stop orders get the retry
		// flag.
		m_log.debug("======== OrderDao.reverseFillOrder() Start: ");
		m_log.debug("======== reverseFillOrder[parameter]" + order);

		List lstRows = null;
		JhfAliveOrder orderBean;

		try {
			Session session = getSession();
			StringBuffer sbHql = new StringBuffer(300);
			sbHql.append(" FROM                      ")
					.append("     JhfAliveOrder AS jhf  ").append(" WHERE                     ")
					.append("     jhf.id.orderId = ?    ").append(" AND                       ")
					.append("     jhf.orderStatus = ?   ").append(" AND                       ")
					.append("     jhf.activeFlag = ?    ");
			m_log.debug("======== reverseFillOrder sbHql : " + sbHql);

			Query query = session.createQuery(sbHql.toString());
			query.setString(0, order.getOrderId());
			query.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
			query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			lstRows = query.list();

			// Zero rows and several rows are both treated as nothing to reverse.
			if (lstRows == null || lstRows.size() != 1) {
				// 没有找到数据
				m_log.info("No WORKING Record, orderID:" + order.getOrderId());
				return null;
			}
			orderBean = (JhfAliveOrder) lstRows.get(0);
			// This is the default target status; the IFD and IFO checks below may replace it.
			BigDecimal orderStatusTemp = new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM
					.getValue());
			int iOrderType = orderBean.getOrderType().intValue();

			if (iOrderType == 1) { // 1为IFD
				List lstIFDRow = null;
				StringBuffer sbIFDHql = new StringBuffer(300);
				sbIFDHql.append(" FROM                       ").append(
						"     JhfAliveOrder AS jhf   ").append(" WHERE                      ")
						.append("     jhf.parentOrderId = ?  ").append(" AND                        ")
						.append("     jhf.activeFlag = ?     ");

				if (log.isDebugEnabled()) {
					log.debug("query IFD child order sql : " + sbIFDHql.toString());
				}
				Query queryIFD = session.createQuery(sbIFDHql.toString());
				queryIFD.setString(0, orderBean.getId().getOrderId());
				queryIFD.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstIFDRow = queryIFD.list();

				// An IFD must have exactly one active child. With zero or several, the parent is
				// reverted to working without looking at children, and the method returns before
				// the shared update below.
				if (lstIFDRow == null || lstIFDRow.size() != 1) {
					log.warn("IFD parentOrder :" + orderBean.getId().getOrderId()
							+ ",have no child Order OR wrong size child Order! ");
					if (orderBean.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_STOP_ENUM
							.getValue()) {
						// 逆向填充后需要提示再次发送止损
						orderBean.setStoporderRetryFlag(BigDecimal
								.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
					}
					orderBean.setOrderStatus(orderStatusTemp);
					orderBean = OrderInfoFactory.getInstance().createBeanForCommon(orderBean, order);
					orderBean.setChangeReason(new BigDecimal(
							ChangeReasonEnum.ORDER_REASON_REVERSE_ENUM.getValue()));
					session.update(orderBean);
					return orderBean;
				}
				JhfAliveOrder IFDChildbean = (JhfAliveOrder) lstIFDRow.get(0);

				if (null != IFDChildbean) {
					int childStatus = IFDChildbean.getOrderStatus().intValue();

					// A child still waiting means the parent's fill never activated it, so the
					// parent goes back to working. If the child is LC-canceled, the parent becomes
					// LC-canceled too. Any other child status makes it failed filling.
					if (childStatus != OrderStatusEnum.ORDER_WAITING_ENUM.getValue()) {
						if (IFDChildbean.getOrderStatus().intValue() == OrderStatusEnum.ORDER_LC_CANCELED_ENUM
								.getValue()) {
							orderStatusTemp = new BigDecimal(OrderStatusEnum.ORDER_LC_CANCELED_ENUM
									.getValue());
						} else {
							orderStatusTemp = new BigDecimal(
									OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue());
						}
						log.warn("IFD record ,parentOrderId:" + orderBean.getId().getOrderId()
								+ ",Warn Cause [ childOrderId:" + IFDChildbean.getId().getOrderId()
								+ " It's status = " + IFDChildbean.getOrderStatus().intValue()
								+ " ] ");
					}
				} else {
					log.warn("IFD parentOrder:" + orderBean.getId().getOrderId()
							+ " ,It have a 'NULL' child Order !");
				}
			}
			if (iOrderType == 5) { // 5为IFO
				List lstIFORow = null;
				StringBuffer sbIFOHql = new StringBuffer(300);
				sbIFOHql.append(" FROM                       ").append(
						"     JhfAliveOrder AS jhf   ").append(" WHERE                      ")
						.append("     jhf.parentOrderId = ?  ").append(" AND                        ")
						.append("     jhf.activeFlag = ?     ");

				if (log.isDebugEnabled()) {
					log.debug("query IFO child order sql : " + sbIFOHql.toString());
				}
				Query queryIFO = session.createQuery(sbIFOHql.toString());
				queryIFO.setString(0, orderBean.getId().getOrderId());
				queryIFO.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstIFORow = queryIFO.list();

				// An IFO must have exactly two active children. Any other count reverts the parent
				// to working and returns early, as in the IFD case.
				if (lstIFORow == null || lstIFORow.size() != 2) {
					log.warn("IFO parentOrder :" + orderBean.getId().getOrderId()
							+ ",have no child Order OR wrong size child Order! ");
					if (orderBean.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_STOP_ENUM
							.getValue()) {
						// 逆向填充后需要提示再次发送止损
						orderBean.setStoporderRetryFlag(BigDecimal
								.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
					}
					orderBean.setOrderStatus(orderStatusTemp);
					orderBean = OrderInfoFactory.getInstance().createBeanForCommon(orderBean, order);
					orderBean.setChangeReason(new BigDecimal(
							ChangeReasonEnum.ORDER_REASON_REVERSE_ENUM.getValue()));
					session.update(orderBean);
					return orderBean;
				}
				JhfAliveOrder IFOChildbean1 = (JhfAliveOrder) lstIFORow.get(0);
				JhfAliveOrder IFOChildbean2 = (JhfAliveOrder) lstIFORow.get(1);

				if (null != IFOChildbean1 && null != IFOChildbean2) {
					int childStatus1 = IFOChildbean1.getOrderStatus().intValue();
					int childStatus2 = IFOChildbean2.getOrderStatus().intValue();

					// The parent becomes LC-canceled only when both children are LC-canceled. One
					// LC-canceled child with another status elsewhere gives failed filling.
					if (childStatus1 != OrderStatusEnum.ORDER_WAITING_ENUM.getValue()
							|| childStatus2 != OrderStatusEnum.ORDER_WAITING_ENUM.getValue()) {
						int losscutCancel = OrderStatusEnum.ORDER_LC_CANCELED_ENUM.getValue();
						boolean bothEleven = (childStatus1 == losscutCancel && childStatus2 == losscutCancel);
						if (bothEleven) {
							orderStatusTemp = new BigDecimal(
									OrderStatusEnum.ORDER_LC_CANCELED_ENUM.getValue());
						} else {
							orderStatusTemp = new BigDecimal(
									OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue());
						}
						log.warn("IFO record ,parentOrderId:" + orderBean.getId().getOrderId()
								+ ",Warn Cause [ childOrder1Id:" + IFOChildbean1.getId().getOrderId()
								+ ",childOrder2Id:" + IFOChildbean2.getId().getOrderId()
								+ ", childOrder1 status = "
								+ IFOChildbean1.getOrderStatus().intValue()
								+ ", childOrder2 status = "
								+ IFOChildbean2.getOrderStatus().intValue() + " ] ");
					}
				} else {
					log.warn("IFO parentOrder:" + orderBean.getId().getOrderId()
							+ " ,It have  'NULL' child Order !");
				}
			}
			// 止损单逆向处理
			if (orderBean.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_STOP_ENUM
					.getValue()) {
				// Stop orders get the retry flag whatever status was chosen above.
				orderBean.setStoporderRetryFlag(BigDecimal
						.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			}

			// The change reason is set after the factory call, so the reverse reason is the value
			// that gets written.
			orderBean.setOrderStatus(orderStatusTemp);
			orderBean = OrderInfoFactory.getInstance().createBeanForCommon(orderBean, order);
			orderBean.setChangeReason(new BigDecimal(
					ChangeReasonEnum.ORDER_REASON_REVERSE_ENUM.getValue()));
			session.update(orderBean);

			// For OCO types (3, 4, 6, 7), the partner order is set back to working. This runs
			// after the reverted order's update has been issued, so a missing partner throws only
			// after the first update. Whether that update is kept depends on the caller's
			// transaction.
			if (iOrderType == 3 || iOrderType == 4 || iOrderType == 6 || iOrderType == 7) {
				m_log.debug("======== Update OCO1,OCO2,THEN_OCO1,THEN_OCO2 Begin : ");
				m_log.debug("======== Update orderBean.getId() : " + orderBean.getId());

				// OCO(3 or 4)或THEN_OCO(6 or 7)时，将对应的OCO发单恢复为有效状态
				List lstOCORows = null;

				StringBuffer sbOCOHql = new StringBuffer(300);
				sbOCOHql.append(" FROM                      ").append("     JhfAliveOrder AS jhf  ")
						.append(" WHERE                     ").append("     jhf.id.orderId = ?    ")
						.append(" AND                       ").append("     jhf.activeFlag = ?    ");
				m_log.debug("======== reverseFillOrder sbOCOHql : " + sbOCOHql);

				Query queryOCO = session.createQuery(sbOCOHql.toString());
				// The partner is looked up by the OCO id carried in the incoming OrderInfo, not
				// the one stored on the order. Its current status is not checked.
				queryOCO.setString(0, order.getOcoOrderId());
				queryOCO.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstOCORows = queryOCO.list();

				if (lstOCORows == null || lstOCORows.size() != 1) {
					log.error("# no OCO record, id:" + orderBean.getOcoOrderId());
					throw new DaoException("No Filling Data! ");
				}
				JhfAliveOrder OCObean = (JhfAliveOrder) lstOCORows.get(0);
				OCObean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));

				OCObean = OrderInfoFactory.getInstance().createBeanForCommon(OCObean, order);
				OCObean.setChangeReason(new BigDecimal(
						ChangeReasonEnum.ORDER_REASON_REVERSE_ENUM.getValue()));
				session.update(OCObean);

				m_log.debug("======== obean(" + orderBean.getId() + " )'s getOcoOrderId bean1 "
						+ OCObean.getId() + "Order_Status setted to 9 ");
				m_log.debug("======== Update OCO1,OCO2,THEN_OCO1,THEN_OCO2 End : ");
			}
		} catch (HibernateException e) {
			log.error("======== OrderDao.reverseFillOrder() Errors:  ", e);
			// Every exception is wrapped in a new DaoException, including the DaoException thrown
			// for a missing OCO partner. Callers therefore always see one exception type, with the
			// real cause nested inside.
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== OrderDao.reverseFillOrder() Errors: ", e);
			throw new DaoException(e);
		}

		m_log.debug("======== OrderDao.reverseFillOrder() End: ");
		return orderBean;
	}

	/**
	 * Trader-->> core成交回报
	 * 
	 * @param order
	 * @param pdt
	 */
	public Object[] fillOrder(OrderInfo order, PositionInfo pdt) throws DaoException {
		// Marks the order filled and activates its waiting IFD/IFO children. Returns {updated
		// order, settling amount}. The amount stays 0.0 unless an activated child is a settle
		// trade.
		m_log.debug("======== OrderDao.fillOrder() Start: ");
		m_log.debug("======== fillOrder.parameter[OrderInfo]" + order);
		m_log.debug("======== fillOrder.parameter[PositionInfo]" + pdt);

		try {
			BigDecimal bdAmountSettling = new BigDecimal("0.0");// 已清算的头寸数量
			Object[] oReturn = { new JhfAliveOrder(), new BigDecimal("0.0") };
			Session session = getSession();

			// 查找成交中或有效中的发单
			StringBuffer sbHql = new StringBuffer(500);
			sbHql.append(" FROM                      ").append("     JhfAliveOrder AS jhf  ")
					.append(" WHERE                     ").append("     jhf.id.orderId = ?    ")
					.append(" AND                       ").append("     (jhf.orderStatus = ?  ")
					.append("      OR                   ").append("      jhf.orderStatus = ?) ")
					.append(" AND                       ").append("     jhf.activeFlag = ?    ");
			m_log.debug("======== fillOrder sbHql: " + sbHql.toString());
			Query query = session.createQuery(sbHql.toString());
			query.setString(0, pdt.getOrderId());
			query.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
			query.setBigDecimal(2, new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
			query.setBigDecimal(3, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			// Filling and working orders are both accepted. If nothing matches, the result is null
			// and an error follows. More than one match makes uniqueResult throw a
			// HibernateException, which is wrapped below.
			JhfAliveOrder orderBean = (JhfAliveOrder) query.uniqueResult();

			if (orderBean == null) {
				// 没有找到数据
				log.error("e r r record ,id:" + order.getOrderId());
				throw new DaoException("Not A FillOrder Data!!");
			}

			m_log.debug("======== orderBean : " + orderBean);
			m_log.debug("======== orderBean.status : " + orderBean.getOrderStatus());

			// 发单仍为有效中状态时直接成交，记录log
			if (orderBean.getOrderStatus().intValue() == OrderStatusEnum.ORDER_WORKING_ENUM
					.getValue()) {
				m_log.warn("this orderId :" + order.getOrderId()
						+ " orderStatus 1 -->> 7, please check the order");
			}

			int iOrderType = orderBean.getOrderType().intValue();
			orderBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FILLED_ENUM.getValue()));
			orderBean.setTradeType(new BigDecimal(order.getTradeType()));
			orderBean.setBoardRate(pdt.getBoardRate());
			orderBean.setTradePrice(pdt.getPrice());
			// 成交价格加上markup
			orderBean.setExecutionPrice(pdt.getPrice().add(pdt.getMarkup()));
			orderBean.setPriceId(order.getPriceId());

			orderBean = OrderInfoFactory.getInstance().createBeanForTrader(orderBean, pdt);
			orderBean.setChangeReason(new BigDecimal(
					ChangeReasonEnum.ORDER_REASON_EXECUTED_ENUM.getValue()));

			// The parent is updated before its children are looked up. The early returns below
			// leave it filled while its children stay unactivated.
			session.update(orderBean);

			// 如果是IFD成交，则激活子订单
			if (iOrderType == 1) { // 1为IFD
				// Only a child still waiting is activated. Zero waiting children returns early
				// with amount 0.0; more than one throws from uniqueResult.
				StringBuffer sbIFDHql = new StringBuffer(300);
				sbIFDHql.append(" FROM                       ").append(
						"     JhfAliveOrder AS jhf   ").append(" WHERE                      ")
						.append("     jhf.parentOrderId = ?  ").append(" AND                        ")
						.append("     jhf.orderStatus = ?    ").append(" AND                        ")
						.append("     jhf.activeFlag = ?     ");
				m_log.debug("======== fillOrder sbIFDHql : " + sbIFDHql.toString());
				Query queryIFD = session.createQuery(sbIFDHql.toString());
				queryIFD.setString(0, orderBean.getId().getOrderId());
				queryIFD.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM
						.getValue()));
				queryIFD.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

				JhfAliveOrder childBean = (JhfAliveOrder) queryIFD.uniqueResult();

				if (childBean == null) {
					log.warn(" IFD child order is wrong  , maybe child order status is not '0' , IFD parentOrderId["
							+ orderBean.getId().getOrderId() + "]!");
					oReturn[0] = orderBean;
					oReturn[1] = bdAmountSettling;
					m_log.info("======== IFD child order is wrong ! ========");
					return oReturn;
				}
				childBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM
						.getValue()));
				// 记录清算头寸所属的contractId
				childBean.setSettleContractId(pdt.getContractId());
				// 如果子订单有清算头寸，则更新至外面
				if (TypeConverter.toInt(childBean.getTradeType()) == TradeTypeEnum.TRADE_SETTLE_ENUM
						.getValue()) {
					// The whole order amount of the settle child is reported as the settling
					// amount.
					bdAmountSettling = childBean.getOrderAmount();
				}
				childBean = updateDates(childBean);
				childBean = OrderInfoFactory.getInstance().createBeanForTrader(childBean, pdt);
				childBean.setChangeReason(new BigDecimal(
						ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue()));
				session.update(childBean);
			} else if (iOrderType == 5) { // 5为IFO
				List lstIFO = null;

				StringBuffer sbIFO = new StringBuffer(300);
				sbIFO.append(" FROM                       ").append("     JhfAliveOrder AS jhf   ")
						.append(" WHERE                      ").append(
								"     jhf.parentOrderId = ?  ").append(" AND                        ")
						.append("     jhf.orderStatus = ?    ").append(" AND                        ")
						.append("     jhf.activeFlag = ?     ");
				m_log.debug("======== fillOrder sbIFO : " + sbIFO.toString());
				Query queryIFO = session.createQuery(sbIFO.toString());
				queryIFO.setString(0, orderBean.getId().getOrderId());
				queryIFO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM
						.getValue()));
				queryIFO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstIFO = queryIFO.list();

				// Exactly two waiting children are required, otherwise neither is activated.
				if (lstIFO.size() != 2) {
					log.warn(" IF0 child order is wrong   , maybe child order status is not '0' , IFO parentOrderId["
							+ orderBean.getId().getOrderId() + "]!");
					oReturn[0] = orderBean;
					oReturn[1] = bdAmountSettling;
					m_log.info("======== IFO child order is wrong ! ========");
					return oReturn;
				}

				// 激活两个子发单，并记录清算头寸所属的contractId
				JhfAliveOrder IFObean1 = (JhfAliveOrder) lstIFO.get(0);
				IFObean1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM
						.getValue()));
				IFObean1.setSettleContractId(pdt.getContractId());
				IFObean1 = updateDates(IFObean1);

				IFObean1 = OrderInfoFactory.getInstance().createBeanForTrader(IFObean1, pdt);
				IFObean1.setChangeReason(new BigDecimal(
						ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue()));
				session.update(IFObean1);

				JhfAliveOrder IFObean2 = (JhfAliveOrder) lstIFO.get(1);
				IFObean2.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM
						.getValue()));
				IFObean2.setSettleContractId(pdt.getContractId());
				IFObean2 = updateDates(IFObean2);
				IFObean2 = OrderInfoFactory.getInstance().createBeanForTrader(IFObean2, pdt);
				IFObean2.setChangeReason(new BigDecimal(
						ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue()));
				session.update(IFObean2);

				// 清算时取两个子发单中较大的数量
				if (IFObean1.getTradeType().intValue() == TradeTypeEnum.TRADE_SETTLE_ENUM
						.getValue()) {
					// Only the first child's trade type decides whether a settle amount is
					// reported. The larger amount wins: 10000 and 30000 give 30000, and equal
					// amounts take the second child's.
					if (IFObean1.getOrderAmount().doubleValue() > IFObean2.getOrderAmount()
							.doubleValue()) {
						bdAmountSettling = IFObean1.getOrderAmount();
					} else {
						bdAmountSettling = IFObean2.getOrderAmount();
					}
				}
			}
			oReturn[0] = orderBean;
			oReturn[1] = bdAmountSettling;
			m_log.debug("======== OrderDao.fillOrder() End: ");
			return oReturn;
		} catch (HibernateException e) {
			log.error("======== OrderDao.fillOrder() e r r s:  ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== OrderDao.fillOrder() e r r s: ", e);
			throw new DaoException(e);
		}
	}


}
