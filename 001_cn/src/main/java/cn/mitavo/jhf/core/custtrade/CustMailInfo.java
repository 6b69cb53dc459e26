/*
 * Runnable that mails a customer a loss-cut notice showing the margin rate as a percentage and the
 * settled and cancelled order ids. Unlike CsMailInfo, the action id is fixed and the recipient is
 * chosen by customer id through BizMailService.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.enums.MailActionIdEnum;
import cn.mitavo.jhf.core.mail.BizMailService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;

/**
 * 该类用于向每个发生用户前台操作的用户发送其前台操作的具体细节报告
 * @摘要<br>根据实际需求，开辟独立线程，对特定用户发送其前台操作情况的通知邮件
 */
class CustMailInfo implements Runnable {
	
	private static Log log   = LogUtil.getLog(LosscutServiceImpl.class);
	private AccountInfo  accountinfo = null;
	private List<String> cancelIds    = null;
	private List<String> settleIds = null;
	/**
	 * 构造函数，与CsMailInfo的function类似，用于开辟一个给用户发送邮件的单独线程专门应对用户的责罚
	 * @param accountinfo
	 * @param settleIds
	 * @param cancelIds
	 */
	protected CustMailInfo(AccountInfo accountinfo,List<String> settleIds,List<String> cancelIds)
	{
		this.accountinfo   = accountinfo; 
		// The parameters themselves are replaced before assignment, so both fields end up as
		// non-null lists.
		if(null==cancelIds) cancelIds = new ArrayList<String>();
		if(null==settleIds)settleIds = new ArrayList<String>();
		this.cancelIds    = cancelIds;
		this.settleIds = settleIds;
	}
	
	
	/**
	 * 该方法由相应的线程调用，在该线程运行时启动发送邮件的机制，
	 * 若对应的邮件改变，可以对此进行修改，以及开发相应的线程
	 */
	@Override
	public void run() {
		try{BigDecimal marginRate         = new BigDecimal(accountinfo.getMarginRate());       
			// The rate is scaled to a percent and truncated to two decimals: a margin rate of
			// 0.12345 gives 12.345, then "12.34".
			String 		   radio              = marginRate.multiply(new BigDecimal("100")).setScale(2,BigDecimal.ROUND_DOWN).toString();
			String 		   mailactionId       = MailActionIdEnum.MARGIN_LOSSCUT_ENUM.getName();
			BizMailService mailService  	  = new BizMailService();       
			Map<String,Object> mapParamters   = new HashMap<String,Object>();
			String name                       = ServiceFactory.getCoreService().obtainCustomerName(accountinfo.getCustomerId());
			
			mapParamters.put("name",name);
			mapParamters.put("rate",radio);
			mapParamters.put("cancelIds",cancelIds);
			// Settled ids go under the key "ids" here, not "settleIds" as in the system mail.
			mapParamters.put("ids",settleIds);
			mailService.sendMail(accountinfo.getCustomerId(),mailactionId, mapParamters);
			log.info("Send losscut mail to "+ accountinfo.getCustomerId() + " "+"Ok!");
			
		}catch(Exception dx){
			dx.printStackTrace();
			log.error("Send losscut mail to "+ accountinfo.getCustomerId() + " "+"Err!",dx);
		}
		
	}
	
}
