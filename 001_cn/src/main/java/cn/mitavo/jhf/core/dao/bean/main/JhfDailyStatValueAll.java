/*
 * Holds one row of daily figures in more detail than JhfDailyStatAll. It has all fifteen of that
 * class's fields, with the same names and types. It adds gain and loss amounts split into
 * position, swap and other items for the day, T+1 and T+2, further balances, and two
 * withdrawal-related amounts. Like that bean, it is a plain serializable holder with no logic,
 * filled through three constructors or the setters. The two classes share no supertype and neither
 * converts to the other, so moving data between them means copying each shared field through its
 * getter and setter.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * All 36 fields are String, BigDecimal or Date, each of them Serializable, so an instance
 * serializes whole.
 */
public class JhfDailyStatValueAll implements Serializable {
	
	/**
	 * Stored as a String, unparsed and unchecked, so its format is set by whoever fills the bean.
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
	 * 日持仓盈余
	 */
	private BigDecimal dailyGetAmount;
	
	/**
	 * 日持仓亏损
	 */
	private BigDecimal dailyLossAmount;
	
	/**
	 * 日掉期盈余
	 */
	private BigDecimal dailyGetSwapAmount;
	
	/**
	 * 日掉期亏损
	 */
	private BigDecimal dailyLossSwapAmount;
	
	/**
	 * 日其他盈了
	 */
	private BigDecimal dailyGetOtherAmount;
	
	/**
	 * 日其他亏了
	 */
	private BigDecimal dailyLossOtherAmount;
	
	/**
	 * T+1日持仓盈余
	 */
	private BigDecimal dailyGetAmountT1;
	
	/**
	 * T+1日持仓亏损
	 */
	private BigDecimal dailyLossAmountT1;
	
	/**
	 * T+1日掉期盈余
	 */
	private BigDecimal dailyGetSwapAmountT1;
	
	/**
	 * T+1日掉期亏损
	 */
	private BigDecimal dailyLossSwapAmountT1;
	
	/**
	 * T+1日其他盈了
	 */
	private BigDecimal dailyGetOtherAmountT1;
	
	/**
	 * T+1日其他亏了
	 */
	private BigDecimal dailyLossOtherAmountT1;
	
	/**
	 * T+2日持仓盈余
	 */
	private BigDecimal dailyGetAmountT2;
	
	/**
	 * T+2日持仓亏损
	 */
	private BigDecimal dailyLossAmountT2;
	
	/**
	 * T+2日掉期盈余
	 */
	private BigDecimal dailyGetSwapAmountT2;
	
	/**
	 * T+2日掉期亏损
	 */
	private BigDecimal dailyLossSwapAmountT2;
	
	/**
	 * T+2日其他盈了
	 */
	private BigDecimal dailyGetOtherAmountT2;
	
	/**
	 * T+2日其他亏了
	 */
	private BigDecimal dailyLossOtherAmountT2;
	
	/**
	 * 含仓位汇算的静态准备金
	 */
	private BigDecimal dailyCashBalance;
	
	/**
	 * 日敞口盈余
	 */
	private BigDecimal dailyEvalGetAmount;
	
	/**
	 * 日敞口亏损
	 */
	private BigDecimal dailyEvalLossAmount;
	
	/**
	 * This is a separate field from dailyWithdrawalAmount, despite the near-identical name. Each
	 * has its own accessors, and nothing keeps the two in step, so check the exact name before
	 * reading or writing either.
	 */
	private BigDecimal dailyWithdrawAmount;
	
	/**
	 * Undocumented amount, stored and returned exactly as given, and null until set.
	 */
	private BigDecimal dailyEventWithdrawAmount;
	
	/**
	 * 不含仓位汇损的开户权益
	 */
	private BigDecimal dailyPureCashBalance;
	
	/**
	 * 含风控镶差的客资权益
	 */
	private BigDecimal dailyEvalAmount;
	
	/**
	 * 含仓位汇算的静态准备金
	 */
	private BigDecimal dailyCashAmount;
	
	/**
	 * This field also exists in JhfDailyStatAll under the same name and type, so its value copies
	 * across directly through the paired getter and setter.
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

	public JhfDailyStatValueAll() {
		super();
	}

	/**
	 * Leaves the other 34 fields null. Arithmetic on any amount from such an instance throws
	 * NullPointerException until a setter fills it.
	 */
	public JhfDailyStatValueAll(
		String frontDate,
		Date updateDate
	){
		this.frontDate = frontDate;
		this.updateDate = updateDate;
	}
	
	/**
	 * Arguments are positional and 31 of the 36 are BigDecimal, so a misplaced argument compiles
	 * silently. The split amounts run day, T+1, T+2, each as position gain, position loss, swap
	 * gain, swap loss, other gain, other loss. Counting from frontDate as the first argument, the
	 * eleventh is dailyGetAmountT1 and the seventeenth is dailyGetAmountT2.
	 */
	public JhfDailyStatValueAll(
		String frontDate,
		BigDecimal yesterdayPrepCash,
		BigDecimal dailyWithdrawalAmount,
		BigDecimal dailyDepositAmount,
		BigDecimal dailyGetAmount,
		BigDecimal dailyLossAmount,
		BigDecimal dailyGetSwapAmount,
		BigDecimal dailyLossSwapAmount,
		BigDecimal dailyGetOtherAmount,
		BigDecimal dailyLossOtherAmount,
		BigDecimal dailyGetAmountT1,
		BigDecimal dailyLossAmountT1,
		BigDecimal dailyGetSwapAmountT1,
		BigDecimal dailyLossSwapAmountT1,
		BigDecimal dailyGetOtherAmountT1,
		BigDecimal dailyLossOtherAmountT1,
		BigDecimal dailyGetAmountT2,
		BigDecimal dailyLossAmountT2,
		BigDecimal dailyGetSwapAmountT2,
		BigDecimal dailyLossSwapAmountT2,
		BigDecimal dailyGetOtherAmountT2,
		BigDecimal dailyLossOtherAmountT2,
		BigDecimal dailyCashBalance,
		BigDecimal dailyEvalGetAmount,
		BigDecimal dailyEvalLossAmount,
		BigDecimal dailyWithdrawAmount,
		BigDecimal dailyEventWithdrawAmount,
		BigDecimal dailyPureCashBalance,
		BigDecimal dailyEvalAmount,
		BigDecimal dailyCashAmount,
		BigDecimal dailyMustCashAmount,
		String updateStaffId,
		String inputStaffId,
		BigDecimal activeFlag,
		Date inputDate,
		Date updateDate
	){
		// Each parameter is assigned to the field of the same name, in parameter order. A new
		// field must be added to the parameter list, this block and the accessors together, or
		// this constructor leaves it null.
		this.frontDate = frontDate;
		this.yesterdayPrepCash = yesterdayPrepCash;
		this.dailyWithdrawalAmount = dailyWithdrawalAmount;
		this.dailyDepositAmount = dailyDepositAmount;
		this.dailyGetAmount = dailyGetAmount;
		this.dailyLossAmount = dailyLossAmount;
		this.dailyGetSwapAmount = dailyGetSwapAmount;
		this.dailyLossSwapAmount = dailyLossSwapAmount;
		this.dailyGetOtherAmount = dailyGetOtherAmount;
		this.dailyLossOtherAmount = dailyLossOtherAmount;
		this.dailyGetAmountT1 = dailyGetAmountT1;
		this.dailyLossAmountT1 = dailyLossAmountT1;
		this.dailyGetSwapAmountT1 = dailyGetSwapAmountT1;
		this.dailyLossSwapAmountT1 = dailyLossSwapAmountT1;
		this.dailyGetOtherAmountT1 = dailyGetOtherAmountT1;
		this.dailyLossOtherAmountT1 = dailyLossOtherAmountT1;
		this.dailyGetAmountT2 = dailyGetAmountT2;
		this.dailyLossAmountT2 = dailyLossAmountT2;
		this.dailyGetSwapAmountT2 = dailyGetSwapAmountT2;
		this.dailyLossSwapAmountT2 = dailyLossSwapAmountT2;
		this.dailyGetOtherAmountT2 = dailyGetOtherAmountT2;
		this.dailyLossOtherAmountT2 = dailyLossOtherAmountT2;
		this.dailyCashBalance = dailyCashBalance;
		this.dailyEvalGetAmount = dailyEvalGetAmount;
		this.dailyEvalLossAmount = dailyEvalLossAmount;
		this.dailyWithdrawAmount = dailyWithdrawAmount;
		this.dailyEventWithdrawAmount = dailyEventWithdrawAmount;
		this.dailyPureCashBalance = dailyPureCashBalance;
		this.dailyEvalAmount = dailyEvalAmount;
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

	public BigDecimal getDailyGetSwapAmount() {
		return dailyGetSwapAmount;
	}

	public void setDailyGetSwapAmount(BigDecimal dailyGetSwapAmount) {
		this.dailyGetSwapAmount = dailyGetSwapAmount;
	}

	public BigDecimal getDailyLossSwapAmount() {
		return dailyLossSwapAmount;
	}

	public void setDailyLossSwapAmount(BigDecimal dailyLossSwapAmount) {
		this.dailyLossSwapAmount = dailyLossSwapAmount;
	}

	public BigDecimal getDailyGetOtherAmount() {
		return dailyGetOtherAmount;
	}

	public void setDailyGetOtherAmount(BigDecimal dailyGetOtherAmount) {
		this.dailyGetOtherAmount = dailyGetOtherAmount;
	}

	public BigDecimal getDailyLossOtherAmount() {
		return dailyLossOtherAmount;
	}

	public void setDailyLossOtherAmount(BigDecimal dailyLossOtherAmount) {
		this.dailyLossOtherAmount = dailyLossOtherAmount;
	}

	/**
	 * The T+1 and T+2 accessors mirror the same-day ones. No method sums the three days, so any
	 * total across them must be computed by the caller, which also has to handle amounts that were
	 * never set.
	 */
	public BigDecimal getDailyGetAmountT1() {
		return dailyGetAmountT1;
	}

	public void setDailyGetAmountT1(BigDecimal dailyGetAmountT1) {
		this.dailyGetAmountT1 = dailyGetAmountT1;
	}

	public BigDecimal getDailyLossAmountT1() {
		return dailyLossAmountT1;
	}

	public void setDailyLossAmountT1(BigDecimal dailyLossAmountT1) {
		this.dailyLossAmountT1 = dailyLossAmountT1;
	}

	public BigDecimal getDailyGetSwapAmountT1() {
		return dailyGetSwapAmountT1;
	}

	public void setDailyGetSwapAmountT1(BigDecimal dailyGetSwapAmountT1) {
		this.dailyGetSwapAmountT1 = dailyGetSwapAmountT1;
	}

	public BigDecimal getDailyLossSwapAmountT1() {
		return dailyLossSwapAmountT1;
	}

	public void setDailyLossSwapAmountT1(BigDecimal dailyLossSwapAmountT1) {
		this.dailyLossSwapAmountT1 = dailyLossSwapAmountT1;
	}

	public BigDecimal getDailyGetOtherAmountT1() {
		return dailyGetOtherAmountT1;
	}

	public void setDailyGetOtherAmountT1(BigDecimal dailyGetOtherAmountT1) {
		this.dailyGetOtherAmountT1 = dailyGetOtherAmountT1;
	}

	public BigDecimal getDailyLossOtherAmountT1() {
		return dailyLossOtherAmountT1;
	}

	public void setDailyLossOtherAmountT1(BigDecimal dailyLossOtherAmountT1) {
		this.dailyLossOtherAmountT1 = dailyLossOtherAmountT1;
	}

	public BigDecimal getDailyGetAmountT2() {
		return dailyGetAmountT2;
	}

	public void setDailyGetAmountT2(BigDecimal dailyGetAmountT2) {
		this.dailyGetAmountT2 = dailyGetAmountT2;
	}

	public BigDecimal getDailyLossAmountT2() {
		return dailyLossAmountT2;
	}

	public void setDailyLossAmountT2(BigDecimal dailyLossAmountT2) {
		this.dailyLossAmountT2 = dailyLossAmountT2;
	}

	public BigDecimal getDailyGetSwapAmountT2() {
		return dailyGetSwapAmountT2;
	}

	public void setDailyGetSwapAmountT2(BigDecimal dailyGetSwapAmountT2) {
		this.dailyGetSwapAmountT2 = dailyGetSwapAmountT2;
	}

	public BigDecimal getDailyLossSwapAmountT2() {
		return dailyLossSwapAmountT2;
	}

	public void setDailyLossSwapAmountT2(BigDecimal dailyLossSwapAmountT2) {
		this.dailyLossSwapAmountT2 = dailyLossSwapAmountT2;
	}

	public BigDecimal getDailyGetOtherAmountT2() {
		return dailyGetOtherAmountT2;
	}

	public void setDailyGetOtherAmountT2(BigDecimal dailyGetOtherAmountT2) {
		this.dailyGetOtherAmountT2 = dailyGetOtherAmountT2;
	}

	public BigDecimal getDailyLossOtherAmountT2() {
		return dailyLossOtherAmountT2;
	}

	public void setDailyLossOtherAmountT2(BigDecimal dailyLossOtherAmountT2) {
		this.dailyLossOtherAmountT2 = dailyLossOtherAmountT2;
	}

	/**
	 * dailyCashBalance and dailyCashAmount carry the same description but are independent fields.
	 * Nothing copies one into the other, so code that reads one will not see a value set only on
	 * the other.
	 */
	public BigDecimal getDailyCashBalance() {
		return dailyCashBalance;
	}

	public void setDailyCashBalance(BigDecimal dailyCashBalance) {
		this.dailyCashBalance = dailyCashBalance;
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

	public BigDecimal getDailyWithdrawAmount() {
		return dailyWithdrawAmount;
	}

	public void setDailyWithdrawAmount(BigDecimal dailyWithdrawAmount) {
		this.dailyWithdrawAmount = dailyWithdrawAmount;
	}

	public BigDecimal getDailyEventWithdrawAmount() {
		return dailyEventWithdrawAmount;
	}

	public void setDailyEventWithdrawAmount(BigDecimal dailyEventWithdrawAmount) {
		this.dailyEventWithdrawAmount = dailyEventWithdrawAmount;
	}

	public BigDecimal getDailyPureCashBalance() {
		return dailyPureCashBalance;
	}

	public void setDailyPureCashBalance(BigDecimal dailyPureCashBalance) {
		this.dailyPureCashBalance = dailyPureCashBalance;
	}

	public BigDecimal getDailyEvalAmount() {
		return dailyEvalAmount;
	}

	public void setDailyEvalAmount(BigDecimal dailyEvalAmount) {
		this.dailyEvalAmount = dailyEvalAmount;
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
	 * The flag is a BigDecimal, so compare it with compareTo: equals also weighs scale and treats
	 * 1 and 1.0 as different.
	 */
	public BigDecimal getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(BigDecimal value) {
		this.activeFlag = value;
	}

	/**
	 * Returns the stored Date instance rather than a copy, so changes made through the returned
	 * object alter this bean. The same holds for updateDate.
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
