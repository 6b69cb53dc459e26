/*
 * Wraps MailDao calls for customer mail addresses, rate alerts, account status alerts, mail action
 * maps, mail templates and customer info change logs. Most public methods open a transaction on
 * the MAIN database session, call the DAO, and commit; on failure they roll back and convert the
 * exception into a MailException with its own numeric code. Reads of lists use read-only
 * transactions and writes use ordinary ones. Store methods replace data by deleting the customer's
 * existing rows and then inserting the new ones. Private helpers either run inside the caller's
 * transaction or open their own begin/commit around a single DAO call, and all of them share the
 * one MailDao obtained at construction.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.bean.AccountStatusAlertInfo;
import cn.mitavo.jhf.core.bo.bean.MailAddressInfo;
import cn.mitavo.jhf.core.bo.bean.RateAlertInfo;
import cn.mitavo.jhf.core.bo.contructor.MailAddressInfoFactory;
import cn.mitavo.jhf.core.bo.contructor.RateAlertInfoFactory;
import cn.mitavo.jhf.core.bo.enums.MailAddressTypeEnum;
import cn.mitavo.jhf.core.bo.enums.MailPriorityEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.MailDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAccountStatusMail;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerInfoChangeLog;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAction;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailActionMap;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAddress;
import cn.mitavo.jhf.core.dao.bean.main.JhfRateMail;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.exception.MailException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * Manage mail addresses of service
 */
public class ManageMailService {

    /** Write log */
    private static final Log m_log = LogUtil.getLog(ManageMailService.class);

    /**
     * Set once by the constructor and used by every method, so all calls go through the same DAO
     * instance.
     */
    MailDao m_mailDao;

    public ManageMailService(){
        this.m_mailDao = DAOFactory.getMailDao();
    }

    /**
     * [Store] Customer mail addresses
     * @param sCustomerId
     * @param lstMailAddresses
     * @throws MailException
     */
    public void storeCustomerMailAddresses(String sCustomerId, List<JhfMailAddress> lstMailAddresses) throws MailException {
        // These debug lines sit outside the try, so a null list throws NullPointerException here,
        // before any transaction starts, and it is not converted to a MailException.
        m_log.debug("====== MailService.setCustomerMailAddresses() Start: ");
        m_log.debug("====== MailService[customerId] " + sCustomerId);
        m_log.debug("====== MailService[mailAddresses] " + lstMailAddresses.toString());
        // Only the first element of the list is read and stored; any further elements are ignored.
        // An empty list fails on get(0) and ends as MailException 9001.
        try {
            // SET PARAMETER
            JhfMailAddress jhfMailAddresses = lstMailAddresses.get(0);
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

            // A null or empty address skips the uniqueness check, but the delete and insert below
            // still run, so the row is stored with its empty address.
            if(null != jhfMailAddresses.getMailAddress() && jhfMailAddresses.getMailAddress().length() != 0){
                // Failures from this check keep their own type. A MailException (9013, address
                // taken) reaches the first catch and is rethrown unchanged rather than wrapped as
                // code 9001.
                checkMailAddressOnly(jhfMailAddresses.getMailAddress(),sCustomerId);
            }

            // DELETE
            deleteCustomerMailAddresses(sCustomerId, jhfMailAddresses.getId().getMailAddressType(), jhfMailAddresses
                .getId().getMailAddressPriority());

            // INSERT
            insertMailAddress(jhfMailAddresses);
            // The commit comes only after both the delete and the insert, because the delete is
            // keyed by customer, type and priority. A failed insert is then rolled back together
            // with the delete, and the existing address for that slot is not lost.
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            m_log.debug("====== MailService.setCustomerMailAddresses() End: ");
        } catch(MailException e1){
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw e1;
        } catch (Exception e) {
            // Any other failure ends here, such as a missing id or a DAO error during the delete
            // or insert. The cause is only printed and logged, and the caller receives code 9001.
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            e.printStackTrace();
            m_log.error("====== MailService.setCustomerMailAddresses() Error: ", e);
            throw new MailException(9001, "STORE CUSTOMER MAILADDRESSES ERRORS");

        }

    }

    /**
     * [Check] The more one address is not allowed to exist
     * @param mailAddress
     * @throws Exception
     */
    private void checkMailAddressOnly(String mailAddress,String customerId) throws Exception{
        // The DAO reports a taken address by throwing rather than by returning a value. Each catch
        // rethrows the same object, so the exception's type reaches storeCustomerMailAddresses
        // unchanged.
        try{
            m_mailDao.checkMailAddressOnly(mailAddress,customerId);
        }catch(DaoException e){
            throw e;
        } catch(ServiceException ex){
            throw ex;
        } catch (Exception e1){
            throw  e1;
        }
    }


    /**
     * 用于检查数据库主邮箱是否与输入邮箱相同
     * @param customerId
     * @param mainMail
     * @return
     * @throws Exception
     */
    public boolean checkMainMailAddresses(String customerId,String mainMail) throws Exception{
        // Returns true only when a primary PC-mail row exists and its address equals mainMail. If
        // no row exists, the result stays false. Failures are rolled back and rethrown as they
        // are, not wrapped in a MailException.
        boolean isHave = false;
        try{
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            JhfMailAddress jhfMailAddress = null;
            // The enum values are turned into strings to fit the DAO's string signature. When
            // several rows come back, only the first is compared.
            List<JhfMailAddress> lst = m_mailDao.getMailAddress(customerId,String.valueOf(MailAddressTypeEnum.ADDR_PC_MAIL_ENUM.getValue()), String.valueOf(MailPriorityEnum.PRIMARY.getValue()));
            if(lst != null && lst.size() > 0){
                jhfMailAddress = lst.get(0);
                // mainMail is the receiver of equals, so a null argument with an existing row
                // throws NullPointerException, which the catch rolls back and rethrows.
                isHave = mainMail.equals(jhfMailAddress.getMailAddress());
            }
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }catch (Exception e){
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error(e.getMessage());
            throw e;
        }
        return isHave;
    }

    /**
     * 用于检查数据库辅助邮箱是否与输入数据相同
     * @param customerId
     * @param subMail
     * @return
     * @throws Exception
     */
    public boolean checkSubMailAddresses(String customerId,String subMail)throws Exception{
        boolean isHave = false;
        try{
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            JhfMailAddress jhfMailAddress = null;
            List<JhfMailAddress> lst = m_mailDao.getMailAddress(customerId, String.valueOf(MailAddressTypeEnum.ADDR_PC_MAIL_ENUM.getValue()), String.valueOf(MailPriorityEnum.SECONDARY.getValue()));
            // Unlike the primary check, a missing secondary row counts as a match. For example, a
            // customer with no secondary PC address gets true for any subMail, while a customer
            // whose secondary is a@x gets true only for a@x.
            if(lst != null && lst.size() > 0){
                jhfMailAddress = lst.get(0);
                isHave = subMail.equals(jhfMailAddress.getMailAddress());
            }else{
                isHave = true;
            }
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }catch (Exception e){
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error(e.getMessage());
            throw  e;
        }
        return isHave;
    }

    /**
     * [Delete] Customer mail addresses data
     * @param sCustomerId
     * @param bdMailAddressType
     * @param bdMailAddressPriority
     * @throws Exception
     */

    private void deleteCustomerMailAddresses(String sCustomerId, BigDecimal bdMailAddressType,
                                            BigDecimal bdMailAddressPriority) throws Exception {
        try {
            // Runs inside the transaction opened by storeCustomerMailAddresses and opens none of
            // its own. The error is logged and rethrown so that the caller rolls back.
            m_mailDao.deleteMailAddress(sCustomerId, bdMailAddressType, bdMailAddressPriority);
        } catch (Exception e2) {
            m_log.error("====== MailService.deleteCustomerMailAddresses() Error: ", e2);
            throw e2;
        }
    }
    /**
     * [insert] insert mail Address
     * @param jhfMailAddress
     * @throws Exception
     */
    private void insertMailAddress(JhfMailAddress jhfMailAddress) throws Exception {
        try {
            // Same pattern as the delete: no transaction here, and a failure propagates so the
            // caller's rollback also undoes the preceding delete.
            m_mailDao.insertMailAddress(jhfMailAddress);
        } catch (Exception e) {
            m_log.error("====== MailService.insertMailAddress() Error: ", e);
            throw e;
        }
    }

    /**
     * [Get] Customer mail addresses from one customer
     * @param sCustomerId
     * @return
     * @throws MailException
     */

    public List<JhfMailAddress> obtainCustomerMailAddresses(String sCustomerId) throws MailException {
        m_log.debug("====== MailService.setCustomerMailAddresses() Start: ");
        m_log.debug("====== MailService[customerId] " + sCustomerId);
        List<JhfMailAddress> lstRows = null;
        try {
            // Returns the DAO's JhfMailAddress rows directly, without conversion. Any failure in
            // the read-only transaction becomes code 9002.
            DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
            lstRows = m_mailDao.getMailAddress(sCustomerId);
            DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
            m_log.debug("====== MailService.setCustomerMailAddresses() End: ");
        } catch (Exception e) {
            m_log.error("====== MailService.setCustomerMailAddresses() Error: ", e);
            DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
            throw new MailException(9002, "GET CUSTOMER MAILADDRESSES ERRORS");
        }

        return lstRows;
    }
    /**
     * Performs the same lookup as the one-argument overload but opens no transaction. It therefore
     * runs in whatever session state the caller has set up, and a failure still becomes code 9002.
     */
    public List<JhfMailAddress> obtainCustomerMailAddresses1(String sCustomerId) throws MailException{
        m_log.debug("====== MailService.setCustomerMailAddresses() Start: ");
        m_log.debug("====== MailService[customerId] " + sCustomerId);
        List<JhfMailAddress> lstRows = null;
        try {
            lstRows = m_mailDao.getMailAddress(sCustomerId);
            m_log.debug("====== MailService.setCustomerMailAddresses() End: ");
        } catch (Exception e) {
            m_log.error("====== MailService.setCustomerMailAddresses() Error: ", e);
            throw new MailException(9002, "GET CUSTOMER MAILADDRESSES ERRORS");
        }
        return lstRows;
    }


    /**
     * [Get] Customer mail addresses from one customer by mail address type
     * @param sCustomerId
     * @param mailAddressType
     * @return
     * @throws MailException
     */
    public List obtainCustomerMailAddresses(String sCustomerId, String mailAddressType) throws MailException {
        m_log.debug("====== MailService.getCustomerMailAddresses() Start: ");
        m_log.debug("====== MailService[customerId] " + sCustomerId);
        m_log.debug("====== MailService[mailAddressType] " + mailAddressType);

        // This overload filters by address type and converts each row into a MailAddressInfo
        // through the factory. The result is a raw List of those info objects, not of entities.
        List lstInfo = null;
        try {
            DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);

            List lstRows = m_mailDao.getMailAddress(sCustomerId, mailAddressType);

            // The DAO result is used without a null check, so a null list throws here and is
            // reported as 9002.
            lstInfo = new ArrayList(lstRows.size());

            for (Iterator i = lstRows.iterator(); i.hasNext();) {
                JhfMailAddress row = (JhfMailAddress) i.next();
                MailAddressInfo info = MailAddressInfoFactory.getInstance().createInfo(row);
                lstInfo.add(info);
            }

            DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
            m_log.debug("====== MailService.setCustomerMailAddresses() End: ");
        } catch (Exception e) {
            m_log.error("====== MailService.setCustomerMailAddresses() Error: ", e);
            DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
            throw new MailException(9002, "GET CUSTOMER MAILADDRESSES ERRORS");
        }

        return lstInfo;
    }

    /**
     * [Get] Obtain RateAlerts from one customer
     * @param sCustomerId
     * @return
     * @throws MailException
     */

    public List<RateAlertInfo> obtainRateAlerts(String sCustomerId) throws MailException {
        m_log.debug("====== MailService.getRateAlerts() Start: ");
        m_log.debug("====== MailService[customerId] " + sCustomerId);
        // GET DATA
        List<RateAlertInfo> lstInfos = null;
        try {
            DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
            List lstRows = m_mailDao.getRateAlerts(sCustomerId);
            // Each JhfRateMail row is converted to a RateAlertInfo in DAO order. A null DAO result
            // or a failed conversion ends as code 9003.
            lstInfos = new ArrayList(lstRows.size());

            for (Iterator i = lstRows.iterator(); i.hasNext();) {
                JhfRateMail row = (JhfRateMail) i.next();
                RateAlertInfo info = RateAlertInfoFactory.getInstance().createInfo(row);
                lstInfos.add(info);
            }

            DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
            m_log.debug("====== MailService.setCustomerMailAddresses() End: ");
        } catch (Exception e) {
            m_log.error("====== MailService.setCustomerMailAddresses() Error: ", e);
            DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
            throw new MailException(9003, "OBTAIN RATEALERT MAIL ERRORS");
        }
        return lstInfos;
    }

    /**
     * [Store] Set rate alerts data
     * @param sCustomerId
     * @param rai
     * @throws MailException
     */

    public void storeRateAlerts(String sCustomerId, RateAlertInfo[] rai) throws MailException {
        m_log.debug("====== MailService.RateAlertInfo() Start: ");
        try {
            // The old alerts are read in their own read-only transaction before the write
            // transaction begins. They are used only to decide whether a delete is needed. A
            // failure here is a 9003 MailException, which the outer catch wraps again as 9006.
            List lstOldRateMail = obtainRateAlerts(sCustomerId);
            // The delete and the inserts nest their transactions in this one, so they commit
            // together: either the whole new set is stored or the old alerts stay. An empty array
            // simply clears the customer's alerts.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            try {
                // The delete is skipped when the customer has no stored alerts, so storing into an
                // empty set performs only inserts.
                if (lstOldRateMail != null && lstOldRateMail.size() > 0) {
                    deleteRateAlerts(sCustomerId);
                }

                // Each RateAlertInfo is converted to a bean by the factory and inserted one at a
                // time. A null array throws here, after the transaction has begun, and is rolled
                // back and reported as 9006.
                for (int i = 0, size = rai.length; i < size; i++) {
                    JhfRateMail bean = RateAlertInfoFactory.getInstance().createBean(rai[i]);

                    insertRateAlerts(bean);
                }
                DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            } catch (Exception e2) {
                DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
                throw e2;
            }

            m_log.debug("====== MailService.RateAlertInfo() End: ");
        } catch (Exception e) {
            m_log.error("====== MailService.RateAlertInfo() Error: ", e);
            throw new MailException(9006, "STORE RATE MAIL ERROR");
        }
    }

    /**
     * [Get] Obtain the pending account status alerts of one customer
     * @param sCustomerId
     * @return
     * @throws MailException
     */
    public List<JhfAccountStatusMail> obtainAccountStatusAlerts(String sCustomerId) throws MailException {
        // Returns the DAO's JhfAccountStatusMail rows as they are, read in a read-only
        // transaction. Any failure becomes code 9004.
        List<JhfAccountStatusMail> lstRows = null;
        try {
            DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
            lstRows = m_mailDao.getJhfAccountStatusMails(sCustomerId);
            DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            m_log.error("====== MailService.obtainAccountStatusAlerts() Error: ", e);
            DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
            throw new MailException(9004, "OBTAIN ACCOUNTSTATUS ALERT ERRORS");
        }
        return lstRows;
    }

    /**
     * [Store] Set account status alerts data
     * @param lstAlerts
     * @throws MailException
     */
    public void storeAccountStatusAlerts(List<AccountStatusAlertInfo> lstAlerts) throws MailException {
        // The whole list goes to the DAO in one call within one transaction, so a failure rolls
        // back every alert in the list and is reported as 9005.
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            m_mailDao.setJhfAccountStatusMails(lstAlerts);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            m_log.error("====== MailService.storeAccountStatusAlerts() Error: ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new MailException(9005, "STORE ACCOUNTSTATUS ALERT ERROR");
        }
    }

    /**
     * [Delete] JhfRatemail by customerId
     * @param sCustomerId
     * @throws Exception
     */

    private void deleteRateAlerts(String sCustomerId) throws Exception {
        // Opens its own begin/commit around the delete. When called from storeRateAlerts this sits
        // inside the outer transaction. On failure it rolls back and rethrows, and storeRateAlerts
        // then rolls back its own transaction as well.
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            m_mailDao.deleteJhfRatemail(sCustomerId);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e2) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("====== MailService.deleteRateAlerts() Error: ", e2);
            throw e2;
        }
    }
    /**
     * [Insert] JhfRatemail by bean
     * @param bean
     * @throws Exception
     */
    private void  insertRateAlerts(JhfRateMail bean) throws Exception {
        // Stores one rate alert inside its own begin/commit, following the same
        // rollback-then-rethrow pattern as deleteRateAlerts. It is called once per element of the
        // array passed to storeRateAlerts.
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            m_mailDao.setJhfRatemail(bean);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e2) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("====== MailService.deleteRateAlerts() Error: ", e2);
            throw e2;
        }
    }
    /**
     * [Get] Obtain MailActionMaps From One Customer ID
     * @param sCustomerId
     * @return
     * @throws MailException
     */

    public List<JhfMailActionMap> obtainMailActionMaps(String sCustomerId) throws MailException {
        m_log.debug("====== MailService.obtainAllMailActionMaps() Start: ");
        m_log.debug("====== MailService.parameter[sCustomerId] " + sCustomerId);
        List<JhfMailActionMap> lstRows = null;
        try {
            DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
            // Reads the customer's action maps by customer id in a read-only transaction and
            // returns the entities. Any failure becomes code 9007.
            lstRows = m_mailDao.getJhfMailActionMapByCustId(sCustomerId);
            DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
            m_log.debug("====== MailService.obtainAllMailActionMaps() End: ");
        } catch (Exception e) {
            m_log.error("====== MailService.obtainAllMailActionMaps() Error: ", e);
            DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
            throw new MailException(9007, "OBTAIN MAILACTIONMAPS ERRORS");
        }

        return lstRows;
    }

    /**
     * [Store] Store The MailActionMaps From One Customer ID Delete and Insert
     * @param sCustomerId
     * @param jhfMailActionMap
     */

    public void storeMailActionMaps(String sCustomerId, JhfMailActionMap[] jhfMailActionMap) throws MailException {
        m_log.debug("====== MailService.storeMailActionMaps() Start: ");
        try {
           // The delete and all inserts go through the helpers with the "1" suffix, which open no
           // transaction, so they share this single transaction. A failed insert therefore also
           // undoes the delete.
           DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

            // Unlike storeRateAlerts, the delete always runs, so an empty array clears all of the
            // customer's action maps. A null array throws after the delete and is rolled back and
            // reported as 9008.
            deleteMailActionMapByCustomerId1(sCustomerId);
            for (int i = 0, size = jhfMailActionMap.length; i < size; i++) {
                buildMailActionMap1(jhfMailActionMap[i]);
            }
            m_log.debug("====== MailService.storeMailActionMaps() End: ");
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            m_log.error("====== MailService.storeMailActionMaps() Error: ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new MailException(9008, "STORE MAILACTIONMAPS ERRORS");
        }
    }

    /**
     * [Delete]  ByCustomerId CustomerMailActionMap From One Customer ID
     * @param sCustomerId
     * @throws Exception
     */
    private void deleteMailActionMapByCustomerId(String sCustomerId) throws Exception {
        // Removes every action map of the customer inside its own begin/commit. Failures are
        // rolled back, logged and rethrown unchanged.
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            m_mailDao.deleteMailActionMap(sCustomerId);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            m_log.error("====== MailService.deleteMailActionMapByCustomerId() Error: ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw e;
        }
    }
    /**
     * Performs the same delete without a transaction of its own, so it commits or rolls back
     * together with storeMailActionMaps.
     */
    private void deleteMailActionMapByCustomerId1(String sCustomerId) throws Exception {
        try {
            m_mailDao.deleteMailActionMap(sCustomerId);
        } catch (Exception e) {
            m_log.error("====== MailService.deleteMailActionMapByCustomerId() Error: ", e);
            throw e;
        }
    }
    /**
     * [insert] By CustomerId CustomerMailActionMap From One Customer ID
     * @param jhfMailActionMap
     * @throws Exception
     */

    private void buildMailActionMap(JhfMailActionMap jhfMailActionMap) throws Exception {
        // Inserts one action map within its own begin/commit, rolling back and rethrowing on
        // failure.
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            m_mailDao.buildMailActionMap(jhfMailActionMap);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            m_log.error("====== MailService.buildMailActionMap() Error: ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw e;
        }
    }
    /**
     * Performs the same insert without a transaction of its own. storeMailActionMaps calls it once
     * per array element inside its single transaction.
     */
    private void buildMailActionMap1(JhfMailActionMap jhfMailActionMap) throws Exception {
        try {
            m_mailDao.buildMailActionMap(jhfMailActionMap);
        } catch (Exception e) {
            m_log.error("====== MailService.buildMailActionMap() Error: ", e);
            throw e;
        }
    }

    /**
     * [Delete] MailActionMap data
     * @param jhfMailActionMap
     * @throws MailException
     */
    public void deleteMailActionMap(JhfMailActionMap jhfMailActionMap) throws MailException {
        m_log.debug("====== MailService.deleteMailActionMap() Start: ");
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // Uses the DAO overload that takes the map entity, so it removes the entry described
            // by that object rather than every map of a customer. Any failure becomes code 9009.
            m_mailDao.deleteMailActionMap(jhfMailActionMap);

            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            m_log.debug("====== MailService.deleteMailActionMap() End: ");
        } catch (Exception e) {
            m_log.error("====== MailService.deleteMailActionMap() Error: ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new MailException(9009, "DELETE MAILACTIONMAP ERROR");
        }
    }

    /**
     * [Get] Obtain mailAction templet
     * @param sMailActionId
     * @param sMailAddressType
     * @return
     * @throws MailException
     */
    public JhfMailAction obtainMailActionTemplet(String sMailActionId, BigDecimal sMailAddressType)
        throws MailException {

        m_log.debug("====== MailService.deleteMailActionMap() Start: ");
        try {

            // The template is looked up by action id and address type inside an ordinary, not
            // read-only, transaction. It is returned as the DAO gives it, and any failure becomes
            // code 9010.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            JhfMailAction jhfMailAction = m_mailDao.obtainMailActionTemplet(sMailActionId, sMailAddressType);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            m_log.debug("====== MailService.deleteMailActionMap() End: ");
            return jhfMailAction;
        } catch (Exception e) {
            m_log.error("====== MailService.deleteMailActionMap() Error: ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new MailException(9010, "OBTAIN MAIL TEMPLET ERROR");
        }
    }

    /**
     * 存储个人信息修改记录
     * @param jhfCustomerInfoChangeLog
     * @throws MailException
     */
    public void storeCustomerInfoChangeLog(JhfCustomerInfoChangeLog jhfCustomerInfoChangeLog) throws MailException {
        try {
            // A new AccountService is created on every call, and the save runs inside the MAIN
            // transaction opened here.
            AccountService accountService = new AccountService();
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            accountService.saveJhfCustomerInfoChangeLog(jhfCustomerInfoChangeLog);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            m_log.debug("====== MailService.setCustomerMailAddresses() End: ");
        } catch (Exception e) {
            // Any failure, including one from the AccountService save, is rolled back and reported
            // as code 9001, the same code that storeCustomerMailAddresses uses.
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new MailException(9001, "STORE CUSTOMER MAILADDRESSES ERRORS");
        }
    }
}
