/*
 * Records, cancels, modifies and moves CP trade executions, and settles executions whose status is
 * unknown as either succeeded or failed. Most public entry points first read the trade constraint
 * to confirm the dealer market is open. They then check execution dates and initialize system
 * position rows, then save executions, cashflows, position updates and deal order changes inside
 * one MAIN-session transaction that commits or rolls back as a whole. Result messages are sent
 * over JMS only after commit, and a send failure is logged without failing the call. The private
 * createCpTrade and cancelCpTrade helpers do the per-execution work for every public trade
 * operation.
 */
package cn.mitavo.jhf.core.cptrade;

import cn.mitavo.jhf.core.bo.bean.CpExecutionInfo;
import cn.mitavo.jhf.core.bo.contructor.CpCashflowFactory;
import cn.mitavo.jhf.core.bo.contructor.CpExecutionFactory;
import cn.mitavo.jhf.core.bo.enums.AutoTypeEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CpExecutionForceRelationFlagEnum;
import cn.mitavo.jhf.core.bo.enums.CpExecutionStatusEnum;
import cn.mitavo.jhf.core.bo.enums.CpTradeStatusEnum;
import cn.mitavo.jhf.core.bo.enums.CpTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ForceRelationFlagEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.SysPositionPlTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.bo.exceptions.UpdateException;
import cn.mitavo.jhf.core.dao.CpCashflowDao;
import cn.mitavo.jhf.core.dao.CpTradeDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.DlOrderDao;
import cn.mitavo.jhf.core.dao.LockHelper;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpCashflow;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution;
import cn.mitavo.jhf.core.dao.bean.main.JhfDailySysPositionPlId;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysPositionId;
import cn.mitavo.jhf.core.dao.bean.main.JhfTradeConstraint;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * CP相关的外部操作入口类
 */
public class CpTradeFacade {
    
    private static Log m_log = LogUtil.getLog(CpTradeFacade.class);
    /**
     * Shared factories that build execution rows (new, cancel, updated unknown) and their cashflow
     * rows; held statically because every method here is static and no instance is ever made.
     */
    private static CpCashflowFactory cpCashflowFactory = CpCashflowFactory.getInstance();
    private static CpExecutionFactory cpExecutionInfoFactory = CpExecutionFactory.getInstance();
    private static CpCashflowDao cpCashflowDao = DAOFactory.getCpCashflowDao(); // obtains cashflow dao
    private static CpTradeDao cpTradeDao = DAOFactory.getCpTradeDao(); // obtains trade dao
    private static DlOrderDao dlOraderDao = DAOFactory.getDlOrderDao(); // obtains deal order dao
    
    /**
     * Private so the class is used only through its static methods.
     */
    private CpTradeFacade() {
    }
    
    /**
     * Change an unknown trade to a successful trade.
     * 
     * @param info
     *            内部web端传递的交易信息
     * @throws CpTradeException
     *             组件exception
     */
    public static void unknownSuccess(CpExecutionInfo info) throws CpTradeException {
        // Declared outside the try so the post-commit send below can use it; if the transaction
        // fails, the method throws before reaching the send.
        JhfCpExecution cpExec = null;
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            String CpExecutionId = info.getCpExecutionId();
            String updateStaffId = info.getUpdateStaffId();
            cpExec = UknownExecutionHandler.getUnknownCpExec(CpExecutionId); // get original unknown trade
            // The row is marked inactive before the date check and the rewrite, and set back to
            // active only after the update; if any step in between throws, the catch rolls the
            // transaction back.
            cpExec.setActiveFlag(BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            // The execution date must be the front date or the previous business date; otherwise a
            // CpTradeException is thrown and rewrapped below as UNKNOW_MODIFY_FAILED.
            checkJhfCpExecution(cpExec);
            // Copies the confirmed trade details from info onto the unknown execution, so the
            // cashflows built below are derived from the updated values.
            cpExecutionInfoFactory.updateUnknownExecution(cpExec, info); // update unknown trade
            cpExec.setUpdateDate(DateHelper.getSystemTimestamp());
            cpExec.setUpdateStaffId(updateStaffId);
            // Status becomes MANUALED_ENUM, moving the row out of the unknown state that
            // getUnknownCpExec looks for.
            cpExec.setStatus(BigDecimal.valueOf(CpExecutionStatusEnum.MANUALED_ENUM.getValue()));
            cpExec.setActiveFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            JhfCpCashflow cpFlow[] = cpCashflowFactory.createCpCashflow(cpExec, true);
            for (JhfCpCashflow cashflow : cpFlow) { // save cashflow
                cpCashflowDao.save(cashflow);
            }
            // Position is updated in the same transaction as the cashflows, so both are kept or
            // both are rolled back.
            updateSysPosition(cpExec); // update pl
            // A missing bind id is not an error here: it is only logged and the commit still
            // happens.
            if (cpExec.getDlOrderBindId() != null) { // update deal order
                DlOrderHandler.successDlOrder(cpExec.getDlOrderBindId(), updateStaffId);
            }
            else {
                m_log.info(" DealerOrderBindId for " + cpExec.getCpExecutionId() + " is null!!!");
            }
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }
        catch (Exception e) {
            // Any failure, including the date check, rolls back every change made since
            // beginTransaction.
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("unknownSuccess Error", e);
            throw new CpTradeException(CpTradeException.UNKNOW_MODIFY_FAILED, e);
        }
        // Runs after commit in its own try, so a JMS failure is only logged and never undoes the
        // settled trade or reaches the caller.
        try {
            JmsSenderHandler.getInstance().sendTradeResultInfo(cpExec, info.getDealerBindId(), null); // send message
        }
        catch (Exception e) {
            m_log.error("sendTradeResultInfo Failue", e);
        }
    }
    
    /**
     * Mark an unknown trade as failed.
     * 
     * @param cpExecutionId
     *            原pe的cp执行ID
     * @param updateStaffId
     *            用户信息
     * @throws CpTradeException
     *             组件exception
     */
    public static void unknownFailed(String cpExecutionId, String updateStaffId) throws CpTradeException {
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // Loads the execution that must still be in the unknown state; unlike unknownSuccess,
            // no date check, cashflow or position change is done on this path.
            JhfCpExecution cpExec = UknownExecutionHandler.getUnknownCpExec(cpExecutionId); // get original unknown trade
            cpExec.setUpdateStaffId(updateStaffId);
            // A failed unknown trade is removed outright rather than offset by a cancel execution.
            cpTradeDao.delete(cpExec); // delete PE
            // The linked deal order is marked failed inside the same transaction as the delete.
            if (cpExec.getDlOrderBindId() != null) { // update deal order
                DlOrderHandler.failDlOrder(cpExec.getDlOrderBindId(), updateStaffId);
            }
            else {
                m_log.info(" DealerOrderBindId for " + cpExec.getCpExecutionId() + " is null!!!");
            }
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }
        catch (Exception e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("unknownFailed Error", e);
            // No result message is sent on this path, either on success or on failure.
            throw new CpTradeException(CpTradeException.UNKNOW_CANCEL_FAILED, e);
        }
    }
    
    /**
     * Create new transactions.
     * 
     * 新增成交
     * 
     * @param infos
     *            deal information list
     * @return String[] deal pe IDs
     * @throws CpTradeException
     *             component exception
     */
    public static String[] createCpTrade(CpExecutionInfo[] infos) throws CpTradeException {
        // Runs before any write; a closed market throws DEALER_MARKET_CLOSE and nothing is
        // touched.
        checkIfDealerMarketOpen(); // check dealer market
        try {
            // Validation and position initialization happen before the main transaction begins, so
            // a bad date in any one info rejects the whole batch before anything is saved.
            checkCpExecutionInfos(infos);
            // init spot position 
            initSysPosition(infos);
            initDailySysPositionPl(infos);
        }
        catch (Exception e) {
            m_log.error("createCpTrade failed", e);
            throw new CpTradeException(CpTradeException.CP_TRADE_CREATION_FAILED, e);
        }
        // Parallel arrays: index i holds the saved execution, dealer bind id and new execution id
        // for infos[i].
        JhfCpExecution cpExecs[] = new JhfCpExecution[infos.length]; 
        String[] DealerBindIds = new String[infos.length];
        String[] id = new String[infos.length];
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // One timestamp is shared by the whole batch, so every new execution gets the same
            // input and update date.
            Timestamp update = DateHelper.getSystemTimestamp();
            for (int i = 0; i < infos.length; i++) {
                // Plain creation has no force relation, so null is passed; the cover id comes from
                // each info.
                cpExecs[i] = createCpTrade(infos[i], null, update, infos[i].getCpCoverId()); // create new deal
                DealerBindIds[i] = infos[i].getDealerBindId();
                id[i] = cpExecs[i].getCpExecutionId();
            }
            // All-or-nothing: if item k fails, items 0 to k-1 are rolled back with it.
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }
        catch (Exception e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("createCpTrade failed", e);
            throw new CpTradeException(CpTradeException.CP_TRADE_CREATION_FAILED, e);
        }
        try {
            // The ids are returned even when sending fails, because the trades are already
            // committed.
            sendTradeResultInfo(cpExecs, DealerBindIds, null);
        }
        catch (Exception e) {
            m_log.error("sendTradeResultInfo Failue", e);
        }
        return id;
    }
    
    /**
     * Cancel trades.
     * 
     * @param executionIds
     *            原PE的ID
     * @param updateStaffId
     *            操作人员信息
     * @throws CpTradeException
     *             组件exception
     */
    public static void cancelCpTrade(String[] executionIds, String[] updateStaffId) throws CpTradeException {
        checkIfDealerMarketOpen(); // check dealer market
        // updateStaffId is read at the same index as executionIds, so both arrays must be at least
        // as long as executionIds.
        JhfCpExecution[] cpExecs = new JhfCpExecution[executionIds.length];
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            for (int i = 0; i < executionIds.length; i++) {
                // A fresh holder per execution; cancelCpTrade fills it with the source execution's
                // deal order bind id only for a source that is not unknown, so it stays null for
                // unknown sources and the deal order update is skipped.
                AddressObjectAssign<String> srcOrderbindIdAssign = new AddressObjectAssign<String>();
                cpExecs[i] = cancelCpTrade(executionIds[i], updateStaffId[i], srcOrderbindIdAssign); // cancel cp pe
                // Checked after the cancel rows are already saved; a date failure throws and the
                // catch rolls them back.
                checkJhfCpExecution(cpExecs[i]);
                // The cancel execution's newly generated bind id is passed as a single-element
                // array for linking to the source deal order.
                String[] dlOrderBindIds = new String[1];
                dlOrderBindIds[0] = cpExecs[i].getDlOrderBindId();
                if (srcOrderbindIdAssign.getT() != null) {
                    DlOrderHandler.updateDlOrder(srcOrderbindIdAssign.getT(), updateStaffId[i], null, dlOrderBindIds); // update deal order
                }
                else {
                    m_log.info(" DealerOrderBindId is null!!!");
                }
            }
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }
        catch (CoreException e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("createCpTrade failed", e);
            throw new CpTradeException(CpTradeException.DELETE_CP_TRADE_FAILED, e);
        }
        catch (DaoException e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("createCpTrade failed", e);
            throw new CpTradeException(CpTradeException.DELETE_CP_TRADE_FAILED, e);
        }
        catch (Exception e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("createCpTrade failed", e);
            throw new CpTradeException(CpTradeException.DELETE_CP_TRADE_FAILED, e);
        }
        try {
            // Cancellations carry no dealer bind ids, so null is passed.
            sendTradeResultInfo(cpExecs, null, null); // send message
        }
        catch (Exception e) {
            m_log.error("sendTradeResultInfo Failue", e);
        }
    }
    
    /**
     * Update trades by cancelling the old ones and creating new ones.
     * 
     * @param oldExecutionIds
     *            原PE的ID
     * @param newInfos
     *            修改后的交易信息
     * @throws CpTradeException
     *             组件exception
     */
    public static void modifyCpTrade(String[] oldExecutionIds, CpExecutionInfo[] newInfos) throws CpTradeException {
        checkIfDealerMarketOpen(); // check dealer market
        try {
            // Same pre-transaction validation and initialization as createCpTrade, applied to the
            // replacement infos.
            checkCpExecutionInfos(newInfos);
            // init spot position
            initSysPosition(newInfos);
            initDailySysPositionPl(newInfos);
        }
        catch (Exception e) {
            m_log.error("createCpTrade failed", e);
            throw new CpTradeException(CpTradeException.MODIFY_CP_TRADE_FAILED, e);
        }
        // The loop below runs over newInfos and pairs oldExecutionIds[i] with newInfos[i]; these
        // arrays are sized by oldExecutionIds.
        JhfCpExecution[] cancelledExecs = new JhfCpExecution[oldExecutionIds.length];
        JhfCpExecution[] addedExecs = new JhfCpExecution[oldExecutionIds.length];
        String[] DealerBindIds = new String[oldExecutionIds.length];
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            for (int i = 0; i < newInfos.length; i++) {
                AddressObjectAssign<String> srcOrderbindIdAssign = new AddressObjectAssign<String>();
                // The old trade is cancelled first, because the replacement takes its force
                // relation id, update date and cover id from the cancelled execution.
                cancelledExecs[i] = cancelCpTrade(oldExecutionIds[i], newInfos[i].getUpdateStaffId(), srcOrderbindIdAssign);
                checkJhfCpExecution(cancelledExecs[i]);
                DealerBindIds[i] = newInfos[i].getDealerBindId();
                // For a normal source the date is the cancel row's timestamp set during
                // cancelCpTrade; for an unknown source it is the deleted original's stored update
                // date.
                addedExecs[i] = createCpTrade(newInfos[i], cancelledExecs[i].getForceRelationId(), (Timestamp)cancelledExecs[i]
                        .getUpdateDate(), cancelledExecs[i].getCpCoverId());
                // createCpTrade passes a null bind id to the factory, so the replacement's bind id
                // is generated here and set on the already saved execution within the same
                // transaction.
                String dlOrderBindId = IdGenerateFacade.getDlOrderBindId(); // create dl order bind id
                addedExecs[i].setDlOrderBindId(dlOrderBindId);
                // Element 0 is the cancel execution's bind id and element 1 the replacement's;
                // both are handed to the deal order update together with the new info.
                String[] dlOrderBindIds = new String[2];
                dlOrderBindIds[0] = cancelledExecs[i].getDlOrderBindId();
                dlOrderBindIds[1] = addedExecs[i].getDlOrderBindId();
                if (srcOrderbindIdAssign.getT() != null) {
                    DlOrderHandler.updateDlOrder(srcOrderbindIdAssign.getT(), newInfos[i].getUpdateStaffId(), newInfos[i], dlOrderBindIds); // update dl order
                }
                else {
                    m_log.info(" DealerOrderBindId is null!!!");
                }
            }
            
            // Exactly two ids are treated as a swap pair. For example, if the replacements get ids
            // A and B, then A records B as its swap relation and B records A.
            if (oldExecutionIds.length == 2) {
                addedExecs[0].setSwapNfRealationId(addedExecs[1].getCpExecutionId());
                addedExecs[1].setSwapNfRealationId(addedExecs[0].getCpExecutionId());
            }
            
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }
        catch (CpTradeException icdce) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("createCpTrade failed", icdce);
            throw new CpTradeException(CpTradeException.MODIFY_CP_TRADE_FAILED, icdce);
        }
        catch (Exception e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("createCpTrade failed", e);
            throw new CpTradeException(CpTradeException.MODIFY_CP_TRADE_FAILED, e);
        }
        try {
            // Cancellations are sent without dealer bind ids and replacements with them; if the
            // first send throws, the second is skipped and only logged.
            sendTradeResultInfo(cancelledExecs, null, null); // send message
            sendTradeResultInfo(addedExecs, DealerBindIds, null);
        }
        catch (Exception e) {
            m_log.error("sendTradeResultInfo Failue", e);
        }
    }
    
    /**
     * update sys position
     * 
     * @param cpExec
     *            执行的pe
     * @throws UpdateException
     *             spot system position 更新异常
     * @throws CoreException
     *             组件exception
     * @throws DaoException
     *             数据库可访问异常。
     */
    private static void updateSysPosition(JhfCpExecution cpExec)
            throws UpdateException, CoreException, DaoException {
        // Position updates go through a shared singleton handler and are called for each execution
        // that is not a forward.
        SysAlivePositionHandler handler = SysAlivePositionHandler.getInstance();
        handler.updateJhfSysAlivePosition(cpExec); // update spot pl
    }
    
    /**
     * Send trade results to the system listener.
     * 
     * @param cpExecs
     *            cp交易列表
     * @param dealerBindIds
     *            原dealerBindID
     * @param es
     *            service exception
     * @throws JMSException
     *             JMS发送异常
     * @throws CoreException
     *             组件exception
     */
    public static void sendTradeResultInfo(JhfCpExecution[] cpExecs, String[] dealerBindIds, ServiceException[] es)
            throws JMSException, CoreException {
        // Public pass-through so callers outside this class can send results for executions they
        // already hold; dealerBindIds and es may be null, as in every call from this class.
        JmsSenderHandler.getInstance().sendTradeResultInfo(cpExecs, dealerBindIds, es);
    }
    
    /**
     * Create an CP PE.
     * 
     * @param info
     *            CpExecution information
     * @param forceRelationId
     *            forceRelationId
     * @param updateDate
     *            更新时间
     * @param cpCoverId
     *            cover ID
     * @return JhfCpExecution
     * @throws CoreException
     *             组件exception
     * @throws IdGenerateException
     *             生成ID异常
     * @throws DaoException
     *             数据库可访问异常。
     */
    private static JhfCpExecution createCpTrade(CpExecutionInfo info, String forceRelationId,
            Timestamp updateDate, String cpCoverId) 
    	throws CoreException, IdGenerateException, DaoException {
        JhfCpExecution cpExec = null;
        String dlOrderBindId = null;
        // The deal order bind id is always passed as null; a caller that needs one sets it
        // afterwards, as modifyCpTrade does.
        cpExec = cpExecutionInfoFactory.createCpExecution(info, true, forceRelationId, dlOrderBindId); // create pe
        // The cover id given by the caller is written over whatever the factory set.
        cpExec.setCpCoverId(cpCoverId);
        // Input and update dates both take the caller's timestamp, so trades created together
        // share a time.
        cpExec.setInputDate(updateDate);
        cpExec.setUpdateDate(updateDate);
        // The execution is saved before its cashflows are generated and saved.
        cpTradeDao.getSession().save(cpExec); // save pe
        JhfCpCashflow cpFlows[] = cpCashflowFactory.createCpCashflow(cpExec, true); // create cashflows
        for (int j = 0; j < cpFlows.length; j++) { // save cashflows
            JhfCpCashflow cashflow = cpFlows[j];
            cpCashflowDao.save(cashflow);
        }
        
        // Forward trades leave the system position untouched; every other trade type updates it,
        // matching the types whose positions initSysPosition prepares.
        if (!cpExec.getCpTradeType().equals(new BigDecimal(CpTradeTypeEnum.FORWARD_ENUM.getValue()))) {
            updateSysPosition(cpExec); // update system posittion
        }
        
        return cpExec;
    }
    
    /**
     * cancel deal, called by cancelCpTrade or modifyCpTrade
     * 
     * @param executionId
     *            原CP的PE ID
     * @param updateStaffId
     *            操作人员信息
     * @param assign
     *            原deal order ID
     * @return 作废用的PE，未知交易时为原PE
     * @throws DaoException
     *             数据库可访问异常。
     * @throws CoreException
     *             组件exception
     * @throws IdGenerateException
     *             生成ID异常
     */
    private static JhfCpExecution cancelCpTrade(String executionId, String updateStaffId,
            AddressObjectAssign<String> assign) throws DaoException, CoreException, IdGenerateException {
        // A missing id makes src null and the status read below throws; callers catch this and
        // turn it into their own failure code.
        JhfCpExecution src = (JhfCpExecution)cpTradeDao.get(JhfCpExecution.class, executionId); // get pe
        
        JhfCpExecution cancel = null;
        Timestamp updateDate = DateHelper.getSystemTimestamp();
        // Two paths: a settled execution is offset by a new cancel execution, while an unknown one
        // is deleted.
        if (src.getStatus().intValue() != CpTradeStatusEnum.UNKNOWN_STATUS_ENUM.getValue()) { // if it is not unknown
            // Only a source with FLAG_OTHER may be cancelled, and it is switched to FLAG_ORIGINAL.
            // A second cancel of the same execution then reads FLAG_ORIGINAL and throws at the
            // else branch, so a trade cannot be cancelled twice.
            if (BigDecimal.valueOf(CpExecutionForceRelationFlagEnum.FLAG_OTHER_ENUM.getValue()).equals(src.getForceRelationFlag())) {
                src.setForceRelationFlag(BigDecimal.valueOf(CpExecutionForceRelationFlagEnum.FLAG_ORIGINAL_ENUM.getValue()));
                src.setUpdateDate(updateDate);
                src.setUpdateStaffId(updateStaffId);
                // A null holder is allowed; the source bind id is simply not reported.
                if (assign != null) {
                    assign.setT(src.getDlOrderBindId());
                }
            }
            else {
                // Thrown as a DaoException carrying the expected and actual flag, which rolls back
                // the caller's whole transaction.
                throw new DaoException("cancelCpTrade error For ForceRelationFlag Checking,expected="
                        + CpExecutionForceRelationFlagEnum.FLAG_OTHER_ENUM.getValue() + ", actual=" + src.getForceRelationFlag());
            }
            
            // cancel pe
            cancel = cpExecutionInfoFactory.createCancelCpExec(src, src.getCpCoverId()); // create execution
            // The cancel execution is saved with status MANUALED_STATUS_ENUM.
            cancel.setStatus(BigDecimal.valueOf(CpTradeStatusEnum.MANUALED_STATUS_ENUM.getValue()));
            cancel.setUpdateDate(updateDate);
            cancel.setUpdateStaffId(updateStaffId);
            // The cancel execution gets its own new bind id, which callers pass on to the deal
            // order update.
            cancel.setDlOrderBindId(IdGenerateFacade.getDlOrderBindId());
            cpTradeDao.getSession().save(cancel); // save pe
            
            // Cashflows for the cancel are built from the cancel execution, not the source.
            JhfCpCashflow cpFlows[] = cpCashflowFactory.createCpCashflow(cancel, true); // create cashflow
            for (int j = 0; j < cpFlows.length; j++) { // save cashflow
                JhfCpCashflow cashflow = cpFlows[j];
                cpCashflowDao.save(cashflow);
            }
            
            // As in createCpTrade, a forward cancel skips the position update.
            if (!cancel.getCpTradeType().equals(new BigDecimal(CpTradeTypeEnum.FORWARD_ENUM.getValue()))) {
                updateSysPosition(cancel); // update system position
            }
        }
        else {// 未知交易作废
            // No cancel row is created on this path and the holder is left empty. The original is
            // deleted, its deal orders are removed, and the position is updated from the original
            // values.
            cpTradeDao.delete(src); // delete pe
            modifyUnknown(src); // modify unknown
            updateSysPosition(src); // update system position
            // Returns the deleted original, so callers read its bind id, force relation id and
            // dates.
            return src;
        }
        return cancel;
    }
    
    /**
     * When user has more than one spot but just a single record needs to be dealt
     * SPOT的移仓处理，用户SPOT头寸不足，且价格不等，仅需要成交当前头寸的交易时调入。
     * 
     * @param src
     *            原SPOT
     * @param dest
     *            移仓到的SPOT
     * @throws CpTradeException
     *             组件exception
     */
    public static void moveSpot(CpExecutionInfo src, CpExecutionInfo dest) throws CpTradeException {
        checkIfDealerMarketOpen();
        // Index 0 holds the src execution and index 1 the dest execution.
        JhfCpExecution[] cpExecs = new JhfCpExecution[2];
        String[] dealerBindIds = new String[2];
        dealerBindIds[0] = src.getDealerBindId();
        dealerBindIds[1] = dest.getDealerBindId();
        try {
            // Both sides are validated and initialized before the transaction, so a bad date on
            // either side writes nothing.
            checkCpExecutionInfo(src);
            checkCpExecutionInfo(dest);
            
            initSysPosition(src);
            initSysPosition(dest);
            
            initDailySysPositionPl(src);
            initDailySysPositionPl(dest);
            
        }
        
        catch (Exception e) {
            m_log.error("createCpTrade failed", e);
            throw new CpTradeException(CpTradeException.MOVE_SPOT_FAILED, e);
        }
        
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            
            // 插入2个交易
            
            String forceRelationId = IdGenerateFacade.getForceRelationId();
            
            // Both executions share one timestamp and one newly generated force relation id, which
            // links the two trades of the move.
            Timestamp update = DateHelper.getSystemTimestamp();
            
            // Cover id is null for both sides of a move.
            cpExecs[0] = createCpTrade(src, forceRelationId, update, null);
            
            cpExecs[1] = createCpTrade(dest, forceRelationId, update, null);
            
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            
        }
        
        catch (Exception e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("createCpTrade failed", e);
            throw new CpTradeException(CpTradeException.MOVE_SPOT_FAILED, e);
        }
        
        try {
            // Dealer bind ids are not passed for spot moves.
            sendTradeResultInfo(cpExecs, null, null);
        }
        
        catch (Exception e) {
            m_log.error("sendTradeResultInfo Failue", e);
        }
        
    }
    
    /**
     * 互换交易的移仓处理，仅需要成交当前头寸的交易时调入。
     * 
     * @param src
     *            源互换交易PE信息
     * @param dest
     *            目的地的互换交易PE信息
     * @throws CpTradeException
     *             组件exception
     */
    public static void moveSwap(CpExecutionInfo[] src, CpExecutionInfo[] dest) throws CpTradeException {
        checkIfDealerMarketOpen();
        try {
            checkCpExecutionInfos(src);
            checkCpExecutionInfos(dest);
            initSysPosition(src);
            initSysPosition(dest);
            initDailySysPositionPl(src);
            initDailySysPositionPl(dest);
        }
        catch (Exception e) {
            m_log.error("createCpTrade failed", e);
            throw new CpTradeException(CpTradeException.MOVE_SWAP_FAILED, e);
        }
        
        // Fixed size two: src or dest with more than two entries overflows these arrays, and the
        // exception is caught and wrapped as MOVE_SWAP_FAILED after rollback.
        JhfCpExecution[] cpExecs1 = new JhfCpExecution[2];
        JhfCpExecution[] cpExecs2 = new JhfCpExecution[2];
        String[] dealerBindIds1 = new String[2];
        String[] dealerBindIds2 = new String[2];
        
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            
            // 插入2组交易
            int i = 0;
            
            // Leg i of the source and leg i of the destination share forceRelationIds[i]. For
            // example, src[0] and dest[0] both get the first id, and src[1] and dest[1] both get
            // the second.
            String[] forceRelationIds = new String[2];
            
            forceRelationIds[0] = IdGenerateFacade.getForceRelationId();
            forceRelationIds[1] = IdGenerateFacade.getForceRelationId();

            // One timestamp for all four executions.
            Timestamp update = DateHelper.getSystemTimestamp();
            
            for (CpExecutionInfo info : src) {
                cpExecs1[i] = createCpTrade(info, forceRelationIds[i], update, null);
                dealerBindIds1[i] = info.getDealerBindId();
                i++;
            }
            
            // The counter is reset so destination legs reuse the same force relation ids, in the
            // same order as the source legs.
            i = 0;
            for (CpExecutionInfo info : dest) {
                cpExecs2[i] = createCpTrade(info, forceRelationIds[i], update, null);
                dealerBindIds2[i] = info.getDealerBindId();
                i++;
            }
            
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }
        catch (CpTradeException icdce) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("createCpTrade failed", icdce);
            throw new CpTradeException(CpTradeException.MOVE_SWAP_FAILED, icdce);
        }
        catch (Exception e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("createCpTrade failed", e);
            throw new CpTradeException(CpTradeException.MOVE_SWAP_FAILED, e);
        }
        
        try {
            // If the first send throws, the destination send is skipped and the failure is only
            // logged.
            sendTradeResultInfo(cpExecs1, null, null);
            sendTradeResultInfo(cpExecs2, null, null);
        }
        
        catch (Exception e) {
            m_log.error("sendTradeResultInfo Failue", e);
        }
    }
    
    /**
     * 初始化所有的尚未进行持仓初始化的资讯
     * 
     * @param infos
     *            交关信息列表
     * @throws DaoException
     *             数据库可访问异常。
     * @throws CoreException
     *             组件exception
     */
    private static void initSysPosition(CpExecutionInfo[] infos) 
    	throws DaoException, CoreException {
        // Applies the single-info rule to each entry; the first failure stops the loop and
        // propagates.
        for (CpExecutionInfo info : infos) {
            initSysPosition(info);
        }
    }
    
    /**
     * 初始化所有的尚未进行持仓初始化的资讯
     * 
     * @param info
     *            交关信息
     * @throws DaoException
     *             数据库可访问异常。
     * @throws CoreException
     *             组件exception
     */
    private static void initSysPosition(CpExecutionInfo info) 
    	throws DaoException, CoreException {
        // Forward trades need no position rows. For other types, the row for the execution date
        // and the literal dealer code "AUTO" is always initialized.
        if (!info.getCpTradeType().equals(new BigDecimal(CpTradeTypeEnum.FORWARD_ENUM.getValue()))) {
            // 如果是即期的话初始化系统持仓
            initSysPosition(info.getExecutionDate(), "AUTO", info.getCurrencyPair());
            // When the execution date is the previous business date, a second row is also prepared
            // for the current front date, so both days have a row before the trade is saved.
            if (!info.getExecutionDate().equals(ServiceFactory.getCoreService().getFrontDate())) {
                // 如果执行日不是当前交易日，同时在当前交易日再初始化一下
                initSysPosition(ServiceFactory.getCoreService().getFrontDate(), "AUTO", info.getCurrencyPair());
            }
        }
    }
    
    /**
     * 初始化所有的尚未进行日持仓初始化的资讯
     * 
     * @param infos
     *            交易信息列表
     * @throws DaoException
     *             数据库可访问异常。
     * @throws CoreException
     *             组件exception
     */
    private static void initDailySysPositionPl(CpExecutionInfo[] infos) 
    	throws CoreException, DaoException {
        // Applies the single-info rule to each entry; the first failure propagates.
        for (CpExecutionInfo info : infos) {
            initDailySysPositionPl(info);
        }
    }
    
    /**
     * 初始化所有的尚未进行日持仓初始化的资讯
     * 
     * @param info
     *            交易信息
     * @throws DaoException
     *             数据库可访问异常。
     * @throws CoreException
     *             组件exception
     */
    private static void initDailySysPositionPl(CpExecutionInfo info) 
    	throws CoreException, DaoException {
        // Only runs for a non-forward trade dated before the current front date; a trade on the
        // front date skips daily PL initialization entirely.
        if (!info.getCpTradeType().equals(new BigDecimal(CpTradeTypeEnum.FORWARD_ENUM.getValue()))
                && !info.getExecutionDate().equals(ServiceFactory.getCoreService().getFrontDate())) {//即期并且执行日不是当前交易日
            // 日持平仓初始化
            JhfDailySysPositionPlId id = new JhfDailySysPositionPlId();
            id.setCurrencyPair(info.getCurrencyPair());
            // Dealer code comes from the AUTO enum's name and type from
            // SysPositionPlTypeEnum.AUTO_ENUM, keyed by the trade's own execution date.
            id.setDealerCode(AutoTypeEnum.AUTO_TYPE_ENUM.getName());
            id.setFrontDate(info.getExecutionDate());
            id.setType(BigDecimal.valueOf(SysPositionPlTypeEnum.AUTO_ENUM.getValue()));
            
            // Initialization goes through LockHelper with the composite key built above.
            LockHelper.initDailySysPositionPl(id);
        }
    }
    
    /**
     * 初始化系统持仓中的数据
     * 
     * @param frontDate
     *            前台日期
     * @param dealerCode
     *            外汇的交易代码
     * @param currencyPair
     *            货币pair
     * @throws DaoException
     *             数据库可访问异常。
     */
    private static void initSysPosition(String frontDate, String dealerCode, String currencyPair)
            throws DaoException {
        // Builds the composite key of currency pair, dealer code and front date, then hands it to
        // LockHelper for initialization.
        JhfSysPositionId id = new JhfSysPositionId();
        id.setCurrencyPair(currencyPair);
        id.setDealerCode(dealerCode);
        id.setFrontDate(frontDate);
        LockHelper.initSystemAlivePosition(id);
    }
    
    /**
     * Standalone entry that calls the three-argument initSysPosition with literal arguments and
     * prints any DaoException.
     */
    public static void main(String[] args) {
        try {
            initSysPosition("12312", "123", "USD/JPY");
        }
        catch (DaoException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 只需要修改PL，不需要去修改dl file
     * 
     * @param cpExec
     *            原deal pe
     * @throws DaoException
     *             数据库可访问异常。
     */
    private static void modifyUnknown(JhfCpExecution cpExec) 
    	throws DaoException {
        // Executions whose dealer code matches the AUTO enum name have no deal order, so only a
        // log line is written; all others have their deal orders removed.
        if (AutoTypeEnum.AUTO_TYPE_ENUM.getName().equals(cpExec.getDealerCode())) {
            m_log.info("AUTO Hedge unknownCpExecution so does not hava dealerOrder!");
        }
        else {
            unknownExecOrderHandler(cpExec.getDlOrderBindId());
        }
    }
    
    /**
     * to modify the status of the unknwon DlOrder
     * 
     * @param dlOrderBindId 原deal order bindId
     * @throws DaoException 数据库可访问异常。
     */
    private static void unknownExecOrderHandler(String dlOrderBindId) 
    	throws DaoException {
        m_log.trace("unknownExecOrderHandler:param: dlOrderBindId=" + dlOrderBindId);
        // Loads every bind row for the id; none at all is treated as an error, which aborts the
        // caller's transaction.
        List<JhfDealerOrderBind> lst = dlOraderDao.getDealerOrderBindsById(dlOrderBindId); // get dl order binds by id
        if ((lst == null) || (lst.size() == 0)) {// not found
            throw new DaoException("JhfDealerOrderBind Not Found For " + dlOrderBindId);
        }
        // Each bound order must be found, have neither FLAG_ORIGINAL nor FLAG_CANCELED, and be in
        // ORDER_FILLING status; the first order breaking any of these throws. Orders already
        // deleted earlier in the loop are restored when the caller rolls back.
        for (JhfDealerOrderBind bind : lst) {
            JhfDealerOrder dlOrder = (JhfDealerOrder)dlOraderDao.get(JhfDealerOrder.class, bind.getId().getDealerOrderId()); // get dl order
            if (dlOrder == null) {// not found
                throw new DaoException("JhfDealerOrder Not Found For " + bind.getId().getDealerOrderId());
            }
            if (BigDecimal.valueOf(ForceRelationFlagEnum.FLAG_ORIGINAL_ENUM.getValue()).equals(
                    dlOrder.getForceRelationFlag())
                    || BigDecimal.valueOf(ForceRelationFlagEnum.FLAG_CANCELED_ENUM.getValue()).equals(
                            dlOrder.getForceRelationFlag())
                    || (dlOrder.getOrderStatus().intValue() != OrderStatusEnum.ORDER_FILLING_ENUM.getValue())) {
                // Handles a null force relation flag by printing "null" instead of looking up its
                // enum.
                m_log.warn("JhfDealerOrder for id=" + dlOrder.getOrderId() + " ForceRelationFlag="
                        + (dlOrder.getForceRelationFlag() == null
                        ? "null"
                        : ForceRelationFlagEnum.getEnum(dlOrder.getForceRelationFlag().intValue()).getName()) + " OrderStatus="
                                + OrderStatusEnum.getEnum(dlOrder.getOrderStatus().intValue()).getName());
                throw new DaoException("unknownExecOrderHandler error!!!!");
            }
            else {
                dlOraderDao.delete(dlOrder);
            }
        }
    }
    
    /**
     * Stops at the first info whose date is rejected.
     */
    private static void checkCpExecutionInfos(CpExecutionInfo[] infos) 
    	throws CoreException, CpTradeException {
        for (CpExecutionInfo info : infos) {
            checkCpExecutionInfo(info);
        }
    }
    
    // execution date must be the front date or the previous business date
    private static void checkCpExecutionInfo(CpExecutionInfo info) 
    	throws CoreException, CpTradeException {
        // The allowed dates are the current front date and the business date one step before it;
        // any other execution date throws EXECUTION_DATE_CHECK_ERROR with that date in the
        // message.
        CoreService coreService = ServiceFactory.getCoreService();
        String frontDate = coreService.getFrontDate();
        String lastFrontDate = coreService.getPrevBussinessDate(frontDate, 1);
        // An empty branch means the date is accepted and the method returns normally.
        if (info.getExecutionDate().equals(frontDate) || info.getExecutionDate().equals(lastFrontDate)) {
            ;
        }
        else {
            throw new CpTradeException(CpTradeException.EXECUTION_DATE_CHECK_ERROR, "checkCpExecutionInfo failed, ExecutionDate="
                    + info.getExecutionDate());
        }
    }
    
    // execution date must be the front date or the previous business date
    private static void checkJhfCpExecution(JhfCpExecution cpExec) 
    	throws CoreException, CpTradeException {
        // Same two-date rule as checkCpExecutionInfo, applied to a stored execution; the message
        // here omits the date.
        CoreService coreService = ServiceFactory.getCoreService();
        String frontDate = coreService.getFrontDate();
        String lastFrontDate = coreService.getPrevBussinessDate(frontDate, 1);
        if (cpExec.getExecutionDate().equals(frontDate) || cpExec.getExecutionDate().equals(lastFrontDate)) {
            ;
        }
        else {
            throw new CpTradeException(CpTradeException.EXECUTION_DATE_CHECK_ERROR, "checkCpExecutionInfo failed");
        }
    }
    
    /**
     * Turns a closed market into DEALER_MARKET_CLOSE and any failure reading the constraint into
     * CHECK_DEALER_MARKET_FAILED, both before the caller opens its main transaction.
     */
    private static void checkIfDealerMarketOpen() throws CpTradeException {
        try {
            if (isCpMarketOpen()) {
            	return;
            }
            else {
                throw new CpTradeException(CpTradeException.DEALER_MARKET_CLOSE, "Dealer market close!!");
            }
        }
        catch (CoreException e) {
            throw new CpTradeException(CpTradeException.CHECK_DEALER_MARKET_FAILED, e);
        }
    }
    
    /**
     * The market counts as closed only when both the close flag and the login constraint are set.
     * 
     * @return boolean
     * @throws CoreException 
     */
    public static boolean isCpMarketOpen() throws CoreException {
        // Reads the trade constraint in its own short transaction on the MAIN session, committed
        // before the caller begins its own.
        JhfTradeConstraint oJhfTradeConstraint = null;
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            oJhfTradeConstraint = DAOFactory.getConfigDao().getTradeConstraint();
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }
        
        catch (Exception e) {
            m_log.error("Error in obtainFrontDate" + e, e);
            // The transaction is rolled back and the error rethrown as CoreException, so no
            // constraint is evaluated.
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(e);
        }
        
        // Closed only when both values convert to 1. For example, a close flag of 1 with a login
        // constraint of 0 still counts as open.
        if ((TypeConverter.toInt(oJhfTradeConstraint.getMarketCloseFlag()) == 1)
                && (TypeConverter.toInt(oJhfTradeConstraint.getLoginConstraint()) == 1)) {
            return false;
        }
        return true;
    }
}
