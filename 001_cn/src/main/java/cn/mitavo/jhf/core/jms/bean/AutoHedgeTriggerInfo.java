package cn.mitavo.jhf.core.jms.bean;

import cn.mitavo.jhf.core.bo.enums.AutoHedgeEnum;
import cn.mitavo.jhf.core.bo.enums.AutoHedgeTriggerCauseEnum;

import java.math.BigDecimal;

/**
 * Holds one auto-hedge trigger event: total, long and short figures, the configured condition and
 * the value reached, plus optional details of a partial customer trade. Setters accept any value,
 * including null.
 */
public class AutoHedgeTriggerInfo implements SimpleMessage {
     
    private static final long serialVersionUID = -8965025637015397506L;
    /**
     * enumm and cause must be set before toString is called. It calls getName() on both and throws
     * NullPointerException if either is null.
     */
    private AutoHedgeEnum enumm;
    private AutoHedgeTriggerCauseEnum cause;
    private BigDecimal totalPl;
    private BigDecimal totalCostRate;
    private BigDecimal totalBestHedgeRate;
    private BigDecimal longPl;
    private BigDecimal longCostRate;
    private BigDecimal longBestHedgeRate;
    private BigDecimal shortPl;
    private BigDecimal shortCostRate;
    private BigDecimal shortBestHedgeRate;
    /**
     * toString labels this "set condition value" and triggerPl "trigger condition value". Keep the
     * two fields apart when filling them.
     */
    private BigDecimal triggerCondition;
    /**
     * May be null; toString then prints "none " in its place.
     */
    private BigDecimal triggerID;
    private String currencyPair = null;
    private String partCustTradeID = null;
    /**
     * The three amount fields are stored independently; nothing here checks that they add up.
     */
    private BigDecimal partCustTradeAmount;
    private BigDecimal partCustTradeUseAmount;
    private BigDecimal partCustTradeNoUseAmount;
    /**
     * Side is a BigDecimal here, unlike the int side in CoverFireInfo.
     */
    private BigDecimal partCustTradeSide;

    private BigDecimal partCustTradePrice;
    /**
     * Starts null and is printed as "causeValue:null" until it is set.
     */
    private BigDecimal causeSwitchValue = null;
    //已经触发的条件值
    private BigDecimal triggerPl;

    /**
     * @return the partCustTradePrice
     */
    public BigDecimal getPartCustTradePrice() {
        return partCustTradePrice;
    }

    /**
     * @param partCustTradePrice the partCustTradePrice to set
     */
    public void setPartCustTradePrice(BigDecimal partCustTradePrice) {
        this.partCustTradePrice = partCustTradePrice;
    }

    /**
     * @return Returns the causeSwitchValue.
     */
    public BigDecimal getCauseSwitchValue() {
        return causeSwitchValue;
    }

    /**
     * @param value The causeSwitchValue to set.
     */
    public void setCauseSwitchValue(BigDecimal value) {
        causeSwitchValue = value;
    }

    /**
     * @return Returns the triggerPl.
     */
    public BigDecimal getTriggerPl() {
        return triggerPl;
    }

    /**
     * @param triggerPl The triggerPl to set.
     */
    public void setTriggerPl(BigDecimal triggerPl) {
        this.triggerPl = triggerPl;
    }

    /**
     * @return Returns the partCustTradeSide.
     */
    public BigDecimal getPartCustTradeSide() {
        return partCustTradeSide;
    }

    /**
     * @param partCustTradeSide The partCustTradeSide to set.
     */
    public void setPartCustTradeSide(BigDecimal partCustTradeSide) {
        this.partCustTradeSide = partCustTradeSide;
    }

    /**
     * @return Returns the partCustTradeAmount.
     */
    public BigDecimal getPartCustTradeAmount() {
        return partCustTradeAmount;
    }

    /**
     * @param partCustTradeAmount The partCustTradeAmount to set.
     */
    public void setPartCustTradeAmount(BigDecimal partCustTradeAmount) {
        this.partCustTradeAmount = partCustTradeAmount;
    }

    /**
     * @return Returns the partCustTradeID.
     */
    public String getPartCustTradeID() {
        return partCustTradeID;
    }

    /**
     * @param partCustTradeID The partCustTradeID to set.
     */
    public void setPartCustTradeID(String partCustTradeID) {
        this.partCustTradeID = partCustTradeID;
    }

    /**
     * @return Returns the PartCustTradeNoUseAmount.
     */
    public BigDecimal getPartCustTradeNoUseAmount() {
        return partCustTradeNoUseAmount;
    }

    /**
     * @param partCustTradeNoUseAmount The partCustTradeNoUseAmount to set.
     */
    public void setPartCustTradeNoUseAmount(BigDecimal partCustTradeNoUseAmount) {
        this.partCustTradeNoUseAmount = partCustTradeNoUseAmount;
    }

    /**
     * @return Returns the partCustTradeUseAmount.
     */
    public BigDecimal getPartCustTradeUseAmount() {
        return partCustTradeUseAmount;
    }

    /**
     * @param partCustTradeUseAmount The partCustTradeUseAmount to set.
     */
    public void setPartCustTradeUseAmount(BigDecimal partCustTradeUseAmount) {
        this.partCustTradeUseAmount = partCustTradeUseAmount;
    }

    /**
     * @return Returns the currencyPair.
     */
    public String getCurrencyPair() {
        return currencyPair;
    }

    /**
     * @param currencyPair The currencyPair to set.
     */
    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    /**
     * @return Returns the cause.
     */
    public AutoHedgeTriggerCauseEnum getCause() {
        return cause;
    }

    /**
     * @param cause The cause to set.
     */
    public void setCause(AutoHedgeTriggerCauseEnum cause) {
        this.cause = cause;
    }

    /**
     * @return Returns the enumm.
     */
    public AutoHedgeEnum getEnumm() {
        return enumm;
    }

    /**
     * @param enumm The enumm to set.
     */
    public void setEnumm(AutoHedgeEnum enumm) {
        this.enumm = enumm;
    }

    /**
     * @return Returns the totalPl.
     */
    public BigDecimal getTotalPl() {
        return totalPl;
    }

    /**
     * @param totalPl The totalPl to set.
     */
    public void setTotalPl(BigDecimal totalPl) {
        this.totalPl = totalPl;
    }

    /**
     * @return Returns the longBestHedgeRate.
     */
    public BigDecimal getLongBestHedgeRate() {
        return longBestHedgeRate;
    }

    /**
     * @param longBestHedgeRate The longBestHedgeRate to set.
     */
    public void setLongBestHedgeRate(BigDecimal longBestHedgeRate) {
        this.longBestHedgeRate = longBestHedgeRate;
    }

    /**
     * @return Returns the longCostRate.
     */
    public BigDecimal getLongCostRate() {
        return longCostRate;
    }

    /**
     * @param longCostRate The longCostRate to set.
     */
    public void setLongCostRate(BigDecimal longCostRate) {
        this.longCostRate = longCostRate;
    }

    /**
     * @return Returns the longPl.
     */
    public BigDecimal getLongPl() {
        return longPl;
    }

    /**
     * @param longPl The longPl to set.
     */
    public void setLongPl(BigDecimal longPl) {
        this.longPl = longPl;
    }

    /**
     * @return Returns the shortBestHedgeRate.
     */
    public BigDecimal getShortBestHedgeRate() {
        return shortBestHedgeRate;
    }

    /**
     * @param shortBestHedgeRate The shortBestHedgeRate to set.
     */
    public void setShortBestHedgeRate(BigDecimal shortBestHedgeRate) {
        this.shortBestHedgeRate = shortBestHedgeRate;
    }

    /**
     * @return Returns the shortCostRate.
     */
    public BigDecimal getShortCostRate() {
        return shortCostRate;
    }

    /**
     * @param shortCostRate The shortCostRate to set.
     */
    public void setShortCostRate(BigDecimal shortCostRate) {
        this.shortCostRate = shortCostRate;
    }

    /**
     * @return Returns the shortPl.
     */
    public BigDecimal getShortPl() {
        return shortPl;
    }

    /**
     * @param shortPl The shortPl to set.
     */
    public void setShortPl(BigDecimal shortPl) {
        this.shortPl = shortPl;
    }

    /**
     * @return Returns the totalCostRate.
     */
    public BigDecimal getTotalCostRate() {
        return totalCostRate;
    }

    /**
     * @param totalCostRate The totalCostRate to set.
     */
    public void setTotalCostRate(BigDecimal totalCostRate) {
        this.totalCostRate = totalCostRate;
    }

    /**
     * @return Returns the totalBestHedgeRate.
     */
    public BigDecimal getTotalBestHedgeRate() {
        return totalBestHedgeRate;
    }

    /**
     * @param totalBestHedgeRate The totalBestHedgeRate to set.
     */
    public void setTotalBestHedgeRate(BigDecimal totalBestHedgeRate) {
        this.totalBestHedgeRate = totalBestHedgeRate;
    }

    /**
     * @return Returns the triggerCondition.
     */
    public BigDecimal getTriggerCondition() {
        return triggerCondition;
    }

    /**
     * @param triggerCondition The triggerCondition to set.
     */
    public void setTriggerCondition(BigDecimal triggerCondition) {
        this.triggerCondition = triggerCondition;
    }

    /**
     * @return Returns the triggerID.
     */
    public BigDecimal getTriggerID() {
        return triggerID;
    }

    /**
     * @param triggerID The triggerID to set.
     */
    public void setTriggerID(BigDecimal triggerID) {
        this.triggerID = triggerID;
    }

    @Override
    public String toString() {
        StringBuffer out = new StringBuffer();
        // The trailing space gives "TriggerID:none , CurrencyPair:..." when the ID is null.
        out.append("TriggerID:" + (getTriggerID() == null ? "none " : getTriggerID()));
        out.append(", CurrencyPair:" + getCurrencyPair());
        out.append(", type:" + getEnumm().getName());
        out.append(", cause:" + getCause().getName());
        out.append(", causeValue:" + getCauseSwitchValue());
        out.append(", set condition value:" + getTriggerCondition());
        out.append(", trigger condition value:" + getTriggerPl());
        // Only this field gets a null fallback, printing "0"; the other BigDecimal fields print
        // "null".
        out.append(", TotalBestHedgeRate:"
                + (getTotalBestHedgeRate() == null ? BigDecimal.ZERO : getTotalBestHedgeRate()));
        // toString leaves out totalPl, totalCostRate, the long and short figures and
        // partCustTradeAmount.
        out.append(", partCustTradeID:" + getPartCustTradeID());
        out.append(", PartCustTradeUseAmount:" + getPartCustTradeUseAmount());
        out.append(", PartCustTradeNoUseAmount:" + getPartCustTradeNoUseAmount());
        out.append(", PartCustTradeSide:" + getPartCustTradeSide());
        out.append(", PartCustTradePrice:" + getPartCustTradePrice());
        return out.toString();
    }

}
