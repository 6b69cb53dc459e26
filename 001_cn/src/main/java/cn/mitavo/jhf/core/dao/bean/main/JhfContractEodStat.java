package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Jhf Contract Eod Stat bean.
 *
 */
public class JhfContractEodStat implements Serializable {

    /**
     * Per-trade bean that only carries values. No field is derived from another, so for example
     * currentSpotPl is not computed from currentPrice and tradePrice here, and currencyPairName is
     * not looked up from currencyPair. The class declares neither equals nor hashCode, so equality
     * is object identity. Java serialization writes every field, so the id type must also be
     * Serializable.
     */
    private JhfContractEodStatId id;
    /**
     * Trade type, side and activeFlag are BigDecimal codes. Compare them with compareTo, since
     * BigDecimal.equals treats 1 and 1.00 as different.
     */
    private BigDecimal tradeType;
    private BigDecimal side;
    private String contractCurrencyCode;
    private String counterCurrencyCode;
    private String productId;
    private String tradeId;
    private String orderId;
    private String currencyPair;
    /**
     * Set independently of currencyPair. Nothing keeps the name matching the pair code.
     */
    private String currencyPairName;
    private String customerId;
    private BigDecimal swapInterest;
    private BigDecimal settlementCommission;
    /**
     * The settle date is a String with no enforced format. Comparing two values compares text, not
     * dates.
     */
    private String settleDate;
    private BigDecimal amountNoSettled;
    /**
     * All money and price fields are BigDecimal, but no scale or rounding is applied here. Each
     * keeps whatever scale it was given.
     */
    private BigDecimal currentSpotPl;
    private Date executionDatetime;
    private BigDecimal orderPrice;
    private BigDecimal tradePrice;
    private BigDecimal executionPrice;
    private BigDecimal amount;
    private Date orderDatetime;
    /**
     * No relation among amount, amountSettled, amountSettling and amountNoSettled is checked here.
     * Each setter changes one value alone.
     */
    private BigDecimal amountSettled;
    private BigDecimal openCommission;
    private BigDecimal amountSettling;
    private BigDecimal tradeDeposit;
    /**
     * Held as given. Nothing here multiplies any amount by this rate, so conversion is left to
     * callers.
     */
    private BigDecimal jpyExchangeRate;
    private BigDecimal currentPrice;
    private String customerOrderNo;
    private String agentStaffId;
    private String updateStaffId;
    private String inputStaffId;
    private BigDecimal activeFlag;
    /**
     * Date fields are mutable and held by reference. The constructors, setters and getters share
     * the same instance with the caller.
     */
    private Date inputDate;
    private Date updateDate;

    /**
     * Default constructor.
     */
    public JhfContractEodStat() {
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
     */
    public JhfContractEodStat(JhfContractEodStatId id, String tradeId, String orderId, String customerId, 
            Date inputDate, Date updateDate) {
        // Only these six fields are set. Every other field, prices and amounts included, stays
        // null until a setter runs.
        this.id = id;
        this.tradeId = tradeId;
        this.orderId = orderId;
        this.customerId = customerId;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    /**
     * Constructor.
     *
     * @param id the id
     * @param tradeType the trade type
     * @param side the side
     * @param contractCurrencyCode the contract currency code
     * @param counterCurrencyCode the counter currency code
     * @param productId the product id
     * @param tradeId the trade id
     * @param orderId the order id
     * @param currencyPair the currency pair
     * @param currencyPairName the currency pair name
     * @param customerId the customer id
     * @param swapInterest the swap interest
     * @param settlementCommission the settlement commission
     * @param settleDate the settle date
     * @param amountNoSettled the amount no settled
     * @param currentSpotPl the current spot pl
     * @param executionDatetime the execution datetime
     * @param orderPrice the order price
     * @param tradePrice the trade price
     * @param executionPrice the execution price
     * @param amount the amount
     * @param orderDatetime the order datetime
     * @param amountSettled the amount settled
     * @param openCommission the open commission
     * @param amountSettling the amount settling
     * @param tradeDeposit the trade deposit
     * @param jpyExchangeRate the jpy exchange rate
     * @param currentPrice the current price
     * @param customerOrderNo the customer order no
     * @param agentStaffId the agent staff id
     * @param updateStaffId the update staff id
     * @param inputStaffId the input staff id
     * @param activeFlag the active flag
     * @param inputDate the input date
     * @param updateDate the update date
     */
    public JhfContractEodStat(JhfContractEodStatId id, BigDecimal tradeType, BigDecimal side, 
            String contractCurrencyCode, String counterCurrencyCode, String productId, String tradeId, 
            String orderId, String currencyPair, String currencyPairName, String customerId, 
            BigDecimal swapInterest, BigDecimal settlementCommission, String settleDate, 
            BigDecimal amountNoSettled, BigDecimal currentSpotPl, Date executionDatetime, 
            BigDecimal orderPrice, BigDecimal tradePrice, BigDecimal executionPrice, BigDecimal amount, 
            Date orderDatetime, BigDecimal amountSettled, BigDecimal openCommission, 
            BigDecimal amountSettling, BigDecimal tradeDeposit, BigDecimal jpyExchangeRate, 
            BigDecimal currentPrice, String customerOrderNo, String agentStaffId, 
            String updateStaffId, String inputStaffId, BigDecimal activeFlag, Date inputDate, 
            Date updateDate) {
        // Parameters follow the field declaration order, and many neighbours share a type (for
        // example tradeDeposit, jpyExchangeRate, currentPrice). Swapped arguments compile without
        // any error. Values are stored as given, with no null checks or copies.
        this.id = id;
        this.tradeType = tradeType;
        this.side = side;
        this.contractCurrencyCode = contractCurrencyCode;
        this.counterCurrencyCode = counterCurrencyCode;
        this.productId = productId;
        this.tradeId = tradeId;
        this.orderId = orderId;
        this.currencyPair = currencyPair;
        this.currencyPairName = currencyPairName;
        this.customerId = customerId;
        this.swapInterest = swapInterest;
        this.settlementCommission = settlementCommission;
        this.settleDate = settleDate;
        this.amountNoSettled = amountNoSettled;
        this.currentSpotPl = currentSpotPl;
        this.executionDatetime = executionDatetime;
        this.orderPrice = orderPrice;
        this.tradePrice = tradePrice;
        this.executionPrice = executionPrice;
        this.amount = amount;
        this.orderDatetime = orderDatetime;
        this.amountSettled = amountSettled;
        this.openCommission = openCommission;
        this.amountSettling = amountSettling;
        this.tradeDeposit = tradeDeposit;
        this.jpyExchangeRate = jpyExchangeRate;
        this.currentPrice = currentPrice;
        this.customerOrderNo = customerOrderNo;
        this.agentStaffId = agentStaffId;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    /**
     * Get the id.
     *
     * @return the id
     */
    public JhfContractEodStatId getId() {
        // Returns the stored key object itself, not a copy.
        return this.id;
    }

    /**
     * Set the id.
     *
     * @param id the id
     */
    public void setId(JhfContractEodStatId id) {
        // Replaces the key with the given object, null included.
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
     * Get the currency pair name.
     *
     * @return the currency pair name
     */
    public String getCurrencyPairName() {
        return this.currencyPairName;
    }

    /**
     * Set the currency pair name.
     *
     * @param currencyPairName the currency pair name
     */
    public void setCurrencyPairName(String currencyPairName) {
        this.currencyPairName = currencyPairName;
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
     * Get the current spot pl.
     *
     * @return the current spot pl
     */
    public BigDecimal getCurrentSpotPl() {
        return this.currentSpotPl;
    }

    /**
     * Set the current spot pl.
     *
     * @param currentSpotPl the current spot pl
     */
    public void setCurrentSpotPl(BigDecimal currentSpotPl) {
        // Stored as given. It is not recalculated when currentPrice or any other price changes.
        this.currentSpotPl = currentSpotPl;
    }

    /**
     * Get the execution datetime.
     *
     * @return the execution datetime
     */
    public Date getExecutionDatetime() {
        return this.executionDatetime;
    }

    /**
     * Set the execution datetime.
     *
     * @param executionDatetime the execution datetime
     */
    public void setExecutionDatetime(Date executionDatetime) {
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
     * Get the trade deposit.
     *
     * @return the trade deposit
     */
    public BigDecimal getTradeDeposit() {
        return this.tradeDeposit;
    }

    /**
     * Set the trade deposit.
     *
     * @param tradeDeposit the trade deposit
     */
    public void setTradeDeposit(BigDecimal tradeDeposit) {
        // Stored as given. It is not derived from amount or any price here.
        this.tradeDeposit = tradeDeposit;
    }

    /**
     * Get the jpy exchange rate.
     *
     * @return the jpy exchange rate
     */
    public BigDecimal getJpyExchangeRate() {
        return this.jpyExchangeRate;
    }

    /**
     * Set the jpy exchange rate.
     *
     * @param jpyExchangeRate the jpy exchange rate
     */
    public void setJpyExchangeRate(BigDecimal jpyExchangeRate) {
        this.jpyExchangeRate = jpyExchangeRate;
    }

    /**
     * Get the current price.
     *
     * @return the current price
     */
    public BigDecimal getCurrentPrice() {
        return this.currentPrice;
    }

    /**
     * Set the current price.
     *
     * @param currentPrice the current price
     */
    public void setCurrentPrice(BigDecimal currentPrice) {
        // Changing the current price leaves currentSpotPl as it was.
        this.currentPrice = currentPrice;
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
        // Any BigDecimal is accepted, null included. No set of allowed values is checked.
        this.activeFlag = activeFlag;
    }

    /**
     * Get the input date.
     *
     * @return the input date
     */
    public Date getInputDate() {
        // Returns the shared Date instance, so calling setTime on it changes this bean.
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
        // The update date is never refreshed automatically when other fields change. It changes
        // only through this setter or a constructor.
        this.updateDate = updateDate;
    }
}
