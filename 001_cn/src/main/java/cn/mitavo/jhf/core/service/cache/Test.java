/*
 * Fetches the front date twice through one proxied service and prints both results.
 */
package cn.mitavo.jhf.core.service.cache;

public class Test
{
	public static void main(final String[] args) throws Exception
	{
		final CoreService cs = ServiceFactory.getCoreService();
		System.out.println(cs.getFrontDate());
		System.out.println(cs.getFrontDate());
	}
}
