/*
 * Static entry points for dealer trading: fetching a live quote, creating one price order,
 * creating a group of linked orders, and cancelling an order along with its linked orders. Both
 * create paths run inside transaction MAIN. They assign ids, write the orders through the
 * write-order service and record dealer order numbers in the shared dealerOrderNoSet, then commit.
 * Any failure rolls MAIN back and is rethrown as a DlTraderException. The quote call and the
 * dispatch that follows a committed price order both use the SimpleSender and SimpleReceiver the
 * caller supplies.
 */
package cn.mitavo.jhf.core.dltrade;

import cn.mitavo.jhf.core.bo.bean.DlOrderBind;
import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.dltrade.exception.DlTraderException;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.DlQuoteRequestInfo;
import cn.mitavo.jhf.core.jms.bean.DlQuoteResponseInfo;
import cn.mitavo.jhf.core.jms.bean.TradeResultInfo;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.hibernate.id.IdentifierGenerationException;

/**
 * 
 * dealer delivery system api
 * 
 */
public class DlTradeFacade {

	/**
	 * One static instance serves every call of createPriceOrder and createLeaveOrder. Its setters
	 * run before commit, so a failure there also rolls back the orders just written.
	 */
	private static DealerOrderNoSet dealerOrderNoSet = new DealerOrderNoSet();
	public DlTradeFacade() {
	}
	
	private static final Log m_log = LogUtil.getLog(DlTradeFacade.class);
	
	/**
	 * for dealer retrieving real-time quote 
	 * @param quote
	 * @return
	 * @throws ServiceException
	 */
	public static DlQuoteResponseInfo getTimeQuote(DlQuoteRequestInfo quote,
			SimpleSender msg_sender,SimpleReceiver receiver) throws ServiceException {
		DlQuoteResponseInfo dlQuoteResponseInfo = null;
		DlTimeQuote dlTimeQuote = DlTradeServiceFactory.getDlTimeQuote();
		// The catch only rethrows, so a ServiceException from the quote service reaches the caller
		// unchanged, and the result is whatever that service returns.
		try {
			dlQuoteResponseInfo = dlTimeQuote.getTimeQuote(quote,msg_sender,receiver);
		} catch (ServiceException e) {
			throw e;
		}
		return dlQuoteResponseInfo;
	}
	
	/**
	 * for dealer creating price order
	 * @param order
	 * @return
	 * @throws ServiceException
	 */
	public static TradeResultInfo createPriceOrder(DlOrderInfo order,SimpleSender msg_sender,SimpleReceiver receiver) throws ServiceException{
		DlDispatchServce dlDispatchServce = null;
		TradeResultInfo tradeResultInfo = null;
		try{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// The id must be set before the bind is built, because the bind copies it from the
			// order.
			order.setOrderId(IdGenerateFacade.getDealerOrderId());
			dlDispatchServce = DlTradeServiceFactory.getDlDispatchServce();
			
			Vector orderList = new Vector();
			Vector orderBindList = new Vector();
			DlOrderBind dlOrderBind = new DlOrderBind();
			// The order's dealerBindId becomes the bind row's id, paired with the new order id.
			dlOrderBind.setOrderBandId(order.getDealerBindId());
			dlOrderBind.setOrderId(order.getOrderId());
			orderBindList.add(dlOrderBind);
			orderList.add(order);
			//build the order
			if(orderBindList.size()>0){
			DlTradeServiceFactory.getDlWriteOrderService().buildOrders(orderList,orderBindList);
			}
			dealerOrderNoSet.setDealerOrderId(order);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}catch(IdentifierGenerationException e){
			// An id generation failure becomes 3294. A DlTraderException is caught before
			// Exception so its own code is kept. Any other failure becomes 3299. Every path rolls
			// back transaction MAIN before throwing.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[DlTradeFacade.createPriceOrder]set dlOrderNo error!");
			throw new DlTraderException(DlTraderException.DEAlER_ORDER_NO,e);
		}catch(DlTraderException e1){
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error(e1.getErrorCode()+":[DlTradeFacade.createPriceOrder]new order error!");
			throw e1;
		}catch(Exception e2){
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("3299:[DlTradeFacade.createPriceOrder]new order error!");
			throw new DlTraderException(DlTraderException.EXCEPTION_ERROR,e2);
		}
		// Dispatch runs after commit and outside the try. A failure here rolls nothing back and
		// leaves the stored order in place. Reaching this line means the try completed, so
		// dlDispatchServce is set.
		tradeResultInfo = dlDispatchServce.dealMktOrder(order,msg_sender,receiver);
		return tradeResultInfo;
	}
	
	/**
	 * for dealer creating (composit)order
	 * @param order
	 * @throws ServiceException
	 */
	public static void createLeaveOrder(DlOrderInfo[]  order) throws ServiceException {
		IdSetter idSetter = new IdSetter();
		Vector<DlOrderInfo> dlorderInfos = null;
		DlWriteOrderService dlWriteOrderService = DlTradeServiceFactory.getDlWriteOrderService();
		try{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// setId returns the orders as a Vector with ids assigned, and that Vector is what gets
			// written. The next-but-one call records order numbers from the original array.
			dlorderInfos = idSetter.setId(order);
			dlWriteOrderService.buildOrder(dlorderInfos);
			dealerOrderNoSet.setDealerOrderIds(order);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}catch(IdentifierGenerationException e){
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[DlTradeFacade.createLeaveOrder]set dlOrderNo error!");
			throw new DlTraderException(DlTraderException.DEAlER_ORDER_NO,e);
		}catch(DlTraderException e1){
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error(e1.getErrorCode()+":[DlTradeFacade.createLeaveOrder]new order error!");
			throw e1;
		}catch(Exception e2){
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("3299:[DlTradeFacade.createLeaveOrder]new order error!");
			throw new DlTraderException(DlTraderException.EXCEPTION_ERROR,e2);
		}
	}
	

	/**
	 * for dealer(user) to kill order
	 * @param orderId
	 * @throws ServiceException
	 */
	public static void cancelOrder(String orderId) throws ServiceException {
		DlOrderInfo dlOrderInfo =null;
		List<DlOrderInfo> list = null;
		Vector odList = new Vector();
		try {
			// The read runs in its own transaction, which is committed before abortOrder is
			// called, so the abort is not inside MAIN.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			list = DAOFactory.getDlOrderDao().getCompositOrdersForOrderDetail(orderId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}catch(DaoException e){
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[cancelOrder getCompositOrdersForOrderDetail] error!");
			throw new DlTraderException(DlTraderException.DAO_EXCEPTION_ERROR,e);
		}catch(Exception e){
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[cancelOrder getCompositOrdersForOrderDetail] error!");
			throw new DlTraderException(DlTraderException.DAO_EXCEPTION_ERROR,e);
		}
		
		// A null or empty result aborts nothing and throws LEAVE_ORDER_FILDED.
		if(list==null||list.size()==0){
			m_log.error("[cancelOrder order Filded] error!");
			throw new DlTraderException(DlTraderException.LEAVE_ORDER_FILDED,"[cancelOrder order Filded] error!");
		}else{
			// Copies every returned order into odList, which is passed whole to abortOrder, so the
			// looked-up order and its linked orders are aborted in one call.
			Iterator ite = list.iterator();
			while(ite.hasNext()){
				dlOrderInfo = (DlOrderInfo)ite.next();
				odList.add(dlOrderInfo);
			}
			
			DlTradeServiceFactory.getDlWriteOrderService().abortOrder(odList);

		}
		
	}
	
	
	
	
}
