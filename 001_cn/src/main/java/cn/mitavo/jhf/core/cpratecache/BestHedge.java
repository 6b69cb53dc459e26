/*
 * Builds the ordered list of counterparties to hedge a trade on, for one currency pair and side,
 * from the rates in the dealer rate cache and the pair's status-control settings. With best hedge
 * switched off, getBestHedge lists the primary destination, then the secondary destination, then
 * the other running counterparties, each at its first-band price. With it switched on,
 * getBestHedge0 keeps tradable running counterparties and adjusts their prices by give-up weight.
 * calculatingPoints then adds up to four scores into each Hedge's totalPoint, and the list is
 * sorted on those totals. The cache and the comparators are static, so every call shares one cache
 * instance.
 */
package cn.mitavo.jhf.core.cpratecache;

import cn.mitavo.jhf.core.bo.enums.BestHedgeEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.ConfigDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfCounterpartyCurrencypair;
import cn.mitavo.jhf.core.dao.bean.main.JhfStatusContrl;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.bean.CpSpotRateInfo;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.springframework.util.Assert;

public class BestHedge {

	private static final Log m_log = LogUtil.getLog(BestHedge.class);

	private static final String logPrefix = "==BestHedge==";

	private static CoreService coreService = ServiceFactory.getCoreService();

	private static ConfigDao configDao = DAOFactory.getConfigDao();

	/**
	 * Set once in the static block. If the factory throws, class initialization fails with
	 * ExceptionInInitializerError, and later uses of BestHedge fail with NoClassDefFoundError.
	 */
	static final CpRateCache cpRateCache;

	static {
		CpRateCache tmpRateCache = null;
		try {
			tmpRateCache = CpRateCacheFactory.getCpRatecacheForDealer();
		} catch (ServiceException e) {
			e.printStackTrace();
			m_log.error("getCpRatecache failed!", e);
			throw new ExceptionInInitializerError();
		}

		cpRateCache = tmpRateCache;
	}

	/**
	 * Orders by totalPoint descending, so the highest score comes first, and returns the raw int
	 * difference. Equal totals fall back to spreadComparator.
	 */
	private static Comparator<Hedge> totalPointComparator = new Comparator<Hedge>() {
		@Override
		public int compare(Hedge o1, Hedge o2) {

			if (o2.totalPoint - o1.totalPoint == 0) {
				return spreadComparator.compare(o1, o2);
			}
			return o2.totalPoint - o1.totalPoint;
		}
	};

	/**
	 * Compares prices and multiplies the result by o1's side, so a positive side sorts prices
	 * ascending and a negative side descending. Only o1's side is read, so the list must hold
	 * hedges of a single side.
	 */
	private static Comparator<Hedge> spreadComparator = new Comparator<Hedge>() {
		@Override
		public int compare(Hedge o1, Hedge o2) {
			return o1.price.compareTo(o2.price) * o1.side;
		}
	};

	private static Comparator<Hedge> differGenComparator = new Comparator<Hedge>() {
		@Override
		public int compare(Hedge o1, Hedge o2) {
			// newest quote first
			return -o1.quoteTime.compareTo(o2.quoteTime);
		}
	};

	/**
	 * Returns the hedge candidates for a pair and side. A buy side reads ask rates and a sell side
	 * reads bid rates. Throws DaoException when no status control exists, and CoreException when
	 * canBesthedge fails for any counterparty.
	 */
	public static List<Hedge> getBestHedge(String currencypair, final int side)
			throws DaoException, CoreException {
		// 从数据库还可以读取JhfStatusContrl
		JhfStatusContrl statusCtrl = coreService
				.obtainStatusContrl(currencypair);
		if (statusCtrl == null) {
			throw new DaoException(
					"JhfStatusContrl is not found for " + currencypair);
		}
		// The best-hedge switch picks the path: off builds a priority list without scoring, and on
		// delegates to getBestHedge0.
		boolean isBestHedgeOn = BoolEnum.isTrueOrYes(statusCtrl
				.getBestHedgeSwatich());

		List<Hedge> lst = null;

		if (!isBestHedgeOn) {
			m_log.debug(logPrefix + "BestHedge Off");
			lst = new ArrayList<Hedge>();
			// The off path takes the primary destination, then the secondary destination, then the
			// remaining running counterparties in the order the service returns them. Nothing is
			// sorted afterwards, so this order is the result.
			List<String> allRunningCpId = coreService
					.obtainAllRunningCounterparyId();
			Map<String, CpSpotRateInfo> map = cpRateCache
					.getRatebyCurrencyPairWithParityCheck(currencypair);
			String priFeedCp = statusCtrl.getPriHedgeDest();
			// The primary destination is used only if it is running. If the cache has no rate for
			// it, an error is logged and it stays in the running list, so the loop below logs it
			// again and skips it.
			if (allRunningCpId.contains(priFeedCp)) {
				if (map.get(priFeedCp) == null) {
					m_log.error(logPrefix
							+ " configuration error for cp="
							+ priFeedCp
							+ " currencypair="
							+ currencypair);
					// something is wrong, TODO alarm? counterpartyCurrencypair
					// configuration?
					// let it go
				} else {
					BigDecimal price;
					// Band 0 is the first price band. An invalid side is detected only here, once
					// a counterparty with a cached rate is reached, so with no usable rates the
					// method returns an empty list instead of throwing.
					if (side == SideEnum.SIDE_BUY.getValue()) {
						price = map.get(priFeedCp).getAskBandInfo(0).getRate();
					} else if (side == SideEnum.SIDE_SELL.getValue()) {
						price = map.get(priFeedCp).getBidBandInfo(0).getRate();
					} else {
						throw new IllegalArgumentException("Side error");
					}
					Hedge h = new Hedge(priFeedCp);
					h.setFxPriceId(map.get(priFeedCp).getFxPriceId());
					// A new Date holds the same millisecond value, independent of the Date object
					// returned by the cached message.
					h.quoteTime = new Date(map.get(priFeedCp).getMessageTime()
							.getTime());
					h.price = price;
					boolean tmpFlg = true;
					try {
						tmpFlg = coreService.canBesthedge(currencypair,
								h.cpName);
						m_log.debug(new StringBuilder().append("tmpFlg=")
								.append(tmpFlg).append(",currencypair=")
								.append(currencypair).append(",counterpartyId=")
								.append(h.cpName).toString());
					} catch (Exception e) {
						throw new CoreException(new StringBuilder()
								.append("get canBesthedge error,counterpartyId=")
								.append(h.cpName).append("--").append(e)
								.toString());
					}
					// Counterparties that canBesthedge rejects are dropped here, unlike
					// getBestHedge0, which can fall back to them.
					if (tmpFlg) {
						lst.add(h);
					}
					// Removing it keeps the loop below from adding the primary destination a
					// second time.
					allRunningCpId.remove(priFeedCp);
				}
			}

			String secFeedCp = statusCtrl.getSecHedgeDest();
			if (allRunningCpId.contains(secFeedCp)) {
				if (map.get(secFeedCp) == null) {
					m_log.error(logPrefix
							+ " configuration error for cp="
							+ secFeedCp
							+ " currencypair="
							+ currencypair);
					// TODO alarm? counterpartyCurrencypair configuration?
					// let it go
				} else {
					BigDecimal price;
					if (side == SideEnum.SIDE_BUY.getValue()) {
						price = map.get(secFeedCp).getAskBandInfo(0).getRate();
					} else if (side == SideEnum.SIDE_SELL.getValue()) {
						price = map.get(secFeedCp).getBidBandInfo(0).getRate();
					} else {
						throw new IllegalArgumentException("Side error");
					}
					Hedge h = new Hedge(secFeedCp);
					h.setFxPriceId(map.get(secFeedCp).getFxPriceId());
					h.quoteTime = new Date(map.get(secFeedCp).getMessageTime()
							.getTime());
					h.price = price;
					boolean tmpFlg = true;
					try {
						tmpFlg = coreService.canBesthedge(currencypair,
								h.cpName);
						m_log.debug(new StringBuilder().append("tmpFlg=")
								.append(tmpFlg).append(",currencypair=")
								.append(currencypair).append(",counterpartyId=")
								.append(h.cpName).toString());
					} catch (Exception e) {
						throw new CoreException(new StringBuilder()
								.append("get canBesthedge error,counterpartyId=")
								.append(h.cpName).append("--").append(e)
								.toString());
					}
					if (tmpFlg) {
						lst.add(h);
					}
					// Removing it keeps the loop below from adding the secondary destination a
					// second time.
					allRunningCpId.remove(secFeedCp);
				}
			}

			// Every remaining running counterparty with a cached rate is appended after the
			// primary and secondary entries.
			for (String string : allRunningCpId) {
				if (map.get(string) == null) {
					m_log.error(logPrefix
							+ " configuration error for cp="
							+ string
							+ " currencypair="
							+ currencypair);
					// something is wrong, TODO alarm? counterpartyCurrencypair
					// configuration?
					// let it go
					continue;
				}
				BigDecimal price;
				if (side == SideEnum.SIDE_BUY.getValue()) {
					price = map.get(string).getAskBandInfo(0).getRate();
				} else if (side == SideEnum.SIDE_SELL.getValue()) {
					price = map.get(string).getBidBandInfo(0).getRate();
				} else {
					throw new IllegalArgumentException("Side error");
				}
				Hedge h = new Hedge(string);
				h.setFxPriceId(map.get(string).getFxPriceId());
				h.quoteTime = new Date(map.get(string).getMessageTime()
						.getTime());
				h.price = price;
				boolean tmpFlg = true;
				try {
					tmpFlg = coreService.canBesthedge(currencypair, h.cpName);
					m_log.debug(new StringBuilder().append("tmpFlg=")
							.append(tmpFlg).append(",currencypair=")
							.append(currencypair).append(",counterpartyId=")
							.append(h.cpName).toString());
				} catch (Exception e) {
					throw new CoreException(
							new StringBuilder()
									.append("get canBesthedge error,counterpartyId=")
									.append(h.cpName).append("--").append(e)
									.toString());
				}
				if (tmpFlg) {
					lst.add(h);
				}
			}

		} else {
			m_log.debug(logPrefix + "BestHedge On");
			lst = getBestHedge0(currencypair, side, statusCtrl);
		}

		m_log.debug(logPrefix + "End" + " isBestHedgeOn=" + isBestHedgeOn
				+ ", currencypair=" + currencypair + ", hedgeList="
				+ lst.toString());
		return lst;

	}

	/**
	 * Scored path: collects tradable, running counterparties from the cache, prices them and
	 * splits them by canBesthedge. It then scores the kept list and sorts it by totalPoint
	 * descending.
	 */
	private static List<Hedge> getBestHedge0(String currencypair,
			final int side, JhfStatusContrl statusCtrl) throws DaoException,
			CoreException {
		
		m_log.debug(new StringBuilder()
				.append("==BestHedge==Start")
				.append(" currencypair=")
				.append(currencypair)
				.append(", side=").append(side).toString());

		Map<String, CpSpotRateInfo> map = cpRateCache
				.getRatebyCurrencyPairWithParityCheck(currencypair);
		List<Hedge> hedgeList = new ArrayList<Hedge>();
		// countOfCp counts every cached counterparty for the pair, including those filtered out
		// below, so all point scales rest on the cache size, not on the final list size. For
		// example, 4 cached rates with 2 survivors still give ptPoint = 5 - pt.
		final int countOfCp = map.size();
		m_log.debug(new StringBuilder().append("countOfCp=").append(countOfCp)
				.toString());
		Set<java.util.Map.Entry<String, CpSpotRateInfo>> entrySet = map
				.entrySet();
		List<Hedge> tempList = new ArrayList<Hedge>();
		boolean tmpFlg = false;
		for (Map.Entry<String, CpSpotRateInfo> entry : entrySet) {
			CpSpotRateInfo value = entry.getValue();
			if (side == SideEnum.SIDE_BUY.getValue()) {
				// A quote is skipped when its band 0 is flagged untradable, when its upper
				// contract amount is exactly zero, or when its rate is missing.
				if (!value.getAskBandInfo(0).isTradable()
						|| value.getAskBandInfo(0).getContractUpperAmount()
								.compareTo(BigDecimal.valueOf(0)) == 0
						|| value.getAskBandInfo(0).getRate() == null) {
					// 被自动下线
					// 由于可下单金额为0
					m_log.debug(new StringBuilder().append(entry.getKey())
							.append(" is not Tradable!!").toString());
					continue;
				}
			} else if (side == SideEnum.SIDE_SELL.getValue()) {
				if (!value.getBidBandInfo(0).isTradable()
						|| value.getBidBandInfo(0).getContractUpperAmount()
								.compareTo(BigDecimal.valueOf(0)) == 0
						|| value.getBidBandInfo(0).getRate() == null) {
					// 被自动下线
					// 由于可下单金额为0
					m_log.debug(new StringBuilder().append(entry.getKey())
							.append(" is not Tradable!!").toString());
					continue;
				}
			} else {
				throw new IllegalArgumentException(new StringBuilder()
						.append("Side=").append(side).append(" is not allowed")
						.toString());
			}
			// The running list is fetched again for every entry, so each check uses the service's
			// current state.
			List<String> allRunningCpId = coreService
					.obtainAllRunningCounterparyId();
			if (!allRunningCpId.contains(entry.getKey())) {
				// 在启用可下单节点里面没有找到当前询价返回的cp
				m_log.debug(new StringBuilder().append(entry.getKey())
						.append("'s running status is off").toString());
				continue;
			}
			Hedge hedge = new Hedge(entry.getKey());
			hedge.setFxPriceId(value.getFxPriceId());
			hedge.side = side;
			// pt comes from configuration and is 0 when the row or its priority is missing, which
			// yields the largest ptPoint.
			hedge.pt = getPtValue(hedge.cpName, currencypair);
			hedge.usable = value.isUsualable();
			hedge.quoteTime = new Date(value.getMessageTime().getTime());

			// 放弃权重
			int giveupWeightFlg = statusCtrl.getHedgeGiveupWeightSwitch()
					.intValue();
			// Defaults to primary, but a failure of isPrimaryBank aborts the whole call with
			// CoreException instead of falling back to that default.
			boolean pb_SB_Flg = true;
			try {
				pb_SB_Flg = coreService.isPrimaryBank(hedge.cpName);
			} catch (Exception e) {
				throw new CoreException(
						new StringBuilder()
								.append("get PB_SB_Flag failed. counterpartyId=")
								.append(hedge.cpName).append("--").append(e)
								.toString());
			}

			if (side == SideEnum.SIDE_BUY.getValue()) {
				// Giveup weight
				// Adding the giveup weight to the price of a non-primary bank
				// when showed on Best Hedge
				if (giveupWeightFlg == BestHedgeEnum.SWITCH_ON_ENUM.getValue()
						&& pb_SB_Flg == false) {
					// Give-up weight is added only for non-primary banks while the switch is on.
					// For example, ask 112.50 plus a weight of 0.03 stores 112.53, and spread
					// ranking then uses this adjusted price.
					hedge.price = value
							.getAskBandInfo(0)
							.getRate()
							.add(statusCtrl.getGiveupWeightAsk());
					m_log.debug(new StringBuilder().append("cpName=")
							.append(hedge.cpName).append(",pb_SB_Flg=")
							.append(pb_SB_Flg).append(",getAskRate=")
							.append(value.getAskBandInfo(0).getRate())
							.append(",GiveupWeightAsk=")
							.append(statusCtrl.getGiveupWeightAsk()).toString());
				} else {
					hedge.price = value.getAskBandInfo(0).getRate();
				}
				// The upper and lower contract amounts come from the same band and side as the
				// price.
				hedge.contractUpperAmount = value.getAskBandInfo(0)
						.getContractUpperAmount();
				hedge.contractLowerAmount = value.getAskBandInfo(0)
						.getContractLowerAmount();
			} else if (side == SideEnum.SIDE_SELL.getValue()) {
				// Giveup weight
				// Adding the giveup weight to the price of a non-primary bank
				// when showed on Best Hedge
				if (giveupWeightFlg == BestHedgeEnum.SWITCH_ON_ENUM.getValue()
						&& pb_SB_Flg == false) {
					hedge.price = value
							.getBidBandInfo(0)
							.getRate()
							.add(statusCtrl.getGiveupWeightBid());
					m_log.debug(new StringBuilder().append("cpName=")
							.append(hedge.cpName).append(",pb_SB_Flg=")
							.append(pb_SB_Flg).append(",getBidRate=")
							.append(value.getBidBandInfo(0).getRate())
							.append(",GiveupWeightBid=")
							.append(statusCtrl.getGiveupWeightBid()).toString());
				} else {
					hedge.price = value.getBidBandInfo(0).getRate();
				}
				
				hedge.contractUpperAmount = value.getBidBandInfo(0)
						.getContractUpperAmount();
				hedge.contractLowerAmount = value.getBidBandInfo(0)
						.getContractLowerAmount();
			} else {
				throw new IllegalArgumentException(new StringBuilder()
						.append("Side=").append(side).append(" is not allowed")
						.toString());
			}

			try {
				// tmpFlg is reassigned for each entry before it is read, so the split below
				// reflects only this counterparty.
				tmpFlg = coreService.canBesthedge(currencypair, hedge.cpName);
				m_log.debug(new StringBuilder().append("tmpFlg=")
						.append(tmpFlg).append(",currencypair=")
						.append(currencypair).append(",counterpartyId=")
						.append(hedge.cpName).toString());
			} catch (Exception e) {
				throw new CoreException(new StringBuilder()
						.append("get canBesthedge error,counterpartyId=")
						.append(hedge.cpName).append("--").append(e)
						.toString());
			}
			// Accepted hedges go to hedgeList, and rejected ones are kept in tempList as a
			// fallback.
			if (tmpFlg) {
				hedgeList.add(hedge);
			} else {
				tempList.add(hedge);
			}
		}
		// Best Hedge阶段启用没有Check过或连接异常或IIP没有造件Check界面的Cp
		BigDecimal bestUseWhenCheckedCpFlg = BigDecimal.ZERO;
		// A null flag counts as zero, which leaves the fallback off.
		if (statusCtrl.getBesthedgeUseuncheckcpWhenCheckedcpng() != null) {
			bestUseWhenCheckedCpFlg = statusCtrl
					.getBesthedgeUseuncheckcpWhenCheckedcpng();
		}
		// The rejected counterparties are used only when none were accepted and the flag equals
		// BOOL_YES. Otherwise an empty list is scored and returned.
		if (hedgeList.isEmpty()
				&& (bestUseWhenCheckedCpFlg.intValue() == BoolEnum.BOOL_YES_ENUM
						.getValue())) {
			hedgeList.addAll(tempList);
		}
		m_log.debug(new StringBuilder()
				.append("hedgeList List=")
				.append(hedgeList.toString())
				.toString());
		// The spread and quote-time steps sort hedgeList in place, so its order before the final
		// sort carries no meaning.
		calculatingPoints(hedgeList, currencypair, countOfCp);

		Collections.sort(hedgeList, totalPointComparator);
		return hedgeList;
	}

	/**
	 * Get Priority(P/T) from jhf_counterparty_currencypair
	 * 
	 * @param counterpartyId
	 * @param currencypair
	 * @throws DaoException
	 */
	private static int getPtValue(String counterpartyId, String currencypair)
			throws DaoException {
		// Defaults to 0 when the configuration row or its priority is missing; that case is only
		// logged.
		int i = 0;
		try {
			// Each lookup runs in its own MAIN transaction, committed after the read even when
			// nothing is found.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			JhfCounterpartyCurrencypair cpcp = configDao
					.getJhfCounterpartyCurrencypair(counterpartyId, currencypair);
			if (cpcp != null) {
				BigDecimal hedgePriority = cpcp.getHedgePriortiy();
				if (hedgePriority != null) {
					i = hedgePriority.intValue();
				} else {
					m_log.error(new StringBuilder()
							.append(logPrefix)
							.append("counterpartyId=")
							.append(counterpartyId)
							.append(",currencypair=")
							.append(currencypair)
							.append(" HedgePriortiy Error!!!")
							.toString());

				}
			} else {
				m_log.error(new StringBuilder()
						.append(logPrefix)
						.append("counterpartyId=")
						.append(counterpartyId)
						.append(",currencypair=")
						.append(currencypair)
						.append(" Configuration Error!!!")
						.toString());
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error(new StringBuilder()
					.append("getPtValue failed. counterpartyId=")
					.append(counterpartyId)
					.append(",currencypair")
					.append(currencypair)
					.toString(), e);
			e.printStackTrace();
			// The transaction is rolled back before the failure is rethrown, so a lookup error
			// never leaves transaction MAIN open.
			throw new DaoException(e);
		}
		return i;
	}

	private static void calculatingPoints(List<Hedge> hedgeList,
			String currencyPair, int countOfCp) throws CoreException {
		// Status control is read again here rather than passed in. Spring's Assert.notNull throws
		// IllegalArgumentException if it is null.
		JhfStatusContrl statusContrl = coreService
				.obtainStatusContrl(currencyPair);
		Assert.notNull(statusContrl);
		// 1st
		if (statusContrl.getHedgeWeightSwitch().intValue() == BoolEnum.BOOL_YES_ENUM
				.getValue()) {
			// Each enabled step adds to totalPoint and disabled steps add nothing, so totals only
			// reflect the active criteria.
			calculatingPtPoints(hedgeList, countOfCp);
		}
		// 2nd
		if (statusContrl.getHedgeSpreadSwitch().intValue() == BoolEnum.BOOL_YES_ENUM
				.getValue()) {
			calculatingSpreadPoints(hedgeList, countOfCp);
		}
		// 3rd
		if (statusContrl.getHedgeTradableSwitch().intValue() == BoolEnum.BOOL_YES_ENUM
				.getValue()) {
			calculatingUsablePoints(hedgeList, countOfCp);
		}
		// 4th
		if (statusContrl.getHedgeDiffergenSwitch().intValue() == BoolEnum.BOOL_YES_ENUM
				.getValue()) {
			calculatingDifferGenPoints(hedgeList, countOfCp, statusContrl);
		}
	}

	/**
	 * A higher pt value means fewer points. With countOfCp 3, pt 1 gives 3 points and pt 3 gives
	 * 1, and a pt above countOfCp gives zero or negative points.
	 */
	private static void calculatingPtPoints(List<Hedge> hedgeList, int countOfCp) {
		for (Hedge hedge : hedgeList) {
			hedge.ptPoint = countOfCp + 1 - hedge.pt;
			hedge.totalPoint += hedge.ptPoint;
		}
	}

	/**
	 * Sorts by spreadComparator and ranks prices densely, so equal prices share a rank. Each rank
	 * is then weighted by countOfCp, so one spread step outweighs the whole pt range when pt lies
	 * between 1 and countOfCp. For example, countOfCp 3 with sorted prices 112.50, 112.50 and
	 * 112.51 gives ranks 1, 1, 2 and points 9, 9, 6.
	 */
	private static void calculatingSpreadPoints(List<Hedge> hedgeList,
			int countOfCp) {
		Collections.sort(hedgeList, spreadComparator);
		for (int i = 0; i < hedgeList.size(); i++) {
			Hedge hedge = hedgeList.get(i);
			if (i == 0) {
				hedge.spreadPosi = 1;
			} else {
				Hedge preHedge = hedgeList.get(i - 1);
				if (hedge.price.compareTo(preHedge.price) == 0) {
					hedge.spreadPosi = preHedge.spreadPosi;
				} else {
					hedge.spreadPosi = preHedge.spreadPosi + 1;
				}
			}
		}
		for (Hedge hedge : hedgeList) {
			hedge.spreadPoint = (countOfCp + 1 - hedge.spreadPosi) * countOfCp;
			hedge.totalPoint += hedge.spreadPoint;
		}
	}

	private static void calculatingUsablePoints(List<Hedge> hedgeList,
			int countOfCp) {
		for (Hedge hedge : hedgeList) {
			// A usable quote earns 1 and an unusable one loses countOfCp squared, for example -9
			// with 3 cached rates.
			hedge.usablePoint = hedge.usable ? 1 : (countOfCp) * (-countOfCp);
			hedge.totalPoint += hedge.usablePoint;
		}
	}

	/**
	 * The newest quote sets the reference time, and each other quote's age behind it, in
	 * milliseconds, is compared with the configured unit.
	 */
	private static void calculatingDifferGenPoints(List<Hedge> hedgeList,
			int countOfCp, JhfStatusContrl statusContrl)
			throws NumberFormatException, CoreException {
		// 从jhf_status_contrl表中读取相差时间
		Collections.sort(hedgeList, differGenComparator);
		long unit = statusContrl.getBesthedgeDiffgenTimeunit().longValue();
		long standTime = 0;
		for (int i = 0; i < hedgeList.size(); i++) {
			Hedge hedge = hedgeList.get(i);
			if (i == 0) {
				standTime = hedge.quoteTime.getTime();
				hedge.diffGenPoint = 1;
			} else {
				long thisQuoteTime = hedge.quoteTime.getTime();

				// A quote less than unit ms older than the newest earns 1; any other loses
				// countOfCp squared. For example, with unit 500 and the newest at t, a quote at
				// t-300 earns 1, and one at t-500 or older earns -9 with countOfCp 3.
				if ((standTime - thisQuoteTime) < unit) {
					hedge.diffGenPoint = 1;
				} else {
					hedge.diffGenPoint = -countOfCp * countOfCp;
				}
			}
			hedge.totalPoint += hedge.diffGenPoint;
		}
	}

	/**
	 * Shows the final ordering: o3 (7), then o4 (6), then o1 and o2. Their equal totals and prices
	 * compare as 0, so they keep their input order because Collections.sort is stable.
	 */
	public static void main(String[] args) {
		List<Hedge> lst = new ArrayList<Hedge>();
		Hedge o1 = new Hedge("o1");
		o1.totalPoint = 5;
		o1.side = 1;
		o1.price = BigDecimal.valueOf(112.5);
		Hedge o2 = new Hedge("o2");
		o2.totalPoint = 5;
		o2.side = 1;
		o2.price = BigDecimal.valueOf(112.5);
		Hedge o3 = new Hedge("o3");
		o3.totalPoint = 7;
		o3.side = 1;
		o3.price = BigDecimal.valueOf(112.51);
		Hedge o4 = new Hedge("o4");
		o4.totalPoint = 6;
		o4.side = 1;
		o4.price = BigDecimal.valueOf(112.5);
		lst.add(o1);
		lst.add(o2);
		lst.add(o3);
		lst.add(o4);
		System.out.println(lst);
		Collections.sort(lst, totalPointComparator);
		System.out.println(lst);
	}
}
