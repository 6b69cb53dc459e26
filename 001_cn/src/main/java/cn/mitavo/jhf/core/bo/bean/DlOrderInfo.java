/*
 * Gathers the attributes of one order: ids, prices, amounts, dates, type and status codes, staff
 * and counterparty ids, and a date range. Every member is a plain getter or setter over its field,
 * with no validation, no defaults and no logic linking one field to another. Two pairs of fields
 * are read and written under bean property names that differ from the field names.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Declares no superclass and no interface, so it is not Serializable.
 */
public class DlOrderInfo {
	private String orderId;
	private Date activationDate;
	/**
	 * orderTime and orderDate are strings kept apart from the Date fields orderDatetime,
	 * activationDate and expirationDate, and nothing here converts between them. Setting one
	 * therefore leaves the others unchanged.
	 */
	private String orderTime;
	private Date orderDatetime;
	private BigDecimal revisionNumber;
	private BigDecimal orderPrice;
	private Date expirationDate;
	private BigDecimal orderAmount;
	private String orderDate;
	private BigDecimal executionPrice;
	private BigDecimal trailingStep;
	private BigDecimal boardRate;
	private BigDecimal tradePrice;
	private String currencyPair;
	private String parentOrderId;
	private String routeChannelId;
	private BigDecimal referencePrice;
	private String priceId;
	/**
	 * Exposed through getOcoOrderId and setOcoOrderId, so the bean property name is ocoOrderId and
	 * not the field name.
	 */
	private String ocoOrder_id; 
	/**
	 * This and the next codes are BigDecimals stored as given, so any value, including a
	 * fractional one or null, is accepted.
	 */
	private BigDecimal side;
	private BigDecimal executionType;
	private BigDecimal orderStatus;
	private BigDecimal orderRoute;
	private BigDecimal orderType;
	private String inputStaffId;
	private String updateStaffId;
	private String counterpartyId;
	private BigDecimal purpose;
	private String dealerBindId;
	private String valueDate;
	/**
	 * The range bounds are reached only as the dateFrom and dateTo properties through the
	 * accessors below, and they are strings with no ordering check between them.
	 */
	private String m_sDateFrom;
	private String m_sDateTo;
	private String dealerCode;

	public String getDealerCode() {
		return dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	/**
	 * Returns m_sDateFrom, so tools that find properties by getter name see dateFrom.
	 */
	public String getDateFrom() {
		return m_sDateFrom;
	}

	public String getDateTo() {
		return m_sDateTo;
	}

	/**
	 * Stores the string as-is. A from value later than the to value is not rejected here.
	 */
	public void setDateFrom(String from) {
		m_sDateFrom = from;
	}

	public void setDateTo(String to) {
		m_sDateTo = to;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * Returns the stored Date object itself, so changing the returned object also changes this
	 * bean's value. The same holds for the other Date getters.
	 */
	public Date getActivationDate() {
		return activationDate;
	}

	/**
	 * Keeps the caller's Date reference, so a later change to that object shows through this bean.
	 */
	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public Date getOrderDatetime() {
		return orderDatetime;
	}

	public void setOrderDatetime(Date orderDatetime) {
		this.orderDatetime = orderDatetime;
	}

	public BigDecimal getRevisionNumber() {
		return revisionNumber;
	}

	public void setRevisionNumber(BigDecimal revisionNumber) {
		this.revisionNumber = revisionNumber;
	}

	public BigDecimal getOrderPrice() {
		return orderPrice;
	}

	public void setOrderPrice(BigDecimal orderPrice) {
		this.orderPrice = orderPrice;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public BigDecimal getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(BigDecimal orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public BigDecimal getExecutionPrice() {
		return executionPrice;
	}

	public void setExecutionPrice(BigDecimal executionPrice) {
		this.executionPrice = executionPrice;
	}

	public BigDecimal getTrailingStep() {
		return trailingStep;
	}

	public void setTrailingStep(BigDecimal trailingStep) {
		this.trailingStep = trailingStep;
	}

	public BigDecimal getBoardRate() {
		return boardRate;
	}

	public void setBoardRate(BigDecimal boardRate) {
		this.boardRate = boardRate;
	}

	public BigDecimal getTradePrice() {
		return tradePrice;
	}

	public void setTradePrice(BigDecimal tradePrice) {
		this.tradePrice = tradePrice;
	}

	public String getCurrencyPair() {
		return currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getParentOrderId() {
		return parentOrderId;
	}

	public void setParentOrderId(String parentOrderId) {
		this.parentOrderId = parentOrderId;
	}

	public String getRouteChannelId() {
		return routeChannelId;
	}

	public void setRouteChannelId(String routeChannelId) {
		this.routeChannelId = routeChannelId;
	}

	public BigDecimal getReferencePrice() {
		return referencePrice;
	}

	public void setReferencePrice(BigDecimal referencePrice) {
		this.referencePrice = referencePrice;
	}

	public String getPriceId() {
		return priceId;
	}

	public void setPriceId(String priceId) {
		this.priceId = priceId;
	}

	public String getOcoOrderId() {
		return ocoOrder_id;
	}

	public void setOcoOrderId(String ocoOrderId) {
		this.ocoOrder_id = ocoOrderId;
	}

	/**
	 * activationType and expirationType are declared at the bottom of the class, which Java
	 * allows. They start null like the other reference fields.
	 */
	public BigDecimal getActivationType() {
		return activationType;
	}

	public void setActivationType(BigDecimal activationType) {
		this.activationType = activationType;
	}

	public BigDecimal getExpirationType() {
		return expirationType;
	}

	public void setExpirationType(BigDecimal expirationType) {
		this.expirationType = expirationType;
	}

	public BigDecimal getSide() {
		return side;
	}

	public void setSide(BigDecimal side) {
		this.side = side;
	}

	public BigDecimal getExecutionType() {
		return executionType;
	}

	public void setExecutionType(BigDecimal executionType) {
		this.executionType = executionType;
	}

	public BigDecimal getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(BigDecimal orderStatus) {
		this.orderStatus = orderStatus;
	}

	public BigDecimal getOrderRoute() {
		return orderRoute;
	}

	public void setOrderRoute(BigDecimal orderRoute) {
		this.orderRoute = orderRoute;
	}

	public BigDecimal getOrderType() {
		return orderType;
	}

	public void setOrderType(BigDecimal orderType) {
		this.orderType = orderType;
	}

	public String getInputStaffId() {
		return inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public String getUpdateStaffId() {
		return updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public String getCounterpartyId() {
		return counterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	public BigDecimal getPurpose() {
		return purpose;
	}

	public void setPurpose(BigDecimal purpose) {
		this.purpose = purpose;
	}

	public String getDealerBindId() {
		return dealerBindId;
	}

	public void setDealerBindId(String dealerBindId) {
		this.dealerBindId = dealerBindId;
	}

	/**
	 * The setter precedes its getter here, which has no effect on behaviour. The value is a string
	 * kept apart from the Date fields.
	 */
	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
	}

	public String getValueDate() {
		return valueDate;
	}

	/**
	 * Both fields are reached only through the activation and expiration type accessors above.
	 */
	private BigDecimal activationType;
	private BigDecimal expirationType;
}
