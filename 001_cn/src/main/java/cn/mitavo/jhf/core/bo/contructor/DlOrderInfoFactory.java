/*
 * Copies dealer order rows into beans, and stamps rows before they are updated. createDlOrderInfo
 * copies field by field. createBeanForCommon and createBeanForEWP change and return the row they
 * are given: each sets the update date to today's timestamp and raises the revision by one.
 * createBeanForEWP always sets the system staff id as updater, while createBeanForCommon does so
 * only when given an order.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrder;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import org.apache.commons.logging.Log;

/**
 * 交易员订单构造类
 * 
 * 
 */
public class DlOrderInfoFactory {

	private Log m_log = LogUtil.getLog(DlOrderInfoFactory.class);

	private static final SimpleDateFormat yyyymmddHHMMFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
	
	private static DlOrderInfoFactory instance = new DlOrderInfoFactory();

	// ========================================================================
	// constructor
	// ========================================================================

	private DlOrderInfoFactory() {}

	// ========================================================================
	// static method
	// ========================================================================
	
	public static DlOrderInfoFactory getInstance() {
	    return instance;
	}
	
	// ========================================================================
	// public method
	// ========================================================================
	
	//DAO Bean -> Bean
	public DlOrderInfo createDlOrderInfo(JhfDealerOrder jhfBean) {
		
		// Fields are copied one to one with no defaults, including the revision number, the
		// execution and trade prices and the dealer code, which DlOrderFactory.createInfo handles
		// differently.
		DlOrderInfo pDlOrderInfo = new DlOrderInfo();
		
		pDlOrderInfo.setOrderId(jhfBean.getOrderId());
		pDlOrderInfo.setActivationDate(jhfBean.getActivationDate());
		pDlOrderInfo.setOrderTime(jhfBean.getOrderTime());
		pDlOrderInfo.setOrderDatetime(jhfBean.getOrderDatetime());
		pDlOrderInfo.setRevisionNumber(jhfBean.getRevisionNumber());
		pDlOrderInfo.setOrderPrice(jhfBean.getOrderPrice());
		pDlOrderInfo.setExpirationDate(jhfBean.getExpirationDate());
		pDlOrderInfo.setOrderAmount(jhfBean.getOrderAmount());
		pDlOrderInfo.setOrderDate(jhfBean.getOrderDate());
		pDlOrderInfo.setExecutionPrice(jhfBean.getExecutionPrice());
		pDlOrderInfo.setTrailingStep(jhfBean.getTrailingStep());
		pDlOrderInfo.setBoardRate(jhfBean.getBoardRate());
		pDlOrderInfo.setTradePrice(jhfBean.getTradePrice());
		pDlOrderInfo.setCurrencyPair(jhfBean.getCurrencyPair());
		pDlOrderInfo.setParentOrderId(jhfBean.getParentOrderId());
		pDlOrderInfo.setRouteChannelId(jhfBean.getRouteChannelId());
		pDlOrderInfo.setReferencePrice(jhfBean.getReferencePrice());
		pDlOrderInfo.setPriceId(jhfBean.getPriceId());
		pDlOrderInfo.setOcoOrderId(jhfBean.getOcoOrderId());
		

		pDlOrderInfo.setActivationType(jhfBean.getActivationType());
		pDlOrderInfo.setExpirationType(jhfBean.getExpirationType());
		pDlOrderInfo.setSide(jhfBean.getSide());
		pDlOrderInfo.setExecutionType(jhfBean.getExecutionType());
		pDlOrderInfo.setOrderStatus(jhfBean.getOrderStatus());
		pDlOrderInfo.setOrderRoute(jhfBean.getOrderRoute());
		pDlOrderInfo.setOrderType(jhfBean.getOrderType());
		pDlOrderInfo.setCounterpartyId(jhfBean.getCounterpartyId());
		pDlOrderInfo.setPurpose(jhfBean.getPurpose());
		pDlOrderInfo.setInputStaffId(jhfBean.getInputStaffId());
		pDlOrderInfo.setUpdateStaffId(jhfBean.getUpdateStaffId());
		pDlOrderInfo.setDealerCode(jhfBean.getDealerCode());
		
		return pDlOrderInfo;
		
	}
		
	//Bean->DAO Bean
	public JhfDealerOrder createBeanForCommon(JhfDealerOrder Bean , DlOrderInfo order) throws CoreException {
		// The row passed in is changed in place and also returned, so any caller holding it sees
		// the new update date and revision.
		Timestamp stTimestamp = DateHelper.getTodaysTimestamp();
		Bean.setUpdateDate(stTimestamp);
		
		// The revision rises by exactly one through BigDecimal addition, so 3 becomes 4. A null
		// revision throws NullPointerException, so the row must already carry one.
		Bean.setRevisionNumber(Bean.getRevisionNumber().add(new BigDecimal("1")));
		
		// With a null order, only the date and revision change, and route, input staff and update
		// staff keep their earlier values.
		if (order != null ) {
			Bean.setOrderRoute(order.getOrderRoute());
			
			
			// Input staff is replaced only when the order supplies one, so a null keeps the row's
			// existing input staff.
			if(order.getInputStaffId() != null)
				Bean.setInputStaffId(order.getInputStaffId());
			// The updater is the system staff id from the core service, not the order's update
			// staff id.
			String  updatedStaffID=ServiceFactory.getCoreService().getSystemStaffId();
			Bean.setUpdateStaffId(updatedStaffID);
		}
		
		return Bean;
	}
	
	  public JhfDealerOrder createBeanForEWP(JhfDealerOrder oJhfOrder)
	            throws CoreException {
	        oJhfOrder.setUpdateDate(DateHelper.getTodaysTimestamp());
	        // Unlike createBeanForCommon, the revision goes through intValue before adding one, so
	        // a fractional revision such as 2.5 becomes 3 rather than 3.5.
	        oJhfOrder.setRevisionNumber(new BigDecimal(oJhfOrder
	                .getRevisionNumber().intValue()+1));
	        String  updatedStaffID=ServiceFactory.getCoreService().getSystemStaffId();
	        oJhfOrder.setUpdateStaffId(updatedStaffID);
	        return oJhfOrder;
	    }
}
