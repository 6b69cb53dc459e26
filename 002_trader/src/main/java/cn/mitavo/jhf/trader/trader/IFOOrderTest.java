/*
 * Integration test that loads one stored composite order by a fixed key and sends a bind message
 * for it to queue/OrderRequestQueue. setUp initialises the rate cache and waits 700 ms for it to
 * fill. It then opens the sender and read service, fetches the order and builds only the
 * first-order bind from it and the current spot bid rate. testRealTimeOrder sends that bind and
 * only prints send errors. createSettleIFOOrderBind builds a second bind with a buy side and a
 * limit type, and it swallows any exception. tearDown closes the rate cache and then the sender.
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

public class IFOOrderTest extends TestCase {
    /**
     * This placeholder is replaced by the first fetched row before any bind is built.
     */
    private OrderInfo m_IFOOrderInfo = new OrderInfo();

    private OrderBindInfo m_IFOOrderBindInfo = new OrderBindInfo();

    private OrderBindInfo m_IFOOSettleBind = new OrderBindInfo();

    private TradeServiceFactory m_tradeServiceFactory = TradeServiceFactory.DEFAULT;

    private ReadOrderService m_readOrderService = null;

    private SimpleSender sender = null;

    private RateCache m_rateCache = null;

    /**
	 * @throws java.lang.Exception
	 * @see TestCase#setUp()
	 */
    public void setUp() throws Exception {
        // Rates can only be read after initialisation; the sleep that follows gives the cache time
        // to fill.
        RateCacheFactory.initlize();
        // 初始化汇率缓冲区需要一点时间
        Thread.sleep(700L);
        m_rateCache = RateCacheFactory.getRatecache();
        // The sender uses the same queue that OrderRequest consumes.
        sender = SimpleSender.getInstance("queue/OrderRequestQueue");
        m_readOrderService = m_tradeServiceFactory.getReadOrderService();

        // 获取指定pk的IFO订单
        getIFDOrder();
        // 创建对应第一订单定单的绑定信息
        createIFOOrderBind();
    }

    /**
	 * @throws java.lang.Exception
	 * @see TestCase#tearDown()
	 */
    public void tearDown() throws Exception {
        RateCacheFactory.close();
        sender.close();
    }

    public void testRealTimeOrder() {
        // Exceptions are printed and not rethrown, so this test passes even when the send fails.
        try {
            // 测试实时订单情况
            sender.sendMessage(m_IFOOrderBindInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
	 * 根据给定的信息获取订单信息对象
	 */
    private void getIFDOrder() {

        try {
            // Only the first row is used. A null list fails the assertion, while an empty list
            // throws IndexOutOfBoundsException.
            List rows = m_readOrderService.obtainCompositOrders("20061009ORD00000267");
            assertNotNull(rows);
            m_IFOOrderInfo = (OrderInfo) rows.get(0);
        } catch (ServiceException e) {
            // A read failure is wrapped unchecked without printing, which aborts setUp.
            throw new RuntimeException(e);
        }
    }

    /**
	 * 创建对应第一定单的绑定信息
	 */
    private void createIFOOrderBind() throws Exception {
        try {
            // The bid side of the spot quote is taken as the trade price regardless of side. An
            // exception in this method is printed and rethrown, so setUp fails.
            BigDecimal rate = m_rateCache.getFxSpotRate(m_IFOOrderInfo.getCurrencyPair()).getBidRate();
            m_IFOOrderBindInfo.setAmount(m_IFOOrderInfo.getOrderAmount());
            m_IFOOrderBindInfo.setCurrencyPair(m_IFOOrderInfo.getCurrencyPair());
            m_IFOOrderBindInfo.setCustomerId(m_IFOOrderInfo.getCustomerId());
            // The mobile flag is true only when the order route equals 1.
            m_IFOOrderBindInfo.setMobileFlag(1 == m_IFOOrderInfo.getOrderRoute());
            m_IFOOrderBindInfo.setTradeBidPrice(rate);
            m_IFOOrderBindInfo.setPriceId(m_IFOOrderInfo.getPriceId());
            m_IFOOrderBindInfo.setSide(m_IFOOrderInfo.getSide());
            m_IFOOrderBindInfo.setTimequoteId(m_IFOOrderInfo.getTimequoteId());
            m_IFOOrderBindInfo.setProductId(m_IFOOrderInfo.getProductId());
            m_IFOOrderBindInfo.setOrderBindId("2006100900000186");
            m_IFOOrderBindInfo.setType(m_IFOOrderInfo.getOrderType());
            m_IFOOrderBindInfo.setOrderId(m_IFOOrderInfo.getOrderId());
            m_IFOOrderBindInfo.setTradeId(m_IFOOrderInfo.getTradeID());
            m_IFOOrderBindInfo.setSlippage(m_IFOOrderInfo.getSlippage());

        } catch (Exception e) {
            e.printStackTrace();
            // The rethrow makes setUp fail, so the test method is skipped.
            throw e;
        }

    }

    /**
	 * 创建对应委托定单的绑定信息
	 */
    private void createSettleIFOOrderBind() throws Exception {
        try {
            BigDecimal rate = m_rateCache.getFxSpotRate(m_IFOOrderInfo.getCurrencyPair()).getBidRate();
            m_IFOOSettleBind.setAmount(m_IFOOrderInfo.getOrderAmount());
            m_IFOOSettleBind.setCurrencyPair(m_IFOOrderInfo.getCurrencyPair());
            m_IFOOSettleBind.setCustomerId(m_IFOOrderInfo.getCustomerId());
            m_IFOOSettleBind.setMobileFlag(1 == m_IFOOrderInfo.getOrderRoute());
            m_IFOOSettleBind.setTradeBidPrice(rate);
            // The settlement bind always uses the buy side and the limit type, and it copies no
            // priceId.
            m_IFOOSettleBind.setSide(SideEnum.SIDE_BUY.getValue());
            m_IFOOSettleBind.setTimequoteId(m_IFOOrderInfo.getTimequoteId());
            m_IFOOSettleBind.setProductId(m_IFOOrderInfo.getProductId());
            m_IFOOSettleBind.setOrderBindId("2006100900000140");
            m_IFOOSettleBind.setType(ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue());
            m_IFOOSettleBind.setOrderId(m_IFOOrderInfo.getOrderId());
            m_IFOOSettleBind.setTradeId(m_IFOOrderInfo.getTradeID());
            m_IFOOSettleBind.setSlippage(m_IFOOrderInfo.getSlippage());

        } catch (Exception e) {
            // Exceptions here are printed and swallowed, so a caller cannot tell whether the bind
            // was filled.
            e.printStackTrace();
        }
    }

}
