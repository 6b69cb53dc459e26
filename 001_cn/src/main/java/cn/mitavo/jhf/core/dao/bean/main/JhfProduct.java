/*
 * Holds one product's settings as a mutable Serializable bean: identifiers, the currency pair,
 * quantity bounds and lot size, buy and sell open and close constraints, delivery constraints,
 * usability flags, and audit fields for input and update staff and dates. The minimal constructor
 * sets the six values it takes (product id, type, leverage level id, currency pair, usable flag
 * and update date) and leaves the rest null. The full constructor sets all 28 fields. Getters and
 * setters only store and return fields; no method checks, converts or derives a value, so every
 * rule between fields is left to callers.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfProduct entity.
 */

public class JhfProduct implements Serializable {

	// Fields

	private String productId;
	/**
	 * A numeric code held as BigDecimal; nothing here limits which values are accepted.
	 */
	private BigDecimal productType;
	/**
	 * Stored only as an id String; this class holds no link to any leverage-level object.
	 */
	private String leverageLevelId;
	private BigDecimal displaySortOrder;
	private String currencyPair;
	/**
	 * maxQuantity and minQuantity are independent BigDecimals; nothing here keeps min at or below
	 * max or ties either one to lotSize.
	 */
	private BigDecimal maxQuantity;
	private BigDecimal minQuantity;
	private BigDecimal lotSize;
	private String productName;
	/**
	 * Stored as given; no method uses it to compute anything, for example from quantity or lot
	 * size.
	 */
	private BigDecimal tradeDeposit;
	/**
	 * The four open and close, buy and sell constraints are separate values, each set on its own,
	 * so changing one never touches the others.
	 */
	private BigDecimal openBuyConstraint;
	private BigDecimal openSellConstraint;
	private BigDecimal closeBuyConstraint;
	private BigDecimal closeSellConstraint;
	/**
	 * usableFlag and activeFlag are separate fields; the minimal constructor sets usableFlag but
	 * leaves activeFlag null.
	 */
	private BigDecimal usableFlag;
	private BigDecimal webAvailability;
	private BigDecimal dispatchMode;
	private BigDecimal maturity;
	private String productCd;
	private BigDecimal priceMoveLimit;
	private BigDecimal autoExec;
	/**
	 * The two delivery constraints are independent numeric values set one at a time, like the open
	 * and close constraints above.
	 */
	private BigDecimal deliveryRecieptConstraint;
	private BigDecimal deliveryDeliveryConstraint;
	/**
	 * updateStaffId and inputStaffId are plain strings; no setter fills them in automatically.
	 */
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	/**
	 * Both dates hold java.util.Date references. The constructors and setters store the passed
	 * object itself, so a later change to that Date object shows through the getters.
	 */
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfProduct() {
	}

	/** minimal constructor */
	public JhfProduct(String productId, BigDecimal productType,
			String leverageLevelId, String currencyPair, BigDecimal usableFlag,
			Date updateDate) {
		// Only these six fields are set; productName, the quantity fields, the constraints and
		// inputDate all return null on an instance built this way.
		this.productId = productId;
		this.productType = productType;
		this.leverageLevelId = leverageLevelId;
		this.currencyPair = currencyPair;
		this.usableFlag = usableFlag;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfProduct(String productId, BigDecimal productType,
			String leverageLevelId, BigDecimal displaySortOrder,
			String currencyPair, BigDecimal maxQuantity,
			BigDecimal minQuantity, BigDecimal lotSize, String productName,
			BigDecimal tradeDeposit, BigDecimal openBuyConstraint,
			BigDecimal openSellConstraint, BigDecimal closeBuyConstraint,
			BigDecimal closeSellConstraint, BigDecimal usableFlag,
			BigDecimal webAvailability, BigDecimal dispatchMode,
			BigDecimal maturity, String productCd, BigDecimal priceMoveLimit,
			BigDecimal autoExec, BigDecimal deliveryRecieptConstraint,
			BigDecimal deliveryDeliveryConstraint, String updateStaffId,
			String inputStaffId, BigDecimal activeFlag, Date inputDate,
			Date updateDate) {
		// Twenty-eight positional arguments, many of the same type, are copied in parameter order;
		// passing two BigDecimals in swapped order compiles and stores each in the other's field.
		this.productId = productId;
		this.productType = productType;
		this.leverageLevelId = leverageLevelId;
		this.displaySortOrder = displaySortOrder;
		this.currencyPair = currencyPair;
		this.maxQuantity = maxQuantity;
		this.minQuantity = minQuantity;
		this.lotSize = lotSize;
		this.productName = productName;
		this.tradeDeposit = tradeDeposit;
		this.openBuyConstraint = openBuyConstraint;
		this.openSellConstraint = openSellConstraint;
		this.closeBuyConstraint = closeBuyConstraint;
		this.closeSellConstraint = closeSellConstraint;
		this.usableFlag = usableFlag;
		this.webAvailability = webAvailability;
		this.dispatchMode = dispatchMode;
		this.maturity = maturity;
		this.productCd = productCd;
		this.priceMoveLimit = priceMoveLimit;
		this.autoExec = autoExec;
		this.deliveryRecieptConstraint = deliveryRecieptConstraint;
		this.deliveryDeliveryConstraint = deliveryDeliveryConstraint;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public String getProductId() {
		return this.productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public BigDecimal getProductType() {
		return this.productType;
	}

	public void setProductType(BigDecimal productType) {
		this.productType = productType;
	}

	public String getLeverageLevelId() {
		return this.leverageLevelId;
	}

	public void setLeverageLevelId(String leverageLevelId) {
		this.leverageLevelId = leverageLevelId;
	}

	public BigDecimal getDisplaySortOrder() {
		return this.displaySortOrder;
	}

	public void setDisplaySortOrder(BigDecimal displaySortOrder) {
		this.displaySortOrder = displaySortOrder;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public BigDecimal getMaxQuantity() {
		return this.maxQuantity;
	}

	public void setMaxQuantity(BigDecimal maxQuantity) {
		this.maxQuantity = maxQuantity;
	}

	public BigDecimal getMinQuantity() {
		return this.minQuantity;
	}

	public void setMinQuantity(BigDecimal minQuantity) {
		this.minQuantity = minQuantity;
	}

	public BigDecimal getLotSize() {
		return this.lotSize;
	}

	public void setLotSize(BigDecimal lotSize) {
		this.lotSize = lotSize;
	}

	public String getProductName() {
		return this.productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public BigDecimal getTradeDeposit() {
		return this.tradeDeposit;
	}

	public void setTradeDeposit(BigDecimal tradeDeposit) {
		this.tradeDeposit = tradeDeposit;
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

	public BigDecimal getUsableFlag() {
		return this.usableFlag;
	}

	public void setUsableFlag(BigDecimal usableFlag) {
		this.usableFlag = usableFlag;
	}

	public BigDecimal getWebAvailability() {
		return this.webAvailability;
	}

	public void setWebAvailability(BigDecimal webAvailability) {
		this.webAvailability = webAvailability;
	}

	public BigDecimal getDispatchMode() {
		return this.dispatchMode;
	}

	public void setDispatchMode(BigDecimal dispatchMode) {
		this.dispatchMode = dispatchMode;
	}

	public BigDecimal getMaturity() {
		return this.maturity;
	}

	public void setMaturity(BigDecimal maturity) {
		this.maturity = maturity;
	}

	public String getProductCd() {
		return this.productCd;
	}

	public void setProductCd(String productCd) {
		this.productCd = productCd;
	}

	public BigDecimal getPriceMoveLimit() {
		return this.priceMoveLimit;
	}

	public void setPriceMoveLimit(BigDecimal priceMoveLimit) {
		this.priceMoveLimit = priceMoveLimit;
	}

	public BigDecimal getAutoExec() {
		return this.autoExec;
	}

	public void setAutoExec(BigDecimal autoExec) {
		this.autoExec = autoExec;
	}

	public BigDecimal getDeliveryRecieptConstraint() {
		return this.deliveryRecieptConstraint;
	}

	public void setDeliveryRecieptConstraint(BigDecimal deliveryRecieptConstraint) {
		this.deliveryRecieptConstraint = deliveryRecieptConstraint;
	}

	public BigDecimal getDeliveryDeliveryConstraint() {
		return this.deliveryDeliveryConstraint;
	}

	public void setDeliveryDeliveryConstraint(
			BigDecimal deliveryDeliveryConstraint) {
		this.deliveryDeliveryConstraint = deliveryDeliveryConstraint;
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
	 * Returns the stored Date object itself, not a copy, so a caller that mutates it changes this
	 * product's input date.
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

	/**
	 * Replaces the reference only; no other setter updates updateDate, so callers must set it
	 * themselves when they change other fields.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
