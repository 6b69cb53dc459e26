/*
 * Persists and queries trading records through the Hibernate session that the base class's
 * getSession() supplies: executions, open contracts, contract and execution binds, swap points,
 * daily rates, and hedge or net binds. Query methods build HQL or Criteria with positional
 * parameters, and most of them keep only rows whose activeFlag carries BOOL_YES_ENUM's value.
 * Failures are usually logged and rewrapped as DaoException, DatabaseException or
 * DataBaseConnectionException. The two settle methods change a contract's amountSettling,
 * amountSettled and amountNoSettled. cancelSettleOrderToContract locks the contract row through
 * getContractUseUpgradeLock before editing it, while executeSettleOrderToContract edits a contract
 * object the caller passes in. The hedge and net bind readers turn stored binds into
 * JhfExecutionBind lists through ExecutionBindFactory, and storeExecutionBind can save those
 * lists.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.MaxCount;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.contructor.ExecutionBindFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ContractChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.CustTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ForceRelationFlagEnum;
import cn.mitavo.jhf.core.bo.enums.HedgeBindStatusEnum;
import cn.mitavo.jhf.core.bo.enums.HedgeModeType;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.params.GetExecutionsParams;
import cn.mitavo.jhf.core.bo.params.GetPositionsParams;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveContract;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfContractBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfContractBindId;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution;
import cn.mitavo.jhf.core.dao.bean.main.JhfDailyUniqueRate;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecution;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecutionBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttrade;
import cn.mitavo.jhf.core.dao.bean.main.JhfNetBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfSwapPoint;
import cn.mitavo.jhf.core.dao.exception.DataBaseConnectionException;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.util.DateFromToUtils;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.JDBCConnectionException;
import org.hibernate.type.Type;

/**
 * Data access object (DAO) for executions, contracts and their bindings.
 */
public class TradeDao extends BaseMainDao
{
	
    /**
     * Logger for this class
     */
    private Log m_log = LogUtil.getLog(TradeDao.class);
    
    /**
     * Shared singleton used by getExecutions to turn the request's fill-date values and format
     * into text that changeto_timestamp can parse. Because the field is static, every TradeDao
     * instance uses the same object.
     */
    private static final DateFromToUtils dateFromToUtils = DateFromToUtils.getInstance();
    
    /**
     * Despite the plural name, this holds one JhfExecution property, executionDatetime. The
     * from/to bounds, the exact-date match and the sort order in getExecutions all apply to that
     * property.
     */
    private static final String EXECUTION_COLUMNS = "executionDatetime";
    
    /**
     * Loads the contract by primary key with LockMode.UPGRADE, so Hibernate reads the row under a
     * pessimistic write lock that lasts until the current transaction ends. Other callers locking
     * the same contract must wait. A missing row, or a row whose activeFlag is null or equals
     * BOOL_NO_ENUM's value, is logged and raises DaoException. A returned contract is therefore
     * present and not flagged inactive.
     */
    public JhfAliveContract getContractUseUpgradeLock(String sContractId) throws DaoException {
    	JhfAliveContract oJhfContract =
    	    (JhfAliveContract) this.getSession().get(JhfAliveContract.class, sContractId, LockMode.UPGRADE);
        if (oJhfContract == null) {
        	m_log.error(new StringBuilder("JhfContract NOT FOUND By PK sContractId: '").append(sContractId).append("'").toString());
        	throw new DaoException("JhfContract Is Null ");
        }
        else if (null == oJhfContract.getActiveFlag() || oJhfContract.getActiveFlag().intValue() == BoolEnum.BOOL_NO_ENUM.getValue()) {
        	m_log.error(new StringBuilder("JhfContract FOUND But NOT ACTIVE By PK sContractId: '").append(sContractId).append("'").toString());
        	throw new DaoException("can not find JhfContract object ");
        }
        return oJhfContract;
    }
    
    /**
     * 
     * <p>存储JhfExecution信息</p>
     * @param jhfExecution
     * @throws DaoException
     */
    public void storeExecution(JhfExecution jhfExecution) throws DaoException 
    {        
        // Hibernate may defer the actual insert until the session flushes. A database constraint
        // error can therefore surface after this method returns, instead of in these catch blocks.
        try
        {
            this.getSession().save(jhfExecution);
        }
        catch(HibernateException e)
        {
            // HibernateException and every other exception get the same log line and the same
            // DaoException wrapping, so callers see only DaoException from this method.
            log.error("======== TradeDao.storeExecution Errors: " ,e);
            throw new DaoException(e);
        }
        catch(Exception e)
        {
            log.error("======== TradeDao.storeExecution Errors: " ,e);
            throw new DaoException(e);
        }
    }
    
    /**
     * 
     * <p>存储JhfExecutionBind信息</p>
     * @param jhfExecutionBind
     * @throws DaoException
     */
    public void storeExecutionBind(JhfExecutionBind jhfExecutionBind) throws DaoException
    {        
        try
        {
            // Follows the storeExecution pattern: the bind goes to the session, and any failure,
            // Hibernate or not, is logged and rewrapped as DaoException.
            this.getSession().save(jhfExecutionBind);
        }
        catch(HibernateException e)
        {
            log.error("======== TradeDao.storeExecutionBind Errors: " ,e);
            throw new DaoException(e);
        }
        catch(Exception e)
        {
            log.error("======== TradeDao.storeExecutionBind Errors: " ,e);
            throw new DaoException(e);
        }
    }
    
    /**
     * 
     * <p>存储JhfExecutionBind信息</p>
     * @param lstBean List<JhfExecutionBind>
     * @throws DaoException
     */
    public void storeExecutionBind(List<JhfExecutionBind> lstBean) throws DaoException
    {        
        // Saves the entities one by one in list order. If one fails, the earlier ones have already
        // been passed to save in this session, and whether they reach the database depends on the
        // surrounding transaction. An empty list saves nothing. A null list throws
        // NullPointerException at size(), and the generic catch turns that into DaoException.
        try
        {
            JhfExecutionBind jhfExecutionBind = null;
            int size = lstBean.size();
            for(int i = 0 ; i < size ; i++){
                jhfExecutionBind = lstBean.get(i);
                this.getSession().save(jhfExecutionBind);
            }
           
        }
        catch(HibernateException e)
        {
            log.error("======== TradeDao.storeExecutionBind Errors: " ,e);
            throw new DaoException(e);
        }
        catch(Exception e)
        {
            log.error("======== TradeDao.storeExecutionBind Errors: " ,e);
            throw new DaoException(e);
        }
    }
    
    
    
    /**
     * Releases the quantity that a pending settle order had reserved on its contract. The contract
     * named by the order's settleContractId is loaded under an upgrade lock first, so the
     * read-modify-write of amountSettling below cannot interleave with another locked update of
     * the same row.
     */
    public void cancelSettleOrderToContract(JhfAliveOrder oJhfOrder) throws DaoException {
    	JhfAliveContract oJhfContract = null;
    	try {
    		oJhfContract = getContractUseUpgradeLock(oJhfOrder.getSettleContractId());
		} catch (DaoException e) {
			m_log.error(
					new StringBuilder("Error When get oJhfContract From Pk: ").append(e
							.toString()).toString());
			throw e;
		}
		
		
		
		BigDecimal amountSettling = oJhfContract.getAmountSettling();
		BigDecimal orderAmount = oJhfOrder.getOrderAmount();
		// OCO orders: settle the larger amount of the pair
		int orderType = oJhfOrder.getOrderType().intValue();
		// For the four OCO order types, the reservation covers the larger leg of the pair, so that
		// same maximum is released. Example: amountSettling 30000, this order 10000 and its OCO
		// partner 20000 give orderAmount 20000 and a new amountSettling of 10000.
		if (orderType == OrderTypeEnum.ORDER_OCO1_ENUM.getValue()
			|| orderType == OrderTypeEnum.ORDER_OCO2_ENUM.getValue() 
			|| orderType == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()
			|| orderType == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue() ){
			// The partner is fetched through the order DAO by ocoOrderId. Its getOrderAmount is
			// called directly, so the partner must exist for this path to succeed.
			JhfAliveOrder oOCOJhfOrder = DAOFactory.getOrderDao().getJhfOrder(oJhfOrder.getOcoOrderId());			
			orderAmount = orderAmount.max(oOCOJhfOrder.getOrderAmount());			
		}
		
		
		amountSettling = amountSettling.subtract(orderAmount);
		oJhfContract.setAmountSettling(amountSettling);
		// Expects revisionNumber to be non-null here. executeSettleOrderToContract, by contrast,
		// starts a null revision at 1.
		oJhfContract.setRevisionNumber(oJhfContract.getRevisionNumber().add(
				BigDecimal.valueOf(1)));
		oJhfContract.setUpdateDate(DateHelper.getSystemTimestamp());
		// The staff id stamped on the contract comes from the application properties (group
		// SYSTEM, key systemStaffId), not from the order.
		oJhfContract.setUpdateStaffId(DAOFactory.getConfigDao()
				.getAppPropertyValue("SYSTEM", "systemStaffId")); // 从数据库读取
		oJhfContract.setChangeReason(new BigDecimal(ContractChangeReasonEnum.CONTRACT_REASON_SETTLE_CANCEL_ENUM.getValue()));
		// The base class's update persists the changed contract. The info log afterwards records
		// its resulting state.
		update(oJhfContract);
		m_log.info(oJhfContract.toString());
        
    }
    
     /**
     * 获取JhfSwapPoint相关信息
     * <p>根据交易日期、币种对</p>
     * @param swapDate String 交易日期
     * @param currencyPair String  币种对 
     * @return JhfSwapPoint
     * @throws DaoException
     */
    public JhfSwapPoint obtainSwapPoint(String swapDate, String currencyPair) throws DaoException
    {
        // Returns null when no active swap point exists for the front date and product. More than
        // one match makes uniqueResult throw, and that failure surfaces as DaoException.
        JhfSwapPoint jhfSwapPoint = null;
        
        try
        {
            StringBuffer   sbHql    = new StringBuffer(500);
            // Positional parameters: 0 is the front date, 1 is the product id (the currencyPair
            // argument is bound here), and 2 is the active flag. The padded fragments only add
            // whitespace to the HQL.
            sbHql.append(" FROM                       ").append("     JhfSwapPoint AS jhf    ")
                 .append(" WHERE                      ").append("     jhf.id.frontDate = ?   ")
                 .append(" AND                        ").append("     jhf.id.productId = ?   ")
                 .append(" AND                        ").append("     jhf.activeFlag = ?     ");
            
            Query query = this.getSession().createQuery(sbHql.toString());
            query.setString(0, swapDate);
            query.setString(1, currencyPair);
            query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            // The query is marked cacheable in a region named "CacheRegion." plus the entity class
            // name. Hibernate serves it from its query cache only when that cache is enabled in
            // configuration; repeated lookups for the same date and product can then skip the
            // database.
            query.setCacheable(true);
            query.setCacheRegion(new StringBuilder("CacheRegion.").append(JhfSwapPoint.class.getName()).toString());
            jhfSwapPoint = (JhfSwapPoint)query.uniqueResult();
            
        }
        catch(HibernateException e)
        {
            log.error("======== TradeDao.obtainSwapPoint() Error: " ,e);
            throw new DaoException(e);
        }
        catch(Exception e)
        {
            log.error("======== TradeDao.obtainSwapPoint() Error: " ,e);
            throw new DaoException(e);
        }
        
        return jhfSwapPoint;
    }
	public  List getExecutions(GetExecutionsParams params,MaxCount maxCount) throws DaoException {
		// Builds a Criteria query over JhfExecution from the non-null fields of params, always
		// restricted to active rows and ordered by executionDatetime. When maxCount is given, the
		// unpaged query runs first to record the total. Offset and limit then cut the returned
		// page.
		log.debug("getExecutions(GetExecutionsParams params)  function start");
		List rows = null;  
		// criterion list
		List<Criterion> lstCriterion = new ArrayList<Criterion>();
		// get result by criteria query
		try {
			Object[] productIds = null;
			// With a leverage level set, the level's product ids restrict productId through an IN
			// clause. If productId is also set, both conditions are ANDed, so a product outside
			// the level yields no rows.
			if (params.getLeverageLevelId() != null) {
				productIds = DAOFactory.getConfigDao().getProductIdsByLeverageLevelId(params.getLeverageLevelId());
			}
			StringBuffer sb = new StringBuffer();
			sb.append("FROM JhfExecution as fe where ");
			// Product IDs of the leverage level
			if(productIds != null){
				lstCriterion.add(Restrictions.in("productId", productIds));
			}
		    // Customer ID
			if (params.getCustomerId() != null) {
				lstCriterion.add(Restrictions.eq("customerId",
						params.getCustomerId()));
			}
			
			// Fill Date from
			if (params.getFillDateFrom() != null && params.getDateFormatEnum() != null) {
				// 日期格式 转换 
				String dateText = null;
				// The from bound is converted with convertDateFrom in the caller's format and then
				// parsed into a Timestamp. Any conversion failure becomes DaoException with key
				// DalException.OTHER_ERROR before the query runs. Both bounds are applied only
				// when getDateFormatEnum is non-null; otherwise the from and to values are
				// ignored.
				Timestamp fillTime = null;
				try {
					dateText = dateFromToUtils.convertDateFrom(params.getFillDateFrom(),params.getDateFormatEnum());
					fillTime = dateFromToUtils.changeto_timestamp(dateText);
				} catch (Exception e) {
					log.error("fillDateFrom error", e);
					throw new DaoException("DalException.OTHER_ERROR", e);
				}
				// ge here and lt on the to bound form a half-open range. A row timed exactly at
				// the converted to-timestamp is excluded.
				lstCriterion.add(Restrictions.ge(EXECUTION_COLUMNS, fillTime));
			}
			// Fill Date to
			if (params.getFillDateTo() != null && params.getDateFormatEnum() != null) {
				// 日期格式 转换 
				String dateText = null;
				Timestamp fillTime = null;
				try {
					// The to bound goes through convertDateTo instead of convertDateFrom, then
					// through the same timestamp parsing.
					dateText = dateFromToUtils.convertDateTo(params.getFillDateTo(),params.getDateFormatEnum());
					fillTime = dateFromToUtils.changeto_timestamp(dateText);
				} catch (Exception e) {
					log.error("fillDateTo error", e);
					throw new DaoException("DalException.OTHER_ERROR", e);
				}
				lstCriterion.add(Restrictions.lt(EXECUTION_COLUMNS, fillTime));
			}
			// Product ID
			if (params.getProductId() != null) {
				lstCriterion.add(Restrictions.eq("productId",
						params.getProductId()));
			}
			// Trade Type
			if (params.getTradeTypeAll() != null) {
				// A non-null tradeTypeAll array restricts tradeType with IN over its elements.
				lstCriterion.add(Restrictions.in("tradeType",
						params.getTradeTypeAll()));
			}
			// Buy/Sell
			if (params.getBuySell() != null) {
				// The buy/sell code is converted from its integer form to a BigDecimal before the
				// comparison.
				lstCriterion.add(Restrictions.eq("side",
						BigDecimal.valueOf(params.getBuySell().intValue())));
			}
			// Order ID
			if (params.getOrderId() != null) {
				lstCriterion.add(Restrictions.eq("orderId",
						params.getOrderId()));
			}
			//	Settlement Contract ID
			if (params.getSetteleContractId() != null) {
				lstCriterion.add(Restrictions.eq("settleContractId",
						params.getSetteleContractId()));
			}
			//  Trade ID 
			if (params.getTradeId() != null) {
				lstCriterion.add(Restrictions.eq("tradeId",
						params.getTradeId()));
			}
			// FILL DATE
			if (params.getExecutionDate() != null) {
				// 日期格式 转换
				String dateText = null;
				Timestamp executionTime = null;
				try {
					// DateFromToUtils.to_timestamp first yields text, and this class's private
					// to_timestamp then builds a Timestamp at midnight from it.
					dateText = dateFromToUtils.to_timestamp(params.getExecutionDate());
					executionTime = to_timestamp(dateText);
				} catch (Exception e) {
					log.error("fillDateFrom error", e);
					throw new DaoException("DalException.OTHER_ERROR", e);
				}
				sb.append("    fe.executionDatetime = ?  and ");
				lstCriterion.add(Restrictions.eq(EXECUTION_COLUMNS,executionTime));
			}
		
			
			// Currency Pair
			if (params.getCurrencyPair() != null) {
				lstCriterion.add(Restrictions.eq("currencyPair",
						params.getCurrencyPair()));
			}
			// Added unconditionally, so inactive executions are never returned, whatever the other
			// parameters are.
			lstCriterion.add(Restrictions.eq("activeFlag",
							BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())));
			
			 Criteria oCriteria = this.getSession().createCriteria(JhfExecution.class);
			 // 循环添加Criterions
			 for( Criterion cri: lstCriterion){
		        oCriteria.add(cri);
			 }
			// 设置排序条件
			 if(params.getDescFlag()){
			 	oCriteria.addOrder(Order.desc(EXECUTION_COLUMNS));
			 }else{
			 	oCriteria.addOrder(Order.asc(EXECUTION_COLUMNS));	
			 }
			 // total count before paging
			if(maxCount != null){
				List oObjList = oCriteria.list();
				maxCount.setCount(oObjList.size());
			}
			// 设置个数限制 start
			if (params.getOffset() != null) { 
				// Example: offset 20 and limit 10 return the 21st to 30th sorted rows, while
				// maxCount still holds the total from the unpaged run.
				oCriteria.setFirstResult(params.getOffset());
			}
			if (params.getLimit() != null) {
				oCriteria.setMaxResults(params.getLimit());
			}
			// 设置个数限制 end
			rows = oCriteria.list();
			
			log.debug("result = " + rows);
			log.debug("getExecutions(GetExecutionsParams params)  function end");
		}
		catch ( HibernateException e) {
			// HibernateException is rewrapped without a log line; other exceptions are logged
			// first. The DaoExceptions thrown by the date conversions above are also caught by
			// these handlers and wrapped in a new DaoException.
			throw new DaoException(e);
		}
		catch ( Exception e) {
			log.error("JhfExecution db error", e);
			throw new DaoException(e);
		}

		// Guarantees a non-null list for callers.
		if (rows == null) {
			rows = new ArrayList();
		}
		return rows; 
	}
	

	// string date -> timestamp
	private Timestamp to_timestamp(String sDate) {
		// Reads the leading yyyy-MM-dd part by fixed positions: characters 0–3 give the year, 5–6
		// the month and 8–9 the day; the separators at positions 4 and 7 are not checked. The
		// deprecated Timestamp constructor takes the year minus 1900 and a zero-based month, so
		// month text "03" becomes index 2. The time fields are zero, giving midnight in the JVM's
		// default zone. Null or empty text returns null; shorter text throws
		// StringIndexOutOfBoundsException.
		if (sDate == null || sDate.length() == 0)
			return null;
		int iYear = new Integer(sDate.substring(0, 4)).intValue();
		int iMonth = new Integer(sDate.substring(5, 7)).intValue();
		int iDay = new Integer(sDate.substring(8, 10)).intValue();
		Timestamp tsDate = new Timestamp(iYear - 1900, iMonth - 1, iDay, 0, 0, 0,
				0);
		return tsDate;
	}

    /**
     * 根据ExecutionId查找FxContractBind
     * @param executionId
     * @return
     * @throws  DaoException
     */
    public JhfContractBind findJhfContractBindByExecutionId(String executionId) throws DaoException 
    {       
        try
        {
            List resultList = null;
            JhfContractBind fcb = null;             
            // id.executionId is part of the composite key, so several rows can share one execution
            // id. Restricting to active rows narrows them before the uniqueness check.
            resultList = this.getSession().createCriteria(JhfContractBind.class)
                                        .add(Restrictions.eq("id.executionId",executionId))
                                        .add(Restrictions.eq("activeFlag",new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())))
                                        .list();   
            
            // Only an exactly unique active bind is returned. Zero or several matches are both
            // logged and give null, so a caller cannot tell "none" from "ambiguous".
            if(resultList.size() ==1){
               fcb = (JhfContractBind) resultList.get(0);
            }
            else{
                log.error(" not find unique FxContractBind By ExecutionId error");
            }
            return fcb;
            
        }
        catch(HibernateException e)
        {
            log.error(" findFxContractBindByExecutionId(String executionId) error" ,e);
            throw new DaoException( "findFxContractBindByExecutionId(String executionId) error ",e);
        }
        catch(Exception e)
        {
            log.error("findFxContractBindByExecutionId(String executionId) error" ,e);
            throw new DaoException( "findFxContractBindByExecutionId(String executionId) error",e);
        }
        
    }
	
    
    
    /**
     * 
     * <p>Description: Fetch the contract(s) matching the position parameters</p>
     * @param params the query parameters
     * @return the list of contracts
     * @throws DaoException
     */
    public List<JhfAliveContract> getContracts(GetPositionsParams params) throws DaoException
    {
    	// Each message string is built before m_log.debug is called, whether or not debug logging
    	// is enabled.
    	m_log.debug("getContracts(GetPositionsParams params) function start");
    	m_log.debug(new StringBuilder("getPositions params getCurrencyPair: ").append(params.getCurrencyPair()).toString());
    	m_log.debug(new StringBuilder("getPositions params getCustomerId: ").append(params.getCustomerId()).toString());
    	m_log.debug(new StringBuilder("getPositions params getLeverageLevelId: ").append(params.getLeverageLevelId()).toString());
    	m_log.debug(new StringBuilder("getPositions params getOrderId: ").append(params.getOrderId()).toString());
    	m_log.debug(new StringBuilder("getPositions params getProductId: ").append(params.getProductId()).toString());
    	m_log.debug(new StringBuilder("getPositions params getBuySell: ").append(params.getBuySell()).toString());
    	m_log.debug(new StringBuilder("getPositions params getDateFormatEnum: ").append(params.getDateFormatEnum()).toString());
    	m_log.debug(new StringBuilder("getPositions params getDescFlag: ").append(params.getDescFlag()).toString());
    	m_log.debug(new StringBuilder("getPositions params getGetterLimit: ").append(params.getLimit()).toString());
    	m_log.debug(new StringBuilder("getPositions params getGetterOffset: ").append(params.getOffset()).toString());
    	m_log.debug(new StringBuilder("getPositions params getTradeType: ").append(params.getTradeType()).toString());
    	m_log.debug(new StringBuilder("getPositions params getTradeTypeAll: ").append(Arrays.toString(params.getTradeTypeAll())).toString());
    	List<JhfAliveContract> lstJhfContract = null;
        try
        {	 
        	Criteria criteria = this.getSession().createCriteria(JhfAliveContract.class);
        	// The filters come entirely from getPositionsCriterion: positive amountNoSettled,
        	// active rows, and the optional parameters. Results are ordered newest execution
        	// first.
        	List<Criterion> lstCriterion = this.getPositionsCriterion(params);
        	for (Criterion criterion : lstCriterion)
			{
				criteria.add(criterion);
			}
        	
        	criteria.addOrder(Order.desc("executionDatetime"));
        	lstJhfContract = criteria.list();
        }
        catch(HibernateException e){
            m_log.error("getContracts failed" ,e);
            // HibernateException becomes DatabaseException, a DaoException from
            // getPositionsCriterion is rethrown unchanged, and anything else is wrapped in
            // DaoException. The HibernateException handler comes first, so the order of these
            // handlers decides which wrapper a failure gets.
            throw new DatabaseException(e);
        }
        catch(DaoException e){
            m_log.error("getContracts failed" ,e);
            throw e;
        }
        catch(Exception e){
            m_log.error("getContracts failed" ,e);
            throw new DaoException(e);
        }
    
        return lstJhfContract;
    }
    
    /**
     * 获取Contract的Criterion
     * @param params
     * @return List<Criterion>
     * @throws DaoException
     */
    public List<Criterion> getPositionsCriterion(GetPositionsParams  params) 
    	throws DaoException 
    {
    	// Builds the filter list without querying, apart from the leverage lookup through the
    	// config DAO. Each optional filter is added only for a non-null value, and customerId and
    	// tradeTypeAll are also skipped when empty. The last two restrictions are always added, so
    	// the list is never empty.
    	List<Criterion> lstCriterion = new ArrayList<Criterion>();
        Object[] productIds = null;
        if (params.getLeverageLevelId() != null) {
            productIds = DAOFactory.getConfigDao().getProductIdsByLeverageLevelId(params.getLeverageLevelId());
        }
        if(params.getCustomerId() != null && params.getCustomerId().length()!=0){   
        	lstCriterion.add(Restrictions.eq("customerId",params.getCustomerId()));
        }
    	if (params.getProductId()!= null) {
        	lstCriterion.add(Restrictions.eq("productId",params.getProductId()));
        }
        // When both productId and a leverage level are given, the conditions are ANDed, so the
        // product must also belong to the level.
        if (productIds != null) {
            lstCriterion.add(Restrictions.in("productId",productIds));
        }
        if (params.getCurrencyPair() != null) { 
        	lstCriterion.add(Restrictions.eq("currencyPair",params.getCurrencyPair()));
        }
        if (params.getBuySell() != null) {
        	// buySell is passed to Restrictions.eq exactly as params returns it, without the
        	// BigDecimal conversion that getExecutions applies.
        	lstCriterion.add(Restrictions.eq("side",params.getBuySell()));
        } 
        if (params.getTradeTypeAll() != null && params.getTradeTypeAll().length!=0) {
        	lstCriterion.add(Restrictions.in("tradeType", params.getTradeTypeAll()));
        }
        
        // Contracts with amountNoSettled of 0 drop out; a contract with 5000 still unsettled stays
        // in the result.
        lstCriterion.add(Restrictions.gt("amountNoSettled",BigDecimal.valueOf(0)));
        lstCriterion.add(Restrictions.eq("activeFlag",BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())));
        
        return lstCriterion;
    }
    
	 /**
     * 
     * <p>
     * 获取客户的Contraction数组
     * </p>
     * @param params
     * @return Contraction数组
     * @throws DaoException
     */
    public PositionInfo[] getContractionsQuick(GetPositionsParams params) throws DaoException
    {
    	
		// typelist and arglist grow in step: entry i of each describes the i-th "?" appended to
		// the HQL. Any new optional condition must append to both lists, in the same order as its
		// placeholder.
		List<Object> typelist = new ArrayList<Object>();
		List<Object> arglist = new ArrayList<Object>();
	    
	    //Select
	    StringBuffer hqlBuf  = new StringBuffer().append(" select A.orderId,        \t        ") // 0
		      .append("        A.customerId,          \t\t")   // 1 
		      .append("        A.contractId,          \t\t")   // 2
			  .append("        A.currencyPair,        \t\t")   // 3
	          .append("\t\t A.productId,           \t\t")   // 4	          
	          .append("        A.tradeType,           \t\t")   // 5
	          .append("        C.leverageLevelId,     \t\t")   // 6
	          .append("        A.side,                \t\t")   // 7
	          .append("        A.amount,              \t\t")   // 8
	          .append("        A.amountNoSettled,     \t\t")   // 9
	          .append("        A.amountSettling,      \t\t")   // 10
	          .append("        A.amountSettled,       \t\t")   // 11
	          .append("        A.executionPrice,      \t\t")   // 12
	          .append("        A.currentUnrealizedPl, \t\t")   // 13
	          .append("        A.swapInterest,        \t\t")   // 14
	          .append("        A.openCommission,      \t\t")   // 15
	          .append("        A.settlementCommission,\t \t")   // 16
	          .append("        A.executionDatetime,   \t\t")   // 17
	          .append("        A.originalSettleDate,  \t\t")   // 18  
	          .append("        A.cpPrice,\t            \t\t")   // 19
	          .append("        A.customerOrderNo         \t\t")// 20
	       
	          // where 
	          .append(" from   JhfAliveContract  A,           ")
	          .append("        JhfProduct   C           \t\t")
	          
	          .append(" where                                 ")  
	          .append(" \t     A.amountNoSettled > 0   \t\t")
	          .append(" and    A.productId = C.productId\t\t")
	          .append(" and    A.activeFlag = 1\t\t\t\t")
	          .append(" and    C.activeFlag = 1\t\t\t\t")
	          .append(" and    A.status = 1                   ");           

	    List resultList = null;
        if ( null != params.getCustomerId() ) {
            // The customer condition is added only when a customer id is given; without one, open
            // positions of all customers are returned.
            hqlBuf.append("  and   A.customerId = ?  ");
            typelist.add(Hibernate.STRING);
            arglist.add(params.getCustomerId());
        }
        if ( null != params.getSwapInterest() ) {
            // Excludes contracts whose swapInterest equals the given value. The parameter is bound
            // as an Integer after intValue(), so any fraction is dropped first. Example: passing 0
            // keeps only positions with a nonzero swap.
            int swapInterestValue = params.getSwapInterest().intValue();
            hqlBuf.append("  and   A.swapInterest <> ?  ");
            typelist.add(Hibernate.INTEGER);
            arglist.add(Integer.valueOf(swapInterestValue));
        }   
        
        // Sorts by the product's displaySortOrder first, then by execution time, newest first,
        // within each display position.
        hqlBuf =  hqlBuf.append(" order by C.displaySortOrder,A.executionDatetime   desc ");
    	try
        {
    		Session session = this.getSession();
    		Query queryList = session.createQuery(hqlBuf.toString());
    		
    		// The types are copied into an array, and each argument is bound by index with its
    		// explicit Hibernate type. The placeholders are therefore filled in the order the
    		// conditions were appended.
    		Type[] type = new Type[typelist.size()];
		    typelist.toArray(type);
		    
		    for(int i = 0 ; i < typelist.size(); i++){
		    	queryList.setParameter(i, arglist.get(i), type[i]);
		    }
    		
            resultList = queryList.list();
          
        }catch(HibernateException e){
            log.error(" getContractionsQuick(String  customerId) error" ,e);
            // The DaoException here carries the failure as message text rather than as a chained
            // cause.
            throw new DaoException(" getContractionsQuick(String  customerId) error "+ e);
        }
        catch(Exception e){
            log.error(" getContractionsQuick(String  customerId) error" ,e);
            throw new DaoException(" getContractionsQuick(String  customerId) error" + e.getMessage());
        }
        
        // resultList is non-null at this point, because a query failure has already left the
        // method by exception.
        int count = resultList.size();
        PositionInfo[] positions = new PositionInfo[count];
        
        for (int i = 0; i < count; i++) {

        	positions[i] = new PositionInfo();
            Object[] row = (Object[])resultList.get(i);

            positions[i].setOrderId((String)row[0]);
            positions[i].setCustomerId((String)row[1]);	            
            positions[i].setContractId((String)row[2]);
            positions[i].setCurrencyPair((String)row[3]);
            positions[i].setProductId((String) row[4]);
            // tradeType and side come back from the query as BigDecimal and are converted to int
            // with TypeConverter.
            positions[i].setTradeType( TypeConverter.toInt((BigDecimal)row[5]));
            positions[i].setLeverageLevelId((String)row[6]);
            positions[i].setSide(TypeConverter.toInt((BigDecimal) row[7]));
            // The value is amountNoSettled minus amountSettling, i.e. the open quantity not
            // already being settled. Example: 100000 open with 30000 settling gives 70000.
            positions[i].setAmountNoSettledForTradeService(((BigDecimal)row[9]).subtract((BigDecimal)row[10]));
            positions[i].setAmount((BigDecimal) row[8]);
            positions[i].setAmountNoSettled((BigDecimal) row[9]);
            positions[i].setAmountSettling((BigDecimal) row[10]);
            positions[i].setAmountSettled((BigDecimal) row[11]);
            positions[i].setPrice(((BigDecimal) row[12])); 
            // Index 13 (currentUnrealizedPl) becomes spot, and index 15 (openCommission) fills
            // both commission and openCommission.
            positions[i].setSpot(((BigDecimal) row[13]));
            positions[i].setSwap(((BigDecimal)row[14])); 
            positions[i].setCommission(((BigDecimal)row[15])); 
            positions[i].setOpenCommission(((BigDecimal)row[15])); 
            positions[i].setSettleCommission(((BigDecimal)row[16]));
            positions[i].setExecutionDateTime((Date) row[17]);
            positions[i].setOriginalSettleDate((String)row[18]);
            positions[i].setCustomerOrderNumber((String)row[20]);

        }
    
        return positions;
    }
    
    
    /**
     * 根据TradeId查找JhfContract对象 
     * @return
     * @throws DaoException
     */
    public JhfAliveContract lookupByTradeId(String tradeId) throws DaoException
    {
        JhfAliveContract oJhfContract = null;
        try {
     
	        // uniqueResult yields null when no active contract has this trade id. Two or more
	        // active matches throw, and that failure is wrapped as DaoException.
	        oJhfContract = (JhfAliveContract)this.getSession().createCriteria(JhfAliveContract.class)
	        				.add(Restrictions.eq("tradeId" ,tradeId))
		        			.add(Restrictions.eq("activeFlag" ,BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())))
							.uniqueResult();
	        
        }catch (HibernateException e) {
            log.error("ContractDal.lookupByContractId throw" ,e);
            throw new DaoException("ContractDal.lookupByContractId throw" ,e);
        }
        catch (Exception e) {
            log.error("ContractDal.lookupByContractId throw" ,e);
            throw new DaoException("ContractDal.lookupByContractId throw" ,e);
       }
	        
        return oJhfContract;
    }
    
    public List getswappointlist(String date) throws DaoException
    {
    	try {
    			//todo	并且 Bs.SellSwap!=0 and Bs.BuySwap !=0 的过滤条件 
	    		StringBuffer hql = new StringBuffer();
	    	  	// Returns raw Object[] rows of currency pair, buy swap point and sell swap point
	    	  	// for the front date. DISTINCT collapses products that share a pair with identical
	    	  	// points. The active flags of the two tables are not consulted.
	    	  	hql.append("SELECT DISTINCT pr.currencyPair,sp.buySwapPoint,sp.sellSwapPoint ")
	    	  		.append(" FROM JhfSwapPoint sp,JhfProduct pr ")
	    	        .append(" WHERE sp.id.productId=pr.productId ");
	    	  	hql.append(" AND sp.id.frontDate = ? ");
	    	  	Query query = this.getSession().createQuery(hql.toString());
	    	  	query.setString(0, date);
	    	    return query.list();
    } catch (JDBCConnectionException e) {
			throw new DataBaseConnectionException("getswappointlist Database connection error",e);
		} catch (HibernateException e) {
			throw new DatabaseException("getswappointlist Database error",e);
		} catch (Exception e) {
			throw new DaoException("getswappointlist other error",e);
		}
    }
    /**
     * 插入一个JhfSwapPoint instance 
     * @param jhfSwapPoint JhfSwapPoint type
     * @throw DaoException
     */
    
    public void saveSwapPoint(JhfSwapPoint jhfSwapPoint) throws DaoException
    {
    	  log.debug("saveSwapPoint instance");
          try {
				// Inserts without first checking for an existing row with the same key. A
				// duplicate surfaces as a Hibernate failure, possibly only when the session
				// flushes. The handler order follows the same subclass rule as getswappointlist.
				this.getSession().save(jhfSwapPoint);
		} catch (JDBCConnectionException e) {
			throw new DataBaseConnectionException("saveSwapPoint Database connection error",e);
		} catch (HibernateException e) {
			throw new DatabaseException("saveSwapPoint Database error",e);
		} catch(Exception e){
			throw new DaoException("saveSwapPoint other error",e);
		}
          
        log.debug("saveSwapPoint success");
    }
    

    /**
     * <b>function:</b> 持久化一个JhfAliveContract实例
     * @param jhfContract JhfAliveContract instance
     * @throw DaoException
     */
    public void storeContract(JhfAliveContract jhfContract) throws DaoException
    {
        try
        {
            this.getSession().save(jhfContract);            
        }
        catch(HibernateException e)
        {
            log.error("======== TradeDao.storeContract Errors: " ,e);
            throw new DaoException(e);
        }
        catch(Exception e)
        {
            log.error("======== TradeDao.storeContract Errors: " ,e);
            throw new DaoException(e);
        }
        
        log.debug("======== TradeDao.storeContract End: ");
    }
    
    
    /**
     * 
     * <p>订单成交时,更新contract的信息</p>
     * @param order OrderInfo
     * @param execution JhfExecution
     * @param contract JhfAliveContract
     * @param position PositionInfo
     * @param bdJpySpot spot P/L
     * @param bdJpySwap swap interest
     */
    public void executeSettleOrderToContract(OrderInfo order, JhfExecution execution, JhfAliveContract contract, PositionInfo position, BigDecimal bdJpySpot, BigDecimal bdJpySwap) throws DaoException
    {
    	// Records one settle execution against one open contract. It first saves a JhfContractBind
    	// linking the contract and the execution, carrying the commissions and the caller's
    	// converted spot and swap values. It then moves the order amount from unsettled to settled
    	// and reduces the contract's swap and commission totals. The contract is saved with a new
    	// revision and the settle change reason. By the time a later step fails, the bind has
    	// already been handed to save.
    	if(log.isDebugEnabled()){
    		log.debug(new StringBuilder("======== ESOTContract.parameter[OrderInfo]").append(order).toString());
    		log.debug(new StringBuilder("======== ESOTContract.parameter[JhfExecution]").append(execution).toString());
    		log.debug(new StringBuilder("======== ESOTContract.parameter[JhfAliveContract]").append(contract).toString());
    		log.debug(new StringBuilder("======== ESOTContract.parameter[PositionInfo]").append(position).toString());
    		log.debug(new StringBuilder("======== ESOTContract.parameter[jpySpot]").append(bdJpySpot).toString());
    		log.debug(new StringBuilder("======== ESOTContract.parameter[jpySpot]").append(bdJpySwap).toString());
    	}
    	
    	
    	try {
	    	BigDecimal bdOrderAmount = order.getOrderAmount();
	    	BigDecimal bdOpenComm = position.getCalcOpenCommission();
	    	BigDecimal bdSwap = position.getSwap();
	    	BigDecimal bdSettComm = position.getSettleCommission();

	    	//Insert CONTRACT_BIND Info
	    	Timestamp toToday = DateHelper.getTodaysTimestamp();
	    	
	    	// The bind key is contract id plus execution id. One execution can bind to several
	    	// contracts, and one contract to several executions, but each pair only once.
	    	JhfContractBindId id = new JhfContractBindId();
	    	id.setContractId(contract.getContractId());
	    	id.setExecutionId(execution.getExecutionId());
	    	
	    	JhfContractBind jhfContractBind = new JhfContractBind();
	    	jhfContractBind.setId(id);
	    	jhfContractBind.setCustomerId(order.getCustomerId());
	    	jhfContractBind.setCurrencyPair(order.getCurrencyPair());
	    	
	    	
	    	// Just for Field [open/settle commission]
	    	jhfContractBind.setOpenCommission(position.getCalcOpenCommission());
	    	
	    	BigDecimal bdJpyAmount = position.getSettleCommission();

	    	jhfContractBind.setSettlementCommission(bdJpyAmount);
	    	
	    	jhfContractBind.setSpotPl(bdJpySpot);
	    	jhfContractBind.setSwapInterest(bdJpySwap);
	    	
	    	if (log.isDebugEnabled())
	    	{	    		
	    		log.debug(new StringBuilder("======== ESOTContract jhfContractBind jpySwap(after * Rate) =    ").append(bdJpySwap).toString());
	    		log.debug(new StringBuilder("======== ESOTContract jhfContractBind setCurrentUnrealizedPl(jpySPOT) (after * Rate)  = ").append(bdJpySpot).toString());
	    		log.debug(new StringBuilder("======== ESOTContract jhfContractBind SettlementCommission ").append(bdJpyAmount).toString());
	    		log.debug(new StringBuilder("======== ESOTContract jhfContractBind contractBind.setTradePrice ").append(order.getTradePrice()).toString());    		
	    		log.debug(new StringBuilder("======== ESOTContract jhfContractBind getExecutionPrice          ").append(order.getExecutionPrice()).toString());
	    		log.debug(new StringBuilder("======== ESOTContract jhfContractBind bdOrderAmount              ").append(bdOrderAmount).toString());
	    	}
	    	
	    	jhfContractBind.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
	    	jhfContractBind.setInputStaffId(execution.getInputStaffId());
	    	jhfContractBind.setUpdateStaffId(execution.getUpdateStaffId());
	    	// The same today's timestamp from DateHelper.getTodaysTimestamp stamps the bind here
	    	// and the contract below, whereas cancelSettleOrderToContract uses getSystemTimestamp.
	    	jhfContractBind.setInputDate(toToday);
	    	jhfContractBind.setUpdateDate(toToday);
	    	
	    	save(jhfContractBind);	    		    	
	    	
	    	//Update Contract Info
	    	BigDecimal bdAmountSettled = contract.getAmountSettled();
	    	BigDecimal bdAmountNoSettled = contract.getAmountNoSettled();
	    	BigDecimal bdAmountSettling = contract.getAmountSettling();
	    	BigDecimal bdSwapInterest = contract.getSwapInterest();
	    	BigDecimal bdOpenCommTotal = contract.getOpenCommission();
	    	BigDecimal bdSettCommTotal = contract.getSettlementCommission();
	    	
	    	// Settled and unsettled amounts move by the order's own amount, computed before
	    	// bdOrderAmount is replaced for OCO orders. Example: order 10000 on a contract with 0
	    	// settled and 50000 unsettled gives 10000 settled and 40000 unsettled.
	    	bdAmountSettled   = bdAmountSettled.add(bdOrderAmount);
	    	bdAmountNoSettled = bdAmountNoSettled.subtract(bdOrderAmount);
	    	
	    	log.debug("======== TradeDao.executeSettleOrderToContract End: ");
	    	int iOrderType = order.getOrderType(); 
			if (iOrderType == OrderTypeEnum.ORDER_OCO1_ENUM.getValue()
				|| iOrderType == OrderTypeEnum.ORDER_OCO2_ENUM.getValue() 
				|| iOrderType == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()
				|| iOrderType == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue() ){
				// For OCO types, amountSettling is reduced by the larger leg, as in
				// cancelSettleOrderToContract. Continuing the example with a partner of 20000 and
				// amountSettling 20000, settling drops to 0 while the other two amounts moved by
				// only 10000. Moving this substitution above the settled and unsettled lines would
				// change those results as well.
				bdOrderAmount = getOcoOrderAmount(order);
			}
	    	bdAmountSettling  = bdAmountSettling.subtract(bdOrderAmount);
	    	
	    	// Swap interest and both commission totals are reduced by the values on the position.
	    	// The open commission uses getCalcOpenCommission, the same value stored on the bind.
	    	bdSwapInterest = bdSwapInterest.subtract(bdSwap);
	    	bdOpenCommTotal = bdOpenCommTotal.subtract(bdOpenComm);
	    	bdSettCommTotal = bdSettCommTotal.subtract(bdSettComm);
	    	if (log.isDebugEnabled())
	    	{	    		
	    		log.debug(new StringBuilder("======== ESOTContract Contract amountSettling =     ").append(bdAmountSettling).toString());
	    		log.debug(new StringBuilder("======== ESOTContract Contract swapInterest =       ").append(bdSwapInterest).toString());
	    		log.debug(new StringBuilder("======== ESOTContract Contract openCommTotal =      ").append(bdOpenCommTotal).toString());
	    		log.debug(new StringBuilder("======== ESOTContract Contract settCommTotal =      ").append(bdSettCommTotal).toString());
	    		log.debug(new StringBuilder("======== ESOTContract Contract amountSettled =      ").append(bdAmountSettled).toString());
	    		log.debug(new StringBuilder("======== ESOTContract Contract amountNoSettled =    ").append(bdAmountNoSettled).toString());
	    	}

	    	
	    	contract.setAmountSettled(bdAmountSettled);
	    	contract.setAmountNoSettled(bdAmountNoSettled);
	    	contract.setAmountSettling(bdAmountSettling);
	    	contract.setSwapInterest(bdSwapInterest);
	    	contract.setOpenCommission(bdOpenCommTotal);
	    	contract.setSettlementCommission(bdSettCommTotal);
	    	
	    	// A null revision starts at 1; otherwise the revision is incremented by one.
	    	if (contract.getRevisionNumber() == null) {
	    		contract.setRevisionNumber(new BigDecimal("1"));
	    	}else {
	    			contract.setRevisionNumber(contract.getRevisionNumber().add(new BigDecimal("1")));
	    	}	    	
	    	
	    	// Reuses the order's force relation id when present; otherwise a new one is generated
	    	// through IdGenerateFacade, so the contract always gets an id.
	    	if (order.getForceRelationId() == null) {
				contract.setForceRelationId(IdGenerateFacade.getForceRelationId());
			}else {
				contract.setForceRelationId(order.getForceRelationId());
			}
	    	
			// Flag, status, update stamp, staff and change reason are overwritten on every settle,
			// whatever they held before. update then writes the contract.
			contract.setForceRelationFlag(new BigDecimal(ForceRelationFlagEnum.FLAG_OTHER_ENUM.getValue()));
	    	contract.setStatus(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));	
	    	contract.setUpdateDate(toToday);
	    	contract.setUpdateStaffId(position.getUpdateStaffId());
			contract.setChangeReason(new BigDecimal(ContractChangeReasonEnum.CONTRACT_REASON_SETTLE_ENUM.getValue()));
	    	
	    	update(contract);	
        }
        catch(HibernateException e)
        {
            log.error("======== TradeDao.executeSettleOrderToContract Errors: " ,e);
            throw new DaoException(e);
        }
        catch(Exception e)
        {
            log.error("======== TradeDao.executeSettleOrderToContract Errors: " ,e);
            throw new DaoException(e);
        }
    }
    
    
    /**
	 * 
     * getOcoOrderAmount
     * <p>根据类型获取OCO订单成交量</p>
     * @param order OrderInfo 
     * @return BigDecimal
     */
	public BigDecimal getOcoOrderAmount(OrderInfo order) throws Exception
	{
		// Looks up the OCO partner by the order's ocoOrderId among active orders and returns the
		// larger of the two order amounts. A missing partner leaves pairOrder null, the amount
		// call fails, and the generic handler turns that failure into DaoException.
		log.debug("======== TradeDao.getOcoOrderAmount Start: ");
		log.debug("======== TradeDao.parameter[OrderInfo] = " + order.toString());
        try
        {
        	JhfAliveOrder pairOrder = null;
            
            StringBuffer   sbHql    = new StringBuffer(200);
            sbHql.append(" FROM                     ").append("     JhfAliveOrder AS jhf ")
                 .append(" WHERE                    ").append("     jhf.id.orderId = ?   ")
                 .append(" AND                      ").append("     jhf.activeFlag = ?   ");
            m_log.debug(new StringBuilder("sbHql is ").append(sbHql.toString()).toString());
            
            Query query = this.getSession().createQuery(sbHql.toString());
            
            query.setString(0, order.getOcoOrderId());
            query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            // uniqueResult throws when more than one active order shares the id. The
            // HibernateException handler logs that case together with the partner id.
            pairOrder = (JhfAliveOrder)query.uniqueResult();
            BigDecimal bdAmount = order.getOrderAmount();
            BigDecimal bdPairAmount = pairOrder.getOrderAmount();
            log.debug("getOcoOrderAmount(GetExecutionsParams params)  function end");
            // compareTo ignores scale, so 10000 and 10000.00 compare equal; on a tie the order's
            // own amount is returned.
            if(bdAmount.compareTo(bdPairAmount)<0){
            	return bdPairAmount;
            }else{
            	return bdAmount;
            }
        }
        catch(HibernateException e){
            log.error(new StringBuilder("TradeDao.getOcoOrderAmount Error:  = ").append(order.getOcoOrderId()).toString(),e);
            throw new DaoException(e);
        }
        catch(Exception e){
            log.error("TradeDao.getOcoOrderAmount Error:",e);
            throw new DaoException(e);
        }
	}	

	/**
	 * 获取价格变化表数据
	 * getExecuvionInfo
	 * @param executionInfo JhfExecution
	 * @return List of JhfExecution
	 * @param todate String, end date
	 * @throws DaoException 
	 */
	@SuppressWarnings("unchecked")
	public List getExecuvionInfo(JhfExecution executionInfo, String todate) throws DaoException {
		// Returns active executions whose executionDate text lies between the given executionDate
		// and todate, both bounds inclusive. The comparison is on strings, so it follows lexical
		// order. A pair of "0", or a side whose toString is "0", removes the filter on that field.
		Query query = null;
		List list = null;
		try {
			if (null == executionInfo) {
				// The DaoException thrown for a null argument is caught by the generic handler
				// below and rewrapped under the message "getswappointlist other error".
				throw new DaoException("The ExecutionInfo object is null");
			}
			BigDecimal side = executionInfo.getSide();
			String fromDate = executionInfo.getExecutionDate();
			String pair = executionInfo.getCurrencyPair();
			StringBuffer sbHql = new StringBuffer();		
			sbHql.append(" FROM  ");
			sbHql.append(" JhfExecution  as jhf ");
			sbHql.append(" WHERE  ");
			sbHql.append(" jhf.executionDate>= ?");
			sbHql.append(" and jhf.executionDate<= ?");

			// Placeholder indexes shift with the optional clauses. The pair takes index 2 when
			// present; the side takes 3 when a pair is bound and 2 otherwise. Example: pair "0"
			// with side 1 gives three parameters, with the side at index 2.
			if (!"0".equals(pair)) {
				sbHql.append(" and jhf.currencyPair = ? ");
			}
			if (!side.toString().equals("0")) {
				sbHql.append(" and jhf.side = ? ");
			}
			sbHql.append(" and jhf.activeFlag = 1");
			String s = sbHql.toString();
			query = this.getSession().createQuery(s);
			query.setString(0, fromDate);
			query.setString(1, todate);
			if (!"0".equals(pair)) {
				query.setString(2, pair);
			}
			if (!"0".equals(pair) && !"0".equals(side.toString())) {
				query.setBigDecimal(3, side);
			} else if (!"0".equals(side.toString())) {
				query.setBigDecimal(2, side);
			}

			// If select all currency pairs and select all sides,just take the
			// first two parameters
			list = query.list();
			query.setCacheable(false);
			return list;
		} catch (JDBCConnectionException e) {
			throw new DataBaseConnectionException(
					"getswappointlist Database connection error", e);
		} catch (HibernateException e) {
			throw new DatabaseException("getswappointlist Database error", e);
		} catch (Exception e) {
			throw new DaoException("getswappointlist other error", e);
		}

	}
	
	public boolean saveDailyUnique(JhfDailyUniqueRate rate) throws DaoException
	{
		// Saves the rate only when no row with the same id exists yet. true means it was saved;
		// false means an existing row was found and nothing was written.
		JhfDailyUniqueRate persisantRate = (JhfDailyUniqueRate)this.get(JhfDailyUniqueRate.class, rate.getId());
		if(persisantRate != null){
			return false;
		}
		
		super.save(rate);			
		return true;
	}

	@SuppressWarnings("unchecked")
	public List<JhfExecution> getExecutionsByOrderId(String orderId) throws DaoException {
	    // Returns every execution of the order, active or not, with no ordering specified. When
	    // nothing matches, the query yields an empty list.
	    List<JhfExecution> list = null;
	    String HQL = "FROM JhfExecution AS jhf WHERE jhf.orderId=?";
	    
	    try {
	        Query query = this.getSession().createQuery(HQL);
	        query.setString(0, orderId);
	        list = query.list();
	    }
	    catch (HibernateException e) {
			m_log.error("[TradeDao.getExecutionsByOrderId] error!", e);
			throw new DaoException(e);
		}
		catch (Exception e) {
			m_log.error("[TradeDao.getExecutionsByOrderId] error!", e);
			throw new DaoException(e);
		}
	    
	    return list;
	}
	
	@SuppressWarnings("unchecked")
	public JhfExecution obtainExecution(String sOrderId) throws DaoException {
		// Unlike getExecutionsByOrderId, only active rows count, and at most one is expected. None
		// gives null; more than one makes uniqueResult throw, and that failure is wrapped as
		// DaoException.
		JhfExecution row = null;
		log.debug("======== TradeDao.obtainExecution Start");
		log.debug(
				new StringBuilder("======== obtainExecution.parameter[sOrderId]")
						.append(sOrderId).toString());
		String HQL = "FROM JhfExecution AS jhf WHERE jhf.orderId=? And activeFlag = ?";
		try {
			Query query = this.getSession().createQuery(HQL);
			query.setString(0, sOrderId);
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			row = (JhfExecution) query.uniqueResult();
		} catch (HibernateException e) {
			m_log.error("======== TradeDao.obtainExecution Error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("======== TradeDao.obtainExecution] Error!", e);

			throw new DaoException(e);
		}
		m_log.debug("======== TradeDao.obtainExecution End");
		return row;
	}
	
	@SuppressWarnings("unchecked")
	public JhfCpExecution obtainCpExecution(String cpCoverId) throws DaoException {
		// Applies the same single-active-row rule, keyed by cpCoverId, and returns null when
		// nothing matches. getCpExecution, by contrast, throws when nothing matches and takes the
		// first of several.
		Object object = null;
		String HQL = "FROM JhfCpExecution AS jhf WHERE jhf.cpCoverId=? And activeFlag = ?";
		try {
			Query query = this.getSession().createQuery(HQL);
			query.setString(0, cpCoverId);
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			object = query.uniqueResult();
		} 
		catch (HibernateException e) {
			m_log.error(new StringBuilder("======== TradeDao.obtainCpExecution Error! cpCoverId:").append(cpCoverId).toString(), e);
			throw new DaoException(e);
		} 
		catch (Exception e) {
			m_log.error(new StringBuilder("======== TradeDao.obtainCpExecution] Error! cpCoverId:").append(cpCoverId).toString(), e);
			throw new DaoException(e);
		}
		
		if (object != null)
		{
			return (JhfCpExecution)object;
		}
		
		return null;
	}
	
	
	public JhfExecutionBind getExecutionBindByCpExecutionID(String CpExecutionId){
	    // A plain primary-key get on the session: a missing row gives null. There is no try/catch
	    // here, so Hibernate exceptions reach the caller unwrapped.
	    return (JhfExecutionBind)this.getSession().get(JhfExecutionBind.class, CpExecutionId);	    
	}
	
	
	public List<JhfExecutionBind> createExecBindInfoFromNetBind(PositionInfo pdt)throws DaoException{
		// Turns the active net binds of a normal customer order into execution binds. For each
		// JhfNetBind, the position's cpExecutionId is set to the bind's net execution id, and
		// ExecutionBindFactory builds a bind for the net amount in net mode. No matching rows
		// returns null rather than an empty list.
		m_log.debug("======== TradeDao.createExecBindInfoFromNetBind Start");
		StringBuffer sbHql = new StringBuffer();
		List<JhfNetBind> list = null;
		List<JhfExecutionBind> lstRet = new ArrayList<JhfExecutionBind>();
        try{
        	sbHql.append("FROM JhfNetBind AS jhf WHERE jhf.id.custtradeId=? AND jhf.id.custtradeType = ? AND jhf.activeFlag = ?");        
            Query query = this.getSession().createQuery(sbHql.toString());
            
            query.setString(0, pdt.getOrderId());
            query.setBigDecimal(1, BigDecimal.valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue()));
            query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            list = query.list();
            //为null 返回 
            if(null == list || list.size() < 1){
                return null;
            }
            int size = list.size();
            for( int i = 0 ; i < size ; i++){
                
                // The position is changed on every iteration, so after the loop it holds the last
                // row's net execution id.
                pdt.setCpExecutionId(list.get(i).getId().getNetExecutionId());
                JhfExecutionBind bind = ExecutionBindFactory.getInstance().create(pdt, list.get(i).getNetAmount(), HedgeModeType.NET_MODE_ENUM.getValue());
                lstRet.add(bind);
            }
       
        }catch(HibernateException e){
            m_log.error("======== TradeDao.getExecBindInfoFromNetBind Error!",e);
            throw new DaoException(e);
        }catch(Exception e){
            m_log.error("======== TradeDao.getExecBindInfoFromNetBind Error!",e);
            throw new DaoException(e);
        }

		m_log.debug("======== TradeDao.createExecBindInfoFromNetBind End");
        return lstRet;
	}
	
	public List<JhfExecutionBind> createExecBindInfoFromHedgeBind( PositionInfo pdt) throws DaoException{
		// Builds hedge-mode execution binds from the successful, active hedge binds of a normal
		// customer order. Each row's cpCoverId is resolved to a cpExecutionId through
		// getCpExecution, that id is set on the position, and the factory builds a bind for the
		// hedge amount. No matching rows returns null.
		m_log.debug("======== TradeDao.createExecBindInfoFromHedgeBind Start");
		StringBuffer sbHql = new StringBuffer();
		List<JhfHedgeBind> list = null;
		List<JhfExecutionBind> lstRet = new ArrayList<JhfExecutionBind>();
		try {
			sbHql.append("FROM JhfHedgeBind AS jhf WHERE jhf.custtradeId=? AND jhf.custtradeType = ?  and jhf.hedgeStatus= ? AND jhf.activeFlag = ?");
			Query query = this.getSession().createQuery(sbHql.toString());
			query.setString(0, pdt.getOrderId());
			query.setBigDecimal(1, BigDecimal.valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue()));
			query.setBigDecimal(2, BigDecimal.valueOf(HedgeBindStatusEnum.HEDGE_SUCCESS_ENUM.getValue()));
			query.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			list = query.list();
			// 为null 返回
			if (null == list || list.size() < 1) {
				return null;
			}
			int size = list.size();
			for (int i = 0; i < size; i++) {

				// 将HedgeBind里面的CpcoverId 传递给CPExecution

				pdt.setCpExecutionId(this.getCpExecution(list.get(i).getCpCoverId()).getCpExecutionId());
				
				JhfExecutionBind bind = ExecutionBindFactory.getInstance().create(pdt, list.get(i).getHedgeAmount(), HedgeModeType.HEDGE_MODE_ENUM.getValue());
				lstRet.add(bind);
			}

		}
		catch (HibernateException e) {
			m_log.error("======== TradeDao.createExecBindInfoFromHedgeBind Error!",e);
			throw new DaoException(e);

		} 
		catch (Exception e) {
			m_log.error("======== TradeDao.createExecBindInfoFromHedgeBind Error!",e);
			throw new DaoException(e);
		}
		m_log.debug("======== TradeDao.createExecBindInfoFromHedgeBind End");
		return lstRet;
	}
	
	public JhfCpExecution getCpExecution(String cpCoverId) throws DaoException {
		// 根据CpCoverId 取得JhfCpExecution, 其cpExecutionId作为JhfExecutionBind的 CpExecutionId
								
		StringBuffer sbHql = new StringBuffer();
		List<JhfCpExecution> list = null;
		JhfCpExecution cpExecution = null;
		try {

			// Returns the first active JhfCpExecution for the cover id. With several matches, the
			// first one depends on the database, since the query has no ordering. The DaoException
			// for no match is caught by the handlers below and wrapped in another DaoException.
			sbHql.append("FROM JhfCpExecution AS jhf WHERE cpCoverId = ?  AND jhf.activeFlag = ?");
			Query query = this.getSession().createQuery(sbHql.toString());

			query.setString(0, cpCoverId);
			query.setBigDecimal(1, BigDecimal
					.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			list = query.list();
			// 为null 抛出异常
			if (null == list || list.size() < 1) {
				throw new DaoException(" JhfCpExecution is null cpCoverId is :" + cpCoverId);
			}
			cpExecution = list.get(0);

		}
		catch (HibernateException e) {
			m_log.error("======== TradeDao.getCpExecution Error!",e);
			throw new DaoException(e);
		} 
		catch (Exception e) {
			m_log.error("======== TradeDao.getCpExecution Error!",e);
			throw new DaoException(e);
		}
		return cpExecution;
	}
    
    public JhfHedgeCusttrade getHedgeCusttrade(String orderId,int flag) throws DaoException{
        JhfHedgeCusttrade bean = null;
        List<JhfHedgeCusttrade> list = null;
        try {
            StringBuffer sbHql = new StringBuffer();
            sbHql.append("FROM JhfHedgeCusttrade AS jhf WHERE jhf.id.id=? And jhf.activeFlag = ?");
            Query query = this.getSession().createQuery(sbHql.toString());
            
            query.setString(0, orderId);
            query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM
                            .getValue()));
            list = query.list();
            
            // Exactly one active row must match. For zero or several rows, a flag equal to
            // BOOL_YES_ENUM's value logs and returns null; any other flag throws DaoException,
            // which the generic handler wraps again.
            if (null == list || list.size() != 1) {
            	if(flag == BoolEnum.BOOL_YES_ENUM.getValue()){
            		m_log.info(" JhfHedgeCusttrade is null orderid is :"+orderId);
            		return null;
            	}
            	throw new DaoException(" JhfHedgeCusttrade is Exception orderid is :" + orderId);
            }
            bean = list.get(0);
            
        }
        catch (HibernateException e) {
            m_log.error("======== TradeDao.getHedgeCusttrade Error!",e);
            throw new DaoException(e);
        }
        catch (Exception e) {
            m_log.error("======== TradeDao.getHedgeCusttrade Error!",e);
            throw new DaoException(e);
        }
        return bean;     
    }
    /**
     * 获取订单绑定数据
     * getHedgeCusttrade
     * @param orderId
     * @return JhfHedgeCusttrade
     * @throws DaoException
     */
    public JhfHedgeCusttrade getHedgeCusttrade(String orderId) throws DaoException{
        JhfHedgeCusttrade bean = null;
        // Passes BOOL_NO_ENUM's value as the flag, asking for the strict path: a missing or
        // duplicated row raises DaoException instead of returning null.
        bean = this.getHedgeCusttrade(orderId,BoolEnum.BOOL_NO_ENUM.getValue());
        return bean;     
    }



    public List<JhfHedgeBind> getHedgeBind(String orderId) throws DaoException {
        StringBuffer sbHql = new StringBuffer();
        List<JhfHedgeBind> list = null;
        try {


            // Uses the same filter as createExecBindInfoFromHedgeBind: normal customer orders,
            // successful hedge status, active rows. It returns the raw JhfHedgeBind rows, or null
            // instead of an empty list when nothing matches.
            sbHql
                    .append("FROM JhfHedgeBind AS jhf WHERE jhf.custtradeId=? AND jhf.custtradeType = ?  and jhf.hedgeStatus= ? AND jhf.activeFlag = ?");
            Query query = this.getSession().createQuery(sbHql.toString());
            query.setString(0, orderId);
            query.setBigDecimal(1, BigDecimal
                    .valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM
                            .getValue()));
            query.setBigDecimal(2, BigDecimal
                    .valueOf(HedgeBindStatusEnum.HEDGE_SUCCESS_ENUM.getValue()));
            query
                    .setBigDecimal(3, BigDecimal
                            .valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

            list = query.list();
            //为null 返回
            if (null == list || list.size() < 1) {
            	m_log.info(" getHedgeBind is null orderid is :"+orderId);
                return null;
            }
            return list;

        } catch (HibernateException e) {
            m_log.error("======== TradeDao.getHedgeBind Error!",e);
            throw new DaoException(e);
        }
        catch (Exception e) {
            m_log.error("======== TradeDao.getHedgeBind Error!",e);
            throw new DaoException(e);
        }
       
    }
    /**
     * 只记录日志, 不删除任何记录
     * @param orderId --订单号
     * @throws DaoException
     */
    public void delCusttradeByOrderId(String orderId) throws DaoException{
        m_log.info("begin delete success custtrade wy.");
        
        m_log.info("delete custtrade end.");
    	
    }
    
    /**
     * 通过Netting 获取交易记录
     * getNetBind
     * @param orderId
     * @return 
     * @throws DaoException
     */
    public List<JhfNetBind> getNetBind(String orderId) throws DaoException{
        StringBuffer sbHql = new StringBuffer();
        List<JhfNetBind> list = null;
        try {
            // Uses the same query as createExecBindInfoFromNetBind but returns the JhfNetBind rows
            // themselves, or null when there are none.
            sbHql
            .append("FROM JhfNetBind AS jhf WHERE jhf.id.custtradeId=? AND jhf.id.custtradeType = ?  AND jhf.activeFlag = ?");        
            Query query = this.getSession().createQuery(sbHql.toString());
            query.setString(0, orderId);
            query.setBigDecimal(1, BigDecimal.valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue()));
            query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            list = query.list();
            //为null 返回 
            if(null == list || list.size() < 1){
                return null;
            }
    
        }catch(HibernateException e){
            m_log.error("======== TradeDao.getNetBind Error!",e);
            throw new DaoException(e);
        }catch(Exception e){
            m_log.error("======== TradeDao.getNetBind Error!",e);
            throw new DaoException(e);
        }
        
        return list;
    }
    
}
