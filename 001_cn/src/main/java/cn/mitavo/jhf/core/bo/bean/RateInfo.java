/*
 * Holds one bid/ask quote for a currency pair with its price id and the losscutable and tradable
 * flags. It can be built empty, from explicit values, or copied from an FxSpotRateInfo bean; none
 * of these check their input, so null rates or ids are stored as given.
 */
package cn.mitavo.jhf.core.bo.bean;

import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;

import java.io.Serializable;
import java.math.BigDecimal;

public class RateInfo implements Serializable {
	private static final long serialVersionUID = 6806419490346195935L;
	private BigDecimal ask;
	private BigDecimal bid;
	private String currencyPair;
	private String priceId;
	private boolean losscutable;
	private boolean tradable;

	public RateInfo() {
	}

	/**
	 * The five-argument constructor has no tradable parameter, so the flag is copied in a second
	 * step; without it the copy would report false.
	 */
	public RateInfo(FxSpotRateInfo info) {
		this(info.getAskRate(), info.getBidRate(), info.getCurrencyPair(), info.getPriceId(),
				info.isLosscutable());
		setTradable(info.isTradableFlag());
	}

	/**
	 * Leaves tradable at its default false until setTradable is called.
	 */
	public RateInfo(BigDecimal ask, BigDecimal bid, String currencyPair, String priceId, boolean losscutable) {
		super();
		this.ask = ask;
		this.bid = bid;
		this.currencyPair = currencyPair;
		this.priceId = priceId;
		this.losscutable = losscutable;
	}

	public BigDecimal getAsk() {
		return ask;
	}

	public void setAsk(BigDecimal ask) {
		this.ask = ask;
	}

	public BigDecimal getBid() {
		return bid;
	}

	public void setBid(BigDecimal bid) {
		this.bid = bid;
	}

	public String getCurrencyPair() {
		return currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public boolean isLosscutable() {
		return losscutable;
	}

	public void setLosscutable(boolean losscutable) {
		this.losscutable = losscutable;
	}

	public String getPriceId() {
		return priceId;
	}

	public void setPriceId(String priceId) {
		this.priceId = priceId;
	}

	public boolean isTradable() {
		return tradable;
	}

	public void setTradable(boolean tradable) {
		this.tradable = tradable;
	}
}
