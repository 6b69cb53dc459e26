/*
 * Serializable record of one execution, keyed by a plain executionId string, with linked order,
 * customer, dealer and trade identifiers, prices, commission amounts, status codes and timestamps.
 * Each field has one getter and one setter that pass values through unchanged, so nothing is
 * derived, validated or defaulted and a new instance is all nulls. The class does not override
 * equals or hashCode, so two instances with the same executionId are still different objects in
 * sets and maps.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfExecution entity.
 */
public class JhfExecution implements Serializable {

	/**
	 * Unlike the composite-key records this key is a bare String, and its setter accepts null or
	 * any id already used elsewhere.
	 */
	private String executionId;
	private String agentStaffId;
	private String comments;
	private String currencyPair;
	private String customerId;
	/**
	 * customerOrderNo and orderId link to an order only by string; the order's date, time and
	 * price are copied into their own fields here rather than looked up.
	 */
	private String customerOrderNo;
	private String dealerCode;
	/**
	 * executionDate and executionTime sit beside the Date executionDatetime; no accessor derives
	 * or checks one against another, so writers must set all three together.
	 */
	private String executionDate;
	private String executionTime;
	private String forceRelationId;
	private String groupId;
	private String inputStaffId;
	/**
	 * negoId and groupId are stored as given, with no format or existence check.
	 */
	private String negoId;
	private String orderDate;
	private String orderId;
	private String orderTime;
	private String productId;
	private String settleContractId;
	/**
	 * Text like the other date strings, with no link to executionDatetime and no check of its
	 * format.
	 */
	private String settleDate;
	private String tradeId;
	private String updateStaffId;
	private BigDecimal activeFlag;
	private BigDecimal boardRate;
	/**
	 * commission and commissionTax are independent; nothing here adds them or computes the tax
	 * from the commission.
	 */
	private BigDecimal commission;
	private BigDecimal commissionTax;
	/**
	 * Held only as a number; no price or amount in this class is converted by it.
	 */
	private BigDecimal convertRate;
	private BigDecimal cpPrice;
	/**
	 * No field here holds an order amount to compare against, and no sign check is applied.
	 */
	private BigDecimal executionAmount;
	/**
	 * Status codes take any number; BigDecimal.equals separates 1 from 1.0, whereas compareTo does
	 * not.
	 */
	private BigDecimal executionBindStatus;
	private BigDecimal executionCorrectStatus;
	private BigDecimal executionPrice;
	private BigDecimal executionType;
	private BigDecimal forceRelationFlag;
	private BigDecimal losscutOrderFlag;
	private BigDecimal orderPrice;
	/**
	 * Nothing increments this on change, so any versioning rule depends on callers setting it.
	 */
	private BigDecimal revisionNumber;
	private BigDecimal side;
	private BigDecimal tradePrice;
	private BigDecimal tradeType;
	/**
	 * Dates are mutable java.util.Date objects held by reference, so changing a passed-in or
	 * returned instance changes this record.
	 */
	private Date orderDatetime;
	private Date executionDatetime;
	private Date inputDate;
	private Date updateDate;

	public JhfExecution() {
	}

	public String getExecutionId() {
		return this.executionId;
	}

	public void setExecutionId(String executionId) {
		this.executionId = executionId;
	}

	public String getAgentStaffId() {
		return this.agentStaffId;
	}

	public void setAgentStaffId(String agentStaffId) {
		this.agentStaffId = agentStaffId;
	}

	public String getComments() {
		return this.comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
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

	public String getCustomerOrderNo() {
		return this.customerOrderNo;
	}

	public void setCustomerOrderNo(String customerOrderNo) {
		this.customerOrderNo = customerOrderNo;
	}

	public String getDealerCode() {
		return this.dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public String getExecutionDate() {
		return this.executionDate;
	}

	public void setExecutionDate(String executionDate) {
		this.executionDate = executionDate;
	}

	public String getExecutionTime() {
		return this.executionTime;
	}

	public void setExecutionTime(String executionTime) {
		this.executionTime = executionTime;
	}

	public String getForceRelationId() {
		return this.forceRelationId;
	}

	public void setForceRelationId(String forceRelationId) {
		this.forceRelationId = forceRelationId;
	}

	public String getGroupId() {
		return this.groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public String getNegoId() {
		return this.negoId;
	}

	public void setNegoId(String negoId) {
		this.negoId = negoId;
	}

	public String getOrderDate() {
		return this.orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderTime() {
		return this.orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public String getProductId() {
		return this.productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getSettleContractId() {
		return this.settleContractId;
	}

	public void setSettleContractId(String settleContractId) {
		this.settleContractId = settleContractId;
	}

	public String getSettleDate() {
		return this.settleDate;
	}

	public void setSettleDate(String settleDate) {
		this.settleDate = settleDate;
	}

	public String getTradeId() {
		return this.tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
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

	public BigDecimal getBoardRate() {
		return this.boardRate;
	}

	public void setBoardRate(BigDecimal boardRate) {
		this.boardRate = boardRate;
	}

	public BigDecimal getCommission() {
		return this.commission;
	}

	/**
	 * Accepts negative, zero or null values alike.
	 */
	public void setCommission(BigDecimal commission) {
		this.commission = commission;
	}

	public BigDecimal getCommissionTax() {
		return this.commissionTax;
	}

	public void setCommissionTax(BigDecimal commissionTax) {
		this.commissionTax = commissionTax;
	}

	public BigDecimal getConvertRate() {
		return this.convertRate;
	}

	public void setConvertRate(BigDecimal convertRate) {
		this.convertRate = convertRate;
	}

	public BigDecimal getCpPrice() {
		return this.cpPrice;
	}

	public void setCpPrice(BigDecimal cpPrice) {
		this.cpPrice = cpPrice;
	}

	public BigDecimal getExecutionAmount() {
		return this.executionAmount;
	}

	public void setExecutionAmount(BigDecimal executionAmount) {
		this.executionAmount = executionAmount;
	}

	public BigDecimal getExecutionBindStatus() {
		return this.executionBindStatus;
	}

	public void setExecutionBindStatus(BigDecimal executionBindStatus) {
		this.executionBindStatus = executionBindStatus;
	}

	public BigDecimal getExecutionCorrectStatus() {
		return this.executionCorrectStatus;
	}

	public void setExecutionCorrectStatus(BigDecimal executionCorrectStatus) {
		this.executionCorrectStatus = executionCorrectStatus;
	}

	public BigDecimal getExecutionPrice() {
		return this.executionPrice;
	}

	/**
	 * Set apart from orderPrice, tradePrice and cpPrice; none of these is computed from another.
	 */
	public void setExecutionPrice(BigDecimal executionPrice) {
		this.executionPrice = executionPrice;
	}

	public BigDecimal getExecutionType() {
		return this.executionType;
	}

	public void setExecutionType(BigDecimal executionType) {
		this.executionType = executionType;
	}

	public BigDecimal getForceRelationFlag() {
		return this.forceRelationFlag;
	}

	/**
	 * Set independently of forceRelationId; neither setter clears or fills the other.
	 */
	public void setForceRelationFlag(BigDecimal forceRelationFlag) {
		this.forceRelationFlag = forceRelationFlag;
	}

	public BigDecimal getLosscutOrderFlag() {
		return this.losscutOrderFlag;
	}

	/**
	 * Any number is accepted; a null flag is distinct from zero.
	 */
	public void setLosscutOrderFlag(BigDecimal losscutOrderFlag) {
		this.losscutOrderFlag = losscutOrderFlag;
	}

	public BigDecimal getOrderPrice() {
		return this.orderPrice;
	}

	public void setOrderPrice(BigDecimal orderPrice) {
		this.orderPrice = orderPrice;
	}

	public BigDecimal getRevisionNumber() {
		return this.revisionNumber;
	}

	public void setRevisionNumber(BigDecimal revisionNumber) {
		this.revisionNumber = revisionNumber;
	}

	public BigDecimal getSide() {
		return this.side;
	}

	/**
	 * Side is an unrestricted numeric code, like the other type fields.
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

	public BigDecimal getTradeType() {
		return this.tradeType;
	}

	/**
	 * tradeType is set separately from executionType; nothing keeps the two in agreement.
	 */
	public void setTradeType(BigDecimal tradeType) {
		this.tradeType = tradeType;
	}

	public Date getOrderDatetime() {
		return this.orderDatetime;
	}

	public void setOrderDatetime(Date orderDatetime) {
		this.orderDatetime = orderDatetime;
	}

	public Date getExecutionDatetime() {
		return this.executionDatetime;
	}

	/**
	 * Stores the caller's Date object itself; mutating it later changes this record's execution
	 * time.
	 */
	public void setExecutionDatetime(Date executionDatetime) {
		this.executionDatetime = executionDatetime;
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
	 * No other setter touches this, so editing fields leaves updateDate as it was until set
	 * explicitly.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
