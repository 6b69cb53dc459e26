/*
 * Reads orders, alive contracts, executions and currency-pair settings through the DAO factory and
 * returns them as ids or result beans for the read position service. Each method that touches the
 * database opens transaction MAIN. On failure it logs, rolls back, and throws a TradeException
 * that carries either the DAO or the generic error code. The execution history wraps each
 * JhfExecution row in an ExecutionInfo and then fills its profit and loss through setProfitLoss,
 * which opens its own MAIN transaction while the caller's transaction is still open. Position
 * lists get profit and loss from the formula service only after the transaction is committed.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.ExecutionInfo;
import cn.mitavo.jhf.core.bo.bean.MaxCount;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.contructor.ExecutionInfoFactory;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.params.GetExecutionsParams;
import cn.mitavo.jhf.core.bo.params.GetPositionsParams;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveContract;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfContractBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyPair;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecution;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.FormulaFactory;
import cn.mitavo.jhf.core.service.exception.TradeException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;

/**
 * Read-side position service. Each DB access runs in transaction MAIN, which is committed on
 * success and rolled back before any exception leaves the method.
 */
class ReadPositionServiceImpl implements ReadPositionService {

    private static Log m_log = LogUtil.getLog(ReadPositionServiceImpl.class);

    /**
     * 通过注文id检索出已成约订
     * @return String
     */
    public String obtainOpenContractIdByOrderId(String orderId) throws TradeException {
        // Stays null when the order is missing or no alive contract matches its trade id, so the
        // caller cannot tell these two cases apart.
        String contractid = null;
        JhfAliveContract contractbean = null;
        JhfAliveOrder orderbean =null;
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            //通过orderId获得订单
            orderbean = DAOFactory.getOrderDao().getJhfOrder(orderId);
            // A missing order is not an error here: the transaction is committed and null is
            // returned, whereas obtainSettleContractIdByOrderId throws in the same case.
            if (orderbean == null) {
                DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
                return contractid;
            }
            //通过订单中的外部ID（交易ID）获得已成约定
            String tradeid=orderbean.getId().getTradeId();
            contractbean = DAOFactory.getTradeDao().lookupByTradeId(tradeid);
            if (contractbean != null) {
                contractid = contractbean.getContractId();
            }
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            return contractid;
        } catch (Exception e) {
            m_log.error("obtainOpenContractIdByOrderId", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(TradeException.EXCEPTION_ERROR, e);
        }
    }

    /**
     * 通过注文id检索出结算约订
     * @return String
     */
    public String obtainSettleContractIdByOrderId(String orderId) throws TradeException {
        String contractid = null;
        JhfAliveOrder orderbean =null;
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            //通过orderId获得订单
            orderbean = DAOFactory.getOrderDao().getJhfOrder(orderId);
            if (orderbean == null) {
                // Thrown inside the try so that the TradeException catch below rolls back before
                // rethrowing it unchanged.
                throw new TradeException("JhfAliveOrder Not Found");
            }
            // Whatever the order holds is returned as is, including null when the order carries no
            // settle contract id.
            contractid = orderbean.getSettleContractId();
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            return contractid;
        } catch (DaoException e) {
            m_log.error("obtainSettleContractIdByOrderId failed", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
        } catch (TradeException e) {
            m_log.error("obtainSettleContractIdByOrderId failed", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw e;
        } catch (Exception e) {
            m_log.error("obtainSettleContractIdByOrderId failed", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(TradeException.EXCEPTION_ERROR, e);
        }
    }
    
	/**
	 * Fills profit/loss fields according to trade type, in its own transaction MAIN. Open trades
	 * get zero spot and a negated open commission. Settle and daily-settle trades take spot, swap
	 * and a negated settlement commission from the execution's contract bind. Other trade types
	 * are returned unchanged.
	 */
	private ExecutionInfo setProfitLoss(ExecutionInfo current) throws TradeException {
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            
        	JhfContractBind fcb = null;
            
        	int tradeType = current.getTradeType();
            if (tradeType == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
            	current.setSpot(new BigDecimal("0.0"));
            	// Worked example: an open commission of 150 becomes -150. A null commission raises
            	// a NullPointerException, which the generic catch wraps.
            	current.setOpenCommission(current.getOpenCommission().multiply(new BigDecimal("-1")));
            }
            else if (tradeType == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue() ||
            		 tradeType == TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue()) {	// 绑定されている
            	
                String executionId = current.getExecutionId();
                // Without an execution id the lookup is skipped, so fcb stays null and the method
                // throws below.
                if (executionId != null) {
                    fcb = DAOFactory.getTradeDao().findJhfContractBindByExecutionId(executionId);
                }
                if (fcb == null) {
                	// This method has no TradeException catch, so this exception reaches the
                	// generic catch and is rewrapped as EXCEPTION_ERROR.
                	throw new TradeException("JhfContractBind is null");
                }
                current.setSpot(fcb.getSpotPl());
                current.setSwap(fcb.getSwapInterest());
                // Spot and swap are copied unchanged, while the commission is negated; for
                // example, 200 becomes -200.
                current.setSettleCommission(fcb.getSettlementCommission().multiply(new BigDecimal("-1")));
            }
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            // The same instance that was passed in is mutated and returned.
            return current;
            
        } catch (DaoException e) {
            m_log.error("setProfitLoss failed", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
        } catch (Exception e) {
            m_log.error("setProfitLoss failed", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(TradeException.EXCEPTION_ERROR, e);
        }
	}


    /**
     * 获取成约约定
     * @param params params
     * @return PositionInfo[] 约定列表
     * @throws TradeException 异常
     */
    public PositionInfo[] obtainContractionsQuick(GetPositionsParams params) throws TradeException {
        m_log.debug("obtainContractionsQuick Start");
        
    	// Assigned only inside the try; every failure path there throws, so the array is always
    	// set when the next block runs.
    	PositionInfo[] positions;
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

            positions = DAOFactory.getTradeDao().getContractionsQuick(params);
            m_log.debug("obtainContractionsQuick end");
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (HibernateException e) {
            m_log.error("obtainContractionsQuick failed", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
        } catch (Exception e) {
            m_log.error("obtainContractionsQuick failed", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(TradeException.EXCEPTION_ERROR, e);
        }
        // Runs after the commit, so a failure here is wrapped without logging and without a
        // rollback.
        try {
            // An empty array skips the formula service and is returned as is; a null array fails
            // here and is wrapped as EXCEPTION_ERROR.
            if (positions.length > 0) {
                // 取得評価損益
                positions = FormulaFactory.DEFAULT.getFormulaService().obtainProfitLoss(positions);
            }
        } catch (Exception e) {
            throw new TradeException(TradeException.EXCEPTION_ERROR, e);
        }
        return positions;
    }

    /**
     * 获取旧成约履历
     * @throws TradeException 异常
     */
	public List<ExecutionInfo> obtainExecutions(GetExecutionsParams executionsParams, MaxCount maxCount) throws TradeException {
        m_log.debug("getExecutions   Start ");

		List<ExecutionInfo> retList = new ArrayList<ExecutionInfo>();
		List<String> tradeIdList = new ArrayList<String>();
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            //검색결과를 ExecutionInfo타입에 채워 반환
            List list = DAOFactory.getTradeDao().getExecutions(executionsParams, maxCount);
            for (int i = 0; i < list.size(); i++) {
            	JhfExecution bean = (JhfExecution)list.get(i);
            	ExecutionInfo current = ExecutionInfoFactory.getInstance().createInfo(bean);
            	retList.add(current);
            	
            	tradeIdList.add(current.getTradeId());
            }
            
            int count = retList.size();
            for (int i=0; i < count; i++) {
            	ExecutionInfo execution = retList.get(i);
            	// For open trades the swap is zeroed here, and setProfitLoss leaves swap alone for
            	// that type, so the zero is what callers see.
            	if (execution.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
            		execution.setSwap(new BigDecimal("0"));
            	}
            	
            	// setProfitLoss begins and commits transaction MAIN itself while this method's
            	// transaction is open. Its TradeExceptions land in the generic catch below and are
            	// rewrapped as 4099.
            	execution = setProfitLoss(execution);
            }

            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (HibernateException e) {
            m_log.error("obtainExecutions failed", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
        } catch (Exception e) {
            m_log.error("obtainExecutions failed", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(TradeException.EXCEPTION_ERROR, e);
        }
        // Rows are in the order the DAO returned them, and the list is empty when the DAO finds
        // none.
        return retList;
    }

    /**
     * 未实现，始终返回null
     * @param contractId 约定ID
     * @return null
     * @throws TradeException 异常
     */
    public cn.mitavo.jhf.core.bo.bean.PositionInfo obtainPosition(String contractId) throws TradeException {
        return null;
    }

    /**
     * Sets each position's display sort order by scanning every configured currency pair for each
     * position and comparing pair codes. A position with no matching pair keeps its current order,
     * and when several pairs match, the last one in the list wins. The array passed in is updated
     * in place and returned.
     */
    public PositionInfo[] obtainDisplaySort(PositionInfo[] positions) throws TradeException {
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // Loaded once before the loops, so the database is queried a single time no matter how
            // many positions there are.
            List<JhfCurrencyPair> jhfCurrencyPairLst = DAOFactory.getConfigDao().getAllCurrencyPair(null);
            int size = jhfCurrencyPairLst.size();
            for(int i = 0; i < positions.length; i++) {
                for (int j = 0 ; j < size; j++) {
                    JhfCurrencyPair jhfCurrencyPair = jhfCurrencyPairLst.get(j);
                    // A position with a null currency pair throws here, and the generic catch
                    // wraps it as EXCEPTION_ERROR.
                    if (positions[i].getCurrencyPair().equals(jhfCurrencyPair.getCurrencyPair())) {
                        positions[i].setDisplaySortOrder(jhfCurrencyPair.getDisplaySortOrder());
                    }
                }
            }

            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            return positions;
        } catch (DaoException e) {
            m_log.error("obtainSettleContractIdByOrderId failed", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
        } catch (TradeException e) {
            m_log.error("obtainSettleContractIdByOrderId failed", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw e;
        } catch (Exception e) {
            m_log.error("obtainSettleContractIdByOrderId failed", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(TradeException.EXCEPTION_ERROR, e);
        }

    }
}
