package cn.mitavo.jhf.trader.trader;

/**
 * <p>
 * RequestFactory
 * </p>
 */

public interface RequestFactory {
    /**
     * Create a Time Quote request handler
     */
    Request createTimeQuoteRequest();

    /**
     * Create an order request handler
     */
    Request createOrderRequest();

    /**
     * Create a transaction request processing
     */
    Request createTradeResult();

}
