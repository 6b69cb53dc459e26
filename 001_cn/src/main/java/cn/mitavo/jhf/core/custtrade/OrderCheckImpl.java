/*
 * Validates trade orders before they are accepted: single orders, composite groups (IFD, IFO, OCO,
 * THEN) given as a list plus a start index, submitted commit data, amount limits and straddles.
 * Checks that need stored data read customer, customer status, group, product, trade constraint,
 * application date, contract and order rows in a short MAIN transaction, commit on success, and
 * roll back before rethrowing the failure as a TradeException. Price checks read live quotes from
 * the rate cache and compare the order price with the current bid and ask, or with the parent
 * order's price for child orders. A check returns true, returns false, or throws a TradeException
 * with an error code, and the composite checks stop at the first failing step. checkDate writes
 * the computed end of the period back into the order, so steps that run after it see the adjusted
 * dateTo.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.AccountOpenStatusEnum;
import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ConstraintTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CustExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.OrderDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveContract;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfApplicationDate;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyPair;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomer;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerStatus;
import cn.mitavo.jhf.core.dao.bean.main.JhfGroup;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.dao.bean.main.JhfTradeConstraint;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.TradeException;
import cn.mitavo.jhf.core.util.CurrencyHelper;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * Check order conditions.
 * 
 * It implements methods declared in {@link OrderCheck} interface.
 *
 */
class OrderCheckImpl implements OrderCheck {
	/**
	 * Log instance
	 */
	private static Log m_log = LogUtil.getLog(OrderCheckImpl.class);

	/**
	 * Value a system open-buy and open-sell constraint must both carry for isFrontMarketOpen() to
	 * report the market as closed; it is compared with each constraint's toString().
	 */
	private static final String FMIsClosed = "3"; // Front market is closed
	private static final String SimpleClosed = "2"; // closed Simple market to open or settle order
	/**
	 * Key passed to getApplicationDate in checkDate to load the row that supplies the front end,
	 * week end and month end times and the close time.
	 */
	private static final String FRONT_DATE_KEY = "F";
	/**
	 * Zero written as a string. It is the "no parent" argument to checkPrice and checkAmount and
	 * the starting value of the JPY sums in checkContract; BigDecimal.compareTo ignores scale, so
	 * it equals any other zero.
	 */
	private static final String INITIAL_BIGDECIMAL = "0.0";
	//compareTo result "less than"
	private static final int LESS_THAN = -1;
	//order expiration limit in months
	private static final int EXPIRATION_CONSTRAINT = -6;
	//two way flag
	private static final String TWO_WAY_FLAG = "1";

	/**
	 * Check the normal order conditions
	 * 
	 * @param order
	 *            an instance of {@link OrderInfo}
	 * @return true if order check pass, otherwise return false or throw
	 *         exceptions
	 * @throws Exception
	 *             if any error occur
	 */
	public boolean checkNormal(OrderInfo order) throws Exception {
		// The steps run in a fixed order and stop at the first failure, and most of them throw a
		// TradeException rather than return false. The market check runs first, so nothing else is
		// read while trading is stopped.
		if (!checkFrontMarketOpen(order)) {
			return false;
		}

		if (!checkRestrict(order)) {
			return false;
		}

		// A zero parent price makes checkPrice compare a limit or stop order with the current bid
		// and ask, because there is no parent order to compare against.
		if (!checkPrice(order, new BigDecimal(INITIAL_BIGDECIMAL))) {
			return false;
		}

		// A zero parent amount skips the parent comparison in checkAmount, which leaves the
		// contract, lot size, minimum and maximum quantity rules.
		if (!checkAmount(order, new BigDecimal(INITIAL_BIGDECIMAL))) {
			return false;
		}

		// Passes only when the order's product has its active flag set (see checkCustomLeverage);
		// otherwise LEVERAGE_ERROR is thrown.
		if (!checkLeverage(order)) {
			return false;
		}

		// Runs last because checkDate writes the final dateTo into the order, and the IFD and IFO
		// checks later compare that value.
		if (!checkDate(order)) {
			return false;
		}

		return true;
	}

	/**
	 * Check whether obtained rate is available
	 * 
	 * @param fxSpotRateInfo
	 *            an instance of {@link FxSpotRateInfo}
	 * @return true if rate is in valid period, otherwise return false
	 */
	public boolean checkRate(FxSpotRateInfo fxSpotRateInfo) throws Exception {
		// Maximum quote age in milliseconds, read as text from the application property RATE /
		// ratecacheexpiredtime; a non-numeric value makes Long.valueOf throw
		// NumberFormatException.
		long expiredtime = Long.valueOf(ServiceFactory.getCoreService().obtainAppProperty("RATE", "ratecacheexpiredtime"))
				.longValue();
		// Age is the current time minus the quote time. With a limit of 3000, a quote 3500 ms old
		// is rejected, and one exactly 3000 ms old still passes because the test is strictly
		// greater.
		if (System.currentTimeMillis() - fxSpotRateInfo.getQuoteTime().getTime() > expiredtime) {
			return false;
		}
		return true;
	}

	/**
	 * Check whether RateTrade can be performed
	 * 
	 * @param order
	 *            an instance of {@link JhfAliveOrder}
	 * @return true if RateTrade can be proceeded, otherwise return false
	 * @throws Exception
	 *             if any error occur
	 */
	public boolean canRateTrade(JhfAliveOrder order) throws Exception {
		// Quote for the order's currency pair, taken from the rate cache obtained with the flag
		// true.
		FxSpotRateInfo fxSpotRateInfo = RateCacheFactory.getRatecache(true).getFxSpotRate(order.getCurrencyPair());

		BigDecimal bdRate = null;
		// A buy is matched against the ask and a sell against the bid; any other side value leaves
		// bdRate null when it is passed on below.
		if (order.getSide().intValue() == SideEnum.SIDE_BUY.getValue()) {
			bdRate = fxSpotRateInfo.getAskRate();
		}
		if (order.getSide().intValue() == SideEnum.SIDE_SELL.getValue()) {
			bdRate = fxSpotRateInfo.getBidRate();
		}

		m_log.info("  bdRate--->" + bdRate + "  Side-->" + order.getSide() + "  OrderPrice-->" + order.getOrderPrice()
				+ "  ExecutionType-->" + order.getExecutionType() + "  Slippage-->" + order.getSlippage() + "  CurrencyPair-->"
				+ order.getCurrencyPair() + "  PriceId-->" + order.getPriceId());
		// The core service must find the order's price id in the rate history before slippage is
		// considered; if it does not, the rate trade is refused.
		if (!ServiceFactory.getCoreService().checkPriceInHistory(order.getPriceId(), fxSpotRateInfo)) {
			return false;
		}
		// An order without slippage has no tolerance to test, so it is allowed as soon as its
		// price id is known.
		if (order.getSlippage() == null) {
			return true;
		}

		// The core service makes the final decision from the side-specific rate, the side, the
		// order price, the execution type, the slippage and the pair.
		return ServiceFactory.getCoreService().canRateTrade(bdRate, order.getSide().intValue(), order.getOrderPrice(),
				order.getExecutionType().intValue(), order.getSlippage(), order.getCurrencyPair());
	}

	/**
	 * Check whether frontMarket is open
	 * 
	 * @param order
	 *            an instance of {@link OrderInfo}
	 * @return TRUE if frontMarket can be proceeded, otherwise return FALSE
	 */
	public boolean checkFrontMarketOpen(OrderInfo order) throws Exception {
		// Throws instead of returning false, so callers such as checkNormal never see false from
		// this step.
		if (!isFrontMarketOpen(order)) {
			m_log.warn("Market is closed, so can not order.");
			throw new TradeException(TradeException.MARKET_STOP_ERROR, "Market is closed");
		}
		return true;
	}

	/**
	 * Check whether frontMarket is open,there is no use order parameter  
	 * 
	 * @return TRUE if frontMarket can be proceeded, otherwise return FALSE
	 */
	public boolean checkFrontMarketOpen() throws Exception {
		// Same rule as the order variant, but the decision comes from the stored system trade
		// constraints rather than the config service.
		if (!isFrontMarketOpen()) {
			m_log.warn("Market is closed, so can not order.");
			throw new TradeException(TradeException.MARKET_STOP_ERROR, "Market is closed");
		}
		return true;

	}

	/**
	 * Helper method,use to check whether Front market is open
	 * 
	 * @param order
	 *            an instance of {@link OrderInfo}
	 * @return True if frontMarket can be proceeded, otherwise return False
	 */
	public boolean isFrontMarketOpen(OrderInfo order) throws Exception {
		try {
			// The order argument is not read; the answer comes entirely from the config service.
			return ServiceFactory.getConfigService().isFrontMarketOpen();

		} catch (Exception e) {
			m_log.error("isFrontMarketOpen failed ", e);
			// A failure from the config service is logged, MAIN is rolled back and the error is
			// wrapped with EXCEPTION_ERROR.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}
	}

	/**
	 * Helper method,use to check whether Front market is open
	 * 
	 * @return True if frontMarket can be proceeded, otherwise return False
	 */
	public boolean isFrontMarketOpen() throws Exception {
		try {
			// The constraint row is read in its own MAIN transaction, which is committed before
			// the values are inspected.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			JhfTradeConstraint jhfTradeConstraint = DAOFactory.getSysDao().getTradeConstraint();
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			// The market counts as closed only when both the open-buy and the open-sell constraint
			// equal FMIsClosed. For example, buy "3" with sell "0" still reports open, and the
			// close constraints are not considered.
			if (FMIsClosed.equals(jhfTradeConstraint.getOpenBuyConstraint().toString()) && FMIsClosed.equals(jhfTradeConstraint.getOpenSellConstraint().toString())) {
				if (m_log.isInfoEnabled()) {
					m_log.info("OpenBuyConstraint =" + jhfTradeConstraint.getOpenBuyConstraint() + "OpenSellConstraint ="
							+ jhfTradeConstraint.getOpenSellConstraint());
				}
				return false;
			} else {
				m_log.info("isFrontMarketOpen>getOpenBuyConstraint ＝ " + jhfTradeConstraint.getOpenBuyConstraint().toString());
				return true;
			}
		} catch (DaoException e) {
			// Each failure path rolls back MAIN and rethrows a TradeException: DAO errors get
			// DAO_EXCEPTION_ERROR, service errors keep their own code and message, and anything
			// else gets EXCEPTION_ERROR.
			m_log.error("isFrontMarketOpen failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
		} catch (ServiceException e) {
			m_log.warn("checkDate failed " + e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			m_log.error("isFrontMarketOpen failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}
	}

	/**
	 * check if the system and product and customer allow execution
	 * 
	 * @param order
	 *            an instance of {@link OrderInfo}
	 * @return true if order's execution is allowed, otherwise throw exceptions
	 */
	protected boolean checkRestrict(OrderInfo order) throws Exception {
		// Each array holds one source's constraint codes in the order open buy, open sell, close
		// buy, close sell, the index layout that checkRestrictDispatch expects.
		int[] pdtConstraint = new int[4];
		int[] tctConstraint = new int[4];
		int[] ctsConstraint = new int[4];

		JhfCustomer jhfCustomer = null;
		JhfCustomerStatus cts = null;
		JhfTradeConstraint tct = null;
		JhfProduct pdt = null;

		m_log.info("checkRestrict->order.getCustomerId() = " + order.getCustomerId());

		//obtain customer, customer status, product and trade constraint
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			jhfCustomer = DAOFactory.getCustomerDao().obtainCustomer(order.getCustomerId());
			// A missing customer is mapped to status 0 and goes through the same open-status test
			// as a stored customer.
			int accountStatus = (jhfCustomer == null ? 0 : jhfCustomer.getAccountOpenStatus().intValue());
			// Only accounts whose open status is fully open or already has executions may trade.
			// Any other status throws CUSTOMER_ACCOUNT_OPEN_ERROR, and the generic catch below
			// rolls the transaction back.
			if (accountStatus != AccountOpenStatusEnum.ACCOUNT_OPEN_ENUM.getValue()
					&& accountStatus != AccountOpenStatusEnum.HAVE_EXECUTION_ENUM.getValue()) {
				throw new TradeException(TradeException.CUSTOMER_ACCOUNT_OPEN_ERROR, "account not all open");
			}
			cts = DAOFactory.getCustomerDao().obtainCustomerStatus(order.getCustomerId());
			pdt = DAOFactory.getProductDao().getProduct(order.getProductId());
			tct = DAOFactory.getSysDao().getTradeConstraint();

			// All four rows are loaded before the commit; the rule checks below work on these
			// objects outside any transaction.
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

		} catch (DaoException e) {
			m_log.error("obtainCompositOrders failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
		} catch (ServiceException e) {
			m_log.warn("checkRestrict failed " + e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			m_log.error("obtainCompositOrders failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

		//system restriction check
		try {
			// System-wide constraints are checked first, then product constraints, then the
			// customer's own. The first one that blocks throws with its own code, such as
			// MARKET_STOP_ERROR or PRODUCT_STOP_ERROR.
			tctConstraint[0] = TypeConverter.toInt(tct.getOpenBuyConstraint());
			tctConstraint[1] = TypeConverter.toInt(tct.getOpenSellConstraint());
			tctConstraint[2] = TypeConverter.toInt(tct.getCloseBuyConstraint());
			tctConstraint[3] = TypeConverter.toInt(tct.getCloseSellConstraint());
			if (!this.checkRestrictDispatch(tctConstraint, order)) {
				throw new TradeException(TradeException.MARKET_STOP_ERROR, "system trade restriction");
			}

			//product restriction check
			pdtConstraint[0] = pdt.getOpenBuyConstraint().intValue();
			pdtConstraint[1] = pdt.getOpenSellConstraint().intValue();
			pdtConstraint[2] = pdt.getCloseBuyConstraint().intValue();
			pdtConstraint[3] = pdt.getCloseSellConstraint().intValue();
			if (!this.checkRestrictDispatch(pdtConstraint, order)) {
				throw new TradeException(TradeException.PRODUCT_STOP_ERROR, "product trade restriction");
			}

			// Open orders alone are refused while the whole account is being settled; settle
			// orders can still go through, so positions can be closed.
			if (order.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
				m_log.info("checkRestrict->cts.getId() = " + cts.getCustomerId());
				if (cts.getAccountStatus().equals(BigDecimal.valueOf(AccountStatusEnum.ACCOUNT_ALL_SETTLING.getValue()))) {
					throw new TradeException(TradeException.CUSTOMER_ACCOUNT_ALL_SETTLING_ERROR, "CustomerStatus is ACCOUNT_ALL_SETTLING");
				}
			}

			// The customer status must be active. Otherwise the else branch throws
			// CUSTOMER_ACCOUNT_OPEN_ERROR, whatever the customer's constraint codes are.
			if (cts.getActiveFlag().equals(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()))) {
				//customer restriction check
				if (cts.getAccountStatus().equals(BigDecimal.valueOf(AccountStatusEnum.ACCOUNT_LOSS_CUTTING.getValue()))) {
					// Loss-cutting and realtime-settling statuses block every order, open or
					// settle, before the customer's own constraint codes are read.
					throw new TradeException(TradeException.CUSTOMER_ACCOUNT_LOSS_CUTTING_ERROR, "CustomerStatus is LOSS_CUTTING");
				}
				else if (cts.getAccountStatus().equals(BigDecimal.valueOf(AccountStatusEnum.ACCOUNT_REALTIME_SETTLING.getValue()))) {
					throw new TradeException(TradeException.ALL_REALTIME_ERROR, "CustomerStatus is ACCOUNT_REALTIME_SETTLING ");
				}
				ctsConstraint[0] = TypeConverter.toInt(cts.getOpenBuyConstraint());
				ctsConstraint[1] = TypeConverter.toInt(cts.getOpenSellConstraint());
				ctsConstraint[2] = TypeConverter.toInt(cts.getCloseBuyConstraint());
				ctsConstraint[3] = TypeConverter.toInt(cts.getCloseSellConstraint());
				m_log.info("ctsConstraint[0] = " + ctsConstraint[0]);
				m_log.info("ctsConstraint[1] = " + ctsConstraint[1]);
				m_log.info("ctsConstraint[2] = " + ctsConstraint[2]);
				m_log.info("ctsConstraint[3] = " + ctsConstraint[3]);

				// Uses the same side and trade-type slot lookup as the system and product checks,
				// now with the customer's codes.
				if (!this.checkRestrictDispatch(ctsConstraint, order)) {
					throw new TradeException(TradeException.CUSTOMER_STATUS_STOP_ERROR, "  having Constraint to customer in buying  or selling orders  ");
				}
				return true;
			} else {
				m_log.warn("JhfCustomerStatus not active");
				throw new TradeException(TradeException.CUSTOMER_ACCOUNT_OPEN_ERROR, "CustomerStatus is  not active");
			}

		} catch (ServiceException e) {
			// A ServiceException is rethrown as a TradeException with the same code and message;
			// any other exception, including a null row read above, becomes EXCEPTION_ERROR.
			m_log.warn("checkDate failed " + e);
			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			m_log.error("checkRestrict()" + e.toString(), e);
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}
	}

	/**
	 * Check if the system and product and customer allow execution
	 * 
	 * @param constraint
	 *            constraints of customer/product/system
	 * @param order
	 *            an instance of {@link OrderInfo}
	 * @return true if constraint of order satisfies, otherwise return false
	 */
	private boolean checkRestrictDispatch(int[] constraint, OrderInfo order) {
		m_log.info("order.getSide() = " + order.getSide());
		m_log.info("order.getTradeType() = " + order.getTradeType());

		// Chooses the constraint slot from side and trade type: open buy 0, open sell 1, settle
		// buy 2, settle sell 3.
		if (order.getSide() == SideEnum.SIDE_BUY.getValue() && order.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
			return this.checkRestrictDone(constraint[0], order);
		} else if (order.getSide() == SideEnum.SIDE_SELL.getValue() && order.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
			return this.checkRestrictDone(constraint[1], order);
		} else if (order.getSide() == SideEnum.SIDE_BUY.getValue() && order.getTradeType() == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()) {
			return this.checkRestrictDone(constraint[2], order);
		} else if (order.getSide() == SideEnum.SIDE_SELL.getValue() && order.getTradeType() == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()) {
			return this.checkRestrictDone(constraint[3], order);
		}
		// Any other trade type, such as daily settlement, or an unknown side matches no slot and
		// is allowed.
		return true;
	}

	/**
	 * Check if the system and product and customer allow execution
	 * 
	 * @param cond
	 *            constraint
	 * @param order 
	 *            an instance of {@link OrderInfo}
	 * @return true if order is allowed, otherwise return false
	 */
	private boolean checkRestrictDone(int cond, OrderInfo order) {
		// TQST-disabled blocks loss-cut and realtime executions. Market-disabled also blocks
		// instant ones. All-disabled blocks every execution type. Any other code, or an execution
		// type not listed for the code, lets the order through; for example, under market-disabled
		// a limit order passes and an instant order fails.
		if (cond == ConstraintTypeEnum.TYPE_DISABLE_TQST_ENUM.getValue()) {
			if (order.getExecutionType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()
					|| order.getExecutionType() == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue()) {
				return false;
			}
		} else if (cond == ConstraintTypeEnum.TYPE_DISABLE_MARKET_ENUM.getValue()) {
			if (order.getExecutionType() == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue()
					|| order.getExecutionType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()
					|| order.getExecutionType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
				return false;
			}
		} else if (cond == ConstraintTypeEnum.TYPE_DISABLE_ALL_ENUM.getValue()) {
			return false;
		}

		return true;
	}

	/**
	 * Check order's trade amount
	 * 
	 * @param orderInfo
	 *            an instance of {@link OrderInfo}
	 * @param oya
	 *            amount of the parent order, or zero if there is none
	 * @return true if amount of the order is valid, otherwise return false or
	 *         throw exceptions
	 */
	public boolean checkAmount(OrderInfo orderInfo, BigDecimal oya) throws Exception {
		m_log.info("checkAmount->orderInfo.getOrderId() = " + orderInfo.getOrderId());
		BigDecimal myAmount = orderInfo.getOrderAmount();
		m_log.info("checkAmount->myAmount = " + myAmount);
		// A non-zero parent amount caps the child. With a parent of 10000, a child of 15000 throws
		// CLOSE_ORDER_QUANTITY_ERROR and a child of 10000 passes. This runs before the transaction
		// opens, so it needs no rollback.
		if (oya.compareTo(new BigDecimal(INITIAL_BIGDECIMAL)) != 0) {
			if (myAmount.compareTo(oya) == 1) {
				throw new TradeException(TradeException.CLOSE_ORDER_QUANTITY_ERROR, "order_amount is more than (amount_no_settled-amount_settling) ");
			}
		}
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			m_log.info("checkAmount->orderInfo.getContractId() = " + orderInfo.getContractId());
			// A settle order that names a contract may not exceed the part of it that is still
			// free, unsettled minus settling. For example, 50000 unsettled with 20000 settling
			// allows at most 30000.
			if (orderInfo.getContractId() != null) {
				m_log.debug("checkAmount->orderInfo.getContractId()1) = " + orderInfo.getContractId());
				JhfAliveContract contract = DAOFactory.getContractDao().getContract(orderInfo.getContractId());
				m_log.debug("checkAmount->orderInfo.getContractId()2) = " + orderInfo.getContractId());
				if (myAmount.compareTo(contract.getAmountNoSettled().subtract(contract.getAmountSettling())) > 0) {
					throw new TradeException(TradeException.CLOSE_ORDER_QUANTITY_ERROR, "order_amount is more than (amount_no_settled-amount_settling)");
				}
			}
			JhfProduct jhfProduct = DAOFactory.getProductDao().getProduct(orderInfo.getProductId());
			JhfCustomerStatus jhfCustomerStatus = DAOFactory.getCustomerDao().obtainCustomerStatus(orderInfo.getCustomerId());
			// The customer's group supplies an optional maximum, expressed in lots rather than in
			// currency units.
			JhfGroup jhfGroup = DAOFactory.getCustomerDao().obtainGroup(jhfCustomerStatus.getGroupId());
			m_log.debug("checkAmount->jhfProduct.getMinQuantity() = " + jhfProduct.getMinQuantity());
			m_log.debug("checkAmount->jhfProduct.getMaxQuantity() = " + jhfProduct.getMaxQuantity());
			m_log.debug("checkAmount->jhfProduct.getLotSize() = " + jhfProduct.getLotSize());

			// The rules are checked in order: below one lot, below the product minimum (open
			// orders only), above the group or product maximum, then whole lots. The first rule
			// that fails throws.
			if (myAmount.compareTo(jhfProduct.getLotSize()) == -1) {
				throw new TradeException(TradeException.ORDER_MIN_QUANTITY_ERROR, "Not satisfied with the minimum trading unit ");
			} else if (myAmount.compareTo(jhfProduct.getMinQuantity()) == -1
					&& (orderInfo.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue())) {
				//the minimum quantity applies to open orders only
				throw new TradeException(TradeException.ORDER_MIN_QUANTITY_ERROR, "Not satisfied with the minimum trading unit ");
			}
			else if ((jhfGroup.getMaxQuantity() != null
					&& myAmount.compareTo(jhfGroup.getMaxQuantity().multiply(jhfProduct.getLotSize())) == 1)
					|| myAmount.compareTo(jhfProduct.getMaxQuantity()) == 1) {
				// The group limit counts lots, so it is multiplied by the lot size; a group
				// maximum of 50 with a lot of 1000 caps the amount at 50000. A null group maximum
				// leaves only the product maximum.
				throw new TradeException(TradeException.ORDER_MAX_QUANTITY_ERROR, "Over the largest trading unit ");
			}
			else {
				// Lot test: the quotient is rounded half-up at the amount's own scale and
				// multiplied back. With a lot of 1000, an amount of 3000 gives 3 and 3000, which
				// matches. An amount of 2500 gives 2.5, rounded to 3, and 3000 does not match, so
				// ORDER_LOT_SIZE_ERROR is thrown.
				int divValue = myAmount.divide(jhfProduct.getLotSize(), BigDecimal.ROUND_HALF_UP).intValue();
				int intValue = divValue * jhfProduct.getLotSize().intValue();
				if (myAmount.compareTo(new BigDecimal(intValue)) != 0) {
					throw new TradeException(TradeException.ORDER_LOT_SIZE_ERROR, "Not divisibility ");
				}
			}
			// The commit is reached only if every rule passed; each exception path below rolls
			// MAIN back first.
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

		} catch (DaoException e) {
			m_log.error("checkAmount failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
		} catch (ServiceException e) {
			m_log.warn("checkAmount failed " + e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			m_log.error("checkAmount failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

		return true;
	}

	/**
	 * Check the leverage of order
	 * 
	 * @param order
	 *           an instance of {@link OrderInfo}
	 * @return true if leverage of order is valid, otherwise throw exceptions
	 */
	public boolean checkLeverage(OrderInfo order) throws Exception {
		// A false result is turned into LEVERAGE_ERROR, so this method never returns false.
		boolean active_flag = checkCustomLeverage(order);
		if (!active_flag) {
			throw new TradeException(TradeException.LEVERAGE_ERROR, "LEVERAGE_ERROR");
		}
		return true;
	}

	/**
	 * Check the order's specified period
	 * 
	 * @param order
	 *            an instance of {@link OrderInfo}
	 * @return true if order's specified period is valid, otherwise return false
	 *         or throw exceptions
	 */
	public boolean checkDate(OrderInfo order) throws Exception {
		// Dates are written in this fixed-width pattern, so later string comparisons of dateTo
		// values sort in time order.
		SimpleDateFormat yyyymmddHHMMFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
		Calendar calendar = new GregorianCalendar();
		Date trialTime = new Date();
		calendar.setTime(trialTime);
		JhfApplicationDate appDate = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// The application date row keyed by FRONT_DATE_KEY supplies the front end, week end,
			// month end and close times used below.
			appDate = DAOFactory.getConfigDao().getApplicationDate(FRONT_DATE_KEY);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (DaoException e) {
			m_log.error("checkDate failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
		} catch (Exception e) {
			m_log.error("checkDate failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			// After the rollback, non-DAO failures are rethrown unchanged rather than wrapped,
			// unlike most methods in this class.
			throw e;
		}

		try {
			m_log.info("checkDate->order.getExpirationType() = " + order.getExpirationType());
			// For REAL orders whose customer execution type is neither normal nor urgent
			// settlement, the requested execution time must be strictly before the front end time;
			// an equal or later time throws TIME_APPOINT_ERROR.
			if (order.getExpirationType() == ExpirationTypeEnum.ORDER_REAL_ENUM.getValue()) {
				if (order.getCustExecutionType().intValue() != CustExecutionTypeEnum.NORMAL_ENUM.getValue()
						&& order.getCustExecutionType().intValue() != CustExecutionTypeEnum.URGENCY_SETTLE_ENUM.getValue()) {
					if (DateHelper.getTimestamp(DateHelper.convertFormat(order.getCustExecutionDate())).compareTo(
							DateHelper.getTimestamp(DateHelper.convertFormat(yyyymmddHHMMFormat.format(appDate.getFrontEndDatetime()))))
							!= LESS_THAN) {
						throw new TradeException(TradeException.TIME_APPOINT_ERROR, "Specified period is not correct");
					}
				}
			}

			// Sets dateTo from the expiration type. Day orders and non-normal REAL orders end at
			// the front end time, week and month orders at the stored week and month ends, and GTC
			// orders have no end. A GTDH order keeps its own end, which is validated and completed
			// below; any other type leaves dateTo unchanged.
			if (order.getExpirationType() == ExpirationTypeEnum.ORDER_DAY_ENUM.getValue()
					|| (order.getExpirationType() == ExpirationTypeEnum.ORDER_REAL_ENUM.getValue()
							&& order.getCustExecutionType().intValue() != CustExecutionTypeEnum.NORMAL_ENUM.getValue())) {
				order.setDateTo(yyyymmddHHMMFormat.format(appDate.getFrontEndDatetime()));
			} else if (order.getExpirationType() == ExpirationTypeEnum.ORDER_WEEK_ENUM.getValue()) {
				order.setDateTo(yyyymmddHHMMFormat.format(appDate.getWeekendDatetime()));
			} else if (order.getExpirationType() == ExpirationTypeEnum.ORDER_MONTH_ENUM.getValue()) {
				order.setDateTo(yyyymmddHHMMFormat.format(appDate.getMonthEndDatetime()));
			} else if (order.getExpirationType() == ExpirationTypeEnum.ORDER_GTC_ENUM.getValue()) {
				order.setDateTo(null);
			} else if (order.getExpirationType() == ExpirationTypeEnum.ORDER_GTDH_ENUM.getValue()) {
				m_log.info("check GTDH: from=" + order.getDateFrom() + ", to=" + order.getDateTo());

				// A GTDH order needs an end. When a start is also given, the end may not sort
				// before it, and both are compared as strings.
				if ((order.getDateTo() == null) || ((order.getDateFrom() != null) && (order.getDateTo().compareTo(order.getDateFrom()) < 0))) {
					throw new TradeException(TradeException.INVALID_DURATION_ERROR, "Specified period is not correct");
				}
				String dateTpT = order.getDateTo();
				// Turns the date part of a "yyyy/MM/dd ..." value into "yyyyMMdd" by dropping the
				// separators; this is the form compared with the front date and passed to the
				// business-date check.
				String dateTpF = dateTpT.substring(0, 4) + dateTpT.substring(5, 7) + dateTpT.substring(8, 10);
				m_log.info("checkDate->dateTqF = " + dateTpF);
				m_log.info("checkDate->FrontDate = " + ServiceFactory.getCoreService().getFrontDate());
				if (dateTpF.compareTo(ServiceFactory.getCoreService().getFrontDate()) < 0) { // end date must not be before the front date
					throw new TradeException(TradeException.INVALID_DURATION_ERROR, "Specified period is not correct");
				}
				// The end date must be a business day according to the core service, otherwise
				// INVALID_DURATION_END_ERROR is thrown.
				if (!ServiceFactory.getCoreService().isBussinessDate(dateTpF)) {
					throw new TradeException(TradeException.INVALID_DURATION_END_ERROR, "the end date of  Specified period  is  wrong  ");
				}

				// Rejects a period whose start lies more than six months before its end.
				checkExpirationDate(order);
				// The close time is read as HHmm; for example "1530" becomes " 15:30", which
				// replaces the time part of dateTo, so the order ends at the close on its last
				// day.
				String currentTime = " " + appDate.getCloseTime().substring(0, 2) + ":" + appDate.getCloseTime().substring(2, 4);

				order.setDateFrom(order.getDateFrom());
				order.setDateTo(order.getDateTo().substring(0, 10) + currentTime);

				m_log.info("getDateTo = " + order.getDateFrom());
				m_log.info("getDateTo = " + order.getDateTo());
			}

		} catch (ServiceException e) {
			m_log.warn("checkDate failed " + e);
			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			m_log.error("checkDate  failed", e);
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

		m_log.info("checkDate->return true");
		return true;
	}

	/**
	 * Check IFD order.
	 * The IFD order is valid when the parent order passes the normal check, the child
	 * order is of THEN type, has the same currency pair, settles the opened parent,
	 * is on the other side and has the same leverage level. Then the price, trade amount
	 * and specified period of the child order are checked.
	 * 
	 * @param odList
	 *            a composite order including parent order and child order
	 * @param count
	 *            position in list of parent order
	 * @return true if order conditions is ok, or throw exception
	 */
	public boolean checkIFD(List odList, int count) throws Exception {
		// The parent is at index count and the child at count + 1, so the list must hold both
		// entries.
		OrderInfo oya = (OrderInfo) odList.get(count);
		m_log.info("checkIFD->oya = " + oya);

		OrderInfo kdm1 = (OrderInfo) odList.get(count + 1);
		m_log.info("checkIFD->kdm1 = " + kdm1);

		// The parent goes through the full single-order check; the child gets only the price,
		// amount and date checks below.
		if (!checkNormal(oya)) {
			return false;
		}

		m_log.info("checkIFD->kdm1.getOrderType() = " + kdm1.getOrderType());
		if (kdm1.getOrderType() != OrderTypeEnum.ORDER_THEN_ENUM.getValue()) {
			throw new TradeException(TradeException.IFD_ASSORTMENT_ERROR, "child order of IFD is not THEN type");
		}

		m_log.info("checkIFD->oya.getCurrencyPair() = " + oya.getCurrencyPair());
		m_log.info("checkIFD->kdm1.getCurrencyPair() = " + kdm1.getCurrencyPair());
		if (!oya.getCurrencyPair().equals(kdm1.getCurrencyPair())) {
			throw new TradeException(TradeException.IFD_CURRENCY_PAIR_ERROR, "currencyPair of the IFD is not the same ");
		}

		m_log.info("checkIFD->oya.getTradeType() = " + oya.getTradeType());
		m_log.info("checkIFD->kdm1.getTradeType() = " + kdm1.getTradeType());
		// Only an open parent with a settle child is accepted; any other pairing throws
		// IFD_TRADE_TYPE_ERROR.
		if (oya.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()
				&& kdm1.getTradeType() == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()) {
			m_log.info("checkIFD->oya.getSide() = " + oya.getSide());
			m_log.info("checkIFD->kdm1.getSide() = " + kdm1.getSide());
			// The child must be on the other side from the parent and use the same leverage level
			// as the parent.
			if (oya.getSide() == kdm1.getSide()) {
				throw new TradeException(TradeException.IFD_SIDE_ERROR, "sides of the IFD are incorrect ");
			}

			m_log.info("checkIFD->oya.getLeverageLevelId() = " + oya.getLeverageLevelId());
			m_log.info("checkIFD->kdm1.getLeverageLevelId() = " + kdm1.getLeverageLevelId());
			if (!oya.getLeverageLevelId().equals(kdm1.getLeverageLevelId())) {
				throw new TradeException(TradeException.IFD_LEVERAGE_ERROR, "Leverages of IFD are not the same ");
			}

			// The child's price is compared with the parent's price instead of the current rates,
			// and its amount may not exceed the parent's amount.
			if (!checkPrice(kdm1, oya.getOrderPrice())) {
				return false;
			}

			if (!checkAmount(kdm1, oya.getOrderAmount())) {
				return false;
			}

			if (!checkDate(kdm1)) {
				return false;
			}
			// Runs after checkDate, so both orders already hold their final dateTo values.
			checkOrderDateTo(oya, kdm1);
		}

		else {
			throw new TradeException(TradeException.IFD_TRADE_TYPE_ERROR, "trade types of IFD orders  are  incorrect");
		}

		return true;
	}

	/**
	 * Requires the child's end not to fall before the parent's end. Both values use the
	 * "yyyy/MM/dd HH:mm" pattern, so a string comparison is chronological. A GTDH end is first
	 * moved one day later, for example from day 10 to day 11 at the same time. A parent with no
	 * end accepts only a child with no end, and a child with no end is always accepted. Parse
	 * failures throw INVALID_DURATION_ERROR.
	 */
	private void checkOrderDateTo(OrderInfo oya, OrderInfo kdm) throws TradeException {
		SimpleDateFormat yyyymmddHHMMFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
		String oyaDateTo = oya.getDateTo();
		String kdmDateTo = kdm.getDateTo();
		SimpleDateFormat sf1;
		Date dateTo;
		Calendar dateToCalendar;

		// Calendar.add carries across month and year ends, so the last day of a month moves to the
		// first day of the next.
		if (kdm.getExpirationType() == ExpirationTypeEnum.ORDER_GTDH_ENUM.getValue()) {
			try {
				sf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
				dateTo = sf1.parse(kdmDateTo);

				dateToCalendar = Calendar.getInstance();
				dateToCalendar.setTime(dateTo);
				dateToCalendar.add(Calendar.DAY_OF_MONTH, 1);
				kdmDateTo = yyyymmddHHMMFormat.format(dateToCalendar.getTime());
			} catch (ParseException e) {
				m_log.error("dateto format error : " + e);
				throw new TradeException(TradeException.INVALID_DURATION_ERROR, "Specified period is not correct");
			}
		}
		if (oya.getExpirationType() == ExpirationTypeEnum.ORDER_GTDH_ENUM.getValue()) {
			try {
				sf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
				dateTo = sf1.parse(oyaDateTo);

				dateToCalendar = Calendar.getInstance();
				dateToCalendar.setTime(dateTo);
				dateToCalendar.add(Calendar.DAY_OF_MONTH, 1);
				oyaDateTo = yyyymmddHHMMFormat.format(dateToCalendar.getTime());
			} catch (ParseException e) {
				m_log.error("dateto format error : " + e);
				throw new TradeException(TradeException.INVALID_DURATION_ERROR, "Specified period is not correct");
			}
		}

		// Both strings are only compared when the child has an end; the parent string may still be
		// null at this point.
		if ((oyaDateTo == null && kdmDateTo != null) || (oyaDateTo != null && kdmDateTo != null && oyaDateTo.compareTo(kdmDateTo) > 0)) {
			throw new TradeException(TradeException.INVALID_DURATION_ERROR, "Specified period is not correct");
		}
	}

	/**
	 * Check IFO order.
	 * The IFO order is valid when the parent order passes the normal check,
	 * kdm1 order type is 6 and kdm2 order type is 7,
	 * currency pair is the same for parent and kdm1 and kdm2,
	 * the parent is an open order and kdm1 and kdm2 are settlement orders,
	 * both children are on the other side of the parent,
	 * leverage level is the same.
	 * Then the price, trade amount and specified period are checked.
	 * 
	 * @param odList
	 *            a List containing order Information
	 * @param count
	 *            start position of order in list
	 * @return true if order conditions is ok, or throw exception	
	 * @throws Exception
	 */
	public boolean checkIFO(List odList, int count) throws Exception {
		// An IFO uses three consecutive entries: the parent at count and the two children after
		// it.
		OrderInfo std = (OrderInfo) odList.get(count);
		if (!checkNormal(std)) {
			return false;
		}
		OrderInfo kdm1 = (OrderInfo) odList.get(count + 1);
		OrderInfo kdm2 = (OrderInfo) odList.get(count + 2);
		// The first child must have the THEN-OCO1 type and the second the THEN-OCO2 type, in that
		// order.
		if (kdm1.getOrderType() == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()
				&& kdm2.getOrderType() == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue()) {

			if (std.getCurrencyPair().equals(kdm1.getCurrencyPair()) && std.getCurrencyPair().equals(kdm2.getCurrencyPair())) {
				if (std.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()
						&& kdm1.getTradeType() == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()
						&& kdm2.getTradeType() == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()) {
					// When both children have an end, they must end on the same calendar day; only
					// the first ten characters, the date part, are compared.
					if (kdm2.getDateTo() != null && kdm1.getDateTo() != null && !kdm2.getDateTo().substring(0, 10).equals(kdm1.getDateTo().substring(0, 10))) {
						throw new TradeException(TradeException.INVALID_DURATION_ERROR, "Specified period is not correct");
					}

					m_log.info("kdm1.getExecutionType() = " + kdm1.getExecutionType());
					m_log.info("kdm2.getExecutionType() = " + kdm2.getExecutionType());

					// The two children must use different execution types, for example one limit
					// and one stop, and each must be on the other side from the parent.
					if (kdm1.getExecutionType() == kdm2.getExecutionType()) {
						throw new TradeException(TradeException.IFO_EXECUTION_TYPE_ERROR,
								"EXECUTION_TYPE combination of  OCO_1 and  OCO_2 in IFO  is incorrect");
					}
					 if (std.getSide() == kdm1.getSide() || std.getSide() == kdm2.getSide()) {
						throw new TradeException(TradeException.IFO_SIDE_ERROR, "sides of IFO is incorrect");
					}
					if (!std.getLeverageLevelId().equals(kdm1.getLeverageLevelId())
							|| !std.getLeverageLevelId().equals(kdm2.getLeverageLevelId())) {
						throw new TradeException(TradeException.IFO_LEVERAGE_ERROR, "Leverage of IFO is incorrect");
					}

					// Each child's price is compared with the parent's price, and each child's
					// amount is capped by the parent's amount.
					if (!checkPrice(kdm1, std.getOrderPrice()) || !checkPrice(kdm2, std.getOrderPrice())) {
						return false;
					}
					if (!checkAmount(kdm1, std.getOrderAmount()) || !checkAmount(kdm2, std.getOrderAmount())) {
						return false;
					}
					if (!checkDate(kdm1) || !checkDate(kdm2)) {
						return false;
					}
					// Expiration types are compared only after checkDate has set each child's
					// dateTo.
					if (kdm1.getExpirationType() != kdm2.getExpirationType()) {
						throw new TradeException(TradeException.IFO_EXPIRATION_ERROR, "specified period in IFO is incorrect");
					}
					// Only the first child's end is compared with the parent's end; the second
					// child is tied to the same day only when both children have an end.
					checkOrderDateTo(std, kdm1);
				} else {
					throw new TradeException(TradeException.IFO_TRADE_TYPE_ERROR, "trade type of IFO is incorrect");
				}
			} else {
				throw new TradeException(TradeException.IFO_CURRENCY_PAIR_ERROR, "currency pair of IFO is not the same");
			}
		} else {
			throw new TradeException(TradeException.IFO_ASSORTMENT_ERROR, "order type of IFO is incorrect");
		}

		return true;
	}

	/**
	 * check whether the product's active flag is 1
	 * @param order
	 *            an instance of {@link OrderInfo}
	 * @return true if the product's active flag is 1
	 */
	public boolean checkCustomLeverage(OrderInfo order) throws Exception {
		// Reads the product in its own MAIN transaction. The result is true only when the
		// product's active flag equals the yes value, and any failure is rolled back and rethrown
		// as a TradeException.
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			JhfProduct jhfProduct = DAOFactory.getProductDao().getProduct(order.getProductId());

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			if (jhfProduct.getActiveFlag().intValue() == BoolEnum.BOOL_YES_ENUM.getValue()) {
				return true;
			} else {
				return false;
			}

		} catch (DaoException e) {
			m_log.error("checkCustomLeverage failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
		} catch (ServiceException e) {
			m_log.warn("checkCustomLeverage failed " + e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			m_log.error("checkCustomLeverage failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

	}

	/**
	 * Check OCO order: the first order passes the normal check, then order type,
	 * currency pair, period, trade type, leverage and execution type combination
	 * of the second order are checked, followed by its price and specified period.
	 * 
	 * @param odList
	 *            a List containing order Information
	 * @param count
	 *            position of the first OCO order in list
	 * @return true if order conditions are valid, otherwise return false
	 *         or throw exceptions
	 *         @throws Exception
	 */

	public boolean checkOCO(List odList, int count) throws Exception {
		m_log.info("checkOCO->count = " + count);

		// The first order, at count, goes through checkNormal. The second, at count + 1, must have
		// the OCO2 type and gets only the price and date checks.
		OrderInfo oya = (OrderInfo) odList.get(count);
		OrderInfo kdm1 = (OrderInfo) odList.get(count + 1);
		m_log.info("checkOCO->oya = " + oya);
		m_log.info("checkOCO->kdm1 = " + kdm1);

		if (!checkNormal(oya)) {
			return false;
		}

		if (kdm1.getOrderType() != OrderTypeEnum.ORDER_OCO2_ENUM.getValue()) {
			throw new TradeException(TradeException.OCO_ASSORTMENT_ERROR, "order type of OCO is incorrect");
		}

		if (!oya.getCurrencyPair().equals(kdm1.getCurrencyPair())) {
			throw new TradeException(TradeException.IFD_CURRENCY_PAIR_ERROR, "currency pair of OCO is not the same");
		}
		// When both orders have an end, ends on different calendar days are refused.
		if (oya.getDateTo() != null && kdm1.getDateTo() != null && !oya.getDateTo().substring(0, 10).equals(kdm1.getDateTo().substring(0, 10))) {
			throw new TradeException(TradeException.INVALID_DURATION_ERROR, "Specified period is not correct");
		}

		// Both orders must share the trade type, then the leverage level.
		if (oya.getTradeType() != kdm1.getTradeType()) {
			throw new TradeException(TradeException.IFD_CURRENCY_PAIR_ERROR, "trade type of OCO is incorrect");
		}

		if (!oya.getLeverageLevelId().equals(kdm1.getLeverageLevelId())) {
			throw new TradeException(TradeException.OCO_LEVERAGE_ERROR, "leverage of OCO is not the same");
		}

		// checkSettleCommitData treats opposite sides as summing to zero, so this product is 1
		// when both sides are equal and their code is 1 or -1. On the same side the execution
		// types must differ, for example a buy limit with a buy stop. On opposite sides they must
		// match, for example a buy limit with a sell limit.
		int side = oya.getSide() * kdm1.getSide();
		if (side == 1) { // same side: execution types must differ
			if (oya.getExecutionType() == kdm1.getExecutionType()) {
				throw new TradeException(TradeException.OCO_EXECUTION_TYPE_ERROR,
						"EXECUTION_TYPE combination of  OCO is incorrect");
			}
		}

		else {
			if (oya.getExecutionType() != kdm1.getExecutionType()) {
				throw new TradeException(TradeException.OCO_EXECUTION_TYPE_ERROR,
						"EXECUTION_TYPE combination of  OCO is incorrect");
			}
		}

		// The second order's price is compared with the current rates, as checkNormal does for the
		// first order.
		if (!checkPrice(kdm1, new BigDecimal(INITIAL_BIGDECIMAL))) {
			return false;
		}

		if (!checkDate(kdm1)) {
			return false;
		}

		// Expiration types are compared after checkDate has filled the second order's dateTo.
		if (oya.getExpirationType() != kdm1.getExpirationType()) {
			throw new TradeException(TradeException.OCO_EXPIRATION_ERROR, "specified period of OCO is not the same");
		}

		// isTwoWay returns false when the customer's straddle flag equals TWO_WAY_FLAG; for such a
		// customer an OCO with opposite sides throws STRADDLE_ERROR.
		if (!isTwoWay(oya.getCustomerId()) && oya.getSide() != kdm1.getSide()) {
			throw new TradeException(TradeException.STRADDLE_ERROR, "OCO STRADDLE limited ");
		}

		return true;
	}

	/**
	 * Runs the OCO pair rules for two child orders being changed. Both must have the THEN-OCO1 and
	 * THEN-OCO2 types, and there is no trade-type comparison. The first order goes through
	 * checkNormal, and the second gets the price, date, expiration and straddle checks.
	 */
	public boolean checkOCOChange(List odList, int count) throws Exception {
		m_log.info("checkOCO->count = " + count);

		OrderInfo oco1 = (OrderInfo) odList.get(count);
		OrderInfo oco2 = (OrderInfo) odList.get(count + 1);
		m_log.info("checkOCO->oco1 = " + oco1);
		m_log.info("checkOCO->oco2 = " + oco2);

		if (!checkNormal(oco1)) {
			return false;
		}

		if (oco1.getOrderType() == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()
				&& oco2.getOrderType() == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue()) {
			if (!oco1.getCurrencyPair().equals(oco2.getCurrencyPair())) {
				throw new TradeException(TradeException.IFD_CURRENCY_PAIR_ERROR, "currency pair of OCO is not the same");
			}
			if (oco1.getDateTo() != null && oco2.getDateTo() != null && !oco1.getDateTo().substring(0, 10).equals(oco2.getDateTo().substring(0, 10))) {
				throw new TradeException(TradeException.INVALID_DURATION_ERROR, "Specified period is not correct");
			}
			if (!oco1.getLeverageLevelId().equals(oco2.getLeverageLevelId())) {
				throw new TradeException(TradeException.OCO_LEVERAGE_ERROR, "leverage of OCO is not the same");
			}

			int side = oco1.getSide() * oco2.getSide();
			if (side == 1) {// same side: execution types must differ
				if (oco1.getExecutionType() == oco2.getExecutionType()) {
					throw new TradeException(TradeException.OCO_EXECUTION_TYPE_ERROR,
							"EXECUTION_TYPE combination of  OCO is incorrect");
				}
			}

			else {
				if (oco1.getExecutionType() != oco2.getExecutionType()) {
					throw new TradeException(TradeException.OCO_EXECUTION_TYPE_ERROR,
							"EXECUTION_TYPE combination of  OCO is incorrect");
				}
			}

			if (!checkPrice(oco2, new BigDecimal(INITIAL_BIGDECIMAL))) {
				return false;
			}

			if (!checkDate(oco2)) {
				return false;
			}

			if (oco1.getExpirationType() != oco2.getExpirationType()) {
				throw new TradeException(TradeException.OCO_EXPIRATION_ERROR, "specified period of OCO is not the same");
			}

			if (!isTwoWay(oco1.getCustomerId()) && oco1.getSide() != oco2.getSide()) {
				throw new TradeException(TradeException.STRADDLE_ERROR, "OCO STRADDLE limited ");
			}
		} else {
			throw new TradeException(TradeException.OCO_ASSORTMENT_ERROR, "order type of OCO is incorrect");
		}

		return true;
	}

	/**
	 * Reads the customer status in a MAIN transaction. Returns false when its straddle option
	 * flag, as text, equals TWO_WAY_FLAG, and true for any other value; a null flag fails in
	 * toString and ends as EXCEPTION_ERROR.
	 */
	public boolean isTwoWay(String customerId) throws TradeException {
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			JhfCustomerStatus cts = DAOFactory.getCustomerDao().obtainCustomerStatus(customerId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

			if (TWO_WAY_FLAG.equals(cts.getStraddleOptionFlag().toString())) {
				return false;
			} else {
				return true;
			}
		} catch (DaoException e) {
			m_log.error("obtainCustomerStatus failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
		} catch (TradeException e) {
			m_log.warn("ServiceException " + e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			m_log.error("obtainCompositOrders failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}
	}

	/**
	 * Only OCO1 orders are tested. Their counter currency, taken from the pair by CurrencyHelper,
	 * must be JPY, otherwise a TradeException carrying only a message is thrown. Other order types
	 * always pass.
	 */
	public boolean checkCurrency(OrderInfo orderInfo) throws Exception {
		String settleCcy = null;
		m_log.info("checkCurrency->getTradeType = " + orderInfo.getTradeType());
		if (orderInfo.getOrderType() == OrderTypeEnum.ORDER_OCO1_ENUM.getValue()) {
			settleCcy = CurrencyHelper.getCounterCurrencyCode(orderInfo.getCurrencyPair());
			m_log.info("checkCurrency->settleCcy = " + settleCcy);
			if (!settleCcy.equals("JPY")) {
				throw new TradeException("currency Pair is wrong");
			}
		}
		return true;
	}

	/* 
	 * true for instant orders whose customer execution type is time limited
	 */
	private boolean isTimeInstant(OrderInfo orderInfo) {
		// A null order is not treated as time-limited.
		if (orderInfo == null) {
			return false;
		}
		// True only for instant orders whose customer execution type is MINUTE or SPECIFIED_TIME;
		// checkPrice skips its tradable and band test for these orders.
		if (orderInfo.getExecutionType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()) { // instantaneous order
			int CustExecType = orderInfo.getCustExecutionType().intValue();
			if (CustExecType != CustExecutionTypeEnum.NORMAL_ENUM.getValue()) { // normal
				if (CustExecType == CustExecutionTypeEnum.MINUTE_ENUM.getValue()
						|| CustExecType == CustExecutionTypeEnum.SPECIFIED_TIME_ENUM.getValue()) { // limited time 
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Check the price of order through the rate from RateCache
	 * 
	 * @param order
	 *            an instance of {@link OrderInfo}
	 * @param price
	 *            price of the parent order, or zero to compare with the current rate
	 * @return true if price of order is valid, otherwise return false or throw
	 *         exceptions
	 * @throws Exception
	 *             if any error occur
	 */
	public boolean checkPrice(OrderInfo order, BigDecimal price) throws Exception {
		m_log.info("checkPrice start");

		// Slot 0 holds the mid rate, slot 1 the bid and slot 2 the ask; checkPriceSub reads only
		// slots 1 and 2.
		BigDecimal[] rate = new BigDecimal[3];
		m_log.info("getProductId = " + order.getProductId());

		FxSpotRateInfo fxSpotRateInfo = RateCacheFactory.getRatecache(true).getFxSpotRate(order.getCurrencyPair());

		// Orders other than limit, stop and time-limited instant need a tradable quote and a price
		// within 85% of the low and 115% of the high. For example, with a high of 110 and a low of
		// 100 the accepted range is 85 to 126.5.
		if (order.getExecutionType() != ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()
				&& order.getExecutionType() != ExecutionTypeEnum.EXEC_STOP_ENUM.getValue() && !isTimeInstant(order)) {
			if (!fxSpotRateInfo.isTradableFlag()) {
				throw new TradeException(TradeException.ORDER_RATE_DISADVANTAGE_ERROR, "rate price is wrong");
			} else if (order.getOrderPrice().compareTo(fxSpotRateInfo.getHighRate().multiply(new BigDecimal(1.15))) > 0
					|| order.getOrderPrice().compareTo(fxSpotRateInfo.getLowRate().multiply(new BigDecimal(0.85))) < 0) {
				throw new TradeException(TradeException.ORDER_RATE_DISADVANTAGE_ERROR, "rate price is wrong");
			}
		}

		rate[0] = fxSpotRateInfo.getMidRate();
		rate[1] = fxSpotRateInfo.getBidRate();
		rate[2] = fxSpotRateInfo.getAskRate();

		m_log.info("rate[0] = " + rate[0]);
		m_log.info("rate[1] = " + rate[1]);
		m_log.info("rate[2] = " + rate[2]);

		// Realtime orders get only the slippage range check; no price comparison follows.
		if (order.getExecutionType() == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue()) {
			checkSlippage(order);
			return true;
		} else if (order.getExecutionType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()) {
			// Normal and urgent-settlement instant orders fail when the core service reports the
			// quote as expired. Other instant orders pass without further checks.
			if(order.getCustExecutionType().intValue() == CustExecutionTypeEnum.NORMAL_ENUM.getValue() 
					|| order.getCustExecutionType().intValue() == CustExecutionTypeEnum.URGENCY_SETTLE_ENUM.getValue()){
				if (ServiceFactory.getCoreService().isRateExpired(fxSpotRateInfo)) {
					throw new TradeException(TradeException.ORDER_RATE_DISADVANTAGE_ERROR, "rate price is timeout");
				}
			}
			return true;
		}
		//limit and stop orders
		if (rate[0].compareTo(new BigDecimal(0)) != 1) {
			// A mid rate of zero or less rejects the order before any side-specific comparison.
			m_log.warn("checkPrice->mid <= 0  rate=" + rate[0]);
			throw new TradeException(TradeException.ORDER_PRICE_DISADVANTAGE_ERROR, "mid <= 0");
		}

		// With a zero parent price, the bid and ask must both be positive, and then the label for
		// the side and trade type is passed to checkPriceSub. Daily settlement counts as
		// settlement here, and other trade types skip the comparison.
		if (price.compareTo(new BigDecimal(0)) == 0) {

			if (rate[1].compareTo(new BigDecimal(0)) != 1) {
				m_log.warn("checkPrice->bid <= 0  rate=" + rate[1]);
				throw new TradeException(TradeException.ORDER_PRICE_DISADVANTAGE_ERROR, "bid <= 0");
			}

			if (rate[2].compareTo(new BigDecimal(0)) != 1) {
				m_log.warn("acheckPrice->ask <= 0  rate=" + rate[2]);
				throw new TradeException(TradeException.ORDER_PRICE_DISADVANTAGE_ERROR, "aid <= 0");
			}

			if (order.getSide() == SideEnum.SIDE_BUY.getValue() && order.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) { //new order buy
				checkPriceSub(rate, order, "新規買");
			} else if (order.getSide() == SideEnum.SIDE_SELL.getValue() && order.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
				//new order sell
				checkPriceSub(rate, order, "新規売");
			} else if (order.getSide() == SideEnum.SIDE_BUY.getValue()
					&& (order.getTradeType() == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()
							|| order.getTradeType() == TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue())) {
				//buy settle
				checkPriceSub(rate, order, "決済買");
			} else if (order.getSide() == SideEnum.SIDE_SELL.getValue()
					&& (order.getTradeType() == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()
							|| order.getTradeType() == TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue())) {
				//sell settle
				checkPriceSub(rate, order, "決済売");
			}

		} else {
			//compare against the parent order price
			rate[1] = price;
			// With a parent price, both reference rates become that price, so a child limit sell
			// must be above it and a child limit buy below it; for a parent at 110, a settling
			// sell limit needs more than 110.
			rate[2] = price;
			checkPriceSub(rate, order, "親注文対し");
		}
		m_log.debug("price = " + price + "; order.getPrice =" + order.getOrderPrice());
		m_log.debug("nowMid =" + rate[0] + " nowBid =" + rate[1] + " nowAsk =" + rate[2]);
		m_log.debug("値幅制限 OK !!!");
		return true;
	}

	//price check used when changing instant orders
	public boolean checkPriceForInstantChange(OrderInfo order) throws Exception {
		// Like checkPrice, but always against the current rates, because the parent price is fixed
		// at zero, and without the tradable, band and expiry tests. Realtime orders get the
		// slippage check. Other orders need a positive mid, bid and ask, and only limit and stop
		// orders are actually compared in checkPriceSub.
		m_log.info("checkPrice start");

		BigDecimal[] rate = new BigDecimal[3];
		BigDecimal price = new BigDecimal(INITIAL_BIGDECIMAL);
		m_log.info("getProductId = " + order.getProductId());

		FxSpotRateInfo fxSpotRateInfo = RateCacheFactory.getRatecache(true).getFxSpotRate(order.getCurrencyPair());

		rate[0] = fxSpotRateInfo.getMidRate();
		rate[1] = fxSpotRateInfo.getBidRate();
		rate[2] = fxSpotRateInfo.getAskRate();

		m_log.info("rate[0] = " + rate[0]);
		m_log.info("rate[1] = " + rate[1]);
		m_log.info("rate[2] = " + rate[2]);

		if (order.getExecutionType() == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue()) {
			checkSlippage(order);
			return true;
		}
		if (rate[0].compareTo(new BigDecimal(0)) != 1) {
			m_log.warn("checkPrice->mid <= 0  rate=" + rate[0]);
			throw new TradeException(TradeException.ORDER_PRICE_DISADVANTAGE_ERROR, "mid <= 0");
		}

		if (price.compareTo(new BigDecimal(0)) == 0) {

			if (rate[1].compareTo(new BigDecimal(0)) != 1) {
				m_log.warn("checkPrice->bid <= 0  rate=" + rate[1]);
				throw new TradeException(TradeException.ORDER_PRICE_DISADVANTAGE_ERROR, "bid <= 0");
			}

			if (rate[2].compareTo(new BigDecimal(0)) != 1) {
				m_log.warn("acheckPrice->ask <= 0  rate=" + rate[2]);
				throw new TradeException(TradeException.ORDER_PRICE_DISADVANTAGE_ERROR, "aid <= 0");
			}

			if (order.getSide() == SideEnum.SIDE_BUY.getValue() && order.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) { //new order buy
				checkPriceSub(rate, order, "新規買");
			} else if (order.getSide() == SideEnum.SIDE_SELL.getValue() && order.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
				//new order sell
				checkPriceSub(rate, order, "新規売");
			} else if (order.getSide() == SideEnum.SIDE_BUY.getValue()
					&& (order.getTradeType() == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()
							|| order.getTradeType() == TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue())) {
				//buy settle
				checkPriceSub(rate, order, "決済買");
			} else if (order.getSide() == SideEnum.SIDE_SELL.getValue()
					&& (order.getTradeType() == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()
							|| order.getTradeType() == TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue())) {
				//sell settle
				checkPriceSub(rate, order, "決済売");
			}

		} else {
			//compare against the parent order price
			rate[1] = price;
			rate[2] = price;
			checkPriceSub(rate, order, "親注文対し");
		}
		m_log.debug("nowMid =" + rate[0] + " nowBid =" + rate[1] + " nowAsk =" + rate[2]);
		m_log.debug("値幅制限 OK !!!");
		return true;
	}

	/**
	 * Limit buy must be below the ask and limit sell above the bid; stop buy must be above the ask
	 * and stop sell below the bid, and equality fails in every case. For example, with bid 109.98
	 * and ask 110.02, a limit buy at 110.02 fails and one at 110.00 passes. The error code comes
	 * from getTradeCode on label m plus a fixed suffix. Other execution types pass.
	 */
	private boolean checkPriceSub(BigDecimal[] rate, OrderInfo order, String m) throws TradeException {

		BigDecimal bid = rate[1];
		BigDecimal ask = rate[2];
		BigDecimal odPrice = order.getOrderPrice();

		//limit orders
		if (order.getExecutionType() == ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()) {

			// && binds tighter than ||, so each line of the condition is one side-specific test.
			if (order.getSide() == SideEnum.SIDE_BUY.getValue() && odPrice.compareTo(ask) >= 0 // limit buy  order price < ask
					|| order.getSide() == SideEnum.SIDE_SELL.getValue() && odPrice.compareTo(bid) <= 0) { // limit sell order price > bid

				m_log.warn("checkPriceSub->* side:" + order.getSide() + ", ask:" + ask + ", bid:" + bid + ", orderPrice:" + odPrice);
				String message = m + "指値に誤り";
				throw new TradeException(getTradeCode(message), "price too big or too small");
			}
		}

		if (order.getExecutionType() == ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()) { // stop
			if (order.getSide() == SideEnum.SIDE_BUY.getValue() && odPrice.compareTo(ask) <= 0 // buy stop order > ask
					|| order.getSide() == SideEnum.SIDE_SELL.getValue() && odPrice.compareTo(bid) >= 0) { // sell stop order < bid
				m_log.warn("checkPriceSub->* side:" + order.getSide() + ", ask:" + ask + ", bid:" + bid + ", orderPrice:" + odPrice);
				String message = m + "逆指値に誤り";
				throw new TradeException(getTradeCode(message), m + "stop price is wrong");
			}
		}

		return true;
	}

	/**
	 * Check THEN order. 
	 * This method used check if, after launching the parent order, child order can be proceeded
	 * 
	 * @param odList
	 *            a List of composite orders including order and child order(s)
	 * @param count
	 *            count of order object in odList
	 * @return true if order check succeed, otherwise return false or throw
	 *         exceptions
	 * @throws Exception
	 *             if any error occur
	 */
	public boolean checkTHEN(List odList, int count) throws Exception {

		OrderInfo kdm1 = null;
		OrderInfo oya = null;
		try {
			// Only the child comes from the list. Its stored record gives the parent id, and the
			// parent row is loaded and converted with OrderInfoFactory in the same transaction.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			kdm1 = (OrderInfo) odList.get(count);
			JhfAliveOrder kdmBean = DAOFactory.getOrderDao().getJhfOrder(kdm1.getOrderId());
			JhfAliveOrder oyaBean = DAOFactory.getOrderDao().getJhfOrder(kdmBean.getParentOrderId());
			oya = OrderInfoFactory.getInstance().createInfo(oyaBean);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

		} catch (DaoException e) {
			m_log.error("checkTHEN failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
		} catch (Exception e) {
			m_log.error("checkTHEN failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}
		try {
			// Child and parent must share the currency pair and be on opposite sides.
			if (!oya.getCurrencyPair().equals(kdm1.getCurrencyPair())) {
				throw new TradeException(TradeException.IFD_CURRENCY_PAIR_ERROR, "IFD currency pair error");
			}
			if (oya.getSide() == kdm1.getSide()) {
				throw new TradeException(TradeException.IFD_SIDE_ERROR, "IFD side error");
			}
			// The price is compared with the current rates, not the parent price, while the amount
			// is capped by the parent's amount.
			if (!checkPrice(kdm1, new BigDecimal(INITIAL_BIGDECIMAL))) {
				return false;
			}
			if (!checkAmount(kdm1, oya.getOrderAmount())) {
				return false;
			}
			if (!checkDate(kdm1)) {
				return false;
			}
		} catch (ServiceException e) {
			m_log.warn("checkTHEN failed " + e);

			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			m_log.error("checkTHEN failed ", e);

			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

		return true;
	}

	/**
	 * Check the slippage
	 * 
	 * @param order
	 *            an instance of {@link OrderInfo}
	 * @return  true if order check succeed, otherwise throw exceptions
	 * @throws Exception
	 *             if any error occur
	 */
	public boolean checkSlippage(OrderInfo order) throws Exception {
		// The accepted range is 0 to 99 inclusive: 99.00 passes, while 99.01 and -1 throw
		// REALTIME_SLIPPAGE_ERROR.
		BigDecimal slippage = order.getSlippage();

		if (slippage.compareTo(new BigDecimal("99.00")) > 0) {
			m_log.info("checkRealTime->slippage = " + slippage);
			throw new TradeException(TradeException.REALTIME_SLIPPAGE_ERROR, "slippage is out of the range");
		} else if (slippage.compareTo(new BigDecimal("0")) < 0) {
			m_log.info("checkRealTime->slippage = " + slippage);
			throw new TradeException(TradeException.REALTIME_SLIPPAGE_ERROR, "slippage is out of the range");
		} else {

			return true;
		}

	}

	public boolean checkOrderAmount(List odList) throws ServiceException {
		try {
			// A null or empty list returns false without opening a transaction.
			if (odList == null) {
				m_log.warn("checkOrderAmount->odList=null");
				return false;
			}
			if (odList.size() == 0) {
				m_log.warn("checkOrderAmount->odList=empty");
				return false;
			}
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			// The index advances by two on every pass, so the list is read as consecutive groups.
			// An IFO group adds one more step below, so its three entries are skipped; entries of
			// any other type just move on by two.
			for (int i = 0; i < odList.size(); i++, i++) {
				OrderInfo currentOrderInfo = (OrderInfo) odList.get(i);
				m_log.info("OrderInfo = " + currentOrderInfo.toString());
				// An OCO1 entry and the entry after it must have equal amounts: 10000 and 10000
				// pass, while 10000 and 20000 throw RELATIVE_ORDER_AMOUNT_ERROR.
				if (currentOrderInfo.getOrderType() == OrderTypeEnum.ORDER_OCO1_ENUM.getValue()) {
					OrderInfo nextOrderInfo = (OrderInfo) odList.get(i + 1);

					m_log.info("checkOrderAmount->currentOrderInfo.getOrderAmount() = " + currentOrderInfo.getOrderAmount());
					m_log.info("checkOrderAmount->nextOrderInfo.getOrderAmount() = " + nextOrderInfo.getOrderAmount());

					if (currentOrderInfo.getOrderAmount().compareTo(nextOrderInfo.getOrderAmount()) != 0) {
						throw new TradeException(TradeException.RELATIVE_ORDER_AMOUNT_ERROR,
								"amount of new part of orders is not greater than settle part");
					}
				}

				if (currentOrderInfo.getOrderType() == OrderTypeEnum.ORDER_IFO_ENUM.getValue()) {
					OrderInfo nextOrderInfo = (OrderInfo) odList.get(i + 1);
					OrderInfo lastOrderInfo = (OrderInfo) odList.get(i + 2);

					m_log.info("checkOrderAmount->currentOrderInfo.getOrderAmount() = " + currentOrderInfo.getOrderAmount());
					m_log.info("checkOrderAmount->nextOrderInfo.getOrderAmount() = " + nextOrderInfo.getOrderAmount());

					// For an IFO, the parent amount must be at least the first child's, and the
					// two children must be equal: 20000 / 10000 / 10000 passes, while 5000 / 10000
					// / 10000 throws.
					if (currentOrderInfo.getOrderAmount().compareTo(nextOrderInfo.getOrderAmount()) < 0
							|| nextOrderInfo.getOrderAmount().compareTo(lastOrderInfo.getOrderAmount()) != 0) {
						throw new TradeException(TradeException.RELATIVE_ORDER_AMOUNT_ERROR,
								"amount of new part of orders is not greater than settle part");
					}

					// three orders in this group: skip the extra one
					i++;
				}
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (DaoException e) {
			m_log.error("checkOrderAmount failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
		} catch (ServiceException e) {
			m_log.warn("checkOrderAmount failed " + e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			m_log.error("checkOrderAmount failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

		m_log.debug("#####TradeService.createOrder(List) OK!!! ");
		return true;
	}

	public boolean checkOrderAmountChange(List odList) throws ServiceException {
		try {
			if (odList == null) {
				m_log.warn("checkOrderAmount->odList=null");
				return false;
			}
			if (odList.size() == 0) {
				m_log.warn("checkOrderAmount->odList=empty");
				return false;
			}
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// Each order in the list is compared with the copy the read service returns for its
			// id. Any amount difference throws, so a change request may not alter the amount.
			for (int i = 0; i < odList.size(); i++) {
				OrderInfo currentOrderInfo = (OrderInfo) odList.get(i);
				m_log.info("OrderInfo = " + currentOrderInfo.toString());

				OrderInfo nextOrderInfo = TradeServiceFactory.DEFAULT.getReadOrderService().obtainOrder(
						((OrderInfo) odList.get(i)).getOrderId());

				m_log.info("checkOrderAmount->currentOrderInfo.getOrderAmount() = " + currentOrderInfo.getOrderAmount());
				m_log.info("checkOrderAmount->nextOrderInfo.getOrderAmount() = " + nextOrderInfo.getOrderAmount());
				if (currentOrderInfo.getOrderAmount().compareTo(nextOrderInfo.getOrderAmount()) != 0) {
					throw new TradeException(TradeException.RELATIVE_ORDER_AMOUNT_ERROR, "amount of composite orders is not the same");
				}
			}

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (DaoException e) {
			m_log.error("checkOrderAmount failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
		} catch (ServiceException e) {
			m_log.warn("checkOrderAmount failed " + e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			m_log.error("checkOrderAmount failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

		m_log.debug("#####TradeService.createOrder(List) OK!!! ");
		return true;
	}

	/**
	 * Check the specified period of order(the beginning of the period). 
	 * @param orderInfo
	 *            order Info
	 * @return true if period is valid, otherwise throw exceptions
	 * @throws ServiceException
	 *             if any error occur
	 */
	public boolean checkExpirationDate(OrderInfo orderInfo) throws ServiceException {
		// dateTo is cut at fixed positions of "yyyy/MM/dd HH:mm", so a shorter value makes
		// substring throw.
		String toTime = orderInfo.getDateTo();
		String fromTime = orderInfo.getDateFrom();

		String year = toTime.substring(0, 4);
		String month = toTime.substring(5, 7);
		String day = toTime.substring(8, 10);
		String hh = toTime.substring(11, 13);
		String mm = toTime.substring(14, 16);
		String ss = "00";

		Calendar cal = Calendar.getInstance();
		cal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day), Integer.parseInt(hh), Integer.parseInt(mm),
				Integer.parseInt(ss));

		// Moves the end back six months with Calendar, which clamps the day to the length of the
		// target month, so an end on the 31st can land on an earlier day number.
		cal.add(Calendar.MONTH, EXPIRATION_CONSTRAINT);
		String timeTmp = DateHelper.formatYmdHms(cal.getTime());

		m_log.info("checkExpirationDate->time = " + timeTmp);
		try {
			// A start later than end minus six months passes, and so does a start exactly six
			// months before the end. An earlier start means a longer period and throws. A null
			// start is not checked; the comparison is by string order.
			if (fromTime != null && timeTmp.compareTo(fromTime) > 0) {
				throw new TradeException(TradeException.INVALID_DURATION_ERROR, "Specified period of more than six months ");
			}
		} catch (ServiceException e) {
			m_log.warn("checkExpirationDate failed " + e);
			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			m_log.error("checkExpirationDate failed ", e);
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

		m_log.debug("#####TradeService.checkExpirationDate(OrderInfo) OK!!! ");
		return true;
	}

	/**
	 *  check summary of the customers contract permitting the upper limit
	 * @param orderInfo
	 *            an instance of {@link OrderInfo}
	 * @return true if check succeed, otherwise return false or throw
	 *         exceptions
	 * @throws ServiceException
	 *             if any error occur
	 */
	public boolean checkContract(OrderInfo orderInfo) throws ServiceException {
		try {
			//Initial the local variables
			JhfAliveContract jhfAliveContractTmp = null;
			JhfAliveOrder jhfAliveOrderTmp = null;
			// Running sums in JPY: one for unsettled contract amounts and one for open orders not
			// yet executed.
			BigDecimal AmountNoSettledSum = new BigDecimal(INITIAL_BIGDECIMAL);
			BigDecimal OpenNoExecutionOrderAmountSum = new BigDecimal(INITIAL_BIGDECIMAL);
			String currency1 = null;
			String currency2 = null;
			String currencyPair = null;
			String side = null;
			// transaction start
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			JhfCustomerStatus jhfCustomerStatus = DAOFactory.getCustomerDao().obtainCustomerStatus(orderInfo.getCustomerId());
			BigDecimal upperAmount = jhfCustomerStatus.getUpperAmount();
			m_log.info("upperAmount = " + upperAmount);

			// A customer without an upper amount has no limit, so the transaction is rolled back
			// and the check passes.
			if (upperAmount == null) {
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
				return true;
			}

			m_log.info("orderInfo.getCustomerId( = " + orderInfo.getCustomerId());
			
			//Get all contract of the current customer
			List<JhfAliveContract> listContract = DAOFactory.getContractDao().getContractsByCustomerId(orderInfo.getCustomerId());

			m_log.info("listContract.size() = " + listContract.size());

			//Transfer all of contract to JPY 
			for (int i = 0; i < listContract.size(); i++) {

				jhfAliveContractTmp = listContract.get(i);
				currency1 = jhfAliveContractTmp.getContractCurrencyCode();
				currency2 = jhfAliveContractTmp.getCounterCurrencyCode();
				currencyPair = jhfAliveContractTmp.getCurrencyPair();
				side = jhfAliveContractTmp.getSide().toString();
				BigDecimal amountNoSettled = jhfAliveContractTmp.getAmountNoSettled();
				// A missing unsettled amount counts as zero.
				if (amountNoSettled == null) {
					amountNoSettled = BigDecimal.valueOf(0);
				}
				m_log.info("amountNoSettled = " + amountNoSettled);
				//calculate the sum of the current customer's contract of the all
				AmountNoSettledSum = AmountNoSettledSum.add(this.convertContractToJPY(currency1, currency2, currencyPair, side, amountNoSettled));
			}
			m_log.info("ConvertAmountNoSettledSum = " + AmountNoSettledSum);

			//open orders of the current customer that are not yet executed
			List<JhfAliveOrder> listOrder =
					DAOFactory.getOrderDao().getOpenNoExecutionOrderAmount(orderInfo.getCustomerId());

			//Transfer the order amount of the open not executed orders to JPY
			for (int i = 0; i < listOrder.size(); i++) {
				jhfAliveOrderTmp = listOrder.get(i);

				//of a pair of orders only the larger amount is counted
				if (TypeConverter.toInt(jhfAliveOrderTmp.getOrderType()) == OrderTypeEnum.ORDER_OCO1_ENUM.getValue() && TypeConverter.toInt(jhfAliveOrderTmp.getTradeType()) == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()
						|| TypeConverter.toInt(jhfAliveOrderTmp.getTradeType()) == TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue()) {
					// An OCO1 settle entry is compared with the entry after it and skipped when it
					// is smaller. An OCO2 entry is compared with the one before it and skipped
					// when it is not larger, so a tie counts the OCO1. For example, 10000 and
					// 20000 count 20000, and 10000 and 10000 count 10000 once. Pairs must be
					// adjacent in the DAO's list, OCO1 first.
					JhfAliveOrder oco2 = listOrder.get(i + 1);
					if (jhfAliveOrderTmp.getOrderAmount().compareTo(oco2.getOrderAmount()) < 0) {
						m_log.info("OCO2 large = " + oco2);
						continue;
					}
				} else if (TypeConverter.toInt(jhfAliveOrderTmp.getOrderType()) == OrderTypeEnum.ORDER_OCO2_ENUM.getValue() && TypeConverter.toInt(jhfAliveOrderTmp.getTradeType()) == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()
						|| TypeConverter.toInt(jhfAliveOrderTmp.getTradeType()) == TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue()) {
					JhfAliveOrder oco1 = listOrder.get(i - 1);
					if (jhfAliveOrderTmp.getOrderAmount().compareTo(oco1.getOrderAmount()) <= 0) {
						m_log.info("OCO1 large = " + oco1);
						continue;
					}
				}

				// Order rows carry only a pair, so the position and counter currency codes are
				// derived from it with CurrencyHelper.
				currency1 = CurrencyHelper.getPositionCurrencyCode(jhfAliveOrderTmp.getCurrencyPair());
				currency2 = CurrencyHelper.getCounterCurrencyCode(jhfAliveOrderTmp.getCurrencyPair());
				currencyPair = jhfAliveOrderTmp.getCurrencyPair();
				side = jhfAliveOrderTmp.getSide().toString();
				BigDecimal OpenNoExecutionOrderAmount = jhfAliveOrderTmp.getOrderAmount();
				m_log.info("OpenNoExecutionOrderAmount = " + OpenNoExecutionOrderAmount);
				OpenNoExecutionOrderAmountSum = OpenNoExecutionOrderAmountSum.add(this.convertContractToJPY(currency1, currency2, currencyPair, side, OpenNoExecutionOrderAmount));

			}
			m_log.info("ConvertOpenNoExecutionOrderAmountSum = " + OpenNoExecutionOrderAmountSum);

			currency1 = CurrencyHelper.getPositionCurrencyCode(orderInfo.getCurrencyPair());
			currency2 = CurrencyHelper.getCounterCurrencyCode(orderInfo.getCurrencyPair());
			currencyPair = orderInfo.getCurrencyPair();
			side = "" + orderInfo.getSide();
			BigDecimal myAmountSum = orderInfo.getOrderAmount();
			m_log.info("myAmountSum = " + myAmountSum);
			myAmountSum = this.convertContractToJPY(currency1, currency2, currencyPair, side, myAmountSum);

			m_log.info("ConvertmyAmountSum = " + myAmountSum);
			// The total is contracts plus open orders plus this order, all in JPY. For example,
			// 3,000,000 + 1,000,000 + 1,650,000 = 5,650,000 against an upper amount of 5,000,000
			// returns false.
			BigDecimal amount = AmountNoSettledSum.add(OpenNoExecutionOrderAmountSum).add(myAmountSum);
			m_log.info("amount = " + amount);
			m_log.info("upperAmount = " + upperAmount);

			// transaction end
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			// The limit is inclusive, so a total equal to the upper amount passes. Exceeding it
			// returns false rather than throwing.
			if (amount.compareTo(upperAmount) > 0) {
				m_log.warn("amount > upper limit");
				return false;
			}

		} catch (DaoException e) {
			m_log.error("checkContract failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
		} catch (ServiceException e) {
			m_log.warn("checkContract failed " + e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			m_log.error("checkContract failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

		return true;
	}

	/**
	 * Converts an amount to JPY with the previous business day's close rates from the daily rate
	 * summary, looked up by pair and side. If JPY is the counter currency, the amount is
	 * multiplied by the pair's rate; otherwise by the pair's rate and then by the counter
	 * currency's JPY rate. For example, 10000 EUR/USD at 1.10 with USD/JPY at 150 gives 1,650,000.
	 * The first argument is only logged.
	 */
	public BigDecimal convertContractToJPY(String currency1, String currency2, String currencyPair, String side, BigDecimal amountNoSettled) throws ServiceException {
		m_log.info("currency1 = " + currency1);
		m_log.info("currency2 = " + currency2);
		m_log.info("currencyPair = " + currencyPair);
		m_log.info("side = " + side);
		m_log.info("amountNoSettled = " + amountNoSettled);

		try {

			// This uses transaction id INFO, separate from the id MAIN that checkContract holds open
			// while it calls this method.
			DbSessionFactory.beginTransaction(DbSessionFactory.INFO);
			String sFrontDate = ServiceFactory.getCoreService().getFrontDate();
			// The previous business day is one business day before the front date, as computed by
			// the core service.
			String preDate = ServiceFactory.getCoreService().getPrevBussinessDate(sFrontDate, 1);
			m_log.info("convertContractToJPY->preDate = " + preDate);
			BigDecimal amountNoSettledConvert = new BigDecimal(INITIAL_BIGDECIMAL);

			// counter currency JPY: convert directly; otherwise convert via counter currency/JPY
			if (currency2.compareTo("JPY") == 0) {
				m_log.info("convertContractToJPY->JPY ");
				
				BigDecimal closeRate = DAOFactory.getRateDao().obtainCloseRateFromJhfDailyRateSummary(currencyPair, side, preDate);
				amountNoSettledConvert = amountNoSettled.multiply(closeRate);
				m_log.info("convertContractToJPY->amountNoSettledConvert = " + amountNoSettledConvert);
			}
			if (currency2.compareTo("JPY") != 0) {
				BigDecimal closeRateConvert = DAOFactory.getRateDao().obtainCloseRateFromJhfDailyRateSummary(currencyPair, side, preDate);
				// The cross pair is built as the counter currency followed by "/JPY", and its
				// close rate is looked up with the same side and date.
				currencyPair = currency2 + "/" + "JPY";
				BigDecimal closeRate = DAOFactory.getRateDao().obtainCloseRateFromJhfDailyRateSummary(currencyPair, side, preDate);
				amountNoSettledConvert = amountNoSettled.multiply(closeRateConvert).multiply(closeRate);
			}

			DbSessionFactory.commitTransaction(DbSessionFactory.INFO);
			m_log.info("convertContractToJPY->amountNoSettledConvert = " + amountNoSettledConvert);

			return amountNoSettledConvert;

		} catch (DaoException e) {
			m_log.error("convertContractToJPY failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.INFO);
			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
		} catch (ServiceException e) {
			m_log.warn("convertContractToJPY failed " + e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.INFO);
			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			m_log.error("convertContractToJPY failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.INFO);
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}
	}

	/**
	 * Asks the contract DAO and the order DAO whether the customer already has a matching contract
	 * or unexecuted order, as those DAOs define it. If either says yes, an open order returns
	 * false; settle orders always pass.
	 */
	public boolean checkStraddle(OrderInfo orderInfo) throws ServiceException {
		try {
			m_log.info("checkStraddle start");
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			boolean flagContract = DAOFactory.getContractDao().checkContract(orderInfo);
			boolean flagOrder = DAOFactory.getOrderDao().checkNoExecution(orderInfo);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

			boolean flag = flagContract || flagOrder;

			if (flag && orderInfo.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
				return false;
			}

			m_log.info("checkStraddle end");

		} catch (DaoException e) {
			m_log.error("checkStraddle failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
		} catch (ServiceException e) {
			m_log.warn("checkStraddle failed " + e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			m_log.error("checkStraddle failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

		return true;
	}

	/**
	 * Maps each label-plus-suffix message built in checkPriceSub to a fixed error code; a message
	 * that matches no branch gets 4040.
	 */
	private int getTradeCode(String message) {
		if (message.equals("新規買指値に誤り")) {
			return 4031;
		} else if (message.equals("新規売指値に誤り")) {
			return 4032;
		} else if (message.equals("新規売指値に誤り")) {
			return 4032;
		} else if (message.equals("決済買指値に誤り")) {
			return 4033;
		} else if (message.equals("決済売指値に誤り")) {
			return 4034;
		} else if (message.equals("親注文対し指値に誤り")) {
			return 4035;
		}

		else if (message.equals("新規買逆指値に誤り")) {
			return 4036;
		} else if (message.equals("新規売逆指値に誤り")) {
			return 4037;
		} else if (message.equals("決済買逆指値に誤り")) {
			return 4039;
		} else if (message.equals("決済売逆指値に誤り")) {
			return 4038;
		}

		return 4040;
	}

	/**
	 * Accepts every order without checking anything.
	 */
	public boolean checkOrderSettleAmountChange(OrderInfo order) throws ServiceException {
		return true;
	}

	/**
	 * Validates a settle order's submitted data against its stored original. Each rule only clears
	 * checkFlag, and any exception also clears it. A cleared flag ends in INPUT_ERROR, so the
	 * method never returns false.
	 */
	public boolean checkSettleCommitData(OrderInfo orderInfo) throws Exception {
		boolean checkFlag = true;
		JhfAliveOrder orderBean = null;
		//load the original order
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// The stored order is read through a new OrderDao instance inside a MAIN transaction.
			orderBean = new OrderDao().getJhfOrder(orderInfo.getOrderId());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (DaoException e) {
			m_log.error("check settle data has exception:", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		} catch (Exception e) {
			m_log.error("check settle data has exception:", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}
		int executionType = orderInfo.getExecutionType();
		int expirationType = orderInfo.getExpirationType();

		try {
			//same currency pair and opposite side
			if (orderBean.getCurrencyPair() != null && orderBean.getCurrencyPair().equals(orderInfo.getCurrencyPair())) {
				// The currency pair must be the same, and the stored side plus the new side must
				// be zero, which means the sides are opposite.
				if (orderBean.getSide().intValue() + orderInfo.getSide() != 0) {
					checkFlag = false;
				}
			} else {
				checkFlag = false;
			}
			// This else-if chain stops at its first failing rule: price decimals, execution type
			// limit/stop/instant, expiration type, same product, then slippage for instant orders.
			if (!this.checkCommitPrice(orderInfo.getOrderPrice(), orderInfo.getCurrencyPair())) {
				checkFlag = false;
			} else if (executionType != ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()
					&& executionType != ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()
					&& executionType != ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()) {
				checkFlag = false;
			}
			else if (expirationType != ExpirationTypeEnum.ORDER_DAY_ENUM.getValue()
					&& expirationType != ExpirationTypeEnum.ORDER_WEEK_ENUM.getValue()
					&& expirationType != ExpirationTypeEnum.ORDER_GTC_ENUM.getValue()
					&& expirationType != ExpirationTypeEnum.ORDER_GTDH_ENUM.getValue()
					&& expirationType != ExpirationTypeEnum.ORDER_REAL_ENUM.getValue()) {
				checkFlag = false;
			}
			else if (!orderBean.getProductId().equals(orderInfo.getProductId())) {
				checkFlag = false;
			} else if (executionType == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()
					&& !this.checkSlippage(orderInfo.getCurrencyPair(), orderInfo.getSlippage())) {
				checkFlag = false;
			}
			// The price must be positive; this is checked separately from the chain above.
			if (new BigDecimal(0).compareTo(orderInfo.getOrderPrice()) >= 0) {
				checkFlag = false;
			}
		} catch (Exception e) {
			m_log.error("check settle data has exception:" + e);
			checkFlag = false;
		}

		if (checkFlag == false) {
			throw new TradeException(TradeException.INPUT_ERROR, "Settle order commit data error");
		}
		return checkFlag;
	}

	/**
	 * Checks the submitted orders of one entry, single or composite. A blank product id on the
	 * first order returns false. Otherwise every order needs the product's pair, valid slippage if
	 * instant, a positive price within the pair's decimals and a supported expiration type. Any
	 * failure throws INPUT_ERROR, except a DAO error, which throws DAO_EXCEPTION_ERROR.
	 */
	public boolean checkOpenCommitData(OrderInfo[] orderInfos) throws Exception {
		boolean checkFlag = true;

		if (orderInfos[0].getProductId() != null && !"".equals(orderInfos[0].getProductId())) {
			JhfProduct jhfProduct = null;
			try {
				DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
				jhfProduct = DAOFactory.getProductDao().getProduct(orderInfos[0].getProductId());
				DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
				for (int i = 0; i < orderInfos.length; i++) {
					if (!jhfProduct.getCurrencyPair().equals(orderInfos[i].getCurrencyPair())) {
						checkFlag = false;
					}
					//check slippage
					if (orderInfos[i].getExecutionType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()
							&& !this.checkSlippage(orderInfos[i].getCurrencyPair(), orderInfos[i].getSlippage())) {
						checkFlag = false;
					}
					if (new BigDecimal(0).compareTo(orderInfos[i].getOrderPrice()) >= 0) {
						checkFlag = false;
					}
					if (!this.checkCommitPrice(orderInfos[i].getOrderPrice(), orderInfos[i].getCurrencyPair())) {
						checkFlag = false;
					}
					int expirationType = orderInfos[i].getExpirationType();
					if (expirationType != ExpirationTypeEnum.ORDER_DAY_ENUM.getValue()
							&& expirationType != ExpirationTypeEnum.ORDER_WEEK_ENUM.getValue()
							&& expirationType != ExpirationTypeEnum.ORDER_GTC_ENUM.getValue()
							&& expirationType != ExpirationTypeEnum.ORDER_GTDH_ENUM.getValue()
							&& expirationType != ExpirationTypeEnum.ORDER_REAL_ENUM.getValue()) {

						checkFlag = false;
					}

				}
				//child orders of composite orders must be limit or stop orders
				if (orderInfos[0].getOrderType() == OrderTypeEnum.ORDER_IFD_ENUM.getValue()
						|| orderInfos[0].getOrderType() == OrderTypeEnum.ORDER_OCO1_ENUM.getValue()
						|| orderInfos[0].getOrderType() == OrderTypeEnum.ORDER_IFO_ENUM.getValue()) {
					// For IFD, OCO1 and IFO entries the order at index 1 must be limit or stop,
					// and for an IFO also the one at index 2, so the array must hold those child
					// orders.
					int executionType = orderInfos[1].getExecutionType();
					if (executionType != ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()
							&& executionType != ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()) {

						checkFlag = false;
					}
				}
				if (orderInfos[0].getOrderType() == OrderTypeEnum.ORDER_IFO_ENUM.getValue()) {
					int executionType = orderInfos[2].getExecutionType();
					if (executionType != ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()
							&& executionType != ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()) {

						checkFlag = false;
					}
				}
			} catch (DaoException e) {
				m_log.error("checkOpenCommitData failed ", e);
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

				throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
			} catch (Exception e) {
				m_log.error("check settle data has exception:" + e);
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
				checkFlag = false;

			}

			if (checkFlag == false) {
				throw new TradeException(TradeException.INPUT_ERROR, "open order commit data error");
			}
			return checkFlag;
		} else {
			return false;
		}
	}

	/**
	 * A changed order needs a positive price whose scale fits the pair's decimals. Any failure, or
	 * an exception such as a null price, throws INPUT_ERROR.
	 */
	public boolean checkChangeCommitData(OrderInfo orderInfo) throws Exception {
		boolean checkFlag = true;

		try {
			if (new BigDecimal(0).compareTo(orderInfo.getOrderPrice()) >= 0) {
				checkFlag = false;
			}
			if (!this.checkCommitPrice(orderInfo.getOrderPrice(), orderInfo.getCurrencyPair())) {
				checkFlag = false;
			}
		} catch (Exception e) {
			m_log.error("check settle data has exception:" + e);
			checkFlag = false;
		}

		if (checkFlag == false) {
			throw new TradeException(TradeException.INPUT_ERROR, "Settle order change data error");
		}
		return checkFlag;
	}

	/**
	 * The pair string must be seven characters long. A null slippage is allowed and a negative one
	 * refused. The upper bound is 10 to the power of the pair's decimal count, minus one: 2
	 * decimals give 99, 3 give 999.
	 */
	public boolean checkSlippage(String currencyPair, BigDecimal slippage) throws Exception {
		if (currencyPair == null || currencyPair.length() != 7) {
			return false;
		} else if (slippage == null) {
			return true;
		} else if (slippage.compareTo(new BigDecimal("0")) < 0) {
			return false;
		} else {
			JhfCurrencyPair jhfCurrencyPair = ServiceFactory.getConfigService().getJhfCurrencyPair(currencyPair);
			int maxSlippage = (int) Math.pow(10, jhfCurrencyPair.getCurrencyDecimal().intValue()) - 1;
			if (slippage.compareTo(new BigDecimal(maxSlippage)) > 0) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * Decimals are measured with BigDecimal.scale, so trailing zeros count: with 2 decimals
	 * allowed, 110.10 passes and 110.100 fails.
	 */
	private boolean checkCommitPrice(BigDecimal orderPrice, String currencyPair) throws Exception {
		JhfCurrencyPair jhfCurrencyPair = ServiceFactory.getConfigService().getJhfCurrencyPair(currencyPair);
		if (orderPrice.scale() > jhfCurrencyPair.getCurrencyDecimal().intValue()) {
			return false;
		} else {
			return true;
		}
	}
}
