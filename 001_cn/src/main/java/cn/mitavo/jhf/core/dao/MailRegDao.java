/*
 * Reads register-side mail settings through the Hibernate session from BaseRegisterDao: the active
 * mail addresses for one customer and address type, and the active rows for one mail action id.
 * Each method builds HQL with positional parameters, binds its arguments plus a fixed active-flag
 * value, and returns Hibernate's result list. Any failure is logged and rethrown as DaoException.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.MailSendBooleanEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.register.JhfMailAction;
import cn.mitavo.jhf.core.dao.bean.register.JhfMailAddressReg;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;

public class MailRegDao extends BaseRegisterDao {

    /**
     * @param sCustomerId
     * @param iMailAddressType
     * @return
     * @throws DaoException
     */
    public List<JhfMailAddressReg> getMailAddressReg(String sCustomerId,
                                                     int iMailAddressType) throws DaoException {
        log.debug("======== MailDao.getMailAddressReg() Start: ");
        log.debug("======== MailDao.parameter[customerId]" + sCustomerId);
        log.debug("======== MailDao.parameter[mailAddressType]:" + iMailAddressType);

        List<JhfMailAddressReg> lstRows = null;

        try {
            StringBuffer sbHql = new StringBuffer(400);
            // The fragments are padded with spaces so tokens never run together when joined; the
            // bare '=?' ending one fragment is still separated from the ' AND' that follows.
            sbHql.append(" FROM                         ").append(
                "     JhfMailAddressReg AS jhf    ").append(
                " WHERE                        ").append(
                "     jhf.id.customerId = ?    ").append(
                " AND                          ").append(
                "     jhf.id.mailAddressType =?").append(
                " AND                          ").append(
                "     jhf.activeFlag = ?       "
            );
            log.debug("======== MailDao.getMailAddressReg.Hql : " + sbHql.toString());

            Query query = getSession().createQuery(sbHql.toString());
            query.setString(0, sCustomerId);
            // Positional parameters are zero-based and follow the order of the '?' marks; the int
            // is bound as a BigDecimal, so type 2 becomes BigDecimal 2.
            query.setBigDecimal(1, new BigDecimal(iMailAddressType));
            // Only rows whose active flag equals the BoolEnum yes value match, so inactive
            // registrations are filtered out in the database.
            query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            // Hibernate returns an empty list, not null, when no row matches.
            lstRows = query.list();

        } catch (HibernateException e) {
            log.error(
                "======== MailDao.getMailAddressReg() error ",
                e);
            // Both catch blocks wrap the same way, so callers see only DaoException.
            throw new DaoException(e);
        } catch (Exception e) {
            log.error(
                "======== MailDao.getMailAddressReg() error ",
                e);
            throw new DaoException(e);
        }

        return lstRows;
    }

    public List<JhfMailAction> getMailAction(String sMailActionId)
        throws DaoException {
        log.debug("======== MailDao.getMailAction() Start: ");
        log.debug("======== MailDao.parameter[mailActionId] = " + sMailActionId);

        List<JhfMailAction> lstRows = null;

        try {
            StringBuffer sbHql = new StringBuffer(500);
            sbHql.append(" FROM                       ").append(
                "     JhfMailAction AS jhf   ").append(
                " WHERE                      ").append(
                "     jhf.id.mailActionId = ?").append(
                " AND                        ").append(
                "     jhf.activeFlag = ?     "
            );
            log.debug("======== MailDao.getMailAction.Hql : " + sbHql.toString());

            Query query = getSession().createQuery(sbHql.toString());
            query.setString(0, sMailActionId);
            // The flag here is compared with the MailSendBooleanEnum yes value, not BoolEnum's.
            query.setBigDecimal(1, new BigDecimal(MailSendBooleanEnum.BOOL_YES_ENUM.getValue()));
            // Results go into the query cache under a region named after the JhfMailAction class,
            // so a repeated lookup of the same id can be served without querying the database.
            query.setCacheable(true);
            query.setCacheRegion("CacheRegion." + JhfMailAction.class.getName());

            lstRows = query.list();
            log.debug("======== MailDao.getMailAction() End: ");
        } catch (HibernateException e) {
            log.error("======== MailDao.getMailAction() Error: ",
                e);
            throw new DaoException(e);

        } catch (Exception e) {
            log.error("======== MailDao.getMailAction() Error: ",
                e);
            throw new DaoException(e);
        }
        return lstRows;
    }
}
