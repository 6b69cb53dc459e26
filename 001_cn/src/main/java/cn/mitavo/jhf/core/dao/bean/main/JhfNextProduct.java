/*
 * Carries one product's settings as a mutable Serializable bean with twenty-nine private fields:
 * ids and codes, quantity limits and lot size, deposit, per-side order permissions, delivery
 * permissions, display and dispatch values, staff ids, flags and timestamps. Each field has only
 * its own plain getter and setter, and no method derives one value from another or checks any
 * input. Instances are built with the no-argument constructor plus setters, with the six-argument
 * constructor, or with the full twenty-nine-argument constructor. Whatever is passed in, null
 * included, is what the getters later return.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No cross-field rule is kept. For example, an instance with minQuantity 10 and maxQuantity 5, or
 * with a lotSize of zero, is stored as given.
 */
public class JhfNextProduct implements Serializable{

	/** 商品ID			VARCHAR2(1 BYTE)		*/
	private String productId;
	/** 商品区分コード		NUMBER		*/
	private BigDecimal productType;
	/** 倍率種別ID			VARCHAR2(8 BYTE)		*/
	private String leverageLevelId;
	/** 商品表示順			NUMBER		*/
	private BigDecimal displaySortOrder;
	/** 通貨ペアコード		VARCHAR2(5 BYTE)		*/
	private String currencyPair;
	/** 最大取引単位可能数		NUMBER		*/
	private BigDecimal maxQuantity;
	/** 最小取引単位可能数		NUMBER		*/
	private BigDecimal minQuantity;
	/** 取引単位数			NUMBER		*/
	private BigDecimal lotSize;
	/** 商品名称			VARCHAR2(64 BYTE)		*/
	private String productName;
	/** 取引証拠金			NUMBER		*/
	private BigDecimal tradeDeposit;
	/** 买いの新规注文可否		NUMBER		*/
	private BigDecimal openBuyConstraint;
	/** 壳の新规注文可否		NUMBER		*/
	private BigDecimal openSellConstraint;
	/** 买いの返済注文可否		NUMBER		*/
	private BigDecimal closeBuyConstraint;
	/** 壳の返済注文可否		NUMBER		*/
	private BigDecimal closeSellConstraint;
	/** 采用注文可否		NUMBER		*/
	private BigDecimal usableFlag;
	/** 网络可否			NUMBER		*/
	private BigDecimal webAvailability;
	/** 网络发注方式		NUMBER		*/
	private BigDecimal dispatchMode;
	/** 満期間隔			NUMBER		*/
	private BigDecimal maturity;
	/** 商品コード			VARCHAR2(5 BYTE)		*/
	private String productCd;
	/** 价格变更阈			NUMBER		*/
	private BigDecimal priceMoveLimit;
	/** 自动执行标志		NUMBER		*/
	private BigDecimal autoExec;
	/** 授取证拠金可否			NUMBER		*/
	private BigDecimal deliveryRecieptConstraint;
	/** 授渡证拠金可否			NUMBER		*/
	private BigDecimal deliveryDeliveryConstraint;
	/** 操作标志			NUMBER		*/
	private BigDecimal operationFlag;
	/** 更新者ID			VARCHAR2(32 BYTE)		*/
	private String updateStaffId;
	/** 登录者ID			VARCHAR2(32 BYTE)		*/
	private String inputStaffId;
	/** 有效标志			NUMBER		*/
	private BigDecimal activeFlag;
	/** 登录日时			DATE		*/
	private Date inputDate;
	/** 更新日时			DATE		*/
	private Date updateDate;
	
	/**
	 * All twenty-nine fields start null and must be set one by one.
	 */
	public JhfNextProduct() {
		super();
	}

	/**
	 * Sets only six fields. The other twenty-three, including quantities, lotSize, tradeDeposit,
	 * the four order-permission values and activeFlag, stay null, so code that later reads them
	 * from an object built here has to handle null.
	 */
	public JhfNextProduct(String productId, BigDecimal productType,
			String leverageLevelId, String currencyPair,
			BigDecimal usableFlag, Date updateDate) {
		super();
		this.productId = productId;
		this.productType = productType;
		this.leverageLevelId = leverageLevelId;
		this.currencyPair = currencyPair;
		this.usableFlag = usableFlag;
		this.updateDate = updateDate;
	}

	/**
	 * Parameters follow field declaration order, which places updateStaffId before inputStaffId.
	 * JhfNextGroup's full constructor takes the two in the opposite order, and because both are
	 * Strings, copying that order here compiles and swaps the staff ids.
	 */
	public JhfNextProduct(String productId, BigDecimal productType,
			String leverageLevelId, BigDecimal displaySortOrder,
			String currencyPair, BigDecimal maxQuantity, BigDecimal minQuantity,
			BigDecimal lotSize, String productName, BigDecimal tradeDeposit,
			BigDecimal openBuyConstraint, BigDecimal openSellConstraint,
			BigDecimal closeBuyConstraint, BigDecimal closeSellConstraint,
			BigDecimal usableFlag, BigDecimal webAvailability,
			BigDecimal dispatchMode, BigDecimal maturity, String productCd,
			BigDecimal priceMoveLimit, BigDecimal autoExec,
			BigDecimal deliveryRecieptConstraint,
			BigDecimal deliveryDeliveryConstraint, BigDecimal operationFlag,
			String updateStaffId, String inputStaffId, BigDecimal activeFlag,
			Date inputDate, Date updateDate) {
		super();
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
		this.operationFlag = operationFlag;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/**
	 * productId and productCd are separate String fields. Setting one never changes the other, so
	 * the two can disagree.
	 */
	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public BigDecimal getProductType() {
		return productType;
	}

	public void setProductType(BigDecimal productType) {
		this.productType = productType;
	}

	public String getLeverageLevelId() {
		return leverageLevelId;
	}

	public void setLeverageLevelId(String leverageLevelId) {
		this.leverageLevelId = leverageLevelId;
	}

	public BigDecimal getDisplaySortOrder() {
		return displaySortOrder;
	}

	public void setDisplaySortOrder(BigDecimal displaySortOrder) {
		this.displaySortOrder = displaySortOrder;
	}

	public String getCurrencyPair() {
		return currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public BigDecimal getMaxQuantity() {
		return maxQuantity;
	}

	public void setMaxQuantity(BigDecimal maxQuantity) {
		this.maxQuantity = maxQuantity;
	}

	/**
	 * The lower quantity bound is stored without comparison to maxQuantity or lotSize.
	 */
	public BigDecimal getMinQuantity() {
		return minQuantity;
	}

	public void setMinQuantity(BigDecimal minQuantity) {
		this.minQuantity = minQuantity;
	}

	public BigDecimal getLotSize() {
		return lotSize;
	}

	public void setLotSize(BigDecimal lotSize) {
		this.lotSize = lotSize;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public BigDecimal getTradeDeposit() {
		return tradeDeposit;
	}

	public void setTradeDeposit(BigDecimal tradeDeposit) {
		this.tradeDeposit = tradeDeposit;
	}

	/**
	 * The four order permissions for open and close, buy and sell are independent BigDecimals.
	 * Changing one leaves the other three as they were.
	 */
	public BigDecimal getOpenBuyConstraint() {
		return openBuyConstraint;
	}

	public void setOpenBuyConstraint(BigDecimal openBuyConstraint) {
		this.openBuyConstraint = openBuyConstraint;
	}

	public BigDecimal getOpenSellConstraint() {
		return openSellConstraint;
	}

	public void setOpenSellConstraint(BigDecimal openSellConstraint) {
		this.openSellConstraint = openSellConstraint;
	}

	public BigDecimal getCloseBuyConstraint() {
		return closeBuyConstraint;
	}

	public void setCloseBuyConstraint(BigDecimal closeBuyConstraint) {
		this.closeBuyConstraint = closeBuyConstraint;
	}

	public BigDecimal getCloseSellConstraint() {
		return closeSellConstraint;
	}

	public void setCloseSellConstraint(BigDecimal closeSellConstraint) {
		this.closeSellConstraint = closeSellConstraint;
	}

	/**
	 * Like the other flag-style values, this is a BigDecimal, so compare it with compareTo:
	 * BigDecimal("1").equals(BigDecimal("1.00")) is false because of scale, but compareTo returns
	 * 0.
	 */
	public BigDecimal getUsableFlag() {
		return usableFlag;
	}

	public void setUsableFlag(BigDecimal usableFlag) {
		this.usableFlag = usableFlag;
	}

	public BigDecimal getWebAvailability() {
		return webAvailability;
	}

	public void setWebAvailability(BigDecimal webAvailability) {
		this.webAvailability = webAvailability;
	}

	public BigDecimal getDispatchMode() {
		return dispatchMode;
	}

	public void setDispatchMode(BigDecimal dispatchMode) {
		this.dispatchMode = dispatchMode;
	}

	/**
	 * The value is stored as passed, and no unit or range is applied here.
	 */
	public BigDecimal getMaturity() {
		return maturity;
	}

	public void setMaturity(BigDecimal maturity) {
		this.maturity = maturity;
	}

	public String getProductCd() {
		return productCd;
	}

	public void setProductCd(String productCd) {
		this.productCd = productCd;
	}

	/**
	 * The limit is kept as passed. This bean never checks any price against it.
	 */
	public BigDecimal getPriceMoveLimit() {
		return priceMoveLimit;
	}

	public void setPriceMoveLimit(BigDecimal priceMoveLimit) {
		this.priceMoveLimit = priceMoveLimit;
	}

	public BigDecimal getAutoExec() {
		return autoExec;
	}

	public void setAutoExec(BigDecimal autoExec) {
		this.autoExec = autoExec;
	}

	/**
	 * Getter and setter names follow the field spelling, so the JavaBeans property is named
	 * deliveryRecieptConstraint. Anything that reads properties by name must use that exact
	 * spelling.
	 */
	public BigDecimal getDeliveryRecieptConstraint() {
		return deliveryRecieptConstraint;
	}

	public void setDeliveryRecieptConstraint(BigDecimal deliveryRecieptConstraint) {
		this.deliveryRecieptConstraint = deliveryRecieptConstraint;
	}

	public BigDecimal getDeliveryDeliveryConstraint() {
		return deliveryDeliveryConstraint;
	}

	public void setDeliveryDeliveryConstraint(
			BigDecimal deliveryDeliveryConstraint) {
		this.deliveryDeliveryConstraint = deliveryDeliveryConstraint;
	}

	/**
	 * Stored apart from activeFlag, and the two never change each other.
	 */
	public BigDecimal getOperationFlag() {
		return operationFlag;
	}

	public void setOperationFlag(BigDecimal operationFlag) {
		this.operationFlag = operationFlag;
	}

	public String getUpdateStaffId() {
		return updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public String getInputStaffId() {
		return inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public BigDecimal getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Date getInputDate() {
		return inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	/**
	 * The caller's Date object is kept, not copied, so mutating it afterward also changes this
	 * bean's updateDate. The same holds for inputDate.
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	
	
}
