/*
 * Serializable bean for one request record, carrying a numeric sequence and revision, numeric
 * route, status, side, layer and purpose codes, amounts and a rate, and string ids and dates. It
 * has no composite key and does not override equals, so instances compare by identity. Every
 * accessor only stores or returns its field.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCpTradeRequest entity.
 */
public class JhfCpTradeRequest implements Serializable {

	/**
	 * The sequence and revision numbers are BigDecimal and are never generated or incremented
	 * here; callers must assign them.
	 */
	private BigDecimal seqNo;
	private BigDecimal revisionNumber;
	private String cpCoverId;
	/**
	 * The route, status, side, layer and purpose values are numeric codes with no range check; any
	 * BigDecimal, including null, is accepted as given.
	 */
	private BigDecimal route;
	private BigDecimal status;
	/**
	 * The value date is kept as a string while the request, input and update times are Date
	 * objects, so the two kinds cannot be compared directly without parsing.
	 */
	private String valueDate;
	/**
	 * The amount, counter amount and rate are each stored as given; nothing here computes or
	 * checks any relation between them.
	 */
	private BigDecimal amount;
	private BigDecimal side;
	private BigDecimal layerId;
	private Date requestTime;
	private String currencyPair;
	private String priceId;
	private BigDecimal counterAmount;
	private String counterpartyId;
	private BigDecimal rate;
	private String dealerCode;
	private String dlOrderBindId;
	private BigDecimal purpose;
	private String serialNumber;
	/**
	 * A numeric flag compared with BigDecimal rules: equals treats 1 and 1.00 as different.
	 */
	private BigDecimal activeFlag;
	/**
	 * The input and update dates are set only by their setters and are not stamped automatically.
	 */
	private Date inputDate;
	private Date updateDate;

	public JhfCpTradeRequest() {
	}

	public BigDecimal getSeqNo() {
		return this.seqNo;
	}

	public void setSeqNo(BigDecimal seqNo) {
		this.seqNo = seqNo;
	}

	public BigDecimal getRevisionNumber() {
		return this.revisionNumber;
	}

	public void setRevisionNumber(BigDecimal revisionNumber) {
		this.revisionNumber = revisionNumber;
	}

	public String getCpCoverId() {
		return this.cpCoverId;
	}

	public void setCpCoverId(String cpCoverId) {
		this.cpCoverId = cpCoverId;
	}

	public BigDecimal getRoute() {
		return this.route;
	}

	public void setRoute(BigDecimal route) {
		this.route = route;
	}

	public BigDecimal getStatus() {
		return this.status;
	}

	public void setStatus(BigDecimal status) {
		this.status = status;
	}

	public String getValueDate() {
		return this.valueDate;
	}

	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
	}

	public BigDecimal getAmount() {
		return this.amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getSide() {
		return this.side;
	}

	public void setSide(BigDecimal side) {
		this.side = side;
	}

	public BigDecimal getLayerId() {
		return this.layerId;
	}

	public void setLayerId(BigDecimal layerId) {
		this.layerId = layerId;
	}

	public Date getRequestTime() {
		return this.requestTime;
	}

	public void setRequestTime(Date requestTime) {
		this.requestTime = requestTime;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getPriceId() {
		return this.priceId;
	}

	public void setPriceId(String priceId) {
		this.priceId = priceId;
	}

	public BigDecimal getCounterAmount() {
		return this.counterAmount;
	}

	public void setCounterAmount(BigDecimal counterAmount) {
		this.counterAmount = counterAmount;
	}

	public String getCounterpartyId() {
		return this.counterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	public BigDecimal getRate() {
		return this.rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public String getDealerCode() {
		return this.dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public String getDlOrderBindId() {
		return this.dlOrderBindId;
	}

	public void setDlOrderBindId(String dlOrderBindId) {
		this.dlOrderBindId = dlOrderBindId;
	}

	public BigDecimal getPurpose() {
		return this.purpose;
	}

	public void setPurpose(BigDecimal purpose) {
		this.purpose = purpose;
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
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
