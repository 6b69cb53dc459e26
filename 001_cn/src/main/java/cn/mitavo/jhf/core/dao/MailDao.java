/*
 * Reads and writes the mail tables through Hibernate: mail actions (templates), customer action
 * maps, customer mail addresses, rate-alert rows, account-status mail rows, and customer and
 * system mail history. Most reads build HQL with positional parameters and keep only rows whose
 * activeFlag equals the yes value of a boolean enum. Writes go through the inherited save or
 * update, or through bulk HQL DELETE or UPDATE statements. All work runs on the session returned
 * by the inherited getSession(). Failures come back as DaoException or one of its connection or
 * database subtypes, except in updateFxRateMail, which does not wrap them. The update in
 * updateFxRateMail repeats the unexecuted and active filters that getFxRatemailsForRateMail uses
 * to select rows.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.LimitRateTypeEnum;
import cn.mitavo.jhf.core.bo.enums.MailSendBooleanEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAccountStatusMail;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerMailHistory;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAction;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailActionId;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailActionMap;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAddress;
import cn.mitavo.jhf.core.dao.bean.main.JhfRateMail;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysMailAction;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysMailHistory;
import cn.mitavo.jhf.core.dao.exception.DataBaseConnectionException;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.service.exception.MailException;
import cn.mitavo.jhf.core.util.DateHelper;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.JDBCConnectionException;

public class MailDao extends BaseMainDao {
	/**
	 * Property names on JhfMailAction, used by the findByXxx wrappers below. Each is pasted
	 * directly into HQL text by findByProperty, so each must match a mapped property name exactly.
	 */
	public static final String PURPOSE = "purpose";
	public static final String MAIL_CONTENT_ENCODING = "mailContentEncoding";
	public static final String MAIL_CONTENT_TEMPLATE = "mailContentTemplate";
	public static final String MAIL_CONTENT_TEMPLATE_NAME = "mailContentTemplateName";
	public static final String MAIL_SUBJECT = "mailSubject";
	public static final String MAIL_ACTION_NAME = "mailActionName";
	public static final String UPDATE_STAFF_ID = "updateStaffId";
	public static final String INPUT_STAFF_ID = "inputStaffId";
	public static final String ACTIVE_FLAG = "activeFlag";

	/**
	 * First row whose key has the given account status. Unlike getJhfAccountStatusMails, no
	 * active, exec or send flag is checked.
	 */
	public JhfAccountStatusMail getAccountStatusMail(BigDecimal accountStatus)
			throws DaoException {
		// Without an ORDER BY, setMaxResults(1) returns whichever matching row the database yields
		// first when several rows share the status. An empty result gives null, not an exception.
		List list = getSession().createQuery("FROM JhfAccountStatusMail AS jhf WHERE jhf.id.accountStatus = ?")
				.setBigDecimal(0, accountStatus).setMaxResults(1).list();
		return list.isEmpty() ? null : (JhfAccountStatusMail) list.get(0);
	}

	/**
	 * 获取邮件动作信息.
	 * 
	 * 根据邮件动作ID获取有效的邮件动作信息.
	 * 
	 * @param sMailActionId
	 *            邮件动作ID
	 * 
	 * @return 多个邮件动作信息
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */
	public List<JhfMailAction> getMailAction(String sMailActionId)
			throws DaoException {
		log.debug("======== MailDao.getMailAction() Start: ");
		log.debug("======== MailDao.parameter[mailActionId] = "
				+ sMailActionId);
		
		List<JhfMailAction> lstRows = null;
		try {
			// The buffer capacity only presizes the buffer. The trailing spaces in each fragment
			// keep tokens apart after concatenation, so removing them would fuse words such as
			// "jhf" and "WHERE".
			StringBuffer sbHql = new StringBuffer(500);
			sbHql.append(" FROM                       ").append(
					"     JhfMailAction AS jhf   ").append(
					" WHERE                      ").append(
					"     jhf.id.mailActionId = ?").append(
					" AND                        ").append(
					"     jhf.activeFlag = ?     ");
	
			log.debug("======== MailDao.getMailAction.Hql : "
					+ sbHql.toString());
	
			Query query = getSession().createQuery(sbHql.toString());
			query.setString(0, sMailActionId);
			// The active flag is bound from MailSendBooleanEnum as a BigDecimal. findMailAction
			// runs the same HQL but binds BoolEnum's yes value as an integer.
			query.setBigDecimal(1, new BigDecimal(MailSendBooleanEnum.BOOL_YES_ENUM
					.getValue()));
	
			// Results go to a query-cache region named after the entity, "CacheRegion." plus the
			// fully qualified JhfMailAction class name. A repeated call with the same id can be
			// answered from that cache.
			query.setCacheable(true);
			query.setCacheRegion("CacheRegion."
					+ JhfMailAction.class.getName());
	
			lstRows = query.list();
			log.debug("======== MailDao.getMailAction() End: ");
		} catch (HibernateException e) {
			log.error("======== MailDao.getMailAction() Error: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.getMailAction() Error: ", e);
			throw new DaoException(e);
		}
		return lstRows;
	}

	/**
	 * 获取某个客户在某类型地址时某邮件动作.
	 * 
	 * 获取某个客户在某类型地址时某邮件动作.
	 * 
	 * @param sCustomerId
	 *            客户编号
	 * @param sMailActionId
	 *            邮件动作ID
	 * @param iMailAddressType
	 *            邮件类型
	 * 
	 * @return 多个客户的邮件动作信息
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */

	public List<JhfMailActionMap> getJhfMailActionMap(String sCustomerId,
			String sMailActionId, int iMailAddressType) throws DaoException {

		log.debug("======== MailDao.getJHFMailActionMap() Start: ");
		log.debug("======== MailDao.parameter[customerId]"
				+ sCustomerId);	
		log.debug("======== MailDao.parameter[mailActionId]"
				+ sMailActionId);	
		log.debug("======== MailDao.parameter[mailAddressType]"
				+ iMailAddressType);	
		// Returns the rows whose key matches all three given values and whose activeFlag is yes.
		// No match gives an empty list.
		List<JhfMailActionMap> lstReturn = null;
		try {
			StringBuffer sbHql = new StringBuffer(300);
			sbHql.append(" FROM                           ").append(
					"     JhfMailActionMap AS jhf    ").append(
					" WHERE                          ").append(
					"     jhf.id.customerId = ?      ").append(
					" AND                            ").append(
					"     jhf.id.mailAddressType = ? ").append(
					" AND                            ").append(
					"     jhf.id.mailActionId = ?    ").append(
					" AND                            ").append(
					"     jhf.activeFlag = ?         ");

			log.debug(" ========= MailDao.getJHFMailActionMap().Hql : " + sbHql);

			Query query = getSession().createQuery(sbHql.toString());
			query.setString(0, sCustomerId);
			// The int address type becomes a BigDecimal to match the numeric key column; for
			// example, 2 is bound as BigDecimal 2.
			query.setBigDecimal(1, new BigDecimal(iMailAddressType));
			query.setString(2, sMailActionId);
			query.setBigDecimal(3, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			lstReturn = query.list();

		} catch (HibernateException e) {
			log.error("======== MailDao.getJhfMailActionMap() error ", e);
			throw new DaoException(e);
		} catch (Exception e) {

			log.error("======== MailDao.getJhfMailActionMap() error ", e);
			throw new DaoException(e);
		}
		return lstReturn;
	}

	/**
	 * 获取某个客户在某类型地址时某邮件动作.
	 * 
	 * 根据客户号获取客户设定的所有邮件动作.
	 * 
	 * @param sCustomerId
	 *            客户编号
	 * 
	 * @return 多个客户的邮件动作信息
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */
	public List<JhfMailActionMap> getJhfMailActionMap(String sCustomerId)
			throws DaoException {
		log.debug("======== MailDao.getJHFMailActionMap() Start: ");
		log.debug("======== MailDao.parameter[sCustomerId]"
				+ sCustomerId);	
		List<JhfMailActionMap> mailActionMapList = null;
		try {
			StringBuffer sbHql = new StringBuffer(200);
			sbHql.append(" FROM                        ").append(
					"     JhfMailActionMap AS jhf ")
					.append(" WHERE                       ").append(
							"     jhf.id.customerId = ?   ")
					.append(" AND                         ").append(
							"     jhf.activeFlag = ?      ");

			log.debug("======== MailDao.getJhfMailActionMap Hql = "
					+ sbHql.toString());

			Query query = getSession().createQuery(sbHql.toString());
			// setParameter lets Hibernate infer the type from the String value.
			// getJhfMailActionMapByCustId runs the same HQL with setString, so the two methods
			// return the same rows.
			query.setParameter(0, sCustomerId);
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            
			mailActionMapList = query.list();

		} catch (HibernateException e) {
			log.error("======== MailDao.getJhfMailActionMap() error ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.getJhfMailActionMap() error ", e);
			throw new DaoException(e);
		}

		return mailActionMapList;
	}

	/**
	 * 获取某个客户在某类型地址时某邮件动作.
	 * 
	 * 根据客户号获取邮件动作的数据
	 * 
	 * @param sCustomerId
	 *            客户编号
	 * 
	 * @return 客户的邮件动作多笔记录
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出异常
	 */
	@SuppressWarnings("unchecked")
	public List<JhfMailActionMap> getJhfMailActionMapByCustId(String sCustomerId)
			throws DaoException {
		log.debug("======== MailDao.getJhfMailActionMapByCustId() Start: ");
		log.debug("======== MailDao.parameter[sCustomerId] "
				+ sCustomerId);	
		List<JhfMailActionMap> mailActionMapList = null;
		try {
			StringBuffer sbHql = new StringBuffer(200);
			sbHql.append(" FROM                        ").append(
					"     JhfMailActionMap AS jhf ")
					.append(" WHERE                       ").append(
							"     jhf.id.customerId = ?   ")
					.append(" AND                         ").append(
							"     jhf.activeFlag = ?      ");
			log.debug("======== Hql : " + sbHql.toString());
			Query query = getSession().createQuery(sbHql.toString());
			// Every active map row of the customer is returned, across all action ids and address
			// types.
			query.setString(0, sCustomerId);
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			mailActionMapList = query.list();
		} catch (HibernateException e) {
			log.error("======== MailDao.getJhfMailActionMapByCustId() Error: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.getJhfMailActionMapByCustId() Error: ", e);
			throw new DaoException(e);
		}

		return mailActionMapList;
	}

	/**
	 * 更新邮件动作关联数据.
	 * 
	 * 更新指定邮件动作关联信息的登录信息.
	 * 
	 * @param mailActionMap
	 *            邮件动作关联信息
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */
	public void updateMailActionMap(JhfMailActionMap mailActionMap)
			throws DaoException {
		log.debug("updateMailActionMap  Start: ");
		try {
			// update is inherited. The JDBCConnectionException catch must come before the
			// HibernateException catch because it is a subclass; in the reverse order the code
			// would not compile. Connection failures become DataBaseConnectionException, other
			// Hibernate failures DatabaseException, and anything else DaoException.
			update(mailActionMap);
		} catch (JDBCConnectionException e) {
			throw new DataBaseConnectionException(
					"updateMailActionMap Database connection error",
					e);
		} catch (HibernateException e) {
			throw new DatabaseException(
					"updateMailActionMap Database error",
					e);
		} catch (Exception e) {
			throw new DaoException(
					"updateMailActionMap other error", e);
		}	
		log.debug("updateMailActionMap ok");
	}

	/**
	 * 取得某种发送邮件的控制.
	 * 
	 * 根据邮件动作id取得邮件发送的控制数据.
	 * 
	 * @param sMailActionId
	 *            邮件动作ID
	 * 
	 * @return 多条发送邮件的控制信息
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */

	public List<JhfSysMailAction> getSystemMailAction(String sMailActionId)
			throws DaoException {	
		log.debug("======== MailDao.getSystemMailAction() Start: ");
		log.debug("======== MailDao.parameter[mailActionId]"
				+ sMailActionId);	
		List<JhfSysMailAction> lstRows = null;
		try {
			StringBuffer sHql = new StringBuffer(200);
			sHql.append(" FROM                       ").append(
					"     JhfSysMailAction AS jhf").append(
					" WHERE                      ").append(
					"     jhf.id.mailActionId = ?").append(
					" AND                        ").append(
					"     jhf.canSendFlag = ?    ").append(
					" AND                        ").append(
					"     jhf.activeFlag = ?     ");

			Query query = getSession().createQuery(sHql.toString());
			query.setString(0, sMailActionId);
			// A row must pass two checks: canSendFlag equal to MailSendBooleanEnum's yes value,
			// bound as BigDecimal, and activeFlag equal to BoolEnum's yes value, bound as an
			// integer.
			query.setBigDecimal(1, new BigDecimal(MailSendBooleanEnum.BOOL_YES_ENUM
					.getValue()));
			query.setInteger(2, BoolEnum.BOOL_YES_ENUM.getValue());

			// This uses the query-cache region named after JhfSysMailAction, separate from the
			// JhfMailAction region.
			query.setCacheable(true);
			query
					.setCacheRegion("CacheRegion."
							+ JhfSysMailAction.class.getName());

			lstRows = query.list();
			log.debug("======== MailDao.getSystemMailAction() end");
		} catch (HibernateException e) {
			log.error("======== MailDao.getSystemMailAction() error ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.getSystemMailAction() error ", e);
			throw new DaoException(e);
		}

		return lstRows;
	}

	/**
	 * 创建客户邮件历史.
	 * 
	 * 根据客户号,邮件地址,邮件标题,邮件内容,邮件状态等创建客户邮件历史.
	 * 
	 * @param sCustomerId
	 *            客户编号
	 * @param sToAddress
	 *            发送地址
	 * @param sSubject
	 *            邮件主题
	 * @param sContent
	 *            邮件内容
	 * @param iMailStaus
	 *            发送状态
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */

	public void buildBizMailHistrory(String sCustomerId, String sToAddress,
			String sSubject, String sContent, int iMailStaus,String sMailActionId,BigDecimal bdMailAddressType,String seqNo)
			throws DaoException {
		log.debug("======== MailDao.buildBizMailHistrory() Start: ");
		log.debug("======== MailDao parameter[customer_Id]"
				+ sCustomerId);	
		log.debug("======== MailDao parameter[toAddress]" + sToAddress);
		log.debug("======== MailDao parameter[subject]" + sSubject);
		log.debug("======== MailDao parameter[content]" + sContent);
		log.debug("======== MailDao parameter[mailStaus]" + iMailStaus);
		
		try {
			JhfCustomerMailHistory jhfCustomerMailHistory = new JhfCustomerMailHistory();
			// The caller supplies the sequence number here. buildSysMailHistrory instead draws its
			// number from IdGenerateFacade.
			jhfCustomerMailHistory.setSeqNo(seqNo);
			jhfCustomerMailHistory.setCustomerId(sCustomerId);
			jhfCustomerMailHistory.setSubject(sSubject);
			// The int status is stored as a BigDecimal; for example, status 1 becomes BigDecimal
			// 1.
			jhfCustomerMailHistory.setStaus(new BigDecimal(iMailStaus));
			jhfCustomerMailHistory.setBody(sContent);
			jhfCustomerMailHistory.setToMailAddress(sToAddress);
			// New history rows always start active.
			jhfCustomerMailHistory.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM
					.getValue()));
			jhfCustomerMailHistory.setMailActionId(sMailActionId);
			jhfCustomerMailHistory.setMailAddressType(bdMailAddressType);

			save(jhfCustomerMailHistory);
			log.debug("======== MailDao.buildBizMailHistrory End: ");
		} catch (HibernateException e) {
			log.error("======== MailDao.buildBizMailHistrory() Errors ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.buildBizMailHistrory() Errors ", e);
			throw new DaoException(e);
		}
	}

	/** 系统邮件 */

	public void buildSysMailHistrory(String sToAddress, String sSubject,
			String sContent, int iMailStaus) throws DaoException {
		log.debug("======== MailDao.buildSysMailHistrory() Start :");
		log.debug("======== MailDao parameter[toAddress]" + sToAddress);
		log.debug("======== MailDao parameter[subject]" + sSubject);
		log.debug("======== MailDao parameter[content]" + sContent);
		log.debug("======== MailDao parameter[mailStaus]" + iMailStaus);
		
		try {
			JhfSysMailHistory jhfSysMailHistory = new JhfSysMailHistory();

			// A sequence number is taken before save, so a call whose save then fails has still
			// used up one number.
			jhfSysMailHistory.setSeqNo(IdGenerateFacade.getSysMailHisSeqNo());
			jhfSysMailHistory.setSubject(sSubject);
			jhfSysMailHistory.setStaus(new BigDecimal(iMailStaus));
			jhfSysMailHistory.setBody(sContent);
			jhfSysMailHistory.setToMailAddress(sToAddress);
			// System history rows carry no customer id, action id or address type, only the
			// address, subject, body, status and active flag.
			jhfSysMailHistory.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM
					.getValue()));

			save(jhfSysMailHistory);
			log.debug("======== MailDao.buildSysMailHistrory() End: ");
		} catch (HibernateException e) {
			log.error("======== MailDao.buildSysMailHistrory() Errors: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.buildSysMailHistrory() Errors: ", e);
			throw new DaoException(e);
		}
	}

	/**
	 * 获取客户的邮件地址信息.
	 * 
	 * 该方法获取客户的邮件地址信息.
	 * 
	 * @param sCustomerId
	 *            客户编号
	 * @param iMailAddressType
	 *            邮件类型
	 * 
	 * @return 多个邮件地址信息
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */
	public List<JhfMailAddress> getMailAddress(String sCustomerId,
			int iMailAddressType) throws DaoException {
		log.debug("======== MailDao.getMailAddress() Start: ");
		log.debug("======== MailDao.parameter[customerId]"
				+ sCustomerId);	
		log.debug("======== MailDao.parameter[mailAddressType]:"
				+ iMailAddressType);	
		List<JhfMailAddress> lstRows = null;
		try {
			StringBuffer sbHql = new StringBuffer(400);
			sbHql.append(" FROM                         ").append(
					"     JhfMailAddress AS jhf    ").append(
					" WHERE                        ").append(
					"     jhf.id.customerId = ?    ").append(
					" AND                          ").append(
					"     jhf.id.mailAddressType =?").append(
					" AND                          ").append(
					"     jhf.activeFlag = ?       ");

			log.debug("======== MailDao.getMailAddress.Hql : "
					+ sbHql.toString());

			Query query = getSession().createQuery(sbHql.toString());
			query.setString(0, sCustomerId);
			// Priority is not filtered here, so every active address of that type comes back, one
			// row per priority.
			query.setBigDecimal(1, new BigDecimal(iMailAddressType));
			query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			lstRows = query.list();
		} catch (HibernateException e) {
			log.error("======== MailDao.getMailAddress() error ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.getMailAddress() error ", e);
			throw new DaoException(e);
		}

		return lstRows;
	}

	/**
	 * 获取客户的邮件地址信息.
	 * 
	 * 该方法获取客户的邮件地址信息.
	 * 
	 * @param sCustomerId
	 *            客户编号
	 * @param iMailAddressType
	 *            邮件类型
	 * @param bdMailAddressPriority
	 *            邮件地址优先级
	 * 
	 * @return 多个邮件地址信息
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */
	public List<JhfMailAddress> getMailAddress(String sCustomerId,
			int iMailAddressType, BigDecimal bdMailAddressPriority) throws DaoException {
		log.debug("======== MailDao.getMailAddress() Start: ");
		log.debug("======== MailDao.parameter[customerId]"
				+ sCustomerId);	
		log.debug("======== MailDao.parameter[mailAddressType]:"
				+ iMailAddressType);	
		List<JhfMailAddress> lstRows = null;
		try {
			StringBuffer sbHql = new StringBuffer(400);
			sbHql.append(" FROM                         ").append(
					"     JhfMailAddress AS jhf    ").append(
					" WHERE                        ").append(
					"     jhf.id.customerId = ?    ").append(
					" AND                          ").append(
					"     jhf.id.mailAddressType =?").append(
					" AND                          ").append(
					" jhf.id.mailAddressPriority =?").append(
					" AND                          ").append(
					"     jhf.activeFlag = ?       ");

			log.debug("======== MailDao.getMailAddress.Hql : "
					+ sbHql.toString());

			Query query = getSession().createQuery(sbHql.toString());
			query.setString(0, sCustomerId);
			query.setBigDecimal(1, new BigDecimal(iMailAddressType));
			// Adds the priority as an exact match, which narrows the result to the address rows
			// for that type and priority.
			query.setBigDecimal(2, bdMailAddressPriority);
			query.setBigDecimal(3, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			lstRows = query.list();
		} catch (HibernateException e) {
			log.error("======== MailDao.getMailAddress() error ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.getMailAddress() error ", e);
			throw new DaoException(e);
		}

		return lstRows;
	}


	/**
	 * 根据客户号获取客户相关的所有邮件地址信息.
	 * 
	 * 该方法获取客户相关的所有邮件地址信息.
	 * 
	 * @param sCustomerId
	 *            客户编号
	 * 
	 * @return 客户相关的所有邮件地址信息
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */
	public List<JhfMailAddress> getMailAddress(String sCustomerId)
			throws DaoException {
		log.debug("======== MailDao.getMailAddress() Start: ");
		log.debug("======== MailDao.parameter[customerId]"
				+ sCustomerId);	
		List<JhfMailAddress> lstRows = null;
		try {
			StringBuffer sHql = new StringBuffer(200);
			sHql.append(" FROM                           ").append(
					"    JhfMailAddress AS jhf       ").append(
					" WHERE                          ").append(
					"     jhf.id.customerId = ?      ").append(
					" AND                            ").append(
					"     jhf.activeFlag = ?         ");

			Query query = getSession().createQuery(sHql.toString());
			query.setString(0, sCustomerId);
			// Returns every active address of the customer across all types and priorities.
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

			lstRows = query.list();
			log.debug("======== MailDao.getMailAddress() end");
		} catch (HibernateException e) {
			log.error("======== MailDao.getMailAddress() error ", e);
			throw new DaoException(e);

		} catch (Exception e) {

			log.error("======== MailDao.getMailAddress() error ", e);
			throw new DaoException(e);
		}

		return lstRows;
	}

	/**
	 * 获取客户某个邮件地址类型的信息.
	 * 
	 * 只获取客户某个邮件地址类型的信息.
	 * 
	 * @param customerId
	 *            客户编号
	 * @param mailAddressType
	 *            邮件地址类型
	 * 
	 * @return 客户某个邮件地址类型的信息
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */
	@SuppressWarnings("unchecked")
	public List<JhfMailAddress> getMailAddress(String customerId,
			String mailAddressType) throws DaoException {

		log.debug("======== MailDao.getMailAddress() Start: ");
		log.debug("======== MailDao.parameter[customerId]"
				+ customerId);	
		List<JhfMailAddress> lstRows = null;
		try {
			StringBuffer sbHql = new StringBuffer(200);
			sbHql.append(" FROM                           ").append(
					"    JhfMailAddress AS jhf       ").append(
					" WHERE                          ").append(
					"     jhf.id.customerId = ?      ").append(
					" AND                            ").append(
					"     jhf.id.mailAddressType = ? ").append(
					" AND                            ").append(
					"     jhf.activeFlag = ?         ");

			Query query = getSession().createQuery(sbHql.toString());
			query.setString(0, customerId);
			// The type arrives as text and is parsed with new BigDecimal; "2" works, but a
			// non-numeric or null string throws. The generic catch then wraps that throw into
			// DaoException.
			query.setBigDecimal(1, new BigDecimal(mailAddressType));
			query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

			lstRows = query.list();
			log.debug("======== MailDao.getMailAddress() end");
		} catch (HibernateException e) {
			log.error("======== MailDao.getMailAddress() error ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.getMailAddress() error ", e);
			throw new DaoException(e);
		}

		return lstRows;
	}

	/**
	 * 获取客户某个邮件地址类型、优先级的信息.
	 * 
	 * 只获取客户某个邮件地址类型、优先级的信息.
	 * 
	 * @param customerId
	 *            客户编号
	 * @param mailAddressType
	 *            邮件地址类型
	 * @param mailAddressPriority
	 *            邮件地址优先级
	 * 
	 * @return 客户某个邮件地址类型、优先级的信息
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */
	@SuppressWarnings("unchecked")
	public List<JhfMailAddress> getMailAddress(String customerId,
			String mailAddressType, String mailAddressPriority) throws DaoException {

		// This overload logs at info level, while its siblings log at debug.
		log.info("======== MailDao.getMailAddress() Start: ");
		log.info("======== MailDao.parameter[customerId]"
				+ customerId);	
		log.info("======== MailDao.parameter[mailAddressType]"
				+ mailAddressType);	
		log.info("======== MailDao.parameter[mailAddressPriority]"
		+ mailAddressPriority);	
		List<JhfMailAddress> lstRows = null;
		try {
			StringBuffer sbHql = new StringBuffer(200);
			sbHql.append(" FROM                           ").append(
					"    JhfMailAddress AS jhf       ").append(
					" WHERE                          ").append(
					"     jhf.id.customerId = ?      ").append(
					" AND                            ").append(
					"     jhf.id.mailAddressType = ? ").append(
					" AND                            ").append(
					"     jhf.id.mailAddressPriority = ? ").append(
					" AND                            ").append(
					"     jhf.activeFlag = ?         ");

			Query query = getSession().createQuery(sbHql.toString());
			query.setString(0, customerId);
			query.setBigDecimal(1, new BigDecimal(mailAddressType));
			// Both type and priority are parsed from strings, so either one can fail parsing and
			// end up as DaoException.
			query.setBigDecimal(2, new BigDecimal(mailAddressPriority));
			query.setBigDecimal(3, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

			lstRows = query.list();
			log.info("======== MailDao.getMailAddress() end");
		} catch (HibernateException e) {
			log.error("======== MailDao.getMailAddress() error ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.getMailAddress() error ", e);
			throw new DaoException(e);
		}

		return lstRows;
	}
	
	
	/**
	 * 邮件地址唯一性.
	 * 
	 * 查找指定邮件地址是否已经被其他用户使用
	 * 
	 * @param mailAddress 查找的邮件地址
	 * @param customerId 用户ID，用于标识当前查找用户，保证查找的是其他用户的邮件地址
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 * @throws MailException 如果邮件地址存在，则抛出MailException(9013,"The mail address is exist)
	 */
	@SuppressWarnings("unchecked")
	public void checkMailAddressOnly(String mailAddress,String customerId)
			throws DaoException,MailException {
		List<JhfMailAddress> lstRows = null;
		try {
			StringBuffer sbHql = new StringBuffer(500);
			sbHql
			.append("   FROM JhfMailAddress AS jhf      ").append(
					"   WHERE  jhf.mailAddress = ?      ").append(
					"   AND    jhf.id.customerId != ?   ").append(
					"   AND    jhf.activeFlag = ?       ");

			Query query = getSession().createQuery(sbHql.toString());
			query.setString(0, mailAddress);
			// The != filter leaves out the caller's own rows, so a customer who saves an address
			// they already hold does not trip the check. Inactive rows of other customers are
			// ignored too.
			query.setString(1, customerId);
			query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

			lstRows = query.list();
			// Any active match owned by another customer raises MailException with code 9013.
			if(lstRows.size()>0){
				throw new MailException(9013,"The mail address is exist \u3002");
			}

		} catch (HibernateException e) {
			log.error("======== MailDao.deleteMailAddress() Error ", e);
			throw new DaoException(e);
		} catch (MailException e) {
			throw e;
		} catch (Exception e) {
			log.error("======== MailDao.deleteMailAddress() Error ", e);
			throw new DaoException(e);
		}

		
	}

	/**
	 * 删除客户的邮件地址
	 * 
	 * 删除客户的邮件地址
	 * 
	 * @param sCustomerId
	 *            客户编号
	 * @param bdMailAddressType
	 *            邮件类型
	 * @param bdMailAddressPriority
	 *            邮件地址优先级
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */
	public void deleteMailAddress(String sCustomerId, BigDecimal bdMailAddressType,
			BigDecimal bdMailAddressPriority) throws DaoException {
		log.debug("======== MailDao.deleteMailAddress() Start: ");
		log.debug("======== MailDao.parameter[customerId]"
				+ sCustomerId);	
		log.debug("======== MailDao.parameter[mailAddressType]"
				+ bdMailAddressType);	
		log.debug("======== MailDao.parameter[bdMailAddressPriority]"
		+ bdMailAddressPriority);

		try {
			StringBuffer sbHqlDelete = new StringBuffer(500);
			sbHqlDelete.append("DELETE FROM JhfMailAddress AS jhf            ")
					.append("WHERE                                        ").append(
							" jhf.id.customerId = :oldCustomerId          ")
					.append(" AND                                         ")
					.append(
							" jhf.id.mailAddressType = :oldMailAddressType")
					.append(" AND                                         ")
					.append(
							" jhf.id.mailAddressPriority = :oldPriority   ");

			Session session = getSession();
			// The bulk HQL DELETE runs directly against the table and bypasses objects already
			// loaded in the session. It removes the row with that customer, type and priority
			// whatever its activeFlag, so it is a hard delete. The affected row count is
			// discarded, and zero matches is not an error.
			session
					.createQuery(sbHqlDelete.toString()).setString(
							"oldCustomerId", sCustomerId).setBigDecimal(
							"oldMailAddressType", bdMailAddressType)
					.setBigDecimal("oldPriority", bdMailAddressPriority)
					.executeUpdate();

			log.debug("======== MailDao.deleteMailAddress() End : ");
		} catch (HibernateException e) {
			log.error("======== MailDao.deleteMailAddress() Error ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.deleteMailAddress() Error ", e);
			throw new DaoException(e);
		}
	}

	/**
	 * 添加客户的邮件地址
	 * 
	 * 添加客户的邮件地址
	 * 
	 * @param mailAddresses
	 *            邮件地址信息
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */
	public void insertMailAddress(JhfMailAddress mailAddresses)
			throws DaoException {

		log.debug("======== MailDao.insertMailAddress() Start: ");
		try {
			// save is inherited. Any failure it raises is logged and wrapped as DaoException.
			save(mailAddresses);
			log.debug("======== MailDao.insertMailAddress() end");
		} catch (HibernateException e) {
			log.error("======== MailDao.insertMailAddress() error ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.insertMailAddress() error ", e);
			throw new DaoException(e);
		}
	}

	/**
	 * 添加客户的邮件动作地址设定信息.
	 * 
	 * 添加客户的邮件动作地址设定信息.
	 * 
	 * @param jhfMailActionMap
	 *            邮件动作地址设定信息
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */
	public void buildMailActionMap(JhfMailActionMap jhfMailActionMap) throws DaoException {

		log.debug("======== MailDao.buildMailActionMap() Start: ");
		log.debug("======== MailDao.parameter[jhfMailActionMap]" + jhfMailActionMap);
		
		try {
			// Inserts the map row as given. Its active flag and key come entirely from the
			// caller's object.
			save(jhfMailActionMap);
			log.debug("======== MailDao.buildMailActionMap() End : ");
		} catch (HibernateException e) {
			log.error("======== MailDao.buildMailActionMap() Error : ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.buildMailActionMap() Error : ", e);
			throw new DaoException(e);
		}
	}

	/**
	 * 删除客户的邮件动作设定数据
	 * 
	 * 删除客户的邮件动作设定数据
	 * 
	 * @param sCustomerId
	 *            客户编号
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */
	public void deleteMailActionMap(String sCustomerId) throws DaoException {
		log.debug("======== MailDao.deleteMailActionMap() Start: ");
		log.debug("======== MailDao.parameter[sCustomerId]" + sCustomerId);
		
		try {
			StringBuffer sbHqlDelete = new StringBuffer(500);
			sbHqlDelete.append("DELETE FROM JhfMailActionMap AS jhf           ")
					.append("WHERE                                        ").append(
							" jhf.id.customerId = :oldCustomerId          ");

			// Removes every map row of the customer, active or not, in one statement. A customer
			// with no rows passes silently.
			getSession().createQuery(sbHqlDelete.toString()).setString(
					"oldCustomerId", sCustomerId).executeUpdate();
			log.debug("======== MailDao.deleteMailAddress() end");
		} catch (HibernateException e) {
			log.error("======== MailDao.deleteMailAddress() error ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.deleteMailAddress() error ", e);
			throw new DaoException(e);
		}
		
	}

    /**
     * 删除客户的邮件动作设定数据.
     * 
     * 删除客户的邮件动作设定数据.
     * 
     * @param jhfMailActionMap 要删除的邮件动作设定信息
     * 
     * @throws DaoException
     *             访问数据库异常时，系统抛出此异常
     */
    public void deleteMailActionMap(JhfMailActionMap jhfMailActionMap) throws DaoException {
        log.debug("======== MailDao.deleteMailActionMap() Start: ");
        log.debug("======== MailDao.parameter[jhfMailActionMap]" + jhfMailActionMap);
        
        try {
            StringBuffer sbHqlDelete = new StringBuffer(500);
            sbHqlDelete.append("DELETE FROM JhfMailActionMap AS jhf           ")
                    .append("WHERE                                        ").append(
                            " jhf.id.customerId = :oldCustomerId          ").append(
                            " AND                                         ").append(
                            " jhf.id.mailAddressType = :oldMailAddressType").append(
                            " AND                                         ").append(
                            " jhf.id.mailActionId = :oldMailActionId      ").append(
                            " AND                                         ").append(
                            " jhf.id.mailAddressPriority = :oldPriority   ");

            // Matches on all four key fields taken from the given object's id. A null argument or
            // id throws NullPointerException inside the try, and that surfaces as DaoException.
            getSession().createQuery(sbHqlDelete.toString()).setString(
                    "oldCustomerId", jhfMailActionMap.getId().getCustomerId()).setBigDecimal(
                    "oldMailAddressType", jhfMailActionMap.getId().getMailAddressType()).setString(
                            "oldMailActionId", jhfMailActionMap.getId().getMailActionId()).setBigDecimal(
                    "oldPriority", jhfMailActionMap.getId().getMailAddressPriority()).executeUpdate();
            log.debug("======== MailDao.deleteMailAddress() end");
        } catch (HibernateException e) {
            log.error("======== MailDao.deleteMailAddress() error ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("======== MailDao.deleteMailAddress() error ", e);
            throw new DaoException(e);
        }
        
    }

	/**
	 * 根据客户号获取外汇预警数据.
	 * 
	 * 根据客户号获取外汇预警数据.
	 * 
	 * @param sCustomerId
	 *            客户编号
	 * 
	 * @return 匹配的外汇预警数据
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */
	@SuppressWarnings("unchecked")
	public List<JhfRateMail> getRateAlerts(String sCustomerId)
			throws DaoException {

		log.debug("======== MailDao.getRateAlerts() Start: ");
		log.debug("======== MailDao.parameter[customerId]"
				+ sCustomerId);	
		List<JhfRateMail> lstRows = null;
		try {
			StringBuffer sHql = new StringBuffer(500);
			// Rows come back in ascending seqNo order, so the customer's alerts keep a stable
			// order between calls.
			sHql.append(" FROM                           ").append(
					"    JhfRateMail AS jhf          ").append(
					" WHERE                          ").append(
					"     jhf.id.customerId = ?      ").append(
					" AND                            ").append(
					"     jhf.activeFlag = ?         ").append(
					" ORDER BY                       ").append(
					"     jhf.id.seqNo               ");

			Query query = getSession().createQuery(sHql.toString());
			query.setString(0, sCustomerId);
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

			lstRows = query.list();
			log.debug("======== MailDao.getRateAlerts() end");
		} catch (HibernateException e) {
			log.error("======== MailDao.getRateAlerts() error ", e);
			throw new DaoException(e);
		} catch (Exception e) {

			log.error("======== MailDao.getRateAlerts() error ", e);
			throw new DaoException(e);
		}

		return lstRows;
	}

	/**
	 * 获取账户到期、修改数据.
	 * 
	 * 获取账户到期、修改数据.
	 * 
	 * @param sCustomerId
	 *            客户号
	 * 
	 * @return 账户到期、修改数据
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */
	@SuppressWarnings("unchecked")
	public List<JhfAccountStatusMail> getJhfAccountStatusMails(String sCustomerId)
			throws DaoException {
		
		log.debug("======== MailDao.getJhfAccountStatusMails() Start: ");
		log.debug("======== MailDao.parameter[customerId]"
				+ sCustomerId);	
		List<JhfAccountStatusMail> lstRows = null;
		try {
			StringBuffer sbHql = new StringBuffer(500);
			sbHql.append(" FROM                           ").append(
					"     JhfAccountStatusMail AS jhf").append(
					" WHERE                          ").append(
					"     jhf.id.customerId = ?      ").append(
					" AND                            ").append(
					"     jhf.execFlag = ?           ").append(
					" AND                            ").append(
					"     jhf.mailSendFlag = ?       ").append(
					" AND                            ").append(
					"     jhf.activeFlag = ?         ");

			Query query = getSession().createQuery(sbHql.toString());
			query.setString(0, sCustomerId);
			// Selects rows that are not yet executed (execFlag no), marked to be mailed
			// (mailSendFlag yes) and active.
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
			query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setBigDecimal(3, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

			lstRows = query.list();
			log.debug("======== MailDao.getJhfAccountStatusMails() end");
		} catch (HibernateException e) {
			log.error("======== MailDao.getJhfAccountStatusMails() error ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.getJhfAccountStatusMails() error ", e);
			throw new DaoException(e);
		}

		return lstRows;
	}
	
	
	public void setJhfAccountStatusMails(List lstjhfAccountStatusMail)
	throws DaoException {
	}	

	/**
	 * 创建外汇预警数据.
	 * 
	 * 根据客户号，外汇预警数据创建外汇预警记录.
	 * 
	 * @param jhfRateMail
	 *            外汇预警信息
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出此异常
	 */
	public void setJhfRatemail(JhfRateMail jhfRateMail) throws DaoException {

		log.debug("======== MailDao.setJhfRatemail() Start: ");
		// This log call runs before the try, so a null argument or null id throws
		// NullPointerException unwrapped rather than DaoException.
		log.debug("======== MailDao.parameter[customerId]"
				+ jhfRateMail.getId().getCustomerId());	
		try {
			save(jhfRateMail);
			log.debug("======== MailDao.setJhfRatemail() End: ");
		} catch (HibernateException e) {
			log.error("======== MailDao.setJhfRatemail() Error ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.setJhfRatemail() Error ", e);
			throw new DaoException(e);
		}
	}

	/**
	 * 删除外汇预警数据.
	 * 
	 * 根据客户号删除外汇预警数据
	 * 
	 * @param sCustomerId
	 *            客户号
	 * 
	 * @throws DaoException
	 *             访问数据库异常时，系统抛出异常
	 */
	public void deleteJhfRatemail(String sCustomerId) throws DaoException {
		log.debug("======== MailDao.deleteJhfRatemail() Start: ");
		log.debug("======== MailDao.parameter[sCustomerId]"
				+ sCustomerId);	
		try {
			StringBuffer sbHql = new StringBuffer(500);
			sbHql.append("DELETE FROM JhfRateMail AS jhf          ").append(
					"WHERE                                   ").append(
					"     jhf.id.customerId = :oldCustomerId ");
			// Deletes every rate-alert row of the customer regardless of execFlag or activeFlag.
			getSession().createQuery(sbHql.toString()).setString(
					"oldCustomerId", sCustomerId).executeUpdate();
			log.debug("======== MailDao.deleteJhfRatemail() End :");
		}catch (HibernateException e) {
			log
			.error("======== MailDao.deleteJhfRatemail() Error : ",
					e);
	throw new DaoException(e);
} catch (Exception e) {
			// This path wraps any non-Hibernate failure of the delete as DaoException.
			log.error("======== MailDao.setJhfRatemail() Error : ", e);
			throw new DaoException(e);
		}

	}
 
    public void updatemailtemplate(JhfMailAction transientInstance)throws DaoException {
        log.debug("======== update JhfMailAction instance");
        try {
            // Bulk update keyed by action id and address type. It sets template, template name,
            // subject, action name, updating staff and update date. activeFlag, purpose, encoding
            // and inputStaffId keep their stored values. When no row matches, nothing changes and
            // no error is raised.
            String queryString = "UPDATE JhfMailAction SET mailContentTemplate=:mailContentTemplate,mailContentTemplateName=:mailContentTemplateName, mailSubject=:mailSubject,mailActionName=:mailActionName,updateStaffId = :updateStaffId, updateDate = :updateDate where id.mailActionId = :mailActionId AND id.mailAddressType=:mailAddressType";
            // updateDate is always stamped from DateHelper's current timestamp, not taken from the
            // passed object.
            getSession().createQuery(queryString).setString("mailActionId",transientInstance.getId().getMailActionId()).setBigDecimal("mailAddressType", transientInstance.getId().getMailAddressType())
                        .setTimestamp("updateDate", DateHelper.getTodaysTimestamp())
                        .setBinary("mailContentTemplate", transientInstance.getMailContentTemplate())
                        .setString("mailContentTemplateName", transientInstance.getMailContentTemplateName())
                        .setString("mailSubject", transientInstance.getMailSubject())
                        .setString("mailActionName", transientInstance.getMailActionName())
            .setString("updateStaffId", transientInstance.getUpdateStaffId()).executeUpdate();
            log.debug("======== update successful");
        } catch (JDBCConnectionException e) {
            // Catch order follows the same subclass-first rule as updateMailActionMap, mapping to
            // the same three exception types.
            log.error(e, e);
            throw new DataBaseConnectionException("update JhfMailAction Database connection error", e);
        } catch (HibernateException e) {
            log.error(e, e);
            throw new DatabaseException("update JhfMailAction Database error", e);
        } catch (Exception e) {
            log.error(e, e);
            throw new DaoException("update JhfMailAction other error", e);
        }
    }

    /**
     *根据MailActionName删除邮件动作.
     * 
     * 根据MailActionName删除邮件动作.
     * 
     * @param mailActionName
     *            邮件动作名称
     * @param updateStaffId
     *            更新者ID
     * 
     * @throws DaoException
     *             访问数据库异常时，系统抛出此异常
     */
    public void delete(String mailActionName, String updateStaffId) throws DaoException {
        log.debug("delete JhfMailAction by mailActionName Start: ");
        // This is a soft delete: it sets activeFlag to 0 on every row with that action name,
        // across all address types, and records the staff id and current time. Active-filtered
        // reads such as getAllMailAction stop returning those rows, but findById still returns
        // them.
        String queryString = "update JhfMailAction set activeFlag=0, updateStaffId = :updateStaffId, updateDate = :updateDate where mailActionName = :mailActionName";
        try {
            getSession().createQuery(queryString).setString("mailActionName", mailActionName)
            .setString("updateStaffId", updateStaffId).setTimestamp("updateDate", DateHelper.getTodaysTimestamp()).executeUpdate();
        }
        catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException("delete Database connection error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("delete Database error", e);
        } catch (Exception e) {
            throw new DaoException("delete other error", e);
        }
        log.debug("delete JhfMailAction ok");
    }

	
	
 	public JhfMailAction findById(cn.mitavo.jhf.core.dao.bean.main.JhfMailActionId id ) throws DaoException {
        log.debug("======== getting JhfMailAction instance with id: " + id);
        try {
            // get by entity name returns null when no row has that key. There is no active filter
            // here, unlike obtainMailActionTemplet.
            JhfMailAction instance = (JhfMailAction) getSession().get(
                    "cn.mitavo.jhf.core.dao.bean.main.JhfMailAction", id);
            return instance;
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException("findById JhfMailAction Database connection error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("findById JhfMailAction Database error", e);
        } catch (Exception e) {
            throw new DaoException("findById JhfMailAction other error", e);
        }
    }
 	
 	public List findMailSendInfo(String HQL) throws DaoException {
 		log.debug("======== findMailSendInfo");
 		try {
 			String queryString = HQL;
 			// The caller supplies the whole HQL string, which runs with no bound parameters. The
 			// raw list holds whatever the query selects.
 			Query queryObject = getSession().createQuery(queryString);
 			return queryObject.list();
 		} catch (JDBCConnectionException e) {
 			throw new DataBaseConnectionException("findMailSendInfo Database connection error", e);
 		} catch (HibernateException e) {
 			throw new DatabaseException("findMailSendInfo Database error", e);
 		} catch (Exception e) {
 			throw new DaoException("findMailSendInfoother error", e);
 		}
 	}

    public List findByProperty(String propertyName, Object value) throws DaoException {
        log.debug("======== finding JhfMailAction instance with property: " + propertyName
                + ", value: " + value);
        try {
            // The property name is concatenated into the HQL and the value is bound positionally.
            // For example, findByMailSubject("X") runs "from JhfMailAction as model where
            // model.mailSubject= ?" with "X" bound. An unmapped name fails inside Hibernate and
            // comes back as DatabaseException. Inactive rows are included.
            String queryString = "from JhfMailAction as model where model."
                    + propertyName + "= ?";
            Query queryObject = getSession().createQuery(queryString);
            queryObject.setParameter(0, value);
            // Shares the JhfMailAction query-cache region with getMailAction, findMailAction and
            // getAllMailAction.
            queryObject.setCacheable(true);
            queryObject.setCacheRegion("CacheRegion."
                    + JhfMailAction.class.getName());
            return queryObject.list();
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException("findByProperty JhfMailAction with property: "
                + propertyName + "Database connection error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("findByProperty JhfMailAction with property: "
                    + propertyName + " Database error", e);
        } catch (Exception e) {
            throw new DaoException("findByProperty JhfMailAction with property: "
                    + propertyName + " other error", e);
        }
    }

    public List findByPurpose(Object purpose) throws DaoException {
        // Each findByXxx wrapper only passes its constant to findByProperty, so every one of them
        // is unfiltered by activeFlag and cached the same way.
        return findByProperty(PURPOSE, purpose);
    }

    public List findByMailContentEncoding(Object mailContentEncoding) throws DaoException {
        return findByProperty(MAIL_CONTENT_ENCODING, mailContentEncoding);
    }

    public List findByMailContentTemplate(Object mailContentTemplate) throws DaoException {
        return findByProperty(MAIL_CONTENT_TEMPLATE, mailContentTemplate);
    }

    public List findByMailContentTemplateName(Object mailContentTemplateName) throws DaoException {
        return findByProperty(MAIL_CONTENT_TEMPLATE_NAME, mailContentTemplateName);
    }

    public List findByMailSubject(Object mailSubject) throws DaoException {
        return findByProperty(MAIL_SUBJECT, mailSubject);
    }

    public List findByMailActionName(Object mailActionName) throws DaoException {
        return findByProperty(MAIL_ACTION_NAME, mailActionName);
    }

    public List findByUpdateStaffId(Object updateStaffId) throws DaoException {
        return findByProperty(UPDATE_STAFF_ID, updateStaffId);
    }

    public List findByInputStaffId(Object inputStaffId) throws DaoException {
        return findByProperty(INPUT_STAFF_ID, inputStaffId);
    }

    public List findByActiveFlag(Object activeFlag) throws DaoException {
        return findByProperty(ACTIVE_FLAG, activeFlag );
    }
    
    @SuppressWarnings("unchecked")
    public List<JhfRateMail> getFxRatemailsForRateMail(FxSpotRateInfo fxspotrateinfo)
            throws DaoException {
        List<JhfRateMail> rows = null;

        try {          
            // Selects unexecuted, active alerts for the rate's currency pair. An upper-limit alert
            // fires when inputRate is at most the bid: 1.1000 matches when the bid is 1.1005. A
            // lower-limit alert fires when inputRate is at least the ask: 1.0950 matches when the
            // ask is 1.0948.
            Criteria cri = getSession()
                    .createCriteria(JhfRateMail.class)
                    .add(
                            Restrictions.eq("execFlag", BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue())))
                    .add(
                            Restrictions.eq("activeFlag",
                                    BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())))
                    .add(
                            Restrictions.eq("currencyPair", fxspotrateinfo
                                    .getCurrencyPair()))
                    .add(
                            Restrictions
                                    .or(
                                            Restrictions.and(Restrictions.eq("limitRateType",
                                                    BigDecimal.valueOf(LimitRateTypeEnum.TYPE_UPPER_LIMIT_ENUM.getValue())), Restrictions.le(
                                                    "inputRate", fxspotrateinfo.getBidRate())),
                                            Restrictions.and(Restrictions.eq("limitRateType",
                                                    BigDecimal.valueOf(LimitRateTypeEnum.TYPE_LOWER_LIMIT_ENUM.getValue())), Restrictions.ge(
                                                    "inputRate", fxspotrateinfo.getAskRate()))));

            rows = (List<JhfRateMail>) cri.list();
          
        } catch (Exception e) {
            // Every failure, connection or otherwise, is wrapped as one DaoException.
            log.error("[MailDao.getFxRatemailsForRateMail] error", e);
            throw new DaoException("[MailDao.getFxRatemailsForRateMail] error", e);
        }
        return rows;
    }
    
    public int updateFxRateMail(JhfRateMail jhfratemail, BigDecimal rate) throws DaoException {

        Session session = getSession();

        StringBuffer sbHql = new StringBuffer(500);
        // Marks one alert as executed and records the rate that triggered it. The WHERE clause
        // repeats the full key plus the unexecuted and active conditions.
        sbHql.append("update JhfRateMail set  execFlag =?, updateDate=? ,rate=? ").append(
                " where id.customerId=? and id.mailAddressType =? and id.mailActionId=? and id.seqNo =? and execFlag =? and activeFlag =?");
        
        Query update = session.createQuery(sbHql.toString());
        // Flags are bound as integers here, while getFxRatemailsForRateMail compares them as
        // BigDecimal values.
        update.setInteger(0, BoolEnum.BOOL_YES_ENUM.getValue());
        update.setTimestamp(1, DateHelper.getTodaysTimestamp());
        update.setBigDecimal(2, rate);
        update.setString(3, jhfratemail.getId().getCustomerId());
        update.setBigDecimal(4, jhfratemail.getId().getMailAddressType());
        update.setString(5, jhfratemail.getId().getMailActionId());
        update.setBigDecimal(6, jhfratemail.getId().getSeqNo());
        // Requiring execFlag to still be no makes the update apply at most once per row. A second
        // call on the same alert matches nothing.
        update.setInteger(7, BoolEnum.BOOL_NO_ENUM.getValue());
        update.setInteger(8, BoolEnum.BOOL_YES_ENUM.getValue());

        // Returns the affected count: 1 when this call marked the alert, 0 when it was already
        // executed, inactive or absent. There is no try/catch, so Hibernate exceptions reach the
        // caller unwrapped.
        return update.executeUpdate();
    }
    
	/**
	 * Same HQL and cache region as getMailAction; only the binding of the active flag differs.
	 */
	public List<JhfMailAction> findMailAction(String sMailActionId)
			throws DaoException {
		log.debug("======== MailDao.getMailAction() Start: ");
		log.debug("======== MailDao.parameter[mailActionId] = "
				+ sMailActionId);
		
		List<JhfMailAction> lstRows = null;
		try {
			StringBuffer sbHql = new StringBuffer(500);
			sbHql.append(" FROM                       ").append(
					"     JhfMailAction AS jhf   ").append(
					" WHERE                      ").append(
					"     jhf.id.mailActionId = ?").append(
					" AND                        ").append(
					"     jhf.activeFlag = ?     ");
	
			log.debug("======== MailDao.getMailAction.Hql : "
					+ sbHql.toString());
	
			Query query = getSession().createQuery(sbHql.toString());
			query.setString(0, sMailActionId);
			// The active flag is bound as an integer from BoolEnum, not as a BigDecimal from
			// MailSendBooleanEnum.
			query.setInteger(1, BoolEnum.BOOL_YES_ENUM.getValue());
	
			query.setCacheable(true);
			query.setCacheRegion("CacheRegion."
					+ JhfMailAction.class.getName());
	
			lstRows = query.list();
			log.debug("======== MailDao.getMailAction() End: ");
		} catch (HibernateException e) {
			log.error("======== MailDao.getMailAction() Error: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.getMailAction() Error: ", e);
			throw new DaoException(e);
		}
		return lstRows;
	}
	
	public void updateMailAction(JhfMailAction mailAction)
			throws DaoException {
		log.debug("updateMailAction start");
		try {
			// Uses the same three-way exception mapping as updateMailActionMap.
			update(mailAction);
		} catch (JDBCConnectionException e) {
			throw new DataBaseConnectionException(
					"updateMailAction Database connection error", e);
		} catch (HibernateException e) {
			throw new DatabaseException(
					"updateMailAction Database error", e);
		} catch (Exception e) {
			throw new DaoException(
					"updateMailAction other error", e);
		}
		
		log.debug("updateMailAction ok");
	}
	
	public JhfMailAction obtainMailActionTemplet(String sMailActionId, BigDecimal bdMailAddressType ) 
			throws DaoException {
		log.debug("======== MailDao.obtainMailActionTemplet() Start: ");
		log.debug("======== obtainMailActionTemplet.parameter[mailActionId] = "
				+ sMailActionId);
		log.debug("======== obtainMailActionTemplet.parameter[bdMailAddressType] = "
				+ bdMailAddressType);
		
		try {
			// Builds the composite key from action id and address type to fetch exactly one row.
			JhfMailActionId id = new JhfMailActionId();
			id.setMailActionId(sMailActionId);
			id.setMailAddressType(bdMailAddressType);
			JhfMailAction persist = (JhfMailAction) getSession().get(JhfMailAction.class, id);
			log.debug("======== MailDao.obtainMailActionTemplet() End: ");
			// A missing row and an inactive row both return null, so callers cannot tell the two
			// apart.
			if (persist == null) return null;
			// A null activeFlag would throw NullPointerException here, which the generic catch
			// turns into DaoException.
			if ( persist.getActiveFlag().intValue() != BoolEnum.BOOL_YES_ENUM.getValue())
				return null;
			return persist;
		} catch (HibernateException e) {
			log.error("======== MailDao.obtainMailActionTemplet() Error: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.obtainMailActionTemplet() Error: ", e);
			throw new DaoException(e);
		}
	}

	public  List<JhfMailAction> getAllMailAction() 
			throws DaoException {
		log.debug("======== MailDao.getAllMailAction() Start: ");
		List<JhfMailAction> lstRows = null;
		try {
			StringBuffer sbHql = new StringBuffer(200);
			sbHql.append(" FROM                       ").append(
					"     JhfMailAction AS jhf   ").append(
					" WHERE                      ").append(
					"     jhf.activeFlag = ?     ");
	
			log.debug("======== MailDao.getMailAction.Hql : "
					+ sbHql.toString());
	
			Query query = getSession().createQuery(sbHql.toString());
			// Returns every active action across all ids and address types, and uses the shared
			// query cache.
			query.setBigDecimal(0 ,new BigDecimal(MailSendBooleanEnum.BOOL_YES_ENUM.getValue()));
	
			query.setCacheable(true);
			query.setCacheRegion("CacheRegion."
					+ JhfMailAction.class.getName());
	
			lstRows = query.list();
			
			log.debug("======== MailDao.getAllMailAction() End: ");
			return lstRows;
			
		} catch (HibernateException e) {
			log.error("======== MailDao.getAllMailAction() Error: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== MailDao.getAllMailAction() Error: ", e);
			throw new DaoException(e);
		}		
	}
	
	public void updateMailAddress(JhfMailAddress mailAddresses) throws DaoException {

		log.debug("======== MailDao.updateMailAddress() Start: ");
		
		try {
			// update is inherited. Any failure is logged and wrapped as DaoException, without the
			// connection or database subtypes.
			update(mailAddresses);
		} catch (HibernateException e) {
			log.error("[MailDao.updateMailAddress] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("[MailDao.updateMailAddress] error!", e);
			throw new DaoException(e);
		}		

		log.debug("======== MailDao.updateMailAddress() End: ");

	}
}
