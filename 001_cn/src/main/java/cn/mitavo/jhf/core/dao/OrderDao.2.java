package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.HedgeCustTradeInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CustChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.CustTradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import java.math.BigDecimal;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

/**
 * None of these methods begins or commits a transaction. Each update runs in the session from
 * getSession(), and the caller owns the commit.
 */
public class OrderDao extends BaseMainDao {
    private static Log m_log = LogUtil.getLog(OrderDao.class);

    /**
     * 自动成单/部分成单 更新客户单对冲信息
     * 
     * @param amountToHedge 可用对冲量/已用对冲量
     * @param id 客户单ID
     * @param type 客户单类型
     * @param updateTime 仅用于日志输出
     * @throws DaoException dao异常
     */
    public void updateHedgeCustAmountForAuto(BigDecimal amountToHedge, String id, int type, int updateTime,
            int changeReason, String systemStaffId) throws DaoException {
        // updateTime only appears in this log line.
        m_log.info("(Auto Sucess)begin to update custTrade hedge amount ," + "params : id:" + id + ",type:" + type
                + ",amountToHedge:" + amountToHedge + " updateTime:" + updateTime);
        // 对已用对冲单量进行更新
        StringBuffer HQL = new StringBuffer(200);
        // Every update resets doneFlag to NO and bumps revisionNumber. It only touches the active
        // row that matches both id and type. If no row matches, nothing changes and no error is
        // raised, because the row count is not checked.
        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf SET ");
        HQL.append(" jhf.amountNotHedged=jhf.amountNotHedged-? ");
        HQL.append(" ,jhf.amountHedging=jhf.amountHedging-? ");
        HQL.append(" ,jhf.updateStaffId=?");
        HQL.append(" ,jhf.doneFlag=? ");
        HQL.append(" ,jhf.revisionNumber=jhf.revisionNumber+1 ");
        HQL.append(" ,jhf.updateDate=? ");
        HQL.append(" ,jhf.changeReason=? ");
        HQL.append(" WHERE ");
        HQL.append(" jhf.id.id=? ");
        HQL.append(" AND jhf.id.type=? ");
        HQL.append(" AND jhf.activeFlag=? ");

        try {
            Query query = getSession().createQuery(HQL.toString());
            // Indexes 0 and 1 both take amountToHedge, so amountNotHedged and amountHedging fall
            // together. With 100 and 30 on the row and 10 to hedge, they become 90 and 20.
            query.setBigDecimal(0, amountToHedge);
            query.setBigDecimal(1, amountToHedge);
            query.setString(2, systemStaffId);
            query.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setTimestamp(4, DateHelper.getSystemTimestamp());
            query.setBigDecimal(5, BigDecimal.valueOf(changeReason));
            query.setString(6, id);
            query.setBigDecimal(7, BigDecimal.valueOf(type));
            query.setBigDecimal(8, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            // Any failure, including a runtime one from building the parameters, is logged and
            // rethrown as a DaoException.
            query.executeUpdate();
        } catch (HibernateException e) {
            m_log.error("[OrderDao.updateHedgeCustAmount()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[OrderDao.updateHedgeCustAmount()] error!", e);
            throw new DaoException(e);
        }
        m_log.info("update custTrade hedge amount end.");
    }

    /**
     * 仓位对冲的部分成功，返回剩余的对冲量。原来客户单的内容除了可用对冲量要做相应的更新外，其他的要把该Trigger对冲的量回冲
     * 
     * @param partHedge 部分对冲的对象
     * @param changeReason 修改的原因
     * @param systemStaffId 员工编码
     * @throws DaoException dao异常
     */
    public void updateHedgeCustAmountForPartSucess(HedgeCustTradeInfo partHedge, int changeReason, String systemStaffId)
            throws DaoException {
        // The trigger id is logged so this update can be matched with the part-fail and all-fail
        // updates for the same trigger.
        m_log.info("(Sucess For Store/Fire )begin to update custTrade hedge amount ," + "params : id:"
                + partHedge.getId() + ",type:" + partHedge.getType() + ",AmountNotHedged:"
                + partHedge.getAmountNotHedged() + ",AmountHedging:" + partHedge.getAmountHedging() + ",Amount:"
                + partHedge.getAmount() + "TriggerID=" + partHedge.getTriggerId());
        StringBuffer HQL = new StringBuffer(200);
        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf SET ");
        HQL.append(" jhf.amountNotHedged=jhf.amountNotHedged+? ");
        HQL.append(" ,jhf.amountHedging=jhf.amountHedging+? ");
        HQL.append(" ,jhf.updateStaffId=?");
        HQL.append(" ,jhf.doneFlag=? ");
        HQL.append(" ,jhf.revisionNumber=jhf.revisionNumber+1 ");
        HQL.append(" ,jhf.updateDate=? ");
        HQL.append(" ,jhf.changeReason=? ");
        HQL.append(" WHERE ");
        HQL.append(" jhf.id.id=? ");
        HQL.append(" AND jhf.id.type=? ");
        HQL.append(" AND jhf.activeFlag=? ");

        try {
            Query query = getSession().createQuery(HQL.toString());
            // The HQL adds, so the amount is negated to subtract it. Both amountNotHedged and
            // amountHedging drop by the same amount: with 100 and 30 on the row and a part amount
            // of 10, they become 90 and 20. A null getAmountNotHedged() fails here and is wrapped
            // in a DaoException.
            query.setBigDecimal(0, partHedge.getAmountNotHedged().multiply(BigDecimal.valueOf(-1)));
            query.setBigDecimal(1, partHedge.getAmountNotHedged().multiply(BigDecimal.valueOf(-1)));
            query.setString(2, systemStaffId);
            query.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setTimestamp(4, DateHelper.getSystemTimestamp());
            query.setBigDecimal(5, BigDecimal.valueOf(changeReason));
            query.setString(6, partHedge.getId());
            // getType() is already a BigDecimal, so it is passed through without conversion.
            query.setBigDecimal(7, partHedge.getType());
            query.setBigDecimal(8, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.executeUpdate();
        } catch (HibernateException e) {
            m_log.error("[OrderDao.updateHedgeCustAmount()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[OrderDao.updateHedgeCustAmount()] error!", e);
            throw new DaoException(e);
        }
        m_log.info("update custTrade hedge amount end.TiggerID=" + partHedge.getTriggerId());
    }

    /**
     * 仓位对冲的部分成功，返回剩余的对冲量。原来客户单的内容除了可用对冲量要做相应的更新外，其他的要把该Trigger对冲的量回冲 是NET 情况下的分仓
     * 
     * @param amountToHedge 剩余对冲量
     * @param id 客户单ID
     * @param type 客户单类型
     * @param updateTime 未使用
     * @param triggerId trigger的id，仅用于日志输出
     * @throws DaoException dao异常
     */
    public void updateHedgeCustAmountForPartNetSucess(BigDecimal amountToHedge, String id, int type, int updateTime,
            int changeReason, BigDecimal triggerId, String systemStaffId) throws DaoException {

        m_log.info("(Store Sucess For Net)begin to update custTrade hedge amount----" + " id:" + id + ",Type="
                + type + ",amountToHedge=" + amountToHedge + "TiggerID=" + triggerId);
        StringBuffer HQL = new StringBuffer(200);
        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf SET ");
        HQL.append(" jhf.amountNotHedged = jhf.amountNotHedged+? ");
        HQL.append(" ,jhf.amountHedging=jhf.amountHedging+? ");
        HQL.append(" ,jhf.updateStaffId=?");
        HQL.append(" ,jhf.doneFlag=? ");
        HQL.append(" ,jhf.revisionNumber=jhf.revisionNumber+1 ");
        HQL.append(" ,jhf.updateDate=? ");
        HQL.append(" ,jhf.changeReason=? ");
        HQL.append(" WHERE ");
        HQL.append(" jhf.id.id=? ");
        HQL.append(" AND jhf.id.type=? ");
        HQL.append(" AND jhf.activeFlag=? ");
        try {
            Query query = getSession().createQuery(HQL.toString());
            // This is the same net effect as updateHedgeCustAmountForAuto, reached by adding the
            // negated amount. updateTime is not used.
            query.setBigDecimal(0, amountToHedge.multiply(BigDecimal.valueOf(-1)));
            query.setBigDecimal(1, amountToHedge.multiply(BigDecimal.valueOf(-1)));
            query.setString(2, systemStaffId);
            query.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setTimestamp(4, DateHelper.getSystemTimestamp());
            query.setBigDecimal(5, BigDecimal.valueOf(changeReason));
            query.setString(6, id);
            query.setBigDecimal(7, BigDecimal.valueOf(type));
            query.setBigDecimal(8, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.executeUpdate();
        } catch (HibernateException e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForSucess()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForSucess()] error!", e);
            throw new DaoException(e);
        }
        m_log.info("(Store Sucess For Net)update custTrade hedge amount commit end." + "TriggerID=" + triggerId);
    }

    /**
     * 自动对冲失败 更新客户单对冲信息 将客户单上的已用对冲量减少对冲量
     * 
     * @param amountToHedge 对冲量
     * @param id 客户单ID
     * @param type 客户单类型
     * @param updateTime 未使用
     * @throws DaoException
     */
    public void updateHedgeCustAmountForFail(BigDecimal amountToHedge, String id, int type, int updateTime,
            int changeReason, String systemStaffId) throws DaoException {
        m_log.info("(AUTO Fail)begin to update custTrade hedge amount ," + "params : id:" + id + ",type:" + type
                + ",amountToHedge:" + amountToHedge);
        StringBuffer HQL = new StringBuffer(200);
        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf SET ");
        // Only the amount in flight is released. The available amount is not touched.
        HQL.append(" jhf.amountHedging=jhf.amountHedging-? ");
        HQL.append(" ,jhf.doneFlag=? ");
        HQL.append(" ,jhf.updateStaffId=?");
        HQL.append(" ,jhf.revisionNumber=jhf.revisionNumber+1 ");
        HQL.append(" ,jhf.updateDate=? ");
        HQL.append(" ,jhf.changeReason=? ");
        HQL.append(" WHERE ");
        HQL.append(" jhf.id.id=? ");
        HQL.append(" AND jhf.id.type=? ");
        HQL.append(" AND jhf.activeFlag=? ");

        try {
            Query query = getSession().createQuery(HQL.toString());
            // There is no amountNotHedged clause, so every later index is one lower than in the
            // success updates. Keep the setters in step with the order of the placeholders.
            query.setBigDecimal(0, amountToHedge);
            query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setString(2, systemStaffId);
            query.setTimestamp(3, DateHelper.getSystemTimestamp());
            query.setBigDecimal(4, BigDecimal.valueOf(changeReason));
            query.setString(5, id);
            query.setBigDecimal(6, BigDecimal.valueOf(type));
            query.setBigDecimal(7, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.executeUpdate();
        } catch (HibernateException e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForFail()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForFail()] error!", e);
            throw new DaoException(e);
        }
        m_log.info("update custTrade hedge amount end.");
    }

    /**
     * 对冲器监听到没有最佳对冲单时调用，用于最终更新客户单信息
     * 
     * @param custtradeId 客户单编号
     * @throws DaoException Dao异常
     */
    public void updateHedgeCustAmountForAllFail(String custtradeId, String systemStaffId) throws DaoException {
        m_log.info("(No BestHedge)begin to update custTrade hedge");
        StringBuffer HQL = new StringBuffer(1000);
        // amountHedging is set to 0 whatever its value was, and the trigger link is cleared.
        // amountNotHedged is left unchanged.
        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf SET jhf.triggerid = null,jhf.amountHedging = 0,jhf.revisionNumber=jhf.revisionNumber+1 ");
        HQL.append(" ,jhf.doneFlag=:doneFlag ");
        HQL.append(" ,jhf.updateStaffId=:sId");
        HQL.append(" ,jhf.updateDate=:uDate ");
        HQL.append(" ,jhf.changeReason=:uChangeReason ");
        HQL.append(" WHERE ");
        // Named parameters are used here, so the order of the setters below does not matter.
        HQL.append(" jhf.id.id = :ids ");
        HQL.append(" and jhf.id.type= :type ");
        HQL.append(" and jhf.activeFlag= :aFlag ");
        try {
            Query query = getSession().createQuery(HQL.toString());
            // Unlike the other updates, this one writes no log line when it finishes.
            query.setBigDecimal("doneFlag", BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setString("sId", systemStaffId);
            query.setTimestamp("uDate", DateHelper.getSystemTimestamp());
            query.setBigDecimal("uChangeReason", BigDecimal.valueOf(CustChangeReasonEnum.HEDGERFAIL_ENUM.getValue()));
            query.setString("ids", custtradeId);
            // The value is the same as BigDecimal.valueOf would give for this int.
            query.setBigDecimal("type", new BigDecimal(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
            query.setBigDecimal("aFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.executeUpdate();
        } catch (HibernateException e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForFail()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForFail()] error!", e);
            throw new DaoException(e);
        }
    }

    /**
     * 仓位对冲的部分失败时，返回剩余的对冲量 原来客户单的内容除了可用对冲量要做相应的更新外，其他的要把该Trigger对冲的量回冲
     * 
     * @param partHedge 部分对冲中间对象
     * @param systemStaffId 数据授权操作者
     * @throws DaoException dao异常
     */
    public void updateHedgeCustAmountForPartFail(HedgeCustTradeInfo partHedge, String systemStaffId)
            throws DaoException {
        m_log.info("(Store Fail)begin to update custTrade hedge amount ," + "params : id:" + partHedge.getId()
                + ",type:" + partHedge.getType() + ",Amount:" + partHedge.getAmount() + ",AmountNotHedged:"
                + partHedge.getAmountNotHedged() + ",AmountHedging:" + partHedge.getAmountHedging() + ",TriggerId:"
                + partHedge.getTriggerId());
        StringBuffer HQL = new StringBuffer(200);
        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf SET ");
        HQL.append(" jhf.triggerid = null ");
        HQL.append(" ,jhf.amountHedging=jhf.amountHedging+? ");
        HQL.append(" ,jhf.doneFlag=? ");
        HQL.append(" ,jhf.updateStaffId=?");
        HQL.append(" ,jhf.revisionNumber=jhf.revisionNumber+1 ");
        HQL.append(" ,jhf.updateDate=? ");
        HQL.append(" ,jhf.changeReason=? ");
        HQL.append(" WHERE ");
        HQL.append(" jhf.id.id=? ");
        HQL.append(" AND jhf.id.type=? ");
        HQL.append(" AND jhf.activeFlag=? ");

        try {
            Query query = getSession().createQuery(HQL.toString());
            // The negated part amount only lowers amountHedging: 30 with a part of 10 becomes 20.
            // amountNotHedged stays as it is, so the returned amount counts as available again.
            query.setBigDecimal(0, partHedge.getAmountNotHedged().multiply(BigDecimal.valueOf(-1)));
            query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setString(2, systemStaffId);
            query.setTimestamp(3, DateHelper.getSystemTimestamp());
            query.setBigDecimal(4, BigDecimal.valueOf(CustChangeReasonEnum.HEDGERFAIL_ENUM.getValue()));
            query.setString(5, partHedge.getId());
            // The type and change reason are fixed here. partHedge.getType() is only logged, so
            // this only matches store orders.
            query.setBigDecimal(6, BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
            query.setBigDecimal(7, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.executeUpdate();
        } catch (HibernateException e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForFail()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForFail()] error!", e);
            throw new DaoException(e);
        }
        m_log.info("update custTrade hedge amount end.");

    }

    /**
     * 对Jhf 提供内容
     * 
     * @param sOrderId 内部单号
     * @return JhfAliveOrder 不存在或存在非活动内容时抛出异常
     * @throws DaoException dao异常
     */
    public JhfAliveOrder getJhfOrder(String sOrderId) throws DaoException {
        // getJhfOrder never returns null. It either returns an active order or throws a
        // DaoException.
        JhfAliveOrder oJhfAliveOrder = null;
        // Hibernate's uniqueResult throws if more than one row matches. That call is outside any
        // try, so such an error is not turned into a DaoException.
        oJhfAliveOrder = (JhfAliveOrder) getSession().createCriteria(JhfAliveOrder.class).add(
                Restrictions.eq("id.orderId", sOrderId)).uniqueResult();
        if (oJhfAliveOrder == null) {
            m_log.error("JhfOrder NOT FOUND By PK sOrderId: '" + sOrderId + "'");
            throw new DaoException("can not find JhfAliveOrder object From OrderId=" + sOrderId);
        } else {
            // An inactive order is rejected in the same way as a missing one. A caller only ever
            // gets back an active order.
            if (oJhfAliveOrder.getActiveFlag().intValue() == BoolEnum.BOOL_NO_ENUM.getValue()) {
                m_log.error("JhfOrder FOUND But NOT ACTIVE By PK sOrderId: '" + sOrderId + "'");
                throw new DaoException("can not find JhfOrder object ");
            }
        }
        return oJhfAliveOrder;
    }

    /**
     * This method only logs the state of the current session and transaction. It changes nothing.
     */
    public void testOrder() {
        m_log.debug("[devuser] entering OrderDao.testOrder()");
        Session session = this.getSession();
        m_log.debug("session hascode:" + session.hashCode());
        // getTransaction returns the transaction object even when none has begun. isActive shows
        // which case applies.
        Transaction ts = session.getTransaction();
        m_log.debug("transaction hascode:" + ts.hashCode());
        if (ts.isActive()) {
            m_log.debug("[devuser] transaction is active");
        } else {
            m_log.debug("[devuser] transaction is inactive");
        }
        if (session.isOpen()) {
            m_log.debug("[devuser] session is opened");
        } else {
            m_log.debug("[devuser] session is closed");
        }
        m_log.debug("[devuser] quit OrderDao.testOrder()");
    }

}
