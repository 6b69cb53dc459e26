/*
 * Holds one contract row keyed by contractId. It carries the currency pair and its two currency
 * codes; customer, order and trade references; settle dates as text; amounts, prices and
 * commissions; swap interest and unrealized profit and loss for the current and earlier periods;
 * status codes; four timestamps; and the staff ids that entered or changed it. Every member is a
 * plain field with a getter and setter, and no method relates one field to another.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfAliveContract entity.
 */
public class JhfAliveContract implements Serializable {

	private String contractId;
	/**
	 * Kept apart from currencyPair, and neither is derived from the other here, so an update that
	 * changes one must change the others as well.
	 */
	private String contractCurrencyCode;
	private String counterCurrencyCode;
	private String currencyPair;
	private String customerId;
	private String customerOrderNo;
	private String forceRelationId;
	/**
	 * Three staff ids are held, inputStaffId, updateStaffId and agentStaffId, and each is set only
	 * by its own setter.
	 */
	private String inputStaffId;
	private String orderId;
	/**
	 * originalSettleDate and settleDate are separate Strings, so setting settleDate leaves
	 * originalSettleDate untouched, and neither is parsed here.
	 */
	private String originalSettleDate;
	private String productId;
	private String settleDate;
	private String tradeId;
	private String updateStaffId;
	private String agentStaffId;
	private BigDecimal activeFlag;
	/**
	 * amount sits beside amountNoSettled, amountSettled and amountSettling, and the setters
	 * neither check that the parts add up to it nor move value between them; a caller that shifts
	 * value from one part to another must set both fields itself.
	 */
	private BigDecimal amount;
	private BigDecimal amountNoSettled;
	private BigDecimal amountSettled;
	private BigDecimal amountSettling;
	/**
	 * changeReason, forceRelationFlag, side, status and tradeType are BigDecimal codes, so compare
	 * them with compareTo: BigDecimal.equals would count 1 and 1.0 as different.
	 */
	private BigDecimal changeReason;
	private BigDecimal cpPrice;
	private BigDecimal currentUnrealizedPl;
	private BigDecimal executionPrice;
	/**
	 * forceRelationFlag and forceRelationId are independent fields, each changed only through its
	 * own setter.
	 */
	private BigDecimal forceRelationFlag;
	private BigDecimal openCommission;
	/**
	 * One of four prices kept here, with cpPrice, executionPrice and tradePrice; none is computed
	 * from another.
	 */
	private BigDecimal orderPrice;
	private BigDecimal prePreviousSwapInterest;
	/**
	 * Swap interest is held for three periods: swapInterest, previousSwapInterest and
	 * prePreviousSwapInterest. The setters do not shift values, so a caller that moves them one
	 * period back must copy previous into prePrevious before copying current into previous; in the
	 * other order the older value is overwritten and lost.
	 */
	private BigDecimal previousSwapInterest;
	/**
	 * previousUnrealizedPl and currentUnrealizedPl are likewise separate, and setting one never
	 * updates the other.
	 */
	private BigDecimal previousUnrealizedPl;
	/**
	 * A BigDecimal counter that no method here raises; any change comes only from
	 * setRevisionNumber.
	 */
	private BigDecimal revisionNumber;
	private BigDecimal settlementCommission;
	private BigDecimal side;
	private BigDecimal status;
	private BigDecimal swapInterest;
	private BigDecimal tradePrice;
	private BigDecimal tradeType;
	/**
	 * The four Date fields store and return the caller's object itself, so changing a Date after
	 * setting it, or after reading it, also changes this contract's value.
	 */
	private Date executionDatetime;
	private Date orderDatetime;
	private Date inputDate;
	private Date updateDate;

	/**
	 * With no arguments and an empty body, every field starts null, including the BigDecimal
	 * amounts, so code that reads them before they are set must handle null rather than zero.
	 */
	public JhfAliveContract() {
	}

	public String getContractId() {
		return this.contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public String getContractCurrencyCode() {
		return this.contractCurrencyCode;
	}

	public void setContractCurrencyCode(String contractCurrencyCode) {
		this.contractCurrencyCode = contractCurrencyCode;
	}

	public String getCounterCurrencyCode() {
		return this.counterCurrencyCode;
	}

	public void setCounterCurrencyCode(String counterCurrencyCode) {
		this.counterCurrencyCode = counterCurrencyCode;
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

	public String getOrderId() {
		return this.orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOriginalSettleDate() {
		return this.originalSettleDate;
	}

	public void setOriginalSettleDate(String originalSettleDate) {
		this.originalSettleDate = originalSettleDate;
	}

	public String getProductId() {
		return this.productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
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

	public String getAgentStaffId() {
		return this.agentStaffId;
	}

	public void setAgentStaffId(String agentStaffId) {
		this.agentStaffId = agentStaffId;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public BigDecimal getAmount() {
		return this.amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getAmountNoSettled() {
		return this.amountNoSettled;
	}

	public void setAmountNoSettled(BigDecimal amountNoSettled) {
		this.amountNoSettled = amountNoSettled;
	}

	public BigDecimal getAmountSettled() {
		return this.amountSettled;
	}

	public void setAmountSettled(BigDecimal amountSettled) {
		this.amountSettled = amountSettled;
	}

	public BigDecimal getAmountSettling() {
		return this.amountSettling;
	}

	public void setAmountSettling(BigDecimal amountSettling) {
		this.amountSettling = amountSettling;
	}

	public BigDecimal getChangeReason() {
		return this.changeReason;
	}

	public void setChangeReason(BigDecimal changeReason) {
		this.changeReason = changeReason;
	}

	public BigDecimal getCpPrice() {
		return this.cpPrice;
	}

	public void setCpPrice(BigDecimal cpPrice) {
		this.cpPrice = cpPrice;
	}

	public BigDecimal getCurrentUnrealizedPl() {
		return this.currentUnrealizedPl;
	}

	public void setCurrentUnrealizedPl(BigDecimal currentUnrealizedPl) {
		this.currentUnrealizedPl = currentUnrealizedPl;
	}

	public BigDecimal getExecutionPrice() {
		return this.executionPrice;
	}

	public void setExecutionPrice(BigDecimal executionPrice) {
		this.executionPrice = executionPrice;
	}

	public BigDecimal getForceRelationFlag() {
		return this.forceRelationFlag;
	}

	public void setForceRelationFlag(BigDecimal forceRelationFlag) {
		this.forceRelationFlag = forceRelationFlag;
	}

	public BigDecimal getOpenCommission() {
		return this.openCommission;
	}

	public void setOpenCommission(BigDecimal openCommission) {
		this.openCommission = openCommission;
	}

	public BigDecimal getOrderPrice() {
		return this.orderPrice;
	}

	public void setOrderPrice(BigDecimal orderPrice) {
		this.orderPrice = orderPrice;
	}

	public BigDecimal getPrePreviousSwapInterest() {
		return this.prePreviousSwapInterest;
	}

	public void setPrePreviousSwapInterest(BigDecimal prePreviousSwapInterest) {
		this.prePreviousSwapInterest = prePreviousSwapInterest;
	}

	public BigDecimal getPreviousSwapInterest() {
		return this.previousSwapInterest;
	}

	public void setPreviousSwapInterest(BigDecimal previousSwapInterest) {
		this.previousSwapInterest = previousSwapInterest;
	}

	public BigDecimal getPreviousUnrealizedPl() {
		return this.previousUnrealizedPl;
	}

	public void setPreviousUnrealizedPl(BigDecimal previousUnrealizedPl) {
		this.previousUnrealizedPl = previousUnrealizedPl;
	}

	public BigDecimal getRevisionNumber() {
		return this.revisionNumber;
	}

	public void setRevisionNumber(BigDecimal revisionNumber) {
		this.revisionNumber = revisionNumber;
	}

	public BigDecimal getSettlementCommission() {
		return this.settlementCommission;
	}

	public void setSettlementCommission(BigDecimal settlementCommission) {
		this.settlementCommission = settlementCommission;
	}

	public BigDecimal getSide() {
		return this.side;
	}

	public void setSide(BigDecimal side) {
		this.side = side;
	}

	public BigDecimal getStatus() {
		return this.status;
	}

	public void setStatus(BigDecimal status) {
		this.status = status;
	}

	public BigDecimal getSwapInterest() {
		return this.swapInterest;
	}

	public void setSwapInterest(BigDecimal swapInterest) {
		this.swapInterest = swapInterest;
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

	public void setTradeType(BigDecimal tradeType) {
		this.tradeType = tradeType;
	}

	public Date getExecutionDatetime() {
		return this.executionDatetime;
	}

	public void setExecutionDatetime(Date executionDatetime) {
		this.executionDatetime = executionDatetime;
	}

	public Date getOrderDatetime() {
		return this.orderDatetime;
	}

	public void setOrderDatetime(Date orderDatetime) {
		this.orderDatetime = orderDatetime;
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

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
