/*
 * Holds one record of customer cash-flow data as a serializable bean: a numeric sortdataId and
 * sort code, cash flow ids and type, process status and tax, current and original currency codes,
 * and event, value and base dates. It also holds a rate, current and original amounts, a cash
 * balance, product and purpose, four memo strings and audit fields. Values enter through the two
 * argument constructors or the setters and leave through the getters, with no validation,
 * conversion or computed fields. The class defines no equals or hashCode, so equality is the
 * Object identity default.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfCustSortData  implements Serializable {
    /**
     * sortdataId is a primitive long, so it is never null. An object from the no-argument
     * constructor starts with 0, which cannot be told apart from a real id of 0.
     */
    private long sortdataId;
    private String sortCode;
    private String cashflowId;
    private BigDecimal cashflowType;
    private BigDecimal processStatus;
    private BigDecimal tax;
    private String cashflowSourceId;
    private String customerId;
    private String currencyCode;
    private String currencyCodeOriginal;
    /**
     * eventDate, valueDate and baseDate are Strings, while eventDateAndTime, updateDate and
     * inputDate are Date objects. Nothing converts between them, so keeping a string date
     * consistent with its Date counterpart is up to the caller.
     */
    private String eventDate;
    /**
     * rate and the amounts are independent fields; nothing here derives cashflowAmount from
     * cashflowAmountOriginal and rate. A caller that changes one must update the others itself.
     */
    private BigDecimal rate;
    /**
     * Stores the caller's Date object itself, so later changes to that Date show through
     * getEventDateAndTime.
     */
    private Date eventDateAndTime;
    private BigDecimal cashBalance;
    private String productId;
    private String purpose;
    private BigDecimal cashflowAmountOriginal;
    private BigDecimal cashflowAmount;
    private String valueDate;
    /**
     * The four memo fields are independent strings with no length or content check.
     */
    private String memo1;
    private String memo2;
    private String memo3;
    private String memo4;
    private String updateStaffId;
    private String inputStaffId;
    private BigDecimal activeFlag;
    private Date updateDate;
    private Date inputDate;
    private String baseDate;

    public JhfCustSortData() {
    }

    /**
     * Sets only sortdataId, sortCode, eventDate and updateDate. Every other reference field stays
     * null, including customerId, currencyCode and cashflowAmount.
     */
    public JhfCustSortData(long sortdataId, String sortCode, String eventDate, Date updateDate) {
        this.sortdataId = sortdataId;
        this.sortCode = sortCode;
        this.eventDate = eventDate;
        this.updateDate = updateDate;
    }

    /**
     * Assigns all twenty-nine fields in declaration order. Long runs of String and BigDecimal
     * parameters mean a swapped pair still compiles, so arguments must follow this order exactly.
     */
    public JhfCustSortData(long sortdataId, String sortCode, String cashflowId, BigDecimal cashflowType, BigDecimal processStatus, BigDecimal tax, String cashflowSourceId, String customerId, String currencyCode, String currencyCodeOriginal, String eventDate, BigDecimal rate, Date eventDateAndTime, BigDecimal cashBalance, String productId, String purpose, BigDecimal cashflowAmountOriginal, BigDecimal cashflowAmount, String valueDate, String memo1, String memo2, String memo3, String memo4, String updateStaffId, String inputStaffId, BigDecimal activeFlag, Date updateDate, Date inputDate, String baseDate) {
        this.sortdataId = sortdataId;
        this.sortCode = sortCode;
        this.cashflowId = cashflowId;
        this.cashflowType = cashflowType;
        this.processStatus = processStatus;
        this.tax = tax;
        this.cashflowSourceId = cashflowSourceId;
        this.customerId = customerId;
        this.currencyCode = currencyCode;
        this.currencyCodeOriginal = currencyCodeOriginal;
        this.eventDate = eventDate;
        this.rate = rate;
        this.eventDateAndTime = eventDateAndTime;
        this.cashBalance = cashBalance;
        this.productId = productId;
        this.purpose = purpose;
        this.cashflowAmountOriginal = cashflowAmountOriginal;
        this.cashflowAmount = cashflowAmount;
        this.valueDate = valueDate;
        this.memo1 = memo1;
        this.memo2 = memo2;
        this.memo3 = memo3;
        this.memo4 = memo4;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.activeFlag = activeFlag;
        this.updateDate = updateDate;
        this.inputDate = inputDate;
        this.baseDate = baseDate;
    }

    public long getSortdataId() {
        return this.sortdataId;
    }

    /**
     * Accepts any long, including 0 and negative values; no range check is made.
     */
    public void setSortdataId(long sortdataId) {
        this.sortdataId = sortdataId;
    }

    public String getSortCode() {
        return this.sortCode;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public String getCashflowId() {
        return this.cashflowId;
    }

    public void setCashflowId(String cashflowId) {
        this.cashflowId = cashflowId;
    }

    public BigDecimal getCashflowType() {
        return this.cashflowType;
    }

    public void setCashflowType(BigDecimal cashflowType) {
        this.cashflowType = cashflowType;
    }

    public BigDecimal getProcessStatus() {
        return this.processStatus;
    }

    public void setProcessStatus(BigDecimal processStatus) {
        this.processStatus = processStatus;
    }

    public BigDecimal getTax() {
        return this.tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public String getCashflowSourceId() {
        return this.cashflowSourceId;
    }

    public void setCashflowSourceId(String cashflowSourceId) {
        this.cashflowSourceId = cashflowSourceId;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCodeOriginal() {
        return this.currencyCodeOriginal;
    }

    public void setCurrencyCodeOriginal(String currencyCodeOriginal) {
        this.currencyCodeOriginal = currencyCodeOriginal;
    }

    public String getEventDate() {
        return this.eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public BigDecimal getRate() {
        return this.rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public Date getEventDateAndTime() {
        return this.eventDateAndTime;
    }

    public void setEventDateAndTime(Date eventDateAndTime) {
        this.eventDateAndTime = eventDateAndTime;
    }

    public BigDecimal getCashBalance() {
        return this.cashBalance;
    }

    public void setCashBalance(BigDecimal cashBalance) {
        this.cashBalance = cashBalance;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPurpose() {
        return this.purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public BigDecimal getCashflowAmountOriginal() {
        return this.cashflowAmountOriginal;
    }

    public void setCashflowAmountOriginal(BigDecimal cashflowAmountOriginal) {
        this.cashflowAmountOriginal = cashflowAmountOriginal;
    }

    public BigDecimal getCashflowAmount() {
        return this.cashflowAmount;
    }

    /**
     * Stores the amount as given, keeping its scale. cashBalance and cashflowAmountOriginal are
     * not adjusted by this setter.
     */
    public void setCashflowAmount(BigDecimal cashflowAmount) {
        this.cashflowAmount = cashflowAmount;
    }

    public String getValueDate() {
        return this.valueDate;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public String getMemo1() {
        return this.memo1;
    }

    public void setMemo1(String memo1) {
        this.memo1 = memo1;
    }

    public String getMemo2() {
        return this.memo2;
    }

    public void setMemo2(String memo2) {
        this.memo2 = memo2;
    }

    public String getMemo3() {
        return this.memo3;
    }

    public void setMemo3(String memo3) {
        this.memo3 = memo3;
    }

    public String getMemo4() {
        return this.memo4;
    }

    public void setMemo4(String memo4) {
        this.memo4 = memo4;
    }

    public String getUpdateStaffId() {
        return this.updateStaffId;
    }

    public void setUpdateStaffId(String updateStaffId) {
        this.updateStaffId = updateStaffId;
    }

    public String getInputStaffId() {
        return this.inputStaffId;
    }

    public void setInputStaffId(String inputStaffId) {
        this.inputStaffId = inputStaffId;
    }

    public BigDecimal getActiveFlag() {
        return this.activeFlag;
    }

    public void setActiveFlag(BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getInputDate() {
        return this.inputDate;
    }

    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }

    /**
     * Returns null unless set by the full constructor or setBaseDate, since the short constructor
     * does not assign it.
     */
    public String getBaseDate() {
        return this.baseDate;
    }

    public void setBaseDate(String baseDate) {
        this.baseDate = baseDate;
    }
}
