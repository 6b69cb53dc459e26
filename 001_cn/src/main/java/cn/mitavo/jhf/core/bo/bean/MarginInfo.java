/*
 * Carries per-currency-pair margin and valuation figures as BigDecimal amounts: position and order
 * margin, spot, swap, profit or loss, and open and settle commissions. Every amount starts at
 * BigDecimal.ZERO, so a fresh instance reads as zero rather than null, while the currency pair
 * stays null until set. Setters replace values without checks, null included.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class MarginInfo implements Serializable {

    private static final long serialVersionUID = -4396011146138909591L;
    /**
     * currencyPair has no default, so it is null until setCurrencyPair is called, and toString
     * then prints it as null.
     */
    private String currencyPair;
    /**
     * Starting at ZERO lets callers add these amounts without null checks, unless a setter has
     * stored null.
     */
    private BigDecimal positionMargin = BigDecimal.ZERO;
    private BigDecimal orderMargin = BigDecimal.ZERO;
    private BigDecimal spot = BigDecimal.ZERO;
    private BigDecimal swap = BigDecimal.ZERO;
    private BigDecimal profitLoss = BigDecimal.ZERO;
    private BigDecimal openCommission = BigDecimal.ZERO;
    private BigDecimal settleCommission = BigDecimal.ZERO;

    public String getCurrencyPair() {
        return currencyPair;
    }

    public BigDecimal getOrderMargin() {
        return orderMargin;
    }

    public BigDecimal getPositionMargin() {
        return positionMargin;
    }

    public BigDecimal getProfitLoss() {
        return profitLoss;
    }

    public BigDecimal getSpot() {
        return spot;
    }

    public BigDecimal getSwap() {
        return swap;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    public void setOrderMargin(BigDecimal orderMargin) {
        this.orderMargin = orderMargin;
    }

    public void setPositionMargin(BigDecimal positionMargin) {
        this.positionMargin = positionMargin;
    }

    public void setProfitLoss(BigDecimal profitLoss) {
        this.profitLoss = profitLoss;
    }

    public void setSpot(BigDecimal spot) {
        this.spot = spot;
    }

    public void setSwap(BigDecimal swap) {
        this.swap = swap;
    }

    public BigDecimal getOpenCommission() {
        return openCommission;
    }

    public void setOpenCommission(BigDecimal openCommission) {
        this.openCommission = openCommission;
    }

    public BigDecimal getSettleCommission() {
        return settleCommission;
    }

    public void setSettleCommission(BigDecimal settleCommission) {
        this.settleCommission = settleCommission;
    }

    /**
     * A fresh instance prints getCurrencyPair:null,getContractMargin:0,getOrderMargin:0,... with
     * every entry, the last one included, followed by a comma.
     */
    @Override
    public String toString() {
        String spilt = ",";
        StringBuffer sb = new StringBuffer();
        sb.append("getCurrencyPair:" + getCurrencyPair()).append(spilt);
        // The position margin is printed under the label getContractMargin, so output read from
        // this line shows that name rather than positionMargin.
        sb.append("getContractMargin:" + getPositionMargin()).append(spilt);
        sb.append("getOrderMargin:" + getOrderMargin()).append(spilt);
        sb.append("getSpot:" + getSpot()).append(spilt);
        sb.append("getSwap:" + getSwap()).append(spilt);
        sb.append("getProfitLoss:" + getProfitLoss()).append(spilt);

        sb.append("getOpenCommission:" + getOpenCommission()).append(spilt);
        sb.append("getSettleCommission:" + getSettleCommission()).append(spilt);

        return sb.toString();
    }

}
