/*
 * Holds one row of contract data as plain mutable state, with no logic beyond storing and
 * returning values. Callers create it empty, with a 29-value constructor, or with a 41-value
 * constructor that sets every field, then read or change fields through the matching getter and
 * setter pairs. Nothing is checked or derived: any field may be null, and no getter computes its
 * value from another field. The class does not override equals or hashCode, so two instances
 * holding the same values are still unequal and hash apart in sets and maps.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field type here is String, BigDecimal or java.util.Date, all of which are serializable, so
 * a whole instance can be written with Java serialization.
 */
public class JhfReportAllContract implements Serializable {

    private String contractId;

    /**
     * tradeType, side, status and the flag fields are held as BigDecimal, so compare them with
     * compareTo rather than equals: new BigDecimal("1").equals(new BigDecimal("1.0")) is false
     * because the scales differ, while compareTo returns 0.
     */
    private BigDecimal tradeType;

    private BigDecimal side;

    private String contractCurrencyCode;

    private String counterCurrencyCode;

    private String productId;

    private String tradeId;

    private String orderId;

    /**
     * revisionNumber is stored as given; nothing here increments it or checks it against any other
     * field.
     */
    private BigDecimal revisionNumber;

    private String currencyPair;

    private BigDecimal cpPrice;

    private String customerId;

    private BigDecimal swapInterest;

    private BigDecimal settlementCommission;

    private BigDecimal previousSwapInterest;

    private BigDecimal prePreviousSwapInterest;

    /**
     * The settle dates are Strings, while executionDatetime, orderDatetime, inputDate and
     * updateDate are Date objects, so the text form of a settle date is whatever the caller passes
     * and no parsing or format check happens here.
     */
    private String originalSettleDate;

    private String settleDate;

    private BigDecimal amountNoSettled;

    private BigDecimal currentUnrealizedPl;

    private BigDecimal previousUnrealizedPl;

    /**
     * Date fields keep the very object passed in, not a copy, and their getters return that same
     * object, so a later change to that Date through any reference also changes what this bean
     * holds.
     */
    private Date executionDatetime;

    private BigDecimal orderPrice;

    private BigDecimal tradePrice;

    private BigDecimal executionPrice;

    private BigDecimal amount;

    private Date orderDatetime;

    private BigDecimal amountSettled;

    private BigDecimal openCommission;

    private BigDecimal amountSettling;

    private BigDecimal todayAddedSwap;

    private BigDecimal forceRelationFlag;

    private String forceRelationId;

    private BigDecimal status;

    private String agentStaffId;

    private String updateStaffId;

    private String inputStaffId;

    private BigDecimal activeFlag;

    private Date inputDate;

    private java.util.Date updateDate;

    private String customerOrderNo;

    /**
     * Leaves all 41 fields null; setters fill them in one at a time afterwards.
     */
    public JhfReportAllContract() {
    }

    /**
     * Sets 29 of the 41 fields and leaves these 12 null: cpPrice, settlementCommission,
     * previousSwapInterest, prePreviousSwapInterest, currentUnrealizedPl, previousUnrealizedPl,
     * todayAddedSwap, forceRelationFlag, forceRelationId, status, agentStaffId and activeFlag.
     * Arguments bind by position and many share a type, so swapping two BigDecimal or two String
     * arguments still compiles but stores each value in the wrong field.
     */
    public JhfReportAllContract(String contractId, BigDecimal tradeType, BigDecimal side, String contractCurrencyCode,
            String counterCurrencyCode, String productId, String tradeId, String orderId, BigDecimal revisionNumber,
            String currencyPair, String customerId, BigDecimal swapInterest, String originalSettleDate,
            String settleDate, BigDecimal amountNoSettled, Date executionDatetime, BigDecimal orderPrice,
            BigDecimal tradePrice, BigDecimal executionPrice, BigDecimal amount, Date orderDatetime,
            BigDecimal amountSettled, BigDecimal openCommission, BigDecimal amountSettling, String updateStaffId,
            String inputStaffId, Date inputDate, Date updateDate, String customerOrderNo) {
        this.contractId = contractId;
        this.tradeType = tradeType;
        this.side = side;
        this.contractCurrencyCode = contractCurrencyCode;
        this.counterCurrencyCode = counterCurrencyCode;
        this.productId = productId;
        this.tradeId = tradeId;
        this.orderId = orderId;
        this.revisionNumber = revisionNumber;
        this.currencyPair = currencyPair;
        this.customerId = customerId;
        this.swapInterest = swapInterest;
        this.originalSettleDate = originalSettleDate;
        this.settleDate = settleDate;
        this.amountNoSettled = amountNoSettled;
        this.executionDatetime = executionDatetime;
        this.orderPrice = orderPrice;
        this.tradePrice = tradePrice;
        this.executionPrice = executionPrice;
        this.amount = amount;
        this.orderDatetime = orderDatetime;
        this.amountSettled = amountSettled;
        this.openCommission = openCommission;
        this.amountSettling = amountSettling;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.customerOrderNo = customerOrderNo;
    }

    /**
     * Sets all 41 fields in declaration order. Its parameter list is the shorter constructor's
     * list with the 12 extra values inserted at their field positions, for example cpPrice between
     * currencyPair and customerId. A call written for the 29-value form therefore cannot be
     * extended just by appending values at the end.
     */
    public JhfReportAllContract(String contractId, BigDecimal tradeType, BigDecimal side, String contractCurrencyCode,
            String counterCurrencyCode, String productId, java.lang.String tradeId, String orderId,
            BigDecimal revisionNumber, String currencyPair, BigDecimal cpPrice, String customerId,
            BigDecimal swapInterest, BigDecimal settlementCommission, BigDecimal previousSwapInterest,
            BigDecimal prePreviousSwapInterest, String originalSettleDate, String settleDate,
            BigDecimal amountNoSettled, BigDecimal currentUnrealizedPl, BigDecimal previousUnrealizedPl,
            Date executionDatetime, BigDecimal orderPrice, BigDecimal tradePrice, BigDecimal executionPrice,
            BigDecimal amount, Date orderDatetime, BigDecimal amountSettled, BigDecimal openCommission,
            BigDecimal amountSettling, BigDecimal todayAddedSwap, BigDecimal forceRelationFlag, String forceRelationId,
            BigDecimal status, String agentStaffId, String updateStaffId, String inputStaffId, BigDecimal activeFlag,
            Date inputDate, java.util.Date updateDate, String customerOrderNo) {
        this.contractId = contractId;
        this.tradeType = tradeType;
        this.side = side;
        this.contractCurrencyCode = contractCurrencyCode;
        this.counterCurrencyCode = counterCurrencyCode;
        this.productId = productId;
        this.tradeId = tradeId;
        this.orderId = orderId;
        this.revisionNumber = revisionNumber;
        this.currencyPair = currencyPair;
        // cpPrice and the other eleven fields that the shorter constructor skips get a value only
        // here or through their own setters.
        this.cpPrice = cpPrice;
        this.customerId = customerId;
        this.swapInterest = swapInterest;
        this.settlementCommission = settlementCommission;
        this.previousSwapInterest = previousSwapInterest;
        this.prePreviousSwapInterest = prePreviousSwapInterest;
        this.originalSettleDate = originalSettleDate;
        this.settleDate = settleDate;
        this.amountNoSettled = amountNoSettled;
        this.currentUnrealizedPl = currentUnrealizedPl;
        this.previousUnrealizedPl = previousUnrealizedPl;
        this.executionDatetime = executionDatetime;
        this.orderPrice = orderPrice;
        this.tradePrice = tradePrice;
        this.executionPrice = executionPrice;
        this.amount = amount;
        this.orderDatetime = orderDatetime;
        this.amountSettled = amountSettled;
        this.openCommission = openCommission;
        this.amountSettling = amountSettling;
        this.todayAddedSwap = todayAddedSwap;
        this.forceRelationFlag = forceRelationFlag;
        this.forceRelationId = forceRelationId;
        this.status = status;
        this.agentStaffId = agentStaffId;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.customerOrderNo = customerOrderNo;
    }

    /**
     * Getters return the stored reference directly; for String and BigDecimal fields, which are
     * immutable, a caller cannot alter the bean through the returned value.
     */
    public String getContractId() {
        return contractId;
    }

    /**
     * Setters store their argument unchecked, null included, and touch no other field. Any
     * agreement between fields such as amount, amountSettled, amountSettling and amountNoSettled
     * is up to the caller, because none of them is recomputed when another changes.
     */
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public BigDecimal getTradeType() {
        return tradeType;
    }

    public void setTradeType(BigDecimal tradeType) {
        this.tradeType = tradeType;
    }

    public BigDecimal getSide() {
        return side;
    }

    public void setSide(BigDecimal side) {
        this.side = side;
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public java.lang.String getTradeId() {
        return tradeId;
    }

    public void setTradeId(java.lang.String tradeId) {
        this.tradeId = tradeId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public BigDecimal getRevisionNumber() {
        return revisionNumber;
    }

    public void setRevisionNumber(BigDecimal revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    public String getCurrencyPair() {
        return currencyPair;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    /**
     * cpPrice has no slot in the 29-value constructor, so it stays null unless it is set here or
     * passed to the 41-value one.
     */
    public BigDecimal getCpPrice() {
        return cpPrice;
    }

    public void setCpPrice(BigDecimal cpPrice) {
        this.cpPrice = cpPrice;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public BigDecimal getSwapInterest() {
        return swapInterest;
    }

    public void setSwapInterest(BigDecimal swapInterest) {
        this.swapInterest = swapInterest;
    }

    public BigDecimal getSettlementCommission() {
        return settlementCommission;
    }

    public void setSettlementCommission(BigDecimal settlementCommission) {
        this.settlementCommission = settlementCommission;
    }

    public BigDecimal getPreviousSwapInterest() {
        return previousSwapInterest;
    }

    /**
     * Replacing previousSwapInterest does not move its old value into prePreviousSwapInterest.
     * swapInterest, previousSwapInterest and prePreviousSwapInterest each change only through
     * their own setter or a constructor.
     */
    public void setPreviousSwapInterest(BigDecimal previousSwapInterest) {
        this.previousSwapInterest = previousSwapInterest;
    }

    public BigDecimal getPrePreviousSwapInterest() {
        return prePreviousSwapInterest;
    }

    public void setPrePreviousSwapInterest(BigDecimal prePreviousSwapInterest) {
        this.prePreviousSwapInterest = prePreviousSwapInterest;
    }

    public String getOriginalSettleDate() {
        return originalSettleDate;
    }

    public void setOriginalSettleDate(String originalSettleDate) {
        this.originalSettleDate = originalSettleDate;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public BigDecimal getAmountNoSettled() {
        return amountNoSettled;
    }

    public void setAmountNoSettled(BigDecimal amountNoSettled) {
        this.amountNoSettled = amountNoSettled;
    }

    public BigDecimal getCurrentUnrealizedPl() {
        return currentUnrealizedPl;
    }

    /**
     * Only currentUnrealizedPl is replaced; previousUnrealizedPl keeps its old value, because
     * nothing here shifts the current value into the previous one.
     */
    public void setCurrentUnrealizedPl(BigDecimal currentUnrealizedPl) {
        this.currentUnrealizedPl = currentUnrealizedPl;
    }

    public BigDecimal getPreviousUnrealizedPl() {
        return previousUnrealizedPl;
    }

    public void setPreviousUnrealizedPl(BigDecimal previousUnrealizedPl) {
        this.previousUnrealizedPl = previousUnrealizedPl;
    }

    public Date getExecutionDatetime() {
        return executionDatetime;
    }

    public void setExecutionDatetime(Date executionDatetime) {
        this.executionDatetime = executionDatetime;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public BigDecimal getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(BigDecimal tradePrice) {
        this.tradePrice = tradePrice;
    }

    public BigDecimal getExecutionPrice() {
        return executionPrice;
    }

    public void setExecutionPrice(BigDecimal executionPrice) {
        this.executionPrice = executionPrice;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Date getOrderDatetime() {
        return orderDatetime;
    }

    public void setOrderDatetime(Date orderDatetime) {
        this.orderDatetime = orderDatetime;
    }

    public BigDecimal getAmountSettled() {
        return amountSettled;
    }

    public void setAmountSettled(BigDecimal amountSettled) {
        this.amountSettled = amountSettled;
    }

    public BigDecimal getOpenCommission() {
        return openCommission;
    }

    public void setOpenCommission(BigDecimal openCommission) {
        this.openCommission = openCommission;
    }

    public BigDecimal getAmountSettling() {
        return amountSettling;
    }

    public void setAmountSettling(BigDecimal amountSettling) {
        this.amountSettling = amountSettling;
    }

    public BigDecimal getTodayAddedSwap() {
        return todayAddedSwap;
    }

    /**
     * todayAddedSwap is independent of swapInterest here; setting it neither adds to nor changes
     * swapInterest.
     */
    public void setTodayAddedSwap(BigDecimal todayAddedSwap) {
        this.todayAddedSwap = todayAddedSwap;
    }

    public BigDecimal getForceRelationFlag() {
        return forceRelationFlag;
    }

    public void setForceRelationFlag(BigDecimal forceRelationFlag) {
        this.forceRelationFlag = forceRelationFlag;
    }

    public String getForceRelationId() {
        return forceRelationId;
    }

    public void setForceRelationId(String forceRelationId) {
        this.forceRelationId = forceRelationId;
    }

    public BigDecimal getStatus() {
        return status;
    }

    /**
     * No set of allowed values is enforced for status, activeFlag or forceRelationFlag, so any
     * BigDecimal or null is accepted.
     */
    public void setStatus(BigDecimal status) {
        this.status = status;
    }

    public String getAgentStaffId() {
        return agentStaffId;
    }

    public void setAgentStaffId(String agentStaffId) {
        this.agentStaffId = agentStaffId;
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
     * The fully qualified java.util.Date is the same type as the imported Date used for inputDate,
     * and setting one date never touches the other.
     */
    public java.util.Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(java.util.Date updateDate) {
        this.updateDate = updateDate;
    }

    public String getCustomerOrderNo() {
        return customerOrderNo;
    }

    /**
     * customerOrderNo is set by both constructors that take arguments, unlike the 12 fields the
     * shorter one skips.
     */
    public void setCustomerOrderNo(String customerOrderNo) {
        this.customerOrderNo = customerOrderNo;
    }

}
