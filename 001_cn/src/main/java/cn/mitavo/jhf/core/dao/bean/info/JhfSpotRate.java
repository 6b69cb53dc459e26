/*
 * Holds one spot quote for a currency pair, keyed by a compound JhfSpotRateId. It carries the
 * counterparty ask and bid with their feed time, the ask, bid and mid values beside them, opening,
 * high and low rates, a tradable flag, per-side maximum amounts and bookkeeping fields. Like the
 * other beans it has no behaviour: setters overwrite, getters return stored values unchanged, and
 * no field is computed from another.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Spot相場
 */
public class JhfSpotRate implements Serializable {

	/**
	 * Only the no-argument constructor leaves the key null; both other constructors take it as
	 * their first argument.
	 */
	private JhfSpotRateId id;				//Compound key
	private BigDecimal tradableFlag;		//売買可能フラグ
	private String priceId;					//レート番号
	/**
	 * cpAsk/cpBid and ask/bid are separate pairs. This class keeps both pairs as passed and never
	 * derives one from the other, nor mid from either.
	 */
	private BigDecimal cpAsk;
	private BigDecimal cpBid;
	private Date feedtime;
	private String spreadId;
	/**
	 * The two max amounts are adjacent BigDecimal parameters in the full constructor, so passing
	 * them in swapped order compiles and silently flips the sides.
	 */
	private BigDecimal buyMaxAmount;		//Provider Max Amount (ask側Max)
	private BigDecimal sellMaxAmount;		//Provider Max Amount (bid側Max)
	private BigDecimal openRate;
	private BigDecimal contraryOpenRate;
	private BigDecimal ask;
	private BigDecimal bid;
	private String currencyPair;			//通貨ペア
	private BigDecimal mid;
	/**
	 * lowRate and highRate are returned as stored; nothing here keeps lowRate at or below
	 * highRate.
	 */
	private BigDecimal lowRate;
	private BigDecimal highRate;
	private BigDecimal activeFlag;			//テーブル更新可能制御（1:Active 0:Inactive）
	private Date inputDate;					//Registrate date
	private Date updateDate;				//Update date
	

	public JhfSpotRate() {
	}

	/**
	 * Sets only the key and the update date. Every rate, flag and inputDate stays null until a
	 * setter runs, so getters on such an instance can return null.
	 */
	public JhfSpotRate(JhfSpotRateId id, Date updateDate) {
		this.id = id;
		this.updateDate = updateDate;
	}

	/**
	 * Takes all twenty fields in declaration order, with inputDate before updateDate as in
	 * JhfNotice. Most parameters are BigDecimal, so a misplaced argument among ask, bid, mid,
	 * lowRate and highRate still compiles and stores the value in the wrong field.
	 */
	public JhfSpotRate(JhfSpotRateId id, BigDecimal tradableFlag, String priceId,
			BigDecimal cpAsk, BigDecimal cpBid, Date feedtime, String spreadId, BigDecimal buyMaxAmount,
			BigDecimal sellMaxAmount, BigDecimal openRate, BigDecimal contraryOpenRate, BigDecimal ask, BigDecimal bid,
			String currencyPair, BigDecimal mid, BigDecimal lowRate, BigDecimal highRate, BigDecimal activeFlag, Date inputDate,
			Date updateDate) {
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

	public JhfSpotRateId getId() {
		return this.id;
	}

	public void setId(JhfSpotRateId id) {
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
