/*
 * Runnable that sends one system mail about a customer's settled and cancelled order ids under a
 * mail action id chosen by the caller. The constructor only stores its inputs; run, on whatever
 * thread executes it, looks up the customer name and hands a parameter map to SysMailService.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.mail.SysMailService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;

/**
 * 该类用于向系统管理员及财务部门等发送侦测到的用户前台操作情况
 * @摘要<br>根据实际需求，开辟独立线程以向对应的系统员工发送邮件
 */
class CsMailInfo implements Runnable {
	
	/**
	 * Logs under the LosscutServiceImpl category, so these messages appear alongside that
	 * service's own.
	 */
	private static Log log = LogUtil.getLog(LosscutServiceImpl.class);
	private AccountInfo accountinfo = null;
	private List<String> settleIds  = null;
	private List<String> cancelIds  = null;
	private String mailActionId     = null;
	
	/**
	 * 该类的构造函数，在调用构造函数的同时，将需要通知员工的相关订单id作为参数传入类成员变量，
	 * 并把对应的actionid存入字符串中，该类开辟一个线程来发送对应现有状况的邮件通知
	 * @param accountinfo
	 * @param settleIds
	 * @param cancelIds
	 * @param mailActionId
	 */
	protected CsMailInfo(AccountInfo 	accountinfo,
						 List<String> 	settleIds,
						 List<String> 	cancelIds,
						 String 		mailActionId) {
		
		this.accountinfo    = accountinfo;
		this.mailActionId   = mailActionId;
		this.settleIds		= settleIds;
		this.cancelIds		= cancelIds;
		// Null lists become empty ones, so the mail template always receives a list for both keys.
		if(null==this.settleIds)this.settleIds = new ArrayList<String>();
		if(null==this.cancelIds)this.cancelIds = new ArrayList<String>();
	}
	

	/**
	 * 该方法由相应的线程调用，在该线程运行时启动发送邮件的机制，
	 * 若对应的邮件改变，可以对此进行修改，以及开发相应的线程
	 */
	@Override
	public void run() {
		try{	SysMailService mailService  	  = new SysMailService();       
				Map<String,Object> mapParamters   = new HashMap<String,Object>();
				String name                       = ServiceFactory.getCoreService().obtainCustomerName(accountinfo.getCustomerId());
				
				mapParamters.put("name",name);
				mapParamters.put("cid",accountinfo.getCustomerId());
				mapParamters.put("settleIds",settleIds);
				mapParamters.put("cancelIds",cancelIds);
				mailService.sendMail(mailActionId,mapParamters);
				log.info("Send losscut mail[customer:"+accountinfo.getCustomerId()+"] to CS["+mailActionId+"] Ok!");
			}catch(Exception dx){
				dx.printStackTrace();
				log.error(dx);
				log.error("Send losscut mail[customer:"+accountinfo.getCustomerId()+"] to CS["+mailActionId+"] ERR!");
				
			}
			
	}
}
