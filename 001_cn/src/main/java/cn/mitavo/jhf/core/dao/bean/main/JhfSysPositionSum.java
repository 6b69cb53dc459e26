/*
 * Holds one row of summed position amounts as a plain serializable bean. Its key is a composite
 * JhfSysPositionSumId, and beside it sit paired contract and counter currency amounts for each
 * bucket, plus audit fields. Callers build it with a constructor, or with the no-argument one
 * followed by setters, and read it back through getters. No method derives one amount from
 * another, so whoever fills it must keep any totals consistent. It does not override equals or
 * hashCode, so two instances with equal ids and amounts are still distinct objects; key comparison
 * lives in JhfSysPositionSumId.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JHF_SYS_POSITION_SUM entity.
 * <p>
 * 递延集计表
 */

public class JhfSysPositionSum implements Serializable {

	// Fields

	/**
	 * 主键部分
	 */
	private JhfSysPositionSumId id;
	/**
	 * リビジョンナンバー
	 */
	private BigDecimal revisionNumber;
	/**
	 * 契约货币
	 */
	private String contractCurrencyCode;
	/**
	 * 反对货币
	 */
	private String counterCurrencyCode;
	/**
	 * 角落订单合同货币金额
	 */
	private BigDecimal cvContractAmount;
	/**
	 * 角落订单反对货币金额
	 */
	private BigDecimal cvCounterAmount;
	/**
	 * 客户订单合同货币金额
	 */
	private BigDecimal custContractAmount;
	/**
	 * 客户订单反对货币
	 */
	private BigDecimal custCounterAmount;
	/**
	 * 概算合同货币金额
	 */
	private BigDecimal posiContractAmount;
	/**
	 * 概算反对货币金额
	 */
	private BigDecimal posiCounterAmount;
	/**
	 * 未证合同货币金额
	 */
	private BigDecimal execingContractAmount;
	/**
	 * 近点合同货币金额
	 */
	private BigDecimal nearContractAmount;
	/**
	 * 近点反对货币金额
	 */
	private BigDecimal nearCounterAmount;
	/**
	 * 远期合同货币金额
	 */
	private BigDecimal farContractAmount;
	/**
	 * 远期反对货币金额
	 */
	private BigDecimal farCounterAmount;
	/**
	 * 直通合同货币金额
	 */
	private BigDecimal outrightContractAmount;
	/**
	 * 直通反对货币金额
	 */
	private BigDecimal outrightCounterAmount;
	/**
	 * 修改用户ID
	 */
	private String updateStaffId;
	/**
	 * 登录用户ID
	 */
	private String inputStaffId;
	/**
	 * 逻辑删除标志
	 */
	private BigDecimal activeFlag;
	/**
	 * 登录时刻
	 */
	private Date inputDate;
	/**
	 * 更新时刻
	 */
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfSysPositionSum() {
	}

	/** minimal constructor */
	public JhfSysPositionSum(JhfSysPositionSumId id, Date updateDate) {
		// Only the key and update time are set. Every other field, including revisionNumber and
		// activeFlag, stays null until a setter fills it, so readers must handle null amounts.
		this.id = id;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfSysPositionSum(JhfSysPositionSumId id, BigDecimal revisionNumber, String contractCurrencyCode,
			String counterCurrencyCode, BigDecimal cvContractAmount, BigDecimal cvCounterAmount,
			BigDecimal custContractAmount, BigDecimal custCounterAmount, BigDecimal posiContractAmount,
			BigDecimal posiCounterAmount, BigDecimal execingContractAmount, BigDecimal nearContractAmount,
			BigDecimal nearCounterAmount, BigDecimal farContractAmount, BigDecimal farCounterAmount,
			BigDecimal outrightContractAmount, BigDecimal outrightCounterAmount, String updateStaffId,
			String inputStaffId, BigDecimal activeFlag, Date inputDate, Date updateDate) {
		// Assigns all 22 arguments one to one in declaration order. The thirteen amounts from
		// cvContractAmount to outrightCounterAmount are consecutive BigDecimal parameters, so
		// swapping two of them, such as nearCounterAmount and farContractAmount, still compiles
		// and silently stores the wrong amount. The pairs are not uniform: the 11th argument,
		// execingContractAmount, is followed directly by nearContractAmount with no counter amount
		// between them.
		this.id = id;
		this.revisionNumber = revisionNumber;
		this.contractCurrencyCode = contractCurrencyCode;
		this.counterCurrencyCode = counterCurrencyCode;
		this.cvContractAmount = cvContractAmount;
		this.cvCounterAmount = cvCounterAmount;
		this.custContractAmount = custContractAmount;
		this.custCounterAmount = custCounterAmount;
		this.posiContractAmount = posiContractAmount;
		this.posiCounterAmount = posiCounterAmount;
		this.execingContractAmount = execingContractAmount;
		this.nearContractAmount = nearContractAmount;
		this.nearCounterAmount = nearCounterAmount;
		this.farContractAmount = farContractAmount;
		this.farCounterAmount = farCounterAmount;
		this.outrightContractAmount = outrightContractAmount;
		this.outrightCounterAmount = outrightCounterAmount;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	/**
	 * 主键部分
	 */
	public JhfSysPositionSumId getId() {
		// Returns the same key object the entity holds, so changing its fields through this
		// reference also changes this entity's key.
		return this.id;
	}

	/**
	 * Replaces the key reference without copying it; passing null leaves the entity with no key.
	 */
	public void setId(JhfSysPositionSumId id) {
		this.id = id;
	}

	/**
	 * リビジョンナンバー
	 */
	public BigDecimal getRevisionNumber() {
		// revisionNumber is read back exactly as stored; nothing in this class increments it when
		// other fields change.
		return this.revisionNumber;
	}

	public void setRevisionNumber(BigDecimal revisionNumber) {
		this.revisionNumber = revisionNumber;
	}

	/**
	 * 契约货币
	 */
	public String getContractCurrencyCode() {
		return this.contractCurrencyCode;
	}

	/**
	 * The currency codes are free strings; nothing here checks that they match the currencyPair
	 * held in the id.
	 */
	public void setContractCurrencyCode(String contractCurrencyCode) {
		this.contractCurrencyCode = contractCurrencyCode;
	}

	/**
	 * 反对货币
	 */
	public String getCounterCurrencyCode() {
		return this.counterCurrencyCode;
	}

	public void setCounterCurrencyCode(String counterCurrencyCode) {
		this.counterCurrencyCode = counterCurrencyCode;
	}

	/**
	 * 角落订单合同货币金额
	 */
	public BigDecimal getCvContractAmount() {
		return this.cvContractAmount;
	}

	public void setCvContractAmount(BigDecimal cvContractAmount) {
		this.cvContractAmount = cvContractAmount;
	}

	/**
	 * 角落订单反对货币金额
	 */
	public BigDecimal getCvCounterAmount() {
		return this.cvCounterAmount;
	}

	public void setCvCounterAmount(BigDecimal cvCounterAmount) {
		this.cvCounterAmount = cvCounterAmount;
	}

	/**
	 * 客户订单合同货币金额
	 */
	public BigDecimal getCustContractAmount() {
		return this.custContractAmount;
	}

	public void setCustContractAmount(BigDecimal custContractAmount) {
		this.custContractAmount = custContractAmount;
	}

	/**
	 * 客户订单反对货币
	 */
	public BigDecimal getCustCounterAmount() {
		// Each amount comes back as the stored BigDecimal. Because BigDecimal is immutable,
		// callers cannot change the entity through it, unlike the Date fields below.
		return this.custCounterAmount;
	}

	public void setCustCounterAmount(BigDecimal custCounterAmount) {
		this.custCounterAmount = custCounterAmount;
	}

	/**
	 * 概算合同货币金额
	 */
	public BigDecimal getPosiContractAmount() {
		return this.posiContractAmount;
	}

	public void setPosiContractAmount(BigDecimal posiContractAmount) {
		this.posiContractAmount = posiContractAmount;
	}

	/**
	 * 概算反对货币金额
	 */
	public BigDecimal getPosiCounterAmount() {
		return this.posiCounterAmount;
	}

	public void setPosiCounterAmount(BigDecimal posiCounterAmount) {
		this.posiCounterAmount = posiCounterAmount;
	}

	/**
	 * 未证合同货币金额
	 */
	public BigDecimal getExecingContractAmount() {
		// execingContractAmount has no counter currency partner, unlike the other amount groups,
		// so code that walks contract and counter pairs must treat it separately.
		return this.execingContractAmount;
	}

	public void setExecingContractAmount(BigDecimal execingContractAmount) {
		this.execingContractAmount = execingContractAmount;
	}

	/**
	 * 近点合同货币金额
	 */
	public BigDecimal getNearContractAmount() {
		return this.nearContractAmount;
	}

	public void setNearContractAmount(BigDecimal nearContractAmount) {
		this.nearContractAmount = nearContractAmount;
	}

	/**
	 * 近点反对货币金额
	 */
	public BigDecimal getNearCounterAmount() {
		return this.nearCounterAmount;
	}

	public void setNearCounterAmount(BigDecimal nearCounterAmount) {
		this.nearCounterAmount = nearCounterAmount;
	}

	/**
	 * 远期合同货币金额
	 */
	public BigDecimal getFarContractAmount() {
		return this.farContractAmount;
	}

	public void setFarContractAmount(BigDecimal farContractAmount) {
		this.farContractAmount = farContractAmount;
	}

	/**
	 * 远期反对货币金额
	 */
	public BigDecimal getFarCounterAmount() {
		return this.farCounterAmount;
	}

	public void setFarCounterAmount(BigDecimal farCounterAmount) {
		this.farCounterAmount = farCounterAmount;
	}

	/**
	 * 直通合同货币金额
	 */
	public BigDecimal getOutrightContractAmount() {
		return this.outrightContractAmount;
	}

	public void setOutrightContractAmount(BigDecimal outrightContractAmount) {
		this.outrightContractAmount = outrightContractAmount;
	}

	/**
	 * 直通反对货币金额
	 */
	public BigDecimal getOutrightCounterAmount() {
		return this.outrightCounterAmount;
	}

	public void setOutrightCounterAmount(BigDecimal outrightCounterAmount) {
		this.outrightCounterAmount = outrightCounterAmount;
	}

	/**
	 * 修改用户ID
	 */
	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	/**
	 * 登录用户ID
	 */
	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	/**
	 * 逻辑删除标志
	 */
	public BigDecimal getActiveFlag() {
		// activeFlag is a BigDecimal, so equals on it also compares scale: 1 and 1.0 are unequal
		// under equals, but compareTo returns 0 for them.
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	/**
	 * 登录时刻
	 */
	public Date getInputDate() {
		// Returns the stored Date object itself, so calling setTime on the result changes this
		// entity's inputDate.
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	/**
	 * 更新时刻
	 */
	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		// Stores the caller's Date reference, so later changes the caller makes to that Date
		// appear in this entity.
		this.updateDate = updateDate;
	}

}
