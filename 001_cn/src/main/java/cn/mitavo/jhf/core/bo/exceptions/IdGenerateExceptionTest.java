/*
 * Throws a HibernateException that wraps a nested Throwable and logs it at error level, so the
 * output shows the exception together with its cause.
 */
package cn.mitavo.jhf.core.bo.exceptions;

import cn.mitavo.jhf.core.util.LogUtil;

import java.io.FileNotFoundException;

import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;

public class IdGenerateExceptionTest
{
	private static final Log log = LogUtil
	.getLog(IdGenerateExceptionTest.class);
	public static void main(String[] args) throws FileNotFoundException
	{
		try {
			throw new HibernateException("test",new Throwable("tesssss"));
		} catch (HibernateException e) {
			log.error("error", e);
		}
	}
}
