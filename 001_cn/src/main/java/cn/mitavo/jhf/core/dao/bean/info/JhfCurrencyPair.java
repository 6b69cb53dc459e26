/*
 * Stores eighteen values for one currency pair: codes, names, sort order, decimal and rounding
 * settings for two audiences, usage flags, a swap unit and audit stamps. Each has a getter and
 * setter that keep the value as passed. A no-arg constructor, a thirteen-value constructor and an
 * eighteen-value constructor cover the ways callers build it. The thirteen-value form leaves the
 * audit staff ids, activeFlag, swapUnit and the half-width name unset. Nothing here derives one
 * field from another or validates ranges, and equality is object identity because equals is not
 * overridden.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The serialVersionUID is computed from the class shape, so any change to its fields breaks
 * reading instances serialized before that change.
 */
@SuppressWarnings("serial")
public class JhfCurrencyPair implements Serializable {

	private String currencyPair;
	/**
	 * currencyDecimal and currencyRound are stored apart from dealerCurrencyDecimal and
	 * dealerCurrencyRound. Setting one pair never updates the other, so callers that need both
	 * must set both.
	 */
	private BigDecimal currencyDecimal;
	private BigDecimal currencyRound;
	private String contractCurrencyCode;
	private BigDecimal displaySortOrder;
	private String currencyPairName;
	private String counterCurrencyCode;
	/**
	 * whoUse, usableFlag and activeFlag are BigDecimal. Test them with compareTo, because
	 * BigDecimal.equals also compares scale, so 0 and 0.0 are unequal under equals.
	 */
	private BigDecimal whoUse;
	private BigDecimal dealerCurrencyDecimal;
	private BigDecimal dealerCurrencyRound;
	private BigDecimal usableFlag;
	private BigDecimal swapUnit;
	private String inputStaffId;
	private String updateStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;
	/**
	 * Only the eighteen-value constructor or setCurrencyPairNameHalf assigns this. Instances from
	 * the shorter constructors hold null here.
	 */
	private String currencyPairNameHalf;

	public JhfCurrencyPair() {
	}

	/**
	 * This form sets thirteen fields. It leaves swapUnit, inputStaffId, updateStaffId, activeFlag
	 * and currencyPairNameHalf null, so code that unboxes or calls methods on them must set them
	 * first.
	 */
	public JhfCurrencyPair(String currencyPair, BigDecimal currencyDecimal, BigDecimal currencyRound,
			String contractCurrencyCode, BigDecimal displaySortOrder, String currencyPairName,
			String counterCurrencyCode, BigDecimal whoUse, BigDecimal dealerCurrencyDecimal,
			BigDecimal dealerCurrencyRound, BigDecimal usableFlag, Date inputDate, Date updateDate) {
		this.currencyPair = currencyPair;
		this.currencyDecimal = currencyDecimal;
		this.currencyRound = currencyRound;
		this.contractCurrencyCode = contractCurrencyCode;
		this.displaySortOrder = displaySortOrder;
		this.currencyPairName = currencyPairName;
		this.counterCurrencyCode = counterCurrencyCode;
		this.whoUse = whoUse;
		this.dealerCurrencyDecimal = dealerCurrencyDecimal;
		this.dealerCurrencyRound = dealerCurrencyRound;
		this.usableFlag = usableFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/**
	 * Arguments map one-to-one onto fields in declaration order. Several BigDecimals sit side by
	 * side, for example currencyDecimal and currencyRound, so a swapped call site compiles and
	 * quietly stores them crosswise.
	 */
	public JhfCurrencyPair(String currencyPair, BigDecimal currencyDecimal, BigDecimal currencyRound,
			String contractCurrencyCode, BigDecimal displaySortOrder, String currencyPairName,
			String counterCurrencyCode, BigDecimal whoUse, BigDecimal dealerCurrencyDecimal,
			BigDecimal dealerCurrencyRound, BigDecimal usableFlag, BigDecimal swapUnit, String inputStaffId,
			String updateStaffId, BigDecimal activeFlag, Date inputDate, Date updateDate,
			String currencyPairNameHalf) {
		this.currencyPair = currencyPair;
		this.currencyDecimal = currencyDecimal;
		this.currencyRound = currencyRound;
		this.contractCurrencyCode = contractCurrencyCode;
		this.displaySortOrder = displaySortOrder;
		this.currencyPairName = currencyPairName;
		this.counterCurrencyCode = counterCurrencyCode;
		this.whoUse = whoUse;
		this.dealerCurrencyDecimal = dealerCurrencyDecimal;
		this.dealerCurrencyRound = dealerCurrencyRound;
		this.usableFlag = usableFlag;
		this.swapUnit = swapUnit;
		this.inputStaffId = inputStaffId;
		this.updateStaffId = updateStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.currencyPairNameHalf = currencyPairNameHalf;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public BigDecimal getCurrencyDecimal() {
		return this.currencyDecimal;
	}

	public void setCurrencyDecimal(BigDecimal currencyDecimal) {
		this.currencyDecimal = currencyDecimal;
	}

	public BigDecimal getCurrencyRound() {
		return this.currencyRound;
	}

	public void setCurrencyRound(BigDecimal currencyRound) {
		this.currencyRound = currencyRound;
	}

	public String getContractCurrencyCode() {
		return this.contractCurrencyCode;
	}

	public void setContractCurrencyCode(String contractCurrencyCode) {
		this.contractCurrencyCode = contractCurrencyCode;
	}

	public BigDecimal getDisplaySortOrder() {
		return this.displaySortOrder;
	}

	public void setDisplaySortOrder(BigDecimal displaySortOrder) {
		this.displaySortOrder = displaySortOrder;
	}

	public String getCurrencyPairName() {
		return this.currencyPairName;
	}

	public void setCurrencyPairName(String currencyPairName) {
		this.currencyPairName = currencyPairName;
	}

	public String getCounterCurrencyCode() {
		return this.counterCurrencyCode;
	}

	public void setCounterCurrencyCode(String counterCurrencyCode) {
		this.counterCurrencyCode = counterCurrencyCode;
	}

	public BigDecimal getWhoUse() {
		return this.whoUse;
	}

	public void setWhoUse(BigDecimal whoUse) {
		this.whoUse = whoUse;
	}

	public BigDecimal getDealerCurrencyDecimal() {
		return this.dealerCurrencyDecimal;
	}

	public void setDealerCurrencyDecimal(BigDecimal dealerCurrencyDecimal) {
		this.dealerCurrencyDecimal = dealerCurrencyDecimal;
	}

	public BigDecimal getDealerCurrencyRound() {
		return this.dealerCurrencyRound;
	}

	public void setDealerCurrencyRound(BigDecimal dealerCurrencyRound) {
		this.dealerCurrencyRound = dealerCurrencyRound;
	}

	public BigDecimal getUsableFlag() {
		return this.usableFlag;
	}

	public void setUsableFlag(BigDecimal usableFlag) {
		this.usableFlag = usableFlag;
	}

	public BigDecimal getSwapUnit() {
		return this.swapUnit;
	}

	public void setSwapUnit(BigDecimal swapUnit) {
		this.swapUnit = swapUnit;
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

	/**
	 * Hands back the stored Date instance rather than a copy, so mutating the returned object
	 * changes this pair's updateDate.
	 */
	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getCurrencyPairNameHalf() {
		return this.currencyPairNameHalf;
	}

	public void setCurrencyPairNameHalf(String currencyPairNameHalf) {
		this.currencyPairNameHalf = currencyPairNameHalf;
	}

}
