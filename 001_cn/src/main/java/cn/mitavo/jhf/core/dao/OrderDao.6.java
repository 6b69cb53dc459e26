package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.DlOrderInfoFactory;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBindId;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.dao.util.JdbcExecutor;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Order state changes on the main database. Status transitions go through the Hibernate session
 * from getSession, while bind rows are inserted with plain JDBC from the pool.
 */
public class OrderDao extends BaseMainDao {
	private static Log m_log = LogUtil.getLog(OrderDao.class);
	

	/**
	 * <br> 绑定操作
	 * <br> 降基表操作(绑定定单,这些定单在撤单的时候会用到)
	 * <br> 添加把一个定单绑定到多个交易上面 
	 * @param odOrderBind
	 * @param logPrefix
	 * @throws DaoException 
	 */
	public void createOrderBind(List<JhfOrderBind> odOrderBind,String logPrefix)throws DaoException {
		
		List<String> sqlList				 = new ArrayList<String>();
		List<List>   paramList				 = new ArrayList<List>();
		StringBuffer	SQL					 = new StringBuffer(300);

		// The six placeholders match, in order, the six values added per row below. A new column
		// needs a value at the same position.
		SQL.append("INSERT INTO JHF_ORDER_BIND(ORDER_BIND_ID,")
		   .append("ORDER_ID,TRADE_ID,ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE) ")
		   .append("VALUES(?,?,?,?,?,?)");
		
		// One timestamp is taken before the loop, so every bind row in this call gets identical
		// INPUT_DATE and UPDATE_DATE.
		java.util.Date currDate 			 = new Date();			//当前日期
		Timestamp formatDate 				 = DateHelper.getTimestamp(currDate);
		JhfOrderBind orderBind 				 = null;
		JhfOrderBindId orderBindId 			 = null;
		
		int size 							 = odOrderBind.size();
		for(int i = 0 ; i < size ; i++) {
			// sqlList and paramList are index-parallel: entry i of each describes row i, so they
			// must always grow together. An empty input leaves both empty.
			sqlList.add(SQL.toString());

			orderBind = odOrderBind.get(i);
			orderBindId = orderBind.getId();
			
			List<Object> list = new ArrayList<Object>();
			list.add(orderBindId.getOrderBindId());									//ORDER_BIND_ID
			list.add(orderBindId.getOrderId());										//ORDER_ID
			list.add(orderBindId.getTradeId());										//TRADE_ID
			list.add(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));//ACTIVE_FLAG   			正常
			list.add(formatDate);													//INPUT_DATE
			list.add(formatDate);													//UPDATE_DATE			
			paramList.add(list);
		}
		
		Connection conn = null;
		try {
			conn = JdbcConnectionPool.mainConnection();
			// An insert needs a writable connection, so this is set explicitly instead of relying
			// on the pooled connection's previous state.
			conn.setReadOnly(false);

			m_log.info(logPrefix+"bind order begin param is :"+sqlList+"|"+paramList);
			JdbcExecutor.execute(conn,sqlList,paramList);
		} catch (SQLException e) {
			m_log.error("[OrderDao.createOrderBind] e r r!",e);
			throw new DaoException(e);
		}finally{
			// conn stays null if mainConnection throws, so only a connection actually obtained is
			// closed. A close failure is logged and swallowed so it cannot replace the original
			// exception.
			if(null != conn) {
				try {
					conn.close();
				} catch (SQLException e) {
					m_log.error("[OrderDao.createOrderBind()] close connection e r r!", e);
				}
			}
		}
	}
	
	/**
	 * <br> workingDlOrder .
	 * 使交易员定单由等待状态变为正常状态 WORKING.
	 * If order has parent, and parent order is filled, working JhfDealerOrder
	 * @param oOrderInfo
	 * @return JhfDealerOrder
	 * @throws DaoException
	 */
	public JhfDealerOrder workingDlOrder(DlOrderInfo  oOrderInfo)
	throws DaoException {
		try {
			StringBuffer	HQL = new StringBuffer(200);
			HQL.append("")
			.append(" FROM    JhfDealerOrder     Jhf   ")
			.append(" WHERE   Jhf.orderId=?             ")
			.append(" AND     Jhf.orderStatus=?         ")
			.append(" AND     Jhf.activeFlag=?          ");			
			Session 			session 	 = getSession();
			Query 				oQuery 		 = session.createQuery(HQL.toString());

			oQuery.setString(0, oOrderInfo.getOrderId());
			oQuery.setBigDecimal(1, new BigDecimal( OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
			oQuery.setBigDecimal(2, new BigDecimal( BoolEnum.BOOL_YES_ENUM.getValue()));
			
			List lstJhfOrder = oQuery.list();
			// Zero or several matches both fail. An order that is already WORKING, or inactive,
			// raises DaoException instead of returning null.
			if( (null == lstJhfOrder) || (lstJhfOrder.size() != 1) ) {
				log.error("finding JhfOrder "+oOrderInfo.getOrderId()+" e r r");
				throw new DaoException("can not find JhfOrder object ");
			}
			
			//=================================================================================
			//								根据定单类型进行操作
			//=================================================================================
			JhfDealerOrder	oJhfOrder = null;
			oJhfOrder		= (JhfDealerOrder)(lstJhfOrder.get(0));
			
			// Child types wait on their parent and become WORKING only once the parent is FILLED.
			// Otherwise null is returned and the row stays WAITING.
			if(oJhfOrder.getOrderType().intValue()==OrderTypeEnum.ORDER_THEN_ENUM.getValue() 
					|| oJhfOrder.getOrderType().intValue()==OrderTypeEnum.ORDER_OCO1_ENUM.getValue() 
							|| oJhfOrder.getOrderType().intValue()==OrderTypeEnum.ORDER_OCO2_ENUM.getValue() )
			{
				JhfAliveOrder oFatherJhfOrder = this.getJhfOrder(oJhfOrder.getParentOrderId());
				if(oFatherJhfOrder.getOrderStatus().intValue()==OrderStatusEnum.ORDER_FILLED_ENUM.getValue()){
					oJhfOrder.setOrderStatus( new BigDecimal( OrderStatusEnum.ORDER_WORKING_ENUM.getValue() ) );
					// The factory result replaces oJhfOrder, and that instance is the one updated
					// and returned.
					oJhfOrder = DlOrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder);
					m_log.info("workingOrder 2/2 :"+oJhfOrder.toString());
					getSession().update(oJhfOrder);
					return oJhfOrder;
				}else {
					return null;
				}
			}
			
		    oJhfOrder.setOrderStatus( new BigDecimal( OrderStatusEnum.ORDER_WORKING_ENUM.getValue() ) );
			oJhfOrder = DlOrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder);
			m_log.info("workingOrder 1/2:"+oJhfOrder.toString());
			getSession().update(oJhfOrder);
			return oJhfOrder;
		} catch (HibernateException e) {
			m_log.error("workingOrder failed",e);
			throw new DaoException(e);
		} catch (CoreException e) {
			m_log.error("workingOrder failed",e);
			throw new DaoException(e);
		} catch (DaoException e) {
			m_log.error("workingOrder failed",e);
			throw new DaoException(e);
		}
		
	}
	
	
	/**
	 * <br>使定单由等待状态变为正常状态 WORKING
	 * <br> workingOrder .
	 * If order has parent, and parent order is filled, working JhfOrder
	 * @param oOrderInfo
	 * @return JhfAliveOrder
	 * @throws DaoException
	 */
	public JhfAliveOrder workingOrder(OrderInfo oOrderInfo)
	throws DaoException {
		try {			
			StringBuffer	HQL = new StringBuffer(200);
			HQL.append("")
			.append(" FROM    JhfAliveOrder     Jhf   ")
			.append(" WHERE   Jhf.id.orderId=?             ")
			.append(" AND     Jhf.orderStatus=?         ")
			.append(" AND     Jhf.activeFlag=?          ");
			
			Session 			session 	 = getSession();
			Query 				oQuery 		 = session.createQuery(HQL.toString());

			oQuery.setString(0, oOrderInfo.getOrderId());
			oQuery.setBigDecimal(1, new BigDecimal( OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
			oQuery.setBigDecimal(2, new BigDecimal( BoolEnum.BOOL_YES_ENUM.getValue()));
			
			List lstJhfOrder = oQuery.list();
			if( (null == lstJhfOrder) || (lstJhfOrder.size() != 1) ) {
				log.error("finding JhfOrder "+oOrderInfo.getOrderId()+" e r r");
				throw new DaoException("can not find JhfOrder object ");
			}
			
			//=================================================================================
			//								根据定单类型进行操作
			//=================================================================================
			JhfAliveOrder	oJhfOrder = null;
			oJhfOrder		= (JhfAliveOrder)(lstJhfOrder.get(0));
			
			// The same parent rule applies here. The types checked are THEN and the two THEN_OCO
			// legs.
			if(oJhfOrder.getOrderType().intValue()==OrderTypeEnum.ORDER_THEN_ENUM.getValue() 
					|| oJhfOrder.getOrderType().intValue()==OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue() 
							|| oJhfOrder.getOrderType().intValue()==OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue() )
			{
				JhfAliveOrder oFatherJhfOrder = this.getJhfOrder(oJhfOrder.getParentOrderId());
				if(oFatherJhfOrder.getOrderStatus().intValue()==OrderStatusEnum.ORDER_FILLED_ENUM.getValue()){
					oJhfOrder.setOrderStatus( new BigDecimal( OrderStatusEnum.ORDER_WORKING_ENUM.getValue() ) );
					oJhfOrder = OrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder);
					m_log.info("workingOrder 2/2 :"+oJhfOrder.getId().getOrderId());
					// The activation reason is set after createBeanForEWP so it is on the bean
					// that goes to session.update.
					oJhfOrder.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue()));
					getSession().update(oJhfOrder);
					return oJhfOrder;
				}else if(oFatherJhfOrder.getOrderStatus().intValue()!=OrderStatusEnum.ORDER_WORKING_ENUM.getValue()){
					m_log.info("father: orderId="+oFatherJhfOrder.getId().getOrderId()+"orderStatus="+oFatherJhfOrder.getOrderStatus());
				}
				return null;
			}
			
		    oJhfOrder.setOrderStatus( new BigDecimal( OrderStatusEnum.ORDER_WORKING_ENUM.getValue() ) );
			oJhfOrder = OrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder);
			m_log.info("workingOrder 1/2:"+oJhfOrder.getId().getOrderId());
			oJhfOrder.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue()));
			getSession().update(oJhfOrder);
			return oJhfOrder;
			
		} catch (HibernateException e) {
			m_log.error("workingOrder failed",e);
			throw new DaoException(e);
		} catch (CoreException e) {
			m_log.error("workingOrder failed",e);
			throw new DaoException(e);
		} catch (DaoException e) {
			// As in workingDlOrder, a DaoException from the lookup is wrapped a second time here.
			m_log.error("workingOrder failed",e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * <br>	使正常状态的定单及其关联定单变为过期状态
	 * <br> expireOrder . <br>
	 * Expires the order and its IFD/IFO children or OCO/THEN_OCO sibling.
	 * 
	 * @param order
	 * @return    JhfAliveOrder
	 * @throws DaoException
	 */
	public JhfAliveOrder expireOrder(OrderInfo order)
										throws DaoException {
		
		log.debug("expireOrder(OrderInfo order) Start orderId: " + order.getOrderId() + " OrderType:" + order.getOrderType());
		
		List rows = null;
		JhfAliveOrder oBean = null;

		try{
			Session sess = this.getSession();
			
			StringBuffer 	strHQL  =	(new StringBuffer(""))
			.append(" FROM                              ")
			.append("    JhfAliveOrder    as Jhf              ")
			.append(" WHERE Jhf.id.orderId = ?              ")
			.append(" AND  Jhf.cancelRejectFlag = ?     ")
			.append(" AND  Jhf.orderStatus =  ?        ")
			.append(" AND  Jhf.activeFlag =  ? ");
		
			log.debug("Edge OrderDal.expireOrder strHQL = "+strHQL.toString());
			
			Query qu        =   sess.createQuery(strHQL.toString());
			qu.setString(0, order.getOrderId());
			qu.setBigDecimal(1,BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
			qu.setBigDecimal(2,BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
			qu.setBigDecimal(3,BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			
			rows      =   qu.list();
			// Zero rows is treated as already expired and returns null without error. Only a
			// WORKING, active order whose cancelRejectFlag is NO can be expired here.
			if(rows.size()!=1){
				log.info(" the JhfOrder object , id :"+order.getOrderId()+"have been expired" );
				return null;
			}else {
				oBean = ((JhfAliveOrder)rows.get(0));
				
				// The type is read before the status changes. Types other than the ones handled
				// below expire only the order itself, with no related order touched.
				int assortMent=oBean.getOrderType().intValue();
				//更改当前定单状态  CurrentOrder
				oBean.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
			
				// Every related order below is built from the same incoming OrderInfo. The change
				// reason is set after the factory call, on the instance that is saved.
				oBean = OrderInfoFactory.getInstance().createBeanForCommon(oBean, order);
				oBean.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue()));
				sess.update(oBean);
	
				//=========================	assortment 和 more order 在这里判断========================
				if(assortMent ==1){	//IFD  ,更改IFD的第二个定单
										
					StringBuffer 	strHQL1  =	(new StringBuffer(""))
					.append(" FROM                        ")
					.append("    JhfAliveOrder    as Jhf        ")
					.append(" WHERE Jhf.parentOrderId = ? ")
					.append(" AND Jhf.orderStatus = ?   ")
					.append(" AND Jhf.activeFlag = ?   ");
						
					Query qu1        =   sess.createQuery(strHQL1.toString());
					qu1.setString(0, oBean.getId().getOrderId());
					qu1.setBigDecimal(1,BigDecimal.valueOf(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
					qu1.setBigDecimal(2,BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
					rows      =   qu1.list();
					// This check runs after the main order was already passed to sess.update. A
					// missing child therefore throws with that update pending in the session, and
					// what persists depends on the caller's transaction.
					if(rows.size()!=1){
						log.error("no IFD Child record id:"+oBean.getId());
						throw new DaoException("no IFD Child record id:"+oBean.getId().getOrderId() );
					}
					JhfAliveOrder bean1 = (JhfAliveOrder)rows.get(0);
					bean1.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
					bean1 = OrderInfoFactory.getInstance().createBeanForCommon(bean1, order);
					bean1.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue()));
					sess.update(bean1);
					
					log.debug("expireOrder(OrderInfo order) IFD Child OrderId: "+bean1.getId()+" OrderType:"+bean1.getOrderType()+" OrderStatus:"+bean1.getOrderStatus());
				}
				else if(assortMent ==3 || assortMent ==4){	//OCO  , 更改OCO的第二个定单						

					StringBuffer 	strHQL2  =	(new StringBuffer(""))
					.append(" FROM                        ")
					.append("    JhfAliveOrder    as Jhf        ")
					.append(" WHERE Jhf.id.orderId = ?  ")
					.append(" AND Jhf.orderStatus = ? ")
					.append(" AND Jhf.activeFlag = ? ");
					
					Query qu2        =   sess.createQuery(strHQL2.toString());
					// The sibling is found by ocoOrderId and must still be WORKING. A sibling
					// already in another status makes the whole call fail rather than being
					// skipped.
					qu2.setString(0, oBean.getOcoOrderId());
					qu2.setBigDecimal(1,BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
					qu2.setBigDecimal(2,BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
					
					rows      =   qu2.list();
					if(rows.size()!=1){
						log.error("no OCO Brother record ,id:"+oBean.getOcoOrderId());
						throw new DaoException("no OCO Brother record ,id:"+oBean.getOcoOrderId()  );
					}
					JhfAliveOrder bean1 = (JhfAliveOrder)rows.get(0);
					bean1.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
					bean1 = OrderInfoFactory.getInstance().createBeanForCommon(bean1, order);
					bean1.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue()));
					sess.update(bean1);
					
					log.debug("expireOrder(OrderInfo order) OCO Child OrderId: "+bean1.getId()+" OrderType:"+bean1.getOrderType()+" OrderStatus:"+bean1.getOrderStatus());
				}
				else if(assortMent ==5){	//IFO  , 更改IFO的两个子定单
						
					StringBuffer 	strHQL3  =	(new StringBuffer(""))
					.append(" FROM                        ")
					.append("    JhfAliveOrder   as Jhf        ")
					.append(" WHERE Jhf.parentOrderId = ? ")
					.append(" AND Jhf.orderStatus = ? ")
					.append(" AND Jhf.activeFlag = ? ");
					
					log.debug("Edge OrderDal.expireOrder strHQL3 = "+strHQL3.toString());
					
					Query qu3        =   sess.createQuery(strHQL3.toString());
						
					qu3.setString(0, oBean.getId().getOrderId() );
					qu3.setBigDecimal(1, BigDecimal.valueOf(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
					qu3.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
						
					rows        =   qu3.list();
					// IFO must have exactly two WAITING children. Both get identical treatment, so
					// the order of the list does not matter.
					if(rows.size()!=2){
						log.error("no IFO child record ,id:"+oBean.getId());
						throw new DaoException("no IFO child record ,id:"+oBean.getId()  );
					}
					JhfAliveOrder bean1 = (JhfAliveOrder)rows.get(0);
					bean1.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
					bean1 = OrderInfoFactory.getInstance().createBeanForCommon(bean1, order);
					bean1.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue()));
					sess.update(bean1);
					
					log.debug("expireOrder(OrderInfo order) IFO Child1 OrderId1: "+bean1.getId()+" OrderType:"+bean1.getOrderType()+"OrderStatus:"+bean1.getOrderStatus());
					
					JhfAliveOrder bean2= (JhfAliveOrder)rows.get(1);
					bean2.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
					bean2 = OrderInfoFactory.getInstance().createBeanForCommon(bean2, order);
					bean2.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue()));
					sess.update(bean2);
					
					log.debug("expireOrder(OrderInfo order) IFO Child2 OrderId2: "+bean2.getId()+" OrderType:"+bean2.getOrderType()+"OrderStatus:"+bean2.getOrderStatus());
				}		
				else if(assortMent ==6 || assortMent ==7){	//Then OCO
					
					StringBuffer 	strHQL2  =	(new StringBuffer(""))
					.append(" FROM                        ")
					.append("    JhfAliveOrder    as Jhf     ")
					.append(" WHERE Jhf.id.orderId = ?  ")
					.append(" AND Jhf.orderStatus = ? ")
					.append(" AND Jhf.activeFlag = ? ");
					
					log.debug("Edge OrderDal.expireOrder THEN_OCO strHQL2 = "+strHQL2.toString());
					
					Query qu2        =   sess.createQuery(strHQL2.toString());
					qu2.setString(0, oBean.getOcoOrderId());
					qu2.setBigDecimal(1,BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
					qu2.setBigDecimal(2,BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
					
					rows      =   qu2.list();
					if(rows.size()!=1){
						log.error("no THEN_OCO record ,id:"+oBean.getOcoOrderId());
						throw new DaoException("no THEN_OCO record ,id:"+oBean.getOcoOrderId()  );
					}
					JhfAliveOrder bean1 = (JhfAliveOrder)rows.get(0);
					bean1.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
					bean1 = OrderInfoFactory.getInstance().createBeanForCommon(bean1, order);
					bean1.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue()));
					sess.update(bean1);
					
					log.debug("expireOrder(OrderInfo order) THEN_OCO OrderId: "+bean1.getId()+" OrderType:"+bean1.getOrderType()+"OrderStatus:"+bean1.getOrderStatus());
				}
			
				log.debug("expireOrder(OrderInfo order) end ");
	
				return oBean;
			}	
		}catch (HibernateException e) {
			log.error("not found or update order id = "+order.getOrderId() , e);
			throw new DatabaseException("not found or update order id = "+order.getOrderId(), e);
		}
		catch (Exception e) {
			log.error("problem  e r r", e);
			throw new DaoException("Exception  error", e);
		}
		
	}

	
}
