package cn.mitavo.jhf.core.formula.builder;

import cn.mitavo.jhf.core.bo.bean.MarginInfo;

import java.math.BigDecimal;

/**
 * 函数返回值及临时变量
 */
public class FormulaInfoBean {
    /** 缓存读取成功 */
    public static int                 READ_CACHE_OK   = 0;
    /** 无缓存数据 */
    public static int                 NOT_FOUND_DATA  = -1;
    /** 客户编号 */
    private String                    customerId;
    /** 掉期合计 */
    private BigDecimal                swapTotal;
    /** 开仓时的佣金合计 */
    private BigDecimal                openCommTotal;
    /** 平仓时的佣金合计 */
    private BigDecimal                settleCommTotal;
    /** 持仓保证金合计 */
    private BigDecimal                contractMarginTotal;
    /** 委托保证金合计 */
    private BigDecimal                orderMarginTotal;
    /** 现金余额（余额） */
    private BigDecimal                balanceTotal;
    /** 出金金额合计 */
    private BigDecimal                withdrawAmountTotal;
    /** 价差合计 */
    private BigDecimal                spotTotal;
    /** 保证金比率 */
    private BigDecimal                marginRate;
    /** 盈亏合计 */
    private BigDecimal                profitLossTotal;
    /** 可出金金额（资金） */
    private BigDecimal                availableAmount;

    /** 可提現金额 */
    private BigDecimal                withdrawAmountForT;
    /** 通知比率 */
    private BigDecimal                noticeRatio;
    /** 警告比率 */
    private BigDecimal                alertRatio;
    /** 平仓警告比率 */
    private BigDecimal                lossCutWarnRatio;
    /** 强制平仓比率 */
    private BigDecimal                lossCutRatio;
    /** 保证金比率用现金保证金 */
    private BigDecimal                crMarginForMarginRate;
    /** 可提现用现金保证金 */
    private BigDecimal                crMarginForT;
    /** 合约可用金额 */
    private BigDecimal                contractAvaiAmount;
    /** 保证金余额 */
    private BigDecimal                pureMarginBalance;
    /** 浮动盈亏 */
    private BigDecimal                nowPL;
    /** 入出金额合计 */
    private BigDecimal                inOutAmount;

    /** 激活状态 */
    private int                       accountActiveStatus;
    // 出参-保证金信息
    private int                       marginInfoNum   = 0;
    // 缓存读取状态（READ_CACHE_OK / NOT_FOUND_DATA 等）
    private int                       tradeInRecent;
    // 变化的Seq序号
    private BigDecimal                seq;
    // 错误码与错误信息
    private int                       errorCode;
    /**
     * Holds the procedure's error text. FormulaInfoCaller splits it into entries on "#", reads
     * each entry as "code|message", and uses the first entry that has exactly those two parts.
     */
    private String                    errorMsg;
    // 保证金信息
    private MarginInfo[]              marginInfo      = null;

    /**
     * @return the alertRatio
     */
    public BigDecimal getAlertRatio() {
        // Every BigDecimal field starts as null and stays null until it is set, so readers must
        // handle null totals and ratios.
        return alertRatio;
    }

    /**
     * @param alertRatio the alertRatio to set
     */
    public void setAlertRatio(BigDecimal alertRatio) {
        // BigDecimal is immutable, so storing the passed reference means the caller cannot change
        // this value later.
        this.alertRatio = alertRatio;
    }

    /**
     * @return the availableAmount
     */
    public BigDecimal getAvailableAmount() {
        return availableAmount;
    }

    /**
     * @param availableAmount the availableAmount to set
     */
    public void setAvailableAmount(BigDecimal availableAmount) {
        this.availableAmount = availableAmount;
    }

    /**
     * @return the balanceTotal
     */
    public BigDecimal getBalanceTotal() {
        return balanceTotal;
    }

    /**
     * @param balanceTotal the balanceTotal to set
     */
    public void setBalanceTotal(BigDecimal balanceTotal) {
        this.balanceTotal = balanceTotal;
    }

    /**
     * @return the contractAvaiAmount
     */
    public BigDecimal getContractAvaiAmount() {
        return contractAvaiAmount;
    }

    /**
     * @param contractAvaiAmount the contractAvaiAmount to set
     */
    public void setContractAvaiAmount(BigDecimal contractAvaiAmount) {
        this.contractAvaiAmount = contractAvaiAmount;
    }

    /**
     * @return the contractMarginTotal
     */
    public BigDecimal getContractMarginTotal() {
        return contractMarginTotal;
    }

    /**
     * @param contractMarginTotal the contractMarginTotal to set
     */
    public void setContractMarginTotal(BigDecimal contractMarginTotal) {
        this.contractMarginTotal = contractMarginTotal;
    }

    /**
     * @return the crMarginForMarginRate
     */
    public BigDecimal getCrMarginForMarginRate() {
        return crMarginForMarginRate;
    }

    /**
     * @param crMarginForMarginRate the crMarginForMarginRate to set
     */
    public void setCrMarginForMarginRate(BigDecimal crMarginForMarginRate) {
        this.crMarginForMarginRate = crMarginForMarginRate;
    }

    /**
     * @return the crMarginForT
     */
    public BigDecimal getCrMarginForT() {
        return crMarginForT;
    }

    /**
     * @param crMarginForT the crMarginForT to set
     */
    public void setCrMarginForT(BigDecimal crMarginForT) {
        this.crMarginForT = crMarginForT;
    }

    /**
     * @return the customerId
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * @param customerId the customerId to set
     */
    public void setCustomerId(String customerId) {
        // FormulaInfoCaller sets this after reading the procedure outputs, so it always matches
        // the id the call was made with.
        this.customerId = customerId;
    }

    /**
     * @return the errorCode
     */
    public int getErrorCode() {
        // Any value other than 0 makes FormulaInfoCaller throw a FormulaException instead of
        // returning the bean, so a bean returned from call() always has code 0.
        return errorCode;
    }

    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(int errorCode) {
        // An int defaults to 0, so a bean whose code was never set counts as successful.
        this.errorCode = errorCode;
    }

    /**
     * @return the errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * @param errorMsg the errorMsg to set
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * @return the lossCutRatio
     */
    public BigDecimal getLossCutRatio() {
        return lossCutRatio;
    }

    /**
     * @param lossCutRatio the lossCutRatio to set
     */
    public void setLossCutRatio(BigDecimal lossCutRatio) {
        this.lossCutRatio = lossCutRatio;
    }

    /**
     * @return the lossCutWarnRatio
     */
    public BigDecimal getLossCutWarnRatio() {
        return lossCutWarnRatio;
    }

    /**
     * @param lossCutWarnRatio the lossCutWarnRatio to set
     */
    public void setLossCutWarnRatio(BigDecimal lossCutWarnRatio) {
        this.lossCutWarnRatio = lossCutWarnRatio;
    }

    /**
     * @return the marginInfo
     */
    public MarginInfo[] getMarginInfo() {
        // Returns the stored array itself, so changes to its elements show through this bean.
        // FormulaInfoCaller requests margin details only when the caller code is 1.
        return marginInfo;
    }

    /**
     * @param marginInfo the marginInfo to set
     */
    public void setMarginInfo(MarginInfo[] marginInfo) {
        // Stores the given array without copying it, so the caller keeps a live reference.
        this.marginInfo = marginInfo;
    }

    /**
     * @return the marginInfoNum
     */
    public int getMarginInfoNum() {
        // Starts at 0 and is set separately from marginInfo, so nothing here keeps it equal to the
        // array's length.
        return marginInfoNum;
    }

    /**
     * @param marginInfoNum the marginInfoNum to set
     */
    public void setMarginInfoNum(int marginInfoNum) {
        this.marginInfoNum = marginInfoNum;
    }

    /**
     * @return the marginRate
     */
    public BigDecimal getMarginRate() {
        return marginRate;
    }

    /**
     * @param marginRate the marginRate to set
     */
    public void setMarginRate(BigDecimal marginRate) {
        this.marginRate = marginRate;
    }

    /**
     * @return the noticeRatio
     */
    public BigDecimal getNoticeRatio() {
        return noticeRatio;
    }

    /**
     * @param noticeRatio the noticeRatio to set
     */
    public void setNoticeRatio(BigDecimal noticeRatio) {
        this.noticeRatio = noticeRatio;
    }

    /**
     * @return the openCommTotal
     */
    public BigDecimal getOpenCommTotal() {
        return openCommTotal;
    }

    /**
     * @param openCommTotal the openCommTotal to set
     */
    public void setOpenCommTotal(BigDecimal openCommTotal) {
        this.openCommTotal = openCommTotal;
    }

    /**
     * @return the orderMarginTotal
     */
    public BigDecimal getOrderMarginTotal() {
        return orderMarginTotal;
    }

    /**
     * @param orderMarginTotal the orderMarginTotal to set
     */
    public void setOrderMarginTotal(BigDecimal orderMarginTotal) {
        this.orderMarginTotal = orderMarginTotal;
    }

    /**
     * @return the profitLossTotal
     */
    public BigDecimal getProfitLossTotal() {
        return profitLossTotal;
    }

    /**
     * @param profitLossTotal the profitLossTotal to set
     */
    public void setProfitLossTotal(BigDecimal profitLossTotal) {
        this.profitLossTotal = profitLossTotal;
    }

    /**
     * @return the pureMarginBalance
     */
    public BigDecimal getPureMarginBalance() {
        return pureMarginBalance;
    }

    /**
     * @param pureMarginBalance the pureMarginBalance to set
     */
    public void setPureMarginBalance(BigDecimal pureMarginBalance) {
        this.pureMarginBalance = pureMarginBalance;
    }

    /**
     * @return the settleCommTotal
     */
    public BigDecimal getSettleCommTotal() {
        return settleCommTotal;
    }

    /**
     * @param settleCommTotal the settleCommTotal to set
     */
    public void setSettleCommTotal(BigDecimal settleCommTotal) {
        this.settleCommTotal = settleCommTotal;
    }

    /**
     * @return the spotTotal
     */
    public BigDecimal getSpotTotal() {
        return spotTotal;
    }

    /**
     * @param spotTotal the spotTotal to set
     */
    public void setSpotTotal(BigDecimal spotTotal) {
        this.spotTotal = spotTotal;
    }

    /**
     * @return the swapTotal
     */
    public BigDecimal getSwapTotal() {
        return swapTotal;
    }

    /**
     * @param swapTotal the swapTotal to set
     */
    public void setSwapTotal(BigDecimal swapTotal) {
        this.swapTotal = swapTotal;
    }

    /**
     * @return the tradeInRecent
     */
    public int getTradeInRecent() {
        // Compared against READ_CACHE_OK and NOT_FOUND_DATA. READ_CACHE_OK skips the cache save in
        // FormulaInfoCaller.call. NOT_FOUND_DATA makes saveFormulaCache write every value. Any
        // other value gives a partial save.
        return tradeInRecent;
    }

    /**
     * @param tradeInRecent the tradeInRecent to set
     */
    public void setTradeInRecent(int tradeInRecent) {
        // An int defaults to 0, which equals READ_CACHE_OK, so a bean whose status was never set
        // is treated as a cache hit.
        this.tradeInRecent = tradeInRecent;
    }

    /**
     * @return the withdrawAmountForT
     */
    public BigDecimal getWithdrawAmountForT() {
        return withdrawAmountForT;
    }

    /**
     * @param withdrawAmountForT the withdrawAmountForT to set
     */
    public void setWithdrawAmountForT(BigDecimal withdrawAmountForT) {
        this.withdrawAmountForT = withdrawAmountForT;
    }

    /**
     * @return the withdrawAmountTotal
     */
    public BigDecimal getWithdrawAmountTotal() {
        return withdrawAmountTotal;
    }

    /**
     * @param withdrawAmountTotal the withdrawAmountTotal to set
     */
    public void setWithdrawAmountTotal(BigDecimal withdrawAmountTotal) {
        this.withdrawAmountTotal = withdrawAmountTotal;
    }

    /**
     * @return the accountActiveStatus
     */
    public int getAccountActiveStatus() {
        return accountActiveStatus;
    }

    /**
     * @param accountActiveStatus the accountActiveStatus to set
     */
    public void setAccountActiveStatus(int accountActiveStatus) {
        this.accountActiveStatus = accountActiveStatus;
    }

    /**
     * @return the inOutAmount
     */
    public BigDecimal getInOutAmount() {
        return inOutAmount;
    }

    /**
     * @param inOutAmount the inOutAmount to set
     */
    public void setInOutAmount(BigDecimal inOutAmount) {
        this.inOutAmount = inOutAmount;
    }

    /**
     * @return the nowPL
     */
    public BigDecimal getNowPL() {
        return nowPL;
    }

    /**
     * @param nowPL the nowPL to set
     */
    public void setNowPL(BigDecimal nowPL) {
        this.nowPL = nowPL;
    }

    /**
     * @return the seq
     */
    public BigDecimal getSeq() {
        return seq;
    }

    /**
     * @param seq the seq to set
     */
    public void setSeq(BigDecimal seq) {
        this.seq = seq;
    }

}
