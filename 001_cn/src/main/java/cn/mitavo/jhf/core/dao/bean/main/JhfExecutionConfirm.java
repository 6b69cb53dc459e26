/*
 * A serializable holder for one execution-confirmation record, made up of identifiers, order and
 * execution figures, confirmation details, staff ids and timestamps. Callers build it through
 * either the no-arg, minimal or full constructor, then read and change it through plain getter and
 * setter pairs. No method checks, converts or links one field to another. Whatever a caller stores
 * is handed back unchanged, including null, so every rule about which values are valid must live
 * in the calling code.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Because no serialVersionUID is declared, Java serialization derives one from the class shape, so
 * adding, removing or retyping a field changes it and older serialized copies will no longer
 * deserialize.
 */
public class JhfExecutionConfirm implements Serializable {

    // Constructors

    /** default constructor */
    public JhfExecutionConfirm() {
    }

    /** minimal constructor */
    public JhfExecutionConfirm(long executionConfirmId, String customerId,
            BigDecimal executionPrice, Date executionDatetime,
            String channelId, String inputStaffId, Date inputDate,
            Date updateDate, BigDecimal executionAmount) {
        // The minimal constructor fills nine fields; every other object field stays null, for
        // example customerOrderNo, tradeType and activeFlag, so code reading an object built this
        // way has to allow for nulls in all of them.
        this.executionConfirmId = executionConfirmId;
        this.customerId = customerId;
        this.executionPrice = executionPrice;
        this.executionDatetime = executionDatetime;
        this.channelId = channelId;
        this.inputStaffId = inputStaffId;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.executionAmount = executionAmount;
    }

    /** full constructor */
    public JhfExecutionConfirm(long executionConfirmId, String customerId,
            String customerOrderNo, BigDecimal tradeType, String currencyPair,
            BigDecimal side, String leverageLevelId, String openCustomerOrderNo,
            BigDecimal orderAmount, BigDecimal orderPrice,
            BigDecimal executionType, BigDecimal convertRate,
            BigDecimal executionPrice, Date expirationDate,
            String executionDate, Date executionDatetime, String channelId,
            String executionId, String memo, BigDecimal confirmType,
            String confirmStaffId, Date confirmInputDate,
            BigDecimal operationType, String updateStaffId,
            String inputStaffId, BigDecimal activeFlag, Date inputDate,
            Date updateDate, BigDecimal executionAmount,
            BigDecimal custExecutionType, Date custExecutionDate,
            String productId, BigDecimal expirationType, Date orderDatetime, String confirmMemo) {
        // Arguments are positional and many neighbouring ones share a type (orderAmount,
        // orderPrice, executionType and convertRate are all BigDecimal; updateStaffId and
        // inputStaffId are both String), so swapping two of them compiles without error and
        // silently stores values in the wrong fields.
        this.executionConfirmId = executionConfirmId;
        this.customerId = customerId;
        this.customerOrderNo = customerOrderNo;
        this.tradeType = tradeType;
        this.currencyPair = currencyPair;
        this.side = side;
        this.leverageLevelId = leverageLevelId;
        this.openCustomerOrderNo = openCustomerOrderNo;
        this.orderAmount = orderAmount;
        this.orderPrice = orderPrice;
        this.executionType = executionType;
        this.convertRate = convertRate;
        this.executionPrice = executionPrice;
        this.expirationDate = expirationDate;
        this.executionDate = executionDate;
        this.executionDatetime = executionDatetime;
        this.channelId = channelId;
        this.executionId = executionId;
        this.memo = memo;
        this.confirmType = confirmType;
        this.confirmStaffId = confirmStaffId;
        this.confirmInputDate = confirmInputDate;
        this.operationType = operationType;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.executionAmount = executionAmount;
        this.custExecutionType = custExecutionType;
        this.custExecutionDate = custExecutionDate;
        this.productId = productId;
        this.expirationType = expirationType;
        this.orderDatetime = orderDatetime;
        this.confirmMemo = confirmMemo;
    }

    // Property accessors

    public long getExecutionConfirmId() {
        // The id is a primitive long, so an object made with the no-arg constructor reports 0 here
        // rather than null until setExecutionConfirmId is called.
        return executionConfirmId;
    }

    public void setExecutionConfirmId(long executionConfirmId) {
        this.executionConfirmId = executionConfirmId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerOrderNo() {
        return customerOrderNo;
    }

    public void setCustomerOrderNo(String customerOrderNo) {
        this.customerOrderNo = customerOrderNo;
    }

    /**
     * The type, side and flag codes are held as BigDecimal, and BigDecimal.equals also compares
     * scale, so new BigDecimal("1") does not equal new BigDecimal("1.0"); use compareTo when
     * testing these codes.
     */
    public BigDecimal getTradeType() {
        return tradeType;
    }

    public void setTradeType(BigDecimal tradeType) {
        this.tradeType = tradeType;
    }

    public String getCurrencyPair() {
        return currencyPair;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    public BigDecimal getSide() {
        return side;
    }

    public void setSide(BigDecimal side) {
        this.side = side;
    }

    public String getLeverageLevelId() {
        return leverageLevelId;
    }

    public void setLeverageLevelId(String leverageLevelId) {
        this.leverageLevelId = leverageLevelId;
    }

    public String getOpenCustomerOrderNo() {
        return openCustomerOrderNo;
    }

    public void setOpenCustomerOrderNo(String openCustomerOrderNo) {
        this.openCustomerOrderNo = openCustomerOrderNo;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public BigDecimal getExecutionType() {
        return executionType;
    }

    public void setExecutionType(BigDecimal executionType) {
        this.executionType = executionType;
    }

    public BigDecimal getConvertRate() {
        return convertRate;
    }

    public void setConvertRate(BigDecimal convertRate) {
        this.convertRate = convertRate;
    }

    public BigDecimal getExecutionPrice() {
        return executionPrice;
    }

    public void setExecutionPrice(BigDecimal executionPrice) {
        this.executionPrice = executionPrice;
    }

    /**
     * The getter returns the stored Date itself rather than a copy, so calling setTime on the
     * result also changes this object's field.
     */
    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * executionDate is a String and executionDatetime a Date; no code here derives one from the
     * other, so updating one leaves the other as it was.
     */
    public String getExecutionDate() {
        return executionDate;
    }

    public void setExecutionDate(String executionDate) {
        this.executionDate = executionDate;
    }

    public Date getExecutionDatetime() {
        return executionDatetime;
    }

    /**
     * The setter keeps the caller's Date reference, so a later change the caller makes to that
     * Date also shows up in this record.
     */
    public void setExecutionDatetime(Date executionDatetime) {
        this.executionDatetime = executionDatetime;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getExecutionId() {
        return executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public BigDecimal getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(BigDecimal confirmType) {
        this.confirmType = confirmType;
    }

    public String getConfirmStaffId() {
        return confirmStaffId;
    }

    public void setConfirmStaffId(String confirmStaffId) {
        this.confirmStaffId = confirmStaffId;
    }

    public Date getConfirmInputDate() {
        return confirmInputDate;
    }

    public void setConfirmInputDate(Date confirmInputDate) {
        this.confirmInputDate = confirmInputDate;
    }

    public BigDecimal getOperationType() {
        return operationType;
    }

    public void setOperationType(BigDecimal operationType) {
        this.operationType = operationType;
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

    /**
     * activeFlag is stored and returned without being interpreted here, so any meaning given to
     * its values is decided by the code that reads it.
     */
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

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public BigDecimal getExecutionAmount() {
        return executionAmount;
    }

    /**
     * executionAmount is one of the values the minimal constructor requires, but this setter still
     * accepts null and can overwrite it afterwards.
     */
    public void setExecutionAmount(BigDecimal executionAmount) {
        this.executionAmount = executionAmount;
    }

    public BigDecimal getCustExecutionType() {
        return custExecutionType;
    }

    public void setCustExecutionType(BigDecimal custExecutionType) {
        this.custExecutionType = custExecutionType;
    }

    public Date getCustExecutionDate() {
        return custExecutionDate;
    }

    public void setCustExecutionDate(Date custExecutionDate) {
        this.custExecutionDate = custExecutionDate;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public BigDecimal getExpirationType() {
        return expirationType;
    }

    public void setExpirationType(BigDecimal expirationType) {
        this.expirationType = expirationType;
    }

    public Date getOrderDatetime() {
        return orderDatetime;
    }

    public void setOrderDatetime(Date orderDatetime) {
        this.orderDatetime = orderDatetime;
    }

    public String getConfirmMemo() {
        return confirmMemo;
    }

    /**
     * confirmMemo and memo are independent fields; setting one never touches the other.
     */
    public void setConfirmMemo(String confirmMemo) {
        this.confirmMemo = confirmMemo;
    }

    // Fields

    private long executionConfirmId;

    /**
     * Apart from the long id, each field starts as null until a constructor or setter assigns it.
     */
    private String customerId;

    private String customerOrderNo;

    private BigDecimal tradeType;

    private String currencyPair;

    private BigDecimal side;

    private String leverageLevelId;

    private String openCustomerOrderNo;

    private BigDecimal orderAmount;

    private BigDecimal orderPrice;

    private BigDecimal executionType;

    private BigDecimal convertRate;

    private BigDecimal executionPrice;

    private Date expirationDate;

    private String executionDate;

    private Date executionDatetime;

    private String channelId;

    private String executionId;

    private String memo;

    private BigDecimal confirmType;

    private String confirmStaffId;

    private Date confirmInputDate;

    private BigDecimal operationType;

    private String updateStaffId;

    private String inputStaffId;

    private BigDecimal activeFlag;

    private Date inputDate;

    private Date updateDate;

    private BigDecimal executionAmount;

    private BigDecimal custExecutionType;

    private Date custExecutionDate;

    private String productId;

    private BigDecimal expirationType;

    private Date orderDatetime;

    /**
     * This is the last parameter of the full constructor, so new fields added to that constructor
     * also need matching assignments in its body to be stored.
     */
    private String confirmMemo;
}
