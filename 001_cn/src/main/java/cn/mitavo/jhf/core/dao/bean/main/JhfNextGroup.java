/*
 * Carries one group's settings as a mutable Serializable bean with twenty-four private fields:
 * commissions, ratio thresholds, over-amount limits and their commissions, start and end days,
 * staff ids, flags and timestamps. Each field has its own plain getter and setter, and no method
 * reads or checks any other field. A caller builds an instance either with the no-argument
 * constructor plus setters, with the ten-argument constructor for the core commission and ratio
 * values, or with the full constructor. Values come back exactly as they were passed, null
 * included.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No rule ties fields together. For example, noticeRatio, alertRatio, losscutWarnRatio and
 * losscutRatio can be stored in any order of size, and endDate can precede startDate.
 */
public class JhfNextGroup  implements Serializable{
	
	/** グループID			VARCHAR2(4 BYTE)		*/
	private String groupId;
	/** グループ名称			VARCHAR2(40 BYTE)		*/
	private String groupName;
	/** 开始日			VARCHAR2(8 BYTE)		*/
	private String startDate;
	/** 终了日			VARCHAR2(8 BYTE)		*/
	private String endDate;
	/** 取引手数料			NUMBER		*/
	private BigDecimal openCommission;
	/** 返済手数料			NUMBER		*/
	private BigDecimal settleCommission;
	/** 当日返済手数料		NUMBER		*/
	private BigDecimal dayTradeSettleCommission;
	/** 通知レシオ			NUMBER		*/
	private BigDecimal noticeRatio;
	/** 警告レシオ			NUMBER		*/
	private BigDecimal alertRatio;
	/** ロスカット警告レシオ		NUMBER		*/
	private BigDecimal losscutWarnRatio;
	/** ロスカットレシオ		NUMBER		*/
	private BigDecimal losscutRatio;
	/** 最大取引可能数量		NUMBER		*/
	private BigDecimal maxQuantity;
	/** 限度額超過時手数料		NUMBER		*/
	private BigDecimal openOverAmountCommission;
	/** 限度額			NUMBER		*/
	private BigDecimal openOverAmount;
	/** 限度額超過時手数料		NUMBER		*/
	private BigDecimal settleOverAmountCommission;
	/** 限度額			NUMBER		*/
	private BigDecimal settleOverAmount;
	/** 体験取引ロスカットレシオ	NUMBER		*/
	private BigDecimal practiceLosscutRatio;
	/** キャッシュバック額		NUMBER		*/
	private BigDecimal cashBack;
	/** 登录者ID			VARCHAR2(32 BYTE)		*/
	private String inputStaffId;
	/** 更新者ID			VARCHAR2(32 BYTE)		*/
	private String updateStaffId;
	/** 操作标志			NUMBER		*/
	private BigDecimal operationFlag;
	/** 有効标志			NUMBER		*/
	private BigDecimal activeFlag;
	/** 登录日时			DATE		*/
	private Date inputDate;
	/** 更新日时			DATE		*/
	private Date updateDate;
	
	/**
	 * All twenty-four fields start null until set.
	 */
	public JhfNextGroup() {
		super();
	}
	/**
	 * Sets ten fields. The other fourteen stay null: startDate, endDate, maxQuantity, both
	 * over-amount values and both over-amount commissions, practiceLosscutRatio, cashBack, both
	 * staff ids, operationFlag, activeFlag and inputDate. Code reading those from an object built
	 * here must handle null.
	 */
	public JhfNextGroup(String groupId, String groupName, BigDecimal openCommission,
			BigDecimal settleCommission, BigDecimal dayTradeSettleCommission,
			BigDecimal noticeRatio, BigDecimal alertRatio,
			BigDecimal losscutWarnRatio, BigDecimal losscutRatio,
			Date updateDate) {
		super();
		this.groupId = groupId;
		this.groupName = groupName;
		this.openCommission = openCommission;
		this.settleCommission = settleCommission;
		this.dayTradeSettleCommission = dayTradeSettleCommission;
		this.noticeRatio = noticeRatio;
		this.alertRatio = alertRatio;
		this.losscutWarnRatio = losscutWarnRatio;
		this.losscutRatio = losscutRatio;
		this.updateDate = updateDate;
	}
	/**
	 * Parameters follow field declaration order. Runs of same-typed arguments, such as the four
	 * ratios or openOverAmountCommission next to openOverAmount, compile when swapped and store
	 * each value in the other's field. Note that inputStaffId comes before updateStaffId here.
	 */
	public JhfNextGroup(String groupId, String groupName, String startDate,
			String endDate, BigDecimal openCommission,
			BigDecimal settleCommission, BigDecimal dayTradeSettleCommission,
			BigDecimal noticeRatio, BigDecimal alertRatio,
			BigDecimal losscutWarnRatio, BigDecimal losscutRatio,
			BigDecimal maxQuantity, BigDecimal openOverAmountCommission,
			BigDecimal openOverAmount, BigDecimal settleOverAmountCommission,
			BigDecimal settleOverAmount, BigDecimal practiceLosscutRatio,
			BigDecimal cashBack, String inputStaffId, String updateStaffId,
			BigDecimal operationFlag, BigDecimal activeFlag, Date inputDate,
			Date updateDate) {
		super();
		this.groupId = groupId;
		this.groupName = groupName;
		this.startDate = startDate;
		this.endDate = endDate;
		this.openCommission = openCommission;
		this.settleCommission = settleCommission;
		this.dayTradeSettleCommission = dayTradeSettleCommission;
		this.noticeRatio = noticeRatio;
		this.alertRatio = alertRatio;
		this.losscutWarnRatio = losscutWarnRatio;
		this.losscutRatio = losscutRatio;
		this.maxQuantity = maxQuantity;
		this.openOverAmountCommission = openOverAmountCommission;
		this.openOverAmount = openOverAmount;
		this.settleOverAmountCommission = settleOverAmountCommission;
		this.settleOverAmount = settleOverAmount;
		this.practiceLosscutRatio = practiceLosscutRatio;
		this.cashBack = cashBack;
		this.inputStaffId = inputStaffId;
		this.updateStaffId = updateStaffId;
		this.operationFlag = operationFlag;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	/**
	 * The start day is a String that is not parsed, and the 8-byte width in the field note is not
	 * checked.
	 */
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	/**
	 * Nothing compares this with startDate, so the bean accepts any pair.
	 */
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public BigDecimal getOpenCommission() {
		return openCommission;
	}
	public void setOpenCommission(BigDecimal openCommission) {
		this.openCommission = openCommission;
	}
	public BigDecimal getSettleCommission() {
		return settleCommission;
	}
	public void setSettleCommission(BigDecimal settleCommission) {
		this.settleCommission = settleCommission;
	}
	public BigDecimal getDayTradeSettleCommission() {
		return dayTradeSettleCommission;
	}
	public void setDayTradeSettleCommission(BigDecimal dayTradeSettleCommission) {
		this.dayTradeSettleCommission = dayTradeSettleCommission;
	}
	/**
	 * The four ratio fields are independent BigDecimals. Setting one never adjusts another, and no
	 * range is enforced.
	 */
	public BigDecimal getNoticeRatio() {
		return noticeRatio;
	}
	public void setNoticeRatio(BigDecimal noticeRatio) {
		this.noticeRatio = noticeRatio;
	}
	public BigDecimal getAlertRatio() {
		return alertRatio;
	}
	public void setAlertRatio(BigDecimal alertRatio) {
		this.alertRatio = alertRatio;
	}
	public BigDecimal getLosscutWarnRatio() {
		return losscutWarnRatio;
	}
	public void setLosscutWarnRatio(BigDecimal losscutWarnRatio) {
		this.losscutWarnRatio = losscutWarnRatio;
	}
	public BigDecimal getLosscutRatio() {
		return losscutRatio;
	}
	public void setLosscutRatio(BigDecimal losscutRatio) {
		this.losscutRatio = losscutRatio;
	}
	public BigDecimal getMaxQuantity() {
		return maxQuantity;
	}
	public void setMaxQuantity(BigDecimal maxQuantity) {
		this.maxQuantity = maxQuantity;
	}
	/**
	 * The open pair and the settle pair carry the same column notes, so only the field name tells
	 * them apart. Each setter touches only its own field.
	 */
	public BigDecimal getOpenOverAmountCommission() {
		return openOverAmountCommission;
	}
	public void setOpenOverAmountCommission(BigDecimal openOverAmountCommission) {
		this.openOverAmountCommission = openOverAmountCommission;
	}
	public BigDecimal getOpenOverAmount() {
		return openOverAmount;
	}
	public void setOpenOverAmount(BigDecimal openOverAmount) {
		this.openOverAmount = openOverAmount;
	}
	public BigDecimal getSettleOverAmountCommission() {
		return settleOverAmountCommission;
	}
	public void setSettleOverAmountCommission(
			BigDecimal settleOverAmountCommission) {
		this.settleOverAmountCommission = settleOverAmountCommission;
	}
	/**
	 * Holds the settle-side limit. It is independent of openOverAmount even though both share one
	 * column note.
	 */
	public BigDecimal getSettleOverAmount() {
		return settleOverAmount;
	}
	public void setSettleOverAmount(BigDecimal settleOverAmount) {
		this.settleOverAmount = settleOverAmount;
	}
	/**
	 * This ratio is stored apart from losscutRatio. Changing one leaves the other as it was.
	 */
	public BigDecimal getPracticeLosscutRatio() {
		return practiceLosscutRatio;
	}
	public void setPracticeLosscutRatio(BigDecimal practiceLosscutRatio) {
		this.practiceLosscutRatio = practiceLosscutRatio;
	}
	public BigDecimal getCashBack() {
		return cashBack;
	}
	public void setCashBack(BigDecimal cashBack) {
		this.cashBack = cashBack;
	}
	public String getInputStaffId() {
		return inputStaffId;
	}
	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}
	public String getUpdateStaffId() {
		return updateStaffId;
	}
	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}
	/**
	 * Flags are BigDecimal, so compare with compareTo: BigDecimal("0") and BigDecimal("0.00") are
	 * not equal under equals, yet compareTo returns 0.
	 */
	public BigDecimal getOperationFlag() {
		return operationFlag;
	}
	public void setOperationFlag(BigDecimal operationFlag) {
		this.operationFlag = operationFlag;
	}
	public BigDecimal getActiveFlag() {
		return activeFlag;
	}
	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}
	public Date getInputDate() {
		return inputDate;
	}
	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}
	/**
	 * The only timestamp the ten-argument constructor sets. The passed Date object is kept by
	 * reference, so later changes to it show through here.
	 */
	public Date getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	
}
