/*
 * Records customer deposits and withdrawals through booking, processing, cancelling and completing
 * steps, writing withdrawal, deposit, realized-cashflow and cash-balance rows through the cashflow
 * and customer DAOs. Each public operation first fills defaults into the info bean it is given,
 * such as the change reason and input-type enum, then validates the bean and does its DAO work
 * inside one MAIN transaction. On any failure that transaction is rolled back and the error is
 * rethrown as a TreasureException. Completions build a realized cashflow that applies the signed
 * amount to the cash balance, and the resulting balance is stamped on the deposit or withdrawal
 * row. Every mutating method except processWithdrawal calls LockHelper.updateFormula after commit.
 * Beans are changed in place, so generated ids, defaults and the final status are visible to
 * callers.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.bean.CreditInfo;
import cn.mitavo.jhf.core.bo.bean.DepositInfo;
import cn.mitavo.jhf.core.bo.bean.WithdrawalInfo;
import cn.mitavo.jhf.core.bo.contructor.MarginAccountInfoFactory;
import cn.mitavo.jhf.core.bo.enums.AccountActiveStatusEnum;
import cn.mitavo.jhf.core.bo.enums.AccountOpenStatusEnum;
import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CashflowTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ConstraintTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CreditInputTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CreditTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CustBankAccountWithdrawalFlagEnum;
import cn.mitavo.jhf.core.bo.enums.DepositChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.DepositInputTypeEnum;
import cn.mitavo.jhf.core.bo.enums.DepositStatusEnum;
import cn.mitavo.jhf.core.bo.enums.ProcessStatusEnum;
import cn.mitavo.jhf.core.bo.enums.WithdrawalChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.WithdrawalInputTypeEnum;
import cn.mitavo.jhf.core.bo.enums.WithdrawalStatusEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.CashflowDao;
import cn.mitavo.jhf.core.dao.ConfigDao;
import cn.mitavo.jhf.core.dao.CustomerDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.LockHelper;
import cn.mitavo.jhf.core.dao.bean.main.JhfCashBalance;
import cn.mitavo.jhf.core.dao.bean.main.JhfCashBalanceId;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrency;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustBankAccount;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustBankAccountId;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomer;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerStatus;
import cn.mitavo.jhf.core.dao.bean.main.JhfDeposit;
import cn.mitavo.jhf.core.dao.bean.main.JhfMarginAccount;
import cn.mitavo.jhf.core.dao.bean.main.JhfRealizedCashflow;
import cn.mitavo.jhf.core.dao.bean.main.JhfTradeConstraint;
import cn.mitavo.jhf.core.dao.bean.main.JhfWithdrawal;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.FormulaFactory;
import cn.mitavo.jhf.core.formula.FormulaService;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.service.exception.TreasureException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.logging.Log;
import org.apache.commons.validator.GenericValidator;
import org.hibernate.LockMode;

public class TreasureService {

	/**
	 * Shared logger: each mutating operation logs the incoming info bean and the written entity at
	 * info level, and the update paths also log the row as it was before the change.
	 */
	private static final Log LOGGER = LogUtil.getLog(TreasureService.class);

	/**  取引口座コード：出金用  */
	private static final String WITHDRAWAL_ACCTG_CODE = "0";
	/**  取引口座コード：入金用  */
	private static final String DEPOSIT_ACCTG_CODE = "00";

	/** 現金管理DAO  */
	private final CashflowDao cashflowDao = DAOFactory.getCashflowDao();
	/** 顧客管理DAO  */
	private final CustomerDao customerDao = DAOFactory.getCustomerDao();

	/**
	 * 顧客IDから取消可能な出金リストを取得します.<br>
	 * @param customerId 顧客ID
	 * @return 取消可能な出金リスト
	 * @throws ServiceException 業務エラー
	 */
	public List<WithdrawalInfo> getCancelWithdrawalList(String customerId) throws ServiceException {
		// Reads the customer's withdrawals in a short MAIN transaction. Which rows count as
		// cancellable is decided by CashflowDao.getCancelWithdrawalList. Mapping to WithdrawalInfo
		// happens after commit, outside the try.
		List<JhfWithdrawal> list = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			list = cashflowDao.getCancelWithdrawalList(customerId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (TreasureException te) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw te;
		} catch (DaoException de) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"getCancelWithdrawalList error: ", de);
		} catch (Exception ee) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
					"getCancelWithdrawalList error: ", ee);
		}
		// An empty DAO list gives an empty result list. Each item is a new WithdrawalInfo built
		// from its row.
		List<WithdrawalInfo> withdrawalList = new ArrayList<WithdrawalInfo>();
		for (JhfWithdrawal withdrawal : list) {
			WithdrawalInfo info = new WithdrawalInfo();
			info.setWithdrawalId(withdrawal.getWithdrawalId());
			info.setWithdrawalAmount(withdrawal.getWithdrawalAmount());
			// Both amount and withdrawalAmount carry the stored withdrawal amount, so callers
			// reading either field see the same value.
			info.setAmount(withdrawal.getWithdrawalAmount());
			// The expect date field is filled from the stored accept datetime, not from the stored
			// expect date.
			info.setWithdrawalExpectDate(withdrawal.getWithdrawalAcceptDatetime());
			info.setCurrencyCode(withdrawal.getCurrencyCode());
			// creditId is set to the withdrawal id. That id is the key failWithdrawal,
			// processWithdrawal and withdraw use to reload the row, so a returned item can be
			// handed back to those methods.
			info.setCreditId(withdrawal.getWithdrawalId());
			info.setRevisionNumber(withdrawal.getRevisionNumber());
			info.setCurrencyCode(withdrawal.getCurrencyCode());
			info.setRequestCode(withdrawal.getRequestCode());
			info.setAcctgCode(withdrawal.getAcctgCode());
			withdrawalList.add(info);
		}
		return withdrawalList;
	}

	/**
	 * 顧客IDから出金リストを取得します.<br>
	 * @param customerId 顧客ID
	 * @return 出金リスト
	 * @throws ServiceException 業務エラー
	 */
	public List<WithdrawalInfo> getWithdrawalList(String customerId) throws ServiceException {
		// Same read-then-map flow as getCancelWithdrawalList, but over
		// CashflowDao.getWithdrawalList, and the mapping also copies the row status.
		List<JhfWithdrawal> list = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			list = cashflowDao.getWithdrawalList(customerId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (TreasureException te) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw te;
		} catch (DaoException de) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"getCancelWithdrawalList error: ", de);
		} catch (Exception ee) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
					"getCancelWithdrawalList error: ", ee);
		}
		List<WithdrawalInfo> withdrawalList = new ArrayList<WithdrawalInfo>();
		for (JhfWithdrawal withdrawal : list) {
			WithdrawalInfo info = new WithdrawalInfo();
			info.setWithdrawalId(withdrawal.getWithdrawalId());
			info.setWithdrawalAmount(withdrawal.getWithdrawalAmount());
			info.setAmount(withdrawal.getWithdrawalAmount());
			info.setWithdrawalExpectDate(withdrawal.getWithdrawalAcceptDatetime());
			info.setCurrencyCode(withdrawal.getCurrencyCode());
			info.setCreditId(withdrawal.getWithdrawalId());
			info.setRevisionNumber(withdrawal.getRevisionNumber());
			info.setCurrencyCode(withdrawal.getCurrencyCode());
			info.setRequestCode(withdrawal.getRequestCode());
			info.setAcctgCode(withdrawal.getAcctgCode());
			// The status is unboxed with intValue, so a row whose status is null throws
			// NullPointerException. That exception is raised outside the try and so is not
			// wrapped.
			info.setStatus(withdrawal.getStatus().intValue());
			withdrawalList.add(info);
		}
		return withdrawalList;
	}

	/**
	 * 出金を予約します.<br>
	 * @param withdrawalInfo 出金情報
	 * @return 出金に成功時はtrueを返します
	 * @throws ServiceException 業務エラー
	 */
	public boolean bookWithdrawal(WithdrawalInfo withdrawalInfo) throws ServiceException {
		// 处理password
		String password = withdrawalInfo.getPassword();
		// A non-empty password is encoded with AccountService.encodePassword and written back into
		// the bean. checkPassword later compares this encoded value with the stored login
		// password.
		if (!StringUtils.isEmpty(password)) {
			password = AccountService.encodePassword(password);
			withdrawalInfo.setPassword(password);
		}
		// A booked withdrawal always starts in the reserving status.
		int status = WithdrawalStatusEnum.WITHDRAWAL_RESERVING_ENUM.getValue();
		BigDecimal changeReason = withdrawalInfo.getChangeReason();
		// A missing change reason defaults to the new-withdrawal reason. A reason supplied by the
		// caller is kept as is.
		if (changeReason == null) {
			changeReason = BigDecimal.valueOf(WithdrawalChangeReasonEnum.CHANGEREASON_WITHDRAWAL_NEW_ENUM.getValue());
			withdrawalInfo.setChangeReason(changeReason);
		}
		JhfWithdrawal jw = null;

		BigDecimal inputTypeEnumValue = withdrawalInfo.getInputTypeEnumValue();
		// Booking accepts only the reserving input-type enum. Null is filled with that value, and
		// any other value is rejected with INVALID_PARAMETER before any database work.
		if (inputTypeEnumValue == null) {
			inputTypeEnumValue = BigDecimal.valueOf(WithdrawalInputTypeEnum.CREDIT_INPUTTYPE_RESERVING_ENUM
					.getValue());
			withdrawalInfo.setInputTypeEnumValue(inputTypeEnumValue);
		} else if (WithdrawalInputTypeEnum.CREDIT_INPUTTYPE_RESERVING_ENUM.getValue() != inputTypeEnumValue
				.intValue()) {
			throw new TreasureException(TreasureException.INVALID_PARAMETER,
					"INVALID_PARAMETER: inputTypeEnumValue. withdrawalInfo = " + withdrawalInfo);
		}

		// These balance checks run before the transaction opens. They see the amount before
		// checkAmount rescales it inside checkWithdrawalInfo. checkWithdrawAvailableAmount
		// enforces the 1 to 1000000000000 range and the withdraw-available amount.
		// checkAmountLowLimit then compares the amount with the pure margin balance and the
		// configured low limit.
		checkWithdrawAvailableAmount(withdrawalInfo);
		checkAmountLowLimit(withdrawalInfo);

		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// checkWithdrawalInfo fills in the date, front date and staff id, checks the system,
			// customer and currency locks, and rescales the amount to the currency's decimal
			// places.
			checkWithdrawalInfo(withdrawalInfo);
			// The password check and the once-per-day check apply to every input type except
			// backyard. Both run after checkWithdrawalInfo, so the front date they use has already
			// been defaulted.
			if (withdrawalInfo.getInputType() != CreditInputTypeEnum.CREDIT_INPUTTYPE_BACKYARD_ENUM
					.getValue()) {
				checkPassword(withdrawalInfo);
				checkWithdrawalTimes(withdrawalInfo);
			}
			LOGGER.info("Withdrawal - bookWithdrawal: withdrawalInfo = " + withdrawalInfo);
			// The two-argument overload creates a new JhfWithdrawal. When creditId is blank it
			// generates a withdrawal id and writes it back to withdrawalInfo.
			jw = this.makeJhfWithdrawalByWithdrawalInfo(withdrawalInfo, status);
			cashflowDao.createWithDrawal(jw);
			LOGGER.info("Withdrawal - bookWithdrawal: JhfWithdrawal = "
					+ ToStringBuilder.reflectionToString(jw, ToStringStyle.SHORT_PREFIX_STYLE));
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (TreasureException te) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw te;
		} catch (DaoException de) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"bookWithdrawal error: withdrawalInfo = " + withdrawalInfo, de);
		} catch (Exception ee) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
					"bookWithdrawal error: withdrawalInfo = " + withdrawalInfo, ee);
		}

		// The status is written to the bean only after commit, so on any failure the bean keeps
		// its previous status.
		withdrawalInfo.setStatus(status);
		try {
			// LockHelper.updateFormula runs after commit and outside the transaction. If it fails,
			// the withdrawal row stays committed but the caller still receives a
			// TreasureException.
			LockHelper.updateFormula(withdrawalInfo.getCustomerId());
			return true;
		} catch (DaoException de) {
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"bookWithdrawal updateFormula error: withdrawalInfo = " + withdrawalInfo, de);
		} catch (Exception ee) {
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
					"bookWithdrawal updateFormula error: withdrawalInfo = " + withdrawalInfo, ee);
		}
	}

	/**
	 * 出金を失敗します.<br>
	 * @param withdrawalInfo 出金情報
	 * @return 出金失败成功时はtrueを返します
	 * @throws ServiceException 業務エラー
	 */
	public boolean failWithdrawal(WithdrawalInfo withdrawalInfo) throws ServiceException {
		// A missing change reason defaults to the cancel reason.
		BigDecimal changeReason = withdrawalInfo.getChangeReason();
		if (changeReason == null) {
			changeReason = BigDecimal.valueOf(WithdrawalChangeReasonEnum.CHANGEREASON_WITHDRAWAL_CANCEL_ENUM
					.getValue());
			withdrawalInfo.setChangeReason(changeReason);
		}

		// Only the cancel reason moves the row to cancelled. Any other supplied reason writes the
		// reserving status instead. Example: a null reason becomes cancel and yields
		// WITHDRAWAL_CANCEL, while a caller passing the change reason gets WITHDRAWAL_RESERVING.
		int status = WithdrawalChangeReasonEnum.CHANGEREASON_WITHDRAWAL_CANCEL_ENUM.getValue() == changeReason
				.intValue() ? WithdrawalStatusEnum.WITHDRAWAL_CANCEL_ENUM.getValue()
				: WithdrawalStatusEnum.WITHDRAWAL_RESERVING_ENUM.getValue();
		// Backyard input is the only source allowed to fail a withdrawal that is already in the
		// doing status.
		boolean isFromBackyard = withdrawalInfo.getInputType() == CreditInputTypeEnum.CREDIT_INPUTTYPE_BACKYARD_ENUM
				.getValue();
		JhfWithdrawal jw = null;
		try {
			// checkWithdrawalInfo is not called on this path, so the system, customer and currency
			// locks do not block it, and the bean's staff id, date and front date are used exactly
			// as given.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			LOGGER.info("Withdrawal - failWithdrawal: withdrawalInfo = " + withdrawalInfo);
			// The row is loaded by creditId. A missing row, or a row owned by a different
			// customer, aborts with OTHER_EXCEPTION_ERROR.
			jw = (JhfWithdrawal) cashflowDao.get(JhfWithdrawal.class, withdrawalInfo.getCreditId());
			if (jw == null) {
				throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
						"failWithdrawal error: jw is null! withdrawalInfo = " + withdrawalInfo);
			}
			if (!StringUtils.equals(jw.getCustomerId(), withdrawalInfo.getCustomerId())) {
				throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
						"failWithdrawal error: customerId mismatch! withdrawalInfo = " + withdrawalInfo);
			}
			// Only reserving or doing rows can be failed. Rows in any other status are rejected
			// and the transaction is rolled back.
			int oldStatusValue = jw.getStatus().intValue();
			if (WithdrawalStatusEnum.WITHDRAWAL_RESERVING_ENUM.getValue() != oldStatusValue
					&& WithdrawalStatusEnum.WITHDRAWAL_DOING_ENUM.getValue() != oldStatusValue) {
				throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
						"failWithdrawal error: old JhfWithdrawal status = " + oldStatusValue
								+ ". withdrawalInfo = " + withdrawalInfo);
			}
			if (WithdrawalStatusEnum.WITHDRAWAL_DOING_ENUM.getValue() == oldStatusValue && !isFromBackyard) {
				throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
						"failWithdrawal error: not allow cancel doing withdrawal from front! old JhfWithdrawal status = "
								+ oldStatusValue + ". withdrawalInfo = " + withdrawalInfo);
			}
			LOGGER.info("Withdrawal - failWithdrawal: old JhfWithdrawal = "
					+ ToStringBuilder.reflectionToString(jw, ToStringStyle.SHORT_PREFIX_STYLE));
			// The stored input-type enum replaces whatever the caller sent, so an update keeps the
			// row's original input type.
			withdrawalInfo.setInputTypeEnumValue(jw.getInputType());
			// The three-argument overload updates the loaded row in place. Amount, customer,
			// currency and the accept dates stay as stored, and notes are merged with the bean.
			jw = this.makeJhfWithdrawalByWithdrawalInfo(withdrawalInfo, status, jw);
			cashflowDao.update(jw);
			LOGGER.info("Withdrawal - failWithdrawal: new JhfWithdrawal = "
					+ ToStringBuilder.reflectionToString(jw, ToStringStyle.SHORT_PREFIX_STYLE));
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (TreasureException te) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw te;
		} catch (DaoException de) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"failWithdrawal error: withdrawalInfo = " + withdrawalInfo, de);
		} catch (Exception ee) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
					"failWithdrawal error: withdrawalInfo = " + withdrawalInfo, ee);
		}

		withdrawalInfo.setStatus(status);
		try {
			LockHelper.updateFormula(withdrawalInfo.getCustomerId());
			return true;
		} catch (DaoException de) {
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"failWithdrawal updateFormula error: withdrawalInfo = " + withdrawalInfo, de);
		} catch (Exception ee) {
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
					"failWithdrawal updateFormula error: withdrawalInfo = " + withdrawalInfo, ee);
		}
	}

	/**
	 * 出金を変更する<br>
	 * @param withdrawalInfo 出金情報
	 * @param status 出金状態
	 * @throws ServiceException 業務エラー
	 */
	public void processWithdrawal(WithdrawalInfo withdrawalInfo, int status) throws ServiceException {
		// The target status must be doing or reserving. This moves a reserved withdrawal to doing,
		// keeps it in the same status, or returns a doing withdrawal to reserving.
		if (WithdrawalStatusEnum.WITHDRAWAL_DOING_ENUM.getValue() != status
				&& WithdrawalStatusEnum.WITHDRAWAL_RESERVING_ENUM.getValue() != status) {
			throw new TreasureException(TreasureException.INVALID_PARAMETER,
					"withdrawalDoing error: status = " + status + ". withdrawalInfo = " + withdrawalInfo);
		}
		JhfWithdrawal jw = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// The lock checks and the amount range check run against the bean inside the open
			// transaction, before the row is read.
			checkWithdrawalInfo(withdrawalInfo);
			LOGGER.info("Withdrawal - withdrawalDoing: withdrawalInfo = " + withdrawalInfo);
			jw = (JhfWithdrawal) cashflowDao.get(JhfWithdrawal.class, withdrawalInfo.getCreditId());
			if (jw == null) {
				throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
						"withdrawalDoing error: jw is null! withdrawalInfo = " + withdrawalInfo);
			}
			if (!StringUtils.equals(jw.getCustomerId(), withdrawalInfo.getCustomerId())) {
				throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
						"withdrawalDoing error: customerId mismatch! withdrawalInfo = " + withdrawalInfo);
			}
			// The same rule as failWithdrawal applies: only reserving or doing rows may change
			// here.
			int oldStatusValue = jw.getStatus().intValue();
			if (WithdrawalStatusEnum.WITHDRAWAL_RESERVING_ENUM.getValue() != oldStatusValue
					&& WithdrawalStatusEnum.WITHDRAWAL_DOING_ENUM.getValue() != oldStatusValue) {
				throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
						"withdrawalDoing error: old JhfWithdrawal status = " + oldStatusValue
								+ ". withdrawalInfo = " + withdrawalInfo);
			}
			LOGGER.info("Withdrawal - withdrawalDoing: old JhfWithdrawal = "
					+ ToStringBuilder.reflectionToString(jw, ToStringStyle.SHORT_PREFIX_STYLE));
			// The stored input-type enum is copied into the bean, so the update does not alter it.
			withdrawalInfo.setInputTypeEnumValue(jw.getInputType());

			BigDecimal changeReason = withdrawalInfo.getChangeReason();
			// When no reason is given, a move from reserving to doing records the new reason.
			// Every other allowed move (reserving to reserving, doing to doing, doing to
			// reserving) records the change reason.
			if (changeReason == null) {
				if (WithdrawalStatusEnum.WITHDRAWAL_RESERVING_ENUM.getValue() == oldStatusValue
						&& WithdrawalStatusEnum.WITHDRAWAL_DOING_ENUM.getValue() == status) {
					changeReason = BigDecimal
							.valueOf(WithdrawalChangeReasonEnum.CHANGEREASON_WITHDRAWAL_NEW_ENUM.getValue());
				} else {
					changeReason = BigDecimal
							.valueOf(WithdrawalChangeReasonEnum.CHANGEREASON_WITHDRAWAL_CHANGE_ENUM.getValue());
				}
				withdrawalInfo.setChangeReason(changeReason);
			}
			jw = this.makeJhfWithdrawalByWithdrawalInfo(withdrawalInfo, status, jw);
			cashflowDao.update(jw);
			LOGGER.info("Withdrawal - withdrawalDoing: new JhfWithdrawal = "
					+ ToStringBuilder.reflectionToString(jw, ToStringStyle.SHORT_PREFIX_STYLE));
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (TreasureException te) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw te;
		} catch (DaoException de) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"withdrawalDoing error: withdrawalInfo = " + withdrawalInfo, de);
		} catch (Exception ee) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
					"withdrawalDoing error: withdrawalInfo = " + withdrawalInfo, ee);
		}

		// The bean gets the new status after commit. LockHelper.updateFormula is not called on
		// this path.
		withdrawalInfo.setStatus(status);
	}

	/**
	 * 出金を完了します.<br>
	 * @param withdrawalInfo 出金情報
	 * @return 出金に成功時はtrueを返します
	 * @throws ServiceException 業務エラー
	 */
	public boolean withdraw(WithdrawalInfo withdrawalInfo) throws ServiceException {
		// Completion writes the complete status. In the same transaction it also writes a realized
		// cashflow that debits the customer's cash balance.
		int status = WithdrawalStatusEnum.WITHDRAWAL_COMPLETE_ENUM.getValue();
		BigDecimal changeReason = withdrawalInfo.getChangeReason();
		if (changeReason == null) {
			changeReason = BigDecimal.valueOf(WithdrawalChangeReasonEnum.CHANGEREASON_WITHDRAWAL_NEW_ENUM
					.getValue());
			withdrawalInfo.setChangeReason(changeReason);
		}
		JhfWithdrawal jw = null;
		JhfRealizedCashflow jc = null;

		// A backyard completion creates a new withdrawal row and needs the backyard input-type
		// enum. Every other source completes an existing reserved or doing row and must carry the
		// reserving enum. For both, null is filled with the expected value.
		boolean isFromBackyard = withdrawalInfo.getInputType() == CreditInputTypeEnum.CREDIT_INPUTTYPE_BACKYARD_ENUM
				.getValue();
		BigDecimal inputTypeEnumValue = withdrawalInfo.getInputTypeEnumValue();
		if (isFromBackyard) {
			if (inputTypeEnumValue == null) {
				inputTypeEnumValue = BigDecimal.valueOf(WithdrawalInputTypeEnum.CREDIT_INPUTTYPE_BACKYARD_ENUM
						.getValue());
				withdrawalInfo.setInputTypeEnumValue(inputTypeEnumValue);
			} else if (WithdrawalInputTypeEnum.CREDIT_INPUTTYPE_BACKYARD_ENUM.getValue() != inputTypeEnumValue
					.intValue()) {
				throw new TreasureException(TreasureException.INVALID_PARAMETER,
						"INVALID_PARAMETER: inputTypeEnumValue. withdrawalInfo = " + withdrawalInfo);
			}
		} else {
			if (inputTypeEnumValue == null) {
				inputTypeEnumValue = BigDecimal.valueOf(WithdrawalInputTypeEnum.CREDIT_INPUTTYPE_RESERVING_ENUM
						.getValue());
				withdrawalInfo.setInputTypeEnumValue(inputTypeEnumValue);
			} else if (WithdrawalInputTypeEnum.CREDIT_INPUTTYPE_RESERVING_ENUM.getValue() != inputTypeEnumValue
					.intValue()) {
				throw new TreasureException(TreasureException.INVALID_PARAMETER,
						"INVALID_PARAMETER: inputTypeEnumValue. withdrawalInfo = " + withdrawalInfo);
			}
		}

		// Only backyard completions are checked against the withdraw-available amount here.
		// Non-backyard rows went through that check in bookWithdrawal when they were booked.
		if (isFromBackyard) {
			checkWithdrawAvailableAmount(withdrawalInfo);
		}

		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			checkWithdrawalInfo(withdrawalInfo);
			// A blank value date falls back to the front date that checkWithdrawalInfo has just
			// defaulted. The value date becomes the withdrawal complete date and the cashflow's
			// value date.
			if(StringUtils.isBlank(withdrawalInfo.getValueDate())){
				withdrawalInfo.setValueDate(withdrawalInfo.getFrontDate());
			}
			LOGGER.info("Withdrawal - withdraw: withdrawalInfo = " + withdrawalInfo);
			if (!isFromBackyard) {
				// A non-backyard completion reloads the booked row and applies the same ownership
				// and reserving-or-doing status checks as failWithdrawal.
				jw = (JhfWithdrawal) cashflowDao.get(JhfWithdrawal.class, withdrawalInfo.getCreditId());
				if (jw == null) {
					throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
							"withdraw error: withdrawalInfo = " + withdrawalInfo);
				}
				if (!StringUtils.equals(jw.getCustomerId(), withdrawalInfo.getCustomerId())) {
					throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
							"withdraw error: customerId mismatch! withdrawalInfo = " + withdrawalInfo);
				}
				int oldStatusValue = jw.getStatus().intValue();
				if (WithdrawalStatusEnum.WITHDRAWAL_RESERVING_ENUM.getValue() != oldStatusValue
						&& WithdrawalStatusEnum.WITHDRAWAL_DOING_ENUM.getValue() != oldStatusValue) {
					throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
							"withdraw error: old JhfWithdrawal status = " + oldStatusValue
									+ ". withdrawalInfo = " + withdrawalInfo);
				}
				LOGGER.info("Withdrawal - withdraw: old JhfWithdrawal = "
						+ ToStringBuilder.reflectionToString(jw, ToStringStyle.SHORT_PREFIX_STYLE));
				jw = this.makeJhfWithdrawalByWithdrawalInfo(withdrawalInfo, status, jw);
			} else {
				// A backyard completion has no booked row, so a new one is built. It gets a
				// generated id if creditId is blank.
				jw = this.makeJhfWithdrawalByWithdrawalInfo(withdrawalInfo, status);
			}
			// The complete datetime is the current timestamp, independent of the bean's dateTime.
			jw.setWithdrawalCompleteDatetime(DateHelper.getTodaysTimestamp());
			// Building the cashflow also applies the negated amount to JhfCashBalance. It runs
			// before the withdrawal is written, so the resulting balance can be stamped onto the
			// withdrawal row.
			jc = makeJhfRealizedCashflowByCreditInfo(withdrawalInfo);
			cashflowDao.save(jc);
			LOGGER.info("Withdrawal - withdraw: new JhfRealizedCashflow = "
					+ ToStringBuilder.reflectionToString(jc, ToStringStyle.SHORT_PREFIX_STYLE));
			jw.setCashBalance(jc.getCashBalance());
			// Backyard rows are inserted and booked rows are updated. Either write is rolled back
			// together with the cashflow and balance change if a later step fails.
			if (isFromBackyard) {
				cashflowDao.createWithDrawal(jw);
			} else {
				cashflowDao.update(jw);
			}
			LOGGER.info("Withdrawal - withdraw: new JhfWithdrawal = "
					+ ToStringBuilder.reflectionToString(jw, ToStringStyle.SHORT_PREFIX_STYLE));
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (TreasureException te) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw te;
		} catch (DaoException de) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR, "withdraw error:  withdrawalInfo = "
					+ withdrawalInfo, de);
		} catch (Exception ee) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR, "withdraw error:  withdrawalInfo = "
					+ withdrawalInfo, ee);
		}

		withdrawalInfo.setStatus(status);
		try {
			LockHelper.updateFormula(withdrawalInfo.getCustomerId());
			return true;
		} catch (DaoException de) {
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"withdraw updateFormula error: withdrawalInfo = " + withdrawalInfo, de);
		} catch (Exception ee) {
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
					"withdraw updateFormula error: withdrawalInfo = " + withdrawalInfo, ee);
		}
	}

	/**
	 * 入金を予約します.<br>
	 * @param depositInfo 入金情報
	 * @throws ServiceException 業務エラー
	 */
	public void bookDeposit(DepositInfo depositInfo) throws ServiceException {
		// A booked deposit starts in the reserve status, and a missing change reason defaults to
		// the new-deposit reason.
		int status = DepositStatusEnum.DEPOSIT_RESERVE_ENUM.getValue();
		BigDecimal changeReason = depositInfo.getChangeReason();
		if (changeReason == null) {
			changeReason = BigDecimal.valueOf(DepositChangeReasonEnum.CHANGEREASON_DEPOSIT_NEW_ENUM.getValue());
			depositInfo.setChangeReason(changeReason);
		}
		JhfDeposit jd = null;

		int inputType = depositInfo.getInputType();
		BigDecimal inputTypeEnumValue = depositInfo.getInputTypeEnumValue();
		// Backyard input cannot book a deposit. Only the direct input-type enum is accepted, and
		// null is filled with it.
		if (inputType == CreditInputTypeEnum.CREDIT_INPUTTYPE_BACKYARD_ENUM.getValue()) {
			throw new TreasureException(TreasureException.INVALID_PARAMETER,
					"INVALID_PARAMETER bookDeposit mustn't from backyard! depositInfo = " + depositInfo);
		}
		if (inputTypeEnumValue == null) {
			inputTypeEnumValue = BigDecimal.valueOf(DepositInputTypeEnum.CREDIT_INPUTTYPE_DIRECT_ENUM.getValue());
			depositInfo.setInputTypeEnumValue(inputTypeEnumValue);
		} else if (DepositInputTypeEnum.CREDIT_INPUTTYPE_DIRECT_ENUM.getValue() != inputTypeEnumValue.intValue()) {
			throw new TreasureException(TreasureException.INVALID_PARAMETER,
					"bookDeposit INVALID_PARAMETER: inputTypeEnumValue. depositInfo = " + depositInfo);
		}

		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// checkDepositInfo fills in defaults and runs the system, customer and amount checks.
			// Its backyard acctg-code override cannot apply here, because backyard input was
			// rejected above.
			this.checkDepositInfo(depositInfo);
			LOGGER.info("Deposit - bookDeposit: depositInfo = " + depositInfo);
			// Creates a new deposit row at revision 1 with the reserve status. A blank creditId
			// receives a generated deposit id, written back to the bean.
			jd = makeJhfDepositByDepositInfo(depositInfo, status);
			cashflowDao.createDeposit(jd);
			LOGGER.info("Deposit - bookDeposit: JhfDeposit = "
					+ ToStringBuilder.reflectionToString(jd, ToStringStyle.SHORT_PREFIX_STYLE));
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (TreasureException te) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw te;
		} catch (DaoException de) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"bookDeposit error: depositInfo = " + depositInfo, de);
		} catch (Exception ee) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
					"bookDeposit error: depositInfo = " + depositInfo, ee);
		}

		// The status is set on the bean only after commit, and LockHelper.updateFormula follows
		// outside the transaction. A failure there leaves the booked deposit committed but still
		// throws.
		depositInfo.setStatus(status);
		try {
			LockHelper.updateFormula(depositInfo.getCustomerId());
		} catch (DaoException de) {
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"bookDeposit updateFormula error: depositInfo = " + depositInfo, de);
		} catch (Exception ee) {
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
					"bookDeposit updateFormula error: depositInfo = " + depositInfo, ee);
		}
	}

	/**
	 * 入金を失敗します.<br>
	 * @param depositInfo 入金情報
	 * @throws ServiceException 業務エラー
	 */
	public void failDeposit(DepositInfo depositInfo) throws ServiceException {
		// Always writes the cancel status, whatever change reason is supplied. The reason only
		// defaults to cancel when it is null.
		int status = DepositStatusEnum.DEPOSIT_CANCEL_ENUM.getValue();
		BigDecimal changeReason = depositInfo.getChangeReason();
		if (changeReason == null) {
			changeReason = BigDecimal.valueOf(DepositChangeReasonEnum.CHANGEREASON_DEPOSIT_CANCEL_ENUM
					.getValue());
			depositInfo.setChangeReason(changeReason);
		}
		JhfDeposit jd = null;

		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// The credit checks run first, so a locked system or customer, or an amount outside 1
			// to 1000000000000, also blocks a cancellation.
			this.checkDepositInfo(depositInfo);
			LOGGER.info("Deposit - failDeposit: depositInfo = " + depositInfo);
			jd = (JhfDeposit) cashflowDao.get(JhfDeposit.class, depositInfo.getCreditId());
			if (jd == null) {
				throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
						"failDeposit error: jd is null! depositInfo = " + depositInfo);
			}
			if (!StringUtils.equals(jd.getCustomerId(), depositInfo.getCustomerId())) {
				throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
						"failDeposit error: customerId mismatch! depositInfo = " + depositInfo);
			}
			// Every status except complete and backyard-success can be cancelled, including a row
			// that is already cancelled.
			int oldStatusValue = jd.getStatus().intValue();
			if (DepositStatusEnum.DEPOSIT_COMPLETE_ENUM.getValue() == oldStatusValue
					|| DepositStatusEnum.DEPOSIT_BACKYARDSUCCESS_ENUM.getValue() == oldStatusValue) {
				throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
						"failDeposit error: old JhfDeposit status = " + oldStatusValue
								+ ". depositInfo = " + depositInfo);
			}
			LOGGER.info("Deposit - failDeposit: old JhfDeposit = "
					+ ToStringBuilder.reflectionToString(jd, ToStringStyle.SHORT_PREFIX_STYLE));
			// The update overload overwrites almost every field of the stored row from the bean,
			// including amount, customer and notes. The accept date, accept datetime and input
			// staff id are kept when the row already has them.
			jd = this.makeJhfDepositByDepositInfo(depositInfo, status, jd);
			cashflowDao.update(jd);
			LOGGER.info("Deposit - failDeposit: new JhfDeposit = "
					+ ToStringBuilder.reflectionToString(jd, ToStringStyle.SHORT_PREFIX_STYLE));
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (TreasureException te) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw te;
		} catch (DaoException de) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR, "failDeposit error: depositInfo = "
					+ depositInfo, de);
		} catch (Exception ee) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR, "failDeposit error: depositInfo = "
					+ depositInfo, ee);
		}

		depositInfo.setStatus(status);
		try {
			LockHelper.updateFormula(depositInfo.getCustomerId());
		} catch (DaoException de) {
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"failDeposit updateFormula error: depositInfo = " + depositInfo, de);
		} catch (Exception ee) {
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
					"failDeposit updateFormula error: depositInfo = " + depositInfo, ee);
		}
	}

	/**
	 * 入金を完了します.<br>
	 * @param depositInfo 入金情報
	 * @return 入金に成功時はtrueを返します
	 * @throws ServiceException 業務エラー
	 */
	public boolean deposit(DepositInfo depositInfo) throws ServiceException {
		// The row normally completes in the complete status, but this can switch to
		// backyard-success below. A missing change reason defaults to the new-deposit reason.
		int status = DepositStatusEnum.DEPOSIT_COMPLETE_ENUM.getValue();
		BigDecimal changeReason = depositInfo.getChangeReason();
		if (changeReason == null) {
			changeReason = BigDecimal.valueOf(DepositChangeReasonEnum.CHANGEREASON_DEPOSIT_NEW_ENUM.getValue());
			depositInfo.setChangeReason(changeReason);
		}
		boolean accountComplete = false;
		final String customerId = depositInfo.getCustomerId();
		// bo is true for backyard input. It decides both the allowed input-type enums and whether
		// a new row is inserted or a booked row is updated.
		final boolean bo = depositInfo.getInputType() == CreditInputTypeEnum.CREDIT_INPUTTYPE_BACKYARD_ENUM
				.getValue();
		BigDecimal inputTypeEnumValue = depositInfo.getInputTypeEnumValue();
		// Backyard deposits accept the virtual auto, virtual manual or cashback enums, with null
		// defaulting to virtual manual. Other sources accept only direct, with null defaulting to
		// direct.
		if (bo) {
			if (inputTypeEnumValue == null) {
				inputTypeEnumValue = BigDecimal.valueOf(DepositInputTypeEnum.CREDIT_INPUTTYPE_VIRTUAL_MANUAL_ENUM
						.getValue());
				depositInfo.setInputTypeEnumValue(inputTypeEnumValue);
			} else {
				final int inputTypeEnumIntValue = inputTypeEnumValue.intValue();
				if (DepositInputTypeEnum.CREDIT_INPUTTYPE_VIRTUAL_AUTO_ENUM.getValue() != inputTypeEnumIntValue
						&& DepositInputTypeEnum.CREDIT_INPUTTYPE_VIRTUAL_MANUAL_ENUM.getValue() != inputTypeEnumIntValue
						&& DepositInputTypeEnum.CREDIT_INPUTTYPE_CASHBACK_ENUM.getValue() != inputTypeEnumIntValue) {
					throw new TreasureException(TreasureException.INVALID_PARAMETER,
							"INVALID_PARAMETER: inputTypeEnumValue. depositInfo = " + depositInfo);
				}
			}
		} else {
			if (inputTypeEnumValue == null) {
				inputTypeEnumValue = BigDecimal.valueOf(DepositInputTypeEnum.CREDIT_INPUTTYPE_DIRECT_ENUM
						.getValue());
				depositInfo.setInputTypeEnumValue(inputTypeEnumValue);
			} else if (DepositInputTypeEnum.CREDIT_INPUTTYPE_DIRECT_ENUM.getValue() != inputTypeEnumValue.intValue()) {
				throw new TreasureException(TreasureException.INVALID_PARAMETER,
						"INVALID_PARAMETER: inputTypeEnumValue. depositInfo = " + depositInfo);
			}
		}

		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// The customer row is loaded first. A missing customer fails with CUSTOMER_LOCK_ERROR
			// before any other check. The same object is later updated for the first deposit and
			// for account opening.
			JhfCustomer jhfCustomer = (JhfCustomer) customerDao.get(JhfCustomer.class, customerId);
			if (jhfCustomer == null) {
				throw new TreasureException(TreasureException.CUSTOMER_LOCK_ERROR,
						"deposit error: jhfCustomer is null! depositInfo = " + depositInfo);
			}

			checkDepositInfo(depositInfo);
			LOGGER.info("Deposit - deposit: depositInfo = " + depositInfo);

			// A blank value date falls back to the front date defaulted by checkDepositInfo. It
			// becomes the deposit's account date and the cashflow value date.
			if (StringUtils.isBlank(depositInfo.getValueDate())) {
				depositInfo.setValueDate(depositInfo.getFrontDate());
			}

			JhfDeposit jd;
			if (!bo) {
				// A non-backyard completion reloads the booked row and rejects a missing row,
				// another customer's row, or a row already complete or backyard-success.
				jd = (JhfDeposit) cashflowDao.get(JhfDeposit.class, depositInfo.getCreditId());
				if (jd == null) {
					throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
							"deposit error: jd is null! depositInfo = " + depositInfo);
				}
				if (!StringUtils.equals(jd.getCustomerId(), customerId)) {
					throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
							"deposit error: customerId mismatch! depositInfo = " + depositInfo);
				}
				int oldStatusValue = jd.getStatus().intValue();
				if (DepositStatusEnum.DEPOSIT_COMPLETE_ENUM.getValue() == oldStatusValue
						|| DepositStatusEnum.DEPOSIT_BACKYARDSUCCESS_ENUM.getValue() == oldStatusValue) {
					throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
							"deposit error: old JhfDeposit status = " + oldStatusValue
									+ ". depositInfo = " + depositInfo);
				}
				LOGGER.info("Deposit - deposit: old JhfDeposit = "
						+ ToStringBuilder.reflectionToString(jd, ToStringStyle.SHORT_PREFIX_STYLE));
				// A non-backyard deposit flagged backyardDirect is stored with the
				// backyard-success status instead of complete. That same status is what the bean
				// receives at the end.
				if (depositInfo.isBackyardDirect()) {
					status = DepositStatusEnum.DEPOSIT_BACKYARDSUCCESS_ENUM.getValue();
				}
				jd = this.makeJhfDepositByDepositInfo(depositInfo, status, jd);
			} else {
				// A backyard completion has no booked row, so a new one is built at revision 1.
				jd = makeJhfDepositByDepositInfo(depositInfo, status);
			}
			// The account datetime is the current timestamp, set on both the new and the updated
			// paths.
			jd.setAccountDatetime(DateHelper.getTodaysTimestamp());

			// A first deposit marks note4 with the yes value, overriding the note copied from the
			// bean, and records the front date as the customer's original deposit date.
			// isFirstDeposit opens and ends its own MAIN transaction while this one is open.
			if (isFirstDeposit(jhfCustomer, depositInfo)) {
				jd.setNote4(String.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

				jhfCustomer.setOriginalDepositDate(depositInfo.getFrontDate());
				customerDao.update(jhfCustomer);
			}

			// The cashflow credits the positive amount to the cash balance. Its type follows the
			// input-type enum: virtual auto or manual, direct, or cashback.
			JhfRealizedCashflow jc = this.makeJhfRealizedCashflowByCreditInfo(depositInfo);
			cashflowDao.save(jc);
			LOGGER.info("Deposit - deposit: new JhfRealizedCashflow = "
					+ ToStringBuilder.reflectionToString(jc, ToStringStyle.SHORT_PREFIX_STYLE));

			// The balance after this deposit is stamped onto the deposit row and then used for the
			// account-opening threshold below.
			BigDecimal cashBalance = jc.getCashBalance();
			jd.setCashBalance(cashBalance);
			// Backyard rows are inserted and booked rows are updated, after the balance is set.
			if (bo) {
				cashflowDao.createDeposit(jd);
			} else {
				cashflowDao.update(jd);
			}
			LOGGER.info("Deposit - deposit: new JhfDeposit = "
					+ ToStringBuilder.reflectionToString(jd, ToStringStyle.SHORT_PREFIX_STYLE));

			// When the balance after this deposit is at least 100000, accountOpenComplete may open
			// an account that is waiting for its deposit. Example: a balance of 99999.99 leaves
			// the status untouched, while 100000 for a customer in confirm-accept status opens the
			// account. compareTo ignores scale, so 100000.00 also qualifies.
			if (cashBalance.compareTo(new BigDecimal("100000")) >= 0) {
				accountComplete = accountOpenComplete(jhfCustomer);
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (TreasureException te) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw te;
		} catch (DaoException de) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR, "deposit error: depositInfo = "
					+ depositInfo, de);
		} catch (Exception ee) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR, "deposit error: depositInfo = "
					+ depositInfo, ee);
		}

		// The formula update runs after commit. Unlike the other methods, the bean's status is not
		// yet set when it runs.
		try {
			LockHelper.updateFormula(depositInfo.getCustomerId());
		} catch (DaoException de) {
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"deposit updateFormula error: depositInfo = " + depositInfo, de);
		} catch (Exception ee) {
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
					"deposit updateFormula error: depositInfo = " + depositInfo, ee);
		}

		// The account-open follow-up runs only after the main commit and the formula update.
		// CtiService.updateUserInfo is called, then the margin account is rebuilt from a freshly
		// computed AccountInfo and saved in its own transaction. A failure here throws even though
		// the deposit is already committed.
		if (accountComplete) {
			CtiService cts = new CtiService();
			cts.updateUserInfo(customerId);

			FormulaService formulaService = FormulaFactory.DEFAULT.getFormulaService();
			AccountInfo accountInfo = formulaService.obtainAccountInfo(customerId, false);
			try {
				DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
				JhfMarginAccount margin = MarginAccountInfoFactory.getInstance()
						.createBeanFromAccountInfo(accountInfo);
				DAOFactory.getCustomerDao().updateMarginAccount(margin, true);
				DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			} catch (TreasureException te) {
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
				throw te;
			} catch (DaoException de) {
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
				throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
						"deposit MarginAccount error: depositInfo = " + depositInfo, de);
			} catch (Exception ee) {
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
				throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
						"deposit MarginAccount error: depositInfo = " + depositInfo, ee);
			}
		}
		// The status reaches the bean only after every step succeeds. It holds the complete or
		// backyard-success value, and the method then returns true.
		depositInfo.setStatus(status);
		return true;
	}

	/**
	 * 入金待ちの口座の口座開設を完了します.<br>
	 * @param jhfCustomer 口座情報
	 * @return 口座開設を完了した場合、trueを返します
	 * @throws DaoException
	 * @throws ServiceException
	 */
	private boolean accountOpenComplete(JhfCustomer jhfCustomer) throws DaoException, ServiceException {
		// Only customers in confirm-accept status are opened. Anyone else gets false and nothing
		// changes.
		if (!isDepositWait(jhfCustomer)) {
			return false;
		}

		final String customerId = jhfCustomer.getCustomerId();
		// The status row is read with LockMode.UPGRADE, a pessimistic row lock that Hibernate
		// holds until the surrounding deposit transaction ends. A missing row fails with
		// CUSTOMER_LOCK_ERROR.
		JhfCustomerStatus status = (JhfCustomerStatus) customerDao.get(JhfCustomerStatus.class, customerId,
				LockMode.UPGRADE);// 悲観ロック
		if (status == null) {
			throw new TreasureException(TreasureException.CUSTOMER_LOCK_ERROR,
					"CUSTOMER_LOCK_ERROR! customerId = " + customerId);
		}

		// The account moves to the open status, and the customer status row gets the normal
		// account status and the normal active status.
		jhfCustomer.setAccountOpenStatus(new BigDecimal(AccountOpenStatusEnum.ACCOUNT_OPEN_ENUM.getValue()));
		status.setAccountStatus(new BigDecimal(AccountStatusEnum.ACCOUNT_NORMAL.getValue()));
		status.setAccountActiveStatus(new BigDecimal(AccountActiveStatusEnum.NORMAL_ENUM.getValue()));

		// Every constraint column on the status row, including the straddle option flag and the
		// losscut constraint, is set to the enable-all value.
		final BigDecimal enable = new BigDecimal(ConstraintTypeEnum.TYPE_ENABLE_ALL_ENUM.getValue());
		status.setWithdrawalConstraint(enable);
		status.setLoginConstraint(enable);
		status.setOpenBuyConstraint(enable);
		status.setOpenSellConstraint(enable);
		status.setCloseBuyConstraint(enable);
		status.setCloseSellConstraint(enable);
		status.setStraddleOptionFlag(enable);
		status.setLosscutConstrant(enable);

		// The current front date is used as the active-status date, the open-finish date and the
		// status-change date. The change datetime uses the system timestamp.
		final String frontDate = ServiceFactory.getCoreService().getFrontDate();
		status.setAccountActiveStatusDate(frontDate);

		jhfCustomer.setAccountOpenFinishDate(frontDate);
		jhfCustomer.setAccountStatusChangeDate(frontDate);
		jhfCustomer.setAccountStatusChangeDatetime(DateHelper.getSystemTimestamp());
		// Both updates run in the caller's transaction, so they commit or roll back together with
		// the deposit and cashflow.
		customerDao.update(jhfCustomer);
		customerDao.update(status);
		return true;
	}

	/**
	 * 出金情報から新しい出金データを作成します.<br>
	 * @param withdrawalInfo 出金情報
	 * @param status 出金状態
	 * @return 新しい出金データ
	 * @throws Exception
	 */
	private JhfWithdrawal makeJhfWithdrawalByWithdrawalInfo(WithdrawalInfo withdrawalInfo, int status)
			throws Exception {
		// Passing null selects the create branch of the three-argument overload.
		return makeJhfWithdrawalByWithdrawalInfo(withdrawalInfo, status, null);
	}

	/**
	 * 出金情報から出金データを作成または更新します.<br>
	 * @param withdrawalInfo 出金情報
	 * @param status 出金状態
	 * @param jw 既存出金データ(nullの場合は新規作成)
	 * @return 出金データ
	 * @throws Exception
	 */
	private JhfWithdrawal makeJhfWithdrawalByWithdrawalInfo(WithdrawalInfo withdrawalInfo, int status,
			JhfWithdrawal jw) throws Exception {

		// The amount, currency, customer, request code, dates, revision and active flag are set only
		// when the record is created, and an update never changes them.
		if (jw == null) {
			jw = new JhfWithdrawal();
			jw.setRequestCode(withdrawalInfo.getRequestCode());
			// The expect date is stored as a string formatted by DateHelper.formatDate from the
			// bean's Date value.
			jw.setWithdrawalExpectDate(DateHelper.formatDate(withdrawalInfo.getWithdrawalExpectDate()));
			jw.setWithdrawalAmount(withdrawalInfo.getAmount());
			jw.setCustomerId(withdrawalInfo.getCustomerId());
			jw.setCurrencyCode(withdrawalInfo.getCurrencyCode());
			jw.setAcctgCode(withdrawalInfo.getAcctgCode());
			// The accept date and datetime come from the bean's frontDate and dateTime. Every
			// caller of the create branch runs checkWithdrawalInfo first, and that fills these
			// when they are missing.
			Date dateTime = withdrawalInfo.getDateTime();
			jw.setWithdrawalAcceptDate(withdrawalInfo.getFrontDate());
			jw.setWithdrawalAcceptDatetime(dateTime);
			jw.setNote1(withdrawalInfo.getNote1());
			jw.setNote2(withdrawalInfo.getNote2());
			jw.setNote3(withdrawalInfo.getNote3());
			jw.setNote4(withdrawalInfo.getNote4());
			// New rows start at revision 1 with the active flag set to the yes value.
			jw.setRevisionNumber(BigDecimal.ONE);
			jw.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
		} else {
			// On update each note is merged both ways. A null bean note is filled from the row, so
			// the realized cashflow built later copies the stored note into its memo, and a
			// non-null bean note replaces the row's value. Example: bean note1 null with row note1
			// set leaves the row unchanged and copies its value into the bean.
			if (withdrawalInfo.getNote1()==null) {
				withdrawalInfo.setNote1(jw.getNote1());
			} else {
				jw.setNote1(withdrawalInfo.getNote1());
			}
			if (withdrawalInfo.getNote2()==null) {
				withdrawalInfo.setNote2(jw.getNote2());
			} else {
				jw.setNote2(withdrawalInfo.getNote2());
			}
			if (withdrawalInfo.getNote3()==null) {
				withdrawalInfo.setNote3(jw.getNote3());
			} else {
				jw.setNote3(withdrawalInfo.getNote3());
			}
			if (withdrawalInfo.getNote4()==null) {
				withdrawalInfo.setNote4(jw.getNote4());
			} else {
				jw.setNote4(withdrawalInfo.getNote4());
			}
		}

		// Input type, status, change reason and complete date are written on every call. The
		// complete date takes whatever valueDate the bean holds, even on updates that do not
		// complete the withdrawal.
		jw.setInputType(withdrawalInfo.getInputTypeEnumValue());
		jw.setStatus(new BigDecimal(status));
		jw.setChangeReason(withdrawalInfo.getChangeReason());
		jw.setWithdrawalCompleteDate(withdrawalInfo.getValueDate());

		// The input staff id is set only while the row has none, so it keeps the first writer. The
		// update staff id always takes the current caller's id.
		String inputStaffId = withdrawalInfo.getInputStaffId();
		if (StringUtils.isBlank(jw.getInputStaffId())) {
			jw.setInputStaffId(inputStaffId);
		}
		jw.setUpdateStaffId(inputStaffId);

		// On completion, the customer's bank account for this currency with the BOTH withdrawal
		// flag is copied onto the row. If no such account exists, the completion fails with
		// CUSTOMER_LOCK_ERROR and the transaction rolls back.
		if (WithdrawalStatusEnum.WITHDRAWAL_COMPLETE_ENUM.getValue() == status) {
			JhfCustBankAccountId jhfCustBankAccountId = new JhfCustBankAccountId();
			jhfCustBankAccountId.setCustomerId(withdrawalInfo.getCustomerId());
			jhfCustBankAccountId.setCurrencyCode(withdrawalInfo.getCurrencyCode());
			jhfCustBankAccountId.setWithdrawalFlag(new BigDecimal(CustBankAccountWithdrawalFlagEnum.BOTH_ENUM
					.getValue()));
			JhfCustBankAccount jhfCustBankAccount = (JhfCustBankAccount) customerDao.get(
					JhfCustBankAccount.class, jhfCustBankAccountId);
			if (jhfCustBankAccount == null) {
				throw new TreasureException(TreasureException.CUSTOMER_LOCK_ERROR,
						"withdrawal error: jhfCustBankAccount is null! withdrawalInfo = " + withdrawalInfo);
			}
			jw.setAccountClassification(jhfCustBankAccount.getAccountClassification());
			jw.setFinancialInstitutionCode(jhfCustBankAccount.getFinancialInstitutionCode());
			jw.setFinancialInstitutionName(jhfCustBankAccount.getFinancialInstitutionName());
			jw.setBranchCode(jhfCustBankAccount.getBranchCode());
			jw.setBranchName(jhfCustBankAccount.getBranchName());
			jw.setAccountNumber(jhfCustBankAccount.getAccountNumber());
		}

		// A blank creditId gets a generated withdrawal id, written back to the bean. The cashflow
		// built afterwards then uses the same id as its source id.
		if (StringUtils.isBlank(withdrawalInfo.getCreditId())) {
			withdrawalInfo.setCreditId(IdGenerateFacade.getWithdrawalId());
		}
		jw.setWithdrawalId(withdrawalInfo.getCreditId());
		return jw;
	}

	/**
	 * クレジット情報から新しい現金流情報を作成します.<br>
	 * @param creditInfo クレジット情報
	 * @return 新しい現金流情報
	 * @throws IdGenerateException
	 * @throws TreasureException
	 * @throws DaoException
	 */
	private JhfRealizedCashflow makeJhfRealizedCashflowByCreditInfo(CreditInfo creditInfo)
			throws IdGenerateException, TreasureException, DaoException {
		// Builds a finished realized cashflow for a completed deposit or withdrawal. Through
		// makeJhfCashBalance it also applies the amount to the customer's cash balance, so callers
		// must save it in the same transaction.
		JhfRealizedCashflow jhfRealizedCashflow = new JhfRealizedCashflow();

		// The input-type enum must already be set on the bean. Each completion method fills it
		// before calling, and a null value would throw NullPointerException here.
		int inputTypeEnumValue = creditInfo.getInputTypeEnumValue().intValue();
		int creditType = creditInfo.getCreditType();
		BigDecimal amount = creditInfo.getAmount();

		// Withdrawals map the backyard enum to the withdrawal-change cashflow type and the
		// reserving enum to the plain withdrawal type. Any other enum fails with
		// INVALID_PARAMETER.
		if (creditType == CreditTypeEnum.CREDIT_WITHDRAW_ENUM.getValue()) {
			if (inputTypeEnumValue == WithdrawalInputTypeEnum.CREDIT_INPUTTYPE_BACKYARD_ENUM.getValue()) {
				jhfRealizedCashflow.setCashflowType(new BigDecimal(CashflowTypeEnum.CASHFLOW_WITHDRAWAL_CHANGE_ENUM
						.getValue()));
			} else if (inputTypeEnumValue == WithdrawalInputTypeEnum.CREDIT_INPUTTYPE_RESERVING_ENUM.getValue()) {
				jhfRealizedCashflow.setCashflowType(new BigDecimal(CashflowTypeEnum.CASHFLOW_WITHDRAWAL_ENUM
						.getValue()));
			} else {
				throw new TreasureException(TreasureException.INVALID_PARAMETER,
						"INVALID_PARAMETER inputTypeEnumValue " + inputTypeEnumValue);
			}
			// Withdrawals are stored as negative amounts. Example: an amount of 5000 becomes
			// -5000, so the balance update subtracts 5000.
			amount = amount.negate();
		} else {
			// Any credit type other than withdraw is handled as a deposit. The virtual auto and
			// virtual manual enums both map to the virtual cashflow type, direct maps to the
			// deposit type, and cashback maps to the cashback-change type.
			if (inputTypeEnumValue == DepositInputTypeEnum.CREDIT_INPUTTYPE_VIRTUAL_AUTO_ENUM.getValue()
					|| inputTypeEnumValue == DepositInputTypeEnum.CREDIT_INPUTTYPE_VIRTUAL_MANUAL_ENUM.getValue()) {
				jhfRealizedCashflow.setCashflowType(new BigDecimal(CashflowTypeEnum.CASHFLOW_VIRTUAL_ENUM.getValue()));
			} else if (inputTypeEnumValue == DepositInputTypeEnum.CREDIT_INPUTTYPE_DIRECT_ENUM.getValue()) {
				jhfRealizedCashflow.setCashflowType(new BigDecimal(CashflowTypeEnum.CASHFLOW_DEPOSIT_ENUM.getValue()));
			} else if (inputTypeEnumValue == DepositInputTypeEnum.CREDIT_INPUTTYPE_CASHBACK_ENUM.getValue()) {
				jhfRealizedCashflow.setCashflowType(new BigDecimal(CashflowTypeEnum.CASHFLOW_CASHBACK_CHANGE_ENUM
						.getValue()));
			} else {
				throw new TreasureException(TreasureException.INVALID_PARAMETER,
						"INVALID_PARAMETER inputTypeEnumValue " + inputTypeEnumValue);
			}
		}
		// The cashflow is written as already processed, with zero tax and a rate of 1. The
		// original currency and original amount equal the booked ones, because no conversion
		// happens here.
		jhfRealizedCashflow.setProcessStatus(new BigDecimal(ProcessStatusEnum.PROCESS_FINISHED_ENUM.getValue()));
		jhfRealizedCashflow.setTax(new BigDecimal(0));
		// The source id is the deposit or withdrawal id, which the row builder has already
		// generated when it was blank.
		jhfRealizedCashflow.setCashflowSourceId(creditInfo.getCreditId());
		jhfRealizedCashflow.setCustomerId(creditInfo.getCustomerId());
		jhfRealizedCashflow.setCurrencyCode(creditInfo.getCurrencyCode());
		jhfRealizedCashflow.setCurrencyCodeOriginal(creditInfo.getCurrencyCode());
		Date dateTime = creditInfo.getDateTime();
		jhfRealizedCashflow.setEventDate(creditInfo.getFrontDate());
		jhfRealizedCashflow.setEventDateAndTime(dateTime);
		jhfRealizedCashflow.setRate(new BigDecimal(1));
		jhfRealizedCashflow.setCashflowAmountOriginal(amount);
		jhfRealizedCashflow.setCashflowAmount(amount);
		jhfRealizedCashflow.setValueDate(creditInfo.getValueDate());
		// The memos copy the bean's notes. On withdrawal updates these include notes merged in
		// from the stored row.
		jhfRealizedCashflow.setMemo1(creditInfo.getNote1());
		jhfRealizedCashflow.setMemo2(creditInfo.getNote2());
		jhfRealizedCashflow.setMemo3(creditInfo.getNote3());
		jhfRealizedCashflow.setMemo4(creditInfo.getNote4());

		String inputStaffId = creditInfo.getInputStaffId();
		// Both staff ids take the bean's input staff id, which checkCreditInfo defaults to the
		// system staff id for non-backyard requests.
		jhfRealizedCashflow.setInputStaffId(inputStaffId);
		jhfRealizedCashflow.setUpdateStaffId(inputStaffId);

		// The balance is updated before the cashflow id is generated. An id-generation failure
		// propagates to the caller, which rolls back the balance change along with everything
		// else.
		JhfCashBalance jhfCashBalance = makeJhfCashBalance(jhfRealizedCashflow);
		jhfRealizedCashflow.setCashBalance(jhfCashBalance.getCashBalance());
		jhfRealizedCashflow.setCashflowId(IdGenerateFacade.getCashflowId());
		return jhfRealizedCashflow;
	}

	/**
	 * 現金流情報から現金残高情報を作成します.<br>
	 * @param jhfRealizedCashflow 現金流情報
	 * @return 現金残高情報
	 * @throws DaoException
	 * @throws TreasureException 業務エラー
	 */
	private JhfCashBalance makeJhfCashBalance(JhfRealizedCashflow jhfRealizedCashflow) throws DaoException,
			TreasureException {
		// Applies the signed amount with a single DAO update, then reads the row back to obtain
		// the resulting balance.
		String customerId = jhfRealizedCashflow.getCustomerId();
		String currencyCode = jhfRealizedCashflow.getCurrencyCode();
		BigDecimal amount = jhfRealizedCashflow.getCashflowAmount();
		String updateStaffId = jhfRealizedCashflow.getUpdateStaffId();

		int count = cashflowDao.updateJhfCashBalance(customerId, currencyCode, amount, updateStaffId);
		// Exactly one row must be updated. Zero updated rows, or more than one, fail with
		// INVALID_PARAMETER, and the caller rolls the transaction back.
		if (count != 1) {
			throw new TreasureException(TreasureException.INVALID_PARAMETER, "INVALID_PARAMETER");
		}
		JhfCashBalanceId id = new JhfCashBalanceId(jhfRealizedCashflow.getCustomerId(),
				jhfRealizedCashflow.getCurrencyCode());
		// The row is looked up by customer and currency. Its balance is stamped onto the cashflow
		// and then copied to the deposit or withdrawal row. A missing row also fails with
		// INVALID_PARAMETER.
		JhfCashBalance jhfCashBalance = (JhfCashBalance) cashflowDao.get(JhfCashBalance.class, id);

		if (jhfCashBalance == null) {
			throw new TreasureException(TreasureException.INVALID_PARAMETER, "INVALID_PARAMETER");
		}
		LOGGER.info("TreasureService - makeJhfCashBalance: new JhfCashBalance = "
				+ ToStringBuilder.reflectionToString(jhfCashBalance, ToStringStyle.SHORT_PREFIX_STYLE));
		return jhfCashBalance;
	}

	/**
	 * 入金情報から新しい入金データを作成します.<br>
	 * @param depositInfo 入金情報
	 * @param status 入金状態
	 * @return 新しい入金データ
	 */
	private JhfDeposit makeJhfDepositByDepositInfo(DepositInfo depositInfo, int status)
			throws IdGenerateException {
		// A new deposit starts at revision 1. Every other field comes from the shared update
		// overload.
		JhfDeposit deposit = new JhfDeposit();
		deposit.setRevisionNumber(BigDecimal.ONE);
		return makeJhfDepositByDepositInfo(depositInfo, status, deposit);
	}

	/**
	 * 入金情報で入金データを更新します.<br>
	 * @param depositInfo 入金情報
	 * @param status 入金状態
	 * @param deposit 更新対象の入金データ
	 * @return 更新した入金データ
	 */
	private JhfDeposit makeJhfDepositByDepositInfo(DepositInfo depositInfo, int status, JhfDeposit deposit)
			throws IdGenerateException {
		// Overwrites the row's fields from the bean on every call, for new rows and updates alike.
		// The exceptions are the accept dates and the input staff id, which keep their first
		// values.
		deposit.setInputType(depositInfo.getInputTypeEnumValue());
		deposit.setStatus(new BigDecimal(status));
		deposit.setBankAccountType(new BigDecimal(depositInfo.getBankAccountType()));
		deposit.setRequestCode(depositInfo.getRequestCode());
		deposit.setErrorCode(depositInfo.getErrorCode());
		deposit.setChangeReason(depositInfo.getChangeReason());
		deposit.setNote1(depositInfo.getNote1());
		deposit.setNote2(depositInfo.getNote2());
		deposit.setNote3(depositInfo.getNote3());
		deposit.setNote4(depositInfo.getNote4());
		deposit.setCustomerId(depositInfo.getCustomerId());
		deposit.setCurrencyCode(depositInfo.getCurrencyCode());
		// The accept date and datetime are set only when the row has none. Updates made by
		// failDeposit and deposit therefore keep the original booking time.
		if (StringUtils.isBlank(deposit.getDepositAcceptDate())) {
			deposit.setDepositAcceptDate(depositInfo.getFrontDate());
		}
		if (deposit.getDepositAcceptDatetime() == null) {
			deposit.setDepositAcceptDatetime(depositInfo.getDateTime());
		}
		deposit.setAcctgCode(depositInfo.getAcctgCode());
		// The amount and account date are overwritten from the bean. The account date takes the
		// valueDate that deposit fills from the front date when it is blank.
		deposit.setDepositAmount(depositInfo.getAmount());
		deposit.setAccountDate(depositInfo.getValueDate());
		deposit.setDepositBankAccountNo(depositInfo.getDepositBankAccountNo());
		deposit.setTransferDay(depositInfo.getTransferDay());
		deposit.setTransferDatetime(depositInfo.getTransferDatetime());
		deposit.setTransferPersonName(depositInfo.getTransferPersonName());
		deposit.setTransferPersonName(depositInfo.getTransferPersonName());
		deposit.setBankCode(depositInfo.getBankCode());
		deposit.setBankBranchCode(depositInfo.getBankBranchCode());
		deposit.setRegisteredName(depositInfo.getRegisteredName());
		deposit.setSignature(depositInfo.getSignature());
		deposit.setTransferPersonCd(new BigDecimal(depositInfo.getTransferPersonCd()));
		deposit.setBankNameKana(depositInfo.getBankNameKana());
		deposit.setReferenceNo(depositInfo.getReferenceNo());
		deposit.setBankBranchNameKana(depositInfo.getBankBranchNameKana());

		String inputStaffId = depositInfo.getInputStaffId();
		// The input staff id is set only while the row's value is empty. The update staff id
		// always takes the current caller's id.
		if (StringUtils.isEmpty(deposit.getInputStaffId())) {
			deposit.setInputStaffId(inputStaffId);
		}
		deposit.setUpdateStaffId(inputStaffId);

		// A blank or null creditId gets a generated deposit id, written back to the bean. The
		// cashflow source id then matches the deposit id.
		if (GenericValidator.isBlankOrNull(depositInfo.getCreditId())) {
			depositInfo.setCreditId(IdGenerateFacade.getDepositId());
		}
		deposit.setDepositId(depositInfo.getCreditId());
		return deposit;
	}

	/**
	 * 入金情報をチェックします<br>
	 * @param depositInfo 入金情報
	 * @throws TreasureException 業務エラー
	 */
	private void checkDepositInfo(DepositInfo depositInfo) throws TreasureException {
		// Runs the shared credit checks, then forces the deposit acctg code for backyard input,
		// overwriting the caller's value.
		checkCreditInfo(depositInfo);
		int inputType = depositInfo.getInputType();
		if (inputType == CreditInputTypeEnum.CREDIT_INPUTTYPE_BACKYARD_ENUM.getValue()) {
			depositInfo.setAcctgCode(DEPOSIT_ACCTG_CODE);
		}
	}

	/**
	 * 出金情報をチェックします<br>
	 * @param withdrawalInfo 出金情報
	 * @throws TreasureException 業務エラー
	 */
	private void checkWithdrawalInfo(WithdrawalInfo withdrawalInfo) throws TreasureException {
		// Runs the shared credit checks, forces the withdrawal acctg code for backyard input, and
		// then checks the currency's withdrawal constraint.
		checkCreditInfo(withdrawalInfo);
		int inputType = withdrawalInfo.getInputType();
		if (inputType == CreditInputTypeEnum.CREDIT_INPUTTYPE_BACKYARD_ENUM.getValue()) {
			withdrawalInfo.setAcctgCode(WITHDRAWAL_ACCTG_CODE);
		}
		try {
			// The currency lock is checked after the amount has been rescaled. Failures other than
			// TreasureException are wrapped as OTHER_EXCEPTION_ERROR.
			checkCurrencyLock(withdrawalInfo);
		} catch (TreasureException e) {
			throw e;
		} catch (Exception e) {
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
					"OTHER_EXCEPTION_ERROR! withdrawalInfo = " + withdrawalInfo, e);
		}
	}

	/**
	 * クレジット情報をチェックします<br>
	 * 未設定の日時、フロント日付、入力スタッフIDを補完します<br>
	 * @param creditInfo クレジット情報
	 * @throws TreasureException
	 */
	private void checkCreditInfo(CreditInfo creditInfo) throws TreasureException {
		// Only the deposit and withdraw credit types pass. Every other value is rejected with
		// INVALID_PARAMETER before any defaults are filled.
		int creditType = creditInfo.getCreditType();
		if (creditType != CreditTypeEnum.CREDIT_DEPOSIT_ENUM.getValue()
				&& creditType != CreditTypeEnum.CREDIT_WITHDRAW_ENUM.getValue()) {
			throw new TreasureException(TreasureException.INVALID_PARAMETER,
					"INVALID_PARAMETER! creditInfo = " + creditInfo);
		}
		int inputType = creditInfo.getInputType();
		String inputStaffId = creditInfo.getInputStaffId();
		Date dateTime = creditInfo.getDateTime();
		// A missing dateTime is set to the current timestamp and written back. The accept datetime
		// and the cashflow event time then share this value.
		if (dateTime == null) {
			dateTime = DateHelper.getTodaysTimestamp();
			creditInfo.setDateTime(dateTime);
		}

		try {
			// The front date is fetched on every call, even when the bean already has one. A
			// failure in the core service therefore surfaces as OTHER_EXCEPTION_ERROR.
			final String frontDate = ServiceFactory.getCoreService().getFrontDate();
			if (StringUtils.isBlank(creditInfo.getFrontDate())) {
				creditInfo.setFrontDate(frontDate);
			}

			// Backyard input must name a staff id. Other sources fall back to the system staff id
			// from configuration.
			if (GenericValidator.isBlankOrNull(inputStaffId)) {
				if (inputType == CreditInputTypeEnum.CREDIT_INPUTTYPE_BACKYARD_ENUM.getValue()) {
					throw new TreasureException(TreasureException.INVALID_PARAMETER,
							"INVALID_PARAMETER! creditInfo = " + creditInfo);
				}
				creditInfo.setInputStaffId(getSystemStaffId());
			}
			// The order is system lock, customer lock, then amount. A locked system therefore
			// reports SYSTEM_PROHIBIT_ERROR even when the amount is also out of range.
			checkSystemLock(creditInfo);
			checkCustomerLock(creditInfo);
			checkAmount(creditInfo);
		} catch (TreasureException e) {
			throw e;
		} catch (Exception e) {
			throw new TreasureException(TreasureException.OTHER_EXCEPTION_ERROR,
					"OTHER_EXCEPTION_ERROR! creditInfo = " + creditInfo, e);
		}
	}

	/**
	 * 全システムの入出金可申請をチェックします.<br>
	 * when can, return.<br>
	 * otherwise, throw SYSTEM_PROHIBIT_ERROR exception.<br>
	 * @param creditInfo credit information
	 * @throws Exception Business Error
	 */
	private void checkSystemLock(CreditInfo creditInfo) throws Exception {
		// Any credit type other than deposit is treated as a withdrawal here. checkCreditInfo has
		// already rejected every other type.
		int creditType = creditInfo.getCreditType();
		final boolean bo;
		if (creditType == CreditTypeEnum.CREDIT_DEPOSIT_ENUM.getValue()) {
			bo = isDepositEnable();
		} else {
			bo = isWithdrawalEnable();
		}
		if (!bo) {
			throw new TreasureException(TreasureException.SYSTEM_PROHIBIT_ERROR,
					"SYSTEM_PROHIBIT_ERROR! creditInfo = " + creditInfo);
		}
	}

	/**
	 * 口座の入出金可申請またはチェックします.<br>
	 * when all ok, return normally<br>
	 * otherwise, throw CUSTOMER_LOCK_ERROR exception<br>
	 * @param creditInfo credit information
	 * @throws Exception Business Error
	 */
	private void checkCustomerLock(CreditInfo creditInfo) throws Exception {
		// The deposit side checks the customer's account-open status, and the withdrawal side
		// checks the customer status row's withdrawal constraint.
		int creditType = creditInfo.getCreditType();
		final boolean bo;
		if (creditType == CreditTypeEnum.CREDIT_DEPOSIT_ENUM.getValue()) {
			bo = isCustomerDepositEnable(creditInfo);
		} else {
			bo = isCustomerWithdrawalEnable(creditInfo);
		}
		if (!bo) {
			throw new TreasureException(TreasureException.CUSTOMER_LOCK_ERROR,
					"CUSTOMER_LOCK_ERROR! creditInfo = " + creditInfo);
		}
	}

	/**
	 * 金額をチェックします.<br>
	 * when amount >= 1 and amount <= 1000000000000, return normally.<br>
	 * otherwise throw INVALID_PARAMETER<br>
	 * @param creditInfo credit information
	 * @throws Exception Business Error
	 */
	private void checkAmount(CreditInfo creditInfo) throws Exception {
		// Range is 1 to 1000000000000 inclusive. The amount is then rescaled to the currency's
		// decimal count, using the currency's rounding value as a BigDecimal rounding-mode code,
		// and written back. Example: with 2 decimals and the half-up code, 1234.567 becomes
		// 1234.57. A null amount throws NullPointerException, which checkCreditInfo wraps as
		// OTHER_EXCEPTION_ERROR.
		BigDecimal amount = creditInfo.getAmount();
		if (amount.compareTo(BigDecimal.ONE) < 0
				|| amount.compareTo(new BigDecimal("1000000000000")) > 0) {
			throw new TreasureException(TreasureException.INVALID_PARAMETER,
					"checkAmount INVALID_PARAMETER: amount range error. creditInfo = " + creditInfo);
		}
		JhfCurrency jhfCurrency = (JhfCurrency) cashflowDao.get(JhfCurrency.class, creditInfo
				.getCurrencyCode());
		amount = amount.setScale(jhfCurrency.getCurrencyDecimal().intValue(), jhfCurrency.getCurrencyRound()
				.intValue());
		creditInfo.setAmount(amount);
	}

	/**
	 * 出金申請の金額をチェックします.<br>
	 * when amount >= amountLowLimit and amount <= pureMarginBalance or amount = pureMarginBalance,
	 * return normally.<br>
	 * otherwise throw error<br>
	 * @param withdrawalInfo 出金情報
	 * @throws TreasureException user exception
	 */
	private void checkAmountLowLimit(WithdrawalInfo withdrawalInfo) throws TreasureException {
		// Two rules apply against the computed account. The amount may not exceed the pure margin
		// balance, and an amount below the configured low limit passes only when it equals that
		// balance exactly. Example: with a limit of 10000 and a balance of 8000, 8000 passes as a
		// full withdrawal, 7000 fails with WITHDRAWAL_LOW_LIMIT, and 9000 fails with
		// NOT_ENOUGH_POWER_ERROR.
		BigDecimal amount = withdrawalInfo.getAmount();
		String customerId = withdrawalInfo.getCustomerId();
		FormulaService formulaService = FormulaFactory.DEFAULT.getFormulaService();
		try {
			AccountInfo accountInfo = formulaService.obtainAccountInfo(customerId, false);

			final BigDecimal pureMarginBalance = new BigDecimal(accountInfo.getPureMarginBalance());
			if(amount.compareTo(pureMarginBalance) > 0){
				throw new TreasureException(TreasureException.NOT_ENOUGH_POWER_ERROR,
						"amount > pureMarginBalance! amount=" + amount + ", pureMarginBalance=" + pureMarginBalance);
			}

			final BigDecimal amountLowLimit = ServiceFactory.getConfigService().obtainAmountLowLimit();
			if(amount.compareTo(amountLowLimit) < 0 && amount.compareTo(pureMarginBalance)!=0){
				throw new TreasureException(TreasureException.WITHDRAWAL_LOW_LIMIT,
						"amount < amountLowLimit! amount=" + amount + ", amountLowLimit=" + amountLowLimit);
			}
		} catch (TreasureException e) {
			throw e;
		} catch (ServiceException e) {
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR, "DATA_ACCESS_ERROR", e);
		}
	}

	/**
	 * 出金申請の金額をチェックします.<br>
	 * when amount >= 1 and amount <= 1000000000000 and amount <= withdrawAvailableAmountInT, return normally.<br>
	 * otherwise throw INVALID_PARAMETER or NOT_ENOUGH_POWER_ERROR exception<br>
	 * @param withdrawalInfo 出金情報
	 * @throws TreasureException user exception
	 */
	private void checkWithdrawAvailableAmount(WithdrawalInfo withdrawalInfo) throws TreasureException {
		// The range check matches checkAmount but runs on the unrounded amount, before any
		// transaction opens.
		BigDecimal amount = withdrawalInfo.getAmount();
		if (amount.compareTo(BigDecimal.ONE) < 0
				|| amount.compareTo(new BigDecimal("1000000000000")) > 0) {
			throw new TreasureException(TreasureException.INVALID_PARAMETER,
					"checkWithdrawAvailableAmount INVALID_PARAMETER: amount range error. withdrawalInfo = "
							+ withdrawalInfo);
		}
		String customerId = withdrawalInfo.getCustomerId();
		FormulaService formulaService = FormulaFactory.DEFAULT.getFormulaService();
		try {
			AccountInfo accountInfo = formulaService.obtainAccountInfo(customerId, false);

			// An amount equal to the available amount passes, and only a strictly greater amount
			// fails. Example: with 5000 available, a request of 5000 passes and 5000.01 fails with
			// NOT_ENOUGH_POWER_ERROR.
			BigDecimal withdrawAvailableAmount = new BigDecimal(accountInfo.getWithdrawAvailableAmountInT());
			if (amount.compareTo(withdrawAvailableAmount) > 0) {
				throw new TreasureException(TreasureException.NOT_ENOUGH_POWER_ERROR,
						"NOT_ENOUGH_POWER_ERROR! withdrawalInfo = " + withdrawalInfo);
			}
		} catch (TreasureException e) {
			throw e;
		} catch (ServiceException e) {
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"DATA_ACCESS_ERROR! withdrawalInfo = " + withdrawalInfo, e);
		}
	}

	/**
	 * 口座通貨の出金可制約をチェックします.<br>
	 * when can, return.<br>
	 * otherwise, throw CURRENCY_WITHDRAWAL_CONSTRAINT_ERROR exception.<br>
	 * @param withdrawalInfo 出金情報
	 * @throws Exception Business Error
	 */
	private void checkCurrencyLock(WithdrawalInfo withdrawalInfo) throws Exception {
		// A currency that is missing, or whose withdrawal constraint equals the yes value, blocks
		// the withdrawal. The check begins and ends a MAIN transaction of its own.
		final String currencyCode = withdrawalInfo.getCurrencyCode();
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			final ConfigDao dao = DAOFactory.getConfigDao();
			JhfCurrency jcy = dao.getJhfCurrency(currencyCode);
			if (jcy == null
					|| BoolEnum.BOOL_YES_ENUM.getValue() == TypeConverter.toInt(jcy.getWithdrawalConstraint())) {
				throw new TreasureException(TreasureException.CURRENCY_WITHDRAWAL_CONSTRAINT_ERROR,
						"CURRENCY_WITHDRAWAL_CONSTRAINT_ERROR! withdrawalInfo = " + withdrawalInfo);
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (TreasureException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw e;
		} catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR, "DATA_ACCESS_ERROR! withdrawalInfo = "
					+ withdrawalInfo, e);
		}
	}

	/**
	 * 出金申請一日一回チェック.<br>
	 * @param withdrawalInfo 出金情報
	 * @throws Exception 業務エラー
	 */
	private void checkWithdrawalTimes(WithdrawalInfo withdrawalInfo) throws Exception {
		// Passes the customer id, the bean's front date and its creditId to the DAO count. Any
		// nonzero count fails with WITHDRAWAL_ONE_PER_DAY. The front date was already defaulted by
		// checkWithdrawalInfo.
		final String customerId = withdrawalInfo.getCustomerId();
		final String acceptDate = withdrawalInfo.getFrontDate();
		final String creditId = withdrawalInfo.getCreditId();
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			int count = cashflowDao.countJhfWithdrawalByCustomerIdAndAcceptDate(customerId, acceptDate,
					creditId);
			if (count > 0) {
				throw new TreasureException(TreasureException.WITHDRAWAL_ONE_PER_DAY,
						"checkWithdrawalTimes errors: WITHDRAWAL_ONE_PER_DAY! count = " + count
								+ ", withdrawalInfo = " + withdrawalInfo);
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (TreasureException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw e;
		} catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR, "DATA_ACCESS_ERROR! withdrawalInfo = "
					+ withdrawalInfo, e);
		}
	}

	/**
	 * 出金パスワードをチェックします.<br>
	 * when password is correct, return normally<br>
	 * otherwise, throw INVALID_PARAMETER, CUSTOMER_LOCK, DATA_ACCESS_ERROR or PASSWORD_INCORRECT exception<br>
	 * @param withdrawalInfo 出金情報
	 * @throws Exception Business Error
	 */
	private void checkPassword(WithdrawalInfo withdrawalInfo) throws Exception {
		// An empty password is rejected with INVALID_PARAMETER. Otherwise the bean's value, which
		// bookWithdrawal encoded, is compared with exact String equality against the stored login
		// password.
		final String password = withdrawalInfo.getPassword();
		if (StringUtils.isEmpty(password)) {
			throw new TreasureException(TreasureException.INVALID_PARAMETER,
					"checkPassword error: password is empty! withdrawalInfo = " + withdrawalInfo);
		}

		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			CustomerDao customerDao = DAOFactory.getCustomerDao();
			JhfCustomerStatus jhfCustomerStatus = customerDao
					.obtainCustomerStatus(withdrawalInfo.getCustomerId());
			// A missing status row fails with CUSTOMER_LOCK_ERROR, and a mismatch fails with
			// PASSWORD_INCORRECT. Either way the check's own transaction is rolled back.
			if (jhfCustomerStatus == null) {
				throw new TreasureException(TreasureException.CUSTOMER_LOCK_ERROR,
						"checkPassword error: jhfCustomerStatus is null! withdrawalInfo = " + withdrawalInfo);
			}
			if (!password.equals(jhfCustomerStatus.getLoginPassword())) {
				throw new TreasureException(TreasureException.PASSWORD_INCORRECT,
						"checkPassword error: PASSWORD_INCORRECT withdrawalInfo = " + withdrawalInfo);
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (TreasureException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw e;
		} catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR, "DATA_ACCESS_ERROR! withdrawalInfo = "
					+ withdrawalInfo, e);
		}
	}

	/**
	 * システムの入金制約状態を照会します.<br>
	 * @return システムの入金制約がない場合、trueを返します
	 * @throws Exception Business Error
	 */
	public boolean isDepositEnable() throws Exception {
		// Deposits are enabled only when the system deposit constraint converts to the no value.
		// Any other value disables them and makes checkSystemLock throw SYSTEM_PROHIBIT_ERROR.
		JhfTradeConstraint oJhfTradeConstraint = null;
		boolean bo = false;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			oJhfTradeConstraint = DAOFactory.getConfigDao().getTradeConstraint();
			if (BoolEnum.BOOL_NO_ENUM.getValue() == TypeConverter.toInt(oJhfTradeConstraint
					.getDepositConstraint())) {
				bo = true;
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return bo;
		} catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR, "DATA_ACCESS_ERROR", e);
		}
	}

	/**
	 * システムの出金制約状態を照会します.<br>
	 * @return システムの出金制約がない場合、trueを返します
	 * @throws Exception Business Error
	 */
	public boolean isWithdrawalEnable() throws Exception {
		// The transaction is committed right after the read, and the constraint is evaluated
		// afterwards. Withdrawals are enabled only when the withdrawal constraint converts to the
		// no value.
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			JhfTradeConstraint oJhfTradeConstraint = DAOFactory.getConfigDao().getTradeConstraint();
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			if (BoolEnum.BOOL_NO_ENUM.getValue() != TypeConverter.toInt(oJhfTradeConstraint
					.getWithdrawalConstraint())) {
				return false;
			}
			return true;
		} catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR, "DATA_ACCESS_ERROR", e);
		}
	}

	/**
	 * 口座入金の申請またはチェックします.<br>
	 * when it can be accepted, return true.<br>
	 * 口座開設状態がACCOUNT_CONFIRM_ACCEPT、ACCOUNT_OPEN、HAVE_EXECUTIONのいずれかの場合<br>
	 * otherwise return false.<br>
	 * @param creditInfo : クレジット情報
	 * @return when it can be accepted, return true.<br>
	 * @throws Exception Business Error
	 */
	private boolean isCustomerDepositEnable(CreditInfo creditInfo) throws Exception {
		// A missing customer returns false. The transaction ends right after the read, so the
		// status comparison runs outside it.
		String customerId = creditInfo.getCustomerId();
		JhfCustomer jc = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			CustomerDao dao = DAOFactory.getCustomerDao();
			jc = dao.obtainCustomer(customerId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			if (jc == null) {
				return false;
			}
			final int accountOpenStatus = jc.getAccountOpenStatus().intValue();
			if (accountOpenStatus == AccountOpenStatusEnum.ACCOUNT_CONFIRM_ACCEPT_ENUM.getValue()
					|| accountOpenStatus == AccountOpenStatusEnum.ACCOUNT_OPEN_ENUM.getValue()
					|| accountOpenStatus == AccountOpenStatusEnum.HAVE_EXECUTION_ENUM.getValue()) {
				return true;
			}
		} catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"DATA_ACCESS_ERROR! creditInfo = " + creditInfo, e);
		}
		return false;
	}

	/**
	 * 口座出金を申請またはチェックします.<br>
	 * when it can be accepted, return true.<br>
	 * otherwise return false.<br>
	 * @param creditInfo : クレジット情報
	 * @return when it can be accepted, return true.<br>
	 * @throws Exception Business Error
	 */
	private boolean isCustomerWithdrawalEnable(CreditInfo creditInfo) throws Exception {
		// A missing status row, or a withdrawal constraint equal to the yes value, returns false.
		// Any other value allows the withdrawal.
		String customerId = creditInfo.getCustomerId();
		JhfCustomerStatus jcs = null;

		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			CustomerDao dao = DAOFactory.getCustomerDao();
			jcs = dao.obtainCustomerStatus(customerId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			if (jcs == null
					|| BoolEnum.BOOL_YES_ENUM.getValue() == TypeConverter.toInt(jcs.getWithdrawalConstraint())) {
				return false;
			}
			return true;
		} catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"DATA_ACCESS_ERROR! creditInfo = " + creditInfo, e);
		}
	}

	private String getSystemStaffId() throws Exception {
		// Used by checkCreditInfo when a non-backyard request carries no staff id.
		return ServiceFactory.getConfigService().getSystemStaffId();
	}

	private boolean isDepositWait(JhfCustomer jhfCustomer) {
		// True only for the confirm-accept open status. Both accountOpenComplete and
		// isFirstDeposit rely on this to decide whether the customer is still waiting for a
		// deposit.
		boolean bo = AccountOpenStatusEnum.ACCOUNT_CONFIRM_ACCEPT_ENUM.getValue() == jhfCustomer
				.getAccountOpenStatus().intValue();
		return bo;
	}

	private boolean isFirstDeposit(JhfCustomer jhfCustomer, DepositInfo depositInfo) throws Exception {
		// A first deposit needs three things: no original deposit date yet, the confirm-accept
		// status, and a zero DAO count.
		if (jhfCustomer.getOriginalDepositDate() != null) {
			// 非初回入金
			return false;
		}
		if (!isDepositWait(jhfCustomer)) {
			return false;
		}
		// The DAO count receives the current creditId together with the customer id. A result of
		// zero marks this as the first deposit. The count runs in its own MAIN transaction.
		boolean bo = false;
		String customerId = depositInfo.getCustomerId();
		String creditId = depositInfo.getCreditId();
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			int count = cashflowDao.countJhfDepositByCustomerId(customerId, creditId);
			if (count == 0) {
				bo = true;
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return bo;
		} catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TreasureException(TreasureException.DATA_ACCESS_ERROR,
					"isFirstDeposit DATA_ACCESS_ERROR! depositInfo = " + depositInfo, e);
		}
	}

}
