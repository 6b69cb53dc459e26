package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;

/**
 * Mutable reply bean for a swap quote. It carries the near and far legs side by side, separate bid
 * and ask ids, tradability flags and layer ids. No field is checked or given a value beyond Java's
 * own defaults.
 */
public class GwSwapResponseInfo implements SimpleMessage {

    /**
     * Java serialization matches on this value, so changing it stops instances serialized under
     * the old value from being read back.
     */
    private static final long serialVersionUID = 6442261263096293474L;
    private String timequoteId;
    /**
     * bidPriceId and askPriceId are set independently. Nothing in this class ties them to the
     * tradable flags or the layer ids.
     */
    private String bidPriceId;
    private String askPriceId;
    private String currencyPair;
    private String counterpartyId;
    /**
     * toString labels 1 as buy and -1 as sell. The int is 0 when it is never set.
     */
    private int side;
    /**
     * Rates, amounts and points are BigDecimal and stay null until set. toString then prints
     * "null" rather than failing.
     */
    private BigDecimal nearRate;
    private BigDecimal farRate;
    private BigDecimal nearAmount;
    private BigDecimal farAmount;
    private BigDecimal nearForwardPoints;
    private BigDecimal farForwardPoints;
    private BigDecimal swapPoints;
    /**
     * Dates are kept as strings exactly as given, with no parsing or format check.
     */
    private String nearDate;
    /**
     * The accessors follow this spelling, getFarrDate and setFarrDate, and so does the toString
     * key.
     */
    private String farrDate;
    private String tradedate;
    /**
     * Both tradable flags default to false, so a reply that never sets them reports neither side
     * as tradable.
     */
    private boolean bidTradable;
    private boolean askTradable;
    private java.util.Date messageTime;
    /**
     * Plain int with no unit applied in this class. It is 0 when unset.
     */
    private int expireTime;
    /**
     * Defaults to false, so a reply built without setting it reads as unsuccessful. errorcode and
     * errormsg hold whatever was set, possibly null, whatever this flag says.
     */
    private boolean successflag;
    private String errorcode;
    private String errormsg;
    private String tradeComment;
    private String serialNumber;
    /**
     * Layer ids default to 0 when unset, and toString cannot tell that apart from an explicit 0.
     */
    private int bidLayerId;
    private int askLayerId;

    /**
     * @return Returns the askLayerId.
     */
    public int getAskLayerId() {
        return askLayerId;
    }

    /**
     * @param askLayerId The askLayerId to set.
     */
    public void setAskLayerId(int askLayerId) {
        this.askLayerId = askLayerId;
    }

    /**
     * @return Returns the askPriceId.
     */
    public java.lang.String getAskPriceId() {
        return askPriceId;
    }

    /**
     * @param askPriceId The askPriceId to set.
     */
    public void setAskPriceId(java.lang.String askPriceId) {
        this.askPriceId = askPriceId;
    }

    /**
     * @return Returns the askTradable.
     */
    public boolean isAskTradable() {
        return askTradable;
    }

    /**
     * @param isAskTradable The askTradable to set.
     */
    public void setAskTradable(boolean isAskTradable) {
        this.askTradable = isAskTradable;
    }

    /**
     * @return Returns the bidLayerId.
     */
    public int getBidLayerId() {
        return bidLayerId;
    }

    /**
     * @param bidLayerId The bidLayerId to set.
     */
    public void setBidLayerId(int bidLayerId) {
        this.bidLayerId = bidLayerId;
    }

    /**
     * @return Returns the bidPriceId.
     */
    public String getBidPriceId() {
        return bidPriceId;
    }

    /**
     * @param bidPriceId The bidPriceId to set.
     */
    public void setBidPriceId(String bidPriceId) {
        this.bidPriceId = bidPriceId;
    }

    /**
     * @return Returns the bidTradable.
     */
    public boolean isBidTradable() {
        return bidTradable;
    }

    /**
     * @param isBidTradable The bidTradable to set.
     */
    public void setBidTradable(boolean isBidTradable) {
        this.bidTradable = isBidTradable;
    }

    /**
     * @return Returns the counterpartyId.
     */
    public String getCounterpartyId() {
        return counterpartyId;
    }

    /**
     * @param counterpartyId The counterpartyId to set.
     */
    public void setCounterpartyId(String counterpartyId) {
        this.counterpartyId = counterpartyId;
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
     * @return Returns the errorcode.
     */
    public String getErrorcode() {
        return errorcode;
    }

    /**
     * @param errorcode The errorcode to set.
     */
    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    /**
     * @return Returns the errormsg.
     */
    public String getErrormsg() {
        return errormsg;
    }

    /**
     * @param errormsg The errormsg to set.
     */
    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    /**
     * @return Returns the expireTime.
     */
    public int getExpireTime() {
        return expireTime;
    }

    /**
     * @param expireTime The expireTime to set.
     */
    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * @return Returns the farAmount.
     */
    public BigDecimal getFarAmount() {
        return farAmount;
    }

    /**
     * @param farAmount The farAmount to set.
     */
    public void setFarAmount(BigDecimal farAmount) {
        this.farAmount = farAmount;
    }

    /**
     * @return Returns the farForwardPoints.
     */
    public BigDecimal getFarForwardPoints() {
        return farForwardPoints;
    }

    /**
     * @param farForwardPoints The farForwardPoints to set.
     */
    public void setFarForwardPoints(BigDecimal farForwardPoints) {
        this.farForwardPoints = farForwardPoints;
    }

    /**
     * @return Returns the farRate.
     */
    public BigDecimal getFarRate() {
        return farRate;
    }

    /**
     * @param farRate The farRate to set.
     */
    public void setFarRate(BigDecimal farRate) {
        this.farRate = farRate;
    }

    /**
     * @return Returns the farrDate.
     */
    public String getFarrDate() {
        return farrDate;
    }

    /**
     * @param farrDate The farrDate to set.
     */
    public void setFarrDate(String farrDate) {
        this.farrDate = farrDate;
    }

    /**
     * @return Returns the messageTime.
     */
    public java.util.Date getMessageTime() {
        return messageTime;
    }

    /**
     * @param messageTime The messageTime to set.
     */
    public void setMessageTime(java.util.Date messageTime) {
        this.messageTime = messageTime;
    }

    /**
     * @return Returns the nearAmount.
     */
    public BigDecimal getNearAmount() {
        return nearAmount;
    }

    /**
     * @param nearAmount The nearAmount to set.
     */
    public void setNearAmount(BigDecimal nearAmount) {
        this.nearAmount = nearAmount;
    }

    /**
     * @return Returns the nearDate.
     */
    public String getNearDate() {
        return nearDate;
    }

    /**
     * @param nearDate The nearDate to set.
     */
    public void setNearDate(String nearDate) {
        this.nearDate = nearDate;
    }

    /**
     * @return Returns the nearForwardPoints.
     */
    public BigDecimal getNearForwardPoints() {
        return nearForwardPoints;
    }

    /**
     * @param nearForwardPoints The nearForwardPoints to set.
     */
    public void setNearForwardPoints(BigDecimal nearForwardPoints) {
        this.nearForwardPoints = nearForwardPoints;
    }

    /**
     * @return Returns the nearRate.
     */
    public BigDecimal getNearRate() {
        return nearRate;
    }

    /**
     * @param nearRate The nearRate to set.
     */
    public void setNearRate(BigDecimal nearRate) {
        this.nearRate = nearRate;
    }

    /**
     * @return Returns the serialNumber.
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * @param serialNumber The serialNumber to set.
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * @return Returns the side.
     */
    public int getSide() {
        return side;
    }

    /**
     * @param side The side to set.
     */
    public void setSide(int side) {
        this.side = side;
    }

    /**
     * @return Returns the successflag.
     */
    public boolean isSuccessflag() {
        return successflag;
    }

    /**
     * @param successflag The successflag to set.
     */
    public void setSuccessflag(boolean successflag) {
        this.successflag = successflag;
    }

    /**
     * @return Returns the swapPoints.
     */
    public BigDecimal getSwapPoints() {
        return swapPoints;
    }

    /**
     * @param swapPoints The swapPoints to set.
     */
    public void setSwapPoints(BigDecimal swapPoints) {
        this.swapPoints = swapPoints;
    }

    /**
     * @return Returns the timequoteId.
     */
    public String getTimequoteId() {
        return timequoteId;
    }

    /**
     * @param timequoteId The timequoteId to set.
     */
    public void setTimequoteId(String timequoteId) {
        this.timequoteId = timequoteId;
    }

    /**
     * @return Returns the tradeComment.
     */
    public String getTradeComment() {
        return tradeComment;
    }

    /**
     * @param tradeComment The tradeComment to set.
     */
    public void setTradeComment(String tradeComment) {
        this.tradeComment = tradeComment;
    }

    /**
     * @return Returns the tradedate.
     */
    public String getTradedate() {
        return tradedate;
    }

    /**
     * @param tradedate The tradedate to set.
     */
    public void setTradedate(String tradedate) {
        this.tradedate = tradedate;
    }

    /**
     * One line listing every field in declaration order. Unset objects appear as "null" through
     * StringBuffer.append.
     */
    public String toString() {

        StringBuffer buffer = new StringBuffer();
        buffer.append("GwTradeResponseInfo:[");
        buffer.append("timequoteId=").append(this.getTimequoteId());
        buffer.append(",bidPriceId=").append(this.getBidPriceId());
        buffer.append(",askPriceId=").append(this.getAskPriceId());
        buffer.append(",currencyPair=").append(this.getCurrencyPair());
        buffer.append(",counterpartyId=").append(this.getCounterpartyId());
        buffer.append(",Buy(1)/Sell(-1)=").append(this.getSide());
        buffer.append(",nearRate=").append(this.getNearRate());
        buffer.append(",farRate=").append(this.getFarRate());
        buffer.append(",nearAmount=").append(this.getNearAmount());
        buffer.append(",farAmount=").append(this.getFarAmount());
        buffer.append(",nearForwardPoints=").append(this.getNearForwardPoints());
        buffer.append(",farForwardPoints=").append(this.getFarForwardPoints());
        buffer.append(",swapPoints=").append(this.getSwapPoints());
        buffer.append(",nearDate=").append(this.getNearDate());
        buffer.append(",farrDate=").append(this.getFarrDate());
        buffer.append(",tradedate=").append(this.getTradedate());
        buffer.append(",bidTradable=").append(this.isBidTradable());
        buffer.append(",askTradable=").append(this.isAskTradable());
        // Date.toString renders in the JVM default time zone, so the same instant prints
        // differently on hosts with different zones.
        buffer.append(",messageTime=").append(this.getMessageTime());
        buffer.append(",expireTime=").append(this.getExpireTime());
        buffer.append(",successflag=").append(this.isSuccessflag());
        buffer.append(",errorcode=").append(this.getErrorcode());
        buffer.append(",errormsg=").append(this.getErrormsg());
        buffer.append(",tradeComment=").append(this.getTradeComment());
        buffer.append(",serialNumber=").append(this.getSerialNumber());
        buffer.append(",bidLayerId=").append(this.getBidLayerId());
        buffer.append(",askLayerId=").append(this.getAskLayerId());
        buffer.append("]");
        return buffer.toString();

    }

}
