/*
 * Serializable bean keyed by a JhfContractBindId that carries a currency pair, a customer id, four
 * BigDecimal amounts, a numeric active flag and input and update audit fields. Each field is a
 * plain property with no validation and defaults to null.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfContractBind entity.
 */
public class JhfContractBind implements Serializable {

	/**
	 * Beans here do not override equals, so two instances compare by identity even when their keys
	 * are equal.
	 */
	private JhfContractBindId id;
	private String currencyPair;
	private String customerId;
	/**
	 * The amounts are BigDecimal, so they keep the exact digits and scale they were set with. A
	 * null amount stays distinct from zero and has to be handled before any arithmetic.
	 */
	private BigDecimal openCommission;
	private BigDecimal settlementCommission;
	private BigDecimal spotPl;
	private BigDecimal swapInterest;
	/**
	 * The flag is numeric, not boolean; BigDecimal.equals compares scale, so 1 and 1.0 differ
	 * under equals but not under compareTo.
	 */
	private BigDecimal activeFlag;
	/**
	 * The input and update staff id and date pairs are set independently; nothing here ties a date
	 * to its staff id or fills either in automatically.
	 */
	private String inputStaffId;
	private Date inputDate;
	private String updateStaffId;
	private Date updateDate;

	public JhfContractBind() {
	}

	public JhfContractBindId getId() {
		return this.id;
	}

	public void setId(JhfContractBindId id) {
		this.id = id;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public BigDecimal getOpenCommission() {
		return this.openCommission;
	}

	public void setOpenCommission(BigDecimal openCommission) {
		this.openCommission = openCommission;
	}

	public BigDecimal getSettlementCommission() {
		return this.settlementCommission;
	}

	public void setSettlementCommission(BigDecimal settlementCommission) {
		this.settlementCommission = settlementCommission;
	}

	public BigDecimal getSpotPl() {
		return this.spotPl;
	}

	public void setSpotPl(BigDecimal spotPl) {
		this.spotPl = spotPl;
	}

	public BigDecimal getSwapInterest() {
		return this.swapInterest;
	}

	public void setSwapInterest(BigDecimal swapInterest) {
		this.swapInterest = swapInterest;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
