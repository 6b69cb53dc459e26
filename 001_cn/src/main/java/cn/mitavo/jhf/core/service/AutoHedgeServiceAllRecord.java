/*
 * Loads the open customer trade rows for one currency pair in a read-only transaction, then sums
 * the long and short remaining amounts and their price-weighted average rates into the inherited
 * total and rate fields. saveAndSend later picks the rows for the requested side, stamps them with
 * a new trigger ID in one write transaction, commits, and only then sends the trigger message.
 * Because the send comes after the commit, a send failure leaves the update in place. The list and
 * saveList fields carry state between the steps, so setData must run before saveAndSend reads
 * list.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.enums.AutoHedgeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttrade;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.jms.bean.AutoHedgeTriggerInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * @see AutoHedgeService
 * 
 */
public final class AutoHedgeServiceAllRecord extends
		AbstractAutoHedgeService {

	private static Log log = LogUtil.getLog(AutoHedgeServiceAllRecord.class);

	/**
	 * Filled only by setData and null until then; setTotalStatus and saveAndSend both read it.
	 */
	private List<JhfHedgeCusttrade> list;

	// 获取数据以后，逐笔筛选赋值。
	private List<JhfHedgeCusttrade> saveList = null;

	/**
	 * 构造函数
	 * 
	 * @param currencyPair
	 */
	public AutoHedgeServiceAllRecord(String currencyPair) {
		super(currencyPair);
	}

	/**
	 * 创建实例
	 * 
	 * @param currencyPair
	 * @param timestamp
	 */
	public AutoHedgeServiceAllRecord(String currencyPair, long timestamp) {
		super(currencyPair, timestamp);
	}

	/**
	 * 分别计算多头和空头的总数量和平均单价，并且给父类的数量和单价赋值。
	 */
	private void setTotalStatus() {
		// All four totals are reset first, so a repeated call does not add to earlier sums.
		longCostRate = BigDecimal.ZERO;
		longTotalAmt = BigDecimal.ZERO;
		shortCostRate = BigDecimal.ZERO;
		shortTotalAmt = BigDecimal.ZERO;
		for (JhfHedgeCusttrade row : list) {
			// Only the sign of side picks the bucket, so a row with side zero counts on neither
			// side. Each row adds amountNotHedged minus amountHedging. For example, 150 unhedged
			// with 50 hedging adds 100 to the total and price times 100 to the weighted sum.
			if (row.getSide().compareTo(BigDecimal.ZERO) > 0) {
				longTotalAmt = longTotalAmt.add(row.getAmountNotHedged()
						.subtract(row.getAmountHedging()));
				longCostRate = longCostRate.add(row.getPrice().multiply(
						row.getAmountNotHedged().subtract(row.getAmountHedging())));
			} else if (row.getSide().compareTo(BigDecimal.ZERO) < 0) {
				shortTotalAmt = shortTotalAmt.add(row.getAmountNotHedged()
						.subtract(row.getAmountHedging()));
				shortCostRate = shortCostRate.add(row.getPrice().multiply(
						row.getAmountNotHedged().subtract(row.getAmountHedging())));
			}
		}

		// The average is the weighted sum over the total amount. For 100 at 1.25 and 300 at 1.35:
		// 530.00 / 400. The sum is taken to eight decimals first, so the result is 1.32500000. A zero
		// total yields zero instead of a division error.
		if (longTotalAmt.compareTo(BigDecimal.ZERO) != 0) {
			longCostRate = longCostRate.setScale(8, RoundingMode.HALF_UP);
			longCostRate = longCostRate.divide(longTotalAmt, RoundingMode.HALF_UP);
		} else {
			longCostRate = BigDecimal.ZERO;
		}

		if (shortTotalAmt.compareTo(BigDecimal.ZERO) != 0) {
			shortCostRate = shortCostRate.setScale(8, RoundingMode.HALF_EVEN);
			// Ties round HALF_EVEN on this side, at the eighth decimal.
			shortCostRate = shortCostRate
					.divide(shortTotalAmt, RoundingMode.HALF_EVEN);
		} else {
			shortCostRate = BigDecimal.ZERO;
		}
	}

	/**
	 * 更新数据库的和发送JMS消息分别在两个Transaction里面做。
	 * 
	 * @param message
	 * @return
	 */
	@Override
	public boolean saveAndSend(AutoHedgeTriggerInfo message) {
		// 首先获取 triigerID
		try {
			// The ID is fetched before any database work; if that fails nothing is written and
			// false is returned.
			message.setTriggerID(IdGenerateFacade.getHegerTriggerId());
		} catch (IdGenerateException ie) {
			log.error(logPrefix + " getTriggerId ERROR!!", ie);
			return false;
		}

		// 将查询到的结果 逐笔赋值给saveList.
		long dbstart = System.currentTimeMillis();
		if (message.getEnumm().equals(AutoHedgeEnum.BOTH_SIDE_ENUM)) {
			// Both sides reuse the loaded list object itself rather than a filtered copy.
			saveList = list;
		} else if (message.getEnumm().equals(AutoHedgeEnum.BUY_SIDE_ENUM)) {
			saveList = new ArrayList<JhfHedgeCusttrade>();
			for (JhfHedgeCusttrade row : list) {
				// Unlike setTotalStatus, which checks only the sign, this keeps rows whose side
				// equals the buy value exactly.
				if (row.getSide().compareTo(
						BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue())) == 0) {
					saveList.add(row);
				}
			}
		} else if (message.getEnumm().equals(
				AutoHedgeEnum.SELL_SIDE_ENUM)) {
			saveList = new ArrayList<JhfHedgeCusttrade>();
			for (JhfHedgeCusttrade row : list) {
				if (row.getSide().compareTo(
						BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue())) == 0) {
					saveList.add(row);
				}
			}
		} else {
			log.warn(logPrefix + " saveList side : " + message.getEnumm());
		}

		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			boolean uFlag = orderDao.updateTriggerID(saveList, message,
					updateStaffId);
			// A false result rolls back the transaction and returns before the send, so no message
			// goes out for these rows.
			if (!uFlag) {
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
				log.warn(logPrefix + " CUSTTRADE record may be changed");
				return false;
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			// 打印对应的成交记录ID。
			StringBuffer sb = new StringBuffer("");
			for (JhfHedgeCusttrade id : saveList) {
				// The row IDs of the failed update go into the error log, separated by spaces, so
				// the affected trades can be traced.
				sb.append(id.getId().getId() + " ");
			}
			log.error(logPrefix + " triggerID update error!! Fail CustTrade ids : "
					+ sb.toString(), e);
			return false;
		}
		// Rows are logged only after a successful commit, together with the start time taken
		// before the transaction.
		logRows(message, dbstart, saveList);

		// 消息发送
		try {
			log.debug(logPrefix + " prepare message to hedge");
			// On a JMS failure the committed trigger ID stays on the rows, no message is sent, and
			// false is returned.
			sender.sendMessage(message);
		} catch (JMSException je) {
			log.error(
					logPrefix
							+ "[AutoTrigger message send] ERROR!!."
							+ " jhf_hedge_custtrade update finished. Message:"
							+ message.toString() + je);
			return false;
		}

		return true;
	}

	// Getter

	public List<JhfHedgeCusttrade> getList() {
		return list;
	}

	/**
	 * Null until saveAndSend first assigns it.
	 */
	public List<JhfHedgeCusttrade> getSaveList() {
		return saveList;
	}

	/**
	 * 获取数据
	 */
	@Override
	protected final void setData() {
		// A load failure is rolled back and rethrown as ExceptionInInitializerError, an Error that
		// is not caught by catch (Exception) handlers. The totals are then computed only from a
		// successfully loaded list.
		try {
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			list = orderDao.getStayingPoisForTrigger(currencyPair);
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			log.error(logPrefix + " staying position data Init failed", e);
			throw new ExceptionInInitializerError(e);
		}

		// 设置总状态
		setTotalStatus();
	}
}
