/*
 * Holds one counterparty execution record as a plain mutable bean: 41 private fields, three
 * constructors and a getter and setter for every field, with no validation, computation or derived
 * values. Data goes in through a constructor or the setters and comes back out unchanged through
 * the getters. Any rule about which fields must be filled, or how the values relate to each other,
 * therefore has to be kept by the calling code. Coded values such as direction, route, status and
 * the flags are BigDecimal, calendar days are String, timestamps are Date, and only the give-up
 * sequence is a primitive int.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCpExecution 实体定义：
 */
public class JhfCpExecution implements Serializable {

    // Fields

    private String cpExecutionId;
    // 方向（买、卖、再买、再卖
    private BigDecimal side;
    // 成交渠道
    private BigDecimal route;
    // 交易方式（法人、资管
    private BigDecimal cpTradeType;
    // 流程状态
    private BigDecimal status;
    // 交易对手ID
    private String counterpartyId;
    // 抵补ID
    private String cpCoverId;
    // 交割日
    private String settleDate;
    // 基准币合约金额
    private BigDecimal contractAmount;
    // 报价币合约金额
    private BigDecimal counterAmount;
    // 执行时间
    private Date executionDatetime;
    // 货币对代码
    private String currencyPair;
    // 基准币代码
    private String contractCurrencyCode;
    // 报价币代码
    private String counterCurrencyCode;
    // 执行日
    private String executionDate;
    // 交易价格（全价/远期价格
    private BigDecimal tradePrice;
    // 执行价格（即期价格/即期汇率
    private BigDecimal executionPrice;
    // 佣金费
    private BigDecimal commission;
    // 摘要
    private String summary;
    // 帐簿类型
    private BigDecimal bookingType;
    // 远近端中的钱点
    private BigDecimal swapPoint;
    // 远近端中的即期汇率
    private BigDecimal spotRate;
    // 对方机构Dealer号
    private String dealerCode;
    // 委托关联ID
    private String dlOrderBindId;
    // 远近端成对设置区分
    private BigDecimal swapNfFlag;
    // 远近端成对设置关联ID
    private String swapNfRealationId;
    // 确认标记
    private BigDecimal confirmFlag;
    // 确认时间
    private Date confirmDatetime;
    // 抵补组合型强制标识
    private BigDecimal forceRelationFlag;
    // 抵补组合ID
    private String forceRelationId;
    // 对方成交日
    private String cpTradeDate;
    // 创建人
    private String inputStaffId;
    // 最终更新人
    private String updateStaffId;
    // 有效标识
    private BigDecimal activeFlag;
    // 创建日
    private Date inputDate;
    // 最后更新日
    private Date updateDate;
    // 外呼ID
    private String cpConfirmId;
    // 触发方系统key
    private String triggerKey;
    // 触发方IDkey对应的值
    private String triggerValue;
    // 自动报单流程ID
    private String relationPbcpId;
    // Give up交易发生日内序号
    private int giveupSeq;

    // Constructors

    /** default constructor */
    public JhfCpExecution() {
    }

    /** minimal constructor */
    public JhfCpExecution(String cpExecutionId, BigDecimal side, BigDecimal route, BigDecimal cpTradeType,
            BigDecimal status, String counterpartyId, String settleDate, BigDecimal contractAmount, BigDecimal counterAmount,
            Date executionDatetime, String currencyPair, String contractCurrencyCode, String counterCurrencyCode,
            String executionDate, BigDecimal tradePrice, BigDecimal executionPrice,
            BigDecimal bookingType, Date inputDate, Date updateDate, int giveupSeq) {
        // The minimal constructor fills 20 fields: the core identifiers, codes, amounts,
        // currencies, days and prices, plus the two audit dates and the give-up sequence. The
        // other 21 reference fields stay null. These include cpCoverId, commission, summary, the
        // swap, confirmation and force-relation fields, the staff IDs, activeFlag and the trigger
        // fields. Code that reads a bean built this way must handle null in all of them.
        this.cpExecutionId = cpExecutionId;
        this.side = side;
        this.route = route;
        this.cpTradeType = cpTradeType;
        this.status = status;
        this.counterpartyId = counterpartyId;
        this.settleDate = settleDate;
        this.contractAmount = contractAmount;
        // Nothing checks that counterAmount agrees with contractAmount and tradePrice. Each amount
        // is stored exactly as passed, so the caller must supply a consistent pair.
        this.counterAmount = counterAmount;
        // The Date object passed in is kept as the same object, not copied. Later changes the
        // caller makes to it show up in this bean, and the same holds for inputDate and
        // updateDate.
        this.executionDatetime = executionDatetime;
        this.currencyPair = currencyPair;
        this.contractCurrencyCode = contractCurrencyCode;
        this.counterCurrencyCode = counterCurrencyCode;
        this.executionDate = executionDate;
        this.tradePrice = tradePrice;
        this.executionPrice = executionPrice;
        this.bookingType = bookingType;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        // giveupSeq is the only primitive field, so it can never be null. A bean made with the
        // default constructor reports 0 here until it is set.
        this.giveupSeq = giveupSeq;
    }

    /** full constructor */
    public JhfCpExecution(String cpExecutionId, BigDecimal side, BigDecimal route, BigDecimal cpTradeType,
            BigDecimal status, String counterpartyId, String cpCoverId, String settleDate, BigDecimal contractAmount,
            BigDecimal counterAmount, Date executionDatetime, String currencyPair, String contractCurrencyCode,
            String counterCurrencyCode, String executionDate, BigDecimal tradePrice, BigDecimal executionPrice,
            BigDecimal commission, String summary, BigDecimal bookingType, BigDecimal swapPoint, BigDecimal spotRate,
            String dealerCode, String dlOrderBindId, BigDecimal swapNfFlag, String swapNfRealationId,
            BigDecimal confirmFlag, Date confirmDatetime, BigDecimal forceRelationFlag, String forceRelationId,
            String cpTradeDate, String inputStaffId, String updateStaffId, BigDecimal activeFlag, Date inputDate,
            Date updateDate, String cpConfirmId, String triggerKey, String triggerValue, String relationPbcpId,
            int giveupSeq) {
        // The full constructor assigns all 41 fields in declaration order. Several neighbouring
        // parameters share a type, such as the three Strings counterpartyId, cpCoverId and
        // settleDate. If two of them are swapped at a call site, the code still compiles and
        // silently stores the values in the wrong fields.
        this.cpExecutionId = cpExecutionId;
        this.side = side;
        this.route = route;
        this.cpTradeType = cpTradeType;
        this.status = status;
        this.counterpartyId = counterpartyId;
        this.cpCoverId = cpCoverId;
        this.settleDate = settleDate;
        this.contractAmount = contractAmount;
        this.counterAmount = counterAmount;
        this.executionDatetime = executionDatetime;
        this.currencyPair = currencyPair;
        this.contractCurrencyCode = contractCurrencyCode;
        this.counterCurrencyCode = counterCurrencyCode;
        this.executionDate = executionDate;
        this.tradePrice = tradePrice;
        this.executionPrice = executionPrice;
        this.commission = commission;
        this.summary = summary;
        this.bookingType = bookingType;
        this.swapPoint = swapPoint;
        // swapPoint and spotRate are stored beside tradePrice and executionPrice with no
        // arithmetic linking them. The bean never derives one price from the others, so callers
        // must keep them consistent.
        this.spotRate = spotRate;
        this.dealerCode = dealerCode;
        this.dlOrderBindId = dlOrderBindId;
        // The pairing flag and its relation ID are assigned independently. Nothing ensures that a
        // set flag comes with a relation ID, so code reading one must not assume the other is
        // present.
        this.swapNfFlag = swapNfFlag;
        this.swapNfRealationId = swapNfRealationId;
        this.confirmFlag = confirmFlag;
        this.confirmDatetime = confirmDatetime;
        this.forceRelationFlag = forceRelationFlag;
        this.forceRelationId = forceRelationId;
        this.cpTradeDate = cpTradeDate;
        this.inputStaffId = inputStaffId;
        this.updateStaffId = updateStaffId;
        // activeFlag is a nullable BigDecimal like the other flags. A bean can therefore be
        // neither marked active nor inactive until a value is supplied.
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.cpConfirmId = cpConfirmId;
        this.triggerKey = triggerKey;
        this.triggerValue = triggerValue;
        this.relationPbcpId = relationPbcpId;
        this.giveupSeq = giveupSeq;
    }

    // Property accessors

    /** Getters and Setters */
    public String getCpExecutionId() {
        // The ID is neither generated nor checked here. It is null for a bean from the default
        // constructor until setCpExecutionId is called.
        return this.cpExecutionId;
    }
    public void setCpExecutionId(String cpExecutionId) {
        this.cpExecutionId = cpExecutionId;
    }

    public BigDecimal getSide() {
        // Compare coded values like side with compareTo rather than equals. BigDecimal.equals also
        // compares scale, so 1.0 and 1 are not equal under equals, while compareTo returns 0 for
        // them.
        return this.side;
    }
    public void setSide(BigDecimal side) {
        this.side = side;
    }

    public BigDecimal getRoute() {
        return this.route;
    }
    public void setRoute(BigDecimal route) {
        this.route = route;
    }

    public BigDecimal getCpTradeType() {
        return this.cpTradeType;
    }
    public void setCpTradeType(BigDecimal cpTradeType) {
        this.cpTradeType = cpTradeType;
    }

    public BigDecimal getStatus() {
        return this.status;
    }
    public void setStatus(BigDecimal status) {
        this.status = status;
    }

    public String getCounterpartyId() {
        return this.counterpartyId;
    }
    public void setCounterpartyId(String counterpartyId) {
        this.counterpartyId = counterpartyId;
    }

    public String getCpCoverId() {
        return this.cpCoverId;
    }
    public void setCpCoverId(String cpCoverId) {
        this.cpCoverId = cpCoverId;
    }

    /**
     * The settlement day is text, not a Date. Ordering or day arithmetic on it depends on the
     * format callers use, because the bean neither parses nor checks it.
     */
    public String getSettleDate() {
        return this.settleDate;
    }
    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    /**
     * The amount is returned exactly as stored, with whatever scale and sign the caller gave. It
     * is not rounded or rescaled here.
     */
    public BigDecimal getContractAmount() {
        return this.contractAmount;
    }
    public void setContractAmount(BigDecimal contractAmount) {
        this.contractAmount = contractAmount;
    }

    public BigDecimal getCounterAmount() {
        return this.counterAmount;
    }
    public void setCounterAmount(BigDecimal counterAmount) {
        this.counterAmount = counterAmount;
    }

    public Date getExecutionDatetime() {
        return this.executionDatetime;
    }
    public void setExecutionDatetime(Date executionDatetime) {
        this.executionDatetime = executionDatetime;
    }

    public String getCurrencyPair() {
        return this.currencyPair;
    }
    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    public String getContractCurrencyCode() {
        return this.contractCurrencyCode;
    }
    public void setContractCurrencyCode(String contractCurrencyCode) {
        this.contractCurrencyCode = contractCurrencyCode;
    }

    public String getCounterCurrencyCode() {
        return this.counterCurrencyCode;
    }
    public void setCounterCurrencyCode(String counterCurrencyCode) {
        this.counterCurrencyCode = counterCurrencyCode;
    }

    /**
     * executionDate is a String held apart from executionDatetime. Setting one never updates the
     * other, so the two can disagree unless the caller keeps them aligned.
     */
    public String getExecutionDate() {
        return this.executionDate;
    }
    public void setExecutionDate(String executionDate) {
        this.executionDate = executionDate;
    }

    public BigDecimal getTradePrice() {
        return this.tradePrice;
    }
    public void setTradePrice(BigDecimal tradePrice) {
        this.tradePrice = tradePrice;
    }

    public BigDecimal getExecutionPrice() {
        return this.executionPrice;
    }
    public void setExecutionPrice(BigDecimal executionPrice) {
        this.executionPrice = executionPrice;
    }

    public BigDecimal getCommission() {
        return this.commission;
    }
    /**
     * Commission may be null, for example after the minimal constructor. Adding it to an amount
     * without a null check throws NullPointerException.
     */
    public void setCommission(BigDecimal commission) {
        this.commission = commission;
    }

    public String getSummary() {
        return this.summary;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }

    public BigDecimal getBookingType() {
        return this.bookingType;
    }
    public void setBookingType(BigDecimal bookingType) {
        this.bookingType = bookingType;
    }

    public BigDecimal getSwapPoint() {
        return this.swapPoint;
    }
    public void setSwapPoint(BigDecimal swapPoint) {
        this.swapPoint = swapPoint;
    }

    public BigDecimal getSpotRate() {
        return this.spotRate;
    }
    public void setSpotRate(BigDecimal spotRate) {
        this.spotRate = spotRate;
    }

    public String getDealerCode() {
        return this.dealerCode;
    }
    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getDlOrderBindId() {
        return this.dlOrderBindId;
    }
    public void setDlOrderBindId(String dlOrderBindId) {
        this.dlOrderBindId = dlOrderBindId;
    }

    public BigDecimal getSwapNfFlag() {
        // This getter reads the field without "this." but behaves exactly like the others: it
        // returns the stored reference unchanged.
        return swapNfFlag;
    }
    public void setSwapNfFlag(BigDecimal swapNfFlag) {
        this.swapNfFlag = swapNfFlag;
    }

    public String getSwapNfRealationId() {
        return swapNfRealationId;
    }
    public void setSwapNfRealationId(String swapNfRealationId) {
        // The relation ID is stored under the spelling the field uses. Callers reaching it by
        // property name must use swapNfRealationId.
        this.swapNfRealationId = swapNfRealationId;
    }

    public BigDecimal getConfirmFlag() {
        return this.confirmFlag;
    }
    public void setConfirmFlag(BigDecimal confirmFlag) {
        // Setting confirmFlag does not touch confirmDatetime. Callers that mark an execution
        // confirmed must set the time separately, or the bean will show a flag with no time.
        this.confirmFlag = confirmFlag;
    }

    public Date getConfirmDatetime() {
        return this.confirmDatetime;
    }
    public void setConfirmDatetime(Date confirmDatetime) {
        this.confirmDatetime = confirmDatetime;
    }

    public BigDecimal getForceRelationFlag() {
        return forceRelationFlag;
    }
    public void setForceRelationFlag(BigDecimal forceRelationFlag) {
        this.forceRelationFlag = forceRelationFlag;
    }

    public String getForceRelationId() {
        return forceRelationId;
    }
    public void setForceRelationId(String forceRelationId) {
        // forceRelationId is kept separate from forceRelationFlag, and either may be null while
        // the other is set.
        this.forceRelationId = forceRelationId;
    }

    public String getCpTradeDate() {
        return this.cpTradeDate;
    }
    public void setCpTradeDate(String cpTradeDate) {
        this.cpTradeDate = cpTradeDate;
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
        // The staff IDs are plain strings that are not checked against anything. Null or an empty
        // string is stored as given.
        this.updateStaffId = updateStaffId;
    }

    public BigDecimal getActiveFlag() {
        return activeFlag;
    }
    public void setActiveFlag(BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
    }

    public Date getInputDate() {
        return this.inputDate;
    }
    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }
    public void setUpdateDate(Date updateDate) {
        // Other setters never refresh updateDate or updateStaffId. Keeping the audit fields
        // current whenever the bean changes is the caller's job.
        this.updateDate = updateDate;
    }

    public String getCpConfirmId() {
        return this.cpConfirmId;
    }
    public void setCpConfirmId(String cpConfirmId) {
        this.cpConfirmId = cpConfirmId;
    }

    public String getTriggerKey() {
        return this.triggerKey;
    }
    public void setTriggerKey(String triggerKey) {
        this.triggerKey = triggerKey;
    }

    public String getTriggerValue() {
        return this.triggerValue;
    }
    public void setTriggerValue(String triggerValue) {
        // triggerKey and triggerValue are meant to be read as a pair, but each setter writes only
        // its own field. Setting one leaves the other's previous value in place.
        this.triggerValue = triggerValue;
    }

    public String getRelationPbcpId() {
        return this.relationPbcpId;
    }
    public void setRelationPbcpId(String relationPbcpId) {
        this.relationPbcpId = relationPbcpId;
    }
    public int getGiveupSeq() {
        // Returns 0, not null, when no sequence was ever set. A caller cannot tell "unset" from a
        // real sequence of zero.
        return this.giveupSeq;
    }
    public void setGiveupSeq(int giveupSeq) {
        // Any int is accepted, including zero and negative values. The bean neither checks nor
        // increments the sequence, so numbering within a trading day is assigned elsewhere.
        this.giveupSeq = giveupSeq;
    }

}
