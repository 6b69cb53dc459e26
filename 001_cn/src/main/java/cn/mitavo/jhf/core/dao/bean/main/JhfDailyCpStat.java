/*
 * Holds one row of daily per-currency-pair statistics, keyed by a JhfDailyCpStatId of front date,
 * currency pair and a numeric stat type. It carries the pair's two currency codes and, for each of
 * the buy and sell sides, an open count, contract amounts and commission. It also holds four swap
 * amounts, an active flag and two timestamps. Everything is stored as given, and the class
 * computes, converts and validates nothing, so keeping the figures consistent falls to whoever
 * fills it.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfDailyCpStat entity.
 */

public class JhfDailyCpStat implements java.io.Serializable {

	// Fields

	private JhfDailyCpStatId id;
	/**
	 * These two codes sit beside the currency pair in the key. Nothing here derives them from it
	 * or checks that they agree with it.
	 */
	private String contractCurrencyCode;
	private String counterCurrencyCode;
	/**
	 * Buy and sell sides are kept in parallel fields. Counts are BigDecimal, so 3 and 3.0 are
	 * equal by compareTo but not by equals.
	 */
	private BigDecimal openBuyCount;
	private BigDecimal openBuyContractAmount;
	private BigDecimal openSellCount;
	private BigDecimal openSellContractAmount;
	/**
	 * The USD and JPY amounts are separate from the plain contract amount. No conversion between
	 * them happens in this class, so a caller that sets one must set the others itself.
	 */
	private BigDecimal openSellUsdContractAmount;
	private BigDecimal openSellJpyContractAmount;
	private BigDecimal openBuyUsdContractAmount;
	private BigDecimal openBuyJpyContractAmount;
	private BigDecimal openSellContractCommission;
	private BigDecimal openBuyContractCommission;
	/**
	 * The four swap amounts combine two pairs of names, lost or benefit and pay or get. Each is
	 * independent, and none is netted against another here.
	 */
	private BigDecimal swapLostPayAmount;
	private BigDecimal swapLostGetAmount;
	private BigDecimal swapBenefitPayAmount;
	private BigDecimal swapBenefitGetAmount;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfDailyCpStat() {
	}

	/** minimal constructor */
	public JhfDailyCpStat(JhfDailyCpStatId id, Date updateDate) {
		// Only the key and update date are set here. The codes, every statistic, the active flag
		// and the input date remain null.
		this.id = id;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfDailyCpStat(JhfDailyCpStatId id, String contractCurrencyCode,
			String counterCurrencyCode, BigDecimal openBuyCount,
			BigDecimal openBuyContractAmount, BigDecimal openSellCount,
			BigDecimal openSellContractAmount,
			BigDecimal openSellUsdContractAmount,
			BigDecimal openSellJpyContractAmount,
			BigDecimal openBuyUsdContractAmount,
			BigDecimal openBuyJpyContractAmount,
			BigDecimal openSellContractCommission,
			BigDecimal openBuyContractCommission, BigDecimal swapLostPayAmount,
			BigDecimal swapLostGetAmount, BigDecimal swapBenefitPayAmount,
			BigDecimal swapBenefitGetAmount, BigDecimal activeFlag,
			Date inputDate, Date updateDate) {
		// Arguments are assigned in declaration order with no checks. Swapping two BigDecimal
		// arguments at a call site still compiles and silently stores them in the wrong fields.
		this.id = id;
		this.contractCurrencyCode = contractCurrencyCode;
		this.counterCurrencyCode = counterCurrencyCode;
		this.openBuyCount = openBuyCount;
		this.openBuyContractAmount = openBuyContractAmount;
		this.openSellCount = openSellCount;
		this.openSellContractAmount = openSellContractAmount;
		this.openSellUsdContractAmount = openSellUsdContractAmount;
		this.openSellJpyContractAmount = openSellJpyContractAmount;
		this.openBuyUsdContractAmount = openBuyUsdContractAmount;
		this.openBuyJpyContractAmount = openBuyJpyContractAmount;
		this.openSellContractCommission = openSellContractCommission;
		this.openBuyContractCommission = openBuyContractCommission;
		this.swapLostPayAmount = swapLostPayAmount;
		this.swapLostGetAmount = swapLostGetAmount;
		this.swapBenefitPayAmount = swapBenefitPayAmount;
		this.swapBenefitGetAmount = swapBenefitGetAmount;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public JhfDailyCpStatId getId() {
		return this.id;
	}

	/**
	 * The key is kept by reference, so changing its fields later through its setters also changes
	 * this row's identity.
	 */
	public void setId(JhfDailyCpStatId id) {
		this.id = id;
	}

	public String getContractCurrencyCode() {
		return this.contractCurrencyCode;
	}

	public void setContractCurrencyCode(String contractCurrencyCode) {
		this.contractCurrencyCode = contractCurrencyCode;
	}

	public String getCounterCurrencyCode() {
		return this.counterCurrencyCode;
	}

	public void setCounterCurrencyCode(String counterCurrencyCode) {
		this.counterCurrencyCode = counterCurrencyCode;
	}

	public BigDecimal getOpenBuyCount() {
		return this.openBuyCount;
	}

	public void setOpenBuyCount(BigDecimal openBuyCount) {
		this.openBuyCount = openBuyCount;
	}

	public BigDecimal getOpenBuyContractAmount() {
		return this.openBuyContractAmount;
	}

	public void setOpenBuyContractAmount(BigDecimal openBuyContractAmount) {
		this.openBuyContractAmount = openBuyContractAmount;
	}

	public BigDecimal getOpenSellCount() {
		return this.openSellCount;
	}

	public void setOpenSellCount(BigDecimal openSellCount) {
		this.openSellCount = openSellCount;
	}

	public BigDecimal getOpenSellContractAmount() {
		return this.openSellContractAmount;
	}

	public void setOpenSellContractAmount(BigDecimal openSellContractAmount) {
		this.openSellContractAmount = openSellContractAmount;
	}

	public BigDecimal getOpenSellUsdContractAmount() {
		return this.openSellUsdContractAmount;
	}

	public void setOpenSellUsdContractAmount(
			BigDecimal openSellUsdContractAmount) {
		this.openSellUsdContractAmount = openSellUsdContractAmount;
	}

	public BigDecimal getOpenSellJpyContractAmount() {
		return this.openSellJpyContractAmount;
	}

	public void setOpenSellJpyContractAmount(
			BigDecimal openSellJpyContractAmount) {
		this.openSellJpyContractAmount = openSellJpyContractAmount;
	}

	public BigDecimal getOpenBuyUsdContractAmount() {
		return this.openBuyUsdContractAmount;
	}

	public void setOpenBuyUsdContractAmount(BigDecimal openBuyUsdContractAmount) {
		this.openBuyUsdContractAmount = openBuyUsdContractAmount;
	}

	public BigDecimal getOpenBuyJpyContractAmount() {
		return this.openBuyJpyContractAmount;
	}

	public void setOpenBuyJpyContractAmount(BigDecimal openBuyJpyContractAmount) {
		this.openBuyJpyContractAmount = openBuyJpyContractAmount;
	}

	public BigDecimal getOpenSellContractCommission() {
		return this.openSellContractCommission;
	}

	public void setOpenSellContractCommission(
			BigDecimal openSellContractCommission) {
		this.openSellContractCommission = openSellContractCommission;
	}

	public BigDecimal getOpenBuyContractCommission() {
		return this.openBuyContractCommission;
	}

	public void setOpenBuyContractCommission(
			BigDecimal openBuyContractCommission) {
		this.openBuyContractCommission = openBuyContractCommission;
	}

	public BigDecimal getSwapLostPayAmount() {
		return this.swapLostPayAmount;
	}

	public void setSwapLostPayAmount(BigDecimal swapLostPayAmount) {
		this.swapLostPayAmount = swapLostPayAmount;
	}

	public BigDecimal getSwapLostGetAmount() {
		return this.swapLostGetAmount;
	}

	public void setSwapLostGetAmount(BigDecimal swapLostGetAmount) {
		this.swapLostGetAmount = swapLostGetAmount;
	}

	public BigDecimal getSwapBenefitPayAmount() {
		return this.swapBenefitPayAmount;
	}

	public void setSwapBenefitPayAmount(BigDecimal swapBenefitPayAmount) {
		this.swapBenefitPayAmount = swapBenefitPayAmount;
	}

	public BigDecimal getSwapBenefitGetAmount() {
		return this.swapBenefitGetAmount;
	}

	public void setSwapBenefitGetAmount(BigDecimal swapBenefitGetAmount) {
		this.swapBenefitGetAmount = swapBenefitGetAmount;
	}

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

	/**
	 * Returns the stored Date itself, so changes made to the returned object alter this row's
	 * update date.
	 */
	public Date getUpdateDate() {
		return this.updateDate;
	}

	/**
	 * Nothing ties the update date to the input date; either may be null or earlier than the
	 * other.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
