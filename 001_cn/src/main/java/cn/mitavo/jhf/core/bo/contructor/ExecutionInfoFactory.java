/*
 * Turns a stored JhfExecution row into an ExecutionInfo business bean. It copies fields one to one
 * and converts BigDecimal codes to int through TypeConverter. One shared instance is reached
 * through getInstance, and createInfo keeps no state between calls.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.ExecutionInfo;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecution;
import cn.mitavo.jhf.core.util.TypeConverter;

import java.math.BigDecimal;

/**
 * 功能: ExecutionInfo bean生成工厂类，外部根据JhfExecution对象（数据库表）生成对应的ExecutionInfo的对象
 * <p>
 *
 * 设计模式：
 * Singleton模式
 * 
 */
public class ExecutionInfoFactory {
	private static ExecutionInfoFactory instance =	new ExecutionInfoFactory();
	private ExecutionInfoFactory(){};
	public static ExecutionInfoFactory getInstance(){
		return instance;
	}	
	

	/**
	 * The row's trade type must be non-null, since the commission split compares it directly.
	 */
	public ExecutionInfo createInfo(JhfExecution row)
	{
		ExecutionInfo info = new ExecutionInfo();
		info.setCustomerId(row.getCustomerId());
		info.setExecutionId(row.getExecutionId());
		info.setOrderId(row.getOrderId());
		// The info's contractId is the row's settleContractId, which ExecutionFactory fills from
		// the order's contract id.
		info.setContractId(row.getSettleContractId());
		
		info.setExecutionDate(row.getExecutionDate());
		info.setExecutionDateTime(row.getExecutionDatetime());
		info.setTradeType(TypeConverter.toInt( row.getTradeType() ));
		info.setCurrencyPair( row.getCurrencyPair() );
		info.setNegoId(row.getNegoId());
		
		info.setByesell( TypeConverter.toInt( row.getSide() ));
		info.setAmount(row.getExecutionAmount());
		// Uses the execution price, which ExecutionFactory stores as rate plus markup, not the raw
		// tradePrice set further below.
		info.setPrice(row.getExecutionPrice());
		info.setSettleDate(row.getSettleDate());
		// compareTo ignores scale, so a stored 1.0 and 1 compare equal. An open trade puts the
		// commission in openCommission and zeroes settleCommission; any other type puts it in
		// settleCommission and leaves openCommission unset.
		if ( row.getTradeType().compareTo( new BigDecimal(TradeTypeEnum.TRADE_OPEN_ENUM.getValue())) == 0  ) {
			info.setOpenCommission( row.getCommission() );// 开仓手续费
			info.setSettleCommission( BigDecimal.valueOf(0) );
		} else {
			info.setSettleCommission( row.getCommission() ); // 决算手续费
		}
		info.setRate( row.getBoardRate() );
		info.setActiveFlag( TypeConverter.toInt( row.getActiveFlag() ) );
		info.setAgentStaffId( row.getAgentStaffId() );
		info.setComments( row.getComments() );		
		info.setCommissionTax( row.getCommissionTax() );
		info.setExecutionCorrectStatus( TypeConverter.toInt( row.getExecutionCorrectStatus() ));
		info.setExecutionTime( row.getExecutionTime() );

		info.setExecutionType( TypeConverter.toInt( row.getExecutionType() ) );
		info.setInputStaffId( row.getInputStaffId() );
		info.setLosscutOrderFlag( TypeConverter.toInt( row.getLosscutOrderFlag()) );
		info.setOrderDate( row.getOrderDate() );
		info.setOrderDatetime( row.getOrderDatetime() );
		info.setOrderPrice( row.getOrderPrice() );
		info.setOrderTime( row.getOrderTime() );
		info.setProductId( row.getProductId() );
		info.setRevisionNumber( TypeConverter.toInt( row.getRevisionNumber() ) );
		info.setTradeId( row.getTradeId() );
		info.setTradePrice( row.getTradePrice() );
		info.setUpdateStaffId( row.getUpdateStaffId() );
		info.setCustomerOrderNumber( row.getCustomerOrderNo() );
		return info;
	}
}
