/*
 * Command-line loader that inserts a chosen number of test alive orders into the main database.
 * main reads the count from the first argument, or uses defaultTimes, and hands it to
 * createOrders, which calls createOrder that many times. Each call opens its own transaction,
 * builds an order with getOrder, saves it through the order DAO, prints the customer and order IDs
 * to stderr, and commits. On any exception that order is rolled back and the loop moves on to the
 * next one.
 */
package cn.mitavo.jhf.trader.tso;

import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrderId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.util.DateHelper;

import java.math.BigDecimal;
import java.util.Date;

public class OrderGen {
	/**
	 * Count used when no usable first argument is given.
	 */
	private static int defaultTimes = 1;

	public static void main(String[] args) {
		// A missing, null or empty first argument falls through to defaultTimes rather than
		// failing.
		if (args.length > 0 && args[0] != null && !args[0].equals("")) {
			outputMessage("args[0](runTimes) is " + args[0]);
			// A non-numeric argument makes Integer.valueOf throw NumberFormatException before any
			// order is written. A count of 0 or below writes nothing.
			createOrders(Integer.valueOf(args[0]));
		} else {
			outputMessage("using defaultTimes is " + defaultTimes);
			createOrders(defaultTimes);
		}

	}

	/**
	 * Progress and IDs go to stderr, not stdout.
	 */
	private static void outputMessage(Object message) {
		System.err.println(message);
	}

	private static void createOrders(int runTimes) {
		for (int i = 0; i < runTimes; i++) {
			createOrder();
		}
	}

	/**
	 * One transaction per order, so a failure affects only the current order and earlier commits
	 * stand.
	 */
	private static void createOrder() {
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			JhfAliveOrder order = getOrder();
			DAOFactory.getOrderDao().save(order);
			// The IDs are printed before the commit, so they can be printed for an order whose
			// commit then fails and is rolled back.
			outputMessage(order.getCustomerId());
			outputMessage(order.getId().getOrderId());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			e.printStackTrace();
		}
	}

	/**
	 * Only the order, trade and force-relation IDs and the input and update timestamps change
	 * between calls. All other fields are fixed literals or null. An IdGenerateException escapes
	 * to createOrder's catch, which rolls the transaction back.
	 */
	private static JhfAliveOrder getOrder() throws IdGenerateException {
		JhfAliveOrder order = new JhfAliveOrder();
		JhfAliveOrderId id = new JhfAliveOrderId();
		id.setOrderId(IdGenerateFacade.getOrderId());
		id.setTradeId(IdGenerateFacade.getTradeId());
		order.setId(id);
		order.setTrailingStep(BigDecimal.valueOf(1));
		order.setActivationDate(DateHelper.parseYmdHms("2007-01-10 12:12:00"));
		order.setOrderTime("121200");
		order.setOrderDatetime(DateHelper.parseYmdHms("2007-01-10 12:12:00"));
		order.setRevisionNumber(BigDecimal.valueOf(1));
		order.setOrderPrice(BigDecimal.valueOf(1));
		order.setExpirationDate(DateHelper.parseYmdHms("2007-01-11 7:00:00"));
		order.setOrderAmount(BigDecimal.valueOf(10000));
		order.setOrderDate("20070110");
		order.setExecutionPrice(null);
		order.setTopOrderId(null);
		order.setProductId("A007");
		order.setTrailingStep(null);
		order.setBoardRate(null);
		order.setSettleContractId(null);
		order.setTradePrice(null);
		order.setCurrencyPair("USD/JPY");
		order.setCustomerId("123");
		order.setParentOrderId(null);
		order.setRouteChannelId(null);
		order.setCpPrice(null);
		order.setNegoId(null);
		order.setReferencePrice(null);
		order.setOrderBindId(null);
		order.setTqTradeId(null);
		order.setStPriceId(BigDecimal.valueOf(0));
		order.setLayerId(null);
		order.setPriceId(null);
		order.setOcoOrderId(null);

		order.setActivationType(BigDecimal.valueOf(0));
		order.setChannelId("WEB");

		order.setExpirationType(BigDecimal.valueOf(0));
		order.setSide(BigDecimal.valueOf(-1));
		order.setExecutionType(BigDecimal.valueOf(0));
		order.setTradeType(BigDecimal.valueOf(0));
		order.setLosscutOrderFlag(BigDecimal.valueOf(0));
		order.setMarketAtClosingFlag(BigDecimal.valueOf(0));
		order.setCancelRejectFlag(BigDecimal.valueOf(0));
		order.setOrderStatus(BigDecimal.valueOf(1));
		order.setOrderRoute(BigDecimal.valueOf(0));
		order.setOrderType(BigDecimal.valueOf(0));
		order.setSlippage(null);
		order.setForceRelationFlag(BigDecimal.valueOf(0));
		order.setForceRelationId(IdGenerateFacade.getForceRelationId());
		order.setMemo(null);
		order.setCapRelationId(null);
		order.setAgentStaffId("ewpts");
		order.setInputStaffId("ewpts");
		order.setUpdateStaffId("ewpts");
		order.setActiveFlag(BigDecimal.valueOf(1));
		// Input and update dates use the current clock, unlike the fixed activation, order and
		// expiration times above.
		order.setInputDate(new Date());
		order.setUpdateDate(new Date());
		return order;
	}
}
