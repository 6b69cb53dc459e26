package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Plain data holder with one field per property and no checks of its own, so any value, including
 * null or a negative amount, is stored as given. JhfMarginAccountDayHistory declares the same
 * properties with the same types and differs only in the type of id.
 */
public class JhfMarginAccount implements Serializable {

	// Fields

	private JhfMarginAccountId id;
	private String estimateId;
	/**
	 * Status and flag are held as BigDecimal, so compare them with compareTo. BigDecimal.equals
	 * also checks scale: 1 and 1.0 are unequal under equals, while compareTo returns 0.
	 */
	private BigDecimal accountStatus;
	private BigDecimal remainMarginBalance;
	private BigDecimal availableAmount;
	private BigDecimal positionMargin;
	private BigDecimal contractPl;
	private BigDecimal contractAvailableAmount;
	private BigDecimal withdrawalAvailableAmount;
	private BigDecimal pureMarginBalance;
	private BigDecimal marginRatio;
	private BigDecimal noticeRatio;
	private BigDecimal alertRatio;
	private BigDecimal losscutWarnRatio;
	private BigDecimal losscutRatio;
	private BigDecimal noticeRatioLine;
	private BigDecimal alertRatioLine;
	private BigDecimal losscutWarnRatioLine;
	/**
	 * Each ratio has a matching ...Line field, such as noticeRatio and noticeRatioLine. The
	 * exception is losscutRatio, whose counterpart is named losscutLine, without "Ratio".
	 */
	private BigDecimal losscutLine;
	private BigDecimal accountStatusAccessary;
	private String processId;
	private String ipAddess;
	private BigDecimal activeFlag;
	/**
	 * The constructors and setters keep Date objects by reference. Changing a Date after handing
	 * it in also changes what the getter returns.
	 */
	private Date inputDate;
	private Date updateDate;
	/**
	 * This field is declared last and passed last to the full constructor, after the two dates
	 * rather than beside the other margin amounts.
	 */
	private BigDecimal orderMargin;

	// Constructors

	/** default constructor */
	public JhfMarginAccount() {
	}

	/** minimal constructor */
	public JhfMarginAccount(JhfMarginAccountId id, String estimateId,
			BigDecimal accountStatus, Date inputDate, Date updateDate) {
		// Only these five fields are set. Every other amount and ratio stays null rather than
		// zero, so code reading an object built this way must handle null values.
		this.id = id;
		this.estimateId = estimateId;
		this.accountStatus = accountStatus;
		this.inputDate = inputDate;
		// inputDate and updateDate are separate arguments. Nothing here sets one from the other or
		// from the current time.
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfMarginAccount(JhfMarginAccountId id, String estimateId,
			BigDecimal accountStatus, BigDecimal remainMarginBalance,
			BigDecimal availableAmount, BigDecimal positionMargin,
			BigDecimal contractPl, BigDecimal contractAvailableAmount,
			BigDecimal withdrawalAvailableAmount,
			BigDecimal pureMarginBalance, BigDecimal marginRatio,
			BigDecimal noticeRatio, BigDecimal alertRatio,
			BigDecimal losscutWarnRatio, BigDecimal losscutRatio,
			BigDecimal noticeRatioLine, BigDecimal alertRatioLine,
			BigDecimal losscutWarnRatioLine, BigDecimal losscutLine,
			BigDecimal accountStatusAccessary, String processId,
			String ipAddess, BigDecimal activeFlag, Date inputDate,
			Date updateDate,BigDecimal orderMargin) {
		// Each parameter is assigned to the field of the same name. Most are BigDecimal, so
		// swapping two arguments at a call site still compiles. Callers must follow this list
		// exactly, including orderMargin coming last, after updateDate.
		this.id = id;
		this.estimateId = estimateId;
		this.accountStatus = accountStatus;
		this.remainMarginBalance = remainMarginBalance;
		this.availableAmount = availableAmount;
		this.positionMargin = positionMargin;
		this.contractPl = contractPl;
		this.contractAvailableAmount = contractAvailableAmount;
		this.withdrawalAvailableAmount = withdrawalAvailableAmount;
		this.pureMarginBalance = pureMarginBalance;
		this.marginRatio = marginRatio;
		this.noticeRatio = noticeRatio;
		this.alertRatio = alertRatio;
		this.losscutWarnRatio = losscutWarnRatio;
		this.losscutRatio = losscutRatio;
		this.noticeRatioLine = noticeRatioLine;
		this.alertRatioLine = alertRatioLine;
		this.losscutWarnRatioLine = losscutWarnRatioLine;
		this.losscutLine = losscutLine;
		this.accountStatusAccessary = accountStatusAccessary;
		this.processId = processId;
		this.ipAddess = ipAddess;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.orderMargin = orderMargin;
	}

	// Property accessors

	/**
	 * @return the id
	 */
	public JhfMarginAccountId getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(JhfMarginAccountId id) {
		this.id = id;
	}

	/**
	 * @return the estimateId
	 */
	public String getEstimateId() {
		return estimateId;
	}

	/**
	 * @param estimateId the estimateId to set
	 */
	public void setEstimateId(String estimateId) {
		this.estimateId = estimateId;
	}

	/**
	 * @return the accountStatus
	 */
	public BigDecimal getAccountStatus() {
		return accountStatus;
	}

	/**
	 * @param accountStatus the accountStatus to set
	 */
	public void setAccountStatus(BigDecimal accountStatus) {
		this.accountStatus = accountStatus;
	}

	/**
	 * @return the remainMarginBalance
	 */
	public BigDecimal getRemainMarginBalance() {
		return remainMarginBalance;
	}

	/**
	 * @param remainMarginBalance the remainMarginBalance to set
	 */
	public void setRemainMarginBalance(BigDecimal remainMarginBalance) {
		this.remainMarginBalance = remainMarginBalance;
	}

	/**
	 * @return the availableAmount
	 */
	public BigDecimal getAvailableAmount() {
		return availableAmount;
	}

	/**
	 * @param availableAmount the availableAmount to set
	 */
	public void setAvailableAmount(BigDecimal availableAmount) {
		this.availableAmount = availableAmount;
	}

	/**
	 * @return the positionMargin
	 */
	public BigDecimal getPositionMargin() {
		return positionMargin;
	}

	/**
	 * @param positionMargin the positionMargin to set
	 */
	public void setPositionMargin(BigDecimal positionMargin) {
		this.positionMargin = positionMargin;
	}

	/**
	 * @return the contractPl
	 */
	public BigDecimal getContractPl() {
		return contractPl;
	}

	/**
	 * @param contractPl the contractPl to set
	 */
	public void setContractPl(BigDecimal contractPl) {
		this.contractPl = contractPl;
	}

	/**
	 * @return the contractAvailableAmount
	 */
	public BigDecimal getContractAvailableAmount() {
		return contractAvailableAmount;
	}

	/**
	 * @param contractAvailableAmount the contractAvailableAmount to set
	 */
	public void setContractAvailableAmount(BigDecimal contractAvailableAmount) {
		this.contractAvailableAmount = contractAvailableAmount;
	}

	/**
	 * @return the withdrawalAvailableAmount
	 */
	public BigDecimal getWithdrawalAvailableAmount() {
		return withdrawalAvailableAmount;
	}

	/**
	 * @param withdrawalAvailableAmount the withdrawalAvailableAmount to set
	 */
	public void setWithdrawalAvailableAmount(BigDecimal withdrawalAvailableAmount) {
		this.withdrawalAvailableAmount = withdrawalAvailableAmount;
	}

	/**
	 * @return the pureMarginBalance
	 */
	public BigDecimal getPureMarginBalance() {
		return pureMarginBalance;
	}

	/**
	 * @param pureMarginBalance the pureMarginBalance to set
	 */
	public void setPureMarginBalance(BigDecimal pureMarginBalance) {
		this.pureMarginBalance = pureMarginBalance;
	}

	/**
	 * @return the marginRatio
	 */
	public BigDecimal getMarginRatio() {
		return marginRatio;
	}

	/**
	 * @param marginRatio the marginRatio to set
	 */
	public void setMarginRatio(BigDecimal marginRatio) {
		this.marginRatio = marginRatio;
	}

	/**
	 * @return the noticeRatio
	 */
	public BigDecimal getNoticeRatio() {
		return noticeRatio;
	}

	/**
	 * @param noticeRatio the noticeRatio to set
	 */
	public void setNoticeRatio(BigDecimal noticeRatio) {
		this.noticeRatio = noticeRatio;
	}

	/**
	 * @return the alertRatio
	 */
	public BigDecimal getAlertRatio() {
		return alertRatio;
	}

	/**
	 * @param alertRatio the alertRatio to set
	 */
	public void setAlertRatio(BigDecimal alertRatio) {
		this.alertRatio = alertRatio;
	}

	/**
	 * @return the losscutWarnRatio
	 */
	public BigDecimal getLosscutWarnRatio() {
		return losscutWarnRatio;
	}

	/**
	 * @param losscutWarnRatio the losscutWarnRatio to set
	 */
	public void setLosscutWarnRatio(BigDecimal losscutWarnRatio) {
		this.losscutWarnRatio = losscutWarnRatio;
	}

	/**
	 * @return the losscutRatio
	 */
	public BigDecimal getLosscutRatio() {
		return losscutRatio;
	}

	/**
	 * @param losscutRatio the losscutRatio to set
	 */
	public void setLosscutRatio(BigDecimal losscutRatio) {
		this.losscutRatio = losscutRatio;
	}

	/**
	 * @return the noticeRatioLine
	 */
	public BigDecimal getNoticeRatioLine() {
		return noticeRatioLine;
	}

	/**
	 * @param noticeRatioLine the noticeRatioLine to set
	 */
	public void setNoticeRatioLine(BigDecimal noticeRatioLine) {
		this.noticeRatioLine = noticeRatioLine;
	}

	/**
	 * @return the alertRatioLine
	 */
	public BigDecimal getAlertRatioLine() {
		return alertRatioLine;
	}

	/**
	 * @param alertRatioLine the alertRatioLine to set
	 */
	public void setAlertRatioLine(BigDecimal alertRatioLine) {
		this.alertRatioLine = alertRatioLine;
	}

	/**
	 * @return the losscutWarnRatioLine
	 */
	public BigDecimal getLosscutWarnRatioLine() {
		return losscutWarnRatioLine;
	}

	/**
	 * @param losscutWarnRatioLine the losscutWarnRatioLine to set
	 */
	public void setLosscutWarnRatioLine(BigDecimal losscutWarnRatioLine) {
		this.losscutWarnRatioLine = losscutWarnRatioLine;
	}

	/**
	 * @return the losscutLine
	 */
	public BigDecimal getLosscutLine() {
		return losscutLine;
	}

	/**
	 * @param losscutLine the losscutLine to set
	 */
	public void setLosscutLine(BigDecimal losscutLine) {
		this.losscutLine = losscutLine;
	}

	/**
	 * @return the accountStatusAccessary
	 */
	public BigDecimal getAccountStatusAccessary() {
		return accountStatusAccessary;
	}

	/**
	 * @param accountStatusAccessary the accountStatusAccessary to set
	 */
	public void setAccountStatusAccessary(BigDecimal accountStatusAccessary) {
		this.accountStatusAccessary = accountStatusAccessary;
	}

	/**
	 * @return the processId
	 */
	public String getProcessId() {
		return processId;
	}

	/**
	 * @param processId the processId to set
	 */
	public void setProcessId(String processId) {
		this.processId = processId;
	}

	/**
	 * @return the ipAddess
	 */
	public String getIpAddess() {
		return ipAddess;
	}

	/**
	 * @param ipAddess the ipAddess to set
	 */
	public void setIpAddess(String ipAddess) {
		this.ipAddess = ipAddess;
	}

	/**
	 * @return the activeFlag
	 */
	public BigDecimal getActiveFlag() {
		return activeFlag;
	}

	/**
	 * @param activeFlag the activeFlag to set
	 */
	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	/**
	 * @return the inputDate
	 */
	public Date getInputDate() {
		return inputDate;
	}

	/**
	 * @param inputDate the inputDate to set
	 */
	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	/**
	 * @return the updateDate
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * @param updateDate the updateDate to set
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * @return the orderMargin
	 */
	public BigDecimal getOrderMargin() {
		return orderMargin;
	}

	/**
	 * @param orderMargin the orderMargin to set
	 */
	public void setOrderMargin(BigDecimal orderMargin) {
		this.orderMargin = orderMargin;
	}

}
