/*
 * Holds one rate-mail record as a mutable Serializable bean, keyed by a composite JhfRateMailId
 * and carrying a limit-rate type, exec flag, side, rate, input rate, currency pair, active flag
 * and two audit dates. The record's identity lives entirely in the id object. This class itself
 * does not override equals or hashCode, so two instances are compared by reference unless callers
 * compare their ids.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfRateMail entity.
 */

public class JhfRateMail implements Serializable {

	// Fields

	private JhfRateMailId id;
	/**
	 * A numeric code held as BigDecimal; no method here interprets it.
	 */
	private BigDecimal limitRateType;
	private BigDecimal execFlag;
	private BigDecimal side;
	/**
	 * rate and inputRate are two separate values; nothing here derives one from the other or keeps
	 * them in step.
	 */
	private BigDecimal rate;
	private BigDecimal inputRate;
	private String currencyPair;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfRateMail() {
	}

	/** minimal constructor */
	public JhfRateMail(JhfRateMailId id, Date inputDate, Date updateDate) {
		// The minimal constructor requires the key and both dates; every other field stays null
		// until set.
		this.id = id;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfRateMail(JhfRateMailId id, BigDecimal limitRateType,
			BigDecimal execFlag, BigDecimal side, BigDecimal rate,
			BigDecimal inputRate, String currencyPair, BigDecimal activeFlag,
			Date inputDate, Date updateDate) {
		this.id = id;
		this.limitRateType = limitRateType;
		this.execFlag = execFlag;
		this.side = side;
		this.rate = rate;
		this.inputRate = inputRate;
		this.currencyPair = currencyPair;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public JhfRateMailId getId() {
		// Returns the stored key object itself, so changing its fields through its setters changes
		// this record's key as well.
		return this.id;
	}

	public void setId(JhfRateMailId id) {
		this.id = id;
	}

	public BigDecimal getLimitRateType() {
		return this.limitRateType;
	}

	public void setLimitRateType(BigDecimal limitRateType) {
		this.limitRateType = limitRateType;
	}

	public BigDecimal getExecFlag() {
		return this.execFlag;
	}

	public void setExecFlag(BigDecimal execFlag) {
		this.execFlag = execFlag;
	}

	public BigDecimal getSide() {
		return this.side;
	}

	public void setSide(BigDecimal side) {
		this.side = side;
	}

	public BigDecimal getRate() {
		return this.rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public BigDecimal getInputRate() {
		return this.inputRate;
	}

	public void setInputRate(BigDecimal inputRate) {
		this.inputRate = inputRate;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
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
