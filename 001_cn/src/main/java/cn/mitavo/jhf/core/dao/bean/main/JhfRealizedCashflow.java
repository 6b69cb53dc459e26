/*
 * Holds one realized cashflow record as a serializable bean: its id, type and processing-status
 * codes, the amount in both its original and its calculation currency together with a rate, a
 * running cash balance, event and value dates, four free memo slots and audit fields. Every field
 * is private and is reached only through a plain getter and setter pair. No method checks,
 * converts or derives anything, so whatever a caller or mapper writes is exactly what is read
 * back. Two constructors fill either a core subset of fields or all of them.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 已实现现金流
 */
public class JhfRealizedCashflow implements Serializable{
	private String cashflowId;  //现金流ID
	/**
	 * A numeric code, not an enum, so any BigDecimal value is accepted; the same holds for
	 * processStatus and activeFlag below.
	 */
	private BigDecimal cashflowType;  //现金流类型
	private BigDecimal processStatus; //处理状态
	private BigDecimal tax; //税
	private String cashflowSourceId; //现金流发生源ID
	private String customerId;  // 客户ID
	/**
	 * The class never relates currencyCode, currencyCodeOriginal, rate and the two amounts to each
	 * other, so keeping them consistent is the caller's job.
	 */
	private String currencyCode; //计算使用的货币代号
	private String currencyCodeOriginal;//原始货币代号
	/**
	 * The event date is kept twice, as text here and as a Date in eventDateAndTime; neither setter
	 * updates the other, so the two can drift apart if only one is changed.
	 */
	private String eventDate;  //发生日
	private BigDecimal rate; //汇率
	private Date eventDateAndTime;  //发生年月日和时间
	private BigDecimal cashBalance; //现金余额
	private String productId; //商品代号
	private String purpose; //摘要
	/**
	 * Paired with cashflowAmount below; setting one leaves the other unchanged.
	 */
	private BigDecimal cashflowAmountOriginal;  //原始货币的现金流发生金额
	private BigDecimal cashflowAmount;   //现金流发生金额
	private String valueDate;  //起息日
	private String memo1;  //备注1
	private String memo2;  //备注2
	private String memo3;  //备注3
	private String memo4;  //备注4
	private String updateStaffId;  //更新员工ID
	private String inputStaffId;   //登录员工ID
	private BigDecimal activeFlag;  //有效标志
	private Date updateDate;  //更新日期
	private Date inputDate;   //录入日期
	/**
	 * Leaves every field null, for code that builds the object first and fills it through setters
	 * afterwards.
	 */
	public JhfRealizedCashflow(){}

    /**
     * Sets 14 of the 26 fields: ids, codes, currencies, rate, dates and the two amounts. tax,
     * cashflowSourceId, cashBalance, productId, purpose, the memos, both staff ids and activeFlag
     * stay null until set.
     */
    public JhfRealizedCashflow(String cashflowId, BigDecimal cashflowType, BigDecimal processStatus, String customerId, String currencyCode, String currencyCodeOriginal, String eventDate, BigDecimal rate, Date eventDateAndTime, BigDecimal cashflowAmountOriginal, BigDecimal cashflowAmount, String valueDate, Date updateDate, Date inputDate) {
        this.cashflowId = cashflowId;
        this.cashflowType = cashflowType;
        this.processStatus = processStatus;
        this.customerId = customerId;
        this.currencyCode = currencyCode;
        this.currencyCodeOriginal = currencyCodeOriginal;
        this.eventDate = eventDate;
        this.rate = rate;
        this.eventDateAndTime = eventDateAndTime;
        this.cashflowAmountOriginal = cashflowAmountOriginal;
        this.cashflowAmount = cashflowAmount;
        this.valueDate = valueDate;
        this.updateDate = updateDate;
        this.inputDate = inputDate;
    }

    /**
     * Sets all 26 fields in declaration order. Arguments are assigned as given, so a null argument
     * leaves that field null and Date arguments share the caller's object.
     */
    public JhfRealizedCashflow(String cashflowId, BigDecimal cashflowType, BigDecimal processStatus, BigDecimal tax, String cashflowSourceId, String customerId, String currencyCode, String currencyCodeOriginal, String eventDate, BigDecimal rate, Date eventDateAndTime, BigDecimal cashBalance, String productId, String purpose, BigDecimal cashflowAmountOriginal, BigDecimal cashflowAmount, String valueDate, String memo1, String memo2, String memo3, String memo4, String updateStaffId, String inputStaffId, BigDecimal activeFlag, Date updateDate, Date inputDate) {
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
    }

    public String getCashflowId() {
        return cashflowId;
    }

    public void setCashflowId(String cashflowId) {
        this.cashflowId = cashflowId;
    }

    public BigDecimal getCashflowType() {
        return cashflowType;
    }

    public void setCashflowType(BigDecimal cashflowType) {
        this.cashflowType = cashflowType;
    }

    public BigDecimal getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(BigDecimal processStatus) {
        this.processStatus = processStatus;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public String getCashflowSourceId() {
        return cashflowSourceId;
    }

    public void setCashflowSourceId(String cashflowSourceId) {
        this.cashflowSourceId = cashflowSourceId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCodeOriginal() {
        return currencyCodeOriginal;
    }

    public void setCurrencyCodeOriginal(String currencyCodeOriginal) {
        this.currencyCodeOriginal = currencyCodeOriginal;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    /**
     * Returns the stored rate as is; nothing here recalculates it from the two amounts.
     */
    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public Date getEventDateAndTime() {
        return eventDateAndTime;
    }

    public void setEventDateAndTime(Date eventDateAndTime) {
        this.eventDateAndTime = eventDateAndTime;
    }

    public BigDecimal getCashBalance() {
        return cashBalance;
    }

    /**
     * The balance is stored, not computed, so changing cashflowAmount does not adjust it.
     */
    public void setCashBalance(BigDecimal cashBalance) {
        this.cashBalance = cashBalance;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public BigDecimal getCashflowAmountOriginal() {
        return cashflowAmountOriginal;
    }

    public void setCashflowAmountOriginal(BigDecimal cashflowAmountOriginal) {
        this.cashflowAmountOriginal = cashflowAmountOriginal;
    }

    public BigDecimal getCashflowAmount() {
        return cashflowAmount;
    }

    /**
     * Replaces only the calculation-currency amount; cashflowAmountOriginal and rate are left as
     * they were.
     */
    public void setCashflowAmount(BigDecimal cashflowAmount) {
        this.cashflowAmount = cashflowAmount;
    }

    public String getValueDate() {
        return valueDate;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public String getMemo1() {
        return memo1;
    }

    public void setMemo1(String memo1) {
        this.memo1 = memo1;
    }

    public String getMemo2() {
        return memo2;
    }

    public void setMemo2(String memo2) {
        this.memo2 = memo2;
    }

    public String getMemo3() {
        return memo3;
    }

    public void setMemo3(String memo3) {
        this.memo3 = memo3;
    }

    public String getMemo4() {
        return memo4;
    }

    public void setMemo4(String memo4) {
        this.memo4 = memo4;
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

    /**
     * Accepts any value, including null; the class itself never reads this flag.
     */
    public void setActiveFlag(BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getInputDate() {
        return inputDate;
    }

    /**
     * Keeps the reference passed in, so later changes to that Date object show through this getter
     * too.
     */
    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }
}
