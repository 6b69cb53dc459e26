/*
 * Carries one dated record of buy and sell swap amounts for a currency pair, each with its own
 * unit string, through plain getters and setters with no checks; the date is kept as text and
 * never parsed.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class SwapHisInfo implements Serializable {
    private static final long serialVersionUID = -4016496168770651816L;
    private String Date;
    private String  currencyPair;
    private BigDecimal buySwap;
    private BigDecimal sellSwap;
    private String buyUnit;
    private String sellUnit;
	public BigDecimal getBuySwap() {
		return buySwap;
	}
	public void setBuySwap(BigDecimal buySwap) {
		this.buySwap = buySwap;
	}
	public String getCurrencyPair() {
		return currencyPair;
	}
	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}
	public String getDate() {
		return Date;
	}
	/**
	 * Assigns the capitalized Date field without this; the lowercase parameter name keeps the two
	 * apart.
	 */
	public void setDate(String date) {
		Date = date;
	}
	public BigDecimal getSellSwap() {
		return sellSwap;
	}
	public void setSellSwap(BigDecimal sellSwap) {
		this.sellSwap = sellSwap;
	}
	public String getBuyUnit() {
		return buyUnit;
	}
	public void setBuyUnit(String buyUnit) {
		this.buyUnit = buyUnit;
	}
	public String getSellUnit() {
		return sellUnit;
	}
	public void setSellUnit(String sellUnit) {
		this.sellUnit = sellUnit;
	}
}
