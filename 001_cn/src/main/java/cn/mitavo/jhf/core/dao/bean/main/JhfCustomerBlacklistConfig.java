/*
 * Holds one set of per-currency-pair settings as a plain serializable bean, with a no-argument
 * constructor, a getter and setter for each field, and no logic of its own.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfCustomerBlacklistConfig entity.
 */
public class JhfCustomerBlacklistConfig implements Serializable {

	/**
	 * Text code of the currency pair that the two mode values apply to; nothing here checks its
	 * format or that it is non-null.
	 */
	private String currencyPair;
	/**
	 * The two modes and the flag are BigDecimal values, so compare them with compareTo rather than
	 * equals, because equals treats 1 and 1.0 as different.
	 */
	private BigDecimal modeForInstantOrder;
	private BigDecimal modeForOtherOrder;
	private BigDecimal activeFlag;

	public JhfCustomerBlacklistConfig() {
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public BigDecimal getModeForInstantOrder() {
		return this.modeForInstantOrder;
	}

	public void setModeForInstantOrder(BigDecimal modeForInstantOrder) {
		this.modeForInstantOrder = modeForInstantOrder;
	}

	public BigDecimal getModeForOtherOrder() {
		return this.modeForOtherOrder;
	}

	public void setModeForOtherOrder(BigDecimal modeForOtherOrder) {
		this.modeForOtherOrder = modeForOtherOrder;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
