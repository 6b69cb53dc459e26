/*
 * Holds one estimate rate (試算レート) record, with its key kept in a separate JhfEstimateRateId object
 * and the type, currency pair, rate, flag and audit dates as plain fields. Values enter through
 * constructors or setters and leave through getters, with no validation or conversion. The class
 * does not override equals or hashCode, so two instances are equal only when they are the same
 * object.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 試算レート
 *
 */
public class JhfEstimateRate implements Serializable {

    /**
     * 主キー
     */
    private JhfEstimateRateId id;

    /**
     * 試算区分
     */
    private BigDecimal estimateRateType;

    /*
     * 通貨ペア
     */
    private String currencyPair;

    /**
     * 試算レート
     */
    private BigDecimal estimateRate;

    /**
     * 削除フラグ
     */
    private BigDecimal activeFlag;

    /**
     * 更新日
     */
    private Date updateDate;

    /**
     * 登録日時
     */
    private Date inputDate;

    /**
     * Leaves every field null, including the id object.
     */
    public JhfEstimateRate() {}

    /**
     * Sets the key, type, pair and updateDate only. estimateRate, activeFlag and inputDate stay
     * null, so a reader must handle a missing rate.
     */
    public JhfEstimateRate(JhfEstimateRateId id, BigDecimal estimateRateType, String currencyPair, Date updateDate) {
        this.id = id;
        this.estimateRateType = estimateRateType;
        this.currencyPair = currencyPair;
        this.updateDate = updateDate;
    }

    /**
     * Fills all seven fields in declaration order. Nothing here checks for null or for the sign or
     * scale of estimateRate.
     */
    public JhfEstimateRate(JhfEstimateRateId id, BigDecimal estimateRateType, String currencyPair, BigDecimal estimateRate, BigDecimal activeFlag, Date updateDate, Date inputDate) {
        this.id = id;
        this.estimateRateType = estimateRateType;
        this.currencyPair = currencyPair;
        this.estimateRate = estimateRate;
        this.activeFlag = activeFlag;
        this.updateDate = updateDate;
        this.inputDate = inputDate;
    }

    /**
     * Returns the stored key object itself. Changing it through its own setters changes this
     * record's key.
     */
    public JhfEstimateRateId getId() {
        return id;
    }

    public void setId(JhfEstimateRateId id) {
        this.id = id;
    }

    public BigDecimal getEstimateRateType() {
        return estimateRateType;
    }

    public void setEstimateRateType(BigDecimal estimateRateType) {
        this.estimateRateType = estimateRateType;
    }

    public String getCurrencyPair() {
        return currencyPair;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    /**
     * Returns the rate with whatever scale it was stored with, or null when the four-argument
     * constructor was used and no setter followed.
     */
    public BigDecimal getEstimateRate() {
        return estimateRate;
    }

    public void setEstimateRate(BigDecimal estimateRate) {
        this.estimateRate = estimateRate;
    }

    public BigDecimal getActiveFlag() {
        return activeFlag;
    }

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

    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }
}
