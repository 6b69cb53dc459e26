package cn.mitavo.jhf.core.jms;

import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;

/**
 * A JMS provider (a JHF_JMS_PROVIDER row): a master and a slave vendor, and which of the two is in
 * use (0 master, 1 slave).
 */
public class Provider {
	private static Log m_log = LogUtil.getLog(Provider.class);

	private String m_name;
	private Vendor m_masterVendor;
	private Vendor m_slaveVendor;
	private int m_usingProvider;

	public Provider() {
	}

	public String getName() {
		return m_name;
	}

	public void setName(String name) {
		m_name = name;
	}

	public void setMasterVendor(Vendor vendor) {
		m_masterVendor = vendor;
	}

	public void setSlaveVendor(Vendor vendor) {
		m_slaveVendor = vendor;
	}

	public void setUsingProvider(Number usingProvider) {
		m_usingProvider = usingProvider.intValue();
	}

	synchronized Vendor getUsingVendor() {
		return m_usingProvider == 0 ? m_masterVendor : m_slaveVendor;
	}

	/**
	 * Moves to the other vendor and records the move in JHF_JMS_PROVIDER. When the row already
	 * moved (another process switched first), the update fails and only this process follows.
	 */
	synchronized void switchVendor() {
		int from = m_usingProvider;
		int to = 1 - from;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			DAOFactory.getConfigDao().updateJmsProviderUsingUrl(m_name, from, to);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("updateJmsProviderUsingUrl(" + m_name + ", " + from + ", " + to + ") failed", e);
		}
		m_usingProvider = to;
		m_log.info("provider " + m_name + " switched to " + getUsingVendor());
	}
}
