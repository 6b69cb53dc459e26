/*
 * Record keyed by a plain dealerCode string rather than a key class, carrying five BigDecimal
 * values set through unchecked accessors; equality is object identity since equals is not
 * overridden.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfDealerStatus entity.
 */
public class JhfDealerStatus implements Serializable {

	/**
	 * Nothing stops this key from being null or from being replaced after it is stored.
	 */
	private String dealerCode;
	/**
	 * All five BigDecimal fields start null, so sums or comparisons over them need a null check
	 * before calling methods such as add or compareTo.
	 */
	private BigDecimal dlBuyConstraint;
	private BigDecimal dlSellConstraint;
	private BigDecimal tradeDeposit;
	private BigDecimal tradePl;
	private BigDecimal activeFlag;

	public JhfDealerStatus() {
	}

	public String getDealerCode() {
		return this.dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public BigDecimal getDlBuyConstraint() {
		return this.dlBuyConstraint;
	}

	public void setDlBuyConstraint(BigDecimal dlBuyConstraint) {
		this.dlBuyConstraint = dlBuyConstraint;
	}

	public BigDecimal getDlSellConstraint() {
		return this.dlSellConstraint;
	}

	public void setDlSellConstraint(BigDecimal dlSellConstraint) {
		this.dlSellConstraint = dlSellConstraint;
	}

	public BigDecimal getTradeDeposit() {
		return this.tradeDeposit;
	}

	public void setTradeDeposit(BigDecimal tradeDeposit) {
		this.tradeDeposit = tradeDeposit;
	}

	public BigDecimal getTradePl() {
		return this.tradePl;
	}

	public void setTradePl(BigDecimal tradePl) {
		this.tradePl = tradePl;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
