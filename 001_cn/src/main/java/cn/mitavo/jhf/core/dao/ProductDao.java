/*
 * Reads product data from the main database through the session from BaseMainDao. It can fetch one
 * active product by id, the active products bound to a group, or a group's default products joined
 * to their leverage level and trade deposit. The first two run in the caller's session and
 * transaction. obtainLeverageProductId opens and ends its own read-only transaction under key
 * MAIN. Both list queries are cacheable and share one cache region named after
 * JhfGroupProductBand. Failures are logged and rethrown as DaoException, or, for the leverage
 * query, mapped to connection and database exceptions.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.LevelUsingBean;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfGroupProductBand;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.dao.exception.DataBaseConnectionException;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.exception.JDBCConnectionException;

public class ProductDao extends BaseMainDao {

	private static Log	m_log	= LogUtil.getLog(ProductDao.class);

	public JhfProduct getProduct(String sProductId) throws DaoException {

		m_log.info("sProductId = " + sProductId);
		JhfProduct jhfProduct = null;

		try {
			// Get the current session
			Session session = getSession();
			// Load is used.
			jhfProduct = (JhfProduct) session.load(JhfProduct.class, sProductId);

			// load returns the mapped object for the id, and reading getActiveFlag forces its row
			// to be read, so a missing row shows up as a HibernateException handled below.
			if (jhfProduct == null) {
				m_log.error("JhfProduct no data");
				throw new DaoException("can not find JhfProduct object ");
			} else if (!jhfProduct.getActiveFlag().equals(
					BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()))) {
				// Reached when the stored flag is not the yes value, and BigDecimal.equals
				// compares scale as well as value, so the two must match in scale too.
				m_log.error("jhfProduct not active");
				throw new DaoException("can not find jhfProduct object ");
			}

			return jhfProduct;

		} catch (HibernateException e) {
			// throw exception
			log.error("select error", e);
			throw new DaoException(e);
		} catch (Exception e) {
			// The DaoExceptions thrown above for a missing or inactive product land here as well,
			// and each is wrapped in a new DaoException.
			log.error("dbmain error", e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * get products by group
	 * @param groupId
	 * @throws DaoException
	 */
	public List<JhfGroupProductBand> getProductByGroup(String groupId) throws DaoException {
		List<JhfGroupProductBand> list = null;
		// create hql
		StringBuffer HQL = new StringBuffer(200);
		// activeFlag is unqualified and resolves against JP, so only rows of the given group whose
		// flag equals the yes value come back.
		HQL.append("FROM JhfGroupProductBand as JP ")
			.append(" WHERE JP.id.groupId=? AND activeFlag=? ");
		
		try {
			Query query = getSession().createQuery(HQL.toString());
			query.setString(0, groupId);
			query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			// With query caching on, a repeat call for the same group can be served from the query
			// cache, for example from region
			// CacheRegion.cn.mitavo.jhf.core.dao.bean.main.JhfGroupProductBand.
			query.setCacheable(true); // turn on the cache
			query.setCacheRegion("CacheRegion." + JhfGroupProductBand.class.getName());
			
			list = query.list();
		} catch (HibernateException e) {
				m_log.error("[Product.getProductByGroup()] get all products error!", e);
				throw new DaoException(e);
		} catch (Exception e) {
				m_log.error("[[Product.getProductByGroup()] get all products error!]", e);
				throw new DaoException(e);
		}
		return list;
	}

	/**
	 * get the default products of a group with their leverage level and trade deposit
	 * @param groupId
	 * @throws DaoException
	 */
	public List<LevelUsingBean> obtainLeverageProductId(String groupId)
			throws DaoException {
		// Opens, commits and rolls back its own read-only transaction under key MAIN, so it can be
		// called without an open transaction.
		List<LevelUsingBean> lstLeverrageGroup = null;
		// create hql
		StringBuffer HQL = new StringBuffer(400);

		try {
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			// The constructor expression builds one LevelUsingBean per row, and because the join
			// is written in WHERE, a default product with no matching JhfProduct row yields no
			// bean.
			HQL.append(" SELECT  new cn.mitavo.jhf.core.bo.bean.LevelUsingBean(JG.productId,JG.id.currencyPair,JP.leverageLevelId,JP.tradeDeposit)  ")
				.append(" FROM JhfGroupDefaultProduct JG,JhfProduct JP")
				.append(" WHERE JG.id.groupId=:groupId ")
				.append(" AND JP.productId=JG.productId");

			Query oQuery =  getSession().createQuery(HQL.toString());
			oQuery.setString("groupId", groupId);
			oQuery.setCacheable(true); // turn on the cache
			// This query reads JhfGroupDefaultProduct and JhfProduct but uses the same cache
			// region as getProductByGroup.
			oQuery.setCacheRegion("CacheRegion." + JhfGroupProductBand.class.getName());
			lstLeverrageGroup = oQuery.list();
			// The transaction is committed before returning, so a successful call leaves nothing
			// open under MAIN.
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
			return lstLeverrageGroup;
		} catch (JDBCConnectionException e) {
			// JDBCConnectionException is a HibernateException subtype, so this catch must stay
			// ahead of the next one for lost connections to map to DataBaseConnectionException;
			// every path rolls MAIN back before rethrowing.
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			throw new DataBaseConnectionException("obtainLeverageProductId Database connection error",e);
		} catch (HibernateException e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			// throw exception
			throw new DatabaseException("obtainLeverageProductId Database error",e);
		} catch (Exception e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			throw new DaoException("obtainLeverageProductId other error",e);
		}
		
	}
}
