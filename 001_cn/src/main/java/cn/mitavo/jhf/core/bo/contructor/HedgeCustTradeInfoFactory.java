/*
 * Copies a JhfHedgeCusttrade row into a HedgeCustTradeInfo bean through one shared instance from
 * getInstance, splitting the row's composite key into separate id and type fields.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.HedgeCustTradeInfo;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttrade;

public class HedgeCustTradeInfoFactory {
	private static HedgeCustTradeInfoFactory instance =	new HedgeCustTradeInfoFactory();
	private HedgeCustTradeInfoFactory(){};
	public static HedgeCustTradeInfoFactory getInstance(){
		return instance;
	}
	
	//创建对象
	public HedgeCustTradeInfo crateInfo(JhfHedgeCusttrade cust){
		HedgeCustTradeInfo info = new HedgeCustTradeInfo();		
		info.setActiveFlag(cust.getActiveFlag());
		info.setAmount(cust.getAmount());
		info.setAmountHedging(cust.getAmountHedging());
		info.setAmountNotHedged(cust.getAmountNotHedged());
		info.setCurrencyPair(cust.getCurrencyPair());
		info.setDoneFlag(cust.getDoneFlag());		
		// cust.getId() must be non-null, because the composite key supplies both this id and the
		// type set a few lines below.
		info.setId(cust.getId().getId());
		info.setInputDate(cust.getInputDate());
		info.setInputStaffId(cust.getInputStaffId());
		info.setPrice(cust.getPrice());
		info.setRevisionNumber(cust.getRevisionNumber());
		info.setSide(cust.getSide());
		info.setType(cust.getId().getType());
		info.setUpdateDate(cust.getUpdateDate());
		info.setUpdateStaffId(cust.getUpdateStaffId());
		info.setTriggerId(cust.getTriggerid());
		
		return info;
	}
}
