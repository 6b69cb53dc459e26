/*
 * Sends business mail for one customer according to mail actions stored in the REGISTER database.
 * The constructor reads the SMTP host from configuration and builds a CommonMailService on a
 * JavaMailSenderImpl. Each sendMailDirect call opens a REGISTER transaction and loads the actions
 * for one action id, skipping those whose can-send flag is NO. For each remaining action it
 * renders the Velocity template with the caller's values plus configured template values, then
 * collects the customer's addresses that are not stopped. It sends the mail, commits, or on any
 * exception rolls back and rethrows it as MailException; close() drops the mail service.
 */
package cn.mitavo.jhf.core.mail;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.SysMailReceiverTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.ConfigRegDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.MailRegDao;
import cn.mitavo.jhf.core.dao.bean.register.JhfMailAction;
import cn.mitavo.jhf.core.dao.bean.register.JhfMailAddressReg;
import cn.mitavo.jhf.core.dao.exception.AppPropertyNotFoundException;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.exception.MailException;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.context.Context;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.JavaMailSenderImpl;

/**
 * 业务邮件生成邮件内容，并发送邮件<br>
 * 包括如下逻辑：<br>
 * 1、取得客户email address。<br>
 * 2、取得邮件内容模版，邮件标题.<br>
 * 3、合成邮件内容.<br>
 * 4、发送邮件.<br>
 */
public class BizMailServiceReg {
	private static final Log m_log = LogFactory.getLog(BizMailServiceReg.class);

	/**
	 * DAO类.
	 */
	private MailRegDao m_mailRegDao = null;
	/**
	 * Source of every configuration value this class reads: SMTP host, from/bcc/CS addresses and
	 * template values, each looked up by a (group, key) pair.
	 */
	private ConfigRegDao m_configRegDao = null;

	/**
	 * 发件通用服务.
	 */
	private CommonMailService m_commonMailService = null;

	/** Spring提供的mail发送类接口. */
	private JavaMailSender m_javaMailSender = null;

	/**
	 * SMTP host read once in the constructor; a changed configuration value takes effect only for
	 * a new instance.
	 */
	private String sHost = null;

	/**
	 * 设置系统基本邮件程序.
	 * 
	 * 初始化Spring提供的mail发送类接口，并且生成CommonMailService实例.
	 */
	public BizMailServiceReg() {

		// Created as JavaMailSenderImpl so the later cast to set the SMTP properties succeeds; the
		// host is the only property set.
		m_javaMailSender = new JavaMailSenderImpl();
		m_configRegDao = DAOFactory.getConfigRegDao();
		m_mailRegDao = DAOFactory.getMailRegDao();
		
		// Config reads run in their own transaction REGISTER. Any failure is only logged and rolled
		// back, so the object is still built with m_commonMailService null. Every later send then
		// throws inside its try block and reaches the caller as MailException.
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.REGISTER);
			sHost = getBizMailServer();
			Properties prop = new Properties();
			
			// 邮件服务器主机名
			prop.setProperty("mail.smtp.host", sHost);

			((JavaMailSenderImpl) m_javaMailSender).setJavaMailProperties(prop);

			// creat common mail delivery service.
			m_commonMailService = new CommonMailService(m_javaMailSender);
			DbSessionFactory.commitTransaction(DbSessionFactory.REGISTER);
		} catch (Exception e) {
			m_log.error("====== BizMailService Errors: ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.REGISTER);
		}

	}

	/**
	 * direct send mail.
	 * 
	 * @param sCustomerId
	 * @param sMailActionId
	 * @param mapParamters
	 * @throws MailException
	 */
	public void sendMailDirect(String sCustomerId, String sMailActionId, Map mapParamters)
			throws MailException {
		// Same as the four-argument form with buildHistroryFlag set to true.
		sendMailDirect(sCustomerId, sMailActionId, mapParamters, true);
	}

	/**
	 * direct send mail.
	 * 
	 * @param sCustomerId
	 * @param sMailActionId
	 * @param mapParamters
	 * @param buildHistroryFlag
	 *            若是客户邮件 true:创建送信履历 false:不创建送信履历
	 * @throws MailException
	 */
	public void sendMailDirect(String sCustomerId, String sMailActionId,
			Map mapParamters, boolean buildHistroryFlag) throws MailException {
		m_log.debug("====== BizMailService sendMailDirect() Start: ");
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.REGISTER);

			// Each action's id carries its own mail address type, so one action id can produce
			// several mails, one per type.
			List<JhfMailAction> lstAction = m_mailRegDao
					.getMailAction(sMailActionId);

			if (lstAction == null || lstAction.size() == 0) {
				m_log.info("====== sendMailDirect: JhfMailAction Haved Not The MailAction !!");
			} else {
				int size = lstAction.size();
				for (int i = 0; i < size; i++) {
					JhfMailAction action = lstAction.get(i);

					// Only the BOOL_NO value stops an action; any other flag value lets it send.
					if (action.getCanSendFlag().intValue() == BoolEnum.BOOL_NO_ENUM
							.getValue()) {
						continue;
					}

					byte[] mailContentTemplate = action.getMailContentTemplate();
					String sMailContentEncoding = action.getMailContentEncoding();
					String sMailSubject = action.getMailSubject();

					// The template is rendered before the address check, so template and
					// configuration reads run, and can throw, even for a customer with no usable
					// address.
					String sMailContent = buildContent(mailContentTemplate,
							sMailContentEncoding, mapParamters);

					int iMailAddressType = action.getId().getMailAddressType()
							.intValue();
					// Null when the customer has no rows of this type or every row is blank or
					// stopped.
					String[] sToAddress = getToAddressReg(sCustomerId,
							iMailAddressType);

					// 送信客户的空检查.
					if (sToAddress == null || sToAddress.length == 0) {
						m_log.info("toAddress is null ,no mail send!");
					} else {

						// The CS copy goes out before the customer mail; if it throws, the
						// customer mail for this action is skipped and the transaction rolls back.
						sendBccMailMail(sCustomerId, action, sMailContent,
								sToAddress, buildHistroryFlag);
						// System bcc list, read from configuration on every send; null when the
						// value is null or holds only blank entries.
						String[] bccAddress = getBccAddress();

						// The address type alone decides the mobile flag: type equal to BOOL_YES
						// means mobile.
						m_commonMailService.sendCustMail(sMailSubject, sMailContent,
								getFromAddress(), sToAddress, bccAddress, null,
								isMobileMail(iMailAddressType), sMailActionId,
								sCustomerId, null, true);
					}
				}
			}
			// Commit happens only after every action has been handled; an exception in any action
			// rolls back the whole REGISTER transaction.
			DbSessionFactory.commitTransaction(DbSessionFactory.REGISTER);
		} catch (Exception e) {
			m_log.error("======  BizMailService sendMailDirect()", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.REGISTER);
			// All failures, including DAO, template and mail errors, reach the caller wrapped in
			// this one type.
			throw new MailException(e);
		}

		m_log.debug("====== BizMailService sendMailDirect() end");

	}

	/**
	 * direct send mail with CcAddress and BccAddress.
	 * 
	 * @param customerId
	 * @param mailActionId
	 * @param ccAddress
	 * @param bccAddress
	 * @param paramters
	 * @throws MailException
	 */
	public void sendMailDirect(String customerId, String mailActionId,
			String[] ccAddress, String[] bccAddress, Map paramters)
			throws MailException {

		m_log.debug("====== BizMailService sendMailDirect() Start: ");
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.REGISTER);

			// Unlike the other overload, this one sends no CS copy and reads no system bcc; the
			// caller's cc and bcc arrays are used instead.
			List<JhfMailAction> lstAction = m_mailRegDao.getMailAction(
					mailActionId);

			if (lstAction == null || lstAction.size() == 0) {
				m_log.info("====== sendMailDirect: JhfMailAction Haved Not The MailAction !!");
			} else {
				int size = lstAction.size();
				for (int i = 0; i < size; i++) {
					JhfMailAction action = lstAction.get(i);
					if (action.getCanSendFlag()
							.intValue() == BoolEnum.BOOL_NO_ENUM.getValue()) {
						continue;
					}
					byte[] mailContentTemplate = action.getMailContentTemplate();
					String mailContentEncoding = action.getMailContentEncoding();
					String mailSubject = action.getMailSubject();
					String mailContent = buildContent(mailContentTemplate,
							mailContentEncoding, paramters);
					BigDecimal mailAddressType = action.getId()
							.getMailAddressType();
					String[] toAddress = getToAddressReg(customerId,
							mailAddressType.intValue());
					if (toAddress == null || toAddress.length == 0) {
						m_log.info("toAddress is null ,no mail send!");
					} else {
						// The caller's cc and bcc arrays are passed as given, without the
						// blank-entry filtering applied to configured addresses.
						m_commonMailService.sendCustMail(mailSubject,
								mailContent, getFromAddress(), toAddress,
								bccAddress, ccAddress,
								isMobileMail(mailAddressType.intValue()),
								mailActionId, customerId, null, true);
					}

				}

			}
			DbSessionFactory.commitTransaction(DbSessionFactory.REGISTER);
		} catch (Exception e) {
			m_log.error("======  BizMailService sendMailDirect()", e);
			DbSessionFactory
					.rollbackTransaction(DbSessionFactory.REGISTER);
			throw new MailException(e);
		}

		m_log.debug("====== BizMailService sendMailDirect() end");

	}

	/**
	 * 根据客户sCustomerId和邮件地址类型，取得所有未停止送信的邮件地址.
	 * 
	 * @param sCustomerId
	 * @param iMailAddressType
	 * @return
	 * @throws Exception
	 */
	private String[] getToAddressReg(String sCustomerId, int iMailAddressType)
			throws Exception {

		// get customer mail address.
		List<JhfMailAddressReg> lstRows = m_mailRegDao.getMailAddressReg(
				sCustomerId, iMailAddressType);
		// Addresses are joined with ';' and re-split at the end, so the result passes through
		// getFormatAddress like the other address lists.
		StringBuffer sReturn = new StringBuffer("");

		if (lstRows != null && lstRows.size() > 0) {
			String sMailAddress = null;
			int stopFlag = -1;
			int size = lstRows.size();
			for (int i = 0; i < size; i++) {
				sMailAddress = lstRows.get(i).getMailAddress();
				stopFlag = lstRows.get(i).getStopMailFlag().intValue();
				// Keeps an address only when it is non-blank and its stop flag equals BOOL_NO.
				// Example: rows (a@x, NO), (" ", NO), (b@x, YES) give "a@x;" and then ["a@x"].
				if (sMailAddress != null && sMailAddress.trim().length() > 0
						&& stopFlag == BoolEnum.BOOL_NO_ENUM.getValue()) {
					sReturn = sReturn.append(sMailAddress).append(";");
				}
			}
		} else {
			m_log.info(new StringBuilder(
					"====== Customer Mail Address Is Null!![sCustomerId:+")
					.append(sCustomerId).append("]").toString());
			// When rows exist but all are filtered out, sReturn stays empty; "".split(";") gives
			// [""], which getFormatAddress turns into null, so callers see null in both cases.
			sReturn = null;
		}

		if (sReturn == null) {
			return null;
		}

		return getFormatAddress(sReturn.toString().split(";"));
	}

	/**
	 * 取得sFromMailAddress地址 取得系统发信地址.
	 * 
	 * @return
	 * @throws Exception
	 */
	private String getFromAddress() throws Exception {

		// Read on every send, so a configuration change applies without rebuilding the object.
		return m_configRegDao
				.getJhfAppProperty("MAIL_ADDRESS",
						"fromMailAddress").getPropertyValue();
	}

	/**
	 * 取得抄送地址.
	 * 
	 * @return
	 * @throws Exception
	 */
	private String[] getBccAddress() throws Exception {

		// The value is a ';'-separated list; getFormatAddress drops its blank entries.
		String sBccAddress = m_configRegDao.getJhfAppProperty(
				"MAIL_ADDRESS", "bccMailAddress")
				.getPropertyValue();
		if (sBccAddress == null) {
			return null;
		}
		return getFormatAddress(sBccAddress.split(";"));
	}

	/**
	 * 取得系统发信服务器.
	 * 
	 * @return
	 * @throws Exception
	 */
	private String getBizMailServer() throws Exception {
		String sBizMailServer = m_configRegDao.getJhfAppProperty(
				"MAIL_SERVER", "bizMailServer")
				.getPropertyValue();
		return sBizMailServer;
	}

	/**
	 * 获取模板所需参数 模板URL 客服邮箱 电话 传真 登陆URL 周开盘/收盘时间.
	 * 
	 * @return
	 * @throws Exception
	 */
	private Map getTemplateParamters() throws Exception {
		// Fixed keys available to every template; buildContent adds these after the caller's
		// values.
		Map<String, String> map = new HashMap<String, String>();
		String sUrl = m_configRegDao.getJhfAppProperty(
				"mailTemplate", "url").getPropertyValue();

		String sMail = m_configRegDao.getJhfAppProperty(
				"mailTemplate", "mail")
				.getPropertyValue();

		String sTel = m_configRegDao.getJhfAppProperty(
				"mailTemplate", "tel").getPropertyValue();

		String sFax = m_configRegDao.getJhfAppProperty(
				"mailTemplate", "fax").getPropertyValue();

		String sLogin = m_configRegDao.getJhfAppProperty(
				"mailTemplate", "login")
				.getPropertyValue();

		String sWeekOpenTime = m_configRegDao.getJhfAppProperty(
				"mailTemplate", "weekOpenTime")
				.getPropertyValue();

		String sWeekCloseTime = m_configRegDao.getJhfAppProperty(
				"mailTemplate", "weekCloseTime")
				.getPropertyValue();

		map.put("url", sUrl);
		map.put("mail", sMail);
		map.put("tel", sTel);
		map.put("fax", sFax);
		map.put("login", sLogin);
		map.put("weekOpenTime", sWeekOpenTime);
		map.put("weekCloseTime", sWeekCloseTime);

		return map;
	}

	/**
	 * 用velocity自动生成邮件文.
	 * 
	 * @param mailTemplate
	 * @param sMailEncoding
	 * @param mapParamters
	 * @return
	 * @throws Exception
	 */
	private String buildContent(byte[] mailTemplate, String sMailEncoding,
			Map mapParamters) throws Exception {
		m_log.debug("====== BizMailService buildContent Start:");
		Velocity.init();

		Context context = new VelocityContext();

		// mapParamters must not be null, and every key must be a String or the cast below throws.
		Iterator iter = mapParamters.entrySet().iterator();

		while (iter.hasNext()) {

			Map.Entry entry = (Map.Entry) iter.next();
			String sKey = (String) entry.getKey();
			Object sValue = entry.getValue();
			context.put(sKey, sValue);

		}

		// 取得mail template需要的参数.
		Map mapOtherParamters = getTemplateParamters();

		// This loop runs after the caller's values are added, so a configured key such as url
		// replaces a caller value of the same name.
		iter = mapOtherParamters.entrySet().iterator();

		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String sKey = (String) entry.getKey();
			Object sValue = entry.getValue();
			context.put(sKey, sValue);
		}

		// Bytes are decoded with the charset name stored on the action; an unknown name throws and
		// the send rolls back.
		String sTempContext = new String(mailTemplate, sMailEncoding);// 按模版的编码格式转换为String

		StringWriter writer = new StringWriter();

		// "mystring" is only the log tag Velocity uses when reporting errors in this inline
		// template.
		Velocity.evaluate(context, writer, "mystring", sTempContext);

		String sContext = writer.toString();

		writer.close();

		m_log.debug("====== BizMailService buildContent End: ");
		return sContext;

	}

	/**
	 * Returns null when the property is missing or the DAO fails; both errors are logged only at
	 * debug level.
	 */
	private String getFromMailPwd() {
		String sValue = null;
		try {
			sValue = m_configRegDao.getAppPropertyValue(
					"MAIL_PWD", "fromMailPwd");
		} catch (AppPropertyNotFoundException e) {
			m_log.debug("====== BizMailService.getFromMailPwd() Errors: ", e);
		} catch (DaoException e) {
			m_log.debug("====== BizMailService.getFromMailPwd() Errors: ", e);
		}

		return sValue;
	}

	/**
	 * 邮件Address转型.
	 * 
	 * @param sAddress
	 * @return
	 * @throws Exception
	 */
	private String[] getFormatAddress(String[] sAddress) throws Exception {
		// Returns null for null input or when every entry is blank; otherwise the non-blank
		// entries in order, untrimmed. Example: ["a@x", "", " "] gives ["a@x"].
		if (sAddress == null) {
			return null;
		}
		StringBuffer sReturn = new StringBuffer("");

		int size = sAddress.length;
		for (int i = 0; i < size; i++) {
			if (sAddress[i] != null && sAddress[i].trim().length() > 0) {
				sReturn = sReturn.append(sAddress[i]).append(";");
			}
		}
		if (sReturn.length() == 0) {
			return null;
		}
		return sReturn.toString().split(";");
	}

	/**
	 * 给抄送方送信.
	 * 
	 * @param sCustomerId
	 * @param action
	 * @param sMailContent
	 * @param custMailAddress
	 * @param buildHistroryFlag
	 * @throws Exception
	 */
	private void sendBccMailMail(String sCustomerId, JhfMailAction action,
			String sMailContent, String[] custMailAddress,
			boolean buildHistroryFlag) throws Exception {

		// The receiver code picks the extra recipients; bccMailAddress turns it into addresses.
		int iReceiver = action.getBccMailReceiver().intValue();
		String sMailSubject = action.getMailSubject();
		String[] sToAddress = bccMailAddress(iReceiver);

		if (sToAddress == null) {
			return;
		}

		// The copy goes to the CS addresses as plain (non-mobile) mail with no cc or bcc, and the
		// customer's addresses are passed along as a separate argument.
		m_commonMailService.sendCustMail(sMailSubject, sMailContent,
				getFromAddress(), sToAddress, null, null, false, action.getId()
						.getMailActionId(), sCustomerId, custMailAddress, true);

	}

	/**
	 * 抄送方邮箱.
	 * 
	 * @return
	 * 
	 * @throws Exception
	 */
	private String[] bccMailAddress(int iReceiver) throws Exception {

		String[] sAddress = null;

		// Only the SEND_CUSTOMERS receiver code produces addresses; any other value leaves
		// sAddress null, so getFormatAddress returns null and no copy is sent.
		if (iReceiver > 0
				&& iReceiver == SysMailReceiverTypeEnum.SEND_CUSTOMERS
						.getValue()) {

			String sCsAddress = m_configRegDao
					.getJhfAppProperty("MAIL_ADDRESS",
							"CsMailAddress").getPropertyValue();
			if (sCsAddress != null) {
				sAddress = sCsAddress.split(";");
			}
		}

		return getFormatAddress(sAddress);
	}

	/**
	 * 判断是否为手机邮件.
	 * 
	 * @param iMailAddressType
	 * @return
	 */
	private boolean isMobileMail(int iMailAddressType) {
		boolean bMobileMailFlag = false;
		// Address type is compared with the BOOL_YES value, so type 1 means mobile mail if that
		// enum's value is 1.
		if (iMailAddressType == BoolEnum.BOOL_YES_ENUM.getValue()) {
			bMobileMailFlag = true;
		}
		return bMobileMailFlag;
	}

	/**
	 * Can be called more than once; after it, a send that reaches the mail call fails and is
	 * rethrown as MailException.
	 */
	public void close() {
		if (m_commonMailService != null) {
			m_commonMailService.close();
			m_commonMailService = null;
		}
	}

}
