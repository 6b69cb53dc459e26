/*
 * Holds one row of daily aggregate figures as a plain serializable bean: a front date string, nine
 * BigDecimal amounts, and audit fields for the creating and updating staff, an active flag and two
 * timestamps. It has no logic. Values arrive through one of three constructors or the setters and
 * leave through the getters unchanged. Nothing checks or derives one amount from another, so any
 * relation among them must be kept by the code that fills the bean.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field is a String, BigDecimal or Date, and each of these types is itself Serializable, so
 * an instance serializes whole.
 */
public class JhfDailyStatAll implements Serializable {
	
	/**
	 * Kept as a String rather than a Date, so its format is whatever callers store; nothing here
	 * parses or validates it.
	 */
	private String frontDate;

	/**
	 * 昨日遗留现金
	 */
	private BigDecimal yesterdayPrepCash;
	
	/**
	 * 今日出金，即转账出金
	 */
	private BigDecimal dailyWithdrawalAmount;
	
	/**
	 * 今日入金，即转账入金
	 */
	private BigDecimal dailyDepositAmount;
	
	/**
	 * 持仓浮盈
	 */
	private BigDecimal dailyGetAmount;
	
	/**
	 * 持仓浮亏
	 */
	private BigDecimal dailyLossAmount;
	
	/**
	 * 敞口浮盈
	 */
	private BigDecimal dailyEvalGetAmount;
	
	/**
	 * 敞口浮亏
	 */
	private BigDecimal dailyEvalLossAmount;
	
	/**
	 * 含仓位汇算的静态准备金
	 */
	private BigDecimal dailyCashAmount;
	
	/**
	 * Carries no description and, like the other amounts, is only stored and returned as given,
	 * with no default, so it stays null until set.
	 */
	private BigDecimal dailyMustCashAmount;
	
	/**
	 * 更新人ID
	 */
	private String updateStaffId;

	/**
	 * 新建人ID
	 */
	private String inputStaffId;

	/**
	 * 活动标志
	 */
	private BigDecimal activeFlag;

	/**
	 * 新建日期
	 */
	private Date inputDate;

	/**
	 * 更新日期
	 */
	private Date updateDate;

	public JhfDailyStatAll() {
		super();
	}

	/**
	 * Sets only the date key and the update timestamp and leaves every amount, staff id, flag and
	 * input date null. Any arithmetic on an amount read from such an instance throws
	 * NullPointerException until a setter fills it.
	 */
	public JhfDailyStatAll(
		String frontDate,
		Date updateDate
	){
		this.frontDate = frontDate;
		this.updateDate = updateDate;
	}
	
	/**
	 * Arguments are positional and ten of the fifteen are BigDecimal, so swapping two amounts, for
	 * example dailyGetAmount and dailyLossAmount, still compiles and silently stores each in the
	 * other's field.
	 */
	public JhfDailyStatAll(
		String frontDate,
		BigDecimal yesterdayPrepCash,
		BigDecimal dailyWithdrawalAmount,
		BigDecimal dailyDepositAmount,
		BigDecimal dailyGetAmount,
		BigDecimal dailyLossAmount,
		BigDecimal dailyEvalGetAmount,
		BigDecimal dailyEvalLossAmount,
		BigDecimal dailyCashAmount,
		BigDecimal dailyMustCashAmount,
		String updateStaffId,
		String inputStaffId,
		BigDecimal activeFlag,
		Date inputDate,
		Date updateDate
	){
		this.frontDate = frontDate;
		this.yesterdayPrepCash = yesterdayPrepCash;
		this.dailyWithdrawalAmount = dailyWithdrawalAmount;
		this.dailyDepositAmount = dailyDepositAmount;
		this.dailyGetAmount = dailyGetAmount;
		this.dailyLossAmount = dailyLossAmount;
		this.dailyEvalGetAmount = dailyEvalGetAmount;
		this.dailyEvalLossAmount = dailyEvalLossAmount;
		this.dailyCashAmount = dailyCashAmount;
		this.dailyMustCashAmount = dailyMustCashAmount;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}
	
	public String getFrontDate() {
		return frontDate;
	}

	public void setFrontDate(String value) {
		this.frontDate = value;
	}

	public BigDecimal getYesterdayPrepCash() {
		return yesterdayPrepCash;
	}

	public void setYesterdayPrepCash(BigDecimal yesterdayPrepCash) {
		this.yesterdayPrepCash = yesterdayPrepCash;
	}

	public BigDecimal getDailyWithdrawalAmount() {
		return dailyWithdrawalAmount;
	}

	public void setDailyWithdrawalAmount(BigDecimal dailyWithdrawalAmount) {
		this.dailyWithdrawalAmount = dailyWithdrawalAmount;
	}

	public BigDecimal getDailyDepositAmount() {
		return dailyDepositAmount;
	}

	public void setDailyDepositAmount(BigDecimal dailyDepositAmount) {
		this.dailyDepositAmount = dailyDepositAmount;
	}

	public BigDecimal getDailyGetAmount() {
		return dailyGetAmount;
	}

	public void setDailyGetAmount(BigDecimal dailyGetAmount) {
		this.dailyGetAmount = dailyGetAmount;
	}

	public BigDecimal getDailyLossAmount() {
		return dailyLossAmount;
	}

	public void setDailyLossAmount(BigDecimal dailyLossAmount) {
		this.dailyLossAmount = dailyLossAmount;
	}

	public BigDecimal getDailyEvalGetAmount() {
		return dailyEvalGetAmount;
	}

	public void setDailyEvalGetAmount(BigDecimal dailyEvalGetAmount) {
		this.dailyEvalGetAmount = dailyEvalGetAmount;
	}

	public BigDecimal getDailyEvalLossAmount() {
		return dailyEvalLossAmount;
	}

	public void setDailyEvalLossAmount(BigDecimal dailyEvalLossAmount) {
		this.dailyEvalLossAmount = dailyEvalLossAmount;
	}

	public BigDecimal getDailyCashAmount() {
		return dailyCashAmount;
	}

	public void setDailyCashAmount(BigDecimal dailyCashAmount) {
		this.dailyCashAmount = dailyCashAmount;
	}

	public BigDecimal getDailyMustCashAmount() {
		return dailyMustCashAmount;
	}

	public void setDailyMustCashAmount(BigDecimal dailyMustCashAmount) {
		this.dailyMustCashAmount = dailyMustCashAmount;
	}

	public String getUpdateStaffId() {
		return updateStaffId;
	}

	public void setUpdateStaffId(String value) {
		this.updateStaffId = value;
	}

	public String getInputStaffId() {
		return inputStaffId;
	}

	public void setInputStaffId(String value) {
		this.inputStaffId = value;
	}

	/**
	 * The flag is a BigDecimal, so test it with compareTo rather than equals: BigDecimal.equals
	 * also compares scale, which makes new BigDecimal("1") and new BigDecimal("1.0") unequal.
	 */
	public BigDecimal getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(BigDecimal value) {
		this.activeFlag = value;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so mutating it from outside changes this
	 * bean. The setter likewise keeps the caller's instance.
	 */
	public Date getInputDate() {
		return inputDate;
	}

	public void setInputDate(Date value) {
		this.inputDate = value;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date value) {
		this.updateDate = value;
	}
}
