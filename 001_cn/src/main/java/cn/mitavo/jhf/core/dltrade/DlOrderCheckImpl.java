/*
 * Validates dealer orders before they are written, either a single order or a composite group
 * (IFD, IFO, OCO, or a THEN child of a stored parent) held in a Vector, with the parent at the
 * given index and its children right after it. Composite checks first run checkNormal on the
 * parent: market open, buy/sell restrictions, price against the live counterparty rate, dates and
 * currency. They then check the children against the parent for type, currency pair, side, price
 * and expiry. Each database read runs in its own short MAIN transaction. Failures are thrown as
 * DlWriteOrderServiceException with a numeric code. checkDate also rewrites the order's date
 * fields, so the order is changed as it is checked.
 */
package cn.mitavo.jhf.core.dltrade;

import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.bo.contructor.DlOrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.DealerExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.DealerExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.DealerOrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.cpratecache.CpRateCacheFactory;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfApplicationDate;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerStatus;
import cn.mitavo.jhf.core.dao.bean.main.JhfTradeConstraint;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.dltrade.exception.DlWriteOrderServiceException;
import cn.mitavo.jhf.core.jms.bean.CpSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.RateBandInfo;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.util.CurrencyHelper;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import org.apache.commons.logging.Log;

/**
 * Stateless apart from its static constants, so one instance can check any number of orders; every
 * check either returns true or throws, and the composite checks return false only if a sub-check
 * does.
 */
class DlOrderCheckImpl implements DlOrderCheck
{
	private static Log m_log = LogUtil.getLog(DlOrderCheckImpl.class);

	/**
	 * Value of the trade constraint's open-buy field that isFrontMarketOpen treats as a closed
	 * market.
	 */
	private final static String JHF_TRADE_CONSTRAINT_CLOSEMARKET = "3";
	protected final static SimpleDateFormat yyyymmddHHMMFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
	protected final static SimpleDateFormat HHMM = new SimpleDateFormat("HHmm");
	private final static String FRONT_DATE_KEY = "F";// 取前台日期
	/**
	 * Passed to checkPrice as the reference price; since BigDecimal.compareTo ignores scale, "0.0"
	 * counts as zero and selects the live-rate check.
	 */
	private final static String INITIAL_BIGDECIMAL = "0.0";
	/**
	 * Largest allowed relative distance between a non-limit order price and the reference rate, as
	 * a ratio of the order price (0.1 is ten percent).
	 */
	private final static double PRICE_LIMIT = 0.1;
	/**
	 * Months added to the GTD end time in checkExpirationDate; the start must not fall before the
	 * result.
	 */
	private final static int EXPIRATION_CONSTRAINT = -6;

	public boolean checkAmount(DlOrderInfo orderInfo, BigDecimal oya) throws DlWriteOrderServiceException
	{
		return false;
	}

	public boolean checkDate(DlOrderInfo order) throws DlWriteOrderServiceException
	{
		Calendar calendar = new GregorianCalendar();
		Date trialTime = new Date();
		calendar.setTime(trialTime);
		// get frontdate
		JhfApplicationDate appDate = null;
		try
		{
			// Each database read runs in its own short transaction under key MAIN. A DaoException
			// is reported as 3290 and any other failure as 3299, after rollback.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// The front-date row supplies the close time that is written into both GTD date fields
			// below, so it must be loaded even for GTC orders.
			appDate = DAOFactory.getConfigDao().getApplicationDate(DlOrderCheckImpl.FRONT_DATE_KEY);

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
		catch (DaoException e)
		{
			m_log.error("checkDate failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DlWriteOrderServiceException(3290, e);
		}
		catch (Exception e)
		{
			m_log.error("checkDate failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DlWriteOrderServiceException(3299, e);
		}
		try
		{
			m_log.info("checkDate->order.getExpirationType() = " + order.getExpirationType());
			// GTC orders never expire, so any end date sent with them is dropped; expiration types
			// other than GTC and GTDH pass with their dates untouched.
			if (order.getExpirationType().intValue() == (DealerExpirationTypeEnum.ORDER_GTC_ENUM).getValue())
			{
				order.setDateTo(null);
			}
			else if (order.getExpirationType().intValue() == (DealerExpirationTypeEnum.ORDER_GTDH_ENUM).getValue())
			{
				// A GTD order needs both ends and a non-empty span; identical from/to strings are
				// rejected with 3216.
				m_log.info("check GTDH: from=" + order.getDateFrom() + ", to=" + order.getDateTo());

				if ((order.getDateTo() == null) || (order.getDateFrom() == null) || order.getDateTo().equals(order.getDateFrom()))
				{
					m_log.error("[DlOrderCheckImpl.checkDate]appoint time error!指定期间错误");
					DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
					throw new DlWriteOrderServiceException(3216,
							"appoint time error!  " + "order.getDateTo() == null || "
									+ "order.getDateFrom() != null&& order.getDateTo().equals(order.getDateFrom())");
				}
				String dateTpT = order.getDateTo(); // DateTo sample "2002/01/28
													// 14:30" <== format
													// "yyyy/mm/dd hh:mm"
				String dateTpF = dateTpT.substring(0, 4) + dateTpT.substring(5, 7) + dateTpT.substring(8, 10);
				m_log.info("checkDate->" + "dateTqF = " + dateTpF);
				m_log.info("checkDate->" + "FrontDate = " + ServiceFactory.getCoreService().getFrontDate());

				// The end date is cut to yyyyMMdd by fixed positions and compared as a string with
				// the front date, which orders correctly only because both are eight zero-padded
				// digits; an end day before the front date fails with 3216, and a non-business day
				// fails with 3218.
				if (dateTpF.compareTo(ServiceFactory.getCoreService().getFrontDate()) < 0)
				{
					m_log.error("[DlOrderCheckImpl.checkDate]appoint time error!指定期间错误");
					throw new DlWriteOrderServiceException(3216, "appoint time error! getDateTo<FrontDate");
				}
				if (!ServiceFactory.getCoreService().isBussinessDate(dateTpF))
				{
					m_log.error("[DlOrderCheckImpl.checkDate]appoint end time error!指定期间终了日错误");
					throw new DlWriteOrderServiceException(3218, "appoint end time error");
				}

				// check expirationDate
				// gtd期限日不能超过半年。
				checkExpirationDate(order);

				// Close time is stored as four HHmm digits, so "0600" becomes " 06:00" and both
				// dates keep their yyyy/MM/dd part with this time appended; this must run after
				// checkExpirationDate, which reads the original end time.
				String currentTime = " " + appDate.getCloseTime().substring(0, 2) + ":" + appDate.getCloseTime().substring(2, 4);
				order.setDateFrom(order.getDateFrom().substring(0, 10) + currentTime);
				order.setDateTo(order.getDateTo().substring(0, 10) + currentTime);
				m_log.info("getDateTo = " + order.getDateFrom());
				m_log.info("getDateTo = " + order.getDateTo());
			}
		}
		catch (ServiceException e)
		{
			m_log.error("checkDate failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DlWriteOrderServiceException(e.getErrorCode(), e);
		}
		m_log.info("checkDate->return true");
		return true;
	}

	public boolean checkIFD(Vector odList, int count) throws DlWriteOrderServiceException
	{
		// The parent is at count and its THEN child at count+1; the caller must ensure count+1 is
		// inside the Vector, or elementAt throws ArrayIndexOutOfBoundsException.
		DlOrderInfo oya = (DlOrderInfo) odList.elementAt(count);

		m_log.info("checkIFD->oya = " + oya);
		DlOrderInfo kdm1 = (DlOrderInfo) odList.elementAt(count + 1);

		m_log.info("checkIFD->kdm1 = " + kdm1);
		if (!checkNormal(oya))
		{
			return false;
		}
		m_log.info("checkIFD->kdm1.getOrderType() = " + kdm1.getOrderType());

		// The child of an IFD must be typed THEN, otherwise 3250.
		if (kdm1.getOrderType().intValue() != (DealerOrderTypeEnum.ORDER_THEN_ENUM).getValue())
		{
			m_log.error("[DlOrderCheckImpl.checkIFD]IFD SON not is THEN type!");
			throw new DlWriteOrderServiceException(3250,
					"IFD SON not is THEN type!　IFD子注文不是THEN类型");
		}

		m_log.info("checkIFD->oya.getCurrencyPair() = " + oya.getCurrencyPair());
		m_log.info("checkIFD->kdm1.getCurrencyPair() = " + kdm1.getCurrencyPair());

		// Parent and child must trade the same currency pair (3260) and must be on opposite sides
		// (3263), since the child closes what the parent opens.
		if (!oya.getCurrencyPair().equals(kdm1.getCurrencyPair()))
		{
			m_log.error("[DlOrderCheckImpl.checkIFD]IFD order COUNTERPARTY differ!");
			throw new DlWriteOrderServiceException(3260,
					"IFD order COUNTERPARTY differ! IFD注文通货对不一致");
		}

		if (oya.getSide().compareTo(kdm1.getSide()) == 0)
		{
			m_log.error("[DlOrderCheckImpl.checkIFD]IFD order side error!");
			throw new DlWriteOrderServiceException(3263, "IFD order side error! IFD注文买卖区分错误");
		}

		// The parent's order price is non-zero here, so checkPrice tests the child against that
		// price instead of the market rate.
		if (!checkPrice(kdm1, oya.getOrderPrice()))
		{
			return false;
		}

		if (!checkDate(kdm1))
		{
			return false;
		}

		return true;
	}

	public boolean checkIFO(Vector odList, int count) throws DlWriteOrderServiceException
	{
		// Expects the parent at count and two children at count+1 and count+2; the children must
		// be THEN_OCO1 and THEN_OCO2 (3252), share the parent's pair (3262), have different
		// execution types (3284) and both be opposite the parent's side (3265).
		DlOrderInfo oya = (DlOrderInfo) odList.elementAt(count);
		if (!checkNormal(oya))
		{
			return false;
		}
		DlOrderInfo kdm1 = (DlOrderInfo) odList.elementAt(count + 1);
		DlOrderInfo kdm2 = (DlOrderInfo) odList.elementAt(count + 2);

		if ((kdm1.getOrderType().intValue() != DealerOrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()) || (kdm2.getOrderType().intValue() != DealerOrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue()))
		{
			m_log.error("[DlOrderCheckImpl.checkIFO]IFO type error!");
			throw new DlWriteOrderServiceException(3252, "IFO type error! IFO注文类型错误");
		}

		if ((!oya.getCurrencyPair().equals(kdm1.getCurrencyPair())) || (!oya.getCurrencyPair().equals(kdm2.getCurrencyPair())))
		{
			m_log.error("[DlOrderCheckImpl.checkIFO]IFO order COUNTERPARTY differ!");
			throw new DlWriteOrderServiceException(3262, "IFO order COUNTERPARTY differ! IFO注文通货对不一致");
		}
		// IFO OCO1 OCO2 是指值/逆指值的组合
		if (kdm1.getExecutionType().compareTo(kdm2.getExecutionType()) == 0)
		{
			m_log.error("[DlOrderCheckImpl.checkIFO]IFO OCO_1 OCO_2 ExecutionType error!");
			throw new DlWriteOrderServiceException(3284,
					"IFO OCO_1 OCO_2 ExecutionType error! IFO OCO_1 OCO_2 注文不是指值/逆指值的组合");
		}

		if ((oya.getSide().compareTo(kdm1.getSide()) == 0) || (oya.getSide().compareTo(kdm2.getSide()) == 0))
		{
			m_log.error("[DlOrderCheckImpl.checkIFO]IFO order side error!");
			throw new DlWriteOrderServiceException(3265, "IFO order side error! IFO注文买卖区分错误");
		}

		// Both children are priced against the parent's order price, and both run checkDate before
		// their expiration types are compared.
		if (!checkPrice(kdm1, oya.getOrderPrice()))
		{
			return false;
		}
		if (!checkPrice(kdm2, oya.getOrderPrice()))
		{
			return false;
		}
		if (!checkDate(kdm1))
		{
			return false;
		}
		if (!checkDate(kdm2))
		{
			return false;
		}

		// The expiration types are compared only after checkDate has run on both children, so a
		// GTD child already carries the rewritten close-time dates.
		if (kdm1.getExpirationType().compareTo(kdm2.getExpirationType()) != 0)
		{
			m_log.error("[DlOrderCheckImpl.checkIFO]IFO order appoint time error!");
			throw new DlWriteOrderServiceException(3281, "IFO appoint time error IFO注文指定期间不一致");
		}

		return true;
	}

	public boolean checkLeverage(DlOrderInfo order) throws DlWriteOrderServiceException
	{
		return false;
	}

	/**
	 * The first leg is at count and the second, which must be typed OCO2 (3251), at count+1; both
	 * legs must trade the same pair (3261).
	 */
	public boolean checkOCO(Vector odList, int count) throws DlWriteOrderServiceException
	{
		m_log.info("checkOCO->" + "count = " + count);
		DlOrderInfo oya = (DlOrderInfo) odList.elementAt(count);
		DlOrderInfo kdm1 = (DlOrderInfo) odList.elementAt(count + 1);
		m_log.info("checkOCO->" + "oya = " + oya);
		m_log.info("checkOCO->" + "kdm1 = " + kdm1);
		if (!checkNormal(oya))
		{
			return false;
		}

		if (kdm1.getOrderType().intValue() != DealerOrderTypeEnum.ORDER_OCO2_ENUM.getValue())
		{
			m_log.error("[DlOrderCheckImpl.checkOCO]OCO order type error!");
			throw new DlWriteOrderServiceException(3251, "OCO order type error! OCO注文类型错误");
		}

		if (!oya.getCurrencyPair().equals(kdm1.getCurrencyPair()))
		{
			m_log.error("[DlOrderCheckImpl.checkOCO]OCO order COUNTERPARTY differ!");
			throw new DlWriteOrderServiceException(3261, "OCO order COUNTERPARTY differ! OCO注文通货对不一致");
		}
		// When the product of the two side values is 1, the case the inline comment calls the same
		// side, the legs must use different execution types; in every other case they must use the
		// same one. A violation in either case throws 3283.
		int side = oya.getSide().intValue() * kdm1.getSide().intValue();
		if (side == 1)			// 同一边
		{
			if (oya.getExecutionType().compareTo(kdm1.getExecutionType()) == 0)
			{
				m_log.error("[DlOrderCheckImpl.checkOCO]OCO order ExecutionType error!");
				throw new DlWriteOrderServiceException(3283, "OCO order ExecutionType error! OCO注文不是指值/逆指值的组合");
			}
		}
		else if (oya.getExecutionType().compareTo(kdm1.getExecutionType()) != 0)
		{
			m_log.error("[DlOrderCheckImpl.checkOCO]OCO order ExecutionType error!");
			throw new DlWriteOrderServiceException(3283, "OCO order ExecutionType error! OCO注文不是指值/逆指值的组合");
		}

		// Unlike IFD and IFO, the second OCO leg is priced against the live market rate, because
		// zero is passed as the reference price.
		if (!checkPrice(kdm1, new BigDecimal(DlOrderCheckImpl.INITIAL_BIGDECIMAL)))
		{
			return false;
		}

		if (!checkDate(kdm1))
		{
			return false;
		}

		// Both legs must expire under the same expiration type, otherwise 3280.
		if (oya.getExpirationType().compareTo(kdm1.getExpirationType()) != 0)
		{
			m_log.error("[DlOrderCheckImpl.checkOCO]OCO order appoint time error!");
			throw new DlWriteOrderServiceException(3280, "OCO order appoint time error! OCO注文指定期间不一致");
		}

		return true;
	}

	/**
	 * Checks the amount of orders.
	 * 
	 * @param odList
	 *            The order list.
	 * @return true if passed the check.
	 * @throws DlWriteOrderServiceException
	 */
	public boolean checkOrderAmount(Vector odList) throws DlWriteOrderServiceException
	{
		// Walks the list group by group and requires every order in an IFD, OCO or IFO group to
		// carry the same amount as its parent; a null or empty list returns false instead of
		// throwing.
		try
		{
			if (odList == null)
			{
				m_log.warn("checkOrderAmount->" + "odList=null");
				return false;
			}
			if (odList.size() == 0)
			{
				m_log.warn("checkOrderAmount->" + "odList=empty");
				return false;
			}
			for (int i = 0; i < odList.size(); i++)
			{
				DlOrderInfo currentOrderInfo = (DlOrderInfo) odList.elementAt(i);
				m_log.info("OrderInfo = " + currentOrderInfo.toString());
				// IFD(1) OCO(3)注文
				if (currentOrderInfo.getOrderType().intValue() == DealerOrderTypeEnum.ORDER_IFD_ENUM.getValue() || currentOrderInfo.getOrderType().intValue() == DealerOrderTypeEnum.ORDER_OCO1_ENUM.getValue())
				{
					// BigDecimal.compareTo ignores scale, so amounts 1000 and 1000.00 count as
					// equal; a parent that is the last element makes elementAt throw, which the
					// generic catch reports as 3299.
					DlOrderInfo nextOrderInfo = (DlOrderInfo) odList.elementAt(i + 1);
					m_log.info("checkOrderAmount->" + "currentOrderInfo.getOrderAmount() = " + currentOrderInfo.getOrderAmount());
					m_log.info("checkOrderAmount->" + "nextOrderInfo.getOrderAmount() = " + nextOrderInfo.getOrderAmount());
					if (currentOrderInfo.getOrderAmount().compareTo(nextOrderInfo.getOrderAmount()) != 0)
					{
						m_log.error("[DlOrderCheckImpl.checkOrderAmount]orders price differ error!");
						throw new DlWriteOrderServiceException(3211, "orders price differ error! 复合注文的金额不同");
					}

				}
				else if (currentOrderInfo.getOrderType().intValue() == DealerOrderTypeEnum.ORDER_IFO_ENUM.getValue())// IFO(5)注文
				{
					DlOrderInfo nextOrderInfo = (DlOrderInfo) odList.elementAt(i + 1);
					DlOrderInfo lastOrderInfo = (DlOrderInfo) odList.elementAt(i + 2);
					m_log.info("checkOrderAmount->" + "currentOrderInfo.getOrderAmount() = " + currentOrderInfo.getOrderAmount());
					m_log.info("checkOrderAmount->" + "nextOrderInfo.getOrderAmount() = " + nextOrderInfo.getOrderAmount());
					if ((currentOrderInfo.getOrderAmount().compareTo(nextOrderInfo.getOrderAmount()) != 0) || (currentOrderInfo.getOrderAmount().compareTo(lastOrderInfo.getOrderAmount()) != 0))
					{
						m_log.error("[DlOrderCheckImpl.checkOrderAmount]orders price differ error!");
						throw new DlWriteOrderServiceException(3211, "orders price differ error! 复合注文的金额不同");
					}
					// The extra increment here, the one below and the loop's own increment move i
					// three places past an IFO parent, onto the entry after its two children.
					i++;
				}
				// Together with the loop increment this moves i two places past an IFD or OCO
				// parent, past its single child.
				i++; // OCO二条目确认不需作
			}
		}
		catch (ServiceException e)
		{
			m_log.error("checkOrderAmount failed ", e);
			throw new DlWriteOrderServiceException(e.getErrorCode(), e);
		}
		catch (Exception e)
		{
			m_log.error("checkOrderAmount failed ", e);
			throw new DlWriteOrderServiceException(3299, e);
		}
		m_log.debug("#####TradeService.createOrder(List) OK!!! ");
		return true;
	}

	public boolean checkPrice(DlOrderInfo order, BigDecimal price) throws DlWriteOrderServiceException
	{
		m_log.info("checkPrice start");

		// Index 0 is never filled; index 1 holds the bid and index 2 the ask, the layout
		// checkPriceSub reads.
		BigDecimal[] rate = new BigDecimal[3];
		// [-]中值
		// [+]bid
		// [+]ask
		CpSpotRateInfo cpsrInfo = null;
		RateBandInfo rbInfo = null;
		m_log.debug("getCounterpartyId=====" + order.getCounterpartyId());
		// Without a counterparty id the rate is looked up by currency pair alone; with one, the
		// counterparty-specific lookup with parity check is used. Lookup errors keep the service
		// error code.
		if (order.getCounterpartyId() == null)
		{
			try
			{
				cpsrInfo = CpRateCacheFactory.getCpRatecacheForDealer().getCpRateByCurrencyPair(order.getCurrencyPair());
			}
			catch (ServiceException e)
			{
				m_log.error("[DlOrderCheckImpl checkPrice]" + "error! get cprate error!");
				throw new DlWriteOrderServiceException(e.getErrorCode(), e);

			}
		}
		else
		{
			try
			{
				cpsrInfo = CpRateCacheFactory.getCpRatecacheForDealer().getRatebyCpWithParityCheck(order.getCounterpartyId(), order.getCurrencyPair());
			}
			catch (ServiceException e)
			{
				m_log.error("[DlOrderCheckImpl checkPrice]" + "error! get cprate error!");
				throw new DlWriteOrderServiceException(e.getErrorCode(), e);
			}
		}
		if (cpsrInfo == null)
		{
			m_log.error("[DlOrderCheckImpl checkPrice]" + "error! not get rate!");
			throw new DlWriteOrderServiceException(3299, "not get rate!");
		}
		// Only the first bid band and the first ask band are used, so the rate info must hold at
		// least one band of each.
		rbInfo = cpsrInfo.getBidBandInfoList().get(0);
		rate[1] = rbInfo.getRate();
		rbInfo = null;
		rbInfo = cpsrInfo.getAskBandInfoList().get(0);
		rate[2] = rbInfo.getRate();

		// A zero reference price means a stand-alone order checked against the live bid and ask,
		// which must both be positive (3228); an order whose side is neither buy nor sell skips
		// the sub-check.
		if (price.compareTo(new BigDecimal(0)) == 0) // price=0 表示是普通的下成行注文
		{
			if (rate[1].compareTo(BigDecimal.valueOf(0)) != 1)
			{
				m_log.error("checkPrice->bid <= 0  rate=" + rate[1]);
				throw new DlWriteOrderServiceException(3228, "bid <= 0");
			}
			if (rate[2].compareTo(BigDecimal.valueOf(0)) != 1)
			{
				m_log.error("acheckPrice->ask <= 0  rate=" + rate[2]);
				throw new DlWriteOrderServiceException(3228, "aid <= 0");
			}
			if (order.getSide().intValue() == (SideEnum.SIDE_BUY).getValue())
			{
				checkPriceSub(rate, order, "買");
			}
			else if (order.getSide().intValue() == (SideEnum.SIDE_SELL).getValue())
			{
				checkPriceSub(rate, order, "売");
			}
		}
		else
		// IFD注文调用此方法,则不需要进行买卖设置的比较
		{
			// For a child order, bid and ask are both set to the parent's price, so limit, stop
			// and range checks measure the child against the parent's price, whatever its side.
			rate[1] = price;
			rate[2] = price;
			checkPriceSub(rate, order, "親注文対し");
		}

		m_log.debug("price = " + price + "; order.getPrice =" + order.getOrderPrice());
		m_log.debug("nowMid =" + rate[0] + " nowBid =" + rate[1] + " nowAsk =" + rate[2]);
		m_log.debug("値幅制限 OK !!!");
		return true;
	}

	public boolean checkTHEN(Vector odList, int count) throws DlWriteOrderServiceException
	{

		// The stored order is read by the child's order id and converted into the parent used for
		// the checks below; read failures report 3290 for DaoException and 3299 otherwise.
		JhfDealerOrder oyaBean = null;
		DlOrderInfo oya;
		DlOrderInfo kdm1;
		try
		{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			kdm1 = (DlOrderInfo) odList.elementAt(count);
			oyaBean = DAOFactory.getDlOrderDao().getDealerOrder(kdm1.getOrderId());
			oya = DlOrderInfoFactory.getInstance().createDlOrderInfo(oyaBean);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

		}
		catch (DaoException e)
		{
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DlWriteOrderServiceException(3290, e);
		}
		catch (Exception e)
		{
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DlWriteOrderServiceException(3299, e);
		}

		try
		{
			// The stored parent and the new child must share a currency pair (3260); the child is
			// then priced against the parent's order price and its dates are checked.
			if (!oya.getCurrencyPair().equals(kdm1.getCurrencyPair()))
			{ // check currency
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
				m_log.error("[DlOrderCheckImpl checkTHEN]" + "error! IFD SON CurrencyPair error!");
				throw new DlWriteOrderServiceException(3260, "IFD SON CurrencyPair error! IFD 通貨ペアに誤り");
			}

			if (!checkPrice(kdm1, oya.getOrderPrice()))
			{
				return false;
			}

			// check [date]
			if (!checkDate(kdm1))
			{
				return false;
			}
		}
		catch (ServiceException e)
		{
			m_log.error("checkTHEN failed ", e);
			throw new DlWriteOrderServiceException(e.getErrorCode(), e);
		}
		return true;
	}

	/**
	 * Checks run in a fixed order and the first failure throws, so a closed market is reported
	 * before any restriction, price or date error; checkDate may rewrite the order's dates before
	 * checkCurrency runs.
	 */
	public boolean checkNormal(DlOrderInfo order) throws DlWriteOrderServiceException
	{
		// [Open]check sysstatus 临时市场公告信息
		if (!checkFrontMarketOpen())
		{
			return false;
		}
		// [Open1]check restrict dealer
		if (!checkRestrict(order))
		{
			return false;
		}
		// [normal] [price == 0.0]
		if (!checkPrice(order, new BigDecimal(DlOrderCheckImpl.INITIAL_BIGDECIMAL)))
		{
			return false;
		}
		// check [date]
		if (!checkDate(order))
		{
			return false;
		}

		if (!checkCurrency(order))
		{
			return false;
		}
		return true;
	}

	/**
	 * Applies two layers of buy/sell restriction: first the system-wide trade constraint, then the
	 * status row of the order's dealer. Either layer blocking the order throws 3205, and a missing
	 * row throws 3299.
	 */
	private boolean checkRestrict(DlOrderInfo order) throws DlWriteOrderServiceException
	{
		JhfTradeConstraint tct = null;
		JhfDealerStatus dl = null;

		int[] tctConstraint = new int[4];
		int[] dlConstraint = new int[4];

		// 取交易制限
		try
		{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			tct = DAOFactory.getSysDao().getTradeConstraint(); // 交易制限
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
		catch (DaoException e1)
		{
			m_log.error("[checkRestrict] error!");
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DlWriteOrderServiceException(3290, e1);
		}
		catch (Exception e1)
		{
			m_log.error("[checkRestrict] error!");
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DlWriteOrderServiceException(3290, e1);
		}

		if (tct == null)
		{
			m_log.error("JHF_TRADE_CONSTRAINT doesnot date！");
			throw new DlWriteOrderServiceException(3299, "JHF_TRADE_CONSTRAINT doesnot date!");
		}

		// Only slots 0 (buy) and 1 (sell) are filled and read; checkRestrictDispatch picks the
		// slot by the order's side.
		tctConstraint[0] = TypeConverter.toInt(tct.getDlBuyConstraint());
		tctConstraint[1] = TypeConverter.toInt(tct.getDlSellConstraint());

		if (!checkRestrictDispatch(tctConstraint, order))
		{
			m_log.error("[DlOrderCheckInpl.checkRestrict]Dealer limit");
			throw new DlWriteOrderServiceException(3205, "Dealer limit! Dealer新规/决计买卖被制限");
		}

		try
		{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// The dealer status is looked up by the order's dealer code in a second, separate
			// transaction.
			dl = DAOFactory.getDealerDao().obtainDealerStatus(order.getDealerCode());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
		catch (DaoException e1)
		{
			m_log.error("obtainCompositOrders failed ");
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DlWriteOrderServiceException(3290, e1);
		}
		catch (Exception e1)
		{
			m_log.error("obtainCompositOrders failed ");
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DlWriteOrderServiceException(3290, e1);
		}
		if (dl == null)
		{
			m_log.error("JHF_DEALER_STATUS donot date!");
			throw new DlWriteOrderServiceException(3299, "JHF_DEALER_STATUS donot date！");
		}

		dlConstraint[0] = TypeConverter.toInt(dl.getDlBuyConstraint());
		dlConstraint[1] = TypeConverter.toInt(dl.getDlSellConstraint());
		if (!checkRestrictDispatch(dlConstraint, order))
		{
			m_log.error("[DlOrderCheckInpl.checkRestrict]Dealer limit");
			throw new DlWriteOrderServiceException(3205, "Dealer limit! Dealer新规/决计买卖被制限");
		}
		return true;
	}

	/**
	 * Orders whose side is neither buy nor sell are not restricted.
	 */
	private boolean checkRestrictDispatch(int[] constraint, DlOrderInfo order)
	{
		// 新规注文
		if (order.getSide().intValue() == (SideEnum.SIDE_BUY).getValue())
		{
			return (checkRestrictDone(constraint[0], order));
		}
		else if (order.getSide().intValue() == (SideEnum.SIDE_SELL).getValue())
		{
			return (checkRestrictDone(constraint[1], order));
		}
		return true;
	}

	/**
	 * Constraint 1 blocks only orders with the EXEC_PRICEORDER execution type, constraint 2 blocks
	 * every order, and any other value allows the order.
	 */
	private boolean checkRestrictDone(int cond, DlOrderInfo order)
	{
		if (cond == 1)
		{	//指値制限
			if (order.getExecutionType().intValue() == (DealerExecutionTypeEnum.EXEC_PRICEORDER_ENUM).getValue())
			{
				// 指値注文制限
				return false;
			}
		}
		else if (cond == 2)
		{	//不可制限
			return false;
		}
		return true;
	}

	public boolean checkFrontMarketOpen() throws DlWriteOrderServiceException
	{
		if (!isFrontMarketOpen())
		{
			m_log.error("Market is closed, so can not order.");
			throw new DlWriteOrderServiceException(3226, "Market is closed");
		}
		return true;
	}

	/**
	 * Reads the trade constraint in its own transaction and reports the market closed only when
	 * the open-buy constraint's string form equals "3"; checkFrontMarketOpen turns false into
	 * error 3226.
	 */
	public boolean isFrontMarketOpen() throws DlWriteOrderServiceException
	{
		// load trade constraint
		JhfTradeConstraint jhfTradeConstraint = null;
		try
		{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			jhfTradeConstraint = DAOFactory.getSysDao().getTradeConstraint();
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
		catch (DaoException e)
		{
			m_log.error("isFrontMarketOpen failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DlWriteOrderServiceException(3290, e);
		}
		catch (Exception e)
		{
			m_log.error("isFrontMarketOpen failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DlWriteOrderServiceException(3299, e);
		}

		if (JHF_TRADE_CONSTRAINT_CLOSEMARKET.equals(jhfTradeConstraint.getOpenBuyConstraint().toString()))
		{
			m_log.info("isFrontMarketOpen->getOpenBuyConstraint ＝ " + jhfTradeConstraint.getOpenBuyConstraint().toString());
			return false;
		}
		else
		{
			m_log.info("isFrontMarketOpen>getOpenBuyConstraint ＝ " + jhfTradeConstraint.getOpenBuyConstraint().toString());
			return true;
		}
	}

	/**
	 * Receives bid and ask in rate[1] and rate[2], either the live rates or the parent price
	 * twice. It checks that a limit or stop price sits on the allowed side of them, then applies
	 * the ten percent range check.
	 */
	private boolean checkPriceSub(BigDecimal[] rate, DlOrderInfo order, String sideLabel) throws DlWriteOrderServiceException
	{
		// A buy limit may not exceed the ask and a sell limit may not go below the bid; a buy stop
		// must be strictly above the ask and a sell stop strictly below the bid; either violation
		// throws 3228.
		BigDecimal bid = rate[1];
		BigDecimal ask = rate[2];
		BigDecimal odPrice = order.getOrderPrice();

		//指値注文
		//买注文的指値价格不得高于ASK，
		//卖注文的指値价格不得低于BID。
		if ((order.getExecutionType().intValue() == (DealerExecutionTypeEnum.EXEC_LIMIT_ENUM).getValue()) &&
				(((order.getSide().intValue() == (SideEnum.SIDE_BUY).getValue())
						&& (odPrice.compareTo(ask) > 0)) || ((order.getSide().intValue() == (SideEnum.SIDE_SELL).getValue())
							&& (odPrice.compareTo(bid) < 0))))
		{
			m_log.info("checkPriceSub->* side:" + order.getSide() + ", ask:" + ask + ", bid:" + bid + ", orderPrice:" + odPrice);
			m_log.error("[DlOrderCheckImpl.checkPriceSub]ExecutionType error! ExecutionType=0");
			throw new DlWriteOrderServiceException(3228, "ExecutionType error! 指値に誤り");
		}

		if ((order.getExecutionType().intValue() == (DealerExecutionTypeEnum.EXEC_STOP_ENUM).getValue())
				&& (((order.getSide().intValue() == (SideEnum.SIDE_BUY).getValue()) && (odPrice.compareTo(ask) <= 0))
						|| ((order.getSide().intValue() == (SideEnum.SIDE_SELL).getValue()) && (odPrice.compareTo(bid) >= 0))))
		{
			m_log.info("checkPriceSub->* side:" + order.getSide() + ", ask:" + ask + ", bid:" + bid + ", orderPrice:" + odPrice);
			m_log.error("[DlOrderCheckImpl.checkPriceSub]ExecutionType error! ExecutionType=1");
			throw new DlWriteOrderServiceException(3228, "ExecutionType error! 逆指値に誤り");
		}
		// The range check covers every execution type other than limit; e.g. for a buy stop with
		// ask 100.00 and price 111.00, |100-111|/111 is about 0.099 and passes, while price 112.00
		// gives 12/112, about 0.107, and throws 3215.
		double priceBanlance;
		if ((order.getExecutionType().intValue() != (DealerExecutionTypeEnum.EXEC_LIMIT_ENUM).getValue())
				|| (order.getExecutionType().intValue() == (DealerExecutionTypeEnum.EXEC_STOP_ENUM).getValue()))
		{
			if (order.getSide().intValue() == (SideEnum.SIDE_BUY).getValue())
			{
				// The quotient is computed to DECIMAL64 precision, independent of the scale of
				// the difference. A zero order price throws ArithmeticException
				// here.
				priceBanlance = Math.abs(rate[2].subtract(odPrice).divide(odPrice, MathContext.DECIMAL64).doubleValue());
				m_log.info("checkPrice->SIDE_BUY->priceBanlance = " + priceBanlance);
				if (priceBanlance > DlOrderCheckImpl.PRICE_LIMIT)
				{
					m_log.error("値幅以外");
					throw new DlWriteOrderServiceException(3215, "値幅以外");
				}
			}
			// Sell orders are measured against the bid instead of the ask, with the same ten
			// percent ratio to the order price.
			if (order.getSide().intValue() == (SideEnum.SIDE_SELL).getValue())
			{
				priceBanlance = Math.abs(rate[1].subtract(odPrice).divide(odPrice, MathContext.DECIMAL64).doubleValue());
				m_log.info("checkPrice->SIDE_SELL－>priceBanlance = " + priceBanlance);
				if (priceBanlance > DlOrderCheckImpl.PRICE_LIMIT)
				{
					m_log.error("値幅以外");
					throw new DlWriteOrderServiceException(3215, "値幅以外");
				}
			}
		}
		return true;
	}

	/**
	 * Only first-leg OCO orders are restricted: the counter currency of their pair must be JPY,
	 * otherwise an exception is thrown with no error code; every other order type passes.
	 */
	public boolean checkCurrency(DlOrderInfo orderInfo) throws DlWriteOrderServiceException
	{
		String settleCcy = null;
		if (orderInfo.getOrderType().intValue() == DealerOrderTypeEnum.ORDER_OCO1_ENUM.getValue())
		{
			settleCcy = CurrencyHelper.getCounterCurrencyCode(orderInfo.getCurrencyPair());
			m_log.info("checkCurrency->" + "settleCcy = " + settleCcy);
			if (!settleCcy.equals("JPY"))
			{
				throw new DlWriteOrderServiceException("COUNTERPARTY error!");
			}
		}
		return true;
	}

	/**
	 * Parses DateTo by fixed positions as yyyy/MM/dd HH:mm, so a shorter or differently laid out
	 * string throws StringIndexOutOfBoundsException or NumberFormatException.
	 */
	public boolean checkExpirationDate(DlOrderInfo orderInfo) throws ServiceException
	{
		String toTime = orderInfo.getDateTo();
		String fromTime = orderInfo.getDateFrom();

		String year = toTime.substring(0, 4);
		String month = toTime.substring(5, 7);
		String day = toTime.substring(8, 10);
		String hh = toTime.substring(11, 13);
		String mm = toTime.substring(14, 16);
		String ss = "00";

		Calendar cal = Calendar.getInstance();
		// Calendar months are zero-based, hence the minus one; seconds are fixed at zero, and the
		// fields are read in the default time zone.
		cal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, // 月份index０-11
				Integer.parseInt(day), Integer.parseInt(hh), Integer.parseInt(mm), Integer.parseInt(ss));
		// Calendar.add clamps the day, so an end time on the 31st moves to the last day of a
		// shorter month six months earlier.
		cal.add(Calendar.MONTH, DlOrderCheckImpl.EXPIRATION_CONSTRAINT);
		// The six-months-earlier time is compared as a string with DateFrom; if it is later than
		// DateFrom, the span exceeds six months and the order is rejected.
		String timeTmp = DateHelper.formatYmdHms(cal.getTime());
		m_log.info("checkExpirationDate->time = " + timeTmp);
		// gtd期限日不能超过半年。
		if (timeTmp.compareTo(fromTime) > 0)
		{
			m_log.error("[DlOrderCheckImpl.checkExpirationDate]appoint time>semi year "
					+ "指定期限超过半年");
			throw new DlWriteOrderServiceException("appoint time>semi year");
		}
		m_log.debug("#####TradeService.checkExpirationDate(OrderInfo) OK!!! ");
		return true;
	}
}
