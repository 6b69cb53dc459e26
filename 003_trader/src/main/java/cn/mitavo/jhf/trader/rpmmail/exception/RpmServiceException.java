/*
 * Checked service exception caught by RpmStopRateListener around rate-mail queries and updates.
 * The constructors that take an int code pass only the message and/or cause to ServiceException,
 * and the code itself is not kept.
 */
package cn.mitavo.jhf.trader.rpmmail.exception;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

public class RpmServiceException extends ServiceException
{
	
	private static final long serialVersionUID = 5437929957487415058L;

	public RpmServiceException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public RpmServiceException(String message)
	{
		super(message);
	}

	public RpmServiceException(Throwable cause)
	{
		super(cause);
	}

	public RpmServiceException(int errorCode, String message)
	{
		super(message);
	}

	public RpmServiceException(int errorCode, Throwable cause)
	{
		super(cause);
	}

	public RpmServiceException(int errorCode, String message, Throwable cause)
	{
		super(message, cause);
	}

}
