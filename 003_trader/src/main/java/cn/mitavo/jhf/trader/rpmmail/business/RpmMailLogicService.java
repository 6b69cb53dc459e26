/*
 * Wraps MailDao calls in MAIN-session transactions for the rate-mail flow. It reads the rate mail
 * rows selected by a spot rate in a read-only transaction, and it updates one row in a read-write
 * transaction while timing it. Mail sends are handed to the shared RpmSendMailPool. On failure the
 * transaction is rolled back, the error is logged and it is rethrown as RpmServiceException.
 */
package cn.mitavo.jhf.trader.rpmmail.business;

import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.MailDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfRateMail;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.service.exception.MailException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.rpmmail.exception.RpmServiceException;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.StopWatch;
import org.apache.commons.logging.Log;

/**
 * RpmMailServiceLogic
 */

public class RpmMailLogicService {

	/** dao */
	private MailDao maildao;

	private Log m_log = LogUtil.getLog(RpmMailLogicService.class);

	/**
	 * Construct method
	 * 
	 */
	public RpmMailLogicService() {
		// One DAO is obtained per service object and reused by both database methods.
		maildao = DAOFactory.getMailDao();
	}

	/**
	 * getFxRateMails method Business logic
	 */
	public List<JhfRateMail> getFxRateMails(FxSpotRateInfo fxSpotRateInfo) throws RpmServiceException {

		List<JhfRateMail> list = null;
		try {
			// This is a read-only transaction under key MAIN, so the commit and both rollbacks must
			// use the same key.
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			list = maildao.getFxRatemailsForRateMail(fxSpotRateInfo);
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
			return list;
		} catch (DaoException e) {
			// Both catch branches roll back, log and wrap the same way, so any exception,
			// including one from the commit, ends as an RpmServiceException.
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			m_log.error("[RpmMailLogicService.getFxRateMails() error]", e);
			throw new RpmServiceException("[RpmMailLogicService.getFxRateMails() error]", e);
		} catch (Exception e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			m_log.error("[RpmMailLogicService.getFxRateMails() error]", e);
			throw new RpmServiceException("[RpmMailLogicService.getFxRateMails() error]", e);
		}
	}

	/**
	 * 
	 * @param jhfratemail
	 * @param rate
	 * @return ret
	 */
	public int updateFxRateMail(JhfRateMail jhfratemail, BigDecimal rate) throws RpmServiceException {

		// The clock spans begin through commit, so the logged time includes the commit.
		StopWatch clock = new StopWatch();
		int ret = 0;
		try {
			clock.start();
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			ret = maildao.updateFxRateMail(jhfratemail, rate);

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			clock.stop();
			// These lines log only after a successful commit. ret is whatever the DAO update
			// returns, passed back unchanged.
			m_log.info("update flag" + jhfratemail.getId().getCustomerId());
			m_log.info("The rate mail update time is" + clock.getTime());

			return ret;
		} catch (Exception e) {

			// Rolls back after any exception from begin, update or commit, then logs it and wraps
			// it.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[RpmMailLogicService.updateFxRateMail()] error", e);
			throw new RpmServiceException("[RpmMailLogicService.updateFxRateMail()] error", e);
		}
	}

	/**
	 * This only queues the send. RpmSendMailPool.init must have run first, since add uses its pool
	 * directly. When that pool's queue and threads are all taken, this calling thread runs the
	 * send itself.
	 */
	public void prepareFill(String custmer,String smailActionId, Map map) throws MailException {		
			 RpmSendMailPool.getInstance().add(custmer,smailActionId, map);
	}

}
