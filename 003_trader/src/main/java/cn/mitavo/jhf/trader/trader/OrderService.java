package cn.mitavo.jhf.trader.trader;

import cn.mitavo.jhf.trader.trader.exception.OrderServiceException;

/**
 * <p>
 * OrderService
 * </p>
 */
public abstract class OrderService {

    /**
     * Starts processing
     */

    public abstract void startProcess() throws OrderServiceException;

    /**
     * Clean up
     */
    public abstract void stopProcess() throws OrderServiceException;

    /**
     * Obtains an OrderService instance
     * 
     * @return OrderService
     */
    public static OrderService getInstance() {
        return null;
    }
}
