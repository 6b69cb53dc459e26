/*
 * Holds one summary row of positions, with a currency pair, a side, an amount and a total amount,
 * as a serializable bean.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;

public class PositionSummaryInfo implements Serializable {
    private static final long serialVersionUID = 5036632277648430606L;

    /**
     * All four values are kept as strings, so any arithmetic or numeric sorting on the amounts
     * needs parsing by the caller, and their formatting is whatever the setter received.
     */
    private String m_sCurrencyPair;
    private String m_sSide;
    private String m_sAmount;
    private String m_sTotalAmount;

    public String getAmount() {
        return m_sAmount;
    }

    public String getCurrencyPair() {
        return m_sCurrencyPair;
    }

    public String getSide() {
        return m_sSide;
    }

    public String getTotalAmount() {
        return m_sTotalAmount;
    }

    public void setAmount(String amount) {
        this.m_sAmount = amount;
    }

    public void setCurrencyPair(String currencyPair) {
        this.m_sCurrencyPair = currencyPair;
    }

    public void setSide(String side) {
        this.m_sSide = side;
    }

    public void setTotalAmount(String totalAmount) {
        this.m_sTotalAmount = totalAmount;
    }

    /**
     * 返回 PositionSummaryInfo 对象的字符串表现形式
     */
    @Override
    public String toString() {
        // Prints each field with its label; unset fields appear as the text null.
        StringBuffer buffer = new StringBuffer();
        buffer.append("PositionSummaryInfo[");
        buffer.append("currencyPair = ").append(m_sCurrencyPair);
        buffer.append(", side = ").append(m_sSide);
        buffer.append(", amount = ").append(m_sAmount);
        buffer.append(", totalAmount = ").append(m_sTotalAmount);
        buffer.append("]");
        return buffer.toString();
    }
}
