/*
 * Decides, for one currency pair, whether an automatic hedge should be triggered and why.
 * Construction loads the pair's status-control settings and a net type. getAutoHedgeTypes then has
 * the subclass load positions and hedge orders through setData, reads best cover-partner rates
 * from BestHedge, and tests a fixed priority list of switches. The list is: stop before end of
 * day, time over, profit over, loss over, position over, and four rate deviations. Profit and loss
 * checks split the hedge orders into a matched net part and a leftover position part, compute P&L
 * and convert it to JPY. The cause and summary figures go into an AutoHedgeTriggerInfo, which
 * subclasses save and send through saveAndSend.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.enums.AutoHedgeEnum;
import cn.mitavo.jhf.core.bo.enums.AutoHedgeTriggerCauseEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.cpratecache.BestHedge;
import cn.mitavo.jhf.core.cpratecache.Hedge;
import cn.mitavo.jhf.core.dao.ConfigDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.OrderDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttrade;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.dao.bean.main.JhfStatusContrl;
import cn.mitavo.jhf.core.dao.exception.AppPropertyNotFoundException;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.AutoHedgeTriggerInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.CurrencyHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;

/**
 * Subclasses supply position data through setData and publish a result through saveAndSend. The
 * instance holds mutable evaluation state, so its fields describe the most recent
 * getAutoHedgeTypes call.
 */
public abstract class AbstractAutoHedgeService {

    private static Log log = LogUtil.getLog(AbstractAutoHedgeService.class);
    /**
     * Shared service used for the status-control lookup, the next end-of-day time and the last
     * cover times.
     */
    private static final CoreService coreService = ServiceFactory.getCoreService();
    protected static final OrderDao orderDao = DAOFactory.getOrderDao();
    /**
     * Read only by getNetType during construction.
     */
    private ConfigDao configDao = DAOFactory.getConfigDao();

    /**
     * Pair under evaluation; it also yields the counter currency for JPY conversion and is the key
     * for the lot-size lookup.
     */
    protected String currencyPair;
    /**
     * Prefix for most log lines, built once in the constructor from the pair and timestamp.
     */
    protected String logPrefix;

    /**
     * Per-pair switches and thresholds, loaded once in init and not reloaded; every trigger check
     * in getAutoHedgeEnum reads from it.
     */
    private JhfStatusContrl statCtrl;

    // 貨幣2/JPY  bid
    protected BigDecimal ccy2ToJpyBid;
    /**
     * Price ID of the quote behind ccy2ToJpyBid; it is set only when the counter currency is not
     * JPY and stays null otherwise.
     */
    private String ccy2ToJpyBidPriceId;
    // 貨幣2/JPY  ask
    protected BigDecimal ccy2ToJpyAsk;
    /**
     * Price ID of the quote behind ccy2ToJpyAsk, with the same null rule for JPY counter
     * currencies.
     */
    private String ccy2ToJpyAskPriceId;

    // original long position total amount
    protected BigDecimal longTotalAmt = BigDecimal.ZERO;
    // original short position total amount
    protected BigDecimal shortTotalAmt = BigDecimal.ZERO;
    // current long order cost
    protected BigDecimal longCostRate = BigDecimal.ZERO;
    // current short order cost
    protected BigDecimal shortCostRate = BigDecimal.ZERO;
    // long total contract cost (cost * position = total cost)
    protected BigDecimal longTotalCost = BigDecimal.ZERO;
    // short total contract cost (cost * position = total cost)
    protected BigDecimal shortTotalCost = BigDecimal.ZERO;
    // 加權平均contract 總cost(正負) (- 為 買超(處分)) (+ 為 賣超(取得))
    protected BigDecimal totalAmtWithSide = BigDecimal.ZERO;

    // CP後 short有効レート
    protected BigDecimal shortCurrentRate = BigDecimal.ZERO;
    /**
     * Price ID of the sell-side best hedge quote used for shortCurrentRate; it stays empty until
     * dataInit finds one.
     */
    private String shortCurrentRatePriceId = "";

    // CP後 long有効レート
    protected BigDecimal longCurrentRate = BigDecimal.ZERO;
    /**
     * Price ID of the buy-side best hedge quote used for longCurrentRate; it stays empty until
     * dataInit finds one.
     */
    private String longCurrentRatePriceId = "";

    // long side P&L
    private BigDecimal longPl = BigDecimal.ZERO;
    // short side P&L
    private BigDecimal shortPl = BigDecimal.ZERO;

    // set when no CP rate is available
    private boolean noCp = false;
    // set when long and short position's amount are both zero
    private boolean bothSideNoAmount = false;

    /**
     * System staff ID fetched in the constructor; it stays null if that lookup fails.
     */
    protected String updateStaffId = null;

    /**
     * One JMS sender for the trigger queue, shared by all instances; it stays null if the static
     * initializer fails to create it.
     */
    protected static SimpleSender sender = null;

    /**
     * Creation time in milliseconds, shown in logPrefix; setTimestamp changes it later but does
     * not rebuild logPrefix.
     */
    private long timestamp;

    /**
     * Net and position-side P&L from the last getPl call, before JPY conversion; both are reset at
     * the start of getPl.
     */
    private BigDecimal netPl = BigDecimal.ZERO;
    private BigDecimal sidePl = BigDecimal.ZERO;

    /**
     * netAmount starts as the smaller side's total and is used up while orders are matched in
     * calcNetPlAndSidePl; sideAmount is the unmatched remainder of the larger side.
     */
    private BigDecimal netAmount = BigDecimal.ZERO;
    private BigDecimal sideAmount = BigDecimal.ZERO;

    /**
     * Sum of netPl and sidePl, and the sum of both sides' totals; getTotalPl passes totalPl on to
     * fillInCause.
     */
    private BigDecimal totalPl = BigDecimal.ZERO;
    private BigDecimal totalAmount = BigDecimal.ZERO;

    /**
     * Open hedge orders loaded by setData; the P&L split reads each order's side, price and
     * amountNotHedged.
     */
    protected List<JhfHedgeCusttrade> triggerHedgeList = new ArrayList<JhfHedgeCusttrade>();
    /**
     * Orders, whole or split, that fall into the matched net portion; the list is rebuilt on every
     * getPl call.
     */
    protected List<JhfHedgeCusttrade> triggerHedgeOnlyNetList;
    /**
     * Larger-side orders, whole or split, that fall into the leftover position portion; the list
     * is rebuilt on every getPl call.
     */
    protected List<JhfHedgeCusttrade> triggerHedgeOnlyPosList;

    /**
     * These fields describe the one order that straddles the net and position portions, if there
     * is one: its ID, side, price, the amount counted for the chosen portion and the amount left
     * out. getPl resets them, and they are copied into the trigger info when a profit or loss
     * switch fires.
     */
    private String partCustTradeID = null;
    private BigDecimal partCustTradeUseAmount = BigDecimal.ZERO;
    private BigDecimal partCustTradeNoUseAmount = BigDecimal.ZERO;
    private BigDecimal partCustTradeSide = BigDecimal.ZERO;
    private BigDecimal partCustTradePrice = BigDecimal.ZERO;

    /**
     * Last P&L in JPY from getFinalPl, reported as the trigger P&L of a profit or loss cause.
     */
    private BigDecimal triggerPlValue = BigDecimal.ZERO;
    /**
     * Value of the HEDGE/netSort application property; it stays 0 if the property cannot be read
     * or parsed.
     */
    protected int netType = 0;

    static {
        // A failure to create the sender is only logged, so the class still loads.
        try {
            sender = SimpleSender.getInstance("queue/AutoHedgeTriggerQueue");
        } catch (JMSException e) {
            log.error("Message sender initialize error!!", e);
        }
    }

    /**
     * Uses the current time as the evaluation timestamp.
     */
    public AbstractAutoHedgeService(String currencyPair) {
        this(currencyPair, System.currentTimeMillis());
    }

    public AbstractAutoHedgeService(String currencyPair, long timestamp) {

        this.timestamp = timestamp;

        this.currencyPair = currencyPair;

        // Built before init so that init's errors carry the prefix; pair USD/JPY with timestamp
        // 12345 gives "==USD/JPY[12345]==".
        logPrefix =  new StringBuilder("==").append(currencyPair).append("[").append(this.timestamp).append("]").append("==").toString();

        // A lookup failure is logged and leaves updateStaffId null instead of failing
        // construction.
        try {
            updateStaffId = ServiceFactory.getConfigService().getSystemStaffId();
        } catch (CoreException ce) {

            log.error(logPrefix + " getSystemStaffId ERROR!", ce);
        }
        // Runs last because it needs currencyPair and logPrefix; a status-control failure aborts
        // construction with an ExceptionInInitializerError.
        init();
    }

    /**
     * 取得trigger 原因
     *
     * @throws CoreException
     * @throws DaoException
     */
    public AutoHedgeTriggerInfo getAutoHedgeTypes() throws CoreException, DaoException {

        // getTriggerCause loads the data, picks the hedge type and records the cause in
        // triggerInfo; the returned enum is stored alongside it.
        AutoHedgeTriggerInfo triggerInfo = new AutoHedgeTriggerInfo();

        triggerInfo.setCurrencyPair(currencyPair);
        AutoHedgeEnum enumm = getTriggerCause(triggerInfo);

        if (log.isDebugEnabled()) {

            log.debug(logPrefix + " JhfStatusContrl=" + ToStringBuilder.reflectionToString(statCtrl));
            log.debug(logPrefix + " AutoHedgeTrigger=" + ToStringBuilder.reflectionToString(this));
        }

        triggerInfo.setEnumm(enumm);

        // With no position or no cover-partner rate the current rates were never loaded, so
        // fillInCause is skipped and only the pair, enum and cause are returned.
        if (triggerInfo.getCause() == AutoHedgeTriggerCauseEnum.BothSideNoAmount_ENUM) {
            log.debug(logPrefix + " enumm=" + enumm.getName() + ",cause=" + triggerInfo.getCause().getName());
            return triggerInfo;
        }

        if (triggerInfo.getCause() == AutoHedgeTriggerCauseEnum.noCp_ENUM) {
            log.debug(logPrefix + " enumm=" + enumm.getName() + ",cause=" + triggerInfo.getCause().getName());
            return triggerInfo;
        }

        // Adds P&L and cost/hedge-rate summary figures for every other cause, including NONE.
        triggerInfo = fillInCause(triggerInfo, this);
        log.debug("getAutoHedgeTypes getPartCustTradeID="+triggerInfo.getPartCustTradeID()+"  "+triggerInfo.getPartCustTradeNoUseAmount() + "  "+ triggerInfo.getPartCustTradeUseAmount());
        return triggerInfo;
    }

    /**
     * Copies summary figures from the evaluated instance into the trigger info, rounding P&L to
     * whole units and cost rates to six decimals. totalPl is whatever the last getPl call left,
     * before JPY conversion, and zero if getPl never ran.
     */
    private static AutoHedgeTriggerInfo fillInCause(AutoHedgeTriggerInfo cause, AbstractAutoHedgeService trigger) {
        cause.setTotalPl(trigger.getTotalPl().setScale(0, RoundingMode.HALF_UP));

        // Set new properties
        if (trigger.longTotalAmt.add(trigger.shortTotalAmt).compareTo(BigDecimal.ZERO) != 0) {
            // Amount-weighted average cost of both sides. Long 100 at 110 and short 300 at 112
            // give (11000 + 33600) / 400 = 111.5. The calculation is skipped when both amounts are
            // zero, to avoid dividing by zero.
            cause.setTotalCostRate(trigger.longTotalAmt.multiply(trigger.longCostRate).add(
                    trigger.shortTotalAmt.multiply(trigger.shortCostRate)).divide(
                    trigger.longTotalAmt.add(trigger.shortTotalAmt), 6, BigDecimal.ROUND_HALF_UP));
        } else
            cause.setTotalCostRate(BigDecimal.ZERO);

        BigDecimal totalBestHedgeRate;
        // Reports the best hedge rate of whichever side is larger; equal amounts report zero.
        int i = trigger.longTotalAmt.compareTo(trigger.shortTotalAmt);
        if (i > 0)
            totalBestHedgeRate = trigger.longCurrentRate;
        else if (i < 0)
            totalBestHedgeRate = trigger.shortCurrentRate;
        else
            totalBestHedgeRate = BigDecimal.ZERO;
        cause.setTotalBestHedgeRate(totalBestHedgeRate);

        cause.setLongCostRate(trigger.longCostRate.setScale(6, RoundingMode.HALF_UP));
        cause.setLongPl(trigger.longPl.setScale(0, RoundingMode.HALF_UP));
        cause.setLongBestHedgeRate(trigger.longCurrentRate);

        cause.setShortCostRate(trigger.shortCostRate.setScale(6, RoundingMode.HALF_UP));
        cause.setShortPl(trigger.shortPl.setScale(0, RoundingMode.HALF_UP));
        cause.setShortBestHedgeRate(trigger.shortCurrentRate);

        return cause;
    }



    /**
     * Loads the per-pair status control, which is required, and the net type, which may fail
     * without stopping construction.
     */
    private void init() {

        try {
            statCtrl = coreService.obtainStatusContrl(currencyPair);
        } catch (CoreException e) {
            log.error(logPrefix + " init statCtl failed for AutoHedgeTrigger", e);
            // Wraps the checked failure in an Error so the constructor cannot return an instance
            // without settings.
            throw new ExceptionInInitializerError(e);
        }

        try {
            // Any failure, including a non-numeric property value, is logged and netType keeps its
            // default of 0.
            netType = getNetType();
        } catch (Exception e) {
            log.error(logPrefix + " get net type failed", e);
        }
    }

    /**
     * The order matters: dataInit sets the amounts, rates and flags that getAutoHedgeEnum reads.
     */
    AutoHedgeEnum getTriggerCause(AutoHedgeTriggerInfo triggerInfo) throws CoreException, DaoException {

        dataInit();

        return getAutoHedgeEnum(triggerInfo);
    }

    /**
     * 当ポジションデータをセットする
     */
    protected abstract void setData();

    // 処理#1 ポジション内容を把握する
    private void dataInit() throws CoreException, DaoException {

        // The subclass fills the long/short totals, cost rates and triggerHedgeList here; every
        // step below depends on them.
        setData();

        // With both totals zero there is nothing to hedge, so no rates are looked up and
        // getAutoHedgeEnum returns NOT_HEDGE.
        if (longTotalAmt.compareTo(BigDecimal.ZERO) == 0 && shortTotalAmt.compareTo(BigDecimal.ZERO) == 0) {
            log.debug(logPrefix + " no amount for trigger");
            bothSideNoAmount = true;
            return;
        }

        // 処理#2 CP結果でBestRateを更新する
        List<Hedge> hedgeBuyLst = BestHedge.getBestHedge(currencyPair, SideEnum.SIDE_BUY.getValue());
        // The first entry of the buy-side best hedge list gives the long current rate. A null or
        // empty list sets noCp and stops, leaving the later rates unloaded.
        if (hedgeBuyLst == null || hedgeBuyLst.size() == 0) {
            log.debug(logPrefix + " 1 no cp for auto trigger");
            noCp = true;
            return;
        }
        longCurrentRate = hedgeBuyLst.get(0).getPrice();
        longCurrentRatePriceId = hedgeBuyLst.get(0).getFxPriceId();

        // The sell-side list gives the short current rate under the same noCp rule.
        List<Hedge> hedgeSellLst = BestHedge.getBestHedge(currencyPair, SideEnum.SIDE_SELL.getValue());
        if (hedgeSellLst == null || hedgeSellLst.size() == 0) {
            log.debug(logPrefix + "2 no cp for auto trigger");
            noCp = true;
            return;
        }
        shortCurrentRate = hedgeSellLst.get(0).getPrice();
        shortCurrentRatePriceId = hedgeSellLst.get(0).getFxPriceId();

        // P&L是以JPY計價,如貨幣2非JPY,還須乘以貨幣2兌JPY之匯率,分B/A.
        if (CurrencyHelper.getCounterCurrencyCode(currencyPair).equals("JPY")) {
            // A JPY counter currency needs no conversion, so both factors are 1.
            ccy2ToJpyAsk = BigDecimal.ONE;
            ccy2ToJpyBid = BigDecimal.ONE;
        } else {
            // Otherwise both factors come from the counter currency against JPY, for example
            // EUR/JPY when the counter currency is EUR. The buy side feeds the ask factor and the
            // sell side the bid factor, and either one missing sets noCp.
            String currencyPairForCcy2ToJpy = CurrencyHelper.getCounterCurrencyCode(currencyPair) + "/JPY"; // likeEUR/JPY
            List<Hedge> hedgeCcy2ToJpyBuyLst = BestHedge.getBestHedge(currencyPairForCcy2ToJpy, SideEnum.SIDE_BUY.getValue());
            if (hedgeCcy2ToJpyBuyLst == null || hedgeCcy2ToJpyBuyLst.size() == 0) {
                log.debug(logPrefix + " 3 no cp for auto trigger");
                noCp = true;
                return;
            }
            ccy2ToJpyAsk = hedgeCcy2ToJpyBuyLst.get(0).getPrice();
            ccy2ToJpyAskPriceId = hedgeCcy2ToJpyBuyLst.get(0).getFxPriceId();

            List<Hedge> hedgeCcy2ToJpySellLst = BestHedge.getBestHedge(currencyPairForCcy2ToJpy, SideEnum.SIDE_SELL.getValue());
            if (hedgeCcy2ToJpySellLst == null || hedgeCcy2ToJpySellLst.size() == 0) {
                log.debug(logPrefix + " 4 no cp for auto trigger");
                noCp = true;
                return;
            }
            ccy2ToJpyBid = hedgeCcy2ToJpySellLst.get(0).getPrice();
            ccy2ToJpyBidPriceId = hedgeCcy2ToJpySellLst.get(0).getFxPriceId();
        }
    }

    // 処理#3 オート・ヘッジ発動タイプを判定する
    private AutoHedgeEnum getAutoHedgeEnum(AutoHedgeTriggerInfo triggerInfo) throws CoreException {

        // Checks run in a fixed priority and the first match wins. The order is: empty position,
        // no rate, stop before EOD, time over, profit switches 1 and 2, loss switches 1 and 2,
        // long then short over line, then the ask and bid deviations. Each match sets the cause
        // and usually the threshold in triggerInfo.
        if (bothSideNoAmount) {
            log.debug(logPrefix + " amount of any side is zero");
            triggerInfo.setCause(AutoHedgeTriggerCauseEnum.BothSideNoAmount_ENUM);
            return AutoHedgeEnum.NOT_HEDGE_ENUM;
        }
        if (noCp) {
            log.debug(logPrefix + " noCp Triggered");
            triggerInfo.setCause(AutoHedgeTriggerCauseEnum.noCp_ENUM);
            return AutoHedgeEnum.NOT_HEDGE_ENUM;
        }
        // 1. stop_time_before_eod
        if (BoolEnum.isTrueOrYes(statCtrl.getStopTimeBeforeEodSwitch()) && isStopTimeBeforeEod()) {
            // Inside the configured minutes before the next EOD no hedge is placed, even if a
            // later condition would match.
            log.debug(logPrefix + " StopTimeBeforeEodSwitch Triggered");
            triggerInfo.setCause(AutoHedgeTriggerCauseEnum.StopTimeBeforeEodSwitch_ENUM);
            triggerInfo.setTriggerCondition(statCtrl.getStopTimeBeforeEod());
            return AutoHedgeEnum.NOT_HEDGE_ENUM;
        }
        // 2. time_over
        if (BoolEnum.isTrueOrYes(statCtrl.getTimeOverSwitch()) && isTimeOverLine()) {
            // When too long has passed since the last cover on either side, both sides are hedged.
            log.debug(logPrefix + " TimeOverSwitch Triggered");
            triggerInfo.setCause(AutoHedgeTriggerCauseEnum.TimeOverSwitch_ENUM);
            triggerInfo.setTriggerCondition(statCtrl.getTimeOverLine());
            return AutoHedgeEnum.BOTH_SIDE_ENUM;
        }
        // 3. profit_over - net,pos,total,netlot,poslot,totallot
        if (BoolEnum.isNotOffOrFalse(statCtrl.getProfitOverSwitch1()) && isProfitOverLine1(statCtrl.getProfitOverSwitch1().intValue())) {
            // The switch value both enables the check and selects the P&L measure passed to getPl.
            // The split-order fields and triggerPlValue copied below were set by that same getPl
            // call.
            log.debug(logPrefix + " ProfitOverSwitch1 Triggered,ProfitOverSwitch1=" + statCtrl.getProfitOverSwitch1() + ",ProfitOverLine1=" + statCtrl.getProfitOverLine1());
            triggerInfo.setCause(AutoHedgeTriggerCauseEnum.ProfitOverSwitch1_ENUM);
            triggerInfo.setTriggerCondition(statCtrl.getProfitOverLine1());
            triggerInfo.setPartCustTradeID(partCustTradeID);
            triggerInfo.setPartCustTradeUseAmount(partCustTradeUseAmount);
            triggerInfo.setPartCustTradeNoUseAmount(partCustTradeNoUseAmount);
            triggerInfo.setPartCustTradeSide(partCustTradeSide);
            triggerInfo.setPartCustTradePrice(partCustTradePrice);
            triggerInfo.setCauseSwitchValue(statCtrl.getProfitOverSwitch1());
            triggerInfo.setTriggerPl(triggerPlValue);
            // POS and POS_LOT measures cover only the position portion and NET and NET_LOT only
            // the net portion; any other measure covers both sides.
            if (statCtrl.getProfitOverSwitch1().intValue() == AutoHedgeEnum.POS_LOT_ENUM.getValue() || statCtrl.getProfitOverSwitch1().intValue() == AutoHedgeEnum.POS_ENUM.getValue()) {
                return AutoHedgeEnum.ONLY_POS_COVER_ENUM;
            } else if (statCtrl.getProfitOverSwitch1().intValue() == AutoHedgeEnum.NET_LOT_ENUM.getValue() || statCtrl.getProfitOverSwitch1().intValue() == AutoHedgeEnum.NET_ENUM.getValue()) {
                return AutoHedgeEnum.ONLY_NET_COVER_ENUM;
            } else
                return AutoHedgeEnum.BOTH_SIDE_ENUM;
        }
        // Reached only when profit switch 1 is off or below its line. This switch's own getPl call
        // has reset and refilled the shared P&L and split-order fields, so the values copied here
        // belong to switch 2.
        if (BoolEnum.isNotOffOrFalse(statCtrl.getProfitOverSwitch2()) && isProfitOverLine2(statCtrl.getProfitOverSwitch2().intValue())) {
            log.debug(logPrefix + " ProfitOverSwitch2 Triggered,ProfitOverSwitch2=" + statCtrl.getProfitOverSwitch2() + ",ProfitOverLine2=" + statCtrl.getProfitOverLine2());
            triggerInfo.setCause(AutoHedgeTriggerCauseEnum.ProfitOverSwitch2_ENUM);
            triggerInfo.setTriggerCondition(statCtrl.getProfitOverLine2());
            triggerInfo.setPartCustTradeID(partCustTradeID);
            triggerInfo.setPartCustTradeUseAmount(partCustTradeUseAmount);
            triggerInfo.setPartCustTradeNoUseAmount(partCustTradeNoUseAmount);
            triggerInfo.setPartCustTradeSide(partCustTradeSide);
            triggerInfo.setPartCustTradePrice(partCustTradePrice);
            triggerInfo.setCauseSwitchValue(statCtrl.getProfitOverSwitch2());
            triggerInfo.setTriggerPl(triggerPlValue);
            if (statCtrl.getProfitOverSwitch2().intValue() == AutoHedgeEnum.POS_LOT_ENUM.getValue() || statCtrl.getProfitOverSwitch2().intValue() == AutoHedgeEnum.POS_ENUM.getValue()) {
                return AutoHedgeEnum.ONLY_POS_COVER_ENUM;
            } else if (statCtrl.getProfitOverSwitch2().intValue() == AutoHedgeEnum.NET_LOT_ENUM.getValue() || statCtrl.getProfitOverSwitch2().intValue() == AutoHedgeEnum.NET_ENUM.getValue())
                return AutoHedgeEnum.ONLY_NET_COVER_ENUM;
            else
                return AutoHedgeEnum.BOTH_SIDE_ENUM;
        }
        // 4. loss_over - net,pos,total,netlot,poslot,totallot
        if (BoolEnum.isNotOffOrFalse(statCtrl.getLossOverSwitch1()) && isLossOverLine1(statCtrl.getLossOverSwitch1().intValue())) {
            // Loss lines fire when the P&L is at or below the threshold, the mirror of the profit
            // check.
            log.debug(logPrefix + " LossOverSwitch1 Triggered,LossOverSwitch1=" + statCtrl.getLossOverSwitch1() + ",LossOverLine1=" + statCtrl.getLossOverLine1());
            triggerInfo.setCause(AutoHedgeTriggerCauseEnum.LossOverSwitch1_ENUM);
            triggerInfo.setTriggerCondition(statCtrl.getLossOverLine1());
            triggerInfo.setPartCustTradeID(partCustTradeID);
            triggerInfo.setPartCustTradeUseAmount(partCustTradeUseAmount);
            triggerInfo.setPartCustTradeNoUseAmount(partCustTradeNoUseAmount);
            triggerInfo.setPartCustTradeSide(partCustTradeSide);
            triggerInfo.setPartCustTradePrice(partCustTradePrice);
            triggerInfo.setCauseSwitchValue(statCtrl.getLossOverSwitch1());
            triggerInfo.setTriggerPl(triggerPlValue);
            if (statCtrl.getLossOverSwitch1().intValue() == AutoHedgeEnum.POS_LOT_ENUM.getValue() || statCtrl.getLossOverSwitch1().intValue() == AutoHedgeEnum.POS_ENUM.getValue()) {
                return AutoHedgeEnum.ONLY_POS_COVER_ENUM;
            } else if (statCtrl.getLossOverSwitch1().intValue() == AutoHedgeEnum.NET_LOT_ENUM.getValue() || statCtrl.getLossOverSwitch1().intValue() == AutoHedgeEnum.NET_ENUM.getValue()) {
                return AutoHedgeEnum.ONLY_NET_COVER_ENUM;
            } else
                return AutoHedgeEnum.BOTH_SIDE_ENUM;
        } else if (BoolEnum.isNotOffOrFalse(statCtrl.getLossOverSwitch2()) && isLossOverLine2(statCtrl.getLossOverSwitch2().intValue())) {
            // Loss switch 2 is tested only when loss switch 1 did not fire.
            log.debug(logPrefix + " LossOverSwitch2 Triggered,LossOverSwitch2=" + statCtrl.getLossOverSwitch2() + ",LossOverLine2=" + statCtrl.getLossOverLine2());
            triggerInfo.setCause(AutoHedgeTriggerCauseEnum.LossOverSwitch2_ENUM);
            triggerInfo.setTriggerCondition(statCtrl.getLossOverLine2());
            triggerInfo.setPartCustTradeID(partCustTradeID);
            triggerInfo.setPartCustTradeUseAmount(partCustTradeUseAmount);
            triggerInfo.setPartCustTradeNoUseAmount(partCustTradeNoUseAmount);
            triggerInfo.setPartCustTradeSide(partCustTradeSide);
            triggerInfo.setPartCustTradePrice(partCustTradePrice);
            triggerInfo.setCauseSwitchValue(statCtrl.getLossOverSwitch2());
            triggerInfo.setTriggerPl(triggerPlValue);
            if (statCtrl.getLossOverSwitch2().intValue() == AutoHedgeEnum.POS_LOT_ENUM.getValue() || statCtrl.getLossOverSwitch2().intValue() == AutoHedgeEnum.POS_ENUM.getValue())
                return AutoHedgeEnum.ONLY_POS_COVER_ENUM;
            else if (statCtrl.getLossOverSwitch2().intValue() == AutoHedgeEnum.NET_LOT_ENUM.getValue() || statCtrl.getLossOverSwitch2().intValue() == AutoHedgeEnum.NET_ENUM.getValue())
                return AutoHedgeEnum.ONLY_NET_COVER_ENUM;
            else
                return AutoHedgeEnum.BOTH_SIDE_ENUM;
        }

        // 5. position_over
        else if (BoolEnum.isTrueOrYes(statCtrl.getLongOverSwitch()) && isLongOverLine()) {
            // A long total at or above its line hedges the buy side, and that total is reported as
            // the trigger value.
            log.debug(logPrefix + " LongOverSwitch Triggered");
            triggerInfo.setCause(AutoHedgeTriggerCauseEnum.LongOverSwitch_ENUM);
            triggerInfo.setTriggerCondition(statCtrl.getLongOverLine());
            triggerInfo.setTriggerPl(longTotalAmt);
            return AutoHedgeEnum.BUY_SIDE_ENUM;
        } else if (BoolEnum.isTrueOrYes(statCtrl.getShortOverSwitch()) && isShortOverLine()) {
            // A short total at or above its line hedges the sell side, and that total is reported
            // as the trigger value.
            log.debug(logPrefix + " ShortOverSwitch Triggered");
            triggerInfo.setCause(AutoHedgeTriggerCauseEnum.ShortOverSwitch_ENUM);
            triggerInfo.setTriggerCondition(statCtrl.getShortOverLine());
            triggerInfo.setTriggerPl(shortTotalAmt);
            return AutoHedgeEnum.SELL_SIDE_ENUM;
        }

        // 6. profit_ask_deviation
        else if (BoolEnum.isTrueOrYes(statCtrl.getProfitAskDeviationSwitch()) && isProfitAskDeviationLine()) {
            // Long cost minus current buy-side rate at or above the line hedges the buy side, and
            // the difference is reported.
            log.debug(logPrefix + " ProfitAskDeviationSwitch Triggered");
            triggerInfo.setCause(AutoHedgeTriggerCauseEnum.ProfitAskDeviationSwitch_ENUM);
            triggerInfo.setTriggerCondition(statCtrl.getProfitAskDeviationLine());
            triggerInfo.setTriggerPl(longCostRate.subtract(longCurrentRate));
            return AutoHedgeEnum.BUY_SIDE_ENUM;
        }
        // 7. loss_ask_deviation
        else if (BoolEnum.isTrueOrYes(statCtrl.getLossAskDeviationSwitch()) && isLossAskDeviationLine()) {
            // Current buy-side rate minus long cost at or above the line hedges the buy side.
            log.debug(logPrefix + " LossAskDeviationSwitch Triggered");
            triggerInfo.setCause(AutoHedgeTriggerCauseEnum.LossAskDeviationSwitch_ENUM);
            triggerInfo.setTriggerCondition(statCtrl.getLossAskDeviationLine());
            triggerInfo.setTriggerPl(longCurrentRate.subtract(longCostRate));
            return AutoHedgeEnum.BUY_SIDE_ENUM;
        }
        // 8. profit_bid_deviation
        else if (BoolEnum.isTrueOrYes(statCtrl.getProfitBidDeviationSwitch()) && isProfitBidDeviationLine()) {
            // Current sell-side rate minus short cost at or above the line hedges the sell side.
            log.debug(logPrefix + " ProfitBidDeviationSwitch Triggered");
            triggerInfo.setCause(AutoHedgeTriggerCauseEnum.ProfitBidDeviationSwitch_ENUM);
            triggerInfo.setTriggerCondition(statCtrl.getProfitBidDeviationLine());
            triggerInfo.setTriggerPl(shortCurrentRate.subtract(shortCostRate));
            return AutoHedgeEnum.SELL_SIDE_ENUM;
        }
        // 9. loss_bid_deviation
        else if (BoolEnum.isTrueOrYes(statCtrl.getLossBidDeviationSwitch()) && isLossBidDeviationLine()) {
            // Short cost minus current sell-side rate at or above the line hedges the sell side.
            log.debug(logPrefix + " LossBidDeviationSwitch Triggered");
            triggerInfo.setCause(AutoHedgeTriggerCauseEnum.LossBidDeviationSwitch_ENUM);
            triggerInfo.setTriggerCondition(statCtrl.getLossBidDeviationLine());
            triggerInfo.setTriggerPl(shortCostRate.subtract(shortCurrentRate));
            return AutoHedgeEnum.SELL_SIDE_ENUM;
        } else {
            // No enabled switch matched, so no hedge is placed and the cause is NONE.
            log.debug(logPrefix + " NONE Triggered");
            triggerInfo.setCause(AutoHedgeTriggerCauseEnum.NONE_ENUM);
            return AutoHedgeEnum.NOT_HEDGE_ENUM;
        }
    }

    /**
     * Returns true once the current time reaches the next EOD start minus StopTimeBeforeEod
     * minutes; an EOD start of 06:00 with a setting of 10 gives 05:50.
     */
    private boolean isStopTimeBeforeEod() throws CoreException {

        // get Eod at next business day
        Date eod = coreService.getFrontDateNextEodStartTime();

        Calendar calStopTimeB4Eod = Calendar.getInstance();
        calStopTimeB4Eod.setTime(eod);
        // The value is negated so that the minutes are subtracted.
        calStopTimeB4Eod.add(Calendar.MINUTE, -statCtrl.getStopTimeBeforeEod().intValue());

        Calendar now = Calendar.getInstance();

        if (now.compareTo(calStopTimeB4Eod) >= 0)
            return true;

        return false;
    }

    /**
     * Returns true when at least TimeOverLine seconds have passed since the later of the last long
     * and last short cover times.
     */
    private boolean isTimeOverLine() throws NumberFormatException, CoreException {

        long lastLongCoverTime = Long.valueOf(coreService.getDlLastCoverTime("LastLongCoverTime", currencyPair));
        long lastShortCoverTime = Long.valueOf(coreService.getDlLastCoverTime("LastShortCoverTime", currencyPair));
        long lastCoverTime = lastLongCoverTime > lastShortCoverTime ? lastLongCoverTime : lastShortCoverTime;
        long currentTime = System.currentTimeMillis();
        // The setting is in seconds and is multiplied by 1000 to match millisecond times, so 300
        // becomes 300000.
        long timeOverLine = statCtrl.getTimeOverLine().longValue() * 1000;

        log.debug(logPrefix + "lastLongCoverTime:" + lastLongCoverTime + "/lastShortCoverTime:" + lastShortCoverTime + "/lastCoverTime:" + lastCoverTime + "/currentTime:" + currentTime
                + "/timeOverLine:" + timeOverLine);

        if (currentTime - lastCoverTime >= timeOverLine)
            return true;

        return false;
    }

    /**
     * A total equal to the line already counts as over.
     */
    private boolean isLongOverLine() {

        if (longTotalAmt.compareTo(statCtrl.getLongOverLine()) >= 0)
            return true;

        return false;
    }

    private boolean isShortOverLine() {

        if (shortTotalAmt.compareTo(statCtrl.getShortOverLine()) >= 0)
            return true;

        return false;
    }

    /**
     * Any failure in getPl, such as a zero divisor, an empty larger-side list or an unknown
     * measure, is logged and treated as not triggered.
     */
    private boolean isLossOverLine1(int triggerCondition) {

        try {
            if (getPl(triggerCondition).compareTo(statCtrl.getLossOverLine1()) <= 0)
                return true;
        } catch (Exception e) {
            log.error(logPrefix + " LossOverLine1 P&L calculation failed", e);
            return false;
        }
        return false;
    }

    private boolean isLossOverLine2(int triggerCondition) {

        try {
            if (getPl(triggerCondition).compareTo(statCtrl.getLossOverLine2()) <= 0)
                return true;
        } catch (Exception e) {
            log.error(logPrefix + " LossOverLine2 P&L calculation failed", e);
            return false;
        }
        return false;
    }

    /**
     * Profit checks also treat any getPl failure as not triggered, but without logging it.
     */
    private boolean isProfitOverLine1(int triggerCondition) {

        try {
            if (getPl(triggerCondition).compareTo(statCtrl.getProfitOverLine1()) >= 0)
                return true;
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    private boolean isProfitOverLine2(int triggerCondition) {

        try {
            if (getPl(triggerCondition).compareTo(statCtrl.getProfitOverLine2()) >= 0)
                return true;
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * A zero cost rate leaves nothing to compare, so the check is skipped. Otherwise current minus
     * cost is tested; cost 110.20 and current 110.50 give 0.30 against the line.
     */
    private boolean isProfitBidDeviationLine() {

        if(shortCostRate != null && shortCostRate.compareTo(BigDecimal.ZERO) != 0){
            if (shortCurrentRate.subtract(shortCostRate).compareTo(statCtrl.getProfitBidDeviationLine()) >= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same zero-cost guard; here cost minus current is tested against the line.
     */
    private boolean isLossBidDeviationLine() {

        if(shortCostRate != null && shortCostRate.compareTo(BigDecimal.ZERO) != 0){
            if (shortCostRate.subtract(shortCurrentRate).compareTo(statCtrl.getLossBidDeviationLine()) >= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Long side: cost minus the current buy-side rate is tested against the line, and the check is
     * skipped when the cost is zero.
     */
    private boolean isProfitAskDeviationLine() {

        if(longCostRate != null && longCostRate.compareTo(BigDecimal.ZERO) != 0){
            if (longCostRate.subtract(longCurrentRate).compareTo(statCtrl.getProfitAskDeviationLine()) >= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Long side: current buy-side rate minus cost is tested against the line, with the same
     * zero-cost guard.
     */
    private boolean isLossAskDeviationLine() {

        if(longCostRate != null && longCostRate.compareTo(BigDecimal.ZERO) != 0){
            if (longCurrentRate.subtract(longCostRate).compareTo(statCtrl.getLossAskDeviationLine()) >= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * 现在total的盈亏
     *
     * @return BigDecimal totalPl 盈亏
     */
    private BigDecimal getTotalPl() {

        return totalPl;
    }

    /**
     * 按触发条件计算盈亏
     *
     * @param triggerCondition 触发开关的判断条件内容int
     * @return BigDecimal tmpPl 盈亏
     */
    private BigDecimal getPl(int triggerCondition) throws Exception {
        // The P&L, amount and split-order fields persist between calls, so they are reset first;
        // otherwise a second switch check would add onto the totals of the first.
        triggerHedgeOnlyNetList = new ArrayList<JhfHedgeCusttrade>();
        triggerHedgeOnlyPosList = new ArrayList<JhfHedgeCusttrade>();
        partCustTradeID = null;
        partCustTradeUseAmount = BigDecimal.ZERO;
        partCustTradeNoUseAmount = BigDecimal.ZERO;
        partCustTradeSide = BigDecimal.ZERO;
        partCustTradePrice = BigDecimal.ZERO;

        netPl = BigDecimal.ZERO;
        sidePl = BigDecimal.ZERO;

        netAmount = BigDecimal.ZERO;
        sideAmount = BigDecimal.ZERO;
        totalPl = BigDecimal.ZERO;
        totalAmount = BigDecimal.ZERO;
        // Sends the smaller side's orders wholly to the net list and sets netAmount to the smaller
        // total; the returned list holds only larger-side orders.
        List<JhfHedgeCusttrade> largList = getLargerList(triggerHedgeList);
        // Captured before calcNetPlAndSidePl uses up netAmount. It is doubled because the matched
        // amount appears on both sides, so long 300 and short 100 give 200.
        BigDecimal tmpNetAmount = netAmount.multiply(new BigDecimal("2"));
        // Completes netPl, sidePl, totalPl and sideAmount from the larger side's orders.
        calcNetPlAndSidePl(largList, triggerCondition);
        List<JhfProduct> lotSizeList = ServiceFactory.getProductService().obtainProductByCurrencyPair(currencyPair);
        // The first product returned for the pair supplies the lot size used by the per-lot
        // measures.
        BigDecimal lotSize = (lotSizeList.get(0)).getLotSize();
        log.debug("currencyPair=" + currencyPair + ",lotSize=" + lotSize);
        // Cases follow their log texts: 1 is net P&L per lot, 2 position P&L per lot and 3 total
        // P&L per lot; 4 to 6 are the raw net, position and total P&L. Every result is converted
        // to JPY by getFinalPl.
        switch (triggerCondition) {
            case 1:
                if (tmpNetAmount == null || tmpNetAmount.compareTo(BigDecimal.ZERO) <= 0) {
                    log.info("netPl/tmpNetAmount,but tmpNetAmount is zero Error");
                    throw new Exception("triggerCondition=NetPL/Lot,divide num is zero");
                }

                log.info("triggerCondition=NetPL/Lot,netPl=" + netPl + ",tmpNetAmount=" + tmpNetAmount);
                // Per-lot value is P&L × lotSize / amount; netPl 5000, lotSize 1000 and amount 200
                // give 25000.000000.
                return getFinalPl(netPl.multiply(lotSize).divide(tmpNetAmount, 6, BigDecimal.ROUND_HALF_UP));

            case 2:
                if (sideAmount == null || sideAmount.compareTo(BigDecimal.ZERO) <= 0) {
                    log.info("sidePl/sideAmount,but sideAmount is zero Error");
                    throw new Exception("triggerCondition=Pos PL/Lot,divide num is zero");
                }

                log.info("triggerCondition=Pos PL/Lot,sidePl=" + sidePl + ",sideAmount=" + sideAmount);
                return getFinalPl(sidePl.multiply(lotSize).divide(sideAmount, 6, BigDecimal.ROUND_HALF_UP));
            case 3:
                if (totalAmount == null || totalAmount.compareTo(BigDecimal.ZERO) <= 0) {
                    log.info("totalPl/totalAmount,but totalAmount is zero Error");
                    throw new Exception("triggerCondition=Total,divide num is zero");
                }

                log.info("triggerCondition=Total PL/Lot,totalPl=" + totalPl + ",totalAmount=" + totalAmount);
                return getFinalPl(totalPl.multiply(lotSize).divide(totalAmount, 6, BigDecimal.ROUND_HALF_UP));
            case 4:
                log.info("triggerCondition=NetPL,netPl=" + netPl);
                return getFinalPl(netPl);

            case 5:
                log.info("triggerCondition=PosPL,sidePl=" + sidePl);
                return getFinalPl(sidePl);

            case 6:
                log.info("triggerCondition=TotalPL,totalPl=" + totalPl);
                return getFinalPl(totalPl);

            // An unknown measure throws, which the line checks catch and treat as not triggered.
            default:
                log.error("getPl's triggerCondition not matching is Error");
                throw new Exception("triggerCondition not matching is Error");
        }
    }

    /**
     * Splits off the smaller side. Its orders, identified by side, go wholly to the net list, and
     * each adds its signed amount × price to netPl. Larger-side orders are returned for
     * calcNetPlAndSidePl. The method also sets netAmount and totalAmount.
     */
    private List<JhfHedgeCusttrade> getLargerList(List<JhfHedgeCusttrade> list) {

        List<JhfHedgeCusttrade> largerList = new ArrayList<JhfHedgeCusttrade>();
        BigDecimal netSide;
        // Equal totals take the else branch, so buy orders are then treated as the net side.
        if (longTotalAmt.compareTo(shortTotalAmt) > 0) {

            netSide = BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue());
            netAmount = shortTotalAmt;
        } else {
            netSide = BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue());
            netAmount = longTotalAmt;
        }

        totalAmount = shortTotalAmt.add(longTotalAmt);
        for (JhfHedgeCusttrade order : list) {

            if (order.getSide().compareTo(netSide) == 0) {
                // 计算净额的盈亏
                netPl = netPl.add((order.getAmountNotHedged().multiply(order.getPrice())).multiply(order.getSide()));
                triggerHedgeOnlyNetList.add(order);
                continue;
            }
            // 扣除净额以后的list
            largerList.add(order);
        }

        return largerList;
    }

    /**
     * Walks the larger-side orders in list order and fills the remaining netAmount first. Orders
     * that fit entirely are net, the order that crosses the boundary is split, and the rest form
     * the position portion, whose P&L is measured against that side's current rate.
     */
    private void calcNetPlAndSidePl(List<JhfHedgeCusttrade> largerList, int triggerCondition) {

        // The first order's side stands for the whole list and selects the long or short current
        // rate; an empty list throws here.
        BigDecimal side = largerList.get(0).getSide();
        BigDecimal sideRate;
        if (side.compareTo(BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue())) == 0)
            sideRate = longCurrentRate;
        else
            sideRate = shortCurrentRate;


        BigDecimal sideTotal = BigDecimal.ZERO;

        Iterator<JhfHedgeCusttrade> iter = largerList.iterator();
        JhfHedgeCusttrade order = null;
        while (iter.hasNext()) {
            order = iter.next();

            // The whole order still fits in the remaining net amount; 80 remaining and an order of
            // 50 leave 30.
            if (netAmount.subtract(order.getAmountNotHedged()).compareTo(BigDecimal.ZERO) >= 0) {
                netAmount = netAmount.subtract(order.getAmountNotHedged());
                netPl = netPl.add((order.getAmountNotHedged().multiply(order.getPrice())).multiply(order.getSide()));
                triggerHedgeOnlyNetList.add(order);
            }else{
                // The net amount is already used up, so the whole order adds to the position total
                // and amount.
                if (netAmount.compareTo(BigDecimal.ZERO) == 0) {
                    sideTotal = sideTotal.add(order.getPrice().multiply(order.getAmountNotHedged()));
                    sideAmount = sideAmount.add(order.getAmountNotHedged());
                    triggerHedgeOnlyPosList.add(order);
                }else{
                    // Boundary order: the remaining net amount counts as net and the rest as
                    // position, so 30 remaining and an order of 50 give 30 net and 20 position;
                    // the order goes on both lists.
                    netPl = netPl.add((netAmount.multiply(order.getPrice())).multiply(order.getSide()));
                    // Assigned rather than added, which gives the same result because no earlier
                    // order added to sideTotal while netAmount was still positive.
                    sideTotal = (order.getAmountNotHedged().subtract(netAmount)).multiply(order.getPrice());
                    sideAmount = sideAmount.add(order.getAmountNotHedged().subtract(netAmount));

                    triggerHedgeOnlyNetList.add(order);
                    triggerHedgeOnlyPosList.add(order);

                    // The split is recorded only for net and position measures. For net measures
                    // the used part is the net share and the unused part the position share, and
                    // the reverse for position measures; any other measure clears the ID.
                    if (triggerCondition == AutoHedgeEnum.NET_LOT_ENUM.getValue() || triggerCondition == AutoHedgeEnum.NET_ENUM.getValue())
                    {
                        partCustTradeID = order.getId().getId().toString();
                        partCustTradeSide = order.getSide();
                        partCustTradePrice = order.getPrice();
                        partCustTradeUseAmount = partCustTradeUseAmount.add(netAmount);
                        partCustTradeNoUseAmount = partCustTradeNoUseAmount.add(sideAmount);
                        log.debug("part NET Start= partCustTradeID "+partCustTradeID+"  "+partCustTradeSide+"  "+partCustTradeUseAmount+"  "+partCustTradeNoUseAmount+ " "+ sideAmount + " " + netAmount);

                    }
                    else if(triggerCondition == AutoHedgeEnum.POS_LOT_ENUM.getValue() || triggerCondition == AutoHedgeEnum.POS_ENUM.getValue())
                    {
                        partCustTradeID = order.getId().getId().toString();
                        partCustTradeSide = order.getSide();
                        partCustTradePrice = order.getPrice();
                        partCustTradeUseAmount = partCustTradeUseAmount.add(sideAmount);
                        partCustTradeNoUseAmount = partCustTradeNoUseAmount.add(netAmount);
                        log.debug("part POS Start= partCustTradeID "+partCustTradeID+"  "+partCustTradeSide+"  "+partCustTradeUseAmount+"  "+partCustTradeNoUseAmount+ " "+ sideAmount + " " + netAmount);
                    }
                    else {
                        partCustTradeID = null;
                    }

                    // Zeroing the net amount ends matching, so every later order goes to the
                    // position portion.
                    netAmount = BigDecimal.ZERO;
                }
            }
        }

        // Without a position portion there is no position P&L, and this also avoids dividing by
        // zero.
        if (sideAmount.compareTo(BigDecimal.ZERO) == 0) {
            sidePl = BigDecimal.ZERO;
        } else {
            // Average position price minus current rate, times side and amount. Orders of 100 at
            // 110 and 100 at 112 average 111.000000; against a rate of 110.5 this gives 0.5 × side
            // × 200.
            sidePl = ((sideTotal.divide(sideAmount, 6, BigDecimal.ROUND_HALF_UP)).subtract(sideRate)).multiply(side).multiply(sideAmount);
        }

        // Net P&L is the signed sum of amount × price; the total simply adds the two parts.
        totalPl = netPl.add(sidePl);
        log.debug("totalPl="+totalPl+",netPl="+netPl+",sidePl="+sidePl+",sideTotal="+sideTotal+",sideAmount="+sideAmount+",sideRate="+sideRate+",side="+side+",totalAmount="+totalAmount);
    }

    /**
     * Converts a P&L to JPY and keeps the result in triggerPlValue for the trigger info.
     */
    private BigDecimal getFinalPl(BigDecimal tmpPl) {

        log.debug(logPrefix + " tmpPl:" + tmpPl + ", getConversionRate():" + getConversionRate());
        triggerPlValue = BigDecimal.ZERO;
        triggerPlValue = triggerPlValue.add(tmpPl.multiply(getConversionRate()));
        return triggerPlValue;
    }

    /**
     * Chooses the counter-currency-to-JPY factor. When long exceeds short the long side decides;
     * otherwise, including equal totals, the short side decides. Long uses ask when its current
     * rate is above cost and bid otherwise, short the reverse. A null cost counts as zero, and for
     * JPY pairs both factors are 1.
     */
    protected BigDecimal getConversionRate() {
        final BigDecimal conversionRate;
        final BigDecimal totalAmt = longTotalAmt.subtract(shortTotalAmt);
        if (totalAmt.compareTo(BigDecimal.ZERO) > 0) {
            if (longCurrentRate.compareTo(longCostRate == null ? BigDecimal.ZERO : longCostRate) > 0) {
                conversionRate = ccy2ToJpyAsk;
            } else {
                conversionRate = ccy2ToJpyBid;
            }
        } else {
            if (shortCurrentRate.compareTo(shortCostRate == null ? BigDecimal.ZERO : shortCostRate) > 0) {
                conversionRate = ccy2ToJpyBid;
            } else {
                conversionRate = ccy2ToJpyAsk;
            }
        }
        return conversionRate;
    }

    public abstract boolean saveAndSend(AutoHedgeTriggerInfo triggerInfo);

    /**
     * Logs the time elapsed since dbstart, a header line, then one line per saved order tagged
     * with the trigger ID.
     */
    public void logRows(AutoHedgeTriggerInfo message, long dbstart, List<JhfHedgeCusttrade> saveList) {

        log.info(logPrefix + " TriggerID:" + message.getTriggerID() + " UpdateTotalTime: " + (System.currentTimeMillis() - dbstart));
        log.info(logPrefix + " id, amount, amountNotHedged," + " amountHedging, price, side, revision_number, triggerid");

        for (JhfHedgeCusttrade row : saveList)
            log.info(logPrefix + " " + row.getId().getId() + ", " + row.getAmount() + ", " + row.getAmountNotHedged() + ", " + row.getAmountHedging() + ", " + row.getPrice() + ", "
                    + row.getSide() + " , " + row.getRevisionNumber() + ", " + message.getTriggerID());
    }

    /**
     * Reads HEDGE/netSort in its own main-database transaction; on a lookup or DAO failure it
     * rolls back and rethrows a wrapped exception. The value is parsed as an integer, so a
     * non-numeric value throws NumberFormatException.
     */
    private int getNetType() throws Exception {

        String appPropertyValue;
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            appPropertyValue = configDao.getAppPropertyValue("HEDGE", "netSort");
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

        } catch (AppPropertyNotFoundException e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            log.error("[HedgerService.getConfigTime()] error!", e);
            throw new AppPropertyNotFoundException(e);
        } catch (DaoException e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            log.error("[HedgerService.getConfigTime()] error!", e);
            throw new DaoException(e);
        }
        return Integer.valueOf(appPropertyValue);

    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Price IDs recorded by dataInit let callers tie a trigger to the quotes it used.
     */
    public String getCcy2ToJpyAskPriceId() {
        return ccy2ToJpyAskPriceId;
    }

    public String getCcy2ToJpyBidPriceId() {
        return ccy2ToJpyBidPriceId;
    }

    public String getLongCurrentRatePriceId() {
        return longCurrentRatePriceId;
    }

    public String getShortCurrentRatePriceId() {
        return shortCurrentRatePriceId;
    }
}
