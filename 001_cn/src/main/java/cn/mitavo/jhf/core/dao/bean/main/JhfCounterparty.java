/*
 * Holds one counterparty's settings as a mutable, serializable value object. It carries the
 * counterparty's identity and names, four BigDecimal constraint values for opening and closing
 * buys and sells, and opening and closing times as text. It also carries status and activity
 * flags, plus audit fields for who entered or changed the row and when. Callers create it empty,
 * through a five-argument constructor, or through one that sets every field, then read or change
 * fields through plain getters and setters. No method here checks, converts or links values;
 * whatever is passed in is stored and returned as is.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives the stream id from the
 * class shape; adding, removing or retyping a field changes that id, and copies serialized before
 * the change no longer read back.
 */
public class JhfCounterparty implements Serializable {

	private String counterpartyId;
	/**
	 * Type, constraint, status and flag values are BigDecimal, whose equals compares scale as well
	 * as value, so 1 and 1.00 are unequal under equals while compareTo treats them as the same;
	 * use one of the two consistently when testing these fields.
	 */
	private BigDecimal counterpartyType;
	private String counterpartyShortName;
	private String counterpartyName;
	private String swiftBicCd;
	private BigDecimal openBuyConstraint;
	private BigDecimal openSellConstraint;
	private BigDecimal closeBuyConstraint;
	private BigDecimal closeSellConstraint;
	/**
	 * Opening and closing times are kept as plain strings; nothing here parses them, checks their
	 * format or checks that one comes before the other.
	 */
	private String openTime;
	private String closeTime;
	private BigDecimal runingStatus;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;
	private BigDecimal pbSbFlag;
	private String relationPbcpId;

	public JhfCounterparty() {
	}

	/**
	 * Sets only the id, the type, the two dates and pbSbFlag; every other field stays null, so
	 * getCounterpartyName() on an object built this way returns null until a setter fills it.
	 */
	public JhfCounterparty(String counterpartyId, BigDecimal counterpartyType, Date inputDate, Date updateDate,
			BigDecimal pbSbFlag) {
		this.counterpartyId = counterpartyId;
		this.counterpartyType = counterpartyType;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.pbSbFlag = pbSbFlag;
	}

	/**
	 * Assigns each of the nineteen arguments to the field of the same name. The four constraint
	 * BigDecimals sit side by side, as do the two time strings and the two staff id strings, so
	 * swapping two of them at a call site still compiles.
	 */
	public JhfCounterparty(String counterpartyId, BigDecimal counterpartyType, String counterpartyShortName,
			String counterpartyName, String swiftBicCd, BigDecimal openBuyConstraint, BigDecimal openSellConstraint,
			BigDecimal closeBuyConstraint, BigDecimal closeSellConstraint, String openTime, String closeTime,
			BigDecimal runingStatus, String updateStaffId, String inputStaffId, BigDecimal activeFlag, Date inputDate,
			Date updateDate, BigDecimal pbSbFlag, String relationPbcpId) {
		this.counterpartyId = counterpartyId;
		this.counterpartyType = counterpartyType;
		this.counterpartyShortName = counterpartyShortName;
		this.counterpartyName = counterpartyName;
		this.swiftBicCd = swiftBicCd;
		this.openBuyConstraint = openBuyConstraint;
		this.openSellConstraint = openSellConstraint;
		this.closeBuyConstraint = closeBuyConstraint;
		this.closeSellConstraint = closeSellConstraint;
		this.openTime = openTime;
		this.closeTime = closeTime;
		this.runingStatus = runingStatus;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.pbSbFlag = pbSbFlag;
		this.relationPbcpId = relationPbcpId;
	}

	public String getCounterpartyId() {
		return this.counterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	public BigDecimal getCounterpartyType() {
		return this.counterpartyType;
	}

	public void setCounterpartyType(BigDecimal counterpartyType) {
		this.counterpartyType = counterpartyType;
	}

	public String getCounterpartyShortName() {
		return this.counterpartyShortName;
	}

	public void setCounterpartyShortName(String counterpartyShortName) {
		this.counterpartyShortName = counterpartyShortName;
	}

	public String getCounterpartyName() {
		return this.counterpartyName;
	}

	public void setCounterpartyName(String counterpartyName) {
		this.counterpartyName = counterpartyName;
	}

	public String getSwiftBicCd() {
		return this.swiftBicCd;
	}

	public void setSwiftBicCd(String swiftBicCd) {
		this.swiftBicCd = swiftBicCd;
	}

	public BigDecimal getOpenBuyConstraint() {
		return this.openBuyConstraint;
	}

	public void setOpenBuyConstraint(BigDecimal openBuyConstraint) {
		this.openBuyConstraint = openBuyConstraint;
	}

	public BigDecimal getOpenSellConstraint() {
		return this.openSellConstraint;
	}

	public void setOpenSellConstraint(BigDecimal openSellConstraint) {
		this.openSellConstraint = openSellConstraint;
	}

	public BigDecimal getCloseBuyConstraint() {
		return this.closeBuyConstraint;
	}

	public void setCloseBuyConstraint(BigDecimal closeBuyConstraint) {
		this.closeBuyConstraint = closeBuyConstraint;
	}

	public BigDecimal getCloseSellConstraint() {
		return this.closeSellConstraint;
	}

	public void setCloseSellConstraint(BigDecimal closeSellConstraint) {
		this.closeSellConstraint = closeSellConstraint;
	}

	public String getOpenTime() {
		return this.openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public String getCloseTime() {
		return this.closeTime;
	}

	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}

	public BigDecimal getRuningStatus() {
		return this.runingStatus;
	}

	public void setRuningStatus(BigDecimal runingStatus) {
		this.runingStatus = runingStatus;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	/**
	 * Returns the stored Date reference itself, and setInputDate keeps the caller's reference, so
	 * changing that Date object afterwards changes this bean too; updateDate behaves the same way.
	 */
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

	public BigDecimal getPbSbFlag() {
		return this.pbSbFlag;
	}

	public void setPbSbFlag(BigDecimal pbSbFlag) {
		this.pbSbFlag = pbSbFlag;
	}

	public String getRelationPbcpId() {
		return this.relationPbcpId;
	}

	public void setRelationPbcpId(String relationPbcpId) {
		this.relationPbcpId = relationPbcpId;
	}

}
