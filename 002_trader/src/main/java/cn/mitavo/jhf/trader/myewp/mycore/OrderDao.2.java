package cn.mitavo.jhf.trader.myewp.mycore;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.BaseMainDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfApplicationDate;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Data access that moves alive orders through fill and failed fill, together with their linked
 * child and OCO orders. Every status change is written through the session and recorded in the
 * order status history.
 */
public class OrderDao extends BaseMainDao  {

	private static Log m_log;

	static {
		m_log = LogUtil.getLog(OrderDao.class);
	}


	/**
	 * Fills the order and activates its waiting child orders.
	 * Returns the filled order and the settling amount of the activated children.
	 */
	public Object[] fillOrder(OrderInfo order, PositionInfo pdt) throws DaoException
	{
		m_log.debug("======== OrderDao.fillOrder() Start: ");
		m_log.debug("======== fillOrder.parameter[OrderInfo]"+order);
		m_log.debug("======== fillOrder.parameter[PositionInfo]"+pdt);
		try {
			BigDecimal bdAmountSettling = new BigDecimal("0.0");
			Object[] oReturn = {new JhfAliveOrder(),new BigDecimal("0.0") };
			JhfAliveOrder orderBean =null;
			Session session = getSession();
			StringBuffer sbHql = new StringBuffer(500);
			Query query = null;
			sbHql.append(" FROM                      ")
				 .append("     JhfAliveOrder AS jhf  ")
				 .append(" WHERE                     ")
				 .append("     jhf.id.orderId = ?    ")
				 .append(" AND                       ")
				 .append("     (jhf.orderStatus = ?  ")
				 .append("      OR                   ")
				 .append("      jhf.orderStatus = ?) ")
				 .append(" AND                       ")
				 .append("     jhf.activeFlag = ?    ");
			m_log.debug("======== fillOrder sbHql: "+ sbHql.toString());
			query = session.createQuery(sbHql.toString());
			// The lookup key comes from the position, not from the order info.
			query.setString(0, pdt.getOrderId());
			query.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
			query.setBigDecimal(2, new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
			query.setBigDecimal(3, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			// uniqueResult returns null when nothing matches, which is rejected below. It fails
			// with a HibernateException when more than one row matches.
			orderBean = (JhfAliveOrder)query.uniqueResult();
			if (orderBean == null)
			{
				log.error("error record ,id:" + order.getOrderId());
				throw  new DaoException("Not A FillOrder Data!!");
			}
			m_log.debug("======== orderBean : "+ orderBean);
			m_log.debug("======== orderBean.status : "+ orderBean.getOrderStatus());
			// A working order is still filled. The warning only flags that it never passed through
			// the filling status.
			if (orderBean.getOrderStatus().intValue() == OrderStatusEnum.ORDER_WORKING_ENUM.getValue())
			{
				m_log.warn("this orderId :"+order.getOrderId()+" orderStatus 1 -->> 7, please check the order");
			}
			// The type is read from the row as loaded, before the factory call, and it decides
			// which linked orders are activated. Types other than 1 and 5 activate nothing and
			// report a zero settling amount.
			int iOrderType = orderBean.getOrderType().intValue();
			orderBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FILLED_ENUM.getValue()));
			orderBean.setTradeType(new BigDecimal(order.getTradeType()));
			orderBean.setBoardRate(pdt.getBoardRate());
			orderBean.setTradePrice(pdt.getPrice());
			// The execution price adds the markup to the trade price, so 1.2345 plus 0.0003 gives
			// 1.2348.
			orderBean.setExecutionPrice(pdt.getPrice().add(pdt.getMarkup()));
			orderBean.setPriceId(order.getPriceId());
			orderBean = OrderInfoFactory.getInstance().createBeanForTrader(orderBean,pdt);
			session.update(orderBean);
			buildOrderStatusHistory(orderBean, ChangeReasonEnum.ORDER_REASON_EXECUTED_ENUM.getValue());

			if (iOrderType==1)
			{
				//IFD
				StringBuffer sbIFDHql = new StringBuffer(300);
				sbIFDHql.append(" FROM                       ")
					    .append("     JhfAliveOrder AS jhf   ")
					    .append(" WHERE                      ")
					    .append("     jhf.parentOrderId = ?  ")
					    .append(" AND                        ")
					    .append("     jhf.orderStatus = ?    ")
					    .append(" AND                        ")
					    .append("     jhf.activeFlag = ?     ");
				m_log.debug("======== fillOrder sbIFDHql : "+ sbIFDHql.toString());
				Query queryIFD = session.createQuery(sbIFDHql.toString());
				queryIFD.setString(0, orderBean.getId().getOrderId());
				queryIFD.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
				queryIFD.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				// An IFD must have exactly one waiting active child. None throws below, and
				// several make uniqueResult fail.
				JhfAliveOrder childBean = (JhfAliveOrder)queryIFD.uniqueResult();
				if (childBean == null)
				{
					log.error("error IFD record ,id:" + orderBean.getId());
					throw  new DaoException("Not A IFD Order Data!!");
				}
				childBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				childBean.setSettleContractId(pdt.getContractId());
				// Only a settle-type child contributes its amount. Otherwise the settling amount
				// stays zero.
				if (TypeConverter.toInt(childBean.getTradeType()) == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue())
				{
					//settle type
					bdAmountSettling =childBean.getOrderAmount();
				}
				// Expiration dates are set before the factory call and the update, so they are
				// stored together with the new status.
				childBean = updateDates(childBean);
				childBean = OrderInfoFactory.getInstance().createBeanForTrader(childBean,pdt);
				session.update(childBean);
				buildOrderStatusHistory(childBean, ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue());
			}
			else if(iOrderType==5)
			{
				//IFO 5
				List lstIFO = null;
				StringBuffer sbIFO = new StringBuffer(300);
				sbIFO.append(" FROM                       ")
					    .append("     JhfAliveOrder AS jhf   ")
					    .append(" WHERE                      ")
					    .append("     jhf.parentOrderId = ?  ")
					    .append(" AND                        ")
					    .append("     jhf.orderStatus = ?    ")
					    .append(" AND                        ")
					    .append("     jhf.activeFlag = ?     ");
				m_log.debug("======== fillOrder sbIFO : "+ sbIFO.toString());
				Query queryIFO= session.createQuery(sbIFO.toString());
				queryIFO.setString(0, orderBean.getId().getOrderId());
				queryIFO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
				queryIFO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstIFO = queryIFO.list();
				// An IFO must have exactly two waiting active children. Both are activated and
				// take the position's contract as their settle contract.
				if (lstIFO.size() != 2)
				{
					log.error("error IFO record ,id:" + orderBean.getId());
					throw  new DaoException("error IFO record");
				}

				JhfAliveOrder IFObean1 = (JhfAliveOrder)lstIFO.get(0);
				IFObean1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				IFObean1.setSettleContractId(pdt.getContractId());
				IFObean1 = updateDates(IFObean1);
				IFObean1 = OrderInfoFactory.getInstance().createBeanForTrader(IFObean1,pdt);
				session.update(IFObean1);
				buildOrderStatusHistory(IFObean1, ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue());

				JhfAliveOrder IFObean2 = (JhfAliveOrder)lstIFO.get(1);
				IFObean2.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				IFObean2.setSettleContractId(pdt.getContractId());
				IFObean2 = updateDates(IFObean2);
				IFObean2 = OrderInfoFactory.getInstance().createBeanForTrader(IFObean2,pdt);
				session.update(IFObean2);
				buildOrderStatusHistory(IFObean2, ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue());
				// Only the first child's trade type decides whether a settling amount is reported.
				// The larger of the two child amounts is used, so 10000 and 20000 give 20000, and
				// equal amounts give the second child's amount.
				if ( IFObean1.getTradeType().intValue() == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue() )
				{
					// take the larger of the two child amounts
					if ( IFObean1.getOrderAmount().doubleValue() >IFObean2.getOrderAmount().doubleValue() )
					{
						bdAmountSettling = IFObean1.getOrderAmount();
					}
					else
					{
						bdAmountSettling = IFObean2.getOrderAmount();
					}
				}
			}

			oReturn[0]=orderBean;
			oReturn[1]= bdAmountSettling;
			m_log.debug("======== OrderDao.fillOrder() End: ");
			// Index 0 holds the filled bean and index 1 holds the settling amount as a BigDecimal.
			return oReturn;
		} catch (HibernateException e) {
			log.error("======== OrderDao.fillOrder() Errors:  ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== OrderDao.fillOrder() Errors: ", e);
			throw new DaoException(e);
		}

	}


    /**
     * Sets the activation date to today's timestamp unless one is already present. For day, week
     * and month orders it also sets the expiration date from the active front date row. The passed
     * bean is changed and returned.
     */
    public JhfAliveOrder updateDates(JhfAliveOrder order) throws DaoException
    {
    	m_log.debug("======== OrderDao.failFillOrder() Start: ");
    	m_log.debug("======== updateDates[parameter]"+order);
    	try{
    		JhfApplicationDate frontDate = null;
    		List lstRows = null;
    		//abtain front date
    		StringBuffer sbHql = new StringBuffer(200);
    		sbHql.append(" FROM                          ")
    			 .append("     JhfApplicationDate AS jhf ")
    			 .append(" WHERE                         ")
    			 .append("     jhf.id.dateKey = ?        ")
    			 .append(" AND                           ")
    			 .append("     jhf.activeFlag = ?        ");
    		m_log.debug("======== updateDates sbHql : "+ sbHql.toString());
    		Query query = getSession().createQuery(sbHql.toString());
    		query.setString(0,"F");
    		query.setBigDecimal(1,new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
        	query.setCacheable(true);
        	query.setCacheRegion("CacheRegion."+JhfApplicationDate.class.getName());
    		lstRows = query.list();
    		if(lstRows.size() != 0)
    		{
    			// If several rows match, the first one is used.
    			frontDate = (JhfApplicationDate)lstRows.get(0);
    		}
        		Timestamp toTimeStamp = DateHelper.getTodaysTimestamp();
        		if(order.getActivationDate() == null)
        		{
        			order.setActivationDate(toTimeStamp);
        		}
        		else
        		{
        			order.setActivationDate(order.getActivationDate());
        		}

        	// If no active front date row was found, frontDate is null here and a day, week or
        	// month expiration ends in a DaoException. Other expiration types keep the expiration
        	// date they already have.
        	if (order.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_DAY_ENUM.getValue())
        	{
       			order.setExpirationDate(frontDate.getFrontEndDatetime());
        	}
			else if(order.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_WEEK_ENUM.getValue())
			{
				order.setExpirationDate(frontDate.getWeekendDatetime());
			}
			else if(order.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_MONTH_ENUM.getValue())
			{
				order.setExpirationDate(frontDate.getMonthEndDatetime());
			}
        	return order;
    	}
    	catch (HibernateException e) {
			log.error("insert error", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("db error", e);
			throw new DaoException(e);
		}

    }


	/**
	 * Marks a filling order as failed and cancels or fails its linked orders.
	 */
	public JhfAliveOrder failFillOrder(OrderInfo order) throws DaoException
	{
		m_log.debug("======== OrderDao.failFillOrder() Start: ");
		m_log.debug("======== failFillOrder[parameter]"+order);
		JhfAliveOrder orderBean;
		List lstRows = null;
		try{
			StringBuffer sbHql = new StringBuffer(300);
			sbHql.append(" FROM                       ")
				    .append("     JhfAliveOrder AS jhf   ")
				    .append(" WHERE                      ")
				    .append("     jhf.id.orderId = ?     ")
				    .append(" AND                        ")
				    .append("     jhf.orderStatus = ?    ")
				    .append(" AND                        ")
				    .append("     jhf.activeFlag = ?     ");
			Session session = getSession();
			m_log.debug("======== activeFlag sbHql : "+ sbHql.toString());
			Query query = session.createQuery(sbHql.toString());
			query.setString(0, order.getOrderId());
			query.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
			query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			lstRows = query.list();
			if ( lstRows == null || lstRows.size() != 1)
			{
				log.error("======== no this orderid record ! order_id = "+ order.getOrderId());
				throw  new DaoException("no this orderid record ");
			}
			else
			{
				orderBean = (JhfAliveOrder)lstRows.get(0);
			}
			int iOrderType = orderBean.getOrderType().intValue();
			orderBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue()));
			orderBean = OrderInfoFactory.getInstance().createBeanForCommon(orderBean,order);
			buildOrderStatusHistory(orderBean, ChangeReasonEnum.ORDER_REASON_FAILED_ENUM.getValue());
			session.update(orderBean);
			// Order types other than 1, 3, 4 and 5 change only the order itself.
			if (iOrderType == 1)
			{
				List lstIFDRow = null;
				//IFD: cancel the waiting child order
				StringBuffer sbIFDHql = new StringBuffer(300);
				sbIFDHql.append(" FROM                       ")
					    .append("     JhfAliveOrder AS jhf   ")
					    .append(" WHERE                      ")
					    .append("     jhf.parentOrderId = ?  ")
					    .append(" AND                        ")
					    .append("     jhf.orderStatus = ?    ")
					    .append(" AND                        ")
					    .append("     jhf.activeFlag = ?     ");
				m_log.debug("======== sbIFDHql : "+ sbIFDHql.toString());
				Query queryIFD = session.createQuery(sbIFDHql.toString());
				queryIFD.setString(0, orderBean.getId().getOrderId());
				queryIFD.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
				queryIFD.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstIFDRow = queryIFD.list();
				// The waiting child is canceled, but its history is recorded with the failed
				// reason.
				if ( lstIFDRow == null || lstIFDRow.size() != 1)
				{
					log.error("======== no 子供 record ");
					throw  new DaoException("no 子供 record");
				}
				else
				{
					JhfAliveOrder IFDbean = (JhfAliveOrder)lstIFDRow.get(0);
					IFDbean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
					IFDbean = OrderInfoFactory.getInstance().createBeanForCommon(IFDbean,order);
					session.update(IFDbean);
					buildOrderStatusHistory(IFDbean, ChangeReasonEnum.ORDER_REASON_FAILED_ENUM.getValue());
				}
			}
			else if(iOrderType == 3 || iOrderType == 4)//3 or 4
			{
				List lstOCO = null;
				//OCO = 3 or 4
				StringBuffer sbOCO = new StringBuffer(300);
				sbOCO.append(" FROM                       ")
					    .append("     JhfAliveOrder AS jhf   ")
					    .append(" WHERE                      ")
					    .append("     jhf.id.orderId = ?     ")
					    .append(" AND                        ")
					    .append("     jhf.orderStatus = ?    ")
					    .append(" AND                        ")
					    .append("     jhf.activeFlag = ?     ");
				m_log.debug("======== sbIFDHql : "+ sbOCO.toString());
				Query queryOCO = session.createQuery(sbOCO.toString());
				queryOCO.setString(0, orderBean.getOcoOrderId());
				queryOCO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				queryOCO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstOCO = queryOCO.list();
				if ( lstOCO == null || lstOCO.size() != 1)
				{
					log.error("no OCO record ,id:" + orderBean.getId());
					throw  new DaoException("no OCO record ,id");
				}
	    		JhfAliveOrder OCObean = (JhfAliveOrder)lstOCO.get(0);
	    		OCObean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue()));
	    		OCObean  = OrderInfoFactory.getInstance().createBeanForCommon(OCObean,order );
	    		session.update(OCObean);
	    		buildOrderStatusHistory(OCObean, ChangeReasonEnum.ORDER_REASON_FAILED_ENUM.getValue());
			}
			else if (iOrderType==5)//5
			{
				List lstIFO = null;
				//IFO: cancel both waiting child orders
				StringBuffer sbIFO = new StringBuffer(300);
				sbIFO.append(" FROM                       ")
					    .append("     JhfAliveOrder AS jhf   ")
					    .append(" WHERE                      ")
					    .append("     jhf.parentOrderId = ?  ")
					    .append(" AND                        ")
					    .append("     jhf.orderStatus = ?    ")
					    .append(" AND                        ")
					    .append("     jhf.activeFlag = ?     ");
				m_log.debug("======== sbIFO : "+ sbIFO.toString());
				Query queryIFO= session.createQuery(sbIFO.toString());
				queryIFO.setString(0, orderBean.getId().getOrderId());
				queryIFO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
				queryIFO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstIFO = queryIFO.list();
				if (lstIFO == null || lstIFO.size() != 2)
				{
					log.error("error IFO record ,id:" + orderBean.getId());
					throw  new DaoException("error IFO record");
				}

				JhfAliveOrder IFObean1 = (JhfAliveOrder)lstIFO.get(0);
				IFObean1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
				IFObean1 = OrderInfoFactory.getInstance().createBeanForCommon(IFObean1,order);
				session.update(IFObean1);
				buildOrderStatusHistory(IFObean1, ChangeReasonEnum.ORDER_REASON_CANCEL_ENUM.getValue());

				JhfAliveOrder IFObean2 = (JhfAliveOrder)lstIFO.get(1);
				IFObean2.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
				IFObean2 = OrderInfoFactory.getInstance().createBeanForCommon(IFObean2,order);
				session.update(IFObean2);
				buildOrderStatusHistory(IFObean2, ChangeReasonEnum.ORDER_REASON_CANCEL_ENUM.getValue());
			}
		} catch (HibernateException e) {
			log.error("======== OrderDao.failFillOrder() Errors:  ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== OrderDao.failFillOrder() Errors: ", e);
			throw new DaoException(e);
		}
		m_log.debug("========OrderDao.failFillOrder() End: ");
		// Returns the bean after it has passed through the factory.
		return orderBean;
	}



}
