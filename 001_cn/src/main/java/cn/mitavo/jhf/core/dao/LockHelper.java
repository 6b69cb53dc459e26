/*
 * Static helpers that take row locks with select-for-update reads on the main Hibernate session
 * and create missing system position rows. The lock methods run inside the caller's transaction,
 * so their locks last until that transaction ends. updateFormula and the two init methods begin,
 * commit and roll back their own main transactions instead. The init methods check for an existing
 * row first and treat a unique-constraint failure as a row just created by another caller, so
 * repeated or parallel calls end with a single row.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.LockEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerLock;
import cn.mitavo.jhf.core.dao.bean.main.JhfDailySysPositionPl;
import cn.mitavo.jhf.core.dao.bean.main.JhfDailySysPositionPlId;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealer;
import cn.mitavo.jhf.core.dao.bean.main.JhfLock;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysPosition;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysPositionId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.CurrencyHelper;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.exception.ConstraintViolationException;

public class LockHelper {
    
    private static Log m_log = LogUtil.getLog(LockHelper.class);
    
    /**
     * Locks every row of the entity by loading the whole table with an upgrade lock on alias temp.
     * The HQL entity name is taken from the class's simple name, and the result is the number of
     * rows locked.
     */
    private static int lockTable(Class clazz, Session session) {

        
        Query query = session.createQuery("from " + clazz.getSimpleName()+" temp") ;
        query.setLockMode("temp", LockMode.UPGRADE);
        return query.list().size();
    }
    
    /**
     * Locks the active profit-and-loss rows for one front date and currency pair. The active flag
     * is bound as a BigDecimal to match the mapped property type, and the return value is the
     * number of rows locked.
     */
    public static int lockJhfDailySysPositionPl(String frontDate, String cPair) throws DaoException{
        StringBuffer sb = new StringBuffer();
        sb.append(" From JhfDailySysPositionPl temp");
        sb.append(" Where id.frontDate = ? ");
        sb.append(" And id.currencyPair = ? ");
        sb.append(" And activeFlag = ? ");
        Query query = DbSessionFactory.mainSession().createQuery(sb.toString());
        query.setString(0, frontDate);
        query.setString(1, cPair);
        query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())); 

        query.setLockMode("temp", LockMode.UPGRADE);
        List lst = query.list();
        // An empty result means there is nothing to lock and is reported as a DaoException rather
        // than a count of zero, so a returned value is always positive.
        if (lst == null || lst.size() == 0) {
            throw new DaoException("lockJhfDailySysPositionPl failed!!");
        } else {
            return lst.size();
        }
    }
        
    
    /**
     * lock the customer record for update
     * 
     * @param sCustomerId
     * @return true when the lock is taken
     * @throws DaoException
     */
    public static boolean customerForUpdate(String sCustomerId)
            throws DaoException {
        m_log.info("==== LockHelper.lockCustomer() Start: " + sCustomerId);
        try {
            // The loaded row is discarded because only the lock matters. If no row exists, get
            // returns null and the method still returns true, since true only signals that no
            // exception occurred.
            DbSessionFactory.mainSession().get(JhfCustomerLock.class, sCustomerId, LockMode.UPGRADE);
        } catch (HibernateException e) {
            m_log.error("==== LockHelper.lockCustomer Errors : ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("==== LockHelper.lockCustomer Errors : ", e);
            throw new DaoException(e);
        }
        m_log.info("==== LockHelper.lockCustomer() End: " + sCustomerId);
        return true;
    }
    
    public static void updateFormula(String sCustomerId)
    	throws DaoException {
	    m_log.info("==== LockHelper.updateFormula(): " + sCustomerId);
	    try {
	        DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
	        // The increment applies only while tradeInRecent is below 3 and the row is active, so
	        // the counter stops at 3: a value of 2 becomes 3, and a value of 3 is left alone
	        // without an error.
	        String sql = 
	        "update JhfFormula set tradeInRecent = tradeInRecent + 1 , " +
	        		"updateDate=?  " +
	        		"where customerId = ? and tradeInRecent<3 and activeFlag=1";
	        Query query = DbSessionFactory.mainSession().createQuery(sql);
	        query.setTimestamp(0, DateHelper.getSystemTimestamp());
	        query.setString(1, sCustomerId);
	        // A bulk HQL update goes straight to the database and does not refresh formula objects
	        // already loaded in this session.
	        query.executeUpdate();
	        DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (HibernateException e) {
            m_log.error("==== LockHelper.updateFormula Errors : ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("==== LockHelper.updateFormula Errors : ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new DaoException(e);
        }

	}


    
    /**
     * Ensures one system position row exists for the id, committing at once when it is already
     * there.
     */
    public static void initSystemAlivePosition(JhfSysPositionId id) throws DaoException {

        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            JhfSysPosition pos = (JhfSysPosition) 
                DbSessionFactory.mainSession().get(JhfSysPosition.class, id);
            if (pos != null) {
                DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
                return;
            }
            // Every amount starts at zero and the revision number at 1.
            pos = initPosition(id);
            DAOFactory.getSysDao().save(pos);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }catch (ConstraintViolationException e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
        	m_log.warn("if error message is unique constraint violated, position has been initialized, or error occurs!",e);
        } catch (Exception e) {
            m_log.error("initSystemAlivePosition failed", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new DaoException("initSystemAlivePosition failed", e);
        }
    }
    
    /**
     * Uses the same check-then-insert pattern as initSystemAlivePosition for the daily
     * profit-and-loss row. An existing row is left untouched. A new row starts with zero daily,
     * USD and JPY profit and loss, active flag yes, both timestamps set to the current system time
     * and the system staff id as creator and updater.
     */
    public static void initDailySysPositionPl(JhfDailySysPositionPlId id) throws DaoException {
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            JhfDailySysPositionPl pl =  (JhfDailySysPositionPl) 
            DbSessionFactory.mainSession() .get(JhfDailySysPositionPl.class, id);
            if (pl != null) {
                DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
                return;
            }
            pl = new JhfDailySysPositionPl();
            pl.setId(id);
            pl.setDailyUsdPl(BigDecimal.valueOf(0));
            pl.setDailyPl(BigDecimal.valueOf(0));
            pl.setDailyJpyPl(BigDecimal.valueOf(0));
            pl.setActiveFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            pl.setInputDate(DateHelper.getSystemTimestamp());
            pl.setUpdateDate(DateHelper.getSystemTimestamp());
            pl.setInputStaffId(ServiceFactory.getCoreService().getSystemStaffId());
            pl.setUpdateStaffId(ServiceFactory.getCoreService().getSystemStaffId());
            
            DAOFactory.getSysDao().save(pl);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }catch (ConstraintViolationException e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.warn("if error message is unique constraint violated, position has been initialized, or error occurs!",e);
        } catch (Exception e) {
            m_log.error("initSystemAlivePosition failed", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new DaoException("initSystemAlivePosition failed", e);
        }
    }
    
    /**
     * Builds an unsaved position for the id with all contract and counter amounts at zero and the
     * system staff id as creator and updater; both currency codes are derived from the id's
     * currency pair. A failure to fetch the staff id propagates as CoreException, which the caller
     * wraps in DaoException.
     */
    private static JhfSysPosition initPosition(JhfSysPositionId id) throws CoreException {
        
        String sysStaffId = ServiceFactory.getCoreService().getSystemStaffId();
        JhfSysPosition pos = new JhfSysPosition();
        pos.setId(id);
        pos.setRevisionNumber(BigDecimal.valueOf(1));
        pos.setContractCurrencyCode(CurrencyHelper.getPositionCurrencyCode(id.getCurrencyPair()));
        pos.setCounterCurrencyCode(CurrencyHelper.getCounterCurrencyCode(id.getCurrencyPair()));
        pos.setCvContractAmount(BigDecimal.valueOf(0));
        pos.setCvCounterAmount(BigDecimal.valueOf(0));
        pos.setCustContractAmount(BigDecimal.valueOf(0));
        pos.setCustCounterAmount(BigDecimal.valueOf(0));
        pos.setPosiContractAmount(BigDecimal.valueOf(0));
        pos.setPosiCounterAmount(BigDecimal.valueOf(0));
        pos.setExecingContractAmount(BigDecimal.valueOf(0));
        pos.setNearContractAmount(BigDecimal.valueOf(0));
        pos.setNearCounterAmount(BigDecimal.valueOf(0));
        pos.setFarContractAmount(BigDecimal.valueOf(0));
        pos.setFarCounterAmount(BigDecimal.valueOf(0));
        pos.setOutrightContractAmount(BigDecimal.valueOf(0));
        pos.setOutrightCounterAmount(BigDecimal.valueOf(0));
        pos.setUpdateStaffId(sysStaffId);
        pos.setInputStaffId(sysStaffId); 
        pos.setActiveFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        pos.setId(id);
        
        return pos;
    }

    /**
     * lock the jhf_dealer record for update
     * 
     * @param sDealerCode
     * @return true when the lock is taken
     * @throws Exception
     */
    public static boolean lockDealer(String sDealerCode)
            throws Exception {
        m_log.debug("==== JhfDealer.lockDealer() Start: ");
        m_log.debug("==== lockDealer[parameter] : " + sDealerCode);
        try {
            // Same locking pattern as customerForUpdate, applied to the dealer row, except that
            // failures are rethrown as a plain Exception wrapping the cause.
            DbSessionFactory.mainSession().get(JhfDealer.class, sDealerCode, LockMode.UPGRADE);
            
        } catch (HibernateException e) {
            m_log.error("==== JhfDealer.lockCustomer Errors : ", e);
           throw new Exception(e); 
        } catch (Exception e) {
            m_log.error("==== JhfDealer.lockCustomer Errors : ", e);
            throw new Exception(e);
        }
        m_log.debug("==== JhfDealer.lockCustomer() End: ");
        return true;
    }
    
    public static void lockJhfLock(String  key) throws DaoException{
    	m_log.debug("key: " + key);
        try {
            // Locks one row of the lock table by key. Callers that lock the same key inside their
            // transactions run one after another, because each waits for the previous holder to
            // commit or roll back.
            DbSessionFactory.mainSession().get(JhfLock.class, key, LockMode.UPGRADE);
            
        } catch (HibernateException e) {
            m_log.error("==== LockHelper.lockJhfLock Errors : ", e);
           throw new DaoException(e); 
        } catch (Exception e) {
            m_log.error("==== LockHelper.lockJhfLock Errors : ", e);
            throw new DaoException(e);
        }
        
    }

    public static void lockJhfLock(LockEnum keyEnum) throws DaoException{
    	// The enum's name is the lock-table key, so each LockEnum value maps to one lock row.
    	String key = keyEnum.getName();
    	lockJhfLock(key);
    }
    
    
}
