/*
 * JUnit test that loads one stored order by a fixed id and turns it into two order-bind messages,
 * each priced with the latest cached bid rate, then sends the first bind to the order request JMS
 * queue. setUp needs a fixed order of calls: it starts the rate cache, waits for quotes to arrive,
 * gets the queue sender and the read service, loads the order, and only then builds the binds from
 * it. tearDown closes the rate cache and the sender again.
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

public class RealTimeOrderTest extends TestCase {
    /**
     * Starts as an empty order and is replaced by the first row that getRealTimeOrder loads; both
     * bind builders read from it.
     */
    private OrderInfo m_realTimeOrderInfo = new OrderInfo();

    private OrderBindInfo m_realTimeorderBindInfo = new OrderBindInfo();
    
    private OrderBindInfo m_realTimeSettleBind = new OrderBindInfo();
    
    private TradeServiceFactory m_tradeServiceFactory = TradeServiceFactory.DEFAULT;
    
    private ReadOrderService m_readOrderService = null;
    
    private SimpleSender sender = null;
    
    private RateCache m_rateCache = null;
    
    @Override
    public void setUp() throws Exception
    {
        RateCacheFactory.initlize();
        //等待市场报价缓存中报价的接入.
        Thread.sleep(700);
        // The cache is fetched only after the wait, so the builders below can find spot quotes for
        // the order's currency pair.
        m_rateCache = RateCacheFactory.getRatecache();
        
        // Bound to the named queue and closed again in tearDown.
        sender = SimpleSender.getInstance("queue/OrderRequestQueue");
        
        m_readOrderService = m_tradeServiceFactory.getReadOrderService();
        
        // Order matters here. Both builders copy fields from the loaded order. If the load throws
        // ServiceException, setUp fails.
        getRealTimeOrder();
        createRealTimeOrderBind();
        createSettleRTOrderBind();
    }
    
    @Override
    public void tearDown() throws Exception
    {
        RateCacheFactory.close();
        sender.close();
    }
    
    /**
     * Exceptions from sending are printed and not rethrown, so this test fails only when setUp
     * fails.
     */
    public void testRealTimeOrder()
    {
        try
        {
            // 发送订单Bind到JMS，用以撮求订单.
            sender.sendMessage(m_realTimeorderBindInfo);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
    }
    
    private void getRealTimeOrder()
    {
        try
        {
            // A fixed composite order id is used; assertNotNull checks only the list, so an empty
            // result still fails at get(0) with IndexOutOfBoundsException.
            List rows = m_readOrderService.obtainCompositOrders("20061009ORD00000445");
            assertNotNull(rows);
            // 只有一条被取出来.
            m_realTimeOrderInfo =  (OrderInfo)rows.get(0);
        }
        catch (ServiceException e)
        {
            throw new RuntimeException(e);
        }
    }
    
    private void createRealTimeOrderBind() throws Exception
    {
        try
        {
            // The bid side of the cached spot quote is used as the trade price whatever the
            // order's side is.
            BigDecimal rate = m_rateCache.getFxSpotRate(m_realTimeOrderInfo.getCurrencyPair()).getBidRate();
            m_realTimeorderBindInfo.setAmount(m_realTimeOrderInfo.getOrderAmount());
            m_realTimeorderBindInfo.setCurrencyPair(m_realTimeOrderInfo.getCurrencyPair());
            m_realTimeorderBindInfo.setCustomerId(m_realTimeOrderInfo.getCustomerId());
            // The mobile flag is true only when the order route equals 1; a route of 0 or 2 gives
            // false.
            m_realTimeorderBindInfo.setMobileFlag(1 == m_realTimeOrderInfo.getOrderRoute());
            // 该报价是动态变化的.
            //设置取出缓存中最新的报价.
            m_realTimeorderBindInfo.setTradeBidPrice(rate);
            m_realTimeorderBindInfo.setPriceId(m_realTimeOrderInfo.getPriceId());
            m_realTimeorderBindInfo.setSide(m_realTimeOrderInfo.getSide());
            m_realTimeorderBindInfo.setTimequoteId(m_realTimeOrderInfo.getTimequoteId());
            m_realTimeorderBindInfo.setProductId(m_realTimeOrderInfo.getProductId());
            
            // A fixed bind id literal, paired with the realtime execution type.
            m_realTimeorderBindInfo.setOrderBindId("2006100900000276");
            m_realTimeorderBindInfo.setType(ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue());
            m_realTimeorderBindInfo.setOrderId(m_realTimeOrderInfo.getOrderId());
            m_realTimeorderBindInfo.setTradeId(m_realTimeOrderInfo.getTradeID());
            m_realTimeorderBindInfo.setSlippage(m_realTimeOrderInfo.getSlippage());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Rethrown after printing so that setUp fails.
            throw e;
        }
    }
    
    private void createSettleRTOrderBind() throws Exception
    {
        try
        {
            BigDecimal rate = m_rateCache.getFxSpotRate(m_realTimeOrderInfo.getCurrencyPair()).getBidRate();
            m_realTimeSettleBind.setAmount(m_realTimeOrderInfo.getOrderAmount());
            m_realTimeSettleBind.setCurrencyPair(m_realTimeOrderInfo.getCurrencyPair());
            m_realTimeSettleBind.setCustomerId(m_realTimeOrderInfo.getCustomerId());
            m_realTimeSettleBind.setMobileFlag(1 == m_realTimeOrderInfo.getOrderRoute());
            // 该报价是动态变化的.
            //设置取出缓存中最新的报价.
            m_realTimeSettleBind.setTradeBidPrice(rate);
            // Unlike the first bind, the side is always buy here and no price id is copied.
            m_realTimeSettleBind.setSide(SideEnum.SIDE_BUY.getValue());
            m_realTimeSettleBind.setTimequoteId(m_realTimeOrderInfo.getTimequoteId());
            m_realTimeSettleBind.setProductId(m_realTimeOrderInfo.getProductId());
            
            m_realTimeSettleBind.setOrderBindId("2006100900000068");
            m_realTimeSettleBind.setType(ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue());
            m_realTimeSettleBind.setOrderId(m_realTimeOrderInfo.getOrderId());
            m_realTimeSettleBind.setTradeId(m_realTimeOrderInfo.getTradeID());
            m_realTimeSettleBind.setSlippage(m_realTimeOrderInfo.getSlippage());
        }
        catch (Exception e)
        {
            // Exceptions are only printed here, so setUp goes on with a settle bind that may be
            // only partly filled.
            e.printStackTrace();
        }
    }
}
