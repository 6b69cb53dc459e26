/*
 * Carries 97 values for one currency pair as plain mutable state: 86 BigDecimal fields, 9 String
 * fields and 2 Date fields, each with exactly one getter and one setter that read or overwrite it
 * without checks. An instance is either created empty and filled through setters, or built by one
 * of two positional constructors that fill 70 or 81 fields and leave the rest null. The 16 fields
 * declared last are reachable only through their setters, so code that needs them must call those
 * setters after construction. No method reads one field to compute another, so the order of setter
 * calls never changes the result.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable, and every field type (String, BigDecimal, Date) is itself Serializable,
 * so default Java serialization writes the whole instance. The class overrides neither equals nor
 * hashCode, so two instances holding identical values are still unequal, and a HashSet keeps both.
 */
public class JhfStatusContrl implements Serializable {

	/**
	 * Both positional constructors take this as their first argument; the no-argument constructor
	 * leaves it null, and nothing here rejects a null or empty value.
	 */
	private String currencyPair;

	/**
	 * Like every field of this class, it stays null until a constructor argument or a setter
	 * supplies it; no default value is applied anywhere.
	 */
	private BigDecimal unusualWaitTime;

	/**
	 * Declared in four BigDecimal/String pairs (priFeedSrc, secFeedSrc, priHedgeDest,
	 * secHedgeDest, each preceded by its ...Type field); the class never links a pair, so changing
	 * one member leaves the other untouched.
	 */
	private BigDecimal priFeedSrcType;

	private String priFeedSrc;

	private BigDecimal secFeedSrcType;

	private String secFeedSrc;

	private BigDecimal priHedgeDestType;

	private String priHedgeDest;

	private BigDecimal secHedgeDestType;

	private String secHedgeDest;

	/**
	 * Both positional constructors set this together with the four source and destination pairs
	 * above; the no-argument path leaves it null.
	 */
	private BigDecimal hedgeToSelf;

	/**
	 * bestFeedSwatich and bestHedgeSwatich are separate fields with separate setters; neither
	 * constructor derives one from the other.
	 */
	private BigDecimal bestFeedSwatich;

	private BigDecimal bestHedgeSwatich;

	/**
	 * Eight autohedge fields follow in the order Limit, Stop, Market, Losscut for Buy, then the
	 * same four for Sell, and both constructors take them in that exact order.
	 */
	private BigDecimal autohedgeLimitBuy;

	private BigDecimal autohedgeStopBuy;

	private BigDecimal autohedgeMarketBuy;

	private BigDecimal autohedgeLosscutBuy;

	private BigDecimal autohedgeLimitSell;

	private BigDecimal autohedgeStopSell;

	private BigDecimal autohedgeMarketSell;

	private BigDecimal autohedgeLosscutSell;

	/**
	 * From here six fields named ...Line are each followed by a ...Switch field of the same stem
	 * (timeOver, longOver, shortOver, lossOver, profitOver); nothing in this class checks a Line
	 * against its Switch.
	 */
	private BigDecimal timeOverLine;

	private BigDecimal timeOverSwitch;

	private BigDecimal longOverLine;

	private BigDecimal longOverSwitch;

	private BigDecimal shortOverLine;

	private BigDecimal shortOverSwitch;

	private BigDecimal lossOverLine;

	private BigDecimal lossOverSwitch;

	private BigDecimal profitOverLine;

	private BigDecimal profitOverSwitch;

	/**
	 * stopTimeBeforeEod and its Switch end the Line/Switch run and are passed in that order to
	 * both constructors, right before alertMailSwitch.
	 */
	private BigDecimal stopTimeBeforeEod;

	private BigDecimal stopTimeBeforeEodSwitch;

	/**
	 * Set by both positional constructors, whereas the address declared next is set only by the
	 * larger one, so the shorter constructor can produce a switch value with a null address.
	 */
	private BigDecimal alertMailSwitch;

	/**
	 * Only the 81-argument constructor and the setter assign this String; an instance from the
	 * 70-argument constructor has it null.
	 */
	private String alertMailAddress;

	/**
	 * Both constructors take this immediately after the alert-mail argument(s), so in the
	 * 70-argument form it sits directly after alertMailSwitch.
	 */
	private BigDecimal maxWaitTime;

	/**
	 * Five feed-side switches are declared here and four hedge-side switches follow; the fifth
	 * hedge-side one, hedgeGiveupWeightSwitch, is declared further down after the giveup weights,
	 * and both constructors follow that same placement.
	 */
	private BigDecimal feedWeightSwitch;

	private BigDecimal feedSpreadSwitch;

	private BigDecimal feedTradableSwitch;

	private BigDecimal feedDiffergenSwitch;

	private BigDecimal feedGiveupWeightSwitch;

	private BigDecimal hedgeWeightSwitch;

	private BigDecimal hedgeSpreadSwitch;

	private BigDecimal hedgeTradableSwitch;

	private BigDecimal hedgeDiffergenSwitch;

	/**
	 * Passed between hedgeDiffergenSwitch and giveupWeightAsk in both constructors; swapping any
	 * of these neighbouring BigDecimal arguments still compiles, so argument order must match the
	 * declaration order exactly.
	 */
	private BigDecimal pauseTime;

	/**
	 * giveupWeightAsk and giveupWeightBid are independent values, Ask first in both declaration
	 * and constructor order.
	 */
	private BigDecimal giveupWeightAsk;

	private BigDecimal giveupWeightBid;

	private BigDecimal hedgeGiveupWeightSwitch;

	/**
	 * Declared and passed as sell first, then buy; a caller that passes buy first gets the two
	 * values silently exchanged because both parameters are BigDecimal.
	 */
	private BigDecimal sellUpperAmount;

	private BigDecimal buyUpperAmount;

	/**
	 * Holds whatever BigDecimal was given; if callers compare it with equals, scale matters: new
	 * BigDecimal("1").equals(new BigDecimal("1.0")) is false, while compareTo returns 0.
	 */
	private BigDecimal inEmergencyStatus;

	/**
	 * autohedgeLimit, autohedgeStop and autohedgeMarket are stored apart from the eight
	 * side-specific autohedge fields above and are not combined with them here.
	 */
	private BigDecimal autohedgeLimit;

	private BigDecimal autohedgeStop;

	private BigDecimal autohedgeMarket;

	/**
	 * Assigned only by the 81-argument constructor and its setter; the 70-argument constructor
	 * leaves it null, as it does the four fields declared after it.
	 */
	private String emergencyDealerCode;

	/**
	 * inputStaffId and updateStaffId are two independent Strings; setting one never copies into
	 * the other.
	 */
	private String inputStaffId;

	private String updateStaffId;

	/**
	 * Only the 81-argument constructor or the setter assigns it; the class does not consult it
	 * when any other value is read or written.
	 */
	private BigDecimal activeFlag;

	/**
	 * Date is mutable and the constructor and setter store the caller's reference without copying,
	 * so later changes to that Date object show through getInputDate.
	 */
	private Date inputDate;

	/**
	 * Unlike inputDate, both positional constructors set this, so a 70-argument instance has
	 * updateDate filled but inputDate null.
	 */
	private Date updateDate;

	/**
	 * sellOverLine, buyOverLine and autohedgeSwatich are assigned only by the 81-argument
	 * constructor and their setters.
	 */
	private BigDecimal sellOverLine;

	private BigDecimal buyOverLine;

	private BigDecimal autohedgeSwatich;

	/**
	 * Eight fields cover profit and loss for bid and ask, each ...DeviationLine followed by its
	 * ...DeviationSwitch; both constructors take all eight in this order.
	 */
	private BigDecimal profitBidDeviationLine;

	private BigDecimal profitBidDeviationSwitch;

	private BigDecimal lossBidDeviationLine;

	private BigDecimal lossBidDeviationSwitch;

	private BigDecimal profitAskDeviationLine;

	private BigDecimal profitAskDeviationSwitch;

	private BigDecimal lossAskDeviationLine;

	private BigDecimal lossAskDeviationSwitch;

	/**
	 * bestfeedDiffgenTimeunit and besthedgeDiffgenTimeunit are assigned only by the 81-argument
	 * constructor and their setters, so 70-argument instances carry null here.
	 */
	private BigDecimal bestfeedDiffgenTimeunit;

	private BigDecimal besthedgeDiffgenTimeunit;

	/**
	 * Four price-compare fields, limit then market for buy, then limit then market for sell; both
	 * constructors take them in this order.
	 */
	private BigDecimal limitBuyPriceCompare;

	private BigDecimal marketBuyPriceCompare;

	private BigDecimal limitSellPriceCompare;

	private BigDecimal marketSellPriceCompare;

	/**
	 * priceHistoryCacheSwitch and priceHistoryCacheNum are stored independently; nothing here
	 * clamps or validates the number, so zero, negative or null values are kept as given.
	 */
	private BigDecimal priceHistoryCacheSwitch;

	private BigDecimal priceHistoryCacheNum;

	/**
	 * The last argument of both positional constructors and the last field either of them sets.
	 */
	private BigDecimal spMode;
	/**
	 * This field and the 15 after it appear in no constructor; each stays null until its own
	 * setter is called.
	 */
	private BigDecimal besthedgeUseuncheckcpWhenCheckedcpng;
	/**
	 * The numbered variants lossOverLine1/2, profitOverLine1/2 and their Switch1/2 fields are
	 * stored apart from the unnumbered lossOverLine, profitOverLine and their switches, so setting
	 * one never changes another.
	 */
	private BigDecimal lossOverLine1;
	private BigDecimal lossOverLine2;
	private BigDecimal profitOverLine1;
	private BigDecimal profitOverLine2;
	private BigDecimal lossOverSwitch1;
	private BigDecimal lossOverSwitch2;
	private BigDecimal profitOverSwitch1;
	private BigDecimal profitOverSwitch2;
	/**
	 * Like its neighbours it can be filled only through its setter after construction.
	 */
	private BigDecimal tradeAmountLine;
	/**
	 * Six fields split into high and low variants for autohedge, instant price and other price;
	 * none is derived from tradeAmountLine or from the others.
	 */
	private BigDecimal highamountAutohedgeSwatich;
	private BigDecimal lowamountAutohedgeSwatich;
	private BigDecimal highamountInstantPriceSwatich;
	private BigDecimal lowamountInstantPriceSwatich;
	private BigDecimal highamountOtherPriceSwatich;
	private BigDecimal lowamountOtherPriceSwatich;

	/**
	 * Leaves all 97 fields null, giving the empty starting point for the fill-by-setters path.
	 */
	public JhfStatusContrl() {
	}

	/**
	 * Takes 70 arguments and assigns exactly those fields, leaving 27 null: alertMailAddress,
	 * emergencyDealerCode, inputStaffId, updateStaffId, activeFlag, inputDate, sellOverLine,
	 * buyOverLine, autohedgeSwatich, the two ...DiffgenTimeunit fields and the 16 fields declared
	 * last. Parameters follow field declaration order with those gaps, for example updateDate
	 * comes directly after autohedgeMarket.
	 */
	public JhfStatusContrl(String currencyPair, BigDecimal unusualWaitTime,
			BigDecimal priFeedSrcType, String priFeedSrc,
			BigDecimal secFeedSrcType, String secFeedSrc,
			BigDecimal priHedgeDestType, String priHedgeDest,
			BigDecimal secHedgeDestType, String secHedgeDest,
			BigDecimal hedgeToSelf, BigDecimal bestFeedSwatich,
			BigDecimal bestHedgeSwatich, BigDecimal autohedgeLimitBuy,
			BigDecimal autohedgeStopBuy, BigDecimal autohedgeMarketBuy,
			BigDecimal autohedgeLosscutBuy, BigDecimal autohedgeLimitSell,
			BigDecimal autohedgeStopSell, BigDecimal autohedgeMarketSell,
			BigDecimal autohedgeLosscutSell, BigDecimal timeOverLine,
			BigDecimal timeOverSwitch, BigDecimal longOverLine,
			BigDecimal longOverSwitch, BigDecimal shortOverLine,
			BigDecimal shortOverSwitch, BigDecimal lossOverLine,
			BigDecimal lossOverSwitch, BigDecimal profitOverLine,
			BigDecimal profitOverSwitch, BigDecimal stopTimeBeforeEod,
			BigDecimal stopTimeBeforeEodSwitch, BigDecimal alertMailSwitch,
			BigDecimal maxWaitTime, BigDecimal feedWeightSwitch,
			BigDecimal feedSpreadSwitch, BigDecimal feedTradableSwitch,
			BigDecimal feedDiffergenSwitch, BigDecimal feedGiveupWeightSwitch,
			BigDecimal hedgeWeightSwitch, BigDecimal hedgeSpreadSwitch,
			BigDecimal hedgeTradableSwitch, BigDecimal hedgeDiffergenSwitch,
			BigDecimal pauseTime, BigDecimal giveupWeightAsk,
			BigDecimal giveupWeightBid, BigDecimal hedgeGiveupWeightSwitch,
			BigDecimal sellUpperAmount, BigDecimal buyUpperAmount,
			BigDecimal inEmergencyStatus, BigDecimal autohedgeLimit,
			BigDecimal autohedgeStop, BigDecimal autohedgeMarket,
			Date updateDate, BigDecimal profitBidDeviationLine,
			BigDecimal profitBidDeviationSwitch,
			BigDecimal lossBidDeviationLine, BigDecimal lossBidDeviationSwitch,
			BigDecimal profitAskDeviationLine,
			BigDecimal profitAskDeviationSwitch,
			BigDecimal lossAskDeviationLine, BigDecimal lossAskDeviationSwitch,
			BigDecimal limitBuyPriceCompare, BigDecimal marketBuyPriceCompare,
			BigDecimal limitSellPriceCompare,
			BigDecimal marketSellPriceCompare,
			BigDecimal priceHistoryCacheSwitch,
			BigDecimal priceHistoryCacheNum, BigDecimal spMode) {
		// Each assignment copies one parameter into the field of the same name; nothing is checked
		// or converted, so null arguments become null fields.
		this.currencyPair = currencyPair;
		this.unusualWaitTime = unusualWaitTime;
		this.priFeedSrcType = priFeedSrcType;
		this.priFeedSrc = priFeedSrc;
		this.secFeedSrcType = secFeedSrcType;
		this.secFeedSrc = secFeedSrc;
		this.priHedgeDestType = priHedgeDestType;
		this.priHedgeDest = priHedgeDest;
		this.secHedgeDestType = secHedgeDestType;
		this.secHedgeDest = secHedgeDest;
		this.hedgeToSelf = hedgeToSelf;
		this.bestFeedSwatich = bestFeedSwatich;
		this.bestHedgeSwatich = bestHedgeSwatich;
		this.autohedgeLimitBuy = autohedgeLimitBuy;
		this.autohedgeStopBuy = autohedgeStopBuy;
		this.autohedgeMarketBuy = autohedgeMarketBuy;
		this.autohedgeLosscutBuy = autohedgeLosscutBuy;
		this.autohedgeLimitSell = autohedgeLimitSell;
		this.autohedgeStopSell = autohedgeStopSell;
		this.autohedgeMarketSell = autohedgeMarketSell;
		this.autohedgeLosscutSell = autohedgeLosscutSell;
		this.timeOverLine = timeOverLine;
		this.timeOverSwitch = timeOverSwitch;
		this.longOverLine = longOverLine;
		this.longOverSwitch = longOverSwitch;
		this.shortOverLine = shortOverLine;
		this.shortOverSwitch = shortOverSwitch;
		this.lossOverLine = lossOverLine;
		this.lossOverSwitch = lossOverSwitch;
		this.profitOverLine = profitOverLine;
		this.profitOverSwitch = profitOverSwitch;
		this.stopTimeBeforeEod = stopTimeBeforeEod;
		this.stopTimeBeforeEodSwitch = stopTimeBeforeEodSwitch;
		this.alertMailSwitch = alertMailSwitch;
		this.maxWaitTime = maxWaitTime;
		this.feedWeightSwitch = feedWeightSwitch;
		this.feedSpreadSwitch = feedSpreadSwitch;
		this.feedTradableSwitch = feedTradableSwitch;
		this.feedDiffergenSwitch = feedDiffergenSwitch;
		this.feedGiveupWeightSwitch = feedGiveupWeightSwitch;
		this.hedgeWeightSwitch = hedgeWeightSwitch;
		this.hedgeSpreadSwitch = hedgeSpreadSwitch;
		this.hedgeTradableSwitch = hedgeTradableSwitch;
		this.hedgeDiffergenSwitch = hedgeDiffergenSwitch;
		this.pauseTime = pauseTime;
		this.giveupWeightAsk = giveupWeightAsk;
		this.giveupWeightBid = giveupWeightBid;
		this.hedgeGiveupWeightSwitch = hedgeGiveupWeightSwitch;
		this.sellUpperAmount = sellUpperAmount;
		this.buyUpperAmount = buyUpperAmount;
		this.inEmergencyStatus = inEmergencyStatus;
		this.autohedgeLimit = autohedgeLimit;
		this.autohedgeStop = autohedgeStop;
		this.autohedgeMarket = autohedgeMarket;
		// updateDate is the only Date this constructor sets; inputDate is not among its
		// parameters.
		this.updateDate = updateDate;
		this.profitBidDeviationLine = profitBidDeviationLine;
		this.profitBidDeviationSwitch = profitBidDeviationSwitch;
		this.lossBidDeviationLine = lossBidDeviationLine;
		this.lossBidDeviationSwitch = lossBidDeviationSwitch;
		this.profitAskDeviationLine = profitAskDeviationLine;
		this.profitAskDeviationSwitch = profitAskDeviationSwitch;
		this.lossAskDeviationLine = lossAskDeviationLine;
		this.lossAskDeviationSwitch = lossAskDeviationSwitch;
		this.limitBuyPriceCompare = limitBuyPriceCompare;
		this.marketBuyPriceCompare = marketBuyPriceCompare;
		this.limitSellPriceCompare = limitSellPriceCompare;
		this.marketSellPriceCompare = marketSellPriceCompare;
		this.priceHistoryCacheSwitch = priceHistoryCacheSwitch;
		this.priceHistoryCacheNum = priceHistoryCacheNum;
		// After this last assignment the constructor returns; the 16 fields declared last are
		// still null.
		this.spMode = spMode;
	}

	/**
	 * Takes 81 arguments, one for each field declared up to spMode, in declaration order, and
	 * assigns every one of them. Only the 16 fields declared after spMode stay null; they need
	 * their setters.
	 */
	public JhfStatusContrl(String currencyPair, BigDecimal unusualWaitTime,
			BigDecimal priFeedSrcType, String priFeedSrc,
			BigDecimal secFeedSrcType, String secFeedSrc,
			BigDecimal priHedgeDestType, String priHedgeDest,
			BigDecimal secHedgeDestType, String secHedgeDest,
			BigDecimal hedgeToSelf, BigDecimal bestFeedSwatich,
			BigDecimal bestHedgeSwatich, BigDecimal autohedgeLimitBuy,
			BigDecimal autohedgeStopBuy, BigDecimal autohedgeMarketBuy,
			BigDecimal autohedgeLosscutBuy, BigDecimal autohedgeLimitSell,
			BigDecimal autohedgeStopSell, BigDecimal autohedgeMarketSell,
			BigDecimal autohedgeLosscutSell, BigDecimal timeOverLine,
			BigDecimal timeOverSwitch, BigDecimal longOverLine,
			BigDecimal longOverSwitch, BigDecimal shortOverLine,
			BigDecimal shortOverSwitch, BigDecimal lossOverLine,
			BigDecimal lossOverSwitch, BigDecimal profitOverLine,
			BigDecimal profitOverSwitch, BigDecimal stopTimeBeforeEod,
			BigDecimal stopTimeBeforeEodSwitch, BigDecimal alertMailSwitch,
			String alertMailAddress, BigDecimal maxWaitTime,
			BigDecimal feedWeightSwitch, BigDecimal feedSpreadSwitch,
			BigDecimal feedTradableSwitch, BigDecimal feedDiffergenSwitch,
			BigDecimal feedGiveupWeightSwitch, BigDecimal hedgeWeightSwitch,
			BigDecimal hedgeSpreadSwitch, BigDecimal hedgeTradableSwitch,
			BigDecimal hedgeDiffergenSwitch, BigDecimal pauseTime,
			BigDecimal giveupWeightAsk, BigDecimal giveupWeightBid,
			BigDecimal hedgeGiveupWeightSwitch, BigDecimal sellUpperAmount,
			BigDecimal buyUpperAmount, BigDecimal inEmergencyStatus,
			BigDecimal autohedgeLimit, BigDecimal autohedgeStop,
			BigDecimal autohedgeMarket, String emergencyDealerCode,
			String inputStaffId, String updateStaffId, BigDecimal activeFlag,
			Date inputDate, Date updateDate, BigDecimal sellOverLine,
			BigDecimal buyOverLine, BigDecimal autohedgeSwatich,
			BigDecimal profitBidDeviationLine,
			BigDecimal profitBidDeviationSwitch,
			BigDecimal lossBidDeviationLine, BigDecimal lossBidDeviationSwitch,
			BigDecimal profitAskDeviationLine,
			BigDecimal profitAskDeviationSwitch,
			BigDecimal lossAskDeviationLine, BigDecimal lossAskDeviationSwitch,
			BigDecimal bestfeedDiffgenTimeunit,
			BigDecimal besthedgeDiffgenTimeunit,
			BigDecimal limitBuyPriceCompare, BigDecimal marketBuyPriceCompare,
			BigDecimal limitSellPriceCompare,
			BigDecimal marketSellPriceCompare,
			BigDecimal priceHistoryCacheSwitch,
			BigDecimal priceHistoryCacheNum, BigDecimal spMode) {
		this.currencyPair = currencyPair;
		this.unusualWaitTime = unusualWaitTime;
		this.priFeedSrcType = priFeedSrcType;
		this.priFeedSrc = priFeedSrc;
		this.secFeedSrcType = secFeedSrcType;
		this.secFeedSrc = secFeedSrc;
		this.priHedgeDestType = priHedgeDestType;
		this.priHedgeDest = priHedgeDest;
		this.secHedgeDestType = secHedgeDestType;
		this.secHedgeDest = secHedgeDest;
		this.hedgeToSelf = hedgeToSelf;
		this.bestFeedSwatich = bestFeedSwatich;
		this.bestHedgeSwatich = bestHedgeSwatich;
		this.autohedgeLimitBuy = autohedgeLimitBuy;
		this.autohedgeStopBuy = autohedgeStopBuy;
		this.autohedgeMarketBuy = autohedgeMarketBuy;
		this.autohedgeLosscutBuy = autohedgeLosscutBuy;
		this.autohedgeLimitSell = autohedgeLimitSell;
		this.autohedgeStopSell = autohedgeStopSell;
		this.autohedgeMarketSell = autohedgeMarketSell;
		this.autohedgeLosscutSell = autohedgeLosscutSell;
		this.timeOverLine = timeOverLine;
		this.timeOverSwitch = timeOverSwitch;
		this.longOverLine = longOverLine;
		this.longOverSwitch = longOverSwitch;
		this.shortOverLine = shortOverLine;
		this.shortOverSwitch = shortOverSwitch;
		this.lossOverLine = lossOverLine;
		this.lossOverSwitch = lossOverSwitch;
		this.profitOverLine = profitOverLine;
		this.profitOverSwitch = profitOverSwitch;
		this.stopTimeBeforeEod = stopTimeBeforeEod;
		this.stopTimeBeforeEodSwitch = stopTimeBeforeEodSwitch;
		this.alertMailSwitch = alertMailSwitch;
		// This is the one String this constructor sets that the 70-argument constructor does not
		// reach besides the three staff and dealer Strings below.
		this.alertMailAddress = alertMailAddress;
		this.maxWaitTime = maxWaitTime;
		this.feedWeightSwitch = feedWeightSwitch;
		this.feedSpreadSwitch = feedSpreadSwitch;
		this.feedTradableSwitch = feedTradableSwitch;
		this.feedDiffergenSwitch = feedDiffergenSwitch;
		this.feedGiveupWeightSwitch = feedGiveupWeightSwitch;
		this.hedgeWeightSwitch = hedgeWeightSwitch;
		this.hedgeSpreadSwitch = hedgeSpreadSwitch;
		this.hedgeTradableSwitch = hedgeTradableSwitch;
		this.hedgeDiffergenSwitch = hedgeDiffergenSwitch;
		this.pauseTime = pauseTime;
		this.giveupWeightAsk = giveupWeightAsk;
		this.giveupWeightBid = giveupWeightBid;
		this.hedgeGiveupWeightSwitch = hedgeGiveupWeightSwitch;
		this.sellUpperAmount = sellUpperAmount;
		this.buyUpperAmount = buyUpperAmount;
		this.inEmergencyStatus = inEmergencyStatus;
		this.autohedgeLimit = autohedgeLimit;
		this.autohedgeStop = autohedgeStop;
		this.autohedgeMarket = autohedgeMarket;
		// emergencyDealerCode, the two staff ids, activeFlag and inputDate are assigned here and
		// nowhere else except their setters.
		this.emergencyDealerCode = emergencyDealerCode;
		this.inputStaffId = inputStaffId;
		this.updateStaffId = updateStaffId;
		this.activeFlag = activeFlag;
		// Stores the caller's Date reference directly, so the caller and this instance share one
		// mutable object.
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.sellOverLine = sellOverLine;
		this.buyOverLine = buyOverLine;
		this.autohedgeSwatich = autohedgeSwatich;
		this.profitBidDeviationLine = profitBidDeviationLine;
		this.profitBidDeviationSwitch = profitBidDeviationSwitch;
		this.lossBidDeviationLine = lossBidDeviationLine;
		this.lossBidDeviationSwitch = lossBidDeviationSwitch;
		this.profitAskDeviationLine = profitAskDeviationLine;
		this.profitAskDeviationSwitch = profitAskDeviationSwitch;
		this.lossAskDeviationLine = lossAskDeviationLine;
		this.lossAskDeviationSwitch = lossAskDeviationSwitch;
		this.bestfeedDiffgenTimeunit = bestfeedDiffgenTimeunit;
		this.besthedgeDiffgenTimeunit = besthedgeDiffgenTimeunit;
		this.limitBuyPriceCompare = limitBuyPriceCompare;
		this.marketBuyPriceCompare = marketBuyPriceCompare;
		this.limitSellPriceCompare = limitSellPriceCompare;
		this.marketSellPriceCompare = marketSellPriceCompare;
		this.priceHistoryCacheSwitch = priceHistoryCacheSwitch;
		this.priceHistoryCacheNum = priceHistoryCacheNum;
		// Ends the assignments; an instance built here differs from one built by the 70-argument
		// constructor by the 11 extra fields it sets.
		this.spMode = spMode;
	}

	/**
	 * Returns the stored reference as is, null if neither a constructor argument nor the setter
	 * supplied it.
	 */
	public String getCurrencyPair() {
		return this.currencyPair;
	}

	/**
	 * Overwrites without validation; passing null clears the value.
	 */
	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public BigDecimal getUnusualWaitTime() {
		return this.unusualWaitTime;
	}

	public void setUnusualWaitTime(BigDecimal unusualWaitTime) {
		this.unusualWaitTime = unusualWaitTime;
	}

	/**
	 * Getter and setter for each ...Type field are independent of the matching name field, so a
	 * type can be changed while the name keeps its old value.
	 */
	public BigDecimal getPriFeedSrcType() {
		return this.priFeedSrcType;
	}

	public void setPriFeedSrcType(BigDecimal priFeedSrcType) {
		this.priFeedSrcType = priFeedSrcType;
	}

	public String getPriFeedSrc() {
		return this.priFeedSrc;
	}

	public void setPriFeedSrc(String priFeedSrc) {
		this.priFeedSrc = priFeedSrc;
	}

	public BigDecimal getSecFeedSrcType() {
		return this.secFeedSrcType;
	}

	public void setSecFeedSrcType(BigDecimal secFeedSrcType) {
		this.secFeedSrcType = secFeedSrcType;
	}

	public String getSecFeedSrc() {
		return this.secFeedSrc;
	}

	public void setSecFeedSrc(String secFeedSrc) {
		this.secFeedSrc = secFeedSrc;
	}

	public BigDecimal getPriHedgeDestType() {
		return this.priHedgeDestType;
	}

	public void setPriHedgeDestType(BigDecimal priHedgeDestType) {
		this.priHedgeDestType = priHedgeDestType;
	}

	public String getPriHedgeDest() {
		return this.priHedgeDest;
	}

	public void setPriHedgeDest(String priHedgeDest) {
		this.priHedgeDest = priHedgeDest;
	}

	public BigDecimal getSecHedgeDestType() {
		return this.secHedgeDestType;
	}

	public void setSecHedgeDestType(BigDecimal secHedgeDestType) {
		this.secHedgeDestType = secHedgeDestType;
	}

	public String getSecHedgeDest() {
		return this.secHedgeDest;
	}

	public void setSecHedgeDest(String secHedgeDest) {
		this.secHedgeDest = secHedgeDest;
	}

	public BigDecimal getHedgeToSelf() {
		return this.hedgeToSelf;
	}

	public void setHedgeToSelf(BigDecimal hedgeToSelf) {
		this.hedgeToSelf = hedgeToSelf;
	}

	/**
	 * Returns the BigDecimal exactly as stored, including its scale; callers testing it against a
	 * constant should use compareTo if values such as 1 and 1.00 must count as equal.
	 */
	public BigDecimal getBestFeedSwatich() {
		return this.bestFeedSwatich;
	}

	public void setBestFeedSwatich(BigDecimal bestFeedSwatich) {
		this.bestFeedSwatich = bestFeedSwatich;
	}

	public BigDecimal getBestHedgeSwatich() {
		return this.bestHedgeSwatich;
	}

	public void setBestHedgeSwatich(BigDecimal bestHedgeSwatich) {
		this.bestHedgeSwatich = bestHedgeSwatich;
	}

	/**
	 * Each autohedge getter returns only its own field; no buy/sell or combined autohedge value is
	 * looked up as a fallback when this one is null.
	 */
	public BigDecimal getAutohedgeLimitBuy() {
		return this.autohedgeLimitBuy;
	}

	public void setAutohedgeLimitBuy(BigDecimal autohedgeLimitBuy) {
		this.autohedgeLimitBuy = autohedgeLimitBuy;
	}

	public BigDecimal getAutohedgeStopBuy() {
		return this.autohedgeStopBuy;
	}

	public void setAutohedgeStopBuy(BigDecimal autohedgeStopBuy) {
		this.autohedgeStopBuy = autohedgeStopBuy;
	}

	public BigDecimal getAutohedgeMarketBuy() {
		return this.autohedgeMarketBuy;
	}

	public void setAutohedgeMarketBuy(BigDecimal autohedgeMarketBuy) {
		this.autohedgeMarketBuy = autohedgeMarketBuy;
	}

	public BigDecimal getAutohedgeLosscutBuy() {
		return this.autohedgeLosscutBuy;
	}

	public void setAutohedgeLosscutBuy(BigDecimal autohedgeLosscutBuy) {
		this.autohedgeLosscutBuy = autohedgeLosscutBuy;
	}

	public BigDecimal getAutohedgeLimitSell() {
		return this.autohedgeLimitSell;
	}

	public void setAutohedgeLimitSell(BigDecimal autohedgeLimitSell) {
		this.autohedgeLimitSell = autohedgeLimitSell;
	}

	public BigDecimal getAutohedgeStopSell() {
		return this.autohedgeStopSell;
	}

	public void setAutohedgeStopSell(BigDecimal autohedgeStopSell) {
		this.autohedgeStopSell = autohedgeStopSell;
	}

	public BigDecimal getAutohedgeMarketSell() {
		return this.autohedgeMarketSell;
	}

	public void setAutohedgeMarketSell(BigDecimal autohedgeMarketSell) {
		this.autohedgeMarketSell = autohedgeMarketSell;
	}

	public BigDecimal getAutohedgeLosscutSell() {
		return this.autohedgeLosscutSell;
	}

	public void setAutohedgeLosscutSell(BigDecimal autohedgeLosscutSell) {
		this.autohedgeLosscutSell = autohedgeLosscutSell;
	}

	/**
	 * Line and Switch getters are separate; reading a Line does not check whether its Switch is
	 * set.
	 */
	public BigDecimal getTimeOverLine() {
		return this.timeOverLine;
	}

	public void setTimeOverLine(BigDecimal timeOverLine) {
		this.timeOverLine = timeOverLine;
	}

	public BigDecimal getTimeOverSwitch() {
		return this.timeOverSwitch;
	}

	public void setTimeOverSwitch(BigDecimal timeOverSwitch) {
		this.timeOverSwitch = timeOverSwitch;
	}

	public BigDecimal getLongOverLine() {
		return this.longOverLine;
	}

	public void setLongOverLine(BigDecimal longOverLine) {
		this.longOverLine = longOverLine;
	}

	public BigDecimal getLongOverSwitch() {
		return this.longOverSwitch;
	}

	public void setLongOverSwitch(BigDecimal longOverSwitch) {
		this.longOverSwitch = longOverSwitch;
	}

	public BigDecimal getShortOverLine() {
		return this.shortOverLine;
	}

	public void setShortOverLine(BigDecimal shortOverLine) {
		this.shortOverLine = shortOverLine;
	}

	public BigDecimal getShortOverSwitch() {
		return this.shortOverSwitch;
	}

	public void setShortOverSwitch(BigDecimal shortOverSwitch) {
		this.shortOverSwitch = shortOverSwitch;
	}

	/**
	 * Returns only the unnumbered lossOverLine; lossOverLine1 and lossOverLine2 have their own
	 * getters further down.
	 */
	public BigDecimal getLossOverLine() {
		return this.lossOverLine;
	}

	public void setLossOverLine(BigDecimal lossOverLine) {
		this.lossOverLine = lossOverLine;
	}

	public BigDecimal getLossOverSwitch() {
		return this.lossOverSwitch;
	}

	public void setLossOverSwitch(BigDecimal lossOverSwitch) {
		this.lossOverSwitch = lossOverSwitch;
	}

	public BigDecimal getProfitOverLine() {
		return this.profitOverLine;
	}

	public void setProfitOverLine(BigDecimal profitOverLine) {
		this.profitOverLine = profitOverLine;
	}

	public BigDecimal getProfitOverSwitch() {
		return this.profitOverSwitch;
	}

	public void setProfitOverSwitch(BigDecimal profitOverSwitch) {
		this.profitOverSwitch = profitOverSwitch;
	}

	public BigDecimal getStopTimeBeforeEod() {
		return this.stopTimeBeforeEod;
	}

	public void setStopTimeBeforeEod(BigDecimal stopTimeBeforeEod) {
		this.stopTimeBeforeEod = stopTimeBeforeEod;
	}

	public BigDecimal getStopTimeBeforeEodSwitch() {
		return this.stopTimeBeforeEodSwitch;
	}

	public void setStopTimeBeforeEodSwitch(BigDecimal stopTimeBeforeEodSwitch) {
		this.stopTimeBeforeEodSwitch = stopTimeBeforeEodSwitch;
	}

	public BigDecimal getAlertMailSwitch() {
		return this.alertMailSwitch;
	}

	public void setAlertMailSwitch(BigDecimal alertMailSwitch) {
		this.alertMailSwitch = alertMailSwitch;
	}

	/**
	 * Returns null on any instance built by the 70-argument constructor unless setAlertMailAddress
	 * was called afterwards.
	 */
	public String getAlertMailAddress() {
		return this.alertMailAddress;
	}

	public void setAlertMailAddress(String alertMailAddress) {
		this.alertMailAddress = alertMailAddress;
	}

	public BigDecimal getMaxWaitTime() {
		return this.maxWaitTime;
	}

	public void setMaxWaitTime(BigDecimal maxWaitTime) {
		this.maxWaitTime = maxWaitTime;
	}

	/**
	 * Each feed and hedge switch getter reads one field; none of them consults another switch.
	 */
	public BigDecimal getFeedWeightSwitch() {
		return this.feedWeightSwitch;
	}

	public void setFeedWeightSwitch(BigDecimal feedWeightSwitch) {
		this.feedWeightSwitch = feedWeightSwitch;
	}

	public BigDecimal getFeedSpreadSwitch() {
		return this.feedSpreadSwitch;
	}

	public void setFeedSpreadSwitch(BigDecimal feedSpreadSwitch) {
		this.feedSpreadSwitch = feedSpreadSwitch;
	}

	public BigDecimal getFeedTradableSwitch() {
		return this.feedTradableSwitch;
	}

	public void setFeedTradableSwitch(BigDecimal feedTradableSwitch) {
		this.feedTradableSwitch = feedTradableSwitch;
	}

	public BigDecimal getFeedDiffergenSwitch() {
		return this.feedDiffergenSwitch;
	}

	public void setFeedDiffergenSwitch(BigDecimal feedDiffergenSwitch) {
		this.feedDiffergenSwitch = feedDiffergenSwitch;
	}

	public BigDecimal getFeedGiveupWeightSwitch() {
		return this.feedGiveupWeightSwitch;
	}

	public void setFeedGiveupWeightSwitch(BigDecimal feedGiveupWeightSwitch) {
		this.feedGiveupWeightSwitch = feedGiveupWeightSwitch;
	}

	public BigDecimal getHedgeWeightSwitch() {
		return this.hedgeWeightSwitch;
	}

	public void setHedgeWeightSwitch(BigDecimal hedgeWeightSwitch) {
		this.hedgeWeightSwitch = hedgeWeightSwitch;
	}

	public BigDecimal getHedgeSpreadSwitch() {
		return this.hedgeSpreadSwitch;
	}

	public void setHedgeSpreadSwitch(BigDecimal hedgeSpreadSwitch) {
		this.hedgeSpreadSwitch = hedgeSpreadSwitch;
	}

	public BigDecimal getHedgeTradableSwitch() {
		return this.hedgeTradableSwitch;
	}

	public void setHedgeTradableSwitch(BigDecimal hedgeTradableSwitch) {
		this.hedgeTradableSwitch = hedgeTradableSwitch;
	}

	public BigDecimal getHedgeDiffergenSwitch() {
		return this.hedgeDiffergenSwitch;
	}

	public void setHedgeDiffergenSwitch(BigDecimal hedgeDiffergenSwitch) {
		this.hedgeDiffergenSwitch = hedgeDiffergenSwitch;
	}

	/**
	 * Returns the stored BigDecimal unchanged; BigDecimal is immutable, so callers cannot alter
	 * this field through the returned value.
	 */
	public BigDecimal getPauseTime() {
		return this.pauseTime;
	}

	public void setPauseTime(BigDecimal pauseTime) {
		this.pauseTime = pauseTime;
	}

	public BigDecimal getGiveupWeightAsk() {
		return this.giveupWeightAsk;
	}

	public void setGiveupWeightAsk(BigDecimal giveupWeightAsk) {
		this.giveupWeightAsk = giveupWeightAsk;
	}

	public BigDecimal getGiveupWeightBid() {
		return this.giveupWeightBid;
	}

	public void setGiveupWeightBid(BigDecimal giveupWeightBid) {
		this.giveupWeightBid = giveupWeightBid;
	}

	public BigDecimal getHedgeGiveupWeightSwitch() {
		return this.hedgeGiveupWeightSwitch;
	}

	public void setHedgeGiveupWeightSwitch(BigDecimal hedgeGiveupWeightSwitch) {
		this.hedgeGiveupWeightSwitch = hedgeGiveupWeightSwitch;
	}

	/**
	 * getSellUpperAmount and getBuyUpperAmount read separate fields, so no side's value is
	 * returned for the other when one is null.
	 */
	public BigDecimal getSellUpperAmount() {
		return this.sellUpperAmount;
	}

	public void setSellUpperAmount(BigDecimal sellUpperAmount) {
		this.sellUpperAmount = sellUpperAmount;
	}

	public BigDecimal getBuyUpperAmount() {
		return this.buyUpperAmount;
	}

	public void setBuyUpperAmount(BigDecimal buyUpperAmount) {
		this.buyUpperAmount = buyUpperAmount;
	}

	/**
	 * Reads only inEmergencyStatus; the dealer code and autohedge fields are not affected by it
	 * here.
	 */
	public BigDecimal getInEmergencyStatus() {
		return this.inEmergencyStatus;
	}

	public void setInEmergencyStatus(BigDecimal inEmergencyStatus) {
		this.inEmergencyStatus = inEmergencyStatus;
	}

	public BigDecimal getAutohedgeLimit() {
		return this.autohedgeLimit;
	}

	public void setAutohedgeLimit(BigDecimal autohedgeLimit) {
		this.autohedgeLimit = autohedgeLimit;
	}

	public BigDecimal getAutohedgeStop() {
		return this.autohedgeStop;
	}

	public void setAutohedgeStop(BigDecimal autohedgeStop) {
		this.autohedgeStop = autohedgeStop;
	}

	public BigDecimal getAutohedgeMarket() {
		return this.autohedgeMarket;
	}

	public void setAutohedgeMarket(BigDecimal autohedgeMarket) {
		this.autohedgeMarket = autohedgeMarket;
	}

	/**
	 * Null on 70-argument instances until the setter runs.
	 */
	public String getEmergencyDealerCode() {
		return this.emergencyDealerCode;
	}

	public void setEmergencyDealerCode(String emergencyDealerCode) {
		this.emergencyDealerCode = emergencyDealerCode;
	}

	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	/**
	 * Returns the stored flag with no interpretation; reading it has no effect on other getters.
	 */
	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	/**
	 * Returns the same Date object that was stored, not a copy, so modifying the result changes
	 * this instance's inputDate too.
	 */
	public Date getInputDate() {
		return this.inputDate;
	}

	/**
	 * Keeps a reference to the argument, so later changes by the caller to that Date object show
	 * through getInputDate.
	 */
	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	/**
	 * Returns the shared Date reference, the same as the inputDate getter, not a copy.
	 */
	public Date getUpdateDate() {
		return this.updateDate;
	}

	/**
	 * Stores the reference without copying; it is independent of inputDate, and nothing here keeps
	 * updateDate later than inputDate.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * Null on 70-argument instances unless set afterwards, like getBuyOverLine and
	 * getAutohedgeSwatich.
	 */
	public BigDecimal getSellOverLine() {
		return this.sellOverLine;
	}

	public void setSellOverLine(BigDecimal sellOverLine) {
		this.sellOverLine = sellOverLine;
	}

	public BigDecimal getBuyOverLine() {
		return this.buyOverLine;
	}

	public void setBuyOverLine(BigDecimal buyOverLine) {
		this.buyOverLine = buyOverLine;
	}

	/**
	 * Reads only autohedgeSwatich; the high and low amount variants declared last are not
	 * consulted.
	 */
	public BigDecimal getAutohedgeSwatich() {
		return this.autohedgeSwatich;
	}

	public void setAutohedgeSwatich(BigDecimal autohedgeSwatich) {
		this.autohedgeSwatich = autohedgeSwatich;
	}

	/**
	 * Each of the eight deviation getters and setters touches exactly its own field.
	 */
	public BigDecimal getProfitBidDeviationLine() {
		return this.profitBidDeviationLine;
	}

	public void setProfitBidDeviationLine(BigDecimal profitBidDeviationLine) {
		this.profitBidDeviationLine = profitBidDeviationLine;
	}

	public BigDecimal getProfitBidDeviationSwitch() {
		return this.profitBidDeviationSwitch;
	}

	public void setProfitBidDeviationSwitch(BigDecimal profitBidDeviationSwitch) {
		this.profitBidDeviationSwitch = profitBidDeviationSwitch;
	}

	public BigDecimal getLossBidDeviationLine() {
		return this.lossBidDeviationLine;
	}

	public void setLossBidDeviationLine(BigDecimal lossBidDeviationLine) {
		this.lossBidDeviationLine = lossBidDeviationLine;
	}

	public BigDecimal getLossBidDeviationSwitch() {
		return this.lossBidDeviationSwitch;
	}

	public void setLossBidDeviationSwitch(BigDecimal lossBidDeviationSwitch) {
		this.lossBidDeviationSwitch = lossBidDeviationSwitch;
	}

	public BigDecimal getProfitAskDeviationLine() {
		return this.profitAskDeviationLine;
	}

	public void setProfitAskDeviationLine(BigDecimal profitAskDeviationLine) {
		this.profitAskDeviationLine = profitAskDeviationLine;
	}

	public BigDecimal getProfitAskDeviationSwitch() {
		return this.profitAskDeviationSwitch;
	}

	public void setProfitAskDeviationSwitch(BigDecimal profitAskDeviationSwitch) {
		this.profitAskDeviationSwitch = profitAskDeviationSwitch;
	}

	public BigDecimal getLossAskDeviationLine() {
		return this.lossAskDeviationLine;
	}

	public void setLossAskDeviationLine(BigDecimal lossAskDeviationLine) {
		this.lossAskDeviationLine = lossAskDeviationLine;
	}

	public BigDecimal getLossAskDeviationSwitch() {
		return this.lossAskDeviationSwitch;
	}

	public void setLossAskDeviationSwitch(BigDecimal lossAskDeviationSwitch) {
		this.lossAskDeviationSwitch = lossAskDeviationSwitch;
	}

	/**
	 * Both ...DiffgenTimeunit getters return null for 70-argument instances until their setters
	 * are called.
	 */
	public BigDecimal getBestfeedDiffgenTimeunit() {
		return this.bestfeedDiffgenTimeunit;
	}

	public void setBestfeedDiffgenTimeunit(BigDecimal bestfeedDiffgenTimeunit) {
		this.bestfeedDiffgenTimeunit = bestfeedDiffgenTimeunit;
	}

	public BigDecimal getBesthedgeDiffgenTimeunit() {
		return this.besthedgeDiffgenTimeunit;
	}

	public void setBesthedgeDiffgenTimeunit(BigDecimal besthedgeDiffgenTimeunit) {
		this.besthedgeDiffgenTimeunit = besthedgeDiffgenTimeunit;
	}

	/**
	 * The four price-compare getters each return their own field; limit and market values are
	 * never swapped in for one another.
	 */
	public BigDecimal getLimitBuyPriceCompare() {
		return this.limitBuyPriceCompare;
	}

	public void setLimitBuyPriceCompare(BigDecimal limitBuyPriceCompare) {
		this.limitBuyPriceCompare = limitBuyPriceCompare;
	}

	public BigDecimal getMarketBuyPriceCompare() {
		return this.marketBuyPriceCompare;
	}

	public void setMarketBuyPriceCompare(BigDecimal marketBuyPriceCompare) {
		this.marketBuyPriceCompare = marketBuyPriceCompare;
	}

	public BigDecimal getLimitSellPriceCompare() {
		return this.limitSellPriceCompare;
	}

	public void setLimitSellPriceCompare(BigDecimal limitSellPriceCompare) {
		this.limitSellPriceCompare = limitSellPriceCompare;
	}

	public BigDecimal getMarketSellPriceCompare() {
		return this.marketSellPriceCompare;
	}

	public void setMarketSellPriceCompare(BigDecimal marketSellPriceCompare) {
		this.marketSellPriceCompare = marketSellPriceCompare;
	}

	/**
	 * Returns the field directly; the cache number is a separate field and is not checked against
	 * this switch.
	 */
	public BigDecimal getPriceHistoryCacheSwitch() {
		return priceHistoryCacheSwitch;
	}

	public void setPriceHistoryCacheSwitch(BigDecimal priceHistoryCacheSwitch) {
		this.priceHistoryCacheSwitch = priceHistoryCacheSwitch;
	}

	/**
	 * Returns whatever number was stored, including null, zero or a negative value, since neither
	 * constructor nor setter limits it.
	 */
	public BigDecimal getPriceHistoryCacheNum() {
		return priceHistoryCacheNum;
	}

	public void setPriceHistoryCacheNum(BigDecimal priceHistoryCacheNum) {
		this.priceHistoryCacheNum = priceHistoryCacheNum;
	}

	/**
	 * Filled by both positional constructors, so it is the last value that is non-null on a fully
	 * built instance before the setter-only fields.
	 */
	public BigDecimal getSpMode() {
		return spMode;
	}

	public void setSpMode(BigDecimal spMode) {
		this.spMode = spMode;
	}

	/**
	 * Reads the first of the 16 setter-only fields; it is null on every freshly constructed
	 * instance regardless of constructor.
	 */
	public BigDecimal getBesthedgeUseuncheckcpWhenCheckedcpng() {
		return this.besthedgeUseuncheckcpWhenCheckedcpng;
	}

	/**
	 * Only this setter can give the field a value; no constructor assigns it.
	 */
	public void setBesthedgeUseuncheckcpWhenCheckedcpng(BigDecimal besthedgeUseuncheckcpWhenCheckedcpng) {
		this.besthedgeUseuncheckcpWhenCheckedcpng = besthedgeUseuncheckcpWhenCheckedcpng;
	}

	/**
	 * Returns lossOverLine1 only, independent of lossOverLine and lossOverLine2.
	 */
	public BigDecimal getLossOverLine1() {
		return this.lossOverLine1;
	}

	public void setLossOverLine1(BigDecimal lossOverLine1) {
		this.lossOverLine1 = lossOverLine1;
	}

	public BigDecimal getLossOverLine2() {
		return this.lossOverLine2;
	}

	public void setLossOverLine2(BigDecimal lossOverLine2) {
		this.lossOverLine2 = lossOverLine2;
	}

	/**
	 * profitOverLine1 and profitOverLine2 are separate from profitOverLine; none of the three
	 * falls back to another when null.
	 */
	public BigDecimal getProfitOverLine1() {
		return this.profitOverLine1;
	}

	public void setProfitOverLine1(BigDecimal profitOverLine1) {
		this.profitOverLine1 = profitOverLine1;
	}

	public BigDecimal getProfitOverLine2() {
		return this.profitOverLine2;
	}

	public void setProfitOverLine2(BigDecimal profitOverLine2) {
		this.profitOverLine2 = profitOverLine2;
	}

	/**
	 * The numbered Switch fields pair in name with the numbered Line fields, but reading one never
	 * checks the other.
	 */
	public BigDecimal getLossOverSwitch1() {
		return this.lossOverSwitch1;
	}

	public void setLossOverSwitch1(BigDecimal lossOverSwitch1) {
		this.lossOverSwitch1 = lossOverSwitch1;
	}

	public BigDecimal getLossOverSwitch2() {
		return this.lossOverSwitch2;
	}

	public void setLossOverSwitch2(BigDecimal lossOverSwitch2) {
		this.lossOverSwitch2 = lossOverSwitch2;
	}

	public BigDecimal getProfitOverSwitch1() {
		return this.profitOverSwitch1;
	}

	public void setProfitOverSwitch1(BigDecimal profitOverSwitch1) {
		this.profitOverSwitch1 = profitOverSwitch1;
	}

	public BigDecimal getProfitOverSwitch2() {
		return this.profitOverSwitch2;
	}

	public void setProfitOverSwitch2(BigDecimal profitOverSwitch2) {
		this.profitOverSwitch2 = profitOverSwitch2;
	}

	/**
	 * Reads tradeAmountLine as stored; the high and low fields that follow are separate values and
	 * nothing here compares amounts against it.
	 */
	public BigDecimal getTradeAmountLine() {
		return this.tradeAmountLine;
	}

	public void setTradeAmountLine(BigDecimal tradeAmountLine) {
		this.tradeAmountLine = tradeAmountLine;
	}

	/**
	 * Each high/low getter reads its own field; a null low value is returned as null rather than
	 * replaced by the high value.
	 */
	public BigDecimal getHighamountAutohedgeSwatich() {
		return this.highamountAutohedgeSwatich;
	}

	public void setHighamountAutohedgeSwatich(BigDecimal highamountAutohedgeSwatich) {
		this.highamountAutohedgeSwatich = highamountAutohedgeSwatich;
	}

	public BigDecimal getLowamountAutohedgeSwatich() {
		return this.lowamountAutohedgeSwatich;
	}

	public void setLowamountAutohedgeSwatich(BigDecimal lowamountAutohedgeSwatich) {
		this.lowamountAutohedgeSwatich = lowamountAutohedgeSwatich;
	}

	public BigDecimal getHighamountInstantPriceSwatich() {
		return this.highamountInstantPriceSwatich;
	}

	public void setHighamountInstantPriceSwatich(BigDecimal highamountInstantPriceSwatich) {
		this.highamountInstantPriceSwatich = highamountInstantPriceSwatich;
	}

	public BigDecimal getLowamountInstantPriceSwatich() {
		return this.lowamountInstantPriceSwatich;
	}

	public void setLowamountInstantPriceSwatich(BigDecimal lowamountInstantPriceSwatich) {
		this.lowamountInstantPriceSwatich = lowamountInstantPriceSwatich;
	}

	public BigDecimal getHighamountOtherPriceSwatich() {
		return this.highamountOtherPriceSwatich;
	}

	public void setHighamountOtherPriceSwatich(BigDecimal highamountOtherPriceSwatich) {
		this.highamountOtherPriceSwatich = highamountOtherPriceSwatich;
	}

	/**
	 * Last getter of the setter-only group; like the other 15, it returns null until its setter
	 * runs.
	 */
	public BigDecimal getLowamountOtherPriceSwatich() {
		return this.lowamountOtherPriceSwatich;
	}

	/**
	 * Only way to assign this field; with it the class has one setter for each of its 97 fields.
	 */
	public void setLowamountOtherPriceSwatich(BigDecimal lowamountOtherPriceSwatich) {
		this.lowamountOtherPriceSwatich = lowamountOtherPriceSwatich;
	}


}
