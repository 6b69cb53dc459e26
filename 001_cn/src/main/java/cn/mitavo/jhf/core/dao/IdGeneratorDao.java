/*
 * Loads and saves unique-id generator rows by context id on the unique-id database session.
 * getIdGenerator reads the row with an upgrade lock, so a caller can read the current value,
 * change it and call updateIdGenerator inside the same transaction while other callers wait on
 * that row.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.UniqueIdGenerator;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.Session;

public class IdGeneratorDao extends BaseUniqueDao {

	private Log m_log = LogUtil.getLog(IdGeneratorDao.class);
	
	private static final String DEFAULT_JHF_CUSTOMER_ORDER_NO_SUB_NO = "00";

	/**
	 * loads the id generator of the context with an update lock
	 * 
	 * @param contextId
	 * @return the generator, or null if it is not active
	 * @throws DatabaseException
	 * @throws DaoException
	 */
	public UniqueIdGenerator getIdGenerator(String contextId) throws DatabaseException, DaoException {
		try {
			m_log.debug("contextId: " + contextId);
			Session session = getSession();
			// LockMode.UPGRADE issues a select for update, so the row stays locked until the
			// surrounding transaction ends.
			UniqueIdGenerator persist = (UniqueIdGenerator) session.get(
					UniqueIdGenerator.class, contextId,
					LockMode.UPGRADE);
			m_log.debug("persist: " + persist);
			// A missing row and a row whose active flag is not the yes value both yield null.
			if (persist == null || persist.getActiveFlag().intValue() != BoolEnum.BOOL_YES_ENUM.getValue()) {
				return null;
			}
			return  persist;
		} catch (HibernateException e) {
			m_log.error("getIdGenerator failed", e);
			throw new DatabaseException(e);
		} catch(Exception e) {
			m_log.error("getIdGenerator failed", e);
			throw new DaoException(e);
		}
		
		
	}
	
	public void updateIdGenerator(UniqueIdGenerator persist) {
		Session session = getSession();
		// update reattaches the changed generator, which is written at flush, while the row lock
		// taken in getIdGenerator holds until commit.
		session.update(persist);
	}
}
