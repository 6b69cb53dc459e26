/*
 * Holds one quote of bid, ask, mid and band position for a currency pair and counterparty at a
 * message time, and gives it value equality over all seven fields. equals and hashCode read each
 * field through its getter in the same order. As a result, two instances are equal, and hash
 * alike, only when every field matches, with null matching only null.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCpSpot entity.
 */
public class JhfCpSpot implements Serializable {

	// Fields

	private String currencyPair;
	private String counterpartyId;
	private BigDecimal bid;
	private BigDecimal ask;
	private Date messageTime;
	private BigDecimal mid;
	private BigDecimal bandPos;

	// Constructors

	/** default constructor */
	public JhfCpSpot() {
	}

	/** minimal constructor */
	public JhfCpSpot(BigDecimal bandPos) {
		// Only bandPos is set, and the other six fields stay null. Two spots built this way with
		// equal bandPos are therefore equal.
		this.bandPos = bandPos;
	}

	/** full constructor */
	public JhfCpSpot(String currencyPair,
			String counterpartyId, BigDecimal bid,
			BigDecimal ask, Date messageTime, BigDecimal mid,
			BigDecimal bandPos) {
		// All seven fields are stored as passed, including nulls.
		this.currencyPair = currencyPair;
		this.counterpartyId = counterpartyId;
		this.bid = bid;
		this.ask = ask;
		this.messageTime = messageTime;
		this.mid = mid;
		this.bandPos = bandPos;
	}

	// Property accessors

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getCounterpartyId() {
		return this.counterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	public BigDecimal getBid() {
		return this.bid;
	}

	public void setBid(BigDecimal bid) {
		this.bid = bid;
	}

	public BigDecimal getAsk() {
		return this.ask;
	}

	public void setAsk(BigDecimal ask) {
		this.ask = ask;
	}

	public Date getMessageTime() {
		return this.messageTime;
	}

	public void setMessageTime(Date messageTime) {
		this.messageTime = messageTime;
	}

	public BigDecimal getMid() {
		return this.mid;
	}

	public void setMid(BigDecimal mid) {
		this.mid = mid;
	}

	public BigDecimal getBandPos() {
		return this.bandPos;
	}

	public void setBandPos(BigDecimal bandPos) {
		this.bandPos = bandPos;
	}

	/**
	 * The checks run in order: the same reference is equal at once, null is never equal, and the
	 * instanceof test also admits subclasses.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfCpSpot))
			return false;
		JhfCpSpot castOther = (JhfCpSpot) other;

		// Each clause holds when both values are the same reference, including both null, or both
		// are non-null and equal. BigDecimal.equals counts scale, so a bid of 1.50 and a bid of
		// 1.5 make two quotes unequal. Date.equals compares millisecond values. Quotes with the
		// same pair and counterparty but any other difference are also unequal.
		return ((this.getCurrencyPair() == castOther.getCurrencyPair()) || (this
				.getCurrencyPair() != null
				&& castOther.getCurrencyPair() != null && this
				.getCurrencyPair().equals(castOther.getCurrencyPair())))
				&& ((this.getCounterpartyId() == castOther.getCounterpartyId()) || (this
						.getCounterpartyId() != null
						&& castOther.getCounterpartyId() != null && this
						.getCounterpartyId().equals(
								castOther.getCounterpartyId())))
				&& ((this.getBid() == castOther.getBid()) || (this.getBid() != null
						&& castOther.getBid() != null && this.getBid().equals(
						castOther.getBid())))
				&& ((this.getAsk() == castOther.getAsk()) || (this.getAsk() != null
						&& castOther.getAsk() != null && this.getAsk().equals(
						castOther.getAsk())))
				&& ((this.getMessageTime() == castOther.getMessageTime()) || (this
						.getMessageTime() != null
						&& castOther.getMessageTime() != null && this
						.getMessageTime().equals(castOther.getMessageTime())))
				&& ((this.getMid() == castOther.getMid()) || (this.getMid() != null
						&& castOther.getMid() != null && this.getMid().equals(
						castOther.getMid())))
				&& ((this.getBandPos() == castOther.getBandPos()) || (this
						.getBandPos() != null
						&& castOther.getBandPos() != null && this.getBandPos()
						.equals(castOther.getBandPos())));
	}

	public int hashCode() {
		// The hash starts at 17. For each field in turn it is multiplied by 37 and the field's
		// hash is added, or 0 for null. The int arithmetic wraps silently on overflow.
		int result = 17;

		result = 37
				* result
				+ (getCurrencyPair() == null ? 0 : this.getCurrencyPair()
						.hashCode());
		result = 37
				* result
				+ (getCounterpartyId() == null ? 0 : this.getCounterpartyId()
						.hashCode());
		result = 37 * result
				+ (getBid() == null ? 0 : this.getBid().hashCode());
		result = 37 * result
				+ (getAsk() == null ? 0 : this.getAsk().hashCode());
		result = 37
				* result
				+ (getMessageTime() == null ? 0 : this.getMessageTime()
						.hashCode());
		result = 37 * result
				+ (getMid() == null ? 0 : this.getMid().hashCode());
		result = 37 * result
				+ (getBandPos() == null ? 0 : this.getBandPos().hashCode());
		// Every field feeds the hash, and BigDecimal.hashCode also reflects scale, which keeps it
		// consistent with equals. Calling a setter on an instance already held in a hash-based
		// collection leaves it filed under its old hash, so lookups stop finding it.
		return result;
	}

}
