/*
 * Holds one serializable estimate-rate record: a currency pair, a rate and its type, dates and an
 * active flag. Two setters accept BigDecimal but store int, so the types of their getters and
 * setters differ.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class EstimateRateInfo implements Serializable {

	private static final long serialVersionUID = 3996086864931024388L;
	private String frontDate;
	private int estimateId;
	private String currencyPair;
	private int estimateRateType;
	/**
	 * Starts at 0.0, with scale 1, instead of null, so a record with no rate set still returns a
	 * number.
	 */
	private BigDecimal estimateRate = new BigDecimal("0.0");
	private Date inputDate;

	private String dateKey;
	
	private int activeFlag;
	
	public String getCurrencyPair() {
		return currencyPair;
	}

	public int getEstimateId() {
		return estimateId;
	}

	public BigDecimal getEstimateRate() {
		return estimateRate;
	}

	public int getEstimateRateType() {
		return estimateRateType;
	}

	public String getFrontDate() {
		return frontDate;
	}

	public Date getInputDate() {
		return inputDate;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	/**
	 * Calls intValue, which drops any fraction (12.9 becomes 12) and keeps only the low 32 bits of
	 * a larger value. A null argument throws NullPointerException.
	 */
	public void setEstimateId(BigDecimal estimateId) {
		this.estimateId = estimateId.intValue();
	}

	public void setEstimateRate(BigDecimal estimateRate) {
		this.estimateRate = estimateRate;
	}

	public void setEstimateRateType(int estimateRateType) {
		this.estimateRateType = estimateRateType;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public int getActiveFlag() {
		return activeFlag;
	}

	/**
	 * Converts the same way as setEstimateId, so 1.7 is stored as 1, and a null argument throws.
	 */
	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag.intValue();
	}

	public String getDateKey() {
		return dateKey;
	}

	public void setDateKey(String dateKey) {
		this.dateKey = dateKey;
	}

	

}
