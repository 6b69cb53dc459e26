/*
 * Serializable record of one hedge customer-trade row, identified by a JhfHedgeCusttradeId made of
 * a string id and a BigDecimal type. It carries trade amounts, a price, several numeric flags and
 * codes, a revision number, audit staff ids and input and update timestamps. Each field has one
 * getter and one setter with no checks or conversions. Nulls pass straight through, and the
 * no-argument constructor leaves every field null.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfHedgeCusttradeHistory entity.
 */
public class JhfHedgeCusttradeHistory implements Serializable {

	/**
	 * Two rows are the same key when their string ids match and their type BigDecimals are equal
	 * under JhfHedgeCusttradeId.equals, which includes scale.
	 */
	private JhfHedgeCusttradeId id;
	private String currencyPair;
	private BigDecimal amount;
	private BigDecimal price;
	/**
	 * Stored as BigDecimal with no range check, so any number or null is accepted.
	 */
	private BigDecimal side;
	/**
	 * The not-hedged and hedging amounts have independent setters, and nothing here keeps them in
	 * step with amount.
	 */
	private BigDecimal amountNotHedged;
	private BigDecimal amountHedging;
	private BigDecimal activeFlag;
	/**
	 * Both Date fields are mutable java.util.Date objects that are stored and returned by
	 * reference, so altering a returned Date alters this bean.
	 */
	private Date inputDate;
	private Date updateDate;
	/**
	 * Only stored here, and no setter or other method increments it.
	 */
	private BigDecimal revisionNumber;
	private String inputStaffId;
	private String updateStaffId;
	private BigDecimal doneFlag;
	private BigDecimal triggerid;
	private BigDecimal changeReason;

	public JhfHedgeCusttradeHistory() {
	}

	public JhfHedgeCusttradeId getId() {
		return this.id;
	}

	public void setId(JhfHedgeCusttradeId id) {
		this.id = id;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public BigDecimal getAmount() {
		return this.amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getPrice() {
		return this.price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public BigDecimal getSide() {
		return this.side;
	}

	public void setSide(BigDecimal side) {
		this.side = side;
	}

	public BigDecimal getAmountNotHedged() {
		return this.amountNotHedged;
	}

	public void setAmountNotHedged(BigDecimal amountNotHedged) {
		this.amountNotHedged = amountNotHedged;
	}

	public BigDecimal getAmountHedging() {
		return this.amountHedging;
	}

	public void setAmountHedging(BigDecimal amountHedging) {
		this.amountHedging = amountHedging;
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

	public BigDecimal getRevisionNumber() {
		return this.revisionNumber;
	}

	public void setRevisionNumber(BigDecimal revisionNumber) {
		this.revisionNumber = revisionNumber;
	}

	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public BigDecimal getDoneFlag() {
		return this.doneFlag;
	}

	public void setDoneFlag(BigDecimal doneFlag) {
		this.doneFlag = doneFlag;
	}

	public BigDecimal getTriggerid() {
		return this.triggerid;
	}

	public void setTriggerid(BigDecimal triggerid) {
		this.triggerid = triggerid;
	}

	public BigDecimal getChangeReason() {
		return this.changeReason;
	}

	public void setChangeReason(BigDecimal changeReason) {
		this.changeReason = changeReason;
	}

}
