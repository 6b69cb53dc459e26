/*
 * Runnable that sends a system mail under the manual-trader action, carrying the order's currency
 * pair, side, amount and trade price plus an execution time. run builds the parameter map, hands
 * it to a new SysMailService, and logs any exception with a customer|order prefix instead of
 * throwing it. Success is logged only at debug level.
 */
package cn.mitavo.jhf.trader.trader.business;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.SysMailActionIdEnum;
import cn.mitavo.jhf.core.mail.SysMailService;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.HashMap;

import org.apache.commons.logging.Log;

public class SysMailSender implements Runnable {
	
	private OrderInfo oInfo = null;
	private static Log log = LogUtil.getLog(SysMailSender.class);
	
	public SysMailSender(OrderInfo oInfo){
	
		this.oInfo = oInfo;
	}

	private String getPrefix(OrderInfo oInfo){
	
		return oInfo.getCustomerId() + "|" + oInfo.getOrderId();
	}

	public void run() {	
		
		try{
			
			// A new mail service is created on each run, so no state is shared between runs.
			SysMailService sysMailService = new SysMailService();
			
			//需要发的内容.
			HashMap<String, Object> mapParamters = buildContents(oInfo);
			
			//发邮件
			sysMailService.sendMail(SysMailActionIdEnum.MANUAL_TRADER_ENUM.getName(), mapParamters);
			
		}catch(Exception e){
			
			log.error("trader send sys mail error:" + getPrefix(oInfo), e);
			// Returning here skips the success debug log below.
			return;
		}
		
		if(log.isDebugEnabled()){
			
			log.debug("trader send sys mail sucess:" + getPrefix(oInfo));
		}
	}
	
	private HashMap<String, Object> buildContents(OrderInfo oInfo) throws Exception{
		
		HashMap<String, Object> mapParamters = new HashMap<String, Object>();
		
		mapParamters.put("currencypair", oInfo.getCurrencyPair());
		mapParamters.put("side", oInfo.getSide());
		mapParamters.put("amount", oInfo.getOrderAmount());
		mapParamters.put("price", oInfo.getTradePrice());
		// The execution time is the system timestamp taken when the map is built, not a time read
		// from the order.
		mapParamters.put("executiontime", DateHelper.getSystemTimestamp());
							
		return mapParamters;
	}

}
