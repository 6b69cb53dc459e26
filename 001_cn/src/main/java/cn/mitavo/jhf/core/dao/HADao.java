/*
 * Persists and queries process high-availability records keyed by process name, IP address and
 * port. Lookups use either the full composite key or a partial match on process name with status
 * or address. No method opens a transaction, so callers own commit and rollback, and only
 * getHaPort logs and wraps failures in DaoException.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAppHa;
import cn.mitavo.jhf.core.dao.bean.main.JhfAppHaId;
import cn.mitavo.jhf.core.util.ha.HACtrlUtil;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;

public class HADao extends BaseMainDao {
	private Log m_log = LogUtil.getLog(HADao.class);

	public HADao() {

	}
	
	public List<JhfAppHa> getAllApps(String procName) throws DaoException {
		return null;
	}

	public void saveJhfAppHa(JhfAppHa appHa) throws DaoException {
		// persist makes the new record managed; the insert is issued when the session flushes,
		// usually at commit.
		getSession().persist(appHa);
	}	
	
	public void updateJhfAppHa(JhfAppHa appHa) throws DaoException {
		// update reattaches a detached record so that its changes are written at the next flush.
		getSession().update(appHa);
	}		

	public JhfAppHa findMaster(String procName) throws DaoException {
		String hql = "FROM JhfAppHa AS app WHERE app.id.procName = ? AND app.status = ?";
		Query query = getSession().createQuery(hql);
		query.setString(0, procName);
		// status 1 marks the master process
		query.setInteger(1, HACtrlUtil.STATUS_MASTER);
		// uniqueResult returns null when no row matches and throws if more than one record of this
		// process name has the master status.
		return (JhfAppHa) query.uniqueResult();
	}
	
	public JhfAppHa getJhfAppHa(String procName, String ipAddr, int port)  throws DaoException {
		// The int port becomes the BigDecimal key component; for example, port 8080 becomes 8080
		// with scale 0.
		JhfAppHaId pk = new JhfAppHaId(procName, ipAddr, BigDecimal.valueOf(port));
		JhfAppHa app = (JhfAppHa) getSession().get(JhfAppHa.class, pk);
		return app;
	}

	/**
	 * get ha port.
	 * 
	 * @param procName
	 * @param ipAddr
	 * @return port number.
	 */
	public int getHaPort(String procName, String ipAddr) throws DaoException{
		String hql = "FROM JhfAppHa AS app WHERE app.id.procName=? AND app.id.ipAddr=?";
		m_log.info("=== ha get port procName :" + procName + ",ipAddr :" + ipAddr);
		int retPort = 0;

		try {
			Query query = getSession().createQuery(hql);
			query.setString(0, procName);
			query.setString(1, ipAddr);
			// Process name and address must identify at most one record, and the port is read from
			// that record's key.
			JhfAppHa ha = (JhfAppHa) query.uniqueResult();
			retPort = ha.getId().getPort().intValue();
		} catch (HibernateException e) {
			m_log.error("[HADao.getHaPort()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			// Besides Hibernate errors, any other failure during the lookup, such as no matching
			// record, is logged and wrapped the same way.
			m_log.error("[HADao.getHaPort()] error!", e);
			throw new DaoException(e);
		}

		return retPort;
	}


}
