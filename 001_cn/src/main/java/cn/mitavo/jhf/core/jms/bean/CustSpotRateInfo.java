/*
 * Mutable holder for one spot-rate message about a currency pair and product: bid, ask and mid
 * rates, day open, high, low and last-close figures, swap values, trade limits and status flags.
 * Each setter stores its argument as given and each getter returns it, with no checks and nothing
 * derived. toString writes every field but the two Cp rates in a fixed order for logging. Unset
 * object fields stay null; ints start at 0 and booleans at false.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class CustSpotRateInfo implements SimpleMessage{
	private static final long serialVersionUID = -5307403527257615638L;
	
	private String m_sPriceId;

	private String m_sCurrencyPair;
	
	private String m_sProductId;
	
	private String m_sRateDate;

	/**
	 * Kept apart from bid and ask: setting either one leaves this unchanged, so the three agree
	 * only if the caller sets all of them.
	 */
	private BigDecimal m_bdMidRate;

	private BigDecimal m_bdBidRate;

	private BigDecimal m_bdAskRate;

	private BigDecimal m_bdLastCloseRate;
	
	private BigDecimal m_bdOpenRate;

	/**
	 * Not worked out here from the open or last-close rate; the value the caller supplies is
	 * carried unchanged.
	 */
	private BigDecimal m_bdChangeRate;

	private BigDecimal m_bdHighRate;

	private BigDecimal m_bdLowRate;

	private BigDecimal m_bdLotSize;
	
	private BigDecimal m_bdSellSwap;
	
	private BigDecimal m_bdBuySwap;
	
	/**
	 * Like the other Timestamp fields, this holds the caller's own instance with no copy, so a
	 * later change to that object shows up through the getter.
	 */
	private Timestamp m_otQuoteTime;

	private boolean m_bTradableFlag;

	private String m_sSettleDate;

	private Timestamp m_otExpireTime;

	private BigDecimal m_bdSellMaxAmount;

	private BigDecimal m_bdBuyMaxAmount;
	
	/**
	 * No range check is made, and this class gives the values no meaning; any int is stored.
	 */
	private int m_iAskDirection;
	
	private int m_iBidDirection;

	/**
	 * Separate from the plain bid and ask rates, and left out of toString, so logged output never
	 * shows these two Cp rates.
	 */
	private BigDecimal m_bdCpBidRate;
	
	private BigDecimal m_bdCpAskRate;
	
	private Timestamp m_otHighRateTime;//最高汇率的时间
	
	private Timestamp m_otLowRateTime;//最低汇率的时间
	
	/**
	 * Explicitly set to 0, which is the same as the int default, so a message whose status is
	 * never set reports 0.
	 */
	private int m_inEmgerencyStatus = 0;
	
	private String m_sFeedSrc;
	
	private boolean m_bLosscutable;	//是否被击穿
	
	/**
	 * The output order differs from the field order: each high or low time follows its rate. Null
	 * fields print as the text "null", so an empty object gives
	 * "CustSpotRateInfo:[priceId=null,currencyPair=null,...]" and never throws.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CustSpotRateInfo:[");
		buffer.append("priceId=").append(this.m_sPriceId);
		buffer.append(",currencyPair=").append(m_sCurrencyPair);
		buffer.append(",productId=").append(m_sProductId);
		buffer.append(",rateDate=").append(this.m_sRateDate);
		buffer.append(",midRate=").append(this.m_bdMidRate);
		buffer.append(",bidRate=").append(this.m_bdBidRate);
		buffer.append(",askRate=").append(this.m_bdAskRate);
		buffer.append(",lastCloseRate=").append(this.m_bdLastCloseRate);
		buffer.append(",openRate=").append(m_bdOpenRate);
		buffer.append(",changeRate=").append(this.m_bdChangeRate);
		buffer.append(",highRate=").append(this.m_bdHighRate);
		buffer.append(",highRateTime=").append(this.m_otHighRateTime);
		buffer.append(",lowRate=").append(this.m_bdLowRate);
		buffer.append(",lowRateTime=").append(this.m_otLowRateTime);
		buffer.append(",lotSize=").append(this.m_bdLotSize);
		buffer.append(",sellSwap=").append(this.m_bdSellSwap);
		buffer.append(",buySwap=").append(this.m_bdBuySwap);
		buffer.append(",quoteTime=").append(this.m_otQuoteTime);
		buffer.append(",tradableFlag=").append(this.m_bTradableFlag);
		buffer.append(",settleDate=").append(this.m_sSettleDate);
		buffer.append(",expireTime=").append(this.m_otExpireTime);
		buffer.append(",sellMaxAmount=").append(this.m_bdSellMaxAmount);
		buffer.append(",buyMaxAmount=").append(this.m_bdBuyMaxAmount);
		buffer.append(",askDirection=").append(this.m_iAskDirection);
		buffer.append(",bidDirection=").append(this.m_iBidDirection);
		buffer.append(",inEmgerencyStatus=").append(m_inEmgerencyStatus);
		buffer.append(",FeedSrc=").append(m_sFeedSrc);
		buffer.append(",Losscutable=").append(m_bLosscutable);
		buffer.append("]");
		return buffer.toString();
	}
	
	/**
	 * Reads the value that setAskDirection stored, or 0 if it was never set.
	 */
	public int geAskDirection() {
		return m_iAskDirection;
	}

	public void setAskDirection(int askDirection) {
		this.m_iAskDirection = askDirection;
	}

	public BigDecimal getAskRate() {
		return m_bdAskRate;
	}

	public void setAskRate(BigDecimal askRate) {
		this.m_bdAskRate = askRate;
	}

	public int getBidDirection() {
		return m_iBidDirection;
	}

	public void setBidDirection(int bidDirection) {
		this.m_iBidDirection = bidDirection;
	}

	public BigDecimal getBidRate() {
		return m_bdBidRate;
	}

	public void setBidRate(BigDecimal bidRate) {
		this.m_bdBidRate = bidRate;
	}

	public BigDecimal getBuyMaxAmount() {
		return m_bdBuyMaxAmount;
	}

	public void setBuyMaxAmount(BigDecimal buyMaxAmount) {
		this.m_bdBuyMaxAmount = buyMaxAmount;
	}

	public BigDecimal getBuySwap() {
		return m_bdBuySwap;
	}

	public void setBuySwap(BigDecimal buySwap) {
		this.m_bdBuySwap = buySwap;
	}

	public BigDecimal getChangeRate() {
		return m_bdChangeRate;
	}

	public void setChangeRate(BigDecimal changeRate) {
		this.m_bdChangeRate = changeRate;
	}

	public String getCurrencyPair() {
		return m_sCurrencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.m_sCurrencyPair = currencyPair;
	}

	public Timestamp getExpireTime() {
		return m_otExpireTime;
	}

	public void setExpireTime(Timestamp expireTime) {
		this.m_otExpireTime = expireTime;
	}

	public BigDecimal getHighRate() {
		return m_bdHighRate;
	}

	public void setHighRate(BigDecimal highRate) {
		this.m_bdHighRate = highRate;
	}

	public BigDecimal getLastCloseRate() {
		return m_bdLastCloseRate;
	}

	public void setLastCloseRate(BigDecimal lastCloseRate) {
		this.m_bdLastCloseRate = lastCloseRate;
	}

	public BigDecimal getLotSize() {
		return m_bdLotSize;
	}

	public void setLotSize(BigDecimal lotSize) {
		this.m_bdLotSize = lotSize;
	}

	public BigDecimal getLowRate() {
		return m_bdLowRate;
	}

	public void setLowRate(BigDecimal lowRate) {
		this.m_bdLowRate = lowRate;
	}

	public BigDecimal getMidRate() {
		return m_bdMidRate;
	}

	public void setMidRate(BigDecimal midRate) {
		this.m_bdMidRate = midRate;
	}

	public BigDecimal getOpenRate() {
		return m_bdOpenRate;
	}

	public void setOpenRate(BigDecimal openRate) {
		this.m_bdOpenRate = openRate;
	}

	public String getPriceId() {
		return m_sPriceId;
	}

	public void setPriceId(String priceId) {
		this.m_sPriceId = priceId;
	}

	public String getProductId() {
		return m_sProductId;
	}

	public void setProductId(String productId) {
		this.m_sProductId = productId;
	}

	public Timestamp getQuoteTime() {
		return m_otQuoteTime;
	}

	/**
	 * Keeps a reference to the passed Timestamp rather than a copy, and a null argument is
	 * accepted.
	 */
	public void setQuoteTime(Timestamp quoteTime) {
		this.m_otQuoteTime = quoteTime;
	}

	public String getRateDate() {
		return m_sRateDate;
	}

	public void setRateDate(String rateDate) {
		this.m_sRateDate = rateDate;
	}

	public BigDecimal getSellMaxAmount() {
		return m_bdSellMaxAmount;
	}

	public void setSellMaxAmount(BigDecimal sellMaxAmount) {
		this.m_bdSellMaxAmount = sellMaxAmount;
	}

	public BigDecimal getSellSwap() {
		return m_bdSellSwap;
	}

	public void setSellSwap(BigDecimal sellSwap) {
		this.m_bdSellSwap = sellSwap;
	}

	public String getSettleDate() {
		return m_sSettleDate;
	}

	public void setSettleDate(String settleDate) {
		this.m_sSettleDate = settleDate;
	}

	/**
	 * A primitive, so a message whose flag was never set reports false, meaning not tradable.
	 */
	public boolean isTradableFlag() {
		return m_bTradableFlag;
	}

	public void setTradableFlag(boolean tradableFlag) {
		this.m_bTradableFlag = tradableFlag;
	}

	public BigDecimal getCpBidRate() {
		return m_bdCpBidRate;
	}

	public void setCpBidRate(BigDecimal cpBidRate) {
		this.m_bdCpBidRate = cpBidRate;
	}

	public BigDecimal getCpAskRate() {
		return m_bdCpAskRate;
	}

	public void setCpAskRate(BigDecimal cpAskRate) {
		this.m_bdCpAskRate = cpAskRate;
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
	
	/**
	 * Returns 0 unless setInEmgerencyStatus was called, because of the field's initializer.
	 */
	public int getInEmgerencyStatus() {
		return m_inEmgerencyStatus;
	}

	public void setInEmgerencyStatus(int emgerencyStatus) {
		this.m_inEmgerencyStatus = emgerencyStatus;
	}	
	
	public String getFeedSrc() {
		return m_sFeedSrc;
	}

	public void setFeedSrc(String feedSrc) {
		this.m_sFeedSrc = feedSrc;
	}

	public void setLosscutable(boolean losscutable) {
		this.m_bLosscutable = losscutable;
	}

	/**
	 * False until setLosscutable(true) is called, since the field is a primitive boolean.
	 */
	public boolean isLosscutable() {
		return m_bLosscutable;
	}	
}
