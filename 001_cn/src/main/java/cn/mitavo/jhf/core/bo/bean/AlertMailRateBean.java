package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The best ask and bid rate of a currency pair, as the dealer alert mail values positions with.
 */
public class AlertMailRateBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String currencyPair;
	private BigDecimal askRate;
	private BigDecimal bidRate;

	public String getCurrencyPair() {
		return currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public BigDecimal getAskRate() {
		return askRate;
	}

	public void setAskRate(BigDecimal askRate) {
		this.askRate = askRate;
	}

	public BigDecimal getBidRate() {
		return bidRate;
	}

	public void setBidRate(BigDecimal bidRate) {
		this.bidRate = bidRate;
	}
}
