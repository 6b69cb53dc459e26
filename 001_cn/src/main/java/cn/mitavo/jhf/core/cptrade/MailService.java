/*
 * Sends the manual dealer booking mail for one execution or for the two legs of a swap. Both
 * sendMail overloads build a template map with getMap and pass it to a new SysMailService under
 * the DEALER_BOOKING_MANUAL_EXEC action name; the single-execution overload first wraps its
 * argument in a one-element array. getMap puts the near leg in the shared and first-leg keys and
 * the far leg in the second-leg keys, and getDealerName runs each name lookup in its own MAIN
 * transaction.
 */
package cn.mitavo.jhf.core.cptrade;

import cn.mitavo.jhf.core.bo.enums.CpBookingTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CpTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.SwapNearFarFlagEnum;
import cn.mitavo.jhf.core.bo.enums.SysMailActionIdEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.SysDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealer;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.mail.SysMailService;
import cn.mitavo.jhf.core.service.exception.MailException;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class MailService {
	private static final Log m_log = LogFactory.getLog(MailService.class);
	
	/**
	 * Values callers pass as execution_type, which goes into the mail map unchanged.
	 */
	static final String MOVE_POSITION = "move position";
	static final String INSERT = "insert";
	static final String MODIFY = "modify";
	static final String CANCEL = "cancel";

	static void sendMail(JhfCpExecution[] cpExecs,String execution_type) throws DaoException,MailException {
		m_log.debug("==Mailer== sending Mail");
		Map<String,Object> map = getMap(cpExecs,execution_type);
		SysMailService sysMailService = new SysMailService();
		sysMailService.sendMail(SysMailActionIdEnum.DEALER_BOOKING_MANUAL_EXEC_ENUM.getName(), map);
		m_log.info("==Mailer== sent Mail successfully");

	}
	
	static void sendMail(JhfCpExecution cpExec,String execution_type) throws DaoException,MailException {
		m_log.debug("==Mailer== sending Mail");
		JhfCpExecution[] cpExecs = new JhfCpExecution[1];
		cpExecs[0] = cpExec;
		
		Map<String,Object> map = getMap(cpExecs,execution_type);
		SysMailService sysMailService = new SysMailService();
		sysMailService.sendMail(SysMailActionIdEnum.DEALER_BOOKING_MANUAL_EXEC_ENUM.getName(), map);
		m_log.info("==Mailer== sent Mail successfully");

	}
	
	private static Map<String,Object> getMap(JhfCpExecution[] cpExecs,String execution_type) throws DaoException{
		 Map<String,Object> map = new HashMap<String,Object>();
		 JhfCpExecution cpExec1 = null;
		 JhfCpExecution cpExec2 = null;
		 
		 // Only one or two executions are accepted; any other count, an empty array included,
		 // throws IllegalArgumentException before any lookup.
		 if (cpExecs.length == 1) {
			 cpExec1 = cpExecs[0];
			 cpExec2 = null;
		 } else if (cpExecs.length == 2) {
			 // The near leg is chosen from the first element's flag alone: if that flag is not
			 // NEAR, the second element is taken as near without checking its own flag.
			 if(SwapNearFarFlagEnum.NEAR_ENUM.getValue() == cpExecs[0].getSwapNfFlag().intValue()) {
				 cpExec1 = cpExecs[0];
				 cpExec2 = cpExecs[1];
			 }else{
				 cpExec1 = cpExecs[1];
				 cpExec2 = cpExecs[0];
			 }
		 } else {
			 throw new IllegalArgumentException("JhfCpExecution size="+cpExecs.length +" not valid!!");
		 }
		 
		 
		 map.put("execution_type",execution_type);
		 // The shared fields (booking type, side, purpose, dealer, dates, remark) all come from
		 // the near leg, and each enum lookup unboxes the stored number.
		 map.put("booking_type",CpBookingTypeEnum.getEnum(cpExec1.getBookingType().intValue()).getName());
		 
		 map.put("counterparty_id",cpExec1.getCounterpartyId());
		 map.put("book_name",getDealerName(cpExec1.getDealerCode()));
		 map.put("side",SideEnum.getEnum(cpExec1.getSide().intValue()).getName());
		 map.put("currency_pair",cpExec1.getCurrencyPair());
		 // The dealer table is looked up here with the input staff id as key, so each mail runs
		 // two dealer lookups, each in its own transaction.
		 map.put("dealer_name",getDealerName(cpExec1.getInputStaffId()));
		 map.put("execution_datetime",cpExec1.getExecutionDatetime());
		 map.put("purpose",CpTradeTypeEnum.getEnum(cpExec1.getCpTradeType().intValue()).getName());
		 map.put("remark",cpExec1.getSummary());
		 map.put("input_date",cpExec1.getInputDate());
		 
		 map.put("execution_price1",cpExec1.getExecutionPrice());
		 map.put("contract_amount1",cpExec1.getContractAmount());
		 map.put("counter_amount1",cpExec1.getCounterAmount());
		 map.put("settle_date1",cpExec1.getSettleDate());
		 map.put("cp_execution_id1",cpExec1.getCpExecutionId());
		 
		 // With a single execution the second-leg keys hold empty strings, so the template still
		 // finds every key.
		 map.put("swappoint",cpExec2 == null ?"":cpExec2.getSwapPoint());
		 map.put("execution_price2",cpExec2 == null ?"":cpExec2.getExecutionPrice());
		 map.put("contract_amount2",cpExec2 == null ?"":cpExec2.getContractAmount());
		 map.put("counter_amount2",cpExec2 == null ?"":cpExec2.getCounterAmount());
		 map.put("settle_date2",cpExec2 == null ?"":cpExec2.getSettleDate());
		 map.put("cp_execution_id2",cpExec2 == null ?"":cpExec2.getCpExecutionId());
		 
		 return map;
	}

	private static String getDealerName(String dealerCode) throws DaoException {
		SysDao sysDao =   DAOFactory.getSysDao();
		JhfDealer dealer = null;
		try {
			// This runs in its own transaction (id MAIN). Lookup failures, including an unknown
			// code, are logged and give null, so the mail is still sent with a null name.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			dealer = (JhfDealer)sysDao.get(JhfDealer.class,dealerCode);
			if(dealer ==null){
				throw new DaoException("DEALER_CODE="+dealerCode+" is not found!!");
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
	        DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
	        m_log.error("getDealerName Failed for dealerCode="+dealerCode, e);
	    }
		return dealer==null?null: dealer.getDealerName();
	}

}
