/*
 * Carries one order record as mutable fields, each read and written through a getter and setter
 * that return or store the reference as given, with no checks, copying or derived values. No
 * equals or hashCode is declared, so two instances are equal only when they are the same object,
 * even if orderId and tradeId match. Numeric codes, flags and prices are BigDecimal, dates are
 * either java.util.Date or String, and every field starts null after the no-arg constructor.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Order of JHF_ALIVE_ORDER or JHF_FINISHED_ORDER, keyed by its own orderId and tradeId.
 */
public class JhfAllOrder implements Serializable {

	/**
	 * Together with tradeId this names the order, but the bean does not compare on them, so sets
	 * and maps of JhfAllOrder key by object identity.
	 */
	private String orderId;
	private String tradeId;
	/**
	 * Held as a java.util.Date, which is mutable; the setter and getter share the same instance
	 * with callers.
	 */
	private Date activationDate;
	/**
	 * Held as a String rather than a Date, so no format is checked here and ordering is by text;
	 * orderDatetime is a separate field that setting this one does not change.
	 */
	private String orderTime;
	private Date orderDatetime;
	/**
	 * BigDecimal equality depends on scale: new BigDecimal("1").equals(new BigDecimal("1.0")) is
	 * false while compareTo returns 0, so compare this and the other BigDecimal fields with
	 * compareTo.
	 */
	private BigDecimal revisionNumber;
	/**
	 * Prices such as this, executionPrice, tradePrice, boardRate, cpPrice and referencePrice are
	 * each stored independently; no field here is computed from another.
	 */
	private BigDecimal orderPrice;
	private Date expirationDate;
	private BigDecimal orderAmount;
	/**
	 * A String like orderTime, kept apart from the Date fields; no conversion to or from
	 * orderDatetime is done in this class.
	 */
	private String orderDate;
	private BigDecimal executionPrice;
	/**
	 * topOrderId, parentOrderId, ocoOrderId and settleContractId are plain Strings; this class
	 * does not resolve them to other JhfAllOrder instances or check that they exist.
	 */
	private String topOrderId;
	private String productId;
	private BigDecimal trailingStep;
	private BigDecimal boardRate;
	private String settleContractId;
	private BigDecimal tradePrice;
	private String currencyPair;
	private String customerId;
	private String parentOrderId;
	private String routeChannelId;
	private BigDecimal cpPrice;
	private String negoId;
	private BigDecimal referencePrice;
	private String orderBindId;
	private String tqTradeId;
	/**
	 * stPriceId and layerId are BigDecimal while priceId is a String, so these identifiers cannot
	 * be compared with one another without a conversion.
	 */
	private BigDecimal stPriceId;
	private BigDecimal layerId;
	private String priceId;
	private String ocoOrderId;
	private BigDecimal activationType;
	private String channelId;
	private BigDecimal expirationType;
	/**
	 * side and the type, status and flag fields that follow are nullable BigDecimal values, so
	 * calling a method such as intValue() on an unset one throws NullPointerException.
	 */
	private BigDecimal side;
	private BigDecimal executionType;
	private BigDecimal custExecutionType;
	/**
	 * custExecutionDate is a Date while custExecutionType is a separate code; setting one leaves
	 * the other unchanged.
	 */
	private Date custExecutionDate;
	private BigDecimal tradeType;
	private BigDecimal losscutOrderFlag;
	private BigDecimal marketAtClosingFlag;
	private BigDecimal cancelRejectFlag;
	private BigDecimal orderStatus;
	private BigDecimal orderRoute;
	private BigDecimal orderType;
	private BigDecimal slippage;
	private BigDecimal forceRelationFlag;
	private String forceRelationId;
	/**
	 * Free-text String with no length limit applied here.
	 */
	private String memo;
	private String capRelationId;
	private String agentStaffId;
	private String inputStaffId;
	private String updateStaffId;
	/**
	 * activeFlag, inputDate, updateDate and the staff ids are ordinary fields; nothing in this
	 * class fills them automatically on create or update.
	 */
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;
	private BigDecimal stoporderRetryFlag;
	private String customerOrderNo;
	private BigDecimal changeReason;

	/**
	 * Leaves every field null; callers populate the bean through the setters in any order, since
	 * no setter reads another field.
	 */
	public JhfAllOrder() {
	}

	/**
	 * Returns null until setOrderId is called.
	 */
	public String getOrderId() {
		return this.orderId;
	}

	/**
	 * Replaces the key part directly; because equality is identity, changing it does not disturb
	 * this object's place in a HashSet.
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getTradeId() {
		return this.tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public Date getActivationDate() {
		return this.activationDate;
	}

	/**
	 * Stores the caller's Date reference, so later changes to that Date object show up through
	 * getActivationDate.
	 */
	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}

	public String getOrderTime() {
		return this.orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public Date getOrderDatetime() {
		return this.orderDatetime;
	}

	/**
	 * Same sharing as activationDate: the Date passed in is kept, not copied.
	 */
	public void setOrderDatetime(Date orderDatetime) {
		this.orderDatetime = orderDatetime;
	}

	public BigDecimal getRevisionNumber() {
		return this.revisionNumber;
	}

	public void setRevisionNumber(BigDecimal revisionNumber) {
		this.revisionNumber = revisionNumber;
	}

	public BigDecimal getOrderPrice() {
		return this.orderPrice;
	}

	/**
	 * Accepts any BigDecimal, including null, zero or negative values; no range is enforced.
	 */
	public void setOrderPrice(BigDecimal orderPrice) {
		this.orderPrice = orderPrice;
	}

	public Date getExpirationDate() {
		return this.expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public BigDecimal getOrderAmount() {
		return this.orderAmount;
	}

	public void setOrderAmount(BigDecimal orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getOrderDate() {
		return this.orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public BigDecimal getExecutionPrice() {
		return this.executionPrice;
	}

	public void setExecutionPrice(BigDecimal executionPrice) {
		this.executionPrice = executionPrice;
	}

	public String getTopOrderId() {
		return this.topOrderId;
	}

	public void setTopOrderId(String topOrderId) {
		this.topOrderId = topOrderId;
	}

	public String getProductId() {
		return this.productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public BigDecimal getTrailingStep() {
		return this.trailingStep;
	}

	public void setTrailingStep(BigDecimal trailingStep) {
		this.trailingStep = trailingStep;
	}

	public BigDecimal getBoardRate() {
		return this.boardRate;
	}

	public void setBoardRate(BigDecimal boardRate) {
		this.boardRate = boardRate;
	}

	public String getSettleContractId() {
		return this.settleContractId;
	}

	public void setSettleContractId(String settleContractId) {
		this.settleContractId = settleContractId;
	}

	public BigDecimal getTradePrice() {
		return this.tradePrice;
	}

	public void setTradePrice(BigDecimal tradePrice) {
		this.tradePrice = tradePrice;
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

	public String getParentOrderId() {
		return this.parentOrderId;
	}

	public void setParentOrderId(String parentOrderId) {
		this.parentOrderId = parentOrderId;
	}

	public String getRouteChannelId() {
		return this.routeChannelId;
	}

	public void setRouteChannelId(String routeChannelId) {
		this.routeChannelId = routeChannelId;
	}

	public BigDecimal getCpPrice() {
		return this.cpPrice;
	}

	public void setCpPrice(BigDecimal cpPrice) {
		this.cpPrice = cpPrice;
	}

	public String getNegoId() {
		return this.negoId;
	}

	public void setNegoId(String negoId) {
		this.negoId = negoId;
	}

	public BigDecimal getReferencePrice() {
		return this.referencePrice;
	}

	public void setReferencePrice(BigDecimal referencePrice) {
		this.referencePrice = referencePrice;
	}

	public String getOrderBindId() {
		return this.orderBindId;
	}

	public void setOrderBindId(String orderBindId) {
		this.orderBindId = orderBindId;
	}

	public String getTqTradeId() {
		return this.tqTradeId;
	}

	public void setTqTradeId(String tqTradeId) {
		this.tqTradeId = tqTradeId;
	}

	public BigDecimal getStPriceId() {
		return this.stPriceId;
	}

	public void setStPriceId(BigDecimal stPriceId) {
		this.stPriceId = stPriceId;
	}

	public BigDecimal getLayerId() {
		return this.layerId;
	}

	public void setLayerId(BigDecimal layerId) {
		this.layerId = layerId;
	}

	public String getPriceId() {
		return this.priceId;
	}

	public void setPriceId(String priceId) {
		this.priceId = priceId;
	}

	public String getOcoOrderId() {
		return this.ocoOrderId;
	}

	public void setOcoOrderId(String ocoOrderId) {
		this.ocoOrderId = ocoOrderId;
	}

	public BigDecimal getActivationType() {
		return this.activationType;
	}

	public void setActivationType(BigDecimal activationType) {
		this.activationType = activationType;
	}

	public String getChannelId() {
		return this.channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public BigDecimal getExpirationType() {
		return this.expirationType;
	}

	public void setExpirationType(BigDecimal expirationType) {
		this.expirationType = expirationType;
	}

	public BigDecimal getSide() {
		return this.side;
	}

	/**
	 * No set of allowed codes is enforced; any BigDecimal or null is stored.
	 */
	public void setSide(BigDecimal side) {
		this.side = side;
	}

	public BigDecimal getExecutionType() {
		return this.executionType;
	}

	public void setExecutionType(BigDecimal executionType) {
		this.executionType = executionType;
	}

	public BigDecimal getCustExecutionType() {
		return this.custExecutionType;
	}

	public void setCustExecutionType(BigDecimal custExecutionType) {
		this.custExecutionType = custExecutionType;
	}

	public Date getCustExecutionDate() {
		return this.custExecutionDate;
	}

	public void setCustExecutionDate(Date custExecutionDate) {
		this.custExecutionDate = custExecutionDate;
	}

	public BigDecimal getTradeType() {
		return this.tradeType;
	}

	public void setTradeType(BigDecimal tradeType) {
		this.tradeType = tradeType;
	}

	public BigDecimal getLosscutOrderFlag() {
		return this.losscutOrderFlag;
	}

	public void setLosscutOrderFlag(BigDecimal losscutOrderFlag) {
		this.losscutOrderFlag = losscutOrderFlag;
	}

	public BigDecimal getMarketAtClosingFlag() {
		return this.marketAtClosingFlag;
	}

	public void setMarketAtClosingFlag(BigDecimal marketAtClosingFlag) {
		this.marketAtClosingFlag = marketAtClosingFlag;
	}

	public BigDecimal getCancelRejectFlag() {
		return this.cancelRejectFlag;
	}

	public void setCancelRejectFlag(BigDecimal cancelRejectFlag) {
		this.cancelRejectFlag = cancelRejectFlag;
	}

	public BigDecimal getOrderStatus() {
		return this.orderStatus;
	}

	/**
	 * orderStatus is stored as given; no transition rule between status values exists in this
	 * class.
	 */
	public void setOrderStatus(BigDecimal orderStatus) {
		this.orderStatus = orderStatus;
	}

	public BigDecimal getOrderRoute() {
		return this.orderRoute;
	}

	public void setOrderRoute(BigDecimal orderRoute) {
		this.orderRoute = orderRoute;
	}

	public BigDecimal getOrderType() {
		return this.orderType;
	}

	public void setOrderType(BigDecimal orderType) {
		this.orderType = orderType;
	}

	public BigDecimal getSlippage() {
		return this.slippage;
	}

	public void setSlippage(BigDecimal slippage) {
		this.slippage = slippage;
	}

	public BigDecimal getForceRelationFlag() {
		return this.forceRelationFlag;
	}

	public void setForceRelationFlag(BigDecimal forceRelationFlag) {
		this.forceRelationFlag = forceRelationFlag;
	}

	public String getForceRelationId() {
		return this.forceRelationId;
	}

	public void setForceRelationId(String forceRelationId) {
		this.forceRelationId = forceRelationId;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getCapRelationId() {
		return this.capRelationId;
	}

	public void setCapRelationId(String capRelationId) {
		this.capRelationId = capRelationId;
	}

	public String getAgentStaffId() {
		return this.agentStaffId;
	}

	public void setAgentStaffId(String agentStaffId) {
		this.agentStaffId = agentStaffId;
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

	/**
	 * Any BigDecimal is accepted; with a scale difference, equals against another flag can be
	 * false even when compareTo says they match.
	 */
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

	/**
	 * Stores the given Date reference without copying; the bean does not set it from the clock.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public BigDecimal getStoporderRetryFlag() {
		return this.stoporderRetryFlag;
	}

	public void setStoporderRetryFlag(BigDecimal stoporderRetryFlag) {
		this.stoporderRetryFlag = stoporderRetryFlag;
	}

	public String getCustomerOrderNo() {
		return this.customerOrderNo;
	}

	/**
	 * customerOrderNo is a String, so numeric-looking values keep leading zeros and compare as
	 * text.
	 */
	public void setCustomerOrderNo(String customerOrderNo) {
		this.customerOrderNo = customerOrderNo;
	}

	/**
	 * Returns the stored reference, or null if it was never set.
	 */
	public BigDecimal getChangeReason() {
		return this.changeReason;
	}

	/**
	 * Like every setter here it only assigns, so passing null clears the stored changeReason.
	 */
	public void setChangeReason(BigDecimal changeReason) {
		this.changeReason = changeReason;
	}

}
