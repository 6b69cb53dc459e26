/*
 * Creates the three Request kinds, and every call returns a new object, so no two callers share
 * one. DefaultOrderService calls createOrderRequest and createTradeResult and then calls start()
 * on each result itself.
 */
package cn.mitavo.jhf.trader.trader;

public class DefaultRequestFactory implements RequestFactory
{

    /* (non-Javadoc)
     * @see cn.mitavo.jhf.trader.trader.RequestFactory#createTimeQuoteRequest()
     */
    @Override
    public Request createTimeQuoteRequest()
    {
        return new TimeQuoteRequest();
    }

    /* (non-Javadoc)
     * @see cn.mitavo.jhf.trader.trader.RequestFactory#createOrderRequest()
     */
    @Override
    public Request createOrderRequest()
    {
        return new OrderRequest();
    }

    /* (non-Javadoc)
     * @see cn.mitavo.jhf.trader.trader.RequestFactory#createTradeResult()
     */
    @Override
    public Request createTradeResult()
    {
        return new TradeResult();
    }

}
