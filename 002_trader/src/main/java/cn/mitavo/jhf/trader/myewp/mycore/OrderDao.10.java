package cn.mitavo.jhf.trader.myewp.mycore;

import cn.mitavo.jhf.core.bo.enums.AutoHedgeEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CustChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.CustTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.BaseMainDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttrade;
import cn.mitavo.jhf.core.dao.bean.main.JhfNetBind;
import cn.mitavo.jhf.core.util.LogUtil;
import java.math.BigDecimal;
import java.util.List;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;

public class OrderDao extends BaseMainDao {

	private static Log m_log = LogUtil.getLog(OrderDao.class);

	/**
	 * 获取 单边挂单 列表
	 * 
	 * @param currencyPair
	 * @param hedgedType
	 * @return
	 * @throws DaoException
	 */
	@SuppressWarnings("unchecked")
	public List<JhfHedgeCusttrade> getCustTradeForStorePositionCover(String currencyPair, int hedgedType) throws DaoException {
		long begin = System.currentTimeMillis();
		m_log.info("begin getCustTradeForStorePositionCover params : coverType=" + hedgedType + ",currecnyPair=" + currencyPair);
		List<JhfHedgeCusttrade> ansList = null;

		StringBuffer HQL = new StringBuffer(200);
		// Keeps store orders that still have an amount that is neither hedged nor currently
		// hedging. Example: notHedged 100000 with hedging 100000 gives 0, so the row is skipped.
		HQL.append("FROM JhfHedgeCusttrade AS jhf WHERE jhf.currencyPair=? AND jhf.amountNotHedged - jhf.amountHedging<>0 AND jhf.id.type=? "
				+ "AND jhf.activeFlag=? ");
		// The side placeholder is parameter 3. It is bound below only for the buy and sell types,
		// so this condition and those two checks must stay in step.
		if (hedgedType != AutoHedgeEnum.BOTH_SIDE_ENUM.getValue() && hedgedType != AutoHedgeEnum.NOT_HEDGE_ENUM.getValue()) {
			HQL.append("AND jhf.side=? ");
		}

		// 按未对冲额倒序、录入时间正序排列
		HQL.append("ORDER BY jhf.amountNotHedged DESC,jhf.inputDate ASC");
		try {
			Query query = null;
			query = this.getSession().createQuery(HQL.toString());
			query.setString(0, currencyPair);
			query.setBigDecimal(1, BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			if (hedgedType == AutoHedgeEnum.BUY_SIDE_ENUM.getValue()) {
				query.setBigDecimal(3, BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
			}
			if (hedgedType == AutoHedgeEnum.SELL_SIDE_ENUM.getValue()) {
				query.setBigDecimal(3, BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue()));
			}

			ansList = query.list();
		} catch (HibernateException e) {
			m_log.error("[OrderDao.getCustTradeForStorePositionCover()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.getCustTradeForStorePositionCover()] error!", e);
			throw new DaoException(e);
		}

		// ansList is non-null here because any query failure has already thrown.
		m_log.info("getCustTradeForStorePositionCover end,time used is :" + (System.currentTimeMillis() - begin) + "size :" + ansList.size());

		return ansList;
	}

	/**
	 * 根据执行ID获取 单边挂单 列表
	 * 
	 * @param executionId
	 * @return
	 * @throws DaoException
	 */
	@SuppressWarnings("unchecked")
	public List<JhfHedgeCusttrade> getCustTradeByExecutionId(String executionId) throws DaoException {
		List<JhfHedgeCusttrade> ansList = null;

		StringBuffer HQL = new StringBuffer(200);
		HQL.append("FROM JhfHedgeCusttrade AS jhf WHERE jhf.id.id=? AND jhf.amountNotHedged - jhf.amountHedging<>0 AND jhf.id.type=? "
				+ "AND jhf.activeFlag=? ");

		try {
			Query query = null;
			query = this.getSession().createQuery(HQL.toString());
			query.setString(0, executionId);
			query.setBigDecimal(1, BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

			ansList = query.list();
		} catch (HibernateException e) {
			m_log.error("[OrderDao.getCustTradeByExecutionId()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.getCustTradeByExecutionId()] error!", e);
			throw new DaoException(e);
		}

		return ansList;
	}

	/**
	 * type is bound as a BigDecimal, matching how the other queries bind jhf.id.type.
	 */
	@SuppressWarnings("unchecked")
	public JhfHedgeCusttrade getCustTradeById(String id, int type) throws DaoException {
		m_log.info("being get custTrade by id ,params:id:" + id + ",type:" + type);
		String sql = "FROM JhfHedgeCusttrade AS jhf WHERE jhf.id.type=? AND jhf.id.id=? AND jhf.activeFlag=?";

		JhfHedgeCusttrade ansCust = null;
		List<JhfHedgeCusttrade> ansList = null;
		try {
			Query query = null;
			query = this.getSession().createQuery(sql);
			query.setBigDecimal(0, BigDecimal.valueOf(type));
			query.setString(1, id);
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

			ansList = query.list();
			// With no matching row, get(0) throws, and the catch below wraps that as a
			// DaoException. This method therefore never returns null. If several rows match, the
			// first is returned.
			ansCust = (JhfHedgeCusttrade)ansList.get(0);
		} catch (HibernateException e) {
			m_log.error("[OrderDao.getCustTradeById()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.getCustTradeById()] error!", e);
			throw new DaoException(e);
		}

		m_log.info("get custTrade by id end.");
		return ansCust;
	}

	/**
	 * 更新占位单的完成标志和对冲中金额，更新成功时创建历史单
	 * 
	 * @param setTo
	 * @param setFrom
	 * @param id
	 * @param type
	 * @param hedgingAmount
	 * @return
	 * @throws DaoException
	 */
	public int updateCustTradeDoneFlag(int setTo, int setFrom, String id, int type, BigDecimal hedgingAmount) throws DaoException {
		m_log.info("===begin update heding amount by query ,id=" + id + ",hedging amount=" + hedgingAmount);
		int flag = -1;
		// The doneFlag=setFrom condition makes this a compare-and-set. Only a row still in state
		// setFrom moves to setTo, so concurrent callers cannot both apply hedgingAmount.
		// revisionNumber is bumped so the change shows up as a new revision.
		String sql = "UPDATE JhfHedgeCusttrade AS jhf SET jhf.doneFlag=?, jhf.revisionNumber=jhf.revisionNumber+1,jhf.amountHedging=jhf.amountHedging+? "
				+ "WHERE jhf.doneFlag=? AND jhf.id.id=? AND jhf.id.type=?";
		try {
			Query query = this.getSession().createQuery(sql);
			query.setBigDecimal(0, BigDecimal.valueOf(setTo));
			query.setBigDecimal(1, hedgingAmount);
			query.setBigDecimal(2, BigDecimal.valueOf(setFrom));
			query.setString(3, id);
			query.setBigDecimal(4, BigDecimal.valueOf(type));

			// The return value is the matched row count. It is 0 when the row is missing or its
			// doneFlag has already left setFrom.
			flag = query.executeUpdate();

			// History is written only when the count equals BOOL_YES_ENUM's value, so a failed
			// compare-and-set records nothing.
			if (flag == BoolEnum.BOOL_YES_ENUM.getValue()) {
				// A bulk HQL update bypasses the session cache, so an entity already loaded there
				// keeps its old values. The refresh below reloads the updated doneFlag and
				// amountHedging before the history row copies them.
				JhfHedgeCusttrade newCust = this.getCustTradeById(id, type);

				// 先刷新一下再创建历史单
				this.getSession().refresh(newCust);
				// create Cust Trade History
				this.createHedgeCusttradeHistoryForHedger(newCust, CustChangeReasonEnum.HEDGECP_ENUM.getValue(), newCust.getDoneFlag().intValue());
			}
		} catch (HibernateException e) {
			m_log.error("[OrderDao.updateCustTradeDoneFlag()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.updateCustTradeDoneFlag()] error!", e);
			throw new DaoException(e);
		}

		m_log.info("===update heding end.");
		return flag;

	}

	/**
	 * 保存 对冲关联关系
	 * 
	 * @param binds
	 * @throws DaoException
	 */
	public void createNetBind(List<JhfNetBind> binds) throws DaoException {
		// binds.size() runs outside the try, so a null list fails without being wrapped as a
		// DaoException. An empty list saves nothing. A failing save stops the loop, and earlier
		// binds stay saved in the session.
		for (int i = 0, size = binds.size(); i < size; i++) {
			try {
				getSession().save(binds.get(i));
			} catch (HibernateException e) {
				m_log.error("[OrderDao.createNetBind()] error!", e);
				throw new DaoException(e);
			} catch (Exception e) {
				m_log.error("[OrderDao.createNetBind()] error!", e);
				throw new DaoException(e);
			}
		}

	}

	/**
	 * 根据订单ID删除MYEWP库中当前实时表（JHF_HEDGE_CUSTTRADE）数据<br>
	 * 注：订单不能正常完成对冲（即：amount > amountNotHedged）的订单不能被删除
	 * 
	 * @param orderId
	 * @return update count
	 * @throws DaoException
	 */
	public int removeHedgCustTrade(String orderId) throws DaoException {
		m_log.info("======== OrderDao.removeHedgCustTrade[parameter]" + orderId);
		int updatedEntities = 0;

		try {
			// 注：子条件可参见{getCustTradeById(String id, int type)}方法
			StringBuffer sbHql = new StringBuffer(300);
			// Only normal orders untouched by hedging are deleted: the full amount is still
			// unhedged and nothing is in hedging. Store orders are never matched.
			sbHql.append(" DELETE                   ").append("     FROM                 ").append(" JhfHedgeCusttrade AS jhf ")
					.append(" WHERE                    ").append("     jhf.id.type = ?      ").append(" AND                      ")
					.append("     jhf.id.id = ?        ").append(" AND                      ").append("  amount = amountNotHedged")
					.append(" AND                      ").append("     amountHedging = 0    ").append(" AND                      ")
					.append("     activeFlag = ?       ");

			m_log.debug("==== sbHql: " + sbHql.toString());

			Query query = this.getSession().createQuery(sbHql.toString());
			query.setBigDecimal(0, BigDecimal.valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue()));
			query.setString(1, orderId);
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

			// Returns 0 when the order is missing or partly hedged. That is not an error, so
			// callers must check the count.
			updatedEntities = query.executeUpdate();

			m_log.info("update count :" + updatedEntities);
			if (updatedEntities < 1) {
				// 如果没有数据被删除，则不做操作
				m_log.info(" removeHedgCustTrade no data ");
			}

		} catch (HibernateException e) {
			log.error("==== OrderDao.removeHedgCustTrade Errors: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("==== OrderDao.removeHedgCustTrade Errors: ", e);
			throw new DaoException(e);
		}

		return updatedEntities;
	}

	/**
	 * 根据订单ID删除MYEWP库中历史表（JHF_HEDGE_CUSTTRDE_HISTRY）数据
	 * 
	 * @param orderId
	 * @throws DaoException
	 */
	public void removeHedgCustTradeHis(String orderId) throws DaoException {

		m_log.info("======== OrderDao.removeHedgCustTradeHis[parameter]" + orderId);

		try {
			// 注：子条件可参见{getCustTradeById(String id, int type)}方法
			StringBuffer sbHql = new StringBuffer(300);
			// Unlike the current-table delete, this one has no amount condition. It removes every
			// active history row of the normal order.
			sbHql.append(" DELETE                   ").append("     FROM                 ").append(" JhfHedgeCusttradeHistory AS jhf ")
					.append(" WHERE                    ").append("     jhf.id.type = ?      ").append(" AND                      ")
					.append("     jhf.id.id = ?        ").append(" AND                      ").append("     activeFlag = ?       ");

			m_log.debug("==== sbHql: " + sbHql.toString());

			Query query = this.getSession().createQuery(sbHql.toString());
			query.setBigDecimal(0, BigDecimal.valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue()));
			query.setString(1, orderId);
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

			int updatedEntities = query.executeUpdate();

			m_log.info("update count :" + updatedEntities);
			if (updatedEntities < 1) {
				// 如果没有数据被删除，则不做操作
				m_log.info(" removeHedgCustTradeHis no data ");
			}

		} catch (HibernateException e) {
			log.error("==== OrderDao.removeHedgCustTradeHis Errors: ", e);
			// 如果出错，将异常包装为DaoException抛出，由调用方决定后续操作
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("==== OrderDao.removeHedgCustTradeHis Errors: ", e);
			// 如果出错，将异常包装为DaoException抛出，由调用方决定后续操作
			throw new DaoException(e);
		}
	}

}
