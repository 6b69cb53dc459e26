/*
 * Builds new live-order beans from order request parameters and rewrites existing ones from a
 * change request, through one shared instance. create fills a fresh JhfAliveOrder: keys,
 * timestamps, flags, an order status derived in stages from order type, execution type and
 * expiration type, and staff IDs that fall back to the system staff ID. It then reads the currency
 * pair in its own MAIN transaction to scale slippage and trailing step into price units. change
 * overwrites most of the same fields on a bean the caller supplies, reading the front date inside
 * a MAIN transaction. covertStrToDate is the strict date parser that change uses for the customer
 * execution date.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CustExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ForceRelationFlagEnum;
import cn.mitavo.jhf.core.bo.enums.OrderRouteEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.ConfigDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrderId;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyPair;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.service.exception.TradeException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.logging.Log;

/**
 * 注文转换.
 */

public class OrderFactory {

    /**
     * Shared logger for both the create and the change paths.
     */
    private static Log m_log = LogUtil.getLog(OrderFactory.class);
    /**
     * Eagerly built singleton. The factory keeps no per-order state, so every caller can share
     * this one instance.
     */
    private static OrderFactory instance = new OrderFactory();

    /**
     * Private, so getInstance is the only way to obtain the factory.
     */
    private OrderFactory() {
    }

    public static OrderFactory getInstance() {
        return instance;
    }

    /**
     * 注文参数から注文を建立.
     *
     * @param order 注文参数
     * @return 注文
     * @throws ServiceException
     */
    public JhfAliveOrder create(OrderInfo order) throws ServiceException {
        // Front date and system staff ID are read once, up front. The staff ID is reused later as
        // the default for the agent, input and update staff fields.
        CoreService coreService = new CoreService();
        String frontDate = coreService.getFrontDate();
        String systemStaffId = coreService.getSystemStaffId();

        JhfAliveOrder bean = new JhfAliveOrder();

        m_log.info("OrderInfo to JhfOrder Start, OrderID=" + order.getOrderId());
        //受付日時の設定
        Timestamp timeStamp = DateHelper.getTodaysTimestamp();
        // This one timestamp is reused for input, update and order datetime, and for the
        // activation date of non-realtime orders, so those fields agree to the millisecond.
        bean.setInputDate(timeStamp);
        bean.setUpdateDate(timeStamp);

        // The key is built from the request's order ID and trade ID together.
        JhfAliveOrderId id = new JhfAliveOrderId();
        id.setOrderId(order.getOrderId());
        id.setTradeId(order.getTradeID());
        bean.setId(id);

        //リビジョン番号
        bean.setRevisionNumber(BigDecimal.ONE);
        //顧客ID
        bean.setCustomerId(order.getCustomerId());
        //顧客注文番号
        bean.setCustomerOrderNo(order.getCustomerOrderNumber());
        //商品ID
        bean.setProductId(order.getProductId());
        //取消不可フラグ
        bean.setCancelRejectFlag(new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
        //損切注文フラグ設定
        if (order.getExecutionType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
            // A loss-cut order ignores the request's own order and trade type. It is forced to a
            // single order that settles a position.
            bean.setLosscutOrderFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            bean.setExecutionType(new BigDecimal(ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()));
            bean.setOrderType(new BigDecimal(OrderTypeEnum.ORDER_SINGLE_ENUM.getValue()));
            bean.setTradeType(new BigDecimal(TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()));
            bean.setMarketAtClosingFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));  //MC注文はtrue

        } else {

            bean.setLosscutOrderFlag(new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
            // Every other execution type copies the request's codes unchanged into BigDecimal
            // columns.
            bean.setExecutionType(new BigDecimal(order.getExecutionType()));
            bean.setOrderType(new BigDecimal(order.getOrderType()));
            bean.setTradeType(new BigDecimal(order.getTradeType()));
            bean.setMarketAtClosingFlag(new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
        }

        //業務日付
        bean.setOrderDate(frontDate);
        //時刻
        String s = DateHelper.formatHms(timeStamp);
        bean.setOrderTime(s);
        //注文日時
        bean.setOrderDatetime(timeStamp);
        // A request-supplied order time replaces the receipt timestamp in both order time and
        // order datetime. A parse failure becomes CoreException PARAMETER_ERROR.
        if (order.getOrderTime() != null) {
            Timestamp orderTime = null;

            try {
                orderTime = DateHelper.getTimestamp(DateHelper.convertFormat(order.getOrderTime()));
            } catch (Exception dx) {
                throw new CoreException(CoreException.PARAMETER_ERROR, dx);
            }
            String o = DateHelper.formatHms(orderTime);
            bean.setOrderTime(o);
            bean.setOrderDatetime(orderTime);
        }

        //通貨ID
        bean.setCurrencyPair(order.getCurrencyPair());
        //売買区分
        bean.setSide(new BigDecimal(order.getSide()));
        //注文数量
        bean.setOrderAmount(order.getOrderAmount());
        //注文単価がある場合のみ設定
        if (order.getOrderPrice() != null) {
            // When the request has no price, the bean's price stays unset.
            bean.setOrderPrice(order.getOrderPrice());
        }
        //注文状況
        bean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
        //注文タイプ 2, 6, 7 は待機注文
        if (order.getOrderType() == OrderTypeEnum.ORDER_THEN_ENUM.getValue() ||
                order.getOrderType() == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue() ||
                order.getOrderType() == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue()) {
            //注文ステータス（待機注文）
            bean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
        }
        // Status is decided in stages, and a later stage overwrites an earlier one. It starts as
        // WORKING, a then-type order makes it WAITING, and realtime execution makes it FILLING. A
        // GTDH order whose dateFrom is still in the future makes it WAITING again. So a realtime
        // then-order ends as FILLING unless that GTDH check applies.
        if (order.getExecutionType() == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue()) {
            //注文ステータス（FILLL待機）
            bean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
            try {
                // For realtime execution, the activation date is taken from the request's dateTo,
                // not from the receipt time.
                bean.setActivationDate(DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateTo())));
            } catch (Exception dx) {
                throw new CoreException(CoreException.PARAMETER_ERROR, dx);
            }

            //時間指定（true）
            bean.setMarketAtClosingFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
        } else {
            //アクティベーション時刻
            bean.setActivationDate(timeStamp);

            //時間指定（false）
            bean.setMarketAtClosingFlag(new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
        }
        //有効期限区分
        bean.setExpirationType(new BigDecimal(order.getExpirationType()));
        //アクティベーション条件区分
        bean.setActivationType(new BigDecimal(0));
        try {
            // dateTo is parsed for every expiration type, so a malformed dateTo fails with
            // PARAMETER_ERROR even for GTC, whose expiration is cleared just below.
            bean.setExpirationDate(DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateTo())));
        } catch (Exception dx) {
            throw new CoreException(CoreException.PARAMETER_ERROR, dx);
        }
        //GTC
        if (order.getExpirationType() == ExpirationTypeEnum.ORDER_GTC_ENUM.getValue()) {
            //有効期限
            bean.setExpirationDate(null);
        } else {//GTDH
            // GTDH replaces the activation date with dateFrom and the expiration with dateTo plus
            // one day. Other non-GTC types keep the dateTo timestamp set above.
            if (order.getExpirationType() == ExpirationTypeEnum.ORDER_GTDH_ENUM.getValue()) {
                //有効期限(date from)
                if (order.getDateFrom() != null) {

                    try {
                        // When dateFrom is given, it overrides whichever activation date the
                        // realtime or non-realtime branch chose.
                        bean.setActivationDate(DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateFrom())));
                    } catch (Exception dx) {
                        throw new CoreException(CoreException.PARAMETER_ERROR, dx);
                    }

                    Date currentDate = new Date();
                    String dateFrom = order.getDateFrom();

                    // dateFrom is read by fixed positions in yyyy/MM/dd HH:mm layout: year at 0-3,
                    // month at 5-6, day at 8-9, hour at 11-12, minute at 14-15. The separators are
                    // never checked. A short or non-numeric string throws here outside any try, so
                    // the runtime exception escapes as it is.
                    int year = Integer.parseInt(dateFrom.substring(0, 4));
                    // Calendar months are zero-based, so month 03 becomes 2.
                    int month = Integer.parseInt(dateFrom.substring(5, 7)) - 1;
                    int day = Integer.parseInt(dateFrom.substring(8, 10));
                    int hour = Integer.parseInt(dateFrom.substring(11, 13));
                    int minute = Integer.parseInt(dateFrom.substring(14, 16));

                    // The date is built in the JVM default time zone with seconds set to zero.
                    Calendar cal = new GregorianCalendar(year, month, day, hour, minute);
                    Date actDate = cal.getTime();

                    // The comparison uses the current wall-clock time, not the receipt timestamp
                    // or the front date.
                    if (currentDate.compareTo(actDate) < 0) {
                        //注文ステータス（待機注文）
                        bean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                    }
                }

                //有効期限(date to) に１日足しておく
                if (order.getDateTo() != null) {
                    // The result is one day after the given dateTo at the same hour and minute.
                    // Calendar.add carries into the next month or year, so the last day of a month
                    // rolls to day 1 of the following month.
                    SimpleDateFormat sf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    try {
                        Date dateTo = sf1.parse(order.getDateTo());

                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(dateTo);
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        bean.setExpirationDate(calendar.getTime());
                    } catch (ParseException e) {
                        // The parse error is logged and then rethrown as PARAMETER_ERROR, matching
                        // the other date failures in create.
                        m_log.error("dateto format error : " + e);

                        throw new CoreException(CoreException.PARAMETER_ERROR, e);
                    }

                }
            }
        }

        // 決済注文ID
        bean.setNegoId(order.getNegoId());
        // 原新規注文ID
        bean.setTopOrderId(order.getTopOrderId());
        // 原注文ID
        bean.setParentOrderId(order.getParentOrderId());
        // OCO、IFD、IFO注文番号
        bean.setOcoOrderId(order.getOcoOrderId());
        // 注文ルート
        bean.setChannelId(order.getChannelId());

        // The ST price ID is converted through longValue, so any fractional part is dropped before
        // it is stored.
        if (order.getStPriceId() != null) {
            bean.setStPriceId(new BigDecimal(order.getStPriceId().longValue()));
        }

        bean.setTqTradeId(order.getTqTradeId());
        bean.setPriceId(order.getPriceId());
        //代理入力者ID
        if (order.getAgentStaffId() != null) {
            bean.setAgentStaffId(order.getAgentStaffId());
        } else {
            bean.setAgentStaffId(systemStaffId);
        }
        //入力者ID
        if (order.getInputStaffId() != null) {
            bean.setInputStaffId(order.getInputStaffId());
        } else {
            bean.setInputStaffId(systemStaffId);
        }
        //更新者ID
        if (order.getUpdateStaffId() != null) {
            bean.setUpdateStaffId(order.getUpdateStaffId());
        } else {
            bean.setUpdateStaffId(systemStaffId);
        }
        //OrderRoute
        bean.setOrderRoute(new BigDecimal(order.getOrderRoute()));
        // A newly created order is always marked active.
        bean.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
        bean.setSettleContractId(order.getContractId());

        //スリッページ
        String channelId = order.getChannelId();
        // Slippage is kept only for instant execution arriving on the web or AJAX channel. For
        // every other case it stays unset, and the scaling step below then skips it.
        if (order.getExecutionType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue() &&
                (channelId != null && (channelId.equals(OrderRouteEnum.ORDER_ROUTE_WEB_ENUM.getName()) || channelId.equals(OrderRouteEnum.ORDER_ROUTE_AJAX_ENUM.getName())))) {
            bean.setSlippage(order.getSlippage());
        }

        // The board rate is copied as given, whatever the execution type or channel.
        bean.setBoardRate(order.getBoardRate());

        //強制決済フラグ
        bean.setForceRelationFlag(new BigDecimal(ForceRelationFlagEnum.FLAG_OTHER_ENUM.getValue()));
        //スリッページ
        BigDecimal slippage = bean.getSlippage();

        ConfigDao configDao = DAOFactory.getConfigDao();
        JhfCurrencyPair jhfCurrencyPair = null;
        try {
            // The currency pair lookup runs in its own transaction on session MAIN. Any failure
            // rolls it back and becomes CoreException -1, so no half-open transaction leaks out of
            // create.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            jhfCurrencyPair = configDao.obtainJhfCurrencyPair(bean.getCurrencyPair());
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (DaoException e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(-1, e.getMessage());
        } catch (Exception e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(-1, e.getMessage() + "jhfcurrencyPair");
        }
        // Slippage arrives in the smallest price unit and is divided by 10 to the currency's
        // decimal count. For example, slippage 5 with 3 decimals becomes 0.005. The divisor is a
        // power of ten, so divide without a scale always terminates. With no currency pair, the
        // raw slippage stays on the bean.
        if (slippage != null && jhfCurrencyPair != null) {
            int precision = jhfCurrencyPair.getCurrencyDecimal().intValue();
            slippage = slippage.divide(new BigDecimal("10").pow(precision));
            bean.setSlippage(slippage);
        }

        BigDecimal trailingStep = order.getTrailingStep();
        // Trailing step uses the same scaling as slippage, for example 20 with 2 decimals becomes
        // 0.20. Unlike slippage, it is not stored at all when the currency pair is missing.
        if (trailingStep != null && jhfCurrencyPair != null) {
            int precision = jhfCurrencyPair.getCurrencyDecimal().intValue();
            trailingStep = trailingStep.divide(new BigDecimal("10").pow(precision));
            bean.setTrailingStep(trailingStep);
        }

        bean.setCustExecutionType(order.getCustExecutionType());
        try {
            // The customer execution date is rebuilt by position into yyyy-MM-dd HH:mm:ss. A
            // 19-character input keeps its seconds, and any other length gets ":00", so yyyy/MM/dd
            // HH:mm works. Any failure, including a string that is too short, becomes
            // PARAMETER_ERROR.
            if (order.getCustExecutionDate() != null && order.getCustExecutionDate().length() != 0) {
                String dTime = order.getCustExecutionDate();
                String timestamp = dTime.substring(0, 4) + "-" + dTime.substring(5, 7) + "-" + dTime.substring(8, 10) + " " + dTime.substring(11, 13) + ":" + dTime.substring(14, 16);
                if (dTime.length() == 19) {
                    timestamp += ":" + dTime.substring(17, 19);
                } else {
                    timestamp += ":00";
                }
                bean.setCustExecutionDate(DateHelper.parseYmdHms(timestamp));
            }
        } catch (Exception dx) {
            throw new CoreException(CoreException.PARAMETER_ERROR, dx);
        }

        return bean;
    }

    /**
     * 改变注文.
     *
     * @param bean  注文
     * @param order 注文参数
     * @return 変更後の注文
     * @throws Exception
     */
    public JhfAliveOrder change(JhfAliveOrder bean, OrderInfo order) throws Exception {
        // Mutates and returns the caller's bean. Fields that this method never sets keep their
        // existing values, such as top, parent and OCO order IDs, channel, trailing step and
        // active flag.
        m_log.info("変更注文开始!!! OrderID=" + order.getOrderId());
        //受付日時の設定
        Timestamp timeStamp = DateHelper.getTodaysTimestamp();

        // This staff ID is the fallback for the three staff fields further down.
        CoreService core = ServiceFactory.getCoreService();
        String systemStaffId = core.getSystemStaffId();
        //更新日時
        bean.setUpdateDate(timeStamp);
        // The key is replaced with the request's order and trade IDs.
        JhfAliveOrderId id = new JhfAliveOrderId();
        id.setOrderId(order.getOrderId());
        id.setTradeId(order.getTradeID());
        bean.setId(id);
        //商品ID
        bean.setProductId(order.getProductId());
        // Customer execution fields change only for a non-NORMAL type. The date must match
        // yyyy/MM/dd HH:mm exactly, and a bad date surfaces as IllegalArgumentException.
        if (order.getCustExecutionType().intValue() != CustExecutionTypeEnum.NORMAL_ENUM.getValue()) {

            bean.setCustExecutionType(order.getCustExecutionType());
            bean.setCustExecutionDate(covertStrToDate(order.getCustExecutionDate(), "yyyy/MM/dd HH:mm"));
        }
        //注文発生区分
        bean.setExecutionType(new BigDecimal(order.getExecutionType()));

        //注文タイプ
        bean.setOrderType(new BigDecimal(order.getOrderType()));
        //トレードタイプ
        bean.setTradeType(new BigDecimal(order.getTradeType()));
        try {
            // The front date is read inside a transaction on session MAIN. A DaoException maps to
            // 4090 and anything else to 4099, both after rollback.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

            //業務日付
            bean.setOrderDate(new CoreService().getFrontDate());

            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (DaoException e) {
            // ロールバック
            m_log.error("change order failed ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            // By the time this is thrown, the bean already holds the new key, product and type
            // fields, so the caller's object is left partly changed.
            throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
        } catch (Exception e) {
            // ロールバック
            m_log.error("change order failed ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(TradeException.EXCEPTION_ERROR, e);
        }

        //注文日時
        bean.setOrderDatetime(timeStamp);

        //売買区分
        bean.setSide(new BigDecimal(order.getSide()));
        //注文数量
        bean.setOrderAmount(order.getOrderAmount());
        //注文単価
        bean.setOrderPrice(order.getOrderPrice());

        // Here realtime execution sets WAITING, not FILLING as create does, and this is the only
        // status assignment outside the GTDH check. Any other case keeps the bean's existing
        // status. The dateTo parse is not wrapped, so its exceptions propagate raw.
        if (order.getExecutionType() == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue()) {
            //注文ステータス（待機注文）
            bean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
            //アクティベーション時刻
            bean.setActivationDate(DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateTo())));
            //時間指定（true）
            bean.setMarketAtClosingFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
        } else {
            //アクティベーション時刻
            bean.setActivationDate(timeStamp);
            //時間指定（false）
            bean.setMarketAtClosingFlag(new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
        }
        //有効期限区分
        bean.setExpirationType(new BigDecimal(order.getExpirationType()));
        //アクティベーション条件区分
        bean.setActivationType(new BigDecimal(0));
        //有効期限
        bean.setExpirationDate(DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateTo())));
        //GTC
        if (order.getExpirationType() == ExpirationTypeEnum.ORDER_GTC_ENUM.getValue()) {
            //有効期限
            bean.setExpirationDate(null);
        } else if (order.getExpirationType() == ExpirationTypeEnum.ORDER_GTDH_ENUM.getValue()) {//GTDH
            //有効期限(date from)
            if (order.getDateFrom() != null) {
                // Same GTDH activation rule as in create: dateFrom overrides the activation date
                // and decides WAITING against the current time. The parse at the next positions is
                // equally unwrapped.
                bean.setActivationDate(DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateFrom())));
                Date currentDate = new Date();
                String dateFrom = order.getDateFrom();

                int year = Integer.parseInt(dateFrom.substring(0, 4));
                int month = Integer.parseInt(dateFrom.substring(5, 7)) - 1;
                int day = Integer.parseInt(dateFrom.substring(8, 10));
                int hour = Integer.parseInt(dateFrom.substring(11, 13));
                int minute = Integer.parseInt(dateFrom.substring(14, 16));

                Calendar cal = new GregorianCalendar(year, month, day, hour, minute);
                Date actDate = cal.getTime();

                if (currentDate.compareTo(actDate) < 0) {
                    //注文ステータス（待機注文）
                    bean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                }
            }

            //有効期限(date to) yyyy/MM/dd HH:mm
            if(order.getDateTo() != null) {
                // The expiration is again dateTo plus one calendar day, and only this parse
                // failure is converted to PARAMETER_ERROR.
                SimpleDateFormat sf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                try {
                    Date dateTo = sf1.parse(order.getDateTo());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(dateTo);
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    bean.setExpirationDate(calendar.getTime());
                } catch (ParseException e) {
                    m_log.error("dateto format error : " + e);
                    throw new CoreException(CoreException.PARAMETER_ERROR, e);
                }
            }
        }
        //決済注文ID
        bean.setNegoId(order.getNegoId());
        // Unlike create, a missing ST price ID clears the stored value to null.
        bean.setStPriceId(order.getStPriceId() != null ? new BigDecimal(order.getStPriceId().longValue()) : null);
        bean.setTqTradeId(order.getTqTradeId());
        bean.setPriceId(order.getPriceId());
        //代理入力者ID
        if (order.getAgentStaffId() != null)
            bean.setAgentStaffId(order.getAgentStaffId());
        else
            bean.setAgentStaffId(systemStaffId);
        //入力者ID
        if (order.getInputStaffId() != null)
            bean.setInputStaffId(order.getInputStaffId());
        else
            bean.setInputStaffId(systemStaffId);
        //更新者ID
        if (order.getUpdateStaffId() != null)
            bean.setUpdateStaffId(order.getUpdateStaffId());
        else
            bean.setUpdateStaffId(systemStaffId);
        // The order route and settle contract ID overwrite the old values even when the request
        // holds null for the contract.
        bean.setOrderRoute(new BigDecimal(order.getOrderRoute()));
        bean.setSettleContractId(order.getContractId());
        //スリッページ
        if (order.getExecutionType() == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue()) {
            bean.setSlippage(order.getSlippage());
        }
        bean.setBoardRate(order.getBoardRate());
        // The same instance passed in is returned, now modified.
        return bean;
    }

    /**
     * 文字列から日付型に変換
     *
     * @param str       文字列
     * @param formatStr フォマート
     * @return 変換後の日付型
     */
    public Date covertStrToDate(String str, String formatStr) {
        // A new SimpleDateFormat is built per call. The checked ParseException is rethrown as an
        // unchecked IllegalArgumentException, so callers need no throws clause.
        try {
            SimpleDateFormat df = new SimpleDateFormat(formatStr);
            return df.parse(str);
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }


}
