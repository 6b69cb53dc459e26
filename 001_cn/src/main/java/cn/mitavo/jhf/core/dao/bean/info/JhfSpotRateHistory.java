/*
 * Holds one row of rate data as a plain serializable value holder, keyed by a JhfSpotRateHistoryId
 * object that carries a rate date and a spot rate id. Callers either use the no-argument
 * constructor and then the setters, or pass every value at once through the full constructor. The
 * getters return exactly what was last stored, with no checks or conversion. The record does not
 * override equals or hashCode, so two instances compare by identity while its id compares by
 * value.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfSpotRateHistory entity.
 */

public class JhfSpotRateHistory implements Serializable {

	// Fields

	private JhfSpotRateHistoryId id;
	/**
	 * Numeric flag kept as a BigDecimal; test it with compareTo rather than equals, because
	 * BigDecimal.equals also checks scale, so 1 and 1.0 differ under equals while compareTo
	 * returns 0.
	 */
	private BigDecimal tradableFlag;
	private String priceId;
	private BigDecimal cpAsk;
	private BigDecimal cpBid;
	/**
	 * Like the other Date fields, this keeps the caller's Date object itself, so changing that
	 * Date afterwards also changes this record.
	 */
	private Date feedtime;
	private String spreadId;
	private BigDecimal buyMaxAmount;
	private BigDecimal sellMaxAmount;
	private BigDecimal openRate;
	private BigDecimal contraryOpenRate;
	/**
	 * Ask, bid and mid are stored independently; nothing here derives mid from the other two or
	 * keeps them consistent.
	 */
	private BigDecimal ask;
	private BigDecimal bid;
	private String currencyPair;
	private BigDecimal mid;
	private BigDecimal lowRate;
	private BigDecimal highRate;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfSpotRateHistory() {
	}

	/** minimal constructor */
	public JhfSpotRateHistory(JhfSpotRateHistoryId id, Date updateDate) {
		// Only the key and update date are set here; every other field stays null until a setter
		// fills it.
		this.id = id;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfSpotRateHistory(JhfSpotRateHistoryId id,
			BigDecimal tradableFlag, String priceId, BigDecimal cpAsk,
			BigDecimal cpBid, Date feedtime, String spreadId,
			BigDecimal buyMaxAmount, BigDecimal sellMaxAmount,
			BigDecimal openRate, BigDecimal contraryOpenRate, BigDecimal ask,
			BigDecimal bid, String currencyPair, BigDecimal mid,
			BigDecimal lowRate, BigDecimal highRate, BigDecimal activeFlag,
			Date inputDate, Date updateDate) {
		// Arguments go straight into fields in declaration order; many share the BigDecimal or
		// String type, so two of them passed in swapped positions still compile and land in the
		// wrong fields.
		this.id = id;
		this.tradableFlag = tradableFlag;
		this.priceId = priceId;
		this.cpAsk = cpAsk;
		this.cpBid = cpBid;
		this.feedtime = feedtime;
		this.spreadId = spreadId;
		this.buyMaxAmount = buyMaxAmount;
		this.sellMaxAmount = sellMaxAmount;
		this.openRate = openRate;
		this.contraryOpenRate = contraryOpenRate;
		this.ask = ask;
		this.bid = bid;
		this.currencyPair = currencyPair;
		this.mid = mid;
		this.lowRate = lowRate;
		this.highRate = highRate;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public JhfSpotRateHistoryId getId() {
		return this.id;
	}

	/**
	 * The key object is stored, not copied, so later changes made through the caller's reference
	 * show up here.
	 */
	public void setId(JhfSpotRateHistoryId id) {
		this.id = id;
	}

	public BigDecimal getTradableFlag() {
		return this.tradableFlag;
	}

	public void setTradableFlag(BigDecimal tradableFlag) {
		this.tradableFlag = tradableFlag;
	}

	public String getPriceId() {
		return this.priceId;
	}

	public void setPriceId(String priceId) {
		this.priceId = priceId;
	}

	public BigDecimal getCpAsk() {
		return this.cpAsk;
	}

	public void setCpAsk(BigDecimal cpAsk) {
		this.cpAsk = cpAsk;
	}

	public BigDecimal getCpBid() {
		return this.cpBid;
	}

	public void setCpBid(BigDecimal cpBid) {
		this.cpBid = cpBid;
	}

	public Date getFeedtime() {
		return this.feedtime;
	}

	public void setFeedtime(Date feedtime) {
		this.feedtime = feedtime;
	}

	public String getSpreadId() {
		return this.spreadId;
	}

	public void setSpreadId(String spreadId) {
		this.spreadId = spreadId;
	}

	public BigDecimal getBuyMaxAmount() {
		return this.buyMaxAmount;
	}

	public void setBuyMaxAmount(BigDecimal buyMaxAmount) {
		this.buyMaxAmount = buyMaxAmount;
	}

	public BigDecimal getSellMaxAmount() {
		return this.sellMaxAmount;
	}

	public void setSellMaxAmount(BigDecimal sellMaxAmount) {
		this.sellMaxAmount = sellMaxAmount;
	}

	public BigDecimal getOpenRate() {
		return this.openRate;
	}

	public void setOpenRate(BigDecimal openRate) {
		this.openRate = openRate;
	}

	public BigDecimal getContraryOpenRate() {
		return this.contraryOpenRate;
	}

	public void setContraryOpenRate(BigDecimal contraryOpenRate) {
		this.contraryOpenRate = contraryOpenRate;
	}

	public BigDecimal getAsk() {
		return this.ask;
	}

	public void setAsk(BigDecimal ask) {
		this.ask = ask;
	}

	public BigDecimal getBid() {
		return this.bid;
	}

	public void setBid(BigDecimal bid) {
		this.bid = bid;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public BigDecimal getMid() {
		return this.mid;
	}

	public void setMid(BigDecimal mid) {
		this.mid = mid;
	}

	public BigDecimal getLowRate() {
		return this.lowRate;
	}

	public void setLowRate(BigDecimal lowRate) {
		this.lowRate = lowRate;
	}

	public BigDecimal getHighRate() {
		return this.highRate;
	}

	public void setHighRate(BigDecimal highRate) {
		this.highRate = highRate;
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

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
