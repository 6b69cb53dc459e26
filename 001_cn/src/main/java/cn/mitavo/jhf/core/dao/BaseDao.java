/*
 * Wraps one Hibernate Session, supplied through setSession, and turns each HibernateException from
 * save, update, delete and get into a DaoException that names the entity class. setBean stamps
 * activeFlag, inputDate and updateDate by reflection before a write, and isActive reads activeFlag
 * back. Both need the bean to have those properties. setSession must be called before any data
 * method, or getSession returns null and the call fails with a NullPointerException.
 */
package cn.mitavo.jhf.core.dao;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.Session;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;

/**
 * Base of the DAOs: the session of its database and the plain row operations.
 */
public abstract class BaseDao {

	/** setBean modes. */
	public static final int MODE_INSERT = 1;
	public static final int MODE_UPDATE = 2;
	public static final int MODE_DELETE = 3;

	/**
	 * This class never opens or closes the session, and it never begins or ends a transaction on
	 * it.
	 */
	private Session session;

	public Session getSession() {
		return session;
	}

	public void setSession(Session session) {
		this.session = session;
	}

	public void save(Object bean) throws DaoException {
		try {
			getSession().save(bean);
		} catch (HibernateException e) {
			throw new DaoException("save " + bean.getClass().getName() + " failed", e);
		}
	}

	public void update(Object bean) throws DaoException {
		try {
			getSession().update(bean);
		} catch (HibernateException e) {
			throw new DaoException("update " + bean.getClass().getName() + " failed", e);
		}
	}

	public void delete(Object bean) throws DaoException {
		try {
			getSession().delete(bean);
		} catch (HibernateException e) {
			throw new DaoException("delete " + bean.getClass().getName() + " failed", e);
		}
	}

	public Object get(Class clazz, Serializable id) throws DaoException {
		try {
			return getSession().get(clazz, id);
		} catch (HibernateException e) {
			throw new DaoException("get " + clazz.getName() + " failed", e);
		}
	}

	/**
	 * Passes the LockMode to Hibernate so the row is locked as it is read; for example,
	 * LockMode.UPGRADE asks for select for update.
	 */
	public Object get(Class clazz, Serializable id, LockMode lockMode) throws DaoException {
		try {
			return getSession().get(clazz, id, lockMode);
		} catch (HibernateException e) {
			throw new DaoException("get " + clazz.getName() + " failed", e);
		}
	}

	/**
	 * Fills the bookkeeping columns of a row: an insert is active and dated now, an update dated now,
	 * a delete inactive and dated now.
	 */
	public void setBean(Object bean, int mode) throws DaoException {
		// One timestamp serves every column, so after an insert inputDate and updateDate are
		// equal.
		Date now = new Date();
		try {
			if (mode == MODE_INSERT) {
				PropertyUtils.setProperty(bean, "activeFlag", BigDecimal.ONE);
				PropertyUtils.setProperty(bean, "inputDate", now);
			} else if (mode == MODE_DELETE) {
				PropertyUtils.setProperty(bean, "activeFlag", BigDecimal.ZERO);
			}
			// This runs for every mode, including values other than the three constants.
			// MODE_UPDATE, or an unknown mode such as 7, only gets updateDate.
			PropertyUtils.setProperty(bean, "updateDate", now);
		} catch (Exception e) {
			// Reflection failures surface here as DaoException. A bean without an activeFlag
			// property, or with a flag type that cannot take a BigDecimal, ends up in this branch.
			throw new DaoException(e);
		}
	}

	public boolean isActive(Object bean) throws DaoException {
		try {
			Object flag = PropertyUtils.getProperty(bean, "activeFlag");
			// A null flag counts as inactive. The cast to Number accepts both BigDecimal and int
			// flags, and intValue drops the fraction, so a stored 1.0 counts as active.
			return flag != null && ((Number) flag).intValue() == BoolEnum.BOOL_YES_ENUM.getValue();
		} catch (Exception e) {
			throw new DaoException(e);
		}
	}
}
