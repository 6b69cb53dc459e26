/*
 * Integration test that loads one stored composite order by a fixed key and sends a message
 * describing it to queue/OrderRequestQueue, the queue that OrderRequest listens on. setUp
 * initialises the rate cache and waits 700 ms before reading rates. It then opens the sender and
 * obtains the read service, loads the order, and builds two OrderBindInfo objects from it. The
 * first bind copies the order's own side and type. The second forces a buy side and a limit type.
 * testRealTimeOrder sends the first bind. tearDown closes the rate cache and the sender.
 */
package cn.mitavo.jhf.trader.trader;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.custtrade.ReadOrderService;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.ratecache.RateCache;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;

import java.math.BigDecimal;
import java.util.List;

import junit.framework.TestCase;

public class IFDOrderTest extends TestCase {
    /**
     * This placeholder is replaced by the first row that getIFDOrder fetches.
     */
    private OrderInfo m_IFDOrderInfo = new OrderInfo();

    private OrderBindInfo m_IFDOrderBindInfo = new OrderBindInfo();

    private OrderBindInfo m_IFDOSettleBind = new OrderBindInfo();

    private TradeServiceFactory m_tradeServiceFactory = TradeServiceFactory.DEFAULT;

    private ReadOrderService m_readOrderService = null;

    private SimpleSender sender = null;

    private RateCache m_rateCache = null;

    /*
	 * @see TestCase#setUp()
	 */
    public void setUp() throws Exception {
        // The cache must be initialised before getRatecache is called and before any spot rate is
        // read.
        RateCacheFactory.initlize();
        // 初始化汇率缓冲区需要一点时间
        Thread.sleep(700L);
        m_rateCache = RateCacheFactory.getRatecache();
        // The sender targets the same queue name that OrderRequest consumes, so a running trader
        // receives this message.
        sender = SimpleSender.getInstance("queue/OrderRequestQueue");
        m_readOrderService = m_tradeServiceFactory.getReadOrderService();

        // 获取指定pk的IFD订单
        getIFDOrder();
        // 创建对应第一订单定单的绑定信息
        createIFDOrderBind();
        // 创建委托订单的绑定信息
        createSettleIFDOrderBind();
    }

    /*
	 * @see TestCase#tearDown()
	 */
    public void tearDown() throws Exception {
        RateCacheFactory.close();
        sender.close();
    }

    public void testRealTimeOrder() {
        // The test passes if the send does not throw. Any exception is printed and rethrown
        // unchecked, so JUnit reports an error.
        try {
            // 测试实时订单情况
            sender.sendMessage(m_IFDOrderBindInfo);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
	 * 根据给定的信息获取订单信息对象
	 */
    private void getIFDOrder() {

        try {
            // Only the first row is used. A null list fails the assertion, while an empty list
            // makes rows.get(0) throw IndexOutOfBoundsException.
            List rows = m_readOrderService.obtainCompositOrders("20061009ORD00002066");
            assertNotNull(rows);
            m_IFDOrderInfo = (OrderInfo) rows.get(0);
        } catch (ServiceException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
	 * 创建对应第一定单的绑定信息
	 */
    private void createIFDOrderBind() throws Exception {
        try {
            // The bid side of the current spot quote is used as the trade price whatever the
            // order's side. Any exception in this method is printed and rethrown, so setUp fails.
            BigDecimal rate = m_rateCache.getFxSpotRate(m_IFDOrderInfo.getCurrencyPair()).getBidRate();
            m_IFDOrderBindInfo.setAmount(m_IFDOrderInfo.getOrderAmount());
            m_IFDOrderBindInfo.setCurrencyPair(m_IFDOrderInfo.getCurrencyPair());
            m_IFDOrderBindInfo.setCustomerId(m_IFDOrderInfo.getCustomerId());
            // The mobile flag is true only when the order route equals 1; every other route value
            // gives false.
            m_IFDOrderBindInfo.setMobileFlag(1 == m_IFDOrderInfo.getOrderRoute());
            m_IFDOrderBindInfo.setTradeBidPrice(rate);
            m_IFDOrderBindInfo.setPriceId(m_IFDOrderInfo.getPriceId());
            m_IFDOrderBindInfo.setSide(m_IFDOrderInfo.getSide());
            m_IFDOrderBindInfo.setTimequoteId(m_IFDOrderInfo.getTimequoteId());
            m_IFDOrderBindInfo.setProductId(m_IFDOrderInfo.getProductId());
            // The bind id is fixed, so every run sends the same identifier.
            m_IFDOrderBindInfo.setOrderBindId("2006100900000952");
            m_IFDOrderBindInfo.setType(m_IFDOrderInfo.getOrderType());
            m_IFDOrderBindInfo.setOrderId(m_IFDOrderInfo.getOrderId());
            m_IFDOrderBindInfo.setTradeId(m_IFDOrderInfo.getTradeID());
            m_IFDOrderBindInfo.setSlippage(m_IFDOrderInfo.getSlippage());

        } catch (Exception e) {
            e.printStackTrace();
            // The rethrow propagates out of setUp, so the test method does not run.
            throw e;
        }

    }

    /**
	 * 创建对应委托定单的绑定信息
	 */
    private void createSettleIFDOrderBind() throws Exception {
        try {
            // Unlike the first bind, the side is forced to buy, the type is forced to limit and no
            // priceId is copied. The other fields come from the same order.
            BigDecimal rate = m_rateCache.getFxSpotRate(m_IFDOrderInfo.getCurrencyPair()).getBidRate();
            m_IFDOSettleBind.setAmount(m_IFDOrderInfo.getOrderAmount());
            m_IFDOSettleBind.setCurrencyPair(m_IFDOrderInfo.getCurrencyPair());
            m_IFDOSettleBind.setCustomerId(m_IFDOrderInfo.getCustomerId());
            m_IFDOSettleBind.setMobileFlag(1 == m_IFDOrderInfo.getOrderRoute());
            m_IFDOSettleBind.setTradeBidPrice(rate);
            m_IFDOSettleBind.setSide(SideEnum.SIDE_BUY.getValue());
            m_IFDOSettleBind.setTimequoteId(m_IFDOrderInfo.getTimequoteId());
            m_IFDOSettleBind.setProductId(m_IFDOrderInfo.getProductId());
            m_IFDOSettleBind.setOrderBindId("2006100900000169");
            m_IFDOSettleBind.setType(ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue());
            m_IFDOSettleBind.setOrderId(m_IFDOrderInfo.getOrderId());
            m_IFDOSettleBind.setTradeId(m_IFDOrderInfo.getTradeID());
            m_IFDOSettleBind.setSlippage(m_IFDOrderInfo.getSlippage());

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

}
