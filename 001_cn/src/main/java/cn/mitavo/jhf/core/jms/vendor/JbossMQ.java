/*
 * JBoss provider that hands out the current URL from the loaded list or, on request, rotates to
 * the next one.
 */
package cn.mitavo.jhf.core.jms.vendor;

import java.util.List;

/**
 * <font color="#0000FF">JBossMQ提供者. </font><br />
 */
public class JbossMQ extends GenericMQ {

    public JbossMQ()
    {
        super();
        m_UrlPkgPrefixes      = "org.jboss.naming:org.jnp.interfaces";
        m_CurrentProviderUrlIdx = 0;
    }

    /**
     * Synchronized so advancing and reading the index happen as one step. With two URLs, index 0
     * moves to 1 and index 1 wraps to 0; with an empty list, get(0) throws
     * IndexOutOfBoundsException.
     */
    public synchronized String getProviderUrl(boolean aIsNextProviderUrl)
    {
    	String sProviderUrl = null;

    	List<String> lstAvailUrl = getAvailableProviders();

    	if( aIsNextProviderUrl )
    	{
    		int iTotalAvailable = lstAvailUrl.size();

    		//计算下一个provider的索引(下标)
    		if( m_CurrentProviderUrlIdx +1 < iTotalAvailable )
    			m_CurrentProviderUrlIdx++;
    		else
    			m_CurrentProviderUrlIdx = 0;

    		//获取下一个provider url
    		sProviderUrl = lstAvailUrl.get(m_CurrentProviderUrlIdx);
    	}
    	else
    	{
    		//获取当前(默认)provider url
    		sProviderUrl = lstAvailUrl.get(m_CurrentProviderUrlIdx);
    	}

        m_log.info("===[JbossMQ]=== current provider url: ["+m_CurrentProviderUrlIdx+"] = "+sProviderUrl);

        return sProviderUrl;
    }
}
