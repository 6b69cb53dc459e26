package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Jhf Contract Eod Snapshot bean.
 *
 */
public class JhfContractEodSnapshot implements Serializable {

    /**
     * Snapshot bean that only carries values. No field is checked or derived, so any field may be
     * null and any BigDecimal may carry any scale. The class declares neither equals nor hashCode,
     * so two snapshots with the same id are unequal unless they are the same object. Java
     * serialization writes every field, so the id type must also be Serializable or writing a
     * snapshot throws NotSerializableException.
     */
    private JhfContractEodSnapshotId id;
    /**
     * Coded values such as trade type, side, status, the flags and the change reason are
     * BigDecimal. Compare them with compareTo, because BigDecimal.equals also compares scale and
     * treats 1 and 1.00 as different.
     */
    private BigDecimal tradeType;
    private BigDecimal side;
    private String contractCurrencyCode;
    private String counterCurrencyCode;
    private BigDecimal cpPrice;
    private String productId;
    private String tradeId;
    private String orderId;
    private BigDecimal revisionNumber;
    private String currencyPair;
    private String customerId;
    /**
     * Swap interest is kept in three fields: current, previous and the one before that. Nothing in
     * this class shifts a value from one field to the next, so whatever fills the snapshot must
     * move them itself.
     */
    private BigDecimal swapInterest;
    private BigDecimal settlementCommission;
    private BigDecimal previousSwapInterest;
    private BigDecimal prePreviousSwapInterest;
    /**
     * The settle date is a plain String, so no format is enforced, and comparing two values
     * compares text, not dates.
     */
    private String settleDate;
    /**
     * No relation among amount, amountSettled, amountSettling and amountNoSettled is checked here.
     * Each setter replaces one value alone, so a total kept by callers can drift if only one field
     * is updated.
     */
    private BigDecimal amountNoSettled;
    /**
     * Current and previous unrealized P/L are independent fields. Setting the current value leaves
     * the previous one unchanged.
     */
    private BigDecimal currentUnrealizedPl;
    private BigDecimal previousUnrealizedPl;
    /**
     * Date fields are mutable objects held by reference. The constructors, setters and getters
     * pass the same instance through, so the caller and this bean share it.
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
    /**
     * The force relation flag and id are set independently. Nothing ties a flag value to whether
     * an id is present.
     */
    private BigDecimal forceRelationFlag;
    private String forceRelationId;
    private BigDecimal status;
    private String agentStaffId;
    private String updateStaffId;
    private String inputStaffId;
    private BigDecimal activeFlag;
    private Date inputDate;
    private Date updateDate;
    private String customerOrderNo;
    private BigDecimal changeReason;

    /**
     * Default constructor.
     */
    public JhfContractEodSnapshot() {
    }

    /**
     * Constructor.
     *
     * @param id the id
     * @param tradeId the trade id
     * @param orderId the order id
     * @param customerId the customer id
     * @param inputDate the input date
     * @param updateDate the update date
     * @param customerOrderNo the customer order no
     * @param changeReason the change reason
     */
    public JhfContractEodSnapshot(JhfContractEodSnapshotId id, String tradeId, String orderId, 
            String customerId, Date inputDate, Date updateDate, String customerOrderNo, BigDecimal changeReason) {
        // Only these eight fields are set. Every other field, including all prices, amounts and
        // swap values, stays null until a setter runs, so readers must handle null.
        this.id = id;
        this.tradeId = tradeId;
        this.orderId = orderId;
        this.customerId = customerId;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.customerOrderNo = customerOrderNo;
        this.changeReason = changeReason;
    }

    /**
     * Constructor.
     *
     * @param id the id
     * @param tradeType the trade type
     * @param side the side
     * @param contractCurrencyCode the contract currency code
     * @param counterCurrencyCode the counter currency code
     * @param cpPrice the cp price
     * @param productId the product id
     * @param tradeId the trade id
     * @param orderId the order id
     * @param revisionNumber the revision number
     * @param currencyPair the currency pair
     * @param customerId the customer id
     * @param swapInterest the swap interest
     * @param settlementCommission the settlement commission
     * @param previousSwapInterest the previous swap interest
     * @param prePreviousSwapInterest the pre previous swap interest
     * @param settleDate the settle date
     * @param amountNoSettled the amount no settled
     * @param currentUnrealizedPl the current unrealized pl
     * @param previousUnrealizedPl the previous unrealized pl
     * @param executionDatetime the execution datetime
     * @param orderPrice the order price
     * @param tradePrice the trade price
     * @param executionPrice the execution price
     * @param amount the amount
     * @param orderDatetime the order datetime
     * @param amountSettled the amount settled
     * @param openCommission the open commission
     * @param amountSettling the amount settling
     * @param todayAddedSwap the today added swap
     * @param forceRelationFlag the force relation flag
     * @param forceRelationId the force relation id
     * @param status the status
     * @param agentStaffId the agent staff id
     * @param updateStaffId the update staff id
     * @param inputStaffId the input staff id
     * @param activeFlag the active flag
     * @param inputDate the input date
     * @param updateDate the update date
     * @param customerOrderNo the customer order no
     * @param changeReason the change reason
     */
    public JhfContractEodSnapshot(JhfContractEodSnapshotId id, BigDecimal tradeType, BigDecimal side, 
            String contractCurrencyCode, String counterCurrencyCode, BigDecimal cpPrice, String productId, 
            String tradeId, String orderId, BigDecimal revisionNumber, String currencyPair, String customerId, 
            BigDecimal swapInterest, BigDecimal settlementCommission, BigDecimal previousSwapInterest, 
            BigDecimal prePreviousSwapInterest, String settleDate, BigDecimal amountNoSettled, 
            BigDecimal currentUnrealizedPl, BigDecimal previousUnrealizedPl, Date executionDatetime, 
            BigDecimal orderPrice, BigDecimal tradePrice, BigDecimal executionPrice, BigDecimal amount, 
            Date orderDatetime, BigDecimal amountSettled, BigDecimal openCommission, BigDecimal amountSettling, 
            BigDecimal todayAddedSwap, BigDecimal forceRelationFlag, String forceRelationId, BigDecimal status, 
            String agentStaffId, String updateStaffId, String inputStaffId, BigDecimal activeFlag, 
            Date inputDate, Date updateDate, String customerOrderNo, BigDecimal changeReason) {
        // Parameters follow the field declaration order, and long runs of them share a type (for
        // example tradePrice, executionPrice, amount). Arguments in the wrong order still compile
        // and are stored without complaint. Values are stored as given, with no null checks and no
        // copies.
        this.id = id;
        this.tradeType = tradeType;
        this.side = side;
        this.contractCurrencyCode = contractCurrencyCode;
        this.counterCurrencyCode = counterCurrencyCode;
        this.cpPrice = cpPrice;
        this.productId = productId;
        this.tradeId = tradeId;
        this.orderId = orderId;
        this.revisionNumber = revisionNumber;
        this.currencyPair = currencyPair;
        this.customerId = customerId;
        this.swapInterest = swapInterest;
        this.settlementCommission = settlementCommission;
        this.previousSwapInterest = previousSwapInterest;
        this.prePreviousSwapInterest = prePreviousSwapInterest;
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
        this.changeReason = changeReason;
    }

    /**
     * Get the id.
     *
     * @return the id
     */
    public JhfContractEodSnapshotId getId() {
        // Returns the stored key object itself, so changes made through it apply to this snapshot.
        return this.id;
    }

    /**
     * Set the id.
     *
     * @param id the id
     */
    public void setId(JhfContractEodSnapshotId id) {
        // Replaces the key with the given object, null included. The caller keeps a shared
        // reference to it.
        this.id = id;
    }

    /**
     * Get the trade type.
     *
     * @return the trade type
     */
    public BigDecimal getTradeType() {
        return this.tradeType;
    }

    /**
     * Set the trade type.
     *
     * @param tradeType the trade type
     */
    public void setTradeType(BigDecimal tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Get the side.
     *
     * @return the side
     */
    public BigDecimal getSide() {
        return this.side;
    }

    /**
     * Set the side.
     *
     * @param side the side
     */
    public void setSide(BigDecimal side) {
        this.side = side;
    }

    /**
     * Get the contract currency code.
     *
     * @return the contract currency code
     */
    public String getContractCurrencyCode() {
        return this.contractCurrencyCode;
    }

    /**
     * Set the contract currency code.
     *
     * @param contractCurrencyCode the contract currency code
     */
    public void setContractCurrencyCode(String contractCurrencyCode) {
        this.contractCurrencyCode = contractCurrencyCode;
    }

    /**
     * Get the counter currency code.
     *
     * @return the counter currency code
     */
    public String getCounterCurrencyCode() {
        return this.counterCurrencyCode;
    }

    /**
     * Set the counter currency code.
     *
     * @param counterCurrencyCode the counter currency code
     */
    public void setCounterCurrencyCode(String counterCurrencyCode) {
        this.counterCurrencyCode = counterCurrencyCode;
    }

    /**
     * Get the cp price.
     *
     * @return the cp price
     */
    public BigDecimal getCpPrice() {
        return this.cpPrice;
    }

    /**
     * Set the cp price.
     *
     * @param cpPrice the cp price
     */
    public void setCpPrice(BigDecimal cpPrice) {
        this.cpPrice = cpPrice;
    }

    /**
     * Get the product id.
     *
     * @return the product id
     */
    public String getProductId() {
        return this.productId;
    }

    /**
     * Set the product id.
     *
     * @param productId the product id
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Get the trade id.
     *
     * @return the trade id
     */
    public String getTradeId() {
        return this.tradeId;
    }

    /**
     * Set the trade id.
     *
     * @param tradeId the trade id
     */
    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    /**
     * Get the order id.
     *
     * @return the order id
     */
    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Set the order id.
     *
     * @param orderId the order id
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Get the revision number.
     *
     * @return the revision number
     */
    public BigDecimal getRevisionNumber() {
        return this.revisionNumber;
    }

    /**
     * Set the revision number.
     *
     * @param revisionNumber the revision number
     */
    public void setRevisionNumber(BigDecimal revisionNumber) {
        // Nothing here increments the revision number. It holds whatever value was set last.
        this.revisionNumber = revisionNumber;
    }

    /**
     * Get the currency pair.
     *
     * @return the currency pair
     */
    public String getCurrencyPair() {
        return this.currencyPair;
    }

    /**
     * Set the currency pair.
     *
     * @param currencyPair the currency pair
     */
    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    /**
     * Get the customer id.
     *
     * @return the customer id
     */
    public String getCustomerId() {
        return this.customerId;
    }

    /**
     * Set the customer id.
     *
     * @param customerId the customer id
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Get the swap interest.
     *
     * @return the swap interest
     */
    public BigDecimal getSwapInterest() {
        return this.swapInterest;
    }

    /**
     * Set the swap interest.
     *
     * @param swapInterest the swap interest
     */
    public void setSwapInterest(BigDecimal swapInterest) {
        // Setting the swap interest leaves the previous and pre-previous swap interest untouched.
        this.swapInterest = swapInterest;
    }

    /**
     * Get the settlement commission.
     *
     * @return the settlement commission
     */
    public BigDecimal getSettlementCommission() {
        return this.settlementCommission;
    }

    /**
     * Set the settlement commission.
     *
     * @param settlementCommission the settlement commission
     */
    public void setSettlementCommission(BigDecimal settlementCommission) {
        this.settlementCommission = settlementCommission;
    }

    /**
     * Get the previous swap interest.
     *
     * @return the previous swap interest
     */
    public BigDecimal getPreviousSwapInterest() {
        return this.previousSwapInterest;
    }

    /**
     * Set the previous swap interest.
     *
     * @param previousSwapInterest the previous swap interest
     */
    public void setPreviousSwapInterest(BigDecimal previousSwapInterest) {
        this.previousSwapInterest = previousSwapInterest;
    }

    /**
     * Get the pre previous swap interest.
     *
     * @return the pre previous swap interest
     */
    public BigDecimal getPrePreviousSwapInterest() {
        return this.prePreviousSwapInterest;
    }

    /**
     * Set the pre previous swap interest.
     *
     * @param prePreviousSwapInterest the pre previous swap interest
     */
    public void setPrePreviousSwapInterest(BigDecimal prePreviousSwapInterest) {
        this.prePreviousSwapInterest = prePreviousSwapInterest;
    }

    /**
     * Get the settle date.
     *
     * @return the settle date
     */
    public String getSettleDate() {
        return this.settleDate;
    }

    /**
     * Set the settle date.
     *
     * @param settleDate the settle date
     */
    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    /**
     * Get the amount no settled.
     *
     * @return the amount no settled
     */
    public BigDecimal getAmountNoSettled() {
        return this.amountNoSettled;
    }

    /**
     * Set the amount no settled.
     *
     * @param amountNoSettled the amount no settled
     */
    public void setAmountNoSettled(BigDecimal amountNoSettled) {
        this.amountNoSettled = amountNoSettled;
    }

    /**
     * Get the current unrealized pl.
     *
     * @return the current unrealized pl
     */
    public BigDecimal getCurrentUnrealizedPl() {
        return this.currentUnrealizedPl;
    }

    /**
     * Set the current unrealized pl.
     *
     * @param currentUnrealizedPl the current unrealized pl
     */
    public void setCurrentUnrealizedPl(BigDecimal currentUnrealizedPl) {
        this.currentUnrealizedPl = currentUnrealizedPl;
    }

    /**
     * Get the previous unrealized pl.
     *
     * @return the previous unrealized pl
     */
    public BigDecimal getPreviousUnrealizedPl() {
        return this.previousUnrealizedPl;
    }

    /**
     * Set the previous unrealized pl.
     *
     * @param previousUnrealizedPl the previous unrealized pl
     */
    public void setPreviousUnrealizedPl(BigDecimal previousUnrealizedPl) {
        this.previousUnrealizedPl = previousUnrealizedPl;
    }

    /**
     * Get the execution datetime.
     *
     * @return the execution datetime
     */
    public Date getExecutionDatetime() {
        // Returns the stored Date itself. Calling setTime on the result changes this snapshot.
        return this.executionDatetime;
    }

    /**
     * Set the execution datetime.
     *
     * @param executionDatetime the execution datetime
     */
    public void setExecutionDatetime(Date executionDatetime) {
        // Keeps the caller's Date instance. Later changes the caller makes to that Date show up
        // here.
        this.executionDatetime = executionDatetime;
    }

    /**
     * Get the order price.
     *
     * @return the order price
     */
    public BigDecimal getOrderPrice() {
        return this.orderPrice;
    }

    /**
     * Set the order price.
     *
     * @param orderPrice the order price
     */
    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Get the trade price.
     *
     * @return the trade price
     */
    public BigDecimal getTradePrice() {
        return this.tradePrice;
    }

    /**
     * Set the trade price.
     *
     * @param tradePrice the trade price
     */
    public void setTradePrice(BigDecimal tradePrice) {
        this.tradePrice = tradePrice;
    }

    /**
     * Get the execution price.
     *
     * @return the execution price
     */
    public BigDecimal getExecutionPrice() {
        return this.executionPrice;
    }

    /**
     * Set the execution price.
     *
     * @param executionPrice the execution price
     */
    public void setExecutionPrice(BigDecimal executionPrice) {
        this.executionPrice = executionPrice;
    }

    /**
     * Get the amount.
     *
     * @return the amount
     */
    public BigDecimal getAmount() {
        return this.amount;
    }

    /**
     * Set the amount.
     *
     * @param amount the amount
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Get the order datetime.
     *
     * @return the order datetime
     */
    public Date getOrderDatetime() {
        return this.orderDatetime;
    }

    /**
     * Set the order datetime.
     *
     * @param orderDatetime the order datetime
     */
    public void setOrderDatetime(Date orderDatetime) {
        this.orderDatetime = orderDatetime;
    }

    /**
     * Get the amount settled.
     *
     * @return the amount settled
     */
    public BigDecimal getAmountSettled() {
        return this.amountSettled;
    }

    /**
     * Set the amount settled.
     *
     * @param amountSettled the amount settled
     */
    public void setAmountSettled(BigDecimal amountSettled) {
        this.amountSettled = amountSettled;
    }

    /**
     * Get the open commission.
     *
     * @return the open commission
     */
    public BigDecimal getOpenCommission() {
        return this.openCommission;
    }

    /**
     * Set the open commission.
     *
     * @param openCommission the open commission
     */
    public void setOpenCommission(BigDecimal openCommission) {
        this.openCommission = openCommission;
    }

    /**
     * Get the amount settling.
     *
     * @return the amount settling
     */
    public BigDecimal getAmountSettling() {
        return this.amountSettling;
    }

    /**
     * Set the amount settling.
     *
     * @param amountSettling the amount settling
     */
    public void setAmountSettling(BigDecimal amountSettling) {
        this.amountSettling = amountSettling;
    }

    /**
     * Get the today added swap.
     *
     * @return the today added swap
     */
    public BigDecimal getTodayAddedSwap() {
        return this.todayAddedSwap;
    }

    /**
     * Set the today added swap.
     *
     * @param todayAddedSwap the today added swap
     */
    public void setTodayAddedSwap(BigDecimal todayAddedSwap) {
        // This value is not added into swapInterest here. The two fields are set separately.
        this.todayAddedSwap = todayAddedSwap;
    }

    /**
     * Get the force relation flag.
     *
     * @return the force relation flag
     */
    public BigDecimal getForceRelationFlag() {
        return this.forceRelationFlag;
    }

    /**
     * Set the force relation flag.
     *
     * @param forceRelationFlag the force relation flag
     */
    public void setForceRelationFlag(BigDecimal forceRelationFlag) {
        this.forceRelationFlag = forceRelationFlag;
    }

    /**
     * Get the force relation id.
     *
     * @return the force relation id
     */
    public String getForceRelationId() {
        return this.forceRelationId;
    }

    /**
     * Set the force relation id.
     *
     * @param forceRelationId the force relation id
     */
    public void setForceRelationId(String forceRelationId) {
        this.forceRelationId = forceRelationId;
    }

    /**
     * Get the status.
     *
     * @return the status
     */
    public BigDecimal getStatus() {
        return this.status;
    }

    /**
     * Set the status.
     *
     * @param status the status
     */
    public void setStatus(BigDecimal status) {
        // Any BigDecimal is accepted. No status value is validated against a known set.
        this.status = status;
    }

    /**
     * Get the agent staff id.
     *
     * @return the agent staff id
     */
    public String getAgentStaffId() {
        return this.agentStaffId;
    }

    /**
     * Set the agent staff id.
     *
     * @param agentStaffId the agent staff id
     */
    public void setAgentStaffId(String agentStaffId) {
        this.agentStaffId = agentStaffId;
    }

    /**
     * Get the update staff id.
     *
     * @return the update staff id
     */
    public String getUpdateStaffId() {
        return this.updateStaffId;
    }

    /**
     * Set the update staff id.
     *
     * @param updateStaffId the update staff id
     */
    public void setUpdateStaffId(String updateStaffId) {
        this.updateStaffId = updateStaffId;
    }

    /**
     * Get the input staff id.
     *
     * @return the input staff id
     */
    public String getInputStaffId() {
        return this.inputStaffId;
    }

    /**
     * Set the input staff id.
     *
     * @param inputStaffId the input staff id
     */
    public void setInputStaffId(String inputStaffId) {
        this.inputStaffId = inputStaffId;
    }

    /**
     * Get the active flag.
     *
     * @return the active flag
     */
    public BigDecimal getActiveFlag() {
        return this.activeFlag;
    }

    /**
     * Set the active flag.
     *
     * @param activeFlag the active flag
     */
    public void setActiveFlag(BigDecimal activeFlag) {
        // Any BigDecimal is accepted, null included. Test it with compareTo, not equals, because
        // scale differs between 1 and 1.0.
        this.activeFlag = activeFlag;
    }

    /**
     * Get the input date.
     *
     * @return the input date
     */
    public Date getInputDate() {
        // Returns the shared Date instance that was stored, not a copy.
        return this.inputDate;
    }

    /**
     * Set the input date.
     *
     * @param inputDate the input date
     */
    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }

    /**
     * Get the update date.
     *
     * @return the update date
     */
    public Date getUpdateDate() {
        return this.updateDate;
    }

    /**
     * Set the update date.
     *
     * @param updateDate the update date
     */
    public void setUpdateDate(Date updateDate) {
        // The update date is never refreshed automatically when other setters run. It changes only
        // through this setter or a constructor.
        this.updateDate = updateDate;
    }

    /**
     * Get the customer order no.
     *
     * @return the customer order no
     */
    public String getCustomerOrderNo() {
        return this.customerOrderNo;
    }

    /**
     * Set the customer order no.
     *
     * @param customerOrderNo the customer order no
     */
    public void setCustomerOrderNo(String customerOrderNo) {
        this.customerOrderNo = customerOrderNo;
    }

    /**
     * Get the change reason.
     *
     * @return the change reason
     */
    public BigDecimal getChangeReason() {
        return this.changeReason;
    }

    /**
     * Set the change reason.
     *
     * @param changeReason the change reason
     */
    public void setChangeReason(BigDecimal changeReason) {
        // Stored as given. No value is checked against a known set of reasons.
        this.changeReason = changeReason;
    }
}
