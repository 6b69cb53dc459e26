/*
 * Carries one manual rate record as a plain serializable value object: a key object, a currency
 * pair, an ask and bid pair with a cp price id, a second ask and bid pair named manual, two staff
 * ids, two BigDecimal flags and three timestamps. Values enter through the constructors or setters
 * and leave through the getters, and no method here validates, derives or compares them. The
 * record has no equals or hashCode of its own, so two instances are equal only when they are the
 * same object.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.math.BigDecimal;
import java.util.Date;

public class JhfDlManualRate implements java.io.Serializable {

    // Fields

    private JhfDlManualRateId id;
    private String            currencyPair;
    /**
     * Flags are BigDecimal, not boolean, so test them with compareTo, because BigDecimal equals
     * also compares scale and treats 1 and 1.00 as unequal.
     */
    private BigDecimal        tradableFlag;
    private String            cpPriceId;
    /**
     * cpAsk and cpBid are stored apart from manualAsk and manualBid; nothing here keeps ask at or
     * above bid or ties one pair to the other.
     */
    private BigDecimal        cpAsk;
    private BigDecimal        cpBid;
    private Date              sendTime;
    private BigDecimal        manualAsk;
    private BigDecimal        manualBid;
    private String            inputStaffId;
    private String            updateStaffId;
    private BigDecimal        activeFlag;
    private Date              inputDate;
    private Date              updateDate;

    // Constructors

    /** default constructor */
    public JhfDlManualRate() {
    }

    /** minimal constructor */
    public JhfDlManualRate(JhfDlManualRateId id, Date sendTime, Date inputDate, Date updateDate) {
        // Every field not passed here stays null, so readers of this object must allow for null
        // prices, flags, pair and staff ids.
        this.id = id;
        this.sendTime = sendTime;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    /** full constructor */
    public JhfDlManualRate(JhfDlManualRateId id, String currencyPair, BigDecimal tradableFlag, String cpPriceId, BigDecimal cpAsk, BigDecimal cpBid, Date sendTime, BigDecimal manualAsk, BigDecimal manualBid,
            String inputStaffId, String updateStaffId, BigDecimal activeFlag, Date inputDate, Date updateDate) {
        // Nine of the fourteen parameters are BigDecimal or Date, so swapping two of them, such as
        // cpAsk and cpBid, still compiles; keep the arguments in this order.
        this.id = id;
        this.currencyPair = currencyPair;
        this.tradableFlag = tradableFlag;
        this.cpPriceId = cpPriceId;
        this.cpAsk = cpAsk;
        this.cpBid = cpBid;
        this.sendTime = sendTime;
        this.manualAsk = manualAsk;
        this.manualBid = manualBid;
        this.inputStaffId = inputStaffId;
        this.updateStaffId = updateStaffId;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    // Property accessors

    public JhfDlManualRateId getId() {
        return this.id;
    }

    public void setId(JhfDlManualRateId id) {
        this.id = id;
    }

    public String getCurrencyPair() {
        return this.currencyPair;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    public BigDecimal getTradableFlag() {
        return this.tradableFlag;
    }

    public void setTradableFlag(BigDecimal tradableFlag) {
        this.tradableFlag = tradableFlag;
    }

    public String getCpPriceId() {
        return this.cpPriceId;
    }

    public void setCpPriceId(String cpPriceId) {
        this.cpPriceId = cpPriceId;
    }

    public BigDecimal getCpAsk() {
        return this.cpAsk;
    }

    public void setCpAsk(BigDecimal cpAsk) {
        this.cpAsk = cpAsk;
    }

    public BigDecimal getCpBid() {
        return this.cpBid;
    }

    public void setCpBid(BigDecimal cpBid) {
        this.cpBid = cpBid;
    }

    public Date getSendTime() {
        return this.sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public BigDecimal getManualAsk() {
        return this.manualAsk;
    }

    public void setManualAsk(BigDecimal manualAsk) {
        this.manualAsk = manualAsk;
    }

    public BigDecimal getManualBid() {
        return this.manualBid;
    }

    public void setManualBid(BigDecimal manualBid) {
        this.manualBid = manualBid;
    }

    public String getInputStaffId() {
        return this.inputStaffId;
    }

    public void setInputStaffId(String inputStaffId) {
        this.inputStaffId = inputStaffId;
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
     * Dates are kept by reference, as in every Date setter here, so later changes to the passed
     * Date show through the getter.
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

}
