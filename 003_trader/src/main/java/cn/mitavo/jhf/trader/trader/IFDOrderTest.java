/*
 * JUnit 3 test that sends one immediate-execution binding, built from a stored IFD order, to
 * queue/OrderRequestQueue. setUp brings up the rate cache, opens the sender and loads the order by
 * a fixed order id. It then fills two OrderBindInfo objects: one copies the order's own side and
 * type, and the settle leg uses side buy and a limit type. testRealTimeOrder sends only the first
 * binding, and tearDown closes the cache and the sender. A running message broker, rate cache and
 * database holding that order id are required.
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

public class IFDOrderTest extends TestCase
{
    private OrderInfo m_IFDOrderInfo = new OrderInfo();// IFD order 订单信息

    private OrderBindInfo m_IFDOrderBindInfo = new OrderBindInfo();// IFD orderBind信息

    private OrderBindInfo m_IFDOSettleBind = new OrderBindInfo();// IFD Settle orderBind信息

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
        // rate lookups in the bind builders.
        Thread.sleep(700);
        m_rateCache = RateCacheFactory.getRatecache();
        // 以queue方式发送消息
        sender = SimpleSender.getInstance("queue/OrderRequestQueue");
        // 读取订单信息
        m_readOrderService = m_tradeServiceFactory.getReadOrderService();
        // 读取要交易的IFD订单
        getIFDOrder();
        // 创建OrderBindInfo
        createIFDOrderBind();
        // 创建SettleOrderBindInfo
        createSettleIFDOrderBind();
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
        // Exceptions are printed and not rethrown, and nothing is asserted, so this test passes
        // even when sending fails.
        try
        {
            // 实时发单
            sender.sendMessage(m_IFDOrderBindInfo);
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
            // An empty list passes assertNotNull and then fails at get(0), which aborts setUp.
            // Only the first row is used, even if the composite order returns several.
            List rows = m_readOrderService.obtainCompositOrders("20061009ORD00002066");
            assertNotNull(rows);
            m_IFDOrderInfo = (OrderInfo) rows.get(0);
        } catch (ServiceException e)
        {
            // Wrapped in an unchecked exception because this method declares no throws; either way
            // setUp stops.
            throw new RuntimeException(e);
        }
    }

    /**
     * 创建一个即时交易的OrderBindInfo信息
     * 
     */
    private void createIFDOrderBind() throws Exception
    {
        // The bid rate read here is discarded. Any exception is printed and rethrown, so setUp
        // fails.
        try
        {
            // 获取BidRate
            m_rateCache.getFxSpotRate(
                    m_IFDOrderInfo.getCurrencyPair()).getBidRate();

            // 初始化需要交易的orderBindInfo
            m_IFDOrderBindInfo.setAmount(m_IFDOrderInfo.getOrderAmount());
            m_IFDOrderBindInfo.setCurrencyPair(m_IFDOrderInfo.getCurrencyPair());
            m_IFDOrderBindInfo.setCustomerId(m_IFDOrderInfo.getCustomerId());
            // The mobile flag is true only when the order route is exactly 1.
            m_IFDOrderBindInfo.setMobileFlag(1 == m_IFDOrderInfo
                    .getOrderRoute() ? true : false);
            m_IFDOrderBindInfo.setPriceId(m_IFDOrderInfo.getPriceId());
            m_IFDOrderBindInfo.setSide(m_IFDOrderInfo.getSide());
            m_IFDOrderBindInfo.setTimequoteId(m_IFDOrderInfo.getTimequoteId());
            m_IFDOrderBindInfo.setProductId(m_IFDOrderInfo.getProductId());

            // The binding id is fixed, so every run sends the same id.
            m_IFDOrderBindInfo.setOrderBindId("2006100900000952");
            m_IFDOrderBindInfo.setType(m_IFDOrderInfo.getOrderType());
            m_IFDOrderBindInfo.setOrderId(m_IFDOrderInfo.getOrderId());
            m_IFDOrderBindInfo.setTradeId(m_IFDOrderInfo.getTradeID());
            m_IFDOrderBindInfo.setSlippage(m_IFDOrderInfo.getSlippage());
            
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
    private void createSettleIFDOrderBind() throws Exception
    {
        // Unlike createIFDOrderBind, a failure here is only printed, so setUp continues with a
        // partly filled settle binding.
        try
        {
            // 获取BidRate
            m_rateCache.getFxSpotRate(
                    m_IFDOrderInfo.getCurrencyPair()).getBidRate();

            // 初始化需要交易的orderBindInfo
            m_IFDOSettleBind.setAmount(m_IFDOrderInfo.getOrderAmount());
            m_IFDOSettleBind.setCurrencyPair(m_IFDOrderInfo.getCurrencyPair());
            m_IFDOSettleBind.setCustomerId(m_IFDOrderInfo.getCustomerId());
            m_IFDOSettleBind.setMobileFlag(1 == m_IFDOrderInfo
                    .getOrderRoute() ? true : false);
            // The settle leg is always a buy with the limit execution type, whatever the stored
            // order's side. No price id is copied.
            m_IFDOSettleBind.setSide(SideEnum.SIDE_BUY.getValue());
            m_IFDOSettleBind.setTimequoteId(m_IFDOrderInfo.getTimequoteId());
            m_IFDOSettleBind.setProductId(m_IFDOrderInfo.getProductId());

            m_IFDOSettleBind.setOrderBindId("2006100900000169");
            m_IFDOSettleBind.setType(ExecutionTypeEnum.EXEC_LIMIT_ENUM
                    .getValue());
            m_IFDOSettleBind.setOrderId(m_IFDOrderInfo.getOrderId());
            m_IFDOSettleBind.setTradeId(m_IFDOrderInfo.getTradeID());
            m_IFDOSettleBind.setSlippage(m_IFDOrderInfo.getSlippage());
            
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
        
}
