/*
 * Sends a dealer market order over JMS and blocks until the matching trade result arrives or a
 * configured timeout passes. dealMktOrder first converts the DlOrderInfo into a DlOrderBindInfo
 * message. doDealMktOrder then registers DlDispatchListener on the receiver, sends the message,
 * reads the timeout from configuration in its own transaction, and polls the listener's shared
 * table by dealer bind id. Failures surface as DlDispatchServceException: 3291 for a missing bind
 * id, 3299 for send or interrupt errors, 3290 for the timeout lookup and 3203 when no reply comes
 * in time.
 */
package cn.mitavo.jhf.core.dltrade;

import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.bo.enums.DealerExecutionTypeEnum;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.dltrade.exception.DlDispatchServceException;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.DlOrderBindInfo;
import cn.mitavo.jhf.core.jms.bean.TradeResultInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.Calendar;

import org.apache.commons.logging.Log;

public class DlDispatchServce {

	private static Log m_log = LogUtil.getLog(DlDispatchServce.class);

	public TradeResultInfo dealMktOrder(DlOrderInfo dlOrderInfo, SimpleSender msg_sender,
	SimpleReceiver receiver) throws DlDispatchServceException{										
		DlOrderBindInfo dlOrderBindInfo = orderToBind(dlOrderInfo);									
		return doDealMktOrder(dlOrderBindInfo, msg_sender, receiver);					
	}
	
	private DlOrderBindInfo orderToBind(DlOrderInfo dlOrderInfo)throws DlDispatchServceException {
			DlOrderBindInfo dlOrderBindInfo = new DlOrderBindInfo();
			dlOrderBindInfo.setDealerBindId(dlOrderInfo.getDealerBindId());
			dlOrderBindInfo.setAmount(dlOrderInfo.getOrderAmount());
			dlOrderBindInfo.setCounterpartyId(dlOrderInfo.getCounterpartyId());
			dlOrderBindInfo.setCurrcncyPair(dlOrderInfo.getCurrencyPair());
			dlOrderBindInfo.setDealerCode(dlOrderInfo.getDealerCode());
			dlOrderBindInfo.setOrderId(dlOrderInfo.getOrderId());
		
			// 执行类型 1、0 为实时，3 为非交易
			if (dlOrderInfo.getExecutionType().intValue() == DealerExecutionTypeEnum.EXEC_STOP_ENUM.getValue() ||
				dlOrderInfo.getExecutionType().intValue() == DealerExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()) {

				// Stop and limit executions map to message type 1 and price orders to type 2. Any
				// other execution type leaves the type unset.
				dlOrderBindInfo.setType(1);
			} else if (dlOrderInfo.getExecutionType().intValue() == DealerExecutionTypeEnum.EXEC_PRICEORDER_ENUM.getValue()){
				
				dlOrderBindInfo.setType(2);
			}
			
			dlOrderBindInfo.setPurpose(dlOrderInfo.getPurpose().intValue());
			
			CoreService coreService = new CoreService();
			try {
				// The trade date is CoreService's front date. A CoreException is rethrown with its
				// own error code.
				dlOrderBindInfo.setTradeDate(coreService.getFrontDate());
			} catch (CoreException e) { 
				m_log.error("[orderToBind getFrontDate()] error!");
				throw new DlDispatchServceException(e.getErrorCode(), e);
			}
			
			dlOrderBindInfo.setPrice(dlOrderInfo.getOrderPrice());
			dlOrderBindInfo.setSide(dlOrderInfo.getSide().intValue());
			dlOrderBindInfo.setPriceId(dlOrderInfo.getPriceId());
		return dlOrderBindInfo;
	}
	
	private TradeResultInfo doDealMktOrder(DlOrderBindInfo dlOrderBind_info, SimpleSender msg_sender,
			SimpleReceiver receiver) throws DlDispatchServceException {

		// DealerBindId 不能为null
		if ( dlOrderBind_info.getDealerBindId() == null) {
			m_log.error("[DlDispatchServce.doDealMktOrder,DlOrderBindInfo.DealerBindId=null] error!");
			throw new DlDispatchServceException(
					3291,
					"[doDealMktOrder,DlOrderBindInfo.DealerBindId=null] error!");
		}
		// The listener is attached before the message is sent, so the receiver can store the reply
		// as soon as it is delivered.
		receiver.addCallback(DlDispatchListener.getInstance());
	
		String sDealerBindId = dlOrderBind_info.getDealerBindId();
		
		try {
			msg_sender.sendMessage(dlOrderBind_info);
		} catch (JMSException e) {
			m_log.error("[DlDispatchServce.doDealMktOrder JMS Exception] error!", e);
			throw new DlDispatchServceException(3299, e);
		}		
		
		long OutTime = 0;
		
		try{
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		// The timeout, in milliseconds, comes from the REALTIME / DealRealTimeOut config entry. A
		// missing or non-numeric value makes Integer.valueOf throw; the catch rolls back and
		// reports code 3290.
		String out_times = DAOFactory.getConfigDao().getOrderOutTime("REALTIME","DealRealTimeOut");
			OutTime = Integer.valueOf(out_times).longValue();
			m_log.debug("OutTime==" + OutTime);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}	catch(Exception e){
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[DispatchService:RealTimeOrder.doRealTimeOrder]get timeout error!");
			throw new DlDispatchServceException(3290,
			"get timeout error!");
		}	
		
		TradeResultInfo tradeResultInfo = null;
		// 记录开始时间。
		long lBegin = Calendar.getInstance().getTimeInMillis();
		long lEnd;
		boolean timeout_flag = false;

		// 循环等待回复
		do {
			try {
				// Each pass sleeps 300 ms before checking, so the table is checked at least once
				// even when OutTime is 0. With OutTime 3000, checks fall near 300, 600 … 3000 and
				// 3300 ms, and the loop ends after the check whose elapsed time exceeds 3000.
				Thread.sleep(300);
			} catch (InterruptedException e) {
				m_log.error("[DlDispatchServce.doDealMktOrder,thread error]");
				throw new DlDispatchServceException(
				3299, e);
			}
					if (DlDispatchListener.isOrderResponseInfo(sDealerBindId)) {
						timeout_flag = true;
						break;
					} else {
						lEnd = Calendar.getInstance().getTimeInMillis();
					}
		}
		while ((lEnd - lBegin) <= OutTime);

		// timeout_flag is true only when the break was taken, which means the result was seen in
		// the table.
		if (!timeout_flag) {
			m_log.error("[DlDispatchServce.doDealMktOrder,time out.]");
			throw new DlDispatchServceException(3203,
			" time out.");
		}
		// getConfirmation removes the entry, so this caller receives the result once and the id is
		// free for reuse.
		tradeResultInfo = DlDispatchListener
		.getConfirmation(sDealerBindId);
	return tradeResultInfo;
	}
}
