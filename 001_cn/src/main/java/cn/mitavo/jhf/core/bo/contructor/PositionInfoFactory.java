/*
 * Turns an executed order into a PositionInfo by combining order fields with the execution date,
 * price, manual flag, counterparty execution ID and mode passed in by the caller. Opening trades
 * get a newly generated contract ID. Other trades reuse the order's contract ID and get two new
 * cashflow IDs. Every call also generates an execution ID and logs in milliseconds how long the ID
 * generation took. A one-lot variant builds the same position and adds a trigger ID.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.util.BeanCopy;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.Calendar;

import org.apache.commons.logging.Log;

public class PositionInfoFactory {
	private static Log m_log = LogUtil.getLog(PositionInfoFactory.class);
	private static PositionInfoFactory instance = new PositionInfoFactory();
	
    private PositionInfoFactory() {
    	
    }
    
    public static PositionInfoFactory getInstance(){
    	return instance;
    } 
    
    /**
     * The system staff ID is used as both input and update staff, and any exception from the
     * service or the ID generator propagates unchanged.
     */
    public  PositionInfo createPositionInfo(final OrderInfo order, String sFrontDate,BigDecimal bdPrice,boolean bFlag,String sCpExecutionId,int mode) throws Exception {
		PositionInfo position = new PositionInfo();
		String sStaffId = ServiceFactory.getCoreService().getSystemStaffId();
		position.setCurrencyPair(order.getCurrencyPair());
		position.setProductId(order.getProductId());
		position.setTradeType(order.getTradeType());
		position.setOrderId(order.getOrderId());
		position.setSide(order.getSide());
		position.setExecutionDate(sFrontDate);
		position.setInputStaffId(sStaffId);
		position.setUpdateStaffId(sStaffId);
		
		String sContractId = null;
		long IdGenerateFacadeBegin = Calendar.getInstance().getTimeInMillis();
		m_log.info(" IdGenerateFacade Get Id Begin . orderId="+position.getOrderId());
		// Opening needs a new contract; any other trade type refers to the order's existing
		// contract and records separate spot and swap cashflow IDs.
		if (order.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) { 			
			sContractId = IdGenerateFacade.getContractId();
		} else {
			sContractId = order.getContractId();
			position.setCashflowIdSpot(IdGenerateFacade.getCashflowId());
			position.setCashflowIdSwap(IdGenerateFacade.getCashflowId());
		}
		String sExecutionId = IdGenerateFacade.getExecutionId();
		long IdGenerateFacadeEnd = Calendar.getInstance().getTimeInMillis();
		m_log.info(" IdGenerateFacade Get Id End . Use Time =" + (IdGenerateFacadeEnd - IdGenerateFacadeBegin) +"(millseconds)" + ".orderId="+position.getOrderId());
		
		
		position.setContractId(sContractId);
		position.setExecutionId(sExecutionId);
		position.setAmount(order.getOrderAmount());
		position.setPrice(bdPrice);
		// The given price also serves as the board rate.
		position.setBoardRate(bdPrice);
		position.setCustomerId(order.getCustomerId());
		position.setManaulFlag(bFlag);
		position.setCpExecutionId(sCpExecutionId);
		position.setMode(mode);
		// The caller gets what BeanCopy.copy returns for the built position, cast back to
		// PositionInfo.
		return (PositionInfo)BeanCopy.copy(position);
    }
    
   
    
    /**
     * The trigger ID is set on the returned object after all other fields are filled.
     */
    public  PositionInfo createPositionInfoFor1Lot(final OrderInfo order, String sFrontDate, BigDecimal bdPrice,boolean bFlag,String sCpExecutionId,int mode,BigDecimal triggerId) throws Exception {
    	PositionInfo position = createPositionInfo(order, sFrontDate, bdPrice, bFlag, sCpExecutionId, mode);
    	position.setTriggerId(triggerId);
    	return position;
    }
}
