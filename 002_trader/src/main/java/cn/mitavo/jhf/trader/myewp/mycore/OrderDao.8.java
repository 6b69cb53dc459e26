package cn.mitavo.jhf.trader.myewp.mycore;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.BaseMainDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrderId;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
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
import java.util.List;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Query.list returns a raw List, which is cast to typed lists and beans throughout.
 */
@SuppressWarnings("unchecked")
public class OrderDao extends BaseMainDao {

    private static Log m_log = LogUtil.getLog(OrderDao.class);

    /**
     * 取消挂单
     */
    public JhfAliveOrder cancelOrder(OrderInfo order) throws DaoException {
        log.debug("cancelOrder(OrderInfo order) Start ");
        JhfAliveOrder obean = null;
        List rows = null;
        try {
            Session sess = getSession();
            // The WHERE clause is the cancel guard. Only an active order with no cancel-reject
            // flag and status 0 or 1 is updated, and its revision number goes up by one.
            String hqlUpdate = "update JhfAliveOrder set order_status = ?,revision_number=revision_number+1 where order_id= ? and cancel_reject_flag=?  and order_status in ( 0,1)  and active_Flag = ?";
            Query query = sess.createQuery(hqlUpdate);
            // Loss-cut execution takes precedence. A loss-cut order becomes loss-cut-canceled even
            // when its status says deleted. Otherwise a deleted order keeps the deleted status,
            // and every other order becomes canceled.
            if (order.getExecutionType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
                query.setBigDecimal(0, new BigDecimal(OrderStatusEnum.ORDER_LC_CANCELED_ENUM.getValue()));
            } else if (OrderStatusEnum.ORDER_DELETED_ENUM.getValue() == order.getOrderStatus()) {
                query.setBigDecimal(0, new BigDecimal(OrderStatusEnum.ORDER_DELETED_ENUM.getValue()));
            } else {
                query.setBigDecimal(0, new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
            }
            query.setString(1, order.getOrderId());
            query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            int updatedEntities = query.executeUpdate();
            m_log.info("cancelOrder->order number " + updatedEntities);
            // Exactly one row must change. Zero means the order is missing, inactive,
            // cancel-rejected or past status 1. That exception is also caught below and rewrapped.
            if (updatedEntities != 1) {
                throw new DaoException("order status is not (0,1) ,so can not cancel ,orderId:" + order.getOrderId());
            }

            String where = " WHERE JHF.id.orderId = ? ";
            StringBuffer strHQL = new StringBuffer("").append("FROM JhfAliveOrder   as JHF ").append(where).append(" ");
            Query qryOrder = sess.createQuery(strHQL.toString());
            qryOrder.setString(0, order.getOrderId());

            rows = qryOrder.list();

            // An empty result raises an index error here, which the generic handler turns into a
            // DaoException.
            obean = (JhfAliveOrder) rows.get(0);
            // The bulk update above bypasses the session cache, so an instance already held by the
            // session may still show the old status and revision; refresh reloads it from the
            // database before the history row is built from it.
            sess.refresh(obean);
            int changeReason = ChangeReasonEnum.ORDER_REASON_CANCEL_ENUM.getValue();
            this.buildOrderStatusHistory(obean, changeReason);
            return obean;
        } catch (HibernateException e) {
            // Hibernate failures become DatabaseException. Any other exception, including
            // DaoExceptions raised inside the try, becomes a new DaoException.
            log.error("cancelOrder = " + order.getOrderId(), e);
            throw new DatabaseException("not found or update order id = " + order.getOrderId(), e);
        } catch (Exception e) {
            log.error("Exception  error", e);
            throw new DaoException("Exception  error", e);
        }
    }

    /**
     * 新建order Bind信息
     */
    public void createOrderBind(JhfOrderBind bean) throws DaoException {
        log.debug("createOrderBind(JhfOrderBind bean) Start ");
        try {
            // The active flag is always forced to yes, and the input and update dates get the same
            // timestamp.
            bean.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            // 获得当前时间
            Timestamp timeStamp = DateHelper.getTodaysTimestamp();

            m_log.info("createOrderBind->bean.getId().getJhfOrderId() = " + bean.getId());
            m_log.info("createOrderBind->bean.getId().getOrderId() = " + bean.getId().getOrderId());
            m_log.info("createOrderBind->bean.getId().getTradeId() = " + bean.getId().getTradeId());

            bean.setInputDate(timeStamp);
            bean.setUpdateDate(timeStamp);
            Session sess = getSession();
            // This only saves the bean into the session. The insert happens when that session is
            // flushed.
            sess.save(bean);
        } catch (HibernateException e) {
            log.error("cancelOrder = " + bean.getId(), e);
            throw new DatabaseException("not found or update order id = " + bean.getId(), e);
        } catch (Exception e) {
            log.error("Exception  error", e);
            throw new DaoException("Exception  error", e);
        }
    }

    /**
     * 修改挂单信息,每次对字段有修改时注意同步也要更新数据库和会话
     */
    public JhfAliveOrder changeOrder(OrderInfo order) throws DaoException {
        m_log.debug("changeOrder(OrderInfo order) Start ");
        List rows = null;

        try {
            // This lookup only checks the preconditions. The update below repeats its own guard in
            // the WHERE clause, and only that guard decides whether the change is written.
            String where = "WHERE   JHF.id.orderId = ? and JHF.cancelRejectFlag = ? and JHF.orderStatus <= ? and JHF.activeFlag = ? ";
            Session sess = getSession();
            // 查找待修改订单
            StringBuffer strHQL = new StringBuffer("").append("FROM                            ").append("    JhfAliveOrder   as JHF             ").append(where).append(" ");
            m_log.debug("Edge OrderDal.changeOrder strHQL = " + strHQL.toString());
            Query qryOrder = sess.createQuery(strHQL.toString());
            qryOrder.setString(0, order.getOrderId());
            qryOrder.setInteger(1, new Integer(BoolEnum.BOOL_NO_ENUM.getValue()));
            qryOrder.setInteger(2, new Integer(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
            qryOrder.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            rows = qryOrder.list();

            // Anything other than exactly one match is rejected with FIND_COUNT_ERROR.
            if (rows.size() != 1) {
                log.error("not found, orderID:" + order.getOrderId());
                throw new DaoException("FIND_COUNT_ERROR");
            }
            JhfAliveOrder bean = (JhfAliveOrder) rows.get(0);

            Timestamp timeStamp = DateHelper.getTodaysTimestamp();

            // 获得系统用户ID
            String systemStaffId = ServiceFactory.getCoreService().getSystemStaffId();

            // Every named parameter in this statement must be bound before executeUpdate, or
            // Hibernate throws; each branch below therefore sets orderStatus, activationDate,
            // marketAtClosingFlag, expirationDate and slippage on every path. A new column needs a
            // binding on all paths and a matching bean setter.
            String hqlUpdate = "UPDATE  JhfAliveOrder    SET  updateDate =:updateDate       ,id.orderId =:orderId        ,id.tradeId =:tradeId        ,revisionNumber =:revisionNumber        ,productId =:productId        ,executionType =:executionType        ,orderType =:orderType        ,tradeType =:tradeType        ,orderDate =:orderDate        ,orderDatetime =:orderDatetime        ,side =:side        ,orderAmount =:orderAmount        ,orderPrice =:orderPrice        ,orderStatus =:orderStatus        ,activationDate =:activationDate        ,marketAtClosingFlag =:marketAtClosingFlag        ,expirationType =:expirationType        ,activationType =:activationType        ,expirationDate =:expirationDate        ,negoId =:negoId        ,stPriceId =:stPriceId        ,tqTradeId =:tqTradeId        ,priceId =:priceId        ,agentStaffId =:agentStaffId        ,inputStaffId =:inputStaffId        ,updateStaffId =:updateStaffId        ,orderRoute =:orderRoute        ,settleContractId =:settleContractId        ,slippage =:slippage        ,boardRate =:boardRate " + " WHERE  order_id= :whereOrderId " + "  AND  cancel_reject_flag=:whereCancelRejectFlag " + "  AND  order_status in ( 0,1) " + "  AND  active_Flag =:whereActiveFlag";

            Query query4 = sess.createQuery(hqlUpdate);
            // where
            query4.setString("whereOrderId", order.getOrderId());
            query4.setBigDecimal("whereCancelRejectFlag", BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query4.setBigDecimal("whereActiveFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

            query4.setTimestamp("updateDate", timeStamp);
            query4.setString("orderId", order.getOrderId());
            query4.setString("tradeId", order.getTradeID());
            // The new revision is the revision loaded by the lookup plus one. The bean gets the
            // same value, so the two stay equal.
            query4.setBigDecimal("revisionNumber", new BigDecimal(bean.getRevisionNumber().intValue() + 1));
            query4.setString("productId", order.getProductId());
            query4.setBigDecimal("executionType", new BigDecimal(order.getExecutionType()));
            query4.setBigDecimal("orderType", new BigDecimal(order.getOrderType()));
            query4.setBigDecimal("tradeType", new BigDecimal(order.getTradeType()));
            // 更新bean
            bean.setUpdateDate(timeStamp);
            // A new id object replaces the loaded one, using the order and trade ids from the
            // request.
            JhfAliveOrderId id = new JhfAliveOrderId();
            id.setOrderId(order.getOrderId());
            id.setTradeId(order.getTradeID());
            bean.setId(id);
            bean.setRevisionNumber(new BigDecimal(bean.getRevisionNumber().intValue() + 1));
            bean.setProductId(order.getProductId());
            bean.setExecutionType(new BigDecimal(order.getExecutionType()));
            bean.setOrderType(new BigDecimal(order.getOrderType()));
            bean.setTradeType(new BigDecimal(order.getTradeType()));

            // 取得T＋日
            try {
                // The front date is read inside its own transaction with id 100. A DaoException is
                // rethrown as TradeException 4090 and anything else as 4099, after rollback in
                // both cases.
                DbSessionFactory.beginTransaction(100);
                bean.setOrderDate(new CoreService().getFrontDate());

                query4.setString("orderDate", new CoreService().getFrontDate());
                DbSessionFactory.commitTransaction(100);
            } catch (DaoException e) {
                m_log.error("change order failed ", e);
                DbSessionFactory.rollbackTransaction(100);
                throw new TradeException(4090, e);
            } catch (Exception e) {
                m_log.error("change order failed ", e);
                DbSessionFactory.rollbackTransaction(100);
                throw new TradeException(4099, e);
            }

            query4.setTimestamp("orderDatetime", timeStamp);
            query4.setBigDecimal("side", new BigDecimal(order.getSide()));
            query4.setBigDecimal("orderAmount", order.getOrderAmount());
            query4.setBigDecimal("orderPrice", order.getOrderPrice());
            bean.setOrderDatetime(timeStamp);
            bean.setSide(new BigDecimal(order.getSide()));
            bean.setOrderAmount(order.getOrderAmount());
            bean.setOrderPrice(order.getOrderPrice());

            // 即时订单
            if (order.getExecutionType() == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue()) {
                bean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                bean.setMarketAtClosingFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
                bean.setActivationDate(DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateTo())));

                query4.setTimestamp("activationDate", DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateTo())));
                query4.setBigDecimal("orderStatus", new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                query4.setBigDecimal("marketAtClosingFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            } else {
                query4.setBigDecimal("orderStatus", bean.getOrderStatus());
                query4.setTimestamp("activationDate", bean.getActivationDate());
                query4.setBigDecimal("marketAtClosingFlag", new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
                bean.setActivationDate(timeStamp);
                bean.setMarketAtClosingFlag(new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
            }

            // The expiry defaults to the end date. The GTC branch clears it, and the GTDH branch
            // replaces it with the end date plus one day.
            query4.setBigDecimal("expirationType", new BigDecimal(order.getExpirationType()));
            query4.setBigDecimal("activationType", new BigDecimal(0));
            query4.setTimestamp("expirationDate", DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateTo())));
            bean.setExpirationType(new BigDecimal(order.getExpirationType()));
            bean.setActivationType(new BigDecimal(0));
            bean.setExpirationDate(DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateTo())));

            // 无效期:GTC
            if (order.getExpirationType() == ExpirationTypeEnum.ORDER_GTC_ENUM.getValue()) {
                bean.setExpirationDate(null);
                query4.setTimestamp("expirationDate", null);
            } else if (order.getExpirationType() == ExpirationTypeEnum.ORDER_GTDH_ENUM.getValue()) {// 有效期:LIMITED

                // activate_date
                if (order.getDateFrom() != null) {
                    bean.setActivationDate(DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateFrom())));
                    query4.setTimestamp("activationDate", DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateFrom())));
                    // 当前时间
                    Date currentDate = new Date();
                    // 生效日
                    String dateFrom = order.getDateFrom();
                    // The activation time is read by fixed character positions: year 0-4, month
                    // 5-7, day 8-10, hour 11-13, minute 14-16. A shorter string raises an index
                    // error, which ends as a DaoException. One is subtracted from the month
                    // because Calendar months start at zero.
                    int year = Integer.parseInt(dateFrom.substring(0, 4));
                    int month = Integer.parseInt(dateFrom.substring(5, 7)) - 1;
                    int day = Integer.parseInt(dateFrom.substring(8, 10));
                    int hour = Integer.parseInt(dateFrom.substring(11, 13));
                    int minute = Integer.parseInt(dateFrom.substring(14, 16));
                    Calendar cal = new GregorianCalendar(year, month, day, hour, minute);
                    Date actDate = cal.getTime();

                    // 当前时间小于生效时间
                    if (currentDate.compareTo(actDate) < 0) {
                        bean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                        query4.setBigDecimal("orderStatus", new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                    }
                }
                // 失效时间
                if (order.getDateTo() != null) {
                    SimpleDateFormat sf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    try {
                        Date dateTo = sf1.parse(order.getDateTo());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(dateTo);
                        // For this expiration type the stored expiry is one day after the given
                        // end time, so an end of 15:00 on one day is stored as 15:00 the next day.
                        // The end time must match yyyy/MM/dd HH:mm, or CoreException 2002 is
                        // thrown.
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        bean.setExpirationDate(calendar.getTime());
                        query4.setTimestamp("expirationDate", calendar.getTime());
                    } catch (ParseException e) {
                        m_log.error("dateto format error : " + e);
                        throw new CoreException(2002, e);
                    }
                }
            }

            query4.setString("negoId", order.getNegoId());
            // The caller must supply a non-null stPriceId, because longValue is called on it
            // directly.
            query4.setBigDecimal("stPriceId", new BigDecimal(order.getStPriceId().longValue()));
            query4.setString("tqTradeId", order.getTqTradeId());
            query4.setString("priceId", order.getPriceId());
            bean.setNegoId(order.getNegoId());
            bean.setStPriceId(new BigDecimal(order.getStPriceId().longValue()));
            bean.setTqTradeId(order.getTqTradeId());
            bean.setPriceId(order.getPriceId());

            // Each staff id that is null in the request falls back to the system staff id read
            // before the update.
            if (order.getAgentStaffId() != null) {
                bean.setAgentStaffId(order.getAgentStaffId());
                query4.setString("agentStaffId", order.getAgentStaffId());
            } else {
                bean.setAgentStaffId(systemStaffId);
                query4.setString("agentStaffId", systemStaffId);
            }

            if (order.getInputStaffId() != null) {
                bean.setInputStaffId(order.getInputStaffId());
                query4.setString("inputStaffId", order.getInputStaffId());
            } else {
                bean.setInputStaffId(systemStaffId);
                query4.setString("inputStaffId", systemStaffId);
            }

            if (order.getUpdateStaffId() != null) {
                bean.setUpdateStaffId(order.getUpdateStaffId());
                query4.setString("updateStaffId", order.getUpdateStaffId());
            } else {
                bean.setUpdateStaffId(systemStaffId);
                query4.setString("updateStaffId", systemStaffId);
            }
            bean.setOrderRoute(new BigDecimal(order.getOrderRoute()));
            bean.setSettleContractId(order.getContractId());
            query4.setString("settleContractId", order.getContractId());
            query4.setBigDecimal("orderRoute", new BigDecimal(order.getOrderRoute()));
            // 滑点
            if (order.getExecutionType() == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue()) {
                bean.setSlippage(order.getSlippage());
                query4.setBigDecimal("slippage", order.getSlippage());
            } else {
                query4.setBigDecimal("slippage", bean.getSlippage());
            }
            // 当前汇率
            bean.setBoardRate(order.getBoardRate());
            query4.setBigDecimal("boardRate", order.getBoardRate());

            int updatedEntities = query4.executeUpdate();

            // 当前更新的旧订单版本个数都不为1时
            if (updatedEntities != 1) {
                throw new DaoException("order status is not (0,1) ,so can not change ,orderId:" + order.getOrderId());
            }

            int changeReason = ChangeReasonEnum.ORDER_REASON_MODIFY_ENUM.getValue();
            this.buildOrderStatusHistory(bean, changeReason);

            return bean;
        } catch (HibernateException e) {
            log.error("changeOrder  ", e);
            throw new DatabaseException("not found or update order id", e);
        } catch (Exception e) {
            log.error("Exception  error", e);
            throw new DaoException("Exception  error", e);
        }
    }

    /**
     * 指定用户可平仓挂单总量查询
     */
    public List<JhfAliveOrder> getOpenNoExecutionOrderAmount(String customerId) throws DaoException {
        m_log.info("getOpenNoExecutionOrderAmount start :");
        m_log.info("getOpenNoExecutionOrderAmount->customerId = " + customerId);

        List<JhfAliveOrder> lstJhfOrder = null;

        try {
            StringBuffer HQL = new StringBuffer(200);
            // Returns the matching rows themselves, not a summed amount, ordered by order id. The
            // list is empty when nothing matches.
            HQL.append("")
            .append(" FROM       JhfAliveOrder                AS        Jhf  ").append(" WHERE      Jhf.activeFlag=?                            ").append(" AND        Jhf.customerId=?                            ").append(" AND        Jhf.orderStatus<=?                           ").append(" AND        Jhf.tradeType=?       ORDER BY Jhf.id.orderId ");

            Session session = getSession();
            // 执行查询处理
            Query oQuery = session.createQuery(HQL.toString());
            oQuery.setBigDecimal(0, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));// 活性标记
            oQuery.setString(1, customerId);// 用户ID
            oQuery.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));// 挂单状态（待生效,生效中）
            oQuery.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));// 类型(平仓)

            lstJhfOrder = oQuery.list();

            m_log.info("getOpenNoExecutionOrderAmount->lstJhfOrder.size() = " + lstJhfOrder.size());

            return lstJhfOrder;

        } catch (HibernateException e) {
            log.error("getOpenNoExecutionOrderAmount  ", e);
            throw new DatabaseException("not found or update order id", e);
        } catch (Exception e) {
            log.error("Exception  error", e);
            throw new DaoException("Exception  error", e);
        }
    }

    /**
     * 判断开仓挂单
     */
    public boolean checkNoExecution(OrderInfo orderInfo) throws DaoException {
        m_log.info("checkNoExecution(OrderInfo orderInfo) :");
        StringBuffer HQL = new StringBuffer(200);
        HQL.append(" FROM JhfAliveOrder AS Jhf")
        // 挂单状态
                .append(" WHERE Jhf.orderStatus  <= ?")
                // 有效标记
                .append(" AND Jhf.activeFlag   = ? ")
                // 挂单币对
                .append(" AND Jhf.currencyPair = ? ")
                // 挂单用户
                .append(" AND Jhf.customerId = ? ")
                // 交易方向
                .append(" AND Jhf.side = ?        ")
                // 交易类别
                .append(" AND Jhf.tradeType = ?  ");

        try {
            Session session = getSession();

            Query query = session.createQuery(HQL.toString());
            // 挂单状态(生效中)
            query.setBigDecimal(0, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
            // Active_Flag
            query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            // 交易币对
            query.setString(2, orderInfo.getCurrencyPair());
            // 用户ID
            query.setString(3, orderInfo.getCustomerId());
            // 交易方向(反向)
            if (orderInfo.getSide() == 1) {
                query.setBigDecimal(4, BigDecimal.valueOf(-1));
            } else if (orderInfo.getSide() == -1) {
                query.setBigDecimal(4, BigDecimal.valueOf(1));
            }
            // 交易类型(开仓)
            query.setBigDecimal(5, BigDecimal.valueOf(TradeTypeEnum.TRADE_OPEN_ENUM.getValue()));

            List<JhfAliveOrder> lstJhfOrders = query.list();
            // 日志
            m_log.info("size = " + lstJhfOrders.size());
            // 如果不存在
            if (lstJhfOrders == null || lstJhfOrders.size() == 0) {
                return false;
            }
            // True when at least one matching active open order exists, at any status up to
            // working.
            return true;

        } catch (HibernateException e) {
            log.error("changeOrder  ", e);
            throw new DatabaseException("not found or update order id", e);
        } catch (Exception e) {
            log.error("Exception  error", e);
            throw new DaoException("Exception  error", e);
        }
    }
}
