/*
 * Builds a new JhfExecution row for a fill. Identity and pricing come from a position, and trade
 * details from an order; times, flags and ids are then stamped on. The factory is one shared
 * instance reached through getInstance, and create keeps no state between calls, so each call
 * returns its own bean. Steps inside create depend on earlier ones: the commission branch reads
 * the trade type set just before it, and a single captured timestamp feeds every time field.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ForceRelationFlagEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecution;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.apache.commons.logging.Log;

/**
 * 功能：
 * 
 * 使用 ExecutionFactory 用于生成  JhfExecution 实例；
 * 
 * 累计次数 : REVISION_NUMBER 为空或为0的情况下， REVISION_NUMBER为1，否则+1为新的累计次数
 * 
 * 设计模式：
 * Singleton模式
 * 
 */

public class ExecutionFactory {

	/**
	 * Created eagerly when the class loads; the private constructor below keeps it the only
	 * instance.
	 */
	private static ExecutionFactory instance =	new ExecutionFactory();
	private ExecutionFactory(){};
	public static ExecutionFactory getInstance(){
		return instance;
	}	
	private static Log m_log = LogUtil.getLog(ExecutionFactory.class);
	
	/**
	 * Order and position must be non-null, and position.getPrice() and getMarkup() must both be
	 * non-null for the execution price sum; bdRate and sDealerCode are stored unchanged.
	 */
	public  JhfExecution create(OrderInfo order, PositionInfo position, BigDecimal bdRate, String sDealerCode) throws Exception {

		// Captured once so the execution time, execution datetime, input date and update date all
		// carry the same instant.
		Timestamp toToday = DateHelper.getTodaysTimestamp();
		JhfExecution bean = new JhfExecution();
		
		
		//1、 键设置
		bean.setExecutionId(position.getExecutionId());	// 成交编号【键】
		bean.setOrderId(position.getOrderId());	// 订单编号
		
		// 累计次数
		// 为空或为0的情况下， REVISION_NUMBER为1，否则+1为新的累计次数
		if(bean.getRevisionNumber()==null || bean.getRevisionNumber().intValue()==0)
			bean.setRevisionNumber(new BigDecimal("1")); //累计次数
		else
			bean.setRevisionNumber(bean.getRevisionNumber().add(new BigDecimal(1))); //累计次数+1

		// 2、基本信息的设置
		bean.setTradeId(order.getTradeID());	// 交易ID
		bean.setCustomerId(order.getCustomerId());
		bean.setCustomerOrderNo(order.getCustomerOrderNumber());
		bean.setProductId(order.getProductId());
		bean.setExecutionType(new BigDecimal(order.getExecutionType()));	// 订单类型
		// ロスカット注文区分
		bean.setLosscutOrderFlag(new BigDecimal(order.getLosscutOrderFlag()));
		
		bean.setExecutionDate( position.getExecutionDate()); //成交日期
		String sExecutionTime = DateHelper.formatHms(toToday);
		bean.setExecutionTime( sExecutionTime );// 成交时间
		bean.setExecutionDatetime( toToday ); // 成交日時
		
		
		bean.setCurrencyPair(order.getCurrencyPair());	// 通貨ペア
		bean.setSide(new BigDecimal(order.getSide()));	// 売り買い区分
		bean.setSettleDate(position.getOriginalSettleDate());//  决算日期
		
		bean.setTradeType(new BigDecimal(	order.getTradeType() ) ); // 取引区分
		bean.setSettleContractId(order.getContractId());	// 返済対象のポジションのID
				
		// 成交数量
		bean.setExecutionAmount(order.getOrderAmount());		
	
		// 订单金额
		bean.setOrderPrice(order.getOrderPrice());
		
		// 牌价
		bean.setTradePrice(position.getPrice());
		
		// The execution price is the rate plus markup, e.g. price 1.2345 with markup 0.0005 gives
		// 1.2350, while tradePrice above keeps the raw 1.2345.
		bean.setExecutionPrice(position.getPrice().add(position.getMarkup())); //成交金额+Markup
		
		// 决算牌价
		bean.setCpPrice(order.getCpPrice());		

		// Relies on tradeType having been set from the order a few lines above. An open trade
		// takes the position's opening commission, any other trade type takes the settlement
		// commission, and both take the same commission tax.
		if( bean.getTradeType().intValue() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue() )
		{
			// 开仓手续费
			bean.setCommission(position.getCommission());
			bean.setCommissionTax(position.getCommissionTax());
		}
		else
		{
			// 决算手续费
			bean.setCommission(position.getSettleCommission());			
			// 手续费税
			bean.setCommissionTax(position.getCommissionTax());
		}
		bean.setBoardRate( position.getBoardRate() ); // 公示牌价（最新牌价）
		
		// 订单日期时刻
		bean.setOrderDate(order.getOrderDate());
		bean.setOrderTime(order.getOrderTime());
		bean.setOrderDatetime( order.getOrderDatetime());
		
		bean.setAgentStaffId(order.getAgentStaffId());
				
		bean.setInputStaffId(position.getInputStaffId());
		bean.setUpdateStaffId(position.getUpdateStaffId());
		
		bean.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
		
		bean.setUpdateDate(toToday);
		bean.setInputDate(toToday);
		bean.setGroupId(position.getGroupId());

	    bean.setConvertRate(bdRate);
	    
	    bean.setForceRelationFlag(new BigDecimal(ForceRelationFlagEnum.FLAG_OTHER_ENUM.getValue()));
		
		// 强平关联ID
		if ( order.getForceRelationId() == null ) {
		    // Reached only when the order carries no force relation id, so a generated id is used;
		    // the else branch keeps the order's own id.
		    bean.setForceRelationId( IdGenerateFacade.getForceRelationId());	    
		} else {
		    bean.setForceRelationId(order.getForceRelationId());
		}
		// deal code
		bean.setDealerCode(sDealerCode);
		
		//成交绑定状态
		if (position.isManaulFlag()) {
			// A manually flagged position marks the execution unbound with BOOL_NO; the else
			// branch marks every other position bound with BOOL_YES.
			bean.setExecutionBindStatus((BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue())));
		} else {
			bean.setExecutionBindStatus((BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())));
		}
		
		
		m_log.debug("bean = " + bean.toString());
		return bean;
	}

}
