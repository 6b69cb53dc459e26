/*
 * Defines the exception for counterparty trade operations, carrying an integer error code through
 * ServiceException. Named codes cover creation, change, deletion, spot and swap moves, dealer
 * market checks and execution date checks. Each constructor only forwards its arguments to the
 * matching ServiceException constructor.
 */
package cn.mitavo.jhf.core.cptrade;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

public class CpTradeException extends ServiceException
{
    private static final long serialVersionUID = -3535196522050837181L;

    /**
     * Codes 3001 to 3008 form one consecutive run, though declared out of order; the last two
     * constants, 3226 and 3099, lie outside it.
     */
    public static final int CP_TRADE_CREATION_FAILED = 3001;

    public static final int DELETE_CP_TRADE_FAILED = 3003;

    public static final int MODIFY_CP_TRADE_FAILED = 3002;

    public static final int MOVE_SPOT_FAILED = 3004;

    public static final int MOVE_SWAP_FAILED = 3005;

    public static final int CHECK_DEALER_MARKET_FAILED = 3006;

    public static final int UNKNOW_MODIFY_FAILED = 3007;

    public static final int UNKNOW_CANCEL_FAILED = 3008;
    
    public static final int DEALER_MARKET_CLOSE = 3226;

    public static final int EXECUTION_DATE_CHECK_ERROR =3099;

    /**
     * Constructor
     */
    public CpTradeException(int errorCode, String message, Throwable cause)
    {
        super(errorCode, message, cause);
    }

    /**
     * Constructor
     */
    public CpTradeException(int errorCode, String message)
    {
        super(errorCode, message);
    }

    /**
     * Constructor
     */
    public CpTradeException(int errorCode, Throwable cause)
    {
        super(errorCode, cause);
    }

    /**
     * Constructor
     */
    public CpTradeException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Constructor
     */
    public CpTradeException(String message)
    {
        super(message);
    }

    /**
     * Constructor
     */
    public CpTradeException(Throwable cause)
    {
        super(cause);
    }
}
