/*
 * Carries one customer's account state as a flat Serializable bean: group ids, many numeric
 * constraint and flag values, login credentials and counters, ratio thresholds with mail counters,
 * staff ids and audit stamps. Every member is a private field with a plain getter and setter, and
 * no method reads one field to set another, so any rule linking fields must live with the callers.
 * The class defines no equals or hashCode of its own, so two instances compare equal only when
 * they are the same object.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfCustomerStatus implements Serializable {

	private String customerId;
	private String groupId;
	/**
	 * This field and the constraint and flag fields after it are BigDecimal rather than boolean or
	 * int. Null therefore means unset. BigDecimal.equals also counts scale, so new
	 * BigDecimal("1").equals(new BigDecimal("1.0")) is false while compareTo returns 0; code
	 * testing these values should use compareTo or a fixed scale.
	 */
	private BigDecimal withdrawalConstraint;
	private BigDecimal accountStatus;
	private BigDecimal loginConstraint;
	private BigDecimal openBuyConstraint;
	private BigDecimal openSellConstraint;
	private BigDecimal closeBuyConstraint;
	private BigDecimal closeSellConstraint;
	private BigDecimal straddleOptionFlag;
	private BigDecimal accountActiveStatus;
	/**
	 * This date, passwordUpdateDate and futureGroupChangeDate are kept as String, unlike the Date
	 * fields further down, so their format is whatever the caller writes; nothing here parses or
	 * checks them.
	 */
	private String accountActiveStatusDate;
	private String loginId;
	/**
	 * The three password fields hold whatever strings are set; this class applies no
	 * transformation, comparison or length rule to them.
	 */
	private String loginPassword;
	private String oldLoginPassword;
	private String originalPassword;
	private String passwordUpdateDate;
	/**
	 * BigDecimal is immutable, so upperAmount.add(x) or totalCredit.add(x) leaves the field as it
	 * was until the result is passed back through the setter; for example, adding 25 to a stored
	 * 100 yields a new 125 while the getter still returns 100.
	 */
	private BigDecimal upperAmount;
	/**
	 * futureGroupId and futureGroupChangeDate sit beside groupId, but nothing in this class copies
	 * futureGroupId into groupId on any date; that step, if wanted, belongs to callers.
	 */
	private String futureGroupId;
	private String futureGroupChangeDate;
	private BigDecimal noticeRatio;
	private BigDecimal withdrawalCount;
	private BigDecimal totalCredit;
	private Date lastLoginTime;
	/**
	 * Counters such as this one, withdrawalCount, losscutMailCount and alertMailCount are
	 * BigDecimal too. Incrementing is count.add(BigDecimal.ONE) followed by the setter, and a null
	 * counter must be given a starting value first, since calling add on null throws
	 * NullPointerException.
	 */
	private BigDecimal passwordFailCount;
	private BigDecimal closeRequestFlag;
	private BigDecimal commissionFreeFlag;
	private BigDecimal deliveryRecieptConstraint;
	private BigDecimal deliveryDeliveryConstraint;
	private BigDecimal conversionInConstraint;
	private BigDecimal conversionOutConstraint;
	private String affinityKey;
	private BigDecimal servicePoint;
	private String updateStaffId;
	private String inputStaffId;
	/**
	 * No setter touches updateDate, inputDate or the staff ids, so callers that change any field
	 * must stamp these audit values themselves.
	 */
	private BigDecimal activeFlag;
	/**
	 * Date fields are stored and returned by reference, not copied, so mutating a Date passed in
	 * or got back also changes this bean.
	 */
	private Date inputDate;
	private Date updateDate;
	private String virtualAccountNo;
	private BigDecimal losscutMailCount;
	private BigDecimal alertMailCount;
	/**
	 * No range is enforced on the ratio fields; a value such as 1.5 or -0.2 is stored as given,
	 * and their flag and mail-count fields are not kept in step by this class.
	 */
	private BigDecimal losscutRatio;
	private BigDecimal alertRatio;
	private BigDecimal losscutRatioFlag;
	private BigDecimal alertRatioFlag;
	private BigDecimal losscutConstrant;

	public JhfCustomerStatus() {
	}

	/**
	 * Fills only customerId, groupId, inputDate, updateDate and losscutConstrant. Every other
	 * field stays null, so, for example, getAccountStatus() returns null right after this
	 * constructor, and callers reading numeric fields must check for null before doing arithmetic.
	 */
	public JhfCustomerStatus(String customerId, String groupId,
			Date inputDate, Date updateDate, BigDecimal losscutConstrant) {
		this.customerId = customerId;
		this.groupId = groupId;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.losscutConstrant = losscutConstrant;
	}

	/**
	 * Takes all 46 fields in declaration order and assigns each one unchanged. Long runs of
	 * adjacent parameters share the type BigDecimal or String, so two swapped arguments still
	 * compile and silently land in the wrong fields; calls must follow the declaration order
	 * exactly.
	 */
	public JhfCustomerStatus(String customerId, String groupId,
			BigDecimal withdrawalConstraint, BigDecimal accountStatus,
			BigDecimal loginConstraint, BigDecimal openBuyConstraint,
			BigDecimal openSellConstraint, BigDecimal closeBuyConstraint,
			BigDecimal closeSellConstraint, BigDecimal straddleOptionFlag,
			BigDecimal accountActiveStatus, String accountActiveStatusDate,
			String loginId, String loginPassword, String oldLoginPassword,
			String originalPassword, String passwordUpdateDate,
			BigDecimal upperAmount, String futureGroupId,
			String futureGroupChangeDate, BigDecimal noticeRatio,
			BigDecimal withdrawalCount, BigDecimal totalCredit,
			Date lastLoginTime, BigDecimal passwordFailCount,
			BigDecimal closeRequestFlag, BigDecimal commissionFreeFlag,
			BigDecimal deliveryRecieptConstraint,
			BigDecimal deliveryDeliveryConstraint,
			BigDecimal conversionInConstraint,
			BigDecimal conversionOutConstraint, String affinityKey,
			BigDecimal servicePoint, String updateStaffId, String inputStaffId,
			BigDecimal activeFlag, Date inputDate,
			Date updateDate, String virtualAccountNo,
			BigDecimal losscutMailCount, BigDecimal alertMailCount,
			BigDecimal losscutRatio, BigDecimal alertRatio,
			BigDecimal losscutRatioFlag, BigDecimal alertRatioFlag,
			BigDecimal losscutConstrant) {
		this.customerId = customerId;
		this.groupId = groupId;
		this.withdrawalConstraint = withdrawalConstraint;
		this.accountStatus = accountStatus;
		this.loginConstraint = loginConstraint;
		this.openBuyConstraint = openBuyConstraint;
		this.openSellConstraint = openSellConstraint;
		this.closeBuyConstraint = closeBuyConstraint;
		this.closeSellConstraint = closeSellConstraint;
		this.straddleOptionFlag = straddleOptionFlag;
		this.accountActiveStatus = accountActiveStatus;
		this.accountActiveStatusDate = accountActiveStatusDate;
		this.loginId = loginId;
		this.loginPassword = loginPassword;
		this.oldLoginPassword = oldLoginPassword;
		this.originalPassword = originalPassword;
		this.passwordUpdateDate = passwordUpdateDate;
		this.upperAmount = upperAmount;
		this.futureGroupId = futureGroupId;
		this.futureGroupChangeDate = futureGroupChangeDate;
		this.noticeRatio = noticeRatio;
		this.withdrawalCount = withdrawalCount;
		this.totalCredit = totalCredit;
		this.lastLoginTime = lastLoginTime;
		this.passwordFailCount = passwordFailCount;
		this.closeRequestFlag = closeRequestFlag;
		this.commissionFreeFlag = commissionFreeFlag;
		this.deliveryRecieptConstraint = deliveryRecieptConstraint;
		this.deliveryDeliveryConstraint = deliveryDeliveryConstraint;
		this.conversionInConstraint = conversionInConstraint;
		this.conversionOutConstraint = conversionOutConstraint;
		this.affinityKey = affinityKey;
		this.servicePoint = servicePoint;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.virtualAccountNo = virtualAccountNo;
		this.losscutMailCount = losscutMailCount;
		this.alertMailCount = alertMailCount;
		this.losscutRatio = losscutRatio;
		this.alertRatio = alertRatio;
		this.losscutRatioFlag = losscutRatioFlag;
		this.alertRatioFlag = alertRatioFlag;
		this.losscutConstrant = losscutConstrant;
	}

	/**
	 * The accessors from here to the end are plain reads and writes with no validation, copying or
	 * side effects; a setter given null stores null.
	 */
	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getGroupId() {
		return this.groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public BigDecimal getWithdrawalConstraint() {
		return this.withdrawalConstraint;
	}

	public void setWithdrawalConstraint(BigDecimal withdrawalConstraint) {
		this.withdrawalConstraint = withdrawalConstraint;
	}

	public BigDecimal getAccountStatus() {
		return this.accountStatus;
	}

	public void setAccountStatus(BigDecimal accountStatus) {
		this.accountStatus = accountStatus;
	}

	public BigDecimal getLoginConstraint() {
		return this.loginConstraint;
	}

	public void setLoginConstraint(BigDecimal loginConstraint) {
		this.loginConstraint = loginConstraint;
	}

	public BigDecimal getOpenBuyConstraint() {
		return this.openBuyConstraint;
	}

	public void setOpenBuyConstraint(BigDecimal openBuyConstraint) {
		this.openBuyConstraint = openBuyConstraint;
	}

	public BigDecimal getOpenSellConstraint() {
		return this.openSellConstraint;
	}

	public void setOpenSellConstraint(BigDecimal openSellConstraint) {
		this.openSellConstraint = openSellConstraint;
	}

	public BigDecimal getCloseBuyConstraint() {
		return this.closeBuyConstraint;
	}

	public void setCloseBuyConstraint(BigDecimal closeBuyConstraint) {
		this.closeBuyConstraint = closeBuyConstraint;
	}

	public BigDecimal getCloseSellConstraint() {
		return this.closeSellConstraint;
	}

	public void setCloseSellConstraint(BigDecimal closeSellConstraint) {
		this.closeSellConstraint = closeSellConstraint;
	}

	public BigDecimal getStraddleOptionFlag() {
		return this.straddleOptionFlag;
	}

	public void setStraddleOptionFlag(BigDecimal straddleOptionFlag) {
		this.straddleOptionFlag = straddleOptionFlag;
	}

	public BigDecimal getAccountActiveStatus() {
		return this.accountActiveStatus;
	}

	public void setAccountActiveStatus(BigDecimal accountActiveStatus) {
		this.accountActiveStatus = accountActiveStatus;
	}

	public String getAccountActiveStatusDate() {
		return this.accountActiveStatusDate;
	}

	public void setAccountActiveStatusDate(String accountActiveStatusDate) {
		this.accountActiveStatusDate = accountActiveStatusDate;
	}

	public String getLoginId() {
		return this.loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getLoginPassword() {
		return this.loginPassword;
	}

	public void setLoginPassword(String loginPassword) {
		this.loginPassword = loginPassword;
	}

	public String getOldLoginPassword() {
		return this.oldLoginPassword;
	}

	public void setOldLoginPassword(String oldLoginPassword) {
		this.oldLoginPassword = oldLoginPassword;
	}

	public String getOriginalPassword() {
		return this.originalPassword;
	}

	public void setOriginalPassword(String originalPassword) {
		this.originalPassword = originalPassword;
	}

	public String getPasswordUpdateDate() {
		return this.passwordUpdateDate;
	}

	public void setPasswordUpdateDate(String passwordUpdateDate) {
		this.passwordUpdateDate = passwordUpdateDate;
	}

	public BigDecimal getUpperAmount() {
		return this.upperAmount;
	}

	public void setUpperAmount(BigDecimal upperAmount) {
		this.upperAmount = upperAmount;
	}

	public String getFutureGroupId() {
		return this.futureGroupId;
	}

	public void setFutureGroupId(String futureGroupId) {
		this.futureGroupId = futureGroupId;
	}

	public String getFutureGroupChangeDate() {
		return this.futureGroupChangeDate;
	}

	public void setFutureGroupChangeDate(String futureGroupChangeDate) {
		this.futureGroupChangeDate = futureGroupChangeDate;
	}

	public BigDecimal getNoticeRatio() {
		return this.noticeRatio;
	}

	public void setNoticeRatio(BigDecimal noticeRatio) {
		this.noticeRatio = noticeRatio;
	}

	public BigDecimal getWithdrawalCount() {
		return this.withdrawalCount;
	}

	public void setWithdrawalCount(BigDecimal withdrawalCount) {
		this.withdrawalCount = withdrawalCount;
	}

	public BigDecimal getTotalCredit() {
		return this.totalCredit;
	}

	public void setTotalCredit(BigDecimal totalCredit) {
		this.totalCredit = totalCredit;
	}

	public Date getLastLoginTime() {
		return this.lastLoginTime;
	}

	/**
	 * Nothing in this class updates lastLoginTime or resets passwordFailCount on a login; both
	 * change only through their own setters.
	 */
	public void setLastLoginTime(Date lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public BigDecimal getPasswordFailCount() {
		return this.passwordFailCount;
	}

	public void setPasswordFailCount(BigDecimal passwordFailCount) {
		this.passwordFailCount = passwordFailCount;
	}

	public BigDecimal getCloseRequestFlag() {
		return this.closeRequestFlag;
	}

	public void setCloseRequestFlag(BigDecimal closeRequestFlag) {
		this.closeRequestFlag = closeRequestFlag;
	}

	public BigDecimal getCommissionFreeFlag() {
		return this.commissionFreeFlag;
	}

	public void setCommissionFreeFlag(BigDecimal commissionFreeFlag) {
		this.commissionFreeFlag = commissionFreeFlag;
	}

	public BigDecimal getDeliveryRecieptConstraint() {
		return this.deliveryRecieptConstraint;
	}

	public void setDeliveryRecieptConstraint(
			BigDecimal deliveryRecieptConstraint) {
		this.deliveryRecieptConstraint = deliveryRecieptConstraint;
	}

	public BigDecimal getDeliveryDeliveryConstraint() {
		return this.deliveryDeliveryConstraint;
	}

	public void setDeliveryDeliveryConstraint(
			BigDecimal deliveryDeliveryConstraint) {
		this.deliveryDeliveryConstraint = deliveryDeliveryConstraint;
	}

	public BigDecimal getConversionInConstraint() {
		return this.conversionInConstraint;
	}

	public void setConversionInConstraint(BigDecimal conversionInConstraint) {
		this.conversionInConstraint = conversionInConstraint;
	}

	public BigDecimal getConversionOutConstraint() {
		return this.conversionOutConstraint;
	}

	public void setConversionOutConstraint(BigDecimal conversionOutConstraint) {
		this.conversionOutConstraint = conversionOutConstraint;
	}

	public String getAffinityKey() {
		return this.affinityKey;
	}

	public void setAffinityKey(String affinityKey) {
		this.affinityKey = affinityKey;
	}

	public BigDecimal getServicePoint() {
		return this.servicePoint;
	}

	public void setServicePoint(BigDecimal servicePoint) {
		this.servicePoint = servicePoint;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	/**
	 * activeFlag is BigDecimal like the other flags, so the same compareTo rule applies when
	 * testing it against a value such as 1.
	 */
	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * virtualAccountNo is a plain String with no format check here.
	 */
	public String getVirtualAccountNo() {
		return this.virtualAccountNo;
	}

	public void setVirtualAccountNo(String virtualAccountNo) {
		this.virtualAccountNo = virtualAccountNo;
	}

	public BigDecimal getLosscutMailCount() {
		return this.losscutMailCount;
	}

	public void setLosscutMailCount(BigDecimal losscutMailCount) {
		this.losscutMailCount = losscutMailCount;
	}

	public BigDecimal getAlertMailCount() {
		return this.alertMailCount;
	}

	public void setAlertMailCount(BigDecimal alertMailCount) {
		this.alertMailCount = alertMailCount;
	}

	public BigDecimal getLosscutRatio() {
		return this.losscutRatio;
	}

	public void setLosscutRatio(BigDecimal losscutRatio) {
		this.losscutRatio = losscutRatio;
	}

	public BigDecimal getAlertRatio() {
		return this.alertRatio;
	}

	public void setAlertRatio(BigDecimal alertRatio) {
		this.alertRatio = alertRatio;
	}

	public BigDecimal getLosscutRatioFlag() {
		return this.losscutRatioFlag;
	}

	public void setLosscutRatioFlag(BigDecimal losscutRatioFlag) {
		this.losscutRatioFlag = losscutRatioFlag;
	}

	public BigDecimal getAlertRatioFlag() {
		return this.alertRatioFlag;
	}

	public void setAlertRatioFlag(BigDecimal alertRatioFlag) {
		this.alertRatioFlag = alertRatioFlag;
	}

	public BigDecimal getLosscutConstrant() {
		return this.losscutConstrant;
	}

	/**
	 * A new value replaces the old one outright; no other field, such as losscutRatioFlag, is
	 * adjusted with it.
	 */
	public void setLosscutConstrant(BigDecimal losscutConstrant) {
		this.losscutConstrant = losscutConstrant;
	}

}
