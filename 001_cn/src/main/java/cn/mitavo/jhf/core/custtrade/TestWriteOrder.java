/*
 * Builds order beans for a write-order test and runs them through the order service. The
 * constructor fills one plain order plus linked IFD, OCO and IFO groups, wiring parent and OCO ids
 * between members of each group, with ids drawn from IdGenerateFacade. testBuildOrder sends the
 * plain order through WriteOrderServiceImpl.buildOrder and asserts true, and the status-history
 * method hands the same order to OrderFactory. main must initialise RateCacheFactory before
 * TestRunner runs the class and close it afterwards. JUnit 3 makes a fresh instance per test
 * method, so each test gets its own fixtures and new generated ids.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderFactory;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.service.exception.TradeException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.Vector;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import org.apache.commons.logging.Log;

/**
 * As a JUnit 3 TestCase, only public void no-argument methods whose names begin with a lowercase
 * "test" are collected as tests.
 */
public class TestWriteOrder extends TestCase {

	/**
	 * Service under test, created directly rather than through TradeServiceFactory.DEFAULT, so
	 * each test instance holds its own.
	 */
	WriteOrderServiceImpl wo = new WriteOrderServiceImpl();
	/**
	 * Standalone order of order type 0, used by both test methods, which overwrite its price,
	 * execution type and side before use.
	 */
	private OrderInfo orderInfo = new OrderInfo();
	/**
	 * IFD pair: the first (type 1) is its own parent, and the second (type 2, side -1) points its
	 * parent id at the first.
	 */
	private OrderInfo IFD_OrderInfo1 = new OrderInfo();
	private OrderInfo IFD_OrderInfo2 = new OrderInfo();
	/**
	 * OCO pair (types 3 and 4): both carry the same OCO id, and the second names the first as
	 * parent.
	 */
	private OrderInfo OCO_OrderInfo1 = new OrderInfo();
	private OrderInfo OCO_OrderInfo2 = new OrderInfo();

	/**
	 * IFO trio (types 5, 6, 7): the first is its own parent, and the other two point at it and
	 * share one OCO id between them.
	 */
	private OrderInfo IFO_OrderInfo1 = new OrderInfo();
	private OrderInfo IFO_OrderInfo2 = new OrderInfo();
	private OrderInfo IFO_OrderInfo3 = new OrderInfo();
	private OrderBindInfo obi = new OrderBindInfo();
	/**
	 * Static logger, used only by the constructor's catch block to record a setup failure before
	 * rethrowing.
	 */
	private static Log m_log = LogUtil.getLog(TestWriteOrder.class);

	/**
	 * JUnit's TestSuite calls this with the test method name, and super(name) records which method
	 * this instance runs.
	 */
	public TestWriteOrder(String name) {
		super(name);
		// Any exception here is logged and rethrown, so the test fails instead of running
		// against a partly filled fixture.
		try {
			orderInfo.setActivationType(0);
			orderInfo.setActiveFlag(1);
			// BigDecimal.valueOf(double) goes through Double.toString, so 120.50 becomes 120.5
			// with scale 1 and 121.00 becomes 121.0, while the integer 10000 below takes the long
			// overload with scale 0.
			orderInfo.setBoardRate(BigDecimal.valueOf(120.50));
			orderInfo.setCancelRejectFlag(1);
			orderInfo.setChannelId("web");
			orderInfo.setCurrencyPair("USD/JPY");
			orderInfo.setCustomerId("520");
			orderInfo.setExecutionPrice(BigDecimal.valueOf(121.00));
			orderInfo.setExecutionType(0);
			orderInfo.setExpirationType(3);
			orderInfo.setInputStaffId("wy");
			orderInfo.setLosscutOrderFlag(0);
			orderInfo.setMarketAtClosingFlag(0);
			orderInfo.setNegoId("520");
			orderInfo.setOrderAmount(BigDecimal.valueOf(10000));
			orderInfo.setOrderDate("20061025");
			// The id is drawn while the constructor runs, so IdGenerateFacade must be usable as
			// soon as JUnit instantiates the class; a failure here lands in the catch below and
			// aborts the test.
			orderInfo.setOrderId(IdGenerateFacade.getOrderId());
			orderInfo.setOrderPrice(BigDecimal.valueOf(119.20));
			orderInfo.setOrderRoute(0);
			orderInfo.setOrderStatus(0);
			orderInfo.setOrderTime("2006/10/25 10:14:28");
			orderInfo.setOrderType(0);
			orderInfo.setPriceId("520");
			orderInfo.setProductId("S032");// 商品
			orderInfo.setSide(1);
			orderInfo.setSlippage(BigDecimal.valueOf(10.05));
			orderInfo.setOrderStatus(0);
			orderInfo.setTopOrderId("520");
			orderInfo.setTradeID("520");
			orderInfo.setTradePrice(BigDecimal.valueOf(125.6));
			orderInfo.setUpdateDateTime("2006-10-25 10:15:38");
			orderInfo.setUpdateStaffId("wy");

			// IFD
			IFD_OrderInfo1.setActivationType(0);
			IFD_OrderInfo1.setActiveFlag(1);
			IFD_OrderInfo1.setBoardRate(BigDecimal.valueOf(120.50));
			IFD_OrderInfo1.setCancelRejectFlag(1);
			IFD_OrderInfo1.setChannelId("web");
			IFD_OrderInfo1.setCurrencyPair("USD/JPY");
			IFD_OrderInfo1.setCustomerId("520");
			IFD_OrderInfo1.setExecutionPrice(BigDecimal.valueOf(121.00));
			IFD_OrderInfo1.setExecutionType(0);
			IFD_OrderInfo1.setExpirationType(3);
			IFD_OrderInfo1.setInputStaffId("wy");
			IFD_OrderInfo1.setLeverageLevelId("1");
			IFD_OrderInfo1.setLosscutOrderFlag(0);
			IFD_OrderInfo1.setMarketAtClosingFlag(0);
			IFD_OrderInfo1.setNegoId("520");
			IFD_OrderInfo1.setOrderAmount(BigDecimal.valueOf(10000));
			IFD_OrderInfo1.setOrderDate("20061027");
			IFD_OrderInfo1.setOrderId(IdGenerateFacade.getOrderId());
			IFD_OrderInfo1.setOrderPrice(BigDecimal.valueOf(120.20));
			IFD_OrderInfo1.setOrderRoute(0);
			IFD_OrderInfo1.setOrderStatus(0);
			IFD_OrderInfo1.setOrderTime("2006/10/27 14:14:28");
			IFD_OrderInfo1.setOrderType(1);
			// Reads back the id set by the earlier setOrderId call, so it must stay after that
			// call; OCO_OrderInfo1 and IFO_OrderInfo1 follow the same self-parent pattern.
			IFD_OrderInfo1.setParentOrderId(IFD_OrderInfo1.getOrderId());
			IFD_OrderInfo1.setPriceId("520");
			IFD_OrderInfo1.setProductId("S001");// 商品
			IFD_OrderInfo1.setSide(1);
			IFD_OrderInfo1.setSlippage(BigDecimal.valueOf(10.05));
			IFD_OrderInfo1.setOrderStatus(0);
			IFD_OrderInfo1.setTopOrderId("520");
			IFD_OrderInfo1.setTradeID("520");
			IFD_OrderInfo1.setTradePrice(BigDecimal.valueOf(125.6));
			IFD_OrderInfo1.setTradeType(0);
			IFD_OrderInfo1.setUpdateDateTime("2006-10-25 10:15:38");
			IFD_OrderInfo1.setUpdateStaffId("wy");
			IFD_OrderInfo2.setActivationType(0);
			IFD_OrderInfo2.setActiveFlag(1);
			IFD_OrderInfo2.setBoardRate(BigDecimal.valueOf(120.50));
			IFD_OrderInfo2.setCancelRejectFlag(1);
			IFD_OrderInfo2.setChannelId("web");
			IFD_OrderInfo2.setCurrencyPair("USD/JPY");
			IFD_OrderInfo2.setCustomerId("520");
			IFD_OrderInfo2.setExecutionPrice(BigDecimal.valueOf(121.00));
			IFD_OrderInfo2.setExecutionType(0);
			IFD_OrderInfo2.setExpirationType(3);
			IFD_OrderInfo2.setInputStaffId("wy");
			IFD_OrderInfo2.setLeverageLevelId("1");
			IFD_OrderInfo2.setLosscutOrderFlag(0);
			IFD_OrderInfo2.setMarketAtClosingFlag(0);
			IFD_OrderInfo2.setNegoId("520");
			IFD_OrderInfo2.setOrderAmount(BigDecimal.valueOf(10000));
			IFD_OrderInfo2.setOrderDate("20061027");
			IFD_OrderInfo2.setOrderId(IdGenerateFacade.getOrderId());
			IFD_OrderInfo2.setOrderPrice(BigDecimal.valueOf(120.20));
			IFD_OrderInfo2.setOrderRoute(0);
			IFD_OrderInfo2.setOrderStatus(0);
			IFD_OrderInfo2.setOrderTime("2006/10/25 10:14:28");
			IFD_OrderInfo2.setOrderType(2);
			// Links the second leg to the first by the first order's generated id, so
			// IFD_OrderInfo1 must be filled before this line runs.
			IFD_OrderInfo2.setParentOrderId(IFD_OrderInfo1.getOrderId());
			IFD_OrderInfo2.setPriceId("520");
			IFD_OrderInfo2.setProductId("S001");// 商品
			IFD_OrderInfo2.setSide(-1);
			IFD_OrderInfo2.setSlippage(BigDecimal.valueOf(10.05));
			IFD_OrderInfo2.setOrderStatus(0);
			IFD_OrderInfo2.setTopOrderId("520");
			IFD_OrderInfo2.setTradeID("520");
			IFD_OrderInfo2.setTradePrice(BigDecimal.valueOf(125.6));
			IFD_OrderInfo2.setTradeType(1);
			IFD_OrderInfo2.setUpdateDateTime("2006-10-25 10:15:38");
			IFD_OrderInfo2.setUpdateStaffId("wy");

			//OCO
			OCO_OrderInfo1.setActivationType(0);
			OCO_OrderInfo1.setActiveFlag(1);
			OCO_OrderInfo1.setBoardRate(BigDecimal.valueOf(120.50));
			OCO_OrderInfo1.setCancelRejectFlag(1);
			OCO_OrderInfo1.setChannelId("web");
			OCO_OrderInfo1.setContractId("20061009CONT00000001");
			OCO_OrderInfo1.setCurrencyPair("USD/JPY");
			OCO_OrderInfo1.setCustomerId("520");
			OCO_OrderInfo1.setExecutionPrice(BigDecimal.valueOf(121.00));
			OCO_OrderInfo1.setExecutionType(0);
			OCO_OrderInfo1.setExpirationType(3);
			OCO_OrderInfo1.setInputStaffId("wy");
			OCO_OrderInfo1.setLeverageLevelId("1");
			OCO_OrderInfo1.setLosscutOrderFlag(0);
			OCO_OrderInfo1.setMarketAtClosingFlag(0);
			OCO_OrderInfo1.setNegoId("520");
			// The OCO id comes from the same generator as the order ids; OCO_OrderInfo2 copies it
			// below, so this line must run first.
			OCO_OrderInfo1.setOcoOrderId(IdGenerateFacade.getOrderId());
			OCO_OrderInfo1.setOrderAmount(BigDecimal.valueOf(10000));
			OCO_OrderInfo1.setOrderDate("20061027");
			// Literal ids, unlike the generated ones elsewhere, so every instance of this class
			// gives the two OCO orders the same ids, ending in 21 and 22.
			OCO_OrderInfo1.setOrderId("20061009ORD00000021");
			OCO_OrderInfo1.setOrderPrice(BigDecimal.valueOf(120.20));
			OCO_OrderInfo1.setOrderRoute(0);
			OCO_OrderInfo1.setOrderStatus(0);
			OCO_OrderInfo1.setOrderTime("2006/10/27 14:14:28");
			OCO_OrderInfo1.setOrderType(3);
			// Self-parent, read from the literal id just set; OCO_OrderInfo2 names the same parent
			// below.
			OCO_OrderInfo1.setParentOrderId(OCO_OrderInfo1.getOrderId());
			OCO_OrderInfo1.setPriceId("520");
			OCO_OrderInfo1.setProductId("S001");// 商品
			OCO_OrderInfo1.setSide(1);
			OCO_OrderInfo1.setSlippage(BigDecimal.valueOf(10.05));
			OCO_OrderInfo1.setTopOrderId("520");
			OCO_OrderInfo1.setTradeID("520");
			OCO_OrderInfo1.setTradePrice(BigDecimal.valueOf(125.6));
			OCO_OrderInfo1.setTradeType(1);
			OCO_OrderInfo1.setUpdateDateTime("2006-10-25 10:15:38");
			OCO_OrderInfo1.setUpdateStaffId("wy");

			OCO_OrderInfo2.setActivationType(0);
			OCO_OrderInfo2.setActiveFlag(1);
			OCO_OrderInfo2.setBoardRate(BigDecimal.valueOf(120.50));
			OCO_OrderInfo2.setCancelRejectFlag(1);
			OCO_OrderInfo2.setChannelId("web");
			OCO_OrderInfo2.setContractId("20061009CONT00000002");
			OCO_OrderInfo2.setCurrencyPair("USD/JPY");
			OCO_OrderInfo2.setCustomerId("520");
			OCO_OrderInfo2.setExecutionPrice(BigDecimal.valueOf(121.00));
			// In the constructor, only this second OCO leg and IFO_OrderInfo3 use execution type
			// 1; every other order uses 0.
			OCO_OrderInfo2.setExecutionType(1);
			OCO_OrderInfo2.setExpirationType(3);
			OCO_OrderInfo2.setInputStaffId("wy");
			OCO_OrderInfo2.setLeverageLevelId("1");
			OCO_OrderInfo2.setLosscutOrderFlag(0);
			OCO_OrderInfo2.setMarketAtClosingFlag(0);
			OCO_OrderInfo2.setNegoId("520");
			//与前一订单使用相同的OCO_ID
			OCO_OrderInfo2.setOcoOrderId(OCO_OrderInfo1.getOcoOrderId());
			OCO_OrderInfo2.setOrderAmount(BigDecimal.valueOf(10000));
			OCO_OrderInfo2.setOrderDate("20061027");
			OCO_OrderInfo2.setOrderId("20061009ORD00000022");
			// Priced at 125.20 against the first leg's 120.20, with both legs on side 1.
			OCO_OrderInfo2.setOrderPrice(BigDecimal.valueOf(125.20));
			OCO_OrderInfo2.setOrderRoute(0);
			OCO_OrderInfo2.setOrderStatus(0);
			OCO_OrderInfo2.setOrderTime("2006/10/25 10:14:28");
			OCO_OrderInfo2.setOrderType(4);
			OCO_OrderInfo2.setParentOrderId(OCO_OrderInfo1.getOrderId());
			OCO_OrderInfo2.setPriceId("520");
			OCO_OrderInfo2.setProductId("S001");// 商品
			OCO_OrderInfo2.setSide(1);
			OCO_OrderInfo2.setSlippage(BigDecimal.valueOf(10.05));
			OCO_OrderInfo2.setTopOrderId("520");
			OCO_OrderInfo2.setTradeID("520");
			OCO_OrderInfo2.setTradePrice(BigDecimal.valueOf(125.6));
			OCO_OrderInfo2.setTradeType(1);
			OCO_OrderInfo2.setUpdateDateTime("2006-10-25 10:15:38");
			OCO_OrderInfo2.setUpdateStaffId("wy");

			//IFO

			IFO_OrderInfo1.setActivationType(0);
			IFO_OrderInfo1.setActiveFlag(1);
			IFO_OrderInfo1.setBoardRate(BigDecimal.valueOf(120.50));
			IFO_OrderInfo1.setCancelRejectFlag(1);
			IFO_OrderInfo1.setChannelId("web");
			IFO_OrderInfo1.setCurrencyPair("USD/JPY");
			IFO_OrderInfo1.setCustomerId("520");
			IFO_OrderInfo1.setExecutionPrice(BigDecimal.valueOf(121.00));
			IFO_OrderInfo1.setExecutionType(0);
			IFO_OrderInfo1.setExpirationType(3);
			IFO_OrderInfo1.setInputStaffId("wy");
			IFO_OrderInfo1.setLeverageLevelId("1");
			IFO_OrderInfo1.setLosscutOrderFlag(0);
			IFO_OrderInfo1.setMarketAtClosingFlag(0);
			IFO_OrderInfo1.setNegoId("520");
			IFO_OrderInfo1.setOrderAmount(BigDecimal.valueOf(10000));
			IFO_OrderInfo1.setOrderDate("20061027");
			IFO_OrderInfo1.setOrderId(IdGenerateFacade.getOrderId());
			IFO_OrderInfo1.setOrderPrice(BigDecimal.valueOf(120.20));
			IFO_OrderInfo1.setOrderRoute(0);
			IFO_OrderInfo1.setOrderStatus(0);
			IFO_OrderInfo1.setOrderTime("2006/10/27 14:14:28");
			IFO_OrderInfo1.setOrderType(5);
			IFO_OrderInfo1.setParentOrderId(IFO_OrderInfo1.getOrderId());
			IFO_OrderInfo1.setPriceId("520");
			IFO_OrderInfo1.setProductId("S001");// 商品
			IFO_OrderInfo1.setSide(1);
			IFO_OrderInfo1.setOrderStatus(0);
			IFO_OrderInfo1.setTopOrderId("520");
			IFO_OrderInfo1.setTradeID("520");
			IFO_OrderInfo1.setTradePrice(BigDecimal.valueOf(125.6));
			IFO_OrderInfo1.setTradeType(0);
			IFO_OrderInfo1.setUpdateDateTime("2006-10-25 10:15:38");
			IFO_OrderInfo1.setUpdateStaffId("wy");

			IFO_OrderInfo2.setActivationType(0);
			IFO_OrderInfo2.setActiveFlag(1);
			IFO_OrderInfo2.setBoardRate(BigDecimal.valueOf(120.50));
			IFO_OrderInfo2.setCancelRejectFlag(1);
			IFO_OrderInfo2.setChannelId("web");
			IFO_OrderInfo2.setCurrencyPair("USD/JPY");
			IFO_OrderInfo2.setCustomerId("520");
			IFO_OrderInfo2.setExecutionPrice(BigDecimal.valueOf(121.00));
			IFO_OrderInfo2.setExecutionType(0);
			IFO_OrderInfo2.setExpirationType(3);
			IFO_OrderInfo2.setInputStaffId("wy");
			IFO_OrderInfo2.setLeverageLevelId("1");
			IFO_OrderInfo2.setLosscutOrderFlag(0);
			IFO_OrderInfo2.setMarketAtClosingFlag(0);
			IFO_OrderInfo2.setNegoId("520");
			// A fresh OCO id for the IFO pair, drawn before this order's own id; IFO_OrderInfo3
			// reuses it.
			IFO_OrderInfo2.setOcoOrderId(IdGenerateFacade.getOrderId());
			IFO_OrderInfo2.setOrderAmount(BigDecimal.valueOf(10000));
			IFO_OrderInfo2.setOrderDate("20061027");
			IFO_OrderInfo2.setOrderId(IdGenerateFacade.getOrderId());
			// Together with IFO_OrderInfo3's 119.20, this sits on either side of the 120.50 board
			// rate, and both orders are on side -1.
			IFO_OrderInfo2.setOrderPrice(BigDecimal.valueOf(126.20));
			IFO_OrderInfo2.setOrderRoute(0);
			IFO_OrderInfo2.setOrderStatus(0);
			IFO_OrderInfo2.setOrderTime("2006/10/25 10:14:28");
			IFO_OrderInfo2.setOrderType(6);
			// IFO_OrderInfo1's parent id equals its own order id through its self-parent
			// assignment, so this resolves to the same value IFO_OrderInfo3 gets from getOrderId.
			IFO_OrderInfo2.setParentOrderId(IFO_OrderInfo1.getParentOrderId());
			IFO_OrderInfo2.setPriceId("520");
			IFO_OrderInfo2.setProductId("S001");// 商品
			IFO_OrderInfo2.setSide(-1);
			IFO_OrderInfo2.setSlippage(BigDecimal.valueOf(10.05));
			IFO_OrderInfo2.setOrderStatus(0);
			IFO_OrderInfo2.setTopOrderId("520");
			IFO_OrderInfo2.setTradeID("520");
			IFO_OrderInfo2.setTradePrice(BigDecimal.valueOf(125.6));
			IFO_OrderInfo2.setTradeType(1);
			IFO_OrderInfo2.setUpdateDateTime("2006-10-25 10:15:38");
			IFO_OrderInfo2.setUpdateStaffId("wy");

			IFO_OrderInfo3.setActivationType(0);
			IFO_OrderInfo3.setActiveFlag(1);
			IFO_OrderInfo3.setBoardRate(BigDecimal.valueOf(120.50));
			IFO_OrderInfo3.setCancelRejectFlag(1);
			IFO_OrderInfo3.setChannelId("web");
			IFO_OrderInfo3.setCurrencyPair("USD/JPY");
			IFO_OrderInfo3.setCustomerId("520");
			IFO_OrderInfo3.setExecutionPrice(BigDecimal.valueOf(121.00));
			IFO_OrderInfo3.setExecutionType(1);
			IFO_OrderInfo3.setExpirationType(3);
			IFO_OrderInfo3.setInputStaffId("wy");
			IFO_OrderInfo3.setLeverageLevelId("1");
			IFO_OrderInfo3.setLosscutOrderFlag(0);
			IFO_OrderInfo3.setMarketAtClosingFlag(0);
			IFO_OrderInfo3.setNegoId("520");
			//与前一订单使用相同的OCO_ID
			IFO_OrderInfo3.setOcoOrderId(IFO_OrderInfo2.getOcoOrderId());
			IFO_OrderInfo3.setOrderAmount(BigDecimal.valueOf(10000));
			IFO_OrderInfo3.setOrderDate("20061027");
			IFO_OrderInfo3.setOrderId(IdGenerateFacade.getOrderId());
			IFO_OrderInfo3.setOrderPrice(BigDecimal.valueOf(119.20));
			IFO_OrderInfo3.setOrderRoute(0);
			IFO_OrderInfo3.setOrderStatus(0);
			IFO_OrderInfo3.setOrderTime("2006/10/25 10:14:28");
			IFO_OrderInfo3.setOrderType(7);
			IFO_OrderInfo3.setParentOrderId(IFO_OrderInfo1.getOrderId());
			IFO_OrderInfo3.setPriceId("520");
			IFO_OrderInfo3.setProductId("S001");// 商品
			IFO_OrderInfo3.setSide(-1);
			IFO_OrderInfo3.setOrderStatus(0);
			IFO_OrderInfo3.setTopOrderId("520");
			IFO_OrderInfo3.setTradeID("520");
			IFO_OrderInfo3.setTradePrice(BigDecimal.valueOf(125.6));
			IFO_OrderInfo3.setTradeType(1);
			IFO_OrderInfo3.setUpdateDateTime("2006-10-25 10:15:38");
			IFO_OrderInfo3.setUpdateStaffId("wy");

		} catch (Exception e) {
			m_log.info("e = " + e.getMessage());
			throw new RuntimeException(e);
		}
	}

	/**
	 * Changes the shared orderInfo fixture before building it, setting price 122.7, executionType
	 * 9 and side 1. Exceptions from buildOrder are printed and then fail the test. A false result
	 * also fails it, because the assertion error is an Error and not an Exception.
	 */
	public void testBuildOrder() {
		try {
			// The service takes a raw List of orders, and this one holds only the plain order.
			Vector vc = new Vector();
			// The change to the field stays within this instance, since JUnit gives each test
			// method its own.
			orderInfo.setOrderPrice(BigDecimal.valueOf(122.7));
			orderInfo.setExecutionType(9);
			orderInfo.setSide(1);
			vc.add(orderInfo);
			// assertEquals(true, ...) boxes both booleans and compares them with equals, so a
			// false result raises AssertionFailedError.
			assertEquals(true, wo.buildOrder(vc));
		} catch (TradeException e) {
			e.printStackTrace();
			fail("buildOrder threw " + e);
		} catch (Exception e) {
			e.printStackTrace();
			fail("buildOrder threw " + e);
		}
	}
	
	/**
	 * The capitalised "Test" prefix keeps JUnit 3 from collecting this method, so TestRunner.run
	 * skips it; with no assertion and both handlers only printing, it cannot fail when called
	 * directly either.
	 */
	public void TestBuildOrderStatusHistory() {
		try {
			orderInfo.setOrderPrice(BigDecimal.valueOf(122.7));
			orderInfo.setExecutionType(9);
			orderInfo.setSide(1);
			ChangeReasonEnum.ORDER_REASON_MODIFY_ENUM.getValue();
			// OrderFactory is reached as a singleton and given the order after the same three
			// changes that testBuildOrder makes.
			OrderFactory.getInstance().create(orderInfo);

		} catch (TradeException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * Lets the class run outside a JUnit launcher. One try wraps all three calls, so an exception
	 * from initlize skips both the run and the close, and the cache is closed only if the run
	 * returns.
	 */
	public static void main(String[] args) {
		try {
			RateCacheFactory.initlize();

			// TestRunner.run builds a TestSuite from the class, which calls the String constructor
			// once per test method, so all orders and generated ids are rebuilt for each test.
			TestRunner.run(TestWriteOrder.class);

			RateCacheFactory.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
