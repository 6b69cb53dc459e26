/*
 * Holds one customer trade's hedging figures and bookkeeping columns as plain serializable fields,
 * each with a getter and a setter. Nothing is checked or derived here, so whatever a setter
 * receives, null included, is what the matching getter returns.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A customer trade waiting to be hedged (a JHF_HEDGE_CUSTTRADE row), with the key's id and type as plain fields.
 */
public class HedgeCustTradeInfo implements Serializable {

	/**
	 * A fixed serial version keeps streams written by earlier builds readable, as long as field
	 * changes stay compatible under Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private BigDecimal type;
	/**
	 * Flags and codes are BigDecimal rather than int, so an unset one is null rather than 0.
	 * Compare them with compareTo or intValue, because equals also compares scale, so new
	 * BigDecimal("1") does not equal new BigDecimal("1.0").
	 */
	private BigDecimal activeFlag;
	private BigDecimal amount;
	/**
	 * amountHedging and amountNotHedged are stored as given, and nothing here derives one from the
	 * other or from amount. Keeping the three consistent is up to the code that sets them.
	 */
	private BigDecimal amountHedging;
	private BigDecimal amountNotHedged;
	private String currencyPair;
	private BigDecimal doneFlag;
	private Date inputDate;
	private String inputStaffId;
	private BigDecimal price;
	private BigDecimal revisionNumber;
	private BigDecimal side;
	private Date updateDate;
	private String updateStaffId;
	private BigDecimal triggerId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public BigDecimal getType() {
		return type;
	}

	public void setType(BigDecimal type) {
		this.type = type;
	}

	public BigDecimal getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getAmountHedging() {
		return amountHedging;
	}

	public void setAmountHedging(BigDecimal amountHedging) {
		this.amountHedging = amountHedging;
	}

	public BigDecimal getAmountNotHedged() {
		return amountNotHedged;
	}

	public void setAmountNotHedged(BigDecimal amountNotHedged) {
		this.amountNotHedged = amountNotHedged;
	}

	public String getCurrencyPair() {
		return currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public BigDecimal getDoneFlag() {
		return doneFlag;
	}

	public void setDoneFlag(BigDecimal doneFlag) {
		this.doneFlag = doneFlag;
	}

	/**
	 * The Date accessors hand over the same object they hold, so changing a returned or passed-in
	 * Date also changes this bean.
	 */
	public Date getInputDate() {
		return inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public String getInputStaffId() {
		return inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public BigDecimal getRevisionNumber() {
		return revisionNumber;
	}

	public void setRevisionNumber(BigDecimal revisionNumber) {
		this.revisionNumber = revisionNumber;
	}

	public BigDecimal getSide() {
		return side;
	}

	public void setSide(BigDecimal side) {
		this.side = side;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateStaffId() {
		return updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public BigDecimal getTriggerId() {
		return triggerId;
	}

	public void setTriggerId(BigDecimal triggerId) {
		this.triggerId = triggerId;
	}
}
