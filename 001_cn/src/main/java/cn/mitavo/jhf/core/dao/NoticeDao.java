/*
 * Stores one JhfNotice through the inherited save method, logging the start and the end. Any
 * exception raised on the way is logged and rethrown as DaoException.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.info.JhfNotice;
import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;

/**
 * <p>
 * Title: JHF_NOTICE
 */

public class NoticeDao extends BaseInfoDao {
	/** ログ. */
	private static Log m_log = LogUtil.getLog(NoticeDao.class);
	/**
	 * DB 登録.
	 * 
	 * @param jhfNotice
	 *            通知
	 * @throws DaoException
	 *             DaoException
	 */
	public void insertNotice(JhfNotice jhfNotice) throws DaoException {
		m_log.debug("======== MailDao.insertNotice() Start: ");
		try {
			// save is inherited from BaseInfoDao, so it runs on that class's session and
			// transaction.
			save(jhfNotice);
			m_log.debug("======== MailDao.insertNotice() End: ");
		} catch (HibernateException e) {
			m_log.error("======== MailDao.insertNotice() Errors ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("======== MailDao.insertNotice() Errors ", e);
			throw new DaoException(e);
		}
	}

}
