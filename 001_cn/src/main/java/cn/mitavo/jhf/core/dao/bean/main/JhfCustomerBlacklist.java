/*
 * Holds eight BigDecimal values for one customer, a Long and a Short value for each of limit,
 * losscut, realtime and stop orders, plus activeFlag, all under customerId. Getters and setters
 * only return or assign, and no equals or hashCode is declared, so equality is object identity.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfCustomerBlacklist entity.
 */
public class JhfCustomerBlacklist implements Serializable {

	/**
	 * The only String field; nothing ties it to a JhfCustomer instance or checks that one exists.
	 */
	private String customerId;
	/**
	 * Each Long and Short value is stored separately; setting one leaves its partner unchanged,
	 * and null, zero or negative values are all accepted.
	 */
	private BigDecimal limitOrderLong;
	private BigDecimal limitOrderShort;
	private BigDecimal losscutOrderLong;
	private BigDecimal losscutOrderShort;
	private BigDecimal realtimeOrderLong;
	private BigDecimal realtimeOrderShort;
	private BigDecimal stopOrderLong;
	private BigDecimal stopOrderShort;
	private BigDecimal activeFlag;

	public JhfCustomerBlacklist() {
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public BigDecimal getLimitOrderLong() {
		return this.limitOrderLong;
	}

	public void setLimitOrderLong(BigDecimal limitOrderLong) {
		this.limitOrderLong = limitOrderLong;
	}

	public BigDecimal getLimitOrderShort() {
		return this.limitOrderShort;
	}

	public void setLimitOrderShort(BigDecimal limitOrderShort) {
		this.limitOrderShort = limitOrderShort;
	}

	public BigDecimal getLosscutOrderLong() {
		return this.losscutOrderLong;
	}

	public void setLosscutOrderLong(BigDecimal losscutOrderLong) {
		this.losscutOrderLong = losscutOrderLong;
	}

	public BigDecimal getLosscutOrderShort() {
		return this.losscutOrderShort;
	}

	public void setLosscutOrderShort(BigDecimal losscutOrderShort) {
		this.losscutOrderShort = losscutOrderShort;
	}

	public BigDecimal getRealtimeOrderLong() {
		return this.realtimeOrderLong;
	}

	public void setRealtimeOrderLong(BigDecimal realtimeOrderLong) {
		this.realtimeOrderLong = realtimeOrderLong;
	}

	public BigDecimal getRealtimeOrderShort() {
		return this.realtimeOrderShort;
	}

	public void setRealtimeOrderShort(BigDecimal realtimeOrderShort) {
		this.realtimeOrderShort = realtimeOrderShort;
	}

	public BigDecimal getStopOrderLong() {
		return this.stopOrderLong;
	}

	public void setStopOrderLong(BigDecimal stopOrderLong) {
		this.stopOrderLong = stopOrderLong;
	}

	public BigDecimal getStopOrderShort() {
		return this.stopOrderShort;
	}

	/**
	 * Compare these BigDecimal values with compareTo, since equals treats 1 and 1.0 as different.
	 */
	public void setStopOrderShort(BigDecimal stopOrderShort) {
		this.stopOrderShort = stopOrderShort;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	/**
	 * Last setter; assigning null clears activeFlag just as for any other field.
	 */
	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
