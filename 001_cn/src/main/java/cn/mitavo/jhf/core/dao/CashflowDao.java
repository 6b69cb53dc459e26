/*
 * Reads and writes customer cash balances, cashflow records, withdrawals and deposits through the
 * session that BaseMainDao's getSession returns. Reads use HQL with positional or named
 * parameters, or Criteria counts. Writes go through the inherited save, or through one bulk HQL
 * update for balances. Most filters keep only rows whose activeFlag equals
 * BoolEnum.BOOL_YES_ENUM's value, passed as BigDecimal. Failures reach callers as DaoException or,
 * in the count and update methods, as DataBaseConnectionException or DatabaseException. None of
 * these methods begins or ends a transaction, so the caller owns the transaction boundary.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.DepositStatusEnum;
import cn.mitavo.jhf.core.bo.enums.WithdrawalInputTypeEnum;
import cn.mitavo.jhf.core.bo.enums.WithdrawalStatusEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfCashBalance;
import cn.mitavo.jhf.core.dao.bean.main.JhfCashBalanceId;
import cn.mitavo.jhf.core.dao.bean.main.JhfDeposit;
import cn.mitavo.jhf.core.dao.bean.main.JhfUnrealizedCashflow;
import cn.mitavo.jhf.core.dao.bean.main.JhfWithdrawal;
import cn.mitavo.jhf.core.dao.exception.DataBaseConnectionException;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.JDBCConnectionException;

public class CashflowDao extends BaseMainDao
{
	/**
	 * Static, class-wide logger, used next to the per-instance log inherited from BaseMainDao;
	 * which of the two a method writes to varies from method to method.
	 */
	private static final Log m_log = LogUtil.getLog(CashflowDao.class);
	/**
	 * 获取客户所有币别的余额记录
	 * @param sCustomerId
	 * @return
	 * @throws DaoException
	 */
	public List<JhfCashBalance> getBalancesList(String sCustomerId) throws DaoException 
	{
		m_log.debug("======== CashflowDao.getBalancesList() Start: ");
		m_log.debug("======== CashflowDao.parameter[sCustomerId]: " + sCustomerId);

		// Matches every currency row of the customer and, unlike getBalance, does not filter on
		// activeFlag; if the customer has no rows, the result is an empty list, not an error.
		StringBuffer hsql = new StringBuffer().append("from JhfCashBalance where id.customerId=? ");
		try 
		{
			Query query = getSession().createQuery(hsql.toString());
			List<JhfCashBalance> list = query.setString(0,  sCustomerId).list();
			return list;
		} catch (Exception ex) {
			log.error("======== CashflowDao.getBalance() Error: ", ex);
			throw new DaoException(ex);
		}
	}
	
	
	/**
	 * 获取客户指定币别余额记录
	 * balance 余额记录
	 * @param sCustomerId
	 * @param sCurrency
	 * @return
	 * @throws DaoException
	 */
	public JhfCashBalance getBalance(String sCustomerId, String sCurrency) throws DaoException 
	{
		JhfCashBalance resultObj = null;
		m_log.debug("======== CashflowDao.getBalance() Start: ");
		m_log.debug("======== CashflowDao.parameter[sCustomerId]: " + sCustomerId);
		m_log.debug("======== CashflowDao.parameter[sCurrency]: " + sCurrency);
		JhfCashBalanceId pk = new JhfCashBalanceId(sCustomerId, sCurrency);
		try 
		{
			// Loads by the composite key (customerId, currency), so there is at most one row; get
			// returns null when none exists.
			resultObj = (JhfCashBalance)getSession().get(JhfCashBalance.class, pk);
			// The null check runs first, so getActiveFlag is never called on a missing row; a row
			// whose activeFlag is null would throw inside intValue and end up wrapped by the
			// generic catch below.
			if(resultObj == null || resultObj.getActiveFlag().intValue() != BoolEnum.BOOL_YES_ENUM.getValue())
			{
				// 无有效记录
				m_log.error("======== CashflowDao.getBalance() Errors:");
				// Thrown inside the try, so the catch clauses below log it and wrap it again;
				// callers see a DaoException either way.
				throw new DaoException("CashflowDao.getBalance Not Info! ");
			}
			m_log.debug("======== CashflowDao.getBalance() End: " + resultObj);
		} catch (HibernateException e) {
		    log.error("======== CashflowDao.getBalance() Error: ", e);
			throw new DaoException(e);
        } catch (Exception e) {			
		    log.error("======== CashflowDao.getBalance() Error: ", e);
			throw new DaoException(e);
		}
		return resultObj;
	}

	/**
	 * 存储流水记录
	 * @param jhfCashflow
	 * @throws DaoException
	 */
	public void createCashflow(JhfUnrealizedCashflow jhfCashflow) throws DaoException 
	{
		m_log.debug("======== CashflowDao.createCashflow() Start: ");
		m_log.debug("======== CashflowDao.parameter[JhfUnrealizedCashflow]: " + jhfCashflow);
		try 
		{
			// Any failure from the inherited save, checked or not, is logged and rethrown as a new
			// DaoException.
			save(jhfCashflow);
			m_log.debug("======== CashflowDao.createCashflow() End: ");
		} catch (Exception e) 
		{
			log.error("======== CashflowDao.createCashflow() Error: ", e);
			throw new DaoException(e);
		}
	}

    /**取指定状态提款订单中，同币别同一客户订单总金额。
     */
    public List<JhfWithdrawal> getSumWithdrawalAmount(final String customerId, final String currencyCode, final Integer status)
        throws DaoException
    {
        // 指定客戶+指定币别+指定状态+存活
        final StringBuffer whereBuf = new StringBuffer().append(" SELECT                      ")
        		                           .append(" fw.customerId,sum( fw.withdrawalAmount) ").append(" FROM                        ")
                                           .append("      JhfWithdrawal as fw     ").append(" WHERE                       ")
                                           .append(" fw.customerId = ? and        ")
                                           .append(" fw.currencyCode = ? and      ")
                                           .append(" fw.status = ? and            ")
                                           .append(" fw.activeFlag = ?            ")
                                           .append("  group by fw.customerId");
        // Each query row of customerId and the summed withdrawalAmount is returned as a JhfWithdrawal holding those two values.
        // Grouping by customer gives at most one row, and none when nothing matches.
        final List<JhfWithdrawal> rows;
        try {
        	 final Session session = getSession();
        	Query queryWithdrawal = session.createQuery(whereBuf.toString());
        	queryWithdrawal.setString(0,customerId);
        	queryWithdrawal.setString(1, currencyCode);
        	queryWithdrawal.setInteger(2, status);
        	queryWithdrawal.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        	// Each element is an Object[] in select order: index 0 is customerId and index 1 is
        	// the summed withdrawalAmount.
        	List<Object[]> sums = queryWithdrawal.list();
        	rows = new ArrayList<JhfWithdrawal>();
        	for (Object[] sum : sums) {
        		JhfWithdrawal withdrawal = new JhfWithdrawal();
        		withdrawal.setCustomerId((String) sum[0]);
        		withdrawal.setWithdrawalAmount((BigDecimal) sum[1]);
        		rows.add(withdrawal);
        	}
		} catch (HibernateException e) {
		    log.error("==== getSumWithdrawalAmount Errors : ", e);
			throw new DaoException(e);
		} catch (Exception e) {
		    log.error("==== getSumWithdrawalAmount Errors : ", e);
			throw new DaoException(e);
		}
        
        return rows;
    }
    
	public void createCashBalance(JhfCashBalance balance) throws DaoException
	{
		m_log.debug("======== CashflowDao.createCashBalance() Start: ");
		try
		{
			// Only DaoException is caught here, and it is rethrown as the same object after
			// logging; an unchecked exception from save passes through without this log line.
			save(balance);
		}
		catch(DaoException e)
		{
			m_log.error("[CashflowDao.createCashBalance()] create cashbalance error!" , e );
			throw e;
					
		}
		m_log.debug("======== CashflowDao.createCashBalance() End: ");
    }
	/**
	 * 创建提款申请
	 * 插入提款申请记录
	 * @param jhfWithdrawal
	 * @throws DaoException
	 */
	
    public void createWithDrawal(final JhfWithdrawal jhfWithdrawal) throws DaoException 
    {
        try 
        {
        	// A DaoException from save is wrapped in another DaoException rather than rethrown, so
        	// callers get it nested one level deeper than in createCashBalance.
        	save(jhfWithdrawal);
        } catch(DaoException ce)
        {
        	m_log.error("CashflowDao.createWithDrawal() DaoException :->", ce);
			throw new DaoException(ce);
        } catch (Exception e) {
        	m_log.error("CashflowDao.createWithDrawal() Exception->", e);
        	throw new DaoException(e);
        }

    } 
    
   
	/**
	 * 获得用户所有的撤销提款申请
	 * @param customerId
	 * @return
	 * @throws DaoException
	 */
	
    public List<JhfWithdrawal> getCancelWithdrawalList(final String customerId) throws DaoException {
    	// Selects reserving-type input with reserving status for the customer and does not filter
    	// on activeFlag; both enum values are bound as BigDecimal.
    	final StringBuffer hql = new StringBuffer().append("  FROM  JhfWithdrawal as fw ").append(" WHERE  fw.customerId = ? ")
                                                   .append("   AND  fw.inputType = ? ")
                                                   .append("   AND  fw.status = ? ");
        
        final List<JhfWithdrawal> rows;
        try {
        	final Session session = getSession();
            final Query query = session.createQuery(hql.toString());
            query.setString(0, customerId);
            query.setBigDecimal(1, BigDecimal.valueOf(WithdrawalInputTypeEnum.CREDIT_INPUTTYPE_RESERVING_ENUM
                    .getValue()));
            query.setBigDecimal(2, BigDecimal.valueOf(WithdrawalStatusEnum.WITHDRAWAL_RESERVING_ENUM
                    .getValue()));

            rows = query.list();
		} catch (HibernateException e) {
		    log.error("==== getCancelWithdrawalList Errors : ", e);
			throw new DaoException(e);
		} catch (Exception e) {
		    log.error("==== getCancelWithdrawalList Errors : ", e);
			throw new DaoException(e);
		}
		
		return rows;
    }

    /**
	 * 获得用户所有预约中或处理中的提款申请
	 * @param customerId
	 * @return
	 * @throws DaoException
	 */
	
    public List<JhfWithdrawal> getWithdrawalList(final String customerId) throws DaoException
    {
    	final StringBuffer hql = new StringBuffer().append("  FROM  JhfWithdrawal as fw ").append(" WHERE  fw.customerId = ? ")
                                                   .append("   AND  fw.inputType = ? ")
                                                   .append("   AND  (fw.status = ? ")
                                                   .append("   OR   fw.status = ?)");
        
        final List<JhfWithdrawal> rows;
        try {
        	final Session session = getSession();
            final Query query = session.createQuery(hql.toString());
            query.setString(0, customerId);
            query.setBigDecimal(1, BigDecimal.valueOf(WithdrawalInputTypeEnum.CREDIT_INPUTTYPE_RESERVING_ENUM
                    .getValue()));
            query.setBigDecimal(2, BigDecimal.valueOf(WithdrawalStatusEnum.WITHDRAWAL_RESERVING_ENUM
                    .getValue()));
            query.setBigDecimal(3, BigDecimal.valueOf(WithdrawalStatusEnum.WITHDRAWAL_DOING_ENUM
                    .getValue()));
            rows = query.list();
		} catch (HibernateException e) {
		    log.error("==== getCancelWithdrawalList Errors : ", e);
			throw new DaoException(e);
		} catch (Exception e) {
		    log.error("==== getCancelWithdrawalList Errors : ", e);
			throw new DaoException(e);
		}
		
		return rows;
    }
    
    /**
	 * 存款申请
	 * 插入存款申请记录
	 * @param jhfDeposit
	 * @throws DaoException
	 */
	
    public void createDeposit(final JhfDeposit jhfDeposit) throws DaoException 
    {
        try 
        {
        	// Same wrapping as createWithDrawal: even a DaoException from save comes back nested
        	// in a new DaoException.
        	save(jhfDeposit);
        } catch(DaoException ce)
        {
        	m_log.error("CashflowDao.createDeposit() DaoException :->", ce);
			throw new DaoException(ce);
        } catch (Exception e) {
        	m_log.error("CashflowDao.createDeposit() Exception->", e);
        	throw new DaoException(e);
        }
    } 


	/**
	 * Counts a customer's active withdrawals on one accept date whose status is success, complete
	 * or reserving, leaving out backyard input. For example, one success, one reserving and one
	 * backyard complete on that date give 2 with no withdrawalId. Passing the success row's id
	 * gives 1.
	 */
	public int countJhfWithdrawalByCustomerIdAndAcceptDate(String customerId
			,String acceptDate ,String withdrawalId)
		throws DaoException {

		List<BigDecimal> statusList = new ArrayList<BigDecimal>();
		statusList.add(new BigDecimal(WithdrawalStatusEnum.WITHDRAWAL_SUCCESS_ENUM.getValue()));
		statusList.add(new BigDecimal(WithdrawalStatusEnum.WITHDRAWAL_COMPLETE_ENUM.getValue()));
		statusList.add(new BigDecimal(WithdrawalStatusEnum.WITHDRAWAL_RESERVING_ENUM.getValue()));
		// 后台入力的提款不计入
		BigDecimal inputType = new BigDecimal(WithdrawalInputTypeEnum.CREDIT_INPUTTYPE_BACKYARD_ENUM.getValue());

		// さらに外から来ている withdrawalId を元にして、登録済みのデータを検索対象から除外する。
		DetachedCriteria detachedCriteria = DetachedCriteria.forClass(JhfWithdrawal.class);
		detachedCriteria.add(Restrictions.eq("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())))
		.add(Restrictions.eq("customerId", customerId))
		.add(Restrictions.eq("withdrawalAcceptDate", acceptDate))
		.add(Restrictions.in("status", statusList))
		.add(Restrictions.not(Restrictions.eq("inputType",inputType)));
				
		// StringUtils.isEmpty is true for both null and "", so either value skips the id exclusion
		// and every matching row is counted.
		if(!StringUtils.isEmpty(withdrawalId)){
			detachedCriteria.add(Restrictions.not(Restrictions.eq("withdrawalId",withdrawalId)));
		}
		// The rowCount projection turns the criteria into a single-number query; casting to Number
		// before intValue works whether Hibernate returns an Integer or a Long.
		detachedCriteria.setProjection(Projections.rowCount());
		try {
			Criteria cirteria = detachedCriteria.getExecutableCriteria(getSession());
			int count = ((Number) cirteria.uniqueResult()).intValue();
			return count;
		}catch(JDBCConnectionException e) {
			throw new DataBaseConnectionException("countJhfWithdrawalByCustomerIdAndAcceptDate Database connection Error",e);
		} catch (HibernateException e) {
			throw new DatabaseException("countJhfWithdrawalByCustomerIdAndAcceptDate Database Error\uff1a\u3000",e);
		} catch (Exception e) {
			throw new DaoException("countJhfWithdrawalByCustomerIdAndAcceptDate other Error\uff1a\u3000",e);
		} 
		
	}

	/**
	 * Counts the customer's active deposits in complete status, across all dates, optionally
	 * leaving out one depositId. For example, three complete deposits count 3, or 2 when one of
	 * their ids is passed.
	 */
	public int countJhfDepositByCustomerId(String customerId , String depositId) throws DaoException {
		List<BigDecimal> statusList = new ArrayList<BigDecimal>();
		statusList.add(new BigDecimal(DepositStatusEnum.DEPOSIT_COMPLETE_ENUM.getValue()));

		DetachedCriteria detachedCriteria = DetachedCriteria.forClass(JhfDeposit.class);
		detachedCriteria.add(Restrictions.eq("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())))
		.add(Restrictions.eq("customerId", customerId))
		.add(Restrictions.in("status", statusList));
		if(!StringUtils.isEmpty(depositId)){
			detachedCriteria.add(Restrictions.not(Restrictions.eq("depositId",depositId)));
		}
		detachedCriteria.setProjection(Projections.rowCount());
		try {
			Criteria cirteria = detachedCriteria.getExecutableCriteria(getSession());
			
			int count = ((Number) cirteria.uniqueResult()).intValue();
			
		
			return count;
		}catch(JDBCConnectionException e) {
			throw new DataBaseConnectionException("countJhfDepositByCustomerId Database connection Error",e);
		} catch (HibernateException e) {
			throw new DatabaseException("countJhfDepositByCustomerId Database Error\uff1a\u3000",e);
		} catch (Exception e) {
			throw new DaoException("countJhfDepositByCustomerId other Error\uff1a\u3000",e);
		} 
		
	}
	
	public int updateJhfCashBalance(String customerId , String currencyCode , BigDecimal amount , String updateStaffId)
			throws DaoException {

		StringBuffer hql = new StringBuffer();
		// The addition happens inside the database in one statement, so no balance is read first;
		// a negative amount subtracts, e.g. 1000 with amount -250 becomes 750.
		hql.append("  UPDATE JhfCashBalance SET ")
		.append(" cashBalance = cashBalance + :amount, ")
		.append(" updateStaffId = :updateStaffId, ")
		.append(" updateDate = :updateDate ")
		.append(" WHERE  activeFlag = :activeFlag ")
		.append(" AND  id.customerId = :customerId ")
		.append(" AND  id.currencyCode = :currencyCode ");
		
		try {
			Session session = getSession();
			// A bulk HQL update bypasses the session's loaded objects, so a JhfCashBalance already
			// fetched in this session, for instance by getBalance, keeps its old cashBalance until
			// reloaded.
			Query query = session.createQuery(hql.toString());
			query.setParameter("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setParameter("customerId", customerId);
			query.setParameter("currencyCode", currencyCode);
			query.setParameter("amount", amount);
			query.setParameter("updateStaffId", updateStaffId);
			query.setParameter("updateDate", DateHelper.getSystemTimestamp());
			// Because customerId and currencyCode form the key, the count is 1 when an active
			// balance row exists and 0 otherwise; a 0 means nothing was changed, and no exception
			// is raised.
			int count =  query.executeUpdate();		
			return count;
		}catch(JDBCConnectionException e) {
			throw new DataBaseConnectionException("Database connection Error",e);
		} catch (HibernateException e) {
			throw new DatabaseException("Database Error\uff1a\u3000",e);
		} catch (Exception e) {
			throw new DaoException("other Error\uff1a\u3000",e);
		} 
	}
}
