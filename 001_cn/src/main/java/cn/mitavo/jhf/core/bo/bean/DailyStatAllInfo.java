/*
 * Holds one day's set of BigDecimal cash and profit/loss figures plus a date string. The raw
 * amounts are filled through setters or by add, which sums another instance field by field.
 * organizeForShows then rebuilds the five derived totals from those raw amounts. reset and both
 * constructors put every amount field to one starting value.
 */
package cn.mitavo.jhf.core.bo.bean;

import cn.mitavo.jhf.core.util.BeanUtils;
import cn.mitavo.jhf.core.util.NumUtils;

import java.math.BigDecimal;

public class DailyStatAllInfo extends BaseBean {
	private static final long serialVersionUID = 2616593422734605154L;
	/**
	 * Neither reset, add nor the constructors touch frontDate, so it stays null until setFrontDate
	 * is called and is never merged from another instance.
	 */
	private String frontDate;
	private BigDecimal yesterdayPrepCash;
	private BigDecimal dailyWithdrawalAmount;
	private BigDecimal dailyDepositAmount;
	private BigDecimal dailyGetAmount;
	private BigDecimal dailyLossAmount;
	private BigDecimal dailyEvalGetAmount;
	private BigDecimal dailyEvalLossAmount;
	private BigDecimal dailyCashAmount;
	private BigDecimal dailyMustCashAmount;
	/**
	 * This and the following total fields are overwritten by organizeForShows, so a value given to
	 * their setters lasts only until that method next runs.
	 */
	private BigDecimal dailyAssetTotal;
	private BigDecimal dailyGetLossTotal;
	private BigDecimal todayPrepCash;
	private BigDecimal dailyEvalGetLossTotal;
	private BigDecimal dailyNetEvalGetLossTotal;
	

	/**
	 * Starts every amount at BigDecimal.ZERO, so add can sum into a fresh instance at once.
	 */
	public DailyStatAllInfo(){
		this(BigDecimal.ZERO);
	}
	
	public DailyStatAllInfo(BigDecimal iniVal) {
		reset(iniVal);
	}

	/**
	 * One instance is assigned to all fourteen amount fields; sharing it is harmless because
	 * BigDecimal is immutable. Passing null leaves every amount null.
	 */
	public void reset(BigDecimal iniVal) {
		this.yesterdayPrepCash = iniVal;
		this.dailyWithdrawalAmount = iniVal;
		this.dailyDepositAmount = iniVal;
		this.dailyGetAmount = iniVal;
		this.dailyLossAmount = iniVal;
		this.dailyEvalGetAmount = iniVal;
		this.dailyEvalLossAmount = iniVal;
		this.dailyCashAmount = iniVal;
		this.dailyMustCashAmount = iniVal;
		this.dailyAssetTotal = iniVal;
		this.dailyGetLossTotal = iniVal;
		this.todayPrepCash = iniVal;
		this.dailyEvalGetLossTotal = iniVal;
		this.dailyNetEvalGetLossTotal = iniVal;
	}
	
	/**
	 * Each operand goes through NumUtils.obtainBigDecimal before the arithmetic, and BigDecimal
	 * add and subtract are exact. Example: deposit 100 and withdrawal 30 give 70; get 50 and loss
	 * 20 give 30; with yesterday 1000, todayPrepCash becomes 1000 + 70 + 30 = 1100.
	 * dailyCashAmount and dailyMustCashAmount are not used here.
	 */
	public void organizeForShows() {

		this.dailyAssetTotal = NumUtils.obtainBigDecimal(
				this.dailyDepositAmount).subtract(
				NumUtils.obtainBigDecimal(this.dailyWithdrawalAmount));
		this.dailyGetLossTotal = NumUtils.obtainBigDecimal(
				this.dailyGetAmount).subtract(
				NumUtils.obtainBigDecimal(this.dailyLossAmount));
		// Must come after the two assignments above, because it reads the dailyAssetTotal and
		// dailyGetLossTotal they have just set.
		this.todayPrepCash = NumUtils.obtainBigDecimal(
				this.yesterdayPrepCash).add(
				NumUtils.obtainBigDecimal(this.dailyAssetTotal)).add(
				NumUtils.obtainBigDecimal(this.dailyGetLossTotal));
		this.dailyEvalGetLossTotal = NumUtils.obtainBigDecimal(this.dailyEvalGetAmount).subtract(
				NumUtils.obtainBigDecimal(this.dailyEvalLossAmount));
		// Keeps only a negative result and clamps a gain to zero. An eval total of -15 gives -15,
		// and +5 gives 0.
		this.dailyNetEvalGetLossTotal = BigDecimal.ZERO.min(dailyEvalGetLossTotal);
	}
	
	/**
	 * Sums every amount field, the derived totals included, so results from several days can be
	 * accumulated. The clamped net field does not sum the same way it derives: day totals of -10
	 * and +20 give a summed net of -10 + 0 = -10. Calling organizeForShows on the sum would
	 * instead give min(0, 10) = 0.
	 */
	public void add(DailyStatAllInfo dailyStatAllInfo) {
		// This call comes before the null check, so it runs even when the argument is null and the
		// method then returns early.
		BeanUtils.filteNullBigDecimalToZero(this);
		
		if(dailyStatAllInfo == null){
			return;
		}
		
		// The summing relies on this object's own fields being non-null, since add is called on
		// them directly, while the other object's values go through NumUtils.obtainBigDecimal.
		this.yesterdayPrepCash = this.yesterdayPrepCash.add(
				NumUtils.obtainBigDecimal(dailyStatAllInfo.getYesterdayPrepCash()));
		this.dailyWithdrawalAmount=this.dailyWithdrawalAmount.add(
				NumUtils.obtainBigDecimal(dailyStatAllInfo.getDailyWithdrawalAmount()));
		this.dailyDepositAmount=this.dailyDepositAmount.add(
				NumUtils.obtainBigDecimal(dailyStatAllInfo.getDailyDepositAmount()));
		this.dailyGetAmount=this.dailyGetAmount.add(
				NumUtils.obtainBigDecimal(dailyStatAllInfo.getDailyGetAmount()));
		this.dailyLossAmount=this.dailyLossAmount.add(
				NumUtils.obtainBigDecimal(dailyStatAllInfo.getDailyLossAmount()));
		this.dailyEvalGetAmount=this.dailyEvalGetAmount.add(
				NumUtils.obtainBigDecimal(dailyStatAllInfo.getDailyEvalGetAmount()));
		this.dailyEvalLossAmount=this.dailyEvalLossAmount.add(
				NumUtils.obtainBigDecimal(dailyStatAllInfo.getDailyEvalLossAmount()));
		this.dailyCashAmount=this.dailyCashAmount.add(
				NumUtils.obtainBigDecimal(dailyStatAllInfo.getDailyCashAmount()));
		this.dailyMustCashAmount=this.dailyMustCashAmount.add(
				NumUtils.obtainBigDecimal(dailyStatAllInfo.getDailyMustCashAmount()));
		this.dailyAssetTotal=this.dailyAssetTotal.add(
				NumUtils.obtainBigDecimal(dailyStatAllInfo.getDailyAssetTotal()));
		this.dailyGetLossTotal=this.dailyGetLossTotal.add(
				NumUtils.obtainBigDecimal(dailyStatAllInfo.getDailyGetLossTotal()));
		this.todayPrepCash=this.todayPrepCash.add(
				NumUtils.obtainBigDecimal(dailyStatAllInfo.getTodayPrepCash()));
		this.dailyEvalGetLossTotal=this.dailyEvalGetLossTotal.add(NumUtils.obtainBigDecimal(dailyStatAllInfo.getDailyEvalGetLossTotal()));
		this.dailyNetEvalGetLossTotal=this.dailyNetEvalGetLossTotal.add(NumUtils.obtainBigDecimal(dailyStatAllInfo.getDailyNetEvalGetLossTotal()));
	}
	
	
	public BigDecimal getDailyAssetTotal() {
		return dailyAssetTotal;
	}

	public void setDailyAssetTotal(BigDecimal dailyAssetTotal) {
		this.dailyAssetTotal = dailyAssetTotal;
	}

	public BigDecimal getDailyCashAmount() {
		return dailyCashAmount;
	}

	public void setDailyCashAmount(BigDecimal dailyCashAmount) {
		this.dailyCashAmount = dailyCashAmount;
	}

	public BigDecimal getDailyDepositAmount() {
		return dailyDepositAmount;
	}

	public void setDailyDepositAmount(BigDecimal dailyDepositAmount) {
		this.dailyDepositAmount = dailyDepositAmount;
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

	public BigDecimal getDailyGetAmount() {
		return dailyGetAmount;
	}

	public void setDailyGetAmount(BigDecimal dailyGetAmount) {
		this.dailyGetAmount = dailyGetAmount;
	}

	public BigDecimal getDailyGetLossTotal() {
		return dailyGetLossTotal;
	}

	public void setDailyGetLossTotal(BigDecimal dailyGetLossTotal) {
		this.dailyGetLossTotal = dailyGetLossTotal;
	}

	public BigDecimal getDailyLossAmount() {
		return dailyLossAmount;
	}

	public void setDailyLossAmount(BigDecimal dailyLossAmount) {
		this.dailyLossAmount = dailyLossAmount;
	}

	public BigDecimal getDailyMustCashAmount() {
		return dailyMustCashAmount;
	}

	public void setDailyMustCashAmount(BigDecimal dailyMustCashAmount) {
		this.dailyMustCashAmount = dailyMustCashAmount;
	}

	public BigDecimal getDailyWithdrawalAmount() {
		return dailyWithdrawalAmount;
	}

	public void setDailyWithdrawalAmount(BigDecimal dailyWithdrawalAmount) {
		this.dailyWithdrawalAmount = dailyWithdrawalAmount;
	}

	public String getFrontDate() {
		return frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public BigDecimal getTodayPrepCash() {
		return todayPrepCash;
	}

	public void setTodayPrepCash(BigDecimal todayPrepCash) {
		this.todayPrepCash = todayPrepCash;
	}

	public BigDecimal getYesterdayPrepCash() {
		return yesterdayPrepCash;
	}

	public void setYesterdayPrepCash(BigDecimal yesterdayPrepCash) {
		this.yesterdayPrepCash = yesterdayPrepCash;
	}

	public BigDecimal getDailyEvalGetLossTotal() {
		return dailyEvalGetLossTotal;
	}

	public void setDailyEvalGetLossTotal(BigDecimal dailyEvalGetLossTotal) {
		this.dailyEvalGetLossTotal = dailyEvalGetLossTotal;
	}

	public BigDecimal getDailyNetEvalGetLossTotal() {
		return dailyNetEvalGetLossTotal;
	}

	public void setDailyNetEvalGetLossTotal(BigDecimal dailyNetEvalGetLossTotal) {
		this.dailyNetEvalGetLossTotal = dailyNetEvalGetLossTotal;
	}

}
