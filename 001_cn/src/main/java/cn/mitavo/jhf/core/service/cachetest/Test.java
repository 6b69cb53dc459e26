/*
 * Calls execute with "123" and "1234" and then repeats both calls, so the proxy's second lookup
 * for each input is exercised.
 */
package cn.mitavo.jhf.core.service.cachetest;

public class Test
{
	public static void main(final String[] args)
	{
		final Service s = ServiceProxy.factory(new ServiceImpl());
		System.out.println(s.execute("123"));
		System.out.println(s.execute("1234"));
		System.out.println(s.execute("123"));
		System.out.println(s.execute("1234"));
	}
}
