/*
 * Holds one customer's figures for a single day as a flat, serializable bean. It carries a
 * composite key of customer id and front date, thirty BigDecimal amounts, staff ids for input and
 * update, an active flag, and input and update timestamps. The class computes nothing: every
 * amount is stored and returned exactly as given, so any relation between fields must be kept by
 * the code that fills it. Instances come from three routes: the no-argument constructor followed
 * by setters, the minimal constructor, or the full constructor that takes every field in
 * declaration order.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 日初现金-客户级别 VO bean
 */
public class JhfDailyStatValueCustomer implements Serializable {

	// Fields

	private JhfDailyStatValueCustomerId id;
	/**
	 * Left null by the default and minimal constructors, like every amount field here; nothing in
	 * this class turns an unset amount into zero.
	 */
	private BigDecimal yesterdayPrepCash;
	/**
	 * Not the same field as dailyWithdrawAmount further down; the two names differ only by the
	 * letters al, so check which one a mapping or caller expects before renaming or reading
	 * either.
	 */
	private BigDecimal dailyWithdrawalAmount;
	private BigDecimal dailyDepositAmount;
	/**
	 * The six fields from here hold get and loss amounts in three kinds, plain, swap and other,
	 * each kind as a get field followed by a loss field.
	 */
	private BigDecimal dailyGetAmount;
	private BigDecimal dailyLossAmount;
	private BigDecimal dailyGetSwapAmount;
	private BigDecimal dailyLossSwapAmount;
	private BigDecimal dailyGetOtherAmount;
	private BigDecimal dailyLossOtherAmount;
	/**
	 * The T1 group repeats the same six get and loss fields as the unsuffixed group above, in the
	 * same order of plain, swap and other pairs.
	 */
	private BigDecimal dailyGetAmountT1;
	private BigDecimal dailyLossAmountT1;
	private BigDecimal dailyGetSwapAmountT1;
	private BigDecimal dailyLossSwapAmountT1;
	private BigDecimal dailyGetOtherAmountT1;
	private BigDecimal dailyLossOtherAmountT1;
	/**
	 * The T2 group follows the same six-field layout again, which lets the full constructor's long
	 * parameter list be read in blocks of six.
	 */
	private BigDecimal dailyGetAmountT2;
	private BigDecimal dailyLossAmountT2;
	private BigDecimal dailyGetSwapAmountT2;
	private BigDecimal dailyLossSwapAmountT2;
	private BigDecimal dailyGetOtherAmountT2;
	private BigDecimal dailyLossOtherAmountT2;
	private BigDecimal dailyCashBalance;
	/**
	 * A get and loss pair of its own, separate from the three six-field groups above.
	 */
	private BigDecimal dailyEvalGetAmount;
	private BigDecimal dailyEvalLossAmount;
	private BigDecimal dailyWithdrawAmount;
	private BigDecimal dailyEventWithdrawAmount;
	private BigDecimal dailyPureCashBalance;
	private BigDecimal dailyEvalAmount;
	private BigDecimal dailyCashAmount;
	private BigDecimal dailyMustCashAmount;
	/**
	 * Staff ids are plain strings with no format check; null or any text is accepted.
	 */
	private String updateStaffId;
	private String inputStaffId;
	/**
	 * A BigDecimal rather than a boolean, so testing this flag means comparing numbers; compareTo
	 * ignores scale, while BigDecimal equals treats 1 and 1.0 as different.
	 */
	private BigDecimal activeFlag;
	/**
	 * Date is mutable and is stored by reference, so changing a Date object after passing it in
	 * also changes the value this bean holds.
	 */
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfDailyStatValueCustomer() {
	}

	/** minimal constructor */
	public JhfDailyStatValueCustomer(JhfDailyStatValueCustomerId id, Date updateDate) {
		// Sets only the key and updateDate; inputDate and every amount, staff and flag field stay
		// null until set later.
		this.id = id;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfDailyStatValueCustomer(JhfDailyStatValueCustomerId id, BigDecimal yesterdayPrepCash,
			BigDecimal dailyWithdrawalAmount, BigDecimal dailyDepositAmount, BigDecimal dailyGetAmount,
			BigDecimal dailyLossAmount, BigDecimal dailyGetSwapAmount, BigDecimal dailyLossSwapAmount,
			BigDecimal dailyGetOtherAmount, BigDecimal dailyLossOtherAmount, BigDecimal dailyGetAmountT1,
			BigDecimal dailyLossAmountT1, BigDecimal dailyGetSwapAmountT1, BigDecimal dailyLossSwapAmountT1,
			BigDecimal dailyGetOtherAmountT1, BigDecimal dailyLossOtherAmountT1, BigDecimal dailyGetAmountT2,
			BigDecimal dailyLossAmountT2, BigDecimal dailyGetSwapAmountT2, BigDecimal dailyLossSwapAmountT2,
			BigDecimal dailyGetOtherAmountT2, BigDecimal dailyLossOtherAmountT2, BigDecimal dailyCashBalance,
			BigDecimal dailyEvalGetAmount, BigDecimal dailyEvalLossAmount, BigDecimal dailyWithdrawAmount,
			BigDecimal dailyEventWithdrawAmount, BigDecimal dailyPureCashBalance, BigDecimal dailyEvalAmount,
			BigDecimal dailyCashAmount, BigDecimal dailyMustCashAmount, String updateStaffId, String inputStaffId,
			BigDecimal activeFlag, Date inputDate, Date updateDate) {
		// Assigns each argument to the field of the same name; the thirty BigDecimal amounts sit
		// next to each other in the parameter list, so two swapped arguments still compile and
		// only show up as wrong values.
		this.id = id;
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

	// Property accessors

	public JhfDailyStatValueCustomerId getId() {
		// Returns the key object itself rather than a copy, so calling setters on the returned key
		// changes this bean's key too.
		return this.id;
	}

	public void setId(JhfDailyStatValueCustomerId id) {
		// Replacing the key changes which customer and front date this row belongs to; nothing
		// here rejects a null key.
		this.id = id;
	}

	public BigDecimal getYesterdayPrepCash() {
		// Returns the stored reference directly; BigDecimal is immutable, so a caller cannot
		// change the amount through it.
		return this.yesterdayPrepCash;
	}

	public void setYesterdayPrepCash(BigDecimal yesterdayPrepCash) {
		this.yesterdayPrepCash = yesterdayPrepCash;
	}

	public BigDecimal getDailyWithdrawalAmount() {
		return this.dailyWithdrawalAmount;
	}

	public void setDailyWithdrawalAmount(BigDecimal dailyWithdrawalAmount) {
		this.dailyWithdrawalAmount = dailyWithdrawalAmount;
	}

	public BigDecimal getDailyDepositAmount() {
		return this.dailyDepositAmount;
	}

	public void setDailyDepositAmount(BigDecimal dailyDepositAmount) {
		this.dailyDepositAmount = dailyDepositAmount;
	}

	public BigDecimal getDailyGetAmount() {
		return this.dailyGetAmount;
	}

	public void setDailyGetAmount(BigDecimal dailyGetAmount) {
		// Any BigDecimal is accepted as is, including negative values and any scale; no rounding
		// is applied on the way in.
		this.dailyGetAmount = dailyGetAmount;
	}

	public BigDecimal getDailyLossAmount() {
		return this.dailyLossAmount;
	}

	public void setDailyLossAmount(BigDecimal dailyLossAmount) {
		this.dailyLossAmount = dailyLossAmount;
	}

	public BigDecimal getDailyGetSwapAmount() {
		return this.dailyGetSwapAmount;
	}

	public void setDailyGetSwapAmount(BigDecimal dailyGetSwapAmount) {
		this.dailyGetSwapAmount = dailyGetSwapAmount;
	}

	public BigDecimal getDailyLossSwapAmount() {
		return this.dailyLossSwapAmount;
	}

	public void setDailyLossSwapAmount(BigDecimal dailyLossSwapAmount) {
		this.dailyLossSwapAmount = dailyLossSwapAmount;
	}

	public BigDecimal getDailyGetOtherAmount() {
		return this.dailyGetOtherAmount;
	}

	public void setDailyGetOtherAmount(BigDecimal dailyGetOtherAmount) {
		this.dailyGetOtherAmount = dailyGetOtherAmount;
	}

	public BigDecimal getDailyLossOtherAmount() {
		return this.dailyLossOtherAmount;
	}

	public void setDailyLossOtherAmount(BigDecimal dailyLossOtherAmount) {
		this.dailyLossOtherAmount = dailyLossOtherAmount;
	}

	public BigDecimal getDailyGetAmountT1() {
		return this.dailyGetAmountT1;
	}

	public void setDailyGetAmountT1(BigDecimal dailyGetAmountT1) {
		this.dailyGetAmountT1 = dailyGetAmountT1;
	}

	public BigDecimal getDailyLossAmountT1() {
		return this.dailyLossAmountT1;
	}

	public void setDailyLossAmountT1(BigDecimal dailyLossAmountT1) {
		this.dailyLossAmountT1 = dailyLossAmountT1;
	}

	public BigDecimal getDailyGetSwapAmountT1() {
		return this.dailyGetSwapAmountT1;
	}

	public void setDailyGetSwapAmountT1(BigDecimal dailyGetSwapAmountT1) {
		this.dailyGetSwapAmountT1 = dailyGetSwapAmountT1;
	}

	public BigDecimal getDailyLossSwapAmountT1() {
		return this.dailyLossSwapAmountT1;
	}

	public void setDailyLossSwapAmountT1(BigDecimal dailyLossSwapAmountT1) {
		this.dailyLossSwapAmountT1 = dailyLossSwapAmountT1;
	}

	public BigDecimal getDailyGetOtherAmountT1() {
		return this.dailyGetOtherAmountT1;
	}

	public void setDailyGetOtherAmountT1(BigDecimal dailyGetOtherAmountT1) {
		this.dailyGetOtherAmountT1 = dailyGetOtherAmountT1;
	}

	public BigDecimal getDailyLossOtherAmountT1() {
		return this.dailyLossOtherAmountT1;
	}

	public void setDailyLossOtherAmountT1(BigDecimal dailyLossOtherAmountT1) {
		this.dailyLossOtherAmountT1 = dailyLossOtherAmountT1;
	}

	public BigDecimal getDailyGetAmountT2() {
		return this.dailyGetAmountT2;
	}

	public void setDailyGetAmountT2(BigDecimal dailyGetAmountT2) {
		this.dailyGetAmountT2 = dailyGetAmountT2;
	}

	public BigDecimal getDailyLossAmountT2() {
		return this.dailyLossAmountT2;
	}

	public void setDailyLossAmountT2(BigDecimal dailyLossAmountT2) {
		this.dailyLossAmountT2 = dailyLossAmountT2;
	}

	public BigDecimal getDailyGetSwapAmountT2() {
		return this.dailyGetSwapAmountT2;
	}

	public void setDailyGetSwapAmountT2(BigDecimal dailyGetSwapAmountT2) {
		this.dailyGetSwapAmountT2 = dailyGetSwapAmountT2;
	}

	public BigDecimal getDailyLossSwapAmountT2() {
		return this.dailyLossSwapAmountT2;
	}

	public void setDailyLossSwapAmountT2(BigDecimal dailyLossSwapAmountT2) {
		this.dailyLossSwapAmountT2 = dailyLossSwapAmountT2;
	}

	public BigDecimal getDailyGetOtherAmountT2() {
		return this.dailyGetOtherAmountT2;
	}

	public void setDailyGetOtherAmountT2(BigDecimal dailyGetOtherAmountT2) {
		this.dailyGetOtherAmountT2 = dailyGetOtherAmountT2;
	}

	public BigDecimal getDailyLossOtherAmountT2() {
		return this.dailyLossOtherAmountT2;
	}

	public void setDailyLossOtherAmountT2(BigDecimal dailyLossOtherAmountT2) {
		this.dailyLossOtherAmountT2 = dailyLossOtherAmountT2;
	}

	public BigDecimal getDailyCashBalance() {
		// Stored as given and never recomputed from the deposit, withdrawal, get or loss fields
		// when their setters run.
		return this.dailyCashBalance;
	}

	public void setDailyCashBalance(BigDecimal dailyCashBalance) {
		this.dailyCashBalance = dailyCashBalance;
	}

	public BigDecimal getDailyEvalGetAmount() {
		return this.dailyEvalGetAmount;
	}

	public void setDailyEvalGetAmount(BigDecimal dailyEvalGetAmount) {
		this.dailyEvalGetAmount = dailyEvalGetAmount;
	}

	public BigDecimal getDailyEvalLossAmount() {
		return this.dailyEvalLossAmount;
	}

	public void setDailyEvalLossAmount(BigDecimal dailyEvalLossAmount) {
		this.dailyEvalLossAmount = dailyEvalLossAmount;
	}

	public BigDecimal getDailyWithdrawAmount() {
		return this.dailyWithdrawAmount;
	}

	public void setDailyWithdrawAmount(BigDecimal dailyWithdrawAmount) {
		// Writes dailyWithdrawAmount only; setDailyWithdrawalAmount above writes the other,
		// similarly named field.
		this.dailyWithdrawAmount = dailyWithdrawAmount;
	}

	public BigDecimal getDailyEventWithdrawAmount() {
		return this.dailyEventWithdrawAmount;
	}

	public void setDailyEventWithdrawAmount(BigDecimal dailyEventWithdrawAmount) {
		this.dailyEventWithdrawAmount = dailyEventWithdrawAmount;
	}

	public BigDecimal getDailyPureCashBalance() {
		return this.dailyPureCashBalance;
	}

	public void setDailyPureCashBalance(BigDecimal dailyPureCashBalance) {
		this.dailyPureCashBalance = dailyPureCashBalance;
	}

	public BigDecimal getDailyEvalAmount() {
		return this.dailyEvalAmount;
	}

	public void setDailyEvalAmount(BigDecimal dailyEvalAmount) {
		this.dailyEvalAmount = dailyEvalAmount;
	}

	public BigDecimal getDailyCashAmount() {
		return this.dailyCashAmount;
	}

	public void setDailyCashAmount(BigDecimal dailyCashAmount) {
		this.dailyCashAmount = dailyCashAmount;
	}

	public BigDecimal getDailyMustCashAmount() {
		// Null until set, as with every amount; a caller summing amounts needs a null check or a
		// zero default for each one.
		return this.dailyMustCashAmount;
	}

	public void setDailyMustCashAmount(BigDecimal dailyMustCashAmount) {
		this.dailyMustCashAmount = dailyMustCashAmount;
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

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		// Any BigDecimal is stored; nothing limits the flag to particular values.
		this.activeFlag = activeFlag;
	}

	public Date getInputDate() {
		// Returns the same Date object that is stored, so mutating the returned Date changes this
		// bean's inputDate.
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		// No setter sets updateDate on its own; callers that change amounts must set it themselves
		// if it is to reflect the change.
		this.updateDate = updateDate;
	}

}
