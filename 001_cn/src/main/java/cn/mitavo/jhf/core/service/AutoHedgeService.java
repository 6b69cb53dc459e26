/*
 * Loads a currency pair's unhedged customer trade rows, totals them per side, and on a trigger
 * marks the chosen rows with a new trigger ID and sends the trigger message to a JMS queue.
 * setData must run first: it fills list and then, through setTotalStatus, the inherited totals and
 * average rates. saveAndSend picks saveList according to the message's enum, either from list or
 * from the inherited only-net and only-position lists. It then writes the trigger ID and checks
 * the partial-trade amount in one transaction, and sends the message only after that transaction
 * commits.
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

public final class AutoHedgeService extends AbstractAutoHedgeService {
	private static Log log = LogUtil.getLog(AutoHedgeService.class);
	/**
	 * Rows loaded by setData and null until then; setTotalStatus and saveAndSend both iterate it.
	 */
	private List<JhfHedgeCusttrade> list;
	/**
	 * Rows chosen by the last saveAndSend call; for BOTH_SIDE_ENUM it is the same object as list.
	 */
	private List<JhfHedgeCusttrade> saveList = null;

	public AutoHedgeService(String currencyPair) {
		super(currencyPair);
	}

	public AutoHedgeService(String currencyPair, long timestamp) {
		super(currencyPair, timestamp);
	}

	/**
	 * Sums each side's open amount (amountNotHedged minus amountHedging) and its price-weighted
	 * open amount, then divides the second by the first to get an average rate. Example: buy rows
	 * of 80 at 1.5 and 50 at 1.7 give longTotalAmt 130 and a weighted sum of 205, so longCostRate
	 * is 205/130 = 1.57692308 at scale 8.
	 */
	private void setTotalStatus() {
		longCostRate = BigDecimal.ZERO;
		longTotalAmt = BigDecimal.ZERO;
		shortCostRate = BigDecimal.ZERO;
		shortTotalAmt = BigDecimal.ZERO;
		// triggerHedgeList refers to the same list object, not a copy.
		triggerHedgeList = list;
		// calculate total status
		for (JhfHedgeCusttrade row : list) {
			// Any side value other than the buy value is counted as short.
			if (row.getSide().intValue() == AutoHedgeEnum.BUY_SIDE_ENUM.getValue()) {
				longTotalAmt = longTotalAmt.add(row.getAmountNotHedged()
						.subtract(row.getAmountHedging()));
				longCostRate = longCostRate
						.add(row.getPrice().multiply(
								row.getAmountNotHedged().subtract(
										row.getAmountHedging())));
				// The total cost uses the full amountNotHedged, not the open amount used for the
				// rate.
				longTotalCost = longTotalCost.add(row.getAmountNotHedged()
						.multiply(row.getPrice()));
			} else {
				shortTotalAmt = shortTotalAmt.add(row.getAmountNotHedged()
						.subtract(row.getAmountHedging()));
				shortCostRate = shortCostRate
						.add(row.getPrice().multiply(
								row.getAmountNotHedged().subtract(
										row.getAmountHedging())));
				shortTotalCost = shortTotalCost.add(row.getAmountNotHedged()
						.multiply(row.getPrice()));
			}
		}
		// A positive result means net long: 130 long and 40 short give 90.
		totalAmtWithSide = longTotalAmt.subtract(shortTotalAmt);
		if (longTotalAmt.compareTo(BigDecimal.ZERO) != 0) {
			// The scale is fixed at 8 before dividing because divide(divisor, mode) keeps the
			// dividend's scale. setScale(8) with no rounding mode throws ArithmeticException if
			// the sum has non-zero digits beyond eight decimals.
			longCostRate = longCostRate.setScale(8);
			longCostRate = longCostRate.divide(longTotalAmt,
					RoundingMode.HALF_UP);
		} else {
			// A side with no open amount gets a zero rate instead of a division by zero.
			longCostRate = BigDecimal.ZERO;
		}
		if (shortTotalAmt.compareTo(BigDecimal.ZERO) != 0) {
			shortCostRate = shortCostRate.setScale(8);
			// The short rate rounds half-even, so a tie at the eighth decimal goes to the even
			// digit.
			shortCostRate = shortCostRate.divide(shortTotalAmt,
					RoundingMode.HALF_EVEN);
		} else {
			shortCostRate = BigDecimal.ZERO;
		}
		log.debug(logPrefix + " ListSize:" + list.size() + " status:"
				+ longCostRate + " longTotalAmt:" + longTotalAmt
				+ " shortCostRate:" + shortCostRate + " shortTotalAmt:"
				+ shortTotalAmt);
	}

	/**
	 * Returns true only when the trigger ID is obtained, the rows are updated, checked and
	 * committed, and the message is sent; the failure paths log and return false.
	 */
	@Override
	public boolean saveAndSend(AutoHedgeTriggerInfo message) {
		// get trigger id
		try {
			// The ID is taken before any database work, so a failure here leaves the rows
			// untouched.
			message
					.setTriggerID(IdGenerateFacade.getHegerTriggerId());
		} catch (IdGenerateException ie) {
			log.error(logPrefix + " getTriggerId ERROR!!", ie);
			return false;
		}
		long dbstart = System.currentTimeMillis();
		// set saveList
		if (message.getEnumm().equals(AutoHedgeEnum.BOTH_SIDE_ENUM)) {
			saveList = list;
		} else if (message.getEnumm().equals(AutoHedgeEnum.BUY_SIDE_ENUM)) {
			saveList = new ArrayList<JhfHedgeCusttrade>();
			for (JhfHedgeCusttrade row : list) {
				// BigDecimal compareTo ignores scale, so a side of 1.0 matches 1.
				if (row.getSide().compareTo(
						BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue())) == 0) {
					saveList.add(row);
				}
			}
		} else if (message.getEnumm().equals(AutoHedgeEnum.SELL_SIDE_ENUM)) {
			saveList = new ArrayList<JhfHedgeCusttrade>();
			for (JhfHedgeCusttrade row : list) {
				if (row.getSide().compareTo(
						BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue())) == 0) {
					saveList.add(row);
				}
			}
		} else if (message.getEnumm().equals(AutoHedgeEnum.ONLY_NET_COVER_ENUM)) {
			// The two cover-only modes copy the inherited lists and return false with no database
			// work when the list is null or empty.
			if (triggerHedgeOnlyNetList == null
					|| triggerHedgeOnlyNetList.size() == 0) {
				log.warn("getOnlyNetList is null Error");
				return false;
			} else {
				saveList = new ArrayList<JhfHedgeCusttrade>();
				saveList.addAll(triggerHedgeOnlyNetList);
			}
		} else if (message.getEnumm().equals(AutoHedgeEnum.ONLY_POS_COVER_ENUM)) {
			if (triggerHedgeOnlyPosList == null
					|| triggerHedgeOnlyPosList.size() == 0) {
				log.warn("getOnlyPosList is null Error");
				return false;
			} else {
				saveList = new ArrayList<JhfHedgeCusttrade>();
				saveList.addAll(triggerHedgeOnlyPosList);
			}
		} else {
			log.warn(logPrefix + " saveList side : " + message.getEnumm());
		}
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// A false result is logged as the custtrade rows having changed, and the whole update
			// is rolled back.
			boolean uFlag  = orderDao.updateTriggerID(saveList,
					message, updateStaffId);
			if (!uFlag) {
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
				log.warn(logPrefix
						+ " CUSTTRADE record may be changed");
				return false;
			}
			// check part amount
			if (!checkPartAmount(message)) {
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
				log.warn(logPrefix
						+ " checkPartAmount is Error ,PartCustTradeID = "
						+ message.getPartCustTradeID());
				return false;
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			// Collects the IDs of the rows being updated so the failed batch can be traced in the
			// log.
			StringBuffer ids = new StringBuffer("");
			for (JhfHedgeCusttrade id : saveList) {
				ids.append(id.getId().getId() + " ");
			}
			log.error(logPrefix
					+ " triggerID update error!! Fail CustTrade ids : "
					+ ids.toString(), e);
			return false;
		}
		// Runs only after the commit, timed from dbstart.
		logRows(message, dbstart, saveList);
		try {
			// send to jms queue
			log.debug(logPrefix + " prepare message to hedge");
			// If sending fails, the trigger ID update stays committed, so a false here does not
			// mean the rows were left unmarked.
			sender.sendMessage(message);
			return true;
		} catch (JMSException je) {
			log.error(logPrefix + "[AutoTrigger message send] ERROR!!."
					+ " jhf_hedge_custtrade update finished. Message:"
					+ message.toString() + je);
			return false;
		}
	}

	public List<JhfHedgeCusttrade> getList() {
		return list;
	}

	public List<JhfHedgeCusttrade> getSaveList() {
		return saveList;
	}

	/**
	 * Loads the staying positions for currencyPair and netType in a read-only transaction, then
	 * computes the totals. A load failure is rethrown as ExceptionInInitializerError, so the
	 * totals are never computed from a missing list.
	 */
	@Override
	protected final void setData() {
		try {
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			list = orderDao.getStayingPoisForTrigger(currencyPair, netType);
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			log.error(logPrefix + " staying position data Init failed", e);
			throw new ExceptionInInitializerError(e);
		}
		setTotalStatus();
	}

	// check master part amount
	private boolean checkPartAmount(AutoHedgeTriggerInfo message) {
		// With no partial trade ID the check passes. Otherwise the message's used plus unused
		// amounts must equal the stored master amount, which must be positive. Example: 30 used
		// and 20 unused pass against a master of 50 and fail against 45 or 0.
		if (message.getPartCustTradeID() != null) {
			log.info(logPrefix + "Check message.getPartCustTradeID()="
							+ message.getPartCustTradeID());
			BigDecimal checkMasterPartAmount = BigDecimal.ZERO;
			BigDecimal checkTriggerPartAmount = BigDecimal.ZERO;
			// A null used or unused amount counts as zero.
			if (message.getPartCustTradeUseAmount() == null) {
				checkTriggerPartAmount = checkTriggerPartAmount
						.add(BigDecimal.ZERO);
			} else {
				checkTriggerPartAmount = checkTriggerPartAmount
						.add(message.getPartCustTradeUseAmount());
			}
			if (message.getPartCustTradeNoUseAmount() == null) {
				checkTriggerPartAmount = checkTriggerPartAmount
						.add(BigDecimal.ZERO);
			} else {
				checkTriggerPartAmount = checkTriggerPartAmount
						.add(message.getPartCustTradeNoUseAmount());
			}
			try {
				// This transaction on MAIN is begun while the one opened in saveAndSend is still
				// open.
				DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
				checkMasterPartAmount = checkMasterPartAmount.add(orderDao
						.getCheckPartTradeAmount(message
								.getPartCustTradeID()));
				DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			} catch (Exception e) {
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
				log.error(logPrefix + " getCheckPartTradeAmount failed", e);
				return false;

			}
			// A zero or negative master amount is treated as the trade being absent.
			if (checkMasterPartAmount.compareTo(BigDecimal.ZERO) > 0) {
				if (checkTriggerPartAmount.compareTo(checkMasterPartAmount) != 0) {
					log.warn(logPrefix
							+ "partTradeAmount and MasterPartTradeNotHedged not equals! "
							+ ",PartCustTradeID=" + message.getPartCustTradeID()
							+ ",TriggerID=" + message.getTriggerID()
							+ ",MasterPartAmount="
							+ checkMasterPartAmount.toString()
							+ ",TriggerPartAmount="
							+ checkTriggerPartAmount.toString());
					return false;
				} else {
					return true;
				}
			} else {
				log.warn(logPrefix + "Master DB no have PartCustTradeID="
						+ message.getPartCustTradeID() + ",TriggerID="
						+ message.getTriggerID());
				return false;
			}
		}
		return true;
	}
}
