/*
 * Persists counterparty trade requests, their history and their responses through the inherited
 * save, and reads the active requests for a cover id, newest seqNo first. The save methods log a
 * DaoException and rethrow it unchanged, while the query methods wrap any failure in a
 * DaoException. getCpTradeRequestById takes the head of the same ordering that getCpTradeRequest
 * returns in full.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpTradeRequest;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpTradeRequestHistory;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpTradeResponse;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;

/**
 * Counterparty 对外通讯相关Dao
 */
public class CpTradeDao extends BaseMainDao {
	/**
	 * Error logger for the catch blocks; the info messages go through log, which comes from the
	 * superclass.
	 */
	public Log m_log = LogUtil.getLog(CpTradeDao.class);

	/**
	 * 保存TradeRequest
	 * 
	 * @param request
	 */
	public void saveCpTradeRequest(JhfCpTradeRequest request)
			throws DaoException {
		log.info("begin saveCpTradeRequest : cpCoverId="
				+ request.getCpCoverId());
		try {
			// Exceptions other than DaoException from save pass through unlogged.
			save(request);
		} catch (DaoException e) {
			m_log.error("[CpTradeDao.saveCpTradeRequest()] error!", e);
			throw e;
		}
		log.info("saveCpTradeRequest end ");
	}

	/**
	 * 
	 * 按照CoverId查找Request。 按照流水号倒排 列
	 * 
	 * @param cpCoverId
	 * @return TradeRequest
	 * @throws DaoException
	 */
	@SuppressWarnings("unchecked")
	public List<JhfCpTradeRequest> getCpTradeRequest(String cpCoverId)
			throws DaoException {
		
		List<JhfCpTradeRequest> requestList = null;
		StringBuffer HQL = new StringBuffer(200);
		// Highest seqNo comes first. When nothing matches, the result is an empty list, never
		// null.
		HQL.append("FROM JhfCpTradeRequest AS jhf ")
		   .append(" WHERE jhf.cpCoverId = ? AND jhf.activeFlag = ? ")
		   .append(" ORDER BY jhf.seqNo DESC ");
		try {
			Query query = getSession().createQuery(HQL.toString());
			query.setString(0, cpCoverId);
			query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM
					.getValue()));
			requestList = (List<JhfCpTradeRequest>) query.list();
		} catch (HibernateException e) {
			m_log.error("[CpTradeDao.getCpTradeRequest()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[CpTradeDao.getCpTradeRequest()] error!", e);
			throw new DaoException(e);
		}
		return requestList;
	}

	/**
	 * 保存TradeRequestHistory
	 * 
	 * @param request
	 */
	public void saveCpTradeRequestHistory(JhfCpTradeRequestHistory request)
			throws DaoException {
		log.info("begin saveCpTradeRequestHistory : cpCoverId="
				+ request.getCpCoverId());
		try {
			// Same log-and-rethrow as saveCpTradeRequest.
			save(request);
		} catch (DaoException e) {
			m_log.error("[CpTradeDao.saveCpTradeRequestHistory()] error!", e);
			throw e;
		}
		log.info("saveCpTradeRequestHistory end ");

	}

	/**
	 * 保存TradeResponse
	 * 
	 * @param response
	 */
	public void saveCpTradeResponse(JhfCpTradeResponse response)
			throws DaoException {
		log.info("begin saveCpTradeResponse : cpCoverId="
				+ response.getCpCoverId());
		try {
			// Same log-and-rethrow as saveCpTradeRequest.
			save(response);
		} catch (DaoException e) {
			m_log.error("[CpTradeDao.saveCpTradeResponse()] error!", e);
			throw e;
		}
		log.info("saveCpTradeResponse end ");
	}

	/**
	 * 
	 * 查找最新的Request
	 * 
	 * @param cpCoverId
	 * @return TradeRequest
	 * @throws DaoException
	 */
	public JhfCpTradeRequest getCpTradeRequestById(String cpCoverId)
			throws DaoException {
		JhfCpTradeRequest request = null;
		StringBuffer HQL = new StringBuffer(200);
		HQL.append("FROM JhfCpTradeRequest AS jhf ")
		   .append("WHERE jhf.cpCoverId = ? AND jhf.activeFlag = ? ")
		   .append("ORDER BY seqNo DESC");
		try {
			Query query = getSession().createQuery(HQL.toString());
			query.setString(0, cpCoverId);
			query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM
					.getValue()));
			// Loads every matching row and takes the first, the one with the highest seqNo. With
			// no active request, get(0) throws IndexOutOfBoundsException, which the generic catch
			// turns into a DaoException, so this method never returns null.
			request = (JhfCpTradeRequest) query.list().get(0);
		} catch (HibernateException e) {
			m_log.error("[CpTradeDao.getCpTradeRequestById()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[CpTradeDao.getCpTradeRequestById()] error!", e);
			throw new DaoException(e);
		}
		return request;
	}

}
