/*
 * Handles loss-cut for a margin customer in three steps of rising weight. updateCustomerStatus
 * writes only a status and a margin snapshot. lossCutOpenOrder cancels open orders and re-rates
 * the account. lossCutOpenOrderAndSettleOrder cancels every active order, creates closing orders
 * for all positions and sends the resulting order-bind messages to the trader queue. Each step
 * runs in one MAIN transaction that opens with a conditional status update; when that update
 * changes no row, the call commits and returns without further work. In the settle path,
 * settleOrder fills models, getOrderBindInfo fills orderBindInfos and orderBindIds, and the send
 * loop reads them after commit, so these steps must run in that order.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.bo.contructor.MarginAccountInfoFactory;
import cn.mitavo.jhf.core.bo.contructor.OrderFactory;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.bo.enums.AlertFrontReasonEnum;
import cn.mitavo.jhf.core.bo.enums.AppProcNameEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CustTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CustTraderModeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.SysMailActionIdEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.bo.params.GetOrdersParams;
import cn.mitavo.jhf.core.bo.params.GetPositionsParams;
import cn.mitavo.jhf.core.control.BaseControl;
import cn.mitavo.jhf.core.dao.CustomerDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.LockHelper;
import cn.mitavo.jhf.core.dao.OrderDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfMarginAccount;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBindId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.FormulaService;
import cn.mitavo.jhf.core.formula.RootFormulaFactory;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.AlertFrontInfo;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.service.exception.TradeException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.logging.Log;

class LosscutServiceImpl implements LosscutService {
    private static final Log log = LogUtil.getLog(LosscutServiceImpl.class);

    /**
     * Builds the JhfMarginAccount snapshot that each step writes; the processId passed with it
     * tags which step wrote it, such as "updateStatus" or "cancelOrder[start]".
     */
    private MarginAccountInfoFactory marginInfo = MarginAccountInfoFactory.getInstance();

    /**
     * Recomputes a customer's account figures; lossCutOpenOrder uses it after cancelling to get
     * the new margin rate status.
     */
    private FormulaService formula = RootFormulaFactory.DEFAULT.getFormulaService();

    /**
     * Answers whether the market is open and which trade mode applies to a currency pair, side and
     * execution type.
     */
    private CoreService service = new CoreService();

    /**
     * In-progress guard shared by all instances: a customer id is present while one of the three
     * public methods works on it, and a second call for the same customer meanwhile returns at
     * once without doing anything. Every access is synchronized on the map itself.
     */
    private static Map<String, String> saveCustId = new HashMap<String, String>();

    /**
     * Order-bind records of the current settle run. The outer key is the SELF mode name for
     * self-mode binds and the currency pair for all others; the inner key is an insertion index
     * (0, 1, 2 ...) for self mode and the side value otherwise.
     */
    private Map<String, Map<Integer, OrderBindInfo>> orderBindInfos = new HashMap<String, Map<Integer, OrderBindInfo>>();

    // key = cpair_mode, value = orderbindID
    private Map<String, String> orderBindIds = new HashMap<String, String>();
    /**
     * Trade mode per currency pair and closing side, keyed "pair_side". Filled by the first pass
     * of settleOrder and read by getOrderBindInfo and createOrders, whose intValue() call throws
     * NullPointerException on a key not stored here.
     */
    private Map<String, Integer> models = new HashMap<String, Integer>();

    /**
     * Count how often each public method got past its conditional status update; incremented under
     * the class lock and read by the getters without it. A call that later rolls back is still
     * counted.
     */
    private static volatile int numberOfUpdateCustomerStatus = 0;
    private static volatile int numberOfLossCutOpenOrder = 0;
    private static volatile int numberOfLossCutOpenOrderAndSettleOrder = 0;

    @Override
    public void updateCustomerStatus(AccountInfo accountinfo) {
        CustomerDao customerDao = new CustomerDao();
        long startTime = System.currentTimeMillis();
        String customerId = accountinfo.getCustomerId();
        int status = accountinfo.getMarginRateStatus();
        // Claims the customer; if another call already holds it, this one is dropped rather than
        // queued.
        synchronized (saveCustId) {
            if (true == saveCustId.containsKey(customerId)) {
                return;
            }
            saveCustId.put(customerId, customerId);
        }
        try {
            log.info("LosscutService process customerId:" + customerId
                    + "[update customerStatus to " + status + "]");
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // Conditional update with LOSSCUT_WARN as its third argument; it returns the number of
            // changed rows, and 0 ends the call with a commit because nothing was written.
            int result = customerDao.updateCustomersStatus(customerId, status,
                    AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue());
            if (result == 0) {
                String errinfo = "LosscutService update customer status fatal! Because of alread updated! customerId="
                        + customerId;
                log.info(errinfo);
                DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
                synchronized (saveCustId) {
                    saveCustId.remove(customerId);
                }
                return;
            }
            synchronized (LosscutServiceImpl.class) {
                numberOfUpdateCustomerStatus++;
            }

            String processId = AppProcNameEnum.LOSSCUT_SERVER_ENUM.getName()
                    + ":updateStatus";
            JhfMarginAccount margin = marginInfo.createBeanFromAccountInfo(accountinfo, processId);
            customerDao.updateMarginAccount(margin, true);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            log.info("LosscutService process customerId:" + customerId
                    + "[update customerStatus to " + status + " success!]");
        } catch (Exception dx) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            dx.printStackTrace();
            String errinfo = "Update customer[id:" + customerId + "] status Error!";
            log.error(errinfo);
        }
        // Releases the customer on both the success path and the caught-failure path; the early
        // return above releases on its own.
        synchronized (saveCustId) {
            saveCustId.remove(customerId);
        }
        log.info("LosscutService updateCustomerStatus[" + customerId + "] costed time:"
                + (System.currentTimeMillis() - startTime));

    }

    /**
     * Cancels only open orders and their linked children, then stores the status recomputed after
     * cancelling. A ServiceException is rethrown as is after rollback, and any other exception
     * becomes a TradeException with DAO_EXCEPTION_ERROR. The finally block releases the customer
     * on every path, these throws included. Mails and the formula update happen only on success.
     */
    @Override
    public void lossCutOpenOrder(AccountInfo accountinfo, Map<String, RateInfo> rates)
            throws ServiceException {
        CustomerDao customerDao = new CustomerDao();
        long startTime = System.currentTimeMillis();
        String customerId = accountinfo.getCustomerId();

        // A null id returns before the customer is claimed, so nothing is left in saveCustId.
        if (null == customerId) {
            log.info(" customerID is null or empty string, so return ");
            return;
        }
        synchronized (saveCustId) {
            if (true == saveCustId.containsKey(customerId)) {
                return;
            }
            saveCustId.put(customerId, customerId);
        }

        try {
            log.info("LosscutService process customerId:" + customerId + "[only cancel openOrder]");
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

            // 更新客户状态为losscutting
            int result = customerDao.updateCustomersStatus(customerId,
                    AccountStatusEnum.ACCOUNT_LOSS_CUTTING.getValue(),
                    AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue());
            // Zero changed rows means this call did not move the customer to LOSS_CUTTING, so it
            // commits and stops; the finally block also runs on this return.
            if (result == 0) {
                DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
                String errinfo = "update customer status from losscutwarn to losscutting fatal! so not process it.customerID:"
                        + customerId;
                log.info(errinfo);
                synchronized (saveCustId) {
                    saveCustId.remove(customerId);
                }
                return;
            }
            synchronized (LosscutServiceImpl.class) {
                numberOfLossCutOpenOrder++;
            }
            String processId = AppProcNameEnum.LOSSCUT_SERVER_ENUM.getName()
                    + ":cancelOrder[start]";
            // Start snapshot, built from the figures the caller passed in, before any order is
            // touched.
            JhfMarginAccount margin = marginInfo.createBeanFromAccountInfo(accountinfo, processId);
            customerDao.updateMarginAccount(margin, true);

            // 撤open订单
            List<String> cancelIds = cancelOrder(customerId, true);

            // 得到撤单后的账户信息
            AccountInfo newaccountInfo = formula.obtainAccountInfo(customerId, false);
            // Status now comes from the account as recomputed after cancelling, not from the
            // caller's figures.
            int status = newaccountInfo.getMarginRateStatus();
            // A recomputed LOSS_CUTTING is stored as LOSSCUT_WARN, so this step never leaves the
            // customer in LOSS_CUTTING. LOSSCUT_WARN is also the third argument of the conditional
            // update that opens both loss-cut methods. Example: if the rate is still at loss-cut
            // level after cancelling, the account ends in LOSSCUT_WARN.
            if (status == AccountStatusEnum.ACCOUNT_LOSS_CUTTING.getValue()) {
                status = AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue();
            }
            // 更新客户状态
            customerDao.updateCustomersStatus(customerId, status);

            // End snapshot from the recomputed account, so the stored margin figures reflect the
            // cancellations.
            processId = AppProcNameEnum.LOSSCUT_SERVER_ENUM.getName() + ":cancelOrder[end]";
            margin = marginInfo.createBeanFromAccountInfo(newaccountInfo, processId);
            customerDao.updateMarginAccount(margin, true);

            // Committed before any mail is queued, so the mails describe cancellations that are
            // already stored.
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

            // cancelOrder returns null, not an empty list, when nothing was cancelled, and then no
            // mail goes out. Otherwise three mails are queued: CS start, CS end and the customer
            // notice, with no settle ids.
            if (null != cancelIds) {// 发邮件

                String mailid1 = SysMailActionIdEnum.LOSSCUT_FOR_CS_START_ENUM.getName();
                String mailid2 = SysMailActionIdEnum.LOSSCUT_FOR_CS_END_ENUM.getName();
                CsMailInfo csStartInfo = new CsMailInfo(accountinfo, null, cancelIds, mailid1);
                CsMailInfo csEndInfo = new CsMailInfo(accountinfo, null, cancelIds, mailid2);
                CustLosscutMailInfo custMailInfo = new CustLosscutMailInfo(accountinfo, null,
                        cancelIds);
                SendMailPool.getInstance().sendMail(csStartInfo);
                SendMailPool.getInstance().sendMail(csEndInfo);
                SendMailPool.getInstance().sendMail(custMailInfo);
            }

        } catch (ServiceException dx) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            dx.printStackTrace();
            String errinfo = "LossCutService proccess customerId:" + customerId + " Error!";
            log.error(errinfo);
            log.error(dx);
            throw dx;
        } catch (Exception dx) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            dx.printStackTrace();
            String errinfo = "LossCutService proccess customerId:" + customerId + " Error!";
            log.error(errinfo);
            log.error(dx);
            throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, errinfo);
        } finally {
            synchronized (saveCustId) {
                saveCustId.remove(customerId);
            }
        }

        // Runs after the transaction and after the customer is released; a DaoException here is
        // only logged and does not fail the call.
        try {
            LockHelper.updateFormula(customerId);
        } catch (DaoException e) {
            e.printStackTrace();
            log.error("LockHelper.updateFormula ERR! customerId:" + customerId, e);
        }

        log.info("LosscutService lossCutOpenOrder[" + customerId + "] costed time:"
                + (System.currentTimeMillis() - startTime));

    }

    /**
     * Full loss cut: cancels every waiting or working order, creates closing orders for all
     * positions at the given rates, sets the customer to NORMAL and commits, then notifies the
     * trader and the front end and queues mails. A currency pair with no entry in rates is logged
     * and its positions get no order. Failures inside the transaction are rolled back and rethrown
     * as TradeException; a failure while sending to the trader becomes a CoreException after the
     * data is already committed.
     */
    @Override
    public void lossCutOpenOrderAndSettleOrder(AccountInfo accountinfo,
            Map<String, RateInfo> rates) throws ServiceException {
        long startTime = System.currentTimeMillis();
        CustomerDao customerDao = new CustomerDao();
        String customerId = accountinfo.getCustomerId();
        if (null == customerId) {
            log.info(" customerID is null or empty string, so return ");
            return;
        }
        synchronized (saveCustId) {
            if (true == saveCustId.containsKey(customerId)) {
                return;
            }
            saveCustId.put(customerId, customerId);
        }
        // Per-run state of this instance: cleared here, filled by settleOrder, then read by the
        // send loop and the mail check after commit.
        orderBindInfos.clear();
        orderBindIds.clear();
        models.clear();
        List<String> settleIds = null;

        List<String> cancelIds = null;
        try {
            log.info("LosscutService process customerId:" + customerId
                    + "[cancel openOrder and settle order]");
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

            // 更新客户状态为losscutting
            int result = customerDao.updateCustomersStatus(customerId,
                    AccountStatusEnum.ACCOUNT_LOSS_CUTTING.getValue(),
                    AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue());
            if (result == 0) {
                DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
                String errinfo = "LosscutService update customer status fatal! Because of alread updated! customerId="
                        + customerId;
                log.info(errinfo);
                synchronized (saveCustId) {
                    saveCustId.remove(customerId);
                }
                return;
            }

            synchronized (LosscutServiceImpl.class) {
                numberOfLossCutOpenOrderAndSettleOrder++;
            }

            String processId = AppProcNameEnum.LOSSCUT_SERVER_ENUM.getName()
                    + ":settleOrder[start]";
            JhfMarginAccount margin = marginInfo.createBeanFromAccountInfo(accountinfo, processId);
            // Start snapshot tagged settleOrder[start]; unlike lossCutOpenOrder, this method
            // writes no end snapshot.
            customerDao.updateMarginAccount(margin, true);

            // 撤单
            cancelIds = cancelOrder(customerId, false);
            // 平仓
            settleIds = settleOrder(customerId, rates);

            // 更新客户状态
            int customerStatus = AccountStatusEnum.ACCOUNT_NORMAL.getValue();
            // Status is set to NORMAL unconditionally; the account is not recomputed here, unlike
            // in lossCutOpenOrder.
            customerDao.updateCustomersStatus(customerId, customerStatus);

            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

        } catch (Exception dx) {
            // The rollback undoes the status change, the cancellations and the created orders
            // together. The customer is released before the rethrow because this method has no
            // finally block.
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            dx.printStackTrace();
            log.error(dx);
            synchronized (saveCustId) {
                saveCustId.remove(customerId);
            }
            throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, dx);
        }

        try {
            // 发送给trader
            Iterator<String> keys = orderBindInfos.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                Map<Integer, OrderBindInfo> tmp = orderBindInfos.get(key);
                if (key.equals(CustTraderModeEnum.SELF_MODE_ENUM.getName())) {
                    Iterator<OrderBindInfo> infos = tmp.values().iterator();
                    while (infos.hasNext()) {
                        OrderBindInfo info = infos.next();
                        sendMessage(info);
                    }
                } else {
                    // Totals are read by side key because the values iterator below returns the
                    // two binds in hash order, so info1 may be either side.
                    BigDecimal amount1 = BigDecimal.ZERO;
                    BigDecimal amount2 = BigDecimal.ZERO;
                    if (null != tmp.get(SideEnum.SIDE_BUY.getValue())) {
                        amount1 = tmp.get(SideEnum.SIDE_BUY.getValue()).getAmount();
                    }
                    if (null != tmp.get(SideEnum.SIDE_SELL.getValue())) {
                        amount2 = tmp.get(SideEnum.SIDE_SELL.getValue()).getAmount();
                    }

                    Iterator<OrderBindInfo> infos = tmp.values().iterator();

                    OrderBindInfo info1 = null;
                    OrderBindInfo info2 = null;
                    if (infos.hasNext()) {
                        info1 = infos.next();
                    }
                    if (infos.hasNext()) {
                        info2 = infos.next();
                    }

                    // Only one side has a bind for this pair, so that bind is sent unchanged.
                    if (null == info1 || null == info2) {
                        log.info("----------------route 3");
                        if (null != info1) {
                            sendMessage(info1);
                        }
                        if (null != info2) {
                            sendMessage(info2);
                        }
                    } else if (info1.getMode() != info2.getMode()) {
                        // Buy and sell use different modes and therefore different orderBindIds,
                        // so each is sent with its own total. Example: buy 100000 in one mode and
                        // sell 50000 in another give two messages.
                        log.info("----------------route 1");
                        sendMessage(info1);
                        sendMessage(info2);
                    } else {
                        // Both sides use the same mode. getOrderBindInfo gave them one orderBindId
                        // (keyed by pair and mode), so one netted message covers the orders of
                        // both sides. info1 carries |buy - sell|, and info2 is not sent. A net of
                        // zero sends side 0. Otherwise info1 takes the side of the larger total.
                        // Example: buy 100000, sell 300000 gives a net of 200000, and side
                        // becomes sell.
                        log.info("----------------route 2");
                        info1.setAmount(amount1.subtract(amount2).abs());
                        if (info1.getAmount().compareTo(BigDecimal.ZERO) == 0) {
                            info1.setSide(0);
                        } else if (amount1.compareTo(amount2) > 0) {
                            info1.setSide(SideEnum.SIDE_BUY.getValue());
                        } else {
                            info1.setSide(SideEnum.SIDE_SELL.getValue());
                        }
                        sendMessage(info1);
                    }
                }

            }
        } catch (Exception dx) {
            // The failure comes after commit, so nothing is rolled back. The customer is released
            // and the error rethrown as CoreException, which skips the formula update, alert and
            // mails below.
            dx.printStackTrace();
            String errinfo = "Send JMS Message to Trader err.customer_id:" + customerId;
            log.error(errinfo);
            synchronized (saveCustId) {
                saveCustId.remove(customerId);
            }
            throw new CoreException(CoreException.DATA_ACCESS_ERROR, dx);
        }
        synchronized (saveCustId) {
            saveCustId.remove(customerId);
        }

        try {
            // A failed formula update is only logged, so the alert and mails below still run.
            LockHelper.updateFormula(customerId);
        } catch (DaoException e) {
            e.printStackTrace();
            log.error("LockHelper.updateFormula ERR! customerId:" + customerId, e);
        }

        try {
            // Front-end alert with the LOSSCUT reason; its failures are logged and do not stop the
            // mails.
            AlertFrontInfo jms = new AlertFrontInfo();
            jms.setCustomerId(customerId);
            jms.setChangeReason(AlertFrontReasonEnum.LOSSCUT_ENUM.getValue());
            BaseControl.sendAlertFrontInfo(jms);
            log.info("Losscut send AlertFrontInfo customerId:" + jms.getCustomerId());
        } catch (Exception e) {
            log.error("send AlertFrontReason Exception", e);
        }

        // Mails need at least one closing order (settleIds non-null) and at least one bind;
        // cancelIds may be null. Only the CS start mail and the customer mail are queued here, and
        // the run is handed to LosscutFinishedService with both id lists.
        if (settleIds == null || orderBindInfos.size() == 0) {
            log.warn("LosscutService lossCutOpenOrderAndSettleOrder[" + customerId
                    + "] mailIds==null || orderbinds.size()==0 ");
        } else {
            // 发邮件

            String mailActionId = SysMailActionIdEnum.LOSSCUT_FOR_CS_START_ENUM.getName();

            CsMailInfo csStartInfo = new CsMailInfo(accountinfo, settleIds, cancelIds, mailActionId);

            CustLosscutMailInfo custMailInfo = new CustLosscutMailInfo(accountinfo, settleIds,
                    cancelIds);

            SendMailPool.getInstance().sendMail(csStartInfo);

            SendMailPool.getInstance().sendMail(custMailInfo);

            LosscutFinishedService.getInstance().add(customerId, cancelIds, settleIds);
        }
        log.info("LosscutService lossCutOpenOrderAndSettleOrder[" + customerId + "] costed time:"
                + (System.currentTimeMillis() - startTime));
    }

    /**
     * Puts one OrderBindInfo on queue/OrderRequestQueue, then logs its mode name, bind id, pair,
     * amount and side.
     */
    private void sendMessage(OrderBindInfo info) throws JMSException {
        SimpleSender sender = SimpleSender.getInstance("queue/OrderRequestQueue");
        String modeName = CustTraderModeEnum.getEnum(info.getMode()).getName();
        sender.sendMessage(info);
        StringBuffer loginfo = new StringBuffer();
        loginfo.append("Send OrderBindInfo to trader! ");
        loginfo.append("modeName:").append(modeName);
        loginfo.append(",orderbindId:").append(info.getOrderBindId());

        loginfo.append(",cpair:").append(info.getCurrencyPair());
        loginfo.append(",amount:").append(info.getAmount());
        loginfo.append(",side:").append(info.getSide());
        log.info(loginfo.toString());
    }

    @Override
    public void shutdown() {
        // Stops LosscutFinishedService first and SendMailPool second.
        log.info("================MarginAccountService stoping...=====================");
        LosscutFinishedService.getInstance().shutdown();
        log.info("================MarginAccountService stoped=====================");

        log.info("================SendMailPool stoping...=====================");
        SendMailPool.getInstance().shutdown();
        log.info("================SendMailPool stoped =====================");

    }

    /**
     * 平仓
     */
    private List<String> settleOrder(String customerId, Map<String, RateInfo> rates)
            throws Exception {

        // 得到要平仓的订单
        GetPositionsParams params = new GetPositionsParams();
        // settleOrder builds one closing order per unsettled position and returns their new
        // customer order numbers, or null when none was built. A first pass fixes the trade mode
        // per pair and closing side in models. A second pass prices each order and attaches it to
        // an order-bind. All orders are then written through createOrders.
        params.setCustomerId(customerId);
        PositionInfo[] pdtInfo = DAOFactory.getTradeDao().getContractionsQuick(params);
        // A null result is treated as no positions, which makes the method return null.
        if (pdtInfo == null) {
            log.warn("ReadPositionService.obtainContractionsQuick result is null!customerid="
                    + customerId);
            pdtInfo = new PositionInfo[0];
        }

        for (PositionInfo info : pdtInfo) {
            String cpair = info.getCurrencyPair();
            // The closing side is the opposite of the position side: a buy position is closed by a
            // sell, and any other side by a buy.
            int xside = info.getSide() == SideEnum.SIDE_BUY.getValue() ? SideEnum.SIDE_SELL
                    .getValue() : SideEnum.SIDE_BUY.getValue();
            String key = cpair + "_" + xside;
            // The mode is looked up once per pair and closing side, however many positions share
            // them.
            if (false == models.containsKey(key)) {
                int type = ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue();
                int defaultMode = service.getHedgeCustTradeMode(cpair, xside, type);
                int mode = service.customerTradeModeCheckOut(customerId, cpair, xside, type,
                        defaultMode);
                String modeName = CustTraderModeEnum.getEnum(mode).getName();
                log.info("Losscut HedgeCustTradeMode: " + key + " executionType:" + type
                        + " modeName:" + modeName + "[" + mode + "]");
                models.put(key, mode);
            }
        }

        List<OrderInfo> orderInfoList = new ArrayList<OrderInfo>();
        List<OrderBindInfo> orderBindInfoList = new ArrayList<OrderBindInfo>();
        List<BigDecimal> priceList = new ArrayList<BigDecimal>();
        for (PositionInfo info : pdtInfo) {
            // Positions with nothing left unsettled are skipped and get no order.
            if (0 == info.getAmountNoSettledForTradeService().compareTo(BigDecimal.ZERO)) {
                log.warn("PositionInfo[Orderid:" + info.getOrderId()
                        + "] AmountNoSettledForTradeService is 0 ! customer_id:" + customerId);
                continue;
            }
            StringBuffer infoLog = new StringBuffer("PositionInfo [");
            infoLog.append("getOrderId:").append(info.getOrderId());
            infoLog.append(",getContractId:").append(info.getContractId());
            infoLog.append(",getCustomerId:").append(info.getCustomerId());
            infoLog.append(",getCurrencyPair:").append(info.getCurrencyPair());
            infoLog.append(",getAmountNoSettled:").append(info.getAmountNoSettled());

            infoLog.append("]");
            log.info(infoLog.toString());
            // Checked again for every position, so a market that closes mid-run aborts the whole
            // transaction with TradeException.
            checkMarketOpen(customerId);
            OrderInfo orderInfo = OrderInfoFactory.getInstance().createInfo(info);

            StringBuffer orderInfoLog = new StringBuffer("orderInfo [");
            orderInfoLog.append("getOrderId:").append(orderInfo.getOrderId());
            orderInfoLog.append(",getContractId:").append(orderInfo.getContractId());
            orderInfoLog.append(",getCustomerId:").append(orderInfo.getCustomerId());
            orderInfoLog.append(",getCurrencyPair:").append(orderInfo.getCurrencyPair());
            orderInfoLog.append(",getTopOrderId:").append(orderInfo.getTopOrderId());

            orderInfoLog.append("]");
            log.info(orderInfoLog.toString());
            RateInfo rate = rates.get(orderInfo.getCurrencyPair());
            // With no rate, the position is logged and gets neither an order nor a bind.
            if (rate == null) {
                log.error("Losscut customerId:" + orderInfo.getCustomerId() + " Err. Not found "
                        + orderInfo.getCurrencyPair() + " rate!");
            } else {
                orderInfo.setPriceId(rate.getPriceId());
                // Buy orders take the ask of the rate and sell orders take the bid.
                if (orderInfo.getSide() == SideEnum.SIDE_BUY.getValue()) {
                    orderInfo.setOrderPrice(rate.getAsk());
                } else {
                    orderInfo.setOrderPrice(rate.getBid());
                }
                // The three lists are appended together, so index i refers to the same order in
                // each; the loop below relies on that.
                OrderBindInfo orderBind = getOrderBindInfo(orderInfo);
                orderInfoList.add(orderInfo);
                orderBindInfoList.add(orderBind);

                // The position's own price is kept; createOrders puts it back as the order price
                // in the NORMAL-mode hedge record.
                priceList.add(info.getPrice());
            }
        }
        List<String> custOrderNoList = null;
        if (orderInfoList.size() > 0) {
            // One batch of order numbers, one per built order, assigned in list order.
            custOrderNoList = IdGenerateFacade.obtainCustomerOrderNo(customerId, orderInfoList
                    .size());
            for (int i = 0; i < orderInfoList.size(); i++) {
                createOrders(orderInfoList.get(i), orderBindInfoList.get(i), custOrderNoList.get(i),
                        priceList.get(i));
            }
        }
        return custOrderNoList;
    }

    /**
     * Writes one closing order with status FILLING. When changeSettleOrderToContract returns
     * false, nothing is saved and no error is raised, and the drawn order number still appears in
     * the list settleOrder returns. Any exception becomes a TradeException, which rolls back the
     * caller's transaction.
     */
    private void createOrders(OrderInfo orderInfo, OrderBindInfo orderBindInfo, String orderNo,
            BigDecimal oldPrice) throws TradeException {
        // 创建订单
        JhfAliveOrder oBean = null;
        try {
            oBean = OrderFactory.getInstance().create(orderInfo);
            oBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
            boolean res = DAOFactory.getContractDao().changeSettleOrderToContract(oBean);

            if (true == res) {
                OrderDao orderDao = new OrderDao();

                oBean.setCustomerOrderNo(orderNo);

                // The force relation id is the order's own customer order number.
                oBean.setForceRelationId(oBean.getCustomerOrderNo());
                orderDao.saveOrder(oBean);

                // The mode key uses the order's side, which must match a key that settleOrder's
                // first pass stored.
                int mode = models.get(orderInfo.getCurrencyPair() + "_" + orderInfo.getSide())
                        .intValue();
                if (CustTraderModeEnum.NORMAL_MODE_ENUM.getValue() == mode) {
                    // Only NORMAL mode writes a hedge cust-trade record, priced at the position's
                    // original price instead of the market rate set in settleOrder.
                    orderInfo.setOrderPrice(oldPrice); // 把原先的price设定到orderInfo上

                    BigDecimal type = new BigDecimal(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM
                            .getValue());
                    orderDao.createHedgeCusttrade(type, orderInfo, null);

                }
                // 创建订单对应的orderbind信息
                createJhfOrderBind(orderBindInfo.getOrderBindId(), orderInfo.getOrderId(),
                        orderInfo.getTradeID());
            }
        } catch (Exception dx) {
            dx.printStackTrace();
            log.error(dx);
            throw new TradeException(TradeException.EXCEPTION_ERROR, dx);
        }
    }

    /**
     * Stores an active link between an order-bind id and an order id and trade id, through a new
     * OrderDao.
     */
    private void createJhfOrderBind(String orderBindId, String orderId, String tradeId)
            throws DaoException {
        JhfOrderBind bean = new JhfOrderBind();
        JhfOrderBindId id = new JhfOrderBindId();
        id.setOrderBindId(orderBindId);
        id.setOrderId(orderId);
        id.setTradeId(tradeId);
        bean.setId(id);
        bean.setActiveFlag(BigDecimal.ONE);
        new OrderDao().createOrderBind(bean);
    }

    /**
     * Returns the bind that a closing order belongs to and creates it when needed. Self mode gets
     * a fresh bind, with its own id and the order's amount, for every order. Other modes share one
     * bind per pair and side whose amount accumulates, and one id per pair and mode. Example: buy
     * orders of 100000 and 50000 on one pair give one buy bind of 150000.
     */
    private OrderBindInfo getOrderBindInfo(OrderInfo orderInfo) throws IdGenerateException {
        Map<Integer, OrderBindInfo> tmp = null;
        OrderBindInfo orderBind = null;

        int mode = models.get(orderInfo.getCurrencyPair() + "_" + orderInfo.getSide()).intValue();
        if (CustTraderModeEnum.SELF_MODE_ENUM.getValue() == mode) {
            tmp = orderBindInfos.get(CustTraderModeEnum.SELF_MODE_ENUM.getName());
            if (null == tmp) {
                tmp = new HashMap<Integer, OrderBindInfo>();
                orderBindInfos.put(CustTraderModeEnum.SELF_MODE_ENUM.getName(), tmp);
            }
            orderBind = new OrderBindInfo();
            orderBind.setOrderBindId(IdGenerateFacade.getOrderBindId());
            orderBind.setPriceId(orderInfo.getPriceId());
            orderBind.setCurrencyPair(orderInfo.getCurrencyPair());
            orderBind.setProductId(orderInfo.getProductId());
            orderBind.setCustomerId(orderInfo.getCustomerId());
            orderBind.setAmount(orderInfo.getOrderAmount());
            orderBind.setType(ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue());
            orderBind.setSide(orderInfo.getSide());
            orderBind.setMode(mode);
            // Self binds are keyed by insertion count (0, 1, 2 ...), so no bind replaces another.
            tmp.put(tmp.size(), orderBind);
        } else {
            tmp = orderBindInfos.get(orderInfo.getCurrencyPair());
            if (null == tmp) {
                tmp = new HashMap<Integer, OrderBindInfo>();
                orderBindInfos.put(orderInfo.getCurrencyPair(), tmp);
            }
            orderBind = tmp.get(orderInfo.getSide());
            if (null == orderBind) {
                orderBind = new OrderBindInfo();
                // The id is shared by pair and mode, not by side, so buy and sell binds in the
                // same mode carry one id; that is what lets the send loop net both sides into one
                // message.
                String orderBindId = orderBindIds.get(orderInfo.getCurrencyPair() + "_" + mode);
                if (null == orderBindId) {
                    orderBindId = IdGenerateFacade.getOrderBindId();
                    orderBindIds.put(orderInfo.getCurrencyPair() + "_" + mode, orderBindId);
                }

                orderBind.setOrderBindId(orderBindId);
                orderBind.setPriceId(orderInfo.getPriceId());
                orderBind.setCurrencyPair(orderInfo.getCurrencyPair());
                orderBind.setProductId(orderInfo.getProductId());
                orderBind.setCustomerId(orderInfo.getCustomerId());
                // Starts at zero; the addition at the end of this branch adds this order's amount,
                // the first order included.
                orderBind.setAmount(BigDecimal.ZERO);
                orderBind.setType(ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue());
                orderBind.setSide(orderInfo.getSide());
                orderBind.setMode(mode);
                tmp.put(orderInfo.getSide(), orderBind);
            }
            orderBind.setAmount(orderBind.getAmount().add(orderInfo.getOrderAmount()));
        }
        return orderBind;
    }

    /**
     * 撤单
     */
    private List<String> cancelOrder(String customerId, boolean onlyOpen) throws ServiceException,
            DaoException {

        // cancelOrder cancels the customer's active waiting or working open, settle and
        // daily-settle orders. It returns their customer order numbers, or null when none was
        // cancelled. The market check runs first, so a closed market throws before any order is
        // read.
        checkMarketOpen(customerId);
        GetOrdersParams parm = new GetOrdersParams();
        parm.setCustomerId(customerId);
        parm.setActiveFlag(BoolEnum.BOOL_YES_ENUM.getValue());
        parm.setTradeType(new BigDecimal[] {
                new BigDecimal(TradeTypeEnum.TRADE_OPEN_ENUM.getValue()),
                new BigDecimal(TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()),
                new BigDecimal(TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue()) });
        parm.setOrderStatus(new BigDecimal[] {
                new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()),
                new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()) });
        ReadOrderService readService = RootTradeServiceFactory.DEFAULT.getReadOrderService();

        List<OrderInfo> cancelOrderInfoList = readService.obtainCompositOrders(parm);

        // onlyOpen keeps orders whose own trade type is OPEN, together with their linked orders,
        // which must directly follow them in the query result. A group whose links are not found
        // in place is logged and dropped, and order types not matched below are dropped silently.
        if (true == onlyOpen) {
            // 只保留open订单及其关联订单
            Vector<OrderInfo> openOdList = new Vector<OrderInfo>();
            for (int i = 0; i < cancelOrderInfoList.size(); i++) {
                OrderInfo current = cancelOrderInfoList.get(i);
                if (current.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
                    // For an IFD order, the order is kept only with the next entry, which must
                    // name it as parent and be a THEN order.
                    if (current.getOrderType() == OrderTypeEnum.ORDER_IFD_ENUM.getValue()) {
                        // IFD订单：下一条须为其子订单
                        if (i + 1 < cancelOrderInfoList.size()
                                && cancelOrderInfoList.get(i + 1).getParentOrderId().equals(
                                        current.getOrderId())
                                && cancelOrderInfoList.get(i + 1).getOrderType() == OrderTypeEnum.ORDER_THEN_ENUM.getValue()) {
                            openOdList.add(current);
                            openOdList.add(cancelOrderInfoList.get(i + 1));
                        } else {
                            log.error("Not found IFD'children of order! ParentOrderId:"
                                    + current.getOrderId() + " customer_id:" + customerId);
                        }
                    } else if (current.getOrderType() == OrderTypeEnum.ORDER_IFO_ENUM.getValue()) {
                        // IFO订单：后两条须为其子订单
                        if (i + 1 < cancelOrderInfoList.size()
                                && cancelOrderInfoList.get(i + 1).getParentOrderId().equals(
                                        current.getOrderId())
                                && (cancelOrderInfoList.get(i + 1).getOrderType() == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue() || cancelOrderInfoList
                                        .get(i + 1).getOrderType() == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue())
                                && i + 2 < cancelOrderInfoList.size()
                                && cancelOrderInfoList.get(i + 2).getParentOrderId().equals(
                                        current.getOrderId())
                                && (cancelOrderInfoList.get(i + 2).getOrderType() == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue() || cancelOrderInfoList
                                        .get(i + 2).getOrderType() == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue())) {
                            // For an IFO order, both following entries must name it as parent and
                            // each must be THEN_OCO1 or THEN_OCO2; then all three are kept.
                            openOdList.add(current);
                            openOdList.add(cancelOrderInfoList.get(i + 1));
                            openOdList.add(cancelOrderInfoList.get(i + 2));
                        } else {
                            log.error("Not found IFO'children of order! ParentOrderId:"
                                    + current.getOrderId());
                        }
                    } else if (current.getOrderType() == OrderTypeEnum.ORDER_OCO1_ENUM.getValue() || current.getOrderType() == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()) {
                        // OCO(THEN_OCO)订单：下一条须为其关联订单
                        if (i + 1 < cancelOrderInfoList.size()
                                && cancelOrderInfoList.get(i + 1).getOcoOrderId().equals(
                                        current.getOrderId())
                                && (cancelOrderInfoList.get(i + 1).getOrderType() == OrderTypeEnum.ORDER_OCO2_ENUM.getValue() || cancelOrderInfoList
                                        .get(i + 1).getOrderType() == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue())) {
                            // For OCO1 or THEN_OCO1, the order is kept with the next entry when
                            // that entry's OCO id is this order and its type is OCO2 or THEN_OCO2.
                            openOdList.add(current);
                            openOdList.add(cancelOrderInfoList.get(i + 1));
                        } else {
                            log.error("Not found OCO(THEN_OCO)'brother of order! OrderId:"
                                    + current.getOrderId() + " customer_id:" + customerId);
                        }
                    } else if (current.getOrderType() == OrderTypeEnum.ORDER_SINGLE_ENUM.getValue()) {
                        // A single order has no linked orders and is kept alone.
                        openOdList.add(current);
                    }
                }
            }
            // The filtered list replaces the query result for the cancel step below.
            cancelOrderInfoList = openOdList;

        }
        Vector<OrderInfo> cancelOrderInfoVector = new Vector<OrderInfo>();

        for (OrderInfo info : cancelOrderInfoList) {
            // Each order is marked LC_CANCELED with execution type LOSS_CUT before the batch
            // abort.
            info.setOrderStatus(OrderStatusEnum.ORDER_LC_CANCELED_ENUM.getValue());
            info.setExecutionType(ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue());
            cancelOrderInfoVector.add(info);
        }
        if (cancelOrderInfoVector.size() == 0) {
            if (true == onlyOpen) {
                log.warn("LosscutService cancel order ! But got cancel_order_size = 0 !!! customerID:"
                        + customerId + " onlyOpen:" + onlyOpen);
            } else {
                log.info("LosscutService cancel order . cancel_order_size = 0. customerID:"
                        + customerId + " onlyOpen:" + onlyOpen);
            }
        }
        if (cancelOrderInfoVector.size() != 0) {
            WriteOrderService cancelService = RootTradeServiceFactory.DEFAULT.getWriteOrderService();
            // One abortOrder call covers the whole batch; an exception from it reaches the
            // caller's rollback.
            cancelService.abortOrder(cancelOrderInfoVector);
            List<String> cancelIds = new ArrayList<String>();
            for (int i = 0; i < cancelOrderInfoVector.size(); i++) {

                cancelIds.add(cancelOrderInfoVector.get(i).getCustomerOrderNumber());
            }
            return cancelIds;

        }
        // null, not an empty list, signals that nothing was cancelled; lossCutOpenOrder tests for
        // null before sending mails.
        return null;
    }

    /**
     * 检查一下是否市场正常开放中
     */
    private void checkMarketOpen(String customerId) throws TradeException {
        try {
            // Throws TradeException with MARKET_STOP_ERROR when the market is closed, and also
            // wraps a CoreException from isMarketOpen with that code, so callers see the same code
            // in both cases.
            if (false == service.isMarketOpen()) {
                String errinfo = " now market is closed , so could not losscut  [" + customerId
                        + "]";
                log.error(errinfo);
                throw new TradeException(TradeException.MARKET_STOP_ERROR, errinfo);
            }
        } catch (CoreException ex) {
            throw new TradeException(TradeException.MARKET_STOP_ERROR, ex);
        }

    }

    /**
     * losscut open order 的执行次数返回
     */
    @Override
    public int getNumberOfLossCutOpenOrder() {
        return numberOfLossCutOpenOrder;
    }

    /**
     * losscut open and settle order 的执行次数返回
     */
    @Override
    public int getNumberOfLossCutOpenOrderAndSettleOrder() {
        return numberOfLossCutOpenOrderAndSettleOrder;
    }

    /**
     * update customer status 的执行次数返回
     */
    @Override
    public int getNumberOfUpdateCustomerStatus() {
        return numberOfUpdateCustomerStatus;
    }

}
