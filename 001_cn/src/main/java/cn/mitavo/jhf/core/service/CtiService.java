/*
 * Forwards customer, margin, mail template and affiliate changes to a CTI service. Most public
 * methods only fill a new CtiMultiThreadService with a method name and its arguments, call
 * start(), and return without reading any result, so their empty string returns carry no outcome.
 * importUserAffiliate instead works inline. It reads the customer's affiliate binding in a
 * database transaction, then initdata builds a SOAP proxy aimed at the configured URL, and the
 * remote call is made directly.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.CustomerDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.exception.AppPropertyNotFoundException;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.bridelio.www.cti.Affiliate_user;
import cn.bridelio.www.cti.SOAP_FOR_FXPortTypeProxy;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;

public class CtiService {
	private Log logger = LogUtil.getLog(CtiService.class);

	/**
	 * Null until initdata runs; each single-customer importUserAffiliate call that reaches the
	 * remote step replaces it with a new proxy.
	 */
	private SOAP_FOR_FXPortTypeProxy ctiProxy = null;

	private static final boolean open = false;

	/**
	 * Reads the endpoint from application property "CTI"/"url" in a read-only transaction. Any
	 * lookup failure is logged and swallowed, and a null or empty URL leaves the proxy on the
	 * endpoint it was constructed with.
	 */
	private void initdata() {
		logger.info("fx2cti init start with no parameter ");
		ctiProxy = new SOAP_FOR_FXPortTypeProxy();
		String ctiSoapUrl = null;
		try {
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			ctiSoapUrl = DAOFactory.getConfigDao().getAppPropertyValue("CTI", "url");
			logger.info(ctiSoapUrl);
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
		// StringUtils.isNotEmpty is false for both null and "".
		if (StringUtils.isNotEmpty(ctiSoapUrl)) {
			ctiProxy.setEndpoint(ctiSoapUrl);
		}
		logger.info("fx2cti init end with no parameter ");
	}

	// 保証金額登録時呼び出し
	public String updateMarginStatus(String customerId) {
		// Unlike the two-argument overload, no status is set, and the worker is given
		// "updateMarginStatusDB" rather than "updateMarginStatus".
		logger.info("CtiService start");
		CtiMultiThreadService cmts = new CtiMultiThreadService();
		cmts.setCustomerId(customerId);
		cmts.setMethod("updateMarginStatusDB");
		cmts.start();
		logger.info("CtiService end.");
		return "";
	}

	// 保証金額変更時呼び出し
	public String updateMarginStatus(String customerId, String status) {
		logger.info("CtiService start");
		CtiMultiThreadService cmts = new CtiMultiThreadService();
		cmts.setCustomerId(customerId);
		cmts.setMarginStatus(status);
		cmts.setMethod("updateMarginStatus");
		cmts.start();
		logger.info("CtiService end.");
		return "";
	}

	// customer情報登録/変更時処理
	public void updateUserInfo(String customerId) {
		logger.info("CtiService start");
		CtiMultiThreadService cmts = new CtiMultiThreadService();
		cmts.setCustomerId(customerId);
		cmts.setMethod("updateUserInfo");
		cmts.start();
		logger.info("CtiService end.");
	}

	// メールテンプレートの登録・変更・削除時の処理
	public String updateMailTemplate(String code, String name, String type, String sendtype, int delete) {
		// The delete flag is passed through unchanged as an int, together with the template code,
		// name, type and send type.
		logger.info("CtiService updateMailTemplate() start");
		CtiMultiThreadService cmts = new CtiMultiThreadService();
		cmts.setMethod("updateMailTemplate");
		cmts.setCode(code);
		cmts.setMailName(name);
		cmts.setType(type);
		cmts.setSendtype(sendtype);
		cmts.setDelete(delete);
		cmts.start();
		logger.info("CtiService updateMailTemplate() end");
		return "";
	}

	/**
	 * 将客户信息同步到irc,目前irc使用的同步接口是limesurvey
	 * 
	 * @param customerId
	 */
	public void updateCustomer2lime(String customerId) {
		logger.info("CtiService update customer to limesurvey start");

		CtiMultiThreadService service = new CtiMultiThreadService();
		service.setMethod("updateCustomer2Lime");
		service.setCustomerId(customerId);
		service.start();

		logger.info("CtiService update customer to limesurvey end");
	}

	/**
	 * 同步客户信息至sugar
	 * 
	 * @param customerIds
	 */
	public void SyncEmailoptout(List<String> customerIds) {
		logger.info("CtiService SyncEmailoptout to sugar start");

		CtiMultiThreadService service = new CtiMultiThreadService();
		service.setMethod("SyncEmailoptout");
		service.setCustomerIDs(customerIds);
		service.start();

		logger.info("CtiService SyncEmailoptout to sugar end");
	}

	/**
	 * 将代理返点同步至CTI中
	 * 
	 * @param customerId
	 */
	public void importUserAffiliate(String customerId) {
		String affiliateId = null;
		Affiliate_user affiliate_user = null;
		logger.info("=== importUserAffiliate to sugar begin ===");
		// The lookup runs in a read-write transaction; a failure is logged and rolled back,
		// leaving affiliate_user null.
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			affiliateId = new CustomerDao().obtainAffiliateBind(customerId);

			if (affiliateId != null) {
				affiliate_user = new Affiliate_user();
				affiliate_user.setAffiliate_id(affiliateId);
				affiliate_user.setCustomer_id(customerId);
			}

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			logger.error("exeport AffiliateInfo to sugar error : " + e, e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
		}

		// A customer with no affiliate binding, or a failed lookup, causes no remote call.
		if (affiliate_user == null) {
			return;
		}

		initdata();
		// Stays "-1" in the log when the remote call throws.
		String oprReturn = "-1";
		try {
			oprReturn = ctiProxy.importUserAffiliate(affiliate_user);
		} catch (RemoteException e) {
			logger.error("exeport AffiliateUser to sugar error : " + e, e);
		}catch (Exception e) {
			logger.error("exeport AffiliateUser to sugar error : " + e, e);
		}

		logger.info("=== importUserAffiliate to sugar done by returning : " + oprReturn + " ===");
	}

	/**
	 * Processes IDs one at a time on the calling thread, each with its own transaction and remote
	 * call. Because the single-ID method catches its own exceptions, one failure does not stop the
	 * loop; a null list throws NullPointerException.
	 */
	public void importUserAffiliate(List<String> customerIds) {
		for (String customerId : customerIds) {
			importUserAffiliate(customerId);
		}
	}

	public void importAffiliateInfo(List<String> affiliateIDs) {
		logger.info("=== CtiService exeport affiliateInfo to sugar begin === ");
		// The whole ID list is handed to one worker rather than one worker per ID.
		CtiMultiThreadService cmts = new CtiMultiThreadService();
		cmts.setAffiliateIds(affiliateIDs);
		cmts.setMethod("importAffiliateInfo");
		cmts.start();
		logger.info("=== CtiService exeport affiliateInfo to sugar end === ");
	}
}
