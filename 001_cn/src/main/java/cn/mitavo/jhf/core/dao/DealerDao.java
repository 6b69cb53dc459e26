/*
 * Reads dealer data through Hibernate: a currency-pair status row by primary key, a dealer and its
 * status by dealer code via HQL, and the full dealer list. Only obtainDealer opens and commits its
 * own main-database transaction; the other methods run on whatever session getSession returns, so
 * callers supply the transaction context. obtainStatusContrl and obtainDealer wrap failures in
 * DaoException, while getAllDealerList and obtainDealerStatus let Hibernate exceptions pass
 * through unchanged.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealer;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerStatus;
import cn.mitavo.jhf.core.dao.bean.main.JhfStatusContrl;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import java.util.List;

import org.hibernate.Query;

public class DealerDao extends BaseMainDao {

	public JhfStatusContrl obtainStatusContrl(String sCurrencyPair)
			throws DaoException {

		log.debug("==== DealerDao.obtainStatusContrl Start: ");
		log.debug("==== DealerDao.parameter[sCurrencyPair]" + sCurrencyPair);
		try {
			JhfStatusContrl jhfStatusContrl = (JhfStatusContrl) get(
					JhfStatusContrl.class, sCurrencyPair);
			log.debug("==== DealerDao.obtainStatusContrl End : ");
			// Rows whose active flag is not the yes value are reported as null, so callers see an
			// inactive currency pair as unavailable.
			if (jhfStatusContrl.getActiveFlag().intValue() != BoolEnum.BOOL_YES_ENUM
					.getValue()) {
				return null;
			}
			return jhfStatusContrl;
		} catch (Exception e) {
			log.error("==== DealerDao.obtainStatusContrl Errors : ", e);
			throw new DaoException(e);
		}
	}
	/**
	 * @param dealer_code
	 * @return the dealer, or null if there is none
	 * @exception DaoException
	 */
	public JhfDealer obtainDealer(String dealer_code) throws DaoException {
		JhfDealer jhfdealer = null;
		String sql = "FROM JhfDealer AS jhf WHERE jhf.dealerCode=?";

		try {
			// The query runs in its own transaction on the main database; it is committed before
			// the result is inspected, and any failure rolls it back before the DaoException is
			// thrown.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			Query query = getSession().createQuery(sql);
			query.setString(0, dealer_code);
			List row = query.list();
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			// Only the first matching row is returned; with no match the method returns null, and
			// any further matches are ignored.
			if(row.size() != 0){
				jhfdealer = (JhfDealer) row.get(0);
			}
			return jhfdealer;
		} catch (Exception e) {
	    	DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DaoException("[DealerDao.obtainDealer] error!", e);
		}
	}
	
	/**
	 * get all dealer info
	 */
	 public List<JhfDealer> getAllDealerList() {
        List<JhfDealer> jhfDealerList = null;
        StringBuffer HQL = new StringBuffer(300);
        HQL.append(" FROM cn.mitavo.jhf.core.dao.bean.main.JhfDealer JD");
        // There is no filter or ordering, so every dealer row is loaded in whatever order the
        // database returns.
        jhfDealerList = getSession().createQuery(HQL.toString()).list();
        return jhfDealerList;
     }
	 /**
		 * @param dealer_code
		 * @return the dealer status, or null if there is none
		 * @exception DaoException
		 */
	public JhfDealerStatus obtainDealerStatus(String dealer_code) throws DaoException{
		JhfDealerStatus jhfDealerStatus = null;
        String sql = "FROM JhfDealerStatus AS jhf WHERE jhf.dealerCode=?";
        Query query = getSession().createQuery(sql);
        query.setString(0,dealer_code);
        List row = query.list();
        // Same first-row rule as obtainDealer, but without a transaction or exception wrapping
        // here.
        if(row.size() != 0){
        	jhfDealerStatus = (JhfDealerStatus)row.get(0);
        }
        return jhfDealerStatus;
	}
}
