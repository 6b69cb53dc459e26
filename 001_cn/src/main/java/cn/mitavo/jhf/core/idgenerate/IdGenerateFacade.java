/*
 * Hands out identifiers for trade, rate, mail, dealer and customer-service records. Nearly every
 * method asks the UniqueIdFactory singleton for the next value under one ContextIdEnum name, logs
 * any failure and rethrows it as IdGenerateException. Customer order numbers take a separate path:
 * one transaction on the UNIQUE database session raises a per-customer counter in
 * JHF_ORDER_NO_GENERATOR by the requested count and reads it back, then each reserved number is
 * formatted with a prefix, a padded length and a suffix from customerNo.properties. That
 * properties file is loaded once when the class initializes, and every method depends on that step
 * succeeding.
 */
package cn.mitavo.jhf.core.idgenerate;

import cn.mitavo.jhf.core.bo.enums.ContextIdEnum;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.PropertiesLoader;
import cn.mitavo.jhf.core.util.StringUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.hibernate.Query;

/**
 * Every member is static and no instance state exists, so callers use the class directly; the rule
 * is that each ID method picks its sequence only through the ContextIdEnum name it passes to the
 * factory.
 */
public class IdGenerateFacade {
	/**
	 * Shared logger; every catch block writes to it before throwing, so a failed ID request
	 * appears in the log even if the caller swallows the IdGenerateException.
	 */
	private static Log m_log = LogUtil.getLog(IdGenerateFacade.class);
	
	/**
	 * Filled only by the static block below and read only by formatCustomerOrderNo, which takes
	 * the customerOrderNo.prefix, customerOrderNo.suffix and customerOrderNo.length keys from it.
	 */
	static Properties p;
	
	static{
		// Runs once, when the class is first initialized, so the properties are in place before
		// any static method can run.
		try {
			p = PropertiesLoader.getProperties("customerNo.properties");
		} catch (IOException e) {
			m_log.error("init customerNo.properties failed", e);
			e.printStackTrace();
			// Throwing ExceptionInInitializerError marks class initialization as failed; the JVM
			// then reports NoClassDefFoundError on later uses of this class, so every method
			// becomes unusable, including those that never read the properties.
			throw new ExceptionInInitializerError(e);
		}
	}
	/**
	 * 生成外汇询价公告盘的WebeventID
	 * @return WebeventID
	 * @throws IdGenerateException
	 */
	public static String getFxPriceIdForCT() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// getInstance returns the shared factory, and the enum's getName string is the only
			// thing that selects which sequence advances; copying this method for a new ID type
			// means adding a new ContextIdEnum constant and passing its name here.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.FX_PRICE_ID_FOR_CITI_ENUM.getName());
		} catch (Exception ex) {
			// Concatenating the exception writes only its toString, not the stack trace; the full
			// exception object goes on into the IdGenerateException thrown next.
			m_log.error("getNoticeNo Error: " + ex);
			// The catch takes Exception, so runtime failures from getInstance or the factory call
			// are also converted, and callers only need to handle IdGenerateException.
			throw new IdGenerateException(ex);
		}
		// The initial null is replaced by the factory's result; on any failure the method has
		// already thrown, so it never returns that initial value.
		return sNoticeNo;
	}
	
	/**
	 * 生成AFFILIATE ID
	 * @return AFFILIATE ID
	 * @throws IdGenerateException
	 */
	public static String getAffiliateId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// Same request-log-wrap steps as above, under the AFFILIATE_ID_ENUM name.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.AFFILIATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}	
	
	/**
	 * 生成外汇询价公告盘的WebeventID
	 * @return WebeventID
	 * @throws IdGenerateException
	 */
	public static String getFxPriceIdForLB() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// The CT, LB, BC, GS, DB and Mock price-ID methods each pass a different enum
			// constant, so they do not share one name with the factory.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.FX_PRICE_ID_FOR_LB_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成文档ID（CUD I）
	 * @return 文档ID
	 * @throws IdGenerateException
	 */
	public static String getDocumentIdCudI() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.DOCUMENT_ID_CUD_I_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成客户交易履历流水号
	 * @return 流水号
	 * @throws IdGenerateException
	 */
	public static String getCustTradeHisSeqNo() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// Customer trade history numbers come from CUSTTRADE_SEQ_NO_ENUM, a different name
			// from the trade request and response sequences further down.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CUSTTRADE_SEQ_NO_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成文档ID（CUD C）
	 * @return 文档ID
	 * @throws IdGenerateException
	 */
	public static String getDocumentIdCudC() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.DOCUMENT_ID_CUD_C_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成外汇询价公告盘的WebeventID
	 * @return WebeventID
	 * @throws IdGenerateException
	 */
	public static String getFxPriceIdForBC() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.FX_PRICE_ID_FOR_BC_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}

	/**
	 * 货币认购
	 * @return WebeventID
	 * @throws IdGenerateException
	 */
	public static String getFxSubcribeIdForBC() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// The subscription ID for BC has its own FX_SUBCRIBE_ID_FOR_BC_ENUM name and does not
			// use the price-ID name of getFxPriceIdForBC.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.FX_SUBCRIBE_ID_FOR_BC_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}	
	
	/**
	 * 生成外汇交易请求流水号
	 * @return 流水号
	 * @throws IdGenerateException
	 */
	public static String getTradeReqSeqNo() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// Request, request-history and response sequence numbers use TRADE_REQ_SEQ_NO_ENUM,
			// TRADE_REQ_HIS_SEQ_NO_ENUM and TRADE_RESP_SEQ_NO_ENUM, three different names.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.TRADE_REQ_SEQ_NO_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成外汇交易请求履历流水号
	 * @return 流水号
	 * @throws IdGenerateException
	 */
	public static String getTradeReqHisSeqNo() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.TRADE_REQ_HIS_SEQ_NO_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成外汇交易响应流水号
	 * @return 流水号
	 * @throws IdGenerateException
	 */
	public static String getTradeResponSeqNo() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.TRADE_RESP_SEQ_NO_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}	
	
	/**
	 * 生成LevelID
	 * @return LevelID
	 * @throws IdGenerateException
	 */
	public static String getLevelId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// Returns the factory value as a String; callers that need a number must parse it
			// themselves, unlike the long-returning chart rate methods.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.LEVEL_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成行为ID
	 * @return 行为ID
	 * @throws IdGenerateException
	 */
	public static String getMailActionId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.MAIL_ACTION_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}	
	
	/**
	 * 生成合约编号的WebeventID
	 * @return WebeventID
	 * @throws IdGenerateException
	 */
	public static String getClearDaoManageId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// Draws from CLDAO_ID_ENUM.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CLDAO_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	/**
	 * 强制对应关系主键生成器（客户端强制对应关系）
	 * @return ForceRelationId
	 * @throws IdGenerateException
	 */
	public static String getForceRelationId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// Draws from FORCERELATION_ID_ENUM.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.FORCERELATION_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	/**
	 * 现货对账强制对应关系主键生成器
	 * @return ForceRelationId
	 * @throws IdGenerateException
	 */
	public static String getCpForceRelationId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.FORCERELATION_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	/**
	 *合约组主键生成器
	 * @return GroupId
	 * @throws IdGenerateException
	 */
	public static String getGroupId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// Draws from GROUP_ID_ENUM.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.GROUP_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	
	/**
	 *节假日主键生成器
	 * @return HolidayMasterId
	 * @throws IdGenerateException
	 */
	public static String getHolidayMasterId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.HOLIDAY_MASTER_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 交易单捆绑主键生成器
	 * @return 交易单捆绑主键
	 * @throws IdGenerateException
	 */
	public static String getDlOrderBindId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// Draws from DL_ORDER_BIND_ID_ENUM, a different name from ORDER_BIND_ID_ENUM used by
			// getOrderBindId.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.DL_ORDER_BIND_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}	
	
	
	
	/**
	 * 经办人信息表主键生成器
	 * @return 经办人主键
	 * @throws IdGenerateException
	 */
	public static String getCEId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// Draws from CE_ID_ENUM.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	
	/**
	 * 保证金账户清算表主键生成器
	 * @return 保证金清算主键
	 * @throws IdGenerateException
	 */
	public static String getMarginAccountEstimateId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// Draws from MARGIN_ACCOUNT_ESTIMATE_ID_ENUM.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.MARGIN_ACCOUNT_ESTIMATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 账号状态变更邮件Seq
	 * @return accountStatusMail ID
	 * @throws IdGenerateException
	 */
	public static String getAccountStatusMailSeq() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.ACC_STAT_MAIL_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成 交易单 ID 主键
	 * @return 交易单 ID 主键
	 * @throws IdGenerateException
	 */
	public static String getDealerOrderId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// The dealer order ID here is a raw factory value; the formatted dealer order number
			// comes from createDealerOrderNo near the end of the class instead.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.DEALER_ORDER_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成 交易单交易模式设定 ID 主键
	 * @return 交易单交易模式设定 ID 主键
	 * @throws IdGenerateException
	 */
	public static String getDealerDealingTemplateId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.DEALER_DEALING_TEMPLATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成 交易单价格模式设定 ID 主键
	 * @return 交易单价格模式设定 ID 主键
	 * @throws IdGenerateException
	 */
	public static String getDealerPriceTemplateId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.DEALER_PRICE_TEMPLATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * Has no Javadoc of its own but follows the same pattern as its neighbours, taking the next
	 * value for DEALER_LOG_ID_ENUM.
	 */
	public static String getDealerLogId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.DEALER_LOG_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成 交易单持仓管理设定 ID 主键
	 * @return 交易单持仓管理设定 ID 主键
	 * @throws IdGenerateException
	 */
	public static String getDealerPositionTemplateId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.DEALER_POSITION_TEMPLATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成 交易单分单管理设定 ID 主键
	 * @return 交易单分单管理设定 ID 主键
	 * @throws IdGenerateException
	 */
	public static String getDealerSplitId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.DEALER_SPLIT_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成 交易单手动汇率设定 ID 主键
	 * @return 交易单手动汇率设定 ID 主键
	 * @throws IdGenerateException
	 */
	public static String getDealerManualRateId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.DEALER_MANUAL_RATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成 dealer id 主键
	 * @return dealer id 主键
	 * @throws IdGenerateException
	 */
	public static String getDealerId() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// Uses DL_ID_ENUM, not a DEALER_ prefixed constant like the other dealer methods.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.DL_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成每分钟cp汇率信息的id
	 * @return id
	 * @throws IdGenerateException
	 */
	public static long getCpMinutelyRateId() throws IdGenerateException{
		// The long variants start from 0 instead of null; that 0 is never returned, because a
		// failure throws before the return.
		long lMinutelyRateId = 0;
		try {
			// getUniqueIdAslong returns the value as a primitive long, so no String parsing
			// happens in this class for the chart rate IDs.
			lMinutelyRateId = UniqueIdFactory.getInstance().getUniqueIdAslong(ContextIdEnum.CHART_CP_MIN_RATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getMinutelyRateId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return lMinutelyRateId;
	}

	/**
	 * 生成每5分钟cp汇率信息的id
	 * @return id
	 * @throws IdGenerateException
	 */
	public static long getCp5MinutelyRateId() throws IdGenerateException{
		long l5MinutelyRateId = 0;
		try {
			// The CP chart series have their own constants (CHART_CP_M5MIN_RATE_ID_ENUM here),
			// different from CHART_5MIN_RATE_ID_ENUM used by get5MinutelyRateId.
			l5MinutelyRateId = UniqueIdFactory.getInstance().getUniqueIdAslong(ContextIdEnum.CHART_CP_M5MIN_RATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("get5MinutelyRateId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return l5MinutelyRateId;
	}

	/**
	 * 生成每30分钟cp汇率信息的id
	 * @return id
	 * @throws IdGenerateException
	 */
	public static long getCp30MinutelyRateId() throws IdGenerateException{
		long l30MinutelyRateId = 0;
		try {
			l30MinutelyRateId = UniqueIdFactory.getInstance().getUniqueIdAslong(ContextIdEnum.CHART_CP_M30MIN_RATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("get30MinutelyRateId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return l30MinutelyRateId;
	}
	
	/**
	 * 生成每小时cp汇率信息的id
	 * @return id
	 * @throws IdGenerateException
	 */
	public static long getCpHourlyRateId() throws IdGenerateException{
		long lHourlyRateId = 0;
		try {
			// Hourly CP chart IDs come from CHART_CP_MHOURLY_RATE_ENUM.
			lHourlyRateId = UniqueIdFactory.getInstance().getUniqueIdAslong(ContextIdEnum.CHART_CP_MHOURLY_RATE_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getHourlyRateId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return lHourlyRateId;
	}
	
	/**
	 * 获得邮件地址流水号
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getMailAddressNo() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// Draws from MAIL_ADDRESS_NO_ENUM.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.MAIL_ADDRESS_NO_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getRateMailNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 获得汇差邮件流水号
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getRateMailNo() throws IdGenerateException{
		String sNoticeNo = null;
		try {
			// Draws from RATE_MAIL_NO_ENUM.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.RATE_MAIL_NO_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getRateMailNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}
	
	/**
	 * 生成注文编号
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getNoticeNo() throws IdGenerateException {
		String sNoticeNo = null;
		try {
			// Draws from NOTICE_NO_ENUM; the method name is also the text most other methods in
			// this class use in their log lines.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.NOTICE_NO_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNoticeNo;
	}	
	
	/**
	 * 生成客服管理系统日志表流水号
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getCsLogSeq() throws IdGenerateException {
		String sCsLogSeq = null;
		try {
			// Customer-service log numbers are requested under CS_LOG_SEQ_ENUM.
			sCsLogSeq = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CS_LOG_SEQ_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getCsLogSeq Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sCsLogSeq;
	}	
	
	/**
	 * 生成管理系统使用  取得不重复的自然数
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getCsGroupMenuSeq() throws IdGenerateException {
		String sCsGroupMenuSeq = null;
		try {
			// The group-menu, parent-menu, group and operator methods below all share this shape
			// but each passes its own CS_ enum name, so each stays a separate sequence.
			sCsGroupMenuSeq = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CS_GROUP_MENU_SEQ_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getCsGroupMenuSeq Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sCsGroupMenuSeq;
	}
	
	/**
	 * 生成管理系统使用  取得不重复的自然数
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getCsParentMenuSeq() throws IdGenerateException {
		String sCsParentMenuSeq = null;
		try {
			sCsParentMenuSeq = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CS_PARENT_MENU_SEQ_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getCsParentMenuSeq Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sCsParentMenuSeq;
	}
	
	/**
	 * 生成管理系统使用  取得不重复的自然数
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getCsGroupId() throws IdGenerateException {
		String sCsParentMenuSeq = null;
		try {
			sCsParentMenuSeq = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CS_GROUP_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getCsParentMenuSeq Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sCsParentMenuSeq;
	}
	
	
	/**
	 * 生成管理系统使用  取得不重复的自然数
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getCsOperatorId() throws IdGenerateException {
		String sCsOperatorSeq = null;
		try {
			sCsOperatorSeq = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CS_OPERATOR_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getCsOperatorSeq Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sCsOperatorSeq;
	}
	
	/**
	 * 生成系统邮件履历表流水号
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getSysMailHisSeqNo() throws IdGenerateException {
		String sSysMailHisSeqNo = null;
		try {
			// System mail history and customer mail history use SYS_MAIL_HIS_SEQ_NO_ENUM and
			// CUST_MAIL_HIS_SEQ_NO_ENUM respectively.
			sSysMailHisSeqNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.SYS_MAIL_HIS_SEQ_NO_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getSysMailHisSeqNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sSysMailHisSeqNo;
	}	
	
	/**
	 * 生成邮件履历表流水号
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getCustMailHisSeqNo() throws IdGenerateException {
		String sCustMailHisSeqNo = null;
		try {
			sCustMailHisSeqNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CUST_MAIL_HIS_SEQ_NO_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getCustMailHisSeqNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sCustMailHisSeqNo;
	}	
	
	/**
	 * 生成顾客ID
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getCustomerId() throws IdGenerateException {
		String sCustomerId = null;
		try {
			// The customer ID produced here is the key that obtainCustomerOrderNo later looks up
			// in JHF_ORDER_NO_GENERATOR; that table needs a row for the customer before order
			// numbers can be reserved.
			sCustomerId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CUSTOMER_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getCustomerId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sCustomerId;
	}
	
	/**
	 * 生成订单编号
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getOrderId() throws IdGenerateException {
		String sOrderId = null;
		try {
			// The order ID is a plain factory value and has nothing to do with the per-customer
			// numbers from obtainCustomerOrderNo, which come from the database table.
			sOrderId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.ORDER_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getOrderId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sOrderId;
	}
	
	/**
	 * 生成成交编号
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getExecutionId() throws IdGenerateException {
		String sExecutionId = null;
		try {
			sExecutionId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.EXECUTION_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getExecutionId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sExecutionId;
	}	
	
	/**
	 * 生成订约编号
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getContractId() throws IdGenerateException {
		String sContractId = null;
		try {
			sContractId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CONTRACT_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getContractId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sContractId;
	}	
	
	/**
	 * 生成现金流编号
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getCashflowId() throws IdGenerateException {
		String sCashflowId = null;
		try {
			sCashflowId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CASHFLOW_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getCashflowId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sCashflowId;
	}
	
	/**
	 * 生成入金共通ID
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getDepositId() throws IdGenerateException {
		String sDepositId = null;
		try {
			// Deposit and withdrawal IDs use DEPOSIT_ID_ENUM and WITHDRAWAL_ID_ENUM, two different
			// names; batch IDs use a third name in getBatchDepositWithdrawalId.
			sDepositId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.DEPOSIT_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getDepositId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sDepositId;
	}	
	
	/**
	 * 生成出金共通ID
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getWithdrawalId() throws IdGenerateException {
		String sWithdrawalId = null;
		try {
			sWithdrawalId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.WITHDRAWAL_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getWithdrawalId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sWithdrawalId;
	}	
		
	/**
	 * 生成spotrate编号的WebeventID
	 * @return WebeventID
	 * @throws IdGenerateException
	 */
	public static String getSpotRateId() throws IdGenerateException{
		String lSpotRateId = null;
		try {
			// The local is named with an l prefix but holds a String, exactly as the factory
			// returns it.
			lSpotRateId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.SPOT_RATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getSpotRateId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return lSpotRateId;
	}	
	
	/**
	 * 生成货币认购ID
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getNegoId() throws IdGenerateException {
		String sNegoId = null;
		try {
			// Draws from NEGO_ID_ENUM.
			sNegoId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.NEGO_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNegoId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sNegoId;
	}
	
	/**
	 * 生成交易编号
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getTradeId() throws IdGenerateException {
		String sTradeId = null;
		try {
			sTradeId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.TRADE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getTradeId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sTradeId;
	}	
	
	/**
	 * 生成商品编号
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getProductId() throws IdGenerateException {
		String sProductId = null;
		try {
			sProductId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.PRODUCT_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getProductId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sProductId;
	}	
	
	/**
	 * 生成timequote编号的WebeventID
	 * @return WebeventID
	 * @throws IdGenerateException
	 */
	public static String getTimequoteId() throws IdGenerateException{
		String sTimequoteId = null;
		try {
			sTimequoteId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.TIMEQUOTE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getTimequoteId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sTimequoteId;
	}
	
	/**
	 * 生成现货成交ID
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getCpExecutionId() throws IdGenerateException {
		String sCpExecutionId = null;
		try {
			// The spot (CP) execution and cash-flow IDs use CP_ constants, different from the
			// names used by getExecutionId and getCashflowId.
			sCpExecutionId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CP_EXECUTION_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getCpExecutionId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sCpExecutionId;
	}
	
	/**
	 * 生成现货现金流编号ID
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getCpCashflowId() throws IdGenerateException {
		String sCpCashflowId = null;
		try {
			sCpCashflowId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CP_CASHFLOW_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getCpCashflowId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sCpCashflowId;
	}
		
	
	/**
	 * 生成外汇询价公告盘的WebeventID
	 * @return WebeventID
	 * @throws IdGenerateException
	 */
	public static String getFxPriceIdForGS() throws IdGenerateException{
		String sFxPriceIdForGS = null;
		try {
			// Draws from GS_PRICE_ID_ENUM.
			sFxPriceIdForGS = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.GS_PRICE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getFxPriceIdForDB Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sFxPriceIdForGS;
	}
	
	
	/**
	 * 生成外汇询价公告盘的WebeventID
	 * @return WebeventID
	 * @throws IdGenerateException
	 */
	public static String getFxPriceIdForDB() throws IdGenerateException{
		String sFxPriceIdForDB = null;
		try {
			sFxPriceIdForDB = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.DB_PRICE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getFxPriceIdForDB Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sFxPriceIdForDB;
	}
	
	/**
	 * 生成外汇询价公告盘的WebeventID
	 * @return WebeventID
	 * @throws IdGenerateException
	 */
	public static String getFxPriceIdForMock() throws IdGenerateException{
		String sFxPriceIdForMock = null;
		try {
			// Draws from MOCK_PRICE_ID_ENUM.
			sFxPriceIdForMock = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.MOCK_PRICE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getFxPriceIdForMock Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sFxPriceIdForMock;
	}
	
	/**
	 * 生成现货COVERID
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getCpCoverId() throws IdGenerateException {
		String sCpCoverId = null;
		try {
			// The CP cover ID is requested under COVER_ID_ENUM, a constant without the CP_ prefix.
			sCpCoverId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.COVER_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getCpCoverId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sCpCoverId;
	}	
	
	/**
	 * 生成spotrateId的WebeventID现货用
	 * 
	 * @return WebeventID
	 * @throws IdGenerateException
	 */
	public static String getCpSpotRateId() throws IdGenerateException {
		String lCpSpotRateId = null;
		try {
			// The call is split over two lines but does the same thing as the single-line calls
			// elsewhere, under CP_SPOT_RATE_ID_ENUM.
			lCpSpotRateId = UniqueIdFactory.getInstance().getUniqueIdAsString(
					ContextIdEnum.CP_SPOT_RATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getCpSpotRateId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return lCpSpotRateId;
	}	
	/**
	 * 生成parityRate编号的WebeventID
	 * @return WebeventID
	 * @throws IdGenerateException
	 */
	public static String getParityRateId() throws IdGenerateException{
		String sParityRateId = null;
		try {
			sParityRateId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.PARITY_RATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getParityRateId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sParityRateId;
	}
	/**
	 * 生成现货timequoteId编号的WebeventID
	 * @return WebeventID
	 * @throws IdGenerateException
	 */
	public static String getCpTimequoteId() throws IdGenerateException{
		String sCpTimequoteId = null;
		try {
			sCpTimequoteId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CP_TIMEQUOTE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getCpTimequoteId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sCpTimequoteId;
	}
	
	/**
	 * 生成CS系统Messageid的WebeventID
	 * @return WebeventID
	 * @throws IdGenerateException
	 */
	public static String getCsMessageId() throws IdGenerateException{
		String sCsMessageId = null;
		try {
			// Draws from CS_MESSAGE_ID_ENUM.
			sCsMessageId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.CS_MESSAGE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getCsMessageId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sCsMessageId;
	}
	
	/**
	 * 生成每分钟汇率信息的id
	 * @return id
	 * @throws IdGenerateException
	 */
	public static long getMinutelyRateId() throws IdGenerateException{
		long lMinutelyRateId = 0;
		try {
			// Non-CP chart IDs come from the CHART_ constants without CP; this set also has a
			// 10-minute series, which the CP methods do not.
			lMinutelyRateId = UniqueIdFactory.getInstance().getUniqueIdAslong(ContextIdEnum.CHART_MIN_RATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getMinutelyRateId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return lMinutelyRateId;
	}

	/**
	 * 生成每5分钟汇率信息的id
	 * @return id
	 * @throws IdGenerateException
	 */
	public static long get5MinutelyRateId() throws IdGenerateException{
		long l5MinutelyRateId = 0;
		try {
			l5MinutelyRateId = UniqueIdFactory.getInstance().getUniqueIdAslong(ContextIdEnum.CHART_5MIN_RATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("get5MinutelyRateId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return l5MinutelyRateId;
	}
	
	/**
	 * 生成每10分钟汇率信息的id
	 * @return id
	 * @throws IdGenerateException
	 */
	public static long get10MinutelyRateId() throws IdGenerateException{
		long l10MinutelyRateId = 0;
		try {
			l10MinutelyRateId = UniqueIdFactory.getInstance().getUniqueIdAslong(ContextIdEnum.CHART_10MIN_RATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("get10MinutelyRateId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return l10MinutelyRateId;
	}
	
	/**
	 * 生成每30分钟汇率信息的id
	 * @return id
	 * @throws IdGenerateException
	 */
	public static long get30MinutelyRateId() throws IdGenerateException{
		long l30MinutelyRateId = 0;
		try {
			l30MinutelyRateId = UniqueIdFactory.getInstance().getUniqueIdAslong(ContextIdEnum.CHART_30MIN_RATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("get30MinutelyRateId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return l30MinutelyRateId;
	}
	
	/**
	 * 生成每小时汇率信息的id
	 * @return id
	 * @throws IdGenerateException
	 */
	public static long getHourlyRateId() throws IdGenerateException{
		long lHourlyRateId = 0;
		try {
			// Draws from CHART_HOURLY_RATE_ID_ENUM.
			lHourlyRateId = UniqueIdFactory.getInstance().getUniqueIdAslong(ContextIdEnum.CHART_HOURLY_RATE_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getHourlyRateId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return lHourlyRateId;
	}	
	
	/**
	 * 订单捆绑表Id
	 * 
	 * @return
	 * @throws IdGenerateException
	 */
	public static String getOrderBindId() throws IdGenerateException {
		String sOrderBindId = null;
		try {
			// Draws from ORDER_BIND_ID_ENUM.
			sOrderBindId = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.ORDER_BIND_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getOrderBindId Error: " + ex);
			throw new IdGenerateException(ex);
		}
		return sOrderBindId;
	}	
	
	/**
	 * Calls obtainCustomerOrderNo with a fixed customer id and a count of 10 and prints the list;
	 * it needs a working database session and a generator row for that id, or it ends with
	 * IdGenerateException.
	 */
	public static void main(String[] args) throws IdGenerateException {
		System.out.println(obtainCustomerOrderNo("aaa",10));
	}
	/**
	 * Reserves count consecutive order numbers for one customer in one database transaction and
	 * returns them formatted, in ascending order.
	 */
	public static List<String> obtainCustomerOrderNo(String customerId,int count) throws IdGenerateException{
		// Checked before any database work, so a zero or negative count changes nothing; it throws
		// an unchecked RuntimeException, not IdGenerateException.
		if(count<1){
			throw new RuntimeException(" count cant less than 1!! ");
		}
		long customerOrderNo;
		try {
			// Both statements run on the UNIQUE session inside one transaction. The update comes
			// before the select, so the value read back already includes this call's increment; in
			// databases that lock an updated row until commit, a concurrent caller for the same
			// customer waits instead of reading the same block.
			DbSessionFactory.beginTransaction(DbSessionFactory.UNIQUE);
			StringBuffer sql1 = new StringBuffer();
			sql1.append(" UPDATE JHF_ORDER_NO_GENERATOR ");
			sql1.append(" SET CUSTOMER_ORDER_NO = CUSTOMER_ORDER_NO + ? ");
			sql1.append(" , UPDATE_DATE = ? ");
			sql1.append(" WHERE CUSTOMER_ID = ? ");
			Query qu1 = DbSessionFactory.uniqueSession().createSQLQuery(sql1.toString());
			// Hibernate positional parameters here start at 0: 0 is the increment, 1 the update
			// time, 2 the customer key.
			qu1.setInteger(0, count);
			qu1.setTimestamp(1, DateHelper.getSystemTimestamp());
			qu1.setString(2,customerId);
			int i = qu1.executeUpdate();
			// Exactly one row must change. Zero means no generator row exists for the customer,
			// and more than one means the key is not unique; either way nothing is reserved.
			if(i!=1){
				// Thrown inside the try, so the catch below rolls back and wraps it again; callers
				// see it as the cause of a new IdGenerateException.
				throw new IdGenerateException("createCustomerOrderNo Failed due to Update for customerId="+customerId);
			}
			StringBuffer sql2 = new StringBuffer();
			sql2.append(" SELECT CUSTOMER_ORDER_NO  ");
			sql2.append(" FROM JHF_ORDER_NO_GENERATOR ");
			sql2.append(" WHERE CUSTOMER_ID = ? ");			
			Query qu2 = DbSessionFactory.uniqueSession().createSQLQuery(sql2.toString());
			qu2.setString(0, customerId);
			// uniqueResult returns the single column value; the cast expects the driver to give
			// back a BigDecimal for this column. A ClassCastException, or a NullPointerException
			// on the next line when no row comes back, is handled by the same catch.
			BigDecimal big = (BigDecimal) qu2.uniqueResult();			
			// longValue drops any fractional part and, for values beyond the long range, keeps
			// only the low-order bits.
			customerOrderNo = big.longValue();
			// Commits before any formatting happens, so the counter is already advanced even if
			// formatting below later throws.
			DbSessionFactory.commitTransaction(DbSessionFactory.UNIQUE);
		} catch (Exception e) {
			// Undoes the increment, so a failed call reserves no numbers for the customer.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.UNIQUE);
			//log error and throw exception
			m_log.error("createCustomerOrderNo Error: ", e);
			e.printStackTrace();
			throw new IdGenerateException("createCustomerOrderNo Error: ",e);
		}
		// customerOrderNo is the last number of the reserved block; list them in ascending order
		List<String> customerOrderNoList=new ArrayList<String>(count);
		while (count>0) {
			// customerOrderNo - (count - 1) counts up to the stored value. Example: stored 100,
			// count 3, update gives 103; the passes yield 103-2=101, 103-1=102 and 103-0=103.
			customerOrderNoList.add(formatCustomerOrderNo(customerOrderNo-(count-1)));
			count--;
		}
		// The list always holds exactly the original count entries, because the loop runs once per
		// decrement of count.
		return customerOrderNoList;
	}
	/**
	 * Reserves a single number; with a stored value of 100 this returns 101, formatted.
	 */
	public static String obtainCustomerOrderNo(String customerId) throws IdGenerateException{
		return obtainCustomerOrderNo(customerId,1).get(0);
	}
	/**
	 * Builds prefix + padded digits + suffix. The properties are read on every call, not cached.
	 */
	public static String formatCustomerOrderNo(long l){
		// If the prefix key is missing, StringBuffer.append(String) with null appends the four
		// characters "null".
		String sPrefix = p.getProperty("customerOrderNo.prefix");
		// A missing suffix becomes an empty string, so the number simply ends after its digits.
		String sSuffix = (p.getProperty("customerOrderNo.suffix")==null?"":p.getProperty("customerOrderNo.suffix"));
		String sLength = p.getProperty("customerOrderNo.length");
		// Integer.valueOf throws NumberFormatException when the length key is missing or not
		// numeric; that exception is not wrapped and reaches obtainCustomerOrderNo's caller after
		// the commit.
		String no = StringUtil.stringFiller(String.valueOf(l), '0', 
				Integer.valueOf(sLength), 
				StringUtil.Side.LEFT_FILL);
		StringBuffer sb = new StringBuffer();
		sb.append(sPrefix)
		.append(no)
		.append(sSuffix);
		return sb.toString() ;
	}
	/**
	 * Overload for callers that hold a BigDecimal; longValue drops the fraction, and a null
	 * argument throws NullPointerException.
	 */
	public static String formatCustomerOrderNo(BigDecimal bd){
		return formatCustomerOrderNo(bd.longValue());
	}

    /**
     * Dealer order numbers come entirely from the DealerNoUtility singleton; this method only
     * forwards the order ID and returns its result.
     */
    public static String createDealerOrderNo(String orderId) throws IdGenerateException{
    	return DealerNoUtility.getInstance().createDealerOrderNo(orderId);
    }
    
    public static BigDecimal getHegerTriggerId() throws IdGenerateException {
		String sNoticeNo = null;
		try {
			// The trigger ID is requested as a String under TRIGGER_ID_ENUM and converted below.
			sNoticeNo = UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.TRIGGER_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
		// Parsing happens outside the try, so a non-numeric value throws a raw
		// NumberFormatException, not IdGenerateException. A value such as "42" becomes a
		// BigDecimal of 42 with scale 0.
		return BigDecimal.valueOf(Long.valueOf(sNoticeNo));
	}
    
    
    public static String getBatchDepositWithdrawalId() throws IdGenerateException {
    	try {
			// Returns straight from inside the try with no local variable; any failure still goes
			// through the same log-and-wrap path.
			return UniqueIdFactory.getInstance().getUniqueIdAsString(ContextIdEnum.BATCH_DEPOSIT_WITHDRAWAL_ID_ENUM.getName());
		} catch (Exception ex) {
			m_log.error("getNoticeNo Error: " + ex);
			throw new IdGenerateException(ex);
		}
    }

}
