/*
 * Describes one spot price for a currency pair: bid, ask, mid and reference rates, best
 * counterparty rates, the day's high and low with their times, open and close rates, swaps,
 * maximum buy and sell amounts, quote and expiry timestamps, and status flags. Most methods get or
 * set one field with no checks. The one method with logic is addPriceIdHistory, which builds a
 * bounded list of recent price ids with the current id first, so setPriceId must come before it.
 * toString uses commons-lang ToStringBuilder to print every field.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.ToStringBuilder;

public class FxSpotRateInfo implements SimpleMessage {

  /**
   * Java serialization checks this value, so changing it makes streams written by the old class
   * unreadable.
   */
  private static final long serialVersionUID = 1718705040247898221L;
  private String m_sPriceId; // 编号
  private String m_sCurrencyPair; // 币种
  private String m_sRateDate;
  private BigDecimal m_bdMidRate;
  private BigDecimal m_bdBidRate;
  private BigDecimal m_bdAskRate;
  private BigDecimal m_bdLastCloseRate;
  private BigDecimal m_bdOpenRate;
  private BigDecimal m_bdContraryOpenRate;
  private BigDecimal m_bdChangeRate;
  private BigDecimal m_bdHighRate;
  private BigDecimal m_bdLowRate;
  /**
   * The quote, expiry, high and low times are java.sql.Timestamp objects held by reference, so
   * getters return the very object the caller stored.
   */
  private Timestamp m_otQuoteTime;
  private boolean m_bTradableFlag;
  /**
   * Direction values are plain ints that read 0 until set; this class gives them no meaning of its
   * own.
   */
  private int m_iAskDirection;
  private int m_iBidDirection;
  private String m_sSettleDate;
  private Timestamp m_otExpireTime;
  /**
   * Maximum amounts are null until set, and a null limit is passed through untouched.
   */
  private BigDecimal m_bdSellMaxAmount;
  private BigDecimal m_bdBuyMaxAmount;
  private BigDecimal m_bdCpBidRate;// 最优BID价格
  private BigDecimal m_bdCpAskRate;// 最优ASK价格
  private Timestamp m_otHighRateTime;// 最高值时间
  private Timestamp m_otLowRateTime;// 最低值时间
  /**
   * Like the tradable and losscut flags, this defaults to false until its setter runs.
   */
  private boolean m_bUsualable;// 是否可用
  private int m_inManualStatus;// 手动报价的状态
  private int m_inEmgerencyStatus;// 紧急状态
  private String m_sCounterparty;// 使用的LP
  /**
   * The newest id sits at index 0; addPriceIdHistory replaces this array rather than growing it,
   * and it stays null until that method runs with num above zero.
   */
  private String[] m_priceIdHistory;// 价格历史记录ID
  private BigDecimal m_bdSellSwap;
  private BigDecimal m_bdBuySwap;
  private BigDecimal m_ReferenceBidRate;// 参考bid价
  private BigDecimal m_ReferenceAskRate;// 参考ask价
  private boolean m_bLosscuable;

  public int getAskDirection() {
    return m_iAskDirection;
  }

  public void setAskDirection(int askDirection) {
    m_iAskDirection = askDirection;
  }

  public BigDecimal getAskRate() {
    return m_bdAskRate;
  }

  public void setAskRate(BigDecimal askRate) {
    m_bdAskRate = askRate;
  }

  public int getBidDirection() {
    return m_iBidDirection;
  }

  public void setBidDirection(int bidDirection) {
    m_iBidDirection = bidDirection;
  }

  public BigDecimal getBidRate() {
    return m_bdBidRate;
  }

  public void setBidRate(BigDecimal bidRate) {
    m_bdBidRate = bidRate;
  }

  public BigDecimal getBuyMaxAmount() {
    return m_bdBuyMaxAmount;
  }

  public void setBuyMaxAmount(BigDecimal buyMaxAmount) {
    m_bdBuyMaxAmount = buyMaxAmount;
  }

  public BigDecimal getChangeRate() {
    return m_bdChangeRate;
  }

  public void setChangeRate(BigDecimal changeRate) {
    m_bdChangeRate = changeRate;
  }

  public String getCurrencyPair() {
    return m_sCurrencyPair;
  }

  public void setCurrencyPair(String currencyPair) {
    m_sCurrencyPair = currencyPair;
  }

  public Timestamp getExpireTime() {
    return m_otExpireTime;
  }

  public void setExpireTime(Timestamp expireTime) {
    m_otExpireTime = expireTime;
  }

  public BigDecimal getHighRate() {
    return m_bdHighRate;
  }

  public void setHighRate(BigDecimal highRate) {
    m_bdHighRate = highRate;
  }

  public BigDecimal getLastCloseRate() {
    return m_bdLastCloseRate;
  }

  public void setLastCloseRate(BigDecimal lastCloseRate) {
    m_bdLastCloseRate = lastCloseRate;
  }

  public BigDecimal getLowRate() {
    return m_bdLowRate;
  }

  public void setLowRate(BigDecimal lowRate) {
    m_bdLowRate = lowRate;
  }

  public BigDecimal getMidRate() {
    return m_bdMidRate;
  }

  public void setMidRate(BigDecimal midRate) {
    m_bdMidRate = midRate;
  }

  public BigDecimal getOpenRate() {
    return m_bdOpenRate;
  }

  public void setOpenRate(BigDecimal contraryopenRate) {
    m_bdOpenRate = contraryopenRate;
  }

  public BigDecimal getContraryOpenRate() {
    return m_bdContraryOpenRate;
  }

  public void setContraryOpenRate(BigDecimal contraryopenRate) {
    m_bdContraryOpenRate = contraryopenRate;
  }

  public String getPriceId() {
    return m_sPriceId;
  }

  public void setPriceId(String priceId) {
    m_sPriceId = priceId;
  }

  public Timestamp getQuoteTime() {
    return m_otQuoteTime;
  }

  public void setQuoteTime(Timestamp quoteTime) {
    m_otQuoteTime = quoteTime;
  }

  public String getRateDate() {
    return m_sRateDate;
  }

  public void setRateDate(String rateDate) {
    m_sRateDate = rateDate;
  }

  public BigDecimal getSellMaxAmount() {
    return m_bdSellMaxAmount;
  }

  public void setSellMaxAmount(BigDecimal sellMaxAmount) {
    m_bdSellMaxAmount = sellMaxAmount;
  }

  public String getSettleDate() {
    return m_sSettleDate;
  }

  public void setSettleDate(String settleDate) {
    m_sSettleDate = settleDate;
  }

  public boolean isTradableFlag() {
    return m_bTradableFlag;
  }

  public void setTradableFlag(boolean tradableFlag) {
    m_bTradableFlag = tradableFlag;
  }

  public BigDecimal getCpAskRate() {
    return m_bdCpAskRate;
  }

  public void setCpAskRate(BigDecimal cpAskRate) {
    m_bdCpAskRate = cpAskRate;
  }

  public BigDecimal getCpBidRate() {
    return m_bdCpBidRate;
  }

  public void setCpBidRate(BigDecimal cpBidRate) {
    m_bdCpBidRate = cpBidRate;
  }

  public Timestamp getHighRateTime() {
    return m_otHighRateTime;
  }

  public void setHighRateTime(Timestamp time) {
    m_otHighRateTime = time;
  }

  public Timestamp getLowRateTime() {
    return m_otLowRateTime;
  }

  public void setLowRateTime(Timestamp time) {
    m_otLowRateTime = time;
  }

  public boolean isUsualable() {
    return m_bUsualable;
  }

  public void setUsualable(boolean usualable) {
    m_bUsualable = usualable;
  }

  /**
   * Manual and emergency status are plain ints that read 0 until set.
   */
  public void setInManualStatus(int inManualStatus) {
    m_inManualStatus = inManualStatus;
  }

  public int getInManualStatus() {
    return m_inManualStatus;
  }

  public void setInEmgerencyStatus(int inEmgerencyStatus) {
    m_inEmgerencyStatus = inEmgerencyStatus;
  }

  public int getInEmgerencyStatus() {
    return m_inEmgerencyStatus;
  }

  public String getCounterparty() {
    return m_sCounterparty;
  }

  public void setCounterparty(String counterparty) {
    m_sCounterparty = counterparty;
  }

  public void setLosscutable(boolean losscutable) {
    this.m_bLosscuable = losscutable;
  }

  public boolean isLosscutable() {
    return m_bLosscuable;
  }

  /**
   * Returns the internal array itself, so writes into it change this object's history.
   */
  public String[] getPriceIdHistory() {
    return m_priceIdHistory;
  }

  /**
   * Replaces the history with a new array of length num whose slot 0 holds the current price id
   * and whose later slots take the first num-1 entries of lastpriceIdHistory; surplus old entries
   * are dropped and missing ones stay null.
   */
  public void addPriceIdHistory(String[] lastpriceIdHistory, int num) {
    // A num of 0 leaves any existing history as it was instead of making an empty array; a
    // negative num reaches the allocation and throws NegativeArraySizeException.
    if (num == 0) {
      return;
    }
    // The field is reassigned before the old array is read, which still works when the caller
    // passes this object's own getPriceIdHistory(), since lastpriceIdHistory keeps the old
    // reference.
    m_priceIdHistory = new String[num];
    // Reads m_sPriceId at call time, so setPriceId must run first; otherwise slot 0 holds null or
    // the previous id.
    m_priceIdHistory[0] = m_sPriceId;
    // A null previous history yields an array holding only the current id followed by nulls.
    if (lastpriceIdHistory != null) {
      int lenth = lastpriceIdHistory.length;

      // Example: priceId P3, previous {P2, P1, P0}, num 3 gives {P3, P2, P1}; previous {P2} with
      // num 3 gives {P3, P2, null}. Both bounds stop the copy, so neither array is overrun.
      for (int i = 1, j = 0; i < num && j < lenth; i++, j++) {
        m_priceIdHistory[i] = lastpriceIdHistory[j];
      }
    }
  }

  public BigDecimal getReferenceAskRate() {
    return m_ReferenceAskRate;
  }

  public void setReferenceAskRate(BigDecimal referenceAskRate) {
    m_ReferenceAskRate = referenceAskRate;
  }

  public BigDecimal getReferenceBidRate() {
    return m_ReferenceBidRate;
  }

  public void setReferenceBidRate(BigDecimal referenceBidRate) {
    m_ReferenceBidRate = referenceBidRate;
  }

  public BigDecimal getBuySwap() {
    return m_bdBuySwap;
  }

  public void setBuySwap(BigDecimal buySwap) {
    m_bdBuySwap = buySwap;
  }

  public BigDecimal getSellSwap() {
    return m_bdSellSwap;
  }

  public void setSellSwap(BigDecimal sellSwap) {
    m_bdSellSwap = sellSwap;
  }

  @Override
  public String toString() {
    // Lists all fields by name in the order written here, not the declaration order; with the
    // default ToStringBuilder style, null values print as <null>.
    return new ToStringBuilder(this).append("currencyPair", getCurrencyPair())
        .append("bidRate", getBidRate()).append("lastCloseRate", getLastCloseRate()).append("midRate", getMidRate())
        .append("askRate", getAskRate()).append("quoteTime", getQuoteTime()).append("cpBidRate", getCpBidRate())
        .append("rateDate", getRateDate()).append("tradableFlag", isTradableFlag()).append("priceId", getPriceId())
        .append("usualable", isUsualable()).append("settleDate", getSettleDate())
        .append("contraryOpenRate", getContraryOpenRate()).append("sellSwap", getSellSwap())
        .append("inEmgerencyStatus", getInEmgerencyStatus()).append("lowRate", getLowRate())
        .append("inManualStatus", getInManualStatus()).append("expireTime", getExpireTime())
        .append("lowRateTime", getLowRateTime()).append("highRateTime", getHighRateTime())
        .append("askDirection", getAskDirection()).append("referenceBidRate", getReferenceBidRate())
        .append("changeRate", getChangeRate()).append("priceIdHistory", getPriceIdHistory())
        .append("losscutable", isLosscutable()).append("bidDirection", getBidDirection())
        .append("buyMaxAmount", getBuyMaxAmount()).append("buySwap", getBuySwap()).append("cpAskRate", getCpAskRate())
        .append("highRate", getHighRate()).append("sellMaxAmount", getSellMaxAmount())
        .append("referenceAskRate", getReferenceAskRate()).append("openRate", getOpenRate())
        .append("counterparty", getCounterparty()).toString();
  }

}
