/*
 * Holds one record identified by the single string cpTimequoteId, with a counterparty, currency
 * pair, request time, side, amount, dealer code, activeFlag and input and update dates. It is a
 * plain mutable holder with no checks or derived values. Because equals and hashCode are inherited
 * from Object, two instances with the same cpTimequoteId are distinct unless they are the same
 * object.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCpQuoteRequest entity.
 * 
 */

public class JhfCpQuoteRequest implements Serializable {

	// Fields

	private String cpTimequoteId;
	private String counterpartyId;
	private String currencyPair;
	private Date requestTime;
	/**
	 * side is a BigDecimal with no set of allowed values checked here, so any number, or null, is
	 * stored unchanged.
	 */
	private BigDecimal side;
	/**
	 * amount is not checked for sign or scale. BigDecimal.equals treats 100 and 100.00 as
	 * different, so compare amounts with compareTo.
	 */
	private BigDecimal amount;
	private String dealerCode;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfCpQuoteRequest() {
	}

	/** minimal constructor */
	public JhfCpQuoteRequest(String cpTimequoteId, Date updateDate) {
		// Sets only the identifier and updateDate; the other eight fields stay null.
		this.cpTimequoteId = cpTimequoteId;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfCpQuoteRequest(String cpTimequoteId, String counterpartyId,
			String currencyPair, Date requestTime, BigDecimal side,
			BigDecimal amount, String dealerCode, BigDecimal activeFlag,
			Date inputDate, Date updateDate) {
		// Arguments are stored in order with no null or range checks. The first three parameters
		// are all Strings, so swapping two of them at a call site compiles and is stored without
		// complaint.
		this.cpTimequoteId = cpTimequoteId;
		this.counterpartyId = counterpartyId;
		this.currencyPair = currencyPair;
		this.requestTime = requestTime;
		this.side = side;
		this.amount = amount;
		this.dealerCode = dealerCode;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public String getCpTimequoteId() {
		return this.cpTimequoteId;
	}

	public void setCpTimequoteId(String cpTimequoteId) {
		this.cpTimequoteId = cpTimequoteId;
	}

	public String getCounterpartyId() {
		return this.counterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public Date getRequestTime() {
		return this.requestTime;
	}

	public void setRequestTime(Date requestTime) {
		this.requestTime = requestTime;
	}

	public BigDecimal getSide() {
		return this.side;
	}

	public void setSide(BigDecimal side) {
		this.side = side;
	}

	public BigDecimal getAmount() {
		return this.amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getDealerCode() {
		return this.dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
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
