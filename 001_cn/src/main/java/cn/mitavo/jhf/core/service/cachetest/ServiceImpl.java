/*
 * Prints its input and returns it doubled, for example "12" gives "1212".
 */
package cn.mitavo.jhf.core.service.cachetest;

public class ServiceImpl implements Service
{
	@Override
	public String execute(String input)
	{
		System.out.println("ServiceImpl: " + input);
		return input + input;
	}

}
