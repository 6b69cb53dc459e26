package cn.mitavo.jhf.core.jms.admin.bean;

import java.math.BigDecimal;

/**
 * 历史汇率的变更消息
 */
public class DailyRateChangeMessage implements AdminMessage {

    private static final long serialVersionUID = 2778100088814314095L;
    /**
     * Kept as a String; no date format is enforced here.
     */
    private String sFrontDate;
    private String sCurrencyPair;
    /**
     * Stored as a raw int; 0 until set.
     */
    private int iTimeFlag;
    /**
     * Bid and ask may be null; toString then prints "null".
     */
    private BigDecimal bdBid;
    private BigDecimal bdAsk;

    /**
     * All fields start null except timeFlag, which starts at 0.
     */
    public DailyRateChangeMessage() {
    }

    /**
     * Returns the ask.
     * @return BigDecimal
     */
    public BigDecimal getAsk() {
        return bdAsk;
    }

    /**
     * Sets the ask.
     * @param ask The ask to set
     */
    public void setAsk(BigDecimal ask) {
        this.bdAsk = ask;
    }

    /**
     * Returns the bid.
     * @return BigDecimal
     */
    public BigDecimal getBid() {
        return bdBid;
    }

    /**
     * Sets the bid.
     * @param bid The bid to set
     */
    public void setBid(BigDecimal bid) {
        this.bdBid = bid;
    }

    /**
     * Returns the currencyPair.
     * @return String
     */
    public String getCurrencyPair() {
        return sCurrencyPair;
    }

    /**
     * Sets the currencyPair.
     * @param currencyPair The currencyPair to set
     */
    public void setCurrencyPair(String currencyPair) {
        this.sCurrencyPair = currencyPair;
    }

    /**
     * Returns the frontDate.
     * @return String
     */
    public String getFrontDate() {
        return sFrontDate;
    }

    /**
     * Sets the frontDate.
     * @param frontDate The frontDate to set
     */
    public void setFrontDate(String frontDate) {
        this.sFrontDate = frontDate;
    }

    /**
     * Returns the timeFlag.
     * @return int
     */
    public int getTimeFlag() {
        return iTimeFlag;
    }

    /**
     * Sets the timeFlag.
     * @param timeFlag The timeFlag to set
     */
    public void setTimeFlag(int timeFlag) {
        this.iTimeFlag = timeFlag;
    }

    @Override
    public String toString() {
        // Labels the prices bdBid and bdAsk, unlike the getter names. Example:
        // "DailyRateChangeMessage:[FrontDate=d, CurrencyPair=p, TimeFlag=1, bdBid=1.5,
        // bdAsk=1.6]".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("DailyRateChangeMessage:[");
        stringBuffer.append("FrontDate=").append(sFrontDate);
        stringBuffer.append(", CurrencyPair=").append(sCurrencyPair);
        stringBuffer.append(", TimeFlag=").append(iTimeFlag);
        stringBuffer.append(", bdBid=").append(bdBid);
        stringBuffer.append(", bdAsk=").append(bdAsk);
        stringBuffer.append("]");

        return stringBuffer.toString();
    }
}
