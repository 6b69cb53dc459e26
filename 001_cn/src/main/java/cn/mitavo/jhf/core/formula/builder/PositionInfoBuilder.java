/*
 * Builds a PositionInfo for one open position. It fills the bean returned by BeanCopy.copy of the
 * input and resolves the matching live contract through ContractFactory. buildProfitLoss prices
 * the position against QuotesHelper quotes, converts the spread to yen when the quote currency is
 * not JPY, and sets spot, swap, commissions and profit/loss. buildContractMargin reads the product
 * inside a read-only transaction and sets the holding margin. The two build steps write different
 * fields, so they may run in either order before getResult.
 */
package cn.mitavo.jhf.core.formula.builder;

import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.contructor.ContractFactory;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveContract;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.helper.QuotesHelper;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.BeanCopy;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;

import org.apache.commons.logging.Log;

/**
 * PositionInfo构造器
 */
public class PositionInfoBuilder {
    private static Log logger = LogUtil.getLog(PositionInfoBuilder.class);

    /** 当前仓位 */
    private PositionInfo info = null;

    /** 合约 */
    private JhfAliveContract contract = null;

    /** 行情 */
    private QuotesHelper quote = null;

    /**
     * 构造函数
     * @param info
     */
    public PositionInfoBuilder(final PositionInfo info, final QuotesHelper quote) throws ServiceException {
        // The builder fills the copied bean, while the contract is created from the original
        // argument.
        this.info = (PositionInfo) BeanCopy.copy(info);
        this.quote = quote;

        // 抽出仓位用合约
        this.contract = ContractFactory.getInstance().create(info);
    }

    /**
     * 建立损益信息
     * 
     * @throws CoreException
     */
    public void buildProfitLoss() throws CoreException {

        // 执行价格
        BigDecimal price = this.contract.getExecutionPrice();
        // Execution price and unsettled amount are both required, and a null in either stops the
        // build with a PARAMETER_ERROR before any quote is read.
        if (price == null) {
            String info = "ExecutionPrice is null!";
            throw new CoreException(CoreException.PARAMETER_ERROR, info);
        }

        // 现时点合约金额
        BigDecimal amount = this.contract.getAmountNoSettled();
        if (amount == null) {
            String info = "AmountNoSettled is null!";
            throw new CoreException(CoreException.PARAMETER_ERROR, info);
        }

        // 获得行情表
        FxSpotRateInfo quotes = this.quote.getQuotes(this.contract.getCurrencyPair());
        // With quotes found, a buy is valued at bid minus price and a sell at price minus ask,
        // times the unsettled amount; for example, buying 10000 at 1.1000 with a bid of 1.1050
        // gives 50.0000.
        if (quotes == null) {
            String info = "Not found rate! [CurrencyPair:" + this.contract.getCurrencyPair() + "]";
            throw new CoreException(CoreException.EXCEPTION_ERROR, info);
        }

        // 价差用变量
        BigDecimal spot = null;

        // 买卖价取得，bid-行权价 ask-行权价 并进行差值计算
        // 买+卖-
        if (this.contract.getSide().intValue() == SideEnum.SIDE_BUY.getValue()) {

            // 买入时
            // BID减行权价格
            spot = quotes.getBidRate().subtract(price).multiply(amount);

            // 行情价
            this.info.setBoardRate(quotes.getBidRate());

        } else {

            // 卖出时
            // 行权价格减ASK
            spot = price.subtract(quotes.getAskRate()).multiply(amount);

            // 行情价
            this.info.setBoardRate(quotes.getAskRate());
        }

        // 差价为日元的处理
        String tcode = this.contract.getCurrencyPair().substring(4, 7);

        // The quote currency is taken from characters 4 to 6 of the pair, so "EUR/USD" yields
        // "USD"; for a JPY pair the spread is already in yen and is kept unrounded.
        if (!tcode.equals("JPY")) {
            // 获取X/JPY的对应比率
            FxSpotRateInfo quote2Yen = this.quote.getQuotes(tcode + "/JPY");
            if (quote2Yen == null) {
                String info = "Not found rate! [CurrencyPair:" + tcode + "/JPY" + "]";
                throw new CoreException(CoreException.EXCEPTION_ERROR, info);
            }
            // 日元比率
            BigDecimal yenQuote = null;
            // A gain converts at the X/JPY bid and a loss or zero at the ask, and the product is
            // then cut to whole yen toward zero: 50 × 110.25 = 5512.5 becomes 5512, and -12.3 ×
            // 110.30 = -1356.69 becomes -1356.
            if (spot.signum() > 0) {
                // 价差为正数时，用bid价
                yenQuote = quote2Yen.getBidRate();
            } else {
                // 价差为负数时，用ask价
                yenQuote = quote2Yen.getAskRate();
            }

            // 日元价差（舍去小数）
            spot = spot.multiply(yenQuote).setScale(0, BigDecimal.ROUND_DOWN);
            // 日元比率
            this.info.setYenBoardRate(yenQuote);
        }

        // 价差
        this.info.setSpot(spot);
        // 价差（日元）
        this.info.setSpotYen(spot);

        // 掉期 
        this.info.setSwap(this.contract.getSwapInterest());
        // 掉期（日元）
        this.info.setSwapYen(this.contract.getSwapInterest());

        // Both commissions go into the total with null counted as zero, but the separate open and
        // settlement commission fields below receive the raw values, which may be null.
        BigDecimal openCommission = this.contract.getOpenCommission();
        BigDecimal settleementCommission = this.contract.getSettlementCommission();

        // 开仓手续费+交割手续费
        if (openCommission == null) {
            // Profit/loss is then spot plus swap minus this total, for example 5512 + 30 - 100 =
            // 5442, and the same value is written to both the plain and the yen field, just as
            // spot and swap are.
            openCommission = BigDecimal.ZERO;
        }
        if (settleementCommission == null) {
            settleementCommission = BigDecimal.ZERO;
        }

        // 合计做为佣金
        this.info.setCommission(openCommission.add(settleementCommission));

        // 开仓时的佣金
        this.info.setOpenCommission(this.contract.getOpenCommission());

        // 平仓时的佣金
        this.info.setSettleCommission(this.contract.getSettlementCommission());

        // 价差 + 掉期 - 佣金
        BigDecimal pl = spot.add(this.info.getSwap()).subtract(this.info.getCommission());
        // 盈亏
        this.info.setProfitLoss(pl);
        // 盈亏（日元）
        this.info.setProfitLossYen(pl);
    }

    /**
     * 建立持仓保证金
     * 
     * @throws ServiceException
     */
    public void buildContractMargin() throws ServiceException {
        // The product lookup runs in a read-only MAIN transaction that is committed on success;
        // any exception rolls it back, is logged, and is rethrown as a DATA_ACCESS_ERROR
        // CoreException.
        try {
            // 取得ProductMaster
            DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
            JhfAliveContract bean = this.contract;
            String id = bean.getProductId();
            JhfProduct product = (JhfProduct) DAOFactory.getConfigDao().get(JhfProduct.class, id);
            // 持仓保证金 ＝ 现时点的合约金额 / 单位 * 单位交易保证金
            BigDecimal margin = this.contract.getAmountNoSettled().divide(product.getLotSize(), 4, BigDecimal.ROUND_HALF_UP);
            // The lot count is rounded half up to 4 decimals before it is scaled by the deposit;
            // for example, 25000 / 10000 = 2.5000, and times 50000 that gives 125000.0000.
            margin = margin.multiply(product.getTradeDeposit());
            this.info.setContractMargin(margin);
            DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
        } catch (final Exception dx) {
            DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
            // 记录错误日志
            logger.error("PositionInfoBuilder.buildContractMargin err!", dx);
            dx.printStackTrace();
            throw new CoreException(CoreException.DATA_ACCESS_ERROR, dx);
        }
    }

    /**
     * 获取构造结果
     * 
     * @return PositionInfo
     */
    public PositionInfo getResult() {
        // 获取时值进行深度复制，取出后不再被改变
        return (PositionInfo) BeanCopy.copy(this.info);
    }
}
