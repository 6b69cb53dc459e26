package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Request bean whose accessors drop the field prefixes; for example, getCpSide reads iCpSide and
 * getAmount reads bdAmount.
 */
public class GwTimeQuoteRequestInfo implements SimpleMessage {

    private static final long serialVersionUID = -512795181185393441L;
    private String sTimequoteId;
    private String sCurrencyPair;
    private BigDecimal bdAmount;
    /**
     * Defaults to 0 when never set.
     */
    private int iCpSide;
    private String sCounterpartyId;
    /**
     * A java.sql.Timestamp rather than the java.util.Date used by the swap beans. Its toString
     * prints the time with fractional seconds.
     */
    private Timestamp toRequesttime;

    /**
     * @return Returns the bdAmount.
     */
    public BigDecimal getAmount() {
        return bdAmount;
    }

    /**
     * @param amount The bdAmount to set.
     */
    public void setAmount(BigDecimal amount) {
        this.bdAmount = amount;
    }

    /**
     * @return Returns the sCounterpartyId.
     */
    public String getCounterpartyId() {
        return sCounterpartyId;
    }

    /**
     * @param counterpartyId The sCounterpartyId to set.
     */
    public void setCounterpartyId(String counterpartyId) {
        this.sCounterpartyId = counterpartyId;
    }

    /**
     * @return Returns the iCpSide.
     */
    public int getCpSide() {
        return iCpSide;
    }

    /**
     * @param cpSide The iCpSide to set.
     */
    public void setCpSide(int cpSide) {
        this.iCpSide = cpSide;
    }

    /**
     * @return Returns the sCurrencyPair.
     */
    public String getCurrencyPair() {
        return sCurrencyPair;
    }

    /**
     * @param currencyPair The sCurrencyPair to set.
     */
    public void setCurrencyPair(String currencyPair) {
        this.sCurrencyPair = currencyPair;
    }

    /**
     * @return Returns the toRequesttime.
     */
    public java.sql.Timestamp getRequesttime() {
        return toRequesttime;
    }

    /**
     * @param requesttime The toRequesttime to set.
     */
    public void setRequesttime(java.sql.Timestamp requesttime) {
        this.toRequesttime = requesttime;
    }

    /**
     * @return Returns the sTimequoteId.
     */
    public String getTimequoteId() {
        return sTimequoteId;
    }

    /**
     * @param timequoteId The sTimequoteId to set.
     */
    public void setTimequoteId(String timequoteId) {
        this.sTimequoteId = timequoteId;
    }

    public String toString() {
        // The starting capacity of 200 only presizes the buffer, and longer output grows it.
        StringBuffer sb = new StringBuffer(200);
        // Keys use the prefixed field names, not the accessor names. Pairs are appended with no
        // separator between them.
        sb.append("sTimequoteId=").append(sTimequoteId);
        sb.append("sCurrencyPair=").append(sCurrencyPair);
        sb.append("bdAmount=").append(bdAmount);
        sb.append("iCpSide=").append(iCpSide);
        sb.append("sCounterpartyId=").append(sCounterpartyId);
        sb.append("toRequesttime=").append(toRequesttime);
        return sb.toString();
    }
}
