package cn.mitavo.jhf.trader.trader;

import cn.mitavo.jhf.trader.trader.exception.RequestException;

/**
 * <p>
 * Request
 * </p>
 */
public interface Request {

    /**
     * accept requests
     */
    void start() throws RequestException;

    /**
     * close requested
     */
    void close() throws RequestException;

}
