/*
 * Base for JMS provider settings. The constructor loads the MASTER and SLAVE provider URLs from
 * the JMSProvider application properties into a synchronized list, and subclasses pick a URL from
 * it by index in getProviderUrl(boolean). Fixed defaults give the JNDI context factory, URL
 * package prefixes and connection-factory name, which toString prints along with the current URL.
 */
package cn.mitavo.jhf.core.jms.vendor;

import cn.mitavo.jhf.core.dao.ConfigDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfAppProperty;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.naming.Context;

import org.apache.commons.logging.Log;

public abstract class GenericMQ implements JMSProvider {

    /**Log定义*/
    protected final Log m_log = LogUtil.getLog(getClass());

    protected String m_ContextFactoryClass = "org.jnp.interfaces.NamingContextFactory";
    protected String m_ConnFactoryJNDIName = "ConnectionFactory";
    protected String m_UrlPkgPrefixes      = "org.jboss.naming:org.jnp.interfaces";

    /**
     * Position in the provider list of the URL in use; subclass getProviderUrl(boolean)
     * implementations read and advance it.
     */
    protected int m_CurrentProviderUrlIdx = 0;

    public GenericMQ()
    {
        try
        {
            ConfigDao dao = DAOFactory.getConfigDao();

            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // MASTER is loaded first, so it sits at index 0 and is used before any switch.
            String[] propsKey = {"MASTER", "SLAVE"};
            for( int i = 0; i < propsKey.length; i++ )
            {
            	JhfAppProperty props = dao.getJhfAppProperty("JMSProvider", propsKey[i]);
            	m_availableProvider.add(props.getPropertyValue());
            }
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }
        catch (Exception ex)
        {
    		// Failures, such as a missing property row, are only logged; URLs added before the
    		// failure stay, so the list may hold zero, one or two entries.
    		m_log.error("Failed to load JMSProvider properties", ex);
    		DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
        }

    	m_log.debug(m_availableProvider);
    }

    /**
     * Field initializers run before the constructor body, so this list already exists when the
     * constructor fills it.
     */
    private List<String> m_availableProvider = Collections.synchronizedList(new ArrayList<String>());

    protected List<String> getAvailableProviders()
	{
        return m_availableProvider;
	}

	protected void addProviderUrl(String aUrl)
    {
        if (null == aUrl || 0 == aUrl.trim().length()) return;

        m_availableProvider.add(aUrl);
    }

    public String getContextFactoryClass()
    {
        return m_ContextFactoryClass;
    }

    public String getProviderUrl()
    {
        return getProviderUrl(false);
    }

    public String getUrlPkgPrefixes()
    {
        return m_UrlPkgPrefixes;
    }

	public String toString()
	{
		StringBuffer sbRn = new StringBuffer();
		sbRn.append("\n");
		sbRn.append(Context.INITIAL_CONTEXT_FACTORY).append(":").append(getContextFactoryClass()).append("\n");
		// Uses getProviderUrl(false), so printing never advances the index.
		sbRn.append(Context.PROVIDER_URL).append(":").append(getProviderUrl()).append("\n");
		sbRn.append(Context.URL_PKG_PREFIXES).append(":").append(getUrlPkgPrefixes()).append("\n");
		return sbRn.toString();
	}

	public String getConnFactoryJNDIName() {
		return m_ConnFactoryJNDIName;
	}
}
