/*
 * JUnit 3 test that sends one immediate-execution binding, built from a stored IFO order, to
 * queue/OrderRequestQueue. setUp starts the rate cache, opens the sender, reads the order by a
 * fixed id and fills m_IFOOrderBindInfo from it. createSettleIFOOrderBind fills a second binding
 * with side buy and a limit type, but setUp builds only the immediate one. tearDown closes the
 * rate cache and then the sender. A running message broker, rate cache and database holding that
 * order id are required.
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

import java.util.List;

import junit.framework.TestCase;

public class IFOOrderTest extends TestCase
{
    private OrderInfo m_IFOOrderInfo = new OrderInfo();// IFO order 订单信息

    private OrderBindInfo m_IFOOrderBindInfo = new OrderBindInfo();// IFO orderBind信息

    private OrderBindInfo m_IFOOSettleBind = new OrderBindInfo();// IFO Settle orderBind信息

    private TradeServiceFactory m_tradeServiceFactory = TradeServiceFactory.DEFAULT;

    private ReadOrderService m_readOrderService = null;

    private SimpleSender sender = null;

    private RateCache m_rateCache = null;

    @Override
    public void setUp() throws Exception
    {
        // 设置Rate Cache
        RateCacheFactory.getRatecache();
        // The first call brings the cache up. After the 700 ms pause, the instance is kept for the
        // rate lookup in createIFOOrderBind.
        Thread.sleep(700);
        m_rateCache = RateCacheFactory.getRatecache();
        // 以queue方式发送消息
        sender = SimpleSender.getInstance("queue/OrderRequestQueue");
        // 读取订单信息
        m_readOrderService = m_tradeServiceFactory.getReadOrderService();
        // 读取要交易的IFO订单
        getIFDOrder();
        // 创建OrderBindInfo
        createIFOOrderBind();
    }

    @Override
    public void tearDown() throws Exception
    {
        RateCacheFactory.close();
        sender.close();
    }

    /**
     * 测试实时发单
     * 
     */
    public void testRealTimeOrder()
    {
        // A send failure is printed and swallowed, and nothing is asserted, so this test cannot
        // fail here.
        try
        {
            // 实时发单
            sender.sendMessage(m_IFOOrderBindInfo);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 测试读取订单
     * 
     */
    private void getIFDOrder()
    {
        try
        {
            // Loads the fixed IFO order id and keeps only the first row. An empty list passes
            // assertNotNull but fails at get(0), which aborts setUp.
            List rows = m_readOrderService.obtainCompositOrders("20061009ORD00000267");
            assertNotNull(rows);
            m_IFOOrderInfo = (OrderInfo) rows.get(0);
        } catch (ServiceException e)
        {
            // Turns the checked ServiceException into an unchecked one, since this method declares
            // no throws; setUp stops either way.
            throw new RuntimeException(e);
        }
    }

    /**
     * 创建一个即时交易的OrderBindInfo信息
     * 
     */
    private void createIFOOrderBind() throws Exception
    {
        // The bid rate read here is discarded. Any exception is printed and rethrown, so setUp
        // fails.
        try
        {
            // 获取BidRate
            m_rateCache.getFxSpotRate(
                    m_IFOOrderInfo.getCurrencyPair()).getBidRate();

            // 初始化需要交易的orderBindInfo
            m_IFOOrderBindInfo.setAmount(m_IFOOrderInfo.getOrderAmount());
            m_IFOOrderBindInfo.setCurrencyPair(m_IFOOrderInfo.getCurrencyPair());
            m_IFOOrderBindInfo.setCustomerId(m_IFOOrderInfo.getCustomerId());
            // Mobile is set only when the order route equals 1; any other route gives false.
            m_IFOOrderBindInfo.setMobileFlag(1 == m_IFOOrderInfo
                    .getOrderRoute() ? true : false);
            m_IFOOrderBindInfo.setPriceId(m_IFOOrderInfo.getPriceId());
            m_IFOOrderBindInfo.setSide(m_IFOOrderInfo.getSide());
            m_IFOOrderBindInfo.setTimequoteId(m_IFOOrderInfo.getTimequoteId());
            m_IFOOrderBindInfo.setProductId(m_IFOOrderInfo.getProductId());

            // The binding id is constant, so repeated runs send the same id.
            m_IFOOrderBindInfo.setOrderBindId("2006100900000186");
            m_IFOOrderBindInfo.setType(m_IFOOrderInfo.getOrderType());
            m_IFOOrderBindInfo.setOrderId(m_IFOOrderInfo.getOrderId());
            m_IFOOrderBindInfo.setTradeId(m_IFOOrderInfo.getTradeID());
            m_IFOOrderBindInfo.setSlippage(m_IFOOrderInfo.getSlippage());
            
        } catch (Exception e)
        {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 创建一个获利了结的OrderBindInfo信息
     * 
     */
    private void createSettleIFOOrderBind() throws Exception
    {
        // Any exception here is printed and swallowed, so a caller continues with a partly filled
        // settle binding.
        try
        {
            // 获取BidRate
            m_rateCache.getFxSpotRate(
                    m_IFOOrderInfo.getCurrencyPair()).getBidRate();

            // 初始化需要交易的orderBindInfo
            m_IFOOSettleBind.setAmount(m_IFOOrderInfo.getOrderAmount());
            m_IFOOSettleBind.setCurrencyPair(m_IFOOrderInfo.getCurrencyPair());
            m_IFOOSettleBind.setCustomerId(m_IFOOrderInfo.getCustomerId());
            m_IFOOSettleBind.setMobileFlag(1 == m_IFOOrderInfo
                    .getOrderRoute() ? true : false);
            // The settle binding is always a buy with the limit execution type, whatever the
            // stored order's side. No price id is set on it.
            m_IFOOSettleBind.setSide(SideEnum.SIDE_BUY.getValue());
            m_IFOOSettleBind.setTimequoteId(m_IFOOrderInfo.getTimequoteId());
            m_IFOOSettleBind.setProductId(m_IFOOrderInfo.getProductId());

            m_IFOOSettleBind.setOrderBindId("2006100900000140");
            m_IFOOSettleBind.setType(ExecutionTypeEnum.EXEC_LIMIT_ENUM
                    .getValue());
            m_IFOOSettleBind.setOrderId(m_IFOOrderInfo.getOrderId());
            m_IFOOSettleBind.setTradeId(m_IFOOrderInfo.getTradeID());
            m_IFOOSettleBind.setSlippage(m_IFOOrderInfo.getSlippage());
            
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
        
}
