/*
 * Reads and updates the account status mail rows, and looks up mail addresses and mail actions,
 * each in its own short transaction on the main session. AccountMailService calls
 * getAccountStatusMails on every poll and updateAccountStatusMail after a mail is sent. The query
 * keeps only rows whose exec flag is "no" and whose send and active flags are "yes". Because the
 * caller sets the exec flag to "yes" before the update, a committed update drops that row from
 * later polls. The address and action lookups hand their work to MailDao.
 */
package cn.mitavo.jhf.trader.accountmail;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.MailDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAccountStatusMail;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAction;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAddress;
import cn.mitavo.jhf.core.dao.bean.main.JhfRateMail;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.hibernate.Query;

/**
 * Each method with DB work opens and closes its own transaction through DbSessionFactory with the
 * key MAIN, and rolls back before rethrowing on any exception.
 */
public class DbHelper {
    
    private static Log log = LogUtil.getLog(DbHelper.class);

    public List getFxRateMails(HashMap rateMap) {
        return null;
    }

    public List getFxRateMails() {
        return null;
    }

    public void updateFxRateMail(JhfRateMail rateMail) {
    }
    
    /**
     * On failure the transaction is rolled back and the cause is wrapped in DaoException.
     * AccountMailService.execute catches it, keeps a null list and skips that poll.
     */
    public List<JhfAccountStatusMail> getAccountStatusMails() throws Exception{
    	
    	List<JhfAccountStatusMail> list = null;
    	try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			
			// The three positional parameters are bound in the order they appear below: 0 is
			// execFlag, 1 is mailSendFlag and 2 is activeFlag. The flag columns are numeric, so
			// the BoolEnum values go in through setBigDecimal.
			StringBuffer sbHql = new StringBuffer(500);
			sbHql.append(	" FROM                           ")
				 .append(	"     JhfAccountStatusMail AS jhf")
				 .append(	" WHERE                          ")
				 .append(	"     jhf.execFlag = ?           ")
				 .append(	" AND                            ")
				 .append(	"     jhf.mailSendFlag = ?       ")
				 .append(	" AND                            ")
				 .append(	"     jhf.activeFlag = ?         ");
			
			Query query = DbSessionFactory.mainSession().createQuery(sbHql.toString());
			// Index 0 is the exec flag and must be "no", which leaves out rows already marked as
			// executed by AccountMailService.sendMail.
			query.setBigDecimal(0, new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			
			// The list is read inside the transaction and returned only after the commit.
			list = query.list();
			
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			log.error("============ MailDao.getJhfAccountStatusMails() error ",
					e);
			throw new DaoException(e);
		}
    	return list;
    }
    /**
     * The row arrives with its update date and exec flag already set by the caller. Failures are
     * rolled back and rethrown as DaoException, which AccountMailService.process catches and logs.
     */
    public void updateAccountStatusMail(JhfAccountStatusMail config) throws Exception{
    	try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			
			DbSessionFactory.mainSession().update(config);
			
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			log.error("============ MailDao.getJhfAccountStatusMails() error ",
					e);
			e.printStackTrace();
			throw new DaoException(e);
		}
    }
    public void updateFxAccountStatusMai(JhfAccountStatusMail accountStatusMail) {
    }

    
	/**
	 * Unlike the two methods above, this rethrows the original exception without wrapping it.
	 */
	public List<JhfMailAddress> getCustomerMailAddresses(String customerId)
			throws Exception {
		List<JhfMailAddress> list = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			list = new MailDao().getMailAddress(customerId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			e.printStackTrace();
			log.error(e);
			throw e;
		}
		return list;
	}
	
	/**
	 * Same begin, commit and rollback pattern as getCustomerMailAddresses, keyed by mail action
	 * id.
	 */
	public List<JhfMailAction> getMailAction(String sMailActionId) throws Exception {
		List<JhfMailAction> list = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			list = new MailDao().getMailAction(sMailActionId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			e.printStackTrace();
			log.error(e);
			throw e;
		}
		return list;
	}
	
   
    public List getLossCutWarnUsers() {
    	return null;
    }

    private List getWarnUserList() {
    	return null;
    }

    public static void main(String[] args) {

    }

}
