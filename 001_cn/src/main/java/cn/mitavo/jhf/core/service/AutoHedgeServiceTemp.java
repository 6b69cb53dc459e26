/*
 * Variant that asks the database for the long and short totals and average rates of a currency
 * pair and keeps only that statistic bean, not the trade rows. setData loads the bean in a
 * read-only transaction and copies its four values into the inherited fields. saveAndSend then
 * fetches a trigger ID and hands the same bean to the DAO to tag rows in a write transaction. It
 * commits, and only then sends the message. setData must run first, because saveAndSend passes
 * bean as it is.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.bean.AutoHedgeTriggerStatBean;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.jms.bean.AutoHedgeTriggerInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;

import org.apache.commons.logging.Log;

/**
 * @see AutoHedgeService
 * 
 * 直接使用数据库统计结果的AutoHedgeService实现。
 *
 */
public final class AutoHedgeServiceTemp extends AbstractAutoHedgeService {

	/**
	 * Package-private and null until setData succeeds; it is also passed unchanged to
	 * updateTriggerID.
	 */
	AutoHedgeTriggerStatBean bean;
	/**
	 * Logs under the AutoHedgeService category rather than this class.
	 */
	private static Log log = LogUtil.getLog(AutoHedgeService.class);

	/**
	 * 构造函数
	 * @param currencyPair
	 */
	public AutoHedgeServiceTemp(String currencyPair) {
		super(currencyPair);
	}
	
	/**
	 * 创建实例
	 * @param currencyPair
	 * @param timestamp
	 */
	public AutoHedgeServiceTemp(String currencyPair, long timestamp) {
		super(currencyPair, timestamp);
	}

	/**
	 * 直接去数据库，获取Data
	 * @see cn.mitavo.jhf.core.service.AbstractAutoHedgeService#setData()
	 */
	@Override
	protected void setData() {
		try {
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			bean = orderDao.getStayingPoisStatistic(currencyPair);
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			// 处理出错的时候执行RollBack
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			log.error("dataInit failed", e);
			throw new ExceptionInInitializerError(e);
		}

		// 同时把数据处理了，空值取零。
		this.longCostRate = bean.getLongCostRate() == null ? BigDecimal.ZERO : bean.getLongCostRate();
		this.longTotalAmt = bean.getLongTotalAmt() == null ? BigDecimal.ZERO : bean.getLongTotalAmt();
		this.shortCostRate = bean.getShortCostRate() == null ? BigDecimal.ZERO : bean.getShortCostRate();
		this.shortTotalAmt = bean.getShortTotalAmt() == null ? BigDecimal.ZERO : bean.getShortTotalAmt();
	}

	/**
	 * 用UPDATE去更新TriggerID，然后发送消息
	 * 
	 * @param message
	 * @return 更新和消息发送都成功时返回true
	 */
	@Override
	public boolean saveAndSend(AutoHedgeTriggerInfo message) {
		// 首先获取 triigerID
		try {
			// If no ID can be had, nothing is written or sent and false is returned.
			message.setTriggerID(IdGenerateFacade.getHegerTriggerId());
		} catch (IdGenerateException ie) {
			log.error(logPrefix + " getTriggerId ERROR!!", ie);
			return false;
		}

		long dbstart = System.currentTimeMillis();

		try {
			// 开启事务
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			
			// 返回false表示未更新到记录。
			boolean uFlag = orderDao.updateTriggerID(bean, message, updateStaffId);
			
			// On false the transaction is rolled back and the method returns before any message is
			// sent.
			if (!uFlag) {
				// 处理出错的时候执行RollBack
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
				log.warn(logPrefix + " CUSTTRADE record may be changed");
				return false;
			}
			
			// 一切正常就Commit事务
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			// 处理出错的时候执行RollBack
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			log.error(logPrefix + " [AutoTrigger update data] ERROR!", e);
			return false;
		}
		// Elapsed milliseconds are measured from just before the transaction began until after the
		// commit.
		log.debug(message.toString()
				+ " updateTime:" + (System.currentTimeMillis() - dbstart));

		// 消息发送
		try {
			log.debug(logPrefix + " prepare message to hedge");
			// The send happens after the commit, so on a JMS failure the trigger ID remains in the
			// database while false is returned.
			sender.sendMessage(message);
		} catch (JMSException je) {
			log.error(logPrefix
					+ "[AutoTrigger message send] ERROR!!."
					+ " jhf_hedge_custtrade update finished. Message:"
					+ message.toString() + je);
			return false;
		}

		return true;
	}

}
