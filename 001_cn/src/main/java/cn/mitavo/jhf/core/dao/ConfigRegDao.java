/*
 * Reads application properties and id-generator records through the session inherited from
 * BaseRegisterDao. Properties are found by a composite JhfAppPropertyId of type and key.
 * getJhfAppProperty returns the result of get as is, while getAppPropertyValue turns a miss into
 * AppPropertyNotFoundException. getIdGenerator reads a UniqueIdGenerator under LockMode.UPGRADE,
 * so a caller can change it and hand it to updateIdGenerator in the same transaction while the row
 * stays locked.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.register.JhfAppProperty;
import cn.mitavo.jhf.core.dao.bean.register.JhfAppPropertyId;
import cn.mitavo.jhf.core.dao.bean.register.UniqueIdGenerator;
import cn.mitavo.jhf.core.dao.exception.AppPropertyNotFoundException;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.Session;

public class ConfigRegDao extends BaseRegisterDao{

	private static Log m_log = LogUtil.getLog(ConfigRegDao.class);
	
	public JhfAppProperty getJhfAppProperty(String propType, String propertyKey) throws DaoException {
		JhfAppPropertyId pk = new JhfAppPropertyId();
		pk.setPropertyKey(propertyKey);
		pk.setPropType(propType);
		JhfAppProperty persist = (JhfAppProperty) this.get(JhfAppProperty.class,
				pk);
		return persist;

	}
	public String getAppPropertyValue(String sPropType,String sPropertyKey) 
    throws AppPropertyNotFoundException, DaoException
{
	log.debug("======== ConfigRegDao.getAppPropertyValue()　Start:　");
	log.debug("======== ConfigRegDao.parameter[sPropType] = " + sPropType);
	log.debug("======== ConfigRegDao.parameter[sPropertyKey] = " + sPropertyKey);

    JhfAppPropertyId pk=new JhfAppPropertyId();
    pk.setPropertyKey(sPropertyKey);
    pk.setPropType(sPropType);

	JhfAppProperty oJhfAppProperty=(JhfAppProperty)this.get(JhfAppProperty.class,pk);

	// A missing row is an error here; no default value is returned.
	if (oJhfAppProperty == null)
		throw new AppPropertyNotFoundException("PropType: " + sPropType + " sPropertyKey: " + sPropertyKey + " assosiated value not found in JHF_MAIN.JHF_APP_PROPERTY");

	log.debug("======== ConfigDao.getAppPropertyValue()　End:　");
	
	return oJhfAppProperty.getPropertyValue();
}
	   /**
 * 取得采番实体
 * 
 * @param contextId
 * @return
 * @throws DatabaseException
 * @throws DaoException
 */
public UniqueIdGenerator getIdGenerator(String contextId)
		throws DatabaseException, DaoException {
	try {
		m_log.debug("contextId: " + contextId);
		Session session = this.getSession();
		// LockMode.UPGRADE makes Hibernate take a pessimistic row lock (SELECT ... FOR UPDATE
		// where the database supports it), held until the current transaction ends.
		UniqueIdGenerator persist = (UniqueIdGenerator) session.get(
				UniqueIdGenerator.class, contextId, LockMode.UPGRADE);
		m_log.debug("persist: " + persist);
		// Rows whose activeFlag is not the BOOL_YES value are reported as absent, the same as a
		// missing row; a null activeFlag throws and is rethrown below as DaoException.
		if (persist == null || persist.getActiveFlag().intValue() != BoolEnum.BOOL_YES_ENUM
				.getValue()) {
			return null;
		} else {
			return persist;
		}
	} catch (HibernateException e) {
		// HibernateException is caught first so it becomes DatabaseException; every other failure
		// becomes DaoException.
		m_log.error("getIdGenerator failed", e);
		throw new DatabaseException(e);
	} catch (Exception e) {
		m_log.error("getIdGenerator failed", e);
		throw new DaoException(e);
	}

}

/**
 * 更新采番实体
 * 
 * @param persist
 */
public void updateIdGenerator(UniqueIdGenerator persist) {
	Session session = this.getSession();
	session.update(persist);
}
}
