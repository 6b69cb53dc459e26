/*
 * Reads and writes customer account data in the main database and decides an individual customer's
 * account-opening qualification. Most data methods wrap their DAO work in begin and commit on
 * DbSessionFactory.MAIN, roll back on any exception, and rethrow it as an AccountException with
 * DATA_ACCESS_ERROR. obtainCustomerInfo builds a CustomerInfo from the customer, status, JPY bank
 * account and mail address rows, and resolves group names through findGroupName and the config
 * service. assignGroupBeforehand calls checkAccountOpenQualification, which uses computeAge, and
 * maps the result to a pre-assigned group. Static helpers encode login passwords with MD5 and pass
 * the stored original password through ItsUrlUtil's Base64 methods.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.bean.CustomerInfo;
import cn.mitavo.jhf.core.bo.enums.AccountOpenQualificationEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CorporationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CustBankAccountWithdrawalFlagEnum;
import cn.mitavo.jhf.core.bo.enums.ExperienceFlagEnum;
import cn.mitavo.jhf.core.bo.enums.FinanceGroupMemberFlagEnum;
import cn.mitavo.jhf.core.bo.enums.FinanceTradePursueFlagEnum;
import cn.mitavo.jhf.core.bo.enums.InvestmentFundsPersonalityEnum;
import cn.mitavo.jhf.core.bo.enums.MailAddressTypeEnum;
import cn.mitavo.jhf.core.bo.enums.MailPriorityEnum;
import cn.mitavo.jhf.core.bo.enums.PersonAnnualIncomeEnum;
import cn.mitavo.jhf.core.bo.enums.PersonContractPurposeEnum;
import cn.mitavo.jhf.core.bo.enums.PrincipalIncomeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.CustomerDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.MailDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustBankAccount;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustBankAccountId;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomer;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerConfig;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerInfoChangeLog;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerConfigId;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerStatus;
import cn.mitavo.jhf.core.dao.bean.main.JhfGroup;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAddress;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAddressId;
import cn.mitavo.jhf.core.dao.exception.DataBaseConnectionException;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.exception.AccountException;
import cn.mitavo.jhf.core.util.ItsUrlUtil;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.OgnlUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.acegisecurity.providers.encoding.Md5PasswordEncoder;
import org.acegisecurity.providers.encoding.PasswordEncoder;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.validator.GenericValidator;

/**
 * Account Service
 *
 */
public class AccountService {
	/**
	 * Logger used by the catch blocks, which log the cause before rethrowing it.
	 */
	private Log m_log = LogUtil.getLog(AccountService.class);

	/**
	 * Both DAOs are fetched once in the constructor and shared by every call on this instance.
	 */
	private CustomerDao m_customerDao;
	private MailDao m_mailDao;

	/**
	 * One encoder shared by all instances; the static encodePassword is its only user.
	 */
	private static final PasswordEncoder PASSWORD_ENCODER = new Md5PasswordEncoder();

	/**
	 * Currency code that forms part of the bank account key in obtainCustomerInfo.
	 */
	private static final String CASHFLOW_CURRENCY = "JPY";

	public AccountService() {
		m_customerDao = DAOFactory.getCustomerDao();
		m_mailDao = DAOFactory.getMailDao();
	}

	/**
	 * 获取JhfMailAddress表中数据
	 *
	 * @param customerId
	 *            用户ID
	 * @param priority
	 *            地址优先级
	 * @return JhfMailAddress
	 * @throws AccountException
	 *             账号业务异常
	 */
	public JhfMailAddress obtainJhfMailAddress(String customerId, int priority) throws AccountException {
		// Opens its own transaction and then calls the three-argument overload, which begins and
		// commits on MAIN again inside it.
		JhfMailAddress mailAddress = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// A null type would also select PC mail in the overload; it is passed explicitly here.
			mailAddress = obtainJhfMailAddress(customerId, MailAddressTypeEnum.ADDR_PC_MAIL_ENUM, priority);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (AccountException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[AccountService.obtainJhfMailAddress()] error!", e);

			// An AccountException from the overload is rethrown unchanged, so its error code is
			// kept rather than rewrapped.
			throw e;
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[AccountService.obtainJhfMailAddress()] error!", e);

			throw new AccountException(AccountException.DATA_ACCESS_ERROR, e);
		}

		return mailAddress;
	}

	/**
	 * 获取JhfMailAddress表中数据
	 *
	 * @param customerId
	 *            用户ID
	 * @param mailAddressTypeEnum
	 *            地址类型
	 * @param priority
	 *            地址优先级
	 * @return JhfMailAddress
	 * @throws AccountException
	 *             账号业务异常
	 */
	public JhfMailAddress obtainJhfMailAddress(String customerId, MailAddressTypeEnum mailAddressTypeEnum, int priority)
			throws AccountException {
		JhfMailAddress mailAddress = null;
		// A null type falls back to PC mail, so callers may omit it.
		if (mailAddressTypeEnum == null) {
			mailAddressTypeEnum = MailAddressTypeEnum.ADDR_PC_MAIL_ENUM;
		}
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			// The row is looked up by its composite key of customer, priority and type, each
			// number wrapped as a BigDecimal to match the key's field types.
			JhfMailAddressId id = new JhfMailAddressId();
			id.setCustomerId(customerId);
			id.setMailAddressPriority(new BigDecimal(priority));
			id.setMailAddressType(new BigDecimal(mailAddressTypeEnum.getValue()));
			// The result is whatever the DAO's get returns; a missing row is passed back to the
			// caller as is.
			mailAddress = (JhfMailAddress) m_mailDao.get(JhfMailAddress.class, id);

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (AccountException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[AccountService.obtainJhfMailAddress()] error!", e);

			throw e;
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[AccountService.obtainJhfMailAddress()] error!", e);

			throw new AccountException(AccountException.DATA_ACCESS_ERROR, e);
		}

		return mailAddress;
	}

	/**
	 * 查询担当者信息。
	 *
	 * @param groupId
	 *            groupId
	 * @return group
	 * @throws ServiceException
	 *             ServiceException
	 */
	public JhfGroup findGroup(String groupId) throws ServiceException {
		// Delegates with no transaction of its own; findGroupName supplies one when it calls this.
		return (ServiceFactory.getConfigService()).findGroup(groupId);
	}

	/**
	 * 担当者名を取得する。
	 *
	 * @param groupId
	 *            groupId
	 * @return 担当者名
	 * @throws ServiceException
	 *             ServiceException
	 */
	public String findGroupName(String groupId) throws ServiceException {
		// A null, empty or whitespace-only id returns null without opening a transaction, which
		// lets obtainCustomerInfo pass unset group ids straight in.
		if (StringUtils.isBlank(groupId)) {
			return null;
		}

		String groupName = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			JhfGroup jhfGroup = findGroup(groupId);
			// An unknown group id yields a null name rather than an error.
			if (jhfGroup != null) {
				groupName = jhfGroup.getGroupName();
			}

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (DataBaseConnectionException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new AccountException(AccountException.DATA_ACCESS_ERROR, "findGroupName Database connection error",
					e);
		} catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new AccountException(AccountException.DATA_ACCESS_ERROR, "findGroupName Database error", e);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new AccountException(AccountException.DATA_ACCESS_ERROR, "findGroupName other error", e);
		}

		return groupName;
	}

	/**
	 * 获取用户基本信息
	 *
	 * @param customerId
	 *            用户ID
	 * @return JhfCustomer 用户基本信息
	 * @throws AccountException
	 *             账号业务异常
	 */
	public JhfCustomer obtainCustomer(String customerId) throws AccountException {
		JhfCustomer jhfCustomer = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// Only the customer row is read here; status, bank account and mail data come from
			// obtainCustomerInfo.
			jhfCustomer = m_customerDao.obtainCustomer(customerId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[AccountService.obtainCustomer()] error!", e);

			throw new AccountException(AccountException.DATA_ACCESS_ERROR, e);
		}

		return jhfCustomer;
	}

	/**
	 * 获取用户信息
	 *
	 * @param customerId
	 *            用户ID
	 * @return customerInfo 用户信息
	 * @throws AccountException
	 *             账号业务异常
	 */
	public CustomerInfo obtainCustomerInfo(String customerId) throws AccountException {
		// Stays null when no customer row exists, and the transaction is still committed in that
		// case.
		CustomerInfo customerInfo = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			// 参考JHF数据库 表JhfCustomer用户信息
			JhfCustomer jhfCustomer = m_customerDao.obtainCustomer(customerId);
			if (jhfCustomer != null) {
				// 参考JHF数据库 表JhfCustomerStatus用户状态
				JhfCustomerStatus jhfCustomerStatus = m_customerDao.obtainCustomerStatus(customerId);

				// The bank account key fixes the currency to JPY and the withdrawal flag to BOTH,
				// so only that one account row is read.
				JhfCustBankAccountId jhfCustBankAccountId = new JhfCustBankAccountId();
				jhfCustBankAccountId.setCustomerId(customerId);
				jhfCustBankAccountId.setCurrencyCode(AccountService.CASHFLOW_CURRENCY);
				jhfCustBankAccountId.setWithdrawalFlag(new BigDecimal(CustBankAccountWithdrawalFlagEnum.BOTH_ENUM
						.getValue()));

				// 参考JHF数据库 表JhfCustBankAccount用户银行账号
				JhfCustBankAccount jhfCustBankAccount = (JhfCustBankAccount) m_customerDao.get(
						JhfCustBankAccount.class, jhfCustBankAccountId);

				// 参考JHF数据库 表JhfMailAddress用户电子邮件
				JhfMailAddress jhfMailAddress = obtainJhfMailAddress(customerId, MailPriorityEnum.PRIMARY.getValue());
				JhfMailAddress jhfMailAddressSecondary = obtainJhfMailAddress(customerId, MailPriorityEnum.SECONDARY
						.getValue());
				JhfMailAddress jhfMailAddressMobile = obtainJhfMailAddress(customerId,
						MailAddressTypeEnum.ADDR_MOBILE_MAIL_ENUM, MailPriorityEnum.PRIMARY.getValue());

				// 组合用户信息
				// Combination of customer information
				customerInfo = new CustomerInfo();
				// The customer, status and bank account rows are copied into the same target in
				// this order, before the mail addresses are set.
				OgnlUtil.copy(jhfCustomer, customerInfo, null);
				OgnlUtil.copy(jhfCustomerStatus, customerInfo, null);
				OgnlUtil.copy(jhfCustBankAccount, customerInfo, null);
				customerInfo.setEmailPc(jhfMailAddress.getMailAddress());
				// The secondary and mobile addresses are optional and become null when their row
				// is absent.
				customerInfo.setEmailPcSecondary(jhfMailAddressSecondary != null ? jhfMailAddressSecondary
						.getMailAddress() : null);
				customerInfo.setEmailMobile(jhfMailAddressMobile != null ? jhfMailAddressMobile.getMailAddress()
						: null);

				// The pre-assigned group id is read after the copies, so it comes from the copied
				// rows.
				if (customerInfo.getPreAssignedGroupId() != null) {
					String preGroupId = customerInfo.getPreAssignedGroupId();
					String preGroupName = findGroupName(preGroupId);
					customerInfo.setPreAssignedGroupName(preGroupName);
				}

				// Group names and the decoded original password are only filled in when a status
				// row exists.
				if (jhfCustomerStatus != null) {
					customerInfo.setAccountStatus(jhfCustomerStatus.getAccountStatus());

					String groupId = jhfCustomerStatus.getGroupId();
					// findGroupName returns null for a blank id, so a customer with no current or
					// future group gets a null name.
					String groupName = findGroupName(groupId);
					customerInfo.setGroupName(groupName);

					String futureGroupId = jhfCustomerStatus.getFutureGroupId();
					String futureGroupName = findGroupName(futureGroupId);
					customerInfo.setFutureGroupName(futureGroupName);

					customerInfo.setShowOriginalPassword(decodeOriginalPassword(jhfCustomerStatus.getOriginalPassword()));
				}

				// 数据组合用于显示
				// Combination of data for display
				customerInfo.organizeShowCustomerInfo();

				customerInfo.splitFinalAccountingDay();
			}

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[AccountService.obtainCustomer()] error!", e);
			// Any failure, including one from the nested lookups, is rolled back and rewrapped
			// with DATA_ACCESS_ERROR.
			throw new AccountException(AccountException.DATA_ACCESS_ERROR, e);
		}
		return customerInfo;
	}

	/**
	 * 保存用户信息修改记录（在调用者的事务中）
	 *
	 * @param jhfCustomerInfoChangeLog
	 *            用户信息修改记录
	 * @throws DaoException
	 *             数据库异常
	 */
	public void saveJhfCustomerInfoChangeLog(JhfCustomerInfoChangeLog jhfCustomerInfoChangeLog) throws DaoException {
		// No transaction handling here: the save belongs to the caller's transaction, and a
		// DaoException reaches the caller unwrapped.
		m_customerDao.save(jhfCustomerInfoChangeLog);
	}

	/**
	 * Counts customers matching the given name and kana fields inside a read-only transaction, and
	 * returns 0 only when the DAO does.
	 */
	public long countCustomerByName(String lastName, String firstName, String lastNameKana, String firstNameKana)
			throws AccountException {
		long count = 0;
		try {
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			count = m_customerDao.countCustomerByName(lastName, firstName, lastNameKana, firstNameKana);
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			m_log.error("[AccountService.obtainCustomer()] error!", e);
			throw new AccountException(AccountException.DATA_ACCESS_ERROR, e);
		}
		return count;
	}

	/**
	 * 获取用户属性列表信息
	 *
	 * @param customerId
	 *            用户ID
	 * @return Properties 用户属性列表
	 * @throws AccountException
	 *             账号业务异常：数据库异常
	 *             NOTE: 返回空列表不属于异常
	 */
	public Properties obtainCustomerProperties(String customerId) throws AccountException {
		List<JhfCustomerConfig> lstJhfCusConfig = null;
		JhfCustomerConfig tmpConfig = null;

		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			// A null config code asks the DAO for all configs of the customer.
			lstJhfCusConfig = m_customerDao.obtainCustomerConfigs(customerId, null);

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[AccountService.obtainCustomerProperteis()] error!", e);

			throw new AccountException(AccountException.DATA_ACCESS_ERROR, e);
		}

		// The map is built after the commit. Rows that share a config code overwrite each other,
		// so the last one in list order wins.
		Properties properties = new Properties();
		if (null != lstJhfCusConfig) {
			Iterator<JhfCustomerConfig> iterator = lstJhfCusConfig.iterator();
			while (iterator.hasNext()) {
				tmpConfig = iterator.next();
				// Properties.setProperty throws NullPointerException for a null code or value;
				// since this runs outside the try, that reaches the caller unwrapped.
				properties.setProperty(tmpConfig.getId().getConfigCode(), tmpConfig.getConfigValue());
			}
		}

		return properties;
	}

	/**
	 * 保存用户属性列表信息
	 *
	 * @param customerId
	 *            用户ID
	 * @param key
	 *            JhfCustomerConfig.id.configCode
	 * @param value
	 *            JhfCustomerConfig.configValue
	 * @param type
	 *            JhfCustomerConfig.id.configType
	 * @throws AccountException
	 *             账号业务异常：数据库异常
	 */
	public void storeCustomerProperty(String customerId, String key, String value, String type) throws AccountException {
		List<JhfCustomerConfig> list = null;

		// The row is built before the transaction. new BigDecimal(type) throws
		// NumberFormatException for a null or non-numeric type, and that exception is not wrapped.
		JhfCustomerConfig storeConfig = new JhfCustomerConfig();
		JhfCustomerConfigId configId = new JhfCustomerConfigId();
		Date date = new Date();

		configId.setCustomerId(customerId);
		configId.setConfigType(new BigDecimal(type));
		configId.setConfigCode(key);
		storeConfig.setId(configId);
		// Every stored property is marked active and stamped with the same update time.
		storeConfig.setActiveFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		storeConfig.setConfigValue(value);
		storeConfig.setUpdateDate(date);

		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			list = m_customerDao.obtainCustomerConfigs(customerId, key);

			// No existing row for this code means an insert, with the input date equal to the
			// update date.
			if (null == list || 0 == list.size()) {
				storeConfig.setInputDate(date);
				m_customerDao.storeCustomerConfig(storeConfig);
			} else {
				int size = list.size();

				// On update, the original input date is taken from the first row of the same type.
				// If no type matches, the input date stays unset.
				for (int i = 0; i < size; ++i) {
					// The match is textual, on BigDecimal's printed form: a stored type 1 matches
					// "1" but not "01" or "1.0".
					if (String.valueOf(list.get(i).getId().getConfigType()).equals(type)) {
						storeConfig.setInputDate(list.get(i).getInputDate());
						break;
					}
				}

				m_customerDao.modifyCustomerConfig(storeConfig);
			}

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[AccountService.sotreCustomerProperty()] e r r", e);
			throw new AccountException(AccountException.DATA_ACCESS_ERROR, e);
		}

		return;
	}

	/**
	 * 获取默认分配的担当者ID（未分配担当者或者待分配）
	 *
	 * @return 默认担当者ID
	 * @throws AccountException
	 *             该异常被DAO中的异常包装
	 */
	public String getDefaultGroupId() throws AccountException {
		// Delegates to the config service with no transaction of its own.
		return (ServiceFactory.getConfigService()).getDefaultGroupId();
	}

	/**
	 * 获取默认分配的担当者ID（未分配担当者或者待分配）
	 *
	 * @param customerInfo
	 *            用户信息
	 * @return 默认担当者ID
	 * @throws AccountException
	 *             该异常被DAO中的异常包装
	 */
	public String getDefaultGroupId(CustomerInfo customerInfo) throws AccountException {
		// Picks the first non-blank id, in this order: current group, pre-assigned group, then the
		// configured default. For example, a blank groupId with pre-assigned "G2" returns "G2"
		// without consulting the config service.
		String groupId = customerInfo.getGroupId();
		if (GenericValidator.isBlankOrNull(groupId)) {
			String preAssignedGroupId = customerInfo.getPreAssignedGroupId();
			if (!GenericValidator.isBlankOrNull(preAssignedGroupId)) {
				groupId = preAssignedGroupId;
			} else {
				groupId = getDefaultGroupId();
			}
		}

		return groupId;
	}

	/**
	 * 获取系统用户ID
	 *
	 * @return 系统用户ID
	 * @throws Exception
	 *             Exception
	 */
	public String getSystemStaffId() throws Exception {
		// Delegates to the config service.
		return (ServiceFactory.getConfigService()).getSystemStaffId();
	}

	/**
	 * 密码加密。<br>
	 *
	 * @param password
	 *            密码
	 * @return 加密密码
	 */
	public static String encodePassword(String password) {
		// The salt is null, so equal passwords always produce equal encoded strings.
		String encodedPassword = PASSWORD_ENCODER.encodePassword(password, null);

		return encodedPassword;
	}

	/**
	 * 原密码加密
	 *
	 * @param password
	 *            密码
	 * @return 加密密码
	 * @throws UnsupportedEncodingException
	 *             UnsupportedEncodingException
	 */
	public static String encodeOriginalPassword(String password) throws UnsupportedEncodingException {
		// Converts the plain original password with ItsUrlUtil's Base64 encoder.
		// decodeOriginalPassword passes the stored value back through the matching decoder.
		String encodedPassword = ItsUrlUtil.Base64Encoder(password);

		return encodedPassword;
	}

	/**
	 * 原密码解密。<br>
	 *
	 * @param password
	 *            密码
	 * @return 解密密码
	 * @throws UnsupportedEncodingException
	 *             UnsupportedEncodingException
	 */
	public static String decodeOriginalPassword(String password) throws UnsupportedEncodingException {
		// Used by obtainCustomerInfo to fill the displayed original password.
		String decodedPassword = ItsUrlUtil.Base64Decoder(password);

		return decodedPassword;
	}

	/**
	 * 取 得 该 用 户 的 预 分 配 担 当 者 I D
	 *
	 * @param type
	 *            用户投资类型
	 * @return 担当者ID
	 * @throws AccountException
	 *             {@link AccountException}
	 */
	public String getPreAssignedGroupId(int type) throws AccountException {
		// Maps a qualification value to a group id through the config service.
		return ServiceFactory.getConfigService().getPreAssignedGroupId(type);
	}

	/**
	 * 预 分 配 担 当 者
	 *
	 * @param customer
	 *            用户信息
	 * @throws AccountException
	 *             {@link AccountException}
	 */
	public void assignGroupBeforehand(CustomerInfo customer) throws AccountException {

		// A null customer is ignored, leaving nothing changed.
		if (customer != null) {
			// getCorporationType must be non-null here, or intValue throws.
			if (customer.getCorporationType().intValue() == CorporationTypeEnum.TYPE_PERSONAL_ENUM.getValue()) {
				int result = checkAccountOpenQualification(customer);
				// A negative result leaves both the qualification and the pre-assigned group
				// untouched.
				if (result < 0) {
					return;
				}
				// Both fields come from the same result, so the stored qualification and the
				// chosen group always agree.
				customer.setAccountOpenQualification(BigDecimal.valueOf(result));
				customer.setPreAssignedGroupId(getPreAssignedGroupId(result));

			} else {
				// 法 人 的 情 况 下 要 做 成 为 预 分
				// 配 为 无 限 制 。
				customer.setPreAssignedGroupId(getPreAssignedGroupId(AccountOpenQualificationEnum.UNLIMIT_ENUM
						.getValue()));
			}
		}
	}

	/**
	 * Check customer account open qualification.
	 *
	 * @param customer
	 *            用户信息
	 * @return -1 for a corporate customer, otherwise the reject, unlimit or
	 *         limit value of AccountOpenQualificationEnum
	 */
	public int checkAccountOpenQualification(CustomerInfo customer) {
		int resultRejectValue = AccountOpenQualificationEnum.REJECT_ENUM.getValue();
		int resultUnlimitValue = AccountOpenQualificationEnum.UNLIMIT_ENUM.getValue();
		int resultLimitValue = AccountOpenQualificationEnum.LIMIT_1_ENUM.getValue();

		BigDecimal CorporationType = customer.getCorporationType();
		// Any other corporation type goes on to the individual checks.
		if (CorporationType.intValue() == CorporationTypeEnum.TYPE_CORPORATE_ENUM.getValue()) {
			// 法 人
			return -1;
		}

		// Every BigDecimal read here, and the three birthday strings, must be non-null. parseInt
		// also throws on a non-numeric birthday. Only otherExperienceYear is null-checked.
		BigDecimal financeTradePursueFlag = customer.getFinanceTradePursueFlag();
		BigDecimal financeGroupMemberFlag = customer.getFinanceGroupMemberFlag();
		BigDecimal capitalSource = customer.getCapitalSource();
		int year = Integer.parseInt(customer.getBirthdayYear());
		int month = Integer.parseInt(customer.getBirthdayMonth());
		int day = Integer.parseInt(customer.getBirthdayDay());
		int age = AccountService.computeAge(year, month, day);
		BigDecimal principalIncome = customer.getPrincipalIncome();
		BigDecimal financialAssets = customer.getFinancialAssets();
		BigDecimal annualIncome = customer.getAnnualIncome();
		BigDecimal contractPurposes = customer.getContractPurpose();
		BigDecimal mjhfExperienceFlag = customer.getMjhfExperienceFlag();
		BigDecimal stockExperienceFlag = customer.getStockExperienceFlag();
		BigDecimal stockMarginExperienceFlag = customer.getStockMarginExperienceFlag();
		BigDecimal stockIdxOptionExpFlag = customer.getStockIdxOptionExpFlag();
		BigDecimal productOptionExpFlag = customer.getProductOptionExpFlag();
		BigDecimal otherExperienceyear = customer.getOtherExperienceYear();

		// Sums the years of each experience kind whose flag is HAVE. A kind's year getter is only
		// read when its flag is set. For example, stock HAVE with 3 years, margin not HAVE, and
		// other 2 years gives 5.
		int experience = 0;
		// 经验年数计算
		if (ExperienceFlagEnum.HAVE_ENUM.getValue() == mjhfExperienceFlag.intValue()) {
			experience += customer.getMjhfExperienceYear().intValue();
		}
		if (ExperienceFlagEnum.HAVE_ENUM.getValue() == stockExperienceFlag.intValue()) {
			experience += customer.getStockExperienceYear().intValue();
		}
		if (ExperienceFlagEnum.HAVE_ENUM.getValue() == stockMarginExperienceFlag.intValue()) {
			experience += customer.getStockMarginExperienceYear().intValue();
		}
		if (ExperienceFlagEnum.HAVE_ENUM.getValue() == stockIdxOptionExpFlag.intValue()) {
			experience += customer.getStockIdxOptionExpYear().intValue();
		}
		if (ExperienceFlagEnum.HAVE_ENUM.getValue() == productOptionExpFlag.intValue()) {
			experience += customer.getProductOptionExpYear().intValue();
		}
		if (otherExperienceyear != null) {
			experience += otherExperienceyear.intValue();
		}

		// Tier II is true for asset levels L3 to L8. Tier I, below, also accepts L2, so Tier II
		// implies Tier I.
		boolean financialAssetsFlagII = (financialAssets.intValue() == PersonAnnualIncomeEnum.L3_ENUM.getValue());
		financialAssetsFlagII = financialAssetsFlagII
				|| (financialAssets.intValue() == PersonAnnualIncomeEnum.L4_ENUM.getValue());
		financialAssetsFlagII = financialAssetsFlagII
				|| (financialAssets.intValue() == PersonAnnualIncomeEnum.L5_ENUM.getValue());
		financialAssetsFlagII = financialAssetsFlagII
				|| (financialAssets.intValue() == PersonAnnualIncomeEnum.L6_ENUM.getValue());
		financialAssetsFlagII = financialAssetsFlagII
				|| (financialAssets.intValue() == PersonAnnualIncomeEnum.L7_ENUM.getValue());
		financialAssetsFlagII = financialAssetsFlagII
				|| (financialAssets.intValue() == PersonAnnualIncomeEnum.L8_ENUM.getValue());

		boolean financialAssetsFlagI = financialAssetsFlagII;
		financialAssetsFlagI = financialAssetsFlagI
				|| (financialAssets.intValue() == PersonAnnualIncomeEnum.L2_ENUM.getValue());

		// True for any income level from L1 to L8. Any other value fails the unlimited and
		// fallback income checks.
		boolean annualIncomeFlag = (annualIncome.intValue() == PersonAnnualIncomeEnum.L1_ENUM.getValue());
		annualIncomeFlag = annualIncomeFlag || (annualIncome.intValue() == PersonAnnualIncomeEnum.L2_ENUM.getValue());
		annualIncomeFlag = annualIncomeFlag || (annualIncome.intValue() == PersonAnnualIncomeEnum.L3_ENUM.getValue());
		annualIncomeFlag = annualIncomeFlag || (annualIncome.intValue() == PersonAnnualIncomeEnum.L4_ENUM.getValue());
		annualIncomeFlag = annualIncomeFlag || (annualIncome.intValue() == PersonAnnualIncomeEnum.L5_ENUM.getValue());
		annualIncomeFlag = annualIncomeFlag || (annualIncome.intValue() == PersonAnnualIncomeEnum.L6_ENUM.getValue());
		annualIncomeFlag = annualIncomeFlag || (annualIncome.intValue() == PersonAnnualIncomeEnum.L7_ENUM.getValue());
		annualIncomeFlag = annualIncomeFlag || (annualIncome.intValue() == PersonAnnualIncomeEnum.L8_ENUM.getValue());

		/*
		 * 契 约 目 的 : 资 金 运 用 型 ⇒ 我 方 视 为 资 产 形 成 型
		 * 资 金 运 用 型 (运 用 )
		 * 余 剩 资 金(余 剩 资 金),
		 * 养 老 (退 休 资 金 形 成 ),
		 * 作 为 教 育 资 金(教 育 资 金 形 成 )
		 */
		int contractPurposesFlag = 0; // 0:无限 1:限 1 2:拒绝
		// Purposes 3, 5 and 6 map to 0, 7 and 8 to 2, and 4 to 1. Any other value keeps the
		// initial 0 and is treated like 3, 5 and 6.
		if ((contractPurposes.intValue() == PersonContractPurposeEnum.PURPOSE_3_ENUM.getValue())
				|| (contractPurposes.intValue() == PersonContractPurposeEnum.PURPOSE_5_ENUM.getValue())
				|| (contractPurposes.intValue() == PersonContractPurposeEnum.PURPOSE_6_ENUM.getValue())) {
			contractPurposesFlag = 0;
		} else if ((contractPurposes.intValue() == PersonContractPurposeEnum.PURPOSE_7_ENUM.getValue())
				|| (contractPurposes.intValue() == PersonContractPurposeEnum.PURPOSE_8_ENUM.getValue())) {
			contractPurposesFlag = 2;
		} else if (contractPurposes.intValue() == PersonContractPurposeEnum.PURPOSE_4_ENUM.getValue()) {
			contractPurposesFlag = 1;
		}

		// Covers income kinds ONE, TWO, THREE and OTHER. FOUR and NOJOB are handled separately in
		// the fallback below.
		boolean principalIncomeFlag = (principalIncome.intValue() == PrincipalIncomeEnum.ONE_ENUM.getValue());
		principalIncomeFlag = principalIncomeFlag
				|| (principalIncome.intValue() == PrincipalIncomeEnum.TWO_ENUM.getValue());
		principalIncomeFlag = principalIncomeFlag
				|| (principalIncome.intValue() == PrincipalIncomeEnum.THREE_ENUM.getValue());
		principalIncomeFlag = principalIncomeFlag
				|| (principalIncome.intValue() == PrincipalIncomeEnum.OTHER_ENUM.getValue());

		boolean unlimit = true;
		// A customer who pursues finance trade, belongs to a finance group, or has a capital
		// source other than L0 is rejected before age or income is considered.
		unlimit = unlimit && (FinanceTradePursueFlagEnum.NO_ENUM.getValue() == financeTradePursueFlag.intValue());
		unlimit = unlimit && (FinanceGroupMemberFlagEnum.NO_ENUM.getValue() == financeGroupMemberFlag.intValue());
		unlimit = unlimit && (InvestmentFundsPersonalityEnum.L0_ENUM.getValue() == capitalSource.intValue());
		if (!unlimit) {// 如 果 (False)"拒 绝 " 状 态 为
							// "是" 不 允 许 执 行 。
			return resultRejectValue;
		}

		// Unlimited needs every test at once. For example, age 35, income ONE, assets L2, income
		// level L1, purpose 3 and 2 years of experience returns the unlimited value.
		unlimit = unlimit && (age >= 20) && (age < 70);
		unlimit = unlimit && principalIncomeFlag;
		unlimit = unlimit && financialAssetsFlagI;
		unlimit = unlimit && annualIncomeFlag;
		unlimit = unlimit && (contractPurposesFlag == 0);
		unlimit = unlimit && (experience >= 1);
		if (unlimit) {
			return resultUnlimitValue;
		}

		// From here the fallback runs by age. For 70 to 79, Tier II assets give the limit value
		// and anything else is rejected.
		if ((age >= 70) && (age < 80)) {
			if (financialAssetsFlagII) {
				return resultLimitValue;
			}
		} else if ((age >= 20) && (age < 80)) {
			// For income FOUR or NOJOB, only Tier II assets earn the limit value.
			if ((principalIncome.intValue() == PrincipalIncomeEnum.FOUR_ENUM.getValue())
					|| (principalIncome.intValue() == PrincipalIncomeEnum.NOJOB_ENUM.getValue())) {
				if (financialAssetsFlagII) {
					return resultLimitValue;
				}
			} else if (principalIncomeFlag) {
				if (!financialAssetsFlagI) {
					return resultRejectValue;
				} else if (!annualIncomeFlag) {
					return resultRejectValue;
				}

				if (contractPurposesFlag == 2) {// 契 约 目 的 : 2:拒绝
					return resultRejectValue;
				} else if (contractPurposesFlag == 1) {// 契 约 目 的 : 1:限 1
					return resultLimitValue;
				} else if (contractPurposesFlag == 0) {// 契 约 目 的 : 0:无限
					// 经 验 年 数
					if (experience < 12) {
						return resultLimitValue;
					}
				}
			}
		}

		// Reached by every case not matched above, including an income kind outside both groups.
		return resultRejectValue;
	}

	/**
	 * @param year
	 *            年
	 * @param month
	 *            月
	 * @param day
	 *            日
	 * @return 年龄
	 */
	public static int computeAge(int year, int month, int day) {
		int age = 0;
		// Compares against today's date in the default time zone; MONTH is zero-based, hence the
		// plus one.
		Calendar cal = Calendar.getInstance();
		int curYear = cal.get(Calendar.YEAR);
		int curMonth = cal.get(Calendar.MONTH) + 1;
		int curDay = cal.get(Calendar.DAY_OF_MONTH);
		// Subtracts one year when this year's birthday has not come yet. For example, birth year
		// Y-30 on month 3 day 15, checked on month 3 day 10 of year Y, gives 30 and then 29.
		age = curYear - year;
		if (curMonth < month) {
			age--;
		} else if (curMonth == month) {
			if (curDay < day) {
				age--;
			}
		}

		return age;
	}
}
