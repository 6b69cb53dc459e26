/*
 * Exercises the formula service's order, modify, withdrawal, fee and profit/loss calculations
 * against the main database connection. setUp clears test rows through FormulaDataCondition, and
 * most tests then seed rows such as cash balances, alive orders and withdrawals before calling the
 * service and asserting on its boolean or BigDecimal result. tearDown clears the rows again and
 * closes the connection. Three tests print results instead of asserting.
 */
package cn.mitavo.jhf.core.formula;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.bean.WithdrawalInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrderId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

public class FormulaServiceTest extends TestCase {
	private Connection conn = null;
	/**
	 * Built on conn, so the rows it seeds and clears go through the same connection that tearDown
	 * closes.
	 */
	private FormulaDataCondition condition = null;
	private FormulaServiceImpl service = null;
	protected void setUp() throws Exception {
		conn = JdbcConnectionPool.mainConnection();
		condition = new FormulaDataCondition(conn);
		// The cast throws ClassCastException if the default factory returns a different
		// FormulaService implementation.
		service = (FormulaServiceImpl) RootFormulaFactory.DEFAULT.getFormulaService();
		// Clearing before each test removes rows left by an earlier or aborted run, so balances
		// and orders start from a known state.
		condition.clear();
	}
	protected void tearDown() throws Exception {
		// Clearing must come before close, because the condition still uses conn.
		condition.clear();
		conn.close();
	}

	public final void testCanBuildOrder() throws Exception {
		//数据准备
		condition.init_PL_GetRadioTest();
		// All orders in this test use customer formulaId, so the service checks them against this
		// 1000000 balance.
		condition.insertJHF_CASH_BALANCE("formulaId","1000000");
		List<OrderInfo> orderList = null;
		// Both a null list and an empty list are expected to pass the check.
		TestCase.assertTrue("注文列表为null,断言为true,结果为false",service.canBuildOrder(orderList));
		orderList = new ArrayList<OrderInfo>();
		TestCase.assertTrue("注文列表为size=0,断言为true.结果为false!",service.canBuildOrder(orderList));

		OrderInfo info1 = new OrderInfo();
		info1.setCustomerId("formulaId");
		info1.setTradeType(TradeTypeEnum.TRADE_SETTLE_ENUM.getValue());
		info1.setProductId("A001");
		orderList.add(info1);
		// A settle order with no amount set is expected to pass on its own.
		TestCase.assertTrue("注文列表中仅一条非新规注文,断言为true,结果为false!",service.canBuildOrder(orderList));
		OrderInfo info2 = new OrderInfo();
		info2.setTradeType(TradeTypeEnum.TRADE_OPEN_ENUM.getValue());
		info2.setProductId("A001");
		info2.setCustomerId("formulaId");
		info2.setOrderAmount(new BigDecimal("200000"));
		orderList.add(info2);
		// The same info2 object is changed between the two checks. 200000 must pass and 300000
		// must fail against 1000000 of cash, so the limit lies between those two amounts.
		assertTrue("ERR1",service.canBuildOrder(orderList));
		info2.setOrderAmount(new BigDecimal("300000"));
		assertFalse("ERR2",service.canBuildOrder(orderList));
	}

	public final void testCanModifyOrder() throws Exception {
		// The same id (MAIN) must be passed to commitTransaction at the end.
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		//数据准备
		condition.init_PL_GetRadioTest();
		condition.insertJHF_CASH_BALANCE("formulaId","2000000");
		List<OrderInfo> orderList = null;
		TestCase.assertTrue("注文列表为null,断言为true,结果为false",service.canModifyOrder(orderList));
		orderList = new ArrayList<OrderInfo>();
		TestCase.assertTrue("注文列表为size=0,断言为true.结果为false!",service.canModifyOrder(orderList));
		//插入一条新规注文
		condition.insertJHF_ALIVE_ORDER("h_tid","100000","A001","USD/JPY","formulaId","0",null);
		AccountInfo accountInfo = service.obtainAccountInfo("formulaId", false);
		String info = "断言用的有效保有额为"+(160)+"万JPY,实际为:"+accountInfo.getAvailableAmount();
		assertTrue(info,new BigDecimal("1600000").compareTo(new BigDecimal(accountInfo.getAvailableAmount()))==0);
		//构建注文,注文额为20W JPY
		JhfAliveOrderId pk = new JhfAliveOrderId("h_tid" ,"0");
		JhfAliveOrder row = (JhfAliveOrder)DAOFactory.getOrderDao().get(JhfAliveOrder.class, pk);
		OrderInfo order = OrderInfoFactory.getInstance().createInfo(row);
		// The list holds a reference to order, so the amounts set after adding it are the ones the
		// service sees.
		orderList.add(order);
		order.setOrderAmount(new BigDecimal("200000"));
		// Per the assertion messages, 200000 needs 800000 and 600000 needs 2400000, which is four
		// times the order amount. Against 2000000, the first must pass and the second must fail.
		TestCase.assertTrue("新规需要80万,剩余200万.断言为true,结果为false",service.canModifyOrder(orderList));
		order.setOrderAmount(new BigDecimal("600000"));
		TestCase.assertFalse("新规需要240万,剩余200万.断言为false,结果为true",service.canModifyOrder(orderList));
		// The commit is reached only if every assertion above passes.
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
	}
	public final void testCanBuildWithdrawal() throws Exception {

		//数据准备
		condition.init_PL_GetRadioTest();
		condition.insertJHF_CASH_BALANCE("formulaId","1000000");
		// The 500000 already withdrawn leaves 500000 of the 1000000 balance. A 200000 request fits
		// and a 600000 request does not.
		condition.insertJHF_WITHDRAWAL("wiID1","0","formulaId","500000");//已提出金额
		WithdrawalInfo winfo = new WithdrawalInfo();
		winfo.setCustomerId("formulaId");
		winfo.setAmount(new BigDecimal("200000"));
		TestCase.assertTrue("断言可以出金(true),实践为false",service.canBuildWithdrawal(winfo));
		winfo.setAmount(new BigDecimal("600000"));
		TestCase.assertFalse("断言不可以出金(false),实践为true",service.canBuildWithdrawal(winfo));
	}

	public final void testObtainTradeMarkup() throws Exception {
		condition.initTestObtainTradeMarkup();
		//准备新规注文
		OrderInfo orderInfo = new OrderInfo();
		orderInfo.setActiveFlag(1);
		orderInfo.setCustomerId("formulaId");
		orderInfo.setOrderAmount(new BigDecimal("30000"));
		orderInfo.setTradeType(TradeTypeEnum.TRADE_OPEN_ENUM.getValue());
		orderInfo.setProductId("A001");
		PositionInfo positionInfo = new PositionInfo();
		// The returned PositionInfo is passed back into the settle call, so one object ends up
		// carrying both commissions.
		positionInfo = service.obtainTradeMarkup(orderInfo,positionInfo);
		BigDecimal openComm = positionInfo.getOpenCommission();
		// The message gives the expected open fee for the 30000 order as 3 x 100.
		assertTrue("断言新规手续费应该为３*１００＝３００，实际为:" + openComm.toString(),openComm.compareTo(new BigDecimal("300"))==0);
		orderInfo.setTradeType(TradeTypeEnum.TRADE_SETTLE_ENUM.getValue());
		positionInfo = service.obtainTradeMarkup(orderInfo,positionInfo);
		BigDecimal settComm = positionInfo.getSettleCommission();
		// The message gives the expected settle fee as 3 x 200, read from the same object after
		// the trade type changes to settle.
		assertTrue("断言决济手续费应该为３*2００＝6００，实际为:" + settComm.toString(),settComm.compareTo(new BigDecimal("600"))==0);
	}

	public final void testObtainProfitLoss() throws Exception {
		// The calls below run with this property set to YES, and it is set back to NO only after
		// the last assertion.
		System.setProperty("HUNGCM_testObtainProfitLoss","YES");
		//数据准备
		PositionInfo pinfo = new PositionInfo();
		pinfo.setPrice(new BigDecimal("9"));
		pinfo.setAmountNoSettled(new BigDecimal("30000"));
		pinfo.setSwap(new BigDecimal("200"));
		pinfo.setSwapYen(new BigDecimal("200"));
		pinfo.setOpenCommission(new BigDecimal("300"));
		pinfo.setSettleCommission(new BigDecimal("400"));
		pinfo.setSide(SideEnum.SIDE_BUY.getValue());//买入
		pinfo.setCurrencyPair("USD/EUR");
		pinfo.setProductId("A001");
		// The expected profit/loss is -3300500 for both buy and sell, and for both the single and
		// the array overload.
		PositionInfo newinfo= service.obtainProfitLoss(pinfo);
		BigDecimal pl = newinfo.getProfitLoss();

		assertTrue("断言评价损益结果为-3300500,实际"+pl.toString(),pl.compareTo(new BigDecimal("-3300500"))==0);


		// The array overload is expected to return a result at index 0 matching the single-object
		// call.
		PositionInfo[] newinfoArray= service.obtainProfitLoss(new PositionInfo[]{pinfo});
		pl = newinfoArray[0].getProfitLoss();

		assertTrue("断言评价损益结果为-3300500,实际"+pl.toString(),pl.compareTo(new BigDecimal("-3300500"))==0);

		// Only the side changes, and the same pinfo is reused, so every other input stays as set
		// above.
		pinfo.setSide(SideEnum.SIDE_SELL.getValue());//卖出
		newinfo = service.obtainProfitLoss(pinfo);
		pl = newinfo.getProfitLoss();

		assertTrue("断言评价损益结果为-3300500,实际"+pl.toString(),pl.compareTo(new BigDecimal("-3300500"))==0);


		newinfoArray= service.obtainProfitLoss(new PositionInfo[]{pinfo});
		pl = newinfoArray[0].getProfitLoss();

		assertTrue("断言评价损益结果为-3300500,实际"+pl.toString(),pl.compareTo(new BigDecimal("-3300500"))==0);
		System.setProperty("HUNGCM_testObtainProfitLoss","NO");
	}

	public final void testFormulaQ() throws Exception {
		FormulaService formulaService = RootFormulaFactory.DEFAULT.getFormulaService();
		long starttime = System.currentTimeMillis();
		// A timing loop that makes 500 account lookups with the flag set to true and prints each
		// margin rate.
		for(int i=0;i<500;i++){
			System.out.println("====================================");
			AccountInfo accountInfo = formulaService.obtainAccountInfo("MCTID", true);
			System.err.println(i+":"+accountInfo.getMarginRate());
		}
		// Prints the total elapsed milliseconds for the loop.
		System.err.println(System.currentTimeMillis()-starttime);
	}
	public final void testObtainAccountInfo() throws Exception {
		FormulaService formulaService = RootFormulaFactory.DEFAULT.getFormulaService();
		// Nothing is seeded here, so the result depends on rows already present for this customer.
		AccountInfo accountInfo = formulaService.obtainAccountInfo("222222222", true);
		System.out.println(accountInfo.getMarginRate());
		System.out.println(accountInfo.getWithdrawAvailableAmountInT());
	}
	public final void test00000035Builder() throws Exception {
		List<OrderInfo> orderList = null;

		orderList = new ArrayList<OrderInfo>();
		OrderInfo info2 = new OrderInfo();
		info2.setTradeType(TradeTypeEnum.TRADE_OPEN_ENUM.getValue());
		info2.setProductId("A030");
		info2.setCustomerId("00000035");
		info2.setOrderAmount(new BigDecimal("200000"));
		orderList.add(info2);
		// Prints the result without asserting. After setUp's clear, nothing is seeded for customer
		// 00000035 or product A030.
		System.out.println(service.canBuildOrder(orderList));

	}
}
