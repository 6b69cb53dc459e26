/*
 * Converts between dealer order rows and dealer order beans, and derives a filled dealer order
 * from a counterparty spot execution. createDlOrderFromCpExecInfo and getJhfDlOrder each build a
 * fresh row, drawing ids from IdGenerateFacade and dates from DateHelper and the core service.
 * createInfo copies a row back into a bean. The shared instance holds no per-call state; every
 * input comes from the arguments, the id generator, the clock or the core service.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.CpExecutionInfo;
import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CpBookingTypeEnum;
import cn.mitavo.jhf.core.bo.enums.DealerExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.DealerExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.DealerOrderRouteEnum;
import cn.mitavo.jhf.core.bo.enums.DealerOrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.DealerOrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ForceRelationFlagEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrder;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.apache.commons.logging.Log;

public class DlOrderFactory {

	private static Log m_log = LogUtil.getLog(DlOrderFactory.class);

	private static DlOrderFactory instance = new DlOrderFactory();

	// ========================================================================
	// static method
	// ========================================================================

	public static DlOrderFactory getInstance() {
		return instance;
	}

	// ========================================================================
	// public method
	// ========================================================================

	/**
	 * cp spot execution to dealer order factory will generate a single order
	 * for a spot execution flow.
	 * but this execution must be a spot execution. not for forward execution!
	 * @param cpexecRow
	 * @return
	 */
	public JhfDealerOrder createDlOrderFromCpExecInfo(CpExecutionInfo cpexecRow) 
		throws CoreException, IdGenerateException {

		// Only spot bookings are accepted, and any other booking type ends with an unchecked
		// UnsupportedOperationException before an id is drawn, so a rejected execution uses up no
		// order id. A null booking type throws NullPointerException on intValue.
		if (cpexecRow.getBookingType().intValue() != 
				CpBookingTypeEnum.SPOT_ENUM.getValue()) {
			throw new UnsupportedOperationException("param CpExecutionInfo is not spot!");
		}
		
		JhfDealerOrder dlorderRow = new JhfDealerOrder();

		// A new dealer order id is drawn on each call, and an IdGenerateException propagates to
		// the caller.
		dlorderRow.setOrderId(IdGenerateFacade.getDealerOrderId());
		// The clock is read twice, once for the formatted time string and once for the datetime,
		// so the two fields can differ slightly if time moves between the calls.
		dlorderRow.setOrderTime(DateHelper.formatHms(DateHelper.getSystemTimestamp()));
		dlorderRow.setOrderDatetime(DateHelper.getSystemTimestamp());
		// A newly built row starts at revision 1.
		dlorderRow.setRevisionNumber(BigDecimal.valueOf(1));
		// The execution price fills the order, execution and trade prices alike, matching the
		// filled status set below.
		dlorderRow.setOrderPrice(cpexecRow.getExecutionPrice());
		dlorderRow.setOrderAmount(cpexecRow.getContractAmount());
		// The order date is the core service's front date, not the clock date.
		dlorderRow.setOrderDate(ServiceFactory.getCoreService().getFrontDate());
		dlorderRow.setExecutionPrice(cpexecRow.getExecutionPrice());       //外部交易网价
		dlorderRow.setTradePrice(cpexecRow.getExecutionPrice());
		dlorderRow.setCurrencyPair(cpexecRow.getCurrencyPair());
		dlorderRow.setExpirationType(BigDecimal.valueOf(ExpirationTypeEnum.ORDER_GTC_ENUM.getValue()));	        // 期限类型 GTC
		dlorderRow.setSide(cpexecRow.getSide());                          //买卖方向
		dlorderRow.setExecutionType(BigDecimal.valueOf(DealerExecutionTypeEnum.EXEC_PRICEORDER_ENUM.getValue()));          //执行方式
		// The status goes straight to filled, so the row records a completed execution rather than
		// a working order.
		dlorderRow.setOrderStatus(BigDecimal.valueOf(DealerOrderStatusEnum.DEALERORDER_FILLED_ENUM.getValue()));             //已成交状态		    				    
		dlorderRow.setOrderRoute(BigDecimal.valueOf(DealerOrderRouteEnum.SWT_ENUM.getValue()));	        //下单渠道
		dlorderRow.setOrderType(BigDecimal.valueOf(DealerOrderTypeEnum.ORDER_SINGLE_ENUM.getValue()));        //夫子订单类型 单订单
		dlorderRow.setCounterpartyId(cpexecRow.getCounterpartyId());//交易对手ID
		dlorderRow.setDealerCode(cpexecRow.getDealerCode());
		dlorderRow.setPurpose(cpexecRow.getCpTradeType());
		
		// Both input and update staff are the system staff id, so the row is attributed to the
		// system account.
		dlorderRow.setInputStaffId(ServiceFactory.getCoreService().getSystemStaffId());
		dlorderRow.setUpdateStaffId(ServiceFactory.getCoreService().getSystemStaffId());
		
		dlorderRow.setActiveFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM
                    .getValue()));

		return dlorderRow;
	}

	/**
	 * Unlike DlOrderInfoFactory.createDlOrderInfo, this resets the revision number to 0.0 instead
	 * of copying it, fills both execution and trade price from the order price instead of their
	 * own columns, clears the route channel, and does not copy the dealer code.
	 */
	public DlOrderInfo createInfo(JhfDealerOrder row) {
		DlOrderInfo info = new DlOrderInfo();
		info.setOrderId(row.getOrderId());
		info.setActivationDate(row.getActivationDate());
		info.setOrderTime(row.getOrderTime());
        info.setOrderDatetime(row.getOrderDatetime());
		info.setRevisionNumber(new BigDecimal("0.0"));
		info.setOrderDate(row.getOrderDate());
		info.setExecutionPrice(row.getOrderPrice());
		info.setTradePrice(row.getOrderPrice());
		info.setRouteChannelId(null);
		info.setActivationType(row.getActivationType());
		info.setOrderStatus(row.getOrderStatus());
		info.setOrderRoute(row.getOrderRoute());
		info.setBoardRate(row.getBoardRate());
        info.setOrderPrice(row.getOrderPrice());
        info.setExpirationDate(row.getExpirationDate());
        info.setOrderAmount(row.getOrderAmount());
        info.setCurrencyPair(row.getCurrencyPair());
        info.setPriceId(row.getPriceId());
        info.setExpirationType(row.getExpirationType());
        info.setSide(row.getSide());
        info.setExecutionType(row.getExecutionType());
        info.setOrderType(row.getOrderType());
        info.setInputStaffId(row.getInputStaffId());
        info.setUpdateStaffId(row.getUpdateStaffId());
        info.setCounterpartyId(row.getCounterpartyId());
        info.setPurpose(row.getPurpose());
        info.setParentOrderId(row.getParentOrderId());
        info.setOcoOrderId(row.getOcoOrderId());
        info.setTrailingStep(row.getTrailingStep());
        info.setReferencePrice(row.getReferencePrice());
		
        return info;
    }
	
	 /**
	  * The status is chosen in three steps, and each later step overrides the earlier ones:
	  * working by default, waiting for the three THEN order types, and filling whenever the
	  * execution type is realtime. For example, an ORDER_THEN_OCO1 order with realtime execution
	  * ends as filling.
	  */
	 public JhfDealerOrder getJhfDlOrder(DlOrderInfo dlorderInfo)
	            throws Exception {
	        JhfDealerOrder jhfdealerOrder = new JhfDealerOrder();
	        Timestamp timeStamp = DateHelper.getTodaysTimestamp();
	        String frontDate = new CoreService().getFrontDate();
	        jhfdealerOrder.setOrderId(dlorderInfo.getOrderId());
	        jhfdealerOrder
	                .setOrderStatus(new BigDecimal(
	                        DealerOrderStatusEnum.DEALERORDER_WORKING_ENUM
	                                .getValue()));
	        // A null order type throws NullPointerException here, so the bean must carry an order
	        // type.
	        if (dlorderInfo.getOrderType().intValue() == DealerOrderTypeEnum.ORDER_THEN_ENUM.getValue()
	                || dlorderInfo.getOrderType().intValue() == DealerOrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()
	                || dlorderInfo.getOrderType().intValue() == DealerOrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue()) {
	            jhfdealerOrder
	                    .setOrderStatus(new BigDecimal(
	                            DealerOrderStatusEnum.DEALERORDER_WAITING_ENUM
	                                    .getValue()));
	        }
	        // For realtime execution the activation date is parsed from the bean's dateTo through
	        // convertFormat and getTimestamp; otherwise activation is today's timestamp.
	        if (dlorderInfo.getExecutionType() != null && dlorderInfo.getExecutionType().intValue() ==
	                DealerExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue()) {
	            jhfdealerOrder
	                    .setOrderStatus(new BigDecimal(
	                            DealerOrderStatusEnum.DEALERORDER_FILLING_ENUM
	                                    .getValue()));
	            jhfdealerOrder.setActivationDate(DateHelper
	                    .getTimestamp(DateHelper.convertFormat(dlorderInfo.getDateTo())));
	        } else {
	            jhfdealerOrder
	                    .setActivationDate(timeStamp);
	        }
	        // A GTDH expiration that also has a dateFrom overrides whichever activation date was
	        // chosen above; without a dateFrom the earlier choice stands.
	        if (dlorderInfo.getExpirationType() != null && dlorderInfo.getExpirationType().intValue() ==
	                DealerExpirationTypeEnum.ORDER_GTDH_ENUM.getValue()&& dlorderInfo.getDateFrom()!=null) {
	            jhfdealerOrder.setActivationDate(DateHelper
	                    .getTimestamp(DateHelper.convertFormat(dlorderInfo.getDateFrom())));
	        }
	        // Order time and datetime default to today's timestamp and are both replaced when the
	        // bean supplies an order time, so the two fields always come from the same instant.
	        String s = DateHelper.formatHms(timeStamp);
	        jhfdealerOrder.setOrderTime(s);
	        jhfdealerOrder.setOrderDatetime(timeStamp);
	        if (dlorderInfo.getOrderTime() != null) {
	            Timestamp orderTime = DateHelper.getTimestamp(DateHelper.convertFormat(dlorderInfo
	                    .getOrderTime()));
	            String o = DateHelper.formatHms(orderTime);
	            jhfdealerOrder.setOrderTime(o);
	            jhfdealerOrder.setOrderDatetime(orderTime);
	        }
	        jhfdealerOrder.setRevisionNumber(BigDecimal.valueOf(1));
	        jhfdealerOrder.setOrderDate(frontDate);
	        // Execution and trade price are set only when an order price exists; otherwise they
	        // stay unset on the new row.
	        if (dlorderInfo.getOrderPrice() != null) {
	            jhfdealerOrder.setExecutionPrice(dlorderInfo.getOrderPrice());
	            jhfdealerOrder.setTradePrice(dlorderInfo.getOrderPrice());
	        }
	        jhfdealerOrder.setRouteChannelId(null);
	        jhfdealerOrder.setActivationType(new BigDecimal(0));
	        jhfdealerOrder.setOrderRoute(new BigDecimal(DealerOrderRouteEnum.SWT_ENUM.getValue()));
	        jhfdealerOrder.setInputDate(timeStamp);
	        jhfdealerOrder.setUpdateDate(timeStamp);
	        // The board rate takes the bean's execution price, not its order price.
	        jhfdealerOrder.setBoardRate(dlorderInfo.getExecutionPrice());
	        jhfdealerOrder.setForceRelationFlag(new BigDecimal(ForceRelationFlagEnum.FLAG_OTHER_ENUM.getValue()));
	        // A new force relation id is drawn from the generator on each call.
	        jhfdealerOrder.setForceRelationId(IdGenerateFacade.getCpForceRelationId());
	        jhfdealerOrder.setOrderPrice(dlorderInfo.getOrderPrice());
	        jhfdealerOrder.setExpirationDate(dlorderInfo.getExpirationDate());
	        jhfdealerOrder.setOrderAmount(dlorderInfo.getOrderAmount());
	        jhfdealerOrder.setCurrencyPair(dlorderInfo.getCurrencyPair());
	        jhfdealerOrder.setPriceId(dlorderInfo.getPriceId());
	        jhfdealerOrder.setExpirationType(dlorderInfo.getExpirationType());
	        jhfdealerOrder.setSide(dlorderInfo.getSide());
	        jhfdealerOrder.setExecutionType(dlorderInfo.getExecutionType());
	        jhfdealerOrder.setOrderType(dlorderInfo.getOrderType());
	        jhfdealerOrder.setInputStaffId(dlorderInfo.getInputStaffId());
	        jhfdealerOrder.setUpdateStaffId(dlorderInfo.getUpdateStaffId());
	        jhfdealerOrder.setCounterpartyId(dlorderInfo.getCounterpartyId());
	        jhfdealerOrder.setPurpose(dlorderInfo.getPurpose());
	        jhfdealerOrder.setParentOrderId(dlorderInfo.getParentOrderId());
	        jhfdealerOrder.setOcoOrderId(dlorderInfo.getOcoOrderId());
	        jhfdealerOrder.setDealerCode(dlorderInfo.getDealerCode());
	        jhfdealerOrder.setActiveFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
	        // Trailing step and reference price are cleared rather than copied from the bean.
	        jhfdealerOrder.setTrailingStep(null);
	        jhfdealerOrder.setReferencePrice(null);
	        return jhfdealerOrder;
	    }
}
