/*
 * Seeds order records for a trading back end through the trade service's write order service, as a
 * JUnit 3 test case. setUp first loads the rate cache and waits 700 ms. It then fetches the write
 * and read services from the default factory and writes an IFD group: a parent order and a child
 * order that carries the parent's order id, each with a matching bind record. tearDown closes the
 * rate cache after every test. The only test method is empty, so a run exercises just that setup
 * write and the close. The two other builders follow the same pattern for one order and for a
 * three-order IFO group.
 */
package cn.mitavo.jhf.trader.trader;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.custtrade.ReadOrderService;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.custtrade.WriteOrderService;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.CustSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;

import java.math.BigDecimal;
import java.util.Vector;

import junit.framework.TestCase;

public class TraderLogicServiceTest extends TestCase 
{
	
	
	private OrderInfo m_realTimeOrderInfo = new OrderInfo();
	private OrderBindInfo m_realTimeorderBindInfo = new OrderBindInfo();
	private OrderInfo IFD_OrderInfo = new OrderInfo();
	private OrderBindInfo m_realTimeSettleBind = new OrderBindInfo();
	
	/**
	 * Shared order filled in place by initRealTimeOrder, so each call of that method overwrites
	 * the same instance rather than making a new one.
	 */
	private OrderInfo m_orderInfo = new OrderInfo();
	private OrderBindInfo obi = new OrderBindInfo();
	/**
	 * Only the factory is ready at construction; both services stay null until setUp runs, so
	 * every builder that calls m_writeOrderService depends on setUp having run first.
	 */
	private TradeServiceFactory m_tradeServiceFactory = TradeServiceFactory.DEFAULT;
	private WriteOrderService m_writeOrderService = null;
	private ReadOrderService m_readOrderService = null;
	private SimpleSender sender = null;
	
	/**
	 * JUnit 3 calls this before each test method, so the IFD group below is written once per test
	 * that runs.
	 */
	public void setUp() throws Exception 
	{
		// The cache is obtained first, and the 700 ms pause comes before any rate is read from it
		// in initIFDOrder.
		RateCacheFactory.getRatecache();
		Thread.sleep(700);
		// Both services must be fetched before initIFDOrder, which calls m_writeOrderService;
		// swapping these steps would make that call throw a NullPointerException.
		m_writeOrderService = m_tradeServiceFactory.getWriteOrderService();
        m_readOrderService = m_tradeServiceFactory.getReadOrderService();
        initIFDOrder();

	}
	
	/**
	 * Closes the cache opened in setUp, once after each test method.
	 */
	public void tearDown() throws Exception 
	{
		RateCacheFactory.close();
	}
	
	/**
	 * JUnit 3 runs any public void method whose name starts with test, so this empty body still
	 * drives one setUp and one tearDown cycle.
	 */
	public void testRealTimeOrder() {
	}
	
	/**
	 * 实时单存储
	 */
	private void initRealTimeOrder() throws Exception 
	{	
		  // Unlike initIFDOrder, any failure here is only printed and not rethrown, so a caller
		  // continues as if the write succeeded.
		  try {
		 
		 // If no rate comes back for S044, the getAskRate call below throws a
		 // NullPointerException, which the catch block prints.
		 CustSpotRateInfo Rate =  RateCacheFactory.getRatecache().getCustomerRate("S044");
			/**委托流程初始化*/
			m_orderInfo.setActivationType(0);       //临时委托类型
			m_orderInfo.setActiveFlag(1);           //临时委托标识
			m_orderInfo.setBoardRate(BigDecimal.valueOf(115.68));          //临时委托下单时行情
			m_orderInfo.setCancelRejectFlag(1);     //委托取消拒绝标识
			m_orderInfo.setChannelId("WEB");           //客户通道
			m_orderInfo.setCurrencyPair("USD/JPY");      //货币对ID
			m_orderInfo.setCustomerId("tester001");                        //委托客户ID
			m_orderInfo.setExecutionPrice(BigDecimal.valueOf(115.68));          //委托执行时行情
			m_orderInfo.setExecutionType(9);        //停损委托执行类型
			m_orderInfo.setExpirationType(3);       //临时委托限速类型
			m_orderInfo.setInputStaffId("tester");                    //输入员工ID
			m_orderInfo.setLosscutOrderFlag(0);     //损益切断委托标识
			m_orderInfo.setMarketAtClosingFlag(0);  //终盘委托标识
			m_orderInfo.setNegoId("520");
			m_orderInfo.setOrderAmount(BigDecimal.valueOf(10000));           //委托交易数量
			// The bind id generated here is copied into the bind record further down, so both rows
			// carry the same value.
			m_orderInfo.setOrderBindId(IdGenerateFacade.getOrderBindId());
			m_orderInfo.setOrderDate("20061025");             //委托日期
			m_orderInfo.setOrderId(IdGenerateFacade.getOrderId());               //委托号码
			m_orderInfo.setOrderPrice(Rate.getAskRate());            //交易价格
			m_orderInfo.setOrderRoute(0);            //下单路径
			m_orderInfo.setOrderStatus(0);           //委托状态
			m_orderInfo.setOrderTime("2006-10-25 10:15:38");             //委托时间
			m_orderInfo.setOrderType(0);             //委托类型
			m_orderInfo.setPriceId("520");             //价格ID
			m_orderInfo.setProductId("S044");          //产品ID
			m_orderInfo.setSide(-1);                  //买卖方向
			m_orderInfo.setSlippage(BigDecimal.valueOf(0.05));            //临界程度
			m_orderInfo.setOrderStatus(0);
			m_orderInfo.setTopOrderId("520");
			m_orderInfo.setTradeID(IdGenerateFacade.getTradeId());
			m_orderInfo.setTradePrice(BigDecimal.valueOf(125.6));
			m_orderInfo.setUpdateDateTime("2006-10-25 10:15:38");
			m_orderInfo.setUpdateStaffId("tester");
			
			//报价绑定和委托order_bind
			Vector<OrderInfo> vcOrder = new Vector<OrderInfo>();  
			vcOrder.add(0,m_orderInfo);  
			OrderBindInfo orderBindInfo = new OrderBindInfo();
			Vector<OrderBindInfo> vcOrderBind = new Vector<OrderBindInfo>();
			orderBindInfo.setOrderBindId(m_orderInfo.getOrderBindId());
			orderBindInfo.setTradeId(m_orderInfo.getTradeID());
			orderBindInfo.setOrderId(m_orderInfo.getOrderId());
			vcOrderBind.add(0, orderBindInfo);
			
			m_writeOrderService.buildOrders(vcOrder, vcOrderBind);
			
		  }
		  catch (Exception e) {
			  e.printStackTrace();
		  }

	}
	
	/**
	 * IFD结算单
	 */
	private void initIFDOrder() throws Exception
	{
		 // Builds a two-order IFD group. The parent is type 1 with side -1, and its board,
		 // execution and trade prices come from the bid rate. The child is type 2 with side 1 and
		 // takes its prices from the ask rate. Unlike the other builders, failures here propagate
		 // to setUp.
		 try {

			/**委托流程初始化*/
			
			CustSpotRateInfo Rate =  RateCacheFactory.getRatecache().getCustomerRate("S044");
			
			OrderInfo IFD_OrderInfo1 = new OrderInfo();
			OrderInfo IFD_OrderInfo2 = new OrderInfo();
			
			// The child's id is generated before the parent's, but the parent link below reads the
			// parent id only after it is set further down, so that order of steps must stay.
			IFD_OrderInfo2.setOrderId(IdGenerateFacade.getOrderId());
			IFD_OrderInfo1.setActivationType(0);       //临时委托类型
			IFD_OrderInfo1.setActiveFlag(1);           //临时委托标识
			IFD_OrderInfo1.setBoardRate(Rate.getBidRate());          //临时委托下单时行情
			IFD_OrderInfo1.setCancelRejectFlag(1);     //委托取消拒绝标识
			IFD_OrderInfo1.setChannelId("WEB");           //客户通道
			IFD_OrderInfo1.setCurrencyPair("USD/JPY");      //货币对ID
			IFD_OrderInfo1.setCustomerId("tester001");                        //委托客户ID
			IFD_OrderInfo1.setExecutionPrice(Rate.getBidRate());          //委托执行时行情
			IFD_OrderInfo1.setExecutionType(0);        //停损委托执行类型
			IFD_OrderInfo1.setExpirationType(3);       //临时委托限速类型
			IFD_OrderInfo1.setInputStaffId("tester");                    //输入员工ID
			IFD_OrderInfo1.setLeverageLevelId("1");       //杠杆水平ID
			IFD_OrderInfo1.setLosscutOrderFlag(0);     //损益切断委托标识
			IFD_OrderInfo1.setMarketAtClosingFlag(0);  //终盘委托标识
			IFD_OrderInfo1.setOrderAmount(BigDecimal.valueOf(10000));           //委托交易数量
			IFD_OrderInfo1.setOrderDate("20061009");             //委托日期
			IFD_OrderInfo1.setOrderId(IdGenerateFacade.getOrderId());               //委托号码
			// The parent's order price is fixed at 121.00, while its board, execution and trade
			// prices follow the live bid rate.
			IFD_OrderInfo1.setOrderPrice(new BigDecimal("121.00"));            //交易价格
			IFD_OrderInfo1.setOrderRoute(0);            //下单路径
			IFD_OrderInfo1.setOrderStatus(0);           //委托状态
			IFD_OrderInfo1.setOrderTime("2006-10-25 10:15:38");             //委托时间
			// Type 1 marks the parent and type 2 the child in this group; the IFO builder uses 5,
			// 6 and 7 instead.
			IFD_OrderInfo1.setOrderType(1);             //委托类型
			IFD_OrderInfo1.setPriceId("520");             //价格ID
			IFD_OrderInfo1.setProductId("S044");          //产品ID
			IFD_OrderInfo1.setSide(-1);                  //买卖方向
			IFD_OrderInfo1.setSlippage(BigDecimal.valueOf(0.05));            //临界程度
			IFD_OrderInfo1.setOrderStatus(0);
			IFD_OrderInfo1.setTopOrderId("520");
			// Both orders of the group share the literal trade id 520, so their bind records also
			// carry the same trade id.
			IFD_OrderInfo1.setTradeID("520");
			IFD_OrderInfo1.setTradePrice(Rate.getBidRate());
			IFD_OrderInfo1.setTradeType(0);
			IFD_OrderInfo1.setUpdateDateTime("2006-10-25 10:15:38");
			IFD_OrderInfo1.setUpdateStaffId("tester");
			IFD_OrderInfo1.setNegoId("520");
			
			IFD_OrderInfo2.setNegoId("520");
			IFD_OrderInfo2.setActivationType(0);       //临时委托类型
			IFD_OrderInfo2.setActiveFlag(1);           //临时委托标识
			IFD_OrderInfo2.setBoardRate(Rate.getAskRate());          //临时委托下单时行情
			IFD_OrderInfo2.setCancelRejectFlag(1);     //委托取消拒绝标识
			IFD_OrderInfo2.setChannelId("WEB");           //客户通道
			IFD_OrderInfo2.setCurrencyPair("USD/JPY");      //货币对ID
			IFD_OrderInfo2.setCustomerId("tester001");                        //委托客户ID
			IFD_OrderInfo2.setExecutionPrice(Rate.getAskRate());          //委托执行时行情
			IFD_OrderInfo2.setExecutionType(0);        //停损委托执行类型
			IFD_OrderInfo2.setExpirationType(3);       //临时委托限速类型
			IFD_OrderInfo2.setInputStaffId("tester");                    //输入员工ID
			IFD_OrderInfo2.setLeverageLevelId("1");       //杠杆水平ID
			IFD_OrderInfo2.setLosscutOrderFlag(0);     //损益切断委托标识
			IFD_OrderInfo2.setMarketAtClosingFlag(0);  //终盘委托标识
			IFD_OrderInfo2.setNegoId("520");
			IFD_OrderInfo2.setOrderAmount(BigDecimal.valueOf(10000));           //委托交易数量
			// The child's order date, 20061027, differs from the parent's, 20061009, while both
			// share the same update time.
			IFD_OrderInfo2.setOrderDate("20061027");             //委托日期
			IFD_OrderInfo2.setOrderPrice(Rate.getAskRate());            //交易价格
			IFD_OrderInfo2.setOrderRoute(0);            //下单路径
			IFD_OrderInfo2.setOrderStatus(0);           //委托状态
			IFD_OrderInfo2.setOrderTime("2006-10-25 10:14:28");             //委托时间
			IFD_OrderInfo2.setOrderType(2);             //委托类型
			// This link reads the parent's id, set further up, so it must stay below that
			// assignment.
			IFD_OrderInfo2.setParentOrderId(IFD_OrderInfo1.getOrderId());
			IFD_OrderInfo2.setPriceId("520");             //价格ID
			IFD_OrderInfo2.setProductId("S044");          //产品ID
			IFD_OrderInfo2.setSide(1);                  //买卖方向
			IFD_OrderInfo2.setSlippage(BigDecimal.valueOf(0.05));            //临界程度
			IFD_OrderInfo2.setOrderStatus(0);
			IFD_OrderInfo2.setTopOrderId("520");
			IFD_OrderInfo2.setTradeID("520");
			IFD_OrderInfo2.setTradePrice(Rate.getAskRate());
			IFD_OrderInfo2.setTradeType(1);
			IFD_OrderInfo2.setUpdateDateTime("2006-10-25 10:15:38");
			IFD_OrderInfo2.setUpdateStaffId("tester");
			
			
			// The vectors hold references, so the bind ids assigned after the add calls are still
			// seen by buildOrders.
			Vector<OrderInfo> vcOrder = new Vector<OrderInfo>();  
			vcOrder.add(0,IFD_OrderInfo1);  
			vcOrder.add(1,IFD_OrderInfo2);
			IFD_OrderInfo1.setOrderBindId(IdGenerateFacade.getOrderBindId());
			IFD_OrderInfo2.setOrderBindId(IdGenerateFacade.getOrderBindId());
			OrderBindInfo orderBindInfo1 = new OrderBindInfo();
			OrderBindInfo orderBindInfo2 = new OrderBindInfo();
			Vector<OrderBindInfo> vcOrderBind = new Vector<OrderBindInfo>();
			// Each bind record copies its ids from its order, so these reads must follow the bind
			// id assignments just above.
			orderBindInfo1.setOrderBindId(IFD_OrderInfo1.getOrderBindId());
			orderBindInfo1.setTradeId(IFD_OrderInfo1.getTradeID());
			orderBindInfo1.setOrderId(IFD_OrderInfo1.getOrderId());
			orderBindInfo2.setOrderBindId(IFD_OrderInfo2.getOrderBindId());
			orderBindInfo2.setTradeId(IFD_OrderInfo2.getTradeID());
			orderBindInfo2.setOrderId(IFD_OrderInfo2.getOrderId());
			// Index 0 pairs the parent with its bind record and index 1 the child, matching the
			// order vector.
			vcOrderBind.add(0, orderBindInfo1);
			vcOrderBind.add(1, orderBindInfo2);

			// Writes both orders and both binds in one call; any exception, including one from a
			// missing rate above, is printed and rethrown, so setUp fails and the test does not
			// run.
			m_writeOrderService.buildOrders(vcOrder, vcOrderBind);
			
		  }
		  catch (Exception e) {
			  e.printStackTrace();
			  throw e;
		  }
	}
	
	/** IFO结算单*/
	public void initIFOOrder()
	{
		// Builds a three-order IFO group. Order 1 is the type 5 parent with side -1. Orders 2 and
		// 3, types 7 and 6 with side 1, both name order 1 as parent and point at each other
		// through their OCO ids. All three go out in one write. Failures are printed and
		// swallowed, and the method declares no checked exception.
		try
	    {
			OrderInfo IFO_OrderInfo1 = new OrderInfo();
			OrderInfo IFO_OrderInfo2 = new OrderInfo();
			OrderInfo IFO_OrderInfo3 = new OrderInfo();
			
			// All three ids are generated before any other field, because orders 2 and 3 read each
			// other's ids for their OCO links below; setting them later would copy the value
			// before it was set.
			IFO_OrderInfo1.setOrderId(IdGenerateFacade.getOrderId());
			IFO_OrderInfo2.setOrderId(IdGenerateFacade.getOrderId());
			IFO_OrderInfo3.setOrderId(IdGenerateFacade.getOrderId());
			
			IFO_OrderInfo1.setActivationType(0);       //临时委托类型
			IFO_OrderInfo1.setActiveFlag(1);           //临时委托标识
			IFO_OrderInfo1.setBoardRate(BigDecimal.valueOf(120.5));          //临时委托下单时行情
			IFO_OrderInfo1.setCancelRejectFlag(1);     //委托取消拒绝标识
			IFO_OrderInfo1.setChannelId("WEB");           //客户通道
			IFO_OrderInfo1.setCurrencyPair("USD/JPY");      //货币对ID
			IFO_OrderInfo1.setCustomerId("tester001");                        //委托客户ID
			IFO_OrderInfo1.setExecutionPrice(BigDecimal.valueOf(121.0));          //委托执行时行情
			IFO_OrderInfo1.setExecutionType(0);        //停损委托执行类型
			IFO_OrderInfo1.setExpirationType(3);       //临时委托限速类型
			IFO_OrderInfo1.setInputStaffId("tester");                    //输入员工ID
			IFO_OrderInfo1.setLeverageLevelId("1");       //杠杆水平ID
			IFO_OrderInfo1.setLosscutOrderFlag(0);     //损益切断委托标识
			IFO_OrderInfo1.setMarketAtClosingFlag(0);  //终盘委托标识
			IFO_OrderInfo1.setNegoId("520");
			IFO_OrderInfo1.setOrderAmount(BigDecimal.valueOf(10000));           //委托交易数量
			IFO_OrderInfo1.setOrderDate("20061027");             //委托日期
			IFO_OrderInfo1.setOrderPrice(BigDecimal.valueOf(120.2));            //交易价格
			IFO_OrderInfo1.setOrderRoute(0);            //下单路径
			IFO_OrderInfo1.setOrderStatus(0);           //委托状态
			IFO_OrderInfo1.setOrderTime("2006/10/27 14:14:28");             //委托时间
			IFO_OrderInfo1.setOrderType(5);             //委托类型
			IFO_OrderInfo1.setPriceId("520");             //价格ID
			IFO_OrderInfo1.setProductId("S044");          //产品ID
			IFO_OrderInfo1.setSide(-1);                  //买卖方向
			IFO_OrderInfo1.setOrderStatus(0);
			IFO_OrderInfo1.setTopOrderId("520");
			IFO_OrderInfo1.setTradeID("520");
			// Every order in this group uses the fixed trade price 125.6 and board rate 120.5
			// rather than the live cache rate.
			IFO_OrderInfo1.setTradePrice(BigDecimal.valueOf(125.6));
			IFO_OrderInfo1.setTradeType(0);
			IFO_OrderInfo1.setUpdateDateTime("2006-10-25 10:15:38");
			IFO_OrderInfo1.setUpdateStaffId("tester");
			
			IFO_OrderInfo3.setActivationType(0);       //临时委托类型
			IFO_OrderInfo3.setActiveFlag(1);           //临时委托标识
			IFO_OrderInfo3.setBoardRate(BigDecimal.valueOf(120.5));          //临时委托下单时行情
			IFO_OrderInfo3.setCancelRejectFlag(1);     //委托取消拒绝标识
			IFO_OrderInfo3.setChannelId("WEB");           //客户通道
			IFO_OrderInfo3.setCurrencyPair("USD/JPY");      //货币对ID
			IFO_OrderInfo3.setCustomerId("tester001");                        //委托客户ID
			IFO_OrderInfo3.setExecutionPrice(BigDecimal.valueOf(121.0));          //委托执行时行情
			IFO_OrderInfo3.setExecutionType(0);        //停损委托执行类型
			IFO_OrderInfo3.setExpirationType(3);       //临时委托限速类型
			IFO_OrderInfo3.setInputStaffId("tester");                    //输入员工ID
			IFO_OrderInfo3.setLeverageLevelId("1");       //杠杆水平ID
			IFO_OrderInfo3.setLosscutOrderFlag(0);     //损益切断委托标识
			IFO_OrderInfo3.setMarketAtClosingFlag(0);  //终盘委托标识
			IFO_OrderInfo3.setNegoId("520");
			// Order 3 points at order 2, and order 2 points back at order 3, forming the pair.
			IFO_OrderInfo3.setOcoOrderId(IFO_OrderInfo2.getOrderId());
			IFO_OrderInfo3.setOrderAmount(BigDecimal.valueOf(10000));           //委托交易数量
			IFO_OrderInfo3.setOrderDate("20061027");             //委托日期
			IFO_OrderInfo3.setOrderPrice(BigDecimal.valueOf(120));            //交易价格
			IFO_OrderInfo3.setOrderRoute(0);            //下单路径
			IFO_OrderInfo3.setOrderStatus(0);           //委托状态
			IFO_OrderInfo3.setOrderTime("2006/10/25 10:14:28");             //委托时间
			IFO_OrderInfo3.setOrderType(6);             //委托类型
			// Both children carry order 1's id as parent, tying the pair to the same opening
			// order.
			IFO_OrderInfo3.setParentOrderId(IFO_OrderInfo1.getOrderId());        //父委托号码
			IFO_OrderInfo3.setPriceId("520");             //价格ID
			IFO_OrderInfo3.setProductId("S044");          //产品ID
			IFO_OrderInfo3.setSide(1);                  //买卖方向
			// Of the three orders, only order 3 sets a slippage value here.
			IFO_OrderInfo3.setSlippage(BigDecimal.valueOf(10.05));            //临界程度
			IFO_OrderInfo3.setOrderStatus(0);
			IFO_OrderInfo3.setTopOrderId("520");
			IFO_OrderInfo3.setTradeID("520");
			IFO_OrderInfo3.setTradePrice(BigDecimal.valueOf(125.6));
			IFO_OrderInfo3.setTradeType(1);
			IFO_OrderInfo3.setUpdateDateTime("2006-10-25 10:15:38");
			IFO_OrderInfo3.setUpdateStaffId("tester");
			
			IFO_OrderInfo2.setActivationType(0);       //临时委托类型
			IFO_OrderInfo2.setActiveFlag(1);           //临时委托标识
			IFO_OrderInfo2.setBoardRate(BigDecimal.valueOf(120.5));          //临时委托下单时行情
			IFO_OrderInfo2.setCancelRejectFlag(1);     //委托取消拒绝标识
			IFO_OrderInfo2.setChannelId("WEB");           //客户通道
			IFO_OrderInfo2.setCurrencyPair("USD/JPY");      //货币对ID
			IFO_OrderInfo2.setCustomerId("tester001");                        //委托客户ID
			IFO_OrderInfo2.setExecutionPrice(BigDecimal.valueOf(121.0));          //委托执行时行情
			// Execution type 1 appears only on order 2; orders 1 and 3 use 0.
			IFO_OrderInfo2.setExecutionType(1);        //停损委托执行类型
			IFO_OrderInfo2.setExpirationType(3);       //临时委托限速类型
			IFO_OrderInfo2.setInputStaffId("tester");                    //输入员工ID
			IFO_OrderInfo2.setLeverageLevelId("1");       //杠杆水平ID
			IFO_OrderInfo2.setLosscutOrderFlag(0);     //损益切断委托标识
			IFO_OrderInfo2.setMarketAtClosingFlag(0);  //终盘委托标识
			IFO_OrderInfo2.setNegoId("520");
			IFO_OrderInfo2.setOcoOrderId(IFO_OrderInfo3.getOrderId());
			IFO_OrderInfo2.setOrderAmount(BigDecimal.valueOf(10000));           //委托交易数量
			IFO_OrderInfo2.setOrderDate("20061027");             //委托日期
			IFO_OrderInfo2.setOrderPrice(BigDecimal.valueOf(120));            //交易价格
			IFO_OrderInfo2.setOrderRoute(0);            //下单路径
			IFO_OrderInfo2.setOrderStatus(0);           //委托状态
			IFO_OrderInfo2.setOrderTime("2006/10/25 10:14:28");             //委托时间
			IFO_OrderInfo2.setOrderType(7);             //委托类型
			IFO_OrderInfo2.setParentOrderId(IFO_OrderInfo1.getOrderId());        //父委托号码
			IFO_OrderInfo2.setPriceId("520");             //价格ID
			IFO_OrderInfo2.setProductId("S044");          //产品ID
			IFO_OrderInfo2.setSide(1);                  //买卖方向
			IFO_OrderInfo2.setOrderStatus(0);
			IFO_OrderInfo2.setTopOrderId("520");
			IFO_OrderInfo2.setTradeID("520");
			IFO_OrderInfo2.setTradePrice(BigDecimal.valueOf(125.6));
			IFO_OrderInfo2.setTradeType(1);
			IFO_OrderInfo2.setUpdateDateTime("2006-10-25 10:15:38");
			IFO_OrderInfo2.setUpdateStaffId("tester");
			
			
			
			// Inserting order 3 at index 1 shifts order 2 to index 2, so vcOrder ends as order 1,
			// order 3, order 2, while vcOrderBind below ends as 1, 2, 3.
			Vector<OrderInfo> vcOrder = new Vector<OrderInfo>();  
			vcOrder.add(0,IFO_OrderInfo1);  
			vcOrder.add(1,IFO_OrderInfo2);
			vcOrder.add(1,IFO_OrderInfo3);
			
			// The bind ids are set after the orders are added, which works because the vector
			// holds references to these same objects.
			IFO_OrderInfo1.setOrderBindId(IdGenerateFacade.getOrderBindId());
			IFO_OrderInfo2.setOrderBindId(IdGenerateFacade.getOrderBindId());
			IFO_OrderInfo3.setOrderBindId(IdGenerateFacade.getOrderBindId());
			OrderBindInfo orderBindInfo1 = new OrderBindInfo();
			OrderBindInfo orderBindInfo2 = new OrderBindInfo();
			OrderBindInfo orderBindInfo3 = new OrderBindInfo();
			Vector<OrderBindInfo> vcOrderBind = new Vector<OrderBindInfo>();
			// Each bind record copies bind id, trade id and order id from its own order, so the
			// pairing is by order id, not by position in the two vectors.
			orderBindInfo1.setOrderBindId(IFO_OrderInfo1.getOrderBindId());
			orderBindInfo1.setTradeId(IFO_OrderInfo1.getTradeID());
			orderBindInfo1.setOrderId(IFO_OrderInfo1.getOrderId());
			orderBindInfo2.setOrderBindId(IFO_OrderInfo2.getOrderBindId());
			orderBindInfo2.setTradeId(IFO_OrderInfo2.getTradeID());
			orderBindInfo2.setOrderId(IFO_OrderInfo2.getOrderId());
			orderBindInfo3.setOrderBindId(IFO_OrderInfo3.getOrderBindId());
			orderBindInfo3.setTradeId(IFO_OrderInfo3.getTradeID());
			orderBindInfo3.setOrderId(IFO_OrderInfo3.getOrderId());
			vcOrderBind.add(0, orderBindInfo1);
			vcOrderBind.add(1, orderBindInfo2);
			vcOrderBind.add(2, orderBindInfo3);
			
			// One call writes all three orders and all three bind records.
			m_writeOrderService.buildOrders(vcOrder, vcOrderBind);
		
	    }
        catch(Exception e)
	    {
	    	e.printStackTrace();
	    }
		
	}
}
