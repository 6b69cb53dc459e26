/*
 * Wraps any object in a JDK dynamic proxy that stores each method's result in a HashMap keyed by a
 * Parameter built from the method and its arguments. The target is called only when that lookup
 * returns null, and the map lives for the life of the handler.
 */
package cn.mitavo.jhf.core.service.cachetest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class ServiceProxy<T> implements InvocationHandler
{
	private T t;
	private Map<Parameter, Object> map = new HashMap<Parameter, Object>();

	private ServiceProxy(T t)
	{
		super();
		this.t = t;
	}

	/**
	 * 产生一个代理接口
	 * 
	 * @param <T>
	 * @param t
	 * @return
	 */
	public static <T> T factory(T t)
	{
		Class<?> cls = t.getClass();
		return (T) Proxy.newProxyInstance(cls.getClassLoader(),
				cls.getInterfaces(), new ServiceProxy<T>(t));
	}

	@Override
	public Object invoke(Object proxy, Method m, Object[] params)
			throws Throwable
	{
		System.out.println("before");
		Object o = null;

		Parameter param = new Parameter();
		param.setM(m);
		param.setParams(params);
		
		// A stored null looks the same as a miss, so a call that returns null reaches the target
		// every time.
		o = map.get(param);
		if(o == null){
			o = m.invoke(t, params);
			map.put(param, o);
		}else {
			System.out.println("get from cache");
		}
		System.out.println("after");
		return o;
	}

}
