/*
 * Runnable that mails a customer about a filled order. run builds a parameter map holding the
 * customer's name, looked up through the core service, and the customer order number, then passes
 * it to BizMailService under the fill-order action name, addressed by customer id. Any failure is
 * logged with a customer|order prefix and ends the run; success is logged only at debug level.
 */
package cn.mitavo.jhf.trader.trader.business;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.MailActionIdEnum;
import cn.mitavo.jhf.core.mail.BizMailService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.HashMap;

import org.apache.commons.logging.Log;

public class CustTradeMailSender implements Runnable {

	private static Log log = LogUtil.getLog(CustTradeMailSender.class);
	private OrderInfo oInfo = null;
	
	public CustTradeMailSender(OrderInfo oInfo){
	
		this.oInfo = oInfo;
	}
	
	private String getPrefix(OrderInfo oInfo){
		
		// Log prefix of customer id and order id, e.g. customer C1 and order O9 give "C1|O9".
		return oInfo.getCustomerId() + "|" + oInfo.getOrderId();
	}
	
	public void run() {
		try{
			BizMailService bizMailService = new BizMailService();

			//需要发的内容.
			HashMap mapParamters = buildContents(oInfo);
			//发邮件.
			bizMailService.sendMail(oInfo.getCustomerId(), MailActionIdEnum.FILL_ORDER_ENUM.getName(), mapParamters);
			
		}
		catch(Exception e){
			log.error("trader send mail error:" + getPrefix(oInfo), e);
			// Returning here skips the success debug log below.
			return;
		}
		if(log.isDebugEnabled()){
			log.debug("trader send mail sucess:" + getPrefix(oInfo));
		}
	}
    
    private HashMap<String, Object> buildContents(OrderInfo oInfo) throws Exception{

		HashMap<String, Object> mapParamters = new HashMap<String, Object>();
		String sCustomerOrderNo = oInfo.getCustomerOrderNumber();
		String custName = null;
		try{
			
			custName = ServiceFactory.getCoreService().obtainCustomerName(oInfo.getCustomerId());		
			
		}catch(Exception e){
			
			log.error(" get customer name errors" + getPrefix(oInfo), e);	
			// Rethrown so that run logs the failure again and sends no mail.
			throw e;
		}
		mapParamters.put("name", custName);
		mapParamters.put("customer_order_no", sCustomerOrderNo);
		return mapParamters;
    }
}
