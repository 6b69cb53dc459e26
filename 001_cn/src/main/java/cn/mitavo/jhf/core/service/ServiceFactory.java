package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.configcache.ConfigService;
import cn.mitavo.jhf.core.configcache.ConfigServiceImpl;
import cn.mitavo.jhf.core.dao.util.FXCacheProxy;

import java.lang.reflect.Proxy;

/**
 * Hands out service objects, creating a new instance on every call, so callers share no service
 * state. getConfigService wraps a ConfigServiceImpl in a JDK dynamic proxy that routes its calls
 * through FXCacheProxy.
 */
public class ServiceFactory
{
    public static AccountService getAccountService()
    {
        return new AccountService();
    }

    public static TreasureService getTreasureService()
    {
        return new TreasureService();
    }

    public static ManageMailService getManageMailService()
    {
        return new ManageMailService();
    }

    public static ProductService getProductService()
    {
        return new ProductService();
    }

    public static CoreService getCoreService()
    {
        return new CoreService();
    }

    public static DispatchService getDispatchService()
    {
        return new DispatchService();
    }

    public static ConfigService getConfigService()
    {
        ConfigService sc = new ConfigServiceImpl();
        Class cls = sc.getClass();
        // The proxy implements only the interfaces ConfigServiceImpl declares itself, so the cast
        // holds only while ConfigService is among them; each call builds a new proxy around a new
        // implementation.
        return (ConfigService) Proxy.newProxyInstance(cls.getClassLoader(), cls.getInterfaces(), new FXCacheProxy(sc));
    }

}
