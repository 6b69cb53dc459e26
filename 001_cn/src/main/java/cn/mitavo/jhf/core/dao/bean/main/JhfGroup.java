/*
 * Holds one customer group's trading settings as a serializable bean: its validity dates, open and
 * settle commissions, the notice, alert, loss-cut warning and loss-cut ratios, quantity and
 * over-amount limits, a practice loss-cut ratio, cash back, and audit fields. The class does no
 * calculation or validation. Values come in through one of the constructors or the setters and go
 * out unchanged through the getters.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 客户组表
 * 
 */
public class JhfGroup implements java.io.Serializable {

	// Fields

	// 组id
	private String groupId;
	// 组名
	private String groupName;
	// 组有效期起始
	private String startDate;
	// 组有效期结束
	private String endDate;
	// 开仓手续费
	private BigDecimal openCommission;
	// 平仓手续费
	private BigDecimal settleCommission;
	// 当日平仓手续费
	private BigDecimal dayTradeSettleCommission;
	// 通知线
	private BigDecimal noticeRatio;
	// 警报线
	private BigDecimal alertRatio;
	// 止损警告线
	private BigDecimal losscutWarnRatio;
	// 止损线
	private BigDecimal losscutRatio;
	// 最大手数
	private BigDecimal maxQuantity;
	// 开仓超额手续费
	private BigDecimal openOverAmountCommission;
	// 开仓超额手续费起征点
	private BigDecimal openOverAmount;
	// 平仓超额手续费
	private BigDecimal settleOverAmountCommission;
	// 平仓超额手续费起征点
	private BigDecimal settleOverAmount;
	// 练习止损线
	private BigDecimal practiceLosscutRatio;
	// 返佣
	private BigDecimal cashBack;
	// 输入员工编号
	private String inputStaffId;
	// 更新员工编号
	private String updateStaffId;
	// 有效标志
	private BigDecimal activeFlag;
	// 输入日期
	private Date inputDate;
	// 更新日期
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfGroup() {
	}

	/** 最小字段不为空构造函数 */
	public JhfGroup(String groupId, String groupName, BigDecimal openCommission,
			BigDecimal settleCommission,
			BigDecimal dayTradeSettleCommission, BigDecimal noticeRatio,
			BigDecimal alertRatio, BigDecimal losscutWarnRatio,
			BigDecimal losscutRatio, Date updateDate) {
		// The minimal constructor fills only these ten fields. Every other field, including
		// inputDate, activeFlag and both staff ids, stays null, so code reading a bean built this
		// way must expect nulls there.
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

	/** full constructor */
	public JhfGroup(String groupId, String groupName, String startDate,
			String endDate, BigDecimal openCommission,
			BigDecimal settleCommission,
			BigDecimal dayTradeSettleCommission, BigDecimal noticeRatio,
			BigDecimal alertRatio, BigDecimal losscutWarnRatio,
			BigDecimal losscutRatio, BigDecimal maxQuantity,
			BigDecimal openOverAmountCommission, BigDecimal openOverAmount,
			BigDecimal settleOverAmountCommission,
			BigDecimal settleOverAmount, BigDecimal practiceLosscutRatio,
			BigDecimal cashBack, String inputStaffId, String updateStaffId,
			BigDecimal activeFlag, Date inputDate, Date updateDate) {
		// The arguments are positional and many neighbouring ones are BigDecimal. Swapping two of
		// them, for example noticeRatio and alertRatio, still compiles but stores the values in
		// the wrong fields. Each reference is kept exactly as passed.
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
	 * The validity dates are kept as String rather than Date. No format or range is checked here,
	 * and nothing compares startDate with endDate.
	 */
	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * Commission amounts are held as given, with no scale or rounding applied in this class.
	 */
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

	/**
	 * The day-trade settle commission is a separate value from settleCommission. This bean does
	 * not choose between them.
	 */
	public BigDecimal getDayTradeSettleCommission() {
		return dayTradeSettleCommission;
	}

	public void setDayTradeSettleCommission(BigDecimal dayTradeSettleCommission) {
		this.dayTradeSettleCommission = dayTradeSettleCommission;
	}

	/**
	 * The four ratio fields (notice, alert, loss-cut warning, loss-cut) have no ordering enforced
	 * between them. A setter accepts any value, including null.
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

	/**
	 * The maximum quantity is a BigDecimal, so fractional values are not rejected here.
	 */
	public BigDecimal getMaxQuantity() {
		return maxQuantity;
	}

	public void setMaxQuantity(BigDecimal maxQuantity) {
		this.maxQuantity = maxQuantity;
	}

	/**
	 * openOverAmountCommission pairs with the threshold in openOverAmount. The settle pair below
	 * follows the same pattern, and neither pair is applied by this class.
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

	public BigDecimal getSettleOverAmount() {
		return settleOverAmount;
	}

	public void setSettleOverAmount(BigDecimal settleOverAmount) {
		this.settleOverAmount = settleOverAmount;
	}

	/**
	 * practiceLosscutRatio is stored apart from losscutRatio, so changing one leaves the other
	 * untouched.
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
	 * activeFlag is a number rather than a boolean. Its allowed values are not constrained here.
	 */
	public BigDecimal getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	/**
	 * The stored Date object itself is returned, so changing it through the returned reference
	 * also changes this bean's inputDate.
	 */
	public Date getInputDate() {
		return inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * The Date reference is stored without a copy, so the caller and this bean share the same
	 * object after the call.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
