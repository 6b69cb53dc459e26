/*
 * Names the JNDI settings a JMS client needs; getProviderUrl(true) switches to the next provider.
 */
package cn.mitavo.jhf.core.jms.vendor;

public interface JMSProvider {

    /**
     * Creating this constant runs the GenericMQ database load once, at interface initialization;
     * DEFAULT shares the instance.
     */
    final static JMSProvider JBOSS_MQ = new JbossMQ();
    final static JMSProvider DEFAULT  = JBOSS_MQ;

    /**
     * @return 获取JMS的
     * Context.PROVIDER_URL属性
     */
    public String getProviderUrl();

    public String getProviderUrl(boolean aIsNext);
    /**
     * @return 获取JMS的
     * Context.INITIAL_CONTEXT_FACTORY属性
     */
    public String getContextFactoryClass();

    /**
     * @return 获取JMS的
     * Context.URL_PKG_PREFIXES属性
     */
    public String getUrlPkgPrefixes();

    /**
     * @return 获取JMS的Connect Factroy的JNDI的Name.
     */
    public String getConnFactoryJNDIName();

}
