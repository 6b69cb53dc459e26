/*
 * Holds one account summary row for a report: margin rate, deposited and position margin,
 * margin-call and loss-cut amounts, total position profit or loss, opening and settlement
 * commissions, available and transferable amounts, and audit dates. Its key is the composite
 * JhfReportAccountInfoId, so one row stands for one front date, customer and currency. The class
 * compares by identity, since it defines no equals or hashCode of its own; key equality lives in
 * the id. The fields pureMarginBalance and orderMargin are declared near the end, but they are
 * ordinary instance state that the full constructor also fills.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 账户信息表
 */
public class JhfReportAccountInfo implements Serializable {
	/**
	 * Composite key of front date, customer id and currency code; its equals and hashCode decide
	 * when two keys match.
	 */
	private JhfReportAccountInfoId id;//id
	private BigDecimal marginRate;//保证金维持率
	/**
	 * Stored as given; nothing in the class relates it to availableMarginAmount or
	 * transferAvailableAmount.
	 */
	private BigDecimal sasiyireMargin;//存入保证金
	private BigDecimal positionMargin;  //持仓保证金
	private BigDecimal marginCallAmount;//保证金追加额
	private BigDecimal lossCutAmount;//损切金额
	private BigDecimal profitLossTotal;//持仓损益总额
	private BigDecimal openCommission;//开仓手续费
	private BigDecimal settleCommission;  //平仓手续费
	private BigDecimal availableMarginAmount;//保证金可用金额
	private BigDecimal transferAvailableAmount;  //划转可用金额
	private BigDecimal activeFlag;  //有效标志
	private Date inputDate;//录入时间
	private Date updateDate;//修改时间
	/**
	 * Leaves the id and every amount null until the setters fill them.
	 */
	public JhfReportAccountInfo() {
	}

	/** minimal constructor */
	public JhfReportAccountInfo(JhfReportAccountInfoId id, Date inputDate,
			Date updateDate) {
		// Sets only the key and the two audit dates; every amount, activeFlag, pureMarginBalance
		// and orderMargin stay null.
		this.id = id;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfReportAccountInfo(JhfReportAccountInfoId id,
			BigDecimal marginRate, BigDecimal sasiyireMargin, BigDecimal positionMargin, BigDecimal marginCallAmount,
			BigDecimal lossCutAmount, BigDecimal profitLossTotal,
			BigDecimal openCommission, BigDecimal settleCommission,
			BigDecimal availableMarginAmount, BigDecimal transferAvailableAmount, BigDecimal activeFlag, Date inputDate, Date updateDate,
			BigDecimal pureMarginBalance, BigDecimal orderMargin) {
		// The two trailing parameters fill pureMarginBalance and orderMargin, whose fields are
		// declared after the accessors below.
		this.id = id;
		this.marginRate = marginRate;
		this.sasiyireMargin = sasiyireMargin;
		this.positionMargin = positionMargin;
		this.marginCallAmount = marginCallAmount;
		this.lossCutAmount = lossCutAmount;
		this.profitLossTotal = profitLossTotal;
		this.openCommission = openCommission;
		this.settleCommission = settleCommission;
		this.availableMarginAmount = availableMarginAmount;
		this.transferAvailableAmount = transferAvailableAmount;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.pureMarginBalance = pureMarginBalance;
		this.orderMargin = orderMargin;
	}

    public JhfReportAccountInfoId getId() {
        return id;
    }

    /**
     * Replacing the id moves this row to another customer, currency or date key, because the id
     * alone identifies it.
     */
    public void setId(JhfReportAccountInfoId id) {
        this.id = id;
    }

    public BigDecimal getMarginRate() {
        return marginRate;
    }

    public void setMarginRate(BigDecimal marginRate) {
        this.marginRate = marginRate;
    }

    public BigDecimal getSasiyireMargin() {
        return sasiyireMargin;
    }

    public void setSasiyireMargin(BigDecimal sasiyireMargin) {
        this.sasiyireMargin = sasiyireMargin;
    }

    public BigDecimal getPositionMargin() {
        return positionMargin;
    }

    public void setPositionMargin(BigDecimal positionMargin) {
        this.positionMargin = positionMargin;
    }

    public BigDecimal getMarginCallAmount() {
        return marginCallAmount;
    }

    public void setMarginCallAmount(BigDecimal marginCallAmount) {
        this.marginCallAmount = marginCallAmount;
    }

    public BigDecimal getLossCutAmount() {
        return lossCutAmount;
    }

    public void setLossCutAmount(BigDecimal lossCutAmount) {
        this.lossCutAmount = lossCutAmount;
    }

    public BigDecimal getProfitLossTotal() {
        return profitLossTotal;
    }

    public void setProfitLossTotal(BigDecimal profitLossTotal) {
        // Holds whatever total the caller supplies; no sum is formed here.
        this.profitLossTotal = profitLossTotal;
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

    public BigDecimal getAvailableMarginAmount() {
        return availableMarginAmount;
    }

    public void setAvailableMarginAmount(BigDecimal availableMarginAmount) {
        this.availableMarginAmount = availableMarginAmount;
    }

    public BigDecimal getTransferAvailableAmount() {
        return transferAvailableAmount;
    }

    public void setTransferAvailableAmount(BigDecimal transferAvailableAmount) {
        this.transferAvailableAmount = transferAvailableAmount;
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

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
    /**
     * Declared after the methods, yet initialized like any other field: null by default and set by
     * the full constructor or the setter below.
     */
    private BigDecimal pureMarginBalance;
    private BigDecimal orderMargin;
    public BigDecimal getPureMarginBalance() {
        return pureMarginBalance;
    }

    public void setPureMarginBalance(BigDecimal pureMarginBalance) {
        this.pureMarginBalance = pureMarginBalance;
    }

    /**
     * Returns null unless the full constructor or setOrderMargin supplied a value.
     */
    public BigDecimal getOrderMargin() {
        return orderMargin;
    }

    public void setOrderMargin(BigDecimal orderMargin) {
        this.orderMargin = orderMargin;
    }
}
