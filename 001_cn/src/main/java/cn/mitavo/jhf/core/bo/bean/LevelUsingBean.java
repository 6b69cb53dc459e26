/*
 * Mutable holder pairing a product and currency pair with a leverage level id, that level's active
 * flag, name and default marker, and a trade deposit amount. Callers build it with one of the
 * three constructors, or with the no-argument one plus setters. No field is checked or derived,
 * and each getter returns exactly what was last stored.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.math.BigDecimal;

public class LevelUsingBean {
    private String productId;
    private String currencyPair;
    private String leverageLevelId;
    /**
     * Kept as a BigDecimal rather than a boolean, so whatever numeric value the caller supplies is
     * stored unchanged.
     */
    private BigDecimal activeFlag;
    private String levelName;
    private String defaultLevel;
    private BigDecimal tradeDeposit;

    public LevelUsingBean(){}
    /**
     * Shorter form that sets only identity and deposit; activeFlag, levelName and defaultLevel
     * stay null until set.
     */
    public LevelUsingBean(String productId, String currencyPair, String leverageLevelId, BigDecimal tradeDeposit) {
        this.productId = productId;
        this.currencyPair = currencyPair;
        this.leverageLevelId = leverageLevelId;
        this.tradeDeposit = tradeDeposit;
    }

    /**
     * Fills every field at once, storing the arguments in the order given with no null or range
     * checks.
     */
    public LevelUsingBean(String productId, String currencyPair, String leverageLevelId, BigDecimal activeFlag, String levelName, String defaultLevel, BigDecimal tradeDeposit){
        this.productId = productId;
        this.currencyPair = currencyPair;
        this.leverageLevelId = leverageLevelId;
        this.activeFlag = activeFlag;
        this.levelName = levelName;
        this.defaultLevel = defaultLevel;
        this.tradeDeposit = tradeDeposit;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCurrencyPair() {
        return currencyPair;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    public String getLeverageLevelId() {
        return leverageLevelId;
    }

    public void setLeverageLevelId(String leverageLevelId) {
        this.leverageLevelId = leverageLevelId;
    }

    public BigDecimal getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getDefaultLevel() {
        return defaultLevel;
    }

    public void setDefaultLevel(String defaultLevel) {
        this.defaultLevel = defaultLevel;
    }

    public BigDecimal getTradeDeposit() {
        return tradeDeposit;
    }

    public void setTradeDeposit(BigDecimal tradeDeposit) {
        this.tradeDeposit = tradeDeposit;
    }
}
