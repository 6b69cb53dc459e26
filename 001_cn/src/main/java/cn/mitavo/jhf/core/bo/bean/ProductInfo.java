/*
 * Describes one tradable product: its ids and name, currency pair and the two currencies' codes
 * and names, unit and quantity limits, volatility, trade deposit, leverage level, buy and sell
 * constraints for opening, closing and delivery, and display order. Fields are set through setters
 * only. Flags and codes are primitive ints, which read 0 until set, while amounts and limits are
 * BigDecimal, which read null until set. toString prints a subset of the fields for logs.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A product with its currencies and trade limits, mapped from the product row by bo.contructor.ProductInfoFactory.
 */
public class ProductInfo implements Serializable {

	/**
	 * A fixed serial version keeps serialized products readable across builds while field changes
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String productId;
	/**
	 * An unset int code such as type, maturity or webAvailability reads as 0 and cannot be told
	 * apart from a stored 0.
	 */
	private int type;
	private int maturity;
	private String name;
	private int webAvailability;
	private String currencyPair;
	private String contractCurrencyCode;
	private String counterCurrencyCode;
	private String contractCurrencyName;
	private String counterCurrencyName;
	private String leverageLevelId;
	/**
	 * unit, limitMin and limitMax are kept as given, and nothing here checks that limitMin is no
	 * larger than limitMax.
	 */
	private BigDecimal unit;
	private BigDecimal limitMin;
	private BigDecimal limitMax;
	private BigDecimal volatility;
	private BigDecimal tradeDeposit;
	private int activeFlag;
	private int autoExec;
	/**
	 * The open, close and delivery constraints are separate ints for each side, and setting one
	 * never changes another.
	 */
	private int closeBuyConstraint;
	private int closeSellConstraint;
	private int openBuyConstraint;
	private int openSellConstraint;
	private int deliveryDeliveryConstraint;
	private int deliveryRecieptConstraint;
	private int displaySortOrder;
	private Date inputDate;
	private Date updateDate;
	/**
	 * maxQuantity and minQuantity are a pair separate from limitMax and limitMin, and this class
	 * ties neither pair to the other.
	 */
	private BigDecimal maxQuantity;
	private BigDecimal minQuantity;
	private BigDecimal priceMoveLimit;
	/**
	 * productCd is stored apart from productId, and neither is derived from the other here.
	 */
	private String productCd;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getMaturity() {
		return maturity;
	}

	public void setMaturity(int maturity) {
		this.maturity = maturity;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getWebAvailability() {
		return webAvailability;
	}

	public void setWebAvailability(int webAvailability) {
		this.webAvailability = webAvailability;
	}

	public String getCurrencyPair() {
		return currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getContractCurrencyCode() {
		return contractCurrencyCode;
	}

	public void setContractCurrencyCode(String contractCurrencyCode) {
		this.contractCurrencyCode = contractCurrencyCode;
	}

	public String getCounterCurrencyCode() {
		return counterCurrencyCode;
	}

	public void setCounterCurrencyCode(String counterCurrencyCode) {
		this.counterCurrencyCode = counterCurrencyCode;
	}

	public String getContractCurrencyName() {
		return contractCurrencyName;
	}

	public void setContractCurrencyName(String contractCurrencyName) {
		this.contractCurrencyName = contractCurrencyName;
	}

	public String getCounterCurrencyName() {
		return counterCurrencyName;
	}

	public void setCounterCurrencyName(String counterCurrencyName) {
		this.counterCurrencyName = counterCurrencyName;
	}

	public String getLeverageLevelId() {
		return leverageLevelId;
	}

	public void setLeverageLevelId(String leverageLevelId) {
		this.leverageLevelId = leverageLevelId;
	}

	public BigDecimal getUnit() {
		return unit;
	}

	public void setUnit(BigDecimal unit) {
		this.unit = unit;
	}

	public BigDecimal getLimitMin() {
		return limitMin;
	}

	public void setLimitMin(BigDecimal limitMin) {
		this.limitMin = limitMin;
	}

	public BigDecimal getLimitMax() {
		return limitMax;
	}

	public void setLimitMax(BigDecimal limitMax) {
		this.limitMax = limitMax;
	}

	public BigDecimal getVolatility() {
		return volatility;
	}

	public void setVolatility(BigDecimal volatility) {
		this.volatility = volatility;
	}

	public BigDecimal getTradeDeposit() {
		return tradeDeposit;
	}

	public void setTradeDeposit(BigDecimal tradeDeposit) {
		this.tradeDeposit = tradeDeposit;
	}

	public int getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(int activeFlag) {
		this.activeFlag = activeFlag;
	}

	public int getAutoExec() {
		return autoExec;
	}

	public void setAutoExec(int autoExec) {
		this.autoExec = autoExec;
	}

	public int getCloseBuyConstraint() {
		return closeBuyConstraint;
	}

	public void setCloseBuyConstraint(int closeBuyConstraint) {
		this.closeBuyConstraint = closeBuyConstraint;
	}

	public int getCloseSellConstraint() {
		return closeSellConstraint;
	}

	public void setCloseSellConstraint(int closeSellConstraint) {
		this.closeSellConstraint = closeSellConstraint;
	}

	public int getOpenBuyConstraint() {
		return openBuyConstraint;
	}

	public void setOpenBuyConstraint(int openBuyConstraint) {
		this.openBuyConstraint = openBuyConstraint;
	}

	public int getOpenSellConstraint() {
		return openSellConstraint;
	}

	public void setOpenSellConstraint(int openSellConstraint) {
		this.openSellConstraint = openSellConstraint;
	}

	public int getDeliveryDeliveryConstraint() {
		return deliveryDeliveryConstraint;
	}

	public void setDeliveryDeliveryConstraint(int deliveryDeliveryConstraint) {
		this.deliveryDeliveryConstraint = deliveryDeliveryConstraint;
	}

	public int getDeliveryRecieptConstraint() {
		return deliveryRecieptConstraint;
	}

	public void setDeliveryRecieptConstraint(int deliveryRecieptConstraint) {
		this.deliveryRecieptConstraint = deliveryRecieptConstraint;
	}

	public int getDisplaySortOrder() {
		return displaySortOrder;
	}

	public void setDisplaySortOrder(int displaySortOrder) {
		this.displaySortOrder = displaySortOrder;
	}

	/**
	 * The Date accessors pass the same object through, so changing a returned Date changes this
	 * product.
	 */
	public Date getInputDate() {
		return inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public BigDecimal getMaxQuantity() {
		return maxQuantity;
	}

	public void setMaxQuantity(BigDecimal maxQuantity) {
		this.maxQuantity = maxQuantity;
	}

	public BigDecimal getMinQuantity() {
		return minQuantity;
	}

	public void setMinQuantity(BigDecimal minQuantity) {
		this.minQuantity = minQuantity;
	}

	public BigDecimal getPriceMoveLimit() {
		return priceMoveLimit;
	}

	public void setPriceMoveLimit(BigDecimal priceMoveLimit) {
		this.priceMoveLimit = priceMoveLimit;
	}

	public String getProductCd() {
		return productCd;
	}

	public void setProductCd(String productCd) {
		this.productCd = productCd;
	}

	/**
	 * The product's id, pair, unit and limits, for logs.
	 */
	public String toString() {
		// String concatenation turns a null field into the text null, so a partly filled product
		// still prints. BigDecimal values print through their own toString, so a unit with scale
		// -3 appears as 1E+3 rather than 1000. Dates, constraints, volatility, quantities and
		// currency codes are left out of the output.
		return "ProductInfo[productId=" + productId + ", name=" + name + ", currencyPair=" + currencyPair
				+ ", unit=" + unit + ", limitMin=" + limitMin + ", limitMax=" + limitMax + ", tradeDeposit="
				+ tradeDeposit + ", leverageLevelId=" + leverageLevelId + ", activeFlag=" + activeFlag + "]";
	}

}
