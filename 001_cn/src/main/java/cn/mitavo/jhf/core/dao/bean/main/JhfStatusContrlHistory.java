/*
 * Holds one record of control settings for a currency pair as a plain serializable bean: a long
 * sequence number, a currency-pair string, and many BigDecimal, String and Date values with no
 * behaviour of their own. An instance is filled in one of two ways. Either one of the two
 * positional constructors is used, or the no-argument constructor is followed by setters. The
 * values are read back through matching getters. No method checks, converts or relates any value:
 * each setter stores its argument as given, null included, and each getter returns the field's
 * current value. All state is per instance and nothing is shared between instances.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The class implements Serializable but declares no serialVersionUID. The JVM therefore derives
 * one from the class structure, so adding, removing or retyping a field changes it, and instances
 * serialized before the change can no longer be deserialized.
 */
public class JhfStatusContrlHistory implements Serializable {
    /**
     * The only primitive field, so unlike every other field it can never be null. It is 0 on an
     * instance made with the no-argument constructor until setSeqNo is called.
     */
    private long seqNo;
    /**
     * Only the full constructor and setChangeFlag assign this field. An instance built with the
     * shorter constructor keeps it null.
     */
    private BigDecimal changeFlag;
    private String currencyPair;

    /**
     * Both this value and maxWaitTime are plain BigDecimal values. No unit, scale or range is
     * enforced here, so any value, including negative or null, is kept as given.
     */
    private BigDecimal unusualWaitTime;

    /**
     * Primary and secondary feed sources and hedge destinations each pair a BigDecimal type with a
     * String identifier. Nothing ties a type to its identifier, so either one can be set or null
     * independently of the other.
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
     * The hedge-to-self value and the two Swatich values are held as BigDecimal like the other
     * switches; the class attaches no meaning to particular numbers.
     */
    private BigDecimal hedgeToSelf;
    private BigDecimal bestFeedSwatich;
    private BigDecimal bestHedgeSwatich;

    /**
     * Eight values, one for each combination of Limit, Stop, Market or Losscut with Buy or Sell.
     * They are separate from the side-less autohedgeLimit, autohedgeStop and autohedgeMarket
     * fields declared further down; setting one never changes the other.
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
     * Each threshold field here is followed by a matching Switch field. No code links a line to
     * its switch, so a switch can be set while its line is null, and the reverse.
     */
    private BigDecimal timeOverLine;
    private BigDecimal timeOverSwitch;
    private BigDecimal longOverLine;
    private BigDecimal longOverSwitch;
    private BigDecimal shortOverLine;
    private BigDecimal shortOverSwitch;
    private BigDecimal stopTimeBeforeEod;
    private BigDecimal stopTimeBeforeEodSwitch;

    /**
     * Both constructors set alertMailSwitch, but only the full constructor or the setter sets
     * alertMailAddress. An instance from the shorter constructor can therefore carry a switch with
     * no address.
     */
    private BigDecimal alertMailSwitch;
    private String alertMailAddress;
    private BigDecimal maxWaitTime;

    /**
     * The four feed switches and the four hedge switches below mirror each other name for name.
     * Each is a separate field and is set separately, both in the constructors and through the
     * setters.
     */
    private BigDecimal feedWeightSwitch;
    private BigDecimal feedSpreadSwitch;
    private BigDecimal feedTradableSwitch;
    private BigDecimal feedDiffergenSwitch;

    private BigDecimal hedgeWeightSwitch;
    private BigDecimal hedgeSpreadSwitch;
    private BigDecimal hedgeTradableSwitch;
    private BigDecimal hedgeDiffergenSwitch;
    /**
     * The sell and buy upper amounts are independent BigDecimal values. Neither sign nor relative
     * size is checked.
     */
    private BigDecimal sellUpperAmount;
    private BigDecimal buyUpperAmount;

    /**
     * Both constructors set inEmergencyStatus, but emergencyDealerCode further down is set only by
     * the full constructor or its setter.
     */
    private BigDecimal inEmergencyStatus;
    private BigDecimal autohedgeLimit;
    private BigDecimal autohedgeStop;
    private BigDecimal autohedgeMarket;

    private String emergencyDealerCode;

    /**
     * The staff ids, activeFlag and inputDate are set only by the full constructor or their
     * setters. updateDate is the only value in this block that the shorter constructor also
     * assigns.
     */
    private String inputStaffId;
    private String updateStaffId;
    private BigDecimal activeFlag;
    /**
     * Both Date fields store the caller's Date object itself. A later call to setTime on that
     * object changes what this bean reports.
     */
    private Date inputDate;
    private Date updateDate;

    /**
     * The sell and buy over-lines are assigned only by the full constructor or their setters and
     * stay null on instances from the shorter constructor.
     */
    private BigDecimal sellOverLine;
    private BigDecimal buyOverLine;

    /**
     * Assigned only by the full constructor or setAutohedgeSwatich. It is distinct from
     * bestFeedSwatich and bestHedgeSwatich.
     */
    private BigDecimal autohedgeSwatich;

    /**
     * Profit and loss, each on bid and ask, give four lines, each followed by its switch. Both
     * constructors set all eight.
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
     * This value and besthedgeDiffgenTimeunit are set only by the full constructor or their
     * setters and stay null on instances from the shorter constructor.
     */
    private BigDecimal bestfeedDiffgenTimeunit;

    private BigDecimal besthedgeDiffgenTimeunit;

    /**
     * Both constructors set this value and besthedgeUseuncheckcpWhenCheckedcpng, just before the
     * numbered over-lines.
     */
    private BigDecimal bestfeedUseuncheckcpWhenCheckedcpng;

    private BigDecimal besthedgeUseuncheckcpWhenCheckedcpng;




    /**
     * Numbered lines and switches for loss and profit. Both constructors take them last, in the
     * order lossOverLine1, lossOverLine2, profitOverLine1, profitOverLine2, then the four switches
     * in the same order. That order differs from the field order by pairs, so positional callers
     * must follow the parameter list rather than line-then-switch pairing.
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
     * Creates an empty instance: every reference field is null and seqNo is 0 until setters are
     * called. Any code that creates instances without arguments depends on this constructor.
     */
    public JhfStatusContrlHistory() {
    }

    /**
     * Constructor without the change flag, staff and audit fields.
     *
     * @param currencyPair
     * @param unusualWaitTime
     * @param priFeedSrcType
     * @param priFeedSrc
     * @param secFeedSrcType
     * @param secFeedSrc
     * @param priHedgeDestType
     * @param priHedgeDest
     * @param secHedgeDestType
     * @param secHedgeDest
     * @param hedgeToSelf
     * @param bestFeedSwatich
     * @param bestHedgeSwatich
     * @param autohedgeLimitBuy
     * @param autohedgeStopBuy
     * @param autohedgeMarketBuy
     * @param autohedgeLosscutBuy
     * @param autohedgeLimitSell
     * @param autohedgeStopSell
     * @param autohedgeMarketSell
     * @param autohedgeLosscutSell
     * @param timeOverLine
     * @param timeOverSwitch
     * @param longOverLine
     * @param longOverSwitch
     * @param shortOverLine
     * @param shortOverSwitch
     * @param stopTimeBeforeEod
     * @param stopTimeBeforeEodSwitch
     * @param alertMailSwitch
     * @param maxWaitTime
     * @param feedWeightSwitch
     * @param feedSpreadSwitch
     * @param feedTradableSwitch
     * @param feedDiffergenSwitch
     * @param hedgeWeightSwitch
     * @param hedgeSpreadSwitch
     * @param hedgeTradableSwitch
     * @param hedgeDiffergenSwitch
     * @param sellUpperAmount
     * @param buyUpperAmount
     * @param inEmergencyStatus
     */
    public JhfStatusContrlHistory(long seqNo, String currencyPair, BigDecimal unusualWaitTime,
                          BigDecimal priFeedSrcType, String priFeedSrc, BigDecimal secFeedSrcType, String secFeedSrc, BigDecimal priHedgeDestType,
                          String priHedgeDest, BigDecimal secHedgeDestType, String secHedgeDest, BigDecimal hedgeToSelf, BigDecimal bestFeedSwatich,
                          BigDecimal bestHedgeSwatich, BigDecimal autohedgeLimitBuy, BigDecimal autohedgeStopBuy, BigDecimal autohedgeMarketBuy,
                          BigDecimal autohedgeLosscutBuy, BigDecimal autohedgeLimitSell, BigDecimal autohedgeStopSell, BigDecimal autohedgeMarketSell,
                          BigDecimal autohedgeLosscutSell, BigDecimal timeOverLine, BigDecimal timeOverSwitch, BigDecimal longOverLine,
                          BigDecimal longOverSwitch, BigDecimal shortOverLine, BigDecimal shortOverSwitch, BigDecimal stopTimeBeforeEod,
                          BigDecimal stopTimeBeforeEodSwitch, BigDecimal alertMailSwitch, BigDecimal maxWaitTime, BigDecimal feedWeightSwitch,
                          BigDecimal feedSpreadSwitch, BigDecimal feedTradableSwitch, BigDecimal feedDiffergenSwitch, BigDecimal hedgeWeightSwitch,
                          BigDecimal hedgeSpreadSwitch, BigDecimal hedgeTradableSwitch, BigDecimal hedgeDiffergenSwitch, BigDecimal sellUpperAmount,
                          BigDecimal buyUpperAmount, BigDecimal inEmergencyStatus, BigDecimal autohedgeLimit, BigDecimal autohedgeStop,
                          BigDecimal autohedgeMarket, Date updateDate, BigDecimal profitBidDeviationLine, BigDecimal profitBidDeviationSwitch,
                          BigDecimal lossBidDeviationLine, BigDecimal lossBidDeviationSwitch, BigDecimal profitAskDeviationLine,
                          BigDecimal profitAskDeviationSwitch, BigDecimal lossAskDeviationLine, BigDecimal lossAskDeviationSwitch,
                          BigDecimal bestfeedUseuncheckcpWhenCheckedcpng,  BigDecimal besthedgeUseuncheckcpWhenCheckedcpng,
                          BigDecimal lossOverLine1, BigDecimal lossOverLine2, BigDecimal profitOverLine1,
                          BigDecimal profitOverLine2, BigDecimal lossOverSwitch1, BigDecimal lossOverSwitch2,
                          BigDecimal profitOverSwitch1, BigDecimal profitOverSwitch2
    ) {
        // The explicit super() calls Object's constructor, which the compiler would insert anyway.
        // The assignments that follow copy each argument into the field of the same name. The
        // twelve fields this constructor does not assign stay null: changeFlag, alertMailAddress,
        // emergencyDealerCode, inputStaffId, updateStaffId, activeFlag, inputDate, sellOverLine,
        // buyOverLine, autohedgeSwatich, bestfeedDiffgenTimeunit and besthedgeDiffgenTimeunit.
        // updateDate is still assigned.
        super();
        // Almost every parameter is BigDecimal, so passing two of them in swapped order compiles
        // and silently stores values in the wrong fields. For example, after autohedgeMarket this
        // constructor expects updateDate, while the full constructor expects emergencyDealerCode
        // there.
        this.seqNo = seqNo;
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
        this.stopTimeBeforeEod = stopTimeBeforeEod;
        this.stopTimeBeforeEodSwitch = stopTimeBeforeEodSwitch;
        this.alertMailSwitch = alertMailSwitch;
        this.maxWaitTime = maxWaitTime;
        this.feedWeightSwitch = feedWeightSwitch;
        this.feedSpreadSwitch = feedSpreadSwitch;
        this.feedTradableSwitch = feedTradableSwitch;
        this.feedDiffergenSwitch = feedDiffergenSwitch;
        this.hedgeWeightSwitch = hedgeWeightSwitch;
        this.hedgeSpreadSwitch = hedgeSpreadSwitch;
        this.hedgeTradableSwitch = hedgeTradableSwitch;
        this.hedgeDiffergenSwitch = hedgeDiffergenSwitch;
        this.sellUpperAmount = sellUpperAmount;
        this.buyUpperAmount = buyUpperAmount;
        this.inEmergencyStatus = inEmergencyStatus;
        this.autohedgeLimit = autohedgeLimit;
        this.autohedgeStop = autohedgeStop;
        this.autohedgeMarket = autohedgeMarket;
        // updateDate is the only audit value this constructor takes. It sits between
        // autohedgeMarket and profitBidDeviationLine in the parameter list.
        this.updateDate = updateDate;
        this.profitBidDeviationLine = profitBidDeviationLine;
        this.profitBidDeviationSwitch = profitBidDeviationSwitch;
        this.lossBidDeviationLine = lossBidDeviationLine;
        this.lossBidDeviationSwitch = lossBidDeviationSwitch;
        this.profitAskDeviationLine = profitAskDeviationLine;
        this.profitAskDeviationSwitch = profitAskDeviationSwitch;
        this.lossAskDeviationLine = lossAskDeviationLine;
        this.lossAskDeviationSwitch = lossAskDeviationSwitch;
        this.bestfeedUseuncheckcpWhenCheckedcpng = bestfeedUseuncheckcpWhenCheckedcpng;
        this.besthedgeUseuncheckcpWhenCheckedcpng = besthedgeUseuncheckcpWhenCheckedcpng;
        this.lossOverLine1 = lossOverLine1;
        this.lossOverLine2 = lossOverLine2;
        this.profitOverLine1 = profitOverLine1;
        this.profitOverLine2 = profitOverLine2;
        this.lossOverSwitch1 = lossOverSwitch1;
        this.lossOverSwitch2 = lossOverSwitch2;
        this.profitOverSwitch1 = profitOverSwitch1;
        this.profitOverSwitch2 = profitOverSwitch2;
    }

    /**
     * full constructor.
     *
     * @param currencyPair
     * @param unusualWaitTime
     * @param priFeedSrcType
     * @param priFeedSrc
     * @param secFeedSrcType
     * @param secFeedSrc
     * @param priHedgeDestType
     * @param priHedgeDest
     * @param secHedgeDestType
     * @param secHedgeDest
     * @param hedgeToSelf
     * @param bestFeedSwatich
     * @param bestHedgeSwatich
     * @param autohedgeLimitBuy
     * @param autohedgeStopBuy
     * @param autohedgeMarketBuy
     * @param autohedgeLosscutBuy
     * @param autohedgeLimitSell
     * @param autohedgeStopSell
     * @param autohedgeMarketSell
     * @param autohedgeLosscutSell
     * @param timeOverLine
     * @param timeOverSwitch
     * @param longOverLine
     * @param longOverSwitch
     * @param shortOverLine
     * @param shortOverSwitch
     * @param stopTimeBeforeEod
     * @param stopTimeBeforeEodSwitch
     * @param alertMailSwitch
     * @param alertMailAddress
     * @param maxWaitTime
     * @param feedWeightSwitch
     * @param feedSpreadSwitch
     * @param feedTradableSwitch
     * @param feedDiffergenSwitch
     * @param hedgeWeightSwitch
     * @param hedgeSpreadSwitch
     * @param hedgeTradableSwitch
     * @param hedgeDiffergenSwitch
     * @param sellUpperAmount
     * @param buyUpperAmount
     * @param inEmergencyStatus
     * @param emergencyDealerCode
     * @param activeFlag
     * @param inputStaffId
     * @param inputDate
     * @param updateStaffId
     * @param updateDate
     * @param sellOverLine
     * @param buyOverLine
     * @param profitBidDeviationLine
     * @param profitBidDeviationSwitch
     * @param lossBidDeviationLine
     * @param lossBidDeviationSwitch
     * @param profitAskDeviationLine
     * @param profitAskDeviationSwitch
     * @param lossAskDeviationLine
     * @param lossAskDeviationSwitch
     */
    public JhfStatusContrlHistory(long seqNo, BigDecimal changeFlag, String currencyPair, BigDecimal unusualWaitTime,
                          BigDecimal priFeedSrcType, String priFeedSrc, BigDecimal secFeedSrcType, String secFeedSrc, BigDecimal priHedgeDestType,
                          String priHedgeDest, BigDecimal secHedgeDestType, String secHedgeDest, BigDecimal hedgeToSelf, BigDecimal bestFeedSwatich,
                          BigDecimal bestHedgeSwatich, BigDecimal autohedgeLimitBuy, BigDecimal autohedgeStopBuy, BigDecimal autohedgeMarketBuy,
                          BigDecimal autohedgeLosscutBuy, BigDecimal autohedgeLimitSell, BigDecimal autohedgeStopSell, BigDecimal autohedgeMarketSell,
                          BigDecimal autohedgeLosscutSell, BigDecimal timeOverLine, BigDecimal timeOverSwitch, BigDecimal longOverLine,
                          BigDecimal longOverSwitch, BigDecimal shortOverLine, BigDecimal shortOverSwitch, BigDecimal stopTimeBeforeEod,
                          BigDecimal stopTimeBeforeEodSwitch, BigDecimal alertMailSwitch, String alertMailAddress, BigDecimal maxWaitTime,
                          BigDecimal feedWeightSwitch, BigDecimal feedSpreadSwitch, BigDecimal feedTradableSwitch, BigDecimal feedDiffergenSwitch,
                          BigDecimal hedgeWeightSwitch, BigDecimal hedgeSpreadSwitch, BigDecimal hedgeTradableSwitch, BigDecimal hedgeDiffergenSwitch,
                          BigDecimal sellUpperAmount, BigDecimal buyUpperAmount, BigDecimal inEmergencyStatus, BigDecimal autohedgeLimit,
                          BigDecimal autohedgeStop, BigDecimal autohedgeMarket, String emergencyDealerCode, String inputStaffId, String updateStaffId,
                          BigDecimal activeFlag, Date inputDate, Date updateDate, BigDecimal sellOverLine, BigDecimal buyOverLine,
                          BigDecimal autohedgeSwatich, BigDecimal profitBidDeviationLine, BigDecimal profitBidDeviationSwitch,
                          BigDecimal lossBidDeviationLine, BigDecimal lossBidDeviationSwitch, BigDecimal profitAskDeviationLine,
                          BigDecimal profitAskDeviationSwitch, BigDecimal lossAskDeviationLine, BigDecimal lossAskDeviationSwitch,
                          BigDecimal bestfeedDiffgenTimeunit, BigDecimal besthedgeDiffgenTimeunit,
                          BigDecimal bestfeedUseuncheckcpWhenCheckedcpng, BigDecimal besthedgeUseuncheckcpWhenCheckedcpng,
                          BigDecimal lossOverLine1, BigDecimal lossOverLine2, BigDecimal profitOverLine1,
                          BigDecimal profitOverLine2, BigDecimal lossOverSwitch1, BigDecimal lossOverSwitch2,
                          BigDecimal profitOverSwitch1, BigDecimal profitOverSwitch2
    ) {
        // Unlike the shorter constructor, this one assigns every field the class declares, so no
        // field stays at its default unless the caller passes null. Its parameter order differs
        // from the shorter constructor's in several places. changeFlag comes second.
        // alertMailAddress follows alertMailSwitch. The audit block follows autohedgeMarket.
        // sellOverLine, buyOverLine and autohedgeSwatich come before the deviation values. The two
        // Timeunit values come before the Useuncheckcp values.
        super();
        this.seqNo = seqNo;
        this.changeFlag = changeFlag;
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
        this.stopTimeBeforeEod = stopTimeBeforeEod;
        this.stopTimeBeforeEodSwitch = stopTimeBeforeEodSwitch;
        this.alertMailSwitch = alertMailSwitch;
        this.alertMailAddress = alertMailAddress;
        this.maxWaitTime = maxWaitTime;
        this.feedWeightSwitch = feedWeightSwitch;
        this.feedSpreadSwitch = feedSpreadSwitch;
        this.feedTradableSwitch = feedTradableSwitch;
        this.feedDiffergenSwitch = feedDiffergenSwitch;
        this.hedgeWeightSwitch = hedgeWeightSwitch;
        this.hedgeSpreadSwitch = hedgeSpreadSwitch;
        this.hedgeTradableSwitch = hedgeTradableSwitch;
        this.hedgeDiffergenSwitch = hedgeDiffergenSwitch;
        this.sellUpperAmount = sellUpperAmount;
        this.buyUpperAmount = buyUpperAmount;
        this.inEmergencyStatus = inEmergencyStatus;
        this.autohedgeLimit = autohedgeLimit;
        this.autohedgeStop = autohedgeStop;
        this.autohedgeMarket = autohedgeMarket;
        this.emergencyDealerCode = emergencyDealerCode;
        // The staff ids are taken in the order input then update, but the dates come after
        // activeFlag, also input then update. A caller must not assume the ids and dates are
        // adjacent.
        this.inputStaffId = inputStaffId;
        this.updateStaffId = updateStaffId;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.sellOverLine = sellOverLine;
        this.buyOverLine = buyOverLine;
        // autohedgeSwatich is taken between buyOverLine and profitBidDeviationLine. Because all
        // three are BigDecimal, an off-by-one argument shifts values across these fields without
        // any compile error.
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
        this.bestfeedUseuncheckcpWhenCheckedcpng = bestfeedUseuncheckcpWhenCheckedcpng;
        this.besthedgeUseuncheckcpWhenCheckedcpng = besthedgeUseuncheckcpWhenCheckedcpng;
        this.lossOverLine1 = lossOverLine1;
        this.lossOverLine2 = lossOverLine2;
        this.profitOverLine1 = profitOverLine1;
        this.profitOverLine2 = profitOverLine2;
        this.lossOverSwitch1 = lossOverSwitch1;
        this.lossOverSwitch2 = lossOverSwitch2;
        this.profitOverSwitch1 = profitOverSwitch1;
        this.profitOverSwitch2 = profitOverSwitch2;
    }

    // Property accessors


    public long getSeqNo() {
        // Returns a primitive, so callers never need a null check here. 0 can mean either an unset
        // value or a real zero.
        return seqNo;
    }

    /**
     * Accepts any long, including zero and negative values, with no check.
     */
    public void setSeqNo(long seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * Flags and switches in this class are BigDecimal. BigDecimal.equals compares scale as well as
     * value, so new BigDecimal("1") and new BigDecimal("1.0") are unequal under equals, while
     * compareTo returns 0 for them. A caller testing a switch should use compareTo, after checking
     * that the getter did not return null, since compareTo on null throws NullPointerException.
     */
    public BigDecimal getChangeFlag() {
        return changeFlag;
    }

    /**
     * Stores the reference as given. Because BigDecimal is immutable, sharing the same object with
     * the caller cannot change the stored value later.
     */
    public void setChangeFlag(BigDecimal changeFlag) {
        this.changeFlag = changeFlag;
    }

    /**
     * Returns the stored string unchanged. No trimming or case folding is done, so two records
     * with the same pair written differently compare unequal as strings.
     */
    public String getCurrencyPair() {
        return this.currencyPair;
    }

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
     * Returns the type code alone. To know which source it describes, a caller must also read
     * getPriFeedSrc, and either value may be null without the other.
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

    /**
     * Like the other BigDecimal switches, this returns whatever was stored, including null on an
     * instance made with the no-argument constructor.
     */
    public BigDecimal getHedgeToSelf() {
        return this.hedgeToSelf;
    }

    public void setHedgeToSelf(BigDecimal hedgeToSelf) {
        this.hedgeToSelf = hedgeToSelf;
    }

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
     * Returns the buy-side Limit value, which is stored independently of getAutohedgeLimit; the
     * two can hold different values.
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
     * Each Line getter is read separately from its Switch getter. A caller that acts on a line
     * must fetch and check the switch itself, because nothing here combines them.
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
     * Returns the raw BigDecimal as stored. No unit or conversion is applied to it here.
     */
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
     * On an instance built with the shorter constructor, this returns null unless
     * setAlertMailAddress was called afterwards.
     */
    public String getAlertMailAddress() {
        return this.alertMailAddress;
    }

    public void setAlertMailAddress(String alertMailAddress) {
        this.alertMailAddress = alertMailAddress;
    }

    /**
     * Returns the stored value with no comparison against getUnusualWaitTime; nothing here orders
     * the two.
     */
    public BigDecimal getMaxWaitTime() {
        return this.maxWaitTime;
    }

    public void setMaxWaitTime(BigDecimal maxWaitTime) {
        this.maxWaitTime = maxWaitTime;
    }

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
     * Returns the stored amount as is. Nothing ensures it is positive or related to
     * getBuyUpperAmount.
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

    public BigDecimal getInEmergencyStatus() {
        return this.inEmergencyStatus;
    }

    public void setInEmergencyStatus(BigDecimal inEmergencyStatus) {
        this.inEmergencyStatus = inEmergencyStatus;
    }

    /**
     * Side-less value, separate from the Buy and Sell variants. Changing it through
     * setAutohedgeLimit leaves getAutohedgeLimitBuy and getAutohedgeLimitSell unchanged.
     */
    public BigDecimal getAutohedgeLimit() {
        return autohedgeLimit;
    }

    public void setAutohedgeLimit(BigDecimal autohedgeLimit) {
        this.autohedgeLimit = autohedgeLimit;
    }

    public BigDecimal getAutohedgeStop() {
        return autohedgeStop;
    }

    public void setAutohedgeStop(BigDecimal autohedgeStop) {
        this.autohedgeStop = autohedgeStop;
    }

    public BigDecimal getAutohedgeMarket() {
        return autohedgeMarket;
    }

    public void setAutohedgeMarket(BigDecimal autohedgeMarket) {
        this.autohedgeMarket = autohedgeMarket;
    }

    /**
     * On an instance from the shorter constructor this returns null unless the setter was called,
     * even when getInEmergencyStatus is non-null.
     */
    public String getEmergencyDealerCode() {
        return this.emergencyDealerCode;
    }

    public void setEmergencyDealerCode(String emergencyDealerCode) {
        this.emergencyDealerCode = emergencyDealerCode;
    }

    /**
     * Like the other staff and audit getters apart from getUpdateDate, this returns null on an
     * instance from the shorter constructor until its setter is called.
     */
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

    public BigDecimal getActiveFlag() {
        return this.activeFlag;
    }

    public void setActiveFlag(BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
    }

    /**
     * Returns the same Date object the bean holds. Calling setTime on the result changes this
     * bean's inputDate.
     */
    public Date getInputDate() {
        return this.inputDate;
    }

    /**
     * Keeps the caller's Date object. Later changes the caller makes to it are visible through
     * getInputDate.
     */
    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }

    /**
     * The fully qualified java.util.Date here is the same type as the imported Date taken by
     * setUpdateDate, so the two spellings are interchangeable. The result is the held object, so
     * mutating it changes the bean.
     */
    public java.util.Date getUpdateDate() {
        return this.updateDate;
    }

    /**
     * Stores the reference without copying, so the bean and the caller share one mutable Date.
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Null on instances from the shorter constructor unless setSellOverLine was called.
     */
    public BigDecimal getSellOverLine() {
        return sellOverLine;
    }

    public void setSellOverLine(BigDecimal sellOverLine) {
        this.sellOverLine = sellOverLine;
    }

    public BigDecimal getBuyOverLine() {
        return buyOverLine;
    }

    public void setBuyOverLine(BigDecimal buyOverLine) {
        this.buyOverLine = buyOverLine;
    }

    /**
     * Null on instances from the shorter constructor unless the setter was called. It is
     * independent of getBestFeedSwatich and getBestHedgeSwatich.
     */
    public BigDecimal getAutohedgeSwatich() {
        return autohedgeSwatich;
    }

    public void setAutohedgeSwatich(BigDecimal autohedgeSwatich) {
        this.autohedgeSwatich = autohedgeSwatich;
    }

    /**
     * The profit and loss deviation getters for bid and ask each return their own field. Reading
     * the matching Switch getter is left to the caller.
     */
    public BigDecimal getProfitBidDeviationLine() {
        return profitBidDeviationLine;
    }

    public void setProfitBidDeviationLine(BigDecimal profitBidDeviationLine) {
        this.profitBidDeviationLine = profitBidDeviationLine;
    }

    public BigDecimal getProfitBidDeviationSwitch() {
        return profitBidDeviationSwitch;
    }

    public void setProfitBidDeviationSwitch(BigDecimal profitBidDeviationSwitch) {
        this.profitBidDeviationSwitch = profitBidDeviationSwitch;
    }

    public BigDecimal getLossBidDeviationLine() {
        return lossBidDeviationLine;
    }

    public void setLossBidDeviationLine(BigDecimal lossBidDeviationLine) {
        this.lossBidDeviationLine = lossBidDeviationLine;
    }

    public BigDecimal getLossBidDeviationSwitch() {
        return lossBidDeviationSwitch;
    }

    public void setLossBidDeviationSwitch(BigDecimal lossBidDeviationSwitch) {
        this.lossBidDeviationSwitch = lossBidDeviationSwitch;
    }

    public BigDecimal getProfitAskDeviationLine() {
        return profitAskDeviationLine;
    }

    public void setProfitAskDeviationLine(BigDecimal profitAskDeviationLine) {
        this.profitAskDeviationLine = profitAskDeviationLine;
    }

    public BigDecimal getProfitAskDeviationSwitch() {
        return profitAskDeviationSwitch;
    }

    public void setProfitAskDeviationSwitch(BigDecimal profitAskDeviationSwitch) {
        this.profitAskDeviationSwitch = profitAskDeviationSwitch;
    }

    public BigDecimal getLossAskDeviationLine() {
        return lossAskDeviationLine;
    }

    public void setLossAskDeviationLine(BigDecimal lossAskDeviationLine) {
        this.lossAskDeviationLine = lossAskDeviationLine;
    }

    public BigDecimal getLossAskDeviationSwitch() {
        return lossAskDeviationSwitch;
    }

    public void setLossAskDeviationSwitch(BigDecimal lossAskDeviationSwitch) {
        this.lossAskDeviationSwitch = lossAskDeviationSwitch;
    }

    /**
     * Null on instances from the shorter constructor unless setBestfeedDiffgenTimeunit was called.
     * The same holds for getBesthedgeDiffgenTimeunit.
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
     * Set by both constructors, so unlike the Timeunit getters above it carries the constructor
     * argument on either kind of instance.
     */
    public BigDecimal getBestfeedUseuncheckcpWhenCheckedcpng() {
        return bestfeedUseuncheckcpWhenCheckedcpng;
    }

    public void setBestfeedUseuncheckcpWhenCheckedcpng(BigDecimal bestfeedUseuncheckcpWhenCheckedcpng) {
        this.bestfeedUseuncheckcpWhenCheckedcpng = bestfeedUseuncheckcpWhenCheckedcpng;
    }

    public BigDecimal getBesthedgeUseuncheckcpWhenCheckedcpng() {
        return besthedgeUseuncheckcpWhenCheckedcpng;
    }

    public void setBesthedgeUseuncheckcpWhenCheckedcpng(BigDecimal besthedgeUseuncheckcpWhenCheckedcpng) {
        this.besthedgeUseuncheckcpWhenCheckedcpng = besthedgeUseuncheckcpWhenCheckedcpng;
    }

    /**
     * Returns the first loss line. It is independent of getLossOverLine2; nothing checks their
     * order or size relative to each other.
     */
    public BigDecimal getLossOverLine1() {
        return lossOverLine1;
    }

    public void setLossOverLine1(BigDecimal lossOverLine1) {
        this.lossOverLine1 = lossOverLine1;
    }

    public BigDecimal getLossOverLine2() {
        return lossOverLine2;
    }

    public void setLossOverLine2(BigDecimal lossOverLine2) {
        this.lossOverLine2 = lossOverLine2;
    }

    public BigDecimal getProfitOverLine1() {
        return profitOverLine1;
    }

    public void setProfitOverLine1(BigDecimal profitOverLine1) {
        this.profitOverLine1 = profitOverLine1;
    }

    public BigDecimal getProfitOverLine2() {
        return profitOverLine2;
    }

    public void setProfitOverLine2(BigDecimal profitOverLine2) {
        this.profitOverLine2 = profitOverLine2;
    }

    /**
     * Each numbered switch is read independently of its numbered line. A caller pairing
     * lossOverSwitch1 with lossOverLine1 must do so itself.
     */
    public BigDecimal getLossOverSwitch1() {
        return lossOverSwitch1;
    }

    public void setLossOverSwitch1(BigDecimal lossOverSwitch1) {
        this.lossOverSwitch1 = lossOverSwitch1;
    }

    public BigDecimal getLossOverSwitch2() {
        return lossOverSwitch2;
    }

    public void setLossOverSwitch2(BigDecimal lossOverSwitch2) {
        this.lossOverSwitch2 = lossOverSwitch2;
    }

    public BigDecimal getProfitOverSwitch1() {
        return profitOverSwitch1;
    }

    public void setProfitOverSwitch1(BigDecimal profitOverSwitch1) {
        this.profitOverSwitch1 = profitOverSwitch1;
    }

    /**
     * Last accessor in the class. Like the rest, it returns the field as stored, including null
     * when neither the full-argument constructors nor the setter supplied a value.
     */
    public BigDecimal getProfitOverSwitch2() {
        return profitOverSwitch2;
    }

    public void setProfitOverSwitch2(BigDecimal profitOverSwitch2) {
        this.profitOverSwitch2 = profitOverSwitch2;
    }
}
