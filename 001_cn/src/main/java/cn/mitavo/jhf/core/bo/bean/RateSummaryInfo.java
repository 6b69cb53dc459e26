package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One bar of a rate chart (open, high, low and close ask/bid/mid over minIntervel minutes) for a currency pair, or
 * for a counterparty's rates when counterpartyId is set. ChartDao writes it to the summary table of its interval.
 */
public class RateSummaryInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal rateId;
	private String counterpartyId;
	private String currencyPair;
	private String rateDate;
	private int minIntervel;
	private BigDecimal openAsk;
	private BigDecimal openBid;
	private BigDecimal openMid;
	private Date openPriceTime;
	private BigDecimal highAsk;
	private BigDecimal highBid;
	private BigDecimal highMid;
	private Date highPriceTime;
	private BigDecimal lowAsk;
	private BigDecimal lowBid;
	private BigDecimal lowMid;
	private Date lowPriceTime;
	private BigDecimal closeAsk;
	private BigDecimal closeBid;
	private BigDecimal closeMid;
	private Date closePriceTime;

	public BigDecimal getRateId() {
		return rateId;
	}

	public void setRateId(BigDecimal rateId) {
		this.rateId = rateId;
	}

	public String getCounterpartyId() {
		return counterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	public String getCurrencyPair() {
		return currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getRateDate() {
		return rateDate;
	}

	public void setRateDate(String rateDate) {
		this.rateDate = rateDate;
	}

	public int getMinIntervel() {
		return minIntervel;
	}

	public void setMinIntervel(int minIntervel) {
		this.minIntervel = minIntervel;
	}

	public BigDecimal getOpenAsk() {
		return openAsk;
	}

	public void setOpenAsk(BigDecimal openAsk) {
		this.openAsk = openAsk;
	}

	public BigDecimal getOpenBid() {
		return openBid;
	}

	public void setOpenBid(BigDecimal openBid) {
		this.openBid = openBid;
	}

	public BigDecimal getOpenMid() {
		return openMid;
	}

	public void setOpenMid(BigDecimal openMid) {
		this.openMid = openMid;
	}

	public Date getOpenPriceTime() {
		return openPriceTime;
	}

	public void setOpenPriceTime(Date openPriceTime) {
		this.openPriceTime = openPriceTime;
	}

	public BigDecimal getHighAsk() {
		return highAsk;
	}

	public void setHighAsk(BigDecimal highAsk) {
		this.highAsk = highAsk;
	}

	public BigDecimal getHighBid() {
		return highBid;
	}

	public void setHighBid(BigDecimal highBid) {
		this.highBid = highBid;
	}

	public BigDecimal getHighMid() {
		return highMid;
	}

	public void setHighMid(BigDecimal highMid) {
		this.highMid = highMid;
	}

	public Date getHighPriceTime() {
		return highPriceTime;
	}

	public void setHighPriceTime(Date highPriceTime) {
		this.highPriceTime = highPriceTime;
	}

	public BigDecimal getLowAsk() {
		return lowAsk;
	}

	public void setLowAsk(BigDecimal lowAsk) {
		this.lowAsk = lowAsk;
	}

	public BigDecimal getLowBid() {
		return lowBid;
	}

	public void setLowBid(BigDecimal lowBid) {
		this.lowBid = lowBid;
	}

	public BigDecimal getLowMid() {
		return lowMid;
	}

	public void setLowMid(BigDecimal lowMid) {
		this.lowMid = lowMid;
	}

	public Date getLowPriceTime() {
		return lowPriceTime;
	}

	public void setLowPriceTime(Date lowPriceTime) {
		this.lowPriceTime = lowPriceTime;
	}

	public BigDecimal getCloseAsk() {
		return closeAsk;
	}

	public void setCloseAsk(BigDecimal closeAsk) {
		this.closeAsk = closeAsk;
	}

	public BigDecimal getCloseBid() {
		return closeBid;
	}

	public void setCloseBid(BigDecimal closeBid) {
		this.closeBid = closeBid;
	}

	public BigDecimal getCloseMid() {
		return closeMid;
	}

	public void setCloseMid(BigDecimal closeMid) {
		this.closeMid = closeMid;
	}

	public Date getClosePriceTime() {
		return closePriceTime;
	}

	public void setClosePriceTime(Date closePriceTime) {
		this.closePriceTime = closePriceTime;
	}

	/**
	 * One day in minutes: bars of this length and longer are daily summaries.
	 */
	private static final int DAILY_MINUTES = 24 * 60;

	/**
	 * Whether the bar is a daily summary or longer (those have no RATE_ID column).
	 */
	public boolean isGeThanDaily() {
		return minIntervel >= DAILY_MINUTES;
	}

	/**
	 * The interval part of the summary's names: Minutely for 1 minute, 5minutely for 5, Hourly for
	 * 60, Daily for one day, 5daily for five days.
	 */
	private String intervalName() {
		if (minIntervel == 1) {
			return "Minutely";
		} else if (minIntervel == 60) {
			return "Hourly";
		} else if (minIntervel < 60) {
			return minIntervel + "minutely";
		} else if (minIntervel == DAILY_MINUTES) {
			return "Daily";
		}
		return (minIntervel / DAILY_MINUTES) + "daily";
	}

	/**
	 * The entity name of the bar's summary table, e.g. Jhf5minutelyRateSummary, with Cp after Jhf
	 * for a counterparty's rates.
	 */
	public String getThisMappingName() {
		return "Jhf" + (counterpartyId != null ? "Cp" : "") + intervalName() + "RateSummary";
	}

	/**
	 * The summary table, e.g. JHF_5MINUTELY_RATE_SUMMARY or JHF_CP_MINUTELY_RATE_SUMMARY.
	 */
	public String getThisTableName() {
		return "JHF_" + (counterpartyId != null ? "CP_" : "") + intervalName().toUpperCase() + "_RATE_SUMMARY";
	}
}
