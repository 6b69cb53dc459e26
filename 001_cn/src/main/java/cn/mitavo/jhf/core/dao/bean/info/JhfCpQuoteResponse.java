/*
 * Carries one quote response record as a mutable, serializable bean: identifiers for the response
 * and for its bid and ask prices, the currency pair and counterparty, rates and amounts for each
 * side, trade and value dates, tradable and layer values, success and error details, and
 * bookkeeping flags and timestamps. Callers can build it three ways: with the no-argument
 * constructor plus setters, with the two-argument constructor for just the identifier and update
 * time, or with the full constructor that fills every field. No accessor validates, converts or
 * copies anything, so each getter returns exactly the reference last stored.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No equals or hashCode is declared, so two instances compare by identity even when every field
 * matches; code that compares these or keeps them in sets must go by cpTimequoteId or other fields
 * itself.
 */
public class JhfCpQuoteResponse implements Serializable {
    /**
     * Identifier of the response; with updateDate, it is the only field the short constructor
     * sets.
     */
    private String cpTimequoteId;
    /**
     * Held as a BigDecimal rather than an int, so side values must be compared with compareTo:
     * BigDecimal.equals treats 1 and 1.0 as different because their scales differ.
     */
    private BigDecimal side;
    /**
     * Bid and ask each carry their own price identifier, rate, counter amount, tradable value and
     * layer identifier, while amount is a single value shared by both sides.
     */
    private String bidPriceId;
    private String askPriceId;
    private String currencyPair;
    private String counterpartyId;
    private BigDecimal bidRate;
    private BigDecimal askRate;
    private BigDecimal amount;
    private BigDecimal counterAmountBid;
    private BigDecimal counterAmountAsk;
    /**
     * Trade and value dates are kept as strings, so their format is whatever the writer supplies
     * and nothing here parses or checks it; messageTime, inputDate and updateDate use Date
     * instead.
     */
    private String tradeDate;
    private String valueDate;
    private BigDecimal bidTradable;
    private BigDecimal askTradable;
    private BigDecimal bidLayerId;
    private BigDecimal askLayerId;
    /**
     * Date is mutable and stored by reference, so changing a Date after passing it in, or after
     * getting it back, changes this record too.
     */
    private Date messageTime;
    private BigDecimal expireTime;
    /**
     * successFlag and activeFlag are BigDecimal like side, with the same compareTo rule when
     * testing their values; errorCode and errorMsg are plain strings that nothing here ties to
     * successFlag.
     */
    private BigDecimal successFlag;
    private String errorCode;
    private String errorMsg;
    private String tradeComment;
    private String serialNumber;
    private BigDecimal activeFlag;
    private Date inputDate;
    private Date updateDate;

    /**
     * Leaves all 27 fields null until setters fill them.
     */
    public JhfCpQuoteResponse() {
    }

    /**
     * Sets only the identifier and updateDate; the other 25 fields stay null.
     */
    public JhfCpQuoteResponse(String cpTimequoteId, Date updateDate) {
        this.cpTimequoteId = cpTimequoteId;
        this.updateDate = updateDate;
    }

    /**
     * Fills all 27 fields in declaration order. Many neighbouring parameters share a type (for
     * example, bidRate, askRate, amount and both counter amounts are all BigDecimal), so swapped
     * arguments compile without error and must be caught by reading the call site.
     */
    public JhfCpQuoteResponse(String cpTimequoteId, BigDecimal side, String bidPriceId, String askPriceId, String currencyPair, String counterpartyId, BigDecimal bidRate, BigDecimal askRate, BigDecimal amount, BigDecimal counterAmountBid, BigDecimal counterAmountAsk, String tradeDate, String valueDate, BigDecimal bidTradable, BigDecimal askTradable, BigDecimal bidLayerId, BigDecimal askLayerId, Date messageTime, BigDecimal expireTime, BigDecimal successFlag, String errorCode, String errorMsg, String tradeComment, String serialNumber, BigDecimal activeFlag, Date inputDate, Date updateDate) {
        this.cpTimequoteId = cpTimequoteId;
        this.side = side;
        this.bidPriceId = bidPriceId;
        this.askPriceId = askPriceId;
        this.currencyPair = currencyPair;
        this.counterpartyId = counterpartyId;
        this.bidRate = bidRate;
        this.askRate = askRate;
        this.amount = amount;
        this.counterAmountBid = counterAmountBid;
        this.counterAmountAsk = counterAmountAsk;
        this.tradeDate = tradeDate;
        this.valueDate = valueDate;
        this.bidTradable = bidTradable;
        this.askTradable = askTradable;
        this.bidLayerId = bidLayerId;
        this.askLayerId = askLayerId;
        this.messageTime = messageTime;
        this.expireTime = expireTime;
        this.successFlag = successFlag;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.tradeComment = tradeComment;
        this.serialNumber = serialNumber;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    public String getCpTimequoteId() {
        return cpTimequoteId;
    }

    public void setCpTimequoteId(String cpTimequoteId) {
        this.cpTimequoteId = cpTimequoteId;
    }

    public BigDecimal getSide() {
        return side;
    }

    public void setSide(BigDecimal side) {
        this.side = side;
    }

    public String getBidPriceId() {
        return bidPriceId;
    }

    public void setBidPriceId(String bidPriceId) {
        this.bidPriceId = bidPriceId;
    }

    public String getAskPriceId() {
        return askPriceId;
    }

    public void setAskPriceId(String askPriceId) {
        this.askPriceId = askPriceId;
    }

    public String getCurrencyPair() {
        return currencyPair;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    public String getCounterpartyId() {
        return counterpartyId;
    }

    public void setCounterpartyId(String counterpartyId) {
        this.counterpartyId = counterpartyId;
    }

    public BigDecimal getBidRate() {
        return bidRate;
    }

    public void setBidRate(BigDecimal bidRate) {
        this.bidRate = bidRate;
    }

    public BigDecimal getAskRate() {
        return askRate;
    }

    public void setAskRate(BigDecimal askRate) {
        this.askRate = askRate;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getCounterAmountBid() {
        return counterAmountBid;
    }

    public void setCounterAmountBid(BigDecimal counterAmountBid) {
        this.counterAmountBid = counterAmountBid;
    }

    public BigDecimal getCounterAmountAsk() {
        return counterAmountAsk;
    }

    public void setCounterAmountAsk(BigDecimal counterAmountAsk) {
        this.counterAmountAsk = counterAmountAsk;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getValueDate() {
        return valueDate;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public BigDecimal getBidTradable() {
        return bidTradable;
    }

    public void setBidTradable(BigDecimal bidTradable) {
        this.bidTradable = bidTradable;
    }

    public BigDecimal getAskTradable() {
        return askTradable;
    }

    public void setAskTradable(BigDecimal askTradable) {
        this.askTradable = askTradable;
    }

    public BigDecimal getBidLayerId() {
        return bidLayerId;
    }

    public void setBidLayerId(BigDecimal bidLayerId) {
        this.bidLayerId = bidLayerId;
    }

    public BigDecimal getAskLayerId() {
        return askLayerId;
    }

    public void setAskLayerId(BigDecimal askLayerId) {
        this.askLayerId = askLayerId;
    }

    public Date getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(Date messageTime) {
        this.messageTime = messageTime;
    }

    public BigDecimal getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(BigDecimal expireTime) {
        this.expireTime = expireTime;
    }

    public BigDecimal getSuccessFlag() {
        return successFlag;
    }

    public void setSuccessFlag(BigDecimal successFlag) {
        this.successFlag = successFlag;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getTradeComment() {
        return tradeComment;
    }

    public void setTradeComment(String tradeComment) {
        this.tradeComment = tradeComment;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public BigDecimal getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
    }

    public Date getInputDate() {
        return inputDate;
    }

    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

}
