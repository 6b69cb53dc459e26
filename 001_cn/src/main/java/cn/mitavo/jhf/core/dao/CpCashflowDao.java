/*
 * Reads and writes counterparty cash-flow and execution records through the Hibernate session that
 * BaseMainDao provides. The report queries build HQL from optional filters. Each clause is
 * appended first and its positional parameter is bound afterwards, in the same order. Most lookups
 * keep only rows whose activeFlag is the yes value, and the create methods hand entities to the
 * inherited save. The two ROS queries select traded, active executions last updated before a
 * cutoff, and one of them also drops executions already listed in JhfExecutionBind. Most methods
 * log failures and rethrow them as DaoException; getCpCashflows catches nothing.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CpExecutionStatusEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpCashflow;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecutionBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfNettedExecution;
import cn.mitavo.jhf.core.util.DateFromToUtils;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.validator.GenericValidator;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Counterparty 资金流水相关Dao
 */
public class CpCashflowDao extends BaseMainDao {
	/**
	 * Class-level logger; each catch block writes the failure with its stack trace before
	 * rethrowing.
	 */
	private Log log = LogUtil.getLog(CpCashflowDao.class);
	
	/**
	 * Totals active cash flows per realizeDate and currency over the half-open range from
	 * beginDate inclusive to endDate exclusive, optionally for one counterparty. Each row comes
	 * back as an Object[] of sum, currencyCode and realizeDate, in ascending date order.
	 */
	public List viewCpCashFlowList(String beginDate,String endDate,String bank)throws DaoException{
		try{
			StringBuffer strHQL = new StringBuffer(200);
			strHQL.append(" SELECT sum(cashflowAmount) as cashflowAmount, ");
			strHQL.append(" currencyCode ,realizeDate ");
			strHQL.append(" FROM JhfCpCashflow ");
			strHQL.append(" WHERE activeFlag=1 ");
			strHQL.append(" AND realizeDate>=?  ");
			strHQL.append(" AND realizeDate<? ");
			// The counterparty clause is added only for a non-blank bank, and the bind at index 2
			// is guarded by the same test, so the placeholder count and the bound values agree.
			if(!GenericValidator.isBlankOrNull(bank)){
				strHQL.append(" AND counterpartyId=? ");
			}
			strHQL.append(" GROUP BY realizeDate,currencyCode ");
			strHQL.append(" ORDER BY realizeDate ");
			
			Query query = getSession().createQuery(strHQL.toString());
			// Both bounds are bound as the strings given, without parsing, unlike
			// viewCpCashFlowInfoList, which builds Date objects.
			query.setString(0, beginDate);
			query.setString(1, endDate);
			if(!GenericValidator.isBlankOrNull(bank)){
				query.setString(2, bank);
			}
			return query.list();
		} catch (HibernateException e) {
			log.error("======== CpCashflowDao.viewCpCashFlowList() Error: ", e);
            throw new DaoException(e);
        } catch (Exception e) {
        	log.error("======== CpCashflowDao.viewCpCashFlowList() Error: ", e);
            throw new DaoException(e);
        }
	}
	
	/**
	 * 根据查询条件得到资金流水的信息
	 * @param map
	 * @return List
	 * @throws DaoException
	 */
	public List viewCpCashFlowInfoList(Map map)throws DaoException{
		// year, month and day are reused for both date bounds. i is the next positional parameter
		// index and advances only when a value is bound, so it ends equal to the number of
		// placeholders appended.
		int year=0;
		int month=0;
		int day=0;
		int i=0;
		try{
			StringBuffer strHQL = new StringBuffer(200);
			strHQL.append(" FROM JhfCpCashflow ");
			strHQL.append(" WHERE activeFlag=1 ");
			// money filters by sign: 入金 keeps positive amounts and 出金 keeps negative ones. Any
			// other non-blank value adds no clause, and a zero amount matches neither.
			if(!GenericValidator.isBlankOrNull(map.get("money")==null?"":map.get("money").toString())){
				if(map.get("money").toString().equals("入金")){
					strHQL.append(" AND cashflowAmount>0 ");
				}
				if(map.get("money").toString().equals("出金")){
					strHQL.append(" AND cashflowAmount<0 ");
				}
			}
			// Date bounds apply only when radiobutton is non-blank. The value input, in any case,
			// filters on inputDate; any other value filters on updateDate. With radiobutton blank,
			// dateFrom and dateTo are ignored both here and in the binding step.
			if(!GenericValidator.isBlankOrNull(map.get("radiobutton")==null?"":map.get("radiobutton").toString())){
				if(!GenericValidator.isBlankOrNull(map.get("dateFrom")==null?"":map.get("dateFrom").toString())){
					if(map.get("radiobutton").toString().equalsIgnoreCase("input")){//入力日
						strHQL.append(" AND inputDate >=? ");
					}else{//处理日
						strHQL.append(" AND updateDate >=? ");
					}
				}
				if(!GenericValidator.isBlankOrNull(map.get("dateTo")==null?"":map.get("dateTo").toString())){
					if(map.get("radiobutton").toString().equalsIgnoreCase("input")){//入力日
						strHQL.append(" AND inputDate <? ");
					}else{//处理日
						strHQL.append(" AND updateDate <? ");
					}
				}
			}
			// The filter key is spelled currenty, and its value is compared with
			// currencyCodeOriginal.
			if(!GenericValidator.isBlankOrNull(map.get("currenty")==null?"":map.get("currenty").toString())){
				strHQL.append(" AND currencyCodeOriginal=? ");
			}
			if(!GenericValidator.isBlankOrNull(map.get("cashflowType")==null?"":map.get("cashflowType").toString())){
				strHQL.append(" AND cashflowType=? ");
			}
			if(!GenericValidator.isBlankOrNull(map.get("bank")==null?"":map.get("bank").toString())){
				strHQL.append(" AND counterpartyId=? ");
			}
			strHQL.append(" ORDER BY cpCashflowId ");
			// The binding below must test the same conditions in the same order as the clauses
			// above (from, to, currency, type, bank), because i assigns the positions.
			Query query = getSession().createQuery(strHQL.toString());
			if(!GenericValidator.isBlankOrNull(map.get("radiobutton")==null?"":map.get("radiobutton").toString())){
				if(!GenericValidator.isBlankOrNull(map.get("dateFrom")==null?"":map.get("dateFrom").toString())){
					// dateFrom is read as yyyyMMdd digits. A value shorter than eight characters,
					// or one containing non-digits, throws, and the generic catch turns that into
					// a DaoException.
					year = Integer.parseInt(map.get("dateFrom").toString().substring(0,4));
					month = Integer.parseInt(map.get("dateFrom").toString().substring(4,6));
					day = Integer.parseInt(map.get("dateFrom").toString().substring(6,8));
					// GregorianCalendar uses the JVM default time zone, so the bound is local
					// midnight of that day.
					Calendar cal = new GregorianCalendar(year, month - 1, day);// 月份是从0开始算起,所以要设置为month-1
					Date beginDate = cal.getTime();
					query.setDate(i++,beginDate);
				}
				if(!GenericValidator.isBlankOrNull(map.get("dateTo")==null?"":map.get("dateTo").toString())){
					year = Integer.parseInt(map.get("dateTo").toString().substring(0,4));
					month = Integer.parseInt(map.get("dateTo").toString().substring(4,6));
					day = Integer.parseInt(map.get("dateTo").toString().substring(6,8));
					Calendar cal = new GregorianCalendar(year, month - 1, day);
					cal.add(Calendar.DATE, 1);//结束时间+1天
					// The bound is the next day's midnight and the clause uses <, so records from
					// any time on dateTo itself are included. Calendar.add also rolls over month
					// and year ends.
					Date endDate = cal.getTime();
					query.setDate(i++,endDate);
				}
			}
			
			if(!GenericValidator.isBlankOrNull(map.get("currenty")==null?"":map.get("currenty").toString())){
				query.setString(i++, map.get("currenty").toString());
			}
			
			if(!GenericValidator.isBlankOrNull(map.get("cashflowType")==null?"":map.get("cashflowType").toString())){
				query.setString(i++, map.get("cashflowType").toString());
			}
			
			if(!GenericValidator.isBlankOrNull(map.get("bank")==null?"":map.get("bank").toString())){
				query.setString(i++, map.get("bank").toString());
			}
			
			// Returns JhfCpCashflow entities ordered by cpCashflowId; with no filter set, that is
			// every active row.
			return query.list();
		} catch (HibernateException e) {
			log.error("======== CpCashflowDao.viewCpCashFlowList() Error: ", e);
            throw new DaoException(e);
        } catch (Exception e) {
        	log.error("======== CpCashflowDao.viewCpCashFlowList() Error: ", e);
            throw new DaoException(e);
        }
	}

	/**
	 * 按来源ID读取双行出入金记录
	 * 
	 * @param sourceId 来源ID
	 * @return 出入金信息
	 */
	public JhfCpCashflow[] getCpCashflows(String sourceId) {
		// Loads the active rows that share one cashflowSourceId. The query has no ORDER BY, so
		// which row lands in flows[0] follows the order the database returns.
		List<JhfCpCashflow> lst =  getSession().createCriteria(JhfCpCashflow.class)
												.add(Restrictions.eq("cashflowSourceId", sourceId))
												.add(Restrictions.eq("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()))).list();
		if ( lst.size() == 2 ) {
			JhfCpCashflow[] flows = new JhfCpCashflow[2];
			flows[0] = lst.get(0);
			flows[1] = lst.get(1);
			return flows;
		} 

		// Zero, one, or more than two rows all yield null, so callers must check for it.
		// HibernateException is not caught here and propagates unchecked.
		return null;

	}

	/**
	 * 保存出入金CPCashflow
	 * 
	 * @param flow
	 */
	public void createCpCashflow(JhfCpCashflow flow) throws DaoException {
		log.info("begin saveCpCashflow : flowId="
				+ flow.getCpCashflowId());
		try {
			// A DaoException from save is logged and rethrown unchanged; other exceptions pass
			// through without logging.
			save(flow);
		} catch (DaoException e) {
			log.error("[CpCashflowDao.saveCpCashflow()] error!", e);
			throw e;
		}
		log.info("saveCpCashflow end ");
		
	}

	/**
	 * 保存CpExecution
	 * 
	 * @param execution
	 */
	public void createCpExecution(JhfCpExecution execution) throws DaoException {
		log.info("begin saveCpExecution : executionId="
				+ execution.getCpExecutionId());
		try {
			// Same pattern as createCpCashflow: the DaoException is rethrown as it is.
			save(execution);
		} catch (DaoException e) {
			log.error("[CpCashflowDao.saveCpExection()] error!", e);
			throw e;
		}
		log.info("saveCpExecution end ");

	}

	/**
	 * 
	 * 按照CoverId查找Execution List
	 * 
	 * @param cpCoverId
	 * @return 查找List
	 * @throws DaoException
	 */
	@SuppressWarnings("unchecked")
	public List<JhfCpExecution> getCpExecutiongByCpCoverId(String cpCoverId) throws DaoException {
		// Returns every active execution for the cover id, unordered. When none match it returns
		// an empty list, not null, because list stays null only on a path that throws.
		List<JhfCpExecution> list = null;
		String HQL = "FROM JhfCpExecution AS jhf WHERE jhf.cpCoverId=? AND jhf.activeFlag=?";
		try {
			Query query = getSession().createQuery(HQL);
			query.setString(0, cpCoverId);		
			query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			list = (List<JhfCpExecution>)query.list();
		} catch (HibernateException e) {
			log.error("[CpCashflowDao.getCpExecutionByCpCoverId()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("[CpCashflowDao.getCpExecutionByCpCoverId()] error!", e);
			throw new DaoException(e);
		}
		return list;
	}
	
	/**
	 * 取得状态为 已成约、有效、更新时间早于 rosTime 秒之前 且尚未绑定的 Execution
	 * 
	 * @param rosTime
	 * @return
	 * @throws DaoException
	 */
	public List<JhfCpExecution> getCpExecutionForRos(int rosTime) throws DaoException{
		// The NOT IN subquery drops any execution id already present in JhfExecutionBind, whatever
		// the flags on that bind row, so an execution stops being returned once a bind row
		// references it.
		List<JhfCpExecution> cpExcutionList = null;
		StringBuffer hql = new StringBuffer(200);
		hql.append(" FROM cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution jce ")
		   .append(" WHERE jce.status = :varStatus ")
		   .append(" AND	jce.activeFlag = :varActiveFlag ")
		   .append(" AND   jce.updateDate < :varDate")
		   .append(" AND   jce.cpExecutionId  NOT IN (")
		   .append(" SELECT jeb.id.cpExecutionId FROM cn.mitavo.jhf.core.dao.bean.main.JhfExecutionBind jeb ")
		   .append(")");
		   

		log.debug(new StringBuilder().append("RosNoExcutionOrder String is : ").append(hql.toString()).toString());
		Session session = getSession();
		try {
			// The named parameters are the traded status and the active flag as BigDecimal, plus
			// varDate, the cutoff computed for rosTime. The strict < excludes a row updated
			// exactly at the cutoff. For example, with rosTime 120, an execution updated after the
			// cutoff is left for a later call.
			cpExcutionList = session.createQuery(hql.toString())
				.setParameter("varStatus", new BigDecimal(CpExecutionStatusEnum.TRADED_ENUM.getValue()))
				.setParameter("varActiveFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()))
				.setParameter("varDate", DateFromToUtils.getCurrentDateBeforeSeconds(rosTime))
				.list();
		} catch (HibernateException he) {
			log.error("HibernateException :",he);
			throw new DaoException(he);
		} catch (Exception e) {
			log.error("Exception :",e);
			throw new DaoException(e);
		}
		return cpExcutionList;
	}
	
	/**
	 * Same selection as getCpExecutionForRos but without the JhfExecutionBind exclusion, so it
	 * also returns executions that are already bound. For the same cutoff, its result is a
	 * superset of that method's result.
	 */
	public List<JhfCpExecution> getCpExecutionForRosxxx(int rosTime) throws DaoException{
		List<JhfCpExecution> cpExcutionList = null;
		StringBuffer hql = new StringBuffer(200);
		hql.append(" FROM cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution jce")
		   .append(" WHERE jce.status = :varStatus ")
		   .append(" AND	jce.activeFlag = :varActiveFlag ")
		   .append(" AND   jce.updateDate < :varDate");

		log.debug(new StringBuilder().append("RosNoExcutionOrder String is : ").append(hql.toString()).toString());
		Session session = getSession();
		try {
			cpExcutionList = session.createQuery(hql.toString())
				.setParameter("varStatus", new BigDecimal(CpExecutionStatusEnum.TRADED_ENUM.getValue()))
				.setParameter("varActiveFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()))
				.setParameter("varDate", DateFromToUtils.getCurrentDateBeforeSeconds(rosTime))
				.list();
		} catch (HibernateException he) {
			log.error("HibernateException :",he);
			throw new DaoException(he);
		} catch (Exception e) {
			log.error("Exception :",e);
			throw new DaoException(e);
		}
		return cpExcutionList;
	}

	/**
	 * 按照订单号查找Execution
	 * 
	 * @param OrderBindId
	 * @return 查找到的Execution
	 * @throws DaoException
	 */
	public JhfCpExecution getCpExecutiongByOrderBindId(String OrderBindId) throws DaoException {
		// Filters on cpCoverId with the passed value and expects at most one active match.
		// uniqueResult returns null when there is none and throws NonUniqueResultException when
		// there are several, which reaches the caller as a DaoException.
		JhfCpExecution cpe = null;
		String HQL = "FROM JhfCpExecution AS jhf WHERE jhf.cpCoverId=? AND jhf.activeFlag=?";
		try {
			Query query = getSession().createQuery(HQL);
			query.setString(0, OrderBindId);		
			query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			cpe = (JhfCpExecution)query.uniqueResult();
		} catch (HibernateException e) {
			log.error("[CpCashflowDao.getCpExecutiongByOrderBindId()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("[CpCashflowDao.getCpExecutiongByOrderBindId()] error!", e);
			throw new DaoException(e);
		}
		return cpe;
	}

	/**
	 * 插入轧差后的成交记录
	 * 
	 * @param execution
	 * @throws DaoException
	 */
	public void createNetExecution( JhfNettedExecution execution) throws DaoException{
		// Unlike createCpCashflow, a DaoException from save is wrapped in a new DaoException, so
		// callers find the original as its cause; any other exception is wrapped the same way.
		log.info("begin save net exectuion ,executionId is:" + execution.getNetExecutionId());
		try {
			save(execution);
		} catch (DaoException ce) {
			log.error("CashflowDao.createNetExecution() DaoException :->", ce);
			throw new DaoException(ce);
		}catch (Exception e){
			log.error("CashflowDao.createNetExecution() Exception->", e);
			throw new DaoException(e);
		}
		log.info("save net execution end");
	}
	
	/**
	 * 插入轧差成交与cover订单的绑定信息
	 * 
	 * @param bind
	 * @throws DaoException
	 */
	public void createExecutionBind(JhfExecutionBind bind) throws DaoException{
		// The log line dereferences bind.getId(), so a bind without its composite id fails with
		// NullPointerException before the try.
		log.info("begin save net exectuion bind ,executionId is:" + bind.getId().getExecutionId());
		try {
			save(bind);
		} catch (DaoException ce) {
			log.error("CashflowDao.createExecutionBind() DaoException :->", ce);
			throw new DaoException(ce);
		}catch (Exception e){
			log.error("CashflowDao.createExecutionBind() Exception->", e);
			throw new DaoException(e);
		}
		log.info("save net execution bind end");
	}
	
	/**
	 * 插入客户订单与cover订单绑定信息
	 * 
	 * @param bind
	 * @throws DaoException
	 */
	public void createHedgeBind(JhfHedgeBind bind) throws DaoException{
		// Same wrapping as createNetExecution.
		log.info("begin save hedge bind ,cpCoverId is:" + bind.getCpCoverId());
		try {
			save(bind);
		} catch (DaoException ce) {
			log.error("CashflowDao.createHedgeBind() DaoException :->", ce);
			throw new DaoException(ce);
		}catch (Exception e){
			log.error("CashflowDao.createHedgeBind() Exception->", e);
			throw new DaoException(e);
		}
		log.info("save hedge bind end");
	}
	
	/**
	 * 修改客户订单与cover订单的绑定信息,更新状态
	 * 
	 * @param status
	 * @param cpCoverId
	 * @param custType
	 * @param custId
	 * @throws DaoException
	 */
	public void updateHedgeBindStatus(int status,String cpCoverId,int custType,String custId) throws DaoException{
		log.info("begin update hedge bind status,cpCoverId :" + cpCoverId +
				"custTradeType:" + custType + "custTradeId:" + custId);
		// This HQL bulk update changes the matching active rows directly in the database. It
		// bypasses any JhfHedgeBind instances already loaded in the session, which keep their old
		// hedgeStatus until refreshed. The affected-row count is discarded, so matching no row is
		// not an error.
		String sql = "UPDATE JhfHedgeBind SET hedgeStatus=? WHERE cpCoverId=? AND custtradeType=? AND custtradeId=? AND activeFlag=?";
		try {
			Query query = getSession().createQuery(sql);
			query.setBigDecimal(0, BigDecimal.valueOf(status));
			query.setString(1, cpCoverId);
			query.setBigDecimal(2, BigDecimal.valueOf(custType));
			query.setString(3, custId);
			query.setBigDecimal(4, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.executeUpdate();
		} catch (HibernateException e) {
			log.error("[CashFlowDao.updateHedgeBindStatus()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("[CashFlowDao.updateHedgeBindStatus()] error!", e);
			throw new DaoException(e);
		}
		log.info("update hedge bind status end.");
	}

}
