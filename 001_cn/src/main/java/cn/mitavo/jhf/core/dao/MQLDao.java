/*
 * Reads, writes and deletes the quick-login record for one mobile id through the Hibernate session
 * supplied by BaseMainDao. Each method returns early on a blank id without touching the database,
 * then runs one session call and translates failures the same way: a lost JDBC connection becomes
 * DataBaseConnectionException, any other Hibernate failure becomes DatabaseException, and anything
 * else becomes DaoException. No method opens, commits or rolls back a transaction, so callers wrap
 * calls in one, as the test in this document does.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfMobileQuicklogin;
import cn.mitavo.jhf.core.dao.exception.DataBaseConnectionException;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.exception.JDBCConnectionException;

public class MQLDao extends BaseMainDao {
	
	/**
	 * Looks the record up by primary key, so the result is null both for a blank id and for an id
	 * with no row.
	 */
	public JhfMobileQuicklogin getQuickLoginCfg(String phone_uid) throws DaoException {
		if (StringUtils.isBlank(phone_uid)) {
			log.debug("find quick login configuration, but mobile_id is null");
			return null;
		}
		log.debug("find quick login configuration");
		JhfMobileQuicklogin quickloginFlag=null;
		try {	
			quickloginFlag = (JhfMobileQuicklogin) this.getSession().get(
				JhfMobileQuicklogin.class, phone_uid);
		}catch (JDBCConnectionException e) {
			throw new DataBaseConnectionException(
					"getQuickLoginCfg Database connection error", e);
		}catch (HibernateException e) {
			throw new DatabaseException("getQuickLoginCfg Database error", e);
		} catch (Exception e) {
			throw new DaoException("getQuickLoginCfg other error", e);
		}
		log.debug("find quick login configuration ok.");
		return quickloginFlag;
	}

	/**
	 * Builds a fresh detached entity and merges it, so a new id inserts a row and an existing id
	 * has every column replaced, including memo set to whatever demo holds. Returns false only for
	 * a blank mobile or customer id.
	 */
	public boolean updateQuickLoginCfg(String phone_uid,String customer_id, String passwd, String demo) throws DaoException {
		if (StringUtils.isBlank(phone_uid)) {
			log.debug("update quick login configuration, but mobile_id is null");
			return false;
		}
		if (StringUtils.isBlank(customer_id)) {
			log.debug("update quick login configuration, but customer_id is null");
			return false;
		}
		// A blank password such as "  " is stored as null rather than as whitespace.
		if (StringUtils.isBlank(passwd)) {
			log.info("update quick login configuration, password is null");
			passwd=null;
		}
		log.debug("update quick login configuration");
		JhfMobileQuicklogin quickloginCfg=new JhfMobileQuicklogin();
		quickloginCfg.setMobileId(phone_uid);
		quickloginCfg.setCustomerId(customer_id);
		quickloginCfg.setQuickPassword(passwd);
		quickloginCfg.setMemo(demo);
		// The update time is reset to the current time on every call, including the first insert.
		quickloginCfg.setUpdateTime(new Date());

		try {				
			this.getSession().merge(quickloginCfg);
		}catch (JDBCConnectionException e) {
			throw new DataBaseConnectionException(
					"updateQuickLoginCfg Database connection error", e);
		}catch (HibernateException e) {
			throw new DatabaseException("updateQuickLoginCfg Database error", e);
		} catch (Exception e) {
			throw new DaoException("updateQuickLoginCfg other error", e);
		}
		log.debug("update quick login configuration ok.");
		return true;
	}

	/**
	 * The HQL bulk delete goes straight to the database and skips the session cache. An id with no
	 * matching row deletes nothing and raises no error.
	 */
	public void deleteQuickLoginCfg(String phone_uid) throws Exception {
		if (StringUtils.isBlank(phone_uid)) {
			log.debug("delete quick login configuration, but mobile_id is null");
			return;
		}
		log.debug("delete quick login configuration");
		try {
			Query query=this.getSession().createQuery("delete from JhfMobileQuicklogin where mobileId = :mobileID");
			query.setString("mobileID", phone_uid);
			query.executeUpdate();
		}catch (JDBCConnectionException e) {
			throw new DataBaseConnectionException(
					"deleteQuickLoginCfg Database connection error", e);
		}catch (HibernateException e) {
			throw new DatabaseException("deleteQuickLoginCfg Database error", e);
		} catch (Exception e) {
			throw new DaoException("deleteQuickLoginCfg other error", e);
		}
		log.debug("delete quick login configuration ok.");
	}
}
