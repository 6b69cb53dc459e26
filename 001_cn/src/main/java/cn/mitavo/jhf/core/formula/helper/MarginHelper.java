/*
 * Works out order deposit totals and a yen-converted profit figure for a position, and reads
 * contracts, orders and cash-flow sums from the MAIN database. Deposit totals come from three
 * places: a native SQL sum over a customer's stored orders, an in-memory loop over OrderInfo
 * objects priced from the config cache, and a single product row read by id. getSpot reads the
 * shared rate cache. It works only on copied quotes, so its rate overrides never reach the cache.
 * A non-yen counter currency is then converted through the "<counter>/JPY" quote.
 */
package cn.mitavo.jhf.core.formula.helper;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.ProductInfo;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.configcache.ConfigService;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveContract;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.BeanCopy;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.hibernate.Query;
import org.hibernate.SQLQuery;

public class MarginHelper {

    private static Log log = LogUtil.getLog(MarginHelper.class);

    // 注文の証券金を計算する。
    public BigDecimal getOrderMarginForCheck(String customerId)
            throws ServiceException {
        StringBuffer sb = new StringBuffer(200);

        // Each row adds ORDER_AMOUNT / LOT_SIZE * TRADE_DEPOSIT. For example, 30000 / 10000 * 5000
        // = 15000. IFNULL makes a customer with no matching rows get 0 instead of SQL NULL. Only
        // rows where both the product and the order are active and the fixed column filters match
        // are summed.
        sb.append(" SELECT IFNULL(SUM(A.ORDER_AMOUNT/B.LOT_SIZE*B.TRADE_DEPOSIT),0)\t\t");
        sb.append("  FROM JHF_PRODUCT B,JHF_ALIVE_ORDER A \t\t            \t     \t");
        sb.append("  WHERE B.PRODUCT_ID = A.PRODUCT_ID   \t\t\t    \t\t\t\t");
        sb.append("\t AND B.ACTIVE_FLAG = 1\t    \t\t\t    \t\t\t\t \t\t");
        sb.append("\t AND A.ACTIVE_FLAG = 1\t\t\t\t\t\t\t \t\t\t \t\t");
        sb.append("  AND A.FORCE_RELATION_FLAG = 0\t\t\t\t\t\t\t\t \t\t");
        sb.append("  AND A.TRADE_TYPE = 0 \t\t\t\t\t\t\t\t\t\t \t\t");
        sb.append("  AND A.ORDER_STATUS = 7  \t\t\t\t\t\t\t\t \t\t\t");
        sb.append("  AND A.EXECUTION_TYPE = 12  \t\t\t\t\t\t\t\t \t\t");
        sb.append("  AND A.CUSTOMER_ID = ?\t\t\t\t\t\t\t\t\t\t \t\t");

        BigDecimal margin = null;

        try {
            // Every read here runs in its own transaction MAIN. Any failure rolls back and is
            // rethrown as CoreException(-1).
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            SQLQuery query = DbSessionFactory.mainSession().createSQLQuery(
                    sb.toString());
            // The customer id is bound to the single positional placeholder rather than
            // concatenated into the SQL text.
            query.setString(0, customerId);
            // The cast requires the driver to return the SUM as a BigDecimal. Any other type fails
            // here and goes through the catch below.
            margin = (BigDecimal) query.uniqueResult();
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

            return margin;
        } catch (Exception dx) {
            log.error("Err obtainAccountInfo.getOrderMarginForCheck", dx);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            dx.printStackTrace();
            throw new CoreException(-1, dx);
        }
    }

    /**
     * Returns the summed deposit of the qualifying orders, and ZERO for an empty list. newOrders
     * must be non-null. A missing product aborts the whole sum.
     */
    public BigDecimal getNewOrderMargin(List<OrderInfo> newOrders)
            throws ServiceException {

        ConfigService config = ServiceFactory.getConfigService();

        BigDecimal sum = BigDecimal.ZERO;
        for (OrderInfo info : newOrders) {

            // An open order whose order type is OCO2 is skipped as well.
            if (info.getTradeType() != TradeTypeEnum.TRADE_OPEN_ENUM.getValue()
                    || info.getOrderType() == OrderTypeEnum.ORDER_OCO2_ENUM.getValue()) {
                // 清算注文は証券金は処理しない。
                continue;
            }
            if (info.getOrderStatus() == OrderStatusEnum.ORDER_WAITING_ENUM.getValue()
                    || info.getOrderStatus() == OrderStatusEnum.ORDER_WORKING_ENUM.getValue()
                    || info.getOrderStatus() == OrderStatusEnum.ORDER_FILLING_ENUM.getValue()) {
                // この状態の注文のみ証券金を計算する
            } else {
                continue;
            }

            // Products come from the config cache here, not from the database as in
            // getOrderMargin.
            ProductInfo product = config.obtainProduct(info.getProductId());
            if (product == null) {
                throw new CoreException(CoreException.PARAMETER_ERROR, "Product ID is NULL! id:"
                        + info.getProductId());
            }
            BigDecimal tradeDeposit = product.getTradeDeposit();
            BigDecimal tradeUnit = product.getUnit();
            BigDecimal amount = info.getOrderAmount();

            // The quotient is kept at DECIMAL128 precision, so it stays proportional. For example,
            // 15000 / 10000 gives 1.5, which is then multiplied by the deposit. A zero unit throws
            // ArithmeticException.
            BigDecimal margin = amount.divide(tradeUnit, MathContext.DECIMAL128).multiply(
                    tradeDeposit);

            sum = sum.add(margin);
        }
        return sum;
    }

    /**
     * Whatever the DAO returns, including null, is passed straight back to the caller.
     */
    public JhfAliveContract getContract(String contractId)
            throws ServiceException {
        JhfAliveContract contract = null;
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            contract = DAOFactory.getContractDao().getContract(contractId);

            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

            return contract;
        } catch (Exception dx) {
            log.error("Err obtainAccountInfo.getContract", dx);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            dx.printStackTrace();
            throw new CoreException(-1, dx);
        }
    }

    public JhfAliveContract getContractByOrderId(String orderId)
            throws ServiceException {
        JhfAliveContract contract = null;
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // Hibernate's uniqueResult gives null when no contract matches. When more than one
            // matches it throws, and the catch turns that into CoreException(-1).
            String hsql = " from JhfAliveContract where orderId=?";
            Query query = DAOFactory.getContractDao().getSession()
                    .createQuery(hsql);
            query.setString(0, orderId);

            contract = (JhfAliveContract) query.uniqueResult();

            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

            return contract;
        } catch (Exception dx) {
            log.error("Err obtainAccountInfo.getContractByOrderId", dx);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            dx.printStackTrace();
            throw new CoreException(-1, dx);
        }
    }

    /**
     * A single DAO lookup inside its own MAIN transaction.
     */
    public JhfAliveOrder getAliverOrder(String orderId) throws ServiceException {
        JhfAliveOrder aliverorder = null;
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            aliverorder = DAOFactory.getOrderDao().getJhfOrder(orderId);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

            return aliverorder;
        } catch (Exception dx) {
            log.error("Err obtainAccountInfo.getAliverOrder", dx);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            dx.printStackTrace();
            throw new CoreException(-1, dx);
        }
    }

    public BigDecimal getUnRealizedSwap(String settle_contract_Id)
            throws ServiceException {
        BigDecimal amount = null;
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

            // Sums the cash flows whose source is an execution of the given settle contract,
            // limited to cashflowType 4. A SUM over no rows yields null, so callers get null
            // rather than zero.
            String hsql2 = "select sum(cashflowAmount) from JhfUnrealizedCashflow where cashflowSourceId in (select executionId from JhfExecution where settleContractId=?) and cashflowType=4";
            Query query2 = DAOFactory.getContractDao().getSession()
                    .createQuery(hsql2);
            query2.setString(0, settle_contract_Id);
            amount = (BigDecimal) query2.uniqueResult();

            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

            return amount;
        } catch (Exception dx) {
            log.error("Err obtainAccountInfo.getUnRealizedSwap", dx);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            dx.printStackTrace();
            throw new CoreException(-1, dx);
        }
    }

    public BigDecimal getAmount(String settle_contract_Id)
            throws ServiceException {
        BigDecimal amount = null;
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

            // The same sum as getUnRealizedSwap but with no cashflowType filter, so it counts
            // every cash-flow type. It also returns null when nothing matches.
            String hsql2 = "select sum(cashflowAmount) as amount1 from "
                    + "JhfUnrealizedCashflow where cashflowSourceId "
                    + "in (select executionId from JhfExecution "
                    + "where settleContractId=?)";
            Query query2 = DAOFactory.getContractDao().getSession()
                    .createQuery(hsql2);
            query2.setString(0, settle_contract_Id);
            amount = (BigDecimal) query2.uniqueResult();

            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

            return amount;
        } catch (Exception dx) {
            log.error("Err obtainAccountInfo.getAmount", dx);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            dx.printStackTrace();
            throw new CoreException(-1, dx);
        }
    }

    /**
     * For example, an amount of 25000 with lot size 10000 and deposit 4000 gives 2.5 * 4000 =
     * 10000. amount must be non-null.
     */
    public BigDecimal getOrderMargin(String productId, BigDecimal amount)
            throws ServiceException {

        JhfProduct product = null;
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            product = (JhfProduct) DAOFactory.getConfigDao().get(
                    JhfProduct.class, productId);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception dx) {
            log.error("Err obtainAccountInfo.getOrderMargin", dx);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            dx.printStackTrace();
            throw new CoreException(-1, dx);
        }

        // This check sits outside the try, so a missing product is reported as PARAMETER_ERROR
        // rather than being wrapped as CoreException(-1).
        if (product == null) {
            String info = "Not found product by id! id=" + productId;
            log.error(info);
            throw new CoreException(CoreException.PARAMETER_ERROR, info);
        }
        BigDecimal tradeDeposit = product.getTradeDeposit();
        // The lot size is the divisor here, with the same DECIMAL128 precision as in
        // getNewOrderMargin.
        BigDecimal tradeUnit = product.getLotSize();

        BigDecimal margin = amount.divide(tradeUnit, MathContext.DECIMAL128).multiply(tradeDeposit);

        return margin;
    }

    // 按市价与订单价格之差乘以数量计算损益，非日元结算时换算为日元
    public BigDecimal getSpot(BigDecimal orderQty, BigDecimal orderPrice, String market, int side, BigDecimal krwKMark, BigDecimal jpyKMark) throws ServiceException {

        Map<String, FxSpotRateInfo> temp = RateCacheFactory.getRatecache(true).getFxSpotRateAll();
        // TC行情缓存模式时直接使用，否则复制一份
        Map<String, FxSpotRateInfo> ratemap = null;
        CoreService coreService = new CoreService();
        if (coreService.isTCRateCachMode()) ratemap = temp;
        else ratemap = (Map<String, FxSpotRateInfo>) BeanCopy.copy(temp);


        // The quote is copied, so the overrides below never change the map entry. In TC mode that
        // entry is the live cache object.
        FxSpotRateInfo quotes = copyFxSpotRateInfo(ratemap.get(market));
        if (quotes == null) {
            String info = "Not found rate! [CurrencyPair:" + market + "]";
            log.error(info);
            throw new CoreException(CoreException.EXCEPTION_ERROR, info);
        }

        // 指定了汇率时用其覆盖行情
        BigDecimal spot = BigDecimal.ZERO;
        if (krwKMark != null) {
            quotes.setBidRate(krwKMark);
            quotes.setAskRate(krwKMark);
        }
        // Any side value other than SIDE_BUY is priced as a sell.
        if (side == SideEnum.SIDE_BUY.getValue()) {
            // ROUND_DOWN truncates toward zero, so -12.7 becomes -12.
            spot = quotes.getBidRate().subtract(orderPrice).multiply(orderQty).setScale(0, BigDecimal.ROUND_DOWN);
        } else {
            spot = orderPrice.subtract(quotes.getAskRate()).multiply(orderQty).setScale(0, BigDecimal.ROUND_DOWN);
        }

        // 乘以汇率
        String tcode = null;
        // This assumes the "XXX/YYY" layout. A market shorter than seven characters throws
        // StringIndexOutOfBoundsException.
        tcode = market.substring(4, 7);

        // When the counter currency is JPY, spot is already in yen and is returned unconverted.
        if (tcode.equals("JPY") == false) {

            FxSpotRateInfo quote2Yen = copyFxSpotRateInfo(ratemap.get(tcode + "/JPY"));
            if (quote2Yen == null) {
                String info = "Not found rate! [CurrencyPair:" + tcode + "/JPY]";
                log.error(info);
                throw new CoreException(CoreException.EXCEPTION_ERROR, info);
            }

            if (jpyKMark != null) {
                quote2Yen.setAskRate(jpyKMark);
                quote2Yen.setBidRate(jpyKMark);
            }

            BigDecimal yenQuote = null;
            // A positive result is converted at the bid, and a zero or negative one at the ask.
            if (spot.signum() > 0) {
                yenQuote = quote2Yen.getBidRate();
            } else {
                yenQuote = quote2Yen.getAskRate();
            }

            // 将小数位数固定为0
            spot = spot.multiply(yenQuote).setScale(0, BigDecimal.ROUND_DOWN);
        }
        return spot;
    }

    // copy一下，不影响整个系统
    private FxSpotRateInfo copyFxSpotRateInfo(FxSpotRateInfo bean) {
        // A null input returns null, which getSpot reports as a missing rate.
        if (bean == null) return null;
        // Only the ask, the bid and the currency pair are carried over. The rates are immutable
        // BigDecimals, so only the holder object has to be new.
        FxSpotRateInfo res = new FxSpotRateInfo();
        res.setAskRate(bean.getAskRate());
        res.setBidRate(bean.getBidRate());
        res.setCurrencyPair(bean.getCurrencyPair());
        return res;
    }

}
