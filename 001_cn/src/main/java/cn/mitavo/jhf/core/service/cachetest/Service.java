/*
 * Contract with a single string-to-string operation, used to exercise the caching proxy.
 */
package cn.mitavo.jhf.core.service.cachetest;

public interface Service
{
	public String execute(String input);
}
