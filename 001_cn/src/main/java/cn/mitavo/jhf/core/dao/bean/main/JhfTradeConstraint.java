/*
 * Holds one row of per-dealer trading restriction switches as a serializable bean. The row has a
 * string identifier in constraint, a market-close flag, thirteen BigDecimal restriction values
 * covering delivery, deposit, withdrawal, transfer in and out, login, open and close buy or sell,
 * and dl buy or sell, plus audit fields. Callers fill it with the 16-argument constructor, the
 * 20-argument one or setters, and read values back unchanged. Nothing here interprets a switch's
 * value or checks that it lies in a range. It does not override equals or hashCode, so instances
 * compare by identity.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JHF_TRADE_CONSTRAINT entity.
 * <p>
 * ディーラー別スポットコントロール
 */

public class JhfTradeConstraint implements Serializable {

	// Fields

	/**
	 * 交易员代码
	 */
	private String constraint;
	/**
	 * 市场关闭标识
	 */
	private BigDecimal marketCloseFlag;
	/**
	 * 交割入金限制
	 */
	private BigDecimal deliveryRecieptConstraint;
	/**
	 * 交割出金限制
	 */
	private BigDecimal deliveryDeliveryConstraint;
	/**
	 * 入金限制
	 */
	private BigDecimal depositConstraint;
	/**
	 * 出金限制
	 */
	private BigDecimal withdrawalConstraint;
	/**
	 * 转账入金限制
	 */
	private BigDecimal conversionInConstraint;
	/**
	 * 转账出金限制
	 */
	private BigDecimal conversionOutConstraint;
	/**
	 * 登录限制
	 */
	private BigDecimal loginConstraint;
	/**
	 * 开新买单限制
	 */
	private BigDecimal openBuyConstraint;
	/**
	 * 开新卖单限制
	 */
	private BigDecimal openSellConstraint;
	/**
	 * 买平限制
	 */
	private BigDecimal closeBuyConstraint;
	/**
	 * 卖平限制
	 */
	private BigDecimal closeSellConstraint;
	/**
	 * 递延多限制
	 */
	private BigDecimal dlBuyConstraint;
	/**
	 * 递延空限制
	 */
	private BigDecimal dlSellConstraint;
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
	public JhfTradeConstraint() {
	}

	/** minimal constructor */
	public JhfTradeConstraint(String constraint, BigDecimal marketCloseFlag, BigDecimal deliveryRecieptConstraint,
			BigDecimal deliveryDeliveryConstraint, BigDecimal depositConstraint, BigDecimal withdrawalConstraint,
			BigDecimal conversionInConstraint, BigDecimal conversionOutConstraint, BigDecimal loginConstraint,
			BigDecimal openBuyConstraint, BigDecimal openSellConstraint, BigDecimal closeBuyConstraint,
			BigDecimal closeSellConstraint, BigDecimal dlBuyConstraint, BigDecimal dlSellConstraint, Date updateDate) {
		// The minimal form still takes every switch but leaves updateStaffId, inputStaffId,
		// activeFlag and inputDate null. The fourteen BigDecimal arguments after constraint share
		// one type, so two swapped switches compile and are stored in each other's place.
		this.constraint = constraint;
		this.marketCloseFlag = marketCloseFlag;
		this.deliveryRecieptConstraint = deliveryRecieptConstraint;
		this.deliveryDeliveryConstraint = deliveryDeliveryConstraint;
		this.depositConstraint = depositConstraint;
		this.withdrawalConstraint = withdrawalConstraint;
		this.conversionInConstraint = conversionInConstraint;
		this.conversionOutConstraint = conversionOutConstraint;
		this.loginConstraint = loginConstraint;
		this.openBuyConstraint = openBuyConstraint;
		this.openSellConstraint = openSellConstraint;
		this.closeBuyConstraint = closeBuyConstraint;
		this.closeSellConstraint = closeSellConstraint;
		this.dlBuyConstraint = dlBuyConstraint;
		this.dlSellConstraint = dlSellConstraint;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfTradeConstraint(String constraint, BigDecimal marketCloseFlag, BigDecimal deliveryRecieptConstraint,
			BigDecimal deliveryDeliveryConstraint, BigDecimal depositConstraint, BigDecimal withdrawalConstraint,
			BigDecimal conversionInConstraint, BigDecimal conversionOutConstraint, BigDecimal loginConstraint,
			BigDecimal openBuyConstraint, BigDecimal openSellConstraint, BigDecimal closeBuyConstraint,
			BigDecimal closeSellConstraint, BigDecimal dlBuyConstraint, BigDecimal dlSellConstraint,
			String updateStaffId, String inputStaffId, BigDecimal activeFlag, Date inputDate, Date updateDate) {
		// Assigns in the same order as the minimal constructor, with the four audit fields
		// inserted before updateDate, which stays last; updateDate is the 16th argument there and
		// the 20th here.
		this.constraint = constraint;
		this.marketCloseFlag = marketCloseFlag;
		this.deliveryRecieptConstraint = deliveryRecieptConstraint;
		this.deliveryDeliveryConstraint = deliveryDeliveryConstraint;
		this.depositConstraint = depositConstraint;
		this.withdrawalConstraint = withdrawalConstraint;
		this.conversionInConstraint = conversionInConstraint;
		this.conversionOutConstraint = conversionOutConstraint;
		this.loginConstraint = loginConstraint;
		this.openBuyConstraint = openBuyConstraint;
		this.openSellConstraint = openSellConstraint;
		this.closeBuyConstraint = closeBuyConstraint;
		this.closeSellConstraint = closeSellConstraint;
		this.dlBuyConstraint = dlBuyConstraint;
		this.dlSellConstraint = dlSellConstraint;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	/**
	 * 交易员代码
	 */
	public String getConstraint() {
		// constraint is returned as stored and is null after the no-argument constructor until
		// setConstraint is called.
		return this.constraint;
	}

	public void setConstraint(String constraint) {
		this.constraint = constraint;
	}

	/**
	 * 市场关闭标识
	 */
	public BigDecimal getMarketCloseFlag() {
		// marketCloseFlag has no defined meaning in this class; callers compare its value
		// themselves, and only compareTo, not equals, treats 1 and 1.00 as the same.
		return this.marketCloseFlag;
	}

	public void setMarketCloseFlag(BigDecimal marketCloseFlag) {
		this.marketCloseFlag = marketCloseFlag;
	}

	/**
	 * 交割入金限制
	 */
	public BigDecimal getDeliveryRecieptConstraint() {
		return this.deliveryRecieptConstraint;
	}

	/**
	 * Setters store the argument as is: null clears a switch, and no range is enforced.
	 */
	public void setDeliveryRecieptConstraint(BigDecimal deliveryRecieptConstraint) {
		this.deliveryRecieptConstraint = deliveryRecieptConstraint;
	}

	/**
	 * 交割出金限制
	 */
	public BigDecimal getDeliveryDeliveryConstraint() {
		return this.deliveryDeliveryConstraint;
	}

	public void setDeliveryDeliveryConstraint(BigDecimal deliveryDeliveryConstraint) {
		this.deliveryDeliveryConstraint = deliveryDeliveryConstraint;
	}

	/**
	 * 入金限制
	 */
	public BigDecimal getDepositConstraint() {
		// Getters of BigDecimal switches return the stored immutable value, so the caller cannot
		// alter this entity's switch through it.
		return this.depositConstraint;
	}

	public void setDepositConstraint(BigDecimal depositConstraint) {
		this.depositConstraint = depositConstraint;
	}

	/**
	 * 出金限制
	 */
	public BigDecimal getWithdrawalConstraint() {
		return this.withdrawalConstraint;
	}

	public void setWithdrawalConstraint(BigDecimal withdrawalConstraint) {
		this.withdrawalConstraint = withdrawalConstraint;
	}

	/**
	 * 转账入金限制
	 */
	public BigDecimal getConversionInConstraint() {
		return this.conversionInConstraint;
	}

	public void setConversionInConstraint(BigDecimal conversionInConstraint) {
		this.conversionInConstraint = conversionInConstraint;
	}

	/**
	 * 转账出金限制
	 */
	public BigDecimal getConversionOutConstraint() {
		return this.conversionOutConstraint;
	}

	public void setConversionOutConstraint(BigDecimal conversionOutConstraint) {
		this.conversionOutConstraint = conversionOutConstraint;
	}

	/**
	 * 登录限制
	 */
	public BigDecimal getLoginConstraint() {
		return this.loginConstraint;
	}

	/**
	 * Each switch is independent; setting loginConstraint does not change any open, close or dl
	 * switch.
	 */
	public void setLoginConstraint(BigDecimal loginConstraint) {
		this.loginConstraint = loginConstraint;
	}

	/**
	 * 开新买单限制
	 */
	public BigDecimal getOpenBuyConstraint() {
		return this.openBuyConstraint;
	}

	public void setOpenBuyConstraint(BigDecimal openBuyConstraint) {
		this.openBuyConstraint = openBuyConstraint;
	}

	/**
	 * 开新卖单限制
	 */
	public BigDecimal getOpenSellConstraint() {
		return this.openSellConstraint;
	}

	public void setOpenSellConstraint(BigDecimal openSellConstraint) {
		this.openSellConstraint = openSellConstraint;
	}

	/**
	 * 买平限制
	 */
	public BigDecimal getCloseBuyConstraint() {
		return this.closeBuyConstraint;
	}

	/**
	 * Buy and sell switches for open, close and dl are separate fields, so a change meant for both
	 * sides needs two setter calls.
	 */
	public void setCloseBuyConstraint(BigDecimal closeBuyConstraint) {
		this.closeBuyConstraint = closeBuyConstraint;
	}

	/**
	 * 卖平限制
	 */
	public BigDecimal getCloseSellConstraint() {
		return this.closeSellConstraint;
	}

	public void setCloseSellConstraint(BigDecimal closeSellConstraint) {
		this.closeSellConstraint = closeSellConstraint;
	}

	/**
	 * 递延多限制
	 */
	public BigDecimal getDlBuyConstraint() {
		return this.dlBuyConstraint;
	}

	public void setDlBuyConstraint(BigDecimal dlBuyConstraint) {
		this.dlBuyConstraint = dlBuyConstraint;
	}

	/**
	 * 递延空限制
	 */
	public BigDecimal getDlSellConstraint() {
		return this.dlSellConstraint;
	}

	/**
	 * dlSellConstraint is the last switch. The setters below do not touch updateDate, so callers
	 * must set it themselves.
	 */
	public void setDlSellConstraint(BigDecimal dlSellConstraint) {
		this.dlSellConstraint = dlSellConstraint;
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

	/**
	 * inputStaffId and updateStaffId are separate strings; nothing here copies one into the other
	 * when a row is first built.
	 */
	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	/**
	 * 逻辑删除标志
	 */
	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	/**
	 * activeFlag stays null after the minimal constructor, so code that reads it must decide for
	 * itself how to treat null.
	 */
	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	/**
	 * 登录时刻
	 */
	public Date getInputDate() {
		// Returns the stored Date object, so mutating the result changes this entity's inputDate.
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

	/**
	 * Keeps the caller's Date reference rather than a copy.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
