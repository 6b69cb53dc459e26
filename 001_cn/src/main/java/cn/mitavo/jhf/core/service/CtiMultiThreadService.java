/*
 * Sends data from the MAIN database to two SOAP services: customer records, margin status, mail
 * templates, email opt-out flags and affiliate records go through SOAP_FOR_FXPortTypeProxy, and a
 * reduced customer record goes to the survey service through LIME_TO_FXPortTypeProxy. A caller
 * picks a job with setMethod, supplies its inputs through the setters, then starts the thread or
 * calls run, which dispatches on the job name. Each job reads rows inside a DbSessionFactory
 * transaction and converts them with helpers that turn nulls into "". It then calls initdata or
 * initLime, which build a fresh proxy whose endpoint is read from config, and sends. Failures are
 * logged rather than thrown, and non-zero service codes are mapped to enum names for the log.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.enums.CTISoapContactEnum;
import cn.mitavo.jhf.core.bo.enums.CTISoapMarginStatusEnum;
import cn.mitavo.jhf.core.bo.enums.CtiSoapMailTemplateEnum;
import cn.mitavo.jhf.core.bo.enums.MailAddressTypeEnum;
import cn.mitavo.jhf.core.bo.enums.MailPriorityEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.CustomerDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfAffiliate;
import cn.mitavo.jhf.core.dao.bean.main.JhfArtificial;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomer;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerStatus;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAddress;
import cn.mitavo.jhf.core.dao.bean.main.JhfPersonal;
import cn.mitavo.jhf.core.dao.exception.AppPropertyNotFoundException;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.www.lime.Jhf_customer;
import cn.mitavo.www.lime.LIME_TO_FXPortTypeProxy;
import cn.bridelio.www.cti.Affiliate_info;
import cn.bridelio.www.cti.Customer_struct;
import cn.bridelio.www.cti.Jhf_artificial;
import cn.bridelio.www.cti.Jhf_customer_status;
import cn.bridelio.www.cti.Jhf_personal;
import cn.bridelio.www.cti.Mail_address;
import cn.bridelio.www.cti.Mail_template_info;
import cn.bridelio.www.cti.Margin_detail;
import cn.bridelio.www.cti.SOAP_FOR_FXPortTypeProxy;
import cn.bridelio.www.cti.Sync_emailoptout;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;

/**
 * 统计平台和 JHF 间的service
 *
 */
public class CtiMultiThreadService extends Thread {

	/**
	 * Every step reports failures here instead of throwing, so for most jobs the log is the only
	 * record of the outcome.
	 */
	private Log logger = LogUtil.getLog(CtiMultiThreadService.class);

	/**
	 * Mail template code sent by updateMailTemplate; setCode stores "" when given null.
	 */
	private String code;

	/**
	 * Template name for updateMailTemplate, written by setMailName rather than a setter named
	 * after the field.
	 */
	private String name;

	/**
	 * Holds the mapped template type, "PC", "MOBILE" or "", once setType has run; this field, not
	 * the raw argument, is what updateMailTemplate sends.
	 */
	private String type;

	/**
	 * Send type copied unchanged into the mail template record; setSendtype stores "" for null.
	 */
	private String sendtype;

	/**
	 * Delete flag copied as-is into the mail template record; it stays 0 if setDelete is never
	 * called.
	 */
	private int delete;

	/**
	 * Ids walked by the SyncEmailoptout job in list order, with one database read and one remote
	 * call per id.
	 */
	private List<String> customerIDs;

	/**
	 * Ids walked by the importAffiliateInfo job, with one build-and-send per id in list order.
	 */
	private List<String> affiliateIds;
	
	/**
	 * Single id used by the updateUserInfo, updateMarginStatus, updateMarginStatusDB and
	 * updateCustomer2Lime jobs.
	 */
	private String customerId;

	/**
	 * Status sent unchanged by the updateMarginStatus job; the updateMarginStatusDB job ignores it
	 * and reads the status from the database instead.
	 */
	private String marginStatus;
	
	/**
	 * Job name that run compares with exact, case-sensitive equals; a null or unrecognised name
	 * makes run do nothing.
	 */
	private String method;
	
	/**
	 * Proxy for the contact service. It is null until initdata assigns a new instance, and every
	 * method that sends through it calls initdata just before the call.
	 */
	private SOAP_FOR_FXPortTypeProxy ctiProxy = null;

	/**
	 * Proxy for the survey service. It is null until initLime creates it, and only the survey
	 * paths use it.
	 */
	private LIME_TO_FXPortTypeProxy limeProxy = null;
	
	private static final boolean open = false; 

	
	/**
	 * The checks are separate ifs, but method holds one value, so at most one branch runs. The
	 * called methods' return values are dropped, so results show only in the log. Calling start
	 * runs this on a new thread, while calling run directly keeps it on the caller's thread.
	 */
	public void run() {
				if ("updateUserInfo".equals(method))
				{
					//更新顾客类型
					this.updateUserInfo(customerId);
				}
				// Sends the marginStatus field exactly as set, with no database lookup.
				if ("updateMarginStatus".equals(method))
				{
					//跟新保证金状态
					this.updateMarginStatus(customerId,marginStatus);
				}
				// Exact equals keeps this name distinct from "updateMarginStatus"; this branch
				// reads the status from the database and sends nothing when none is found.
				if ("updateMarginStatusDB".equals(method))
				{
					//从DB获取顾客保证金状态，再跟新
					this.updateMarginStatus(customerId);
				}
				// Relies on the five mail template fields having been set through setCode,
				// setMailName, setType, setSendtype and setDelete.
				if ("updateMailTemplate".equals(method))
				{
					//跟新邮件模板
					this.updateMailTemplate(code, name, type, sendtype, delete);
				}
				// Uses only customerId; the list overload of updateCustomer2lime has no branch
				// here.
				if ("updateCustomer2Lime".equals(method))
				{
					//跟新客户信息到问卷系统Limesurvey
					this.updateCustomer2lime(customerId);
				}
				// Passes the customerIDs list; a null list would fail in the loop, so the setter
				// must have been called.
				if ("SyncEmailoptout".equals(method))
				{
					//同步邮件退订信息到sugar
					this.SyncEmailoptout(customerIDs);
				}
				// Passes affiliateIds, which the list overload walks one id at a time.
				if ("importAffiliateInfo".equals(method))
				{
					//插入新affiliate静态数据到sugar submedia报表中，如果已经存在则更新该数据
					this.importAffiliateInfo(affiliateIds);
				}
			
	}

	
	/**
	 * 传送统计平台保证金status
	 * 
	 * @param customerId
	 * @return
	 */
	public String updateMarginStatus(String customerId) {
		
		// Returns "EXCEPTION" when the database read fails. It returns "SUCCESS" when the read
		// works but finds no status, in which case nothing is sent. Otherwise it returns whatever
		// the two-argument overload returns, for example "0" when the service accepts the update.
		String str = "UNKNOWN_ERROR";
		String accountStatus = null;
		try {
			// A read-only transaction is enough because only obtainJHFMarginAccount runs here; the
			// catch rolls it back so no session is left open before the early return.
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			//通过customerId获得顾客的保证金状态
			accountStatus = DAOFactory.getCustomerDao()
					.obtainJHFMarginAccount(customerId);
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			logger.error("export error by  : " + e, e);
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			str = "EXCEPTION";
			return str;
		}
		logger.info("customerId:"+customerId+" ;accountStatus:"+accountStatus);

		// The preset "SUCCESS" is what a null status reports, because the send below is skipped in
		// that case.
		str = "SUCCESS";
		// The overload already catches its own exceptions, so this catch only covers anything
		// escaping outside them.
		try {
			if(accountStatus != null){
			str = updateMarginStatus(customerId, accountStatus);
			}
		} catch (Exception e) {
			logger.error("export error by  : " + e, e);
		}
		return str;

	}

	/**
	 * JHF传送保证金status
	 * 
	 * @param customerId
	 * @param marginStatus
	 * @return
	 */
	public String updateMarginStatus(String customerId, String marginStatus) {

		// Returns "PARAMETER_NULL" when either argument is null or "", and "EXCEPTION" when proxy
		// setup or the remote call throws. Otherwise it returns the text from
		// confirmSoapMarginStatus: "0" on success, or the non-zero code, for example "-2", after
		// its meaning is logged.
		String str = "UNKNOWN_ERROR";

		// 参数是否为空的检查
		if (!checkParams(customerId)) {
			return "PARAMETER_NULL";
		}
		if (!checkParams(marginStatus)) {
			return "PARAMETER_NULL";
		}

		try {
			// 初始化统计平台webservice 接口的URL
			initdata(customerId);
			// initdata has just replaced ctiProxy with a new proxy pointed at the configured URL;
			// without that call the field could still be null.
			Margin_detail margin_detail = new Margin_detail();
			margin_detail.setAccount_margin_status(marginStatus);
			margin_detail.setFx_customer_id(customerId);
			// 传送保证金状态 ，并判断回馈的内容
			str = confirmSoapMarginStatus(ctiProxy
					.updateMarginStatus(margin_detail));
			logger.info("export data  " + customerId + " done " + str);
		} catch (Exception e) {
			logger.error("export error by  : " + e, e);
			str = "EXCEPTION";
		}

		return str;

	}

	/**
	 * 跟新顾客信息
	 * 
	 * @param customerId
	 */
	public void updateUserInfo(String customerId) {
		// The values of r are only logged; the method returns nothing, so callers cannot tell
		// success from failure.
		Customer_struct customer_struct = null;
		String r = "UNKNOWN_ERROR";

		// A failure here is logged and the method still goes on to the database read; a later
		// assignment to r overwrites the "initdata exception" text.
		try {
			// 初始化数据
			initdata(customerId);
		} catch (Exception e) {
			logger.error("export error by  : " + e, e);
			r = "initdata exception";
		}

		try {
			// A read-write transaction wraps all five DAO reads in buildCustomerStruct. That
			// method rethrows on error, which lands in the rollback below and leaves
			// customer_struct null.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// 从DB中获取顾客的详细信息，放到customer_struct结构体中，待传送 到sugar
			customer_struct = buildCustomerStruct(customerId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			logger.error("export error by  : " + e, e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			r = "DB exception";
		}

		// Null means either the customer row was missing or the read failed; both paths end here
		// without any remote call.
		if (customer_struct == null) {
			logger.info("export data  " + customerId
					+ " done customer_struct is null");
			return;
		}

		// The whole struct goes in one call. confirmSoapContact returns "0" on success, or logs a
		// non-zero code with its enum meaning and returns the code as text.
		try {
			// 传送顾客数据，并判断回馈的内容
			r = confirmSoapContact(ctiProxy.updateContact(customer_struct));
		} catch (Exception e) {
			logger.error("export error by  : " + e, e);
			e.printStackTrace();
			r = "SOAP exception";
		}
		logger.info("export data  " + customerId + " done " + r);
	}
	
	
	/**
	 * 更新邮件模板到统计平台
	 * 
	 * @param code
	 * @param name
	 * @param type
	 * @param sendtype
	 * @param delete
	 * @return
	 */
	public String updateMailTemplate(String code, String name, String type,
			String sendtype, int delete) {
		// Returns "0" on success, or the non-zero service code as text, or "updateMailTemplate
		// exception" on a RemoteException. An initdata failure only sets a message that the send
		// step later overwrites.
		String oprStr = null;
		Mail_template_info mail_template_info = new Mail_template_info();
		
		try {
			// 初始化数据
			initdata();
		} catch (Exception e) {
			logger.error("cti init error :" + e, e);
			oprStr = "init cti error";
		}
		
		//根据具体的type值，设置其为PC或者MOBILE
		setType(type);
		// setType was just given this method's type argument. It maps "0" to "PC", "1" to "MOBILE"
		// and null to "", and leaves the field untouched for any other value. For example, run
		// passes the already mapped "PC" back in, and the field stays "PC"; the field, not the
		// argument, is sent.
		mail_template_info.setCode(code);
		mail_template_info.setName(name);
		mail_template_info.setType(this.type);
		mail_template_info.setSendtype(sendtype);
		mail_template_info.setDelete(delete);

		// Only RemoteException is caught here; any other exception from the proxy call propagates
		// to the caller.
		try {
			// 传送邮件信息，并判断回馈的内容
			oprStr = confirmSoapMailTemplate(ctiProxy
					.updateMailTemplate(mail_template_info));

		} catch (RemoteException e) {
			logger.error("update mail template data error :" + e, e);
			oprStr = "updateMailTemplate exception";
		}

		// Logged whatever the outcome, so a failed send still records the template that was
		// attempted.
		logger.info("update mail template data: " + mail_template_info.toString()
				+ " done " + oprStr);

		return oprStr;
	}

	/**
	 * 更新customer信息到问卷系统Limesurvey 
	 * 
	 * @param customerId
	 */
	public void updateCustomer2lime(String customerId) {
		// Follows the same shape as updateUserInfo but targets the survey service: read in a
		// transaction, stop on null, then create the proxy and send.
		Jhf_customer jhf_customer = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// 从DB中获取顾客的信息，放到jhf_customer类中，待传送 到limesurvey系统
			jhf_customer = builLimeData(customerId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			logger.error("update customer to limesurvey error,for:" + e, e);
		}

		// Null covers both a missing customer row and a failed read; in either case no survey
		// proxy is created.
		if (jhf_customer == null) {
			logger.error("update customer to limesurvey : customer is null");
			return;
		}

		// initLime runs only after the data is ready, so a missing customer never triggers the
		// config lookup.
		initLime();
		
		logger.info("update customer2Lime begin,the customer : "
				+ customerId);

		// The logged -1 remains when the remote call throws; otherwise the logged value is the int
		// that updateCustomer returns.
		int i = -1;
		try {
			// 传送顾客信息，并判断回馈的结果
			i = limeProxy.updateCustomer(jhf_customer);
		} catch (RemoteException e) {
			logger.error("update the customer data: " + customerId
					+ " to limesurvey error : " + e, e);
		}
		logger.info("update customer to limesurvey done,by result " + i
				+ ",customerId : " + customerId);
	}
	
	/**
	 * 更新顾客信息到问卷系统Limesurvey 
	 * @param customerIds
	 */
	public void updateCustomer2lime(List<String> customerIds) {
		// Each id is handled on its own. Database failures and RemoteException are caught inside
		// the single-id method, so a bad id is logged and the loop moves on. An empty list sends
		// nothing; the list must not be null.
		for(String customerId : customerIds){
			updateCustomer2lime(customerId);
		}
	}
	
	/**
	 * 传送Emailoptout信息到sugar
	 * @param customerId
	 */
	private void SyncEmailoptout(String customerId) {
		// Private per-customer step behind the public list overload. Because it repeats read,
		// check, init and send for each id, a new proxy and a fresh config read happen once per
		// customer.
		Sync_emailoptout sync_emaloptout = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// 从DB中获取顾客的信息，放到sync_emaloptout类中，待传送 到sugar系统
			sync_emaloptout = buildSync_emailOutputData(customerId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			logger.error("SyncEmailoptout to sugar error,for:" + e, e);
		}

		if (sync_emaloptout == null) {
			logger.error("SyncEmailoptout to sugar : customer is null");
			return;
		}

		// initdata runs after the null check, so a missing customer skips the config lookup.
		initdata();
		logger.info("SyncEmailoptout begin,the customer : "
				+ customerId);

		// "-1" is logged when the remote call throws; otherwise the service's string reply is
		// logged unchanged, with no enum mapping.
		String i = "-1";
		try {
			// 传送顾客信息，并判断回馈的结果
			i = ctiProxy.syncEmailoptout(sync_emaloptout);
		} catch (RemoteException e) {
			logger.error("SyncEmailoptout data: " + customerId
					+ " to sugar error : " + e, e);
		}
		logger.info("SyncEmailoptout done,by result " + i
				+ ",customerId : " + customerId);
	}

	/**
	 * 传送Emailoptout信息到sugar
	 * 
	 * @param customerIds
	 */
	public void SyncEmailoptout(List<String> customerIds) {
		// Ids are processed in list order. Per-id database failures and RemoteException are caught
		// and logged, so later ids still run, and an empty list does nothing.
		for (String customerId : customerIds) {
			SyncEmailoptout(customerId);
		}
	}

	/**
	 * 使用测试方法更新客户信息到问卷系统，这是用于测试soap接口可否使用
	 * 
	 * @param customerId
	 */
	public void testUpdateCustomer2Lime(String customerId) {
		// Test variant of updateCustomer2lime. It does the same read and proxy setup, but calls
		// testUpdateCustomer, ignores its result and logs at debug level; run has no branch that
		// reaches it.
		Jhf_customer jhf_customer = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			jhf_customer = builLimeData(customerId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			logger.error("test updating customer to limesurvey error,for:" + e, e);
		}

		if (jhf_customer == null) {
			logger.error("test updating customer to limesurvey : customer is null");
			return;
		}

		initLime();
		// The id logged here comes from the built record, which builLimeData always fills from the
		// requested id.
		logger.debug("test update customer2Lime begin,the customer : "
				+ jhf_customer.getCustomer_id());

		try {
			limeProxy.testUpdateCustomer(jhf_customer);
		} catch (RemoteException e) {
			logger.error(" test updating customer to limesurvey error : " + e, e);
		}
		logger.debug("test update customer "
				+ jhf_customer.getCustomer_id() + " to limesurvey done");

	}
	
	/**
	 * 插入affiliate到sugar中
	 * @param affiliateID
	 */
	public void importAffiliateInfo(String affiliateID) {
		Affiliate_info affiliate_info = null;
		logger.info("=== importAffiliateInfo to sugar begin ===");

		// buildAffiliateInfo rethrows its failures, so this catch logs them and rolls back the
		// read-only transaction opened just above.
		try {
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			affiliate_info = buildAffiliateInfo(affiliateID);
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			logger.error("exeport AffiliateInfo to sugar error : " + e, e);
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
		}

		// A new proxy is created and its URL re-read from config on every affiliate.
		initdata();

		// "-1" is what gets logged when either catch below fires; otherwise the service's reply
		// string is logged unchanged.
		String oprReturn = "-1";
		// Both RemoteException and any other exception are caught here, so no exception from the
		// send escapes and the list overload keeps going.
		try {
			oprReturn = ctiProxy.importAffiliateInfo(affiliate_info);
		} catch (RemoteException e) {
			logger.error("exeport AffiliateInfo to sugar error : " + e, e);
		} catch(Exception e){
			logger.error("exeport AffiliateInfo to sugar error : " + e, e);
		}
		logger.info("=== importAffiliateInfo to sugar done by returning : "+oprReturn+" ===");
	}

	/**
	 * 插入affiliates到sugar中
	 * @param affiliateIDs
	 */
	public void importAffiliateInfo(List<String> affiliateIDs) {
		// Affiliates are sent one at a time in list order; an empty list does nothing.
		for (String affiliateID : affiliateIDs) {
			importAffiliateInfo(affiliateID);
		}
	}
	
	/**
	 * 构建到sugar中afffiliates结构体
	 * @param affiliateID
	 * @return
	 * @throws Exception
	 */
	private Affiliate_info buildAffiliateInfo(String affiliateID)
			throws Exception {

		// Returns null after committing when no affiliate row exists. Otherwise every field goes
		// through emptyIfNull, so the service receives "" instead of null, and the id is taken
		// from the argument rather than from the row.
		Affiliate_info affiliate = new Affiliate_info();
		try {
			CustomerDao customerDao = new CustomerDao();
			// This method begins and commits its own transaction on MAIN. On failure it rolls that
			// back before rethrowing, so the caller's catch sees the exception too.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			JhfAffiliate jhfAffiliate = customerDao
					.obtainAffiliateInfo(affiliateID);
			
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

			if (jhfAffiliate == null) {
				logger.error("Building Affiliate_info error for : JhfAffiliate is null ");
				return null;
			}

			affiliate.setActive_flag(emptyIfNull(jhfAffiliate
					.getActiveFlag()));
			affiliate.setAffiliate_id(affiliateID);
			affiliate.setInput_date(emptyIfNull(jhfAffiliate.getInputDate()));
			affiliate.setInput_staff_id(emptyIfNull(jhfAffiliate
					.getInputStaffId()));
			affiliate.setLink(emptyIfNull(jhfAffiliate.getLink()));
			affiliate.setName(emptyIfNull(jhfAffiliate.getName()));
			affiliate.setStatus(emptyIfNull(jhfAffiliate.getStatus()));
			affiliate.setTag(emptyIfNull(jhfAffiliate.getTag()));
			affiliate.setUpdate_date(emptyIfNull(jhfAffiliate.getUpdateDate()));
			affiliate.setUpdate_staff_id(emptyIfNull(jhfAffiliate
					.getUpdateStaffId()));
			affiliate.setUrl(emptyIfNull(jhfAffiliate.getUrl()));
		} catch (Exception e) {
			logger.error("Building Affiliate_info error by : " + e, e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw e;
		}

		return affiliate;
	}

	/**
	 * 构建soap用到的类 Customer_struct
	 * 
	 * @param customerId
	 * @return
	 */
	private Customer_struct buildCustomerStruct(String customerId)
			throws Exception {

		// Only the customer row is required; when it is missing the method returns null and the
		// caller skips the send. The personal, artificial and status rows may be null, because
		// their converters fill every field with "" and use the given id. The mail list goes
		// straight to transJhfMailAddressToSoap, which needs a non-null list.
		Customer_struct soapCustomerStruct = new Customer_struct();
		try {
			// 以CustomerId为条件，获得所有相关信息
			CustomerDao customerDao = DAOFactory.getCustomerDao();
			// This runs inside the caller's transaction; the null check must come first because
			// transJhfCustomerToSoap reads the row with no null branch.
			JhfCustomer jhfCustomer = customerDao.obtainCustomer(customerId);
			if (jhfCustomer == null) {
				logger
						.error("CtiMultiThreadService buildCustomerStruct method jhfCustomer is null ");
				return null;
			}
			JhfPersonal jhfPersonal = customerDao.obtainPerson(customerId);
			JhfArtificial jhfArtificial = customerDao
					.obtainArtificial(customerId);
			JhfCustomerStatus jhfCustomerStatus = customerDao
					.obtainCustomerStatus(customerId);
			List<JhfMailAddress> jhfMailList = DAOFactory.getMailDao()
					.getMailAddress(customerId);

			// 将jhf所有相关信息转成统计平台用的结构体
			Jhf_artificial soapArtificial = transJhfArtificialToSoap(
					jhfArtificial, customerId);

			// The fully qualified name keeps this type apart from the imported survey-side
			// Jhf_customer, which has the same simple name.
			cn.bridelio.www.cti.Jhf_customer soapCustomer = transJhfCustomerToSoap(jhfCustomer);

			Jhf_customer_status soapCustomerStatus = transJhfCustomerStatusToSoap(
					jhfCustomerStatus, customerId);

			Mail_address[] soapMailAddresses = transJhfMailAddressToSoap(jhfMailList);

			Jhf_personal soapPersonal = transJhfPersonalToSoap(jhfPersonal,
					customerId);

			soapCustomerStruct.setJhf_artificial(soapArtificial);
			soapCustomerStruct.setJhf_customer(soapCustomer);
			soapCustomerStruct.setJhf_customer_status(soapCustomerStatus);
			soapCustomerStruct.setJhf_mail_address(soapMailAddresses);
			soapCustomerStruct.setJhf_personal(soapPersonal);
		} catch (Exception ex) {
			logger
					.error(
							"CtiMultiThreadService buildCustomerStruct method exception: "
									+ ex, ex);
			// Rethrowing after logging lets updateUserInfo's catch roll back the transaction and
			// skip the send.
			throw ex;
		}
		return soapCustomerStruct;
	}

	/**
	 * 将数据库中Jhf_artificial转为soap中Jhf_artificial
	 * 
	 * @param jhfArtificial
	 * @param customerId
	 * @return
	 */
	private Jhf_artificial transJhfArtificialToSoap(
			JhfArtificial jhfArtificial, String customerId) {
		// For a null row every field is "" except customer_id, which comes from the argument so
		// the service can still match the record. For a real row, customer_id comes from the row
		// itself.
		Jhf_artificial soapArtificial = new Jhf_artificial();
		// 部分冗余可能为空，需要处理
		if (jhfArtificial == null) {
			soapArtificial.setAnnual_income_tax("");
			soapArtificial.setCharge_man_department("");
			soapArtificial.setCharge_man_fax("");
			soapArtificial.setCharge_man_first_name("");
			soapArtificial.setCharge_man_first_name_kana("");
			soapArtificial.setCharge_man_last_name("");
			soapArtificial.setCharge_man_last_name_kana("");
			soapArtificial.setCharge_man_mobile("");
			soapArtificial.setCharge_man_position("");
			soapArtificial.setCharge_man_sex("");
			soapArtificial.setCharge_man_tel("");
			soapArtificial.setCustomer_id(customerId);
			soapArtificial.setDelegate_name("");
			soapArtificial.setDelegate_name_kana("");
			soapArtificial.setDelegate_position("");
			soapArtificial.setDocument_send_address_flag("");
			soapArtificial.setDuties_contents("");
			soapArtificial.setFinal_accounting_day("");
			soapArtificial.setHome_page_address("");
			soapArtificial.setIndustry_type("");
		} else {
			soapArtificial.setAnnual_income_tax(emptyIfNull(jhfArtificial
					.getAnnualIncomeTax()));
			soapArtificial.setCharge_man_department(emptyIfNull(jhfArtificial
					.getChargeManDepartment()));
			soapArtificial.setCharge_man_fax(emptyIfNull(jhfArtificial
					.getChargeManFax()));
			soapArtificial.setCharge_man_first_name(emptyIfNull(jhfArtificial
					.getChargeManFirstName()));
			soapArtificial.setCharge_man_first_name_kana(emptyIfNull(jhfArtificial
					.getChargeManFirstNameKana()));
			soapArtificial.setCharge_man_last_name(emptyIfNull(jhfArtificial
					.getChargeManLastName()));
			soapArtificial.setCharge_man_last_name_kana(emptyIfNull(jhfArtificial
					.getChargeManLastNameKana()));
			soapArtificial.setCharge_man_mobile(emptyIfNull(jhfArtificial
					.getChargeManMobile()));
			soapArtificial.setCharge_man_position(emptyIfNull(jhfArtificial
					.getChargeManPosition()));
			soapArtificial.setCharge_man_sex(emptyIfNull(jhfArtificial
					.getChargeManSex()));
			soapArtificial.setCharge_man_tel(emptyIfNull(jhfArtificial
					.getChargeManTel()));
			soapArtificial.setCustomer_id(emptyIfNull(jhfArtificial
					.getCustomerId()));
			soapArtificial.setDelegate_name(emptyIfNull(jhfArtificial
					.getDelegateName()));
			soapArtificial.setDelegate_name_kana(emptyIfNull(jhfArtificial
					.getDelegateNameKana()));
			soapArtificial.setDelegate_position(emptyIfNull(jhfArtificial
					.getDelegatePosition()));
			soapArtificial
					.setDocument_send_address_flag(emptyIfNull(jhfArtificial
							.getDocumentSendAddressFlag()));
			soapArtificial.setDuties_contents(emptyIfNull(jhfArtificial
					.getDutiesContents()));
			soapArtificial.setFinal_accounting_day(emptyIfNull(jhfArtificial
					.getFinalAccountingDay()));
			soapArtificial.setHome_page_address(emptyIfNull(jhfArtificial
					.getHomePageAddress()));
			soapArtificial.setIndustry_type(emptyIfNull(jhfArtificial
					.getIndustryType()));
		}
		return soapArtificial;
	}

	/**
	 * 转换为统计平台用 Jhf_customer 结构体
	 * 
	 * @param jhfCustomer
	 * @return
	 */
	private cn.bridelio.www.cti.Jhf_customer transJhfCustomerToSoap(JhfCustomer jhfCustomer) {
		// Has no null branch; jhfCustomer must be non-null, which buildCustomerStruct ensures by
		// returning early. Each value goes through the emptyIfNull overload matching its getter's
		// declared type, so numbers and dates arrive as their toString text.
		cn.bridelio.www.cti.Jhf_customer soapCustomer = new cn.bridelio.www.cti.Jhf_customer();
		soapCustomer.setDiscover_source(emptyIfNull(jhfCustomer
				.getDiscoverSource()));
		soapCustomer.setAccount_open_date(emptyIfNull(jhfCustomer
				.getAccountOpenDate()));
		soapCustomer.setAccount_open_status(emptyIfNull(jhfCustomer
				.getAccountOpenStatus()));
		soapCustomer.setAccount_status_change_datetime(emptyIfNull(jhfCustomer
				.getAccountStatusChangeDatetime()));
		soapCustomer.setActive_flag(emptyIfNull(jhfCustomer.getActiveFlag()));
		soapCustomer.setAgree_flag(emptyIfNull(jhfCustomer.getAgreeFlag()));
		soapCustomer.setAnnual_income(emptyIfNull(jhfCustomer.getAnnualIncome()));
		soapCustomer.setApplication_date(emptyIfNull(jhfCustomer.getApplicationDate()));
		soapCustomer.setBirthday_day(emptyIfNull(jhfCustomer.getBirthdayDay()));
		soapCustomer.setBirthday_month(emptyIfNull(jhfCustomer.getBirthdayMonth()));
		soapCustomer.setBirthday_year((emptyIfNull(jhfCustomer.getBirthdayYear()))); 
		soapCustomer.setBuilding_name(emptyIfNull(jhfCustomer.getBuildingName()));
		soapCustomer.setBuilding_name_kana(emptyIfNull(jhfCustomer
				.getBuildingNameKana()));
		soapCustomer.setCity_1(emptyIfNull(jhfCustomer.getCity1()));
		soapCustomer.setCity_2(emptyIfNull(jhfCustomer.getCity2()));
		soapCustomer.setContract_purpose(emptyIfNull(jhfCustomer
				.getContractPurpose()));
		soapCustomer.setContract_purpose_1(emptyIfNull(jhfCustomer
				.getContractPurpose1()));
		soapCustomer.setContract_purpose_2(emptyIfNull(jhfCustomer
				.getContractPurpose2()));
		soapCustomer.setContract_purpose_3(emptyIfNull(jhfCustomer
				.getContractPurpose3()));
		soapCustomer.setContract_purpose_4(emptyIfNull(jhfCustomer
				.getContractPurpose4()));
		soapCustomer.setContract_purpose_5(emptyIfNull(jhfCustomer
				.getContractPurpose5()));
		soapCustomer.setContract_purpose_6(emptyIfNull(jhfCustomer
				.getContractPurpose6()));
		soapCustomer.setContract_purpose_7(emptyIfNull(jhfCustomer
				.getContractPurpose7()));
		soapCustomer.setContract_purpose_8(emptyIfNull(jhfCustomer
				.getContractPurpose8()));
		soapCustomer.setContract_purpose_comment(emptyIfNull(jhfCustomer
				.getContractPurposeComment()));
		soapCustomer.setCorporation_type(emptyIfNull(jhfCustomer
				.getCorporationType()));
		soapCustomer.setCustomer_id(emptyIfNull(jhfCustomer.getCustomerId()));
		soapCustomer.setDocument_accept_date(emptyIfNull(jhfCustomer
				.getDocumentAcceptDate()));
		soapCustomer.setDocument_post_date(emptyIfNull(jhfCustomer
				.getDocumentPostDate()));
		soapCustomer.setDocument_send_status(emptyIfNull(jhfCustomer
				.getDocumentSendStatus()));
		soapCustomer.setFax_1(emptyIfNull(jhfCustomer.getFax1()));
		soapCustomer.setFinancial_assets(emptyIfNull(jhfCustomer
				.getFinancialAssets()));
		soapCustomer.setFirst_name(emptyIfNull(jhfCustomer.getFirstName()));
		soapCustomer.setFirst_name_kana(emptyIfNull(jhfCustomer
				.getFirstNameKana()));
		soapCustomer.setFirst_transfer_amount(emptyIfNull(jhfCustomer
				.getFirstTransferAmount()));
		soapCustomer.setFlat_1(emptyIfNull(jhfCustomer.getFlat1()));
		soapCustomer.setFlat_kana_1(emptyIfNull(jhfCustomer.getFlatKana1()));
		soapCustomer.setHouse_number_1(emptyIfNull(jhfCustomer
				.getHouseNumber1()));
		soapCustomer.setHouse_number_kana_1(emptyIfNull(jhfCustomer
				.getHouseNumberKana1()));
		soapCustomer.setInput_date(emptyIfNull(jhfCustomer.getInputDate()));
		soapCustomer.setInput_staff_id(emptyIfNull(jhfCustomer
				.getInputStaffId()));
		soapCustomer.setLast_name(emptyIfNull(jhfCustomer.getLastName()));
		soapCustomer
				.setLast_name_kana(emptyIfNull(jhfCustomer.getLastNameKana()));
		soapCustomer.setMemo_1(emptyIfNull(jhfCustomer.getMemo1()));
		soapCustomer.setMemo_2(emptyIfNull(jhfCustomer.getMemo2()));
		soapCustomer.setMemo_3(emptyIfNull(jhfCustomer.getMemo3()));
		soapCustomer.setMjhf_experience_flag(emptyIfNull(jhfCustomer
				.getMjhfExperienceFlag()));
		soapCustomer.setMjhf_experience_year(emptyIfNull(jhfCustomer
				.getMjhfExperienceYear()));
		soapCustomer.setOriginal_deposit_date(emptyIfNull(jhfCustomer
				.getOriginalDepositDate()));
		soapCustomer.setOther_experience(emptyIfNull(jhfCustomer
				.getOtherExperience()));
		soapCustomer.setOther_experience_year(emptyIfNull(jhfCustomer
				.getOtherExperienceYear()));
		soapCustomer.setProduct_option_exp_flag(emptyIfNull(jhfCustomer
				.getProductOptionExpFlag()));
		soapCustomer
				.setProduct_option_exp_year(emptyIfNull(jhfCustomer.getProductOptionExpYear()));
		soapCustomer.setSection_1(emptyIfNull(jhfCustomer.getSection1()));
		soapCustomer.setSection_2(emptyIfNull(jhfCustomer.getSection2()));
		soapCustomer.setSection_kana_1(emptyIfNull(jhfCustomer
				.getSectionKana1()));
		soapCustomer.setSection_kana_2(emptyIfNull(jhfCustomer
				.getSectionKana2()));
		soapCustomer.setStock_experience_flag(emptyIfNull(jhfCustomer
				.getStockExperienceFlag()));
		soapCustomer.setStock_experience_year(emptyIfNull(jhfCustomer
				.getStockExperienceYear()));
		soapCustomer.setStock_idx_option_exp_flag(emptyIfNull(jhfCustomer
				.getStockIdxOptionExpFlag()));
		soapCustomer.setStock_idx_option_exp_year(emptyIfNull(jhfCustomer
				.getStockIdxOptionExpYear()));
		soapCustomer.setStock_margin_experience_flag(emptyIfNull(jhfCustomer
				.getStockMarginExperienceFlag()));
		soapCustomer.setStock_margin_experience_year(emptyIfNull(jhfCustomer
				.getStockMarginExperienceYear()));
		soapCustomer.setTel_1(emptyIfNull(jhfCustomer.getTel1()));
		soapCustomer.setUpdate_date(emptyIfNull(jhfCustomer.getUpdateDate()));
		soapCustomer.setUpdate_staff_id(emptyIfNull(jhfCustomer
				.getUpdateStaffId()));
		soapCustomer.setZip_code_1(emptyIfNull(jhfCustomer.getZipCode1()));
		soapCustomer.setZip_code_2(emptyIfNull(jhfCustomer.getZipCode2()));

		return soapCustomer;
	}

	/**
	 * 转换为统计平台用 Jhf_customer_status 结构体
	 * 
	 * @param jhfCustomerStatus
	 * @param customerId
	 * @return
	 */
	private Jhf_customer_status transJhfCustomerStatusToSoap(
			JhfCustomerStatus jhfCustomerStatus, String customerId) {
		// Uses the same null rule as transJhfArtificialToSoap: for a missing status row every
		// field is "" except customer_id, which comes from the argument. For a present row each
		// field is copied through emptyIfNull, including customer_id from the row.
		Jhf_customer_status soapCustomerStatus = new Jhf_customer_status();
		// 部分冗余可能为空，需要处理
		if (jhfCustomerStatus == null) {
			soapCustomerStatus.setAccount_active_status("");
			soapCustomerStatus.setAccount_active_status_date("");
			soapCustomerStatus.setAccount_status("");
			soapCustomerStatus.setActive_flag("");
			soapCustomerStatus.setAffinity_key("");
			soapCustomerStatus.setAlert_ratio("");
			soapCustomerStatus.setClose_buy_constraint("");
			soapCustomerStatus.setClose_request_flag("");
			soapCustomerStatus.setClose_sell_constraint("");
			soapCustomerStatus.setCommission_free_flag("");
			soapCustomerStatus.setConversion_in_constraint("");
			soapCustomerStatus.setConversion_out_constraint("");
			soapCustomerStatus.setCustomer_id(customerId);
			soapCustomerStatus.setDelivery_delivery_constraint("");
			soapCustomerStatus.setDelivery_reciept_constraint("");
			soapCustomerStatus.setFuture_group_change_date("");
			soapCustomerStatus.setFuture_group_id("");
			soapCustomerStatus.setGroup_id("");
			soapCustomerStatus.setInput_date("");
			soapCustomerStatus.setInput_staff_id("");
			soapCustomerStatus.setLast_login_time("");
			soapCustomerStatus.setLogin_constraint("");
			soapCustomerStatus.setLogin_id("");
			soapCustomerStatus.setLogin_password("");
			soapCustomerStatus.setLosscut_ratio("");
			soapCustomerStatus.setNotice_ratio("");
			soapCustomerStatus.setOld_login_password("");
			soapCustomerStatus.setOpen_buy_constraint("");
			soapCustomerStatus.setOpen_sell_constraint("");
			soapCustomerStatus.setOriginal__password("");
			soapCustomerStatus.setPassword_fail_count("");
			soapCustomerStatus.setPassword_update_date("");
			soapCustomerStatus.setService_point("");
			soapCustomerStatus.setStraddle_option_flag("");
			soapCustomerStatus.setTotal_credit("");
			soapCustomerStatus.setUpdate_date("");
			soapCustomerStatus.setUpdate_staff_id("");
			soapCustomerStatus.setUpper_amount("");
			soapCustomerStatus.setVirtual_account_no("");
			soapCustomerStatus.setWithdrawal_constraint("");
			soapCustomerStatus.setWithdrawal_count("");
		} else {
			soapCustomerStatus
					.setAccount_active_status(emptyIfNull(jhfCustomerStatus
							.getAccountActiveStatus()));
			soapCustomerStatus
					.setAccount_active_status_date(emptyIfNull(jhfCustomerStatus
							.getAccountActiveStatusDate()));
			soapCustomerStatus.setAccount_status(emptyIfNull(jhfCustomerStatus
					.getAccountStatus()));
			soapCustomerStatus.setActive_flag(emptyIfNull(jhfCustomerStatus
					.getActiveFlag()));
			soapCustomerStatus.setAffinity_key(emptyIfNull(jhfCustomerStatus
					.getAffinityKey()));
			soapCustomerStatus.setAlert_ratio(emptyIfNull(jhfCustomerStatus
					.getAlertRatio()));
			soapCustomerStatus
					.setClose_buy_constraint(emptyIfNull(jhfCustomerStatus
							.getCloseBuyConstraint()));
			soapCustomerStatus.setClose_request_flag(emptyIfNull(jhfCustomerStatus
					.getCloseRequestFlag()));
			soapCustomerStatus
					.setClose_sell_constraint(emptyIfNull(jhfCustomerStatus
							.getCloseSellConstraint()));
			soapCustomerStatus
					.setCommission_free_flag(emptyIfNull(jhfCustomerStatus
							.getCommissionFreeFlag()));
			soapCustomerStatus
					.setConversion_in_constraint(emptyIfNull(jhfCustomerStatus
							.getConversionInConstraint()));
			soapCustomerStatus
					.setConversion_out_constraint(emptyIfNull(jhfCustomerStatus
							.getConversionOutConstraint()));
			soapCustomerStatus.setCustomer_id(emptyIfNull(jhfCustomerStatus
					.getCustomerId()));
			soapCustomerStatus
					.setDelivery_delivery_constraint(emptyIfNull(jhfCustomerStatus
							.getDeliveryDeliveryConstraint()));
			soapCustomerStatus
					.setDelivery_reciept_constraint(emptyIfNull(jhfCustomerStatus
							.getDeliveryRecieptConstraint()));
			soapCustomerStatus
					.setFuture_group_change_date(emptyIfNull(jhfCustomerStatus
							.getFutureGroupChangeDate()));
			soapCustomerStatus
					.setFuture_group_id(emptyIfNull(jhfCustomerStatus
							.getFutureGroupId()));
			soapCustomerStatus.setGroup_id(emptyIfNull(jhfCustomerStatus
					.getGroupId()));
			soapCustomerStatus.setInput_date(emptyIfNull(jhfCustomerStatus
					.getInputDate()));
			soapCustomerStatus.setInput_staff_id(emptyIfNull(jhfCustomerStatus
					.getInputStaffId()));
			soapCustomerStatus.setLast_login_time(emptyIfNull(jhfCustomerStatus
					.getLastLoginTime()));
			soapCustomerStatus.setLogin_constraint(emptyIfNull(jhfCustomerStatus
					.getLoginConstraint()));
			soapCustomerStatus.setLogin_id(emptyIfNull(jhfCustomerStatus
					.getLoginId()));
			soapCustomerStatus.setLogin_password(emptyIfNull(jhfCustomerStatus
					.getLoginPassword()));
			soapCustomerStatus.setLosscut_ratio(emptyIfNull(jhfCustomerStatus
					.getLosscutRatio()));
			soapCustomerStatus.setNotice_ratio(emptyIfNull(jhfCustomerStatus
					.getNoticeRatio()));
			soapCustomerStatus
					.setOld_login_password(emptyIfNull(jhfCustomerStatus
							.getOldLoginPassword()));
			soapCustomerStatus.setOpen_buy_constraint(emptyIfNull(jhfCustomerStatus
					.getOpenBuyConstraint()));
			soapCustomerStatus
					.setOpen_sell_constraint(emptyIfNull(jhfCustomerStatus
							.getOpenSellConstraint()));
			soapCustomerStatus.setOriginal__password(emptyIfNull(jhfCustomerStatus
					.getOriginalPassword()));
			soapCustomerStatus.setPassword_fail_count(emptyIfNull(jhfCustomerStatus
					.getPasswordFailCount()));
			soapCustomerStatus
					.setPassword_update_date(emptyIfNull(jhfCustomerStatus
							.getPasswordUpdateDate()));
			soapCustomerStatus.setService_point(emptyIfNull(jhfCustomerStatus
					.getServicePoint()));
			soapCustomerStatus
					.setStraddle_option_flag(emptyIfNull(jhfCustomerStatus
							.getStraddleOptionFlag()));
			soapCustomerStatus.setTotal_credit(emptyIfNull(jhfCustomerStatus
					.getTotalCredit()));
			soapCustomerStatus
					.setUpdate_date(emptyIfNull(jhfCustomerStatus.getUpdateDate()));
			soapCustomerStatus.setUpdate_staff_id(emptyIfNull(jhfCustomerStatus
					.getUpdateStaffId()));
			soapCustomerStatus.setUpper_amount(emptyIfNull(jhfCustomerStatus
					.getUpperAmount()));
			soapCustomerStatus
					.setVirtual_account_no(emptyIfNull(jhfCustomerStatus
							.getVirtualAccountNo()));
			soapCustomerStatus
					.setWithdrawal_constraint(emptyIfNull(jhfCustomerStatus
							.getWithdrawalConstraint()));
			soapCustomerStatus.setWithdrawal_count(emptyIfNull(jhfCustomerStatus
					.getWithdrawalCount()));
		}

		return soapCustomerStatus;
	}

	/**
	 * 转换为统计平台用 Jhf_personal 结构体 
	 * 
	 * @param jhfPersonal
	 * @param customerId
	 * @return
	 */
	private Jhf_personal transJhfPersonalToSoap(JhfPersonal jhfPersonal,
			String customerId) {
		// For a missing personal row every field is "" except customer_id, which comes from the
		// argument; for a present row every field is copied through emptyIfNull.
		Jhf_personal soapPersonal = new Jhf_personal();
		// 部分冗余可能为空，需要处理
		if (jhfPersonal == null) {
			soapPersonal.setCustomer_id(customerId);
			soapPersonal.setDepartment("");
			soapPersonal.setFax_2("");
			soapPersonal.setFinance_related_flag("");
			soapPersonal.setJob_address("");
			soapPersonal.setJob_name("");
			soapPersonal.setJob_name_note("");
			soapPersonal.setJob_year("");
			soapPersonal.setMobile_1("");
			soapPersonal.setPi_note("");
			soapPersonal.setPosition("");
			soapPersonal.setPrincipal_income("");
			soapPersonal.setSex("");
			soapPersonal.setTel_2("");
		} else {

			soapPersonal.setCustomer_id(emptyIfNull(jhfPersonal.getCustomerId()));
			soapPersonal.setDepartment(emptyIfNull(jhfPersonal.getDepartment()));
			soapPersonal.setFax_2(emptyIfNull(jhfPersonal.getFax2()));
			soapPersonal
					.setFinance_related_flag(emptyIfNull(jhfPersonal.getFinanceRelatedFlag()));
			soapPersonal.setJob_address(emptyIfNull(jhfPersonal.getJobAddress()));
			soapPersonal.setJob_name(emptyIfNull(jhfPersonal.getJobName()));
			soapPersonal.setJob_name_note(emptyIfNull(jhfPersonal.getJobNameNote()));
			soapPersonal.setJob_year(emptyIfNull(jhfPersonal.getJobYear()));
			soapPersonal.setMobile_1(emptyIfNull(jhfPersonal.getMobile1()));
			soapPersonal.setPi_note(emptyIfNull(jhfPersonal.getPiNote()));
			soapPersonal.setPosition(emptyIfNull(jhfPersonal.getPosition()));
			soapPersonal.setPrincipal_income(emptyIfNull(jhfPersonal
					.getPrincipalIncome()));
			soapPersonal.setSex(emptyIfNull(jhfPersonal.getSex()));
			soapPersonal.setTel_2(emptyIfNull(jhfPersonal.getTel2()));
		}

		return soapPersonal;
	}

	/**
	 * 将jhf数据库中类型Mail_address转换成统计平台用 Mail_address[]
	 * 
	 * @param jhfMailList
	 * @return
	 */
	private Mail_address[] transJhfMailAddressToSoap(
			List jhfMailList) {
		// The array has one slot per list entry and keeps list order, and an empty list gives a
		// zero-length array. The raw List is cast element by element, so every element must be a
		// JhfMailAddress.
		Mail_address[] soapMailAddresses = new Mail_address[jhfMailList.size()];
		for (int i = 0; i < jhfMailList.size(); i++) {
			JhfMailAddress jhfMailAddress = (JhfMailAddress) jhfMailList.get(i);

			Mail_address mailAddress = new Mail_address();
			mailAddress.setActive_flag(emptyIfNull(jhfMailAddress
					.getActiveFlag()));
			// Customer id, priority and type are read from the composite key returned by getId,
			// not from the entity's own fields.
			mailAddress.setCustomer_id(emptyIfNull(jhfMailAddress.getId()
					.getCustomerId()));
			mailAddress.setInput_date(emptyIfNull(jhfMailAddress.getInputDate()));
			mailAddress.setInput_staff_id(emptyIfNull(jhfMailAddress
					.getInputStaffId()));
			mailAddress.setMail_address(emptyIfNull(jhfMailAddress
					.getMailAddress()));
			mailAddress.setMail_address_priority(emptyIfNull(jhfMailAddress.getId()
					.getMailAddressPriority()));
			mailAddress.setMail_address_type(emptyIfNull(jhfMailAddress.getId()
					.getMailAddressType()));
			mailAddress.setUpdate_date(emptyIfNull(jhfMailAddress.getUpdateDate()));
			mailAddress.setUpdate_staff_id(emptyIfNull(jhfMailAddress
					.getUpdateStaffId()));

			soapMailAddresses[i] = mailAddress;

		}
		return soapMailAddresses;
	}

	/**
	 * 构建limesurvy系统所需的 Jhf_customer
	 * 
	 * @param customerId
	 * @return
	 */
	private Jhf_customer builLimeData(String customerId) throws Exception {

		// Fills only six fields for the survey: status from the account open status, the two
		// names, the two mail addresses, and customer_id from the argument. A missing customer
		// returns null. Only DaoException is logged and rethrown here; other exceptions propagate
		// without this method logging them.
		Jhf_customer jhf_customer = new Jhf_customer();
		try {
			CustomerDao customerDao = DAOFactory.getCustomerDao();
			JhfCustomer jhfCustomer = customerDao.obtainCustomer(customerId);
			if (jhfCustomer == null) {
				logger
						.error("Buildding limesurvey data error,Jhfcutomer of the customer is null.CustomerId: "
								+ customerId);
				return null;
			}

			List<JhfMailAddress> mailList = DAOFactory.getMailDao()
					.getMailAddress(customerId);
			// A null list gives "" for both addresses. An empty list gives "" as well, because
			// both finders start from "" and find no match.
			if (mailList == null) {
				logger
						.info("Buildding limesurvey data:JhfMailAddress of the customer is null.CustomerId: "
								+ customerId);
				jhf_customer.setPcmail("");
				jhf_customer.setMobilemail("");
			} else {
				jhf_customer.setPcmail(emptyIfNull(this.obtainLimePcMail(mailList)));
				jhf_customer.setMobilemail(emptyIfNull(this
						.obtainLimeMobileMail(mailList)));
			}

			jhf_customer.setStatus(emptyIfNull(jhfCustomer.getAccountOpenStatus()));
			jhf_customer.setFirst_name(emptyIfNull(jhfCustomer.getFirstName()));
			jhf_customer.setLast_name(emptyIfNull(jhfCustomer.getLastName()));
			jhf_customer.setCustomer_id(customerId);
			logger.info("build lemesurvery data done, CustomerId:"
					+ customerId);

		} catch (DaoException e) {
			logger.error("Buildding lemesurvery data error, CustomerId :"
					+ customerId + " for:" + e.getMessage(), e);
			throw e;
		}

		return jhf_customer;
	}
	
	/**
	 * 构建传送到sugar的邮件退订信息
	 * 
	 * @param customerId
	 * @return
	 */
	private Sync_emailoptout buildSync_emailOutputData(String customerId) throws Exception {

		// Returns null when the customer row is missing. Otherwise it sets the id from the row and
		// mail_invalid from the flag's toString, so a flag of 0 yields "0".
		Sync_emailoptout sync_emaloptout = new Sync_emailoptout();
		try {
			CustomerDao customerDao = DAOFactory.getCustomerDao();
			JhfCustomer jhfCustomer = customerDao.obtainCustomer(customerId);

			if (jhfCustomer == null) {
				logger
						.error("buildSync_emailOutputData data error,Jhfcutomer of the customer is null.CustomerId: "
								+ customerId);
				return null;
			}
			sync_emaloptout.setFx_customer_id(emptyIfNull(jhfCustomer
					.getCustomerId()));
			// 未设置每日邮件标志时默认为"1"
			String mail_invalid = "1";
			if(jhfCustomer.getDailyMailFlag()!= null)
				mail_invalid = jhfCustomer.getDailyMailFlag().toString();
			sync_emaloptout.setMail_invalid(mail_invalid);

			logger.info("buildSync_emailOutputData data done, CustomerId:"
					+ customerId);

		} catch (DaoException e) {
			logger.error("buildSync_emailOutputData data error, CustomerId :"
					+ customerId + " for:" + e.getMessage(), e);
			// Rethrown so SyncEmailoptout's catch rolls back and skips the send.
			throw e;
		}

		return sync_emaloptout;
	}

	/**
	 * 从customer的mail列表里获取PC邮箱：类型为0且优先级为1的邮箱
	 * 
	 * @param jhfMailList
	 * @return
	 */
	private String obtainLimePcMail(List<JhfMailAddress> jhfMailList) {

		// Returns the address of the first entry whose type is the PC type and whose priority is
		// primary, or "" when none matches. The result can be null if the matching row has no
		// address, which the caller's emptyIfNull turns into "".
		String limePcMail = "";
		for (JhfMailAddress mailAddress : jhfMailList) {
			if (mailAddress.getId().getMailAddressType().intValue() == MailAddressTypeEnum.ADDR_PC_MAIL_ENUM.getValue()
					&& mailAddress.getId().getMailAddressPriority().intValue() == MailPriorityEnum.PRIMARY.getValue()) {
				limePcMail = mailAddress.getMailAddress();
				break;
			}
		}

		return limePcMail;
	}
	
	/**
	 * 从customer的mail列表里获取mobile邮箱：第一个类型为1的邮箱
	 * 
	 * @param jhfMailList
	 * @return
	 */
	private String obtainLimeMobileMail(List<JhfMailAddress> jhfMailList) {

		// Unlike the PC finder this ignores priority, so when several mobile-type entries exist,
		// the one that comes first in list order wins.
		String limeMobile = "";

		for (JhfMailAddress mailAddress : jhfMailList) {
			if (mailAddress.getId().getMailAddressType().intValue() == MailAddressTypeEnum.ADDR_MOBILE_MAIL_ENUM.getValue()) {
				limeMobile = mailAddress.getMailAddress();
				break;
			}
		}

		return limeMobile;
	}

	/**
	 * 构建birthday字段
	 * 
	 * @param jhfCustomer
	 * @return
	 */
	private String buildBirthday(JhfCustomer jhfCustomer) {
		// Joins the three parts with '-' by plain string concatenation: there is no zero padding,
		// and a null part appears as the text "null".
		return "" + jhfCustomer.getBirthdayYear() + '-'
				+ jhfCustomer.getBirthdayMonth() + '-'
				+ jhfCustomer.getBirthdayDay();
	}

	/**
	 * 装换输入内容，使和统计平台里内容匹配
	 * 
	 * @param str
	 * @return
	 */
	private static String convertStr(String str) {
		// Encodes the text as MS932 bytes and decodes those bytes as UTF-8; plain ASCII letters
		// and digits such as "abc" come back unchanged. If either charset is unsupported, the
		// input is returned as is.
		try {
			byte[] btr = str.getBytes("MS932");
			return new String(btr, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return str;
		}
	}

	/**
	 * 若为null或""，返回""
	 * @param str
	 * @return
	 */
	private String emptyIfNull(String str) {
		// defaultIfEmpty maps both null and "" to "", so a whitespace-only string such as " "
		// passes through unchanged.
		return StringUtils.defaultIfEmpty(str, "");
	}

	/**
	 * 若为null，返回""
	 * @param bd
	 * @return
	 */
	private String emptyIfNull(BigDecimal bd) {
		// BigDecimal.toString keeps the scale and may use exponent notation: 12.50 prints as
		// "12.50", and a value parsed from "1E+3" prints as "1E+3" rather than "1000".
		if (bd == null) {
			return "";
		}else{
			return bd.toString();
		}
		
	}

	/**
	 * 若为null，返回""
	 * @param date
	 * @return
	 */
	private String emptyIfNull(Date date) {
		// Date.toString gives a fixed English format in the JVM's default time zone, not an ISO
		// string, so the output depends on the server's zone.
		if (date == null) {
			return "";
		}else{
			return date.toString();
		}
		
	}
	/**
	 * 将soap返回结果与具体错误对应并输出到log上
	 * @param val
	 * @return
	 */
	private String confirmSoapMarginStatus(int val) {
		// Returns "0" at once for success, without logging. Any other value is logged at error
		// level with its enum name, or a generic unknown-error label when no constant matches, and
		// is returned as decimal text, for example -3 becomes "-3".
		String str = "";

		if (val == 0)
			return "0";

		// 获得说明信息
		str = "CtiMultiThreadService UpdateMarginStatus return value:"
				+ val + ";meaning: ";

		// 将soap传来value值与定义好的枚举对应
		if (this.getSoapMarginStatusName(val) != null) {
			// The lookup runs twice, once to test for null and once to read the name; it has no
			// side effects, so the repeat only costs time.
			str += (this.getSoapMarginStatusName(val)).getName();
		} else {
			str += "未知错误";
		}
		
		logger.error(str);

		return Integer.toString(val);
	}

	/**
	 * 将soap返回结果与具体错误对应并输出到log上
	 * @param val
	 * @return
	 */
	private String confirmSoapContact(int val) {
		// Same shape as confirmSoapMarginStatus but uses the contact codes: "0" returns silently,
		// and any other value is logged with its meaning and returned as text.
		String str = "";

		if (val == 0)
			return "0";

		// 获得说明信息
		str = "CtiMultiThreadService method UpdateContact return value:" + val + ";meaning: ";

		// 将soap传来value值与定义好的枚举对应
		if (this.getSoapContactName(val) != null) {
			str += (this.getSoapContactName(val)).getName();
		} else {
			str += "未知错误";
		}
		logger.error(str);
		

		return Integer.toString(val);
	}

	/**
	 * 将soap返回结果与具体错误对应并输出到log上
	 * @param val
	 * @return
	 */
	private String confirmSoapMailTemplate(int val) {
		// Same shape again for the mail template codes; only three constants are known, so most
		// non-zero values log the unknown-error label.
		String str = "";

		if (val == 0)
			return "0";

		// 获得说明信息
		str = "CtiMultiThreadService method updateMailTemplate return value:" + val + ",meaning:";

		// 将soap传来value值与定义好的枚举对应
		if (this.getSoapMailtemplateName(val) != null) {
			str += this.getSoapMailtemplateName(val).getName();
		} else {
			str += "未知错误";
		}

		logger.error(str);
		
		return Integer.toString(val);
	}

	/**
	 * 传送保证金状态，根据soap返回不同的值，输出相应的错误到log
	 * @param num
	 * @return
	 */
	private CTISoapMarginStatusEnum getSoapMarginStatusName(int num) {
		// Compares num against each constant in a fixed order and returns the first one whose
		// value matches, so if two constants shared a value the earlier would win. Null means no
		// match, which the caller reports as unknown.
		if (CTISoapMarginStatusEnum.PARAMETER_TYPE_ERROR_ENUM.getValue() == num) {
			return CTISoapMarginStatusEnum.PARAMETER_TYPE_ERROR_ENUM;
		}
		if (CTISoapMarginStatusEnum.MARGIN_STATUS_NULL_ENUM.getValue() == num) {
			return CTISoapMarginStatusEnum.MARGIN_STATUS_NULL_ENUM;
		}
		if (CTISoapMarginStatusEnum.CUSTOMER_ID_NULL_ENUM.getValue() == num) {
			return CTISoapMarginStatusEnum.CUSTOMER_ID_NULL_ENUM;
		}
		if (CTISoapMarginStatusEnum.DB_NO_SIMILAER_ENUM.getValue() == num) {
			return CTISoapMarginStatusEnum.DB_NO_SIMILAER_ENUM;
		}
		if (CTISoapMarginStatusEnum.DB_ERROR1_ENUM.getValue() == num) {
			return CTISoapMarginStatusEnum.DB_ERROR1_ENUM;
		}
		if (CTISoapMarginStatusEnum.DB_ERROR2_ENUM.getValue() == num) {
			return CTISoapMarginStatusEnum.DB_ERROR2_ENUM;
		}
		if (CTISoapMarginStatusEnum.DB_ERROR3_ENUM.getValue() == num) {
			return CTISoapMarginStatusEnum.DB_ERROR3_ENUM;
		}
		if (CTISoapMarginStatusEnum.DB_ERROR4_ENUM.getValue() == num) {
			return CTISoapMarginStatusEnum.DB_ERROR4_ENUM;
		}
		if (CTISoapMarginStatusEnum.DB_ERROR5_ENUM.getValue() == num) {
			return CTISoapMarginStatusEnum.DB_ERROR5_ENUM;
		}
		if (CTISoapMarginStatusEnum.DB_ERROR6_ENUM.getValue() == num) {
			return CTISoapMarginStatusEnum.DB_ERROR6_ENUM;
		}
		if (CTISoapMarginStatusEnum.DB_ERROR7_ENUM.getValue() == num) {
			return CTISoapMarginStatusEnum.DB_ERROR7_ENUM;
		}
		
		return null;

	}

	/**
	 * 传送客户信息时，根据soap返回不同的值，输出相应的错误到log
	 * @param num
	 * @return
	 */
	private CTISoapContactEnum getSoapContactName(int num) {
		// Uses the same first-match scan as getSoapMarginStatusName over the contact constants,
		// returning null when none match.
		if (CTISoapContactEnum.CORPORATION_TYPE_ERROR_ENUM.getValue() == num) {
			return CTISoapContactEnum.CORPORATION_TYPE_ERROR_ENUM;
		}
		if (CTISoapContactEnum.CORPORATION_TYPE_NULL_ENUM.getValue() == num) {
			return CTISoapContactEnum.CORPORATION_TYPE_NULL_ENUM;
		}
		if (CTISoapContactEnum.CUSTOMER_ID_NULL1_ENUM.getValue() == num) {
			return CTISoapContactEnum.CUSTOMER_ID_NULL1_ENUM;
		}
		if (CTISoapContactEnum.CUSTOMER_ID_NULL2_ENUM.getValue() == num) {
			return CTISoapContactEnum.CUSTOMER_ID_NULL2_ENUM;
		}
		if (CTISoapContactEnum.CUSTOMER_ID_NULL3_ENUM.getValue() == num) {
			return CTISoapContactEnum.CUSTOMER_ID_NULL3_ENUM;
		}
		if (CTISoapContactEnum.DB_ERROR1_ENUM.getValue() == num) {
			return CTISoapContactEnum.DB_ERROR1_ENUM;
		}
		if (CTISoapContactEnum.DB_ERROR2_ENUM.getValue() == num) {
			return CTISoapContactEnum.DB_ERROR2_ENUM;
		}
		if (CTISoapContactEnum.FUNCTION_ERROR1_ENUM.getValue() == num) {
			return CTISoapContactEnum.FUNCTION_ERROR1_ENUM;
		}
		if (CTISoapContactEnum.FUNCTION_ERROR2_ENUM.getValue() == num) {
			return CTISoapContactEnum.FUNCTION_ERROR2_ENUM;
		}
		if (CTISoapContactEnum.FUNCTION_ERROR3_ENUM.getValue() == num) {
			return CTISoapContactEnum.FUNCTION_ERROR3_ENUM;
		}
		if (CTISoapContactEnum.FUNCTION_ERROR4_ENUM.getValue() == num) {
			return CTISoapContactEnum.FUNCTION_ERROR4_ENUM;
		}
		if (CTISoapContactEnum.FUNCTION_ERROR5_ENUM.getValue() == num) {
			return CTISoapContactEnum.FUNCTION_ERROR5_ENUM;
		}
		if (CTISoapContactEnum.FUNCTION_ERROR6_ENUM.getValue() == num) {
			return CTISoapContactEnum.FUNCTION_ERROR6_ENUM;
		}
		if (CTISoapContactEnum.FUNCTION_ERROR7_ENUM.getValue() == num) {
			return CTISoapContactEnum.FUNCTION_ERROR7_ENUM;
		}
		if (CTISoapContactEnum.FUNCTION_ERROR8_ENUM.getValue() == num) {
			return CTISoapContactEnum.FUNCTION_ERROR8_ENUM;
		}
		if (CTISoapContactEnum.PARAMETER_TYPE_ERROR_ENUM.getValue() == num) {
			return CTISoapContactEnum.PARAMETER_TYPE_ERROR_ENUM;
		}
		if (CTISoapContactEnum.STATUS_ERROR_ENUM.getValue() == num) {
			return CTISoapContactEnum.STATUS_ERROR_ENUM;
		}
		if (CTISoapContactEnum.STATUS_NULL_ENUM.getValue() == num) {
			return CTISoapContactEnum.STATUS_NULL_ENUM;
		}
		if (CTISoapContactEnum.DB_ERROR3_ENUM.getValue() == num) {
			return CTISoapContactEnum.DB_ERROR3_ENUM;
		}
		
		return null;
	}

	/**
	 * 更新邮件箱信息时，根据soap返回不同的值，输出相应的错误到log
	 * @param num
	 * @return
	 */
	public CtiSoapMailTemplateEnum getSoapMailtemplateName(int num) {
		// Unlike the two other lookups this one is public; it scans three constants and returns
		// null for any other value.
		if (CtiSoapMailTemplateEnum.DB_OPERATION_FAILURE_ENUM.getValue() == num) {
			return CtiSoapMailTemplateEnum.DB_OPERATION_FAILURE_ENUM;
		}
		if (CtiSoapMailTemplateEnum.MAIL_ID_NULL_ENUM.getValue() == num) {
			return CtiSoapMailTemplateEnum.MAIL_ID_NULL_ENUM;
		}
		if (CtiSoapMailTemplateEnum.MAIL_NAME_NULL_ENUM.getValue() == num) {
			return CtiSoapMailTemplateEnum.MAIL_NAME_NULL_ENUM;
		}

		return null;
	}

	/**
	 * 参数检查是否为空
	 * @param param
	 * @return
	 */
	private boolean checkParams(String param) {
		// Only null and "" fail; a blank string passes, so checkParams(" ") returns true.
		if (param == null) {
			return false;
		}
		if ("".equals(param)) {
			return false;
		}
		return true;
	}

	/**
	 * 初始化数据，从配置中读取统计平台的URL
	 * @param customerId
	 */
	private void initdata(String customerId) {

		// customerId is used only in the log lines. A new proxy replaces ctiProxy on every call,
		// so the endpoint is re-read from config group "CTI", key "url", each time.
		logger.info("fx2cti init start " + customerId);

		ctiProxy = new SOAP_FOR_FXPortTypeProxy();

		String ctiSoapUrl = null;
		// Every exception is caught and rolled back, so a missing property or a database error
		// leaves ctiSoapUrl null instead of stopping the caller.
		try {
			
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			ctiSoapUrl = DAOFactory.getConfigDao().getAppPropertyValue("CTI",
					"url");
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (AppPropertyNotFoundException e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			logger.error("CTIService initdata method exception: " + e, e);
		} catch (DaoException e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			logger.error("CTIService initdata method exception: " + e, e);
		} catch (Exception e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			logger.error("CTIService initdata method exception: " + e, e);
		}

		// With a null or empty URL setEndpoint is skipped, so the new proxy keeps whatever
		// endpoint it was created with.
		if (StringUtils.isNotEmpty(ctiSoapUrl)) {
			ctiProxy.setEndpoint(ctiSoapUrl);
		}

		logger.info("fx2cti init end " + customerId);
	}

	/**
	 * 初始化数据，从配置中读取统计平台的URL
	 */
	private void initdata() {

		// Same steps as initdata(String) without the id in the log; the mail template, opt-out and
		// affiliate paths use this one.
		logger.info("fx2cti init start with no parameter ");

		ctiProxy = new SOAP_FOR_FXPortTypeProxy();

		String ctiSoapUrl = null;
		try {

			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			ctiSoapUrl = DAOFactory.getConfigDao().getAppPropertyValue("CTI",
					"url");
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (AppPropertyNotFoundException e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			logger.error("CTIService initdata method exception: " + e, e);
		} catch (DaoException e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			logger.error("CTIService initdata method exception: " + e, e);
		} catch (Exception e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			logger.error("CTIService initdata method exception: " + e, e);
		}

		if (StringUtils.isNotEmpty(ctiSoapUrl)) {
			ctiProxy.setEndpoint(ctiSoapUrl);
		}

		logger.info("fx2cti init end with no parameter ");
	}

	/**
	 * 初始化数据，从配置中读取问卷系统Limesurvey的URL
	 */
	private void initLime() {

		logger.info("init limesurvey start ");

		// Reads config group "LIME", key "SOAP_URL", with the same rollback-and-log handling and
		// the same skip of setEndpoint when the URL is empty.
		limeProxy = new LIME_TO_FXPortTypeProxy();
		String limeUrl = null;

		try {
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			limeUrl = DAOFactory.getConfigDao().getAppPropertyValue("LIME",
					"SOAP_URL");
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (AppPropertyNotFoundException e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			logger.error("init limesurvey error : " + e, e);
		} catch (DaoException e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			logger.error("init limesurvey error : " + e, e);
		} catch (Exception e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			logger.error("init limesurvey error : " + e, e);
		}

		if (StringUtils.isNotEmpty(limeUrl)) {
			limeProxy.setEndpoint(limeUrl);
		}

		logger.info("init limesurvey done ");
	}

	/**
	 * @param customerId the customerId to set
	 */
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * @return the customerIDs
	 */
	public List<String> getCustomerIDs() {
		return customerIDs;
	}

	/**
	 * @param customerIDs the customerIDs to set
	 */
	public void setCustomerIDs(List<String> customerIDs) {
		this.customerIDs = customerIDs;
	}
	/**
	 * @param method the method to set
	 */
	public void setMethod(String method) {
		this.method = method;
	}

	/**
	 * @param marginStatus the marginStatus to set
	 */
	public void setMarginStatus(String marginStatus) {
		this.marginStatus = marginStatus;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		// Null becomes "" so the template record never receives null for the code through this
		// setter.
		if (code == null) {
			this.code = "";
		} else {
			this.code = code;
		}
	}

	/**
	 * @param name the name to set
	 */
	public void setMailName(String name) {
		// Writes the name field that updateMailTemplate sends as the template name; null becomes
		// "".
		if (name == null) {
			this.name = "";
		} else {
			this.name = name;
		}
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		// Maps null to "", "0" to "PC" and "1" to "MOBILE". Any other value leaves this.type as it
		// was: for example "2" keeps a previous "PC", or keeps null if nothing was set before.
		if (type == null) {
			this.type = "";
		} else {
			if (type.equals("0")) {
				this.type = "PC";
			}
			if (type.equals("1")) {
				this.type = "MOBILE";
			}
		}
	}

	/**
	 * @param sendtype the sendtype to set
	 */
	public void setSendtype(String sendtype) {
		// Null becomes ""; any other value is stored unchanged.
		if (sendtype == null) {
			this.sendtype = "";
		} else {
			this.sendtype = sendtype;
		}
	}

	/**
	 * @param delete the delete to set
	 */
	public void setDelete(int delete) {
		// Stored without range checks and sent as-is in the template record.
		this.delete = delete;
	}

	/**
	 * Runs one job on this thread: args[0] is the method name run() knows, the rest are the
	 * customer ids (or affiliate ids) it works on; the one-customer jobs take the first. The settings folder comes from -DconfigPath.
	 */
	public static void main(String[] args) {
		// args must hold at least the job name. run is called directly, so the job executes on the
		// main thread instead of a new one. ids is a view over the remaining arguments, and the
		// same list is used for both the customer and affiliate inputs; with only a job name it is
		// empty and customerId becomes null.
		CtiMultiThreadService service = new CtiMultiThreadService();
		List<String> ids = java.util.Arrays.asList(args).subList(1, args.length);
		service.setMethod(args[0]);
		service.setCustomerId(ids.isEmpty() ? null : ids.get(0));
		service.setCustomerIDs(ids);
		service.setAffiliateIds(ids);
		service.run();
	}
	
	/**
	 * @return the affiliateIds
	 */
	public List<String> getAffiliateIds() {
		return affiliateIds;
	}

	/**
	 * @param affiliateIds the affiliateIds to set
	 */
	public void setAffiliateIds(List<String> affiliateIds) {
		// The list is stored by reference, so changes the caller makes afterwards are seen when
		// importAffiliateInfo walks it.
		this.affiliateIds = affiliateIds;
	}


}
