/*
 * Carries one quote answer for a currency pair as a mutable bean: the quote id, separate bid and
 * ask price ids and rates, counter amounts and layer ids per side, per-side tradable flags, trade
 * and value dates, an expiry length, and a success flag with an error code and message. Each
 * getter and setter reads or writes one field with no checks, conversion or defaults beyond Java's
 * own. The sender fills the fields through setters and the receiver reads them back; nothing ties
 * one field to another or fixes an order of calls.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;
import java.util.Date;

public class DlQuoteResponseInfo implements SimpleMessage {

  /**
   * Java serialization compares this value when reading a stream, so changing it makes data
   * written by the old class unreadable.
   */
  private static final long serialVersionUID = 7942034328070760839L;
  // 询价ID
  private String oTimequoteId;
  // ASK 价格ID
  private String sAskPriceId;
  // BID 价格ID
  private String sBidPriceId;
  // 币种对
  private String sCurrencyPair;
  // LP ID
  private String sCounterpartyId;
  // 询价方向
  private int iSide;
  // BID价格
  private BigDecimal bdBidrate;
  // ASK价格
  private BigDecimal bdAskrate;
  // 询价量
  private BigDecimal bdAmount;
  // 对手币数量(BID ~ LP的对手币)
  private BigDecimal bdCounterAmountBid;
  // 对手币数量(ASK ~ LP的对手币)
  private BigDecimal bdCounterAmountAsk;
  // 交易日期
  private String sTradedate;
  // 交割日期
  private String sValueDate;

  // BID方向许容
  private boolean bBidTradable;
  // ASK方向许容
  private boolean bAskTradable;
  // 时间戳
  private Date oMessageTime;
  // 有效期长度
  private int iExpireTime;
  // 成功判断
  private boolean bSuccessflag;
  // 错误代码
  private String sErrorcode;
  // 错误返回信息
  private String sErrormsg;
  // 询价的Tradecomment
  private String sTradeComment;

  // BID方向的LayerId
  private int iBidLayerId = 0;
  // ASK方向的LayerId
  private int iAskLayerId = 0;

  /**
   * Returns 0 until setAskLayerId is called, because of the field's explicit initializer; the bid
   * layer id behaves the same way.
   */
  public int getAskLayerId() {
    return iAskLayerId;
  }

  public void setAskLayerId(int askLayerId) {
    this.iAskLayerId = askLayerId;
  }

  public int getBidLayerId() {
    return iBidLayerId;
  }

  public void setBidLayerId(int bidLayerId) {
    this.iBidLayerId = bidLayerId;
  }

  /**
   * Counter amounts are kept per side, so the bid and ask figures for one quote can differ; both
   * are null until set.
   */
  public BigDecimal getCounterAmountAsk() {
    return bdCounterAmountAsk;
  }

  public void setCounterAmountAsk(BigDecimal bcCounterAmountAsk) {
    this.bdCounterAmountAsk = bcCounterAmountAsk;
  }

  public BigDecimal getAmount() {
    return bdAmount;
  }

  public void setAmount(BigDecimal bdAmount) {
    this.bdAmount = bdAmount;
  }

  public BigDecimal getAskrate() {
    return bdAskrate;
  }

  public void setAskrate(BigDecimal bdAskrate) {
    this.bdAskrate = bdAskrate;
  }

  public BigDecimal getBidrate() {
    return bdBidrate;
  }

  public void setBidrate(BigDecimal bdBidrate) {
    this.bdBidrate = bdBidrate;
  }

  public BigDecimal getCounterAmountBid() {
    return bdCounterAmountBid;
  }

  public void setCounterAmountBid(BigDecimal bdCounterAmountBid) {
    this.bdCounterAmountBid = bdCounterAmountBid;
  }

  /**
   * A primitive flag, so a response whose sender never called setSuccessflag reads as false;
   * errorcode and errormsg stay null unless they are set.
   */
  public boolean isSuccessflag() {
    return bSuccessflag;
  }

  public void setSuccessflag(boolean successflag) {
    this.bSuccessflag = successflag;
  }

  /**
   * Both tradable flags also default to false, so a side counts as not tradable unless the sender
   * sets it.
   */
  public boolean isBidTradable() {
    return bBidTradable;
  }

  public void setBidTradable(boolean bidTradable) {
    this.bBidTradable = bidTradable;
  }

  public boolean isAskTradable() {
    return bAskTradable;
  }

  public void setAskTradable(boolean askTradable) {
    this.bAskTradable = askTradable;
  }

  /**
   * The expiry is a bare int with no unit given in this class, and it reads 0 until set.
   */
  public int getExpireTime() {
    return iExpireTime;
  }

  public void setExpireTime(int expireTime) {
    this.iExpireTime = expireTime;
  }

  /**
   * Side is stored as any int without a range check, and it reads 0 when never set.
   */
  public int getSide() {
    return iSide;
  }

  public void setSide(int side) {
    this.iSide = side;
  }

  /**
   * Returns the same Date object that was stored, so changing that object afterwards also changes
   * this message's timestamp.
   */
  public Date getMessageTime() {
    return oMessageTime;
  }

  public void setMessageTime(Date messageTime) {
    this.oMessageTime = messageTime;
  }

  public String getTimequoteId() {
    return oTimequoteId;
  }

  public void setTimequoteId(String timequoteId) {
    this.oTimequoteId = timequoteId;
  }

  public String getCounterpartyId() {
    return sCounterpartyId;
  }

  public void setCounterpartyId(String counterpartyId) {
    this.sCounterpartyId = counterpartyId;
  }

  public String getCurrencyPair() {
    return sCurrencyPair;
  }

  public void setCurrencyPair(String currencyPair) {
    this.sCurrencyPair = currencyPair;
  }

  public String getErrorcode() {
    return sErrorcode;
  }

  public void setErrorcode(String errorcode) {
    this.sErrorcode = errorcode;
  }

  public String getErrormsg() {
    return sErrormsg;
  }

  public void setErrormsg(String errormsg) {
    this.sErrormsg = errormsg;
  }

  public String getAskPriceId() {
    return sAskPriceId;
  }

  public void setAskPriceId(String priceId) {
    this.sAskPriceId = priceId;
  }

  public String getBidPriceId() {
    return sBidPriceId;
  }

  public void setBidPriceId(String priceId) {
    this.sBidPriceId = priceId;
  }

  public String getTradeComment() {
    return sTradeComment;
  }

  public void setTradeComment(String tradeComment) {
    this.sTradeComment = tradeComment;
  }

  public String getTradedate() {
    return sTradedate;
  }

  public void setTradedate(String tradedate) {
    this.sTradedate = tradedate;
  }

  public String getValueDate() {
    return sValueDate;
  }

  public void setValueDate(String valueDate) {
    this.sValueDate = valueDate;
  }

}
