package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CustTradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfNetBind;
import cn.mitavo.jhf.core.util.LogUtil;
import java.math.BigDecimal;
import java.util.List;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;

/**
 * DAO for order net-bind records and for removing hedge customer-trade rows of normal customer
 * orders through bulk HQL deletes.
 */
public class OrderDao extends BaseMainDao {

    private static Log m_log = LogUtil.getLog(OrderDao.class);

    /**
     * 创建订单绑定信息
     *
     * @param listJhfNetBind
     *            JhfNetBind列表
     */
    public void createNetBind(List<JhfNetBind> listJhfNetBind) throws DaoException {
        // A null list throws NullPointerException here, outside the try, so it is not wrapped in
        // DaoException. An empty list saves nothing.
        for (int i = 0, nSize = listJhfNetBind.size(); i < nSize; i++) {
            try {
                // The first failing save stops the loop. Items saved before it are not undone
                // here.
                getSession().save(listJhfNetBind.get(i));
            } catch (HibernateException e) {
                m_log.error("[OrderDao.createNetBind()] e r r!", e);
                throw new DaoException(e);
            } catch (Exception e) {
                m_log.error("[OrderDao.createNetBind()] e r r!", e);
                throw new DaoException(e);
            }
        }
    }

    /**
     * 删除对冲客户表中的数据
     *
     * @param orderNO
     *            订单号
     */
    public int removeHedgCustTrade(String orderNO) throws DaoException {
        m_log.info("======== OrderDao.removeHedgCustTrade[parameter]" + orderNO);
        int updatedEntities = 0;
        try {
            StringBuffer sbHql = new StringBuffer(300);
            // Deletes only active rows whose whole amount is still unhedged and with none in
            // hedging, so a partly or fully hedged trade stays.
            sbHql.append(" DELETE                   ").append("     FROM                 ")
                    .append(" JhfHedgeCusttrade AS jhf ").append(" WHERE                    ")
                    .append("     jhf.id.type = ?      ").append(" AND                      ")
                    .append("     jhf.id.id = ?        ").append(" AND                      ")
                    .append("  amount = amountNotHedged").append(" AND                      ")
                    .append("     amountHedging = 0    ").append(" AND                      ")
                    .append("     activeFlag = ?       ");
            m_log.debug("==== sbHql: " + sbHql.toString());
            Query query = getSession().createQuery(sbHql.toString());
            // Positional parameters must follow the order of the placeholders: type, order number,
            // active flag.
            query.setBigDecimal(0, BigDecimal.valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue()));
            query.setString(1, orderNO);
            query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            updatedEntities = query.executeUpdate();
            m_log.info("update count :" + updatedEntities);
            // Zero rows is logged, not thrown. The caller gets 0 and decides what it means.
            if (updatedEntities < 1) {
                m_log.info(" removeHedgCustTrade no data ");
            }
            return updatedEntities;
        } catch (HibernateException e) {
            log.error("==== OrderDao.removeHedgCustTrade e r r s: ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("==== OrderDao.removeHedgCustTrade e r r s: ", e);
            throw new DaoException(e);
        }
    }

    /**
     * 删除对冲客户历史表数据
     *
     * @param orderNO
     *            订单号
     */
    public void removeHedgCustTradeHis(String orderNO) throws DaoException {
        m_log.info("======== OrderDao.removeHedgCustTradeHis[parameter]" + orderNO);
        try {
            StringBuffer sbHql = new StringBuffer(300);
            // Unlike the live table, this delete has no hedged-amount condition: every active
            // normal-order history row for the order number goes.
            sbHql.append(" DELETE                   ").append("     FROM                 ")
                    .append(" JhfHedgeCusttradeHistory AS jhf ").append(" WHERE                    ")
                    .append("     jhf.id.type = ?      ").append(" AND                      ")
                    .append("     jhf.id.id = ?        ").append(" AND                      ")
                    .append("     activeFlag = ?       ");
            m_log.debug("==== sbHql: " + sbHql.toString());
            Query query = getSession().createQuery(sbHql.toString());
            query.setBigDecimal(0, BigDecimal.valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue()));
            query.setString(1, orderNO);
            query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            int updatedEntities = query.executeUpdate();
            m_log.info("update count :" + updatedEntities);
            if (updatedEntities < 1)
                m_log.info(" removeHedgCustTradeHis no data ");
        } catch (HibernateException e) {
            log.error("==== OrderDao.removeHedgCustTradeHis e r r s: ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("==== OrderDao.removeHedgCustTradeHis e r r s: ", e);
            throw new DaoException(e);
        }
    }

}
