/*
 * Records one cash movement on a customer account. It holds the amount, the balance after the
 * movement, the rate, the tax and the amount in its original currency. The event time exists as
 * both a Date and a date string, with a separate value-date string. Each field is read and written
 * directly, and nothing converts the original amount into the booked one through the rate.
 * toString dumps most fields for logs but leaves out the product id, value date, tax and purpose.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CashflowInfo implements Serializable {
	private static final long serialVersionUID = -2059362724521714917L;
	private String m_sCustomerId_;
	private String m_sCashflowId_;
	private Date m_otEventDateTime_;
	private String m_sEventDate_;
	private String m_sValueDate_;
	/**
	 * Despite its string-style prefix this holds an int; it reads 0 until setCashflowType is
	 * called.
	 */
	private int m_sCashflowType_;
	/**
	 * Monetary fields start at 0.0 (scale 1), so they read as zero rather than null. Use
	 * compareTo, not equals, to test them against BigDecimal.ZERO.
	 */
	private BigDecimal m_bdAmount_ = new BigDecimal("0.0");
	private BigDecimal m_bdBalance_ = new BigDecimal("0.0");
	private String m_sProductId_;
	private String m_sCurrencyCode_;
	private BigDecimal m_bdRate_ = new BigDecimal("0.0");
	private BigDecimal m_bdTax_ = new BigDecimal("0.0");
	private String m_sSourceId_;
	/**
	 * Original amount and currency are kept beside the booked ones; the rate is stored but never
	 * applied between them here.
	 */
	private BigDecimal m_bdAmountOriginal = new BigDecimal("0.0");
	private String m_sCurrencyCodeOriginal;
	private String m_sPurpose;
	   
	/**
	 * Empty; the field initializers above supply the zero defaults.
	 */
	public CashflowInfo() {
	}
	
	@Override
	public String toString() {
		// Null fields append as "null", so an object built with only some setters called still
		// prints.
		StringBuffer sBuffer = new StringBuffer();

		sBuffer.append("CashflowInfo[");
		sBuffer.append("customerId = ").append(m_sCustomerId_);
		sBuffer.append(", cashflowId = ").append(m_sCashflowId_);
		sBuffer.append(", balance = ").append(m_bdBalance_);
		sBuffer.append(", eventDate = ").append(m_sEventDate_);
		sBuffer.append(", eventDateTime = ").append(m_otEventDateTime_);
		sBuffer.append(", cashflowType = ").append(m_sCashflowType_);
		sBuffer.append(", amount = ").append(m_bdAmount_);
		sBuffer.append(", currencyCode = ").append(m_sCurrencyCode_);
		sBuffer.append(", rate = ").append(m_bdRate_);
		sBuffer.append(", sourceId = ").append(m_sSourceId_);
		sBuffer.append(", amountOriginal = ").append(m_bdAmountOriginal);
		sBuffer.append(", currencyCodeOriginal = ").append(m_sCurrencyCodeOriginal);
		sBuffer.append("]");

		return sBuffer.toString();
	}
	

	public BigDecimal getAmount() {
		return m_bdAmount_;
	}	
	public BigDecimal getBalance() {
		return m_bdBalance_;
	}	
	public String getPurpose() {
		return m_sPurpose;
	}
	public void setPurpose(String sPurpose) {
		this.m_sPurpose = sPurpose;
	}
	public String getCashflowId() {
		return m_sCashflowId_;
	}	
	public int getCashflowType() {
		return m_sCashflowType_;
	}	
	public String getCurrencyCode() {
		return m_sCurrencyCode_;
	}	
	public String getCustomerId() {
		return m_sCustomerId_;
	}	
	public String getEventDate() {
		return m_sEventDate_;
	}	
	/**
	 * Returns the stored Date itself, so changing it through the caller's reference changes this
	 * record.
	 */
	public Date getEventDateTime() {
		return m_otEventDateTime_;
	}	
	public String getProductId() {
		return m_sProductId_;
	}
	public BigDecimal getRate() {
		return m_bdRate_;
	}
	public String getSourceId() {
		return m_sSourceId_;
	}
	public BigDecimal getTax() {
		return m_bdTax_;
	}
	public String getValueDate() {
		return m_sValueDate_;
	}
	/**
	 * Takes any value, including null, which replaces the zero default and later prints as "null".
	 */
	public void setAmount(BigDecimal decimal ) {
		this.m_bdAmount_	 = decimal;
	}
	public void setBalance(BigDecimal decimal) {
		this.m_bdBalance_ = decimal;
	}
	public void setCashflowId(String id) {
		this.m_sCashflowId_ = id;
	}
	public void setCashflowType(int type) {
		this.m_sCashflowType_ = type;
	}
	public void setCurrencyCode(String code) {
		this.m_sCurrencyCode_ = code;
	}
	public void setCustomerId(String id) {
		this.m_sCustomerId_ = id;
	}
	public void setEventDate(String date) {
		this.m_sEventDate_ = date;
	}
	
	public void setEventDateTime(Date date) {
		this.m_otEventDateTime_ = date;
	}
	
	public void setProductId(String id) {
		this.m_sProductId_ = id;
	}
	public void setRate(BigDecimal decimal ) {
		this.m_bdRate_ = decimal;
	}
	public void setSourceId(String id) {
		this.m_sSourceId_ = id;
	}
	public void setTax(BigDecimal decimal ) {
		this.m_bdTax_ = decimal;
	}
	public void setValueDate(String date) {
		this.m_sValueDate_ = date;
	}
	
	public BigDecimal getAmountOriginal() {
		return m_bdAmountOriginal;
	}


	public String getCurrencyCodeOriginal() {
		return m_sCurrencyCodeOriginal;
	}


	/**
	 * The argument is stored as given; it is not checked against the booked amount or the rate.
	 */
	public void setAmountOriginal(BigDecimal originalAmount) {
		m_bdAmountOriginal = originalAmount;
	}


	public void setCurrencyCodeOriginal(String originalCurrencyCode) {
		m_sCurrencyCodeOriginal = originalCurrencyCode;
	}
	
}
