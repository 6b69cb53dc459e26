/*
 * Sends system mail through a CommonMailService built over a Spring JavaMailSender, whose SMTP
 * host the constructor reads from app configuration. Each sendMail overload runs in its own MAIN
 * database transaction. The action-id overloads look up mail-action rows, render each row's
 * Velocity template with the caller's parameters, send when the row's can-send flag allows, and
 * record a history entry. The subject/content overload skips the lookup and sends its arguments
 * directly. Any failure rolls the transaction back and is rethrown as MailException, and close()
 * releases the CommonMailService when the caller is done.
 */
package cn.mitavo.jhf.core.mail;

import cn.mitavo.jhf.core.bo.enums.MailSendStausEnum;
import cn.mitavo.jhf.core.bo.enums.SysMailSendTypeEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysMailAction;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.MailException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.context.Context;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.JavaMailSenderImpl;

public class SysMailService {

	/**
	 * Stays null if the constructor's setup fails; each send then fails inside its try block and
	 * surfaces as MailException.
	 */
	private CommonMailService m_commonMailService = null;

	private JavaMailSender m_javaMailSender = null;

	private static final Log m_log = LogUtil.getLog(SysMailService.class);
	
	/**
	 * Errors during the host lookup are logged and rolled back rather than thrown, so the
	 * constructor does not fail when the mail server setting cannot be read.
	 */
	public SysMailService(){
		m_javaMailSender = new JavaMailSenderImpl();
		try {
			// Every method opens, commits and rolls back with the same id, MAIN, so all three calls
			// must be kept in step.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			String sHost = getSysMailServer();
			Properties prop = new Properties();
			prop.put("mail.smtp.host",sHost);
			((JavaMailSenderImpl)m_javaMailSender).setJavaMailProperties(prop);
			m_commonMailService = new CommonMailService(m_javaMailSender);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			m_log.error("====== mail server error SysMailService : ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
		}
	}
	
	/**
	 * 
	 * 方法说明 ：发送系统邮件，收件人/抄送/密送从SysMailAction中读取
	 * 返回值   ：无
	 * 
	 * @param sMailActionId 邮件事件ID, 用来在 SysMailAction表中查找
	 * @param mapParamters vilocity模板文件中利用到的替换项 key 替换项key，Value 替换项Value 
	 */
	public void sendMail(String sMailActionId, Map mapParamters)
			throws MailException {
		
		// Recipients come from the action row's semicolon-separated to, cc and bcc columns; a null
		// column leaves that list null.
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			
			// Several rows may share one action id, and each is rendered and sent separately; a
			// null or empty result is only logged, and the transaction still commits.
			List<JhfSysMailAction> lstaction = ServiceFactory.getConfigService().getSystemMailAction(sMailActionId);
			
			if(lstaction != null && lstaction.size() != 0){
				for(int i = 0; i < lstaction.size(); i++){
					JhfSysMailAction action = lstaction.get(i);
					
					String mailSubject = action.getMailSubject();	
					String sMailContent = buildContent(action.getMailContentTemplate(),
													   action.getMailContentEncoding(),
													   mapParamters);
					
					
					String sReceiver = action.getMailReceiver();
					String[] sMailReceiver = (String[])null;
					if(sReceiver != null){
						// For example "a@x;;b@x" splits to ["a@x","","b@x"], which
						// getFormatAddress reduces to ["a@x","b@x"]; a column holding only ";" or
						// blanks gives null.
						sMailReceiver = getFormatAddress(sReceiver.split(";"));
					}
					
					String sCcReceiver = action.getMailCcReceiver();
					String[] sMailCcReceiver = (String[])null;
					if(sCcReceiver != null){
						sMailCcReceiver = getFormatAddress(sCcReceiver.split(";"));
					}
					
					String sBccReceiver = action.getMailBccReceiver();
					String[] sMailBccReceiver = (String[])null;
					if(sBccReceiver != null){
						sMailBccReceiver = getFormatAddress(sBccReceiver.split(";"));
					}
					
					
					// getCanSendFlag() is unboxed here, so a null flag throws and rolls back the
					// whole call, including rows already processed.
					int iCanSendFlag = action.getCanSendFlag().intValue();
					
					int iMailStaus = MailSendStausEnum.SYSMAILNOTSENDENMU.getValue();
					
					if(iCanSendFlag == SysMailSendTypeEnum.SYSMAILSENDENMU.getValue()){
						if(m_commonMailService.sendSysMail(
								mailSubject, 
								sMailContent, 
								getFromAddress(), 
								sMailReceiver,
								sMailBccReceiver,
								sMailCcReceiver,
								sMailActionId))
						{
							iMailStaus = MailSendStausEnum.SYSMAILSENDENMU.getValue();
						}
					}
					// This overload writes a history row for every action, including rows not
					// allowed to send, which keep the not-sent status.
					m_commonMailService.buildSysMailHistrory(
							sMailReceiver,
							mailSubject,
							sMailContent,
							iMailStaus);
					
				}
			}else{
				m_log.info("====== sendMail: JhfSysMailAction Haved Not The MailAction !!");
			}
			
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
				
		} catch (Exception e) { 
			m_log.error("====== SysMailService sendMail : ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new MailException(e);
		}
		
	}
	
	/**
	 * 
	 * 方法说明 ：发送系统邮件
	 * 返回值   ：无
	 * 
	 * @param mailActionId 邮件事件ID, 用来在 SysMailAction表中查找
	 * @param paramters vilocity模板文件中利用到的替换项 key 替换项key，Value 替换项Value 
	 * @param toAddresss 收件人地址
	 * @param ccAddresss 抄送
	 * @param bccAddresss 密送
	 */
	public void sendMail(String mailActionId, Map paramters, String[] toAddresss, 
						 String[] ccAddresss, String[] bccAddresss) throws MailException{
		try {
			
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			
			List<JhfSysMailAction> lstaction = ServiceFactory.getConfigService().getSystemMailAction(mailActionId);
			
			if(lstaction != null && lstaction.size() != 0){
				for(int i = 0; i < lstaction.size(); i++){
					JhfSysMailAction action = lstaction.get(i);
					
					String mailSubject = action.getMailSubject();	
					String mailContent = buildContent(action.getMailContentTemplate(),
													   action.getMailContentEncoding(),
													   paramters);
					
					
					// Status starts as not sent and changes only when sendSysMail returns true; a
					// false return is recorded, not thrown.
					int mailStaus = MailSendStausEnum.SYSMAILNOTSENDENMU.getValue();
					int iCanSendFlag = action.getCanSendFlag().intValue();
					if(iCanSendFlag == SysMailSendTypeEnum.SYSMAILSENDENMU.getValue()){
						if(m_commonMailService.sendSysMail(
								mailSubject, 
								mailContent, 
								getFromAddress(), 
								toAddresss,
								bccAddresss,
								ccAddresss,
								mailActionId))
						{
							mailStaus = MailSendStausEnum.SYSMAILSENDENMU.getValue();
						}
						// History here is written only for rows whose can-send flag matches, so
						// suppressed rows leave no history entry.
						m_commonMailService.buildSysMailHistrory(toAddresss, mailSubject, mailContent, mailStaus);
					}
			
				}
			}else{
				m_log.info("====== sendMail: JhfSysMailAction Haved Not The MailAction !!");
			}
			
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("====== SysMailService.sendMail() Errors: ", e);
			throw new MailException(e);
		}
		
	}
	/**
	 * 
	 * 方法说明 ：发送系统邮件
	 * 返回值   ：无
	 * 
	 * @param sMailActionId 邮件事件ID, 用来在 SysMailAction表中查找
	 * @param mapParamters vilocity模板文件中利用到的替换项 key 替换项key，Value 替换项Value 
	 * @param sToAddresss 收件人地址
	 * @param sCcAddresss 抄送
	 */
	public void sendMail(String sMailActionId, Map mapParamters, String[] sToAddresss, String[] sCcAddresss)
			throws MailException {
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			
			List<JhfSysMailAction> lstaction = ServiceFactory.getConfigService().getSystemMailAction(sMailActionId);
			
			if(lstaction != null && lstaction.size() != 0){
				for(int i = 0; i < lstaction.size(); i++){
					JhfSysMailAction action = lstaction.get(i);
					
					String mailSubject = action.getMailSubject();	
					String sMailContent = buildContent(action.getMailContentTemplate(),
													   action.getMailContentEncoding(),
													   mapParamters);
					
					
					int iMailStaus = MailSendStausEnum.SYSMAILNOTSENDENMU.getValue();
					int iCanSendFlag = action.getCanSendFlag().intValue();
					if(iCanSendFlag == SysMailSendTypeEnum.SYSMAILSENDENMU.getValue()){
						// No bcc list is passed in this overload. The caller's arrays are used as
						// given, without the blank filtering applied to row-based addresses.
						if(m_commonMailService.sendSysMail(
								mailSubject, 
								sMailContent, 
								getFromAddress(), 
								sToAddresss,
								null,
								sCcAddresss,
								sMailActionId))
						{
							iMailStaus = MailSendStausEnum.SYSMAILSENDENMU.getValue();
						}
						m_commonMailService.buildSysMailHistrory(
								sToAddresss,
								mailSubject,
								sMailContent,
								iMailStaus);
					}
					
				}
			}else{
				m_log.info("====== sendMail: JhfSysMailAction Haved Not The MailAction !!");
			}
			
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("====== SysMailService.sendMail() Errors: ", e);
			throw new MailException(e);
		}
	}
	
	/**
	 * 方法说明 ：发送邮件
	 * 
	 * 返回值 ：无
	 * 
	 * @param sSubject 邮件标题
	 * @param sContent 邮件体
	 * @param sToAddresss 收件人地址
	 * @param sCcAddresss 抄送地址
	 * @throws MailException
	 */
	public void sendMail(String sSubject,String sContent,String[] sToAddresss,
			String[] sCcAddresss) throws MailException{
		
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			
			int iMailStaus = MailSendStausEnum.SYSMAILNOTSENDENMU.getValue();
			// With no action row, the given subject and body are sent unchanged and an empty
			// string is passed as the action id.
			if(m_commonMailService.sendSysMail(
					sSubject, 
					sContent, 
					getFromAddress(), 
					sToAddresss,
					null,
					sCcAddresss,
					""))
			{
				iMailStaus = MailSendStausEnum.SYSMAILSENDENMU.getValue();
			}
			
			m_commonMailService.buildSysMailHistrory(
					sToAddresss,
					sSubject,
					sContent,
					iMailStaus);
			
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("====== SysMailService.sendMail() Errors: ", e);
			throw new MailException(e);
		}
	}
	
	/**
	 * 
	 * 方法说明 ：读取mailServer参数
	 * 返回值   ：mailServer地址
	 * 
	 * @return mailServer地址
	 * @throws Exception
	 */
	private String getSysMailServer() throws Exception{
		return ServiceFactory.getConfigService().obtainAppProperty("MAIL_SERVER", "sysMailServer");
	}
	
	/**
	 * 方法说明 : 生成邮件正文
	 * 
	 * 返回值 ：邮件正文字符串
	 * 
	 * @param mailTemplate : 邮件模版
	 * @param mailEncoding : 邮件模版编码
	 * @param paramters : 模版中的参数
	 * @return 邮件正文字符串
	 * @throws Exception
	 */
	private String buildContent(byte[] mailTemplate, String mailEncoding, Map paramters)
			throws Exception {
		
		m_log.debug("====== buildContent Start:");
		
		// Velocity.init() runs on every render, against the static Velocity singleton that all
		// instances share.
		Velocity.init();
		
		Context context = new VelocityContext();
		
		// paramters must not be null. Each entry is copied into the context so the template can
		// reference it as $key, and a non-String key makes the cast throw ClassCastException.
		Iterator iter = paramters.entrySet().iterator();
		
		while(iter.hasNext()){
			Map.Entry entry = (Map.Entry)iter.next();
			String sKey = (String)entry.getKey();
			Object sValue = entry.getValue();
			context.put(sKey, sValue);
		}		
		
		// An unknown encoding name throws UnsupportedEncodingException, which the calling sendMail
		// turns into MailException.
		String sTempContent = new String(mailTemplate,mailEncoding);
		
		StringWriter writer = new StringWriter();
		
		// "mystring" is only the log tag Velocity uses when reporting template errors.
		Velocity.evaluate(context, writer, "mystring", sTempContent);
		
		String sContent = writer.toString();
		
		writer.close();
		
		m_log.debug("====== buildContent End:");
		
		return sContent;
		
	}

	/**
	 * 方法说明 : 获取发件人邮件地址 (从公共配置中读取)
	 * <p>
	 * 
	 * 返回值 ：发件人邮件地址
	 * 
	 * @return 发件人邮件地址
	 */

	private String getFromAddress() throws Exception {
		return ServiceFactory.getConfigService().obtainAppProperty("MAIL_ADDRESS", "fromSysMailAddress");
	}
	
	private String getFromMailPwd() throws Exception {
		return ServiceFactory.getConfigService().obtainAppProperty("MAIL_PWD", "fromMailAddress");
	}
	
	
	/**
	 * 
	 * <p>
	 * 方法说明 ：处理邮件地址,组合成;号分隔的地址后,再转换成数组
	 * 返回值 ：去掉空地址后的地址数组，没有有效地址时为null
	 * <p>
	 * 
	 */
	private String[] getFormatAddress(String[] sAddress) throws Exception{
		// Joins the non-blank entries with ";" and splits again, and String.split drops the
		// trailing empty piece: ["a@x", " ", "b@x"] becomes "a@x;b@x;" and then ["a@x","b@x"].
		// Kept entries are not trimmed.
		if(sAddress == null)
			return null;
		StringBuffer sReturn = new StringBuffer("");
		int size = sAddress.length;
		for(int i = 0; i < size; i ++){
			if(sAddress[i] != null && sAddress[i].trim().length() > 0){
				sReturn = sReturn.append(sAddress[i]).append(";");
			}
		}
		if(sReturn.length() == 0)
			return null;
		else
			return sReturn.toString().split(";");
	}
	
	/**
	 * Can be called repeatedly: the first call nulls the field, so later calls do nothing.
	 */
	public void close(){
		if(m_commonMailService != null){
			m_commonMailService.close();
			m_commonMailService = null;
		}
	}

}
