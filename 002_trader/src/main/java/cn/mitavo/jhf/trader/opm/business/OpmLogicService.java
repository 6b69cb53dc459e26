/*
 * Service layer of the open-position manager, which hands each operation to a DAO or an id facade.
 * getWorkingOrders reads raw rows in a read-only MAIN transaction and converts them to OrderInfo
 * objects. getStatusContrl and createHedgeCustTrade open, commit or roll back their own MAIN
 * transaction, while prepareFill, createOrderBind and getOrderBindId open none here. Each method
 * logs a caught exception and rethrows it wrapped in OpmServiceException, and several log elapsed
 * milliseconds after logPrefix.
 */
package cn.mitavo.jhf.trader.opm.business;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderBindInfoFactory;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfStatusContrl;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.opm.exception.OpmServiceException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * OpenPosition Manager(开仓管理器), 负责开仓管理器模块的主要业务逻辑处理。
 * <br>本类调用Dao来实现数据代理，通过Dao访问数据库。
 *
 */
public class OpmLogicService {
	/**
	 * One logger shared by every method for error and timing lines.
	 */
	private Log m_log = LogUtil.getLog(OpmLogicService.class);
	
	/**
	 * 从数据库中获取现存的符合匹配条件的开仓订单
	 * @param bidAskInfo
	 * @param logPrefix 日志前缀
	 * @param groupNum 分组总数
	 * @param groupNo 本次应提取的分组
	 * @return
	 * @throws OpmServiceException
	 */
	public final List<OrderInfo> getWorkingOrders(FxSpotRateInfo bidAskInfo, String logPrefix, int groupNum, int groupNo) throws OpmServiceException {
		List<Object[]> orderList = new ArrayList<Object[]>();
		List<OrderInfo> retOrderList = new ArrayList<OrderInfo>();

		try {
			// The transaction covers only the DAO query; row conversion below runs after the
			// commit.
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);

			// The result is cast to ArrayList, so the DAO must return one; any other type throws
			// ClassCastException, which the catch rolls back and wraps.
			orderList = (ArrayList)DAOFactory.getOrderDao().getWorkingOrdersForOpm(bidAskInfo, logPrefix, groupNum, groupNo);

			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch(Exception ex) {
			m_log.error("OpmLogicService.getWorkingOrders error", ex);
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			throw new OpmServiceException(ex);
		}

		// Converts rows in order, one OrderInfo per Object[] row; this runs outside the try, so
		// nothing thrown here is logged or wrapped.
		int size = orderList.size();
		for(int i = 0; i < size; i++) {
			retOrderList.add(OrderInfoFactory.getInstance().createInfo(orderList.get(i)));
		}
		return retOrderList;
	}

	/**
	 * 开仓管理器模块:对订单执行prepare fill处理（由OrderDao完成），返回各订单的处理结果。
	 * 
	 * @param userOrderList
	 * @param logPrefix 日志前缀
	 * @param ask 当前卖出价
	 * @param bid 当前买入价
	 * @return
	 * @throws OpmServiceException
	 */
	public boolean[] prepareFill(List<OrderInfo> userOrderList, String logPrefix, BigDecimal ask, BigDecimal bid) throws OpmServiceException {
		// Elapsed time is logged only when the DAO call succeeds.
		long startTime = System.currentTimeMillis();

		boolean[] bFlagArray = null;
		try {
			// 取得系统staff id
			String systemStaffId = ServiceFactory.getCoreService().getSystemStaffId();
			// The DAO's array is returned unchanged, and no transaction is started in this method.
			bFlagArray = DAOFactory.getOrderDao().prepareFill(userOrderList, systemStaffId, logPrefix, ask, bid);
		} catch(Exception e) {
			m_log.error("error occured at OpmLogicService.prepareFill()", e);
			throw new OpmServiceException(e);
		}

		m_log.info(logPrefix + "prepareFill end. Used " + (System.currentTimeMillis() - startTime) + " ms");

		return bFlagArray;
	}

	/**
	 * 开仓管理器模块:建立订单和成交的绑定关系。
	 * 插入ORDER_BIND表格中数据。
	 * @param odBindList
	 * @throws OpmServiceException
	 */
	public void createOrderBind(List<OrderBindInfo> odBindList) throws OpmServiceException {
		// Uses an empty prefix, so the timing log line starts directly with the method name.
		createOrderBind(odBindList, "");
	}

	public void createOrderBind(List<OrderBindInfo> odBindList, String logPrefix) throws OpmServiceException {
		long startTime = System.currentTimeMillis();

		List<JhfOrderBind> orderBindList = new ArrayList<JhfOrderBind>();
		int size = odBindList.size();
		// Conversion happens before the try, so a null list fails at size() unwrapped; an empty
		// list still reaches the DAO.
		for(int i = 0; i < size; i++) {
			orderBindList.add(OrderBindInfoFactory.getInstance().createJhfOrderBind(odBindList.get(i)));
		}

		try {
			// No transaction is begun here, unlike getStatusContrl and createHedgeCustTrade.
			DAOFactory.getOrderDao().createOrderBind(orderBindList, logPrefix);
		} catch(Exception e) {
			m_log.error("error occured at OpmLogicService.createOrderBind()", e);
			throw new OpmServiceException(e);
		}

		m_log.info(logPrefix + "createOrderBind end. Used " + (System.currentTimeMillis() - startTime) + " ms");
	}

	/**
	 * 开仓管理器模块:取得新的订单绑定号。
	 * 
	 * @throws OpmServiceException
	 */
	public String getOrderBindId() throws OpmServiceException {
		String id = null;
		try {
			// Any failure from the facade is logged and wrapped, so callers see only
			// OpmServiceException.
			id = IdGenerateFacade.getOrderBindId();
		} catch(Exception e) {
			m_log.error("[OpmLogicService.getCounterpartyOrderId()] error!",e);
			throw new OpmServiceException(e);
		}
		return id;
	}

	/**
	 * 开仓管理器模块:取得指定货币对的状态控制信息。
	 * 
	 * @throws OpmServiceException
	 */
	public JhfStatusContrl getStatusContrl(String symbol) throws OpmServiceException {
		JhfStatusContrl contrl = null;
		try {
			// Uses a regular rather than read-only transaction, rolled back if the lookup fails.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			contrl = DAOFactory.getDealerDao().obtainStatusContrl(symbol);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch(Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[OpmLogicService.getStatusContrl()] get status error!",e);
			throw new OpmServiceException(e);
		}
		return contrl;
	}
	
	/**
	 * 开仓管理器模块:
	 * 保存Hedge Manager调整生成的member仓位
	 * @param type
	 * @throws OpmServiceException
	 */
	public void createHedgeCustTrade(int type,OrderInfo orderInfo) throws OpmServiceException{
		// Same as the three-argument form with an empty log prefix.
		createHedgeCustTrade(type,orderInfo,"");
	}
	
	public void createHedgeCustTrade(int type,OrderInfo orderInfo,String logPrefix) throws OpmServiceException{
		try {
			long startTime = System.currentTimeMillis();

			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// The int type becomes a scale-0 BigDecimal, e.g. 2 becomes 2; the third DAO argument
			// is always null from this class.
			DAOFactory.getOrderDao().createHedgeCusttrade(BigDecimal.valueOf(type),orderInfo,null,logPrefix);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

			m_log.info(logPrefix + "createHedgeCustTrade Used " + (System.currentTimeMillis() - startTime) + " ms");
		} catch(Exception e) {
			m_log.error("[OpmLogicService.createHedgeCustTrade()] error!", e);
			// Rollback follows the error log; the timing line is written only after a successful
			// commit.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new OpmServiceException(e);
		}
	}
}
