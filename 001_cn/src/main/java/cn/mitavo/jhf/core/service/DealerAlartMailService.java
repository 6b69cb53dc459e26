/*
 * Checks each dealer's loss and deposit figures against that dealer's alert thresholds and mails
 * the dealer's addresses when a figure is at or below its threshold, then repeats the check for
 * totals over all dealers. sendAlartMail opens one pooled connection, resets the running totals
 * and front date, and calls sendMail per alert row; each call adds that dealer's deposit, profit
 * and loss, deficit and day, week and month amounts into instance fields. sendMailToDealerAll must
 * run after that loop because it reads those fields. getNOP turns positions into a JPY short-side
 * net open position priced through getRate, which also serves the DAO as its IRateProvider.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.bean.AlertMailRateBean;
import cn.mitavo.jhf.core.bo.bean.FxPositionBean;
import cn.mitavo.jhf.core.bo.bean.JhfAlertMailBean;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.cpratecache.CpRateCache;
import cn.mitavo.jhf.core.cpratecache.CpRateCacheFactory;
import cn.mitavo.jhf.core.dao.DealerAlartMailDao;
import cn.mitavo.jhf.core.dao.IRateProvider;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.jms.bean.CpSpotRateInfo;
import cn.mitavo.jhf.core.mail.SysMailService;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.validator.GenericValidator;

public class DealerAlartMailService implements IRateProvider {

	/**
	 * Shared by sendAlartMail, sendMail and sendMailToDealerAll; sendMail opens no connection of
	 * its own and relies on this one being open.
	 */
	Connection con = null;

	/**
	 * Shared by every instance; if the static lookup fails it stays null and getRate retries the
	 * lookup on first use.
	 */
	private static CpRateCache m_cpRateCache = null;

	static {
		try {
			m_cpRateCache = CpRateCacheFactory.getCpRatecacheForTomcate();
		} catch (ServiceException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Per-instance memo of rates keyed by pair such as "EUR/JPY", so each pair is read from the
	 * shared cache at most once for the life of this object.
	 */
	private HashMap<String, AlertMailRateBean> rateCache = new HashMap<String, AlertMailRateBean>();

	/**
	 * Running totals over all dealers for week, month and day amounts, deposits, closed profit and
	 * loss and deficits; reset to zero by sendAlartMail and filled by sendMail, so one run at a
	 * time per instance.
	 */
	private BigDecimal allW = null;
	private BigDecimal allM = null;
	private BigDecimal allD = null;
	private BigDecimal allDeposit = null;
	private BigDecimal allDepositPl = null;
	private BigDecimal deficitAcount = null;
	/**
	 * Set once per run from CoreService and passed to every DAO query in that run.
	 */
	private String frontDate = null;

	public void sendAlartMail() throws Exception {

		try {
			con = JdbcConnectionPool.mainConnection();

			DealerAlartMailDao dao = new DealerAlartMailDao(con);

			List<JhfAlertMailBean> list = null;

			list = dao.getAlertMail();

			SysMailService bms = new SysMailService();

			// Totals restart at zero so a second call on the same instance does not add onto the
			// previous run's figures.
			allW = new BigDecimal(0);
			allM = new BigDecimal(0);
			allD = new BigDecimal(0);
			allDeposit = new BigDecimal(0);
			allDepositPl = new BigDecimal(0);
			deficitAcount = new BigDecimal(0);

			CoreService coreservice = new CoreService();

			frontDate = coreservice.getFrontDate();

			System.out.print("");

			// Each row is one dealer with its thresholds and addresses; an exception from any
			// dealer stops the loop, and the all-dealer mails are then not sent.
			for (int i = 0; i < list.size(); i++) {

				sendMail(list.get(i), bms);

			}

			// Must follow the loop, since it compares the totals the loop has just accumulated.
			sendMailToDealerAll(bms);

		} catch (Exception e) {
			throw e;
		} finally {
			// sendMailToDealerAll has usually closed the connection in its own finally already;
			// the isClosed check skips the close then.
			if (con != null) {
				if (!con.isClosed())
					con.close();
			}
		}

	}

	/**
	 * E-mail for all
	 */
	private void sendMailToDealerAll(SysMailService bms) throws Exception {
		try {
			// Reuses the open connection in the shared field, or opens a fresh one into it.
			if (con == null || con.isClosed())
				con = JdbcConnectionPool.mainConnection();

			DealerAlartMailDao dao = new DealerAlartMailDao(con);

			Map<String, String> map = new HashMap<String, String>();
			// get weekset, monthset, dayset of all dealers
			JhfAlertMailBean bean = dao.getDealerAll();

			// get dealer code
			String dealerCode = bean.getDealerCode();
// weekset, monthset, dayset and Deposit Ratio on quick position by all dealers......
			BigDecimal weekset = bean.getWeekDeficitAmount();
			BigDecimal monthset = bean.getMonthDeficitAmount();
			BigDecimal dayset = bean.getDayDeficitAmount();
			BigDecimal allDepositRatio = bean.getTradeDepositRatio();
//get Mailadress string[]
			String[] toAdress = getDealerAdress(bean);
//get Nop by all dealers
			List<FxPositionBean> listAll = dao.getFxPositionList("", frontDate);

			BigDecimal AllNop = getNOP(listAll);

			// 计算
			BigDecimal depositRatioAll = new BigDecimal("0");

			// With a zero NOP the ratio stays zero, which is at or below any non-negative
			// threshold. Example: deficits -200000 plus deposits 1000000 plus profit 50000 over a
			// NOP of 10000000 gives 0.08500, floored to five places; with a threshold of 0.1, mail
			// ID1 goes out.
			if (!AllNop.equals(BigDecimal.ZERO)) {
				depositRatioAll = deficitAcount.add(allDeposit).add(allDepositPl).divide(AllNop, 5, BigDecimal.ROUND_FLOOR);
			}

			// 小于设定的比率则发送e-mail
			if (depositRatioAll.compareTo(allDepositRatio) <= 0) {

				// One map is reused for all four mails, its "var" placeholder filled with the code
				// from the all-dealer row.
				map.put("var", dealerCode);

				bms.sendMail("ID1", map, toAdress, null);
			}

			// 小于设定值则发送邮件
			if (allD.compareTo(dayset) <= 0) {
				map.put("var", dealerCode);

				bms.sendMail("ID2", map, toAdress, null);
			}
			// 小于设定值则发送邮件
			if (allW.compareTo(weekset) <= 0) {
				map.put("var", dealerCode);

				bms.sendMail("ID3", map, toAdress, null);
			}
			// 小于设定值则发送邮件
			if (allM.compareTo(monthset) <= 0) {
				map.put("var", dealerCode);

				bms.sendMail("ID4", map, toAdress, null);
			}

		} catch (Exception e) {
			// Every failure, mail errors included, is wrapped in a new Exception, so callers find
			// the original as its cause.
			throw new Exception(e);
		} finally {
			if (con != null) {
				if (!con.isClosed())

					con.close();
			}
		}

	}

	/**
	 * Evaluates one dealer: adds its figures into the running totals, computes its deposit ratio
	 * and day, month and week amounts, and sends each alert whose value is at or below its
	 * threshold, using the shared connection opened by sendAlartMail.
	 */
	private void sendMail(JhfAlertMailBean jhfAlertMail, SysMailService bms) throws Exception {

		try {

			String dealerCode = jhfAlertMail.getDealerCode();

			String dealerName = jhfAlertMail.getDealerName();

			DealerAlartMailDao dao = new DealerAlartMailDao(con);

			// 邮件小于设定值
			// Month
			BigDecimal MonthSetAcount = jhfAlertMail.getMonthDeficitAmount();

			// Week
			BigDecimal WeekSetAcount = jhfAlertMail.getWeekDeficitAmount();

			// Day
			BigDecimal DaySetAcount = jhfAlertMail.getDayDeficitAmount();

			 // Deposit Ratio

			BigDecimal tDepositRatio = jhfAlertMail.getTradeDepositRatio();

			// 平仓后的盈亏
			BigDecimal tDepositPl = jhfAlertMail.getTradePl();

			// Totals are updated before any threshold check, so every dealer counts toward the
			// all-dealer figures whether or not it triggers a mail.
			allDepositPl =  allDepositPl.add(tDepositPl);
			
			//可以用于保证金 (estimate)
			BigDecimal tDeposit = jhfAlertMail.getTradeDeposit();
			allDeposit = allDeposit.add(tDeposit);

			// This local shadows the field of the same name; the next line adds it into the field
			// through this. The service itself is passed as the rate provider.
			BigDecimal deficitAcount = dao.getDeficitAcount(dealerCode, this, frontDate);

			this.deficitAcount = this.deficitAcount.add(deficitAcount);
			//持ち高情報
			List<FxPositionBean> positionList = dao.getFxPositionList(dealerCode, frontDate);
			// NOP of this dealer's positions only; the all-dealer check queries with an empty
			// dealer code instead.
			BigDecimal nop = getNOP(positionList);

			// Ratio is floored to five decimal places, e.g. 0.085009 becomes 0.08500.
			int m_iCurrencyDecimal = 5;
			int m_iCurrencyRound = BigDecimal.ROUND_FLOOR;



			// Estimate Deposit Ratio on quick position (estimate)
			BigDecimal depositRatio = new BigDecimal("0");

			// A zero NOP leaves the ratio at zero instead of dividing by zero.
			if (!nop.equals(BigDecimal.ZERO)) {
				//Estimate Deposit Ratio :
				depositRatio = tDeposit.add(deficitAcount).add(tDepositPl).divide(nop, m_iCurrencyDecimal, m_iCurrencyRound);
			}

			String[] adress = getDealerAdress(jhfAlertMail);

			// Day
			BigDecimal DDayAcount = dao.getDayDeficitAcount(dealerCode, this, frontDate);

			// The day amount comes first because the month and week queries below take it as an
			// argument.
			allD = allD.add(DDayAcount);

			// Month
			BigDecimal DMonthAcount = dao.getMonthDeficitAcount(dealerCode, DDayAcount, frontDate);

			allM = allM.add(DMonthAcount);

			// Week
			BigDecimal DWeekAcount = dao.getWeekDeficitAcount(dealerCode, DDayAcount, frontDate);

			allW = allW.add(DWeekAcount);

			// One map serves every alert for this dealer, its "var" set to the dealer name,
			// whereas the all-dealer mails use the dealer code.
			Map<String, String> mapParamters = new HashMap<String, String>();
			// Estimate Deposit Ratio on quick position by dealers小于设定的比率则发送邮件
			if (depositRatio.compareTo(tDepositRatio) <= 0) {
				mapParamters.put("var", dealerName);

				// Template IDs are ID1 deposit ratio, ID2 day, ID3 week and ID4 month, matching
				// the all-dealer mails.
				bms.sendMail("ID1", mapParamters, adress, null);

			}

			// Day小于设定值则发送邮件
			if (DDayAcount.compareTo(DaySetAcount) <= 0) {
				mapParamters.put("var", dealerName);

				bms.sendMail("ID2", mapParamters, adress, null);
			}

			// Month 小于设定值则发送邮件
			if (DMonthAcount.compareTo(MonthSetAcount) <= 0) {
				mapParamters.put("var", dealerName);

				bms.sendMail("ID4", mapParamters, adress, null);

			}
			// Week 小于设定值则发送邮件
			if (DWeekAcount.compareTo(WeekSetAcount) <= 0) {
				mapParamters.put("var", dealerName);

				bms.sendMail("ID3", mapParamters, adress, null);
			}

		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Get dealer adress.
	 */
	private String[] getDealerAdress(JhfAlertMailBean jhfAlertMail) throws Exception {
		// Collects the ten address slots in order, skipping null, empty or whitespace-only ones;
		// with none set the result is an empty array.
		List<String> list = new ArrayList<String>();

		if (!GenericValidator.isBlankOrNull(jhfAlertMail.getMailAddressValue1()))
			list.add(jhfAlertMail.getMailAddressValue1());

		if (!GenericValidator.isBlankOrNull(jhfAlertMail.getMailAddressValue2()))
			list.add(jhfAlertMail.getMailAddressValue2());

		if (!GenericValidator.isBlankOrNull(jhfAlertMail.getMailAddressValue3()))
			list.add(jhfAlertMail.getMailAddressValue3());

		if (!GenericValidator.isBlankOrNull(jhfAlertMail.getMailAddressValue4()))
			list.add(jhfAlertMail.getMailAddressValue4());
		if (!GenericValidator.isBlankOrNull(jhfAlertMail.getMailAddressValue5()))
			list.add(jhfAlertMail.getMailAddressValue5());

		if (!GenericValidator.isBlankOrNull(jhfAlertMail.getMailAddressValue6()))
			list.add(jhfAlertMail.getMailAddressValue6());

		if (!GenericValidator.isBlankOrNull(jhfAlertMail.getMailAddressValue7()))
			list.add(jhfAlertMail.getMailAddressValue7());

		if (!GenericValidator.isBlankOrNull(jhfAlertMail.getMailAddressValue8()))
			list.add(jhfAlertMail.getMailAddressValue8());

		if (!GenericValidator.isBlankOrNull(jhfAlertMail.getMailAddressValue9()))
			list.add(jhfAlertMail.getMailAddressValue9());

		if (!GenericValidator.isBlankOrNull(jhfAlertMail.getMailAddressValue10()))
			list.add(jhfAlertMail.getMailAddressValue10());

		int length = list.size();

		String[] adress = new String[length];

		for (int i = 0; i < length; i++) {
			adress[i] = list.get(i);
		}

		return adress;

	}

	/**
	 * calculate NOP of the given positions.
	 * 
	 * @param fxPositionList
	 *            list of <code>FxPositionBean</code> (input)
	 * @return <code>BigDecimal</code>
	 * @throws ServiceException
	 *             process fail
	 * @see <code>BigDecimal</code>
	 */
	public BigDecimal getNOP(List fxPositionList) throws ServiceException {
		BigDecimal NOP = new BigDecimal(0); // Net Open Position
		FxPositionBean fxPositionBean;
		int size = fxPositionList.size();

		// Each slot holds only its own position's amount; per-currency sums are kept in calNOP.
		BigDecimal[] amount1Sum = new BigDecimal[size]; // First Currency
		BigDecimal[] amount2Sum = new BigDecimal[size]; // Second Currency

		for (int i = 0; i < size; i++) {
			amount1Sum[i] = BigDecimal.ZERO;
			amount2Sum[i] = BigDecimal.ZERO;

		}

		BigDecimal bidRate = BigDecimal.ZERO;
		Map<String, BigDecimal> calNOP = new HashMap<String, BigDecimal>();

		for (int j = 0; j < size; j++) {
			fxPositionBean = (FxPositionBean) fxPositionList.get(j);

			amount1Sum[j] = amount1Sum[j].add(fxPositionBean.getAmout1());
			amount2Sum[j] = amount2Sum[j].add(fxPositionBean.getAmout2());

			// Pair text is read as three letters, a separator and three letters, as in "EUR/USD";
			// shorter text throws StringIndexOutOfBoundsException.
			String contractCurrency = fxPositionBean.getCycy().substring(0, 3);
			String counterCurrency = fxPositionBean.getCycy().substring(4, 7);

			// Contract currency takes amount1 and counter currency amount2, so a currency on
			// either side of different pairs nets into one total. Example: USD/JPY
			// +100000/-11000000 and EUR/USD -50000/+55000 give USD 155000, JPY -11000000, EUR
			// -50000.
			if (calNOP.get(contractCurrency) == null) {
				calNOP.put(contractCurrency, amount1Sum[j]);
			} else {
				calNOP.put(contractCurrency, amount1Sum[j].add(calNOP.get(contractCurrency)));
			}
			if (calNOP.get(counterCurrency) == null) {
				calNOP.put(counterCurrency, amount2Sum[j]);
			} else {
				calNOP.put(counterCurrency, amount2Sum[j].add(calNOP.get(counterCurrency)));
			}
		}

		Set<Map.Entry<String, BigDecimal>> s = calNOP.entrySet();

		for (Iterator<Map.Entry<String, BigDecimal>> entrys = s.iterator(); entrys.hasNext();) {

			Map.Entry<String, BigDecimal> entry = entrys.next();

			String key = entry.getKey();

			BigDecimal value = entry.getValue();
			// only short positions count, valued in JPY
			if (value.compareTo(BigDecimal.ZERO) < 0) {
				// Continuing the example, JPY adds -11000000 at rate 1 and EUR adds -50000 times
				// an EUR/JPY bid of, say, 130, giving -6500000; the result is 17500000.
				if (key.equals("JPY"))
					bidRate = new BigDecimal("1");
				else
					bidRate = getRate(key + "/JPY").getBidRate();

				NOP = NOP.add(value.multiply(bidRate));
			}

		}

		// Only negative totals were added, so abs returns the short exposure as a positive figure.
		return NOP.abs();

	}

	/**
	 * Returns the memoized rate for the pair, else builds one from the shared spot cache and
	 * memoizes it; a failed cache lookup becomes IllegalStateException.
	 */
	public AlertMailRateBean getRate(String currencyPair) {

		AlertMailRateBean rate = rateCache.get(currencyPair);

		if (rate == null) {

			if (m_cpRateCache == null) {
				try {
					m_cpRateCache = CpRateCacheFactory.getCpRatecacheForTomcate();
				} catch (ServiceException e) {
					throw new IllegalStateException(e);
				}
			}

			CpSpotRateInfo info = m_cpRateCache.getCpRateByCurrencyPair(currencyPair);

			rate = new AlertMailRateBean();

			rate.setCurrencyPair(currencyPair);

			// Band 0 is used for both ask and bid; no other band is read.
			rate.setAskRate(info.getAskBandInfo(0).getRate());

			rate.setBidRate(info.getBidBandInfo(0).getRate());

			rateCache.put(currencyPair, rate);
		}

		return rate;

	}

}
