/*
 * Serializable record keyed by a JhfDlOrderStatusHistoryId that carries an order's identifiers,
 * numeric codes, prices, amounts and timestamps. Every field is reached through one getter and one
 * setter that pass values through unchanged, so nothing is derived, validated or defaulted and a
 * new instance holds only nulls. Related values, such as the date strings beside orderDatetime,
 * are not linked by any code, so whoever fills the record must set them together.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfDlOrderStatusHistory entity.
 */
public class JhfDlOrderStatusHistory implements Serializable {

	/**
	 * This class does not override equals or hashCode, so two instances holding equal keys are
	 * still different objects in sets and maps.
	 */
	private JhfDlOrderStatusHistoryId id;
	/**
	 * Identifier strings are stored exactly as given; no trimming, format check or null check is
	 * applied.
	 */
	private String counterpartyId;
	private String currencyPair;
	private String dealerCode;
	private String forceRelationId;
	private String inputStaffId;
	/**
	 * ocoOrderId and parentOrderId point at other orders only by id string; nothing here resolves
	 * them or checks that they exist.
	 */
	private String ocoOrderId;
	/**
	 * Kept as text; the format is whatever the caller wrote, since no parsing or formatting
	 * happens in this class.
	 */
	private String orderDate;
	private String orderTime;
	private String parentOrderId;
	private String priceId;
	private String routeChannelId;
	private String updateStaffId;
	/**
	 * Type, status, route and flag codes are BigDecimal, so any number is accepted;
	 * BigDecimal.equals treats 1 and 1.0 as different, while compareTo treats them as equal.
	 */
	private BigDecimal activationType;
	private BigDecimal activeFlag;
	private BigDecimal boardRate;
	private BigDecimal changeReason;
	/**
	 * Prices and amounts keep the scale the caller gave; no rounding happens on the way in or out.
	 */
	private BigDecimal executionPrice;
	private BigDecimal executionType;
	private BigDecimal expirationType;
	private BigDecimal forceRelationFlag;
	private BigDecimal orderAmount;
	private BigDecimal orderPrice;
	private BigDecimal orderRoute;
	private BigDecimal orderStatus;
	private BigDecimal orderType;
	private BigDecimal purpose;
	private BigDecimal referencePrice;
	private BigDecimal side;
	private BigDecimal tradePrice;
	private BigDecimal trailingStep;
	/**
	 * Dates are mutable java.util.Date objects; setters keep the caller's instance and getters
	 * return it, so changing it elsewhere changes this record.
	 */
	private Date activationDate;
	private Date expirationDate;
	private Date inputDate;
	private Date orderDatetime;
	private Date updateDate;

	public JhfDlOrderStatusHistory() {
	}

	public JhfDlOrderStatusHistoryId getId() {
		return this.id;
	}

	/**
	 * Accepts null and replaces the key without touching any other field.
	 */
	public void setId(JhfDlOrderStatusHistoryId id) {
		this.id = id;
	}

	public String getCounterpartyId() {
		return this.counterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getDealerCode() {
		return this.dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public String getForceRelationId() {
		return this.forceRelationId;
	}

	public void setForceRelationId(String forceRelationId) {
		this.forceRelationId = forceRelationId;
	}

	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public String getOcoOrderId() {
		return this.ocoOrderId;
	}

	public void setOcoOrderId(String ocoOrderId) {
		this.ocoOrderId = ocoOrderId;
	}

	public String getOrderDate() {
		return this.orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderTime() {
		return this.orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public String getParentOrderId() {
		return this.parentOrderId;
	}

	public void setParentOrderId(String parentOrderId) {
		this.parentOrderId = parentOrderId;
	}

	public String getPriceId() {
		return this.priceId;
	}

	public void setPriceId(String priceId) {
		this.priceId = priceId;
	}

	public String getRouteChannelId() {
		return this.routeChannelId;
	}

	public void setRouteChannelId(String routeChannelId) {
		this.routeChannelId = routeChannelId;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public BigDecimal getActivationType() {
		return this.activationType;
	}

	public void setActivationType(BigDecimal activationType) {
		this.activationType = activationType;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	/**
	 * Any value, null included, is stored; no allowed set of flag values is enforced.
	 */
	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public BigDecimal getBoardRate() {
		return this.boardRate;
	}

	public void setBoardRate(BigDecimal boardRate) {
		this.boardRate = boardRate;
	}

	public BigDecimal getChangeReason() {
		return this.changeReason;
	}

	public void setChangeReason(BigDecimal changeReason) {
		this.changeReason = changeReason;
	}

	public BigDecimal getExecutionPrice() {
		return this.executionPrice;
	}

	public void setExecutionPrice(BigDecimal executionPrice) {
		this.executionPrice = executionPrice;
	}

	public BigDecimal getExecutionType() {
		return this.executionType;
	}

	public void setExecutionType(BigDecimal executionType) {
		this.executionType = executionType;
	}

	public BigDecimal getExpirationType() {
		return this.expirationType;
	}

	public void setExpirationType(BigDecimal expirationType) {
		this.expirationType = expirationType;
	}

	public BigDecimal getForceRelationFlag() {
		return this.forceRelationFlag;
	}

	public void setForceRelationFlag(BigDecimal forceRelationFlag) {
		this.forceRelationFlag = forceRelationFlag;
	}

	public BigDecimal getOrderAmount() {
		return this.orderAmount;
	}

	public void setOrderAmount(BigDecimal orderAmount) {
		this.orderAmount = orderAmount;
	}

	public BigDecimal getOrderPrice() {
		return this.orderPrice;
	}

	public void setOrderPrice(BigDecimal orderPrice) {
		this.orderPrice = orderPrice;
	}

	public BigDecimal getOrderRoute() {
		return this.orderRoute;
	}

	public void setOrderRoute(BigDecimal orderRoute) {
		this.orderRoute = orderRoute;
	}

	public BigDecimal getOrderStatus() {
		return this.orderStatus;
	}

	/**
	 * Overwrites the status without any transition check, so the order of status changes is up to
	 * the caller.
	 */
	public void setOrderStatus(BigDecimal orderStatus) {
		this.orderStatus = orderStatus;
	}

	public BigDecimal getOrderType() {
		return this.orderType;
	}

	public void setOrderType(BigDecimal orderType) {
		this.orderType = orderType;
	}

	public BigDecimal getPurpose() {
		return this.purpose;
	}

	public void setPurpose(BigDecimal purpose) {
		this.purpose = purpose;
	}

	public BigDecimal getReferencePrice() {
		return this.referencePrice;
	}

	public void setReferencePrice(BigDecimal referencePrice) {
		this.referencePrice = referencePrice;
	}

	public BigDecimal getSide() {
		return this.side;
	}

	/**
	 * Side is a number like the other codes; no particular values are required.
	 */
	public void setSide(BigDecimal side) {
		this.side = side;
	}

	public BigDecimal getTradePrice() {
		return this.tradePrice;
	}

	public void setTradePrice(BigDecimal tradePrice) {
		this.tradePrice = tradePrice;
	}

	public BigDecimal getTrailingStep() {
		return this.trailingStep;
	}

	/**
	 * Stored as passed; no step size or sign rule applies.
	 */
	public void setTrailingStep(BigDecimal trailingStep) {
		this.trailingStep = trailingStep;
	}

	public Date getActivationDate() {
		return this.activationDate;
	}

	/**
	 * Stores the given Date itself; later changes to that object show through getActivationDate.
	 */
	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}

	public Date getExpirationDate() {
		return this.expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getOrderDatetime() {
		return this.orderDatetime;
	}

	public void setOrderDatetime(Date orderDatetime) {
		this.orderDatetime = orderDatetime;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	/**
	 * No other setter touches this field, so it changes only when set explicitly, as with
	 * inputDate.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
