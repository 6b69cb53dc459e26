/*
 * Builds a new CoreServiceImpl on every call and returns a JDK proxy over the interfaces that
 * class directly implements, with ServiceProxy as the handler.
 */
package cn.mitavo.jhf.core.service.cache;

import java.lang.reflect.Proxy;

/**
 * @description coreservice的工厂类
 */
public class ServiceFactory {
	public static CoreService getCoreService() {
		CoreService sc = new CoreServiceImpl();
		@SuppressWarnings("unchecked")
		Class cls = sc.getClass();
		return (CoreService) Proxy.newProxyInstance(cls.getClassLoader(), cls
				.getInterfaces(), new ServiceProxy<CoreService>(sc));

	}
}
